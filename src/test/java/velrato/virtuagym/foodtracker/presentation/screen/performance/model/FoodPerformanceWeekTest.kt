/*
 * Checks that the performance screen's page for last week fills its seven days from the database.
 * The test writes a food plan, one food and one diary entry two days into last week. It then wires
 * FoodPerformanceStateProvider and its day interactor by hand, setting each repository through its
 * generated members injector or by plain field assignment. The view model starts from the
 * provider's initial state, onPageLoaded(1) loads the week, and the asserts read that week from
 * weekStates.
 */
package velrato.virtuagym.foodtracker.presentation.screen.performance.model

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import velrato.android.activity_core.domain.db.activity.ActivityRepository
import velrato.android.activity_core.domain.db.activity.ActivityRepository_MembersInjector
import velrato.android.activity_core.domain.model.activity.ActivityMapper
import velrato.android.activity_core.domain.model.activity.ActivityMapper_MembersInjector
import velrato.android.common.VelratoAppBase
import velrato.android.common.VelratoPrefs
import velrato.android.common.domain.conversion.DateFormatter
import velrato.android.common.domain.model.fooddefinition.FoodDefinition
import velrato.android.common.domain.model.nutrient.MacroNutrient
import velrato.android.common.domain.model.nutrient.MicroNutrient
import velrato.android.common.domain.model.nutrient.NutrientValue
import velrato.android.common.structure.data.unit.DistanceUnit
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.data.unit.VelocityUnit
import velrato.android.common.structure.data.unit.WeightUnit
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceDataMapper
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceDataMapper_MembersInjector
import velrato.android.common.structure.domain.db.foodplan.FoodPlanRepository
import velrato.android.common.structure.domain.db.foodplan.FoodPlanRepository_MembersInjector
import velrato.android.common.structure.domain.model.foodinstance.FoodInstance
import velrato.android.common.structure.domain.model.foodinstance.FoodInstanceMapper
import velrato.android.common.structure.domain.model.foodplan.FoodPlanMapper
import velrato.android.common.structure.presentation.resource.ResourceRetrieverImpl
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.domain.db.FoodPlanTest
import velrato.virtuagym.foodtracker.domain.db.TestDatabase
import velrato.virtuagym.foodtracker.domain.util.conversion.FoodInstanceCalculator
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodInstanceListItemMapper
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodInstanceListItemRepository
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(application = FoodPlanTest.App::class)
class FoodPerformanceWeekTest {

    /**
     * Turning to last week's page loads its seven days from the start of that week, each day's
     * eaten macros against the plan's goals, under the week's title and number.
     */
    @Test
    fun lastWeeksPageHoldsItsSevenDaysWithWhatWasEatenAgainstThePlan() = runBlocking {
        val database = TestDatabase.attach()
        VelratoAppBase.prefs.setInt(VelratoPrefs.PREFS_PROFILE_USERID, 7)
        val context = RuntimeEnvironment.getApplication()
        val userDetails = UserDetails(null, ResourceRetrieverImpl(context))
        // Seven days back from today always lies in last week, so startOfWeek gives that week's
        // first day.
        val weekStart = Timestamp.daysFromToday(-7).startOfWeek
        // Two days after the week's start, so this day's totals belong to dayItems[2].
        val eatenDay = weekStart.nextDay().nextDay()

        // Day goals come from this plan, including the 2000 kcal goal asserted below.
        TestDatabase.insertFoodPlan(database, -30, 60)
        val definitions = TestDatabase.foodDefinitions()
        // 100 g hold 200 kcal, 30 g carbs, 10 g protein and 5 g fats; 150 g eaten
        val per100g = mapOf(MacroNutrient.KCAL to 200.0, MacroNutrient.CARBS to 30.0, MacroNutrient.PROTEIN to 10.0, MacroNutrient.FATS to 5.0)
        // Every macro takes its value from per100g, where getValue throws for a macro missing from
        // the map; all micronutrients are zero.
        val foodId = definitions.insert(FoodDefinition(
            null, "f1", "Oats", null, 200.0, 7, 0,
            MacroNutrient.values().map { NutrientValue(per100g.getValue(it), it) } + MicroNutrient.values().map { NutrientValue(0.0, it) },
            true, false, FoodDefinition.FOOD_TYPE_FOOD, null, null, null, null, null, "oats", "oats", emptyList(), null,
            false, false, eatenDay, false, false, mutableListOf()
        )).toLong()
        val instanceMapper = FoodInstanceMapper()
        // Records 150 g of the food eaten at noon on eatenDay, linked to the definition's row id.
        FoodInstanceDataMapper().also { FoodInstanceDataMapper_MembersInjector.create({}, { instanceMapper }).injectMembers(it) }
            .insert(FoodInstance(0, 0, "f1", foodId, eatenDay.noonOfDay, eatenDay, 0, 0, 1.0, true, 1, 150.0, false, true, null))
            .toBlocking().value()

        // The provider and its interactor are plain objects, so every field the week load uses is
        // set here, including the activity mapper's kph, km and kg units.
        val stateProvider = FoodPerformanceStateProvider().also {
            it.context = context
            it.dateFormatter = DateFormatter()
            it.dayInteractor = FoodPerformanceDayInteractor().also { d ->
                d.userDetails = userDetails
                d.foodInstanceCalculator = FoodInstanceCalculator()
                d.foodPlanRepository = FoodPlanRepository().also { r -> FoodPlanRepository_MembersInjector.create({}, { FoodPlanMapper() }).injectMembers(r) }
                d.activityRepository = ActivityRepository().also { r ->
                    val mapper = ActivityMapper().also { m ->
                        ActivityMapper_MembersInjector.create({ VelocityUnit.KPH }, { DistanceUnit.KM }, { WeightUnit.KG }).injectMembers(m)
                    }
                    ActivityRepository_MembersInjector.create { mapper }.injectMembers(r)
                }
                d.foodInstanceListItemRepository = FoodInstanceListItemRepository().also { r ->
                    r.foodInstanceListItemMapper = FoodInstanceListItemMapper().also { m -> m.foodDefinitionMapper = definitions.foodDefinitionMapper }
                }
            }
        }
        // The initial state comes from the same provider the view model then loads pages with.
        val viewModel = FoodPerformanceViewModel(stateProvider.retrieveInitialState(), stateProvider)

        // Page 1 is the week before the current one, titled with the last_week string.
        viewModel.onPageLoaded(1)

        val week = viewModel.currentState().weekStates.getValue(1)
        assertEquals(context.getString(R.string.last_week), week.title)
        assertEquals(weekStart.calendar.get(Calendar.WEEK_OF_YEAR), week.weekNumber)
        // The seven days are the week's start and the six days after it, compared by day of the
        // year.
        assertEquals((0..6).map { weekStart.calendar.apply { add(Calendar.DAY_OF_YEAR, it) }.get(Calendar.DAY_OF_YEAR) },
            week.dayItems.map { it.day.dayOfYear })
        val kcal = week.dayItems[2].sortedMacroValues.first { it.nutrient == MacroNutrient.KCAL }
        // 150 g at 200 kcal per 100 g is 1.5 × 200 = 300 kcal.
        assertEquals(300.0, kcal.eatenAmount, 0.001)
        assertEquals(2000, kcal.goalAmount)
        // Only the eaten day, index 2, has calories, and the other six are empty.
        assertEquals(listOf(2), week.dayItems.indices.filter { week.dayItems[it].hasCalories })
    }
}
