/*
 * Holds the latest state of a kitchen scale seen in scan results. handleScanResult refreshes
 * address, mode id, product name and signal strength from every result. It decodes the
 * advertisement payload as type 123 unless remove is true. Setters can assign each field directly,
 * including the tare and stable flags that decoding never touches. Parcel carries every field in a
 * fixed order.
 */
package com.qn.device.out;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravanex.qnble.scanner.ScanResult;
import com.dravanex.scale.model.BaseBroadcastData;
import com.dravanex.scale.utils.ScaleBleUtils;

import qnsdk.internal.core.config.UnitConverter;
import qnsdk.internal.core.util.DeviceRegistry;

public class QNBleKitchenDevice implements Parcelable {
    private String mac;
    private String productName;
    private String modeId;
    private int rssi;
    private int unit;
    private double weight;
    private boolean isFinished;
    private boolean isLocked;
    private boolean isOverweight;
    private boolean isTared;
    private boolean isStable;

    /**
     * Fields start empty until handleScanResult or the setters fill them.
     */
    public QNBleKitchenDevice() {
    }

    /**
     * With remove true, only the identity fields and RSSI update; the previous weight and flags
     * are kept.
     */
    public void handleScanResult(final ScanResult result, boolean remove) {
        byte[] rawData = result.getScanRecord().getBytes();
        fillFromScanResult(result);
        if (!remove) {
            parseBroadcastData(rawData);
        }
    }

    private void fillFromScanResult(ScanResult result) {
        this.mac = result.getMac();
        this.modeId = ScaleBleUtils.getModeId(result);
        this.productName = DeviceRegistry.findByModeId(modeId).getName();
        this.rssi = result.getRssi();
    }

    private void parseBroadcastData(byte[] rawData) {
        // Always decodes with type code 123, whatever the scanned type. A null decode leaves every
        // reading field unchanged.
        BaseBroadcastData kitchenData = BaseBroadcastData.decode(rawData, 123);
        if (null == kitchenData) {
            return;
        }

        // Unit goes through the kitchen-unit conversion, unlike the broadcast device, which uses
        // the scale-unit one.
        this.unit = UnitConverter.toKitchenUnit(kitchenData.getUnit());
        this.weight = kitchenData.getWeight();
        this.isLocked = kitchenData.isLocked();
        this.isFinished = kitchenData.isFinished();
        this.isOverweight = kitchenData.isOverweight();
    }


    public String getMac() {
        return mac;
    }

    public String getModeId() {
        return modeId;
    }

    public String getProductName() {
        return productName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getRssi() {
        return rssi;
    }

    /**
     * isTared and isStable change only through these setters or a Parcel.
     */
    public void setTared(boolean tared) {
        isTared = tared;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setModeId(String modeId) {
        this.modeId = modeId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setLocked(boolean locked) {
        isLocked = locked;
    }

    public void setOverweight(boolean overweight) {
        isOverweight = overweight;
    }

    public void setFinished(boolean finished) {
        isFinished = finished;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public void setStable(boolean stable) {
        isStable = stable;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor. Booleans travel as single bytes, and any
        // nonzero byte reads back true.
        dest.writeString(this.mac);
        dest.writeString(this.productName);
        dest.writeString(this.modeId);
        dest.writeInt(this.rssi);
        dest.writeInt(this.unit);
        dest.writeDouble(this.weight);
        dest.writeByte(this.isFinished ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isLocked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isOverweight ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isTared ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isStable ? (byte) 1 : (byte) 0);
    }

    protected QNBleKitchenDevice(Parcel in) {
        this.mac = in.readString();
        this.productName = in.readString();
        this.modeId = in.readString();
        this.rssi = in.readInt();
        this.unit = in.readInt();
        this.weight = in.readDouble();
        this.isFinished = in.readByte() != 0;
        this.isLocked = in.readByte() != 0;
        this.isOverweight = in.readByte() != 0;
        this.isTared = in.readByte() != 0;
        this.isStable = in.readByte() != 0;
    }

    /**
     * Rebuilds instances through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<QNBleKitchenDevice> CREATOR = new Parcelable.Creator<QNBleKitchenDevice>() {
        @Override
        public QNBleKitchenDevice createFromParcel(Parcel source) {
            return new QNBleKitchenDevice(source);
        }

        @Override
        public QNBleKitchenDevice[] newArray(int size) {
            return new QNBleKitchenDevice[size];
        }
    };

}
