/*
 * Wraps scale discovery, user building, connection and disconnection behind calls that report
 * through QNResultCallback with CheckStatus codes, and the static lastStatus keeps the most recent
 * code. initSdk stores the app id and hands the packed configuration file to FileLoadTask; from
 * there initFromFile, handleFileData and notifyPackageResult decode it with YLPacker, check app id
 * and package, and set sdkReady. Discovery, buildUser, connectDevice and disconnectDevice refuse
 * to work until sdkReady is true. setDiscoveryListener must come before startBleDeviceDiscovery,
 * and setDataListener before connectDevice, because those calls fail when the receivers are
 * missing. connectDevice picks a scale service from the device's protocol level and type flags,
 * and disconnectInternal stops the same service.
 */
package com.qn.device.out;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dravanex.heightscale.ble.HeightScaleBleService;
import com.dravanex.qnble.scanner.BleScanService;
import com.dravanex.qnble.scanner.ScanConfig;
import com.dravanex.qnble.scanner.ScanConfigManager;
import com.dravanex.qnble.utils.BleUtils;
import com.dravanex.scale.config.ScaleConfigManager;
import com.dravanex.scale.decoder.AdvertiseStatusCallback;
import com.dravanex.scale.decoder.utils.UnitTransform;
import com.dravanex.scale.measure.ble.ScaleBleService;
import com.dravanex.scale.measure.ble.ScaleFoodietManager;
import com.dravanex.scale.measure.ble.va.ScaleVAManagerService;
import com.dravanex.scale.measure.broadcast.QNAdvertiseManager;
import com.dravanex.scale.measure.broadcast.ScaleBroadcastService;
import com.dravanex.scale.model.BleScale;
import com.dravanex.scale.model.BleScaleConfig;
import com.dravanex.scale.model.BleScaleData;
import com.dravanex.scale.model.BleUser;
import com.dravanex.scale.model.WSPWiFIInfo;
import com.dravanex.scale.ota.jieli.JieLiOtaStep;
import com.dravanex.scale.ota.jieli.OtaEventUtil;
import com.dravanex.scale.ota.jieli.OtaListener;
import com.dravanex.scale.wsp.ble.ScaleNewWspService;
import com.dravanex.scale.wsp.ble.ScaleWspBleService;
import com.dravanex.tape.ble.TapeBleService;
import com.qn.device.bean.FileData;
import com.qn.device.constant.CheckStatus;
import com.qn.device.constant.QNUnit;
import com.qn.device.constant.UserGoal;
import com.qn.device.constant.UserShape;
import com.qn.device.listener.QNBleDeviceDiscoveryListener;
import com.qn.device.listener.QNResultCallback;
import com.qn.device.listener.QNScaleDataListener;
import com.yl.pack.YLPacker;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

import qnsdk.internal.core.config.QNConfigManager;
import qnsdk.internal.core.config.UnitConverter;
import od.od.od.receiver.BleEventReceiver;
import od.od.od.receiver.BluetoothStateReceiver;
import od.od.od.receiver.DeviceScanReceiver;
import qnsdk.internal.core.util.AlgorithmMatcher;
import qnsdk.internal.core.util.ConfigFileRequester;
import qnsdk.internal.core.util.DateUtils;
import qnsdk.internal.core.util.FileDataParser;
import qnsdk.internal.core.util.FileDataStore;
import qnsdk.internal.core.util.FileUtils;
import qnsdk.internal.core.util.QNLogger;
import qnsdk.internal.core.util.SharedPreferenceStore;
import qnsdk.internal.core.util.WeakAsyncTask;
import qnsdk.internal.core.util.WeightFormatter;

public class QNBleApi implements QNUnit {

    private static final String TAG = "QNBleApi-qnsdkX-2.21.3";

    /**
     * Set to true only by notifyPackageResult after a successful app id and package check; cleared
     * by checkAppIdAndPackage at the start of every check, so a failed re-check disables the
     * public calls again.
     */
    static boolean sdkReady;
    /**
     * Shared by all calls: each failing or finishing operation writes its code here before calling
     * back, and stopBleDeviceDiscovery reports whatever code is left here without setting one.
     */
    static CheckStatus lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;
    /**
     * Holds the lazily created instance; the first context passed wins and later contexts are
     * ignored, so the application context is what is kept.
     */
    @SuppressLint("StaticFieldLeak")
    private static class InstanceHolder {
        private static QNBleApi instance;
        /**
         * Creates the instance only when none exists; the null check has no locking, so the first
         * call is expected from a single thread.
         */
        private static void createInstance(Context context) {
            if (instance == null) {
                instance = new QNBleApi(context);
            }
        }
    }
    private final List<String> packageList = new ArrayList<>();
    private final Context appContext;
    private final WeakContextHandler handler;
    /**
     * Preference store used by fetchFileDataFromNet to remember, per app id, the time of the last
     * successful network fetch.
     */
    private final SharedPreferenceStore fileCache;
    /**
     * Package names from the configuration file's comma-separated list; an empty list means any
     * package passes checkAppIdAndPackage.
     */
    private final List<String> allowedPackages = new ArrayList<>();
    private String appId;
    private String extraInfo = "";
    private String extraValue = "";
    /**
     * The scale passed to the last accepted connectDevice call; disconnectInternal uses its
     * protocol level to choose which service to stop, and it is cleared 200 ms after a matching
     * disconnect.
     */
    private QNBleDevice bleDevice;
    private BleScale bleScale;
    /**
     * User given to the last connectDevice call (or the built default), also handed to the data
     * and scale-event receivers.
     */
    private QNUser qnUser;
    private BleUser bleUser;
    private QNBleRulerDevice rulerDevice;
    private QNBleKitchenDevice kitchenDevice;
    private QNBleDeviceDiscoveryListener discoveryListener;
    private DeviceScanReceiver discoveryReceiver;
    private BleEventReceiver connectionReceiver;
    private BluetoothStateReceiver adapterStateReceiver;
    private DataEventReceiver dataReceiver;
    private ScaleEventReceiver scaleEventReceiver;
    private QNResultCallback resultCallback;
    /**
     * Holder of the OTA listener that otaListener forwards progress, end, upgrading and failure
     * events to; events are dropped while it or its listener is null.
     */
    private OtaEventReceiver eventListenerHolder;
    /**
     * Forwards OTA events only for the connected device: progress, end and failure compare the
     * event's mac with bleDevice's mac, while onOtaUpgrading forwards without that comparison.
     */
    private final OtaListener otaListener = new OtaListener() {
        @Override
        public void onOtaProgress(BleScale bleScale, int progress, JieLiOtaStep step) {
            if (bleDevice != null && bleScale != null && bleDevice.getMac().equals(bleScale.getMac())) {

                if (eventListenerHolder != null && eventListenerHolder.getListener() != null) {
                    // Maps the two OTA steps to plain numbers for the public listener: FIRST
                    // becomes 1 and any other step becomes 2.
                    eventListenerHolder.getListener().onOtaProgress(bleDevice, progress, step == JieLiOtaStep.FIRST ? 1 : 2);
                }
            }
        }

        @Override
        public void onOtaEnd(BleScale bleScale) {
            if (bleDevice != null && bleScale != null && bleDevice.getMac().equals(bleScale.getMac())) {

                if (eventListenerHolder != null && eventListenerHolder.getListener() != null) {
                    eventListenerHolder.getListener().onOtaEnd(bleDevice);
                }
            }
        }

        @Override
        public void onOtaUpgrading(BleScale bleScale) {
            if (eventListenerHolder != null && eventListenerHolder.getListener() != null) {
                eventListenerHolder.getListener().onOtaUpgrading(bleDevice);
            }
        }

        @Override
        public void onOtaFail(BleScale bleScale, int error) {
            // A failure can arrive with a null scale; the mac then falls back to the bleScale
            // stored by connectDevice's special-type path, and stays empty if none was stored, so
            // no device matches.
            String deviceMac = "";
            if (bleScale == null) {
                if (QNBleApi.this.bleScale != null) {
                    deviceMac = QNBleApi.this.bleScale.getMac();
                }
            } else {
                deviceMac = bleScale.getMac();
            }
            if (bleDevice != null && bleDevice.getMac().equals(deviceMac)) {

                if (eventListenerHolder != null && eventListenerHolder.getListener() != null) {
                    eventListenerHolder.getListener().onOtaFail(bleDevice, error);
                }
            }
        }
    };

