/*
 * Parcelable holder for an int level and an enabled flag. They are written to a Parcel as an int
 * then one byte, and read back in the same order.
 */
package com.qn.device.out;

import android.os.Parcel;
import android.os.Parcelable;

public class QNBleKitchenConfig implements Parcelable {
    private int level;
    private boolean enabled;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.level);
        dest.writeByte((byte) (enabled ? 1 : 0));
    }

    protected QNBleKitchenConfig(Parcel in) {
        this.level = in.readInt();
        // Any nonzero byte reads back as enabled.
        this.enabled = in.readByte() != 0;
    }

    public static final Parcelable.Creator<QNBleKitchenConfig> CREATOR = new Parcelable.Creator<QNBleKitchenConfig>() {
        @Override
        public QNBleKitchenConfig createFromParcel(Parcel source) {
            return new QNBleKitchenConfig(source);
        }

        @Override
        public QNBleKitchenConfig[] newArray(int size) {
            return new QNBleKitchenConfig[size];
        }
    };

    /**
     * Fields start at 0 and false.
     */
    public QNBleKitchenConfig() {
    }
}
