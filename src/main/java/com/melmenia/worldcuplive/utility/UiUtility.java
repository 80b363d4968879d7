/*
 * Decodes drawable resources and resizes bitmaps by a multiplier, using the scale given at
 * construction unless a call passes its own.
 */
package com.melmenia.worldcuplive.utility;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class UiUtility {

   /**
    * Multiplier applied to both width and height; the constructor replaces it.
    */
   private float scale = 1f;

   private Resources resources;


   // ====================================================================================================
   // ---------------------------------------------------------------------------------------  CONSTRUCTOR

   public UiUtility(Resources resources, float scale) {
      this.resources = resources;
      this.scale = scale;
   }

   // ====================================================================================================
   // ----------------------------------------------------------------------------------- GET SCALED IMAGE

   public Bitmap getScaledBitmapFromRes(int resId) { return getScaledBitmapFromRes(resId, scale); }

   public Bitmap getScaledBitmapFromRes(int resId, float scale) {
      return getScaledBitmap(BitmapFactory.decodeResource(resources, resId), scale);
   }

   public Bitmap getScaledBitmap(Bitmap imageBitmap) {
      return getScaledBitmap(imageBitmap, scale);
   }

   public Bitmap getScaledBitmap(Bitmap imageBitmap, float scale) {
      // Each side is multiplied and then truncated toward zero, so 100x50 at scale 1.5 becomes
      // 150x75, and a 3-pixel side at 0.3 becomes 0; filtering smooths the result.
      return Bitmap.createScaledBitmap(imageBitmap, (int) (imageBitmap.getWidth() * scale),
            (int) (imageBitmap.getHeight() * scale), true);
   }

}
