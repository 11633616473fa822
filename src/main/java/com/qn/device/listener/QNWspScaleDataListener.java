package com.qn.device.listener;

import com.qn.device.out.QNBleDevice;
import com.qn.device.out.QNUser;

/**
 * wsp功能监听
 */
public interface QNWspScaleDataListener extends QNScaleDataListener {

    /**
     * 键盘确认指令
     * @param device 蓝牙设备信息
     * @param user 用户
     */
    void onUserConfirmed(QNBleDevice device, QNUser user);

    /**
     * 已经创建的用户数据
     * @param device 蓝牙设备信息
     * @param user 用户
     */
    String onUserNameRequested(QNBleDevice device, QNUser user);

    /**
     * 电量回调
     * @param device 蓝牙设备信息
     * @param power 电量
     */
    void onPowerChanged(QNBleDevice device, boolean power);

    /**
     * 接收数据回调
     * @param device 蓝牙设备信息
     * @param text 接收的文本
     */
    void onTextReceived(QNBleDevice device,String text);

    /**
     * 锁码回调
     * @param device 蓝牙设备信息
     * @param lock 是否锁码
     */
    void onLockChanged(QNBleDevice device, boolean lock);
}
