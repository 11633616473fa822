/*
 * Keeps one heart-rate sharing websocket, built with Scarlet over OkHttp, and reports its state
 * through a callback. connect stores the callback and builds a fresh socket, and a coroutine turns
 * socket events into connection states. Users registered through registerConnection are tracked in
 * a list so that status updates can be sent to each of them. Every send silently does nothing
 * unless the state is ACTIVE. disconnect stops the socket lifecycle, resets the state to INITIAL
 * and empties the list; closing and closed events call it as well.
 */
package velrato.android.features.devices.domain.api.fitzone.socket

import android.content.Context
import com.tinder.scarlet.Lifecycle
import com.tinder.scarlet.Scarlet
import com.tinder.scarlet.ShutdownReason
import com.tinder.scarlet.WebSocket
import com.tinder.scarlet.lifecycle.LifecycleRegistry
import com.tinder.scarlet.messageadapter.moshi.MoshiMessageAdapter
import com.tinder.scarlet.websocket.okhttp.newWebSocketFactory
import com.tinder.streamadapter.coroutines.CoroutinesStreamAdapterFactory
import velrato.android.common.VelratoAppBase
import velrato.android.common.data.api.UserCredentialsProvider
import velrato.android.common.data.api.auth.v3.AccessTokenV3Interceptor
import velrato.android.common.data.api.auth.v3.AccessTokenV3RetrieveInteractor
import velrato.android.common.data.api.auth.v3.service.AccessTokenV3RefreshInteractor
import velrato.android.common.extensions.forEachAsync
import velrato.android.features.devices.domain.api.heartrate.client.HeartRateServiceApiClient
import velrato.android.features.devices.domain.api.heartrate.jsonmodel.HeartRateMessage
import velrato.android.features.devices.domain.api.heartrate.jsonmodel.HeartRateStatus
import velrato.android.features.devices.domain.api.heartrate.jsonmodel.OpenConnectionMessage
import velrato.android.features.devices.domain.api.heartrate.jsonmodel.StatusMessage
import velrato.android.features.heartrate.domain.model.HeartRateSessionState
import velrato.android.features.heartrate.domain.model.HeartRateSessionState.WebsocketConnectionState
import velrato.android.logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Manages websocket.
 */
class FitzoneSocketInteractor @Inject constructor() {

    /**
     * Field-injected after construction and read only when a socket is built, when its credentials
     * feed the token interceptor.
     */
    @Inject
    lateinit var userCredentialsProvider: UserCredentialsProvider

    @Inject
    lateinit var context: Context

    private lateinit var scarletInstance: Scarlet
    private lateinit var heartRateSocketClient: HeartRateServiceApiClient
    private var observerJob: Job? = null
    private lateinit var webSocketLifeCycle: LifecycleRegistry
    /**
     * Set by connect, and every state change calls it, so a state change before connect would
     * throw because the property is still uninitialized.
     */
    private lateinit var onSocketStatusChanged: (HeartRateSessionState.WebsocketConnectionState) -> Unit

    private val isUseTest: Boolean
        get() = isUseTestLazy.value
    /**
     * The preference is read on first use only, so a later change to it has no effect on this
     * instance. It selects TEST_URL over LIVE_URL and is passed to the token classes.
     */
    private val isUseTestLazy = lazy {
        VelratoAppBase
            .prefs
            .getBoolean("dev.usetest")
    }
    /**
     * Stays INITIAL until connect runs, which makes every send method a no-op before then.
     */
    private var connectionState = WebsocketConnectionState.INITIAL

    /**
     * The field is assigned before the callback runs, so a callback that triggers a send sees the
     * new state.
     */
    private fun updateConnectionState(state: WebsocketConnectionState) {
        connectionState = state
        onSocketStatusChanged(state)
    }

    /**
     * Holds at most one entry per user_id, because registerConnection rejects duplicates. Only
     * disconnect empties it.
     */
    private var openConnections: MutableList<OpenConnectionMessage> = mutableListOf()

    private fun isConnectionActive() = connectionState == WebsocketConnectionState.ACTIVE

    private fun startSocket() {
        val httpClient = createHttpClient()
        val baseUrl = if (isUseTest) TEST_URL else LIVE_URL

        // Reported before the socket is built, so the caller hears CONNECTING even if building
        // fails afterwards.
        updateConnectionState(WebsocketConnectionState.CONNECTING)
        webSocketLifeCycle = LifecycleRegistry(0L)

        scarletInstance = Scarlet.Builder()
            .webSocketFactory(httpClient.newWebSocketFactory(baseUrl))
            .addMessageAdapterFactory(MoshiMessageAdapter.Factory())
            .addStreamAdapterFactory(CoroutinesStreamAdapterFactory())
            .lifecycle(webSocketLifeCycle)
            .build()

        // Scarlet keeps the connection open only while its lifecycle is Started; disconnect later
        // moves it to Stopped.
        webSocketLifeCycle.onNext(Lifecycle.State.Started)
        heartRateSocketClient = scarletInstance.create(HeartRateServiceApiClient::class.java)

        observeWebSocketEvents()
    }

