/*
 * Captures the arguments of one EditFullNameDialog call so it can be replayed as a Kotlin
 * two-argument function. The constructor stores every value in a final field. Each invoke calls
 * EditNameDialogKt.EditFullNameDialog again with the same stored values and the composer it
 * receives, then returns Unit.
 */
package velrato.android.settings.dialogs;

import android.content.Context;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EditNameDialogRecomposer implements Function2 {
    public final String hint;
    public final String name;
    public final float textSize;
    public final Context context;
    public final long animationDuration;
    public final int changed;
    public final int defaults;
    public final int lastNameLabelResId;
    public final int imeAction;
    public final Function0 onDismiss;
    public final Function2 leadingContent;
    public final Function1 onConfirm;
    public final int firstNameLabelResId;
    public final int minLength;

    /**
     * Parameter order differs from field declaration order: callers pass name before hint, which
     * matches the order in which invoke forwards them.
     */
    public EditNameDialogRecomposer(String name, String hint, Context context, float textSize, long animationDuration, int firstNameLabelResId, int lastNameLabelResId, int minLength, int imeAction, Function0 onDismiss, Function2 leadingContent, Function1 onConfirm, int changed, int defaults) {
        this.name = name;
        this.hint = hint;
        this.context = context;
        this.textSize = textSize;
        this.animationDuration = animationDuration;
        this.firstNameLabelResId = firstNameLabelResId;
        this.lastNameLabelResId = lastNameLabelResId;
        this.minLength = minLength;
        this.imeAction = imeAction;
        this.onDismiss = onDismiss;
        this.leadingContent = leadingContent;
        this.onConfirm = onConfirm;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        EditNameDialogKt.EditFullNameDialog(this.name, this.hint, this.context, this.textSize, this.animationDuration, this.firstNameLabelResId, this.lastNameLabelResId, this.minLength, this.imeAction, this.onDismiss, this.leadingContent, this.onConfirm, (Composer)composer, this.changed, this.defaults);
        return Unit.INSTANCE;
    }
}
