/*
 * Pairs and unpairs measurement devices of many models. bond first removes any system bond for the
 * address, except for two models that keep it. It then saves the name and address through a
 * model-specific controller or a static interactor, logs an analytics connect event, and adds the
 * device's body-metric types to a stored preference set. unbond clears the stored info per model,
 * and trackDeviceSettingsScreen logs a screen view. Any model with no branch in a when block falls
 * to an empty else, so nothing is stored or cleared for it.
 */
package velrato.android.features.devices.domain.model

import android.content.Context
import velrato.android.common.VelratoAppBase
import velrato.android.common.data.analytics.AnalyticsEvent
import velrato.android.common.data.analytics.AnalyticsInteractor
import velrato.android.common.data.analytics.AnalyticsParameterBuilder
import velrato.android.common.data.analytics.AnalyticsParameterEvent
import velrato.android.common.data.analytics.AnalyticsScreen
import velrato.android.features.devices.domain.model.BluetoothDevice
import velrato.android.common.domain.devices.ExternalConnection
import velrato.android.features.devices.domain.model.accuniq.AccuniqController
import velrato.android.features.devices.domain.model.beat.NeoHealthBeatInteractor
import velrato.android.features.devices.domain.model.inbody.InbodyClassicController
import velrato.android.features.devices.domain.model.inbody.InbodyController
import velrato.android.features.devices.domain.model.jstyle.device.go.NeoHealthGoController
import velrato.android.features.devices.domain.model.onyx.NeoHealthOnyxController
import velrato.android.features.devices.domain.model.onyx.NeoHealthOnyxSeController
import velrato.android.features.devices.domain.model.pulse.NeoHealthPulseController
import velrato.android.features.devices.domain.model.tanita.TanitaController
import velrato.android.features.devices.domain.model.thirdparty.garmin.GarminDeviceInteractor
import velrato.android.features.devices.domain.model.thirdparty.myzone.MyzoneDeviceInteractor
import velrato.android.features.devices.domain.model.thirdparty.other.OtherOpenBluetoothDeviceInteractor
import velrato.android.features.devices.domain.model.thirdparty.polar.PolarDeviceInteractor
import velrato.android.libraries.bluetooth.BluetoothDeviceInteractor
import javax.inject.Inject

class BluetoothDeviceBondInteractor @Inject constructor() {

    @Inject
    lateinit var neoHealthOnyxController: NeoHealthOnyxController

    @Inject
    lateinit var neoHealthOnyxSeController: NeoHealthOnyxSeController

    @Inject
    lateinit var neoHealthGoController: NeoHealthGoController

    @Inject
    lateinit var neoHealthPulseController: NeoHealthPulseController

    @Inject
    lateinit var inbodyController: InbodyController

    @Inject
    lateinit var inbodyClassicController: InbodyClassicController

    @Inject
    lateinit var accuniqController: AccuniqController

    @Inject
    lateinit var tanitaController: TanitaController

    @Inject
    lateinit var analyticsInteractor: AnalyticsInteractor

    @Inject
    lateinit var context: Context

    /**
     * This is lazy so the field-injected context is read only after injection.
     */
    private val bluetoothDeviceInteractor by lazy {
        BluetoothDeviceInteractor(context)
    }

    /**
     * Names are added to the stored set and it is written back, so a name is stored once.
     */
    private fun storeBodyMetricsTrackableDevices(device: BluetoothDevice) {
        // Example: if the stored set is {"x"} and the device reports types ["x", "y"], the written
        // set becomes {"x", "y"}.
        VelratoAppBase.prefs.also { preferences ->
            preferences.setStringSet(
                BODY_METRICS_TRACKABLE_DEVICES,
                preferences.getStringSet(BODY_METRICS_TRACKABLE_DEVICES, emptySet()).toMutableSet().also {
                    // The additions are made to a copy, so the set read from preferences is never
                    // changed in place.
                    it.addAll(getBodyMetricsTrackables(device))
                }
            )
        }
    }

    /**
     * Devices that do not implement ExternalConnection.BodyMetricsTrackable fail the cast, and the
     * caught exception yields an empty list, so nothing is added for them. The spread copies the
     * types array into a list.
     */
    private fun getBodyMetricsTrackables(device: BluetoothDevice): List<String> {
        return try {
            listOf(*(device as ExternalConnection.BodyMetricsTrackable).bodyMetricsTypes)
        } catch (e: ClassCastException) {
            emptyList()
        }
    }

    private fun trackConnectDeviceEvent(deviceTechnicalName: String, deviceBluetoothName: String) {
        // Example: "neo_health_pulse" becomes "pulse". replace removes every occurrence of the
        // text, not just the one at the start, and names without the prefix pass through
        // unchanged.
        val technicalName = if (deviceTechnicalName.startsWith("neo_health_")) {
            deviceTechnicalName.replace("neo_health_", "")
        } else {
            deviceTechnicalName
        }
        // The event carries the shortened technical name as the content type and the Bluetooth
        // name as the content name.
        val parameterBuilder = AnalyticsParameterBuilder()
            .putParameter(AnalyticsParameterEvent.CONTENT_TYPE, technicalName)
            .putParameter(AnalyticsParameterEvent.CONTENT_NAME, deviceBluetoothName)
        analyticsInteractor.trackEventWithParameters(AnalyticsEvent.ACTION_CONNECT_DEVICE, parameterBuilder)
    }

