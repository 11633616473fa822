/*
 * Runs one weighing session with the scale SDK and turns its readings into app measurements.
 * startMeasurement installs discovery and data listeners and saves the weight unit. That starts a
 * chain of callbacks: the config save leads to loadScaleConfig, the SDK init leads to
 * onConfigLoaded, and onConfigLoaded starts discovery when the message is "success". A discovered
 * device whose MAC equals onyxSe.macAddress is connected with a user built either from the passed
 * info or from userDetails. Its scale data is converted, posted to measurementBus, and the device
 * is then disconnected. findDevices reuses the same init-and-discovery chain to report MACs to a
 * Listener, and scaleApi is the state all these paths share.
 */
package velrato.android.features.devices.domain.model.onyx

import android.content.Context

import com.qn.device.listener.QNBleDeviceDiscoveryListener
import com.qn.device.listener.QNScaleDataListener
import com.qn.device.out.QNBleApi
import com.qn.device.out.QNBleBroadcastDevice
import com.qn.device.out.QNBleDevice
import com.qn.device.out.QNBleKitchenDevice
import com.qn.device.out.QNScaleData
import com.qn.device.out.QNScaleStoreData
import com.qn.device.out.QNUser

import velrato.android.common.VelratoAppBase
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.data.unit.Weight
import velrato.android.common.structure.data.unit.WeightUnit
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.data.Gender
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyxActivityLevel
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyxMeasurementBus
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyxSe
import velrato.android.features.devices.domain.model.onyx.response.NeoHealthOnyxMeasurement
import velrato.android.features.devices.domain.model.scale.ScaleMeasurementUserInfo
import velrato.android.libraries.bluetooth.BluetoothEnabler
import velrato.android.logging.Logger

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

/**
 * Bridges the scale SDK to the app. Discovery, connection and scale data all arrive through the
 * listeners registered in startMeasurement, and results go out via measurementBus.
 */
class NeoHealthOnyxSeController @Inject constructor() {

    /**
     * Callback for findDevices, which passes the MAC of each non-null discovered device with no
     * filtering against a saved address.
     */
    interface Listener {
        fun onDeviceFound(macAddress: String)
    }

    /**
     * The injected fields must be set before any public method runs. startMeasurement and
     * findDevices read context at once, and a lateinit that is still unset throws.
     */
    @Inject
    lateinit var context: Context

    @Inject
    lateinit var onyxSe: NeoHealthOnyxSe

    @Inject
    lateinit var measurementBus: NeoHealthOnyxMeasurementBus

    @Inject
    lateinit var userDetails: UserDetails

    /**
     * startMeasurement, findDevices and disconnectDevice assign this field, and every SDK call
     * after that goes through it.
     */
    private lateinit var scaleApi: QNBleApi

    private val bluetoothEnabler by lazy {
        BluetoothEnabler(context)
    }

