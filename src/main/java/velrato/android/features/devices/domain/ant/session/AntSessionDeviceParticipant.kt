/*
 * Only status can be changed after construction. The name, member device, connection message,
 * heart-rate readings, optional timestamp and connection flag are all fixed when the participant
 * is created.
 */
package velrato.android.features.devices.domain.ant.session

import velrato.android.coaching.domain.model.clubmemberdevice.ClubMemberDevice
import velrato.android.features.devices.domain.api.heartrate.jsonmodel.OpenConnectionMessage
import velrato.android.features.heartrate.domain.model.HeartRate

// Holds the data an ANT+ device needs to participate in a session.
class AntSessionDeviceParticipant constructor(
    val name: String,
    val clubMemberDevice: ClubMemberDevice?,
    val openConnectionMessage: OpenConnectionMessage,
    val heartRates: List<HeartRate>,
    val timestamp: Long?,
    var status: Status,
    val isConnected: Boolean
) {
    /**
     * Separates an active participant from a disconnected one, and from one that is both
     * disconnected and removed.
     */
    enum class Status {
        ACTIVE, DISCONNECTED, DISCONNECTED_REMOVED
    }
}
