/*
 * Runs a body-composition scale measurement screen for two device variants, Onyx and Onyx Se.
 * startMeasurement checks the Bluetooth connect permission on Android 12 and later, then, for each
 * variant that needs a connection, launches that model's await-and-measure coroutine and
 * subscribes to the measurement bus. Onyx results arrive as raw packets that are decoded here,
 * while Se results arrive already decoded. Both paths end in onMeasurementDecoded, which builds
 * metric-unit body metrics, opens the body scan screen and hides loading. attachView must run
 * first, because view is lateinit and is read while measuring.
 */
package velrato.android.features.devices.presentation.screen.measure.neohealth.presenter

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.content.ContextCompat

import velrato.android.common.data.analytics.AnalyticsInteractor
import velrato.android.common.data.analytics.AnalyticsScreen
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.presentation.base.ScreenPresenter
import velrato.android.features.devices.domain.model.onyx.NeoHealthOnyxNewMeasurement
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyx
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyxMeasurementBus
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyxSe
import velrato.android.features.devices.domain.model.onyx.response.NeoHealthOnyxMeasurement
import velrato.android.features.devices.domain.model.onyx.response.NeoHealthOnyxMeasurementResponseDecoder
import velrato.android.features.devices.domain.model.scale.ScaleMeasurementUserInfo
import velrato.android.features.devices.presentation.navigation.NavigatorExternalDevices
import velrato.android.features.devices.presentation.screen.measure.neohealth.model.NeoHealthOnyxMeasureModel
import velrato.android.features.devices.presentation.screen.measure.neohealth.model.NeoHealthOnyxSeMeasureModel
import velrato.android.features.progress.domain.model.bodymetric.BodyMetric
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricFactory
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricUnitSystemConverter
import velrato.android.libraries.bluetooth.model.Packet
import velrato.android.logging.Logger

import kotlinx.coroutines.launch

import rx.subscriptions.CompositeSubscription

import javax.inject.Inject

class NeoHealthOnyxMeasurePresenter @Inject constructor() : ScreenPresenter() {

    // =============================== Object declaration =============================

    private lateinit var view: View

    /**
     * Cleared in detachView together with stopping both models.
     */
    private val subscriptions = CompositeSubscription()

    @Inject lateinit var neoHealthOnyxMeasureModel: NeoHealthOnyxMeasureModel

    @Inject lateinit var neoHealthOnyxSeMeasureModel: NeoHealthOnyxSeMeasureModel

    @Inject lateinit var navigator: NavigatorExternalDevices

    @Inject lateinit var onyxMeasurementDecoder: NeoHealthOnyxMeasurementResponseDecoder

    @Inject lateinit var measurementBus: NeoHealthOnyxMeasurementBus

    @Inject lateinit var analyticsInteractor: AnalyticsInteractor

    @Inject lateinit var context: Context

    @Inject lateinit var userDetails: UserDetails

    @Inject lateinit var neoHealthOnyxSe: NeoHealthOnyxSe

    @Inject lateinit var neoHealthOnyx: NeoHealthOnyx

    @Inject lateinit var bodyMetricFactory: BodyMetricFactory

    @Inject lateinit var bodyMetricUnitSystemConverter: BodyMetricUnitSystemConverter

    // =============================== Helper functions =============================

    private fun startNeoHealthOnyxMeasure() {
        // Each variant is checked on its own, so both, one or neither may start; a variant that
        // needs no connection gets no measurement and no subscription.
        if (neoHealthOnyx.isConnectionRequired) {
            presenterScope.launch {
                neoHealthOnyxMeasureModel.awaitBluetoothAndMeasure()
            }
            // The subscription is bound to presenterScope, so it lives only as long as that scope.
            subscribeToOnyxMeasurement()
        }
    }

    private fun startNeoHealthOnyxSeMeasure() {
        if (neoHealthOnyxSe.isConnectionRequired) {
            presenterScope.launch {
                // Unlike the Onyx model, the Se model takes the user info, which is read from
                // view, so a view must already be attached.
                neoHealthOnyxSeMeasureModel.awaitBluetoothAndMeasure(view.userInfo)
            }
            subscribeToOnyxSeMeasurement()
        }
    }

    private fun subscribeToOnyxMeasurement() {
        // The Onyx bus delivers an undecoded measurement holding a packet, which onNewMeasurement
        // decodes before use.
        measurementBus.subscribeNeoHealthOnyxMeasurement(presenterScope) { onNewMeasurement(it) }
    }

    private fun subscribeToOnyxSeMeasurement() {
        // The Se bus already delivers a decoded NeoHealthOnyxMeasurement, so it skips
        // onNewMeasurement and the decoder.
        measurementBus.subscribeNeoHealthOnyxSeMeasurement(presenterScope) { onMeasurementDecoded(it) }
    }