    /**
     * A null userInfo makes the scale profile come from userDetails, while a non-null one uses its
     * age, height and gender instead.
     */
    fun startMeasurement(userInfo: ScaleMeasurementUserInfo?) {
        scaleApi = QNBleApi.getInstance(context)

        Logger.logMessage("measureWeight", "bluetoothDebug")

        scaleApi.setDiscoveryListener(object : QNBleDeviceDiscoveryListener {
            override fun onStopScan() {
                Logger.logMessage("onStopScan", "bluetoothDebug")
            }

            override fun onStartScan() {
                Logger.logMessage("onStartScan", "bluetoothDebug")
            }

            override fun onDeviceDiscover(qnBleDevice: QNBleDevice?) {
                if (qnBleDevice != null) {
                    Logger.logMessage("onDeviceDiscover: $qnBleDevice", "bluetoothDebug")
                    // Only the scale whose MAC matches the stored onyxSe address gets a
                    // user and a connect call. Every other discovered device is only logged.
                    if (onyxSe.macAddress == qnBleDevice.mac) {
                        // The user is built at the moment of connection, so the current
                        // onyxSe.activityLevel is the one that gets used.
                        val user: QNUser = if (userInfo == null) {
                            Logger.logMessage("createScaleUserFromPrefs: $qnBleDevice", "bluetoothDebug")
                            createUserFromPrefs()
                        } else {
                            Logger.logMessage("createScaleUserFromModel: $qnBleDevice", "bluetoothDebug")
                            createScaleUser(userInfo)
                        }
                        Logger.logMessage("connectDevice: $qnBleDevice", "bluetoothDebug")
                        // postConnected runs inside the connect callback, so subscribers learn of
                        // the connection only after the SDK answers.
                        scaleApi.connectDevice(qnBleDevice, user) { code: Int, msg: String ->
                            Logger.logMessage("connected", "bluetoothDebug")
                            measurementBus.postConnected()
                        }
                    }
                }
            }

            override fun onKitchenDeviceDiscover(qnBleKitchenDevice: QNBleKitchenDevice?) {}

            override fun onBroadcastDeviceDiscover(qnBleBroadcastDevice: QNBleBroadcastDevice?) {}

            override fun onScanFail(code: Int) {
                Logger.logMessage("onScanFail: $code", "bluetoothDebug")
            }
        })

        scaleApi.setDataListener(object : QNScaleDataListener {
            override fun onStart(qnBleDevice: QNBleDevice?, hasDisplayed: Int) {
                Logger.logMessage("onScaleEventChange: $qnBleDevice", "bluetoothDebug")
            }

            override fun onProgress(qnBleDevice: QNBleDevice?, current: Int) {}

            override fun onStatusChanged(qnBleDevice: QNBleDevice?, status: Int) {
                Logger.logMessage("onScaleStateChange: $qnBleDevice", "bluetoothDebug")
            }

            override fun onMeasureError(qnBleDevice: QNBleDevice?, cmd: Int) {}

            override fun onNameFound(qnBleDevice: QNBleDevice?, name: String?) {
                Logger.logMessage("onScaleEventChange: $qnBleDevice", "bluetoothDebug")
            }

            override fun onStoredData(
                    qnBleDevice: QNBleDevice?,
                    list: MutableList<QNScaleStoreData>?
            ) {
            }

            override fun onMeasureResult(
                    qnBleDevice: QNBleDevice?,
                    cmd: Int,
                    result: Boolean
            ) {
            }

            override fun onScaleData(qnBleDevice: QNBleDevice?, qnScaleData: QNScaleData?) {
                Logger.logMessage("onGetScaleData", "bluetoothDebug")
                // Null scale data is dropped. Each non-null reading is published as one
                // measurement, which then also triggers disconnectDevice on the saved MAC.
                qnScaleData?.let { scaleData ->
                    publishMeasurement(scaleData)
                }
            }

            override fun onWeightChanged(
                    qnBleDevice: QNBleDevice?,
                    weight: Double
            ) {
                Logger.logMessage("onGetUnsteadyWeight: $qnBleDevice", "bluetoothDebug")
            }
        })
        // Discovery is not started here. It starts only after this save completes and the SDK has
        // been initialised through loadScaleConfig.
        scaleApi.config.apply {
            // 1 selects pounds, 0 kilograms
            setUnit(if (userDetails.getWeightUnit() == WeightUnit.LBS) {
                1
            } else {
                0
            })
        }.save { code: Int, msg: String ->
            onConfigResult(code, msg)
        }
    }

    /**
     * The save outcome is not inspected, and the chain always moves on to SDK initialisation.
     */
    private fun onConfigResult(
            code: Int,
            msg: String
    ) {
        loadScaleConfig()
    }

    private fun onConfigLoaded(
            code: Int,
            msg: String
    ) {
        // Only the exact text "success" starts discovery, and code is not read. Any other message
        // stops the chain here without logging.
        if (msg == "success") {
            scaleApi.startBleDeviceDiscovery { code: Int, msg: String ->
                onSyncResult(code, msg)
            }
        }
    }

    private fun onSyncResult(code: Int, msg: String) {
    }

    /**
     * Only discovery is stopped here. A scale that is already connected is disconnected only after
     * publishMeasurement has posted a reading.
     */
    fun stopMeasurement() {
        // scaleApi only exists after startMeasurement, disconnectDevice or findDevices. Without this
        // check, stopping before any of those would throw for an uninitialized lateinit.
        if (::scaleApi.isInitialized) {
            scaleApi.stopBleDeviceDiscovery { code: Int, msg: String ->
                onStopResult(code, msg)
            }
        }
    }

    private fun onStopResult(code: Int, msg: String) {
    }

    /**
     * Gives compareWith as a percent of totalWeight. For example, a total of 80 and a bone mass of
     * 3.2 give 100 / 80 * 3.2 = 4.0.
     */
    private fun percentage(
            totalWeight: Float,
            compareWith: Float
    ) = 100f / totalWeight * compareWith

