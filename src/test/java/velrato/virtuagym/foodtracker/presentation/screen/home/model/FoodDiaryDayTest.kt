/*
 * Checks how a diary day is worked out from what was eaten, the plan and the activities done. The
 * test writes a food definition, two food entries, a plan and three activity rows into the
 * attached test database. It then builds FoodDiaryDayInteractor by hand, filling fields directly
 * or through the generated members injectors. One call, getDiaryDayItem(today), then gives the
 * burned kcal, the goals and the eaten amount of each macro, which are checked against the numbers
 * traced in the comments.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.model

import android.content.ContentValues
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import velrato.android.common.VelratoAppBase
import velrato.android.common.VelratoPrefs
import velrato.android.common.domain.model.fooddefinition.FoodDefinition
import velrato.android.common.domain.model.nutrient.MacroNutrient
import velrato.android.common.domain.model.nutrient.MicroNutrient
import velrato.android.common.domain.model.nutrient.NutrientValue
import velrato.android.common.structure.data.unit.DistanceUnit
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.data.unit.VelocityUnit
import velrato.android.common.structure.data.unit.WeightUnit
import velrato.android.common.structure.domain.UserDetails
import velrato.android.activity_core.domain.db.activity.ActivityRepository
import velrato.android.activity_core.domain.db.activity.ActivityRepository_MembersInjector
import velrato.android.activity_core.domain.model.activity.ActivityMapper
import velrato.android.activity_core.domain.model.activity.ActivityMapper_MembersInjector
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceDataMapper
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceDataMapper_MembersInjector
import velrato.android.common.structure.domain.db.foodplan.FoodPlanRepository
import velrato.android.common.structure.domain.db.foodplan.FoodPlanRepository_MembersInjector
import velrato.android.common.structure.domain.model.foodinstance.FoodInstance
import velrato.android.common.structure.domain.model.foodinstance.FoodInstanceMapper
import velrato.android.common.structure.domain.model.foodplan.FoodPlanMapper
import velrato.android.common.structure.presentation.resource.ResourceRetrieverImpl
import velrato.virtuagym.foodtracker.domain.db.FoodPlanTest
import velrato.virtuagym.foodtracker.domain.db.TestDatabase
import velrato.virtuagym.foodtracker.domain.util.conversion.FoodInstanceCalculator

@RunWith(RobolectricTestRunner::class)
@Config(application = FoodPlanTest.App::class)
class FoodDiaryDayTest {

    /**
     * A day's diary: what was eaten of each macro (a planned entry counts not) against the plan's
     * goals, which grow by the kcal of the day's done activities beyond the plan's activity level.
     */
    @Test
    fun aDaysDiaryAddsTheKcalOfItsDoneActivitiesToThePlansGoals() = runBlocking {
        // attach returns the database used for the raw activity inserts below.
        val database = TestDatabase.attach()
        val prefs = VelratoAppBase.prefs
        prefs.setInt(VelratoPrefs.PREFS_PROFILE_USERID, 7)
        // 80 kg is the weight in the burned-kcal sum checked at the end.
        prefs.setFloat("profile.weight", 80f)
        val today = Timestamp.now()
        val userDetails = UserDetails(null, ResourceRetrieverImpl(RuntimeEnvironment.getApplication()))

        TestDatabase.insertFoodPlan(database, -1, 83)

        val definitions = TestDatabase.foodDefinitions()
        // 100 g hold 200 kcal, 30 g carbs, 10 g protein and 5 g fats
        val per100g = mapOf(MacroNutrient.KCAL to 200.0, MacroNutrient.CARBS to 30.0, MacroNutrient.PROTEIN to 10.0, MacroNutrient.FATS to 5.0)
        // Every micro nutrient is zero; the id that insert returns ties the food entries below to
        // this definition.
        val foodId = definitions.insert(FoodDefinition(
            null, "f1", "Oats", null, 200.0, 7, 0,
            MacroNutrient.values().map { NutrientValue(per100g.getValue(it), it) } + MicroNutrient.values().map { NutrientValue(0.0, it) },
            true, false, FoodDefinition.FOOD_TYPE_FOOD, null, null, null, null, null, "oats", "oats", emptyList(), null,
            false, false, today, false, false, mutableListOf()
        )).toLong()
        val instanceMapper = FoodInstanceMapper()
        // The generated members injector fills the data mapper's fields; instanceMapper is the
        // mapper it gets.
        val entries = FoodInstanceDataMapper().also { FoodInstanceDataMapper_MembersInjector.create({}, { instanceMapper }).injectMembers(it) }
        // 150 g eaten today, and 100 g planned, which is not eaten yet
        entries.insert(FoodInstance(0, 0, "f1", foodId, today.noonOfDay, today, 0, 0, 1.0, true, 1, 150.0, false, true, null))
            .toBlocking().value()
        entries.insert(FoodInstance(0, 0, "f1", foodId, today.noonOfDay, today, 0, 0, 1.0, false, 2, 100.0, false, true, null))
            .toBlocking().value()

        // one hour that burned 300 kcal, one not done and one of another user
        listOf(Triple(7, 1, 300), Triple(7, 0, 500), Triple(8, 1, 400)).forEach { (userId, done, kcal) ->
            database.insert("activity", null, ContentValues().apply {
                // duration 3600 is one hour in seconds, and the timestamps are in seconds, at noon
                // of today.
                put("act_id", 1); put("user_id", userId); put("done", done); put("kcal", kcal); put("set_type", 0)
                put("duration", 3600); put("timestamp", today.noonOfDay.seconds); put("timestamp_edit", today.seconds)
            })
        }

        // Each of the interactor's collaborators is set by hand; the plan and activity
        // repositories get their mappers through their injectors.
        val interactor = FoodDiaryDayInteractor().also {
            it.userDetails = userDetails
            it.foodInstanceCalculator = FoodInstanceCalculator()
            it.foodPlanRepository = FoodPlanRepository().also { r -> FoodPlanRepository_MembersInjector.create({}, { FoodPlanMapper() }).injectMembers(r) }
            it.activityRepository = ActivityRepository().also { r ->
                val mapper = ActivityMapper().also { m ->
                    ActivityMapper_MembersInjector.create({ VelocityUnit.KPH }, { DistanceUnit.KM }, { WeightUnit.KG }).injectMembers(m)
                }
                ActivityRepository_MembersInjector.create { mapper }.injectMembers(r)
            }
            it.foodInstanceListItemRepository = FoodInstanceListItemRepository().also { r ->
                r.foodInstanceListItemMapper = FoodInstanceListItemMapper().also { m -> m.foodDefinitionMapper = definitions.foodDefinitionMapper }
            }
        }

        val day = interactor.getDiaryDayItem(today)

        // 300 kcal less the plan's MET 1.5 times 80 kg for an hour: 180 kcal more, 9% more of each goal
        assertEquals(180, day.burnedCalories)
        // 2180 is the plan's kcal goal plus the 180 burned. The carbs, protein and fats goals grow
        // by the same ratio and are rounded to whole numbers.
        assertEquals(listOf(2180, 273, 109, 65), listOf(day.kcal, day.carbs, day.protein, day.fats))
        val eaten = day.macroValues.associate { it.nutrient to it.eatenAmount }
        // Only the 150 g entry counts: 150 g at 200 kcal per 100 g is 300 kcal, and the same sum
        // gives 45 g carbs, 15 g protein and 7.5 g fats.
        assertEquals(300.0, eaten[MacroNutrient.KCAL]!!, 0.001)
        assertEquals(45.0, eaten[MacroNutrient.CARBS]!!, 0.001)
        assertEquals(15.0, eaten[MacroNutrient.PROTEIN]!!, 0.001)
        assertEquals(7.5, eaten[MacroNutrient.FATS]!!, 0.001)
    }
}
