/*
 * Runs the app's full sync end to end against FoodApiServer, a test server started on a free port
 * for each test instance. A food entry logged on the device is uploaded, and onboarding answers
 * reach the server and stay on the device after a further sync. The top-level fullSync enqueues
 * the sync through SyncWorkerManager, as the app does, then polls WorkManager for the unique work
 * of that type until it finishes. tearDown stops the server and clears the base-URL property, so a
 * later test does not send its requests to a stopped server.
 */
package velrato.virtuagym.foodtracker.domain.sync.worker

import android.os.Looper
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkInfo
import androidx.work.WorkManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.FoodApiServer
import velrato.android.common.data.api.MonolithRetrofitFactory
import velrato.android.common.data.api.signInAnnOnTheDevice
import velrato.android.common.domain.sync.worker.SyncWorkerManager
import velrato.android.common.data.api.signInAnn
import velrato.android.common.structure.data.Gender
import velrato.android.common.structure.data.unit.HeightUnit
import velrato.android.common.structure.data.unit.WeightUnit
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.domain.db.foodplan.FoodPlanDataMapper
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceDataMapper
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceDataMapper_MembersInjector
import velrato.android.common.structure.domain.model.foodinstance.FoodInstance
import velrato.android.common.structure.domain.model.foodinstance.FoodInstanceMapper
import velrato.virtuagym.foodtracker.FoodApplication
import velrato.virtuagym.foodtracker.presentation.screen.onboarding.OnboardingState
import velrato.virtuagym.foodtracker.presentation.screen.onboarding.model.OnboardingSaveUserInteractor

@RunWith(RobolectricTestRunner::class)
@Config(application = FoodApplication::class)
class FoodFullSyncWorkerTest {

    /**
     * Port 0 lets the system pick a free port, which baseUrl reports back.
     */
    private val server = FoodApiServer.start(0)

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(MonolithRetrofitFactory.BASE_URL_PROPERTY)
    }

    @Test
    fun aFoodLoggedOnTheDeviceReachesTheServerAfterTheFullSync() {
        // Set before the device signs in and syncs, so those requests reach this server.
        System.setProperty(MonolithRetrofitFactory.BASE_URL_PROPERTY, server.baseUrl())
        // The id the server gave the user, used later to read that user's uploaded entries.
        val userId = server.addUser("ann@example.com", "secret", "Ann")["id"] as Long
        // The server's id for the food, which the entry below refers to and the assertion expects
        // back.
        val banana = server.addFood("Banana", "8710400000028", 89.0, 1.1, 23.0, 0.3)["id"] as String
        signInAnnOnTheDevice()
        val dataMapper = FoodInstanceDataMapper().also {
            // The mapper is injected with a FoodInstanceMapper, which turns the entry into its
            // row.
            FoodInstanceDataMapper_MembersInjector.create({}, { FoodInstanceMapper() }).injectMembers(it)
        }
        val today = Timestamp.now()
        // An entry of the banana at noon today. toBlocking().value() waits until it is stored,
        // before the sync starts.
        dataMapper.insert(FoodInstance(0, 0, banana, 0, today.noonOfDay, today, 1, 0, 1.0, true, 0, 100.0, false, true, null))
            .toBlocking().value()

        assertEquals(WorkInfo.State.SUCCEEDED, fullSync())
        assertEquals(listOf(banana), server.foodInstancesOf(userId).map { it["food_id"] })
    }

    /**
     * A new user's onboarding answers (first name, gender, height, weight) reach the server with the
     * next full sync, and the sync after it leaves them on the device as they were.
     */
    @Test
    fun onboardingAnswersReachTheServerAndAreKeptOnTheDevice() {
        // A first full sync runs before the answers exist, so the next sync is the one that must
        // carry them.
        val userId = server.signInAnn()
        assertEquals(WorkInfo.State.SUCCEEDED, fullSync())
        val userDetails = UserDetails()
        val answers = OnboardingState(name = "Anna", selectedGender = Gender.FEMALE,
            height = OnboardingState.HeightSetting(170, HeightUnit.CM), weightSetting = OnboardingState.WeightSetting(80f, WeightUnit.KG))
        // The answers are later read back through this same UserDetails, and the interactor is
        // given a FoodPlanDataMapper for its plan writes.
        OnboardingSaveUserInteractor().apply { this.userDetails = userDetails; foodPlanDataMapper = FoodPlanDataMapper() }.saveUser(answers)

        assertEquals(WorkInfo.State.SUCCEEDED, fullSync())
        val onServer = server.userOf(userId)
        assertEquals(listOf("Anna", "f"), listOf(onServer["firstname"], onServer["gender"]))
        assertEquals(listOf(170.0, 80.0), listOf("length", "weight").map { (onServer[it] as Number).toDouble() })
        // A third sync, after the upload, must not bring other values back over the device's
        // answers.
        assertEquals(WorkInfo.State.SUCCEEDED, fullSync())
        assertEquals(listOf("Anna", Gender.FEMALE, 170f, 80f),
            listOf(userDetails.firstName, userDetails.gender, userDetails.getHeight().value, userDetails.getWeight().value))
    }
}

/** Runs the app's full sync through WorkManager as the app enqueues it; the state it ended in. */
fun fullSync(): WorkInfo.State? {
    val context = RuntimeEnvironment.getApplication()
    // type.label names the unique work, both when it is enqueued and when it is looked up.
    val type = FoodSyncWorkerType.FULL_SYNC.type
    // REPLACE replaces any work already enqueued under that name, so each call runs a new sync.
    SyncWorkerManager(context).enqueueSyncWork(type, ExistingWorkPolicy.REPLACE)
    var work: WorkInfo? = null
    // Up to 600 rounds of 50 ms, about 30 seconds.
    for (wait in 1..600) {
        // Running the main looper's queued tasks each round lets work posted to the main thread
        // proceed while the worker runs.
        shadowOf(Looper.getMainLooper()).idle()
        work = WorkManager.getInstance(context).getWorkInfosForUniqueWork(type.label).get().firstOrNull()
        if (work?.state?.isFinished == true) break
        Thread.sleep(50)
    }
    // The last state seen: a finished state, an unfinished one if time ran out, or null if no work
    // was found.
    return work?.state
}
