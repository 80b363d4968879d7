package com.melmenia.worldcuplive.utility;

import android.support.wearable.view.WearableListView;
import android.support.wearable.view.WearableRecyclerView;
import android.view.View;

/**
 * Places each row along the left edge of the round screen and tells the rows that listen for it
 * whether they are the centred one.
 */
public class OffsettingHelper extends WearableRecyclerView.OffsettingHelper {

    @Override
    public void updateChild(View child, WearableRecyclerView parent) {
        float halfHeight = parent.getHeight() / 2f;
        if (halfHeight <= 0) {
            return;
        }
        // Distance of the row's centre from the screen's centre, -1 at the top edge, 1 at the bottom.
        float childCenter = (child.getTop() + child.getBottom()) / 2f;
        float fromCenter = Math.max(-1f, Math.min(1f, (childCenter - halfHeight) / halfHeight));
        // The screen's edge on a circle of the parent's half width: 0 at the centre, more further away.
        float radius = parent.getWidth() / 2f;
        child.setTranslationX(radius * (1f - (float) Math.sqrt(1f - fromCenter * fromCenter)));

        if (child instanceof WearableListView.OnCenterProximityListener) {
            WearableListView.OnCenterProximityListener row =
                    (WearableListView.OnCenterProximityListener) child;
            if (child.getTop() <= halfHeight && halfHeight < child.getBottom()) {
                row.onCenterPosition(false);
            } else {
                row.onNonCenterPosition(false);
            }
        }
    }
}
