/*
 * Describes a scale found while scanning and decides whether a scan result belongs to a supported
 * device. matchScanResult runs a chain of filters in order. On a match it fills this instance in
 * place from the advertisement and returns it; any rejection returns null with no field changed.
 * The type code picks the protocol level and capability flags, and only types 131 to 133 go on to
 * read data length, frame, sync, Wi-Fi and OTA fields. Getters and type-code checks expose the
 * outcome, and Parcel carries every field in a fixed order.
 */
package com.qn.device.out;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.dravanex.qnble.scanner.ScanRecord;
import com.dravanex.qnble.scanner.ScanResult;
import com.dravanex.scale.constant.BleConst;
import com.dravanex.scale.model.WspOTAInfo;
import com.dravanex.scale.utils.ScaleBleUtils;
import com.qn.device.constant.QNDisplayModuleType;
import com.qn.device.constant.QNScreenState;

import java.util.List;

import qnsdk.internal.core.util.DeviceRegistry;
import qnsdk.internal.core.util.QNLogger;
import qnsdk.internal.core.util.ScanResultMatcher;

/**
 * 新设备模式设备信息
 */

public class QNBleDevice implements Parcelable {

    private String mac;
    /**
     * Name and modeId keep these defaults until matchScanResult succeeds.
     */
    private String name = "Scale";
    private String modeId = "0000";
    private String bluetoothName;
    private int rssi;
    private boolean isLegacy;
    /**
     * 是否有单位切换功能
     */
    private boolean isSupportUnitChange;
    /**
     * 是否能够进行测量
     */
    private boolean isMeasurable;
    /**
     * 广播帧的数据长度
     */
    private int dataLength;
    /**
     * Set only for types 131 to 133, from the advertisement; zero on a new instance otherwise.
     */
    private int dataIndex;
    /**
     * 是否有扩展数据
     */
    private boolean isExtended;
    /**
     * 是否有额外数据
     */
    private boolean hasExtraData;

    /**
     * OTA fields are read only for types 131 to 133, and only when the advertisement carries OTA
     * info. Otherwise they keep their previous values, which are zero on a new instance.
     */
    private int otaVersion;
    private int otaChecksum;
    private int otaSize;

    /**
     * 数据是否完整
     */
    private boolean isDataComplete;
    /**
     * 是否支持数据同步
     */
    private boolean isEnableSync;
    /**
     * 是否支持Wi-Fi配网
     */
    private boolean isEnableWifi;
    /**
     * 是否只测量体重
     */
    private boolean isWeightOnly;
    /**
     * 是否是自动测量
     */
    private boolean isAutoMeasure = false;

    /**
     * 是否是特殊模式
     */
    private boolean isSpecialMode;
    /**
     * displayModule switches to SIMPLE when the advertisement reports a simple display.
     * screenState is parsed from the manufacturer data.
     */
    private QNDisplayModuleType displayModule = QNDisplayModuleType.DEFAULT;
    private QNScreenState screenState = QNScreenState.OPEN;
    /**
     * 是否有体脂肪功能
     */
    private boolean hasBodyFat;
    /**
     * 是否有心率功能
     */
    private boolean hasHeartRate;
    /**
     * 是否有阻抗模式
     */
    private boolean hasImpedanceMode;
    /**
     * 是否有平衡功能
     */
    private boolean hasBalance;
    private int protocolId;
    /**
     * 类型
     */
    private int typeCode;
    /**
     * 是否为广播模式
     */
    private boolean broadcastMode;
    /**
     * 是否为多帧数据
     */
    private boolean isMultiFrame;
    /**
     * Starts at 100 and is overwritten on every successful match. It is read by getProtocolLevel
     * and isProtocolLevel140.
     */
    private int protocolLevel = 100;

    /**
     * Package-private, so instances come from this package or from a Parcel.
     */
    QNBleDevice() {
    }

