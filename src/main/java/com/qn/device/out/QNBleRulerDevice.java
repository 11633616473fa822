/*
 * Describes one tape-measure device seen in a scan: updateFromScanResult fills the MAC, model id,
 * advertised name and signal strength from a scan result. As a Parcelable, the object can be
 * passed between components. writeToParcel and the Parcel constructor must keep the same field
 * order and types.
 */
package com.qn.device.out;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravanex.qnble.scanner.ScanResult;
import com.dravanex.tape.util.TapeUtils;

public class QNBleRulerDevice implements Parcelable {

    private final String tag = QNBleRulerDevice.class.getSimpleName();
    /**
     * mac地址
     */
    private String mac;
    /**
     * 卷尺型号
     */
    private String modeId;
    /**
     * 蓝牙广播名称
     */
    private String bluetoothName;
    /**
     * 信号强度
     */
    private int rssi;

    public QNBleRulerDevice() {

    }

    public void updateFromScanResult(ScanResult scanResult) {
        // A null scan result leaves the device unchanged.
        if (scanResult == null) {
            return;
        }

        // 设置新广播设备的mode
        String modeId = TapeUtils.getModeId(scanResult);
        // When no model id can be read from the scan, whether null or an empty string, the method
        // returns before touching any field, so earlier values stay in place.
        if (TextUtils.isEmpty(modeId)) {
            return;
        }
        this.mac = scanResult.getMac();
        this.modeId = modeId;
        this.bluetoothName = scanResult.getDevice().getName();
        this.rssi = scanResult.getRssi();
    }

    /**
     * MAC地址
     *
     * @return mac
     */
    public String getMac() {
        return mac;
    }

    /**
     * 型号ID
     *
     * @return modelId
     */
    public String getModeId() {
        return modeId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "QNBleRulerDevice{" +
                ", mac='" + mac + '\'' +
                ", modeId='" + modeId + '\'' +
                ", bluetoothName='" + bluetoothName + '\'' +
                ", RSSI=" + rssi +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mac);
        dest.writeString(this.modeId);
        dest.writeString(this.bluetoothName);
        dest.writeInt(this.rssi);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them, three strings and then the
     * RSSI int; reordering either side corrupts the restored object.
     */
    protected QNBleRulerDevice(Parcel in) {
        this.mac = in.readString();
        this.modeId = in.readString();
        this.bluetoothName = in.readString();
        this.rssi = in.readInt();
    }

    /**
     * The platform's Parcelable mechanism looks up this static CREATOR to rebuild instances and
     * arrays.
     */
    public static final Creator<QNBleRulerDevice> CREATOR = new Creator<QNBleRulerDevice>() {
        @Override
        public QNBleRulerDevice createFromParcel(Parcel source) {
            return new QNBleRulerDevice(source);
        }

        @Override
        public QNBleRulerDevice[] newArray(int size) {
            return new QNBleRulerDevice[size];
        }
    };
}