    private fun publishMeasurement(qnScaleData: QNScaleData) {
        val totalWeight = Weight(qnScaleData.weight.toFloat(), WeightUnit.KG)

        // Items are keyed by their name. If two items share a name, toMap keeps the later value.
        val dataMap = qnScaleData.allItem.map {
            it.name to it.value.toFloat()
        }.toMap()

        // Any item missing from the reading becomes 0f, so its derived mass or percentage also
        // comes out as 0.
        val boneMass = dataMap["bone mass"] ?: 0f
        val muscleMass = dataMap["muscle mass"] ?: 0f
        val muscleRate = dataMap["muscle rate"] ?: 0f
        val bodyFatRate = dataMap["body fat rate"] ?: 0f
        val bodyWaterRate = dataMap["body water rate"] ?: 0f
        val visceralFat = dataMap["visceral fat"] ?: 0f
        val leanBodyWeight = dataMap["lean body weight"] ?: 0f
        // The water mass is taken from the rate. A rate of 55 and a total of 80 kg give 55 / 100 *
        // 80 = 44 kg before conversion to the user's unit.
        val bodyWaterWeight: Weight = toUserWeight(bodyWaterRate / 100 * totalWeight.getValue())
        // With no lean value, the 0f default would make fat equal to the whole weight, so fat is
        // reported as 0 instead. A total of 80 and lean of 62 give 18 kg of fat.
        val fatMeasured = if (leanBodyWeight > 0) {
            toUserWeight(totalWeight.getValue() - leanBodyWeight)
        } else {
            toUserWeight(0f)
        }

        // The percentages are passed through as the scale reports them, except bone, which is
        // computed. Visceral fat is truncated, so 9.7 becomes 9. Every mass goes through
        // toUserWeight.
        val measurement = NeoHealthOnyxMeasurement(
                measuredByModel = NeoHealthOnyxMeasurement.ScaleModel.ONYX_SE,
                weight = toUserWeight(totalWeight.getValue()),
                bodyFatPct = bodyFatRate,
                bodyFatMass = fatMeasured,
                bodyFatFreeMass = toUserWeight(leanBodyWeight),
                boneMassPct = percentage(totalWeight.getValue(), boneMass),
                boneMass = toUserWeight(boneMass),
                muscleMassPct = muscleRate,
                muscleMass = toUserWeight(muscleMass),
                visceralFat = visceralFat.toInt(),
                bodyWaterPct = bodyWaterRate,
                bodyWaterMass = bodyWaterWeight,
                dailyCalorieAdvice = 0
        )
        // The sync time is recorded before subscribers receive the measurement.
        onyxSe.setLastSyncTime(Timestamp.now())
        measurementBus.postMeasurement(measurement)

        // The device is disconnected only after the measurement has been posted, which ends the
        // session for each reading that arrives.
        disconnectDevice(onyxSe.macAddress)
    }

    // The SDK returns the converted weight as text with a unit suffix, so letters are stripped before parsing
    private fun toUserWeight(weightInKg: Float): Weight = if (userDetails.getWeightUnit() == WeightUnit.LBS) {
        // The kilogram value is handed to the SDK for conversion. A text such as 176.4 followed by
        // unit letters becomes the float 176.4.
        Weight(
                scaleApi.convertWeightWithTargetUnit(weightInKg.toDouble(), 1).replace("[A-Za-z]".toRegex(), "").toFloat(),
                WeightUnit.LBS)
    } else {
        Weight(weightInKg, WeightUnit.KG)
    }


    private fun loadScaleConfig() {
        // Both startMeasurement (through onConfigResult) and findDevices pass through here. This
        // initialises the SDK with the bundled asset config and continues in onConfigLoaded.
        scaleApi.initSdk("YOUR_QN_APP_ID",
                "file:///android_asset/neo_health_onyx_se_config.qn"
        ) { code: Int, msg: String ->
            onConfigLoaded(code, msg)
        }
    }

