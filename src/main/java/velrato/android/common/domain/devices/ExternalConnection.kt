/*
 * Base class that each concrete connection extends. The open properties supply defaults that a
 * subclass overrides only where it differs. The two nested interfaces are added by connections
 * that sync or that log body metrics.
 */
package velrato.android.common.domain.devices

import velrato.android.common.structure.data.unit.Timestamp

/**
 * A device or app that the user connects to the account: how it is shown in the connection lists,
 * whether it is offered and whether it is connected. A connection that syncs keeps its last sync
 * time; one that measures body metrics names the metric types it can log.
 */
abstract class ExternalConnection {

    abstract val title: String

    /**
     * Null unless a subclass overrides it.
     */
    open val subtitle: String? = null

    /**
     * 0 where the connection has no description, icon or image of its own.
     */
    open val descriptionResId: Int
        get() = 0

    open val iconResId: Int
        get() = 0

    open val imageResId: Int
        get() = 0

    /**
     * Whether this phone and the user's club offer the connection.
     */
    open val isAvailable: Boolean
        get() = true

    /**
     * Whether the connection is shown to the user at all (a club may switch it off).
     */
    open val isConnectionRequired: Boolean
        get() = true

    abstract fun isConnected(): Boolean

    /**
     * The implementer stores and returns the time; the interface supplies no default.
     */
    interface Syncable {
        val lastSyncTime: Timestamp

        fun setLastSyncTime(value: Timestamp)
    }

    /**
     * Defaults to an empty array, so an implementer lists no metric types unless it overrides
     * this.
     */
    interface BodyMetricsTrackable {
        val bodyMetricsTypes: Array<String>
            get() = arrayOf()
    }
}
