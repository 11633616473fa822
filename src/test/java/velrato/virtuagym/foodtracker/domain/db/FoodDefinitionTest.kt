/*
 * Checks food definitions stored in a Robolectric database. Each one is written through the data
 * mapper that TestDatabase.foodDefinitions wires, then read back through that mapper's own
 * repository or through the food browser's item repository. Every test calls TestDatabase.attach
 * first, so the injected component hands the operations a newly opened database before any row is
 * written. The apple helper builds the one food that all tests use and varies only its kcal. A
 * second write of it therefore reaches the same remote id and shows whether it replaces the row or
 * adds one.
 */
package velrato.virtuagym.foodtracker.domain.db

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import velrato.android.common.domain.model.fooddefinition.FoodDefinition
import velrato.android.common.domain.model.nutrient.MacroNutrient
import velrato.android.common.domain.model.nutrient.MicroNutrient
import velrato.android.common.domain.model.nutrient.NutrientValue
import velrato.android.common.domain.model.foodportion.factory.FoodPortionFactory
import velrato.android.common.presentation.resource.ResourceRetrieverImpl
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.domain.model.foodbarcode.FoodBarcode
import velrato.android.common.structure.domain.model.foodinstance.FoodInstance
import velrato.android.common.structure.domain.model.foodportion.FoodPortion
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.model.FoodBrowserItemMapper
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.model.FoodBrowserItemRepository

@RunWith(RobolectricTestRunner::class)
class FoodDefinitionTest {

    /**
     * Built when the test instance is made, before any test has attached its database. The
     * repository below is the one wired inside this mapper, so reads go through the same
     * food-definition and portion mappers as writes.
     */
    private val dataMapper = TestDatabase.foodDefinitions()
    private val repository = dataMapper.foodDefinitionRepository

    /**
     * Remote id f1 and user 7 are the keys the tests look the food up by, through
     * getByRemoteId("f1") and findAllForUser(7). Every macro nutrient is 10.0 and every micro
     * nutrient 1.0, and the food carries one portion named piece, which the portion assertions
     * count.
     */
    private fun apple(kcal: Double) = FoodDefinition(
        null, "f1", "Apple", null, kcal, 7, 0,
        MacroNutrient.values().map { NutrientValue(10.0, it) } + MicroNutrient.values().map { NutrientValue(1.0, it) },
        true, false, FoodDefinition.FOOD_TYPE_FOOD, null, null, null, null, null, "apple", "apple", emptyList(), null,
        false, false, Timestamp.now(), false, false, mutableListOf(FoodPortion(3, "piece", 150, 1.0, "g", true))
    )

    @Test
    fun aDiaryEntryFindsItsFoodWithKcalMacrosAndPortions() {
        TestDatabase.attach()
        // The local id that insert answers is kept to show that the food found through the diary
        // entry is this very row.
        val localId = dataMapper.insert(apple(52.0)).toLong()
        // The entry names the food by the remote id f1, not by the local id, so the lookup below
        // has to go from remote id to stored row.
        val entry = FoodInstance(0, 0, "f1", 0, Timestamp.now(), Timestamp.now(), 3, 0, 1.0, true, 1, 150.0, false, true, null)

        val food = repository.getFoodDefinition(entry)!!

        assertEquals(localId, food.localId)
        assertEquals(52.0, food.kcal, 0.0)
        // Any macro nutrient would do, since apple sets all of them to 10.0; the first is picked
        // to check that nutrient values survive the round trip.
        assertEquals(10.0, food.nutrientValues.first { it.nutrient == MacroNutrient.values().first() }.amount, 0.0)
        assertEquals(listOf("piece"), food.portions.map { it.name })
        assertEquals(food.name, repository.findByLocalId(localId)?.name)
    }

    @Test
    fun aFoodFromTheServerReplacesTheStoredCopyAndADeletedOneIsNotFound() {
        TestDatabase.attach()
        dataMapper.insert(apple(52.0))

        // Same remote id with 52 raised to 60. The single value afterwards shows that the download
        // replaced the row rather than adding a second one.
        dataMapper.insertOrUpdate(listOf(apple(60.0)))

        assertEquals(listOf(60.0), repository.findAllForUser(7).map { it.kcal })
        // A server copy flagged deleted hides the food from both lookups, by remote id and by
        // user.
        dataMapper.insertOrUpdate(listOf(apple(60.0).also { it.deleted = true }))
        assertNull(repository.getByRemoteId("f1"))
        assertEquals(emptyList<FoodDefinition>(), repository.findAllForUser(7))
    }

    /** The download over a food that the device gave a barcode and that keeps its portion on the server. */
    @Test
    fun aFoodFromTheServerKeepsItsPortionsOnceAndTheBarcodeNotYetSent() {
        val database = TestDatabase.attach()
        // The barcode's true flag marks it as not yet sent, as the test's comment describes.
        dataMapper.insert(apple(52.0).also { it.barcodes = listOf(FoodBarcode("8710000000003", 0L, true)) })

        dataMapper.insertOrUpdate(listOf(apple(60.0)))

        // One "piece", not two: the download's copy of the same portion adds no second portion
        // row.
        assertEquals(listOf("piece"), repository.getByRemoteId("f1")!!.portions.map { it.name })
        // Counts raw rows, because the barcode is checked in its own table rather than through the
        // food definition.
        database.rawQuery("SELECT barcode FROM food_barcode", null).use { assertEquals(1, it.count) }
    }

    @Test
    fun aStoredFoodIsFoundLocallyByItsBarcode() = runBlocking {
        TestDatabase.attach()
        val userDetails = UserDetails()
        dataMapper.insert(apple(52.0).also { it.barcodes = listOf(FoodBarcode("8710000000001", 0L, false)) })
        // The repository and its mapper share one UserDetails, and the resource retriever reads
        // from the Robolectric application's resources.
        val items = FoodBrowserItemRepository().also {
            it.userDetails = userDetails
            it.mapper = FoodBrowserItemMapper().also { mapper ->
                mapper.resourceRetriever = ResourceRetrieverImpl(RuntimeEnvironment.getApplication())
                mapper.userDetails = userDetails
                mapper.foodPortionFactory = FoodPortionFactory()
            }
        }

        val all = FoodBrowserItemRepository.ResultType.ALL

        // With an empty query the barcode alone selects the food, and a barcode differing from the
        // stored one finds nothing.
        assertEquals(listOf("Apple"), items.findLocalItemsBySearchQuery("", all, forBarcode = "8710000000001").map { it.name })
        assertEquals(emptyList<String>(), items.findLocalItemsBySearchQuery("", all, forBarcode = "8710000000002").map { it.name })
    }
}
