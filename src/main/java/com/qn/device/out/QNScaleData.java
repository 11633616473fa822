/*
 * Turns one raw BleScaleData reading, together with the device and a user, into the result handed
 * to callers. convertData copies height, weight and time, and derives an encrypted 50K/500K
 * resistance pair. It fills itemList with items chosen by the device model's body-index bits and
 * the reading's eight-electrode flag, then packs a JSON summary into encryptedData through
 * YLPacker. The object can be converted again: itemList is cleared on each call, and
 * origin_resistances from an earlier pack can be carried forward. Parcelling writes only the
 * scalar fields, user and encryptedData, so a parcelled copy has an empty item list and no device
 * or raw data.
 */
package com.qn.device.out;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravanex.scale.model.BleScaleData;
import com.qn.device.bean.FileData;
import com.qn.device.constant.HeightDecision;
import com.yl.pack.YLPacker;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.internal.core.util.ItemDataFactory;
import sdk.internal.core.util.ModelConfigHelper;
import sdk.internal.core.util.QNLogger;

/**
 * 体脂称测量数据
 */
@SuppressWarnings("unused")
public class QNScaleData implements Parcelable {

    private double height;//身高

    private double weight;//体重

    /**
     * Filled only by convertData, in a fixed order: weight and BMI first, then model-gated
     * indices, then eight-electrode and extra items. It is not parcelled, so a copy read from a
     * Parcel keeps the empty list from this initializer.
     */
    private List<QNScaleItemData> itemList = new ArrayList<>();

    /**
     * Set from the first part of the string returned by encryptResistance, or replaced by the
     * public-algorithm value when ModelConfigHelper.usePublicResistance() is true. It stays
     * unchanged if that string does not split into exactly two parts.
     */
    private int resistance50;//50K阻抗值（加密）

    private int resistance500;//500K阻抗值（加密）

    private Date measureTime;//测量时间

    private QNBleDevice device;//测量设备

    private QNUser user;//测量人信息

    private int heightMode;//身高模式

    /**
     * Holds the reading passed to convertData; it is not parcelled, so it is null on a copy read
     * from a Parcel.
     */
    private BleScaleData scaleData;//原秤测数据

    /**
     * Packed JSON summary written at the end of convertData. It is also read back there to recover
     * an earlier origin_resistances value for eight-electrode readings, and it survives
     * parcelling.
     */
    private String encryptedData;

    @Deprecated
    private int legacyFlag;

    private int lastResistance50Adjust;

    private int lastResistance500Adjust;

    /**
     * Assigned only from a value unpacked out of encryptedData. Once it is non-empty, later
     * eight-electrode conversions pack it unchanged instead of building a new string.
     */
    String originResistances = "";
    private final String logTag = QNScaleData.class.getSimpleName();

    public QNScaleData() {
    }

