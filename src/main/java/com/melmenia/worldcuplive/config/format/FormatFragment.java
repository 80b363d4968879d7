/*
 * Shows a swipe-to-dismiss settings screen that lists a 12-hour and a 24-hour time format.
 * onCreateView wraps the inflated layout in a SwipeDismissFrameLayout, and initViews builds the
 * list, binds it to FormatAdapter and installs a touch listener. Tapping a format saves its id and
 * value through PreferencesManager and then reports the id to the host activity. A completed swipe
 * reports a dismiss instead. The host activity must implement SettingItemClickListener, because
 * onCreate casts it.
 */
package com.melmenia.worldcuplive.config.format;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.wearable.view.SwipeDismissFrameLayout;
import android.support.wearable.view.WearableRecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melmenia.worldcuplive.R;
import com.melmenia.worldcuplive.SettingItemClickListener;
import com.melmenia.worldcuplive.theme.ThemeConstant;
import com.melmenia.worldcuplive.theme.TimeFormat;
import com.melmenia.worldcuplive.utility.OffsettingHelper;
import com.melmenia.worldcuplive.utility.PreferencesManager;
import com.melmenia.worldcuplive.utility.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class FormatFragment extends Fragment {

    private TextView mHeader;
    private View rootView;

    private WearableRecyclerView themeListView;
    private Context context;
    /**
     * Receives both the selected format id and the dismiss event from the host activity.
     */
    private SettingItemClickListener settingItemClickListener;
    private FormatAdapter adapterConfig;

    public static FormatFragment newInstance() {
        return new FormatFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = getActivity();
        // Initialises the preferences singleton before any code in this fragment calls
        // getInstance.
        PreferencesManager.initializeInstance(context);
        // Throws ClassCastException if the host activity does not implement
        // SettingItemClickListener.
        settingItemClickListener = (SettingItemClickListener) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final SwipeDismissFrameLayout layout =
                new SwipeDismissFrameLayout(getActivity());

        // Inflated without attaching and then added to the swipe wrapper, so the wrapper, not
        // rootView, becomes the fragment's view.
        rootView = inflater.inflate(R.layout.fragment_color, container, false);
        layout.addView(rootView);
        layout.addCallback(mCallback);

        // Must run after rootView is assigned, because initViews looks up the list inside it.
        initViews();
        return layout;
    }

    private void initViews() {
        themeListView = (WearableRecyclerView) rootView.findViewById(R.id.recyclerViewSecondTheme);
        OffsettingHelper offsettingHelper = new OffsettingHelper();

        themeListView.setHasFixedSize(true);
        // Lets the first and last rows scroll to the vertical centre instead of stopping at the
        // screen edge.
        themeListView.setCenterEdgeItems(true);
        themeListView.setFitsSystemWindows(true);
        themeListView.setBezelWidth(0.8f);
        themeListView.setOffsettingHelper(offsettingHelper);

        // The numeric ids are what get stored and passed to the listener, and the third argument
        // is stored as user_time_value.
        final TimeFormat timeFormat12Hrs = new TimeFormat("12 h", 701, ThemeConstant.format12);
        final TimeFormat timeFormat24Hrs = new TimeFormat("24 h", 702, ThemeConstant.format24);
        // The same list instance goes to the adapter and to the click handler, so position - 1
        // picks exactly the row the user saw.
        final List<TimeFormat> timeFormats = new ArrayList<>();
        timeFormats.add(timeFormat12Hrs);
        timeFormats.add(timeFormat24Hrs);

        adapterConfig = new FormatAdapter(context, timeFormats);
        themeListView.setAdapter(adapterConfig);

        themeListView.addOnItemTouchListener(new RecyclerItemClickListener(context, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Position 0 is the header
                if (position == 0) {
                    // Header taps are ignored; without this check, position - 1 would read index
                    // -1.
                    return;
                }

                // Position 1 selects the 12 h format and position 2 selects the 24 h format.
                TimeFormat itemSelected = timeFormats.get(position - 1);
                PreferencesManager.initializeInstance(getActivity());
                // Both values are converted to strings before saving, for example the id 701
                // becomes "701".
                PreferencesManager.getInstance().setValue("user_time_id", itemSelected.getTimeId() + "");
                PreferencesManager.getInstance().setValue("user_time_value", itemSelected.getValue() + "");
                // The host is notified only after both preferences have been written.
                settingItemClickListener.onClick(itemSelected.getTimeId());
            }
        }));
    }

    /**
     * Swipe start and cancel do nothing, and only a completed dismissal is forwarded to the host.
     */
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
