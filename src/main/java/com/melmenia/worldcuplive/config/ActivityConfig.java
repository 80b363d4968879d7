/*
 * Runs the watch-face settings screen. It builds a list of setting entries from stored preferences
 * and shows it in a SettingsFragment inside the fragment_holder container. That fragment is
 * rebuilt and replaced whenever a child screen reports a click or dismissal, or billing reports a
 * purchase change. Theme choices go into the watch-face config data through a GoogleApiClient that
 * is connected in onStart and disconnected in onStop. Premium status comes from BillingManager
 * purchase updates and is stored as "1" or "0" in preferences, which initSettings reads back, so
 * the flag has to be stored before the list is rebuilt.
 */
package com.melmenia.worldcuplive.config;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.wearable.activity.WearableActivity;
import android.util.Log;
import android.view.View;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.Wearable;
import com.melmenia.worldcuplive.R;
import com.melmenia.worldcuplive.SettingItemClickListener;
import com.melmenia.worldcuplive.billing.BillingManager;
import com.melmenia.worldcuplive.config.settings.SettingsFragment;
import com.melmenia.worldcuplive.theme.Settings;
import com.melmenia.worldcuplive.theme.ThemeConstant;
import com.melmenia.worldcuplive.utility.PreferencesManager;

import java.util.ArrayList;
import java.util.List;

public class ActivityConfig extends WearableActivity implements SettingItemClickListener, View.OnClickListener, BillingManager.BillingUpdatesListener, IBuyPremium {
    private static final String TAG = "DigitalWatchFaceConfig";
    /**
     * Set once by initFragmentHolder; addFragment and replaceFragment depend on it, so
     * initFragmentHolder must run before either of them.
     */
    private FragmentManager fragmentManager;
    /**
     * Reassigned on every add or replace call; it holds only the most recent transaction.
     */
    private FragmentTransaction fragmentTransaction;

    /**
     * Id of the container view that fragments are placed in; add and replace only commit when it
     * is positive.
     */
    private int containerViewId;
    /**
     * Rebuilt from scratch by each initSettings call and passed to SettingsFragment.newInstance,
     * so every refresh reflects the current preferences.
     */
    private ArrayList<Settings> settingsList;

