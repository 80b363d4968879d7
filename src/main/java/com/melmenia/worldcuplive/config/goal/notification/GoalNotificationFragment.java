/*
 * Shows a swipe-to-dismiss screen where goal notifications are switched on or off. onCreateView
 * wraps the inflated layout in a SwipeDismissFrameLayout, and initViews fills the list with "On"
 * and "Off" through GoalNotificationAdapter. A tap stores "1" for On or "0" for Off under
 * user_goal_notification, then notifies the host with the fixed code 800. A completed swipe
 * reports a dismiss. The host activity must implement SettingItemClickListener, because onCreate
 * casts it.
 */
package com.melmenia.worldcuplive.config.goal.notification;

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
import com.melmenia.worldcuplive.utility.OffsettingHelper;
import com.melmenia.worldcuplive.utility.PreferencesManager;
import com.melmenia.worldcuplive.utility.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class GoalNotificationFragment extends Fragment {

    private TextView mHeader;
    private View rootView;

    private WearableRecyclerView themeListView;
    private Context context;
    private SettingItemClickListener settingItemClickListener;
    private GoalNotificationAdapter adapterConfig;

    /**
     * New instance goal notification fragment.
     *
     * @return the goal notification fragment
     */
    public static GoalNotificationFragment newInstance() {
        return new GoalNotificationFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = getActivity();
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

        // Inflated without attaching, then placed inside the swipe wrapper, which is what the
        // fragment returns as its view.
        rootView = inflater.inflate(R.layout.fragment_color, container, false);
        layout.addView(rootView);
        layout.addCallback(mCallback);

        // Must follow the inflate, because initViews finds the list inside rootView.
        initViews();
        return layout;
    }

    private void initViews() {
        themeListView = (WearableRecyclerView) rootView.findViewById(R.id.recyclerViewSecondTheme);
        OffsettingHelper offsettingHelper = new OffsettingHelper();

        themeListView.setHasFixedSize(true);
        // Lets the first and last rows be scrolled to the centre of the screen.
        themeListView.setCenterEdgeItems(true);
        themeListView.setFitsSystemWindows(true);
        themeListView.setBezelWidth(0.8f);
        themeListView.setOffsettingHelper(offsettingHelper);

        // The same list backs the adapter and the click handler, so row positions map to these
        // entries with a single minus-one.
        final List<String> settingItems = new ArrayList<>();
        settingItems.add("On");
        settingItems.add("Off");

        adapterConfig = new GoalNotificationAdapter(context, settingItems);
        themeListView.setAdapter(adapterConfig);

        themeListView.addOnItemTouchListener(new RecyclerItemClickListener(context, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Position 0 is the header
                if (position == 0) {
                    // Header taps are ignored; without this check, position - 1 would be -1.
                    return;
                }

                String itemSelected = settingItems.get(position - 1);
                PreferencesManager.initializeInstance(getActivity());
                // Compares the label ignoring case, so "On" saves "1", and any other label saves
                // "0".
                PreferencesManager.getInstance().setValue("user_goal_notification", itemSelected.equalsIgnoreCase("On") ? "1" : "0");
                // The same code 800 is sent for either choice, so the choice itself is carried
                // only by the saved preference.
                settingItemClickListener.onClick(800);
            }
        }));
    }

    /**
     * Only a completed dismissal reaches the host, while swipe start and cancel are no-ops.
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
