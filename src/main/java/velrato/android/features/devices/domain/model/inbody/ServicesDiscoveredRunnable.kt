/*
 * Polls the controller whenever its gatt is set, then re-posts itself one second later on the
 * callback's handler.
 */
package velrato.android.features.devices.domain.model.inbody

class ServicesDiscoveredRunnable(
    private val controller: InbodyController,
    private val callback: MeasurementGattCallback
) : Runnable {

    override fun run() {
        if (InbodyController.getGatt(controller) != null) {
            controller.pollMeasurementStatus()
        }
        callback.handler!!.postDelayed(this, 1000)
    }
}
