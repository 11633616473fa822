package velrato.android.features.devices.domain.model

import velrato.android.common.domain.devices.ExternalConnection
import velrato.android.common.domain.devices.ExternalOrigin
import android.content.pm.ApplicationInfo
import velrato.android.common.VelratoAppBase
import java.util.UUID

abstract class BluetoothDevice : ExternalConnection() {

    abstract val name: String
    abstract val macAddress: String
    open val address: String get() = macAddress
    open val batteryLevel : Int get() = 0
    abstract val model : Model?
    open val defaultName: String get() = title
    open val serialNumber: String? get() = null
    open val customName : String get() = name
    open val uuid : UUID? = null
    open val deviceNumber: Int? = null
    /**
     * The pattern that the name this kind of device advertises matches; null when any name does.
     */
    open val bleName: String? get() = null
    /**
     * The manufacturer id this kind of device advertises; null when any does.
     */
    open val bleId: Int? get() = null
    /**
     * Where the device can be bought; null when no shop is offered for it.
     */
    open val shopUrl: String? get() = null

    val displayName: String
        get() {
            // A blank custom name, or a device with no address, falls back to the default name.
            return if (customName.isBlank() || !hasAddress()) {
                defaultName
            } else {
                customName
            }
        }

    /**
     * A device is connected once it was paired and its address stored.
     */
    override fun isConnected(): Boolean = hasAddress()

    /**
     * Whether a pairing with the device is under way; a device with its own pairing flow says so.
     */
    open val isPairing: Boolean get() = false

    fun hasAddress(): Boolean {
        val address = address
        return address.isNotEmpty()
    }

    /**
     * Whether the app was built debuggable; some device rules are relaxed there.
     */
    protected fun isDebugBuild(): Boolean =
        (VelratoAppBase.instance.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    fun isNeoHealthModel(): Boolean {
        // Only the six Neo Health models count; a null model or any of the vendor groups such as
        // POLAR_DEVICES returns false.
        return listOf(Model.ONE, Model.GO, Model.ONYX, Model.ONYX_SE, Model.PULSE, Model.BEAT).contains(model)
    }

    companion object {}

    /**
     * Each model maps to the external origin used to tag activities it records.
     */
    enum class Model(val externalOrigin: ExternalOrigin) {
        ONE(ExternalOrigin.NEO_HEALTH_ONE),
        GO(ExternalOrigin.NEO_HEALTH_GO),
        ONYX(ExternalOrigin.NEO_HEALTH_ONYX),
        ONYX_SE(ExternalOrigin.NEO_HEALTH_ONYX_SE),
        PULSE(ExternalOrigin.NEO_HEALTH_PULSE),
        BEAT(ExternalOrigin.NEO_HEALTH_BEAT),

        POLAR_DEVICES(ExternalOrigin.POLAR),
        GARMIN_DEVICES(ExternalOrigin.GARMIN),
        MYZONE_DEVICES(ExternalOrigin.MYZONE),
        OTHER_DEVICES(ExternalOrigin.OTHER),

        INBODY_570(ExternalOrigin.INBODY),
        INBODY_570_CLASSIC(ExternalOrigin.INBODY),
        ACCUNIQ_BC380(ExternalOrigin.ACCUNIQ),
        TANITA_MC780(ExternalOrigin.TANITA)

    }
}
