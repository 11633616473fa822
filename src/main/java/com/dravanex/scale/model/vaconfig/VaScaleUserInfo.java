/*
 * Extends the basic scale user record with a slot index, a key, a fat grade, a body age and a
 * weight, for storing a user on the scale. The added setters keep values as given, while gender
 * and algorithm still go through the inherited converting setters. Parcel support writes the added
 * fields after the base-class data so that both ends can rebuild the full record.
 */
package com.dravanex.scale.model.vaconfig;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravanex.qnble.constant.Gender;
import com.dravanex.scale.model.SimpleScaleUserInfo;

/**
 * 终端设置设备缓存用户信息
 */

public class VaScaleUserInfo extends SimpleScaleUserInfo implements Parcelable {

    /**
     * This class adds no logic to these five values; they are only set, printed and parcelled.
     */
    private int index;
    private int key;
    private int fatGrade;
    private int algorithmBodyAge;
    private double weight;

    public VaScaleUserInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setAlgorithmBodyAge(int algorithmBodyAge) {
        this.algorithmBodyAge = algorithmBodyAge;
    }

    public void setFatGrade(int fatGrade) {
        this.fatGrade = fatGrade;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    @Override
    public String toString() {
        return "{" +
                "\"VaScaleUserInfo\": {" +
                "\"index\":" + index +
                ", \"key\":" + key +
                ", \"fatGrade\":" + fatGrade +
                ", \"algorithmBodyAge\":" + algorithmBodyAge +
                ", \"weight\":" + weight +
                ", \"gender\": \"" + gender + '\"' +
                ", \"age\":" + age +
                ", \"height\":" + height +
                ", \"algorithm\":" + algorithm +
                ", \"isAthlete\":" + athlete +
                "}" +
                "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes go in this order: the base-class block, then the five added fields, then gender,
        // age, height, algorithm and athlete once more. The constructor below must consume exactly
        // this sequence, or every later read shifts.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.index);
        dest.writeInt(this.key);
        dest.writeInt(this.fatGrade);
        dest.writeInt(this.algorithmBodyAge);
        dest.writeDouble(this.weight);
        dest.writeInt(this.gender == null ? -1 : this.gender.ordinal());
        dest.writeInt(this.age);
        dest.writeDouble(this.height);
        dest.writeInt(this.algorithm);
        dest.writeByte(this.athlete ? (byte) 1 : (byte) 0);
    }

    protected VaScaleUserInfo(Parcel in) {
        // super(in) consumes the base block first, so the reads here start at index, and the last
        // five reads reassign the inherited fields from the trailing block.
        super(in);
        this.index = in.readInt();
        this.key = in.readInt();
        this.fatGrade = in.readInt();
        this.algorithmBodyAge = in.readInt();
        this.weight = in.readDouble();
        int tmpGender = in.readInt();
        this.gender = tmpGender == -1 ? null : Gender.values()[tmpGender];
        this.age = in.readInt();
        this.height = in.readDouble();
        this.algorithm = in.readInt();
        this.athlete = in.readByte() != 0;
    }

    public static final Parcelable.Creator<VaScaleUserInfo> CREATOR = new Parcelable.Creator<VaScaleUserInfo>() {
        @Override
        public VaScaleUserInfo createFromParcel(Parcel source) {
            return new VaScaleUserInfo(source);
        }

        @Override
        public VaScaleUserInfo[] newArray(int size) {
            return new VaScaleUserInfo[size];
        }
    };
}