    /**
     * Reads byte 3 of the first manufacturer-data entry, taken with valueAt(0) whatever its key.
     * Values 0 to 3 map to OPEN, CLOSE, NEW_MODE_OPEN and NEW_MODE_CLOSE. A missing entry, an
     * array of three bytes or fewer, or any other value yields OPEN. For example, bytes {x, x, x,
     * 2} give NEW_MODE_OPEN.
     */
    private QNScreenState parseScreenState(ScanRecord record) {
        QNScreenState screenState = QNScreenState.OPEN;
        SparseArray array = record.getManufacturerData();
        if (array != null && array.size() > 0) {
            int key = 0;
            byte[] bytes = (byte[]) array.valueAt(key);
            if (bytes != null && bytes.length > 3) {
                byte state = bytes[3];
                if (state == 0) {
                    screenState = QNScreenState.OPEN;
                } else if (state == 1) {
                    screenState = QNScreenState.CLOSE;
                } else if (state == 2) {
                    screenState = QNScreenState.NEW_MODE_OPEN;
                } else if (state == 3) {
                    screenState = QNScreenState.NEW_MODE_CLOSE;
                }
            }
        }
        return screenState;
    }

    /**
     * Returns true for any result with the first listed BLE name. The second listed name is
     * rejected only when the mode id also appears in BleConst.FILTER_MODE_IDS, so that name with
     * an unlisted mode id is kept.
     */
    private boolean isIgnoredScale(ScanResult result) {
        if ("SEB-Scale".equals(result.getBleName())) {
            return true;
        }
        String modeIdStr = ScaleBleUtils.getModeId(result);
        boolean found = false;
        for (String id : BleConst.FILTER_MODE_IDS) {
            if (id.equals(modeIdStr)) {
                found = true;
                break;
            }
        }
        if (found && "QN-Scale".equals(result.getBleName())) {
            return true;
        }
        return false;
    }

    /**
     * Types 128, 129, 134 and 143 are exactly the ones for which matchScanResult reads the
     * body-fat, heart-rate and balance flags.
     */
    public boolean isSpecialTypeCode() {
        return typeCode == 128 || typeCode == 129
                || typeCode == 134 || typeCode == 143;
    }

    /**
     * True only when the default type branch matched a broadcast-scale result; no explicit type
     * case sets it.
     */
    boolean isBroadcastMode() {
        return broadcastMode;
    }

    protected int getTypeCode() {
        return typeCode;
    }

    /**
     * Overrides the value that matchScanResult derives. A later match recomputes it only in the
     * default type branch.
     */
    public void setAutoMeasure(boolean autoMeasure) {
        isAutoMeasure = autoMeasure;
    }

    /**
     * Otherwise isWeightOnly is read from the advertisement only for types 131 to 133.
     */
    public void setWeightOnly(boolean weightOnly) {
        isWeightOnly = weightOnly;
    }

    protected boolean isSpecialMode() {
        return isSpecialMode;
    }

    int getProtocolId() {
        return protocolId;
    }

    /**
     * Set false for types 120 and 123 and true in most other branches.
     */
    boolean isMeasurable() {
        return isMeasurable;
    }

