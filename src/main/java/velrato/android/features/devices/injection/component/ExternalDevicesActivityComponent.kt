/*
 * Declares the activity-scoped Dagger component for this feature's measurement and settings
 * screens. Each method is a members-injection call: the activity passes itself in, and its @Inject
 * fields are filled from this component, so the call must come before those fields are read.
 */
package velrato.android.features.devices.injection.component

import dagger.Component
import velrato.android.common.structure.injection.scope.ActivityScope
import velrato.android.features.devices.presentation.screen.measure.neohealth.view.NeoHealthOnyxMeasureActivity
import velrato.android.features.devices.presentation.screen.measurement.view.BodyScanMeasurementActivity
import velrato.android.features.devices.presentation.screen.settings.onyx.setting.view.NeoHealthOnyxSettingsActivity

@ActivityScope
@Component
interface ExternalDevicesActivityComponent {

    fun injectNeoHealthOnyxMeasure(neoHealthOnyxMeasureActivity: NeoHealthOnyxMeasureActivity)

    fun injectNeoHealthOnyxSettings(neoHealthOnyxSettingsActivity: NeoHealthOnyxSettingsActivity)

    fun injectBodyScanMeasurement(bodyScanMeasurementActivity: BodyScanMeasurementActivity)
}
