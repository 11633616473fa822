/*
 * Holds the buzzer and strip-light settings to cache on the scale and packs them into a command
 * array. buildCommand combines both enum codes into one settings byte. For a Parcel, the two
 * settings travel as enum ordinals.
 */
package com.dravanex.scale.model.vaconfig;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravanex.scale.utils.ConvertUtils;

/**
 * 终端设置设备缓存参数
 */

public class VaScaleConfig implements Parcelable {

    /**
     * With these defaults, an instance built without calling any setter still yields a command
     * with the NO_SET and NO_CHANGE codes.
     */
    private Buzzer buzzer = Buzzer.NO_SET;
    private StripLight stripLight = StripLight.NO_CHANGE;

    public VaScaleConfig() {
    }

    public byte[] buildCommand(int messageIndex) {
        // The buzzer code fills the low two bits and the strip-light code sits above them. For
        // example, a strip-light code of 1 and a buzzer code of 2 give (1 << 2) | 2 = 6. A buzzer
        // code above 3 would spill into the strip-light bits.
        byte setIndex = (byte) ((stripLight.getCode() << 2) | buzzer.getCode());
        byte temp = 0x00;
        // The payload is the 0x19 command value, the caller's message index, the settings byte and
        // two zero bytes.
        byte[] data = ConvertUtils.toBytes(
                0x19, messageIndex, setIndex,
                temp, temp);
        return data;
    }

    public Buzzer getBuzzer() {
        return buzzer;
    }

    public void setBuzzer(Buzzer buzzer) {
        this.buzzer = buzzer;
    }

    public StripLight getStripLight() {
        return stripLight;
    }

    public void setStripLight(StripLight stripLight) {
        this.stripLight = stripLight;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "{" +
                "\"VaScaleConfig\": {" +
                "\"buzzerSetting\": \"" + buzzer + '\"' +
                ", \"stripLightSetting\": \"" + stripLight + '\"' +
                "}" +
                "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each enum is written as its ordinal, or -1 for null, and the constructor reads buzzer
        // first and strip light second.
        dest.writeInt(this.buzzer == null ? -1 : this.buzzer.ordinal());
        dest.writeInt(this.stripLight == null ? -1 : this.stripLight.ordinal());
    }

    protected VaScaleConfig(Parcel in) {
        int tmpBuzzer = in.readInt();
        this.buzzer = tmpBuzzer == -1 ? null : Buzzer.values()[tmpBuzzer];
        int tmpStripLight = in.readInt();
        this.stripLight = tmpStripLight == -1 ? null : StripLight.values()[tmpStripLight];
    }

    public static final Parcelable.Creator<VaScaleConfig> CREATOR = new Parcelable.Creator<VaScaleConfig>() {
        @Override
        public VaScaleConfig createFromParcel(Parcel source) {
            return new VaScaleConfig(source);
        }

        @Override
        public VaScaleConfig[] newArray(int size) {
            return new VaScaleConfig[size];
        }
    };
}
