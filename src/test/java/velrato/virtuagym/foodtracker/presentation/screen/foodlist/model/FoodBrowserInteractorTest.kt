/*
 * One test of the remote-search path of FoodBrowserInteractor, with every collaborator built and
 * wired by hand against a local FoodApiServer and the test database. The interactor takes a query
 * and asks the server through FoodDefinitionRequester and its Retrofit client. It keeps what it
 * finds through FoodDefinitionDataMapper and the definition repository, and lists it through
 * FoodBrowserItemMapper. One UserDetails and one portion mapper are shared by all these parts. The
 * server's base URL is set as a system property before anything else and cleared in tearDown.
 */
package velrato.virtuagym.foodtracker.presentation.screen.foodlist.model

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.FoodApiServer
import velrato.android.common.data.api.ApiTestApplication
import velrato.android.common.data.api.MonolithRetrofitFactory
import velrato.android.common.data.api.signInAnnOnTheDevice
import velrato.android.common.data.api.standInRetrofitFactory
import velrato.android.common.data.api.RetrofitApiClient
import velrato.android.common.domain.api.fooddefinition.requester.FoodDefinitionRequester
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionDataMapper
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionRepository
import velrato.android.common.domain.model.fooddefinition.FoodDefinitionMapper
import velrato.android.common.domain.model.foodportion.factory.FoodPortionFactory
import velrato.android.common.presentation.resource.ResourceRetrieverImpl
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.domain.db.foodportion.FoodPortionRepository
import velrato.android.common.structure.domain.db.foodportion.FoodPortionRepository_MembersInjector
import velrato.android.common.structure.domain.model.foodportion.FoodPortionMapper
import velrato.virtuagym.foodtracker.domain.db.TestDatabase

@RunWith(RobolectricTestRunner::class)
@Config(application = ApiTestApplication::class)
class FoodBrowserInteractorTest {

    /**
     * A new server for each test instance, stopped in tearDown.
     */
    private val server = FoodApiServer.start(0)

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(MonolithRetrofitFactory.BASE_URL_PROPERTY)
    }

    @Test
    fun aFoodFoundOnTheServerBySearchIsListedAndKeptOnTheDevice() = runBlocking {
        // Sets the base-URL property to this server's address; tearDown clears it.
        System.setProperty(MonolithRetrofitFactory.BASE_URL_PROPERTY, server.baseUrl())
        // The user who is signed in on the device below.
        server.addUser("ann@example.com", "secret", "Ann")
        // the server's foods carry the search field that the app's food table requires
        val banana = server.addFood("Banana", "8710400000028", 89.0, 1.1, 23.0, 0.3)
            .also { it["searchfield"] = "banana" }["id"] as String
        // A second food that the query does not match; the asserts below show that only Banana is
        // listed.
        server.addFood("Whole milk", "8710400000035", 64.0, 3.3, 4.7, 3.6)["searchfield"] = "whole milk"
        // Signs the user in on the device before any request is made.
        signInAnnOnTheDevice()
        // Attaches the test database in which the found food is kept.
        TestDatabase.attach()
        val userDetails = UserDetails()
        val portionMapper = FoodPortionMapper()
        val definitionMapper = FoodDefinitionMapper().also {
            it.foodPortionMapper = portionMapper
            it.userDetails = userDetails
        }
        // Maps foods to browser items; the same mapper serves the interactor and its item
        // repository.
        val itemMapper = FoodBrowserItemMapper().also {
            it.resourceRetriever = ResourceRetrieverImpl(RuntimeEnvironment.getApplication())
            it.userDetails = userDetails
            it.foodPortionFactory = FoodPortionFactory()
        }
        // The repository the data mapper stores found definitions with; its portion repository
        // gets the shared mapper through a members injector.
        val definitions = FoodDefinitionRepository().also {
            it.foodDefinitionMapper = definitionMapper
            it.foodPortionRepository = FoodPortionRepository().also { portions ->
                FoodPortionRepository_MembersInjector.create { portionMapper }.injectMembers(portions)
            }
        }
        val interactor = FoodBrowserInteractor().also {
            it.repository = FoodBrowserItemRepository().also { repository ->
                repository.userDetails = userDetails
                repository.mapper = itemMapper
            }
            it.foodDefinitionRequester = FoodDefinitionRequester().also { requester ->
                requester.retrofitApiClient = RetrofitApiClient(standInRetrofitFactory())
                requester.foodDefinitionMapper = definitionMapper
                requester.userDetails = userDetails
            }
            it.foodDefinitionDataMapper = FoodDefinitionDataMapper().also { dataMapper ->
                dataMapper.foodDefinitionMapper = definitionMapper
                dataMapper.foodPortionMapper = portionMapper
                dataMapper.foodDefinitionRepository = definitions
            }
            it.foodBrowserItemMapper = itemMapper
        }
        // A partial name: banan matches Banana only.
        interactor.setSearchQuery("banan")

        // Searches the server for the query set above.
        val found = interactor.getRemoteItemsForSearchQuery(1)

        // The one item's remote id is the id the server gave Banana.
        assertEquals(listOf(banana), found.map { it.remoteFoodDefinitionId })
        assertEquals("Banana", found.single().name)
        // A local id above zero means the found food was stored on the device.
        assertTrue(found.single().localFoodDefinitionId > 0)
    }
}
