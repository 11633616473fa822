/*
 * Base for starting a device service through the application context. Subclasses supply the Intent
 * and manage stored device info, and start() hands that Intent to startService.
 */
package velrato.android.features.devices.domain.model.jstyle.common.service

import android.content.Context
import android.content.Intent
import velrato.android.common.injection.CommonInjector

abstract class JStyleDeviceController {

    private val context: Context = CommonInjector.getApplicationComponent().context()

    protected fun startService(intent: Intent) {
        context.startService(intent)
    }

    protected abstract fun createIntent(): Intent

    abstract fun clearStoredDeviceInfo()

    abstract fun saveDeviceInfo(name: String?, macAddress: String)

    companion object
    {
    }

    fun start() {
        startService(createIntent())
    }
}
