/*
 * Forwards firmware-update broadcasts to a QNBleOTAListener for the bound QNBleDevice, dropping
 * every intent while no device with a non-empty MAC is bound. Each action string calls one
 * listener method, and integer extras, which default to 0, are passed along.
 */
package com.qn.device.out;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.qn.device.listener.QNBleOTAListener;
import sdk.core.impl.log.Logger;

public class OtaEventReceiver extends BroadcastReceiver {

    private QNBleDevice device;
    private QNBleOTAListener listener;


    public QNBleOTAListener getListener() {
        return this.listener;
    }

    /**
     * 接收广播
     */
    @Override
    public void onReceive(Context context, Intent intent) {

        if (intent == null) {
            return;
        }


        if (this.device == null) {
            Logger.error("QNBleOTAEventReceiver", "当前device为null");
            return;
        }
        if (TextUtils.isEmpty(device.getMac())) {
            Logger.error("QNBleOTAEventReceiver", "当前curMac为null");
            return;
        }
        String action = intent.getAction();

        // The mapping as written: start calls onSuccess, upgrading calls onStart, and completed
        // calls onFailure. Failed and the error broadcast call onProgress with the error code, and
        // progress calls onVersionChecked with the progress value and 0. The listener is called
        // without a null check, so it must be set before any matching action arrives.
        switch (action) {
            // 蓝牙开始进入OTA升级
            case "action_ota_start":

                listener.onSuccess(device);
                break;
            // 蓝牙开始写入固件
            case "action_ota_upgrading":
                listener.onStart(device);
                break;

            // 蓝牙升级完成

            case "action_ota_completed":
                listener.onFailure(device);
                break;

            // 蓝牙本次升级失败

            case "action_ota_failed":
            case "com.dravanex.ble.BROADCAST_ERROR":  // 蓝牙本次升级失败

                int errorCode = intent.getIntExtra("com.dravanex.ble.EXTRA_ERROR_CODE", 0);
                listener.onProgress(device, errorCode);
                break;

            // 实时返回写入固件进度
            case "action_ota_progress":
                int progress = intent.getIntExtra("extra_ota_progress", 0);
                listener.onVersionChecked(device, progress, 0);
                break;

        }
    }
}
