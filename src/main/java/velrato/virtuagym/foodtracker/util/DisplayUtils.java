/*
 * Converts dp to px using the system display density, and sets a view's layout height.
 */
package velrato.virtuagym.foodtracker.util;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

/**
 * Density conversions by the screen's display metrics, so they also serve static fields that are set
 * before any context exists.
 */
public class DisplayUtils {

    public static float dpToPxFloat(float dp) {
        // At density 2.0, 16 dp gives 32 px.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * Rounded to the nearest pixel.
     */
    public static int dpToPx(float dp) {
        return Math.round(dpToPxFloat(dp));
    }

    public static void setHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        // Handing the params back through setLayoutParams requests a new layout; changing the
        // field alone would not.
        view.setLayoutParams(params);
    }
}
