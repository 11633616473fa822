/*
 * Records whether the scale accepted the buzzer setting and the strip-light setting, as two flags
 * that start out false. Both travel through a Parcel in a fixed order, and toString renders them
 * as JSON-like text.
 */
package com.dravanex.scale.model.vaconfig;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 终端设置设备缓存结果
 */

public class VaScaleConfigResult implements Parcelable {
    boolean buzzerResult;
    boolean stripLightResult;

    public VaScaleConfigResult() {
    }

    public void setBuzzerResult(boolean buzzerResult) {
        this.buzzerResult = buzzerResult;
    }

    public void setStripLightResult(boolean stripLightResult) {
        this.stripLightResult = stripLightResult;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "{" +
                "\"VaScaleConfigResult\": {" +
                "\"setBuzzerResult\":" + buzzerResult +
                ", \"setStripLightResult\":" + stripLightResult +
                "}" +
                "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each flag becomes one byte, 1 for true and 0 for false. The constructor treats any
        // non-zero byte as true and must read buzzer before strip light.
        dest.writeByte(this.buzzerResult ? (byte) 1 : (byte) 0);
        dest.writeByte(this.stripLightResult ? (byte) 1 : (byte) 0);
    }

    protected VaScaleConfigResult(Parcel in) {
        this.buzzerResult = in.readByte() != 0;
        this.stripLightResult = in.readByte() != 0;
    }

    public static final Parcelable.Creator<VaScaleConfigResult> CREATOR = new Parcelable.Creator<VaScaleConfigResult>() {
        @Override
        public VaScaleConfigResult createFromParcel(Parcel source) {
            return new VaScaleConfigResult(source);
        }

        @Override
        public VaScaleConfigResult[] newArray(int size) {
            return new VaScaleConfigResult[size];
        }
    };
}
