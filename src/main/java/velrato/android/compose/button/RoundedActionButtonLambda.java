/*
 * Holds a snapshot of every argument of one RoundedActionButton call, including the int values
 * $$changed, $$changed1 and $$default, so that call can be replayed later. invoke receives a
 * Composer and an Integer and appends them after the captured values, in the original argument
 * order. It then calls RoundedActionButtonKt.RoundedActionButton and returns its result.
 */
package velrato.android.compose.button;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Restart lambda that re-invokes the composable with its captured arguments.
public final class RoundedActionButtonLambda implements Function2 {
    /**
     * All captured values are final and set once in the constructor, so every replay uses exactly
     * the same arguments.
     */
    public final float $cornerRadius;
    public final long $containerColor;
    public final long $contentColor;
    public final int $$changed1;
    public final int $$changed;
    public final int $$default;
    public final boolean $enabled;
    public final Integer $iconResId;
    public final boolean $isFullWidth;
    public final boolean $isOutlined;
    public final Function0 $onClick;
    public final String $text;
    public final TextStyle $textStyle;
    public final Modifier $this_RoundedActionButtonComposable;

    /**
     * The constructor's parameter order differs from the order of the field declarations. The
     * field $$default is filled from the defaultMask parameter.
     */
    public RoundedActionButtonLambda(Modifier modifier, boolean enabled, Integer iconResId, String text, long containerColor, long contentColor, TextStyle textStyle, boolean isOutlined, boolean isFullWidth, float cornerRadius, Function0 onClick, int changed, int changed1, int defaultMask) {
        this.$this_RoundedActionButtonComposable = modifier;
        this.$enabled = enabled;
        this.$iconResId = iconResId;
        this.$text = text;
        this.$containerColor = containerColor;
        this.$contentColor = contentColor;
        this.$textStyle = textStyle;
        this.$isOutlined = isOutlined;
        this.$isFullWidth = isFullWidth;
        this.$cornerRadius = cornerRadius;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaultMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The two untyped arguments are cast to Composer and Integer, and any other types throw
        // ClassCastException. The captured int values are passed through unchanged, so the replay
        // sees the same flags as the first call.
        return RoundedActionButtonKt.RoundedActionButton(this.$this_RoundedActionButtonComposable, this.$enabled, this.$iconResId, this.$text, this.$containerColor, this.$contentColor, this.$textStyle, this.$isOutlined, this.$isFullWidth, this.$cornerRadius, this.$onClick, this.$$changed, this.$$changed1, this.$$default, (Composer) obj, (Integer) obj2);
    }
}
