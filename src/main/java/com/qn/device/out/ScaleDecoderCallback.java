/*
 * Receives events from the body-scale decoder and routes them through the shared
 * QNBleProtocolHandler in the handler field. Three write callbacks remap the characteristic UUID
 * and pass outgoing bytes to the handler's delegate. Measurement, stored-data, real-time-weight,
 * SN and state events go to the measure presenter when one is present, while battery,
 * heart-support and scale-model events become local broadcasts. It also answers the decoder's
 * level request by computing fat and BMI levels and writing them back through the handler's
 * decoder.
 */
package com.qn.device.out;

import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dravanex.scale.adapter.DefaultFatAndBmiLevelAdapter;
import com.dravanex.scale.adapter.FatAndBmiLevelAdapter;
import com.dravanex.scale.adapter.LevelAdapterManager;
import com.dravanex.scale.decoder.ble.QNDecoderCallback;
import com.dravanex.scale.decoder.ble.QNDecoderImpl;
import com.dravanex.scale.model.BleScale;
import com.dravanex.scale.model.BleScaleData;
import com.dravanex.scale.model.ScaleMeasuredBean;
import com.dravanex.scale.utils.ConvertUtils;

import java.util.List;
import java.util.UUID;

import sdk.core.util.log.LogUtils;

/**
 * 秤结果回调
 */
class ScaleDecoderCallback implements QNDecoderCallback {
    /**
     * Must be assigned before the decoder calls in, because every forwarding method dereferences
     * it without a null check.
     */
    QNBleProtocolHandler handler;

    @Override
    public void onWriteScaleData(final UUID uuid, final byte[] bytes) {
        // The scale-data, model-data and general BLE writes all take the same path: remap the UUID
        // via the handler, then pass the unchanged bytes to the delegate with the connection's
        // service string and device. Only the log label differs.
        String readUuid = handler.mapToWriteUuid(uuid);
        if (handler.delegate != null) {
            LogUtils.debug("QNBleProtocolHandler", "onWriteScaleData---------:" + ConvertUtils.bytesToHex(bytes) + "----------" + readUuid);
            handler.delegate.onProtocolData(handler.serviceUuidString, readUuid, bytes, handler.device);
        }
    }

    @Override
    public void onWriteModelData(final UUID uuid, final byte[] bytes) {
        String readUuid = handler.mapToWriteUuid(uuid);
        if (handler.delegate != null) {
            LogUtils.debug("QNBleProtocolHandler", "onWriteModelData---------:" + ConvertUtils.bytesToHex(bytes) + "----------" + readUuid);
            handler.delegate.onProtocolData(handler.serviceUuidString, readUuid, bytes, handler.device);
        }
    }

    @Override
    public void onWriteBleData(final UUID uuid, final byte[] bytes) {
        String readUuid = handler.mapToWriteUuid(uuid);
        if (handler.delegate != null) {
            LogUtils.debug("QNBleProtocolHandler", "onWriteBleData---------:" + ConvertUtils.bytesToHex(bytes) + "----------" + readUuid);
            handler.delegate.onProtocolData(handler.serviceUuidString, readUuid, bytes, handler.device);
        }
    }

    @Override
    public void onRequestLevel(final UUID uuid, final ScaleMeasuredBean scaleBean) {
        // Levels are computed from the calculated bean rather than the raw one passed in; if there
        // is none, nothing is written back.
        ScaleMeasuredBean measuredBean = scaleBean.getCalculatedBean();
        // Without a decoder there is nowhere to write the levels, so the request is ignored.
        if (handler.decoder != null) {
            // 用等级适配器计算脂肪和BMI等级
            FatAndBmiLevelAdapter bmiLevelAdapter = LevelAdapterManager.getInstance().getAdapter();
            // An adapter registered with LevelAdapterManager takes priority; otherwise the default
            // adapter supplies the level rules.
            if (bmiLevelAdapter == null) {
                bmiLevelAdapter = new DefaultFatAndBmiLevelAdapter();
            }
            if (measuredBean != null) {
                BleScaleData bleScaleData = measuredBean.getScaleData();
                int fatLevel = bmiLevelAdapter.getFatLevel(bleScaleData);
                // The write that follows casts handler.decoder to QNDecoderImpl, so this path
                // needs that decoder type. It sends the uuid, body fat, fat level, BMI and BMI
                // level together, all taken from the same scale data.
                int bmiLevel = bmiLevelAdapter.getBmiLevel(bleScaleData);
                ((QNDecoderImpl) handler.decoder).writeFatAndBmiLevel(uuid, bleScaleData.getBodyfat(), fatLevel, bleScaleData.getBmi(), bmiLevel);
            }
        }
    }

    @Override
    public void onGetData(ScaleMeasuredBean scaleBean, BleScale bleProtocol) {
        if (handler.measurePresenter != null) {
            LogUtils.debug("QNBleProtocolHandler", "测量完成---onGetData:---" + scaleBean.toString());
            handler.measurePresenter.handleMeasuredData(scaleBean, bleProtocol);
        }
    }

