/*
 * Pairs an identifier string with a QNScaleData so both travel in one Parcel. The scale data goes
 * through its own Parcelable, so only its parcelled fields come along and its item list arrives
 * empty.
 */
package com.qn.device.out;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 分享的测量数据
 */
@SuppressWarnings("unused")
public class QNShareData implements Parcelable {

    private String sn;//标识

    private QNScaleData scaleData;//测量数据

    QNShareData() {

    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public String toString() {
        // scaleData is printed with Object's toString, since QNScaleData does not override it.
        return "QNShareData{" +
                "sn='" + sn + '\'' +
                ", qnScaleData=" + scaleData +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // sn is written before scaleData, and the Parcel constructor reads them back in the same
        // order.
        dest.writeString(this.sn);
        dest.writeParcelable(this.scaleData, flags);
    }

    protected QNShareData(Parcel in) {
        this.sn = in.readString();
        this.scaleData = in.readParcelable(QNScaleData.class.getClassLoader());
    }

    public static final Creator<QNShareData> CREATOR = new Creator<QNShareData>() {
        @Override
        public QNShareData createFromParcel(Parcel source) {
            return new QNShareData(source);
        }

        @Override
        public QNShareData[] newArray(int size) {
            return new QNShareData[size];
        }
    };
}
