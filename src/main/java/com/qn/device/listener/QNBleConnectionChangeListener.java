package com.qn.device.listener;

import com.qn.device.out.QNBleDevice;

/**
 * 连接状态变更回调
 */
public interface QNBleConnectionChangeListener {
    /**
     * 正在连接
     *
     * @param device BLE设备信息
     */
    void onConnecting(QNBleDevice device);

    /**
     * 已连接
     *
     * @param device BLE设备信息
     */
    void onConnected(QNBleDevice device);

    /**
     * 连接断开
     *
     * @param device BLE设备信息
     */
    void onDisconnected(QNBleDevice device);

    /**
     * 连接失败
     *
     * @param device BLE设备信息
     */
    void onConnectFailed(QNBleDevice device,int code);

    /**
     * 服务发现完成
     *
     * @param device BLE设备信息
     */
    void onServiceDiscovered(QNBleDevice device);

    /**
     * 绑定中
     *
     * @param device BLE设备信息
     */
    void onBonding(QNBleDevice device);

    /**
     * 绑定结束
     *
     * @param device BLE设备信息
     */
    void onBondingFinished(QNBleDevice device);
}
