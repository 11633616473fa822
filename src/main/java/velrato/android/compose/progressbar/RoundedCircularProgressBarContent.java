package velrato.android.compose.progressbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stores every argument of RoundedCircularProgressBar for a later call to it. steps is a boxed
 * Float, so it may be null and is passed through as it is.
 */
public final class RoundedCircularProgressBarContent implements Function2 {

    public final Modifier modifier;

    public final float progress;

    public final Float steps;

    public final long progressColor;

    public final long trackColor;

    public final float strokeWidth;

    public final boolean visible;

    public final boolean showShadow;

    public final int changed;

    public final int defaultMask;

    public RoundedCircularProgressBarContent(Modifier modifier, float progress, Float steps, long progressColor, long trackColor, float strokeWidth, boolean visible, boolean showShadow, int changed, int defaultMask) {
        this.modifier = modifier;
        this.progress = progress;
        this.steps = steps;
        this.progressColor = progressColor;
        this.trackColor = trackColor;
        this.strokeWidth = strokeWidth;
        this.visible = visible;
        this.showShadow = showShadow;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // progress and strokeWidth are both floats, and the two colors are both longs. Their order
        // must match the target to avoid a silent swap.
        RoundedCircularProgressBarKt.RoundedCircularProgressBar(this.modifier, this.progress, this.steps, this.progressColor, this.trackColor, this.strokeWidth, this.visible, this.showShadow, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultMask);
        return Unit.INSTANCE;
    }
}
