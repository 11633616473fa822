/*
 * Holds a user's food plan: its diet, target weight, daily goals for kcal and macronutrients, plan
 * dates, work, sleep and activity settings, and sync fields. Of its fields only the four goals are
 * changed after construction, through adjustValuesToKcalBurntWithExercise, which scales them by
 * the kcal burnt with exercise. Every goal getter, including those under a second name, then
 * reports the adjusted values. getMet turns the activity type into a MET value, and getVersion is
 * taken from the edit time.
 */
package velrato.android.common.structure.domain.model.foodplan;

import velrato.android.common.domain.sync.movetolibrary.SyncableObject;
import velrato.android.common.structure.data.unit.NutrientType;
import velrato.android.common.structure.data.unit.Timestamp;
import velrato.android.common.structure.data.unit.Weight;

public class FoodPlan extends SyncableObject {
    private final Long mLocalId;
    private final Long mRemoteId;
    private Diet mDiet;
    private Weight mPrefWeight;
    private int mCalories;
    private int mProtein;
    private int mFats;
    private int mCarbs;
    /**
     * Stored apart from mCalories and never adjusted, so it keeps its constructed value after
     * exercise kcal are added.
     */
    private final int mDailyNeed;
    private final Timestamp mStartDate;
    private final Timestamp mEndDate;
    private final int mWorkHours;
    private final int mWorkDays;
    private final int mSleepTime;
    private final int mActiveType;
    private final int mWorkType;
    private boolean mDirty;
    private final Timestamp mTimestampCreated;
    private final Timestamp mTimestampEdit;

    public FoodPlan(Long localId, Long remoteId, Diet diet, Weight prefWeight, int calories, int protein, int fats, int carbs, int dailyNeed, Timestamp startDate, Timestamp endDate, int workHours, int workDays, int sleepTime, int activeType, int workType, boolean dirty, Timestamp timestampCreated, Timestamp timestampEdit) {
        mLocalId = localId;
        mRemoteId = remoteId;
        mDiet = diet;
        mPrefWeight = prefWeight;
        mCalories = calories;
        mProtein = protein;
        mFats = fats;
        mCarbs = carbs;
        mDailyNeed = dailyNeed;
        mStartDate = startDate;
        mEndDate = endDate;
        mWorkHours = workHours;
        mWorkDays = workDays;
        mSleepTime = sleepTime;
        mActiveType = activeType;
        mWorkType = workType;
        mDirty = dirty;
        mTimestampCreated = timestampCreated;
        mTimestampEdit = timestampEdit;
    }

    public long getLocalId() {
        return mLocalId;
    }

    public long getRemoteId() {
        return mRemoteId;
    }

    public Diet getDiet() {
        return mDiet;
    }

    public Weight getPrefWeight() {
        return mPrefWeight;
    }

    public int getCalories() {
        return mCalories;
    }

    public int getProtein() {
        return mProtein;
    }

    public int getFats() {
        return mFats;
    }

    public int getCarbs() {
        return mCarbs;
    }

    public int getDailyNeed() {
        return mDailyNeed;
    }

    public Timestamp getStartDate() {
        return mStartDate;
    }

    public Timestamp getEndDate() {
        return mEndDate;
    }

    public int getWorkHours() {
        return mWorkHours;
    }

    public int getWorkDays() {
        return mWorkDays;
    }

    public int getSleepTime() {
        return mSleepTime;
    }

    public int getActiveType() {
        return mActiveType;
    }

    public int getWorkType() {
        return mWorkType;
    }

    public Timestamp getTimestampCreated() {
        return mTimestampCreated;
    }

    public Timestamp getTimestampEdit() {
        return mTimestampEdit;
    }

    /**
     * The plan's version: the time of its last edit, which changes whenever the plan does.
     */
    public long getVersion() {
        return mTimestampEdit.getMillis();
    }

    public boolean getDirty() {
        return mDirty;
    }

    /**
     * Activity type 1 gives 1.75 and 2 gives 2.0; any other value keeps the base 1.5.
     */
    public double getMet() {
        double met = 1.5;

        switch (getActiveType()) {
            case 1:
                met = 1.75;
                break;
            case 2:
                met = 2.0;
                break;
            default:
                break;
        }

        return met;
    }

    /**
     * Adjusts the goals to reflect a personal calorie goal adjusted for the kcal burnt with
     * exercise.
     * This adjusts the daily goals of fats, proteins, carbs and kcals but does not
     * recalculate them.
     */
    public void adjustValuesToKcalBurntWithExercise(double extraKcalBurnt) {
        // Scales each macro goal by the same factor as kcal. Example: kcal 2000 with 200 burnt
        // gives a part of 0.1, so kcal becomes 2200, carbs 250 become 275, fats 70 become 77 and
        // protein 100 becomes 110, each rounded to the nearest int. The goals are changed in
        // place, so each further call builds on the values already adjusted.
        double orriginalKcalGoal = (double) this.mCalories;
        double extraKcalPart = extraKcalBurnt / orriginalKcalGoal;
        this.mCalories = (int) Math.round(orriginalKcalGoal + extraKcalBurnt);
        this.mCarbs = (int) Math.round((double) this.mCarbs * (1 + extraKcalPart));
        this.mFats = (int) Math.round((double) this.mFats * (1 + extraKcalPart));
        this.mProtein = (int) Math.round((double) this.mProtein * (1 + extraKcalPart));
    }

    /**
     * KCAL, PROTEIN, CARBS and FATS give the current, possibly adjusted goal; any other nutrient
     * type gives 0.
     */
    public int getValueOfNutrientType(NutrientType nutrientType) {
        int value;

        switch (nutrientType) {
            case KCAL:
                value = mCalories;
                break;
            case PROTEIN:
                value = mProtein;
                break;
            case CARBS:
                value = mCarbs;
                break;
            case FATS:
                value = mFats;
                break;
            default:
                value = 0;
                break;
        }
        return value;
    }

    /*
     * The day's goals under the names the program reads them by; they include the kcal burnt with
     * activities once setActivityKcal has added them.
     */
    public int getKcalGoal() {
        return mCalories;
    }

    public int getCarbsGoal() {
        return mCarbs;
    }

    public int getProteinGoal() {
        return mProtein;
    }

    public int getFatsGoal() {
        return mFats;
    }

    /**
     * The MET of the plan's activity level, that the calories of the day's activities are counted
     * against.
     */
    public double getActivityKcalSetting() {
        return getMet();
    }

    /**
     * Passes the kcal straight to adjustValuesToKcalBurntWithExercise, so each call adds them on
     * top of earlier calls.
     */
    public void setActivityKcal(double activityKcal) {
        adjustValuesToKcalBurntWithExercise(activityKcal);
    }

    /**
     * The plan's goal is its diet, whose type says whether the weight is to be lost, kept or
     * gained.
     */
    public Diet getGoal() {
        return mDiet;
    }

    /**
     * getTargetWeight and getGoalWeight return the same preferred weight object.
     */
    public Weight getTargetWeight() {
        return mPrefWeight;
    }

    public Weight getGoalWeight() {
        return mPrefWeight;
    }

    /**
     * Returns the goal kcal, including any exercise kcal added, not mDailyNeed.
     */
    public int getDailyKcal() {
        return mCalories;
    }
}
