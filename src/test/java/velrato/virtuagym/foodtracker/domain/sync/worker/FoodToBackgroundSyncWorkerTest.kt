/*
 * Checks that the application starts a sync when its screen moves between foreground and
 * background. Stopping MainActivity leads to the to-background sync, and starting it again leads
 * to the from-background sync. Each test signs a user in on FoodApiServer and stores a plan
 * running from yesterday. It then creates the start-up InitializationProvider as Android would at
 * process start, drives MainActivity through Robolectric, and waits through finishedWork for the
 * unique work of the expected FoodSyncWorkerType. newProcess has to run before the provider is
 * created. tearDown detaches the application from ProcessLifecycleOwner, which outlives each test
 * in this JVM.
 */
package velrato.virtuagym.foodtracker.domain.sync.worker

import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import org.junit.After
import org.junit.Before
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

    /**
     * Started on a free port when the test instance is made, and stopped in tearDown.
     */
    private val server = FoodApiServer.start(0)

    // Each test is a new process to Android, but the start-up library keeps its initializer (and
    // with it the initialized ProcessLifecycleOwner) in a static field of this JVM: cleared, the
    // test's start-up provider attaches the process lifecycle to this test's application.
    @Before
    fun newProcess() {
        // Sets the static field sInstance to null by reflection, so the field name has to match
        // the start-up library's class.
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun tearDown() {
        // ProcessLifecycleOwner is static in this JVM, so without this the application of this
        // test would still receive the next test's lifecycle events.
        ProcessLifecycleOwner.get().lifecycle.removeObserver(RuntimeEnvironment.getApplication() as FoodApplication)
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
        // A plan covering yesterday up to 83 days ahead, so today has a plan.
        TestDatabase.insertFoodPlan(VelratoAppBase.instance.writableDatabase, -1, 83)
        val today = Timestamp.now()
        FoodInstanceDataMapper().also { FoodInstanceDataMapper_MembersInjector.create({}, { FoodInstanceMapper() }).injectMembers(it) }
            .insert(FoodInstance(0, 0, banana, 0, today.noonOfDay, today, 1, 0, 1.0, true, 0, 100.0, false, true, null))
            .toBlocking().value()

        // Android creates the manifest's providers when the process starts
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        // setup brings the activity to resumed, then pause and stop send it to the background.
        Robolectric.buildActivity(MainActivity::class.java).setup().pause().stop()
        // The process lifecycle reports its stop only after a delay once the last activity stops,
        // so a second of main-looper time is advanced to let that event fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Only waits for the work; the upload is checked on the server below, not through the
        // work's state.
        finishedWork(FoodSyncWorkerType.TO_BACKGROUND_SYNC)

        assertEquals(listOf(banana), server.foodInstancesOf(userId).map { it["food_id"] })
    }

    /**
     * When the app's screen comes back from the background, the application starts the
     * from-background sync, which runs to its end.
     */
    @Test
    fun theFromBackgroundSyncRunsWhenTheAppComesBack() {
        server.signInAnn()
        TestDatabase.insertFoodPlan(VelratoAppBase.instance.writableDatabase, -1, 83)
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        // The screen is stopped first, so the start below is a real return from the background.
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup().pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Starting and resuming the same activity brings the process back to the foreground.
        screen.start().resume()

        assertEquals(WorkInfo.State.SUCCEEDED, finishedWork(FoodSyncWorkerType.FROM_BACKGROUND_SYNC)?.state)
    }

    /** Waits (up to 30 s) until that sync's work has finished; answers it, or null if none was enqueued. */
    private fun finishedWork(type: FoodSyncWorkerType): WorkInfo? {
        var work: WorkInfo? = null
        // Same polling as fullSync: 600 rounds of 50 ms, idling the main looper each round.
        for (wait in 1..600) {
            shadowOf(Looper.getMainLooper()).idle()
            // The unique work is looked up by the label of that sync type.
            work = WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork(type.type.label).get().firstOrNull()
            if (work?.state?.isFinished == true) break
            Thread.sleep(50)
        }
        return work
    }
}
