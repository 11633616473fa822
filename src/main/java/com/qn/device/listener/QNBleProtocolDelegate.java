/*
 * Callback that delivers raw protocol bytes with their type and action labels and the source
 * device.
 */
package com.qn.device.listener;

import com.qn.device.out.QNBleDevice;

public interface QNBleProtocolDelegate {
    void onProtocolData(String type, String action, byte[] sourceData, QNBleDevice device);
}
