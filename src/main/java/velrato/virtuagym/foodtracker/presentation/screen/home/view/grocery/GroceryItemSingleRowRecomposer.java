/*
 * Replays one GroceryItemSingleRow call: the constructor stores every argument in a final field,
 * and invoke passes them back together with the Composer it is given. Only the first invoke
 * argument is used; the flags sent on come from the stored fields, with changed ORed with 1 (so 4
 * becomes 5) and both words run through updateChangedFlags.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.view.grocery;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import velrato.android.common.presentation.image.loader.ImageLoader;
import velrato.virtuagym.foodtracker.domain.model.groceries.GroceryDisplayItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds everything one call of the grocery row composable received, so the Compose runtime can run
 * the same call again when its scope is invalidated.
 */
public final class GroceryItemSingleRowRecomposer implements Function2 {
    public final boolean checked;
    /**
     * Kept exactly as the first call received them; invoke derives the flags it sends from these
     * without altering the fields, so every replay starts from the same values.
     */
    public final int changed;
    public final int changed1;
    public final boolean enabled;
    public final ImageLoader imageLoader;
    public final Function1 onCheckedChange;
    public final Function1 onDelete;
    public final Function1 onItemClick;
    public final Function0 onLongClick;
    public final Function1 onQuantityChange;
    public final Modifier modifier;
    public final GroceryDisplayItem groceryDisplayItem;

    /**
     * The parameter order here, unlike the field declaration order, mirrors the argument order of
     * GroceryItemSingleRow; four parameters are Function1, so swapping two of them still compiles
     * but wires, for example, onDelete to the item click.
     */
    public GroceryItemSingleRowRecomposer(Modifier modifier, boolean enabled, ImageLoader imageLoader, GroceryDisplayItem groceryDisplayItem, Function1 onCheckedChange, Function1 onItemClick, Function1 onDelete, Function1 onQuantityChange, boolean checked, Function0 onLongClick, int changed, int changed1) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.imageLoader = imageLoader;
        this.groceryDisplayItem = groceryDisplayItem;
        this.onCheckedChange = onCheckedChange;
        this.onItemClick = onItemClick;
        this.onDelete = onDelete;
        this.onQuantityChange = onQuantityChange;
        this.checked = checked;
        this.onLongClick = onLongClick;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * The first argument is the Composer and the second the updated changed-flags; both are passed
     * on unchecked, so any other types fail with a ClassCastException.
     */
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // The argument order must match the restart function's parameter order exactly. The two
        // changed ints carry bit flags from the original call, not item data.
        GroceryItemSingleRowKt.GroceryItemSingleRow(this.modifier, this.enabled, this.imageLoader, this.groceryDisplayItem, this.onCheckedChange, this.onItemClick, this.onDelete, this.onQuantityChange, this.checked, this.onLongClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
        // Function2 must return an Object, so the Unit singleton stands for no result.
        return Unit.INSTANCE;
    }
}
