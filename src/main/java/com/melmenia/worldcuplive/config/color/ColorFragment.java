/*
 * Shows the theme list in a swipe-dismissable wearable list and handles taps on it. newInstance
 * stores the premium flag in the arguments, and onCreate reads it back, sets up PreferencesManager
 * and casts the host activity to SettingItemClickListener. onCreateView wraps the inflated layout
 * in a SwipeDismissFrameLayout, whose dismissal calls the listener's onDismiss, then initViews
 * writes the premium flag into the shared ThemeConstant.themeList entry at index 5 and binds that
 * list through ColorAdapter. Tapping a theme row saves its id and name to preferences and reports
 * the id to the host. Tapping position 6 opens FlagFragment when premium and shows a toast
 * otherwise.
 */
package com.melmenia.worldcuplive.config.color;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.wearable.view.SwipeDismissFrameLayout;
import android.support.wearable.view.WearableRecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.melmenia.worldcuplive.R;
import com.melmenia.worldcuplive.SettingItemClickListener;
import com.melmenia.worldcuplive.config.ActivityConfig;
import com.melmenia.worldcuplive.config.flags.FlagFragment;
import com.melmenia.worldcuplive.theme.CustomTheme;
import com.melmenia.worldcuplive.theme.ThemeConstant;
import com.melmenia.worldcuplive.utility.OffsettingHelper;
import com.melmenia.worldcuplive.utility.PreferencesManager;
import com.melmenia.worldcuplive.utility.RecyclerItemClickListener;

public class ColorFragment extends Fragment {
    /**
     * Bundle key that newInstance writes and onCreate reads.
     */
    private static final String ARG_PARAM1 = "isPremium";
    /**
     * Stays false when the fragment has no arguments.
     */
    private boolean isPremium;
    private WearableRecyclerView themeListView;
    private ColorAdapter adapterConfig;
    private Context context;
    private View rootView;
    private SettingItemClickListener settingItemClickListener;
    /**
     * This callback receives notifications of UI events in our <code>SwipeDismissFrameLayout</code>.
     */
    private final SwipeDismissFrameLayout.Callback mCallback = new SwipeDismissFrameLayout.Callback() {
        @Override
        public void onSwipeStart() {
        }

        @Override
        public void onSwipeCancelled() {
        }

        // Relies on settingItemClickListener, which onCreate assigns before the view, and so this
        // layout, exists.
        @Override
        public void onDismissed(SwipeDismissFrameLayout layout) {
            settingItemClickListener.onDismiss();
        }
    };


    public ColorFragment() {
        // Required empty public constructor
    }

    /**
     * Passing the flag through arguments rather than a field lets it survive when the system
     * recreates the fragment with the empty constructor.
     */
    public static ColorFragment newInstance(boolean isPremium) {
        ColorFragment fragment = new ColorFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_PARAM1, isPremium);
        fragment.setArguments(args);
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

        if (getArguments() != null) {
            this.isPremium = getArguments().getBoolean(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final SwipeDismissFrameLayout layout = new SwipeDismissFrameLayout(getActivity());
        rootView = inflater.inflate(R.layout.fragment_color, container, false);
        layout.addView(rootView);
        layout.addCallback(mCallback);
        // initViews reads rootView, so it has to run after the inflation above.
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
        // Mutates the static shared list. Index 5 is the row shown at position 6, and both the
        // adapter's text colour and the tap handler read this flag, so it is set before the
        // adapter is created.
        ThemeConstant.themeList.get(5).setPremium(isPremium);
        adapterConfig = new ColorAdapter(context, ThemeConstant.themeList);

        themeListView.setAdapter(adapterConfig);
        themeListView.addOnItemTouchListener(new RecyclerItemClickListener(context, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // The header row has no theme behind it.
                if (position == 0) {
                    return;
                }
                if (position == 6) {
                    // Reads the flag set in initViews. The unlocked branch casts the host to
                    // ActivityConfig, so that path needs that host type.
                    if (ThemeConstant.themeList.get(5).isPremium()) {
                        ((ActivityConfig) getActivity()).replaceFragment(FlagFragment.newInstance(), "Flag Frgment", true);
                    } else {
                        Toast.makeText(context, "Flags are premium feature", Toast.LENGTH_LONG).show();
                    }
                } else {
                    // Same offset as the adapter: position 3 selects index 2.
                    CustomTheme theme = ThemeConstant.themeList.get(position - 1);
                    Log.e("Color Fragment", "name: " + theme.getThemeName());
                    Log.e("Color Fragment", "id: " + theme.getThemeId());
                    // Both values are stored as strings. FlagFragment writes these same keys, so
                    // whichever choice was made last is the one kept.
                    PreferencesManager.getInstance().setValue("user_theme_id", theme.getThemeId() + "");
                    PreferencesManager.getInstance().setValue("user_theme_name", theme.getThemeName() + "");
                    settingItemClickListener.onClick(theme.getThemeId());
                }
            }
        }));
    }

}
