/*
 * Holds a scale user's gender, age, height, algorithm code and athlete flag, and carries them
 * across processes as a Parcelable. The setters convert raw inputs: gender comes from an int, and
 * the external algorithm number becomes an internal code plus the athlete flag. writeToParcel and
 * the Parcel constructor must keep one field order, because CREATOR rebuilds instances through
 * that constructor.
 */
package com.dravanex.scale.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravanex.qnble.constant.Gender;

public class SimpleScaleUserInfo implements Parcelable {
    protected Gender gender;
    protected int age;
    protected double height;
    protected int algorithm;
    protected boolean athlete;

    public SimpleScaleUserInfo() {

    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAlgorithm(int algorithm) {
        // Any input above 10 marks an athlete, even one the switch below does not map, so
        // setAlgorithm(20) sets athlete to true and leaves algorithm at its previous value.
        this.athlete = algorithm > 10;
        // Inputs n and n+10 map to the same internal code: 2 and 12 both store 4, and 12 also sets
        // athlete. Values outside 1 to 6 and 11 to 16 leave algorithm unchanged, which is 0 on a
        // new object.
        switch (algorithm) {
            case 1:
            case 11:
                this.algorithm = 3;
                break;
            case 2:
            case 12:
                this.algorithm = 4;
                break;
            case 3:
            case 13:
                this.algorithm = 2;
                break;
            case 4:
            case 14:
                this.algorithm = 5;
                break;
            case 5:
            case 15:
                this.algorithm = 6;
                break;
            case 6:
            case 16:
                this.algorithm = 1;
                break;
        }
    }

    public void setGender(int gender) {
        // Only 0 gives MALE; every other value, negatives included, gives FEMALE.
        this.gender = gender == 0 ? Gender.MALE : Gender.FEMALE;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    @Override
    public String toString() {
        return "{" +
                "\"VaScaleSimpleUserInfo\": {" +
                "\"gender\": \"" + gender + '\"' +
                ", \"age\":" + age +
                ", \"height\":" + height +
                ", \"algorithm\":" + algorithm +
                ", \"isAthlete\":" + athlete +
                "}" +
                "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null gender is written as -1, and the constructor below reads the fields in this same
        // order.
        dest.writeInt(this.gender == null ? -1 : this.gender.ordinal());
        dest.writeInt(this.age);
        dest.writeDouble(this.height);
        dest.writeInt(this.algorithm);
        dest.writeByte(this.athlete ? (byte) 1 : (byte) 0);
    }

    protected SimpleScaleUserInfo(Parcel in) {
        int tmpGender = in.readInt();
        // -1 restores null; any other value indexes Gender.values(), so the ordinal depends on the
        // enum order being the same on both sides.
        this.gender = tmpGender == -1 ? null : Gender.values()[tmpGender];
        this.age = in.readInt();
        this.height = in.readDouble();
        this.algorithm = in.readInt();
        this.athlete = in.readByte() != 0;
    }

    public static final Parcelable.Creator<SimpleScaleUserInfo> CREATOR = new Parcelable.Creator<SimpleScaleUserInfo>() {
        @Override
        public SimpleScaleUserInfo createFromParcel(Parcel source) {
            return new SimpleScaleUserInfo(source);
        }

        @Override
        public SimpleScaleUserInfo[] newArray(int size) {
            return new SimpleScaleUserInfo[size];
        }
    };
}
