/*
 * Stand-in for the QN scale SDK (a Bluetooth body-composition scale vendor library that is not
 * served by any registry). A scale can not be rebuilt here: this stand-in keeps the SDK's calls and
 * answers, converts weights, and never finds a scale. Only the members the app calls. See the README.
 */
package com.qn.device.out;

import android.bluetooth.BluetoothManager;
import android.content.Context;

import com.qn.device.listener.QNBleDeviceDiscoveryListener;
import com.qn.device.listener.QNResultCallback;
import com.qn.device.listener.QNScaleDataListener;

import java.util.Date;
import java.util.Locale;

public class QNBleApi {
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_BLUETOOTH_OFF = 2;
    public static final int CODE_DEVICE_NOT_CONNECTED = 3;
    public static final int CODE_INVALID_USER = 4;
    public static final String MESSAGE_SUCCESS = "success";

    private static final double POUNDS_PER_KILOGRAM = 2.2046226;

    private static QNBleApi instance;

    private final Context context;
    private final QNConfig config = new QNConfig();
    private QNBleDeviceDiscoveryListener discoveryListener;
    private QNScaleDataListener dataListener;
    private boolean scanning;

    private QNBleApi(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized QNBleApi getInstance(Context context) {
        if (instance == null) {
            instance = new QNBleApi(context);
        }
        return instance;
    }

    public void setDiscoveryListener(QNBleDeviceDiscoveryListener listener) {
        discoveryListener = listener;
    }

    public void setDataListener(QNScaleDataListener listener) {
        dataListener = listener;
    }

    public QNConfig getConfig() {
        return config;
    }

    public void initSdk(String appId, String firstDataFile, QNResultCallback callback) {
        callback.onResult(CODE_SUCCESS, MESSAGE_SUCCESS);
    }

    /**
     * Scanning needs Bluetooth to be on; no scale answers this stand-in, so none is discovered.
     */
    public void startBleDeviceDiscovery(QNResultCallback callback) {
        if (!isBluetoothEnabled()) {
            if (discoveryListener != null) {
                discoveryListener.onScanFail(CODE_BLUETOOTH_OFF);
            }
            callback.onResult(CODE_BLUETOOTH_OFF, "bluetooth is off");
            return;
        }
        scanning = true;
        if (discoveryListener != null) {
            discoveryListener.onStartScan();
        }
        callback.onResult(CODE_SUCCESS, MESSAGE_SUCCESS);
    }

    public void stopBleDeviceDiscovery(QNResultCallback callback) {
        if (scanning && discoveryListener != null) {
            discoveryListener.onStopScan();
        }
        scanning = false;
        callback.onResult(CODE_SUCCESS, MESSAGE_SUCCESS);
    }

    /**
     * The gender must be "male" or "female" and the birthday not in the future; otherwise the
     * callback hears why and no user is made.
     */
    public QNUser buildUser(String userId, int height, String gender, Date birthDay, int athleteType,
                            QNResultCallback callback) {
        if (!"male".equals(gender) && !"female".equals(gender)) {
            callback.onResult(CODE_INVALID_USER, "gender must be male or female");
            return null;
        }
        if (birthDay == null || birthDay.after(new Date())) {
            callback.onResult(CODE_INVALID_USER, "birthday is in the future");
            return null;
        }
        callback.onResult(CODE_SUCCESS, MESSAGE_SUCCESS);
        return new QNUser(userId, height, gender, birthDay, athleteType);
    }

    /**
     * Both arguments are ignored and every call fails with CODE_DEVICE_NOT_CONNECTED, so the data
     * listener set here is never called with a reading; the SDK itself tries to connect to the
     * scale over Bluetooth.
     */
    public void connectDevice(QNBleDevice device, QNUser user, QNResultCallback callback) {
        callback.onResult(CODE_DEVICE_NOT_CONNECTED, "the scale did not answer");
    }

    public void disconnectDevice(String mac, QNResultCallback callback) {
        callback.onResult(CODE_SUCCESS, MESSAGE_SUCCESS);
    }

    /**
     * The weight in the given unit (0 kilograms, 1 pounds) as text with its unit, e.g. "176.4lb".
     */
    public String convertWeightWithTargetUnit(double weightInKg, int unit) {
        if (unit == 1) {
            return String.format(Locale.US, "%.1flb", weightInKg * POUNDS_PER_KILOGRAM);
        }
        return String.format(Locale.US, "%.1fkg", weightInKg);
    }

    private boolean isBluetoothEnabled() {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager != null && manager.getAdapter() != null && manager.getAdapter().isEnabled();
    }
}
