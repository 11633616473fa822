/*
 * Logs whether advertising settings were applied, writing a success or failure message under the
 * tag of the assigned device, which must be set before either callback fires.
 */
package com.qn.device.out;

import com.dravanex.scale.decoder.AdvertiseStatusCallback;

import qnsdk.internal.core.util.QNLogger;

class AdvertiseCallbackLogger implements AdvertiseStatusCallback {

    QNBleBroadcastDevice device;

    @Override
    public void onSetSuccess() {
        QNLogger.log(device.tag, "AdvertiseStatusCallback(),设置成功");
    }

    @Override
    public void onSetFailure() {
        QNLogger.log(device.tag, "AdvertiseStatusCallback(),设置失败");
    }
}
