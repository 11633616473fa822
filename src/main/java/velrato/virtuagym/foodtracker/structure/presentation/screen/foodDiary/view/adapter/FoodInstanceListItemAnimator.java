/*
 * Replaces the add animation of the food-diary list. Each added row gets the add_food_item
 * animation, lasting 500 ms for food rows and 0 ms for the tip and eat-time headers, before the
 * default add handling runs.
 */
package velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.view.adapter;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import velrato.virtuagym.foodtracker.R;
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.view.adapter.viewholder.EattimeHeaderViewHolder;
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.view.adapter.viewholder.TipOfTheDayViewHolder;

public class FoodInstanceListItemAnimator extends DefaultItemAnimator {

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        int durationMillis = 500;

        // Headers and the tip keep the animation, but with zero duration, so they appear at once.
        if (holder instanceof TipOfTheDayViewHolder || holder instanceof EattimeHeaderViewHolder){
            durationMillis = 0;
        }
        Animation animation = AnimationUtils.loadAnimation(holder.itemView.getContext(), R.anim.add_food_item);
        animation.setDuration(durationMillis);
        holder.itemView.setAnimation(animation);

        return super.animateAdd(holder);
    }
}
