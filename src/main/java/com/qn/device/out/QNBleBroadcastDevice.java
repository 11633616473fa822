/*
 * Holds the latest reading that a scale reports in its scan advertisement data. handleScanResult
 * takes one scan result and fills the identity fields for type codes 120, 121 and 124. It then
 * decodes the raw advertisement bytes into unit, weight and completion data. Each successful
 * decode also saves the unit into the shared scan configuration singleton. Instances cross a
 * Parcel carrying only the parsed fields, not the scan result or context.
 */
package com.qn.device.out;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.dravanex.qnble.scanner.ScanResult;
import com.dravanex.scale.model.BaseBroadcastData;
import com.dravanex.scale.utils.ScaleBleUtils;

import qnsdk.internal.core.config.ScanConfigManager2;
import qnsdk.internal.core.config.UnitConverter;
import qnsdk.internal.core.util.DeviceRegistry;

/**
 * 广播模式设备
 */
public class QNBleBroadcastDevice implements Parcelable {

    /**
     * Package-visible log tag, used by the advertise callback logger to label its messages.
     */
    final String tag = QNBleBroadcastDevice.class.getSimpleName();

    private ScanResult scanResult;
    private Context context;
    private String mac;
    private String name;
    private String modeId;
    private String bluetoothName;
    private int RSSI;
    /**
     * 是否有单位切换功能
     */
    private Boolean supportUnitChange;
    private int unit;
    /**
     * 体重
     */
    private double weight;
    /**
     * 是否测量完成
     */
    private boolean isComplete;
    private int measureCode;
    private int resistanceValue;

    public QNBleBroadcastDevice() {
    }

    /**
     * Stores the context, which is not parcelled. Type 120 fills the identity fields without unit
     * switching, and types 121 and 124 fill them with it. Any other type leaves mac, name and the
     * rest unchanged but still decodes the payload.
     */
    public void handleScanResult(Context context, ScanResult result) {
        this.context = context;
        byte[] rawData = result.getScanRecord().getBytes();

        int typeCode = ScaleBleUtils.getScaleType(result);
        if (typeCode == 120) {
            fillFromScanResult(result, false);
        } else if (typeCode == 121 || typeCode == 124) {
            fillFromScanResult(result, true);
        }
        parseBroadcastData(rawData, typeCode);
    }

    private void fillFromScanResult(ScanResult result, boolean isSupportUnitChange) {
        this.scanResult = result;
        this.mac = result.getMac();
        this.modeId = ScaleBleUtils.getModeId(result);
        this.name = DeviceRegistry.findByModeId(modeId).getName();
        this.bluetoothName = result.getDevice().getName();
        // Falls back to the advertised local name when the device reports no name.
        if (this.bluetoothName == null) {
            this.bluetoothName = result.getLocalName();
        }
        this.RSSI = result.getRssi();
        this.supportUnitChange = isSupportUnitChange;
    }

    private void parseBroadcastData(byte[] rawData, int typeCode) {
        BaseBroadcastData model = BaseBroadcastData.decode(rawData, typeCode);
        // A payload that does not decode leaves every reading field and the saved unit
        // configuration as they were.
        if (null == model) {
            return;
        }

        boolean isComplete = model.isComplete();
        // Converts the decoded unit into the scale unit code, then saves it in the shared scan
        // configuration, so every decode overwrites that stored unit.
        this.unit = UnitConverter.toScaleUnit(model.getUnit());
        QNConfig qnConfig = new QNConfig();
        qnConfig.setUnit(this.unit);
        ScanConfigManager2.getInstance().saveConfig(qnConfig);
        this.weight = model.getWeight();
        // Measure code and resistance are refreshed only on a complete reading. An incomplete
        // reading keeps their earlier values, while the weight still updates.
        if (isComplete) {
            this.isComplete = true;
            this.measureCode = model.getMeasureCode();
            this.resistanceValue = model.getResistance();
        } else {
            this.isComplete = false;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "QNBleBroadcastDevice{" +
                ", mac='" + mac + '\'' +
                ", name='" + name + '\'' +
                ", modeId='" + modeId + '\'' +
                ", bluetoothName='" + bluetoothName + '\'' +
                ", RSSI=" + RSSI +
                ", supportUnitChange=" + supportUnitChange +
                ", unit=" + unit +
                ", weight=" + weight +
                ", isComplete=" + isComplete +
                ", measureCode=" + measureCode +
                ", resistanceValue=" + resistanceValue +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor exactly. scanResult and context are
        // not written, so a rebuilt instance has neither.
        dest.writeString(this.mac);
        dest.writeString(this.name);
        dest.writeString(this.modeId);
        dest.writeString(this.bluetoothName);
        dest.writeInt(this.RSSI);
        // writeValue preserves a null supportUnitChange. The field stays null until
        // handleScanResult sees type 120, 121 or 124.
        dest.writeValue(this.supportUnitChange);
        dest.writeInt(this.unit);
        dest.writeDouble(this.weight);
        dest.writeByte(this.isComplete ? (byte) 1 : (byte) 0);
        dest.writeInt(this.measureCode);
        dest.writeInt(this.resistanceValue);
    }

    protected QNBleBroadcastDevice(Parcel in) {
        this.mac = in.readString();
        this.name = in.readString();
        this.modeId = in.readString();
        this.bluetoothName = in.readString();
        this.RSSI = in.readInt();
        this.supportUnitChange = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.unit = in.readInt();
        this.weight = in.readDouble();
        this.isComplete = in.readByte() != 0;
        this.measureCode = in.readInt();
        this.resistanceValue = in.readInt();
    }

    /**
     * 创建parcelable对象
     */
    public static final Parcelable.Creator<QNBleBroadcastDevice> CREATOR = new Parcelable.Creator<QNBleBroadcastDevice>() {
        @Override
        public QNBleBroadcastDevice createFromParcel(Parcel source) {
            return new QNBleBroadcastDevice(source);
        }

        @Override
        public QNBleBroadcastDevice[] newArray(int size) {
            return new QNBleBroadcastDevice[size];
        }
    };

}