    /**
     * Mutates this instance and returns it on a match. A reused instance therefore keeps flags
     * from an earlier match that the current type branch does not set.
     */
    public QNBleDevice matchScanResult(ScanResult result) {
        // The result must pass at least one of three recognisers, then the allow check, then the
        // name filters below, in that order. The first failure returns null.
        boolean openSuccess = ScaleBleUtils.isQNScale(result) || ScanResultMatcher.isBroadcastScale(result)
                || ScanResultMatcher.isAlternateScale(result);
        if (!openSuccess) {
            return null;
        }
        if (!ScanResultMatcher.isAllowed(result)) {
            return null;
        }
        /*
         * 滤除使用同样协议的设备，如SEB称
         */
        if (isIgnoredScale(result)) {
            QNLogger.log("QNBleDevice", "SEB设备，需要过滤");
            return null;
        }
        /*
         * 滤除使用同样协议的设备，如HomeDics称
         */
        if ("Homedics-Scale".equals(result.getLocalName())) {
            QNLogger.log("QNBleDevice", "Homedics-Scale，需要过滤");
            return null;
        }

        // An empty connectable-name list disables this check; otherwise the BLE name must be in
        // it.
        List<String> connectBles = DeviceRegistry.connectableNames;
        if (connectBles.size() > 0 && !connectBles.contains(result.getBleName())) {
            QNLogger.log("QNBleDevice", "设备不在可连接的蓝牙名列表中 " + result.getMac());
            return null;
        }

        this.mac = result.getMac();
        // Broadcast-scale results get the fixed mode id 0334 instead of the one read from the
        // advertisement.
        this.modeId = ScanResultMatcher.isBroadcastScale(result) ? "0334" : ScaleBleUtils.getModeId(result);
        this.name = DeviceRegistry.findByModeId(modeId).getName();
        // Falls back to the advertised local name when the device reports none.
        this.bluetoothName = result.getDevice().getName();
        if (this.bluetoothName == null) {
            this.bluetoothName = result.getLocalName();
        }
        this.rssi = result.getRssi();
        this.screenState = parseScreenState(result.getScanRecord());
        this.protocolId = DeviceRegistry.findByModeId(modeId).getProtocolId();
        // typeCode must be set before the switch and before isTypeCode135Or142 runs in the default
        // branch, since both read this field.
        this.typeCode = ScaleBleUtils.getScaleType(result);
        this.hasImpedanceMode = ScaleBleUtils.hasImpedanceMode(result);
        // displayModule is only ever set to SIMPLE here and never reset, so a reused instance
        // keeps SIMPLE.
        if (ScaleBleUtils.isSimpleDisplay(result)) {
            this.displayModule = QNDisplayModuleType.SIMPLE;
        }
        // Maps the type code to protocol level and capability flags. Every case except 131 to 133
        // returns early, so only those types parse the extra advertisement fields below. Types
        // 138, 139 and 144 replace modeId and look name and protocolId up again with the new id,
        // and they leave isMeasurable at its previous value.
        switch (typeCode) {
            // Types 120, 121 and 124 share level 120. Only 124 sets isSupportUnitChange, and
            // nothing here sets it back to false.
            case 120:
                protocolLevel = 120;
                isLegacy = false;
                isMeasurable = false;
                return this;
            case 121:
                protocolLevel = 120;
                isLegacy = false;
                isMeasurable = true;
                return this;
            case 123:
                protocolLevel = 130;
                isLegacy = false;
                isMeasurable = false;
                return this;
            case 101:
                protocolLevel = 130;
                isLegacy = false;
                isMeasurable = true;
                return this;
            case 124:
                protocolLevel = 120;
                isSupportUnitChange = true;
                isLegacy = false;
                isMeasurable = true;
                return this;
            case 131:
            case 132:
            case 133:
                protocolLevel = 140;
                isLegacy = true;
                isMeasurable = true;
                break;
            case 138:
                protocolLevel = 160;
                modeId = ScanResultMatcher.readModeId(result);
                this.name = DeviceRegistry.findByModeId(modeId).getName();
                this.protocolId = DeviceRegistry.findByModeId(modeId).getProtocolId();
                isLegacy = true;
                return this;
            case 139:
                protocolLevel = 160;
                modeId = ScanResultMatcher.readModeId(result);
                this.name = DeviceRegistry.findByModeId(modeId).getName();
                this.protocolId = DeviceRegistry.findByModeId(modeId).getProtocolId();
                isLegacy = false;
                return this;
            case 144:
                protocolLevel = 160;
                modeId = ScanResultMatcher.readModeId(result);
                this.name = DeviceRegistry.findByModeId(modeId).getName();
                this.protocolId = DeviceRegistry.findByModeId(modeId).getProtocolId();
                // Type 144 takes isLegacy from the advertisement instead of a fixed value.
                isLegacy = ScaleBleUtils.isLegacyProtocol(result);
                return this;
            case 127:
                protocolLevel = 100;
                isLegacy = false;
                isMeasurable = true;
                isExtended = true;
                return this;
            case 128:
            case 129:
            case 143:
                protocolLevel = 140;
                isLegacy = false;
                isMeasurable = true;
                // Capability flags come from the scan result here. Branches that do not set them
                // leave their earlier values.
                hasBodyFat = ScaleBleUtils.hasBodyFat(result);
                hasHeartRate = ScaleBleUtils.hasHeartRate(result);
                hasBalance = ScaleBleUtils.hasBalance(result);
                return this;
            case 134:
                protocolLevel = 140;
                isLegacy = false;
                isMeasurable = true;
                isExtended = true;
                isSpecialMode = true;
                hasBodyFat = ScaleBleUtils.hasBodyFat(result);
                hasHeartRate = ScaleBleUtils.hasHeartRate(result);
                hasBalance = ScaleBleUtils.hasBalance(result);
                return this;
            default:
                protocolLevel = 100;
                // Type 130 is the only default-branch type marked legacy. For example, typeCode
                // 135 gives isLegacy false, isMeasurable true and isAutoMeasure true.
                isLegacy = typeCode == 130;
                isMeasurable = true;
                broadcastMode = ScanResultMatcher.isBroadcastScale(result);
                isAutoMeasure = isTypeCode135Or142();
                return this;
        }
        /*
         * 131~133 类型：解析广播中的附加信息
         */
        this.dataLength = ScaleBleUtils.getDataLength(result) == 0 ? 8 : ScaleBleUtils.getDataLength(result);
        this.dataIndex = ScaleBleUtils.getDataIndex(result);
        this.isMultiFrame = ScaleBleUtils.isMultiFrame(result);
        this.isExtended = ScaleBleUtils.isExtended(result);
        this.isDataComplete = ScaleBleUtils.isDataComplete(result);
        this.isEnableSync = ScaleBleUtils.isEnableSync(result);
        this.isEnableWifi = ScaleBleUtils.isEnableWifi(result);
        this.isWeightOnly = ScaleBleUtils.isWeightOnly(result);
        this.isSpecialMode = ScaleBleUtils.isSpecialMode(result);
        // hasExtraData is only ever set true here, so a result without extra data leaves the
        // previous value.
        if (ScaleBleUtils.getExtraData(result) != null) {
            this.hasExtraData = true;
        }
        WspOTAInfo otaInfo = ScaleBleUtils.getOtaInfo(result);
        if (otaInfo != null) {
            this.otaVersion = otaInfo.getVersion();
            this.otaChecksum = otaInfo.getChecksum();
            this.otaSize = otaInfo.getSize();
        }
        return this;
    }

