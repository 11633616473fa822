/*
 * Drives one body-composition measurement on a connected scale and publishes its status and
 * results on BodyScanMeasurementBus. Once connectPeripheral sees a connection,
 * startDeviceMeasurement creates the device object and sends the first command. Every successful
 * response then arrives in processCommandResponse, which picks the next command, so the profile
 * steps run strictly one after another. The fields device, peripheral, progress and
 * measurementInformation carry state between these callbacks. A finished or failed measurement
 * goes through onMeasurementFinished and then disconnectDevice, which drops the device and
 * destroys the peripheral.
 */
package velrato.android.features.devices.domain.model.tanita

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.Lifecycle
import velrato.android.common.VelratoAppBase
import velrato.android.common.structure.data.unit.WeightUnit
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.data.Gender
import velrato.android.features.devices.domain.model.inbody.model.BodyScanMeasurementBus
import velrato.android.features.devices.domain.model.inbody.model.BodyScanMeasurementBus.Companion.BodyScanStatus
import velrato.android.features.devices.domain.model.tanita.connection.RSBLEManager
import velrato.android.features.devices.domain.model.tanita.connection.RSBLEPeripheral
import velrato.android.features.devices.domain.model.tanita.connection.TNTRSCommand
import velrato.android.features.devices.domain.model.tanita.connection.TNTRSDevice
import velrato.android.features.devices.domain.model.tanita.connection.TNTRSMeasurementInformation
import velrato.android.features.progress.presentation.screen.bodymetriccomposition.model.BodyMetricValue
import velrato.android.logging.Logger
import java.nio.charset.StandardCharsets
import javax.inject.Inject

/**
 * The fields below are shared across all callbacks of a measurement, so a second connectPeripheral
 * call while one runs replaces the peripheral and later the device.
 */
@SuppressLint("MissingPermission")
class TanitaController @Inject constructor() {
    /**
     * Field-injected; each lateinit field must be set by the injector before any method reads it,
     * or Kotlin throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var context: Context

    @Inject
    lateinit var userDetails: UserDetails

    /**
     * Sole outlet for status changes and results; publishStatus and publishResults only forward to
     * it.
     */
    @Inject
    lateinit var bodyScanMeasurementBus: BodyScanMeasurementBus

    @Inject
    lateinit var lifecycle: Lifecycle

    /**
     * Null until startDeviceMeasurement runs and again after disconnectDevice, so every use goes
     * through a safe call.
     */
    private var device: TNTRSDevice? = null
    /**
     * Readable from outside but only replaced by connectPeripheral; disconnectDevice destroys it
     * without clearing the reference.
     */
    var peripheral: RSBLEPeripheral? = null
        private set

    /**
     * Filled from the second START_MEASURE response and read with non-null assertions in
     * collectMeasurementResults.
     */
    private var measurementInformation: TNTRSMeasurementInformation? = null
    /**
     * Step marker for the command chain: 10 after CHANGE_MODE up to 60 after SET_HEIGHT, 70 once
     * START_MEASURE is sent, 80 after its first reply and 90 after its second; only the value 70
     * is tested, to tell those two replies apart.
     */
    private var progress: Int = 0

    // Body profile values sent to the scale before measuring
    private val age: Int get() = userDetails.getAge()
    /**
     * Getters rather than stored values, so each one reads userDetails at the moment its command
     * is built.
     */
    private val height: Int get() = userDetails.getUserHeightInCm()
    private val gender: Gender get() = userDetails.getGender()

    /**
     * Takes the peripheral found during scanning, attaches a connection listener and starts
     * connecting; the measurement itself begins only from onConnected.
     */
    internal fun connectPeripheral(bleManager: RSBLEManager,
                                   peripheral: RSBLEPeripheral?): Unit  {
        this.peripheral = peripheral
        this.peripheral?.setListener(object : RSBLEPeripheral.RSBLEPeripheralListener {
            override fun onConnected(connectedPeripheral: RSBLEPeripheral?) {
                Logger.d("TANITA connected to peripheral, start measure")
                // Only a peripheral that reports itself connected starts the flow; a null or
                // not-connected one is just logged and nothing is sent.
                if (connectedPeripheral?.isConnected == true) {
                    connectedPeripheral.state = RSBLEPeripheral.RSBLEPeripheralState.CONNECTED
                    // Sent before the first command of the chain, which startDeviceMeasurement
                    // issues next.
                    this@TanitaController.peripheral?.sendEmptyMessage()
                    startDeviceMeasurement(bleManager)
                } else if (connectedPeripheral == null) {
                    Logger.d("TANITA peripheral is null")
                } else {
                    Logger.d("TANITA peripheral is not connected")
                }
            }

            // A disconnect only logs here; no state is reset and no status is published.
            override fun onDisconnected(disconnectedPeripheral: RSBLEPeripheral) {
                Logger.d("TANITA peripheral reconnecting")
            }
        })

        this.peripheral?.isReConnectEnabled = true
        this.peripheral?.connect()
    }

