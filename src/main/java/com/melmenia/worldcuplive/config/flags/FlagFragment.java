/*
 * Shows the flags from ThemeConstant.flags in the same swipe-dismissable wearable list that
 * ColorFragment uses. onCreate sets the context, initialises PreferencesManager and casts the host
 * to SettingItemClickListener. onCreateView then wraps the inflated layout so that a swipe-dismiss
 * calls the listener's onDismiss, and initViews binds FlagAdapter. Tapping a flag row stores the
 * country id and name under the theme preference keys and passes the id to the host. Taps on the
 * header row are ignored.
 */
package com.melmenia.worldcuplive.config.flags;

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
import com.melmenia.worldcuplive.theme.ThemeConstant;
import com.melmenia.worldcuplive.utility.OffsettingHelper;
import com.melmenia.worldcuplive.utility.PreferencesManager;
import com.melmenia.worldcuplive.utility.RecyclerItemClickListener;

public class FlagFragment extends Fragment {
    private WearableRecyclerView themeListView;
    private FlagAdapter adapterConfig;
    private Context context;
    private View rootView;
    private SettingItemClickListener settingItemClickListener;
    private final SwipeDismissFrameLayout.Callback mCallback = new SwipeDismissFrameLayout.Callback() {
        @Override
        public void onSwipeStart() {
        }

        @Override
        public void onSwipeCancelled() {
        }

        @Override
        public void onDismissed(SwipeDismissFrameLayout layout) {
            settingItemClickListener.onDismiss();
        }
    };



    public FlagFragment() {
        // Required empty public constructor
    }

    /**
     * Takes no arguments, so a recreated fragment needs no saved state.
     */
    public static FlagFragment newInstance() {
        FlagFragment fragment = new FlagFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        PreferencesManager.initializeInstance(context);
        // The host activity must implement SettingItemClickListener, or this cast throws
        // ClassCastException.
        this.settingItemClickListener = (SettingItemClickListener) getActivity();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final SwipeDismissFrameLayout layout = new SwipeDismissFrameLayout(getActivity());
        // Reuses the colour screen's layout and its recyclerViewSecondTheme list id.
        rootView = inflater.inflate(R.layout.fragment_color, container, false);
        layout.addView(rootView);
        layout.addCallback(mCallback);
        // Needs rootView from the inflation above.
        initViews();
        return layout;
    }

    private void initViews() {
        themeListView = (WearableRecyclerView) rootView.findViewById(R.id.recyclerViewSecondTheme);
        OffsettingHelper offsettingHelper = new OffsettingHelper();
        themeListView.setHasFixedSize(true);
        themeListView.setCenterEdgeItems(true);
        themeListView.setFitsSystemWindows(true);
        themeListView.setBezelWidth(0.8f);
        themeListView.setOffsettingHelper(offsettingHelper);
        adapterConfig = new FlagAdapter(context, ThemeConstant.flags);
        themeListView.setAdapter(adapterConfig);
        themeListView.addOnItemTouchListener(new RecyclerItemClickListener(context, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The header row has no flag behind it.
                if (position == 0) {
                    return;
                }
                // Same offset as FlagAdapter: position 2 selects index 1.
                Flag flag = ThemeConstant.flags.get(position - 1);
                // These are the keys ColorFragment writes, so choosing a flag replaces any stored
                // colour theme, and the reverse.
                PreferencesManager.getInstance().setValue("user_theme_id", flag.getCountryId() + "");
                PreferencesManager.getInstance().setValue("user_theme_name", flag.getCountryName() + "");
                settingItemClickListener.onClick(flag.getCountryId());
            }
        }));
    }


}
