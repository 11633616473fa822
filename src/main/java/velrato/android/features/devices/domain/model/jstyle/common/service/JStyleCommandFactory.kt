/*
 * Builds a disconnect command Intent by setting an action on the subclass-provided base intent.
 */
package velrato.android.features.devices.domain.model.jstyle.common.service

import android.content.Intent

abstract class JStyleCommandFactory {

    protected abstract fun createIntent(): Intent

    fun disconnectIntent(): Intent {
        return createIntent().setAction("action_disconnect")
    }
}
