/*
 * Keeps app settings as strings in one private SharedPreferences file, reached through a single
 * process-wide instance. initializeInstance must run once with a Context before getInstance, which
 * otherwise throws IllegalStateException. setValue and remove apply their writes asynchronously,
 * while clear commits synchronously and reports success.
 */
package com.melmenia.worldcuplive.utility;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesManager {

   private static final String TAG = PreferencesManager.class.getName();

   /**
    * Names of the stored entries; callers pass these to setValue and getValue, and every value is
    * kept as a String.
    */
   public static final String KEY_USER_BEER_COUNTER = "user_beer_counter";
   public static final String KEY_USER_BEER_COUNTER_STATUS = "user_beer_counter_status";
   public static final String KEY_USER_BEER_COUNTER_TOTAL = "user_beer_counter_total";
   public static final String KEY_USER_BEER_TIMES = "user_beer_times_daily";
   public static final String KEY_USER_DATE = "user_current_date";
   public static final String KEY_USER_GOAL_NOTIFICATION = "user_goal_notification";
   public static final String KEY_USER_THEME_ID = "user_theme_id";
   public static final String KEY_USER_THEME_NAME = "user_theme_name";
   public static final String KEY_USER_TIME_FORMAT_ID = "user_time_id";
   public static final String KEY_USER_TIME_FORMAT_VALUE = "user_time_value";
   public static final String KEY_SCREEN_TIME = "screen_time";
   public static final String KEY_SCREEN_TIME_ID = "screen_time_id";
   public static final String KEY_FIRST_RUN = "first_run";
   public static final String KEY_FIRST_BUY = "first_buy";
   public static final String KEY_PRIMIUM = "worldcuplive.melmenia.premium.user";
   public static final String KEY_BUY_PRIMIUM_DIALOG = "buy_premium_dialog";
   public static final String KEY_EVENT_RESPONSE = "event_response";
   public static final String KEY_EVENT_RESPONSE_SAVED_DATE = "event_response_date";


   private static final String KEY_VALUE = "com.melmenia.worldcuplive.KEY_VALUE";

   private static final String PREF_NAME = "com.melmenia.worldcuplive";

   private static PreferencesManager sInstance;

   private Context _context;

   /**
    * Opened once from the first Context and reused for every read and write.
    */
   private final SharedPreferences mPref;

   /**
    * Private constructor for the singleton.
    */
   private PreferencesManager(Context context) {
      _context = context;
      mPref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
   }

   /**
    * Acts as a constructor. Must call this before calling getInstance().
    */
   public static synchronized void initializeInstance(Context context) {
      // Only the first call creates the instance; later calls keep the original one, even if they
      // pass a different Context.
      if (sInstance == null) {
         sInstance = new PreferencesManager(context);
      }
   }

   /**
    * Get the singleton instance. Must initialize the singleton by calling initializeInstance() once before calling
    * this.
    *
    * @return the Singleton instance of PreferencesManager.
    * @throws IllegalStateException if initializeInstance() is not called before this.
    */
   public static synchronized PreferencesManager getInstance() {
      if (sInstance == null) {
         throw new IllegalStateException(PreferencesManager.class.getSimpleName() +
               " is not initialized, call initializeInstance(..) method first.");
      }
      return sInstance;
   }

   /**
    * Sets a String value in a preference editor
    */
   public void setValue(String key, String value) {
      // apply returns at once and writes to disk in the background, but getValue sees the new
      // value immediately.
      mPref.edit().putString(key, value).apply();
   }

   public String getValue(String key) {
      // A missing key comes back as an empty string, so an absent entry looks the same as one
      // stored empty; the two-argument form takes another default.
      return mPref.getString(key, "");
   }

   public String getValue(String key, String DefValue) {
      return mPref.getString(key, DefValue);
   }

   public void remove(String key) {
      mPref.edit().remove(key).apply();
   }

   public boolean clear() {
      // Unlike the other edits this writes synchronously, and it returns false if saving to
      // storage failed.
      return mPref.edit().clear().commit();
   }
}
