package velrato.android.features.progress.presentation.screen.log.view

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import velrato.android.common.VelratoAppBase
import velrato.android.common.VelratoPrefs
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.domain.model.club.ClubFeatures
import velrato.android.features.progress.presentation.screen.log.presenter.ProgressLoggingPresenter
import velrato.virtuagym.foodtracker.domain.db.FoodPlanTest

@RunWith(RobolectricTestRunner::class)
@Config(application = FoodPlanTest.App::class)
class ProgressLoggingActivityTest {

    @Test
    fun theDeviceHintIsOnlyForProUsersAndMembersOfAnAffiliatedClub() {
        val prefs = VelratoAppBase.prefs
        val screen = ProgressLoggingActivity()
        screen.presenter = ProgressLoggingPresenter().also { it.userDetails = UserDetails() }
        screen.clubFeatures = ClubFeatures(RuntimeEnvironment.getApplication())
        val access = screen.accessChecker()
        assertEquals(listOf(false, false), listOf(access.hasDeviceHintAccess(), access.hasExtendedDeviceHintAccess()))

        prefs.setString(VelratoPrefs.PREFS_PROFILE_AUTHTYPE, VelratoPrefs.AUTHTYPE_BASICAUTH)
        prefs.setLong(VelratoPrefs.PREFS_PROFILE_LAST_SYNC, System.currentTimeMillis())
        prefs.setBool(VelratoPrefs.PREFS_PROFILE_PROUSER, true)
        assertEquals(true, access.hasDeviceHintAccess())
    }
}
