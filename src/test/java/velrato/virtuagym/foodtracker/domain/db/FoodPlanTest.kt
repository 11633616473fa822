/*
 * Checks food plans in the food_plan table. It covers which stored plan a day's targets come from,
 * how activity kcal scale those targets, and how a plan downloaded by the sync merges with the row
 * of a plan already sent. The first test writes rows directly with FoodPlanMapper.toContentValues
 * and reads them through a FoodPlanRepository injected with that same mapper. The second writes
 * through FoodPlanDataMapper, which reaches the database through an application component attached
 * via CommonInjector. The plan helper builds every row from day offsets relative to today, so the
 * tests hold on whatever date they run.
 */
package velrato.virtuagym.foodtracker.domain.db

import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import velrato.android.common.VelratoAppBase
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.data.unit.Weight
import velrato.android.common.structure.data.unit.WeightUnit
import velrato.android.common.structure.domain.db.foodplan.FoodPlanDataMapper
import velrato.android.common.structure.domain.db.foodplan.FoodPlanRepository
import velrato.android.common.structure.domain.db.foodplan.FoodPlanRepository_MembersInjector
import velrato.android.common.structure.domain.model.foodplan.Diet
import velrato.android.common.structure.domain.model.foodplan.FoodPlan
import velrato.android.common.structure.domain.model.foodplan.FoodPlanMapper
import velrato.android.common.structure.injection.CommonInjector
import velrato.android.common.structure.injection.component.ApplicationComponent
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = FoodPlanTest.App::class)
class FoodPlanTest {

    /** The app base that the plan's diet and weight unit are read through. */
    class App : VelratoAppBase() {
        /**
         * Hands the app's code the writable database of a FoodDatabase over this application, so
         * whatever reads the database through the app base sees the app's schema.
         */
        override fun getWritableDatabase(): SQLiteDatabase = FoodDatabase(this).writableDatabase
    }

    @Test
    fun aDaysTargetsComeFromThePlanStartedLastAndGrowWithItsActivityKcal() {
        val database = TestDatabase.attach()
        val mapper = FoodPlanMapper()
        // The repository gets the same mapper that wrote the rows, so it reads the columns as they
        // were written.
        val repository = FoodPlanRepository().also { FoodPlanRepository_MembersInjector.create({}, { mapper }).injectMembers(it) }
        val today = Timestamp.now()
        // Plans start 10 days ago, 2 days ago and 1 day ahead. Their default remote ids are 90, 98
        // and 101, all distinct.
        listOf(
            plan(start = -10, created = -10, kcal = 1800, carbs = 200, protein = 90, fats = 50),
            plan(start = -2, created = -2, kcal = 2000, carbs = 250, protein = 100, fats = 60),
            plan(start = 1, created = 0, kcal = 2500, carbs = 300, protein = 120, fats = 80)
        ).forEach { database.insert("food_plan", null, mapper.toContentValues(it)) }

        // Eleven days ago precedes the earliest start, so no plan applies and the lookup answers
        // null.
        assertNull(repository.findByDayAndUserId(Timestamp.daysFromToday(-11), 1))
        // Today the plans that started 10 and 2 days ago have begun and the one starting tomorrow
        // has not. The later start, 2 days ago, wins with 2000 kcal.
        val plan = repository.findByDayAndUserId(today, 1)!!
        assertEquals(listOf(2000, 250, 100, 60), listOf(plan.kcalGoal, plan.carbsGoal, plan.proteinGoal, plan.fatsGoal))
        assertEquals("balanced", plan.goal.id)

        // 200 kcal burned add a tenth to every goal
        plan.setActivityKcal(200.0)
        // The ratio (2000 + 200) / 2000 = 1.1 scales each goal: carbs 250 to 275, protein 100 to
        // 110 and fats 60 to 66.
        assertEquals(listOf(2200, 275, 110, 66), listOf(plan.kcalGoal, plan.carbsGoal, plan.proteinGoal, plan.fatsGoal))
    }

    /**
     * A plan downloaded by the sync updates the row of its server id (the plan made on the device
     * and sent before), so the device holds it once; a plan of another id is added.
     */
    @Test
    fun aDownloadedPlanUpdatesTheRowOfItsServerId() {
        val database = TestDatabase.attach()
        // The proxy answers only the component's database method, with this test's database, and
        // answers null for every other method. The data mapper therefore writes into the same
        // database that the query below reads.
        CommonInjector.attachApplicationComponent(
            Proxy.newProxyInstance(ApplicationComponent::class.java.classLoader, arrayOf(ApplicationComponent::class.java)) { _, method, _ ->
                if (method.name == "database") database else null
            } as ApplicationComponent
        )
        val dataMapper = FoodPlanDataMapper()
        // Remote id 0 is used for the plan made on the device, which setPlanId later gives its
        // server id. toBlocking().value() waits for the write to finish before the lookup.
        dataMapper.insert(listOf(plan(start = 0, created = 0, kcal = 1800, carbs = 200, protein = 90, fats = 50, remoteId = 0))).toBlocking().value()
        val sent = FoodPlanRepository().also { FoodPlanRepository_MembersInjector.create({}, { FoodPlanMapper() }).injectMembers(it) }
            .findByDayAndUserId(Timestamp.now(), 1)!!
        // Gives the sent plan server id 42, the id that the next download carries.
        dataMapper.setPlanId(sent, 42L).toBlocking().value()

        dataMapper.insert(listOf(plan(start = 0, created = 0, kcal = 1900, carbs = 210, protein = 95, fats = 55, remoteId = 42))).toBlocking().value()
        database.rawQuery("SELECT id, calories, dirty FROM food_plan", null).use {
            assertEquals(1, it.count)
            it.moveToFirst()
            // One row remains, with id 42, the downloaded 1900 kcal and its dirty column at 0.
            assertEquals(listOf(42, 1900, 0), listOf(it.getInt(0), it.getInt(1), it.getInt(2)))
        }
        // A different server id, 43, has no row to update and so adds a second one.
        dataMapper.insert(listOf(plan(start = 0, created = 0, kcal = 2000, carbs = 250, protein = 100, fats = 60, remoteId = 43))).toBlocking().value()
        assertEquals(2L, DatabaseUtils.queryNumEntries(database, "food_plan"))
    }

    /**
     * Start and end are day offsets from today, and each plan runs 84 days. remoteId defaults to
     * start + 100, so plans with different starts get distinct ids.
     */
    private fun plan(start: Int, created: Int, kcal: Int, carbs: Int, protein: Int, fats: Int, remoteId: Long = start + 100L) = FoodPlan(
        null, remoteId, Diet.fromDietId("balanced"), Weight(75f, WeightUnit.KG), kcal, protein, fats, carbs, kcal,
        Timestamp.daysFromToday(start), Timestamp.daysFromToday(start + 84), 8, 5, 8, 0, 0, false,
        Timestamp.daysFromToday(created), Timestamp.daysFromToday(created)
    )
}
