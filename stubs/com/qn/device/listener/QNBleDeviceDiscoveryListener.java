/*
 * Stand-in for the QN scale SDK (a Bluetooth body-composition scale vendor library that is not
 * served by any registry): only the members the app calls. See the README.
 */
package com.qn.device.listener;

import com.qn.device.out.QNBleBroadcastDevice;
import com.qn.device.out.QNBleDevice;
import com.qn.device.out.QNBleKitchenDevice;

public interface QNBleDeviceDiscoveryListener {
    void onStopScan();

    void onStartScan();

    void onDeviceDiscover(QNBleDevice device);

    void onKitchenDeviceDiscover(QNBleKitchenDevice device);

    void onBroadcastDeviceDiscover(QNBleBroadcastDevice device);

    void onScanFail(int code);
}
