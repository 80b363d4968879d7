/*
 * Holds one screen-dim wake lock for the process. getInstance builds it from the first caller's
 * Context and ignores later ones. setWatch and keepScreenOn acquire the same lock, and
 * releaseWakeLock ends it if it is still held.
 */
package com.melmenia.worldcuplive.utility;

import android.content.Context;
import android.os.PowerManager;
import android.util.Log;

public class WakeLockManager {

   private final String TAG = this.getClass().getSimpleName();

   private static WakeLockManager wakeLockManager;

   private PowerManager.WakeLock wakeLock;

   private Context context;

   // ====================================================================================================
   // ---------------------------------------------------------------------------------------- INITIALIZE

   private WakeLockManager(Context context) {
      this.context = context;
      // Keeps the screen on at reduced brightness; the string is only the lock's tag.
      wakeLock = ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).newWakeLock
            (PowerManager.SCREEN_DIM_WAKE_LOCK, "WatchFaceWakelockTag");
   }

   // ====================================================================================================
   // ----------------------------------------------------------------------------------------- GET LOCK

   public static WakeLockManager getInstance(Context context) {
      if (wakeLockManager == null) wakeLockManager = new WakeLockManager(context);
      return wakeLockManager;
   }

   // ====================================================================================================
   // ---------------------------------------------------------------------------------------- SET ALARM

   public void setWatch(int alarmInSeconds) {
      // Converts seconds to the millisecond timeout that acquire expects, so 30 gives 30000 ms,
      // while -1 gives a 10 ms timeout instead.
      wakeLock.acquire((alarmInSeconds == -1) ? 10 : (alarmInSeconds * 1000));
   }

   // ====================================================================================================
   // ----------------------------------------------------------------------------------- KEEP SCREEN ON

   public void keepScreenOn() {
      // With no timeout, the lock stays held until releaseWakeLock is called.
      wakeLock.acquire();
   }

   // ====================================================================================================
   // ------------------------------------------------------------------------------------ UNKEEP ALARM

   public void releaseWakeLock() {
      // Skips the release when the lock has already timed out or was never acquired, since
      // releasing a lock that isn't held throws.
      if (wakeLock.isHeld()) {
         wakeLock.release();
         Log.i(TAG, "Wake lock releasing");
      }
   }

}
