/*
 * Polls the controller's status with commandC every second and reports an error once no response
 * has been recorded for over four seconds.
 */
package velrato.android.features.devices.domain.model.inbody

import velrato.android.common.structure.data.unit.Timestamp

class PeriodicStatusRequestRunnable() : Runnable {

    lateinit var controller: InbodyClassicController

    override fun run() {
        controller.currentCommand = BaseInbodyController.commandC
        controller.requestTime = Timestamp.Factory.now().getMillis()

        val request = controller.currentCommand
        controller.sendCommand(request)

        if (controller.requestTime - controller.responseTime > 4000) {
            controller.reportError()
        }

        // A null handler stops the loop after this run.
        controller.handler?.postDelayed(this, 1000)
    }
}
