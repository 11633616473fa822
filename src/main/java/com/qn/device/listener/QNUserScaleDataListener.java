package com.qn.device.listener;

import com.qn.device.out.QNBleDevice;
import com.qn.device.out.QNUser;

/**
 * 用户秤状态监听
 */
public interface QNUserScaleDataListener extends QNScaleDataListener {
    /**
     * 秤返回用户之后回调
     *
     * @param device   BLE设备信息
     * @param userInfo 用户信息
     */
    void onUserSelected(QNBleDevice device, QNUser userInfo);

    /**
     * 设置秤用户
     *
     * @param device BLE设备信息
     * @param user   用户信息
     * @return index 返回用户在秤中的索引
     */
    String onUserRequested(QNBleDevice device, QNUser user);
}