    private fun observeWebSocketEvents() {
        log("initWebSocketObserver")

        // The loop runs until the event channel closes or the next start replaces it; each event
        // only updates state, so message payloads are logged but never parsed here.
        observerJob?.cancel()
        // The loop runs on the IO dispatcher, so the status callback is invoked off the main
        // thread.
        observerJob = CoroutineScope(Dispatchers.IO).launch {
            for (event in heartRateSocketClient.receiveEvents()) {
                when (event) {
                    is WebSocket.Event.OnConnectionOpened<*> -> {
                        handleOpened()
                    }
                    is WebSocket.Event.OnConnectionFailed -> {
                        handleFailure(event.throwable)
                    }
                    is WebSocket.Event.OnConnectionClosed -> {
                        // A close therefore reports DISCONNECTED and then, through disconnect,
                        // INITIAL straight away. The closing event and the closed event each do
                        // this, so a normal shutdown can produce the pair twice.
                        handleDropped(event.shutdownReason)
                    }
                    is WebSocket.Event.OnConnectionClosing -> {
                        handleClosing(event.shutdownReason)
                    }
                    is WebSocket.Event.OnMessageReceived -> {
                        log("OnMessageReceived : ${event.message}")
                    }
                }
            }
        }
    }


    private fun handleOpened() {
        log("onConnectionOpened ")
        updateConnectionState(WebsocketConnectionState.ACTIVE)
    }

    private fun handleFailure(e: Throwable) {
        log("onConnectionFailed ${e.localizedMessage}")
        Logger.logException(e)
        // Unlike a close, a failure does not call disconnect, so the lifecycle stays started and
        // the registered connections are kept.
        updateConnectionState(WebsocketConnectionState.FAILED)
    }

    private fun handleDropped(shutdownReason: ShutdownReason) {
        log("onConnectionDropped, reason: ${shutdownReason.reason}")
        updateConnectionState(WebsocketConnectionState.DISCONNECTED)
        disconnect()
    }

    private fun handleClosing(shutdownReason: ShutdownReason) {
        log("onConnectionClosing, reason: ${shutdownReason.reason}")
        updateConnectionState(WebsocketConnectionState.DISCONNECTED)
        disconnect()
    }

    private fun log(info: String) {
        // Writes to standard output rather than through Logger, so only failures reach Logger.
        println("${FitzoneSocketInteractor::class.java.name} : $info")
    }

    private fun createHttpClient(): OkHttpClient {
        // A new interceptor and client are built on every connect; the interceptor refreshes the
        // access token with the current credentials.
        val accessTokenV3Interceptor = AccessTokenV3Interceptor(
            AccessTokenV3RefreshInteractor(AccessTokenV3RetrieveInteractor(userCredentialsProvider.credentials, isUseTest)),
            context.applicationContext,
            isUseTest,
            false
        )

        // A ping every 10 seconds lets OkHttp detect a dead connection, which then arrives as a
        // failure event.
        return OkHttpClient()
            .newBuilder()
            .pingInterval(10L, TimeUnit.SECONDS)
            .addInterceptor(accessTokenV3Interceptor)
            .build()
    }

    /**
     * Stops the websocket and clears the open connections.
     */
    fun disconnect() {
        // This guard makes disconnect a no-op when connect has never run.
        if (this::webSocketLifeCycle.isInitialized) {
            webSocketLifeCycle.onNext(Lifecycle.State.Stopped.WithReason(ShutdownReason.GRACEFUL))
            updateConnectionState(WebsocketConnectionState.INITIAL)
            openConnections.clear()
        }
    }

    /**
     * This sets up a websocket use for sharing heart rate data between devices.
     */
    fun connect(onSocketStatusChanged: (WebsocketConnectionState) -> Unit) {
        // Stored before startSocket because it immediately reports CONNECTING through this
        // callback.
        this.onSocketStatusChanged = onSocketStatusChanged
        startSocket()
    }

    /**
     * Opens a connection for sharing heart rate data to a user. WebSocket connection must be active before calling this.
     *
     * @return true when an open connection was sent, and false
     * otherwise. Cannot open multiple connections for the same user.
     */
    fun registerConnection(connection: OpenConnectionMessage): Boolean {
        // For example, if user 7 is already registered, a second message for user 7 returns false
        // and nothing is sent. The connection is added to the list before it is sent, so it stays
        // recorded even if the send does not go through.
        return if (!isConnectionActive() || hasConnectionForUser(connection.user_id)) {
            false
        } else {
            openConnections.add(connection)
            heartRateSocketClient.openConnection(connection)
            true
        }
    }

    private fun hasConnectionForUser(userId: Int) = openConnections.any {
        it.user_id == userId
    }

    /**
     * Sends heart rate data.
     */
    fun sendHeartRateMessage(heartRateMessage: HeartRateMessage) {
        // When the socket is not ACTIVE the message is dropped without notice; the caller gets no
        // result.
        if (isConnectionActive()) {
            heartRateSocketClient.sendHeartRate(heartRateMessage)
        }
    }

    /**
     * Send a status message for a particular open connection.
     */
    fun sendStatusMessage(status: StatusMessage) {
        if (isConnectionActive()) {
            log("sendStatus: $status")
            heartRateSocketClient.sendStatus(status)
        }
    }

    /**
     * Sends the status to all open connections.
     */
    fun sendStatusToAllConnections(status: HeartRateStatus) {
        if (isConnectionActive()) {
            log("sendStatus: $status")
            // Each registered connection gets its own StatusMessage that carries the same status
            // value with that connection's user, club and zone ids. For example, users 3 and 5
            // receive two separate messages.
            openConnections.forEachAsync {
                log("sendStatus for user ${it.user_id} | club ${it.club_id} | zone ${it.zone_id}")
                heartRateSocketClient.sendStatus(
                    StatusMessage(
                        status.value,
                        user_id = it.user_id,
                        club_id = it.club_id,
                        zone_id = it.zone_id
                    )
                )
            }
        }
    }

    companion object {
        /**
         * Which endpoint is used depends on the isUseTest preference.
         */
        private const val LIVE_URL = "wss://heart.services.example/"
        private const val TEST_URL = "wss://heart.services.example/test/"
    }
}