    /**
     * The birth date is approximated from age as today minus that many years. An age of 30 gives
     * today's day and month, 30 years back.
     */
    private fun createScaleUser(scaleMeasurementUserInfo: ScaleMeasurementUserInfo): QNUser {
        val calendar = Calendar.getInstance()

        calendar.add(Calendar.YEAR, -scaleMeasurementUserInfo.age)

        // The height is truncated, so 178.6 becomes 178. Any gender other than FEMALE is sent as
        // "male", and a missing activity level falls back to LEVEL_ONE.
        return scaleApi.buildUser(
                userDetails.getUserId().toString(),
                scaleMeasurementUserInfo.height.getValue().toInt(),
                if (scaleMeasurementUserInfo.gender == Gender.FEMALE) "female" else "male",
                calendar.time,
                (onyxSe.activityLevel ?: NeoHealthOnyxActivityLevel.LEVEL_ONE).id
        ) { code: Int, msg: String ->
            logScaleError(code, msg)
        }
    }

    private fun logScaleError(code: Int, msg: String) {
        Logger.logException(Exception(msg))
    }

    /**
     * Same as createScaleUser, but the exact stored birthday and the height in centimetres come
     * from userDetails.
     */
    private fun createUserFromPrefs(): QNUser {
        return scaleApi.buildUser(
                userDetails.getUserId().toString(),
                userDetails.getUserHeightInCm(),
                if (userDetails.getGender() == Gender.FEMALE) "female" else "male",
                Date(userDetails.getBirthday().getMillis()),
                (onyxSe.activityLevel ?: NeoHealthOnyxActivityLevel.LEVEL_ONE).id
        ) { code: Int, msg: String ->
            logPrefsError(code, msg)
        }
    }

    private fun logPrefsError(code: Int, msg: String) {
        Logger.logException(Exception(msg))
    }

    // Disconnects the scale with the given MAC address, creating the API first if needed
    private fun disconnectDevice(savedDeviceMacAddress: String?) {
        // A null MAC does nothing. Otherwise the API is created if this runs before
        // startMeasurement or findDevices.
        savedDeviceMacAddress?.let {
            if (!::scaleApi.isInitialized) {
                scaleApi = QNBleApi.getInstance(context)
            }
            scaleApi.disconnectDevice(savedDeviceMacAddress) { code: Int, msg: String ->
                onDisconnectResult(code, msg)
            }
        }
    }

    private fun onDisconnectResult(code: Int, msg: String) {
    }

    /**
     * Stores the name, which may be null, and the MAC under the keys in the companion object.
     */
    fun saveDevice(name: String?, macAddress: String) {
        VelratoAppBase.prefs.setString(PREF_DEVICE_NAME, name)
        VelratoAppBase.prefs.setString(PREF_MAC_ADDRESS, macAddress)
    }

    fun cancelMeasure() {
        Logger.logMessage("cancelMeasure", "bluetoothDebug")
        stopMeasurement()
    }

    /**
     * Unlike startMeasurement, this installs no data listener and saves no unit config. Discovery
     * starts through loadScaleConfig and then onConfigLoaded.
     */
    fun findDevices(listener: Listener) {
        scaleApi = QNBleApi.getInstance(context)
        scaleApi.setDiscoveryListener(object : QNBleDeviceDiscoveryListener {
            override fun onDeviceDiscover(qnBleDevice: QNBleDevice?) {
                // Null devices are not passed to the listener, but the log call below still runs
                // for every discovery callback.
                qnBleDevice?.let {
                    listener.onDeviceFound(qnBleDevice.mac)
                }
                Logger.logException(Exception("deviceDiscovered: ${qnBleDevice.hashCode()}"))
            }

            override fun onStartScan() {
            }

            override fun onStopScan() {
            }

            override fun onScanFail(code: Int) {
                Logger.logException(Exception("onScanFail: $code"))
            }

            override fun onBroadcastDeviceDiscover(qnBleBroadcastDevice: QNBleBroadcastDevice?) {

            }

            override fun onKitchenDeviceDiscover(qnBleKitchenDevice: QNBleKitchenDevice?) {

            }
        })
        loadScaleConfig()
    }

    /**
     * Clears both entries by writing null under the same keys that saveDevice uses.
     */
    fun clearSavedDevice() {
        VelratoAppBase.prefs.setString(PREF_DEVICE_NAME, null)
        VelratoAppBase.prefs.setString(PREF_MAC_ADDRESS, null)
    }

    /**
     * Preference keys shared by saveDevice and clearSavedDevice.
     */
    companion object {
        private const val PREF_DEVICE_NAME = "device.neo_health_onyx_se.name"
        private const val PREF_MAC_ADDRESS = "device.neo_health_onyx_se.mac_address"
    }
}