    /**
     * Final step for both outcomes: code zero publishes results, any other code publishes ERROR,
     * and in both cases disconnectDevice runs afterwards.
     */
    private fun onMeasurementFinished(resultCode: Int) {
        Logger.d("TANITA onMeasurementFinished")

        val status = device?.errorStatus ?: ""
        when (resultCode) {
            0 -> {
                Logger.d("TANITA measurement finished")
                collectMeasurementResults()
            }
            else -> {
                // Builds a log message only, e.g. resultCode -2 gives " (device is busy)" followed
                // by the device error status line; codes not listed leave empty parentheses.
                var error = " ("
                when (resultCode) {
                    -1 -> {
                        error += "measurement was not processed"
                    }
                    -2 -> {
                        error += "device is busy"
                    }
                    -3 -> {
                        error += "unknown error"
                    }
                    -100 -> {
                        error += "invalid parameter"
                    }
                    -101 -> {
                        error += "illegal status"
                    }
                }
                error += ")\n"
                error += "Device error status: $status\n"
                Logger.d("TANITA $error")
                // Only ERROR reaches the bus; the reason text goes to the log.
                publishStatus(BodyScanStatus.ERROR)
            }
        }
        disconnectDevice()
    }

    private fun processCommandResponse(command: TNTRSCommand?) {
        // A null response is ignored, leaving the chain waiting with no further command.
        command ?: return
        // Any non-zero result code stops the chain here and ends the measurement with an error; a
        // failed RESET only stops the chain.
        when (command.resultCode) {
            0 -> {}
            else -> {
                if (command.type != TNTRSCommand.CommandType.RESET) {
                    onMeasurementFinished(command.resultCode)
                }
                return
            }
        }
        // Successful responses are expected to carry bytes; their ASCII text is compared with S1
        // below to choose between a reset and finishing.
        val data = command.responseBytes()!!
        val response = String(data, 0, data.size, StandardCharsets.US_ASCII)
        // Each successful response yields the next command, giving the fixed order CHANGE_MODE,
        // SET_TARE, SET_GENDER, SET_FIGURE, SET_AGE, SET_HEIGHT, SET_ID, START_MEASURE; a null
        // result ends the chain until the device sends another response.
        val nextCommand: TNTRSCommand? = when (command.type) {
            TNTRSCommand.CommandType.CHANGE_MODE -> {
                // The logged progress is the value before this step updates it, e.g. 0 here and 10
                // at SET_TARE.
                Logger.d("TANITA CHANGE_MODE, PROGRESS: $progress")
                progress = 10
                TNTRSCommand.create(TNTRSCommand.CommandType.SET_TARE, 0.0)
            }
            TNTRSCommand.CommandType.SET_TARE -> {
                Logger.d("TANITA SET_TARE, PROGRESS: $progress")
                progress = 20
                // Female maps to 2, any other gender to 1.
                TNTRSCommand.create(TNTRSCommand.CommandType.SET_GENDER, if (gender == Gender.FEMALE) 2 else 1)
            }
            TNTRSCommand.CommandType.SET_GENDER -> {
                Logger.d("TANITA SET_GENDER, PROGRESS: $progress")
                progress = 30
                TNTRSCommand.create(TNTRSCommand.CommandType.SET_FIGURE, 0)
            }
            TNTRSCommand.CommandType.SET_FIGURE -> {
                Logger.d("TANITA SET_FIGURE, PROGRESS: $progress")
                progress = 40
                TNTRSCommand.create(TNTRSCommand.CommandType.SET_AGE, age)
            }
            TNTRSCommand.CommandType.SET_AGE -> {
                Logger.d("TANITA SET_AGE, PROGRESS: $progress")
                progress = 50
                TNTRSCommand.create(TNTRSCommand.CommandType.SET_HEIGHT, height.toDouble())
            }
            TNTRSCommand.CommandType.SET_HEIGHT -> {
                Logger.d("TANITA SET_HEIGHT, PROGRESS: $progress")
                progress = 60
                TNTRSCommand.create(TNTRSCommand.CommandType.SET_ID, "000000000000")
            }
            TNTRSCommand.CommandType.SET_ID -> {
                Logger.d("TANITA SET_ID, PROGRESS: $progress")
                // READY_FOR_MEASUREMENT is published once the whole profile is accepted, just
                // before START_MEASURE is sent.
                publishStatus(BodyScanStatus.READY_FOR_MEASUREMENT)
                progress = 70
                TNTRSCommand.create(TNTRSCommand.CommandType.START_MEASURE)
            }
            TNTRSCommand.CommandType.START_MEASURE -> {
                // START_MEASURE is answered twice: progress 70 marks the first reply, after which
                // MEASURING is published and no command is sent; any later reply is taken as the
                // finished measurement.
                if (progress == 70) {
                    Logger.d("TANITA START_MEASURE, PROGRESS: $progress")
                    progress = 80
                    publishStatus(BodyScanStatus.MEASURING)
                    Logger.d("TANITA START_MEASURE, PROGRESS: $progress")
                    null
                } else {
                    Logger.d("TANITA MEASUREMENT DONE, PROGRESS: $progress")
                    progress = 90
                    val values = command.results
                    // Only the first result is kept; an empty or null list leaves
                    // measurementInformation as it was.
                    if (values?.isNotEmpty() == true) {
                        measurementInformation = values[0] as TNTRSMeasurementInformation
                    }
                    // Reply text S1 sends RESET instead of finishing, so results are not published
                    // on that path; any other reply finishes with code 0.
                    if ("S1" == response) {
                        TNTRSCommand.create(TNTRSCommand.CommandType.RESET)
                    } else {
                        onMeasurementFinished(0)
                        null
                    }
                }
            }
            // RESET and CANCEL responses end the chain without further commands.
            TNTRSCommand.CommandType.RESET -> {
                Logger.d("TANITA RESET")
                null
            }
            TNTRSCommand.CommandType.CANCEL -> {
                Logger.d("TANITA CANCEL")
                null
            }
        }

        nextCommand?.let {
            // Decoded only for logging.
            val cmd = String(nextCommand.toBytes(), 0, nextCommand.toBytes().size, StandardCharsets.US_ASCII)
            Logger.d("TANITA nextcommand: $cmd")
            // When the reply was S1 the next command is sent after a one-second pause on the
            // callback's thread; otherwise it is sent at once.
            if ("S1" == response) {
                try {
                    Thread.sleep(1000)
                } catch (e: InterruptedException) {
                    // do nothing
                }
                device?.processCommand(nextCommand)
            } else {
                device?.processCommand(nextCommand)
            }
        }
    }

