/*
 * Points JStyle commands at NeoHealthGoService, using the injected Context to build the intent.
 */
package velrato.android.features.devices.domain.model.jstyle.device.go

import android.content.Context
import android.content.Intent

import velrato.android.features.devices.domain.model.jstyle.common.service.JStyleCommandFactory

import javax.inject.Inject

class NeoHealthGoCommandFactory @Inject constructor() : JStyleCommandFactory() {

    @Inject
    lateinit var context: Context

    public override fun createIntent(): Intent {
        return Intent(context, NeoHealthGoService::class.java)
    }
}
