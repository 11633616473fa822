/*
 * Common base for the food-diary view holders, which gives the adapter one type on which to call
 * bind for every row; each method here does nothing until a subclass overrides it.
 */
package velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import velrato.android.common.structure.data.unit.NutrientType;
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.model.listitem.IFoodInstanceListItem;

public class FoodInstanceListItemViewHolder<Item extends IFoodInstanceListItem> extends RecyclerView.ViewHolder {

    public FoodInstanceListItemViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * The shadow flags come from the adapter's neighbour check and are true only for an unselected
     * row next to a selected food instance.
     */
    public void bind(Item foodInstanceListItem, NutrientType selectedNutrientType, boolean showTopShadow, boolean showBottomShadow) {
        // To be overriden in subclasses
    }

    public void animateBottomShadow(boolean shouldShowBottomShadow) {
        // To be overriden in subclasses
    }

    public void animateTopShadow(boolean shouldShowTopShadow) {
        // To be overriden in subclasses
    }

}
