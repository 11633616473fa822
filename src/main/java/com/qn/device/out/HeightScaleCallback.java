/*
 * Receives decoded height-scale events and routes them out through the shared QNBleProtocolHandler
 * held in the handler field. Measured, stored, real-time-weight and measure-state events go to the
 * handler's measure presenter when one is set. Outgoing protocol bytes go to its delegate after
 * the characteristic UUID is remapped. Real-time height, height failure, battery, heart-support
 * and stable-weight events become local broadcasts built from the handler's context and MAC
 * address. The handler must be assigned before the decoder fires any callback, since every
 * non-empty method reads it.
 */
package com.qn.device.out;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dravanex.heightscale.decoder.HeightScaleDecoderCallBack;
import com.dravanex.heightscale.model.CompatHeightScaleConfigResult;
import com.dravanex.heightscale.model.HeightModeStatus;
import com.dravanex.scale.model.BleScale;
import com.dravanex.scale.model.ScaleMeasuredBean;
import com.dravanex.scale.utils.ConvertUtils;

import java.util.List;
import java.util.UUID;

import sdk.core.util.log.LogUtils;

/**
 * 测高仪结果回调
 */
class HeightScaleCallback implements HeightScaleDecoderCallBack {
    /**
     * Shared connection state assigned from within the package rather than through the
     * constructor, so it is null until set.
     */
    QNBleProtocolHandler handler;

    public HeightScaleCallback() {
    }

    @Override
    public void onGetData(final ScaleMeasuredBean scaleBean, final BleScale bleProtocol) {
        // Without a presenter the measurement is dropped and nothing is logged.
        if (handler.measurePresenter != null) {
            LogUtils.debug("QNBleProtocolHandler", "Height测量完成---onGetData:---" + scaleBean.toString());
            handler.measurePresenter.handleMeasuredData(scaleBean, bleProtocol);
        }
    }

    @Override
    public void onGetStoredResult(final ScaleMeasuredBean scaleBean, final BleScale bleProtocol) {
    }

    @Override
    public void onGetHeightScaleConfig(final CompatHeightScaleConfigResult config) {

    }

    @Override
    public void onGetRealTimeHeight(final double height, final HeightModeStatus status) {
        // 发送实时身高的广播
        Intent intent = new Intent("com.dravanex.heightscale.ACTION_REAL_TIME_HEIGHT");
        // The address is read from the handler at send time, so it is whatever MAC the handler
        // holds when the event arrives.
        intent.putExtra("com.dravanex.ble.EXTRA_DEVICE_ADDRESS", handler.macAddress);
        intent.putExtra("com.dravanex.heightscale.EXTRA_REAL_TIME_HEIGHT", height);
        // LocalBroadcastManager delivers only to receivers registered in this process, and
        // obtaining its instance needs the handler's context to be set.
        LocalBroadcastManager.getInstance(handler.context).sendBroadcast(intent);
    }

    @Override
    public void onMeasureHeightFail(final HeightModeStatus status) {
        // 发送测量身高失败的广播
        Intent intent = new Intent("com.dravanex.heightscale.ACTION_MEASURE_HEIGHT_FAIL");
        intent.putExtra("com.dravanex.ble.EXTRA_DEVICE_ADDRESS", handler.macAddress);
        LocalBroadcastManager.getInstance(handler.context).sendBroadcast(intent);
    }

    @Override
    public void onGetBattery(final int battery) {
        // 发送获取到电量的广播
        Intent intent = new Intent("com.dravanex.scale.constant.BROADCAST_GET_BATTERY_DATA");
        intent.putExtra("com.dravanex.scale.constant.EXTRA_BATTERY_DATA", battery);
        intent.putExtra("com.dravanex.ble.EXTRA_DEVICE_ADDRESS", handler.macAddress);
        LocalBroadcastManager.getInstance(handler.context).sendBroadcast(intent);
    }

    @Override
    public void onGetIsSupportHeart(final boolean isSupportHeart) {
        // 发送是否支持测心率的广播
        Intent intent = new Intent("com.dravanex.scale.constant.BROADCAST_GET_IS_SUPPORT_DATA");
        // Unlike the battery, height and stable-weight broadcasts, this one carries no device
        // address extra.
        intent.putExtra("com.dravanex.scale.constant.IS_SUPPORT_HEART_DATA", isSupportHeart);
        LocalBroadcastManager.getInstance(handler.context).sendBroadcast(intent);
    }

    @Override
    public void onGetStoredData(final List<ScaleMeasuredBean> scaleData) {
        if (handler.measurePresenter != null) {
            LogUtils.debug("QNBleProtocolHandler", "收到存储数据");
            // Stored records are handed over as one list, with null for the second argument.
            handler.measurePresenter.handleStoredData(scaleData, null);
        }
    }

    @Override
    public void onGetModeId(final String modeId) {
    }

    @Override
    public void onSettingSuccess() {
    }

    @Override
    public void onGetRealTimeWeight(double lengthVal, double weight) {
    }

    @Override
    public void onGetRealTimeHeightWeight(final double realTimeWeight, final HeightModeStatus status) {
        if (handler.measurePresenter != null) {
            LogUtils.debug("QNBleProtocolHandler", "onGetRealTimeWeight:---" + realTimeWeight);
            // Only one weight value is reported here, so it is forwarded as kilograms, with 0.0
            // for pounds and 0 for the gram detail, in the same four-argument form the scale
            // callback uses.
            handler.measurePresenter.handleRealTimeWeight(realTimeWeight, 0.0, 0, null);
        }
    }

    @Override
    public void onGetStableWeight(final double weightKg, final int mode) {
        // 发送获取体重稳定值的广播
        Intent intent = new Intent("com.dravanex.scale.constant.BROADCAST_GET_STABLE_WEIGHT");
        intent.putExtra("com.dravanex.scale.constant.STABLE_WEIGHT", weightKg);
        // The mode integer is passed through unchanged alongside the kilogram value.
        intent.putExtra("com.dravanex.scale.constant.EXTRA_STABLE_WEIGHT_MODE", mode);
        intent.putExtra("com.dravanex.ble.EXTRA_DEVICE_ADDRESS", handler.macAddress);
        LocalBroadcastManager.getInstance(handler.context).sendBroadcast(intent);
    }

    @Override
    public void onMeasureStateChange(final int measureStep) {
        LogUtils.info("QNBleProtocolHandler", "onMeasureStateChange--newState:" + measureStep);
        if (handler.measurePresenter != null) {
            handler.measurePresenter.handleMeasureState(measureStep);
        }
    }

    @Override
    public void onWriteScaleData(final UUID uuid, final byte[] bytes) {
        // The decoder's UUID, or null, is translated by the handler's table into the
        // characteristic string the delegate receives, and the bytes are forwarded unchanged.
        String readUuid = handler.mapToWriteUuid(uuid);
        if (handler.delegate != null) {
            LogUtils.debug("QNBleProtocolHandler", "onWriteBleData---------:" + ConvertUtils.bytesToHex(bytes) + "----------" + readUuid);
            // The service string and device come from the handler, so the delegate receives the
            // connection's current values.
            handler.delegate.onProtocolData(handler.serviceUuidString, readUuid, bytes, handler.device);
        }
    }

    @Override
    public void onGetUuid(final UUID uuid) {

    }

    @Override
    public void onGetRawData(byte[] bytes) {

    }

    @Override
    public void onReady() {

    }

}
