/*
 * Builds a FoodDiaryDayItem for one day, made of burned activity calories and, for each macro
 * nutrient, the amount eaten measured against the food plan's goal. getDiaryDayItem loads the
 * day's food entries on the IO dispatcher and passes them to mapToDiaryDayItem. That method looks
 * up the current user's plan, adds activity calories if the user has enabled them, and pairs the
 * totals with the goals. calculateActivityKcal also writes its result back onto the plan.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.model

import velrato.android.activity_core.domain.db.activity.ActivityRepository
import velrato.android.activity_core.domain.model.activity.Activity
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.domain.db.foodplan.FoodPlanRepository
import velrato.android.common.structure.domain.model.foodplan.FoodPlan
import velrato.android.common.domain.model.nutrient.MacroNutrient
import velrato.virtuagym.foodtracker.domain.util.conversion.ActivityInstanceCalculator
import velrato.virtuagym.foodtracker.domain.util.conversion.FoodInstanceCalculator
import velrato.virtuagym.foodtracker.presentation.screen.performance.model.MacroDayValues
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject
import kotlin.math.roundToInt

class FoodDiaryDayInteractor @Inject constructor() {

    /**
     * Every dependency is a field-injected lateinit property, so calling a method before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var foodPlanRepository: FoodPlanRepository

    @Inject
    lateinit var foodInstanceCalculator: FoodInstanceCalculator

    @Inject
    lateinit var foodInstanceListItemRepository: FoodInstanceListItemRepository

    @Inject
    lateinit var userDetails: UserDetails

    @Inject
    lateinit var activityRepository: ActivityRepository

    /**
     * The whole mapping runs inside withContext, so the plan, user and activity lookups also run
     * on Dispatchers.IO, not only the entry query.
     */
    suspend fun getDiaryDayItem(day: Timestamp): FoodDiaryDayItem {
        return withContext(Dispatchers.IO) {
            // An empty result becomes null, so mapToDiaryDayItem takes its goal-only branch
            // instead of summing zero entries.
            val entries = foodInstanceListItemRepository
                .findForDay(day)
                .ifEmpty { null }

            mapToDiaryDayItem(entries, day)
        }
    }

    private suspend fun mapToDiaryDayItem(foodItems: List<FoodInstanceItem>?, day: Timestamp): FoodDiaryDayItem {
        val currentUserId = userDetails.getCurrentUserId()
        // With no plan for this user and day there are no goals, so a FoodDiaryDayItem holding
        // only the date is returned and the activity lookup is skipped.
        val foodPlan = foodPlanRepository.findByDayAndUserId(day, currentUserId) ?: return FoodDiaryDayItem(day)

        // Burned calories stay 0 unless the user setting includes activity calories. The activity
        // repository takes the user id as a Long.
        val burnedCalories = if (userDetails.includeActivityCalories()) {
            val activityItems = activityRepository.findByDayAndUserId(day, currentUserId.toLong())
            calculateActivityKcal(foodPlan, activityItems)
        } else 0

        val macrosValues = if (foodItems != null) {
            // Calories and macros are summed from the entries for the timestamp's date, then each
            // total is paired with the plan's goal for that nutrient.
            val dailyCalories = foodInstanceCalculator.calculateDailyCalories(foodItems, day.getDate())
            val dailyNutrients = foodInstanceCalculator.calculateMacroNutrients(foodItems, day.getDate())

            val carbsGoal = foodPlan.getCarbsGoal()
            val proteinGoal = foodPlan.getProteinGoal()
            val fatsGoal = foodPlan.getFatsGoal()
            val kcalGoal = foodPlan.getKcalGoal()

            mapOf(
                MacroNutrient.CARBS to MacroDayValues(
                    MacroNutrient.CARBS,
                    dailyNutrients.getCarbs(),
                    carbsGoal
                ),
                MacroNutrient.PROTEIN to MacroDayValues(
                    MacroNutrient.PROTEIN,
                    dailyNutrients.getProtein(),
                    proteinGoal
                ),
                MacroNutrient.FATS to MacroDayValues(
                    MacroNutrient.FATS,
                    dailyNutrients.getFats(),
                    fatsGoal
                ),
                MacroNutrient.KCAL to MacroDayValues(
                    MacroNutrient.KCAL,
                    dailyCalories.getKcal(),
                    kcalGoal
                )
            )
        } else {
            // With no entries, each MacroDayValues gets only its goal, and the eaten amount is
            // left at its constructor default.
            mapOf(
                MacroNutrient.CARBS to MacroDayValues(
                    MacroNutrient.CARBS,
                    goalAmount = foodPlan.getCarbsGoal()
                ),
                MacroNutrient.PROTEIN to MacroDayValues(
                    MacroNutrient.PROTEIN,
                    goalAmount = foodPlan.getProteinGoal()
                ),
                MacroNutrient.FATS to MacroDayValues(
                    MacroNutrient.FATS,
                    goalAmount = foodPlan.getFatsGoal()
                ),
                MacroNutrient.KCAL to MacroDayValues(
                    MacroNutrient.KCAL,
                    goalAmount = foodPlan.getKcalGoal()
                )
            )
        }

        return FoodDiaryDayItem(
            day = day,
            burnedCalories = burnedCalories,
            macroValues = macrosValues
        )
    }

    /**
     * Calculates the kcal that the plan user has burned through activities (gained kcal).
     */
    private fun calculateActivityKcal(foodPlan: FoodPlan, activities: List<Activity>): Int {
        // A non-finite result becomes 0.0, because roundToInt throws on NaN and would clamp
        // infinity to an Int limit.
        val activityKcal = ActivityInstanceCalculator(activities).calculateKcal(
            foodPlan.getActivityKcalSetting(),
            userDetails.getWeight().getValue()
        ).let { if (!it.isNaN() && !it.isInfinite()) it else 0.0 }
        // The unrounded value is stored on the plan object before the rounded Int is returned. For
        // example, 212.5 is stored and 213 is returned.
        foodPlan.setActivityKcal(activityKcal)
        return activityKcal.roundToInt()
    }

}