    /**
     * Maps the stored measurement into named metrics, all tagged with the kilogram unit initial;
     * measurementInformation must be set, otherwise the first non-null assertion throws.
     */
    private fun collectMeasurementResults() {
        val results = arrayListOf<BodyMetricValue>()
        val weightUnit = WeightUnit.KG

        results += BodyMetricValue("weight", measurementInformation!!.weight.toFloat(), weightUnit.initial)
        results += BodyMetricValue("musclemass", measurementInformation!!.muscleWeightTotal.toFloat(), weightUnit.initial)
        results += BodyMetricValue("fat_mass", measurementInformation!!.fatWeight.toFloat(), weightUnit.initial)
        results += BodyMetricValue("fat_free_mass", measurementInformation!!.muscleWeight.toFloat(), weightUnit.initial)
        results += BodyMetricValue("visceral", measurementInformation!!.activityLevel.toFloat(), weightUnit.initial)
        results += BodyMetricValue("bonemass", measurementInformation!!.boneWeight.toFloat(), weightUnit.initial)


        val tbw = measurementInformation!!.waterWeight.toFloat()
        val ecw = measurementInformation!!.waterOverall.toFloat()
        results += BodyMetricValue("tbw_water", tbw, weightUnit.initial)
        results += BodyMetricValue("icw_water", measurementInformation!!.waterInside.toFloat(), weightUnit.initial)
        results += BodyMetricValue("ecw_water", ecw, weightUnit.initial)
        // Ratio of extracellular to total water, e.g. ecw 15 and tbw 40 give 0.375; a tbw of zero
        // yields Infinity or NaN under float division.
        results += BodyMetricValue("ecw_tbw", ecw/tbw, weightUnit.initial)


        // muscle and fat mass, leg right
        results += BodyMetricValue("muscle_mass_leg_r", measurementInformation!!.muscleRight.toFloat(), weightUnit.initial)
        results += BodyMetricValue("fat_mass_leg_r", measurementInformation!!.fatRight.toFloat(), weightUnit.initial)
        results += BodyMetricValue("fat_free_mass_leg_r", measurementInformation!!.muscleRightLeg.toFloat(), weightUnit.initial)

        // muscle and fat mass, leg left
        results += BodyMetricValue("muscle_mass_leg_l", measurementInformation!!.muscleLeft.toFloat(), weightUnit.initial)
        results += BodyMetricValue("fat_mass_leg_l", measurementInformation!!.fatLeft.toFloat(), weightUnit.initial)
        results += BodyMetricValue("fat_free_mass_leg_l", measurementInformation!!.muscleLeftTotal.toFloat(), weightUnit.initial)

        // muscle and fat mass, arm right
        results += BodyMetricValue("muscle_mass_arm_r", measurementInformation!!.muscleRightArm.toFloat(), weightUnit.initial)
        results += BodyMetricValue("fat_mass_arm_r", measurementInformation!!.fatRightLeg.toFloat(), weightUnit.initial)
        results += BodyMetricValue("fat_free_mass_arm_r", measurementInformation!!.muscleRightTotal.toFloat(), weightUnit.initial)

        // muscle and fat mass, arm left
        results += BodyMetricValue("muscle_mass_arm_l", measurementInformation!!.muscleLeftArm.toFloat(), weightUnit.initial)
        results += BodyMetricValue("fat_mass_arm_l", measurementInformation!!.fatLeftLeg.toFloat(), weightUnit.initial)
        results += BodyMetricValue("fat_free_mass_arm_l", measurementInformation!!.muscleLeftLeg.toFloat(), weightUnit.initial)

        // muscle mass trunk, fat mass trunk, lean body mass trunk
        results += BodyMetricValue("muscle_mass_trunk", measurementInformation!!.muscleTrunk.toFloat(), weightUnit.initial)
        results += BodyMetricValue("fat_mass_trunk", measurementInformation!!.fatTrunk.toFloat(), weightUnit.initial)
        results += BodyMetricValue("fat_free_mass_torso", measurementInformation!!.muscleTotalTrunk.toFloat(), weightUnit.initial)

        // Logs the raw value map after the named metrics are built, then publishes them as one
        // list.
        Logger.d("TANITA RESULTS: ${measurementInformation?.values?.entries?.joinToString(" ,")}")
        publishResults(results)
    }

