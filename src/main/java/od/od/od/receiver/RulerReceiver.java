/*
 * Forwards measuring-tape broadcasts to a ruler listener. Discovery accepts scan results whose
 * name is exactly QN-Tape, parses them on the shared executor and posts each device with a mode id
 * to the main thread. Connection, error and timeout broadcasts are passed on only for the device
 * set with setCurrentDevice, matched by MAC. Measure-data broadcasts become ruler values with a
 * unit and go to the real-time or final-result callback. Both setters must be called first;
 * without them only discovery, and only with a listener, does anything.
 */
package od.od.od.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dravanex.qnble.scanner.ScanResult;
import com.dravanex.tape.model.TapeMeasureResult;
import com.qn.device.constant.QNBleRulerUnit;
import com.qn.device.listener.QNBleRulerListener;
import com.qn.device.out.QNBleRulerData;
import com.qn.device.out.QNBleRulerDevice;

public class RulerReceiver extends BroadcastReceiver {
    /**
     * When null, every broadcast is ignored, including discoveries.
     */
    private QNBleRulerListener rulerListener;
    /**
     * The one connected tape; connection events and measurements are reported against it.
     * Measurements are not filtered by address.
     */
    private QNBleRulerDevice currentDevice;
    /**
     * Discovery callbacks are posted here so the listener always runs on the main thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public void setRulerListener(QNBleRulerListener rulerListener) {
        this.rulerListener = rulerListener;
    }

    public void setCurrentDevice(QNBleRulerDevice currentDevice) {
        this.currentDevice = currentDevice;
    }

    @Override
    public void onReceive(final Context context, Intent intent) {

        switch (intent.getAction()) {
            case "action_device_appear": {
                // The scan result is parsed on the executor so the broadcast thread is not held
                // up.
                ReceiverExecutor.executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        ScanResult scanResult = intent.getParcelableExtra("extra_device_appear");
                        if (scanResult == null) {
                            return;
                        }
                        if ("QN-Tape".equals(scanResult.getDevice().getName())) {
                            final QNBleRulerDevice device = new QNBleRulerDevice();
                            device.updateFromScanResult(scanResult);
                            // A device whose parse gave no mode id is not reported.
                            if (!TextUtils.isEmpty(device.getModeId())) {
                                // The listener is checked on the executor thread but used later on
                                // the main thread.
                                if (rulerListener != null) {
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            rulerListener.onRulerDeviceDiscover(device);
                                        }
                                    });
                                }
                            }
                        }
                    }
                });
                break;
            }
            case "com.dravanex.ble.BROADCAST_CONNECTION_STATE": {
                // A missing state extra defaults to 0 and is reported as a disconnect.
                int extraState = intent.getIntExtra("com.dravanex.ble.EXTRA_CONNECTION_STATE", 0);
                String address = intent.getStringExtra("com.dravanex.ble.EXTRA_DEVICE_ADDRESS");
                // Events for any other MAC, or before a listener and device are set, are dropped.
                if (rulerListener == null || currentDevice == null || !currentDevice.getMac().equals(address)) {
                    return;
                }
                // Any state other than 0, 1 or 2 is ignored.
                switch (extraState) {
                    case 0:
                        rulerListener.onDisconnected(currentDevice);
                        break;

                    case 1:
                        rulerListener.onConnected(currentDevice);
                        break;

                    case 2:
                        rulerListener.onConnecting(currentDevice);
                        break;

                    default:
                        break;
                }
                break;
            }

            case "com.dravanex.ble.BROADCAST_ERROR": {
                int errorCode = intent.getIntExtra("com.dravanex.ble.EXTRA_ERROR_CODE", 0);
                String errorMessage = intent.getStringExtra("com.dravanex.ble.EXTRA_ERROR_MESSAGE");
                String address = intent.getStringExtra("com.dravanex.ble.EXTRA_DEVICE_ADDRESS");
                if (rulerListener == null || currentDevice == null || !currentDevice.getMac().equals(address)) {
                    return;
                }
                // The listener gets only the device; the error code and message read above are not
                // passed on.
                rulerListener.onError(currentDevice);
                break;
            }
            case "com.dravanex.ble.BROADCAST_CONNECT_OUTTIME": {

                String address = intent.getStringExtra("com.dravanex.ble.EXTRA_DEVICE_ADDRESS");
                if (rulerListener == null || currentDevice == null || !currentDevice.getMac().equals(address)) {
                    return;
                }
                // A timeout is reported through the same onError callback as a BLE error.
                rulerListener.onError(currentDevice);
                break;
            }
            case "com.dravanex.tape.ACTION_GET_TAPE_MEASURE_DATA": {
                TapeMeasureResult tapeMeasureResult = intent.getParcelableExtra("com.dravanex.tape.EXTRA_TAPE_MEASURE_DATA");
                if (tapeMeasureResult == null || rulerListener == null || currentDevice == null) {
                    return;
                }
                QNBleRulerData rulerData = new QNBleRulerData();
                rulerData.setValue(tapeMeasureResult.getValue());
                // Unit 0 maps to centimetres and any other value to inches, so 1 becomes inches.
                rulerData.setUnit(tapeMeasureResult.getUnit() == 0 ? QNBleRulerUnit.QNBleRulerUnitCM : QNBleRulerUnit.QNBleRulerUnitIN);
                // Real-time readings go to onDataUpdated while the value is changing; others are
                // final and go to onMeasured.
                if (tapeMeasureResult.isRealTime()) {
                    rulerListener.onDataUpdated(rulerData, currentDevice);
                } else {
                    rulerListener.onMeasured(rulerData, currentDevice);
                }
                break;
            }
        }
    }
}
