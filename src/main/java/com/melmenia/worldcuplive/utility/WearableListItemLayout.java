package com.melmenia.worldcuplive.utility;

import android.content.Context;
import android.graphics.Color;
import android.support.wearable.view.CircledImageView;
import android.support.wearable.view.WearableListView;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.melmenia.worldcuplive.R;

/**
 * A list row whose circle grows and slides right while it is the centred item of a
 * WearableListView.
 */
public class WearableListItemLayout extends LinearLayout
      implements WearableListView.OnCenterProximityListener {

   /**
    * Alpha value for the collapsed state.
    */
   final static private float PARTIAL_ALPHA = 1.0f;

   /**
    * The default alpha value of all the elements.
    */
   final static private float NO_ALPHA = 1.0f;

   /**
    * X translation by default.
    */
   final static private float NO_X_TRANSLATION = 0f;

   /**
    * The distance this item is moved to the right
    * when it is in the center.
    */
   final static private float X_TRANSLATION = 20f;

   /** The {@link CircledImageView} shown in this layout. */
   private CircledImageView mCircle;

   /** Colors of the circle for unselected state. */
   private final int mUnselectedCircleColor = Color.parseColor("#434343");

   /** Colors of the circle for selected state. */
   private final int mSelectedCircleColor = Color.parseColor("#434343");

   /** The smaller radius of the circle in pixels for unselected state. */
   private float mSmallCircleRadius;

   /** The bigger radius of the circle in pixels for selected state. */
   private float mBigCircleRadius;

   // ====================================================================================================
   // ---------------------------------------------------------------------------------------  CONSTRUCT

   public WearableListItemLayout(Context context) {
      this(context, null);
   }

   public WearableListItemLayout(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public WearableListItemLayout(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      // Both radii are read once here and rounded to whole pixels by getDimensionPixelSize.
      mSmallCircleRadius = (float) getResources().getDimensionPixelSize(R.dimen.small_circle_radius);
      mBigCircleRadius = (float) getResources().getDimensionPixelSize(R.dimen.big_circle_radius);
   }

   // ====================================================================================================
   // -------------------------------------------------------------------------------------  FINISH INFLATE

   @Override
   protected void onFinishInflate() {
      super.onFinishInflate();
      // Requires a child CircledImageView with id color. Until inflation finishes, mCircle is null
      // and the centre callbacks would throw.
      mCircle = (CircledImageView) findViewById(R.id.color);
   }

   // ====================================================================================================
   // ----------------------------------------------------------------------------------- CENTER POSITION

   @Override
   public void onCenterPosition(boolean animate) {
      // The row only slides when animate is true. Otherwise it keeps its current offset and only
      // the radius changes.
      if (animate) animate().translationX(X_TRANSLATION).setDuration(500).start();
      mCircle.setCircleRadius(mBigCircleRadius);
   }

   // ====================================================================================================
   // -------------------------------------------------------------------------------- NON-CENTER POSITION

   @Override
   public void onNonCenterPosition(boolean animate) {
      // Reverses the centre step: slides back to offset 0 over 500 ms and shrinks the circle to
      // the small radius.
      if (animate) animate().translationX(NO_X_TRANSLATION).setDuration(500).start();
      mCircle.setCircleRadius(mSmallCircleRadius);
   }
}