    /**
     * Mutates and returns this object. The user is cloned and setMethod is called on the clone,
     * while the height checks and logging below read the argument. data itself may be changed by
     * the height-scale step. device may be null, but user must not be, since clone() is called on
     * it first.
     */
    public QNScaleData convertData(QNBleDevice device,
                                   BleScaleData data,
                                   QNUser user) {
        this.user = user.clone();
        this.user.setMethod(data.getMethod());
        // A positive height marks a reading from a height-measuring scale. The same flag later
        // decides whether bmi goes into the packed JSON.
        boolean heightFlag = data.getHeight() > 0;
        if (heightFlag) {
            //身高称

            QNLogger.log("身高秤数据 convertData user: " + user);
            QNLogger.log("身高秤数据 convertData heightDecision: " + user.getHeightDecision());
            QNLogger.log("身高秤数据 测量数据 height: " + data.getHeight());
            QNLogger.log("身高秤数据 测量数据 bodyFat: " + data.getBodyfat());
            // Recalculation happens only when the user's height decision is UserInfoHeight and the
            // reading already has body fat. A height reading with body fat 0, or any other
            // decision, keeps the scale's values.
            if (user.getHeightDecision() == HeightDecision.UserInfoHeight && data.getBodyfat() > 0) {
                // 如果属身高对比，并且体脂超过 0 才需要重新算指标
                QNLogger.log("身高秤数据 需要重算指标");
                // initHeightScale receives the profile height from user.getHeight(). The measured
                // height and BMI are therefore saved first and written back after the call, so
                // they stay the measured figures.
                final double originHeight = data.getHeight();        // 暂存 该次测量得到的 数据，避免被覆盖
                final double originBMI = data.getBmi();
                data.initHeightScale(data.getMethod(), user.convertUser(user, false), user.getHeight());
                data.setHeight(originHeight);
                data.setBmi(originBMI);
            } else {
                QNLogger.log("身高秤数据 不需要重算指标");
            }
        }

        // Copied after the height-scale step, so the stored height is the measured one that was
        // restored above.
        this.measureTime = data.getMeasureTime();
        this.scaleData = data;
        this.device = device;
        this.height = data.getHeight();
        this.heightMode = data.getHeightMode();
        this.weight = data.getWeight();

        // Only an exact two-part split sets both fields. A part that is not an integer throws
        // NumberFormatException, which the JSONException handler further down does not catch.
        String encryptResistance = data.encryptResistance(data.getWeight(), data
                .getResistance50(), data.getResistance500());
        String[] resistances = encryptResistance.split(",");
        if (resistances.length == 2) {
            this.resistance50 = Integer.valueOf(resistances[0]);
            this.resistance500 = Integer.valueOf(resistances[1]);
        }

        // With the public algorithm on, the split values are discarded and each resistance is
        // encrypted from this.weight on a fresh BleScaleData.
        if (ModelConfigHelper.usePublicResistance()) {
            BleScaleData temp = new BleScaleData();
            this.resistance50 = temp.calcEncryptPublicResistance(this.weight, data.getResistance50());
            this.resistance500 = temp.calcEncryptPublicResistance(this.weight, data.getResistance500());
        }

        // Cleared so that a second convertData on the same object rebuilds the list rather than
        // appending to it.
        itemList.clear();
        QNScaleItemData item;
        //体重
        item = new QNScaleItemData();
        // Weight (code 1) and BMI (code 2) are added for every model; every later item depends on
        // model bits or on the reading.
        item.setName("weight");
        item.setCode(1);
        item.setValue(data.getWeight());
        item.setFlag(0);
        itemList.add(item);
        //BMI
        item = new QNScaleItemData();
        item.setName("BMI");
        item.setCode(2);
        item.setValue(data.getBmi());
        item.setFlag(0);
        itemList.add(item);

        FileData.ModelsBean qnModelsBean;
        // A null device only changes which model drives item selection. The device-specific JSON
        // fields further down are then left out.
        if (device == null) {
            qnModelsBean = ModelConfigHelper.getDefaultModel();
            QNLogger.warn("QNScaleData", "构建测量数据时，当前设备为null");
        } else {
            qnModelsBean = ModelConfigHelper.getModel(device.getModeId());
        }

        //体脂率
        if (qnModelsBean.hasBodyIndexBit(3)) {
            // From here to code 17, each item is added only when the model has the body-index bit
            // equal to its code, so a model with only bit 3 yields weight, BMI and body fat rate.
            // Flag is 1 for visceral fat, BMR, body type, metabolic age and heart rate, and 0 for
            // the rest.
            item = new QNScaleItemData();
            item.setName("body fat rate");
            item.setCode(3);
            item.setValue(data.getBodyfat());
            item.setFlag(0);
            itemList.add(item);
        }
        //皮下脂肪
        if (qnModelsBean.hasBodyIndexBit(4)) {
            item = new QNScaleItemData();
            item.setName("subcutaneous fat");
            item.setCode(4);
            item.setValue(data.getSubfat());
            item.setFlag(0);
            itemList.add(item);
        }

        //内脏脂肪
        if (qnModelsBean.hasBodyIndexBit(5)) {
            item = new QNScaleItemData();
            item.setName("visceral fat");
            item.setCode(5);
            item.setValue(data.getVisfat());
            item.setFlag(1);
            itemList.add(item);
        }

        //水分
        if (qnModelsBean.hasBodyIndexBit(6)) {
            item = new QNScaleItemData();
            item.setName("body water rate");
            item.setCode(6);
            item.setValue(data.getWater());
            item.setFlag(0);
            itemList.add(item);
        }

        //肌肉率
        if (qnModelsBean.hasBodyIndexBit(7)) {
            item = new QNScaleItemData();
            item.setName("muscle rate");
            item.setCode(7);
            item.setValue(data.getMuscle());
            item.setFlag(0);
            itemList.add(item);
        }

        //骨量
        if (qnModelsBean.hasBodyIndexBit(8)) {
            item = new QNScaleItemData();
            item.setName("bone mass");
            item.setCode(8);
            item.setValue(data.getBone());
            item.setFlag(0);
            itemList.add(item);
        }

        //BMR
        if (qnModelsBean.hasBodyIndexBit(9)) {
            item = new QNScaleItemData();
            item.setName("BMR");
            item.setCode(9);
            item.setValue(data.getBmr());
            item.setFlag(1);
            itemList.add(item);
        }

        //体型
        if (qnModelsBean.hasBodyIndexBit(10)) {
            item = new QNScaleItemData();
            item.setName("body type");
            item.setCode(10);
            item.setValue(data.getBodyShape());
            item.setFlag(1);
            itemList.add(item);
        }

        //蛋白质
        if (qnModelsBean.hasBodyIndexBit(11)) {
            item = new QNScaleItemData();
            item.setName("protein");
            item.setCode(11);
            item.setValue(data.getProtein());
            item.setFlag(0);
            itemList.add(item);
        }

        //去脂体重
        if (qnModelsBean.hasBodyIndexBit(12)) {
            item = new QNScaleItemData();
            item.setName("lean body weight");
            item.setCode(12);
            item.setValue(data.getLbm());
            item.setFlag(0);
            itemList.add(item);
        }

        //肌肉量
        if (qnModelsBean.hasBodyIndexBit(13)) {
            item = new QNScaleItemData();
            item.setName("muscle mass");
            item.setCode(13);
            item.setValue(data.getMuscleMass());
            item.setFlag(0);
            itemList.add(item);
        }

        //代谢年龄
        if (qnModelsBean.hasBodyIndexBit(14)) {
            item = new QNScaleItemData();
            item.setName("metabolic age");
            item.setCode(14);
            item.setValue(data.getBodyAge());
            item.setFlag(1);
            itemList.add(item);
        }

        //分数
        if (qnModelsBean.hasBodyIndexBit(15)) {
            item = new QNScaleItemData();
            item.setName("health score");
            item.setCode(15);
            item.setValue(data.getScore());
            item.setFlag(0);
            itemList.add(item);
        }

        //心率
        if (data.getHeartRate() >= 0 || qnModelsBean.hasBodyIndexBit(16)) {
            // Heart rate is added without its model bit whenever the reading has a value of 0 or
            // more. With bit 16 set and heart rate -1, the item still appears with value 0; with
            // the bit clear and heart rate 72, it appears with 72.
            item = new QNScaleItemData();
            item.setName("heart rate");
            item.setCode(16);
            item.setValue(data.getHeartRate() >= 0 ? data.getHeartRate() : 0);
            item.setFlag(1);
            itemList.add(item);
        }

        //心脏指数
        if (qnModelsBean.hasBodyIndexBit(17)) {
            item = new QNScaleItemData();
            item.setName("heart index");
            item.setCode(17);
            item.setValue(data.getHeartIndex());
            item.setFlag(0);
            itemList.add(item);
        }

        // Bit 19 adds factory items 33 and 34 only when the public algorithm is off. When it is
        // on, no items are added and the resistances are recomputed from the same inputs as the
        // earlier public-algorithm step.
        if (qnModelsBean.hasBodyIndexBit(19)) {
            if (ModelConfigHelper.usePublicResistance()) {
                //按公开算法重新加密阻抗
                BleScaleData temp = new BleScaleData();
                this.resistance50 = temp.calcEncryptPublicResistance(this.weight, data.getResistance50());
                this.resistance500 = temp.calcEncryptPublicResistance(this.weight, data.getResistance500());
            } else {
                itemList.add(ItemDataFactory.createItem(this.user, data, 33));
                itemList.add(ItemDataFactory.createItem(this.user, data, 34));
            }
        }

        //八电极数据或机型支持时加入
        if (data.isEightData() || qnModelsBean.hasBodyIndexBit(18)) {
            // Item 32 is added for eight-electrode readings, and also for any reading when the
            // model has bit 18.
            itemList.add(ItemDataFactory.createItem(this.user, data, 32));
        }

        // Eight-electrode readings add ten segmental items, codes 101 to 110. Muscle comes first,
        // then fat, each in the order right arm, left arm, trunk, right leg, left leg. Factory
        // items 111 to 117 follow.
        if (data.isEightData()) {
            //右手上肢肌肉
            item = new QNScaleItemData();
            item.setName("right upper limb muscle weight");
            item.setCode(101);
            item.setValue(data.getMuscleRH());
            item.setFlag(0);
            itemList.add(item);

            //左手上肢肌肉
            item = new QNScaleItemData();
            item.setName("left upper limb muscle weight");
            item.setCode(102);
            item.setValue(data.getMuscleLH());
            item.setFlag(0);
            itemList.add(item);

            //躯干肌肉
            item = new QNScaleItemData();
            item.setName("trunk muscle weight");
            item.setCode(103);
            item.setValue(data.getMuscleT());
            item.setFlag(0);
            itemList.add(item);

            //右腿肌肉
            item = new QNScaleItemData();
            item.setName("lower right muscle weight");
            item.setCode(104);
            item.setValue(data.getMuscleRF());
            item.setFlag(0);
            itemList.add(item);

            //左腿肌肉
            item = new QNScaleItemData();
            item.setName("lower left muscle weight");
            item.setCode(105);
            item.setValue(data.getMuscleLF());
            item.setFlag(0);
            itemList.add(item);

            //右手脂肪量
            item = new QNScaleItemData();
            item.setName("right upper limb fat");
            item.setCode(106);
            item.setValue(data.getFatRH());
            item.setFlag(0);
            itemList.add(item);

            //左手脂肪量
            item = new QNScaleItemData();
            item.setName("left upper limb fat");
            item.setCode(107);
            item.setValue(data.getFatLH());
            item.setFlag(0);
            itemList.add(item);

            //躯干脂肪量
            item = new QNScaleItemData();
            item.setName("trunk fat");
            item.setCode(108);
            item.setValue(data.getFatT());
            item.setFlag(0);
            itemList.add(item);

            //右腿脂肪量
            item = new QNScaleItemData();
            item.setName("right leg fat");
            item.setCode(109);
            item.setValue(data.getFatRF());
            item.setFlag(0);
            itemList.add(item);

            //左腿脂肪量
            item = new QNScaleItemData();
            item.setName("left leg fat");
            item.setCode(110);
            item.setValue(data.getFatLF());
            item.setFlag(0);
            itemList.add(item);

            itemList.add(ItemDataFactory.createItem(this.user, data, 111));
            itemList.add(ItemDataFactory.createItem(this.user, data, 112));
            itemList.add(ItemDataFactory.createItem(this.user, data, 113));
            itemList.add(ItemDataFactory.createItem(this.user, data, 114));
            itemList.add(ItemDataFactory.createItem(this.user, data, 115));
            itemList.add(ItemDataFactory.createItem(this.user, data, 116));
            itemList.add(ItemDataFactory.createItem(this.user, data, 117));

        }
        // These eleven factory items are added for eight-electrode readings or when the model's
        // added-index flag is set. Their list order is 22, 26, 27, 31, 21, 25, 24, 23, 28, 29, 30.
        // The five built with createItemWithEightFlag also receive whether the reading is
        // eight-electrode.
        if (data.isEightData() || qnModelsBean.isAddedIndexFlag()) {
            itemList.add(ItemDataFactory.createItemWithEightFlag(this.user, data, 22, data
                    .isEightData()));
            itemList.add(ItemDataFactory.createItem(this.user, data, 26));
            itemList.add(ItemDataFactory.createItemWithEightFlag(this.user, data, 27, data
                    .isEightData()));
            itemList.add(ItemDataFactory.createItem(this.user, data, 31));
            itemList.add(ItemDataFactory.createItem(this.user, data, 21));
            itemList.add(ItemDataFactory.createItem(this.user, data, 25));
            itemList.add(ItemDataFactory.createItem(this.user, data, 24));
            itemList.add(ItemDataFactory.createItem(this.user, data, 23));
            itemList.add(ItemDataFactory.createItemWithEightFlag(this.user, data, 28, data
                    .isEightData()));
            itemList.add(ItemDataFactory.createItemWithEightFlag(this.user, data, 29, data
                    .isEightData()));
            itemList.add(ItemDataFactory.createItemWithEightFlag(this.user, data, 30, data
                    .isEightData()));
        }

        // The summary mixes values read from data (adjusted and true resistances, mac, heart rate,
        // method) with this object's weight, time and stature. The resistance_50 and
        // resistance_500 keys get the true values, not the encrypted pair held in the fields.
        JSONObject packData = new JSONObject();
        //包装测量数据，生成加密数据
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        boolean isEightData = data.isEightData();
        try {
            packData.put("resistance_50_adjust", data.getResistance50());
            packData.put("resistance_500_adjust", data.getResistance500());
            packData.put("resistance_50", data.getTrueResistance50());
            packData.put("resistance_500", data.getTrueResistance500());
            packData.put("last_resistance_50_adjust", lastResistance50Adjust);
            packData.put("last_resistance_500_adjust", lastResistance500Adjust);
            packData.put("weight", weight);
            // measure_time is omitted rather than written as null when there is no time.
            // SimpleDateFormat formats it in the default time zone.
            if (measureTime != null) {
                packData.put("measure_time", format.format(measureTime));
            }
            packData.put("mac", data.getMac());
            packData.put("heart_rate", data.getHeartRate());
            // model_id, category and user_scale_flag are written only when a device was passed;
            // category is 0 for a legacy device and 1 otherwise.
            if (device != null) {
                packData.put("model_id", device.getModeId());
            }
            packData.put("eight_flag", isEightData ? 1 : 0);//代表是否有八电极
            packData.put("platform", 2);//代表 SDK 所在的平台
            packData.put("sdk_version", "2.21.3");//代表 SDK 版本
            if (device != null) {
                packData.put("category", device.isLegacy() ? 0 : 1);//新旧秤标记
                packData.put("user_scale_flag", device.isProtocolLevel140() ? 1 :
                        0);//是否是新协议秤
            }
            packData.put("method", data.getMethod());
            packData.put("stature", height);
            // bmi is packed only when heightFlag is set, taking data.getBmi() after the restore
            // above.
            if (heightFlag) {
                packData.put("bmi", data.getBmi());
            }
            // The segmental keys list each limb's 20 and 100 values. The origin string below holds
            // the same values in a different limb order.
            if (isEightData) {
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

                // If the unpacked earlier encryptedData holds origin_resistances, that string is
                // reused. An unpacked value that is not valid JSON throws JSONException and ends
                // the method early.
                if (!TextUtils.isEmpty(YLPacker.unpack(encryptedData))) {
                    JSONObject objectFromOld = new JSONObject(YLPacker.unpack(encryptedData));

                    if (objectFromOld.has("origin_resistances")) {
                        originResistances = objectFromOld.getString("origin_resistances");

                    }
                }

                // With no reusable value, a new string is built. It is either the reading's own
                // origin resistances with the weight appended, or, when those are empty, the ten
                // segmental resistances followed by the weight. The result goes only into
                // packData; the field is not updated here.
                if (TextUtils.isEmpty(originResistances)) {

                    StringBuilder originResistances = new StringBuilder();
                    if (!TextUtils.isEmpty(data.getOriginResistances())) {
                        originResistances
                                .append(data.getOriginResistances() + "," + data.getWeight());
                    } else {
                        // Fallback order is left arm, right arm, left leg, right leg, trunk at 20,
                        // then the same five at 100, then weight, giving eleven comma-separated
                        // values.
                        originResistances.append(data.getResistanceLH20() + ",");
                        originResistances.append(data.getResistanceRH20() + ",");
                        originResistances.append(data.getResistanceLF20() + ",");
                        originResistances.append(data.getResistanceRF20() + ",");
                        originResistances.append(data.getResistanceT20() + ",");
                        originResistances.append(data.getResistanceLH100() + ",");
                        originResistances.append(data.getResistanceRH100() + ",");
                        originResistances.append(data.getResistanceLF100() + ",");
                        originResistances.append(data.getResistanceRF100() + ",");
                        originResistances.append(data.getResistanceT100() + ",");
                        originResistances.append(data.getWeight());
                    }
                    packData.put("origin_resistances", originResistances);
                    QNLogger.info("Eight", "生成全新的origin_resistances");
                } else {
                    packData.put("origin_resistances", originResistances);
                    QNLogger.info("Eight", "延用旧有的origin_resistances");

                }

            }
            // encryptedData is replaced only when every put succeeded, and on the next call it is
            // the source for origin_resistances.
            encryptedData = YLPacker.pack(packData.toString());
        } catch (JSONException e) {
            // On JSONException, the item list and scalar fields are already set, but encryptedData
            // keeps its previous value and the resistance log line is skipped.
            e.printStackTrace();
            return this;
        }
        QNLogger.logWithTag(logTag, "resistance50=" + resistance50 + ",resistance500=" + resistance500);
        return this;
    }

