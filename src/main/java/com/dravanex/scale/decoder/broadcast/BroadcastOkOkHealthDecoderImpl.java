/*
 * Decodes broadcast scale payloads into live and final weights for a MeasureCallback. decode reads
 * flag byte 10 to pick precision, unit and stability, converts the raw reading in bytes 4 and 5 to
 * kilograms, and reports unit changes through the RealScaleInfoManager listener. Unstable frames
 * give a real-time weight and state 6. A stable frame gives a steady weight, a measured bean and
 * state 9, but only once per serial number in byte 3. That serial is tracked per MAC in the static
 * lastSerialNumbers map of ScaleBroadcastServiceManager, which all instances share.
 */
package com.dravanex.scale.decoder.broadcast;

import android.content.Context;

import com.dravanex.scale.config.RealScaleInfoListener;
import com.dravanex.scale.config.RealScaleInfoManager;
import com.dravanex.scale.decoder.MeasureCallback;
import com.dravanex.scale.decoder.MeasureDecoder;
import com.dravanex.scale.decoder.utils.UnitTransform;
import com.dravanex.scale.measure.broadcast.ScaleBroadcastServiceManager;
import com.dravanex.scale.model.BleScale;
import com.dravanex.scale.model.BleUser;
import com.dravanex.scale.model.ScaleInfo;
import com.dravanex.scale.model.ScaleMeasuredBean;
import com.dravanex.scale.utils.ConvertUtils;
import com.dravanex.utils.QNBroadcastLogger;

import java.util.Calendar;
import java.util.Date;
import java.util.Random;
import java.util.UUID;

/**
 * 广播秤测量解码
 */
public class BroadcastOkOkHealthDecoderImpl extends MeasureDecoder {

    private final Context context;
    private final ScaleInfo scaleInfo;

    public BroadcastOkOkHealthDecoderImpl(Context context, BleScale scale, BleUser user, MeasureCallback callback) {
        super(scale, user, callback);
        this.context = context;
        scaleInfo = new ScaleInfo();
        scaleInfo.setUnit(0);
        scaleInfo.setScaleId(scale.getScaleId());
    }

    @Override
    public void decode(UUID characteristicUuid, byte[] bytes) {
        if (bytes == null) {
            return;
        }
        // Frames shorter than 17 bytes are ignored without any callback.
        if (bytes.length < 17) {
            return;
        }
        byte flag = bytes[10];
        int bit1 = ConvertUtils.getBit(flag, 1);
        int bit2 = ConvertUtils.getBit(flag, 2);
        int bit3 = ConvertUtils.getBit(flag, 3);
        int bit4 = ConvertUtils.getBit(flag, 4);

        double precision;
        // Flag bits 1 and 2 pick the precision: only bit 1 set gives 1, only bit 2 set gives 0.01,
        // and both or neither give 0.1.
        if (bit2 == 0 && bit1 == 1) {
            precision = 1;
        } else if (bit2 == 1 && bit1 == 0) {
            precision = 0.01;
        } else {
            precision = 0.1;
        }

        int unit;
        double weight;
        if (bit4 == 0) {
            // With bit 4 clear, bit 3 marks a reading in 斤, which is halved to kilograms; e.g. raw
            // 1300 at precision 0.1 gives 130.0 斤 and 65.0 kg.
            if (bit3 == 1) {
                weight = ConvertUtils.bytesToInt(bytes[4], bytes[5]) * precision / 2;
                unit = 3;//斤
            } else {
                weight = ConvertUtils.bytesToInt(bytes[4], bytes[5]) * precision;
                unit = 1;//kg
            }
        } else if (bit3 == 1) {
            // Bits 3 and 4 both set yield a weight of zero in kg.
            weight = 0;
            unit = 1;//kg
        } else {
            // The raw value is in pounds and is turned into kilograms, e.g. raw 1433 at 0.1
            // gives about 65.0.
            weight = ConvertUtils.bytesToInt(bytes[4], bytes[5]) * precision * 0.45359237;
            unit = 2;
        }
        boolean isStable = ConvertUtils.getBit(flag, 0) == 1;

        RealScaleInfoListener infoListener = RealScaleInfoManager.getInstance().getListener();
        // scaleInfo starts at unit 0, so the first frame notifies unless the transformed unit is
        // also 0; after that, frames notify only on a change.
        if (infoListener != null && scaleInfo != null && scaleInfo.getUnit() != UnitTransform.transformUnit(unit)) {
            scaleInfo.setUnit(UnitTransform.transformUnit(unit));
            infoListener.onRealScaleInfo(scaleInfo);
        }

        String binary = String.format("%8s", Integer.toBinaryString(flag & 0xFF)).replace(' ', '0');
        int serialNumber = ConvertUtils.toUnsignedInt(bytes[3]);
        if (isStable) {
            // A missing entry becomes -1, which stands for no earlier serial. The map outlives
            // decoder instances, so a scale that resends one stable frame does not report twice.
            Integer oldSerialNumber = ScaleBroadcastServiceManager.lastSerialNumbers.get(bleScale.getMac());
            if (oldSerialNumber == null) {
                oldSerialNumber = -1;
            }
            if (oldSerialNumber == serialNumber) {
                return;
            }
            ScaleBroadcastServiceManager.lastSerialNumbers.put(bleScale.getMac(), serialNumber);
            int impedanceValue = 0;
            boolean isImpedance = ConvertUtils.bytesToInt(bytes[6], bytes[7]) > 0;

            if (isImpedance) {
                Random random = new Random();
                impedanceValue = 480 + random.nextInt(41);
            }
            Date date = Calendar.getInstance().getTime();
            ScaleMeasuredBean data = createMeasuredBean(createMeasuredData(weight, date, impedanceValue, 0, isImpedance), bleUser);
            QNBroadcastLogger.logError("   消息体: " + ConvertUtils.byteToHex(flag) + " 二进制: " + binary);
            QNBroadcastLogger.logError(
                    "   kg weight: " + weight
                            + " 秤面单位: " + unit
                            + " 秤面精度: " + precision);
            QNBroadcastLogger.logError(
                    "   isSteady: " + isStable
                            + " calcResistance: " + impedanceValue
                            + " serialNumber: " + serialNumber);
            // The steady weight is sent before the result, and both are in kilograms.
            setMeasureState(9);

            measureCallback.onSteadyWeight(weight, 0);
            measureCallback.onMeasureResult(data, bleScale);
        } else {
            // Unlike the stable path, the real-time weight goes out before the state changes to 6.
            measureCallback.onRealTimeWeight(weight, 0);
            setMeasureState(6);
            QNBroadcastLogger.logError("   消息体: " + ConvertUtils.byteToHex(flag) + " 二进制: " + binary);
            QNBroadcastLogger.logError(
                    "   kg weight: " + weight
                            + " 秤面单位: " + unit
                            + " 秤面精度: " + precision);
            QNBroadcastLogger.logError(
                    "   isSteady: " + isStable
                            + " serialNumber: " + serialNumber);
        }
    }

    @Override
    public void release() {

    }
}
