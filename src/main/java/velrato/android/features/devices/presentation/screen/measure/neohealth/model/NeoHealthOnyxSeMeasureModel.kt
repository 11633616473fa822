/*
 * Runs the same Bluetooth-then-measure flow for the Onyx SE scale. awaitBluetoothAndMeasure
 * suspends on BluetoothEnabler and, only when it returns true, passes the possibly null
 * ScaleMeasurementUserInfo unchanged to the controller's startMeasurement. stopMeasurement cancels
 * the running measurement rather than disconnecting. Subclasses can override startMeasurement and
 * use the shared subscription container.
 */
package velrato.android.features.devices.presentation.screen.measure.neohealth.model

import android.content.Context
import velrato.android.features.devices.domain.model.onyx.NeoHealthOnyxSeController
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyxSe
import velrato.android.features.devices.domain.model.scale.ScaleMeasurementUserInfo
import velrato.android.libraries.bluetooth.BluetoothEnabler
import javax.inject.Inject
import rx.subscriptions.CompositeSubscription

/**
 * Enables Bluetooth and starts or stops a NeoHealth Onyx SE measurement.
 */
open class NeoHealthOnyxSeMeasureModel @Inject constructor() {

    @Inject
    lateinit var neoHealthOnyxSeController: NeoHealthOnyxSeController

    @Inject
    lateinit var neoHealthOnyxSe: NeoHealthOnyxSe

    @Inject
    lateinit var context: Context

    private val subscriptions = CompositeSubscription()

    protected fun getSubscriptions(): CompositeSubscription = subscriptions

    /**
     * Construction is deferred until first use so the injected context is set. Creating the
     * enabler earlier would hit an uninitialized lateinit property.
     */
    private val bluetoothEnablerLazy = lazy {
        BluetoothEnabler(context)
    }

    private val bluetoothEnabler: BluetoothEnabler
        get() = bluetoothEnablerLazy.value

    private suspend fun enableBluetoothAndMeasure(
        scaleMeasurementUserInfo: ScaleMeasurementUserInfo?
    ) {
        // A false result skips the measurement silently, so callers must check Bluetooth state
        // themselves if they need feedback.
        if (bluetoothEnabler.enableBluetooth()) {
            startMeasurement(scaleMeasurementUserInfo)
        }
    }

    suspend fun awaitBluetoothAndMeasure(scaleMeasurementUserInfo: ScaleMeasurementUserInfo?) {
        enableBluetoothAndMeasure(scaleMeasurementUserInfo)
    }

    fun stopMeasurement() {
        neoHealthOnyxSeController.cancelMeasure()
    }

    protected open fun startMeasurement(scaleMeasurementUserInfo: ScaleMeasurementUserInfo?) {
        neoHealthOnyxSeController.startMeasurement(scaleMeasurementUserInfo)
    }
}
