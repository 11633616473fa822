/*
 * Draws a pie chart as filled wedges, each in the color at the same index, laid clockwise from
 * twelve o'clock. setValues takes sweep angles already in degrees, and normalizeToDegrees can turn
 * raw values into such angles. The chart's size comes from a square bounds rectangle anchored at
 * the view's top-left corner.
 */
package velrato.virtuagym.foodtracker.structure.presentation.widget.piechart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class PieChart extends View {

    RectF bounds;
    int currentAngle;
    private Paint paint =  new Paint(Paint.ANTI_ALIAS_FLAG);
    private float sweepAngles[] = new float[] { 0 }; // Default values
    private int[] colors = new int[] {
            Color.parseColor("#00b52a"),
            Color.parseColor("#e12958"),
            Color.parseColor("#f05512"),
    };

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);

        setSizeInDp(96);
    }


    /**
     * Rescales the array in place and returns that same array. For example, {1, 1, 2} sums to 4
     * and becomes {90, 90, 180}; a sum of zero yields non-finite angles.
     */
    public static float[] normalizeToDegrees(float[] values) {
        float sum = 0;
        for (float val : values) {
            sum += val;
        }
        for (int i = 0; i < values.length; i++) {
            values[i] = values[i] / sum * 360f;
        }
        return values;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        currentAngle = 0;

        // Precondition: sweepAngles must not outnumber colors (three by default), or indexing
        // colors throws. Start angles add up the truncated earlier sweeps, so {120.5, 239.5}
        // starts the second wedge at 30 (120 minus 90), not 30.5.
        for (int i = 0; i < sweepAngles.length; i++) {
            if (i == 0) {
                paint.setColor(colors[i]);
                canvas.drawArc(bounds, -90, sweepAngles[i], true, paint);
            } else {
                currentAngle = currentAngle + ((int)sweepAngles[i-1]);
                paint.setColor(colors[i]);
                canvas.drawArc(bounds, currentAngle-90, sweepAngles[i], true, paint);
            }
        }
    }

    public void setColors(int[] colors) {
        this.colors = colors;
    }

    public void setSizeInDp(int sizeInDp) {
        // Converts dp to pixels; for example, 96 dp at density 2 gives a 192 px square.
        float dp = sizeInDp * getResources().getDisplayMetrics().density;
        bounds = new RectF(0,0, dp, dp);
    }

    public void setSizeInPx(int sizeInPx) {
        bounds = new RectF(0,0,sizeInPx, sizeInPx);
    }

    public void setValues(float[] values) {
        // Copying means later changes to the caller's array do not alter the drawn chart.
        sweepAngles = new float[values.length];
        System.arraycopy(values, 0, sweepAngles, 0, values.length);
    }
}
