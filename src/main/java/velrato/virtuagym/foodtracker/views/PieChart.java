/*
 * Custom view that draws a pie chart as consecutive filled arcs, one per value, each colored by
 * the color at the same index. Slices start at 12 o'clock and go clockwise. Values are sweep
 * angles in degrees, and toAngles turns raw amounts into such angles before they are passed to
 * setValues.
 */
package velrato.virtuagym.foodtracker.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class PieChart extends View {
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    RectF bounds;
    private float[] values = {0};
    /**
     * onDraw indexes this array by each value's index, so it needs at least as many colors as
     * there are values.
     */
    private int colors[] = {
            Color.parseColor("#00b52a"),
            Color.parseColor("#e12958"),
            Color.parseColor("#f05512"),
    };
    int angleOffset;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSizeInDp(96);
    }

    /**
     * The argument is in dp: 96 at density 2 gives a 192 pixel square anchored at the view's
     * top-left corner.
     */
    public void setSizeInDp(int pixels) {
        final float scale = getResources().getDisplayMetrics().density;
        float pixelsInPx = pixels * scale;
        bounds = new RectF(0, 0, pixelsInPx, pixelsInPx);
    }

    public void setSizeInPx(int pixels) {
        bounds = new RectF(0, 0, pixels, pixels);
    }

    public void setValues(float[] vals) {
        values = new float[vals.length];
        // Copying means later changes to the caller's array don't alter the chart; setColors, by
        // contrast, keeps the caller's array.
        System.arraycopy(vals, 0, values, 0, vals.length);
    }

    public void setColors(int[] colors) {
        this.colors = colors;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Reset on every draw so each pass lays out the slices from the top again.
        angleOffset = 0;
        for (int i = 0; i < values.length; i++) {
            if (i == 0) {
                paint.setColor(colors[i]);
                // drawArc measures angles from 3 o'clock, so -90 starts the first slice at 12
                // o'clock.
                canvas.drawArc(bounds, -90, values[i], true, paint);
            } else {
                // Sweeps are added as ints, so fractions drop: for values 120.6 and 239.4 the
                // second slice starts at 120, not 120.6.
                angleOffset += (int) values[i - 1];
                paint.setColor(colors[i]);
                canvas.drawArc(bounds, angleOffset - 90, values[i], true, paint);
            }
        }
    }

    public static float[] toAngles(float[] input) {
        float total = 0f;
        for (float i : input) {
            total += i;
        }

        for (int i = 0; i < input.length; i++) {
            // Rewrites the input in place and returns the same array: {1, 1, 2} sums to 4 and
            // becomes {90, 90, 180}. A zero total gives NaN or infinite entries.
            input[i] = 360 * (input[i] / total);
        }

        return input;
    }
}
