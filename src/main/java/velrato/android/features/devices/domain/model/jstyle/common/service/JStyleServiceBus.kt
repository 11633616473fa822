/*
 * Declares the event channel, built on RxBus, between the device service and its listeners. One
 * set of methods reports sync progress: start, remaining queue count, all packets sent, name set,
 * errors, completion and disconnects. Publish and subscribe pairs carry decoded daily and detailed
 * activity data. Subclasses decide how each event maps onto the underlying bus.
 */
package velrato.android.features.devices.domain.model.jstyle.common.service

import velrato.android.common.structure.data.RxBus
import velrato.android.features.devices.domain.model.jstyle.common.response.model.ActivityForDay
import velrato.android.features.devices.domain.model.jstyle.common.response.model.DetailedActivityForDay
import rx.Subscription
import rx.functions.Action1

abstract class JStyleServiceBus : RxBus() {

    abstract fun onSyncStarted()

    abstract fun onAllPacketsSent()

    abstract fun onDeviceNameSet()

    abstract fun onRemainingInQueue(remainingInQueue: Int?)

    abstract fun onSyncError()

    abstract fun onDisconnected()

    abstract fun publishSyncFinished()

    abstract fun publishActivityForDay(item: ActivityForDay)

    abstract fun publishDetailedActivityForDay(item: DetailedActivityForDay)

    abstract fun subscribeToAll(action: Action1<*>): Subscription

    abstract fun subscribeToActivityForDay(action: Action1<ActivityForDay>): Subscription

    abstract fun subscribeToDetailedActivityForDay(action: Action1<DetailedActivityForDay>): Subscription

    abstract fun subscribePacketQueueEmpty(action: Action1<*>): Subscription

}
