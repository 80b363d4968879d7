/*
 * Shows a confirmation screen for resetting the settings. OK writes a default set of preferences:
 * the first theme and first screen-time entry from ThemeConstant, the 24-hour format, and "1" for
 * both goal notification and beer counter. It then reports code 2018 through
 * SettingItemClickListener. Cancel reports -1 to ActivityConfig. The host activity must implement
 * SettingItemClickListener and be an ActivityConfig, since both casts of getActivity() fail
 * otherwise.
 */
package com.melmenia.worldcuplive.config.reset;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.wearable.view.CircledImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melmenia.worldcuplive.R;
import com.melmenia.worldcuplive.SettingItemClickListener;
import com.melmenia.worldcuplive.config.ActivityConfig;
import com.melmenia.worldcuplive.theme.CustomTheme;
import com.melmenia.worldcuplive.theme.CustomTime;
import com.melmenia.worldcuplive.theme.ThemeConstant;
import com.melmenia.worldcuplive.utility.PreferencesManager;

public class ResetDialogFragment extends Fragment implements View.OnClickListener{

    private View rootView;
    private CircledImageView btnCancel, btnOkay;
    private Context context;

    private SettingItemClickListener settingItemClickListener;

    public static ResetDialogFragment newInstance() {
        ResetDialogFragment fragment = new ResetDialogFragment();
        return fragment;
    }
    public ResetDialogFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = getActivity();
        // The cast throws ClassCastException if the host activity does not implement
        // SettingItemClickListener.
        settingItemClickListener = (SettingItemClickListener)getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_reset_dialog, container, false);

        initView();

        return rootView;
    }

    /**
     * Must run after rootView is inflated, because both buttons are looked up inside it.
     */
    private void initView() {
        btnOkay = (CircledImageView) rootView.findViewById(R.id.btn_ok);
        btnCancel = (CircledImageView) rootView.findViewById(R.id.btn_cancel);

        btnCancel.setOnClickListener(this);
        btnOkay.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_ok:
                // The singleton is initialized here so that the getInstance() calls below have an
                // instance even if no other screen set it up.
                PreferencesManager.initializeInstance(context);

                // Entry 0 of each ThemeConstant list serves as the default, so these lists must
                // not be empty or get(0) throws.
                CustomTheme customTheme = ThemeConstant.themeList.get(0);

                // Preferences are stored as strings, so numeric ids are turned into text by
                // appending "".
                PreferencesManager.getInstance().setValue("user_theme_id", customTheme.getThemeId()+"");
                PreferencesManager.getInstance().setValue("user_theme_name", customTheme.getThemeName()+"");

                CustomTime time = ThemeConstant.timeList.get(0);

                PreferencesManager.getInstance().setValue("screen_time_id", time.getCustomTimeId()+"");
                PreferencesManager.getInstance().setValue("screen_time", time.getScreenTime()+"");

                PreferencesManager.getInstance().setValue("user_time_value", ThemeConstant.format24);

                PreferencesManager.getInstance().setValue("user_goal_notification", "1");

                PreferencesManager.getInstance().setValue("user_beer_counter_status", "1");
                // The listener is called only after every default has been written, so it sees the
                // reset values.
                settingItemClickListener.onClick(2018);

                break;

            case R.id.btn_cancel:
                // Cancel writes nothing and hands -1 to the activity's own onClick.
                ActivityConfig config = (ActivityConfig) getActivity();
                config.onClick(-1);
                break;
        }
    }
}
