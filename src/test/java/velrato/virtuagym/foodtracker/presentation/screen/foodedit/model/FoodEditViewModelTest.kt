/*
 * Tests of FoodEditViewModel with its collaborators built and wired by hand. One portion mapper is
 * shared by the definition mapper, the portion repository and the data mapper, so all of them map
 * portions alike. The helper attaches the test database and a WorkManager for this test's app. It
 * then enters a granola of 200 kcal in 50 g with a 60 g bowl portion, which the tests save and
 * read back through the same repository. The validation test saves nothing and checks only the
 * error keys of each page.
 */
package velrato.virtuagym.foodtracker.presentation.screen.foodedit.model

import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import velrato.android.common.VelratoAppBase
import velrato.android.common.VelratoPrefs
import velrato.android.common.domain.api.imagesearch.ImageSearchRequester
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionDataMapper
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionRepository
import velrato.android.common.domain.model.fooddefinition.FoodDefinition
import velrato.android.common.domain.model.fooddefinition.FoodDefinitionMapper
import velrato.android.common.domain.model.fooddefinition.factory.FoodDefinitionFactory
import velrato.android.common.domain.model.foodportion.factory.FoodPortionFactory
import velrato.android.common.domain.model.nutrient.MacroNutrient
import velrato.android.common.domain.sync.worker.SyncWorkerManager
import velrato.android.common.presentation.navigation.ExternalActionHandler
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.domain.db.foodportion.FoodPortionRepository
import velrato.android.common.structure.domain.db.foodportion.FoodPortionRepository_MembersInjector
import velrato.android.common.structure.domain.model.foodportion.FoodPortionMapper
import velrato.virtuagym.foodtracker.domain.db.FoodPlanTest
import velrato.virtuagym.foodtracker.domain.db.TestDatabase

@RunWith(RobolectricTestRunner::class)
@Config(application = FoodPlanTest.App::class)
class FoodEditViewModelTest {

    private val portionMapper = FoodPortionMapper()
    private val definitionMapper = FoodDefinitionMapper().also { it.foodPortionMapper = portionMapper }
    /**
     * Reads what the view model stores, through the same mappers the data mapper in the helper
     * uses.
     */
    private val repository = FoodDefinitionRepository().also {
        it.foodDefinitionMapper = definitionMapper
        // The portion repository gets its mapper through its members injector, which takes a
        // provider of the mapper.
        it.foodPortionRepository = FoodPortionRepository().also { portions ->
            FoodPortionRepository_MembersInjector.create { portionMapper }.injectMembers(portions)
        }
    }

    @Test
    fun aFoodTheUserCreatesIsStoredAsHersWithItsKcalPer100GramsAndHerPortion() = runBlocking {
        // User id 7 in the prefs becomes the owner of the food saved.
        VelratoAppBase.prefs.setInt(VelratoPrefs.PREFS_PROFILE_USERID, 7)
        val (food, viewModel) = granolaOf200KcalIn50GramsByTheBowl()
        // The portion page passes, as the bowl has both a name and a weight.
        viewModel.validatePage(FoodEditViewModel.Page.PORTION)
        viewModel.saveData {}

        // The food's localId is read after the save; the !! fails the test if there is none.
        val stored = repository.findByLocalId(food.localId!!)!!
        assertEquals(emptyList<String>(), viewModel.state.validationErrors)
        // 200 kcal in 50 g is stored as 200 × 100 / 50 = 400 kcal per 100 g.
        assertEquals(Triple("Granola", 7, 400.0), Triple(stored.name, stored.userIdOwner, stored.kcal))
        // The bowl is the only portion and the default one.
        assertEquals(listOf(Triple("Bowl", 60, true)), stored.portions.map { Triple(it.name, it.weight, it.isDefault) })
    }

    /** A save whose sync failed is saved again: the kcal entered for 50 g stay 400 per 100 g. */
    @Test
    fun aFoodSavedAgainKeepsItsKcalPer100Grams() = runBlocking {
        val (food, viewModel) = granolaOf200KcalIn50GramsByTheBowl()
        // Saved twice on one view model, as after a failed sync.
        viewModel.saveData {}
        viewModel.saveData {}

        // Still 400 per 100 g: the second save does not scale the stored value again, which would
        // give 800.
        assertEquals(400.0, repository.findByLocalId(food.localId!!)!!.kcal, 0.0)
    }

    @Test
    fun aNameUnder3CharactersABrandOver65AndACustomPortionWithoutNameAreRefused() {
        // A two-letter name, under the three characters a name needs.
        val food = FoodDefinitionFactory().also { it.userDetails = UserDetails() }.createFoodDefinition("Gr", null)
        // Built with a bare data mapper and no database, as only validation is tested.
        val viewModel = FoodEditViewModel(
            FoodEditState.empty.copy(foodDefinition = food), ImageSearchRequester(), FoodDefinitionDataMapper(),
            SyncWorkerManager(RuntimeEnvironment.getApplication()), FoodPortionFactory(), ExternalActionHandler(),
        )
        // 66 characters, one over the brand's limit of 65.
        viewModel.setBrandName("b".repeat(66))

        viewModel.validatePage(FoodEditViewModel.Page.INFORMATION)
        // The information page lists only its own errors, name before brand.
        assertEquals(listOf("food_name", "food_brand"), viewModel.state.validationErrors)
        viewModel.validatePage(FoodEditViewModel.Page.PORTION)
        // No portion name was entered, so the custom portion is refused.
        assertEquals(listOf("food_portion"), viewModel.state.validationErrors)
    }

    /** Granola in the food editor over this test's database: 200 kcal in 50 g, eaten by the bowl of 60 g. */
    private fun granolaOf200KcalIn50GramsByTheBowl(): Pair<FoodDefinition, FoodEditViewModel> {
        // Attaches this test's database, which the repository reads and writes.
        TestDatabase.attach()
        val context = RuntimeEnvironment.getApplication()
        // a WorkManager of this test's app, whichever app of an earlier test started one
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, Configuration.Builder().build()))
        val food = FoodDefinitionFactory().also { it.userDetails = UserDetails() }.createFoodDefinition("Granola", null)
        val dataMapper = FoodDefinitionDataMapper().also {
            it.foodDefinitionMapper = definitionMapper
            it.foodPortionMapper = portionMapper
            it.foodDefinitionRepository = repository
        }
        val viewModel = FoodEditViewModel(
            FoodEditState.empty.copy(foodDefinition = food), ImageSearchRequester(), dataMapper,
            SyncWorkerManager(context), FoodPortionFactory(), ExternalActionHandler(),
        )
        // The values entered below count for 50 g.
        viewModel.setGrams(50)
        viewModel.updateNutrientValue(MacroNutrient.KCAL, "200")
        // The search text is the portion's name, Bowl.
        viewModel.setSearchText("Bowl")
        viewModel.setPortionWeight("60")
        return food to viewModel
    }
}
