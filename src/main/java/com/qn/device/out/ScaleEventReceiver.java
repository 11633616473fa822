/*
 * Turns scale broadcasts into listener callbacks. Each received Intent is routed by its action
 * string, and the device-address extra selects a registered QNBleDevice from a map keyed by MAC.
 * Only when both that device and the listener exist does the receiver report the outcome, mostly
 * as a numeric code passed to onStart. Nothing is handled until at least one device and a non-null
 * user are set, so the constructor or addDevice, and setUser, must run before broadcasts arrive. A
 * successful registration result also writes the scale's index into the shared user before handing
 * that user to the listener.
 */
package com.qn.device.out;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.dravanex.scale.ota.jieli.OutSideOtaLogger;
import com.dravanex.scale.wsp.model.recieve.UserDefinedDeleteResult;
import com.dravanex.scale.wsp.model.recieve.UserDeleteResult;
import com.dravanex.scale.wsp.model.recieve.UserRegisterResult;
import com.dravanex.scale.wsp.model.recieve.UserVisitResult;
import com.qn.device.listener.QNScaleDataListener;
import com.qn.device.listener.QNUserScaleDataListener;
import com.qn.device.listener.QNWspScaleDataListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import sdk.base.util.log.QNLogger;

/**
 * @Description :数据接收
 */
public class ScaleEventReceiver  extends BroadcastReceiver {


    /**
     * Registered devices keyed by getMac(). Adding a device whose MAC is already present replaces
     * the earlier entry. Every handler finds its target here using the address extra of the
     * broadcast, so an unregistered address makes the branch skip its callback.
     */
    private Map<String, QNBleDevice> devices = new HashMap<>();

    /**
     * Current user. onReceive drops every broadcast while this is null, and a successful
     * registration overwrites its index in place.
     */
    private QNUser user;

    /**
     * May be null. Handlers then still log but call nothing. Some branches make extra calls only
     * when this is a QNWspScaleDataListener or a QNUserScaleDataListener.
     */
    private QNScaleDataListener dataListener;

    /**
     * Model ids compared with the device's getModeId() to decide whether BLE-version and in-OTA
     * events reach the listener. A device whose id is not listed only produces an OTA log line.
     */
    ArrayList<String> internalModelIds = new ArrayList<>(Arrays.asList("0981", "0996", "0997", "0998", "099A", "099B","09F3","0A3D","0A40","0A41","0A44"));


    /**
     * The device is stored only if non-null, despite the annotation. A receiver built with a null
     * device ignores every broadcast until addDevice supplies one.
     */
    public ScaleEventReceiver(@NonNull QNBleDevice device, @NonNull QNUser user, QNScaleDataListener dataListener) {
        if (device != null) {
            devices.put(device.getMac(), device);
        }
        this.user = user;
        this.dataListener = dataListener;
    }


    /**
     * Lets one receiver serve several scales. Each later broadcast is matched to its device by
     * address, and a null device is ignored.
     */
    public void addDevice(QNBleDevice device) {
        if (device != null) {
            devices.put(device.getMac(), device);
        }
    }


    /**
     * Replaces the user that onReceive requires. The registration branch writes the index into
     * whichever user is set when the result arrives.
     */
    public void setUser(QNUser user) {
        this.user = user;
    }

