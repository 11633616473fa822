/*
 * Keeps the fourteen values of one SettingsRow call and replays them through
 * SettingsRowKt.SettingsRow when invoked with a Composer, returning Unit. Both the constructor and
 * the call list iconRes first and padding, changed and defaults last. The stored values therefore
 * reach the same parameters on every replay.
 */
package velrato.android.settings.reusable_components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Captures every argument of one settingsRowDefaults call so Compose can replay it unchanged on
 * recomposition.
 */
public final class SettingsRowRecomposer implements Function2 {
    public final boolean checked;
    public final Color color;
    public final boolean enabled;
    public final FontWeight fontWeight;
    /**
     * Nullable Integer rather than int, so a row can be built with no icon.
     */
    public final Integer iconRes;
    public final int padding;
    public final boolean showDivider;
    public final TextStyle textStyle;
    public final String title;
    /**
     * Kept as a raw Function2, like trailingContent, and handed on as the same object on every
     * replay.
     */
    public final Function2 description;
    public final Function0 onRowClick;
    public final Function2 trailingContent;
    public final int changed;
    public final int defaults;

    /**
     * The parameter order differs from the field order; the call in invoke follows this
     * constructor order, which must match settingsRowDefaults.
     */
    public SettingsRowRecomposer(Integer iconRes, Color color, String title, TextStyle textStyle, FontWeight fontWeight, boolean enabled, boolean checked, boolean showDivider, Function0 onRowClick, Function2 trailingContent, Function2 description, int padding, int changed, int defaults) {
        this.iconRes = iconRes;
        this.color = color;
        this.title = title;
        this.textStyle = textStyle;
        this.fontWeight = fontWeight;
        this.enabled = enabled;
        this.checked = checked;
        this.showDivider = showDivider;
        this.onRowClick = onRowClick;
        this.trailingContent = trailingContent;
        this.description = description;
        // Stored unchanged; invoke passes it on or-ed with 1. Example: padding 16 arrives as 17,
        // and padding 17 stays 17.
        this.padding = padding;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Casts the two untyped arguments to Composer and Integer; any other type throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // The first int after the composer is SettingsRow's first changed-flags word (the
        // compiled signature has no padding); its bit 0 forces the restarted row to recompose.
        SettingsRowKt.SettingsRow(this.iconRes, this.color, this.title, this.textStyle, this.fontWeight, this.enabled, this.checked, this.showDivider, this.onRowClick, this.trailingContent, this.description, (Composer)composer, this.padding | 1, this.changed, this.defaults);
        // The second invoke argument is never read, so changed and defaults always pass as stored.
        return Unit.INSTANCE;
    }
}
