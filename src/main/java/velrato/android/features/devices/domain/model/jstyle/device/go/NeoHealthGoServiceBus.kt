/*
 * Routes events from the watch sync code to subscribers through RxJava PublishSubjects, one per
 * event kind. The subjects sit in the companion object, so every instance of the bus, however it
 * is injected, publishes to and reads from the same streams. Each on/publish method pushes one
 * value (null for the Void streams). Each subscribe method attaches an action to one subject or,
 * in subscribeToAll, to all of them merged. A PublishSubject only delivers to its current
 * subscribers, so an event published before someone subscribes is not replayed to them.
 */
package velrato.android.features.devices.domain.model.jstyle.device.go

import velrato.android.features.devices.domain.model.jstyle.common.response.model.ActivityForDay
import velrato.android.features.devices.domain.model.jstyle.common.response.model.DetailedActivityForDay
import velrato.android.features.devices.domain.model.jstyle.common.service.JStyleServiceBus
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.subjects.PublishSubject
import javax.inject.Inject

class NeoHealthGoServiceBus @Inject constructor() : JStyleServiceBus() {

    /**
     * Shared by all instances; nothing here completes or errors a subject, so subscriptions stay
     * open until they are unsubscribed.
     */
    companion object {
        private val connectedSubject = PublishSubject.create<Void>()
        private val disconnectedSubject = PublishSubject.create<Void>()
        private val remainingInQueueSubject = PublishSubject.create<Int>()
        private val activityForDaySubject = PublishSubject.create<ActivityForDay>()
        private val detailedActivityForDaySubject = PublishSubject.create<DetailedActivityForDay>()
        private val packetQueueEmptySubject = PublishSubject.create<Void>()
        private val syncStartedSubject = PublishSubject.create<Void>()
        private val deviceNameSetSubject = PublishSubject.create<Void>()
        private val syncErrorSubject = PublishSubject.create<Void>()
        private val syncFinishedSubject = PublishSubject.create<Void>()
    }

    /**
     * Not an override, unlike onDisconnected, and it is the only method that emits on
     * connectedSubject.
     */
    fun onConnected() {
        connectedSubject.onNext(null)
    }

    override fun publishActivityForDay(item: ActivityForDay) {
        activityForDaySubject.onNext(item)
    }

    override fun publishDetailedActivityForDay(item: DetailedActivityForDay) {
        detailedActivityForDaySubject.onNext(item)
    }

    override fun onDisconnected() {
        disconnectedSubject.onNext(null)
    }

    override fun onAllPacketsSent() {
        packetQueueEmptySubject.onNext(null)
    }

    /**
     * A null count is forwarded unchanged and reaches subscribeToAll like any other event.
     */
    override fun onRemainingInQueue(remainingInQueue: Int?) {
        remainingInQueueSubject.onNext(remainingInQueue)
    }

    /**
     * Emits on the same subject as onAllPacketsSent, so queue-empty subscribers cannot tell the
     * two callers apart.
     */
    fun onQueueDrained() {
        packetQueueEmptySubject.onNext(null)
    }

    override fun subscribeToActivityForDay(action: Action1<ActivityForDay>): Subscription = subscribe(activityForDaySubject, action)

    override fun subscribeToDetailedActivityForDay(action: Action1<DetailedActivityForDay>): Subscription = subscribe(detailedActivityForDaySubject, action)

    /**
     * The cast is unchecked, so the action is called with the null values of a Void stream
     * whatever type it declares.
     */
    @Suppress("UNCHECKED_CAST")
    override fun subscribePacketQueueEmpty(action: Action1<*>): Subscription = subscribe(packetQueueEmptySubject, action as Action1<Void>)

    fun subscribeQueueEmpty(action: Action1<*>): Subscription = subscribePacketQueueEmpty(action)

    override fun onSyncStarted() {
        syncStartedSubject.onNext(null)
    }

    override fun onDeviceNameSet() {
        deviceNameSetSubject.onNext(null)
    }

    override fun onSyncError() {
        syncErrorSubject.onNext(null)
    }

    override fun publishSyncFinished() {
        syncFinishedSubject.onNext(null)
    }

    /**
     * Every event of the bus, on one stream.
     */
    @Suppress("UNCHECKED_CAST")
    override fun subscribeToAll(action: Action1<*>): Subscription = Observable.merge(listOf<Observable<*>>(connectedSubject,
        disconnectedSubject, remainingInQueueSubject, activityForDaySubject, detailedActivityForDaySubject,
        packetQueueEmptySubject, syncStartedSubject, deviceNameSetSubject, syncErrorSubject, syncFinishedSubject))
        .observeOn(AndroidSchedulers.mainThread()).subscribe(action as Action1<Any?>)
}
