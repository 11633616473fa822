/*
 * Runs FoodDefinitionSyncTask against a FoodApiServer in both directions. In the first test a meal
 * created on the device is uploaded and then stored under the ids the server assigns. In the
 * second a food the server holds for the user comes down into the local table. Each test signs the
 * user in, stores the server's user id in the preferences, attaches a test database and wires the
 * task by hand. The same FoodDefinitionMapper and FoodPortionMapper are shared by the task, its
 * interactor, its data mapper and the portion sub-task, so rows are written and read in one way.
 */
package velrato.android.common.domain.sync.task.fooddefinition

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.FoodApiServer
import velrato.android.common.data.api.signInAnn
import velrato.android.common.VelratoAppBase
import velrato.android.common.VelratoPrefs
import velrato.android.common.data.api.ApiTestApplication
import velrato.android.common.data.api.MonolithRetrofitFactory
import velrato.android.common.data.api.standInRetrofitFactory
import velrato.android.common.data.api.RetrofitApiClient
import velrato.android.common.domain.db.foodbarcode.FoodBarcodeSyncInteractor
import velrato.android.common.domain.db.fooddefinition.sync.FoodDefinitionSyncInteractor
import velrato.android.common.domain.db.foodportion.FoodPortionSyncInteractor
import velrato.android.common.domain.model.fooddefinition.FoodDefinitionMapper
import velrato.android.common.domain.model.fooddefinition.factory.FoodDefinitionFactory
import velrato.android.common.domain.model.nutrient.MacroNutrient
import velrato.android.common.domain.model.nutrient.MicroNutrient
import velrato.android.common.domain.model.nutrient.NutrientValue
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.domain.model.foodbarcode.FoodBarcodeMapper
import velrato.android.common.structure.domain.model.foodportion.FoodPortionMapper
import velrato.android.common.structure.domain.sync.SyncBus
import velrato.virtuagym.foodtracker.domain.db.TestDatabase

@RunWith(RobolectricTestRunner::class)
@Config(application = ApiTestApplication::class)
class FoodDefinitionSyncTaskTest {

