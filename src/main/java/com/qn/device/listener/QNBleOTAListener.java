package com.qn.device.listener;

import com.qn.device.out.QNBleDevice;

/**
 * Progress and result callbacks for an OTA upgrade. onVersionChecked reports both the current and
 * target versions as ints.
 */
public interface QNBleOTAListener {
    /**
     * 更新进度
     *
     * @param device
     * @param probress
     */
    void onProgress(QNBleDevice device, int probress);

    /**
     * 版本检测
     *
     * @param device 蓝牙设备
     * @param currentVersion  当前版本
     * @param upgradeVersion  升级版本
     */
    void onVersionChecked(QNBleDevice device,int currentVersion,int upgradeVersion);

    /**
     * ota开始升级
     *
     * @param device
     */
    void onStart(QNBleDevice device);

    /**
     * 升级成功
     *
     * @param device
     */
    void onSuccess(QNBleDevice device);

    /**
     * 升级失败
     *
     * @param device
     */
    void onFailure(QNBleDevice device);
}
