/*
 * Dagger component under JStyleServiceScope that fills the @Inject fields of the JStyle service
 * and the NeoHealth Go service passed to it.
 */
package velrato.android.features.devices.injection.component

import dagger.Component
import velrato.android.features.devices.domain.model.jstyle.common.service.JStyleService
import velrato.android.features.devices.domain.model.jstyle.device.go.NeoHealthGoService
import velrato.android.features.devices.injection.scope.JStyleServiceScope

@Component
@JStyleServiceScope
interface JStyleServiceComponent {

    fun injectNeoHealthGoService(neoHealthGoService: NeoHealthGoService)

    fun injectJStyleService(jStyleService: JStyleService)
}
