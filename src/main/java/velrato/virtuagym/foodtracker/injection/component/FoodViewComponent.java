/*
 * Declares the view-level component under @FoodViewScope. It has no modules, depends only on
 * ApplicationComponent, and injects the food diary item view holder and the food instance dialog;
 * DaggerFoodViewComponent implements it.
 */
package velrato.virtuagym.foodtracker.injection.component;

import dagger.Component;

import velrato.android.common.structure.injection.component.ApplicationComponent;
import velrato.virtuagym.foodtracker.injection.scope.FoodViewScope;
import velrato.virtuagym.foodtracker.structure.presentation.dialog.foodinstance.FoodInstanceDialog;
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.view.adapter.viewholder.FoodInstanceItemViewHolder;

@FoodViewScope
@Component(
        dependencies = ApplicationComponent.class
)
public interface FoodViewComponent {
    void inject(FoodInstanceItemViewHolder foodInstanceListItemViewHolder);
    void inject(FoodInstanceDialog foodInstanceDialog);
}