    /**
     * The guards run in order: null intent, then no devices, then no user. Any failing guard ends
     * handling before the action is read. Actions not listed in the switch have no effect.
     */
    @Override
    public void onReceive(Context context, Intent intent) {

        if (intent == null)
            return;

        if (devices.isEmpty()) {
            QNLogger.error("ScaleEventReceiver", "当前绑定的设备为null");
            return;
        }

        if(user==null){
            QNLogger.error("ScaleEventReceiver", "当前绑定的用户为null");
            return;
        }

        String action = intent.getAction();
        switch (action) {
            case "com.dravanex.ble.BROADCAST_CONNECTION_STATE":
                // A missing state extra defaults to 0, which matches no case below, so such a
                // broadcast does nothing except break out.
                int state = intent.getIntExtra("com.dravanex.ble.EXTRA_CONNECTION_STATE", 0);
                String mac = intent.getStringExtra("com.dravanex.ble.EXTRA_DEVICE_ADDRESS");
                // State 20 reports code 1, state 21 reports code 3 and state 22 reports code 2.
                // The logs record these as WiFi setup in progress, failed and succeeded.
                switch (state) {
                    case 20:
                        if (dataListener != null && devices.get(mac) != null) {
                            dataListener.onStart(devices.get(mac), 1);
                        }
                        QNLogger.info("ScaleEventReceiver", "蓝牙秤正在设置WIFI");
                        break;
                    case 21:
                        if (dataListener != null && devices.get(mac) != null) {
                            dataListener.onStart(devices.get(mac), 3);
                        }
                        QNLogger.info("ScaleEventReceiver", "蓝牙秤设置WIFI失败");
                        break;
                    case 22:
                        if (dataListener != null && devices.get(mac) != null) {
                            dataListener.onStart(devices.get(mac), 2);
                        }
                        QNLogger.info("ScaleEventReceiver", "蓝牙秤设置WIFI成功");
                        break;
                }
                break;
            //用户管理秤用户注册结果
            case "com.dravanex.scale.constant.BROADCAST_GET_USER_REGISTER_DATA":
            case "com.dravanex.scale.constant.BROADCAST_VA_USER_REGISTER_DATA":
                // Both register actions share this branch and read the same extras. A null result
                // returns early and skips the final log line.
                String registerMac = intent.getStringExtra("com.dravanex.ble.EXTRA_DEVICE_ADDRESS");
                UserRegisterResult userRegisterResult = intent.getParcelableExtra("com.dravanex.scale.constant.EXTRA_USER_REGISTER_DATA");
                if (userRegisterResult == null) {
                    QNLogger.info("ScaleEventReceiver", "用户管理秤注册用户结果: userRegisterResult对象为null");
                    return;
                }

                // Success reports code 4 and failure reports code 5, before any type-specific
                // callback runs.
                if (dataListener != null && devices.get(registerMac) != null) {
                    if (userRegisterResult.isSuccess()) {
                        dataListener.onStart(devices.get(registerMac), 4);
                    } else {
                        dataListener.onStart(devices.get(registerMac), 5);
                    }
                    // The WSP check comes first, so a listener implementing both interfaces only
                    // gets onUserConfirmed. In either branch, the index from the result is written
                    // into the shared user before it is passed on, so later readers of that user
                    // see the scale's index.
                    if (dataListener instanceof QNWspScaleDataListener) {
                        if (userRegisterResult.isSuccess() && devices != null && user !=null) {
                            user.setIndex(userRegisterResult.getIndex());
                            ((QNWspScaleDataListener) dataListener).onUserConfirmed(devices.get(registerMac), user);
                        }
                    } else if (dataListener instanceof QNUserScaleDataListener) {
                        if (userRegisterResult.isSuccess() && devices != null&& user !=null) {
                            user.setIndex(userRegisterResult.getIndex());
                            ((QNUserScaleDataListener) dataListener).onUserSelected(devices.get(registerMac), user);
                        }
                    }
                }
                QNLogger.info("ScaleEventReceiver", "用户管理秤注册用户结果: " + userRegisterResult.isSuccess());
                break;
            //WSP秤删除用户结果
            case "com.dravanex.scale.constant.BROADCAST_GET_USER_DELETE_DATA":
                UserDeleteResult userDeleteResult = intent.getParcelableExtra("com.dravanex.scale.constant.EXTRA_USER_DELETE_DATA");
                // This reuses the mac variable declared in the connection-state case, since all
                // cases share one switch scope. It is assigned fresh here.
                mac = intent.getStringExtra("com.dravanex.ble.EXTRA_DEVICE_ADDRESS");
                if (userDeleteResult == null) {
                    QNLogger.error("ScaleEventReceiver", "WSP秤删除用户结果: UserDeleteResult 对象为null");
                    return;
                }

                if (dataListener != null && devices.get(mac) != null) {
                    // A result of exactly 1 reports code 8. Any other value reports code 9.
                    if (userDeleteResult.getResult() == 1) {
                        dataListener.onStart(devices.get(mac), 8);
                    } else {
                        dataListener.onStart(devices.get(mac), 9);
                    }
                }
                QNLogger.info("ScaleEventReceiver", "WSP秤删除用户结果: " + userDeleteResult.getResult());
                break;
            //用户管理秤访问用户结果
            case "com.dravanex.scale.constant.BROADCAST_GET_USER_VISIT_DATA":
            case "com.dravanex.scale.constant.BROADCAST_VA_USER_VISIT_DATA":
                // Both visit actions share this branch. A null result returns early, skipping the
                // log.
                String visitMac = intent.getStringExtra("com.dravanex.ble.EXTRA_DEVICE_ADDRESS");
                UserVisitResult userVisitResult = intent.getParcelableExtra("com.dravanex.scale.constant.EXTRA_USER_VISIT_DATA");
                if (userVisitResult == null) {
                    QNLogger.error("ScaleEventReceiver", "用户管理秤访问用户结果: userVisitResult 对象为null");
                    return;
                }
                if (dataListener != null && devices.get(visitMac) != null) {
                    // A result of exactly 1 reports code 6. Anything else reports code 7.
                    if (userVisitResult.getResult() == 1) {
                        dataListener.onStart(devices.get(visitMac), 6);
                    } else {
                        dataListener.onStart(devices.get(visitMac), 7);
                    }
                }
                QNLogger.info("ScaleEventReceiver", "用户管理秤用户访问结果: " + userVisitResult.getResult());
                break;
            //公版蓝牙秤同步用户信息完成
            case "com.dravanex.scale.constant.BROADCAST_ON_SYNC_USER_INFO_COMPLETE":
                String userMac = intent.getStringExtra("com.dravanex.ble.EXTRA_DEVICE_ADDRESS");
                // A missing extra reads as false, so its absence is reported as code 11 rather
                // than 10. This branch writes no log.
                boolean isPasswordCorrect = intent.getBooleanExtra("com.dravanex.scale.constant.EXTRA_ON_SYNC_USER_RESULT", false);
                if (dataListener != null && devices.get(userMac) != null) {
                    if (isPasswordCorrect) {
                        dataListener.onStart(devices.get(userMac), 10);
                    } else {
                        dataListener.onStart(devices.get(userMac), 11);
                    }
                }
                break;
            //公版蓝牙秤获取sn结果
            case "com.dravanex.scale.constant.BROADCAST_GET_SN":
                // The SN string goes to onNameFound unchanged and is null if the extra is absent.
                // It is logged even when no registered device matches.
                String getSn = intent.getStringExtra("com.dravanex.scale.constant.EXTRA_GET_SN");
                String snMac = intent.getStringExtra("com.dravanex.ble.EXTRA_DEVICE_ADDRESS");
                if (dataListener != null && devices.get(snMac) != null) {
                    dataListener.onNameFound(devices.get(snMac), getSn);
                }
                QNLogger.info("ScaleEventReceiver", "公版蓝牙秤获取SN结果: " + getSn);
                break;
            //公版蓝牙设置用户结果
            case "com.dravanex.scale.constant.BROADCAST_SET_USER_SCALE_CONFIG_RESULT":
                // Reports code 14 on true and 15 on false, the same pair the measure-fat branch
                // uses. A missing extra reads as false.
                boolean setUserResult = intent.getBooleanExtra("com.dravanex.scale.constant.EXTRA_SET_USER_SCALE_CONFIG_RESULT", false);
                String setUserMac = intent.getStringExtra("com.dravanex.ble.EXTRA_DEVICE_ADDRESS");
                if (dataListener != null && devices.get(setUserMac) != null) {
                    if (setUserResult) {
                        dataListener.onStart(devices.get(setUserMac), 14);
                    } else {
                        dataListener.onStart(devices.get(setUserMac), 15);
                    }
                }
                break;
            //公版蓝牙秤设置测脂结果
            case "com.dravanex.scale.constant.BROADCAST_SET_NORMAL_SCALE_MEASURE_FAT_RESULT":
                // Reports the same 14/15 pair as the user-config branch above. A missing extra
                // gives 15.
                boolean setMeasureFatResult = intent.getBooleanExtra("com.dravanex.scale.constant.EXTRA_SET_NORMAL_SCALE_MEASURE_FAT_RESULT", false);
                String measureFatMac = intent.getStringExtra("com.dravanex.ble.EXTRA_DEVICE_ADDRESS");
                if (dataListener != null && devices.get(measureFatMac) != null) {
                    if (setMeasureFatResult) {
                        dataListener.onStart(devices.get(measureFatMac), 14);
                    } else {
                        dataListener.onStart(devices.get(measureFatMac), 15);
                    }
                }
                break;
            case "com.dravanex.scale.constant.BROADCAST_GET_WSP_BOW_SN":
                // Only a QNWspScaleDataListener receives this SN, through onTextReceived. Other
                // listener types get nothing but the log line.
                String getWspSn = intent.getStringExtra("com.dravanex.scale.constant.EXTRA_GET_WSP_BOW_SN");
                String snWspMac = intent.getStringExtra("com.dravanex.ble.EXTRA_DEVICE_ADDRESS");
                if (dataListener != null && devices.get(snWspMac) != null) {
                    if (dataListener instanceof QNWspScaleDataListener) {
                        ((QNWspScaleDataListener) dataListener).onTextReceived(devices.get(snWspMac), getWspSn);
                    }
                }
                QNLogger.info("ScaleEventReceiver", "WSP秤获取SN结果: " + getWspSn);
                break;
            case "com.dravanex.scale.constant.BROADCAST_GET_WSP_BOW_LOCATION":
                // The boolean, false when absent, is forwarded through onPowerChanged and only to
                // a QNWspScaleDataListener. It is logged regardless.
                boolean isAvailableInArea = intent.getBooleanExtra("com.dravanex.scale.constant.EXTRA_WSP_BOW_LOCATION", false);
                String areaWspMac = intent.getStringExtra("com.dravanex.ble.EXTRA_DEVICE_ADDRESS");
                if (dataListener != null && devices.get(areaWspMac) != null) {
                    if (dataListener instanceof QNWspScaleDataListener) {
                        ((QNWspScaleDataListener) dataListener).onPowerChanged(devices.get(areaWspMac), isAvailableInArea);
                    }
                }
                QNLogger.info("ScaleEventReceiver", "WSP秤同步地理位置结果: " + isAvailableInArea);
                break;
            //WSP秤恢复出厂设置结果
            case "com.dravanex.scale.constant.BROADCAST_GET_WSP_RESET_RESULT":
                // The reset outcome reaches only a QNWspScaleDataListener, through onLockChanged.
                // A missing extra reads as false, and no log is written in this branch.
                boolean isResetSuccess = intent.getBooleanExtra("com.dravanex.scale.constant.EXTRA_GET_WSP_RESET_RESULT", false);
                String resetMac = intent.getStringExtra("com.dravanex.ble.EXTRA_DEVICE_ADDRESS");
                if (dataListener != null && devices.get(resetMac) != null) {
                    if (dataListener instanceof QNWspScaleDataListener) {
                        ((QNWspScaleDataListener) dataListener).onLockChanged(devices.get(resetMac), isResetSuccess);
                    }
                }
                break;
            case "com.dravanex.scale.constant.BROADCAST_GET_VA_SCALE_BLEVERSION":
                // The version, 0 if absent, goes to onProgress only for devices whose model id is
                // in internalModelIds. Every other path writes OTA log lines instead, showing
                // whether the listener or the device lookup was missing.
                int bleVersion = intent.getIntExtra("com.dravanex.scale.constant.EXTRA_OTA_BLE_VERSION", 0);
                String versionMac = intent.getStringExtra("com.dravanex.ble.EXTRA_DEVICE_ADDRESS");
                OutSideOtaLogger.a("SDK 收到 bleVersion "+bleVersion);
                if (dataListener != null && devices.get(versionMac) != null) {
                    if(internalModelIds.contains(devices.get(versionMac).getModeId())) {
                        dataListener.onProgress(devices.get(versionMac), bleVersion);
                    }else{
                        OutSideOtaLogger.a("BROADCAST_GET_VA_SCALE_INFO 不符合内部型号 此设备内部型号"+devices.get(versionMac).getModeId());
                    }
                }else{
                    OutSideOtaLogger.a("BROADCAST_GET_VA_SCALE_INFO mDataListener是否为空 "+(dataListener == null));
                    OutSideOtaLogger.a("BROADCAST_GET_VA_SCALE_INFO mCurDevice是否为空 "+versionMac+" "+(devices.get(versionMac) == null));
                }
                break;
            case "com.dravanex.scale.constant.BROADCAST_GET_DEVICE_SUPPORT_FUNCTION":
                String deviceMac = intent.getStringExtra("com.dravanex.ble.EXTRA_DEVICE_ADDRESS");
                // This branch needs no listener. It writes the two flags straight onto the stored
                // device object, so later code reading that device sees them. The control-fat flag
                // sets autoMeasure and the identify-weight flag sets weightOnly. An unknown
                // address changes nothing, and both flags default to false.
                boolean isSupportControlFatMeasurement = intent.getBooleanExtra("extra_is_support_control_fat_measurement", false);
                boolean isSupportIdentifyWeight = intent.getBooleanExtra("extra_is_support_identify_weight", false);
                QNBleDevice device = devices.get(deviceMac);
                if (device != null) {
                    device.setAutoMeasure(isSupportControlFatMeasurement);
                    device.setWeightOnly(isSupportIdentifyWeight);
                    QNLogger.info("设置 isSupportControlFatMeasurement " + isSupportControlFatMeasurement);
                    QNLogger.info("设置 isSupportIdentifyWeight " + isSupportIdentifyWeight);
                }
                break;
            case "com.dravanex.scale.constant.EVENT_SCALE_NOW_IN_OTA":
                // Uses the same model-id gate as the version branch. A matching device gets
                // onMeasureError with code 15, and a non-matching or missing one only gets OTA log
                // lines.
                String nowInOtaMac = intent.getStringExtra("com.dravanex.ble.EXTRA_DEVICE_ADDRESS");
                OutSideOtaLogger.a("SDK 收到 EVENT_SCALE_NOW_IN_OTA");
                if (dataListener != null && devices.get(nowInOtaMac) != null) {
                    if(internalModelIds.contains(devices.get(nowInOtaMac).getModeId())){
                        dataListener.onMeasureError(devices.get(nowInOtaMac), 15);
                    }else{
                        OutSideOtaLogger.a("EVENT_SCALE_NOW_IN_OTA 不符合内部型号 此设备内部型号"+devices.get(nowInOtaMac).getModeId());
                    }
                }else{
                    OutSideOtaLogger.a("EVENT_SCALE_NOW_IN_OTA mDataListener是否为空 "+(dataListener == null));
                    OutSideOtaLogger.a("EVENT_SCALE_NOW_IN_OTA mCurDevice是否为空 "+nowInOtaMac +" "+(devices.get(nowInOtaMac) == null));
                }
                break;
            case "com.dravanex.scale.constant.EVENT_SCALE_BATTERY_NEW":
                String newMac = intent.getStringExtra("com.dravanex.ble.EXTRA_DEVICE_ADDRESS");
                // The level defaults to 0 and the low flag to false when the extras are missing.
                // Both go to onMeasureResult.
                int newBattery = intent.getIntExtra("extra_battery_level_new", 0);
                boolean isLowBattery = intent.getBooleanExtra("extra_battery_is_low_level_new", false);
                if (dataListener != null && devices.get(newMac) != null) {
                    dataListener.onMeasureResult(devices.get(newMac), newBattery, isLowBattery);
                }
                break;
            case "com.dravanex.scale.constant.BROADCAST_UPDATE_IDENTIFY_WEIGHT_RESULT":
                // Success reports code 12, and failure or a missing extra reports code 13.
                boolean isUpdateIdentifyWeightResultSuccess = intent.getBooleanExtra("com.dravanex.scale.constant.EXTRA_UPDATE_IDENTIFY_WEIGHT", false);
                String updateIdentifyWeightResultMac = intent.getStringExtra("com.dravanex.ble.EXTRA_DEVICE_ADDRESS");
                if (dataListener != null && devices.get(updateIdentifyWeightResultMac) != null) {
                    if (isUpdateIdentifyWeightResultSuccess) {
                        dataListener.onStart(devices.get(updateIdentifyWeightResultMac), 12);
                    } else {
                        dataListener.onStart(devices.get(updateIdentifyWeightResultMac), 13);
                    }
                }
                break;
            //用户管理秤自定义删除用户结果
            case "com.dravanex.scale.constant.BROADCAST_VA_USER_DELETE_DATA":
            case "com.dravanex.scale.constant.BROADCAST_GET_USER_DEFINED_DELETE_DATA":
                // Both delete actions read the same extra key. They report code 8 on success and 9
                // otherwise, the same pair as the WSP delete branch. A null result returns before
                // logging.
                String scaleDelMac = intent.getStringExtra("com.dravanex.ble.EXTRA_DEVICE_ADDRESS");
                UserDefinedDeleteResult delUserDefinedUser = intent.getParcelableExtra("com.dravanex.scale.constant.EXTRA_USER_DEFINED_DELETE_DATA");
                if (delUserDefinedUser == null) {
                    QNLogger.error("ScaleEventReceiver", "用户管理秤自定义删除用户结果: UserDefinedDeleteResult 对象为null");
                    return;
                }

                if (dataListener != null && devices.get(scaleDelMac) != null) {
                    if (delUserDefinedUser.isSuccess()) {
                        dataListener.onStart(devices.get(scaleDelMac), 8);
                    } else {
                        dataListener.onStart(devices.get(scaleDelMac), 9);
                    }
                }
                QNLogger.info("ScaleEventReceiver", "用户管理秤自定义删除用户结果: " + delUserDefinedUser.isSuccess());
                break;
        }
    }
}