    /**
     * 获取测量数据列表
     */
    public List<QNScaleItemData> getItemList() {
        // Returns the internal list itself, so the caller's changes alter this object's items, and
        // a later convertData clears it in place.
        return itemList;
    }

    public double getWeight() {
        return weight;
    }

    @Deprecated
    protected void setLegacyFlag(int legacyFlag) {
        this.legacyFlag = legacyFlag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in QNScaleData(Parcel). itemList, device,
        // scaleData and originResistances are not written.
        dest.writeParcelable(this.user, flags);
        // -1 stands for a null time, so a Date exactly 1 ms before the epoch would read back as
        // null.
        dest.writeLong(this.measureTime != null ? this.measureTime.getTime() : -1);
        dest.writeString(this.encryptedData);
        dest.writeDouble(this.height);
        dest.writeInt(this.heightMode);
        dest.writeDouble(this.weight);
        dest.writeInt(this.resistance50);
        dest.writeInt(this.resistance500);
        dest.writeInt(this.legacyFlag);
    }

    /**
     * Reads fields in the order writeToParcel wrote them. Unparcelled fields keep their
     * initializer values (empty itemList, empty originResistances) or null.
     */
    protected QNScaleData(Parcel in) {
        this.user = in.readParcelable(QNUser.class.getClassLoader());
        long tmpMeasureTime = in.readLong();
        this.measureTime = tmpMeasureTime == -1 ? null : new Date(tmpMeasureTime);
        this.encryptedData = in.readString();
        this.height = in.readDouble();
        this.heightMode = in.readInt();
        this.weight = in.readDouble();
        this.resistance50 = in.readInt();
        this.resistance500 = in.readInt();
        this.legacyFlag = in.readInt();
    }

    public static final Creator<QNScaleData> CREATOR = new Creator<QNScaleData>() {
        @Override
        public QNScaleData createFromParcel(Parcel source) {
            return new QNScaleData(source);
        }

        @Override
        public QNScaleData[] newArray(int size) {
            return new QNScaleData[size];
        }
    };
}
