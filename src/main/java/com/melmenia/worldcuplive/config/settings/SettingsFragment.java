/*
 * Shows the settings screen as a wearable recycler list built from the Settings list passed in
 * through newInstance. Taps are routed by position to other screens via ActivityConfig. Position 0
 * is the header and is ignored. Positions 1 to 7 read data index position - 1 and open, in order:
 * colour, time format, warning dialog, beer counter, reset, purchase, and a store page. The beer
 * counter opens only for premium entries; otherwise a toast is shown. onSettingChange swaps in a
 * new list and a fresh adapter. The host must be an ActivityConfig that also implements
 * SettingItemClickListener.
 */
package com.melmenia.worldcuplive.config.settings;

import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.wearable.view.WearableRecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.melmenia.worldcuplive.R;
import com.melmenia.worldcuplive.SettingItemClickListener;
import com.melmenia.worldcuplive.config.ActivityConfig;
import com.melmenia.worldcuplive.config.beer.BeerCounterFragment;
import com.melmenia.worldcuplive.config.color.ColorFragment;
import com.melmenia.worldcuplive.config.format.FormatFragment;
import com.melmenia.worldcuplive.config.reset.ResetDialogFragment;
import com.melmenia.worldcuplive.config.timeout.WarningDialogFragment;
import com.melmenia.worldcuplive.theme.Settings;
import com.melmenia.worldcuplive.utility.OffsettingHelper;
import com.melmenia.worldcuplive.utility.PreferencesManager;
import com.melmenia.worldcuplive.utility.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class SettingsFragment extends Fragment implements ISettingItemChangeListener {
    private final String TAG = getClass().getSimpleName();
    // the fragment initialization parameter
    private static final String ARG_PARAM1 = "isPremium";
    /**
     * Stays null when no arguments were set; the adapter then reports zero rows.
     */
    private List<Settings> settingsList;

    private View rootView;
    private WearableRecyclerView settingView;
    private SettingsAdapter adapterConfig;

    private Context context;

    private SettingItemClickListener settingItemClickListener;

    /**
     * putParcelableArrayList requires the elements to be Parcelable, so Settings must implement it
     * to travel in the arguments bundle.
     */
    public static SettingsFragment newInstance(ArrayList<Settings> settings) {
        SettingsFragment fragment = new SettingsFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_PARAM1, settings);
        fragment.setArguments(args);
        return fragment;
    }
    public SettingsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            settingsList = getArguments().getParcelableArrayList(ARG_PARAM1);
        }

        context = getActivity();
        // Sets up the shared preferences singleton with this activity as context.
        PreferencesManager.initializeInstance(context);
        settingItemClickListener = (SettingItemClickListener)getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_settings, container, false);

        initView();

        return rootView;
    }

    private void initView() {
        settingView = (WearableRecyclerView) rootView.findViewById(R.id.setting_list);
        // Passed to the list below to offset items as they scroll.
        OffsettingHelper offsettingHelper  = new OffsettingHelper();

        settingView.setHasFixedSize(true);
        // Centering edge items pads the list so the first and last rows can scroll to the middle
        // of a round screen.
        settingView.setCenterEdgeItems(true);
        settingView.setFitsSystemWindows(true);
        settingView.setBezelWidth(0.8f);
        settingView.setOffsettingHelper(offsettingHelper);

        // The adapter adds the header row itself, so the list is passed as is.
        adapterConfig = new SettingsAdapter(context, settingsList);

        settingView.setAdapter(adapterConfig);

        // The listener reads the settingsList field at tap time, so after onSettingChange taps
        // resolve against the new list.
        settingView.addOnItemTouchListener(new RecyclerItemClickListener(context, new RecyclerItemClickListener.OnItemClickListener() {
            @Override public void onItemClick(View view, int position) {

                // Position 0 is the header; returning here also avoids reading index -1 below.
                if (position == 0){
                    return;
                }

                // The adapter shows data.size() + 1 rows, so any tapped row past the header maps
                // to an existing index. For example, a tap at position 3 reads entry 2.
                Settings setting = settingsList.get(position - 1);

                switch (position){
                    case 1:// Squad color
                        {
                            ActivityConfig config = (ActivityConfig) getActivity();
                            // The tapped entry's premium flag is forwarded so the colour screen
                            // can apply its own premium rules.
                            config.replaceFragment(ColorFragment.newInstance(setting.isPremium()), "Color Fragment", true);
                            break;
                        }
                    case 2:// Time format
                        {
                            ActivityConfig config = (ActivityConfig) getActivity();
                            config.replaceFragment(FormatFragment.newInstance(), "Format Fragment", true);
                            break;
                        }
                    case 3:// Warning Dialog
                        {
                            ActivityConfig config = (ActivityConfig) getActivity();
                            config.replaceFragment(WarningDialogFragment.newInstance(), "Warning Dialog Fragment", true);
                            break;
                        }
                    case 4:// Beer Counter
                        {
                            // Uses the same entry's premium flag that SettingsAdapter uses to grey
                            // out position 4, so a greyed row shows the toast instead of opening.
                            if (setting.isPremium()){
                                ActivityConfig config = (ActivityConfig) getActivity();
                                config.replaceFragment(BeerCounterFragment.newInstance(), "Beer Counter Fragment", true);
                            }else{
                                Toast.makeText(getActivity(), "Beer Counter is a \npremium feature!",Toast.LENGTH_LONG).show();
                            }
                            break;
                        }
                    case 5:// Reset
                        {
                            // Opens the reset confirmation, whose OK button writes the default
                            // preferences.
                            ActivityConfig config = (ActivityConfig) getActivity();
                            config.replaceFragment(ResetDialogFragment.newInstance(), "Warning Dialog Fragment", true);
                            break;
                        }
                    case 6:// Buy premium
                        {
                            ActivityConfig config = (ActivityConfig) getActivity();
                            // The purchase flow is left entirely to the activity.
                            config.onBuyClick();
                            break;
                        }

                    case 7:// Developer Apps
                        {
                            getActivity().getPackageName();
                            // ActivityNotFoundException is thrown when no installed app can handle
                            // the view intent; it is caught so a toast appears instead of a crash.
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000")));
                            }catch (ActivityNotFoundException e){
                                Toast.makeText(context, "Unable to load, Please try again later!", Toast.LENGTH_LONG).show();
                            }
                            break;
                        }
                }
            }
        }));

    }

    /**
     * Replaces the list and installs a new adapter rather than notifying the old one. settingView
     * must already exist, so this may only be called after onCreateView.
     */
    @Override
    public void onSettingChange(ArrayList<Settings> settings) {
        Log.e(TAG, "On Setting Item Changed!");
        Log.e(TAG, "Settings: " + settings.toString());
        this.settingsList = settings;
        adapterConfig = new SettingsAdapter(context, this.settingsList);
        settingView.setAdapter(adapterConfig);
    }

}