    /**
     * Always builds eleven metrics and a twelfth only when calorie advice is positive; masses pass
     * through convertToMetricValue with their unit's initial, while percentages go in unchanged,
     * and each entry calls Timestamp.now() on its own.
     */
    private suspend fun buildBodyMetrics(measurement: NeoHealthOnyxMeasurement): List<BodyMetric> {
        val bodyMetrics = mutableListOf<BodyMetric>()

        bodyMetrics.add(
            bodyMetricFactory.createManualBodyMetric(
                "weight",
                bodyMetricUnitSystemConverter.convertToMetricValue(measurement.weight.value, measurement.weight.unit.initial),
                Timestamp.now()
            )
        )

        bodyMetrics.add(
            bodyMetricFactory.createManualBodyMetric(
                "fat",
                measurement.bodyFatPct,
                Timestamp.now()
            )
        )

        bodyMetrics.add(
            bodyMetricFactory.createManualBodyMetric(
                "fat_mass",
                bodyMetricUnitSystemConverter.convertToMetricValue(measurement.bodyFatMass.value, measurement.bodyFatMass.unit.initial),
                Timestamp.now()
            )
        )

        bodyMetrics.add(
            bodyMetricFactory.createManualBodyMetric(
                "fat_free_mass",
                bodyMetricUnitSystemConverter.convertToMetricValue(measurement.bodyFatFreeMass.value, measurement.bodyFatFreeMass.unit.initial),
                Timestamp.now()
            )
        )

        bodyMetrics.add(
            bodyMetricFactory.createManualBodyMetric(
                "bonemass_percent",
                measurement.boneMassPct,
                Timestamp.now()
            )
        )

        bodyMetrics.add(
            bodyMetricFactory.createManualBodyMetric(
                "bonemass",
                bodyMetricUnitSystemConverter.convertToMetricValue(measurement.boneMass.value, measurement.boneMass.unit.initial),
                Timestamp.now()
            )
        )

        bodyMetrics.add(
            bodyMetricFactory.createManualBodyMetric(
                "muscle_perc",
                measurement.muscleMassPct,
                Timestamp.now()
            )
        )

        bodyMetrics.add(
            bodyMetricFactory.createManualBodyMetric(
                "musclemass",
                bodyMetricUnitSystemConverter.convertToMetricValue(measurement.muscleMass.value, measurement.muscleMass.unit.initial),
                Timestamp.now()
            )
        )

        // The visceral value is turned into a Float with toFloat before it is passed to the
        // factory.
        bodyMetrics.add(
            bodyMetricFactory.createManualBodyMetric(
                "visceral",
                measurement.visceralFat.toFloat(),
                Timestamp.now()
            )
        )

        bodyMetrics.add(
            bodyMetricFactory.createManualBodyMetric(
                "bodywater",
                measurement.bodyWaterPct,
                Timestamp.now()
            )
        )

        // Total body water derived from the water percentage and the measured weight
        bodyMetrics.add(
            bodyMetricFactory.createManualBodyMetric(
                "tbw_water",
                bodyMetricUnitSystemConverter.convertToMetricValue(measurement.bodyWaterPct / 100 * measurement.weight.value, measurement.weight.unit.initial),
                Timestamp.now()
            )
        )
        // A zero or negative advice is treated as absent, so the list is returned with eleven
        // entries.
        if (measurement.dailyCalorieAdvice <= 0) return bodyMetrics

        bodyMetrics.add(
            bodyMetricFactory.createManualBodyMetric(
                "daily_calorie_advice",
                measurement.dailyCalorieAdvice.toFloat(),
                Timestamp.now()
            )
        )

        return bodyMetrics
    }

    // =============================== Measurement callback functions =============================

    private fun onMeasurementDecoded(measurement: NeoHealthOnyxMeasurement) {
        // Launched in presenterScope because buildBodyMetrics suspends; navigation happens first
        // and the loading view is hidden after it.
        presenterScope.launch {
            val bodyMetrics = buildBodyMetrics(measurement)
            // The origin always comes from the Onyx device model, even when the measurement came
            // through the Se path.
            navigator.openBodyScanMeasurement(bodyMetrics, neoHealthOnyx.model.externalOrigin)
            view.hideLoading()
        }
    }

    private fun onNewMeasurement(newMeasurement: NeoHealthOnyxNewMeasurement) {
        // Any exception from decode is caught and logged with the packet wrapped in Packet for its
        // text form; in that case nothing is navigated to and loading stays visible.
        try {
            onMeasurementDecoded(onyxMeasurementDecoder.decode(newMeasurement.packet))
        } catch (exception: Exception) {
            Logger.logException(java.lang.Exception("INVALID MEASUREMENT : ${Packet(newMeasurement.packet)}"))
        }
    }

    // =============================== Tracking =============================

    override fun trackScreen() {
        analyticsInteractor.trackScreenView(AnalyticsScreen.SCALE_MEASURE)
    }

    // =============================== Events callback functions =============================

    fun attachView(view: View) {
        this.view = view
        // The bus is reset each time a view attaches, before startMeasurement makes any
        // subscription.
        measurementBus.reset()
    }

    fun detachView() {
        // Both models are stopped whichever of them was started.
        neoHealthOnyxMeasureModel.stopMeasurement()
        neoHealthOnyxSeMeasureModel.stopMeasurement()
        subscriptions.clear()
    }

    fun startMeasurement() {
        // BLUETOOTH_CONNECT is a runtime permission only from Android 12 (API S), so older
        // versions skip the check; without the permission the view is asked for it and neither
        // measurement starts in this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.BLUETOOTH_CONNECT
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            view.requestBluetoothPermission()
        } else {
            startNeoHealthOnyxMeasure()
            startNeoHealthOnyxSeMeasure()
        }
        // The screen is tracked on both branches, including when permission is still missing.
        trackScreen()
    }

    // =============================== View =============================

    interface View {
        /**
         * Called from startMeasurement when BLUETOOTH_CONNECT is not granted on Android 12 or
         * later.
         */
        fun requestBluetoothPermission()

        /**
         * Called inside the coroutine after the body scan screen has been opened.
         */
        fun hideLoading()

        /**
         * Read once, when the Se measurement starts, and passed to its model.
         */
        val userInfo: ScaleMeasurementUserInfo
    }
}
