/*
 * Wraps the handling of a chosen image option in the food edit bottom sheet as a one-argument
 * Kotlin function. The constructor fixes everything the handling needs: the coroutine scope and
 * sheet, the view model, the option list, the image and permission helpers, the activity and the
 * dismiss callback. Each invoke hands these values, plus its argument, to showImageOptions and
 * returns that call's result unchanged. No field is ever reassigned, so one instance can be
 * invoked any number of times.
 */
package velrato.virtuagym.foodtracker.presentation.screen.foodedit.components;

// Lambda from implement Function1
public final class ImageOptionSelectedHandler implements kotlin.jvm.functions.Function1 {
    /**
     * Kotlin Function1 holding the captured values of the image options bottom sheet. Every value
     * is final, so it stays fixed for the life of this object.
     */
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.material3.SheetState sheetState;
    public final velrato.virtuagym.foodtracker.presentation.screen.foodedit.model.FoodEditViewModel viewModel;
    /**
     * A raw List, so element types are not checked at compile time. It is passed through
     * unchanged.
     */
    public final java.util.List items;
    public final velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodImageInteractor imageInteractor;
    public final velrato.virtuagym.foodtracker.presentation.screen.foodedit.FoodEditActivity activity;
    public final velrato.android.common.presentation.permission.PermissionRequester permissionRequester;
    /**
     * This is a dismiss callback taking no arguments. It is forwarded, not called here.
     */
    public final kotlin.jvm.functions.Function0 onDismiss;
    
    /**
     * No argument is checked or copied here. A null reaches showImageOptions only when invoke
     * runs, not at construction.
     */
    public ImageOptionSelectedHandler(kotlinx.coroutines.CoroutineScope scope, androidx.compose.material3.SheetState sheetState, velrato.virtuagym.foodtracker.presentation.screen.foodedit.model.FoodEditViewModel viewModel, java.util.List items, velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodImageInteractor imageInteractor, velrato.virtuagym.foodtracker.presentation.screen.foodedit.FoodEditActivity activity, velrato.android.common.presentation.permission.PermissionRequester permissionRequester, kotlin.jvm.functions.Function0 onDismiss) {
        // Fields are assigned in parameter order. invoke reads them in the same order, so each
        // constructor argument maps one-to-one onto a showImageOptions parameter.
        this.scope = scope;
        this.sheetState = sheetState;
        this.viewModel = viewModel;
        this.items = items;
        this.imageInteractor = imageInteractor;
        this.activity = activity;
        this.permissionRequester = permissionRequester;
        this.onDismiss = onDismiss;
    }
    
    /**
     * The single argument is cast to Integer. Any other type throws ClassCastException, and a null
     * is passed on as null.
     */
    @Override
    public final java.lang.Object invoke(java.lang.Object p0) {
        // All the work is delegated to showImageOptions, which receives the captured values in the
        // same order they are declared.
        return ImageOptionsBottomSheetContentKt.showImageOptions(scope, sheetState, viewModel, items, imageInteractor, activity, permissionRequester, onDismiss, (java.lang.Integer) p0);
    }
}
