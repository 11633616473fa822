package velrato.android.common.structure.domain.conversion;

import android.util.DisplayMetrics;

import velrato.android.common.structure.presentation.resource.ResourceRetriever;

import javax.inject.Inject;

/**
 * Class that contains functions to convert dimensions, like dp to pixels.
 */
public class DimensionConverter {

    @Inject
    ResourceRetriever mResourceRetriever;

    @Inject
    public DimensionConverter() {
        // No-op constructor
    }

    public int dpToPx(float dp) {
        DisplayMetrics displayMetrics = mResourceRetriever.getResources().getDisplayMetrics();
        // Adding 0.5 before the int cast rounds to the nearest pixel for non-negative results: 3
        // dp at density 1.5 gives 4.5 + 0.5, which becomes 5.
        return (int) (dp * displayMetrics.density + 0.5);
    }
}
