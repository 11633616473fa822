/*
 * Wraps a rerun of the food edit screen composable as a two-argument Kotlin function that takes a
 * Composer and an Integer of flags. The constructor fixes the screen state, view model, sheet,
 * helpers, item list, keyboard controller, scope and index. Each invoke passes them, with the
 * Composer and flags it receives, to recomposeFoodEditScreen and returns that result. Nothing is
 * mutated after construction, so every rerun from one instance sees the same captured state even
 * if newer state exists elsewhere.
 */
package velrato.virtuagym.foodtracker.presentation.screen.foodedit.screen;

// Lambda from implement Function2
public final class FoodEditScreenRecomposer implements kotlin.jvm.functions.Function2 {
    /**
     * Kotlin Function2 that recomposes the food edit screen. The captured state and index stay
     * fixed for each instance.
     */
    public final velrato.virtuagym.foodtracker.presentation.screen.foodedit.model.FoodEditState state;
    public final velrato.virtuagym.foodtracker.presentation.screen.foodedit.model.FoodEditViewModel viewModel;
    public final androidx.compose.material3.SheetState sheetState;
    public final velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodImageInteractor imageInteractor;
    public final velrato.android.common.presentation.permission.PermissionRequester permissionRequester;
    public final java.util.List items;
    /**
     * Only forwarded; this class neither shows nor hides the keyboard itself.
     */
    public final androidx.compose.ui.platform.SoftwareKeyboardController keyboardController;
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * The captured index is an int primitive, so it can never be null. It is passed to every
     * recomposition unchanged.
     */
    public final int index;
    
    /**
     * The index comes last, after the eight reference values. invoke keeps that order and then
     * appends the Composer and flags, so adding a captured value means changing the constructor,
     * the fields and the forwarded call together.
     */
    public FoodEditScreenRecomposer(velrato.virtuagym.foodtracker.presentation.screen.foodedit.model.FoodEditState state, velrato.virtuagym.foodtracker.presentation.screen.foodedit.model.FoodEditViewModel viewModel, androidx.compose.material3.SheetState sheetState, velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodImageInteractor imageInteractor, velrato.android.common.presentation.permission.PermissionRequester permissionRequester, java.util.List items, androidx.compose.ui.platform.SoftwareKeyboardController keyboardController, kotlinx.coroutines.CoroutineScope scope, int index) {
        this.state = state;
        this.viewModel = viewModel;
        this.sheetState = sheetState;
        this.imageInteractor = imageInteractor;
        this.permissionRequester = permissionRequester;
        this.items = items;
        this.keyboardController = keyboardController;
        this.scope = scope;
        this.index = index;
    }
    
    /**
     * This follows the Compose calling convention: p0 is the Composer and p1 is an Integer of
     * flags. Wrong argument types cause a ClassCastException.
     */
    @Override
    public final java.lang.Object invoke(java.lang.Object p0, java.lang.Object p1) {
        // The captured values are forwarded in declaration order, followed by the Composer and the
        // flags. The order must match recomposeFoodEditScreen exactly.
        return FoodEditScreenKt.recomposeFoodEditScreen(state, viewModel, sheetState, imageInteractor, permissionRequester, items, keyboardController, scope, index, (androidx.compose.runtime.Composer) p0, (java.lang.Integer) p1);
    }
}