    @Override
    public void onGetStoredResult(ScaleMeasuredBean scaleBean, BleScale bleProtocol) {
    }


    @Override
    public void onGetStoredData(List<ScaleMeasuredBean> scaleData) {
        if (handler.measurePresenter != null) {
            LogUtils.debug("QNBleProtocolHandler", "收到存储数据");
            // Stored records are forwarded as one list, with null for the second argument.
            handler.measurePresenter.handleStoredData(scaleData, null);
        }
    }

    @Override
    public void onGetSingleData(final ScaleMeasuredBean scaleBean) {
    }

    @Override
    public void onMeasureStateChange(int measureStep) {
        LogUtils.info("QNBleProtocolHandler", "onMeasureStateChange--newState:" + measureStep);
        if (handler.measurePresenter != null) {
            handler.measurePresenter.handleMeasureState(measureStep);
        }
    }

    @Override
    public void onGetUnit(int valueWeightUnit) {
    }

    @Override
    public void onGetRealTimeWeight(double weightKg, double weightLb) {
        if (handler.measurePresenter != null) {
            LogUtils.debug("QNBleProtocolHandler", "onGetRealTimeWeight:---" + weightKg);
            // This variant has no gram detail and passes 0 for grams; the detailed variant below
            // passes the decoder's gram value instead.
            handler.measurePresenter.handleRealTimeWeight(weightKg, weightLb, 0, null);
        }
    }

    @Override
    public void onGetRealTimeWeightDetail(final double valueWeightKg, double valueWeightLb, final int valueWeightG) {
        if (handler.measurePresenter != null) {
            LogUtils.debug("QNBleProtocolHandler", "onGetRealTimeWeight:---" + valueWeightKg);
            handler.measurePresenter.handleRealTimeWeight(valueWeightKg, valueWeightLb, valueWeightG, null);
        }
    }

    @Override
    public void onGetStableWeight(final double weightKg, final int mode) {

    }

    @Override
    public void onGetSn(final String sn) {
        if (handler.measurePresenter != null) {
            LogUtils.debug("QNBleProtocolHandler", "收到SN " + sn);
            // The serial number goes only to the presenter; no broadcast is sent.
            handler.measurePresenter.handleSn(sn);
        }
    }

    @Override
    public void onReset() {

    }

    @Override
    public void onGetIsSupportHeart(boolean isSupportHeart) {
        // 发送是否支持测心率的广播
        Intent intent = new Intent("com.dravanex.scale.constant.BROADCAST_GET_IS_SUPPORT_DATA");
        intent.putExtra("com.dravanex.scale.constant.IS_SUPPORT_HEART_DATA", isSupportHeart);
        // Carries no device address extra, unlike the battery broadcast.
        LocalBroadcastManager.getInstance(handler.context).sendBroadcast(intent);
    }

    @Override
    public void onGetBattery(int battery) {
        // 发送获取到电量的广播
        Intent intent = new Intent("com.dravanex.scale.constant.BROADCAST_GET_BATTERY_DATA");
        intent.putExtra("com.dravanex.scale.constant.EXTRA_BATTERY_DATA", battery);
        intent.putExtra("com.dravanex.ble.EXTRA_DEVICE_ADDRESS", handler.macAddress);
        LocalBroadcastManager.getInstance(handler.context).sendBroadcast(intent);
    }

    @Override
    public void onGetHeartRate(int heartRate) {

    }

    @Override
    public void onGetUuid(final UUID uuid) {

    }

    @Override
    public void onGetRawData(byte[] bytes) {

    }

    @Override
    public void onWriteScaleModel(final String bleMac, final String scaleModelKey) {
        // 发送写秤型号结果的广播
        Intent intent = new Intent("com.dravanex.scale.constant.BROADCAST_WRITE_SCALE_MODEL");
        // The MAC and model key come from the decoder's arguments, not from the handler.
        intent.putExtra("com.dravanex.scale.constant.EXTRA_WRITE_SCALE_MODEL_MAC", bleMac);
        intent.putExtra("com.dravanex.scale.constant.EXTRA_WRITE_SCALE_MODEL_INTERNALMODEL", scaleModelKey);
        LocalBroadcastManager.getInstance(handler.context).sendBroadcast(intent);
    }

    @Override
    public void onWriteScaleModelSuccess() {
        // 发送写秤型号成功的广播
        Intent intent = new Intent("com.dravanex.scale.constant.BROADCAST_WRITE_SCALE_MODEL_SUCCESS");
        // This broadcast carries no extras at all.
        LocalBroadcastManager.getInstance(handler.context).sendBroadcast(intent);
    }

    @Override
    public void onGetCommandData(int cmd, int data) {

    }

    @Override
    public boolean isTargetService() {
        // Delegates to the handler, which parses serviceUuidString on each call and compares it
        // with the target service UUID.
        return handler.isTargetProtocol();
    }

    @Override
    public void onGetSupportFlag(boolean isSupport) {

    }

    @Override
    public boolean isEnabled(@Nullable Boolean aBoolean) {
        // Returns false for every argument, including null.
        return false;
    }
}
