/*
 * awaitBluetoothAndMeasure suspends while BluetoothEnabler tries to turn Bluetooth on. Only if
 * that returns true does it send the user's gender, age and height to the controller.
 * stopMeasurement disconnects the controller. Subclasses can override startMeasurement and reach
 * the shared subscription container.
 */
package velrato.android.features.devices.presentation.screen.measure.neohealth.model

import android.content.Context
import velrato.android.common.structure.domain.UserDetails
import velrato.android.features.devices.domain.model.onyx.NeoHealthOnyxController
import velrato.android.libraries.bluetooth.BluetoothEnabler
import javax.inject.Inject
import rx.subscriptions.CompositeSubscription

/**
 * Enables Bluetooth and starts or stops a NeoHealth Onyx measurement.
 */
open class NeoHealthOnyxMeasureModel @Inject constructor() {

    @Inject
    lateinit var neoHealthOnyxController: NeoHealthOnyxController

    @Inject
    lateinit var userDetails: UserDetails

    @Inject
    lateinit var context: Context

    private val subscriptions = CompositeSubscription()

    protected fun getSubscriptions(): CompositeSubscription = subscriptions

    /**
     * Building the enabler lazily waits until context has been injected. Building it at
     * construction would read an unset lateinit field and throw.
     */
    private val bluetoothEnablerLazy = lazy {
        BluetoothEnabler(context)
    }

    private val bluetoothEnabler: BluetoothEnabler
        get() = bluetoothEnablerLazy.value

    private suspend fun enableBluetoothAndMeasure() {
        // When enabling fails, no measurement starts and the caller is not told.
        if (bluetoothEnabler.enableBluetooth()) {
            startMeasurement()
        }
    }

    suspend fun awaitBluetoothAndMeasure() {
        enableBluetoothAndMeasure()
    }

    fun stopMeasurement() {
        neoHealthOnyxController.disconnect()
    }

    protected open fun startMeasurement() {
        // The user details are read at the moment of the call, not cached.
        neoHealthOnyxController.measure(userDetails.getGender(), userDetails.getAge(), userDetails.getUserHeightInCm())
    }
}
