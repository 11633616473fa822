/*
 * Connects the day-diary fragment to its inflated layout. It copies 25 views found by id into the
 * fragment's fields and sends clicks on five views to the fragment's handler methods. The
 * constructor looks up each view, checks its type and assigns it. For each clickable view it also
 * keeps the view in a private field, so unbind can remove the listener later. unbind works once:
 * it nulls the target reference first, so a second call throws IllegalStateException. It then
 * clears all 25 fragment fields and all five listeners, so the fragment no longer holds on to its
 * views.
 */
package velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import velrato.virtuagym.foodtracker.R;
import velrato.virtuagym.foodtracker.views.ToolTipRelativeLayout;

public class FoodInstanceDiaryDayFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the fragment; a null value marks the bindings as already cleared.
   */
  private FoodInstanceDiaryDayFragment target;

  /**
   * Held only so unbind can remove the click listener from this view; the next four view fields
   * exist for the same reason.
   */
  private View carbsButton;

  private View proteinButton;

  private View fatsButton;

  private View kcalProgress;

  private View closeNutritionDetails;

  @UiThread
  public FoodInstanceDiaryDayFragment_ViewBinding(final FoodInstanceDiaryDayFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id; the description string names the
    // field and the handler in that error message.
    view = Utils.findRequiredView(source, R.id.carbs_button, "field 'mCarbsButton' and method 'onCarbsClick'");
    // castView checks that the view really is a Button and fails with an error naming the field if
    // it is not.
    target.mCarbsButton = Utils.castView(view, R.id.carbs_button, "field 'mCarbsButton'", Button.class);
    carbsButton = view;
    // The debouncing listener filters out rapid repeated clicks before it calls doClick, so a
    // quick double tap does not run onCarbsClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCarbsClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.proteins_button, "field 'mProteinButton' and method 'onProteinClick'");
    target.mProteinButton = Utils.castView(view, R.id.proteins_button, "field 'mProteinButton'", Button.class);
    proteinButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProteinClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fats_button, "field 'mFatsButton' and method 'onFatsClick'");
    target.mFatsButton = Utils.castView(view, R.id.fats_button, "field 'mFatsButton'", Button.class);
    fatsButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFatsClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call; this view gets no
    // listener, so no private reference is kept for it.
    target.mPercentageButtons = Utils.findRequiredViewAsType(source, R.id.percentage_buttons, "field 'mPercentageButtons'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.eat_progress, "field 'mKcalProgressView' and method 'onKcalProgressClick'");
    target.mKcalProgressView = Utils.castView(view, R.id.eat_progress, "field 'mKcalProgressView'", RelativeLayout.class);
    kcalProgress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKcalProgressClick(p0);
      }
    });
    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
    target.mPercentages2 = Utils.findRequiredViewAsType(source, R.id.percentages2, "field 'mPercentages2'", RelativeLayout.class);
    target.mPercentagesView = Utils.findRequiredViewAsType(source, R.id.percentages_holder, "field 'mPercentagesView'", RelativeLayout.class);
    target.mKcalGoalTextView = Utils.findRequiredViewAsType(source, R.id.kcal_goal, "field 'mKcalGoalTextView'", TextView.class);
    target.mTotalKcalTextView = Utils.findRequiredViewAsType(source, R.id.total_kcal, "field 'mTotalKcalTextView'", TextView.class);
    target.mPlannedKcalTextView = Utils.findRequiredViewAsType(source, R.id.planned_kcal, "field 'mPlannedKcalTextView'", TextView.class);
    target.mDailyGoalNutrient = Utils.findRequiredViewAsType(source, R.id.daily_goal_nutrition, "field 'mDailyGoalNutrient'", TextView.class);
    target.mEatenTodayNutrient = Utils.findRequiredViewAsType(source, R.id.eaten_today_nutrition, "field 'mEatenTodayNutrient'", TextView.class);
    target.mStillEatKcalTextView = Utils.findRequiredViewAsType(source, R.id.can_still_eat_kcal, "field 'mStillEatKcalTextView'", TextView.class);
    target.mNowDisplaying = Utils.findRequiredViewAsType(source, R.id.now_displaying, "field 'mNowDisplaying'", TextView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.kcal_progress, "field 'mProgress'", ProgressBar.class);
    target.mIcanStillEatText = Utils.findRequiredViewAsType(source, R.id.i_can_still_eat, "field 'mIcanStillEatText'", TextView.class);
    target.mIcanStillEatTextPart2 = Utils.findRequiredViewAsType(source, R.id.kcal, "field 'mIcanStillEatTextPart2'", TextView.class);
    target.mProgressShadow = Utils.findRequiredViewAsType(source, R.id.progress_shadow, "field 'mProgressShadow'", LinearLayout.class);
    target.mProgressShadowTop = Utils.findRequiredViewAsType(source, R.id.progress_shadow_top, "field 'mProgressShadowTop'", LinearLayout.class);
    // mCharts is typed as plain View, so only the lookup can fail here, not a cast.
    target.mCharts = Utils.findRequiredView(source, R.id.charts, "field 'mCharts'");
    target.mSelectedNutrientView = Utils.findRequiredViewAsType(source, R.id.selected_nutrient_details, "field 'mSelectedNutrientView'", RelativeLayout.class);
    target.mNoFoodAdded = Utils.findRequiredViewAsType(source, R.id.no_food_added, "field 'mNoFoodAdded'", LinearLayout.class);
    target.mTooltipCircles = Utils.findRequiredViewAsType(source, R.id.tooltip_percentage_circles, "field 'mTooltipCircles'", ToolTipRelativeLayout.class);
    target.mLoader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'mLoader'", ProgressBar.class);
    // This view is bound only for its click handler; the fragment has no field for it, so the
    // private reference is the only one kept.
    view = Utils.findRequiredView(source, R.id.close_nutrition_details, "method 'onCloseNutrientClick'");
    closeNutritionDetails = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseNutrientClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodInstanceDiaryDayFragment target = this.target;
    // A second unbind ends here, because the first call has already nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fragment fields so that even if a later step fails, a repeat call still
    // reports that the bindings are cleared.
    this.target = null;

    target.mCarbsButton = null;
    target.mProteinButton = null;
    target.mFatsButton = null;
    target.mPercentageButtons = null;
    target.mKcalProgressView = null;
    target.mList = null;
    target.mPercentages2 = null;
    target.mPercentagesView = null;
    target.mKcalGoalTextView = null;
    target.mTotalKcalTextView = null;
    target.mPlannedKcalTextView = null;
    target.mDailyGoalNutrient = null;
    target.mEatenTodayNutrient = null;
    target.mStillEatKcalTextView = null;
    target.mNowDisplaying = null;
    target.mProgress = null;
    target.mIcanStillEatText = null;
    target.mIcanStillEatTextPart2 = null;
    target.mProgressShadow = null;
    target.mProgressShadowTop = null;
    target.mCharts = null;
    target.mSelectedNutrientView = null;
    target.mNoFoodAdded = null;
    target.mTooltipCircles = null;
    target.mLoader = null;

    // The anonymous listeners capture the fragment, so detaching them stops these views from
    // keeping it reachable after unbind.
    carbsButton.setOnClickListener(null);
    carbsButton = null;
    proteinButton.setOnClickListener(null);
    proteinButton = null;
    fatsButton.setOnClickListener(null);
    fatsButton = null;
    kcalProgress.setOnClickListener(null);
    kcalProgress = null;
    closeNutritionDetails.setOnClickListener(null);
    closeNutritionDetails = null;
  }
}
