package com.qn.device.listener;

/**
 * BleApi运行结果回调
 */
public interface QNResultCallback {
    /**
     * 任务的运行结果会在这个函数中给出
     *
     * @param code 结果码
     * @param msg  说明消息
     */
    void onResult(int code, String msg);
}
