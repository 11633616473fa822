package com.qn.device.listener;

import com.qn.device.out.QNBleKitchenDevice;

/**
 * Callback set for one kitchen scale. onMeasureStart is expected before weight updates, and
 * onMeasureEnd or onMeasureError closes a measurement.
 */
public interface QNBleKitchenDataListener {
    /**
     * Called when a measurement begins on the given device.
     */
    void onMeasureStart(QNBleKitchenDevice device);
    /**
     * 厨房秤数据回调
     *
     * @param device 厨房秤设备
     * @param value 当前测量中的重量
     */
    void onWeightChanged(QNBleKitchenDevice device, double value);
    /**
     * 单位发生变更
     * @param device 厨房秤设备
     * @param unit 当前的单位
     */
    void onUnitChanged(QNBleKitchenDevice device, int unit);
    /**
     * 测量结束
     *
     * @param device 厨房秤设备
     */
    void onMeasureEnd(QNBleKitchenDevice device);
    /**
     * 测量错误
     *
     * @param device 厨房秤设备
     */
    void onMeasureError(QNBleKitchenDevice device);
}
