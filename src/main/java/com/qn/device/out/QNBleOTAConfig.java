/*
 * Carries firmware bytes and their version for an OTA upgrade across a Parcel, writing the byte
 * array before the version and reading them back in that order.
 */
package com.qn.device.out;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * ota 升级需要的配置信息
 */
public class QNBleOTAConfig implements Parcelable {
    /**
     * 固件文件内容的byte数组
     */
    private byte[] firmwareData;
    /**
     * 固件版本
     */
    private int version;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeByteArray stores the length with the data, so createByteArray rebuilds an array of
        // the same size. A null array round-trips as null.
        dest.writeByteArray(this.firmwareData);
        dest.writeInt(this.version);
    }

    protected QNBleOTAConfig(Parcel in) {
        this.firmwareData = in.createByteArray();
        this.version = in.readInt();
    }

    public static final Parcelable.Creator<QNBleOTAConfig> CREATOR = new Parcelable.Creator<QNBleOTAConfig>() {
        @Override
        public QNBleOTAConfig createFromParcel(Parcel source) {
            return new QNBleOTAConfig(source);
        }

        @Override
        public QNBleOTAConfig[] newArray(int size) {
            return new QNBleOTAConfig[size];
        }
    };

    public QNBleOTAConfig() {
    }
}
