/*
 * Function2 that reruns showPromotionBottomSheet with the sheet state, the callbacks and the int
 * arguments captured at construction. At call time it takes only the Composer and the changed
 * flags. Any holder of this object can therefore compose the sheet again without knowing its
 * arguments.
 */
package velrato.android.compose.bottomsheet;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Restart lambda that re-invokes the composable with its captured arguments.
public final class PromotionBottomSheetRecomposer implements Function2 {
    /**
     * Public final fields hold every forwarded value, so each rerun sees the values captured here.
     */
    public final int actionTextResId;
    public final int descriptionResId;
    public final int titleResId;
    public final int imageResId;
    public final Function0 onAction;
    public final Function0 onDismiss;
    /**
     * Bitmask of the parameters that took their default values; passed back unchanged so the same
     * defaults apply again.
     */
    public final int defaultMask;
    public final SheetState sheetState;

    /**
     * The parameters come in the order that invoke forwards them to showPromotionBottomSheet, not
     * in the order the fields are declared.
     */
    public PromotionBottomSheetRecomposer(SheetState sheetState, Function0 onDismiss, int imageResId, int titleResId, int descriptionResId, int actionTextResId, Function0 onAction, int defaultMask) {
        this.sheetState = sheetState;
        this.onDismiss = onDismiss;
        this.imageResId = imageResId;
        this.titleResId = titleResId;
        this.descriptionResId = descriptionResId;
        this.actionTextResId = actionTextResId;
        this.onAction = onAction;
        this.defaultMask = defaultMask;
    }

    /**
     * The first argument is the Composer and the second the changed flags; the casts fail if any
     * other types are passed.
     */
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // Forwards the captured values in declaration order, so a change to that function's
        // parameters must be mirrored here.
        PromotionBottomSheetKt.showPromotionBottomSheet(this.sheetState, this.onDismiss, this.imageResId, this.titleResId, this.descriptionResId, this.actionTextResId, this.onAction, (Composer) composer, ((Integer) changedFlags).intValue());
        // Kotlin's Function2 returns Object, so the Unit singleton stands for no result.
        return Unit.INSTANCE;
    }
}
