// Stand-in for the Wearable support library's SwipeDismissFrameLayout (not served here): a
// FrameLayout that reports a rightward swipe to its callbacks, onSwipeStart once past the touch
// slop, then onDismissed past a third of its width (onSwipeCancelled if released short of it).
package android.support.wearable.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SwipeDismissFrameLayout extends FrameLayout {
    private final List<Callback> mCallbacks = new ArrayList<>();
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private boolean mSwiping;

    public SwipeDismissFrameLayout(Context context) {
        this(context, null);
    }

    public SwipeDismissFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void addCallback(Callback callback) {
        mCallbacks.add(callback);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        trackSwipe(ev);
        return mSwiping;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        trackSwipe(ev);
        return true;
    }

    private void trackSwipe(MotionEvent ev) {
        float dx = ev.getRawX() - mDownX;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getRawX();
                mDownY = ev.getRawY();
                mSwiping = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mSwiping && dx > mTouchSlop && dx > Math.abs(ev.getRawY() - mDownY)) {
                    mSwiping = true;
                    for (Callback callback : mCallbacks) {
                        callback.onSwipeStart();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mSwiping) {
                    mSwiping = false;
                    // The layout itself never moves during the swipe here, unlike the library
                    // view, which slides with the finger and animates its dismissal.
                    float threshold = getWidth() > 0 ? getWidth() / 3f : 3 * mTouchSlop;
                    for (Callback callback : new ArrayList<>(mCallbacks)) {
                        if (dx > threshold) {
                            callback.onDismissed(this);
                        } else {
                            callback.onSwipeCancelled();
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (mSwiping) {
                    mSwiping = false;
                    for (Callback callback : mCallbacks) {
                        callback.onSwipeCancelled();
                    }
                }
                break;
        }
    }

    public abstract static class Callback {
        public void onSwipeStart() {
        }

        public void onSwipeCancelled() {
        }

        public void onDismissed(SwipeDismissFrameLayout layout) {
        }
    }
}
