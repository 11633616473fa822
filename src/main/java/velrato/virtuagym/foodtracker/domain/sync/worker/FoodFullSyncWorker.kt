/*
 * Runs a full sync of the food tracker's data as a background worker. Its sync tasks are injected
 * into fields once injectDependencies has run, and they must be filled before either sync hook is
 * called. runSyncChain chains the payment, user and club syncs through RxJava. runCoroutineSyncs
 * then goes through the remaining tasks in list order, skipping the activity sync when the user
 * details disallow it.
 */
package velrato.virtuagym.foodtracker.domain.sync.worker

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

import velrato.android.activity_core.domain.sync.activity.ActivitySyncTask
import velrato.android.common.VelratoAppBase
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.domain.sync.task.club.ClubSyncTask
import velrato.android.common.domain.sync.task.fooddefinition.ClubFoodDefinitionSyncTask
import velrato.android.common.domain.sync.task.fooddefinition.FoodDefinitionSyncTask
import velrato.android.common.domain.sync.task.foodinstance.FoodInstanceSyncTask
import velrato.android.common.domain.sync.task.foodplan.FoodPlanSyncTask
import velrato.android.common.structure.domain.sync.task.payment.IABPaymentSyncTask
import velrato.android.common.structure.domain.sync.task.user.UserSyncTask
import velrato.android.common.domain.sync.task.usersettings.UserSettingsSyncTask
import velrato.android.common.domain.sync.worker.SyncWorker
import velrato.android.common.domain.sync.worker.SyncWorkerManager
import velrato.android.common.extensions.forEachSuspending
import velrato.android.features.progress.domain.sync.bodymetric.BodyMetricSyncTask
import velrato.android.features.progress.domain.sync.bodymetricdefinition.BodyMetricDefinitionSyncTask
import velrato.virtuagym.foodtracker.data.injection.Injector

import javax.inject.Inject

import rx.Single

open class FoodFullSyncWorker(
    context: Context,
    params: WorkerParameters
) : SyncWorker(context, params) {

    /**
     * Every lateinit field here throws if read before injectDependencies has filled it.
     */
    @Inject
    lateinit var userSyncTask: UserSyncTask

    @Inject
    lateinit var iabPaymentSyncTask: IABPaymentSyncTask

    @Inject
    lateinit var clubSyncTask: ClubSyncTask

    @Inject
    lateinit var foodDefinitionSyncTask: FoodDefinitionSyncTask

    @Inject
    lateinit var foodInstanceSyncTask: FoodInstanceSyncTask

    @Inject
    lateinit var clubFoodDefinitionSyncTask: ClubFoodDefinitionSyncTask

    @Inject
    lateinit var bodyMetricDefinitionSyncTask: BodyMetricDefinitionSyncTask

    @Inject
    lateinit var bodyMetricSyncTask: BodyMetricSyncTask

    @Inject
    lateinit var foodPlanSyncTask: FoodPlanSyncTask

    @Inject
    lateinit var userSettingsSyncTask: UserSettingsSyncTask

    @Inject
    lateinit var activitySyncTask: ActivitySyncTask

    @Inject
    lateinit var userDetails: UserDetails

    override fun getSyncWorkerType(): SyncWorkerManager.SyncWorkerType = syncWorkerTypeLazy

    private fun getFullSyncWorkerType(): SyncWorkerManager.SyncWorkerType =
        FoodSyncWorkerType.FULL_SYNC.type

    /**
     * Computed on first access and then reused for the life of this worker instance.
     */
    private val syncWorkerTypeLazy by lazy { getFullSyncWorkerType() }

    override fun injectDependencies() {
        // Fills every @Inject field of this instance from the app component.
        Injector.appComponent().injectFoodFullSyncWorker(this)
    }

    override fun isFullSync(): Boolean = true

    override fun runSyncChain(): Single<Number> {
        // The seed value 0 is thrown away; each flatMap starts its task only after the previous
        // one succeeds, so an error in the payment sync skips the user and club syncs. The emitted
        // value is the club sync's result.
        return Single
            .just(0)
            .flatMap { iabPaymentSyncTask.sync() }
            .flatMap { userSyncTask.sync() }
            .flatMap { clubSyncTask.sync() }
    }

    override fun reportApiError(): ListenableWorker.Result {
        // Clears the last stored API error.
        VelratoAppBase.preferencesHelper().apply {
            setString("latest_api_error", "")
        }
        return super.reportApiError()
    }

    override suspend fun runCoroutineSyncs() {
        // Read once before the loop, so a change during the run has no effect on this pass.
        val canSyncActivityData = userDetails.shouldSyncActivities()

        // Each task is paired with a flag that says whether it should run; only the activity sync
        // has a flag that can be false.
        listOf(
            bodyMetricSyncTask to true,
            bodyMetricDefinitionSyncTask to true,
            foodDefinitionSyncTask to true,
            clubFoodDefinitionSyncTask to true,
            foodPlanSyncTask to true,
            userSettingsSyncTask to true,
            activitySyncTask to canSyncActivityData,
        ).forEachSuspending {
            // takeIf yields null when the flag is false, so the safe call skips sync(); for
            // example, with canSyncActivityData false, activitySyncTask is not synced.
            it.takeIf { it.second }?.first?.sync()
        }
        // Food instances are synced unconditionally, and only after the loop above has returned.
        foodInstanceSyncTask.sync()
    }
}
