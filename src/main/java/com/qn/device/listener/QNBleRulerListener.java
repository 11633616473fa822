package com.qn.device.listener;

import com.qn.device.out.QNBleRulerData;
import com.qn.device.out.QNBleRulerDevice;

/**
 * Callbacks for a height ruler. onStart and onStop bracket a session, and measurement events
 * arrive in between.
 */
public interface QNBleRulerListener {

    /**
     * Called when the ruler session starts, before any measurement callbacks.
     */
    void onStart(QNBleRulerDevice device);
    /**
     * @param bleRulerData 身高尺数据
     * @param device       身高尺设备
     */
    void onMeasured(QNBleRulerData bleRulerData, QNBleRulerDevice device);
    /**
     * @param device 身高尺设备
     */
    void onMeasureStart(QNBleRulerDevice device);

    /**
     * 设备测量结束
     *
     * @param device 身高尺设备
     */
    void onMeasureEnd(QNBleRulerDevice device);

    /**
     * 测量中断
     *
     * @param device 身高尺设备
     */
    void onError(QNBleRulerDevice device);

    /**
     * 接收到测量数据
     *
     * @param bleRulerData 身高尺实用数据
     * @param device 身高尺设备
     */
    void onDataUpdated(QNBleRulerData bleRulerData, QNBleRulerDevice device);

    /**
     * 设备回到初始状态
     *
     * @param device 身高尺设备
     */
    void onStop(QNBleRulerDevice device);
}
