/*
 * Callback that hands a listener a full replacement list of Settings after a change.
 */
package com.melmenia.worldcuplive.config.settings;

import com.melmenia.worldcuplive.theme.Settings;

import java.util.ArrayList;

public interface ISettingItemChangeListener {
    public void onSettingChange(ArrayList<Settings> settingsList);
}
