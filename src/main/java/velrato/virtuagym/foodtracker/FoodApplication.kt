/*
 * Sets up the food tracker process: onCreate opens the database, registers for process lifecycle
 * events, wires both injection layers, injects its own fields, builds the older API client, then
 * loads the user and creates notification channels in a coroutine. Process lifecycle callbacks
 * drive sync: going to the background enqueues an outgoing sync and returning enqueues an incoming
 * one, with isStarted telling a return apart from launch. The companion keeps the single instance
 * for static context access.
 */
package velrato.virtuagym.foodtracker

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.work.Configuration
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkInfo
import com.facebook.AccessToken
import velrato.android.common.VelratoAppBase
import velrato.android.common.api.VitalenceRequester
import velrato.android.common.data.LifecycleWorkStateObserver
import velrato.android.common.data.crashlytics.CrashlyticsInteractor
import velrato.android.common.structure.domain.model.user.UserMapper
import velrato.android.common.VelratoPrefs
import velrato.android.common.domain.sync.worker.SyncWorkerManager
import velrato.android.common.injection.CommonInjector
import velrato.android.logging.Logger
import velrato.virtuagym.foodtracker.data.injection.Injector
import velrato.virtuagym.foodtracker.data.notification.NotificationChannelCreator
import velrato.virtuagym.foodtracker.structure.domain.cleaner.FoodCleaner
import velrato.virtuagym.foodtracker.domain.db.FoodDatabase
import velrato.virtuagym.foodtracker.domain.sync.worker.FoodSyncWorkerType
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import rx.plugins.RxJavaHooks
import javax.inject.Inject

class FoodApplication : VelratoAppBase(), DefaultLifecycleObserver, Configuration.Provider {

    @Inject
    lateinit var userMapper: UserMapper

    @Inject
    lateinit var syncWorkerManager: SyncWorkerManager

    @Inject
    lateinit var foodCleaner: FoodCleaner

    lateinit var foodDatabase: FoodDatabase

    init {
        // Published at construction, so code without a Context can reach the app through the
        // companion.
        instance = this
        VelratoPrefs.isMainApp = false
    }

    override fun onCreate() {
        super<VelratoAppBase>.onCreate()
        // foodDatabase is lateinit; anything calling getWritableDatabase before this line throws.
        initDatabase()
        registerLifecycleObserver()
        // One factory feeds both injection layers: the newer injector here and the older one just
        // below.
        val componentFactory = Injector.ComponentFactory(this)
        CommonInjector.setComponentFactory(componentFactory)
        // The older layer's screens and requesters take their dependencies from its own component.
        velrato.android.common.structure.injection.CommonInjector.attachApplicationComponent(
            componentFactory.commonApplicationComponent())
        // Fills the @Inject fields; it must precede runAsyncSetup, whose loadUser reads userMapper
        // and foodCleaner.
        Injector.appComponent().injectFoodApplication(this)
        updateURLs()
        runAsyncSetup()

        RxJavaHooks.enableAssemblyTracking()
    }

    /**
     * WorkManager starts on its first use (the sync workers), with its default set-up.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    /**
     * Starts true so the first onStart after launch enqueues nothing; onStop clears it, so the
     * next onStart counts as a return from the background.
     */
    var isStarted: Boolean = true

    override fun onStart(owner: LifecycleOwner) {
        // Back from the background (not the first start), the changes made elsewhere come down.
        if (!isStarted) {
            // With KEEP, an unfinished sync of the same unique work is left alone instead of being
            // queued again.
            syncWorkerManager.enqueueSyncWork(FoodSyncWorkerType.FROM_BACKGROUND_SYNC.type, ExistingWorkPolicy.KEEP)
        }
        isStarted = true
    }

    override fun onStop(owner: LifecycleOwner) {
        isStarted = false
        startBackgroundSync()
    }

    /**
     * Starts the background sync
     */
    private fun startBackgroundSync() {
        val syncWorkStateLiveData = syncWorkerManager.enqueueSyncWork(
            type = FoodSyncWorkerType.TO_BACKGROUND_SYNC.type,
            existingWorkPolicy = ExistingWorkPolicy.KEEP
        )

        // observeForever is tied to no lifecycle, and each onStop registers another observer on
        // the newly returned LiveData.
        syncWorkStateLiveData.observeForever(
            LifecycleWorkStateObserver(
                syncWorkStateLiveData,
                ::onSyncRequestCancelled,
                null,
                ::onSyncWorkInfoChanged
            )
        )
    }

    private fun onSyncWorkInfoChanged(workInfo: WorkInfo): Unit = Unit

    private fun onSyncRequestCancelled(): Unit = Unit

    private fun runAsyncSetup() {
        // lifecycle.coroutineScope runs on the main thread; channel creation starts only after
        // loadUser has returned.
        ProcessLifecycleOwner.get().lifecycle.coroutineScope.launch {
            loadUser()
            async {
                createNotificationChannels()
            }
        }
    }

    private fun registerLifecycleObserver() {
        val lifecycle = ProcessLifecycleOwner.get().lifecycle
        lifecycle.addObserver(this)
    }

    private fun createNotificationChannels() {
        NotificationChannelCreator.createChannels(applicationContext)
    }

    private suspend fun loadUser() {
        // Without stored credentials nothing loads; with them, a failed load means the saved
        // sign-in state is unusable, so the catch logs it and runs foodCleaner.clean(), which the
        // message calls logging out.
        if (VelratoAppBase.prefs.haveCredentials()) {
            try {
                CrashlyticsInteractor.setUser(userMapper.getCurrentUser())
            } catch (e: Exception) {
                Logger.logException(e)
                Logger.logMessage("Loading user failed while the user should have credentials, we will log the user out")
                foodCleaner.clean()
            }
        }
    }

    /**
     * The older requesters' API client, signed in with the stored credentials, as the older app
     * sets it up.
     */
    private fun updateURLs() {
        // Rebuilt on every call; Facebook sign-in gets credentials only while the SDK holds a
        // current access token, basic auth gets the stored email and password, and any other auth
        // type gets none.
        vitalence = VitalenceRequester(this, R.string.vitalence_api_url, hostname, getString(R.string.apikey_live))
        if ("authtype.facebook" == prefs.authType) {
            if (AccessToken.getCurrentAccessToken() != null) {
                vitalence.setCredentials()
            }
        } else if ("authtype.basicauth" == prefs.authType) {
            vitalence.setCredentials(prefs.email, prefs.password)
        }
    }

    private fun initDatabase() {
        foodDatabase = FoodDatabase(baseContext)
    }

    override fun getWritableDatabase(): SQLiteDatabase {
        return foodDatabase.writableDatabase
    }

    override fun getVersionName(): String {
        return "5.0.2"
    }

    companion object {
        /**
         * Set in init, so reading it before the Application object exists throws.
         */
        lateinit var instance: FoodApplication

        fun getAppContext(): Context = instance.applicationContext
    }
}
