package com.qn.device.listener;

import com.qn.device.out.QNBleDevice;
import com.qn.device.out.QNScaleData;
import com.qn.device.out.QNScaleStoreData;

import java.util.List;

/**
 * 基本秤状态监听
 */
public interface QNScaleDataListener {
    /**
     * 测量开始
     *
     * @param device       BLE设备信息
     * @param hasDisplayed 显示状态
     */
    void onStart(QNBleDevice device, int hasDisplayed);

    /**
     * 心率检测进度
     *
     * @param device  BLE设备信息
     * @param current 当前进度
     */
    void onProgress(QNBleDevice device, int current);

    /**
     * 测量错误
     *
     * @param device 蓝牙设备
     * @param cmd    命令
     */
    void onMeasureError(QNBleDevice device, int cmd);

    /**
     * 秤状态变更
     *
     * @param device 蓝牙设备
     * @param status 状态
     */
    void onStatusChanged(QNBleDevice device, int status);

    /**
     * 扫描到秤的名字
     *
     * @param device BLE设备信息
     * @param cmdStr name
     */
    void onNameFound(QNBleDevice device, String cmdStr);

    /**
     * 获取历史数据
     *
     * @param device BLE设备信息
     * @param data   历史数据
     */
    void onStoredData(QNBleDevice device, List<QNScaleStoreData> data);

    /**
     * 连接结果
     *
     * @param device BLE设备信息
     * @param cmd    code
     * @param result 是否主动断开
     */
    void onMeasureResult(QNBleDevice device, int cmd, boolean result);

    /**
     * 实时测量信息回调
     *
     * @param device BLE设备信息
     * @param data   测量数据
     */
    void onScaleData(QNBleDevice device, QNScaleData data);
    /**
     * 秤重量变化
     * @param device 蓝牙设备信息
     * @param weigh 重量
     */
    void onWeightChanged(QNBleDevice device, double weigh);
}
