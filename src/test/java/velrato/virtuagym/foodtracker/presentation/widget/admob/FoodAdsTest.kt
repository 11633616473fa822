/*
 * Checks the ad banner on the Me tab. Ann is signed in on a local FoodApiServer with a food plan
 * and a first launch ten days back. The app is then launched, the Me tab opened and every AdView
 * in the window's view tree collected. A free user must get one AdView showing
 * AdView.PLACEHOLDER_TEXT, and a Pro user none.
 */
package velrato.virtuagym.foodtracker.presentation.widget.admob

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.gms.ads.AdView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.FoodApiServer
import velrato.android.common.VelratoAppBase
import velrato.android.common.VelratoPrefs
import velrato.android.common.data.api.MonolithRetrofitFactory
import velrato.android.common.data.api.signInAnn
import velrato.android.common.structure.data.unit.Timestamp
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.StartApp
import velrato.virtuagym.foodtracker.domain.db.TestDatabase

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class FoodAdsTest {

    private val server = FoodApiServer.start(0)

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(MonolithRetrofitFactory.BASE_URL_PROPERTY)
    }

    /** Ann, free, first started the app ten days ago: her Me tab shows the placeholder banner. */
    @Test
    fun aFreeUserPastThreeDaysSeesThePlaceholderAdOnTheMeTab() {
        val ads = adsOnTheMeTabTenDaysAfterTheFirstLaunch()
        assertEquals(1, ads.size)
        // The banner's first child is a TextView that holds the placeholder text.
        assertEquals(AdView.PLACEHOLDER_TEXT, (ads.single().getChildAt(0) as TextView).text)
    }

    /** Ann with Pro sees no ad on her Me tab. */
    @Test
    fun aProUserSeesNoAd() {
        // Pro status and a last sync time are set before the helper launches the app, so the app
        // finds them when it starts.
        VelratoAppBase.prefs.setBool(VelratoPrefs.PREFS_PROFILE_PROUSER, true)
        VelratoAppBase.prefs.setLong(VelratoPrefs.PREFS_PROFILE_LAST_SYNC, System.currentTimeMillis())
        assertTrue(adsOnTheMeTabTenDaysAfterTheFirstLaunch().isEmpty())
    }

    private fun adsOnTheMeTabTenDaysAfterTheFirstLaunch(): List<AdView> {
        server.signInAnn()
        TestDatabase.insertFoodPlan(VelratoAppBase.instance.writableDatabase, -1, 83)
        // Ten days ago is well past the three days named in the free-user test's name.
        VelratoAppBase.prefs.setLong("app.first_launch", Timestamp.daysFromToday(-10).millis)
        val home = StartApp.launch()
        val me = home.getString(R.string.foodtracker_me)
        StartApp.waitForTexts(home.window.decorView) { me in it }
        StartApp.click(home.window.decorView, me)
        val nutrition = home.getString(R.string.food_home_card_nutrition_title)
        // The nutrition card's title marks the Me tab as loaded; the assert below prints the texts
        // seen if it never came.
        val texts = StartApp.waitForTexts(home.window.decorView) { nutrition in it }
        assertTrue(texts.toString(), nutrition in texts)
        // One more idle runs work still queued, so a banner added after the card appears is found
        // too.
        shadowOf(Looper.getMainLooper()).idle()
        return adViews(home.window.decorView)
    }

    /**
     * Collects every AdView depth first; an empty list means no banner.
     */
    private fun adViews(view: View): List<AdView> = when (view) {
        is AdView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { adViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