    /**
     * Keeps only the application context, so holding the instance in a static field does not hold
     * an activity.
     */
    private QNBleApi(Context context) {
        appContext = context.getApplicationContext();
        handler = new WeakContextHandler(context.getApplicationContext());
        fileCache = SharedPreferenceStore.getInstance(context.getApplicationContext());
        // Installs a fresh default QNConfig each time an instance is built; since the holder
        // builds at most one, this happens once per process.
        QNConfigManager.getInstance().setConfig(new QNConfig());
    }

    /**
     * Listens for connection events on the local broadcast bus and for adapter on/off changes
     * through a system receiver; both are registered with the application context.
     */
    private void registerConnectionReceivers() {
        connectionReceiver = new BleEventReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.dravanex.ble.BROADCAST_CONNECTION_STATE");
        filter.addAction("com.dravanex.ble.BROADCAST_ERROR");
        filter.addAction("com.dravanex.ble.BROADCAST_SERVICES_DISCOVERED");
        filter.addAction("com.dravanex.ble.BROADCAST_ON_START_INTERACTING");
        filter.addAction("com.dravanex.ble.DEVICE_READY");
        filter.addAction("com.dravanex.ble.BROADCAST_CONNECT_OUTTIME");
        LocalBroadcastManager.getInstance(appContext).registerReceiver(connectionReceiver, filter);
        adapterStateReceiver = new BluetoothStateReceiver();
        IntentFilter bluetoothStateFilter = new IntentFilter();
        bluetoothStateFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        // ACTION_STATE_CHANGED is a system broadcast, so it has to go through
        // Context.registerReceiver rather than LocalBroadcastManager.
        appContext.registerReceiver(adapterStateReceiver, bluetoothStateFilter);
    }

    /**
     * Starts an enhanced BLE advertisement carrying the unit transformed from the config's measure
     * mode; success and failure callbacks are empty, so the outcome is not reported to callers.
     */
    private void startAdvertise(QNConfig config) {
        QNLogger.info(TAG, "发送增强广播");
        QNAdvertiseManager.getInstance(new AdvertiseStatusCallback() {
            @Override
            public void onAdvertiseSuccess() {
            }

            @Override
            public void onAdvertiseFailure() {

            }
        }).startAdvertise(appContext, "00:00:00:00:00:00", "0000", UnitTransform.transform(config.getMeasureMode()));
    }

    /**
     * Reads the cached configuration file, strips newlines and surrounding spaces, and passes
     * non-empty content to parseFileData; a missing file or empty content leaves the stored data
     * unchanged.
     */
    private void loadLocalFileData(@NonNull String localFileContent) {
        if (FileUtils.exists(appContext, localFileContent)) {
            String fileData = FileUtils.readText(appContext, localFileContent).replaceAll("\\n", "").trim();
            if (fileData == null) {
                return;
            } else if (fileData.isEmpty()) {
                return;
            }
            parseFileData(fileData);
        }
    }

