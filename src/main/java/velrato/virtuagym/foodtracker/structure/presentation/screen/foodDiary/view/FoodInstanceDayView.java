/*
 * Declares what a food diary day screen must offer to the code driving it: navigation to a food
 * definition or meal creation, several dialogs, loading and sync indicators, the kcal and fluid
 * percentage circles, the nutrient texts and the list of rows. Most methods are one-way pushes of
 * ready-made strings, flags or numbers. A few hand values back, such as startActionMode,
 * getFoodInstanceItemHolder and getDay.
 */
package velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.view;

import android.view.ActionMode;
import android.view.View;
import android.view.animation.Animation;

import velrato.android.common.structure.data.unit.NutrientType;
import velrato.android.common.structure.data.unit.Timestamp;
import velrato.android.common.structure.domain.model.fooddefinition.FoodDefinition;
import velrato.android.common.structure.domain.model.foodinstance.FoodInstance;
import velrato.android.common.structure.domain.model.foodplan.FoodPlan;
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.model.listitem.FoodInstanceItem;
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.model.listitem.IFoodInstanceListItem;
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.view.adapter.viewholder.FoodInstanceItemViewHolder;

import java.util.Calendar;
import java.util.List;

public interface FoodInstanceDayView {

    void switchToFoodDefinition(long foodDefinitionId);

    void switchToMealCreate();

    void showNoTrackedProducts(boolean isVisible);

    void setPagingEnabled(boolean enabled);

    ActionMode startActionMode();

    void hideSelectedNutrientView();

    void setSelectedNutrientType(NutrientType nutrientType);

    void showSelectedNutrientView();

    void showEditFoodDialog(FoodInstance foodInstance, FoodDefinition foodDefinitionById, Calendar calendar);

    void animateToFoodDefinition(FoodInstanceItemViewHolder viewHolder, Animation.AnimationListener animationListener);

    void showCreateMealNeedProDialog();

    void showCopyDayDialog(int year, int month, int dayOfMonth);

    // Loading
    void showLoading();

    void hideLoading();

    void showSyncDialog();

    void hideSyncDialog();

    void showMealSyncErrorDialog();

    // Percentage circles view
    void showPercentageCircles(boolean show);

    void showTotalKcalText(boolean show);

    void showPlannedKcalText(boolean show);

    // Change UI to show the correct fluids
    void showFluidsInPercentageCircles(boolean show);

    /**
     * Both values are floats, but the interface sets no range, so the caller and the
     * implementation must agree on one scale.
     */
    void setProgressPercentages(float kcalProgressPercentage, float fluidsProgressPercentage);

    void setKcalGoalText(String text);

    void setTotalKcalText(String value);

    void setPlannedKcalText(String plannedKcal);

    void setDailyGoalNutrientText(String text);

    void setEatenTodayNutrientText(String text);

    void setCanStillEatPart2Text(String text);

    void setCanStillEatText(String text);

    void setCanStillEatKcal(String text);

    void setNowDisplayingText(String dateString);

    void showSmallTipOfTheDay();

    View getFoodInstanceItemHolder();

    Timestamp getDay();

    // Showing/ hiding percentage circles
    void toggleListToShowPercentageCircles();

    /**
     * Rows may be of any IFoodInstanceListItem kind and are told apart by getViewType.
     */
    void updateItems(List<IFoodInstanceListItem> items);

    void updateMinimumListHeight(int listHeight);

    /**
     * The final on the parameter does not bind callers or implementations; it only matters inside
     * a method body.
     */
    void checkForEditPlanDialogs(final FoodPlan foodPlanForCurrentlyDisplayedDay);

    void reloadNextAndPreviousFragments();

    /**
     * The item also carries its own selected flag, set through FoodInstanceItem.setSelected.
     */
    void notifyItemSelected(FoodInstanceItem foodInstanceItem, boolean selected);

    /**
     * These circle percentages are ints, unlike the float pair passed to setProgressPercentages.
     */
    void animateFatsCircleToPercentage(int percentage);

    void animateCarbsCircleToPercentage(int percentage);

    void animateProteinCircleToPercentage(int percentage);
}
