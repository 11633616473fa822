package velrato.virtuagym.foodtracker.presentation.widget.admob

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.AdView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.FoodApiServer
import velrato.android.common.VelratoAppBase
import velrato.android.common.data.api.MonolithRetrofitFactory
import velrato.android.common.data.api.signInAnn
import velrato.virtuagym.foodtracker.domain.db.TestDatabase
import velrato.virtuagym.foodtracker.presentation.screen.foodplan.view.FoodPlanDetailActivity
import velrato.virtuagym.foodtracker.presentation.screen.home.view.FoodHomeActivity

@RunWith(RobolectricTestRunner::class)
class FoodAdsTest {

    private val server = FoodApiServer.start(0)

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(MonolithRetrofitFactory.BASE_URL_PROPERTY)
    }

    /** Once the food home has started the ads SDK, a free user sees the food plan's banner. */
    @Test
    fun aFreeUserSeesTheBannerOfHerPlan() {
        server.signInAnn()
        TestDatabase.insertFoodPlan(VelratoAppBase.instance.writableDatabase, -1, 83)
        Robolectric.buildActivity(FoodHomeActivity::class.java).setup()
        val plan = Robolectric.buildActivity(FoodPlanDetailActivity::class.java).setup().get()
        var ads = emptyList<AdView>()
        for (wait in 1..100) {
            shadowOf(Looper.getMainLooper()).idle()
            ads = adViews(plan.window.decorView)
            if (ads.isNotEmpty()) break
            Thread.sleep(50)
        }
        assertEquals(1, ads.size)
    }

    private fun adViews(view: View): List<AdView> = when (view) {
        is AdView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { adViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
