/*
 * Turns food-scale advertisement payloads into FoodMeasureCallback updates. Each decodeBroadcast
 * call parses the payload into BaseBroadcastData and records the milligram flag and unit in a
 * ScaleInfo. It notifies the RealScaleInfoManager listener when the unit changes, then reports
 * weight, precision and status flags for every frame, stable or not. decode over a characteristic
 * does nothing here.
 */
package com.dravanex.scale.decoder.broadcast;

import android.content.Context;

import com.dravanex.qnble.scanner.ScanResult;
import com.dravanex.scale.config.RealScaleInfoListener;
import com.dravanex.scale.config.RealScaleInfoManager;
import com.dravanex.scale.decoder.FoodMeasureCallback;
import com.dravanex.scale.decoder.FoodietMeaureDecoder;
import com.dravanex.scale.model.BaseBroadcastData;
import com.dravanex.scale.model.BleScale;
import com.dravanex.scale.model.BleUser;
import com.dravanex.scale.model.ScaleInfo;

import java.util.ArrayList;
import java.util.UUID;

public class BroadcastFoodietDecoderImpl extends FoodietMeaureDecoder {
    private Context context;
    private ScaleInfo scaleInfo;
    private final ArrayList<Integer> historyList = new ArrayList<Integer>();
    private FoodMeasureCallback callback;

    public BroadcastFoodietDecoderImpl(Context context, BleScale scale, BleUser user, FoodMeasureCallback callback) {
        super(scale, user, callback);

        this.context = context;
        scaleInfo = new ScaleInfo();
        scaleInfo.setScaleId(scale.getScaleId());
        this.callback = callback;
        measureState = 0;
    }

    @Override
    public void decodeBroadcast(byte[] data, ScanResult result) {
        BaseBroadcastData bd = BaseBroadcastData.parse(data, 123);
        // A payload the parser rejects is dropped without any callback.
        if (bd == null) {
            return;
        }
        // Bit 4 of byte 10 becomes the milligram flag, 0 or 1.
        int milligram = (data[10] >> 4) & 0x01;
        scaleInfo.setMilligram(milligram);

        int unit = bd.getUnit();
        RealScaleInfoListener infoListener = RealScaleInfoManager.getInstance().getListener();
        // Without a listener the unit is not stored, so a listener added later still hears the
        // current unit on the next frame.
        if (infoListener != null && scaleInfo != null && scaleInfo.getUnit() != unit) {
            scaleInfo.setUnit(unit);
            infoListener.onRealScaleInfo(scaleInfo);
        }
        weightPrecision = bd.getWeightPrecision();
        double weight = bd.getWeight();
        boolean isStable = bd.isStable();
        boolean isOverLoad = bd.isOverLoad();
        boolean isLostWeight = bd.isLostWeight();
        boolean isErrorWeight = bd.isErrorWeight();

        // historyList is passed as a new copy, so the receiver cannot change the decoder's own
        // list.
        callback.onFoodMeasureData(
                isStable, isOverLoad, isLostWeight, weight, weightPrecision,
                isErrorWeight, result, bd.getStatus(), false, false, false,
                new ArrayList<Integer>(historyList),
                0d,
                toUnitCode(unit),
                false, false, 0, 5);
    }

    // 转换单位计量
    private int toUnitCode(int unit) {
        // Scale units 3 and 4 map to code 1 and all others to 0; e.g. unit 1 gives 0.
        if (unit == 3 || unit == 4) {
            return 1;
        }
        return 0;
    }

    @Override
    public void release() {

    }

    @Override
    public void decode(UUID characteristicUuid, byte[] data) {

    }
}
