/*
 * Food-tracker version of the progress logging screen. inject() fills the lateinit fields from the
 * Injector activity component, and onBodyMetricTypeLoaded reads them. Once a metric type loads, it
 * may reveal the device connection button. Clicking that button opens the shop using the id stored
 * in the neo_health_shop_id string resource.
 */
package velrato.virtuagym.foodtracker.presentation.screen.progress.log

import android.content.Context
import android.content.Intent
import android.view.View
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.extensions.show
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyx
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyxSe
import velrato.android.features.devices.presentation.navigation.NavigatorExternalDevices
import velrato.android.features.progress.presentation.screen.log.view.ProgressLoggingActivity
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.data.injection.Injector
import java.util.Locale
import javax.inject.Inject

class FoodProgressLoggingActivity : ProgressLoggingActivity() {

    @Inject
    lateinit var navigatorNeoHealth: NavigatorExternalDevices

    @Inject
    lateinit var neoHealthOnyx: NeoHealthOnyx

    @Inject
    lateinit var neoHealthOnyxSe: NeoHealthOnyxSe

    @Inject
    lateinit var userDetails: UserDetails

    /**
     * Only neoHealthOnyx's list is checked here, not neoHealthOnyxSe's. The type is lowercased
     * with Locale.ROOT, so "Weight" matches "weight".
     */
    private fun isMetricTypeSupported(type: String): Boolean {
        return neoHealthOnyx.bodyMetricsTypes.toMutableList().contains(type.lowercase(Locale.ROOT))
    }

    override fun inject() {
        Injector.Companion.activityComponent(this).injectFoodProgressLoggingActivity(this)
    }

    /**
     * All four conditions must hold for the button to be shown. For example, if the Onyx requires
     * a connection, the metric is in its list, neither device is connected and the hint is not
     * hidden, the button appears. This method only ever shows the button; it never hides it.
     */
    override fun onBodyMetricTypeLoaded(bodyMetricType: String) {
        val isDeviceConnectionRequired =
            neoHealthOnyx.isConnectionRequired || neoHealthOnyxSe.isConnectionRequired
        val isMetricSupportedByDevice = isMetricTypeSupported(bodyMetricType)
        val isDeviceConnected = neoHealthOnyx.isConnected() || neoHealthOnyxSe.isConnected() // Enough if one of the NeoHealth devices is connected

        // The hint is hidden when suppressed, or when access is required but neither access check passes
        val showNeoHealthHint = !(userDetails.isDeviceHintSuppressed() ||
            userDetails.requiresDeviceHintAccess() &&
            !accessChecker().hasDeviceHintAccess() &&
            !accessChecker().hasExtendedDeviceHintAccess())

        if (isDeviceConnectionRequired && isMetricSupportedByDevice && !isDeviceConnected && showNeoHealthHint) {
            val neoHealthMetricsLoggingButton =
                findViewById<View>(velrato.android.features.progress.R.id.progress_logging_device_connection_button)!!
            neoHealthMetricsLoggingButton.show()
        }
    }

    override fun onDeviceConnectionButtonClicked() {
        this.navigatorNeoHealth.openShop(this.getString(R.string.neo_health_shop_id))
    }

    companion object {
        /**
         * dayToEditOn may be null and is passed through unchanged with the metric type.
         */
        fun createIntent(context: Context, metricType: String, dayToEditOn: Timestamp?): Intent {
            return ProgressLoggingActivity.Companion.createIntent(context, FoodProgressLoggingActivity::class.java, metricType, dayToEditOn)
        }
    }
}
