package com.qn.device.listener;

import com.qn.device.constant.QNBLEState;

/**
 * QN-BleApi状态变更监听接口
 */
public interface QNBleStateListener {

    /**
     * BleApi状态发生变更
     *
     * @param state 变更后的状态
     */
    void onStateChanged(QNBLEState state);
}
