/*
 * Tests the food list's view model in two ways: searching the user's own foods, and searches that
 * go to a server. The first test builds FoodListViewModel by hand over the attached test database,
 * setting each collaborator's fields directly. It then stores three foods and checks that a search
 * on the MINE page keeps only the matching ones. The second test starts the full FoodApplication
 * against a local FoodApiServer and builds FoodListActivity, which makes its own view model. It
 * then types two queries in turn. Both tests move the main looper's virtual clock and the real
 * clock, the second through the waitUntil poller.
 */
package velrato.virtuagym.foodtracker.presentation.screen.foodlist.model

import android.app.Activity
import android.os.Looper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import velrato.android.common.VelratoAppBase
import velrato.android.common.VelratoPrefs
import velrato.android.common.data.api.MonolithRetrofitFactory
import velrato.android.common.data.api.signInAnn
import velrato.android.common.data.analytics.AnalyticsInteractor
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionDataMapper
import velrato.android.common.domain.model.fooddefinition.FoodDefinitionMapper
import velrato.android.common.domain.model.fooddefinition.factory.FoodDefinitionFactory
import velrato.android.common.domain.model.foodportion.factory.FoodPortionFactory
import velrato.android.common.presentation.resource.ResourceRetrieverImpl
import velrato.android.common.presentation.widget.dialog.becomepro.BecomeProController
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.domain.model.foodportion.FoodPortionMapper
import server.FoodApiServer
import velrato.virtuagym.foodtracker.FoodApplication
import velrato.virtuagym.foodtracker.domain.db.FoodPlanTest
import velrato.virtuagym.foodtracker.domain.db.TestDatabase
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.FoodListActivity
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = FoodPlanTest.App::class)
class FoodListViewModelTest {

    @Test
    fun theUsersOwnFoodsMatchingTheSearchAreListedUnderMine() = runBlocking {
        // Runs before any insert, so the food definitions below are written to the attached test
        // database and the repository reads them back from it.
        TestDatabase.attach()
        // The profile user id is stored before any object below is built.
        VelratoAppBase.prefs.setInt(VelratoPrefs.PREFS_PROFILE_USERID, 7)
        val context = RuntimeEnvironment.getApplication()
        val userDetails = UserDetails()
        val portionMapper = FoodPortionMapper()
        // One FoodPortionMapper instance is shared by the data mapper and its inner
        // FoodDefinitionMapper; the fields are set by hand.
        val dataMapper = FoodDefinitionDataMapper().also {
            it.foodDefinitionMapper = FoodDefinitionMapper().also { mapper -> mapper.foodPortionMapper = portionMapper }
            it.foodPortionMapper = portionMapper
        }
        val factory = FoodDefinitionFactory().also { it.userDetails = userDetails }
        // "gra" occurs in the first two names only, so Rice is the row that the search must leave
        // out.
        listOf("Granola", "Grape juice", "Rice").forEach { dataMapper.insert(factory.createFoodDefinition(it, null)) }
        // The interactor, repository and mapper are chained by setting each one's fields, and all
        // of them share the one userDetails.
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
        // Only the state, the interactor and the collaborators are given real values; the test
        // depends on none of the trailing flags and nulls.
        val viewModel = FoodListViewModel(
            FoodListState.default, interactor, Navigator(Robolectric.buildActivity(Activity::class.java).get()),
            BecomeProController(), userDetails, AnalyticsInteractor(context), false, false, false, null, null, false,
        )

        // The query is set before the page is loaded, and the state is read right after the load,
        // with no looper idling in between.
        viewModel.updateSearchQuery("gra")
        viewModel.loadItemsForPage(FoodListViewModel.Page.MINE)

        // Compared as a set, so the order in which the two foods are listed does not matter.
        assertEquals(setOf("Granola", "Grape juice"), viewModel.state.foodItemsMine.map { it.name }.toSet())
    }

    /**
     * Two searches typed one after the other in the food list both reach the server: the first
     * one found all the server had for it, the second one is a new search.
     */
    @Test
    @Config(application = FoodApplication::class, qualifiers = "h1000dp")
    fun aSecondSearchReachesTheServerToo() {
        val server = FoodApiServer.start(0)
        // Whatever an assertion does, the finally block stops the server and clears the base URL
        // property, so the next test starts without this server's address.
        try {
            server.signInAnn()
            // Saves the ALL tab as the selected tab, so the list opens on the page whose results
            // land in foodItemsAll.
            VelratoAppBase.prefs.setString("profile.selected_food_list_tab", FoodListViewModel.Page.ALL.name)
            // Each food's "searchfield" entry is its name in lower case; the queries typed below
            // are prefixes of these.
            server.addFood("Banana", "8710400000028", 89.0, 1.1, 23.0, 0.3)["searchfield"] = "banana"
            server.addFood("Chickpea curry", "8710400000035", 140.0, 6.0, 18.0, 4.0)["searchfield"] = "chickpea curry"
            // setup() takes the activity through create, start and resume, so it has already begun
            // its first load.
            val list = Robolectric.buildActivity(FoodListActivity::class.java,
                FoodListActivity.createIntent(RuntimeEnvironment.getApplication(), Timestamp.now().millis)).setup().get()
            // The activity keeps its view model in a private field, so reflection is the way to
            // read it.
            val viewModel = FoodListActivity::class.java.getDeclaredField("viewModel").apply { isAccessible = true }
                .get(list) as FoodListViewModel

            // Each pair is a query and the one food name it must find on the ALL page.
            for ((query, found) in listOf("banan" to "Banana", "chick" to "Chickpea curry")) {
                // the list has loaded, and a second passes while the query is typed
                waitUntil { !viewModel.state.isLoading }
                // Both the looper's virtual clock and the wall clock move by a second, so a time
                // check on either clock sees the gap.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                Thread.sleep(1000)
                viewModel.updateSearchQuery(query)
                // the search waits for the typing to settle, on the screen's clock
                waitUntil { viewModel.state.foodItemsAll.any { it.name == found } }
                // An exact one-item list, so the second query's results must have replaced the
                // first query's.
                assertEquals(listOf(found), viewModel.state.foodItemsAll.map { it.name })
            }
            // Runs the main looper's pending tasks before the server is stopped.
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            server.stop()
            System.clearProperty(MonolithRetrofitFactory.BASE_URL_PROPERTY)
        }
    }

    /**
     * Each round advances the looper by 50 ms and then sleeps 50 ms, for at most 200 rounds (about
     * 10 s on each clock). It returns quietly when time runs out, and the assertion that follows
     * then fails.
     */
    private fun waitUntil(done: () -> Boolean) {
        for (wait in 1..200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) break
            Thread.sleep(50)
        }
    }
}
