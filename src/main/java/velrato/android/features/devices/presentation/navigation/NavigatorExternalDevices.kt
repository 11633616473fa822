/*
 * Starts the device measurement screens and the external shop page from the injected Activity,
 * whose fields are filled by injection after construction and so must be set before any open
 * method runs. The two measurement methods build an Intent through the target screen's factory,
 * then hand it to startActivityWithTransition, which launches it and then applies the slide
 * animation. openShop may add an affiliate query string read from preferences, then passes the URL
 * to externalActionHandler. Errors in openShop are logged, not thrown.
 */
package velrato.android.features.devices.presentation.navigation

import android.app.Activity
import android.content.Intent
import velrato.android.common.VelratoAppBase
import velrato.android.common.domain.devices.ExternalOrigin
import velrato.android.common.structure.domain.model.club.ClubFeatures
import velrato.android.common.presentation.navigation.ActivityTransition
import velrato.android.common.presentation.navigation.ExternalActionHandler
import velrato.android.features.devices.domain.model.scale.ScaleMeasurementUserInfo
import velrato.android.features.devices.presentation.screen.measure.neohealth.view.NeoHealthOnyxMeasureActivity
import velrato.android.features.devices.presentation.screen.measurement.view.BodyScanMeasurementActivity
import velrato.android.features.progress.domain.model.bodymetric.BodyMetric
import velrato.android.logging.Logger
import javax.inject.Inject

class NavigatorExternalDevices @Inject constructor() {

    @Inject
    lateinit var clubFeatures: ClubFeatures

    @Inject
    lateinit var externalActionHandler: ExternalActionHandler

    @Inject
    lateinit var activity: Activity

    /**
     * overridePendingTransition only affects the launch just made, so it has to run right after
     * startActivity. A null transition keeps the system default animation.
     */
    private fun applyTransition(activityTransition: ActivityTransition?) {
        activityTransition?.let {
            activity.overridePendingTransition(it.enterAnim, it.exitAnim)
        }
    }

    private fun startActivityWithTransition(
        intent: Intent,
        activityTransition: ActivityTransition?
    ) {
        activity.startActivity(intent)
        applyTransition(activityTransition)
    }

    fun openBodyScanMeasurement(measurementList: List<BodyMetric>, device: ExternalOrigin?) {
        val intent = BodyScanMeasurementActivity.newIntent(activity, measurementList, device)
        // If a BodyScanMeasurementActivity is already in the task, the screens above it are closed
        // and that instance receives the new intent rather than a second copy being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)

        startActivityWithTransition(intent, ActivityTransition.PUSH_IN_FROM_RIGHT)
    }

    fun openNeoHealthOnyxMeasure(scaleMeasurementUserInfo: ScaleMeasurementUserInfo) {
        val intent = NeoHealthOnyxMeasureActivity.createIntent(activity, scaleMeasurementUserInfo)

        startActivityWithTransition(intent, ActivityTransition.PUSH_IN_FROM_RIGHT)
    }

    fun openShop(shopUrl: String) {
        try {
            var url = shopUrl

            // in case of club which has connected neo health shop, we need to append a custom url suffix
            if (clubFeatures.isPartOfNeoHealthAffiliateProgram()) {
                // Only the text between the first and second '?' of the stored link is kept. If
                // the link has no '?', index 1 throws, the catch below logs it and no page opens.
                val affiliateSuffix = VelratoAppBase.prefs
                    .getString("primary_club.neo_health_affiliate_club_shop_link", "")
                    .split("?")[1] // core returned url will contain '?' char, so need to split it

                val separator = if (url.contains("?")) "&" else "?"
                url += separator + affiliateSuffix
            }

            externalActionHandler.openUrl(url)
        } catch (e: Exception) {
            // Failures from preferences, split or openUrl end here, so the caller gets no signal
            // that nothing opened.
            Logger.logException(e)
        }
    }
}
