/*
 * Tracks one scan session and reports devices found during it to a discovery listener. Start, stop
 * and fail broadcasts, accepted only for a fixed scan id, toggle the scanning flag, clear the
 * device cache and manage an auto-stop timer on the callback handler. Each device-appear broadcast
 * is parsed on a shared executor. Classification and de-duplication by MAC then happen on the main
 * thread against scannedDevices. Whether a device is reported on every advertisement or only when
 * new or changed depends on the scan config read in the constructor.
 */
package od.od.od.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.dravanex.qnble.scanner.BleScanService;
import com.dravanex.qnble.scanner.ScanResult;
import com.dravanex.scale.decoder.AdvertiseStatusCallback;
import com.dravanex.scale.utils.ScaleBleUtils;
import com.qn.device.constant.QNScreenState;
import com.qn.device.listener.QNBleDeviceDiscoveryListener;
import com.qn.device.out.DeviceProvider;
import com.qn.device.out.QNBleBroadcastDevice;
import com.qn.device.out.QNBleDevice;
import com.qn.device.out.QNBleKitchenDevice;
import com.qn.device.out.QNConfig;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import sdk.ble.core.config.ScanConfigManager;
import sdk.ble.core.util.BleLogger;

// 处理扫描回调
public class DeviceScanReceiver extends BroadcastReceiver implements AdvertiseStatusCallback {

    /**
     * Called for scan start, stop and fail, and for each device, broadcast device or kitchen
     * device reported.
     */
    private QNBleDeviceDiscoveryListener discoveryListener;
    /**
     * One entry per MAC. Copy-on-write because the broadcast thread clears it while the main
     * thread reads and updates it.
     */
    private List<QNBleDevice> scannedDevices = new CopyOnWriteArrayList<>();
    /**
     * Fetched once in the constructor and used for the scan duration and the reporting rules.
     */
    private QNConfig config;
    private Context context;
    /**
     * Runs the auto-stop task; every start, stop and fail cancels any pending one on it.
     */
    private Handler callbackHandler;
    /**
     * Checked by device-appear work on the executor, so advertisements arriving after a stop or
     * failure are dropped.
     */
    private boolean scanning;

    public DeviceScanReceiver(@NonNull QNBleDeviceDiscoveryListener listener,
                              @NonNull Handler handler,
                              @NonNull Context context) {
        this.discoveryListener = listener;
        this.callbackHandler = handler;
        this.context = context;
        this.config = ScanConfigManager.getInstance().getConfig();
    }

