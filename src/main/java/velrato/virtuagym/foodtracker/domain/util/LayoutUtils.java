package velrato.virtuagym.foodtracker.domain.util;

import android.text.InputFilter;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import velrato.virtuagym.foodtracker.FoodApplication;

@Deprecated
public class LayoutUtils {

    /**
     * This Utility method converts density pixels to pixels
     * <p>
     * Use of this method is discouraged
     *
     * @return pixel
     */
    public static int dpToPx(float dp) {
        // Reads the density of the application-wide context, so FoodApplication.instance must be
        // set before the first call.
        final float scale = FoodApplication.instance.getApplicationContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel, e.g. 10dp at density 1.5 is
        // 15.5, giving 15.
        return (int) (dp * scale + 0.5);
    }

    /**
     * Sets the height of a view that sits in a LinearLayout.
     */
    public static void changeLinearLayoutHeight(View view, int height) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }

    /**
     * Sets the height of a view that sits in a FrameLayout.
     */
    public static void changeFrameLayoutHeight(View view, int height) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }

    public static InputFilter getNoEmoticonsFilter() {
        return new AllowedCharacterInputFilter();
    }

    public static InputFilter getNoDigitsFilter() {
        return new DigitBlockingInputFilter();
    }
}
