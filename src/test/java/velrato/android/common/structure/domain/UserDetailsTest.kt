/*
 * Checks how UserDetails reads the stored profile. Pro access depends on the Pro flag and on how
 * recently the profile synced. The unit system's weight unit follows the length setting, not the
 * weight setting. Both tests write the shared VelratoAppBase.prefs directly and then ask a fresh
 * UserDetails.
 */
package velrato.android.common.structure.domain

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import velrato.android.common.VelratoAppBase
import velrato.android.common.VelratoPrefs
import velrato.android.common.structure.data.unit.WeightUnit
import velrato.virtuagym.foodtracker.domain.db.FoodPlanTest

@RunWith(RobolectricTestRunner::class)
@Config(application = FoodPlanTest.App::class)
class UserDetailsTest {

    @Test
    fun onlyAProfileSyncedAsProWithinItsGracePeriodUnlocksPro() {
        val prefs = VelratoAppBase.prefs
        val user = UserDetails()
        prefs.setString(VelratoPrefs.PREFS_PROFILE_AUTHTYPE, VelratoPrefs.AUTHTYPE_BASICAUTH)
        // Basic auth and a sync just now make a current profile, so below only the Pro flag
        // decides.
        prefs.setLong(VelratoPrefs.PREFS_PROFILE_LAST_SYNC, System.currentTimeMillis())

        prefs.setBool(VelratoPrefs.PREFS_PROFILE_PROUSER, false)
        assertEquals(listOf(false, false, false), listOf(user.isPremium(), user.hasFullAccess(), user.isAdFree()))

        prefs.setBool(VelratoPrefs.PREFS_PROFILE_PROUSER, true)
        assertEquals(listOf(true, true), listOf(user.isPremium(), user.hasFullAccess()))

        // a profile not synced for 31 days no longer counts as Pro
        prefs.setLong(VelratoPrefs.PREFS_PROFILE_LAST_SYNC, System.currentTimeMillis() - 31L * 24 * 3600 * 1000)
        // isPremium turns false with the Pro flag still set, because the last sync lies 31 × 24 ×
        // 3600 × 1000 = 2,678,400,000 ms back; the 31L literal keeps that product in Long, past
        // Int's range.
        assertEquals(false, user.isPremium())
    }

    @Test
    fun theUnitSystemGivesItsWeightUnitWhateverUnitTheWeightIsKeptIn() {
        val user = UserDetails()
        VelratoAppBase.prefs.useMetricForWeight(true)
        VelratoAppBase.prefs.useMetricForLength(false)
        // Weight is kept in kilograms while length is imperial. getWeightUnit gives KG, but the
        // unit system's weight unit is LBS.
        assertEquals(listOf(WeightUnit.LBS, WeightUnit.KG), listOf(user.getUnitSystemWeightUnit(), user.getWeightUnit()))
        VelratoAppBase.prefs.useMetricForLength(true)
        assertEquals(WeightUnit.KG, user.getUnitSystemWeightUnit())
    }
}
