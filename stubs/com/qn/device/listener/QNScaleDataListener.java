/*
 * Stand-in for the QN scale SDK (a Bluetooth body-composition scale vendor library that is not
 * served by any registry): only the members the app calls. See the README.
 */
package com.qn.device.listener;

import com.qn.device.out.QNBleDevice;
import com.qn.device.out.QNScaleData;
import com.qn.device.out.QNScaleStoreData;

import java.util.List;

public interface QNScaleDataListener {
    void onStart(QNBleDevice device, int hasDisplayed);

    void onProgress(QNBleDevice device, int current);

    void onMeasureError(QNBleDevice device, int cmd);

    void onStatusChanged(QNBleDevice device, int status);

    void onNameFound(QNBleDevice device, String cmdStr);

    void onStoredData(QNBleDevice device, List<QNScaleStoreData> data);

    void onMeasureResult(QNBleDevice device, int cmd, boolean result);

    void onScaleData(QNBleDevice device, QNScaleData data);

    void onWeightChanged(QNBleDevice device, double weight);
}
