/*
 * Decodes notification frames from a BLE weight scale into real-time weights and one final
 * measurement, driving the measureState inherited from MeasureDecoder. Frames arrive through
 * onCharacteristicChanged, which drops null data and forwards the rest to decode. The frame type
 * is chosen by the first byte and, for 0x10 frames, by the second. Once state 9 is set, later end
 * frames are ignored.
 */
package com.dravanex.scale.decoder.ble;

import com.dravanex.scale.decoder.MeasureDecoder;
import com.dravanex.scale.model.BleScale;
import com.dravanex.scale.model.BleUser;
import com.dravanex.scale.model.ScaleMeasuredBean;
import com.dravanex.scale.utils.ConvertUtils;

import java.util.Calendar;
import java.util.UUID;

public class YolandaWeightDecoderImpl extends MeasureDecoder implements QNDecoder {
    private boolean started;
    protected QNDecoderCallback callback;

    public YolandaWeightDecoderImpl(BleScale scale, BleUser user, QNDecoderCallback callback) {
        super(scale, user, callback);
        this.callback = callback;
    }

    @Override
    public void decode(UUID characteristicUuid, byte[] data) {
        // For model CS30C only 0x10 frames count, and 0x11 frames are skipped.
        boolean isCs30C = "CS30C".equals(bleScale.getModelId());
        if (data[0] == 0x10) {
            if (data[1] == 0x00) {// 实时
                double weight = ConvertUtils.bytesToValue(data[3], data[4], 0.1);
                // The first live frame seen while the state is 1 moves it to 5, once per decoder,
                // because started is never cleared.
                if (!started && measureState == 1) {
                    started = true;
                    setMeasureState(5);
                }
                callback.onRealTimeWeight(weight, 0);
            } else if (data[1] == 0x01) {// 结束
                double weight = ConvertUtils.bytesToValue(data[3], data[4], 0.1);
                ScaleMeasuredBean bean = createMeasuredBean(createMeasuredData(weight, Calendar.getInstance().getTime(), 0, 0, false), bleUser);
                // State 9 marks a delivered result, so a repeated end frame does not report twice.
                if (measureState == 9) return;
                setMeasureState(9);
                callback.onMeasureResult(bean, bleScale);
            }
        } else if (!isCs30C && (data.length > 1 && data[0] == (byte) 0x11) && measureState != 9) {// 结束
            double weight = ConvertUtils.bytesToValue(data[3], data[4], 0.1);
            ScaleMeasuredBean bean = createMeasuredBean(createMeasuredData(weight, Calendar.getInstance().getTime(), 0, 0, false), bleUser);
            if (measureState == 9) return;
            setMeasureState(9);
            callback.onMeasureResult(bean, bleScale);
        }
    }

    @Override
    public void release() {

    }

    @Override
    public void onMeasureData(UUID serviceUuid, double weight, int unit, double resistance, int qnStatus) {

    }

    @Override
    public void onCharacteristicChanged(UUID characteristicUuid, byte[] data) {
        if (data == null) return;
        decode(characteristicUuid, data);
    }
}
