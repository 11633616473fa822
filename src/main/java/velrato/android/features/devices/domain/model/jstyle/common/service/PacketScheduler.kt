/*
 * Sends queued packets one at a time on a 500 ms timer, waiting for each reply before sending the
 * next. On each tick with the queue open, it sends the head through the Listener and closes the
 * queue. The packet stays at the head until the reply handler dequeues it and reopens the queue.
 * The timer stops once the queue is empty, or after too many ticks without progress, in which case
 * the listener is told. setQueue must precede enqueue and start.
 */
package velrato.android.features.devices.domain.model.jstyle.common.service

import velrato.android.common.structure.data.rxjava.OnErrorLogException
import velrato.android.libraries.bluetooth.model.Packet
import velrato.android.logging.Logger
import rx.Observable
import rx.Subscription
import rx.functions.Action1
import java.util.concurrent.TimeUnit

class PacketScheduler {

    companion object {
        val TIME_BETWEEN_PACKETS_MS = 500L
        val MAX_RETRIES = 60
    }

    private var packetQueue: PacketQueue? = null
    private var listener: Listener? = null
    private var subscription: Subscription? = null

    private fun startScheduler() {
        unsubscribe()
        subscription = Observable.interval(TIME_BETWEEN_PACKETS_MS, TimeUnit.MILLISECONDS).subscribe(object : Action1<Long> {


            // Counts consecutive ticks with a closed queue or a failed send. It lives in this
            // subscriber object, so each restart begins at 0.
            private var retryCount = 0

            override fun call(aLong: Long?) {
                if (packetQueue!!.isOpen()) {
                    sendNextPacket()
                } else {
                    Logger.logMessage("Queue closed", null)
                    ++retryCount
                }
                if (packetQueue!!.isEmpty()) {
                    Logger.logMessage("Nothing in queue", null)
                    stopScheduler()
                } else if (retryCount > MAX_RETRIES) {
                    Logger.logMessage("Retry count reached", null)
                    retryCount = 0
                    stopScheduler()
                    listener!!.onRetryLimitReached()
                }
            }

            private fun sendNextPacket() {
                // peek leaves the packet queued, so a failed send is retried on the next tick.
                val packet = packetQueue!!.peek()
                if (packet != null) {
                    if (listener!!.sendPacket(packet)) {
                        packetQueue!!.close()
                        Logger.logMessage("Next packet in line send", null)
                        retryCount = 0
                    } else {
                        Logger.logMessage("Package unsuccessfully send", null)
                        ++retryCount
                        Logger.logMessage("------------------------------------------------", null)
                    }
                }
            }
        }, OnErrorLogException())
        Logger.logMessage("Started", null)
    }

    private fun stopScheduler() {
        unsubscribe()
        // Reopening on stop means a later start does not wait for a reply that never came.
        packetQueue?.open()
        Logger.logMessage("Stopped", null)
    }

    private fun unsubscribe() {
        if (subscription != null && !subscription!!.isUnsubscribed) {
            subscription!!.unsubscribe()
        }
    }

    fun enqueue(packet: Packet) {
        packetQueue!!.add(packet)
    }

    fun setQueue(queue: PacketQueue) {
        this.packetQueue = queue
    }

    fun reset() {
        stopScheduler()
        packetQueue?.clear()
        packetQueue?.open()
    }

    /**
     * Replaces the listener and restarts the timer. enqueue alone never starts sending.
     */
    fun start(listener: Listener?) {
        this.listener = listener
        stopScheduler()
        startScheduler()
    }

    interface Listener {

        fun sendPacket(packet: Packet?): Boolean

        fun onRetryLimitReached()

    }
}
