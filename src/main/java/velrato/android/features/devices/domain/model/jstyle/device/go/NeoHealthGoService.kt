/*
 * Background service for this wearable that supplies its own dependency component and records the
 * sync time.
 */
package velrato.android.features.devices.domain.model.jstyle.device.go

import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.injection.CommonInjector
import velrato.android.features.devices.domain.model.jstyle.common.service.JStyleService
import velrato.android.features.devices.injection.component.DaggerJStyleServiceComponent
import velrato.android.features.devices.injection.component.JStyleServiceComponent
import velrato.android.features.devices.injection.module.NeoHealthGoServiceModuleProvider
import javax.inject.Inject

class NeoHealthGoService : JStyleService() {

    @Inject
    lateinit var neoHealthGo: NeoHealthGo

    private lateinit var component: JStyleServiceComponent

    /**
     * Resetting sync state stores the current time as the last sync time.
     */
    override fun resetSyncState() {
        neoHealthGo.setLastSyncTime(Timestamp.now())
    }

    /**
     * Builds the component once and returns the same instance afterwards.
     */
    override fun getComponent(): JStyleServiceComponent {
        if (!::component.isInitialized) {
            component = DaggerJStyleServiceComponent.newBuilder()
                .setApplicationComponent(CommonInjector.getApplicationComponent())
                .setModule(NeoHealthGoServiceModuleProvider.getModule())
                .build()
        }
        return component
    }

    override fun setUpBluetooth() {
        super.setUpBluetooth()

        // Reads the component field directly, so getComponent must have run before this point or
        // the lateinit access throws.
        component.injectNeoHealthGoService(this)
    }
}
