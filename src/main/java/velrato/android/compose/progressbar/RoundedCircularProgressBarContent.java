package velrato.android.compose.progressbar;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stores every argument of RoundedCircularProgressBar for a later call to it. progress is a boxed
 * Float, so it may be null and is passed through as it is.
 */
public final class RoundedCircularProgressBarContent implements Function2 {

    public final Modifier modifier;

    public final float strokeWidth;

    public final Float progress;

    public final long trackColor;

    public final long progressColor;

    public final float size;

    public final boolean animated;

    public final boolean visible;

    public final int steps;

    public final int flags;

    public RoundedCircularProgressBarContent(Modifier modifier, float strokeWidth, Float progress, long trackColor, long progressColor, float size, boolean animated, boolean visible, int steps, int flags) {
        this.modifier = modifier;
        this.strokeWidth = strokeWidth;
        this.progress = progress;
        this.trackColor = trackColor;
        this.progressColor = progressColor;
        this.size = size;
        this.animated = animated;
        this.visible = visible;
        this.steps = steps;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // strokeWidth and size are both floats, and steps and flags are both ints. Their order
        // must match the target to avoid a silent swap.
        RoundedCircularProgressBarKt.RoundedCircularProgressBar(this.modifier, this.strokeWidth, this.progress, this.trackColor, this.progressColor, this.size, this.animated, this.visible, (Composer) composer, this.steps, this.flags);
        return Unit.INSTANCE;
    }
}
