/*
 * Shows the screen-time choices from ThemeConstant.timeList in a wearable list wrapped in a
 * swipe-to-dismiss frame, and reports a choice or a dismissal to the host activity. onCreate must
 * run before onCreateView, because it stores the context and listener that initView and the
 * callbacks use. Tapping a row writes the chosen entry's id and seconds to PreferencesManager as
 * strings, then passes the id to the host's SettingItemClickListener. A completed swipe calls
 * onDismiss on that same listener.
 */
package com.melmenia.worldcuplive.config.timeout;

import android.annotation.TargetApi;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.wearable.view.SwipeDismissFrameLayout;
import android.support.wearable.view.WearableRecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melmenia.worldcuplive.R;
import com.melmenia.worldcuplive.SettingItemClickListener;
import com.melmenia.worldcuplive.theme.CustomTime;
import com.melmenia.worldcuplive.theme.ThemeConstant;
import com.melmenia.worldcuplive.utility.OffsettingHelper;
import com.melmenia.worldcuplive.utility.PreferencesManager;
import com.melmenia.worldcuplive.utility.RecyclerItemClickListener;

public class ScreenTimeFragment extends Fragment{
    private View rootView;

    private WearableRecyclerView screenRecyclerView;

    private TimeAdapter adapterConfig;
    private Context context;

    private SettingItemClickListener settingItemClickListener;


    public static ScreenTimeFragment newInstance() {
        return new ScreenTimeFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = getActivity();
        PreferencesManager.initializeInstance(context);
        // The host activity must implement SettingItemClickListener, or this cast throws
        // ClassCastException when the fragment is created.
        settingItemClickListener = (SettingItemClickListener) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SwipeDismissFrameLayout swipeDismissRootLayout =
                new SwipeDismissFrameLayout(getActivity());
        // Inflated with attachToRoot false and added by hand on the next line, so the swipe frame,
        // not the container, is the root this method returns.
        rootView = inflater.inflate(R.layout.fragment_screen_time, swipeDismissRootLayout, false);

        swipeDismissRootLayout.addView(rootView);
        // mCallback is a field initialized when the fragment is constructed, so it already exists
        // when this line registers it.
        swipeDismissRootLayout.addCallback(mCallback);

        initView();

        return swipeDismissRootLayout;
    }

    @TargetApi(23)
    private void initView(){

        screenRecyclerView = (WearableRecyclerView) rootView.findViewById(R.id.screen_recycler_view);
        OffsettingHelper offsettingHelper = new OffsettingHelper();


        screenRecyclerView.setHasFixedSize(true);
        screenRecyclerView.setCenterEdgeItems(true);
        screenRecyclerView.setFitsSystemWindows(true);
        screenRecyclerView.setBezelWidth(0.8f);
        screenRecyclerView.setOffsettingHelper(offsettingHelper);



        // specify an adapter
        adapterConfig = new TimeAdapter(context, ThemeConstant.timeList);
        // TimeAdapter puts a header at position 0, which is why the click handler below shifts
        // every position down by one.
        screenRecyclerView.setAdapter(adapterConfig);

        screenRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(context, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position 0 is the header
                if (position == 0)
                    return;

                // Row positions are one ahead of list indices. Tapping position 1 reads
                // timeList.get(0), the "5 Second" entry, which stores "601" under screen_time_id
                // and "5" under screen_time.
                CustomTime customTime = ThemeConstant.timeList.get(position - 1);

                PreferencesManager.getInstance().setValue("screen_time_id", customTime.getCustomTimeId() + "");
                PreferencesManager.getInstance().setValue("screen_time", customTime.getScreenTime() + "");
                // Both preference writes are done by the time the listener is called, so it sees
                // the new values.
                settingItemClickListener.onClick(customTime.getCustomTimeId());
            }
        }));
    }

    /** Notifies the listener when the view is swiped away. */
    private final SwipeDismissFrameLayout.Callback mCallback =
            new SwipeDismissFrameLayout.Callback() {
                @Override
                public void onDismissed(SwipeDismissFrameLayout layout) {
                    settingItemClickListener.onDismiss();
                }

                @Override
                public void onSwipeStart() {
                }

                @Override
                public void onSwipeCancelled() {
                }
            };
}
