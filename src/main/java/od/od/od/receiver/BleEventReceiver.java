/*
 * Turns connection broadcasts from the BLE layer into listener callbacks for devices registered
 * with putDevice, keyed by MAC address. onReceive drops every broadcast until at least one device
 * is registered. It then switches on the action: connection-state changes, errors, timeouts, start
 * of interaction and service discovery each look the address up in the map. The listener is called
 * only when both it and that device exist. While the OTA helper's reconnect flag is set,
 * connection-state events are intercepted instead. A connect schedules a delayed push of the
 * stored Wi-Fi credentials to the current decoder adapter, and a disconnect of a registered device
 * clears them.
 */
package od.od.od.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.dravanex.scale.config.DecoderAdapterManager;
import com.dravanex.scale.config.DoubleDecoderAdapter;
import com.dravanex.scale.measure.ble.va.ScaleVAManagerService;
import com.dravanex.scale.model.WSPWiFIInfo;
import com.dravanex.scale.ota.jieli.OtaEventUtil;
import com.qn.device.constant.CheckStatus;
import com.qn.device.listener.QNBleConnectionChangeListener;
import com.qn.device.out.QNBleApi;
import com.qn.device.out.QNBleDevice;
import com.qn.device.out.QNWiFiConfig;

import java.util.HashMap;
import java.util.Map;

import sdk.ble.core.util.BleLogger;

public class BleEventReceiver extends BroadcastReceiver {

    private final long timeoutMillis = 2000;
    /**
     * Last phase seen by this receiver: 1 after a connect or DEVICE_READY, 2 while connecting or
     * after services are found, 3 on disconnecting or a BLE error, otherwise 0.
     */
    private int connectState;
    /**
     * Receives every callback; when null, events are still logged and state still changes, but
     * nothing is reported.
     */
    private QNBleConnectionChangeListener listener;
    /**
     * Keyed by MAC address. Broadcasts whose address is not a key only update connectState and
     * log; they never reach the listener.
     */
    private Map<String, QNBleDevice> devices = new HashMap();

    /**
     * Read at run time by the delayed post-connect task and by getWifiConfig; set to null when a
     * registered device disconnects.
     */
    private QNWiFiConfig wifiConfig;
    private WSPWiFIInfo wspWifiInfo;
    /**
     * Bound to the main looper, so the delayed Wi-Fi task runs on the main thread whatever thread
     * delivered the broadcast.
     */
    protected Handler handler = new Handler(Looper.getMainLooper());

    public QNWiFiConfig getWifiConfig() {
        return wifiConfig;
    }

