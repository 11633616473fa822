/*
 * Receives firmware update events from OtaEventUtil, each with the scale from
 * ScaleVAManagerService; it is released after onOtaEnd or onOtaFail.
 */
package com.dravanex.scale.ota.jieli;

import com.dravanex.scale.model.BleScale;

/**
 * 杰理OTA监听
 */

public interface OtaListener {

    void onOtaProgress(BleScale bleScaleMessage, int progress, JieLiOtaStep step);


    void onOtaEnd(BleScale bleScaleMessage);

    void onOtaUpgrading(BleScale bleScaleMessage);

    void onOtaFail(BleScale bleScaleMessage, int errorCode);

}
