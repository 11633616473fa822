/*
 * Gives the database tests a newly opened app database and the objects that use it. attach opens a
 * FoodDatabase and wraps it in a proxy ApplicationComponent that answers only database and
 * context. It then installs a proxy component factory in CommonInjector, so code that asks the
 * injector for its component receives this database. Tests call it first, since each call replaces
 * the factory that an earlier call installed. foodDefinitions wires a FoodDefinitionDataMapper so
 * that the mapper, its repository and that repository's portion repository share one
 * FoodDefinitionMapper and one FoodPortionMapper. insertFoodPlan writes a fixed plan row straight
 * into food_plan.
 */
package velrato.virtuagym.foodtracker.domain.db

import android.database.sqlite.SQLiteDatabase
import org.robolectric.RuntimeEnvironment
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionDataMapper
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionRepository
import velrato.android.common.domain.model.fooddefinition.FoodDefinitionMapper
import velrato.android.common.injection.CommonInjector
import velrato.android.common.injection.component.ApplicationComponent
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.data.unit.Weight
import velrato.android.common.structure.data.unit.WeightUnit
import velrato.android.common.structure.domain.db.foodportion.FoodPortionRepository
import velrato.android.common.structure.domain.db.foodportion.FoodPortionRepository_MembersInjector
import velrato.android.common.structure.domain.model.foodplan.Diet
import velrato.android.common.structure.domain.model.foodplan.FoodPlan
import velrato.android.common.structure.domain.model.foodplan.FoodPlanMapper
import velrato.android.common.structure.domain.model.foodportion.FoodPortionMapper
import java.lang.reflect.Proxy

/**
 * Opens a new app database and hands it to the database operations through the application
 * component, as the app's injector does.
 */
object TestDatabase {

    fun attach(): SQLiteDatabase {
        val context = RuntimeEnvironment.getApplication()
        val database = FoodDatabase(context).writableDatabase
        // Every component method other than database and context answers null.
        val component = proxy(ApplicationComponent::class.java) { name ->
            when (name) {
                "database" -> database
                "context" -> context
                else -> null
            }
        }
        // The factory answers getApplicationComponent with the component above and null for
        // anything else.
        CommonInjector.setComponentFactory(proxy(CommonInjector.ComponentFactory::class.java) { name ->
            if (name == "getApplicationComponent") component else null
        })
        return database
    }

    /** The food-definition data mapper over its repositories, wired as the components wire it. */
    fun foodDefinitions(
        definitionMapper: FoodDefinitionMapper = FoodDefinitionMapper().also { it.foodPortionMapper = FoodPortionMapper() }
    ): FoodDefinitionDataMapper = FoodDefinitionDataMapper().also {
        it.foodDefinitionMapper = definitionMapper
        // Reuses the definition mapper's portion mapper, so portions are written and read through
        // one instance.
        it.foodPortionMapper = definitionMapper.foodPortionMapper
        it.foodDefinitionRepository = FoodDefinitionRepository().also { repository ->
            repository.foodDefinitionMapper = definitionMapper
            repository.foodPortionRepository = FoodPortionRepository().also { portions ->
                FoodPortionRepository_MembersInjector.create { definitionMapper.foodPortionMapper }.injectMembers(portions)
            }
        }
    }

    /** Stores a balanced plan of 2000 kcal a day, made [fromDay] days from today and running until [toDay]. */
    fun insertFoodPlan(database: SQLiteDatabase, fromDay: Int, toDay: Int) {
        // Same values as FoodPlanTest's second plan: 2000 kcal, 250 carbs, 100 protein and 60
        // fats, with remote id 1. The plan is made and last changed on fromDay.
        database.insert("food_plan", null, FoodPlanMapper().toContentValues(FoodPlan(
            null, 1L, Diet.fromDietId("balanced"), Weight(75f, WeightUnit.KG), 2000, 100, 60, 250, 2000,
            Timestamp.daysFromToday(fromDay), Timestamp.daysFromToday(toDay), 8, 5, 8, 0, 0, false,
            Timestamp.daysFromToday(fromDay), Timestamp.daysFromToday(fromDay)
        )))
    }

    /**
     * Builds a dynamic proxy of the interface in which every method answers by its name alone,
     * ignoring arguments; type.cast checks that the result is a T.
     */
    private fun <T> proxy(type: Class<T>, answer: (String) -> Any?): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ -> answer(method.name) })
}
