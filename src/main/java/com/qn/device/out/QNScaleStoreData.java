/*
 * Captures one stored reading from a BleScaleData and its device. It keeps the raw 50K/500K
 * resistances, falling back to the true values when the raw ones are 0, plus weight, time, height,
 * heart rate, device flags and ten segmental resistances. It then packs them as JSON through
 * YLPacker into encryptedData. setComplete must come before convertData, because convertData keeps
 * the raw data only for complete records; setUser is refused for complete records. The JSON
 * eight-electrode flag comes from a positive left-arm 20 resistance, not from the reading's own
 * flag.
 */
package com.qn.device.out;

import com.dravanex.scale.model.BleScaleData;
import com.yl.pack.YLPacker;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.internal.core.util.ModelConfigHelper;
import sdk.internal.core.util.QNLogger;

public class QNScaleStoreData {

    private int resistance50;//50K阻抗值

    private int resistance500;//500K阻抗值

    /**
     * Filled only when ModelConfigHelper.usePublicResistance() is true; otherwise it stays 0.
     */
    private int encryptedResistance50;//50K加密后阻抗值

    private int encryptedResistance500;//500K加密后阻抗值

    private double resistanceRH20;

    private double resistanceLH20;

    private double resistanceT20;

    private double resistanceRF20;

    private double resistanceLF20;

    private double resistanceRH100;

    private double resistanceLH100;

    private double resistanceT100;

    private double resistanceRF100;

    private double resistanceLF100;

    private double height;//身高

    private Date measureTime;//测量时间

    private double weight;//体重

    private QNBleDevice device;

    private String mac;//设备MAC

    private int heartRate;//心率

    private int userScaleFlag;

    private String encryptedData;//加密数据

    /**
     * Null until a packed reading has a positive height; buildEncryptedData then sets it to that
     * reading's BMI.
     */
    private Double bmi;

    private BleScaleData scaleData;//原秤测数据

    private QNUser user;

    @Deprecated
    private int legacyFlag;

    private int category;//新旧秤标记

    private boolean complete;//是否完整

    public QNScaleStoreData() {
        bmi = null;
    }

    /**
     * Serves as the eight-electrode flag: a left-arm 20 resistance of 0 or less packs no segmental
     * keys.
     */
    private boolean hasLeftArm20Resistance() {
        return resistanceLH20 > 0;
    }

    /**
     * Besides returning the packed string, it assigns encryptedData and possibly bmi. category is
     * read from the field, not a parameter, so convertData sets it before calling. On
     * JSONException it returns an empty string, which the caller then stores.
     */
    private String buildEncryptedData(double weight,
                                      Date measureTime,
                                      String mac,
                                      int resistance50,
                                      int resistance500,
                                      int heartRate,
                                      String modeID,
                                      boolean eightFlag,
                                      BleScaleData data,
                                      int userScaleFlag,
                                      double stature) {
        //包装测量数据，生成加密数据
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            JSONObject packData = new JSONObject();
            packData.put("weight", weight);
            packData.put("measure_time", format.format(measureTime));
            packData.put("mac", mac);
            packData.put("resistance_50", resistance50);
            packData.put("resistance_500", resistance500);
            packData.put("heart_rate", heartRate);
            packData.put("model_id", modeID);
            packData.put("eight_flag", eightFlag ? 1 : 0);
            packData.put("platform", 2);
            packData.put("sdk_version", "2.21.3");
            packData.put("category", category);//新旧秤标记
            packData.put("user_scale_flag", userScaleFlag);
            packData.put("stature", stature);
            // The height check reads data rather than the stature argument; convertData passes
            // data.getHeight() for both.
            if (data.getHeight() > 0) {
                packData.put("bmi", data.getBmi());
                bmi = data.getBmi();
            }
            if (eightFlag) {
                packData.put("res20_left_arm", data.getResistanceLH20());
                packData.put("res20_left_leg", data.getResistanceLF20());
                packData.put("res20_right_arm", data.getResistanceRH20());
                packData.put("res20_right_leg", data.getResistanceRF20());
                packData.put("res20_trunk", data.getResistanceT20());
                packData.put("res100_left_arm", data.getResistanceLH100());
                packData.put("res100_left_leg", data.getResistanceLF100());
                packData.put("res100_right_arm", data.getResistanceRH100());
                packData.put("res100_right_leg", data.getResistanceRF100());
                packData.put("res100_trunk", data.getResistanceT100());
            }
            return encryptedData = YLPacker.pack(packData.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }


    protected void setLegacyFlag(int legacyFlag) {
        this.legacyFlag = legacyFlag;
    }

    /**
     * Requires a non-null device, which is dereferenced for mac, flags and model id. For example,
     * a raw 50K resistance of 0 with a true 50K resistance of 480 stores 480.
     */
    QNScaleStoreData convertData(BleScaleData data, QNBleDevice device) {
        this.resistance50 = data.getResistance50();
        this.resistance500 = data.getResistance500();
        if (this.resistance50 == 0) {
            this.resistance50 = data.getTrueResistance50();
        }
        if (this.resistance500 == 0) {
            this.resistance500 = data.getTrueResistance500();
        }
        this.measureTime = data.getMeasureTime();
        this.weight = data.getWeight();
        this.device = device;
        this.mac = device.getMac();
        this.heartRate = data.getHeartRate();
        this.height = data.getHeight();
        category = device.isLegacy() ? 0 : 1;//新旧秤标记
        userScaleFlag = device.isProtocolLevel140() ? 1 : 0;
        resistanceRH20 = data.getResistanceRH20();
        resistanceLH20 = data.getResistanceLH20();
        resistanceT20 = data.getResistanceT20();
        resistanceRF20 = data.getResistanceRF20();
        resistanceLF20 = data.getResistanceLF20();

        resistanceRH100 = data.getResistanceRH100();
        resistanceLH100 = data.getResistanceLH100();
        resistanceT100 = data.getResistanceT100();
        resistanceRF100 = data.getResistanceRF100();
        resistanceLF100 = data.getResistanceLF100();

        // The raw data is kept only when setComplete(true) was called before this method.
        if (complete) {//完整数据直接赋值
            this.scaleData = data;
        }
        if (ModelConfigHelper.usePublicResistance()) {
            //按公开算法加密阻抗
            BleScaleData temp = new BleScaleData();
            this.encryptedResistance50 = temp.calcEncryptPublicResistance(this.weight, this.resistance50);
            this.encryptedResistance500 = temp.calcEncryptPublicResistance(this.weight, this.resistance500);
        }
        // The plain resistances are passed, not the encrypted ones, so resistance_50 and
        // resistance_500 in the JSON are the raw or fallback values.
        this.encryptedData = buildEncryptedData(
                weight,
                measureTime,
                mac,
                resistance50,
                resistance500,
                heartRate,
                device.getModeId(),
                hasLeftArm20Resistance(),
                data,
                userScaleFlag,
                height
        );

        return this;
    }

    void setComplete(boolean complete) {
        this.complete = complete;
    }

    /**
     * For complete records it returns false and leaves user unchanged; otherwise it stores the
     * reference and returns true. Because complete can change later, the order of setComplete and
     * setUser matters.
     */
    public boolean setUser(QNUser user) {
        if (complete) {
            QNLogger.warn("QNScaleStoreData", "完整的数据无需调用setUser");
            return false;
        }
        this.user = user;
        return true;
    }
}