    /**
     * JUnit builds a new instance of the class for each test method, so every test gets its own
     * server, and tearDown stops it.
     */
    private val server = FoodApiServer.start(0)

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(MonolithRetrofitFactory.BASE_URL_PROPERTY)
    }

    @Test
    fun aMealMadeOnTheDeviceReachesTheServerAndKeepsItsServerIds() = runBlocking {
        val userId = server.signInAnn()
        // The preference holds the user id as an Int, so the Long from the server is converted.
        VelratoAppBase.prefs.setInt(VelratoPrefs.PREFS_PROFILE_USERID, userId.toInt())
        TestDatabase.attach()
        val userDetails = UserDetails()
        // This one portion mapper is shared by the food mapper and the portion sync interactor.
        val portionMapper = FoodPortionMapper()
        val mapper = FoodDefinitionMapper().also {
            it.userDetails = userDetails
            it.foodPortionMapper = portionMapper
        }
        val task = FoodDefinitionSyncTask()
        task.syncInteractor = FoodDefinitionSyncInteractor().also { it.foodDefinitionMapper = mapper }
        task.mapper = mapper
        task.dataMapper = TestDatabase.foodDefinitions(mapper)
        task.retrofitApiClient = RetrofitApiClient(standInRetrofitFactory())
        task.syncBus = SyncBus()
        task.foodPortionSyncTask = FoodPortionSyncTask().also {
            // The generated members injector sets the portion task's interactor field, which the
            // test cannot assign directly.
            FoodPortionSyncTask_MembersInjector.injectInteractor(it, FoodPortionSyncInteractor().also { i -> i.foodPortionMapper = portionMapper })
        }
        task.foodBarcodeSyncTask = FoodBarcodeSyncTask().also { it.interactor = FoodBarcodeSyncInteractor().also { i -> i.foodBarcodeMapper = FoodBarcodeMapper() } }
        // Every macro nutrient is 5.0 except kcal, which is 150.0, and every micro nutrient is
        // 0.0.
        val nutrients = MacroNutrient.values().map { NutrientValue(if (it == MacroNutrient.KCAL) 150.0 else 5.0, it) } +
            MicroNutrient.values().map { NutrientValue(0.0, it) }
        val meal = FoodDefinitionFactory().also { it.userDetails = userDetails }
            .createMealDefinition("Oat porridge", "Oats with milk", 150.0, nutrients, "{}")
        // The meal is inserted only locally, so before the sync the server has no food for the
        // user.
        task.dataMapper.insert(meal)

        task.sync()

        // single() requires the sync to have sent exactly one food owned by the user.
        val sent = server.foodsOwnedBy(userId).single()
        assertEquals("Oat porridge", sent["name"])
        // The local row is found by the url_id that the server returned. The !! fails if the sync
        // did not store it under that id.
        val stored = task.dataMapper.foodDefinitionRepository.findByUrlId(sent["url_id"] as String)!!
        // The server's id is written back as the local row's stringId.
        assertEquals(sent["id"], stored.stringId)
        // After the upload the meal is in neither the new list nor the changed list.
        assertTrue(task.syncInteractor.findUnsynced().isEmpty() && task.syncInteractor.findUpdated().isEmpty())
    }

    /**
     * A food of Ann's on the server gives no calcium value: it comes down with the sync, and the
     * device reads it back with the values it has.
     */
    @Test
    fun aServerFoodWithoutOneNutrientValueComesDownAndIsReadBack() = runBlocking {
        val userId = server.signInAnn()
        VelratoAppBase.prefs.setInt(VelratoPrefs.PREFS_PROFILE_USERID, userId.toInt())
        TestDatabase.attach()
        val userDetails = UserDetails()
        val portionMapper = FoodPortionMapper()
        val mapper = FoodDefinitionMapper().also {
            it.userDetails = userDetails
            it.foodPortionMapper = portionMapper
        }
        val task = FoodDefinitionSyncTask()
        task.syncInteractor = FoodDefinitionSyncInteractor().also { it.foodDefinitionMapper = mapper }
        task.mapper = mapper
        task.dataMapper = TestDatabase.foodDefinitions(mapper)
        task.retrofitApiClient = RetrofitApiClient(standInRetrofitFactory())
        task.syncBus = SyncBus()
        task.foodPortionSyncTask = FoodPortionSyncTask().also {
            FoodPortionSyncTask_MembersInjector.injectInteractor(it, FoodPortionSyncInteractor().also { i -> i.foodPortionMapper = portionMapper })
        }
        task.foodBarcodeSyncTask = FoodBarcodeSyncTask().also { it.interactor = FoodBarcodeSyncInteractor().also { i -> i.foodBarcodeMapper = FoodBarcodeMapper() } }
        // The food has no barcode and 250.0 kcal, which is the value checked after download.
        val bread = server.addFood("Rye bread", null, 250.0, 8.0, 48.0, 3.0)
        // Setting user_id_owner to the test user's id makes the food belong to that user on the
        // server.
        bread["user_id_owner"] = userId
        (bread["nutrition_values"] as MutableMap<*, *>).remove("301")

        task.sync()

        // The downloaded row is found by the url_id that the server gave the food, and the !!
        // fails if it never came down.
        val stored = task.dataMapper.foodDefinitionRepository.findByUrlId(bread["url_id"] as String)!!
        // The kcal value is read back unchanged, even though one nutrient value is missing.
        assertEquals(250.0, stored.nutrientValues.single { it.nutrient == MacroNutrient.KCAL }.amount, 0.0)
        // A nutrient that the server leaves out gets no entry at all, rather than an entry of
        // zero.
        assertTrue(stored.nutrientValues.none { it.nutrient == MicroNutrient.CALCIUM })
    }
}
