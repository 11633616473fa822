/*
 * Maps the Bluetooth adapter state carried by a broadcast to a power-state callback. Power-on
 * reports PoweredOn. Power-off reports PoweredOff and then shuts down every BLE connection and
 * service it knows of: scale, tape, broadcast, Wi-Fi provisioning and height-scale paths. The
 * transitional turning-on and turning-off states do nothing.
 */
package od.od.od.receiver;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dravanex.heightscale.ble.HeightScaleBleService;
import com.dravanex.scale.measure.ble.ScaleBleService;
import com.dravanex.scale.measure.ble.ScaleFoodietManager;
import com.dravanex.scale.measure.ble.va.ScaleVAManagerService;
import com.dravanex.scale.measure.broadcast.ScaleBroadcastService;
import com.dravanex.scale.wsp.ble.ScaleNewWspService;
import com.dravanex.scale.wsp.ble.ScaleWspBleService;
import com.dravanex.tape.ble.TapeBleService;
import com.qn.device.constant.QNBLEState;
import com.qn.device.listener.QNBleStateListener;

import sdk.ble.core.util.BleLogger;

public class BluetoothStateReceiver extends BroadcastReceiver {

    /**
     * Optional; when null, the power-off teardown still runs but no one is told.
     */
    private QNBleStateListener stateListener;

    public void setStateListener(QNBleStateListener stateListener) {
        this.stateListener = stateListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra yields -1, which matches no case, so the broadcast is ignored.
        int currentState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);

        switch (currentState) {
            case BluetoothAdapter.STATE_TURNING_ON:// 正在打开蓝牙
                break;
            case BluetoothAdapter.STATE_ON:// 已经打开蓝牙

                if (this.stateListener != null) {
                    this.stateListener.onStateChanged(QNBLEState.PoweredOn);
                }

                break;
            case BluetoothAdapter.STATE_TURNING_OFF:// 正在关闭蓝牙
                break;
            case BluetoothAdapter.STATE_OFF:// 已经关闭蓝牙

                if (this.stateListener != null) {
                    // The listener is told before the teardown, so it sees PoweredOff while
                    // connections are still being closed.
                    this.stateListener.onStateChanged(QNBLEState.PoweredOff);
                }
                BleLogger.info("蓝牙开关关闭，断开所有连接");
                // Tears down each path in turn: the manager singletons are disconnected, and the
                // other services are stopped through their static stop helpers with this context.
                ScaleFoodietManager.getInstance(context).disconnect();
                TapeBleService.stop(context);
                ScaleBroadcastService.stop(context);
                ScaleVAManagerService.getInstance(context).disconnect();
                ScaleWspBleService.stop(context);
                ScaleNewWspService.stop(context);
                // 身高尺
                HeightScaleBleService.stop(context);
                ScaleBleService.stop(context);
                ScaleBroadcastService.stop(context);
                ScaleFoodietManager.getInstance(context).disconnect();
                break;
        }
    }
}
