/*
 * Holds one named measurement item (name, numeric code, value and a flag) built by
 * QNScaleData.convertData and passed between processes as a Parcelable. Code and flag have setters
 * but no getters here, so outside parcelling they can only be written.
 */
package com.qn.device.out;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 体脂称测量数据项
 */
public class QNScaleItemData implements Parcelable {

    private String name; //名称

    private int code; //标识

    private double value; //数值

    private int flag;//数值flag

    public QNScaleItemData() {
    }

    public String getName() {
        return name;
    }


    public double getValue() {
        return value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order code, value, flag, name must match the Parcel constructor below, which reads
        // the same four fields in the same order.
        dest.writeInt(this.code);
        dest.writeDouble(this.value);
        dest.writeInt(this.flag);
        dest.writeString(this.name);
    }

    protected QNScaleItemData(Parcel in) {
        this.code = in.readInt();
        this.value = in.readDouble();
        this.flag = in.readInt();
        this.name = in.readString();
    }

    public static final Creator<QNScaleItemData> CREATOR = new Creator<QNScaleItemData>() {
        @Override
        public QNScaleItemData createFromParcel(Parcel source) {
            return new QNScaleItemData(source);
        }

        @Override
        public QNScaleItemData[] newArray(int size) {
            return new QNScaleItemData[size];
        }
    };
}
