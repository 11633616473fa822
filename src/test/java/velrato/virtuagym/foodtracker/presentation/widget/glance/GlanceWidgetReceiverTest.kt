/*
 * Checks the add-food home screen widget the way a launcher finds it. It looks up the one
 * broadcast receiver in the app's package that answers APPWIDGET_UPDATE, checks its provider-info
 * meta-data and takes its GlanceAppWidget. The widget is composed into RemoteViews, applied to a
 * FrameLayout, and its first clickable view is clicked. The activity that starts is then built and
 * must itself start FoodListActivity for the signed-in Ann.
 */
package velrato.virtuagym.foodtracker.presentation.widget.glance

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.glance.ExperimentalGlanceApi
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import androidx.glance.appwidget.compose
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
import velrato.android.common.data.api.signInAnnOnTheDevice
import velrato.virtuagym.foodtracker.FoodApplication
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.domain.db.TestDatabase
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.FoodListActivity

@RunWith(RobolectricTestRunner::class)
@Config(application = FoodApplication::class)
class GlanceWidgetReceiverTest {

    /**
     * The launcher finds the add-food widget through the manifest's widget receiver and its
     * provider info; a tap on the widget opens the food search of a signed-in user.
     */
    @OptIn(ExperimentalGlanceApi::class)
    @Suppress("UNCHECKED_CAST")
    @Test
    fun aTapOnTheAddFoodWidgetOpensTheFoodSearch() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // With checkActivities on, starting an activity the manifest does not declare throws, so
        // the widget's target must be declared.
        shadowOf(app).checkActivities(true)
        signInAnnOnTheDevice()
        TestDatabase.insertFoodPlan(VelratoAppBase.instance.writableDatabase, -1, 83)

        // single() fails when the package has no widget receiver or more than one.
        val receiver = app.packageManager.queryBroadcastReceivers(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.packageName), PackageManager.GET_META_DATA
        ).single().activityInfo
        assertEquals(R.xml.add_food_widget_info, receiver.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER))
        // The receiver is built from its manifest class name through its no-argument constructor.
        val widget = (Class.forName(receiver.name).getDeclaredConstructor().newInstance() as GlanceAppWidgetReceiver).glanceAppWidget
        // compose renders the Glance content to RemoteViews, and apply inflates them into real
        // views under the FrameLayout.
        val view = widget.compose(app).apply(app, FrameLayout(app))
        clickable(view)!!.performClick()

        // Robolectric only records the started activity, so it is built by hand from its intent
        // below.
        val tapped = shadowOf(app).nextStartedActivity
        val main = Robolectric.buildActivity(Class.forName(tapped.component!!.className) as Class<Activity>, tapped).setup().get()
        assertEquals(FoodListActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    /**
     * Returns the first view with a click listener, searching depth first, or null.
     */
    private fun clickable(view: View): View? = when {
        view.hasOnClickListeners() -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { clickable(view.getChildAt(it)) }
        else -> null
    }
}
