/*
 * Service-scoped Dagger component that injects the NeoHealth Go incoming-call receiver and the
 * notification listener service. Each receives its dependencies only when it passes itself to the
 * matching method.
 */
package velrato.android.features.devices.injection.component

import dagger.Component
import velrato.android.common.injection.scope.ServiceScope
import velrato.android.features.devices.domain.model.jstyle.device.go.reminder.receiver.call.NeoHealthGoIncomingCallReceiver
import velrato.android.features.devices.domain.model.jstyle.device.go.reminder.receiver.notification.NeoHealthGoIncomingNotificationListenerService

@ServiceScope
@Component
interface NeoHealthGoReceiverComponent {

    fun injectIncomingCallReceiver(neoHealthGoIncomingCallReceiver: NeoHealthGoIncomingCallReceiver)

    fun injectIncomingNotificationListenerService(neoHealthGoIncomingNotificationListenerService: NeoHealthGoIncomingNotificationListenerService)
}
