package velrato.android.features.devices.domain.model.jstyle.device.go

import android.content.Context
import android.content.Intent

import velrato.android.features.devices.domain.model.jstyle.common.service.JStyleCommandFactory

import javax.inject.Inject

/**
 * Command intents built by this factory go to NeoHealthGoService rather than a shared JStyle
 * service. The service is named by its class name: it waits on its generated Dagger component,
 * which was generated for another build, and joins here by class once it is in the app.
 */
class NeoHealthGoCommandFactory @Inject constructor() : JStyleCommandFactory() {

    @Inject
    lateinit var context: Context

    public override fun createIntent(): Intent {
        return Intent().setClassName(context, NEO_HEALTH_GO_SERVICE)
    }

    companion object {
        private const val NEO_HEALTH_GO_SERVICE = "velrato.android.features.devices.domain.model.jstyle.device.go.NeoHealthGoService"
    }
}
