package velrato.android.features.devices.domain.model.jstyle.device.go

import velrato.android.features.devices.domain.model.jstyle.common.response.model.ActivityForDay
import velrato.android.features.devices.domain.model.jstyle.common.response.model.DetailedActivityForDay
import velrato.android.features.devices.domain.model.jstyle.common.service.JStyleServiceBus
import rx.Subscription
import rx.functions.Action1
import rx.subjects.PublishSubject
import javax.inject.Inject

class NeoHealthGoServiceBus @Inject constructor() : JStyleServiceBus() {

    /**
     * Subjects live in the companion, so every injected instance shares them: an event pushed
     * through one instance reaches subscribers on any other.
     */
    companion object {
        private val connectedSubject = PublishSubject.create<Void>()
        private val disconnectedSubject = PublishSubject.create<Void>()
        private val remainingInQueueSubject = PublishSubject.create<Int>()
        private val activityForDaySubject = PublishSubject.create<ActivityForDay>()
        private val detailedActivityForDaySubject = PublishSubject.create<DetailedActivityForDay>()
        private val packetQueueEmptySubject = PublishSubject.create<Void>()
    }

    override fun onConnected() {
        // Void subjects can only carry null; the event itself is the signal.
        connectedSubject.onNext(null)
    }

    override fun onActivityForDay(item: ActivityForDay) {
        activityForDaySubject.onNext(item)
    }

    override fun onDetailedActivityForDay(item: DetailedActivityForDay) {
        detailedActivityForDaySubject.onNext(item)
    }

    override fun onDisconnected() {
        disconnectedSubject.onNext(null)
    }

    override fun onPacketQueueEmpty() {
        packetQueueEmptySubject.onNext(null)
    }

    override fun onRemainingInQueue(remainingInQueue: Int?) {
        remainingInQueueSubject.onNext(remainingInQueue)
    }

    /**
     * A drained queue is reported on the same stream as an empty packet queue, so subscribers
     * cannot tell the two apart.
     */
    override fun onQueueDrained() {
        packetQueueEmptySubject.onNext(null)
    }

    override fun subscribeActivityForDay(action: Action1<ActivityForDay>): Subscription = subscribe(activityForDaySubject, action)

    override fun subscribeDetailedActivityForDay(action: Action1<DetailedActivityForDay>): Subscription = subscribe(detailedActivityForDaySubject, action)

    override fun subscribePacketQueueEmpty(action: Action1<*>): Subscription = subscribe(packetQueueEmptySubject, action)

    /**
     * Same stream as subscribePacketQueueEmpty, exposed outside the base contract.
     */
    fun subscribeQueueEmpty(action: Action1<*>): Subscription = subscribe(packetQueueEmptySubject, action)
}
