/*
 * Stores a paired Accuniq analyser's name and MAC address in the app preferences, under the keys
 * the AccuniqBC380 model defines, so that the model can find the device again later.
 */
package velrato.android.features.devices.domain.model.accuniq

import androidx.lifecycle.Lifecycle
import velrato.android.common.VelratoAppBase
import velrato.android.features.devices.domain.model.accuniq.model.AccuniqBC380
import velrato.android.features.devices.domain.model.inbody.model.BodyScanMeasurementBus
import javax.inject.Inject

/**
 * The Accuniq BC380 body analyser: pairing stores the device under the keys its model reads.
 */
class AccuniqController @Inject constructor() {

    @Inject
    lateinit var accuniqBC380: AccuniqBC380

    @Inject
    lateinit var lifecycle: Lifecycle

    @Inject
    lateinit var bodyScanMeasurementBus: BodyScanMeasurementBus

    fun saveDeviceInfo(name: String?, macAddress: String) {
        // A null name is passed through unchanged. Calling this again overwrites both values.
        VelratoAppBase.prefs.setString(AccuniqBC380.NAME_PREF_KEY, name)
        VelratoAppBase.prefs.setString(AccuniqBC380.MAC_ADDRESS_PREF_KEY, macAddress)
    }
}
