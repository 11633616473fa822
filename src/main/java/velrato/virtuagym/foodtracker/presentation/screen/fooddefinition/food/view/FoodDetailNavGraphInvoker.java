/*
 * Bundles the inputs of the food detail navigation graph into one Kotlin Function1. Given a
 * NavGraphBuilder, it calls FoodDetailNavigatorKt.addFoodDetailGraph with the flag, view model,
 * nav controller, image loader, six Function0 callbacks and one Function1 content block captured
 * at construction.
 */
package velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.view;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;

import velrato.android.common.presentation.image.loader.ImageLoader;
import velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.model.FoodDetailViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FoodDetailNavGraphInvoker implements Function1 {
    public final boolean enabled;
    public final Function1 extraContent;
    public final ImageLoader imageLoader;
    public final NavHostController navController;
    public final Function0 bottomSheetAction;
    public final Function0 onAction1;
    public final Function0 onAction2;
    public final Function0 onAction3;
    public final Function0 onAction4;
    public final Function0 onAction5;
    public final FoodDetailViewModel viewModel;

    /**
     * The constructor parameters do not follow field order: bottomSheetAction comes after
     * onAction5, and extraContent comes last. invoke passes them in this constructor order, so any
     * new callback must go in the same position in both places.
     */
    public FoodDetailNavGraphInvoker(boolean enabled, FoodDetailViewModel foodDetailViewModel, NavHostController navHostController, ImageLoader imageLoader, Function0 onAction1, Function0 onAction2, Function0 onAction3, Function0 onAction4, Function0 onAction5, Function0 bottomSheetAction, Function1 extraContent) {
        this.enabled = enabled;
        this.viewModel = foodDetailViewModel;
        this.navController = navHostController;
        this.imageLoader = imageLoader;
        this.onAction1 = onAction1;
        this.onAction2 = onAction2;
        this.onAction3 = onAction3;
        this.onAction4 = onAction4;
        this.onAction5 = onAction5;
        this.bottomSheetAction = bottomSheetAction;
        this.extraContent = extraContent;
    }

    /**
     * The argument is cast to NavGraphBuilder without a check. Unlike
     * BarcodeScannerPreviewInvoker, this returns the result of addFoodDetailGraph as is instead of
     * Unit.INSTANCE.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object graphBuilder) {
        return FoodDetailNavigatorKt.addFoodDetailGraph(this.enabled, viewModel, navController, imageLoader, onAction1, onAction2, onAction3, onAction4, onAction5, bottomSheetAction, extraContent, (NavGraphBuilder) graphBuilder);
    }
}