    /**
     * Chooses what to stop by matching the mac first against the kitchen scale, then the ruler,
     * then bleDevice; the field is cleared and the callback fires 200 ms later on the handler, so
     * the result arrives after the stop call has been issued.
     */
    private void disconnectInternal(String mac, QNResultCallback callback) {
        if (kitchenDevice != null && mac.equals(kitchenDevice.getMac())) {
            QNLogger.info(TAG, "disconnectDevice--断开蓝牙厨房秤的连接");
            ScaleFoodietManager.getInstance(appContext).disconnect();
            // The delayed block runs on the looper of the thread that created the handler, so the
            // callback for a disconnect always arrives 200 ms after this call returns.
            handler.postDelayed(() -> {
                kitchenDevice = null;
                lastStatus = CheckStatus.OK;
                callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            }, 200);
        } else if (rulerDevice != null && mac.equals(rulerDevice.getMac())) {
            QNLogger.info(TAG, "disconnectDevice--断开围度尺的连接");
            TapeBleService.stop(appContext);
            handler.postDelayed(() -> {
                rulerDevice = null;
                lastStatus = CheckStatus.OK;
                callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            }, 200);
        } else if (bleDevice == null) {
            QNLogger.error(TAG, "disconnectDevice--还没有设置连接设备就调用断开连接");
            lastStatus = CheckStatus.OK;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());

        } else if (mac.equals(bleDevice.getMac())) {
            // Protocol level 120 without unit change uses only the broadcast service; the other
            // branches mirror the services connectDevice starts for each level and type flag.
            if (bleDevice.getProtocolLevel() == 120 && !bleDevice.isSupportUnitChange()) {
                ScaleBroadcastService.stop(appContext);
            } else {
                if (bleDevice.getProtocolLevel() == 140) {
                    if (bleDevice.isSpecialTypeCode()) {
                        // For the special type code an OTA still in progress is first reported as
                        // failed, then the VA manager disconnects.
                        if (OtaEventUtil.otaInProgress) {
                            OtaEventUtil.onOtaFail(null);
                        }
                        ScaleVAManagerService.getInstance(appContext).disconnect();
                    } else if (bleDevice.isTypeCode131()) {
                        ScaleWspBleService.stop(appContext);
                    } else if (bleDevice.isDualTypeCode()) {
                        ScaleNewWspService.stopScale(appContext);
                    }
                } else if (bleDevice.getProtocolLevel() == 160){
                    HeightScaleBleService.stop(appContext);
                } else {
                    ScaleBleService.stop(appContext);
                    ScaleBroadcastService.stop(appContext);
                    ScaleFoodietManager.getInstance(appContext).disconnect();
                }
            }
            QNLogger.info(TAG, "disconnectDevice方法调用");
            // A 140-level device matching none of the three type flags stops no service here, yet
            // bleDevice is still cleared and OK reported after the delay.
            handler.postDelayed(() -> {
                bleDevice = null;
                lastStatus = CheckStatus.OK;
                callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            }, 200);

        } else {
            // A non-empty mac that matches neither the kitchen scale, the ruler nor bleDevice
            // fails at once with ERROR_ILLEGAL_ARGUMENT.
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            QNLogger.error(TAG, "disconnectDevice--设置断开的设备不是当前连接的设备");
        }
    }

    /**
     * Applies configuration data fetched from the network: decodes it, and saves it only when the
     * app id matches (ignoring case) and the package is allowed; it then re-checks through
     * notifyPackageResult with no callback, so only sdkReady and lastStatus change.
     */
    private void parseFileData(String fileDataString) {
        QNLogger.debug(TAG, "decodeFileDataNet");
        String fileDataStringJson = YLPacker.decode(fileDataString);
        FileData fileData = FileDataParser.parse(fileDataStringJson);
        if (fileData == null) {
            QNLogger.error(TAG, "decodeFileData--解析出来的数据异常：" + fileDataStringJson);
            return;
        }
        QNLogger.debug(TAG, "decodeFileData--fileData：" + fileData);
        // A mismatched app id or package leaves FileDataStore, allowedPackages and sdkReady as
        // they were.
        if (appId.equalsIgnoreCase(fileData.getAppId())) {
            // The package test here is a substring check on the raw string, while
            // checkAppIdAndPackage later compares each comma-separated entry exactly; for
            // "a.b,c.d" and package "c.d" both pass, but an entry written as " c.d" with a space
            // passes here and fails there.
            if (TextUtils.isEmpty(fileData.getPackageNameArray()) || fileData.getPackageNameArray().contains(appContext.getPackageName())) {
                FileDataStore.save(fileData);
                allowedPackages.clear();
                if (!TextUtils.isEmpty(fileData.getPackageNameArray())) {
                    allowedPackages.addAll(Arrays.asList(fileData.getPackageNameArray().split(",")));
                }
                notifyPackageResult(null);
            }
        }
    }

    /**
     * Checks the first configuration file during initSdk and reports exactly once through the
     * callback: either from notifyPackageResult on the accepted paths, or from the final onResult
     * with the error code set on the way.
     */
    private void handleFileData(String fileDataString, boolean isLocalFile, QNResultCallback callback) {
        String fileDataStringJson = YLPacker.decode(fileDataString);
        FileData fileData = FileDataParser.parse(fileDataStringJson);
        if (fileData == null) {
            lastStatus = CheckStatus.ERROR_INIT_FILE;
            QNLogger.error(TAG, "decodeFileData--解析出来的数据异常：" + fileDataStringJson);
        } else {
            QNLogger.debug(TAG, "decodeFileData--fileData：" + fileData);
            // A local file older than the stored data, or for another app id, keeps the stored data
            if (!isLocalFile || FileDataStore.updateTimeStamp <= fileData.getUpdateTimeStamp() && FileDataStore.appId.equals(fileData.getAppId())) {
                if (appId.equalsIgnoreCase(fileData.getAppId())) {
                    if (TextUtils.isEmpty(fileData.getPackageNameArray()) || fileData.getPackageNameArray().contains(appContext.getPackageName())) {
                        FileDataStore.save(fileData);
                        // Online re-checking is wanted only when the file's server type is 0 and
                        // it did not come from the local cache; initFromFile, the only caller,
                        // passes isLocal false, so here the server type alone decides.
                        boolean shouldCheckOnline = fileData.getServerType() == 0 && !isLocalFile;
                        allowedPackages.clear();
                        if (!TextUtils.isEmpty(fileData.getPackageNameArray())) {
                            allowedPackages.addAll(Arrays.asList(fileData.getPackageNameArray().split(",")));
                        }
                        // The callback is answered before the network fetch, so the caller learns
                        // the offline result first and the fetch can only change stored data,
                        // sdkReady and lastStatus afterwards.
                        if (shouldCheckOnline) {
                            QNLogger.info("decodeFileData--联网检查配置文件合法性");
                            notifyPackageResult(callback);
                            fetchFileDataFromNet(appId);
                        } else {
                            notifyPackageResult(callback);
                            QNLogger.info("decodeFileData--离线检查配置文件合法性");
                        }
                        return;
                    } else {
                        lastStatus = CheckStatus.ERROR_PACKAGE_NAME;
                    }
                } else {
                    lastStatus = CheckStatus.ERROR_INVALIDATE_APP_ID;
                }
            } else {
                // A local file that is older or for another app id is not applied; the current
                // stored data is re-checked and its result reported instead.
                notifyPackageResult(callback);
                return;
            }
        }
        // Reached only on error paths: undecodable data gives ERROR_INIT_FILE, a foreign package
        // ERROR_PACKAGE_NAME, a different app id ERROR_INVALIDATE_APP_ID.
        callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
    }

    /**
     * Runs the Bluetooth preconditions in order (BLE supported, adapter on, then location
     * permission) and on the first failure sets lastStatus, calls the callback and returns false;
     * on success the callback is not called, leaving that to the caller.
     */
    private boolean checkBle(@NonNull QNResultCallback callback) {
        if (!BleUtils.isBleSupported(appContext)) {
            lastStatus = CheckStatus.ERROR_BLUETOOTH_UNSUPPORTED;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            QNLogger.error(TAG, "checkBle--不支持蓝牙BLE");
            return false;
        }
        if (!BleUtils.isBluetoothEnabled(appContext)) {
            lastStatus = CheckStatus.ERROR_BLUETOOTH_CLOSED;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            QNLogger.error(TAG, "checkBle--没有开启蓝牙");
            return false;

        }
        // Continuous mode in the config is treated as not needing location, as is a system where
        // BleUtils says location is not required; either one skips both location checks.
        QNConfig config = QNConfigManager.getInstance().getConfig();
        boolean isFreeLocationService = config != null && config.isContinuousMode();
        // Location is only checked when neither the system nor the config makes it unnecessary
        if (!BleUtils.isLocationNotRequired(appContext) && !isFreeLocationService) {
            if (!BleUtils.hasLocationPermission(appContext)) {
                lastStatus = CheckStatus.ERROR_LOCATION_PERMISSION;
                callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
                QNLogger.error(TAG, "checkBle--没有定位权限");
                return false;
            }
            // Location services being off is only logged and does not fail the check.
            if (!BleUtils.isLocationEnabled(appContext)) {
                QNLogger.info(TAG, "checkBle--没有开启定位功能，可能导致扫描不到设备");
            }
        }
        return true;
    }

    /**
     * Registers dataReceiver for connection state, weight, real-time data, stored data, battery
     * and height-failure broadcasts; dataReceiver must already be set, as setDataListener does
     * just before calling this.
     */
    private void registerDataReceiver() {
        IntentFilter dataFilter = new IntentFilter();
        dataFilter.addAction("com.dravanex.ble.BROADCAST_CONNECTION_STATE");
        String weight = "com.dravanex.scale.constant.BROADCAST_GET_REAL_TIME_WEIGHT";

        dataFilter.addAction(weight);
        String realTimeData = "com.dravanex.scale.constant.BROADCAST_GET_REAL_TIME_DATA";
        dataFilter.addAction(realTimeData);
        String currentUserData = "com.dravanex.scale.constant.BROADCAST_GET_STORE_DATA";
        dataFilter.addAction(currentUserData);
        dataFilter.addAction("com.dravanex.scale.constant.BROADCAST_GET_BATTERY_DATA");
        dataFilter.addAction("com.dravanex.heightscale.ACTION_MEASURE_HEIGHT_FAIL");
        LocalBroadcastManager.getInstance(appContext).registerReceiver(dataReceiver, dataFilter);
    }

    /**
     * Re-checks app id and package and turns the result into sdkReady; on success the scanner gets
     * a default ScanConfig. A null callback means the result only updates state, as parseFileData
     * needs after a network refresh.
     */
    private void notifyPackageResult(QNResultCallback callback) {
        checkAppIdAndPackage(appId);
        if (lastStatus.equals(CheckStatus.OK)) {
            ScanConfigManager.getInstance().setConfig(ScanConfig.newBuilder().build());
            sdkReady = true;
            if (callback != null) {
                callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            }
            QNLogger.info(TAG, "包名校验成功");
        } else {
            sdkReady = false;
            if (callback != null) {
                callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            }
            QNLogger.error(TAG, "包名校验失败：" + lastStatus.getMsg());
        }
    }

    /**
     * Reads the configuration file at fileUri, strips newlines and spaces, and hands non-empty
     * content to handleFileData; a missing file or empty content ends in ERROR_FIRST_DATA_FILE_URI
     * through the callback.
     */
    private void initFromFile(@NonNull String fileUri, boolean isLocal, QNResultCallback callback) {
        if (FileUtils.exists(appContext, fileUri)) {
            String firstDataFilePath = FileUtils.readText(appContext, fileUri).replaceAll("\\n", "").trim();
            String firstDataFileData = "";
            QNLogger.error(TAG, "initSdk--初始化文件读取数据:" + firstDataFilePath + "；isLocal：" + isLocal);
            if (firstDataFilePath == null) {
                QNLogger.error(TAG, "initSdk--初始化文件地址错误");
            } else {
                if (firstDataFilePath.isEmpty()) {
                    QNLogger.error(TAG, "initSdk--初始化文件读取数据异常,数据为空");
                } else {
                    firstDataFileData = firstDataFilePath;
                    handleFileData(firstDataFileData, isLocal, callback);
                    return;
                }
            }

        } else {
            QNLogger.error(TAG, "initSdk--初始化文件地址错误,firstDataFilePath:" + fileUri);
        }
        // Reached when the file does not exist or its content is empty; successful reads return
        // early after handleFileData.
        lastStatus = CheckStatus.ERROR_FIRST_DATA_FILE_URI;
        callback.onResult(lastStatus.getCode(), lastStatus.getMsg());

    }

    /**
     * Registers scaleEventReceiver for serial number, user register, delete and visit, sync, WSP,
     * config, function-support, version, OTA and battery broadcasts; like registerDataReceiver it
     * expects the receiver field to be set first.
     */
    private void registerScaleEventReceiver() {
        IntentFilter scaleEventFilter = new IntentFilter();
        scaleEventFilter.addAction("com.dravanex.ble.BROADCAST_CONNECTION_STATE");
        String get_sn = "com.dravanex.scale.constant.BROADCAST_GET_SN";
        scaleEventFilter.addAction(get_sn);
        String user_register_data = "com.dravanex.scale.constant.BROADCAST_GET_USER_REGISTER_DATA";
        scaleEventFilter.addAction(user_register_data);
        String va_user_register_data = "com.dravanex.scale.constant.BROADCAST_VA_USER_REGISTER_DATA";
        scaleEventFilter.addAction(va_user_register_data);
        String user_delete = "com.dravanex.scale.constant.BROADCAST_GET_USER_DELETE_DATA";
        scaleEventFilter.addAction(user_delete);
        String va_user_delete = "com.dravanex.scale.constant.BROADCAST_VA_USER_DELETE_DATA";
        scaleEventFilter.addAction(va_user_delete);
        String user_delete_defined = "com.dravanex.scale.constant.BROADCAST_GET_USER_DEFINED_DELETE_DATA";
        scaleEventFilter.addAction(user_delete_defined);
        String user_visit = "com.dravanex.scale.constant.BROADCAST_GET_USER_VISIT_DATA";
        scaleEventFilter.addAction(user_visit);
        String va_user_visit = "com.dravanex.scale.constant.BROADCAST_VA_USER_VISIT_DATA";
        scaleEventFilter.addAction(va_user_visit);
        String sync_user_info_complete = "com.dravanex.scale.constant.BROADCAST_ON_SYNC_USER_INFO_COMPLETE";
        scaleEventFilter.addAction(sync_user_info_complete);
        String wsp_bow_location = "com.dravanex.scale.constant.BROADCAST_GET_WSP_BOW_LOCATION";
        scaleEventFilter.addAction(wsp_bow_location);
        String wsp_bow_sn = "com.dravanex.scale.constant.BROADCAST_GET_WSP_BOW_SN";
        scaleEventFilter.addAction(wsp_bow_sn);
        String wsp_reset_result = "com.dravanex.scale.constant.BROADCAST_GET_WSP_RESET_RESULT";
        scaleEventFilter.addAction(wsp_reset_result);
        String update_identify_weight = "com.dravanex.scale.constant.BROADCAST_UPDATE_IDENTIFY_WEIGHT_RESULT";
        scaleEventFilter.addAction(update_identify_weight);
        String user_config_result = "com.dravanex.scale.constant.BROADCAST_SET_USER_SCALE_CONFIG_RESULT";
        scaleEventFilter.addAction(user_config_result);
        String user_normal_fat_result = "com.dravanex.scale.constant.BROADCAST_SET_NORMAL_SCALE_MEASURE_FAT_RESULT";
        scaleEventFilter.addAction(user_normal_fat_result);
        String support_function = "com.dravanex.scale.constant.BROADCAST_GET_DEVICE_SUPPORT_FUNCTION";
        scaleEventFilter.addAction(support_function);
        String va_version = "com.dravanex.scale.constant.BROADCAST_GET_VA_SCALE_BLEVERSION";
        scaleEventFilter.addAction(va_version);
        scaleEventFilter.addAction("com.dravanex.scale.constant.EVENT_SCALE_NOW_IN_OTA");
        scaleEventFilter.addAction("com.dravanex.scale.constant.EVENT_SCALE_BATTERY_NEW");
        LocalBroadcastManager.getInstance(appContext).registerReceiver(scaleEventReceiver, scaleEventFilter);
    }

    /**
     * Sets lastStatus from the given app id and allowedPackages and always clears sdkReady first,
     * leaving notifyPackageResult to set it again on success.
     */
    private void checkAppIdAndPackage(String appId) {
        sdkReady = false;
        CheckStatus checkStatus;
        String thisServiceAppId = FileDataStore.appId;
        // Compares with the app id held by FileDataStore exactly, case included, while
        // handleFileData and parseFileData match ignoring case.
        if (appId == null || !appId.equals(thisServiceAppId)) {
            checkStatus = CheckStatus.ERROR_INVALIDATE_APP_ID;
        } else if (allowedPackages.isEmpty()) {
            checkStatus = CheckStatus.OK;
        } else {
            String myPackage = appContext.getPackageName();
            checkStatus = CheckStatus.ERROR_PACKAGE_NAME;
            // Starts from ERROR_PACKAGE_NAME and switches to OK only on an exact match with this
            // app's package name.
            for (String allowedPackage : allowedPackages) {
                if (allowedPackage.equals(myPackage)) {
                    checkStatus = CheckStatus.OK;
                    break;
                }
            }
        }
        lastStatus = checkStatus;
    }

    /**
     * The first call's context builds the instance; that first call must come from a thread with a
     * Looper, because the handler built in the constructor binds to the current thread's Looper.
     */
    public static QNBleApi getInstance(Context context) {
        InstanceHolder.createInstance(context.getApplicationContext());
        return InstanceHolder.instance;
    }

    private void stopAdvertise() {
        QNAdvertiseManager.getInstance(new AdvertiseStatusCallback() {
            @Override
            public void onAdvertiseSuccess() {
            }

            @Override
            public void onAdvertiseFailure() {

            }
        }).stopAdvertise(appContext);
    }

    /**
     * Refreshes the configuration from the server at most once per 30 minutes per app id; inside
     * the throttle window, after a server refusal that is not recorded, or on any exception, the
     * cached local file is applied instead through loadLocalFileData.
     */
    private void fetchFileDataFromNet(String appId) {
        // 30 * 60 * 1000 is 1,800,000 ms; with the last fetch recorded 10 minutes ago the
        // difference is 600,000, below the limit, so the local file is used. A missing entry reads
        // as 0, so the first call always fetches.
        if (System.currentTimeMillis() - fileCache.getLong(appId, 0L) < 30 * 60 * 1000) {
            QNLogger.error(TAG, "距离上次更新不足 30min");
            loadLocalFileData(FileUtils.getLocalFilePath(appContext));
            return;
        }

        try {
            // The request runs synchronously; through handleFileData it is reached from
            // FileLoadTask's runInBackground step, so it runs inside that task.
            String response = ConfigFileRequester.request(appId);
            String resJson = YLPacker.decode(response);
            QNLogger.debug(TAG, "请求结果:", resJson);
            JSONObject jsonObject = new JSONObject(resJson);
            String code = jsonObject.getString("code");
            // Code "50000" sets ERROR_INVALIDATE_APP_ID and returns, while "20001" only logs;
            // neither records a fetch time, so the next call tries the server again.
            if (code.equalsIgnoreCase("50000")) {
                lastStatus = CheckStatus.ERROR_INVALIDATE_APP_ID;
                return;
            } else if (code.equalsIgnoreCase("20001")) {
                QNLogger.error(TAG, "请求服务器数据时，服务器提示频繁");
                return;
            }
            // The fetch time is recorded before the file is written, so a failed write still
            // blocks another fetch for 30 minutes.
            fileCache.putLong(appId, System.currentTimeMillis());
            if (!FileUtils.writeLocalFile(appContext, response)) {
                QNLogger.error(TAG, "写文件到本地时出错");
                throw new Exception("写文件到本地时出错");
            }
            loadLocalFileData(FileUtils.getLocalFilePath(appContext));
        } catch (Exception e) {
            // Network, JSON and write errors all fall back to the cached file, so a failed refresh
            // keeps the last saved configuration.
            loadLocalFileData(FileUtils.getLocalFilePath(appContext));
        }

    }

    /**
     * A null listener stops any scan and unregisters and drops the receiver; otherwise the old
     * receiver is unregistered before a new one is built, so only one scan receiver gets the four
     * scan actions.
     */
    public void setDiscoveryListener(QNBleDeviceDiscoveryListener listener) {
        if (listener == null) {
            if (discoveryReceiver != null) {
                discoveryReceiver.stopScan();
                try {
                    LocalBroadcastManager.getInstance(appContext).unregisterReceiver(discoveryReceiver);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                discoveryReceiver = null;
            }
            QNLogger.info(TAG, "setBleDeviceDiscoveryListener--设置扫描监听QNBleDeviceDiscoveryListener为null");
            return;
        }
        if (discoveryReceiver != null) {
            try {
                LocalBroadcastManager.getInstance(appContext).unregisterReceiver(discoveryReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        discoveryListener = listener;
        // The receiver gets the handler and application context so it can post back results;
        // startBleDeviceDiscovery needs both this receiver and discoveryListener to be set.
        discoveryReceiver = new DeviceScanReceiver(listener, handler, appContext);
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_device_appear");
        filter.addAction("action_start_scan");
        filter.addAction("action_stop_scan");
        filter.addAction("action_scan_fail");
        LocalBroadcastManager.getInstance(appContext).registerReceiver(discoveryReceiver, filter);
        QNLogger.info(TAG, "setBleDeviceDiscoveryListener--设置扫描监听QNBleDeviceDiscoveryListener成功");
    }

    /**
     * Replaces both the data and scale-event receivers; a null listener only unregisters them,
     * after which connectDevice fails with ERROR_MISS_DATA_LISTENER. On a phone without BLE it
     * returns early and leaves any existing receivers in place.
     */
    public void setDataListener(QNScaleDataListener listener) {
        if (!BleUtils.isBleSupported(appContext)) {
            QNLogger.error(TAG, "setDataListener--手机设备不支持蓝牙BLE");
            return;
        }
        if (dataReceiver != null) {
            LocalBroadcastManager.getInstance(appContext).unregisterReceiver(dataReceiver);
            dataReceiver = null;
        }
        if (scaleEventReceiver != null) {
            LocalBroadcastManager.getInstance(appContext).unregisterReceiver(scaleEventReceiver);
            scaleEventReceiver = null;
        }
        if (listener == null) {
            QNLogger.info(TAG, "setDataListener--listener==null");
            return;
        }
        QNLogger.info(TAG, "setDataListener--设置蓝牙数据监听");
        // The receivers start with whatever bleDevice and qnUser are current; connectDevice later
        // passes them the new device and user through addDevice and setUser.
        dataReceiver = new DataEventReceiver(bleDevice, qnUser, listener);
        registerDataReceiver();
        QNLogger.info(TAG, "setDataListener--设置秤事件监听");
        scaleEventReceiver = new ScaleEventReceiver(bleDevice, qnUser, listener);
        registerScaleEventReceiver();

    }

    /**
     * Checks in a fixed order: callback, sdkReady, discovery listener and receiver, then
     * Bluetooth; only when all pass does it start the scan service and report OK.
     */
    public void startBleDeviceDiscovery(@NonNull QNResultCallback callback) {
        if (callback == null) {
            QNLogger.error(TAG, "startBleDeviceDiscovery--callback为null");
            return;
        }
        if (!sdkReady) {
            lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;
            QNLogger.error(TAG, "startBleDeviceDiscovery还未初始化就调用了此方法");
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }
        if (discoveryListener == null || discoveryReceiver == null) {
            lastStatus = CheckStatus.ERROR_MISS_DISCOVERY_LISTENER;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            QNLogger.error(TAG, "startBleDeviceDiscovery--但是没有设置扫描监听");
            return;
        }
        if (!checkBle(callback)) {
            QNLogger.error(TAG, "startBleDeviceDiscovery--蓝牙检测未通过，未开启扫描");
            return;
        }
        QNConfig config = QNConfigManager.getInstance().getConfig();
        // Continuous scanning follows the config, but is forced on when BleUtils says location is
        // not required; with continuous mode off in the config and location not required, the flag
        // is still true.
        boolean continuousFlag = false;
        if (config != null) {
            continuousFlag = config.isContinuousMode();
            if (config.isFilterEnabled()) {
                startAdvertise(config);
            }
        }
        if (BleUtils.isLocationNotRequired(appContext)) {
            continuousFlag = true;
        }
        BleScanService.startScan(appContext, "qn-sdk-scan", continuousFlag);
        QNLogger.info(TAG, "startBleDeviceDiscovery--开始蓝牙扫描");
        lastStatus = CheckStatus.OK;
        callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
    }

    /**
     * Stops the enhanced advertisement when filtering is on, then stops the scan unless a
     * broadcast scale is connected; the callback always gets the current lastStatus, since this
     * method does not change it.
     */
    public void stopBleDeviceDiscovery(QNResultCallback callback) {
        QNLogger.info(TAG, "进入stopBleDeviceDiscovery");
        QNConfig qnConfig = QNConfigManager.getInstance().getConfig();
        if (null != qnConfig && qnConfig.isFilterEnabled()) {
            stopAdvertise();
        }

        // Broadcast scales keep scanning; the listener is only told the scan stopped
        if (null != bleDevice && discoveryListener != null &&
                (bleDevice.getProtocolLevel() == 124 || bleDevice.getProtocolLevel() == 121 || bleDevice.getProtocolLevel() == 120 || bleDevice.getProtocolLevel() == 123)) {
            discoveryListener.onStopScan();
            if (callback != null) {
                callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            }
            QNLogger.info(TAG, "是广播秤 return");
            return;
        }

        // With no receiver set there is nothing to stop, and the call still reports through the
        // callback if one is given.
        if (discoveryReceiver != null) {
            discoveryReceiver.stopScan();
            QNLogger.info(TAG, "stopBleDeviceDiscovery--停止蓝牙扫描");
        }
        if (callback == null) {
            QNLogger.info(TAG, "stopBleDeviceDiscovery--callback==null");
            return;
        }

        callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
    }

    /**
     * Delegates to buildUserWithConfig with no indicator config.
     */
    public QNUser buildUser(@NonNull String userId, int height, @NonNull String gender,
                            @NonNull Date birthDay, int athleteType, @NonNull UserShape userShape, @NonNull UserGoal userGoal,
                            double clothesWeight, int index, int serverTimeStamp,
                            @NonNull QNResultCallback callback) {
        return buildUserWithConfig(userId, height, gender, birthDay, athleteType,
                userShape, userGoal, clothesWeight, index, serverTimeStamp, null, callback);
    }

    /**
     * Validates each argument in a fixed order and returns a new QNUser with OK, or null after
     * calling back with the first error found; on success lastStatus is left as it was, and the
     * user is not stored here, only passed later to connectDevice.
     */
    public QNUser buildUserWithConfig(@NonNull String userId, int height, @NonNull String gender,
                                                        @NonNull Date birthDay, int athleteType, @NonNull UserShape userShape, @NonNull UserGoal userGoal,
                                                        double clothesWeight, int index, int serverTimeStamp, QNIndicateConfig config, @NonNull QNResultCallback callback) {
        CheckStatus checkStatus;

        if (callback == null) {
            QNLogger.error(TAG, "buildUser--callback==null");
            return null;
        }
        if (!sdkReady) {
            QNLogger.error(TAG, "buildUser--还未初始化SDK就调用了此方法");
            lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }
        QNUser qnUser;
        if (userShape == null) {
            QNLogger.error(TAG, "buildUser--userShape==null");
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        } else if (userGoal == null) {
            QNLogger.error(TAG, "buildUser--userGoal==null");
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        } else if (gender == null || !(gender.equals("male") || gender.equals("female"))) {
            QNLogger.error(TAG, "buildUser--设置gender异常;gender:" + gender);
            lastStatus = CheckStatus.ERROR_USER_GENDER;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        } else if (userId == null) {
            QNLogger.error(TAG, "buildUser--userId==null");
            checkStatus = CheckStatus.ERROR_USER_ID_EMPTY;
            lastStatus = checkStatus;
            callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            return null;
        } else if (birthDay == null) {
            QNLogger.error(TAG, "buildUser--birthDay==null");
            lastStatus = CheckStatus.ERROR_USER_BIRTHDAY;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        } else if (DateUtils.getAge(birthDay) < 0) {
            QNLogger.error(TAG, "buildUser--设置birthDay异常;birthDay:" + DateUtils.format(birthDay));
            checkStatus = CheckStatus.ERROR_USER_BIRTHDAY;
            lastStatus = checkStatus;
            callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            return null;
        } else if (athleteType != 0 && athleteType != 1) {
            QNLogger.error(TAG, "buildUser--模式设置参数异常");
            checkStatus = CheckStatus.ERROR_USER_ATHLETE_TYPE;
            lastStatus = checkStatus;
            callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            return null;
        } else {
            // AlgorithmMatcher returns -1 when the shape and goal pair has no algorithm, which
            // fails with ERROR_USER_SHAPE_GOAL_TYPE before the numeric checks run.
            int algorithm = AlgorithmMatcher.match(userShape, userGoal);
            if (algorithm == -1) {
                QNLogger.error(TAG, "buildUser--算法匹配失败:userShape:" + userShape.getCode() + ";userGoal:" + userGoal.getCode());
                checkStatus = CheckStatus.ERROR_USER_SHAPE_GOAL_TYPE;
                lastStatus = checkStatus;
                callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
                return null;
            } else if (clothesWeight < 0) {
                QNLogger.error(TAG, "buildUser--clothesWeight小于0:" + clothesWeight);
                checkStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
                lastStatus = checkStatus;
                callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
                return null;
            } else if (index < 0) {
                QNLogger.error(TAG, "buildUser--index:" + index);
                checkStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
                lastStatus = checkStatus;
                callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
                return null;
            } else if (serverTimeStamp < 0) {
                QNLogger.error(TAG, "buildUser--secret:" + serverTimeStamp);
                checkStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
                lastStatus = checkStatus;
                callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
                return null;
            } else {
                qnUser = new QNUser().build(userId, height, gender, birthDay, athleteType, userShape,
                        userGoal, clothesWeight, index, serverTimeStamp, config);
                checkStatus = CheckStatus.OK;
                callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
                return qnUser;
            }
        }
    }

    /**
     * Builds a user with no shape, no goal, no clothes weight, index 0 and server timestamp 0,
     * through the same checks as buildUser.
     */
    public QNUser buildDefaultUser(@NonNull String userId, int height, @NonNull String gender,
                                   @NonNull Date birthDay, int athleteType, @NonNull QNResultCallback callback) {
        return buildUser(userId, height, gender, birthDay, athleteType, UserShape.SHAPE_NONE,
                UserGoal.GOAL_NONE, 0, 0, 0, callback);
    }

    /**
     * Validates state and arguments, copies the user into a BleUser, resolves the algorithm and
     * scale mode, then starts the service that fits the device's protocol level and type flags; OK
     * is reported once the service start has been requested, not when the link is made.
     */
    public void connectDevice(@NonNull QNBleDevice device, QNUser qnUser,
                              @NonNull QNResultCallback callback) {

        if (callback == null) {
            QNLogger.info(TAG, "connectDevice--callback==null");
            return;
        } else if (!sdkReady) {
            lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;
            QNLogger.error(TAG, "connectDevice还未初始化就调用了此方法");
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            QNLogger.error(TAG, "connectDevice--" + lastStatus.getMsg());
            return;
        } else if (device == null || TextUtils.isEmpty(device.getMac())) {
            QNLogger.error(TAG, "connectDevice--device==null");
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }
        // With no user a fixed default is built: height 170, male, born 30 years before now, no
        // shape or goal, so broadcast scales can still be measured.
        if (qnUser == null) {
            QNLogger.error(TAG, "connectDevice--qnUser==null,构建默认user");
            QNUser user = new QNUser();
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.YEAR, -30);
            Date date = cal.getTime();
            qnUser = user.build("123456789", 170, "male",
                    date, 0, UserShape.SHAPE_NONE, UserGoal.GOAL_NONE, 0, 0, 0, null);
            QNLogger.error(TAG, "构建用户:" + qnUser);
        }
        // Both receivers come from setDataListener, which has to run before connecting.
        if (dataReceiver == null) {
            lastStatus = CheckStatus.ERROR_MISS_DATA_LISTENER;
            QNLogger.error(TAG, "connectDevice--mDataEventReceiver==null");
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }
        if (scaleEventReceiver == null) {
            lastStatus = CheckStatus.ERROR_MISS_DATA_LISTENER;
            QNLogger.error(TAG, "connectDevice--mScaleEventReceiver==null");
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }
        if (!checkBle(callback)) {
            return;
        }
        // A null BleUser is reported as a gender error, the case the log names.
        BleUser bleUser = qnUser.toBleUser(qnUser, device.isProtocolLevel140());
        if (bleUser == null) {
            QNLogger.error("QNUser", "connectDevice--qnUser中的性别设置异常");
            lastStatus = CheckStatus.ERROR_USER_GENDER;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }
        // From here the device and user are kept and shared with the connection, data and
        // scale-event receivers, so later broadcasts are matched to this device.
        this.bleDevice = device;
        this.qnUser = qnUser;
        if (connectionReceiver != null) {
            connectionReceiver.putDevice(device);
        }
        if (dataReceiver != null) {
            dataReceiver.addDevice(device);
            dataReceiver.setUser(qnUser);
        }
        if (scaleEventReceiver != null) {
            scaleEventReceiver.addDevice(device);
            scaleEventReceiver.setUser(qnUser);
        }

        QNConfig qnConfig = QNConfigManager.getInstance().getConfig();
        // A missing config counts as measure mode 0 before conversion.
        int scaleMode = UnitConverter.convert(qnConfig == null ? 0 : qnConfig.getMeasureMode());

        BleScaleConfig bleScaleConfig = ScaleConfigManager.getInstance().getConfig();
        bleScaleConfig.setScaleMode(scaleMode);

        if (null != qnConfig) {
            // Unit mode 0 becomes 1 and 1 becomes 2 in the scale config; any other value leaves
            // the scale config's unit mode as it was.
            if (qnConfig.getUnitMode() == 0) {
                bleScaleConfig.setUnitMode(1);
            } else if (1 == qnConfig.getUnitMode()) {
                bleScaleConfig.setUnitMode(2);
            }
        }

        ScaleConfigManager.getInstance().setConfig(bleScaleConfig);


        BleScale bleScale = new BleScale();

        // Algorithm selection: a failed match aborts; a match of 0 or 10 is replaced by the
        // device's protocol id; a user-set algorithm overrides that; a protocol id of 1 forces 1.
        // For a match of 0, protocol id 3 and no user algorithm, the result is 3.
        int ALGORITHM_ID = AlgorithmMatcher.match(qnUser.getUserShape(), qnUser.getUserGoal());
        if (ALGORITHM_ID == -1) {
            lastStatus = CheckStatus.ERROR_USER_SHAPE_GOAL_TYPE;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            QNLogger.error(TAG, "connectDevice--匹配算法失败:" + lastStatus.getMsg());
            return;
        }
        if (ALGORITHM_ID == 0 || ALGORITHM_ID == 10) {
            ALGORITHM_ID = device.getProtocolId();
        }
        if (qnUser.isAlgorithmSet()) {
            ALGORITHM_ID = qnUser.getAlgorithm();
        }
        if (device.getProtocolId() == 1) {
            ALGORITHM_ID = 1;
        }
        QNLogger.debug(TAG, "传入的用户信息 " + qnUser);
        QNLogger.debug(TAG, "fmf: " + FileDataStore.fmf);
        QNLogger.debug(TAG, "connectDevice--使用算法:" + ALGORITHM_ID);
        bleScale.setAlgorithm(ALGORITHM_ID);
        bleScale.setMac(device.getMac());
        bleScale.setModeId(device.getModeId());

        QNLogger.debug(TAG, "connectDevice--秤类型:" + device.getProtocolLevel());
        QNLogger.debug(TAG, "connectDevice--DecoderDeviceType:" + device.getTypeCode());
        // Level 120 without unit change gives 120 or 121 depending on isMeasurable, unit change
        // gives 124, legacy 130, else 100; the 140, 160 and plain BLE branches below replace it
        // with the device's type code.
        int deviceType;
        if (device.getProtocolLevel() == 120 && !device.isSupportUnitChange()) {
            if (!device.isMeasurable()) {
                deviceType = 120;
            } else {
                deviceType = 121;
            }
        } else if (device.isSupportUnitChange()) {
            deviceType = 124;
        } else if (device.isLegacy()) {
            deviceType = 130;
        } else {
            deviceType = 100;
        }
        bleScale.setDeviceType(deviceType);

        // Broadcast scales are read from advertisements, so the broadcast service starts with the
        // same continuous-flag rule as startBleDeviceDiscovery, and the config's scan mode is set
        // to 0.
        if (device.getProtocolLevel() == 120 || device.isSupportUnitChange()) {
            QNConfig qnBleConfig = QNConfigManager.getInstance().getConfig();
            boolean continuousFlag = false;
            if (null != qnBleConfig) {
                continuousFlag = qnBleConfig.isContinuousMode();
                if (qnBleConfig.isFilterEnabled()) {
                    startAdvertise(qnBleConfig);
                }
                qnBleConfig.setScanMode(0);
            }
            if (BleUtils.isLocationNotRequired(appContext)) {
                continuousFlag = true;
            }
            ScaleBroadcastService.start(appContext, bleScale, bleUser, continuousFlag);
            QNLogger.info(TAG, "connectDevice--开启蓝牙广播秤连接服务");


        } else if (device.getProtocolLevel() == 140) {
            // Wi-Fi details are copied only when the connection receiver holds a Wi-Fi config.
            if (connectionReceiver != null) {
                final QNWiFiConfig qnWiFiConfig = connectionReceiver.getWifiConfig();
                if (qnWiFiConfig != null) {
                    final QNUserScaleConfig scaleConfig = new QNUserScaleConfig();
                    final WSPWiFIInfo wspwiFiInfo = new WSPWiFIInfo();
                    wspwiFiInfo.setSsid(qnWiFiConfig.getSsid());
                    wspwiFiInfo.setPassword(qnWiFiConfig.getPassword());
                    wspwiFiInfo.setServerUrl(qnWiFiConfig.getServerUrl());
                    // The encrypt key and OTA URL come from a newly built QNUserScaleConfig, so
                    // they carry whatever that class sets on construction.
                    wspwiFiInfo.setEncryptKey(scaleConfig.getEncryptKey());
                    wspwiFiInfo.setOtaUrl(scaleConfig.getOtaUrl());
                    bleScale.setWifiInfo(wspwiFiInfo);
                }
            }
            bleScale.setDeviceType(device.getTypeCode());
            bleScale.setEnableSync(device.isEnableSync());
            // The user's algorithm is resolved against the one chosen above; an extended device
            // then overrides it with 7.
            int algorithmId = AlgorithmMatcher.resolve(bleUser.getAlgorithm(), ALGORITHM_ID);
            bleUser.setAlgorithm(algorithmId);

            bleUser.setNeedSync(true);
            bleUser.setNeedRegister(true);
            bleScale.setImpedanceMode(device.hasImpedanceMode());
            if (device.isExtended()) {
                bleScale.setExtended(true);
                bleUser.setAlgorithm(7);

            }

            // Special-type devices go to the VA manager with the user's height, body-fat,
            // heart-rate and balance flags; the scale and user are kept for getBleScale,
            // getBleUser and the OTA failure mac fallback.
            if (device.isSpecialTypeCode()) {
                bleScale.setSpecialMode(true);
                int heightCm = qnUser.getHeight();
                bleUser.setHeight(heightCm);

                bleScale.setBodyFat(device.hasBodyFat());
                bleScale.setHeartRate(device.hasHeartRate());
                bleScale.setBalance(device.hasBalance());
                ScaleVAManagerService.getInstance(appContext).connect(appContext, bleScale, bleUser);
                this.bleScale = bleScale;
                this.bleUser = bleUser;
                QNLogger.info(TAG, "connectDevice--开启va蓝牙体脂秤连接服务");
            } else {
                if (device.isTypeCode131()) {
                    bleScale.setWeightOnly(device.isWeightOnly());
                    bleScale.setSpecialMode(device.isSpecialMode());
                    ScaleWspBleService.start(appContext, bleScale, bleUser);
                    QNLogger.info(TAG, "connectDevice--开启wsp蓝牙体脂秤连接服务");

                }else if (device.isDualTypeCode()){
                    bleScale.setWeightOnly(device.isWeightOnly());
                    bleScale.setSpecialMode(device.isSpecialMode());
                    ScaleNewWspService.startScale(appContext, bleScale, bleUser);
                    QNLogger.info(TAG, "connectDevice--开启新版wsp蓝牙体脂秤连接服务");
                }else {
                    QNLogger.error(TAG, "connectDevice--连接不支持的设备!");
                    // Reports the unsupported device and returns, while bleDevice is already set.
                    lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
                    callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
                    return;
                }
            }

        } else {
            // In broadcast mode nothing is started and only a message is logged, yet the method
            // still goes on to report OK.
            if (device.isBroadcastMode()) {
                try {
                    QNLogger.error(TAG, "connectDevice--开启蓝牙乐福秤连接服务,但是该版本已经屏蔽此功能");
                } catch (Exception e) {
                    QNLogger.error(TAG, "connectDevice--乐福秤连接服务不存在");
                }

            } else if (device.getProtocolLevel() == 160) {
                bleScale.setDeviceType(device.getTypeCode());
                HeightScaleBleService.start(appContext, bleScale, bleUser);
                QNLogger.info(TAG, "connectDevice--开启身高一体机连接服务");
            } else {
                bleScale.setDeviceType(device.getTypeCode());
                // Type code 127 sets algorithm 7 on both the scale and the user, replacing the one
                // chosen earlier.
                if (device.getTypeCode() == 127) {
                    bleScale.setAlgorithm(7);
                    bleUser.setAlgorithm(7);
                }
                ScaleBleService.start(appContext, bleScale, bleUser);
                QNLogger.info(TAG, "connectDevice--开启蓝牙体脂秤连接服务");
            }
        }
        lastStatus = CheckStatus.OK;
        callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
        QNLogger.info(TAG, "connectDevice--蓝牙连接服务开启成功,开始连接");


    }

    @Deprecated
    public String formatWeight(double weight, int unit) {
        // Converts the unit code with UnitConverter before formatting, so callers pass the public
        // unit values.
        return WeightFormatter.format(weight, UnitConverter.convert(unit));
    }

    /**
     * Rejects a null callback, an uninitialized SDK and an empty mac before disconnectInternal
     * chooses what to stop.
     */
    public void disconnectDevice(@NonNull String bleMac, @NonNull QNResultCallback callback) {
        if (callback == null) {
            QNLogger.error(TAG, "disconnectDevice--callback==null");
            return;
        }
        if (!sdkReady) {
            lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            QNLogger.error(TAG, "disconnectDevice--还未初始化就调用了此方法");
            return;
        }

        if (TextUtils.isEmpty(bleMac)) {
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            QNLogger.error(TAG, "设置断开的设备mac为Null");
            return;
        }

        disconnectInternal(bleMac, callback);
    }

    /**
     * Never returns null; when the manager holds no config a new QNConfig is returned, and changes
     * to it are not stored in the manager.
     */
    public QNConfig getConfig() {
        QNConfig qnConfig = QNConfigManager.getInstance().getConfig();
        if (qnConfig == null) {
            qnConfig = new QNConfig();
        }
        return qnConfig;
    }


    public BleScale getBleScale() {
        return bleScale;
    }

    public BleUser getBleUser() {
        return bleUser;
    }

    /**
     * Checks the callback, app id, file path and BLE support, stores the app id, then loads the
     * file in FileLoadTask, which answers the callback; the connection receivers are registered in
     * the same call, before the file result arrives.
     */
    public void initSdk(@NonNull String appId, @NonNull String firstDataFile, @NonNull QNResultCallback callback) {
        if (callback == null) {
            QNLogger.error(TAG, "initSdk--callback为null");
            return;
        }
        if (appId == null) {
            QNLogger.error(TAG, "initSdk--appId为null");
            lastStatus = CheckStatus.ERROR_INVALIDATE_APP_ID;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }
        if (firstDataFile == null) {
            QNLogger.error(TAG, "initSdk--firstDataFile为null");
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }
        if (!BleUtils.isBleSupported(appContext)) {
            lastStatus = CheckStatus.ERROR_BLUETOOTH_UNSUPPORTED;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            QNLogger.error(TAG, "initSdk--手机设备不支持蓝牙BLE");
            return;
        }
        // The app id is also published to BleScaleData, so measurement code can read the current
        // id.
        this.appId = appId;
        BleScaleData.NOW_APP_ID = appId;
        try {
            // The callback goes into a field because the static task reaches this object only
            // through its weak reference; afterExecute clears it.
            resultCallback = callback;
            new FileLoadTask(this).execute(firstDataFile);

        } catch (Exception e) {
            e.printStackTrace();
            QNLogger.error(TAG, "读取文件数据异常：" + e);
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
        }
        // Reached after the task is started or failed to start, so every initSdk call past the BLE
        // check creates and registers new connection and adapter receivers.
        registerConnectionReceivers();

    }

    /**
     * Runs initFromFile inside the task's runInBackground step with the stored callback, keeping
     * QNBleApi behind a weak reference so the task does not hold it.
     */
    private static class FileLoadTask extends WeakAsyncTask<String, Integer, Void, QNBleApi> {

        public FileLoadTask(QNBleApi bleApi) {
            super(bleApi);
        }

        @Override
        protected Void runInBackground(QNBleApi bleApi, String... strings) {
            String s = strings[0];
            // With an empty path or no stored callback only a log line is written, and the
            // caller's callback never fires.
            if (!TextUtils.isEmpty(s) && bleApi.resultCallback != null) {
                bleApi.initFromFile(strings[0], false, bleApi.resultCallback);
            } else {
                QNLogger.error("QNAsyncTask", "doInBackground中数据异常:" + s);
            }
            return null;
        }

        @Override
        protected void beforeExecute(QNBleApi qnBleApi) {

        }

        @Override
        protected void afterExecute(QNBleApi qnBleApi, Void unused) {
            qnBleApi.resultCallback = null;
        }
    }

    /**
     * Handler bound to the Looper of the thread that constructs it; disconnectInternal posts its
     * delayed results here and DeviceScanReceiver receives it, while the context is held weakly.
     */
    private static class WeakContextHandler extends Handler {
        private final WeakReference<Context> contextWeakRef;

        public WeakContextHandler(Context context) {
            contextWeakRef = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            Context context = contextWeakRef.get();
        }
    }
}
