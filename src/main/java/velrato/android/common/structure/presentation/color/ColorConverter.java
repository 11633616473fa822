/*
 * Sets a color's alpha channel from a percentage through ColorUtils.setAlphaComponent, leaving the
 * RGB channels as they are.
 */
package velrato.android.common.structure.presentation.color;

import android.support.annotation.IntRange;
import android.support.v4.graphics.ColorUtils;

public class ColorConverter {

    public static int applyAlpha(int color, @IntRange(from = 0, to = 100) int alphaPercentage) {
        int alpha = calculateAlphaFromPercentage(alphaPercentage);
        return ColorUtils.setAlphaComponent(color, alpha);
    }

    private static int calculateAlphaFromPercentage(float percentageAlpha) {
        // Scales 0–100 onto 0–255 and rounds: 20 gives 51, and 100 gives 255.
        return Math.round(2.55F * percentageAlpha);
    }
}
