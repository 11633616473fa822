/*
 * Manages the connections the server holds for the user. It loads them from the requester, copies
 * their active flags into the two connection models and turns them into row states. attachView
 * must run first: it sets the view that every later callback uses, and it starts the first load.
 * The loaded list is nulled at each reload, so row states fall back to LOADING until the new
 * result arrives. Opening an activation page and deleting a connection both end in a reload.
 */
package velrato.android.features.connections.presentation.screen.connectionoverview.externalconnection.presenter

import kotlinx.coroutines.launch
import velrato.android.common.domain.url.AutologinUrlGenerator
import velrato.android.common.presentation.base.Presenter
import velrato.android.common.presentation.navigation.IExternalConnectionsNavigator
import velrato.android.features.connections.R
import velrato.android.features.connections.domain.api.connections.requester.UserConnectionApiRequester
import velrato.android.features.connections.domain.model.fitbit.Fitbit
import velrato.android.features.connections.domain.model.lifefitness.LifeFitness
import velrato.android.features.connections.domain.model.userconnection.UserConnection
import velrato.android.features.connections.presentation.navigation.NavigatorConnections
import velrato.android.features.connections.presentation.screen.connectionoverview.base.model.ConnectionListItem
import velrato.android.features.connections.presentation.screen.connectionoverview.base.presenter.ConnectionOverviewPresenter
import velrato.android.features.connections.presentation.screen.connectionoverview.externalconnection.model.UserConnectionListItem
import javax.inject.Inject

/**
 * The connections the server holds for the user (Fitbit, Life Fitness): loads them, gives their
 * rows their state, opens an app's activation page and disconnects an app.
 */
class UserConnectionOverviewPresenter @Inject constructor() : Presenter() {

    @Inject
    lateinit var fitbit: Fitbit

    @Inject
    lateinit var lifeFitness: LifeFitness

    @Inject
    lateinit var userConnectionApiRequester: UserConnectionApiRequester

    @Inject
    lateinit var autologinUrlGenerator: AutologinUrlGenerator

    @Inject
    lateinit var navigatorConnections: NavigatorConnections

    @Inject
    lateinit var connectionsNavigator: IExternalConnectionsNavigator

    private lateinit var view: ConnectionOverviewPresenter.View

    /**
     * Null while the connections load.
     */
    private var connections: List<UserConnection>? = null

    fun attachView(view: ConnectionOverviewPresenter.View) {
        this.view = view
        loadConnections()
    }

    /**
     * The apps' connected flags follow the server; the view reloads its list once they are in.
     */
    private fun loadConnections() {
        // Clearing first means rows refreshed during the load show LOADING instead of the previous
        // state.
        connections = null
        presenterScope.launch {
            val loadedConnections = userConnectionApiRequester.getConnections()
            // An inactive FITBIT entry, or no FITBIT entry, gives false; an active LIFE_FITNESS
            // entry gives true.
            fitbit.isConnectionEnabled = loadedConnections.any { it.app == UserConnection.App.FITBIT && it.isActive }
            lifeFitness.isConnectionEnabled = loadedConnections.any { it.app == UserConnection.App.LIFE_FITNESS && it.isActive }
            // connections is set before hideLoading, so a view that refreshes its rows in that
            // call already sees the loaded list.
            connections = loadedConnections
            view.hideLoading()
        }
    }

    fun updateConnectionStates(listItems: List<ConnectionListItem>) {
        // Only UserConnectionListItem rows are touched; other rows in the list keep their state.
        listItems.filterIsInstance<UserConnectionListItem>().forEach { it.connectionState = getConnectionState(it) }
    }

    /**
     * An app the server holds no connection for can't be connected from here.
     */
    private fun getConnectionState(item: UserConnectionListItem): UserConnectionListItem.ConnectionState {
        // A null list means the load is still running.
        val loadedConnections = connections ?: return UserConnectionListItem.ConnectionState.LOADING
        val connection = loadedConnections.firstOrNull { it.app == item.app }
            ?: return UserConnectionListItem.ConnectionState.ERROR
        return if (connection.isActive) {
            UserConnectionListItem.ConnectionState.CONNECTED
        } else {
            UserConnectionListItem.ConnectionState.CONNECT
        }
    }

    /**
     * The connections are loaded again when the user comes back from the activation page.
     */
    fun openConnection(item: UserConnectionListItem) {
        // Does nothing while loading, or when the server has no entry for the app.
        val connection = connections?.firstOrNull { it.app == item.app } ?: return
        navigatorConnections.openUserConnectionActivation(connection.activationRedirectUri, REQUEST_CODE_ACTIVATION)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int) {
        // The result code is not read, so any return from the activation request reloads.
        if (requestCode == REQUEST_CODE_ACTIVATION) {
            loadConnections()
        }
    }

    fun disconnect(item: UserConnectionListItem) {
        // A failed delete shows the error dialog, and the reload runs either way, so the rows
        // follow the server.
        presenterScope.launch {
            try {
                userConnectionApiRequester.deleteConnection(item.app)
            } catch (e: Exception) {
                view.showErrorDialog(R.string.L, R.string.m)
            }
            loadConnections()
        }
    }

    companion object {
        /**
         * Used only to match the activation result in onActivityResult.
         */
        private const val REQUEST_CODE_ACTIVATION = 4301
    }
}
