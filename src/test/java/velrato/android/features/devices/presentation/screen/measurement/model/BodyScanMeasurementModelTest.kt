/*
 * Robolectric test that saves a three-reading scale measurement through BodyScanMeasurementModel
 * and reads the body-metric table back with raw SQL. Before the model runs, the injector's factory
 * is replaced by a chain of dynamic proxies. The application component then answers
 * resourceRetriever with a real retriever and passes every other call to the original component.
 */
package velrato.android.features.devices.presentation.screen.measurement.model

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import velrato.android.common.data.analytics.AnalyticsInteractor
import velrato.android.common.injection.CommonInjector
import velrato.android.common.injection.component.ApplicationComponent
import velrato.android.common.structure.presentation.resource.ResourceRetrieverImpl
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricTable
import velrato.android.common.structure.domain.model.club.ClubFeatures
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricDataMapper
import velrato.android.features.progress.domain.model.bodymetric.BodyMetric
import velrato.virtuagym.foodtracker.domain.db.FoodPlanTest
import velrato.virtuagym.foodtracker.domain.db.TestDatabase

@RunWith(RobolectricTestRunner::class)
@Config(
    application = FoodPlanTest.App::class
)
class BodyScanMeasurementModelTest {

    @Test
    fun aScaleMeasurementIsStoredAsBodyMetricsWithoutItsEmptyReadings() = runBlocking {
        // The test database is attached before the model is created, so the model writes where the
        // query below reads.
        val database = TestDatabase.attach()
        val context = RuntimeEnvironment.getApplication()
        // The body-metric operations also read the resources through the application component.
        val component = CommonInjector.getApplicationComponent()
        val withResources = Proxy.newProxyInstance(ApplicationComponent::class.java.classLoader, arrayOf(ApplicationComponent::class.java)) { _, method, _ ->
            if (method.name == "resourceRetriever") ResourceRetrieverImpl(context) else method.invoke(component)
        } as ApplicationComponent
        // The factory proxy answers only getApplicationComponent; every other factory method
        // returns null.
        CommonInjector.setComponentFactory(Proxy.newProxyInstance(CommonInjector.ComponentFactory::class.java.classLoader, arrayOf(CommonInjector.ComponentFactory::class.java)) { _, method, _ ->
            if (method.name == "getApplicationComponent") withResources else null
        } as CommonInjector.ComponentFactory)
        // The model's dependencies are set by hand, and the analytics interactor gets its user
        // details and club features the same way.
        val model = BodyScanMeasurementModel().apply {
            bodyMetricDataMapper = BodyMetricDataMapper()
            analyticsInteractor = AnalyticsInteractor(context).also {
                it.userDetails = UserDetails()
                it.clubFeatures = ClubFeatures(context)
            }
        }
        val now = Timestamp.now()
        // As the Onyx SE reports a scan: weight, fat and no reading for the visceral fat.
        model.setMeasurement(listOf(
            BodyMetric(1, "weight", 80.4f, now, "kg", true),
            BodyMetric(1, "fat", 21.5f, now, "%", true),
            BodyMetric(1, "visceral", 0f, now, "", true)
        ))

        // Of the three readings, the visceral one with value 0 and an empty unit must not be
        // stored; weight and fat must be.
        model.saveMeasurement()

        // ORDER BY type fixes the order as fat, then weight, so the list can be compared directly.
        val stored = database.rawQuery("SELECT ${BodyMetricTable.TYPE}, ${BodyMetricTable.VALUE} FROM ${BodyMetricTable.TABLE} ORDER BY ${BodyMetricTable.TYPE}", null)
            .use { cursor -> generateSequence { if (cursor.moveToNext()) cursor.getString(0) to cursor.getFloat(1) else null }.toList() }
        assertEquals(listOf("fat" to 21.5f, "weight" to 80.4f), stored)
    }
}
