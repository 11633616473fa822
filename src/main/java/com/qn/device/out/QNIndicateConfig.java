/*
 * Selects which items a device's indicator display shows, as ten independent flags that all
 * default to true. Each flag has a getter and a setter, and Parcelable support lets the settings
 * be passed between components. writeToParcel stores each flag as one byte in a fixed order, and
 * the Parcel constructor reads them back in that same order, so the two lists must change
 * together.
 */
package com.qn.device.out;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 指示灯的显示内容配置
 */
public class QNIndicateConfig implements Parcelable {
    /**
     * 是否显示用户名称
     */
    private boolean showUserName = true;
    /**
     * 是否显示bmi
     */
    private boolean showBmi = true;
    /**
     * 是否显示骨量
     */
    private boolean showBone = true;
    /**
     * 是否显示脂肪率
     */
    private boolean showFat = true;
    /**
     * 是否显示肌肉率
     */
    private boolean showMuscle = true;
    /**
     * 是否显示水分含量
     */
    private boolean showWater = true;
    /**
     * 是否显示心率
     */
    private boolean showHeartRate = true;
    /**
     * 是否显示天气
     */
    private boolean showWeather = true;
    /**
     * 是否灯带和点阵无缝显示体重
     */
    private boolean weightExtend = true;
    /**
     * 是否显示语音
     */
    private boolean showVoice = true;

    /**
     * Leaves all ten flags at their true defaults.
     */
    public QNIndicateConfig() {
    }

    public boolean isShowBmi() {
        return showBmi;
    }

    public boolean isShowBone() {
        return showBone;
    }

    public boolean isShowFat() {
        return showFat;
    }

    public boolean isShowHeartRate() {
        return showHeartRate;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only primitive bytes and no file descriptors.
        return 0;
    }

    public boolean isShowMuscle() {
        return showMuscle;
    }

    public boolean isShowUserName() {
        return showUserName;
    }

    public boolean isShowWater() {
        return showWater;
    }

    public boolean isShowWeather() {
        return showWeather;
    }

    public boolean isShowVoice() {
        return showVoice;
    }

    public boolean isWeightExtend() {
        return weightExtend;
    }

    /**
     * 设置是否显示bmi
     *
     * @param showBmi 是否显示
     */
    public void setShowBmi(boolean showBmi) {
        this.showBmi = showBmi;
    }

    /**
     * 设置是否显示骨量
     *
     * @param showBone 是否显示
     */
    public void setShowBone(boolean showBone) {
        this.showBone = showBone;
    }

    /**
     * 设置是否显示脂肪率
     *
     * @param showFat 是否显示
     */
    public void setShowFat(boolean showFat) {
        this.showFat = showFat;
    }


    /**
     * 设置是否显示心率
     *
     * @param showHeartRate 是否显示
     */
    public void setShowHeartRate(boolean showHeartRate) {
        this.showHeartRate = showHeartRate;
    }

    /**
     * 设置是否显示肌肉率
     *
     * @param showMuscle 是否显示
     */
    public void setShowMuscle(boolean showMuscle) {
        this.showMuscle = showMuscle;
    }

    /**
     * 设置是否显示用户名
     *
     * @param showUserName 是否显示
     */
    public void setShowUserName(boolean showUserName) {
        this.showUserName = showUserName;
    }

    /**
     * 设置是否显示水分含量
     *
     * @param showWater 是否显示
     */
    public void setShowWater(boolean showWater) {
        this.showWater = showWater;
    }

    /**
     * 设置是否显示天气
     *
     * @param showWeather 是否显示
     */
    public void setShowWeather(boolean showWeather) {
        this.showWeather = showWeather;
    }

    @Override
    public String toString() {
        // Lists the ten flags in the same order the parcel writes them.
        return "QNIndicateConfig{" +
                "showUserName=" + showUserName +
                ", showBmi=" + showBmi +
                ", showBone=" + showBone +
                ", showFat=" + showFat +
                ", showMuscle=" + showMuscle +
                ", showWater=" + showWater +
                ", showHeartRate=" + showHeartRate +
                ", showWeather=" + showWeather +
                ", weightExtend=" + weightExtend +
                ", showVoice=" + showVoice +
                '}';
    }

    /**
     * 设置是否显示语音
     *
     * @param showVoice 是否显示
     */
    public void setShowVoice(boolean showVoice) {
        this.showVoice = showVoice;
    }

    /**
     * 设置灯带和点阵是否无缝显示体重
     *
     * @param weightExtend 是否无缝显示体重
     */
    public void setWeightExtend(boolean weightExtend) {
        this.weightExtend = weightExtend;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each flag is written as one byte, 1 for true and 0 for false, and this sequence is the
        // parcel layout.
        dest.writeByte(this.showUserName ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showBmi ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showBone ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showFat ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showMuscle ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showWater ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showHeartRate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showWeather ? (byte) 1 : (byte) 0);
        dest.writeByte(this.weightExtend ? (byte) 1 : (byte) 0);
        // The voice flag is written last; a flag appended after it must also be read last in the
        // Parcel constructor.
        dest.writeByte(this.showVoice ? (byte) 1 : (byte) 0);
    }

    protected QNIndicateConfig(Parcel in) {
        // Any nonzero byte reads as true and only an exact 0 restores false; the reads follow the
        // same order as writeToParcel.
        this.showUserName = in.readByte() != 0;
        this.showBmi = in.readByte() != 0;
        this.showBone = in.readByte() != 0;
        this.showFat = in.readByte() != 0;
        this.showMuscle = in.readByte() != 0;
        this.showWater = in.readByte() != 0;
        this.showHeartRate = in.readByte() != 0;
        this.showWeather = in.readByte() != 0;
        this.weightExtend = in.readByte() != 0;
        this.showVoice = in.readByte() != 0;
    }

    /**
     * The platform rebuilds instances through this static CREATOR, which delegates to the
     * protected Parcel constructor.
     */
    public static final Creator<QNIndicateConfig> CREATOR = new Creator<QNIndicateConfig>() {
        @Override
        public QNIndicateConfig createFromParcel(Parcel source) {
            return new QNIndicateConfig(source);
        }

        @Override
        public QNIndicateConfig[] newArray(int size) {
            return new QNIndicateConfig[size];
        }
    };
}
