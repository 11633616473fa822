/*
 * Holds all arguments for one call of OldEmptyState so that call can be replayed later as a
 * two-argument function. The constructor only stores the values; each invoke passes them in the
 * stored order, places the composer before the last three ints, and returns Unit.
 */
package velrato.android.compose.emptystate;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EmptyStateContent implements Function2 {

    public final Modifier modifier;

    public final String title;

    public final String message;

    /**
     * Boxed, so it may be null; like tint, it is passed to the target as it is.
     */
    public final Integer iconResId;

    public final long textColor;

    public final boolean showIcon;

    public final boolean showButton;

    public final boolean fillMaxSize;

    public final Integer buttonTextResId;

    public final Color tint;

    public final Function0 onButtonClick;

    public final int paddingDp;

    public final int spacingDp;

    public final int flags;

    public EmptyStateContent(Modifier modifier, String title, String message, Integer iconResId, long textColor, boolean showIcon, boolean showButton, boolean fillMaxSize, Integer buttonTextResId, Color tint, Function0 onButtonClick, int paddingDp, int spacingDp, int flags) {
        this.modifier = modifier;
        this.title = title;
        this.message = message;
        this.iconResId = iconResId;
        this.textColor = textColor;
        this.showIcon = showIcon;
        this.showButton = showButton;
        this.fillMaxSize = fillMaxSize;
        this.buttonTextResId = buttonTextResId;
        this.tint = tint;
        this.onButtonClick = onButtonClick;
        this.paddingDp = paddingDp;
        this.spacingDp = spacingDp;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The second argument is ignored, and the first must be a Composer or the cast throws
        // ClassCastException. The three trailing ints go through exactly as stored, with no bits
        // added here.
        OldEmptyStateKt.OldEmptyState(this.modifier, this.title, this.message, this.iconResId, this.textColor, this.showIcon, this.showButton, this.fillMaxSize, this.buttonTextResId, this.tint, this.onButtonClick, (Composer) composer, this.paddingDp, this.spacingDp, this.flags);
        return Unit.INSTANCE;
    }
}
