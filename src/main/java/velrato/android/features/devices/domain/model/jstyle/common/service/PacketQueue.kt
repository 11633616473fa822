/*
 * A thread-safe first-in-first-out store of packets, plus a volatile open flag that one thread can
 * flip while another reads it. The flag does not guard the queue itself: add and dequeue still
 * work while it is closed, so senders must check isOpen on their own.
 */
package velrato.android.features.devices.domain.model.jstyle.common.service

import velrato.android.libraries.bluetooth.model.Packet
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * The packets waiting to be sent to the band, first in first out. The scheduler closes the queue
 * while a sent packet waits for its answer; the receiver takes the packet off and opens it again.
 */
class PacketQueue {

    private val packets = ConcurrentLinkedQueue<Packet>()

    @Volatile
    private var open = true

    fun add(packet: Packet) {
        packets.add(packet)
    }

    fun peek(): Packet? = packets.peek()

    fun dequeue(): Packet? = packets.poll()

    fun isEmpty(): Boolean = packets.isEmpty()

    fun size(): Int = packets.size

    fun clear() {
        packets.clear()
    }

    fun isOpen(): Boolean = open

    fun open() {
        open = true
    }

    fun close() {
        open = false
    }
}
