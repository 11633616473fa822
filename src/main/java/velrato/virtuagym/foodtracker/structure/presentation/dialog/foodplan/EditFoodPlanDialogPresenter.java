/*
 * Decides whether to show one of two food plan prompts, a goal-reached one or a plan-expired one,
 * and records when each was last shown. checkForEditPlanDialogs is the entry point: it stores the
 * view and, for a user without a coach, tests the reached case first. It falls back to the expired
 * case only when that test fails, so at most one dialog appears per call. Each dialog is throttled
 * by its own preferences timestamp, so it reappears at most once every thirty days. The weight
 * checks read the goal, diet type and current weight from the plan, the preferences and the body
 * metric repository.
 */
package velrato.virtuagym.foodtracker.structure.presentation.dialog.foodplan;

import android.support.annotation.NonNull;

import velrato.android.common.VelratoAppBase;
import velrato.android.common.structure.data.unit.Timestamp;
import velrato.android.common.structure.data.unit.Weight;
import velrato.android.common.structure.data.unit.WeightUnit;
import velrato.android.common.structure.domain.conversion.WeightConverter;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricRepository;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.foodplan.Diet;
import velrato.android.common.structure.domain.model.foodplan.FoodPlan;
import velrato.android.common.structure.presentation.progresstracker.model.graph.TimeFrame;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class EditFoodPlanDialogPresenter {

    @Inject BodyMetricRepository mBodyMetricRepository;
    @Inject WeightConverter mWeightConverter;
    /**
     * Set on each checkForEditPlanDialogs call; the public show methods use it directly, so that
     * method must run first or they throw a NullPointerException.
     */
    View mView;

    public interface View {

        void showPlanReachedDialog();

        void showPlanExpiredDialog();
    }

    @Inject
    public EditFoodPlanDialogPresenter() {
    }

    public void checkForEditPlanDialogs(View view, FoodPlan foodPlan) {
        mView = view;
        if (!userHasCoach() && foodPlan != null) {
            // The preference check runs first and && short-circuits, so the weight comparison
            // happens only when the reached dialog is due and the plan is not a maintain plan. The
            // expired branch runs only when this test fails, and its repository query for recent
            // weights comes last, so it is skipped unless the dialog is due and the plan is over
            // thirty days old.
            if (timeToShowPlanReachedDialog() && !planGoalIsMaintain(foodPlan) && userReachedWeightGoal(foodPlan)) {
                showPlanReachedDialog();
            } else if (timeToShowPlanExpiredDialog() && planIsOlderThan30Days(foodPlan)
                    && hasEnteredWeightValueInPast30Days()) {
                showPlanExpiredDialog();
            }
        }
    }

    private boolean timeToShowPlanExpiredDialog() {
        // A missing preference reads as 0 millis, far earlier than thirty days ago, so a dialog
        // that was never shown counts as due.
        Timestamp lastTimeDialogShown = Timestamp.fromMillis(VelratoAppBase.prefs.getLong("prefs_timestamp_plan_expired_dialog_shown", 0));
        return isMoreThan30DaysAgo(lastTimeDialogShown);
    }

    public void showPlanExpiredDialog() {
        mView.showPlanExpiredDialog();
        // The timestamp is saved right after showing, which restarts the thirty day wait checked
        // by timeToShowPlanExpiredDialog.
        VelratoAppBase.prefs.setLong("prefs_timestamp_plan_expired_dialog_shown", Timestamp.now().getMillis());
    }

    private boolean isMoreThan30DaysAgo(Timestamp lastTimeDialogShown) {
        Timestamp thirtyDaysAgo = getTimestamp30DaysAgo();
        // The comparison is strict, so a dialog shown exactly thirty days ago to the millisecond
        // is not yet due again.
        return lastTimeDialogShown.before(thirtyDaysAgo);
    }

    public void showPlanReachedDialog() {
        mView.showPlanReachedDialog();
        VelratoAppBase.prefs.setLong("prefs_timestamp_plan_reached_dialog_shown", Timestamp.now().getMillis());
    }

    private boolean timeToShowPlanReachedDialog() {
        Timestamp lastTimeDialogShown = Timestamp.fromMillis(VelratoAppBase.prefs.getLong("prefs_timestamp_plan_reached_dialog_shown", 0));
        return isMoreThan30DaysAgo(lastTimeDialogShown);
    }

    private boolean hasEnteredWeightValueInPast30Days() {
        Timestamp thirtyDaysAgo = getTimestamp30DaysAgo();
        TimeFrame timeFrame = new TimeFrame("past 30 days", "", thirtyDaysAgo);
        // True when at least one weight entry falls in the frame; an empty list means no weigh-in
        // during the past thirty days.
        List<BodyMetric> bodyMetricList = mBodyMetricRepository.getByTypeWithinTimeFrame("weight", timeFrame);
        return !bodyMetricList.isEmpty();
    }
    @NonNull
    private Timestamp getTimestamp30DaysAgo() {
        // Thirty days is 2,592,000,000 ms, which is subtracted from the current time in millis.
        long millisThiryDays = TimeUnit.DAYS.toMillis(30);
        return Timestamp.fromMillis(Timestamp.now().getMillis() - millisThiryDays);
    }

    private boolean planIsOlderThan30Days(FoodPlan foodPlan) {
        return foodPlan.getStartDate().before(getTimestamp30DaysAgo());
    }

    private boolean userReachedWeightGoal(FoodPlan foodPlan) {
        boolean reached = true;
        // The plan's preferred weight is treated as pounds and converted, while the current weight
        // comes from preferences already in kilograms, so both sides are compared in kg.
        Weight weightGoalInKg = mWeightConverter.lbsToKg(foodPlan.getPrefWeight());
        Weight currentWeightInKg = new Weight(VelratoAppBase.prefs.getUserWeightKG(), WeightUnit.KG);
        Diet.DietType planDietType = foodPlan.getDiet().getType();
        // Gaining diets count as reached at or above the goal and LOSE at or below it; any other
        // diet type gives false. Example: a goal of 154 lbs is about 69.9 kg, so a LOSE plan with
        // a current weight of 69 kg is reached.
        if (planDietType.equals(Diet.DietType.GAIN_MUSLE) || planDietType.equals(Diet.DietType.GAIN_WEIGHT)) {
            reached = currentWeightInKg.getValue() >= weightGoalInKg.getValue();
        } else if (planDietType.equals(Diet.DietType.LOSE)) {
            reached = currentWeightInKg.getValue() <= weightGoalInKg.getValue();
        } else {
            reached = false;
        }
        return reached;
    }

    private boolean planGoalIsMaintain(FoodPlan foodPlan) {
        return foodPlan.getDiet().getType().equals("maintain_weight");
    }

    private boolean userHasCoach() {
        // Defaults to false when the preference is absent, so dialogs are still considered for
        // users whose coach flag was never stored.
        return VelratoAppBase.prefs.getBool("profile.has_coach", false);
    }
}
