/*
 * Adapts a selection callback to Kotlin's one-argument function type. It holds a coroutine scope,
 * a sheet state, two callbacks, an item list and the image, activity and permission objects. Each
 * time it is invoked, it forwards all of them, together with the chosen index, to
 * UpdatePhotoBottomSheetContentKt.dismissSheet.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.components;

import androidx.compose.material3.SheetState;

import velrato.android.common.presentation.permission.PermissionRequester;
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodImageInteractor;
import velrato.virtuagym.foodtracker.presentation.screen.home.view.FoodHomeActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class PhotoBottomSheetContentFunction implements Function1 {
    /**
     * The fields are final and set once in the constructor, so every invocation sees the same
     * scope, sheet and collaborators. The raw List and Function0 types carry no element or return
     * type.
     */
    public final CoroutineScope coroutineScope;
    public final SheetState sheetState;
    public final Function0 firstCallback;
    public final List items;
    public final FoodImageInteractor foodImageInteractor;
    public final FoodHomeActivity foodHomeActivity;
    public final PermissionRequester permissionRequester;
    public final Function0 secondCallback;

    public PhotoBottomSheetContentFunction(CoroutineScope coroutineScope, SheetState sheetState, Function0 firstCallback, List items, FoodImageInteractor foodImageInteractor, FoodHomeActivity foodHomeActivity, PermissionRequester permissionRequester, Function0 secondCallback) {
        this.coroutineScope = coroutineScope;
        this.sheetState = sheetState;
        this.firstCallback = firstCallback;
        this.items = items;
        this.foodImageInteractor = foodImageInteractor;
        this.foodHomeActivity = foodHomeActivity;
        this.permissionRequester = permissionRequester;
        this.secondCallback = secondCallback;
    }

    @Override
    public final Object invoke(Object selectedOptionIndex) {
        // A non-Integer argument throws ClassCastException before dismissSheet runs, while null
        // passes through unchanged. The two callbacks share the type Function0, so swapping
        // firstCallback and secondCallback here would still compile; their order must match
        // dismissSheet's parameters.
        UpdatePhotoBottomSheetContentKt.dismissSheet(this.coroutineScope, this.sheetState, this.firstCallback, this.items, this.foodImageInteractor, this.foodHomeActivity, this.permissionRequester, this.secondCallback, (Integer) selectedOptionIndex);
        // Function1 callers expect a value, so Unit.INSTANCE is returned even though the call has
        // no result of its own.
        return Unit.INSTANCE;
    }
}
