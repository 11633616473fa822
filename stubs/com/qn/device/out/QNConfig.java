/*
 * Stand-in for the QN scale SDK (a Bluetooth body-composition scale vendor library that is not
 * served by any registry): only the members the app calls. See the README.
 */
package com.qn.device.out;

import com.qn.device.listener.QNResultCallback;

/**
 * The SDK settings; the unit is 0 for kilograms and 1 for pounds.
 */
public class QNConfig {
    private int unit;

    QNConfig() {
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public void save(QNResultCallback callback) {
        callback.onResult(QNBleApi.CODE_SUCCESS, QNBleApi.MESSAGE_SUCCESS);
    }
}
