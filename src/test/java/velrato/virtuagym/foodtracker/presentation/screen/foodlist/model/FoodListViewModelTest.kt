package velrato.virtuagym.foodtracker.presentation.screen.foodlist.model

import android.app.Activity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import velrato.android.common.VelratoAppBase
import velrato.android.common.VelratoPrefs
import velrato.android.common.data.analytics.AnalyticsInteractor
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionDataMapper
import velrato.android.common.domain.model.fooddefinition.FoodDefinitionMapper
import velrato.android.common.domain.model.fooddefinition.factory.FoodDefinitionFactory
import velrato.android.common.domain.model.foodportion.factory.FoodPortionFactory
import velrato.android.common.presentation.resource.ResourceRetrieverImpl
import velrato.android.common.presentation.widget.dialog.becomepro.BecomeProController
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.domain.model.foodportion.FoodPortionMapper
import velrato.virtuagym.foodtracker.domain.db.FoodPlanTest
import velrato.virtuagym.foodtracker.domain.db.TestDatabase
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator

@RunWith(RobolectricTestRunner::class)
@Config(application = FoodPlanTest.App::class)
class FoodListViewModelTest {

    @Test
    fun theUsersOwnFoodsMatchingTheSearchAreListedUnderMine() = runBlocking {
        TestDatabase.attach()
        VelratoAppBase.prefs.setInt(VelratoPrefs.PREFS_PROFILE_USERID, 7)
        val context = RuntimeEnvironment.getApplication()
        val userDetails = UserDetails()
        val portionMapper = FoodPortionMapper()
        val dataMapper = FoodDefinitionDataMapper().also {
            it.foodDefinitionMapper = FoodDefinitionMapper().also { mapper -> mapper.foodPortionMapper = portionMapper }
            it.foodPortionMapper = portionMapper
        }
        val factory = FoodDefinitionFactory().also { it.userDetails = userDetails }
        listOf("Granola", "Grape juice", "Rice").forEach { dataMapper.insert(factory.createFoodDefinition(it, null)) }
        val interactor = FoodBrowserInteractor().also {
            it.repository = FoodBrowserItemRepository().also { repository ->
                repository.userDetails = userDetails
                repository.mapper = FoodBrowserItemMapper().also { mapper ->
                    mapper.resourceRetriever = ResourceRetrieverImpl(context)
                    mapper.userDetails = userDetails
                    mapper.foodPortionFactory = FoodPortionFactory()
                }
            }
        }
        val viewModel = FoodListViewModel(
            FoodListState.default, interactor, Navigator(Robolectric.buildActivity(Activity::class.java).get()),
            BecomeProController(), userDetails, AnalyticsInteractor(context), false, false, false, null, null, false,
        )

        viewModel.updateSearchQuery("gra")
        viewModel.loadItemsForPage(FoodListViewModel.Page.MINE)

        assertEquals(setOf("Granola", "Grape juice"), viewModel.state.foodItemsMine.map { it.name }.toSet())
    }
}