    /**
     * All cache lookups, stores and device callbacks are posted here.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Linear scan comparing MACs; returns the first match or -1. With cached [A, B] and a new
     * advertisement from B, the result is 1.
     */
    private int findDeviceIndex(QNBleDevice device) {
        int index = -1;
        for (int i = 0; i < scannedDevices.size(); i++) {
            QNBleDevice bleDevice = scannedDevices.get(i);
            if (bleDevice.getMac().equals(device.getMac())) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Replaces at index when it is in range, otherwise appends. With 3 cached devices, index 1
     * overwrites and index -1 or 5 appends; a failure is only logged.
     */
    private void storeDevice(QNBleDevice device, int index) {
        try {
            if (index > -1 && scannedDevices.size() > index) {
                scannedDevices.set(index, device);
            } else {
                scannedDevices.add(device);
            }
        } catch (Exception e) {
            BleLogger.error("DeviceReceiver", "存储扫描设备信息出错 " + e);
        }
    }

    /**
     * 停止扫描
     */
    public void stopScan() {
        BleScanService.stopScan(context, "qn-sdk-scan");
        // Cancelling here means a manual stop does not trigger a second stop when the timer would
        // have fired.
        callbackHandler.removeCallbacks(stopScanTask);
    }

    /**
     * Scheduled on scan start when a duration is configured, so a timed scan ends by itself.
     */
    private Runnable stopScanTask = new Runnable() {
        @Override
        public void run() {
            stopScan();
        }
    };

    @Override
    public void onReceive(final Context context, Intent intent) {
        String action = intent.getAction();
        switch (action) {
            case "action_start_scan": {
                String id = intent.getStringExtra("extra_scan_id");
                // Broadcasts for other scan ids belong to other clients and are ignored.
                if (id == null || !id.equals("qn-sdk-scan")) {
                    return;
                }
                scanning = true;
                // Clearing the cache on start means every device seen in this session is reported
                // again as new.
                scannedDevices.clear();
                discoveryListener.onStartScan();

                // Cancels a timer left over from an earlier start so two stops cannot overlap.
                callbackHandler.removeCallbacks(stopScanTask);

                // The scan mode is used as a duration in ms, 0 meaning no auto-stop. Values below
                // 3000 are raised, so 1500 becomes 3000, while 10000 stays 10000.
                int mode = config.getScanMode();
                if (mode != 0 && mode < 3000) {
                    mode = 3000;
                }
                if (mode != 0) {
                    callbackHandler.postDelayed(stopScanTask, mode);
                }
                BleLogger.info("DeviceReceiver", "开始扫描，清除设备缓存");
                break;
            }
            case "action_stop_scan": {
                String id = intent.getStringExtra("extra_scan_id");

                if (id != null && id.equals("qn-sdk-scan")) {
                    scannedDevices.clear();
                    discoveryListener.onStopScan();
                    scanning = false;
                    callbackHandler.removeCallbacks(stopScanTask);
                    BleLogger.info("DeviceReceiver", "停止扫描，清除设备缓存");
                }
                break;
            }
            case "action_device_appear": {
                // Parsing and matching run off the main thread on the shared executor; only the
                // final handling is posted to mainHandler.
                ReceiverExecutor.executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        if (!scanning) {
                            return;
                        }

                        ScanResult scanResult = intent.getParcelableExtra("extra_device_appear");
                        if (scanResult == null) {
                            BleLogger.error("DeviceReceiver", "mDeviceReceiver--scanResult==null");
                            return;
                        }
                        QNBleDevice device = DeviceProvider.getInstance().createDevice();
                        // A broadcast-only scale already connected one-to-one is skipped so it is
                        // not offered as a new find.
                        if (ScaleBleUtils.isConnectedBroadcastScale(scanResult, context)) {
                            BleLogger.error("DeviceReceiver", "mDeviceReceiver一对一广播秤已被连接，不回调当前连接设备");
                            return;
                        }
                        // Advertisements that do not match a supported device give null and are
                        // dropped.
                        device = device.matchScanResult(scanResult);
                        if (device == null) {
                            return;
                        }
                        if (config == null) {
                            BleLogger.debug("DeviceReceiver", "mDeviceReceiver--mQNConfig==null");
                            return;
                        }
                        final QNBleDevice finalDevice = device;
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // The index is taken on the main thread, where devices are stored, so a
                                // repeated advertisement sees the earlier store; storeDevice still
                                // allows for a stale index.
                                int index = findDeviceIndex(finalDevice);
                                BleLogger.debug("DeviceReceiver", "mDeviceReceiver--index " + index);
                                if (discoveryListener != null) {
                                    BleLogger.error("DeviceReceiver", "mDeviceReceiver hashcode " + System.identityHashCode(discoveryListener));
                                }
                                // A protocol-120 scale without unit change is reported as a
                                // broadcast device and then also goes through the general
                                // reporting below. A protocol-130 kitchen scale is reported only
                                // as a kitchen device and is never cached.
                                if (finalDevice.getProtocolLevel() == 120 && !finalDevice.isSupportUnitChange()) {
                                    QNBleBroadcastDevice broadcastDevice = new QNBleBroadcastDevice();
                                    broadcastDevice.handleScanResult(context, scanResult);
                                    discoveryListener.onBroadcastDeviceDiscover(broadcastDevice);
                                } else if (finalDevice.getProtocolLevel() == 130) {
                                    boolean is101 = finalDevice.isType101();
                                    QNBleKitchenDevice kitchenDevice = new QNBleKitchenDevice();
                                    kitchenDevice.setTared(is101);
                                    kitchenDevice.handleScanResult(scanResult, is101);
                                    discoveryListener.onKitchenDeviceDiscover(kitchenDevice);
                                    return;
                                }

                                // 如果配置开启了扫描模式
                                if (config.isScanEnabled()) {
                                    if (!config.isDebugEnabled()) {
                                        storeDevice(finalDevice, index);
                                        discoveryListener.onDeviceDiscover(finalDevice);
                                    } else {
                                        QNScreenState state = finalDevice.getScreenState();
                                        if (state == QNScreenState.OPEN || state == QNScreenState.NEW_MODE_OPEN) {
                                            storeDevice(finalDevice, index);
                                            discoveryListener.onDeviceDiscover(finalDevice);
                                        }
                                    }
                                } else {
                                    // 如果配置未开启扫描模式，判断设备列表中是否已经存在
                                    if (index == -1) {
                                        // A MAC not yet cached is stored and reported, with the
                                        // same debug-mode screen-state filter.
                                        if (!config.isDebugEnabled()) {
                                            storeDevice(finalDevice, index);
                                            discoveryListener.onDeviceDiscover(finalDevice);
                                        } else {
                                            QNScreenState state = finalDevice.getScreenState();
                                            if (state == QNScreenState.OPEN || state == QNScreenState.NEW_MODE_OPEN) {
                                                storeDevice(finalDevice, index);
                                                discoveryListener.onDeviceDiscover(finalDevice);
                                            }
                                        }
                                    } else {
                                        // The bounds check guards against the cache having been
                                        // cleared by a stop or restart after the index was taken.
                                        if (index >= 0 && index < scannedDevices.size()) {
                                            QNBleDevice bleDevice = scannedDevices.get(index);
                                            // 判断设备屏幕状态是否一致 如果不一致，就更新，一致就跳出，不去回调扫描到的设备
                                            if (bleDevice.getScreenState() != finalDevice.getScreenState()) {
                                                storeDevice(finalDevice, index);
                                                discoveryListener.onDeviceDiscover(finalDevice);
                                            }
                                        }
                                    }

                                }

                                BleLogger.debug("DeviceReceiver", "扫描到的设备："
                                        + finalDevice.getMac() + "--" + finalDevice.getBluetoothName());
                            }
                        });
                    }
                });
                break;
            }
            case "action_scan_fail": {
                // A failure ends the session like a stop: flag off, cache cleared, timer
                // cancelled.
                scanning = false;
                scannedDevices.clear();
                callbackHandler.removeCallbacks(stopScanTask);
                int failType = intent.getIntExtra("extra_scan_fail_type", 0);
                // Failure type 6 is not passed to the listener; every other type, or 0 when the
                // extra is missing, is.
                if (failType != 6) {
                    discoveryListener.onScanFail(failType);
                    BleLogger.info("DeviceReceiver", "扫描反馈码:" + failType);
                }
                break;
            }
        }
    }

    /**
     * Advertising start and stop need no action here.
     */
    @Override
    public void onAdvertiseStart() {

    }

    @Override
    public void onAdvertiseStop() {

    }
}
