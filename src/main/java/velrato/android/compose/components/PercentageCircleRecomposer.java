/*
 * Keeps every argument of one PercentageCircle call so the composable can be called again with the
 * same values when its scope restarts. It acts as a two-argument function: invoke takes a Composer
 * and a flags value, and forwards the stored fields with only the Composer added. No field changes
 * after construction, so every restart sees the same progress, colours, label and animation state
 * until a new instance is made.
 */
package velrato.android.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart lambda that re-invokes the composable with its captured arguments.
public final class PercentageCircleRecomposer implements Function2 {
    public final boolean animated;
    public final long animationDuration;
    /**
     * The same state object is handed back on each recomposition, so animation progress carries
     * over instead of restarting.
     */
    public final MutableState animationState;
    /**
     * The colour resources are boxed and may be null, which is how an unset colour is represented.
     */
    public final Integer backgroundColorRes;
    /**
     * Change flags and the default mask are captured at creation time and passed back unchanged.
     */
    public final int changed;
    public final int defaultMask;
    public final boolean enabled;
    public final String label;
    public final Modifier modifier;
    public final int progress;
    public final Integer progressColorRes;
    public final int strokeWidth;

    /**
     * Arguments are stored in the order PercentageCircle takes them. A swapped pair of same-typed
     * values, such as the two colour resources, would still compile but draw the wrong colours.
     */
    public PercentageCircleRecomposer(Modifier modifier, int progress, Integer progressColorRes, int strokeWidth, Integer backgroundColorRes, boolean animated, long animationDuration, MutableState animationState, boolean enabled, String label, int changed, int defaultMask) {
        this.modifier = modifier;
        this.progress = progress;
        this.progressColorRes = progressColorRes;
        this.strokeWidth = strokeWidth;
        this.backgroundColorRes = backgroundColorRes;
        this.animated = animated;
        this.animationDuration = animationDuration;
        this.animationState = animationState;
        this.enabled = enabled;
        this.label = label;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    /**
     * The changedFlags argument is never read; the stored changed value goes to the call instead.
     */
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // The casts expect the Composer first and the changed flags second; the argument order
        // must match the target's parameters.
        PercentageCircleKt.PercentageCircle(this.modifier, this.progress, this.progressColorRes, this.strokeWidth, this.backgroundColorRes, this.animated, this.animationDuration, this.animationState, this.enabled, this.label, (Composer) composer, this.changed, this.defaultMask);
        // Function2 must return an Object, so Kotlin's Unit instance stands in for the
        // composable's empty result.
        return Unit.INSTANCE;
    }
}