    /**
     * Unlike bond, this never removes the system bond. Models with no branch here, such as
     * INBODY_570 or TANITA_MC780, are left untouched.
     */
    fun unbond(device: BluetoothDevice) {
        when (device.model) {
            BluetoothDevice.Model.ONYX ->
                neoHealthOnyxController.clearSavedDevice()
            BluetoothDevice.Model.ONYX_SE ->
                neoHealthOnyxSeController.clearSavedDevice()
            BluetoothDevice.Model.GO -> {
                // Go is the only model whose live link is ended as well as having its stored info
                // cleared.
                neoHealthGoController.disconnect()
                neoHealthGoController.clearStoredDeviceInfo()
            }
            BluetoothDevice.Model.PULSE ->
                neoHealthPulseController.clearStoredDevice()
            BluetoothDevice.Model.BEAT ->
                NeoHealthBeatInteractor.clearDeviceSettings()
            BluetoothDevice.Model.POLAR_DEVICES ->
                PolarDeviceInteractor.clearPreferences()
            BluetoothDevice.Model.MYZONE_DEVICES ->
                MyzoneDeviceInteractor.clearSavedDevice()
            BluetoothDevice.Model.GARMIN_DEVICES ->
                GarminDeviceInteractor.clearSavedDevice()
            BluetoothDevice.Model.OTHER_DEVICES ->
                OtherOpenBluetoothDeviceInteractor.clearSavedDevice()
            else -> {}
        }
    }

    fun trackDeviceSettingsScreen(deviceTechnicalName: String) {
        // This applies the same prefix stripping as trackConnectDeviceEvent, so "neo_health_go" is
        // logged as "go".
        val technicalName = if (deviceTechnicalName.startsWith("neo_health_")) {
            deviceTechnicalName.replace("neo_health_", "")
        } else {
            deviceTechnicalName
        }
        val parameterBuilder = AnalyticsParameterBuilder()
            .putParameter(AnalyticsParameterEvent.CONTENT_TYPE, technicalName)
        analyticsInteractor.trackScreenWithParameters(AnalyticsScreen.DEVICE_SETTINGS, parameterBuilder)
    }

    /**
     * The steps run in a fixed order: drop the system bond, save the device for its model, log the
     * connect event, then record its body-metric types.
     */
    fun bond(device: BluetoothDevice, deviceName: String, deviceAddress: String) {
        // The InBody 570 Classic and the Accuniq BC380 keep their existing bond
        if (device.model != BluetoothDevice.Model.INBODY_570_CLASSIC && device.model != BluetoothDevice.Model.ACCUNIQ_BC380) {
            bluetoothDeviceInteractor.removeBond(deviceAddress)
        }

        // The Beat, Polar, Myzone, Garmin and other open Bluetooth models save through static
        // interactor calls, while the rest save through injected controllers.
        when (device.model) {
            BluetoothDevice.Model.ONYX ->
                neoHealthOnyxController.saveDevice(deviceName, deviceAddress)
            BluetoothDevice.Model.ONYX_SE ->
                neoHealthOnyxSeController.saveDevice(deviceName, deviceAddress)
            BluetoothDevice.Model.GO ->
                neoHealthGoController.saveDeviceInfo(deviceName, deviceAddress)
            BluetoothDevice.Model.PULSE ->
                neoHealthPulseController.saveDevice(deviceName, deviceAddress)
            BluetoothDevice.Model.INBODY_570 ->
                inbodyController.saveDeviceInfo(deviceName, deviceAddress)
            BluetoothDevice.Model.INBODY_570_CLASSIC ->
                inbodyClassicController.saveDeviceInfo(deviceName, deviceAddress)
            BluetoothDevice.Model.ACCUNIQ_BC380 ->
                accuniqController.saveDeviceInfo(deviceName, deviceAddress)
            BluetoothDevice.Model.TANITA_MC780 ->
                tanitaController.saveDeviceSettings(deviceName, deviceAddress)
            BluetoothDevice.Model.BEAT ->
                NeoHealthBeatInteractor.saveDevice(deviceName, deviceAddress)
            BluetoothDevice.Model.POLAR_DEVICES ->
                PolarDeviceInteractor.saveDevice(deviceName, deviceAddress)
            BluetoothDevice.Model.MYZONE_DEVICES ->
                MyzoneDeviceInteractor.saveDevice(deviceName, deviceAddress)
            BluetoothDevice.Model.GARMIN_DEVICES ->
                GarminDeviceInteractor.saveDevice(deviceName, deviceAddress)
            BluetoothDevice.Model.OTHER_DEVICES ->
                OtherOpenBluetoothDeviceInteractor.saveDevice(deviceName, deviceAddress)
            else -> {}
        }

        // A device without a model skips the connect event, as the when blocks treat that case
        // as a no-op.
        device.model?.let { trackConnectDeviceEvent(it.externalOrigin.technicalName, deviceName) }
        // This runs even when the model is null. For a device without body-metric types, it
        // rewrites the stored set unchanged.
        storeBodyMetricsTrackableDevices(device)
    }

    companion object {
        private const val BODY_METRICS_TRACKABLE_DEVICES = "devices.body_metrics_trackable"
    }
}
