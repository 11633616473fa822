package velrato.virtuagym.foodtracker.domain.sync.worker

import android.os.Looper
import androidx.startup.InitializationProvider
import androidx.work.WorkManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.FoodApiServer
import velrato.android.common.VelratoAppBase
import velrato.android.common.data.api.MonolithRetrofitFactory
import velrato.android.common.data.api.signInAnn
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceDataMapper
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceDataMapper_MembersInjector
import velrato.android.common.structure.domain.model.foodinstance.FoodInstance
import velrato.android.common.structure.domain.model.foodinstance.FoodInstanceMapper
import velrato.virtuagym.foodtracker.FoodApplication
import velrato.virtuagym.foodtracker.domain.db.TestDatabase
import velrato.virtuagym.foodtracker.presentation.screen.main.MainActivity
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = FoodApplication::class)
class FoodToBackgroundSyncWorkerTest {

    private val server = FoodApiServer.start(0)

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(MonolithRetrofitFactory.BASE_URL_PROPERTY)
    }

    /**
     * When the app's screen goes to the background, the application starts the background
     * sync, and a food logged on the device reaches the server.
     */
    @Test
    fun aFoodLoggedReachesTheServerWhenTheAppGoesToTheBackground() {
        val userId = server.signInAnn()
        val banana = server.addFood("Banana", "8710400000028", 89.0, 1.1, 23.0, 0.3)["id"] as String
        TestDatabase.insertFoodPlan(VelratoAppBase.instance.writableDatabase, -1, 83)
        val today = Timestamp.now()
        FoodInstanceDataMapper().also { FoodInstanceDataMapper_MembersInjector.create({}, { FoodInstanceMapper() }).injectMembers(it) }
            .insert(FoodInstance(0, 0, banana, 0, today.noonOfDay, today, 1, 0, 1.0, true, 0, 100.0, false, true, null))
            .toBlocking().value()

        // Android creates the manifest's providers when the process starts
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        Robolectric.buildActivity(MainActivity::class.java).setup().pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val label = FoodSyncWorkerType.TO_BACKGROUND_SYNC.type.label
        for (wait in 1..600) {
            shadowOf(Looper.getMainLooper()).idle()
            val work = WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork(label).get()
            if (work.firstOrNull()?.state?.isFinished == true) break
            Thread.sleep(50)
        }

        assertEquals(listOf(banana), server.foodInstancesOf(userId).map { it["food_id"] })
    }
}