    private fun publishResults(result: List<BodyMetricValue>) {
        bodyScanMeasurementBus.publishMeasurement(result)
    }

    private fun publishStatus(status: BodyScanStatus) {
        bodyScanMeasurementBus.publishStatus(status)
    }

    /**
     * Creates the device wrapper around the current peripheral and sends CHANGE_MODE with 1, the
     * first link of the chain handled in processCommandResponse.
     */
    private fun startDeviceMeasurement(bleManager: RSBLEManager) {
        Logger.d("TANITA start measure")
        val listener = object : TNTRSDevice.TNTRSDeviceListener {
            override fun onResponseReceived(command: TNTRSCommand?) {
                Logger.d("TANITA command response received")
                processCommandResponse(command)
            }

            // Any failed command other than RESET ends the measurement with ERROR and a
            // disconnect; a failed RESET is ignored, so disconnectDevice's own RESET cannot start
            // another disconnect.
            override fun onCommandFailed(command: TNTRSCommand?, error: Int) {
                Logger.d("TANITA on command failed, error $error")
                if (command?.type != TNTRSCommand.CommandType.RESET) {
                    publishStatus(BodyScanStatus.ERROR)
                    disconnectDevice()
                }
            }
        }
        device = TNTRSDevice(bleManager, peripheral, listener).apply {
            setListener(listener)
        }
        val command = TNTRSCommand.create(TNTRSCommand.CommandType.CHANGE_MODE, 1)
        device?.processCommand(command)
    }

    /**
     * Sends RESET, waits 500 ms, then detaches the listener, unregisters and drops the device and
     * destroys the peripheral; an interruption during the wait runs the same cleanup early. With
     * no device, only the peripheral is destroyed.
     */
    fun disconnectDevice() {
        device?.processCommand(TNTRSCommand.create(TNTRSCommand.CommandType.RESET))
        try {
            Thread.sleep(500)
        } catch (e: InterruptedException) {
            device?.setListener(null)
            device?.unregister()
            device = null
            peripheral?.destroy()
        }
        device?.setListener(null)
        device?.unregister()
        device = null
        peripheral?.destroy()
    }

    /**
     * Stores the device name and MAC address under fixed preference keys; a null name is passed
     * through unchanged.
     */
    fun saveDeviceSettings(name: String?, macAddress: String) {
        VelratoAppBase.prefs.setString("device.tanita_mc780.name", name)
        VelratoAppBase.prefs.setString("device.tanita_mc780.mac_address", macAddress)
    }
}