    public String getBluetoothName() {
        return bluetoothName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * After a match this is 100, 120, 130, 140 or 160, depending on the type code; for example,
     * 124 gives 120 and 134 gives 140.
     */
    public int getProtocolLevel() {
        return protocolLevel;
    }

    public String getMac() {
        return mac;
    }

    public String getModeId() {
        return modeId;
    }

    public boolean isSupportUnitChange() {
        return isSupportUnitChange;
    }

    public QNScreenState getScreenState() {
        return screenState;
    }

    public boolean isType101() {
        return typeCode == 101;
    }

    /**
     * Types 132 and 133 are a subset of the branch that reads the extra advertisement fields.
     */
    public boolean isDualTypeCode() {
        return typeCode == 132 || typeCode == 133;
    }

    public boolean isTypeCode135Or142() {
        return typeCode == 135 || typeCode == 142;
    }

    public boolean isTypeCode131() {
        return typeCode == 131;
    }

    public boolean hasBodyFat() {
        return hasBodyFat;
    }

    public boolean hasHeartRate() {
        return hasHeartRate;
    }

    public boolean hasBalance() {
        return hasBalance;
    }

    public boolean isAutoMeasure() {
        return isAutoMeasure;
    }

    public boolean isExtended() {
        return isExtended;
    }

    public boolean hasImpedanceMode() {
        return hasImpedanceMode;
    }

    public boolean isEnableSync() {
        return isEnableSync;
    }

    public boolean isWeightOnly() {
        return isWeightOnly;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must mirror the Parcel constructor field for field. A new field has to go at
        // the same position in both.
        dest.writeString(this.mac);
        dest.writeString(this.name);
        dest.writeString(this.modeId);
        dest.writeString(this.bluetoothName);
        dest.writeInt(this.rssi);
        dest.writeByte(this.isLegacy ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSupportUnitChange ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isMeasurable ? (byte) 1 : (byte) 0);
        dest.writeInt(this.dataLength);
        dest.writeInt(this.dataIndex);
        dest.writeByte(this.isExtended ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasExtraData ? (byte) 1 : (byte) 0);
        dest.writeInt(this.otaVersion);
        dest.writeInt(this.otaChecksum);
        dest.writeInt(this.otaSize);
        dest.writeByte(this.isDataComplete ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isEnableSync ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isEnableWifi ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isWeightOnly ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isAutoMeasure ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSpecialMode ? (byte) 1 : (byte) 0);
        // Enums travel as ordinals, with -1 for null. Reordering the QNDisplayModuleType or
        // QNScreenState constants therefore changes what a stored parcel decodes to.
        dest.writeInt(displayModule == null ? -1 : displayModule.ordinal());
        dest.writeInt(screenState != null ? screenState.ordinal() : -1);
        dest.writeByte(this.hasBodyFat ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasHeartRate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasImpedanceMode ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasBalance ? (byte) 1 : (byte) 0);
        dest.writeInt(this.protocolId);
        dest.writeInt(this.typeCode);
        dest.writeByte(this.broadcastMode ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isMultiFrame ? (byte) 1 : (byte) 0);
        dest.writeInt(this.protocolLevel);
    }

    public boolean isLegacy() {
        return isLegacy;
    }

    /**
     * True for types 128, 129, 131 to 134 and 143 after a match.
     */
    public boolean isProtocolLevel140() {
        return protocolLevel == 140;
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; one mismatch shifts every later
     * value.
     */
    protected QNBleDevice(Parcel in) {
        this.mac = in.readString();
        this.name = in.readString();
        this.modeId = in.readString();
        this.bluetoothName = in.readString();
        this.rssi = in.readInt();
        this.isLegacy = in.readByte() != 0;
        this.isSupportUnitChange = in.readByte() != 0;
        this.isMeasurable = in.readByte() != 0;
        this.dataLength = in.readInt();
        this.dataIndex = in.readInt();
        this.isExtended = in.readByte() != 0;
        this.hasExtraData = in.readByte() != 0;
        this.otaVersion = in.readInt();
        this.otaChecksum = in.readInt();
        this.otaSize = in.readInt();
        this.isDataComplete = in.readByte() != 0;
        this.isEnableSync = in.readByte() != 0;
        this.isEnableWifi = in.readByte() != 0;
        this.isWeightOnly = in.readByte() != 0;
        this.isAutoMeasure = in.readByte() != 0;
        this.isSpecialMode = in.readByte() != 0;
        int tmpDisplayModule = in.readInt();
        // -1 restores null. Any other value indexes values(), so it must be a valid ordinal of the
        // current enum.
        this.displayModule = tmpDisplayModule == -1 ? null : QNDisplayModuleType.values()[tmpDisplayModule];
        int tmpScreenState = in.readInt();
        this.screenState = tmpScreenState == -1 ? null : QNScreenState.values()[tmpScreenState];
        this.hasBodyFat = in.readByte() != 0;
        this.hasHeartRate = in.readByte() != 0;
        this.hasImpedanceMode = in.readByte() != 0;
        this.hasBalance = in.readByte() != 0;
        this.protocolId = in.readInt();
        this.typeCode = in.readInt();
        this.broadcastMode = in.readByte() != 0;
        this.isMultiFrame = in.readByte() != 0;
        this.protocolLevel = in.readInt();
    }

    /**
     * 创建parcelable对象
     */
    public static final Parcelable.Creator<QNBleDevice> CREATOR = new Parcelable.Creator<QNBleDevice>() {
        @Override
        public QNBleDevice createFromParcel(Parcel source) {
            return new QNBleDevice(source);
        }

        @Override
        public QNBleDevice[] newArray(int size) {
            return new QNBleDevice[size];
        }
    };

}
