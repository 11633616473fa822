/*
 * Maps each list item type code to an injected delegate adapter that inflates and binds one kind
 * of row on the connections overview list. Injection supplies the delegates, but the caller must
 * assign all five listener fields before the adapter is attached to a RecyclerView. Attaching
 * hands each listener to its delegate and fills the type table that the base class reads through
 * delegateAdapters.
 */
package velrato.android.features.connections.presentation.screen.connectionoverview.base.view

import android.util.SparseArray
import androidx.recyclerview.widget.RecyclerView
import velrato.android.common.presentation.adapter.MultiViewTypeAdapter
import velrato.android.common.presentation.adapter.ViewTypeDelegateAdapter
import velrato.android.features.connections.presentation.screen.connectionoverview.externalconnection.view.HealthConnectConnectionItemDelegateAdapter
import velrato.android.features.connections.presentation.screen.connectionoverview.externalconnection.view.UserConnectionItemDelegateAdapter
import javax.inject.Inject

class ConnectionOverviewAdapter @Inject constructor() : MultiViewTypeAdapter() {

    @Inject
    lateinit var deviceItemDelegate: ConnectionDeviceItemDelegateAdapter
    @Inject
    lateinit var supportedDevicesItemDelegate: ConnectionSupportedDevicesItemDelegateAdapter
    @Inject
    lateinit var healthConnectItemDelegate: velrato.android.features.connections.presentation.screen.connectionoverview.externalconnection.view.HealthConnectConnectionItemDelegateAdapter
    @Inject
    lateinit var userConnectionItemDelegate: velrato.android.features.connections.presentation.screen.connectionoverview.externalconnection.view.UserConnectionItemDelegateAdapter
    @Inject
    lateinit var lookingForGoogleFitItemDelegate: ConnectionsLookingForGoogleFitItemDelegateAdapter

    /**
     * These are set by the screen rather than injected; reading any of them in
     * onAttachedToRecyclerView before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var deviceItemListener: ConnectionDeviceItemDelegateAdapter.Listener
    lateinit var supportedDevicesItemListener: ConnectionSupportedDevicesItemDelegateAdapter.Listener
    lateinit var userConnectionItemListener: UserConnectionItemDelegateAdapter.Listener
    lateinit var healthConnectItemListener: HealthConnectConnectionItemDelegateAdapter.Listener
    lateinit var lookingForGoogleFitItemListener: ConnectionsLookingForGoogleFitItemDelegateAdapter.Listener

    /**
     * This table is empty until the first attach, so before then no view type code has a delegate.
     */
    private val viewTypeDelegates = SparseArray<ViewTypeDelegateAdapter>()

    init {
        setHasStableIds(false)
    }

    override val delegateAdapters get() = viewTypeDelegates

    /**
     * Listeners are wired here rather than at construction because they are assigned after
     * injection. A second attach calls put with the same keys, which replaces the entries instead
     * of adding new ones.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        deviceItemDelegate.listener = deviceItemListener
        supportedDevicesItemDelegate.listener = supportedDevicesItemListener
        userConnectionItemDelegate.listener = userConnectionItemListener
        healthConnectItemDelegate.listener = healthConnectItemListener
        lookingForGoogleFitItemDelegate.listener = lookingForGoogleFitItemListener

        viewTypeDelegates.put(ListItemType.DEVICE, deviceItemDelegate)
        viewTypeDelegates.put(ListItemType.SUPPORTED_DEVICES, supportedDevicesItemDelegate)
        viewTypeDelegates.put(ListItemType.CONNECTION_TO_USER, userConnectionItemDelegate)
        viewTypeDelegates.put(ListItemType.HEALTH_CONNECT, healthConnectItemDelegate)
        viewTypeDelegates.put(ListItemType.LOOKING_FOR_GOOGLE_FIT, lookingForGoogleFitItemDelegate)
    }

    /**
     * These codes key viewTypeDelegates and must stay distinct. If two codes were equal, for
     * example CONNECTION_TO_USER and HEALTH_CONNECT both 3, the later put would overwrite the
     * earlier delegate.
     */
    object ListItemType {
        const val DEVICE = 0
        const val SUPPORTED_DEVICES = 1
        const val LOOKING_FOR_GOOGLE_FIT = 2
        const val CONNECTION_TO_USER = 3
        const val HEALTH_CONNECT = 4
    }
}
