// Stand-in for the Wearable support library's CircledImageView (not served here): an ImageView
// that draws a filled circle of the set radius behind its image.
package android.support.wearable.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CircledImageView extends ImageView {
    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mCircleRadius;

    public CircledImageView(Context context) {
        this(context, null);
    }

    public CircledImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The circle is always dark grey here and no circle attributes are read from XML, unlike the
     * library view, which takes circle colour and radius from its attributes.
     */
    public CircledImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mCirclePaint.setColor(Color.DKGRAY);
        mCirclePaint.setStyle(Paint.Style.FILL);
    }

    public void setCircleRadius(float circleRadius) {
        if (circleRadius != mCircleRadius) {
            mCircleRadius = circleRadius;
            invalidate();
        }
    }

    public float getCircleRadius() {
        return mCircleRadius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCircleRadius > 0) {
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, mCircleRadius, mCirclePaint);
        }
        super.onDraw(canvas);
    }
}
