/*
 * Presents a body scan. attachView stores the view and shows which device took the measurement. It
 * then loads the metrics into the model and shows the list, plus the weight with its BMI when the
 * model has a weight. saveMeasurement stores the model's measurement and then closes the view.
 * Both launch on presenterScope, so they return before the model's work finishes.
 */
package velrato.android.features.devices.presentation.screen.measurement.presenter

import kotlinx.coroutines.launch
import velrato.android.common.data.analytics.AnalyticsInteractor
import velrato.android.common.data.analytics.AnalyticsScreen
import velrato.android.common.domain.devices.ExternalOrigin
import velrato.android.common.presentation.base.Presenter
import velrato.android.common.presentation.navigation.IExternalDevicesNavigator
import velrato.android.common.structure.data.unit.Weight
import velrato.android.common.structure.domain.UserDetails
import velrato.android.features.devices.domain.model.BluetoothDevice
import velrato.android.features.devices.domain.model.inbody.model.Inbody570
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyxSe
import velrato.android.features.devices.presentation.navigation.NavigatorExternalDevices
import velrato.android.features.devices.presentation.screen.measurement.model.BodyScanMeasurementModel
import velrato.android.features.progress.domain.bmi.BmiInteractor
import velrato.android.features.progress.domain.model.bodymetric.BodyMetric
import velrato.android.features.progress.presentation.bodycomposition.model.BodyCompositionListItem
import javax.inject.Inject

/**
 * Shows the body metrics a scale or body analyser measured, with the weight and the BMI it gives
 * at the user's height, and stores them when the user saves.
 */
class BodyScanMeasurementPresenter @Inject constructor() : Presenter() {

    @Inject lateinit var model: BodyScanMeasurementModel
    @Inject lateinit var navigator: NavigatorExternalDevices
    @Inject lateinit var navigatorExternalDevices: IExternalDevicesNavigator
    @Inject lateinit var analyticsInteractor: AnalyticsInteractor
    @Inject lateinit var bmiInteractor: BmiInteractor
    @Inject lateinit var userDetails: UserDetails
    @Inject lateinit var inbody570: Inbody570
    @Inject lateinit var neoHealthOnyxSe: NeoHealthOnyxSe

    /**
     * Set in attachView, which must run before saveMeasurement; otherwise the lateinit access
     * throws.
     */
    private lateinit var view: View

    fun attachView(view: View, measurement: List<BodyMetric>, device: ExternalOrigin?) {
        this.view = view
        // Runs after the view is stored, since bindDevice writes to it.
        bindDevice(device)
        analyticsInteractor.trackScreenView(AnalyticsScreen.SCALE_MEASUREMENT)
        presenterScope.launch {
            // The model is filled before its list items and weight are read.
            model.setMeasurement(measurement)
            view.showMeasurement(model.getListItems())
            // Without a weight, showWeight is never called.
            model.getWeight()?.let { bindWeight(it) }
        }
    }

    /**
     * An InBody measurement shows the InBody; the Onyx scales' measurements show the Onyx SE.
     */
    private fun bindDevice(device: ExternalOrigin?) {
        // Every origin other than INBODY, null included, shows the Onyx SE.
        val bluetoothDevice: BluetoothDevice = if (device == ExternalOrigin.INBODY) inbody570 else neoHealthOnyxSe
        view.setDevice(bluetoothDevice.imageResId, bluetoothDevice.title)
    }

    /**
     * The BMI needs the user's height; without one only the weight is shown.
     */
    private fun bindWeight(weight: Weight) {
        val height = userDetails.height
        // A height of 0 or less gives a null BMI, and the view gets the weight alone.
        val bmi = if (height.value > 0) bmiInteractor.calculateBmi(height, weight).bmi else null
        view.showWeight(weight, bmi)
    }

    fun saveMeasurement() {
        presenterScope.launch {
            model.saveMeasurement()
            // The view closes only after the save returns. If the save throws, the view stays
            // open.
            view.close()
        }
    }

    /**
     * The screen's side: it receives the device, the metric list, the weight with an optional BMI,
     * and the order to close.
     */
    interface View {
        fun setDevice(imageResId: Int, title: String)

        fun showMeasurement(items: List<BodyCompositionListItem>)

        fun showWeight(weight: Weight, bmi: Float?)

        fun close()
    }
}