    /**
     * Built in onCreate, connected in onStart, and used by updateConfigDataItem to push theme
     * changes.
     */
    private GoogleApiClient mGoogleApiClient;
    private BillingManager mBillingManager;
    private final String settingDirName = "rawmariner_test11";
    /**
     * Cached premium flag: initSettings reloads it from preferences, and onPurchasesUpdated sets
     * it and then stores it.
     */
    private boolean isPremium;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_config);

        // Has to precede the addFragment call below, which needs the fragment manager and the
        // container id.
        initFragmentHolder(R.id.fragment_holder);

        // None of the connection callbacks change state; they only log when debug logging is
        // enabled for the tag.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                    @Override
                    public void onConnected(Bundle connectionHint) {
                        if (Log.isLoggable(TAG, Log.DEBUG)) {
                            Log.d(TAG, "onConnected: " + connectionHint);
                        }
                    }

                    @Override
                    public void onConnectionSuspended(int cause) {
                        if (Log.isLoggable(TAG, Log.DEBUG)) {
                            Log.d(TAG, "onConnectionSuspended: " + cause);
                        }
                    }
                })
                .addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {
                    @Override
                    public void onConnectionFailed(ConnectionResult result) {
                        if (Log.isLoggable(TAG, Log.DEBUG)) {
                            Log.d(TAG, "onConnectionFailed: " + result);
                        }
                    }
                })
                .addApi(Wearable.API)
                .build();
        // set up BillingManager Client
        mBillingManager = new BillingManager(this, this);

        // The preferences singleton must exist before initSettings calls getInstance.
        PreferencesManager.initializeInstance(this);

        initSettings();
        // The first settings list is added, not replaced, because the container starts empty.
        addFragment(SettingsFragment.newInstance(settingsList), "Settings Fragment", true);
    }

    @Override
    protected void onDestroy() {
        // Releases the billing client that was created in onCreate.
        if (mBillingManager != null) {
            mBillingManager.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Purchases are queried again on each resume, but only once the billing client has
        // reported a successful setup.
        if (mBillingManager != null) {
            // 0 is the billing client's OK response code
            if (mBillingManager.getBillingClientResponseCode() == 0) {
                mBillingManager.queryPurchases();
            }
        }
    }

    // ----------------------------------------------
    // init user settings dialogs
    // ----------------------------------------------
    private void initSettings() {

        // With nothing stored, the defaults give "Black", the 24-hour format constant, "5 second"
        // and a beer status of "0".
        String theme_name = PreferencesManager.getInstance().getValue("user_theme_name", "Black");
        String theme_name_format = PreferencesManager.getInstance().getValue("user_time_value", ThemeConstant.format24);
        // The stored value gets " second" appended for display; a stored "10" becomes "10 second".
        String theme_screen_time = PreferencesManager.getInstance().getValue("screen_time", "5") + " second";
        String theme_beer_status = PreferencesManager.getInstance().getValue("user_beer_counter_status", "0");

        // check premium
        isPremium = PreferencesManager.getInstance().getValue("worldcuplive.melmenia.premium.user", "0").equals("1");

        Log.e("initSettings", "name: " + theme_name);
        Log.e("initSettings", "id: " + theme_name);

        // Each entry carries a title, an icon, its current value as text and the premium flag.
        Settings setColor = new Settings("Color", R.drawable.ic_brush_grey_500_24dp, theme_name, isPremium);
        Settings setTimeFormat = new Settings("Time Format", R.drawable.ic_access_time_grey_500_24dp, theme_name_format, isPremium);
        Settings setScreenTime = new Settings("Screen Time", R.drawable.ic_brightness_6_grey_500_24dp, theme_screen_time, isPremium);
        // Only a stored "1" is shown as "on"; every other value, including the default "0", is
        // shown as "off".
        Settings setBeerCounterStatus = new Settings("Beer Counter", R.drawable.ic_movie_creation_black_24dp, theme_beer_status.equals("1") ? "on" : "off", isPremium);
        Settings setReset = new Settings("Reset", R.drawable.ic_restore_black_24dp, "", isPremium);
        Settings setBuy = new Settings("Buy", R.drawable.ic_turned_in_black_24dp, "", isPremium);
        Settings setMoreDial = new Settings("More Dials", R.drawable.ic_date_range_grey_500_24dp, "", isPremium);

        // A new list is created on each call, so repeated refreshes never pile up duplicate
        // entries.
        settingsList = new ArrayList<>();
        settingsList.add(setColor);
        settingsList.add(setTimeFormat);
        settingsList.add(setScreenTime);
        settingsList.add(setBeerCounterStatus);
        settingsList.add(setReset);
        settingsList.add(setBuy);
        settingsList.add(setMoreDial);

    }

    // ----------------------------------------------
    //    set Fragment Holder
    // ----------------------------------------------

    public void initFragmentHolder(int frameId) {

        fragmentManager = getFragmentManager();
        this.containerViewId = frameId;
    }

    public void addFragment(Fragment fragment, String tag, boolean addToBackStack) {

        fragmentTransaction = fragmentManager.beginTransaction();
        // With a container id of zero or less, nothing is added and the transaction that was begun
        // is never committed.
        if (containerViewId > 0) {
            if (fragmentManager != null) {
                fragmentTransaction.add(containerViewId, fragment, tag);
                if (addToBackStack) {
                    fragmentTransaction.addToBackStack(tag);
                }
                fragmentTransaction.commit();
            }
        }
    }

    /**
     * Used for every refresh; because callers pass true, each refresh also pushes an entry onto
     * the back stack.
     */
    public void replaceFragment(Fragment fragment, String tag, boolean addToBackStack) {

        fragmentTransaction = fragmentManager.beginTransaction();
        if (containerViewId > 0) {
            if (fragmentManager != null) {
                fragmentTransaction.replace(containerViewId, fragment, tag);
                if (addToBackStack) {
                    fragmentTransaction.addToBackStack(tag);
                }
                fragmentTransaction.commit();
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Connecting is asynchronous here; the result only shows up in the logging callbacks built
        // in onCreate.
        mGoogleApiClient.connect();
    }

    @Override
    protected void onStop() {
        // The client is disconnected only when it is actually connected, which pairs with the
        // connect call in onStart.
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            mGoogleApiClient.disconnect();
        }
        super.onStop();
    }

    /**
     * Writes the selected theme id into the watch face configuration data.
     */
    private void updateConfigDataItem(int id) {

        // The map holds only the THEME_ID key, and ConfigWatchFaceUtil receives it together with
        // the shared client.
        DataMap configKeysToOverwrite = new DataMap();
        configKeysToOverwrite.putInt("THEME_ID", id);

        ConfigWatchFaceUtil.overwriteKeysInConfigDataMap(mGoogleApiClient, configKeysToOverwrite);
    }

    /**
     * A negative id skips the config write but still refreshes the list; for example, -1 only
     * rebuilds and replaces the settings fragment.
     */
    @Override
    public void onClick(int theme_id) {
        if (theme_id >= 0) {
            updateConfigDataItem(theme_id);
        }
        initSettings();
        replaceFragment(SettingsFragment.newInstance(settingsList), "Settings Fragment", true);
    }

    /**
     * Called when a child screen is swiped away; it reloads preferences so that changes made there
     * show up in the list.
     */
    @Override
    public void onDismiss() {
        initSettings();
        replaceFragment(SettingsFragment.newInstance(settingsList), "Settings Fragment", true);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onBillingClientSetupFinished() {
        Log.e(TAG, "onBillingClientSetupFinished");
    }

    /**
     * Only logs: a result of 0 takes the success branch and any other value takes the other one,
     * and neither branch changes state.
     */
    @Override
    public void onConsumeFinished(String token, int result) {
        Log.d(TAG, "Consumption finished. Purchase token: " + token + ", result: " + result);

        if (result == 0) {
            Log.d(TAG, "Consumption successful. Provisioning.");
        } else {
            Log.d(TAG, "Consumption not successful. Provisioning.");
        }

        Log.d(TAG, "End consumption flow.");
    }

    /**
     * A null list clears premium. Otherwise each purchase overwrites isPremium, so the value after
     * the loop comes from the last purchase in the list, and an empty list keeps the previous
     * value.
     */
    @Override
    public void onPurchasesUpdated(List<Purchase> purchases) {
        if (purchases == null) {
            // update business logic for not premium
            isPremium = false;
        } else {
            for (Purchase purchase : purchases) {

                if (purchase.getSku().equals("worldcuplive_premium")) {
                    Log.e(TAG, "You are Premium! Congratulations!!!");
                    isPremium = true;

                    // check initial first buy flag for turn on Beer Counter
                    String isFirstBuy = PreferencesManager.getInstance().getValue("first_buy", "0");
                    // The first_buy flag makes sure the beer counter is switched on only the first
                    // time premium is detected, so a later choice by the user is not overwritten.
                    if (isFirstBuy.equals("0")) {
                        // set first buy
                        PreferencesManager.getInstance().setValue("first_buy", "1");
                        // turn on beer counter
                        PreferencesManager.getInstance().setValue("user_beer_counter_status", "1");
                    }

                } else {
                    isPremium = false;
                    Log.e(TAG, "You are not Premium!");
                }
            }
        }
        PreferencesManager.initializeInstance(this);
        // This stored flag is what initSettings reads back, so it must be written before the
        // refresh below.
        PreferencesManager.getInstance().setValue("worldcuplive.melmenia.premium.user", isPremium ? "1" : "0");
        // Refresh settings.
        initSettings();
        replaceFragment(SettingsFragment.newInstance(settingsList), "Settings Fragment", true);
    }

    @Override
    public void initBilling() {
    }

    /**
     * Starts an in-app purchase for the same SKU that onPurchasesUpdated checks for ownership.
     */
    @Override
    public void onBuyClick() {
        mBillingManager.initiatePurchaseFlow("worldcuplive_premium", "inapp");
    }
}