    public void setListener(QNBleConnectionChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Null devices are ignored; registering a second device with the same MAC replaces the first.
     */
    public void putDevice(QNBleDevice device) {
        if (device != null) {
            devices.put(device.getMac(), device);
        }
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        if (intent == null) {
            return;
        }

        // Until putDevice has stored a device, every broadcast is rejected here, so registration
        // must come before the BLE layer starts sending events.
        if (this.devices.isEmpty()) {
            BleLogger.error("BleEventReceiver", "当前绑定的设备为null");
            return;
        }
        // Reset for each accepted broadcast, so actions that set no state, such as a timeout,
        // leave it at 0.
        this.connectState = 0;
        switch (intent.getAction()) {
            case "com.dravanex.ble.BROADCAST_CONNECTION_STATE": {
                String address = intent.getStringExtra("com.dravanex.ble.EXTRA_DEVICE_ADDRESS");
                // A missing state extra defaults to 0 and is handled as a disconnect.
                int extraState = intent.getIntExtra("com.dravanex.ble.EXTRA_CONNECTION_STATE", 0);
                BleLogger.info(
                        "BleEventReceiver",
                        "BROADCAST_CONNECTION_STATE 收到状态 " + extraState +
                        " 此时 otaNeedReconnect " + OtaEventUtil.otaNeedReconnect);
                if (OtaEventUtil.otaNeedReconnect) {
                    // While an OTA upgrade waits for a reconnect, connection events are swallowed;
                    // a disconnect queues a reconnect task instead.
                    if (extraState == 0) {
                        // The scale and user are fetched when the task runs, not when it is
                        // queued, so a reconnect uses whatever is current at that moment.
                        OtaEventUtil.addReConnectTask(new Runnable() {
                            @Override
                            public void run() {
                                BleLogger.info("BleEventReceiver", "执行重连任务");
                                ScaleVAManagerService.getInstance(context).connectDevice(context, QNBleApi.getInstance(context).getBleScale(), QNBleApi.getInstance(context).getBleUser());
                            }
                        });
                    }
                    BleLogger.info("BleEventReceiver", "otaNeedReconnect 为 true 拦截蓝牙事件");
                    return;
                }

                switch (extraState) {
                    // State -1 is reported as disconnecting but leaves connectState at 0. A
                    // running OTA is failed first, so the OTA helper learns of the drop before the
                    // listener does.
                    case -1:
                        this.connectState = 0;
                        if (this.listener != null && this.devices.get(address) != null) {
                            if (OtaEventUtil.otaInProgress) {
                                OtaEventUtil.onOtaFail(null);
                            }
                            this.listener.onDisconnecting(this.devices.get(address));
                        }
                        return;
                    case 0:
                        // Only a registered device triggers the OTA failure, callback and Wi-Fi
                        // reset; the log line runs for any address.
                        if (this.listener != null && this.devices.get(address) != null) {
                            if (OtaEventUtil.otaInProgress) {
                                OtaEventUtil.onOtaFail(null);
                            }
                            this.connectState = 0;
                            this.listener.onDisconnected(this.devices.get(address));

                            // 重置
                            this.wifiConfig = null;
                            this.wspWifiInfo = null;
                        }
                        BleLogger.info("BleEventReceiver", "已断开设备连接" + address);
                        return;
                    case 1:
                        this.connectState = 1;
                        // connectState becomes 1 even when the address is unknown, though only a
                        // registered device produces onConnected.
                        if (this.listener != null && this.devices.get(address) != null) {
                            this.listener.onConnected(this.devices.get(address));
                        }

                        // Runs 2 seconds later and reads wifiConfig then. If a disconnect within
                        // those 2 seconds cleared it, or no decoder adapter exists, nothing is
                        // sent.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                DoubleDecoderAdapter decoder = DecoderAdapterManager.getInstance().getAdapter();
                                if (decoder != null) {
                                    if (wifiConfig != null) {
                                        decoder.setWifiConfig(wifiConfig.getSsid(), wifiConfig.getPassword(), 3, 4);
                                    }
                                }
                            }
                        },2 * 1000);

                        BleLogger.info("BleEventReceiver", "设备已连接 "
                                + address);
                        return;
                    case 2:
                        this.connectState = 2;
                        if (this.listener != null && this.devices.get(address) != null) {
                            this.listener.onConnecting(this.devices.get(address));
                        }
                        BleLogger.info("BleEventReceiver", "设备正在连接 "
                            + address);
                        return;
                    case 3:
                        // Unlike the other states, connectState is set to 3 only when the device
                        // is registered and the listener present.
                        if (this.listener != null && this.devices.get(address) != null) {
                            this.connectState = 3;
                            this.listener.onDisconnecting(this.devices.get(address));
                            BleLogger.info(
                                "BleEventReceiver",
                                "正在断开设备连接 "
                                        + address);
                        }
                        return;
                    default:
                        return;
                }
            }
            case "com.dravanex.ble.BROADCAST_ERROR": {
                // Any BLE error marks the phase as 3, even for an address not in the map.
                this.connectState = 3;
                BleLogger.info("BleEventReceiver", "出现蓝牙错误: " +
                        intent.getIntExtra("com.dravanex.ble.EXTRA_ERROR_CODE", 0) + ";msg:" +
                        intent.getStringExtra("com.dravanex.ble.EXTRA_ERROR_MESSAGE"));
                String address = intent.getStringExtra("com.dravanex.ble.EXTRA_DEVICE_ADDRESS");

                if (this.listener != null && this.devices.get(address) != null) {
                    // The listener gets the raw error code from the extra, or 0 when the extra is
                    // missing.
                    this.listener.onConnectError(this.devices.get(address),
                            intent.getIntExtra("com.dravanex.ble.EXTRA_ERROR_CODE", 0));
                }
                return;
            }
            case "com.dravanex.ble.BROADCAST_CONNECT_OUTTIME": {

                BleLogger.info("BleEventReceiver", "出现连接超时错误");


                String address = intent.getStringExtra("com.dravanex.ble.EXTRA_DEVICE_ADDRESS");
                // A timeout carries no code of its own, so the listener receives the fixed
                // connect-overtime status code instead.
                if (this.listener != null && this.devices.get(address) != null) {
                    this.listener
                        .onConnectError(this.devices.get(address), CheckStatus.ERROR_BLE_CONNECT_OVERTIME.getCode());
                }
                return;
            }
            case "com.dravanex.ble.BROADCAST_ON_START_INTERACTING": {
                String address = intent.getStringExtra("com.dravanex.ble.EXTRA_DEVICE_ADDRESS");
                if (this.listener != null && this.devices.get(address) != null) {
                    this.listener.onStartInteracting(this.devices.get(address));
                }
                // The capability flags are logged for any registered device, even when no listener
                // is set.
                if (this.devices.get(address) != null) {
                    BleLogger.info("获取 isSupportControlFatMeasurement " + this.devices.get(address).isAutoMeasure());
                    BleLogger.info("获取 isSupportIdentifyWeight " + this.devices.get(address).isWeightOnly());
                }
                BleLogger.info("BleEventReceiver",
                    "设备开始交互");
                return;
            }
            case "com.dravanex.ble.BROADCAST_SERVICES_DISCOVERED": {
                // Service discovery counts as still connecting (2), ahead of DEVICE_READY, which
                // moves the phase to 1.
                this.connectState = 2;
                String address = intent.getStringExtra("com.dravanex.ble.EXTRA_DEVICE_ADDRESS");
                if (this.listener != null && this.devices.get(address) != null) {
                    this.listener.onServiceSearchComplete(this.devices.get(address));
                }
                BleLogger.info("BleEventReceiver", "启动扫描服务搜索完成");
                return;
            }
            // Adapter on/off changes are only logged here and produce no callback.
            case "android.bluetooth.adapter.action.STATE_CHANGED":
                BleLogger.info("BleEventReceiver", "蓝牙开关状态发生变化");
                return;
            case "com.dravanex.ble.DEVICE_READY":
                // Records readiness without notifying the listener.
                this.connectState = 1;
                break;
            default:
        }

    }
}
