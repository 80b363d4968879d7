/*
 * Settings screen for switching the beer counter on or off. It lists "On" and "Off" under a
 * header, inside a SwipeDismissFrameLayout, so that swiping the screen away calls the host's
 * onDismiss. Tapping an option stores "1" or "0" under "user_beer_counter_status" and then calls
 * the host's onClick. The host activity must implement SettingItemClickListener, because onCreate
 * casts it to that type. Because onCreate runs before onCreateView, the context and listener are
 * set before initViews uses them.
 */
package com.melmenia.worldcuplive.config.beer;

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

public class BeerCounterFragment extends Fragment {
    private View rootView;
    private WearableRecyclerView themeListView;
    private BeerCounterAdapter adapterConfig;
    /**
     * The host activity, cast in onCreate; both the swipe callback and item taps report back
     * through it.
     */
    private SettingItemClickListener settingItemClickListener;
    private Context context;
    private TextView mHeader;

    public BeerCounterFragment() {}

    /**
     * Only a completed dismissal reports to the host; starting or cancelling a swipe does nothing.
     */
    private final SwipeDismissFrameLayout.Callback mCallback = new SwipeDismissFrameLayout.Callback() {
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

    /**
     * Takes no arguments; the options are built in initViews instead.
     */
    public static BeerCounterFragment newInstance() {
        BeerCounterFragment beerCounterFragment = new BeerCounterFragment();
        return beerCounterFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = getActivity();
        PreferencesManager.initializeInstance(context);
        // Throws a ClassCastException if the host activity does not implement
        // SettingItemClickListener.
        settingItemClickListener = (SettingItemClickListener) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated layout is wrapped so the whole screen can be swiped away; the wrapper, not
        // rootView, is returned as the fragment's view.
        SwipeDismissFrameLayout mContainerView = new SwipeDismissFrameLayout(getActivity());
        rootView = inflater.inflate(R.layout.fragment_color, container, false);
        mContainerView.addView(rootView);
        mContainerView.addCallback(mCallback);

        // Has to run after rootView is inflated, because it looks up the recycler view inside it.
        initViews();
        return mContainerView;
    }

    private void initViews() {
        themeListView = (WearableRecyclerView) rootView.findViewById(R.id.recyclerViewSecondTheme);
        OffsettingHelper offsettingHelper = new OffsettingHelper();

        themeListView.setHasFixedSize(true);
        themeListView.setCenterEdgeItems(true);
        themeListView.setFitsSystemWindows(true);
        themeListView.setBezelWidth(0.8f);
        themeListView.setOffsettingHelper(offsettingHelper);

        // The click handler reads this same list, so the tapped label matches what the adapter
        // shows.
        final List<String> settingItems = new ArrayList<>();
        settingItems.add("On");
        settingItems.add("Off");

        adapterConfig = new BeerCounterAdapter(context, settingItems);
        themeListView.setAdapter(adapterConfig);

        themeListView.addOnItemTouchListener(new RecyclerItemClickListener(context, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Position 0 is the adapter's header, so a tap on it stores nothing.
                if (position == 0) {
                    // Tapped on the header
                } else {
                    // Tapped on an On/Off option
                    String itemSelected = settingItems.get(position - 1);
                    // Makes sure the preferences singleton is ready before writing, whatever
                    // screen was shown before.
                    PreferencesManager.initializeInstance(getActivity());
                    // The label is compared without regard to case: "On" stores "1" and "Off"
                    // stores "0".
                    PreferencesManager.getInstance().setValue("user_beer_counter_status", itemSelected.equalsIgnoreCase("On") ? "1" :"0");
                    // Hands control back to the host, which in turn can rebuild the settings list
                    // from the value just stored.
                    settingItemClickListener.onClick(800);
                }
            }
        }));
    }
}
