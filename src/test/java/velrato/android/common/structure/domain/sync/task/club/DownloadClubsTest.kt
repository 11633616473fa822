/*
 * Runs DownloadClubs against a local FoodApiServer and checks what it stores. DownloadClubs gets
 * its club requester, data mapper and feature data mapper by hand from a common component on a
 * test database. It runs as an rx Single's subscribe action, and the test waits with awaitSingle.
 * One test reads the stored clubs back through ClubRepository. The other checks the primary club's
 * accent colour in the prefs.
 */
package velrato.android.common.structure.domain.sync.task.club

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.FoodApiServer
import velrato.android.common.VelratoAppBase
import velrato.android.common.data.api.ApiTestApplication
import velrato.android.common.data.api.attachCommonComponent
import velrato.android.common.data.api.signInAnn
import velrato.android.common.extensions.awaitSingle
import velrato.android.common.structure.domain.db.club.ClubDataMapper
import velrato.android.common.structure.domain.db.club.ClubDataMapper_MembersInjector
import velrato.android.common.structure.domain.db.club.ClubRepository
import velrato.android.common.structure.domain.db.club.ClubRepository_MembersInjector
import velrato.android.common.structure.domain.db.clubfeatures.ClubFeatureDataMapper
import velrato.android.common.structure.domain.model.club.feature.ClubFeatureMapper
import velrato.android.common.structure.domain.model.club.ClubJsonModelMapper
import velrato.android.common.structure.domain.model.club.ClubMapper
import velrato.android.common.structure.domain.model.club.ClubMapper_MembersInjector
import velrato.virtuagym.foodtracker.domain.db.TestDatabase
import kotlinx.coroutines.runBlocking

@RunWith(RobolectricTestRunner::class)
@Config(application = ApiTestApplication::class)
class DownloadClubsTest {

    private val server = FoodApiServer.start(0)

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(FoodApiServer.BASE_URL_PROPERTY)
    }

    @Test
    fun theClubsTheUserBelongsToOnTheServerAreStoredInTheAppsDatabase() = runBlocking {
        val userId = server.signInAnn()
        server.addClub("Gym", userId)
        // This club has no member, so only Gym, which the signed-in user belongs to, may reach the
        // database.
        server.addClub("Other gym")
        val database = TestDatabase.attach()
        val component = attachCommonComponent(database)
        val downloadClubs = DownloadClubs()
        downloadClubs.mClubRequester = component.clubRequester()
        downloadClubs.mClubDataMapper = ClubDataMapper().also {
            // The members injector gives ClubDataMapper a new ClubJsonModelMapper and the
            // component's club prefs data mapper.
            ClubDataMapper_MembersInjector.create({}, { ClubJsonModelMapper() }, { component.clubPrefsDataMapper() }).injectMembers(it)
        }
        downloadClubs.mClubFeatureDataMapper = ClubFeatureDataMapper()

        // Single.create runs DownloadClubs as its subscribe action, and awaitSingle suspends until
        // it emits, so the clubs are stored before the checks.
        rx.Single.create(downloadClubs).awaitSingle()

        // The clubs are read back through a ClubRepository whose ClubMapper gets its feature
        // mapper by hand.
        val mapper = ClubMapper().also { ClubMapper_MembersInjector.create({}, { ClubFeatureMapper() }).injectMembers(it) }
        val repository = ClubRepository().also { ClubRepository_MembersInjector.create { mapper }.injectMembers(it) }
        assertEquals(listOf("Gym"), repository.findAll().awaitSingle().map { it.name })
    }

    @Test
    fun aThreeDigitAccentColourOfThePrimaryClubIsStoredAsTheColourItStandsFor() = runBlocking {
        val userId = server.signInAnn()
        val gym = server.addClub("Gym", userId)
        // A three-digit colour, in which each digit stands for a doubled pair, so fa0 becomes ff
        // aa 00.
        gym["accent_color"] = "fa0"
        // Marking Gym as the primary club makes its accent colour the one written to the prefs.
        VelratoAppBase.prefs.setLong("profile.primary_club", gym["id"] as Long)
        val component = attachCommonComponent(TestDatabase.attach())
        val downloadClubs = DownloadClubs()
        downloadClubs.mClubRequester = component.clubRequester()
        downloadClubs.mClubDataMapper = ClubDataMapper().also {
            ClubDataMapper_MembersInjector.create({}, { ClubJsonModelMapper() }, { component.clubPrefsDataMapper() }).injectMembers(it)
        }
        downloadClubs.mClubFeatureDataMapper = ClubFeatureDataMapper()

        rx.Single.create(downloadClubs).awaitSingle()

        // fa0 expands to FFAA00 and gains a full alpha byte FF, giving 0xFFFFAA00. That literal is
        // a Long in Kotlin, hence toInt(). The default -1 makes a missing value fail.
        assertEquals(0xFFFFAA00.toInt(), VelratoAppBase.prefs.getInt("primary_club.accent_color", -1))
    }
}
