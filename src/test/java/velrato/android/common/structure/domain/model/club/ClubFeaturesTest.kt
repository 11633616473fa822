/*
 * Checks that ClubFeatures reports the switches of the signed-in user's club after a full sync
 * with the local FoodApiServer. The test relies on addClub returning the server's own club map, so
 * edits to it before the sync are what the sync downloads.
 */
package velrato.android.common.structure.domain.model.club

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.FoodApiServer
import velrato.android.common.data.api.MonolithRetrofitFactory
import velrato.android.common.data.api.signInAnn
import velrato.virtuagym.foodtracker.FoodApplication
import velrato.virtuagym.foodtracker.presentation.screen.progress.ProgressOverviewTest

@RunWith(RobolectricTestRunner::class)
@Config(application = FoodApplication::class)
class ClubFeaturesTest {

    private val server = FoodApiServer.start(0)

    @After
    fun tearDown() {
        server.stop()
        // The monolith base URL property is cleared along with the server stop, so later tests
        // start without it.
        System.clearProperty(MonolithRetrofitFactory.BASE_URL_PROPERTY)
    }

    /**
     * After the sync the app follows what the user's club has switched on: QR codes and the
     * community here, not challenges.
     */
    @Test
    fun theAppFollowsTheFeaturesOfTheUsersClub() {
        val club = server.addClub("Gym", server.signInAnn())
        // The features map is changed in place; a copy would leave the server's club unchanged.
        @Suppress("UNCHECKED_CAST")
        (club["features"] as MutableMap<String, Any>).putAll(mapOf("enable_qrcodes" to true, "enable_community" to true))

        ProgressOverviewTest.fullSync()

        val features = ClubFeatures(RuntimeEnvironment.getApplication())
        // Challenges are never switched on for the club, so they read false.
        assertEquals(listOf(true, true, false), listOf(features.areQrCodesEnabled(), features.isCommunityEnabled(), features.areChallengesEnabled()))
    }
}
