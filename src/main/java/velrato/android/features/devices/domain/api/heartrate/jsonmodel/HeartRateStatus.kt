/*
 * The string sent in the message for each status is kept in value.
 */
package velrato.android.features.devices.domain.api.heartrate.jsonmodel

/**
 * The status a StatusMessage sends for an open connection.
 */
enum class HeartRateStatus(val value: String) {
    DISCONNECTED("disconnected"),
    BLUETOOTH_DISCONNECTED("bluetooth_disconnected"),
    TRAINING_FINISHED("training_finished")
}
