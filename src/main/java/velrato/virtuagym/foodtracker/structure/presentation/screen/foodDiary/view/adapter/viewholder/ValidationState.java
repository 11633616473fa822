/*
 * Implementations supply three Android resource ids as ints; the interface only reads them and
 * holds no state.
 */
package velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.view.adapter.viewholder;

/**
 * The validation mark a food row shows (FoodInstanceItemViewHolder.showValidation): its icon, text
 * and text colour resources.
 */
public interface ValidationState {

    int getDrawableResId();

    int getTextResId();

    int getColorResId();
}
