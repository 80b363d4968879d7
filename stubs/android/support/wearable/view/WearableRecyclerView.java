// Stand-in for the Wearable support library's WearableRecyclerView (not served here): a vertical
// RecyclerView that sets its own LinearLayoutManager and runs the OffsettingHelper on its rows
// after each layout and scroll.
package android.support.wearable.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class WearableRecyclerView extends RecyclerView {
    private OffsettingHelper mOffsettingHelper;
    private boolean mCenterEdgeItems;
    private float mBezelWidth;

    public WearableRecyclerView(Context context) {
        this(context, null);
    }

    public WearableRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WearableRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(context));
        }
    }

    /**
     * Only stored here and never used, unlike the library view, which pads the list so the first
     * and last rows can reach the centre.
     */
    public void setCenterEdgeItems(boolean centerEdgeItems) {
        mCenterEdgeItems = centerEdgeItems;
    }

    public void setBezelWidth(float bezelWidth) {
        mBezelWidth = bezelWidth;
    }

    public void setOffsettingHelper(OffsettingHelper offsettingHelper) {
        mOffsettingHelper = offsettingHelper;
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        updateChildren();
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        updateChildren();
    }

    private void updateChildren() {
        if (mOffsettingHelper == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            mOffsettingHelper.updateChild(getChildAt(i), this);
        }
    }

    public abstract static class OffsettingHelper {
        public abstract void updateChild(View child, WearableRecyclerView parent);
    }
}
