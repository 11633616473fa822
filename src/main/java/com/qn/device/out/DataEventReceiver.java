/*
 * Receives scale broadcasts that carry a device address and forwards them to a QNScaleDataListener
 * for the registered QNBleDevice whose MAC matches that address. The constructor sets up the
 * device map, user and listener, and registers a ScaleInfoAdapter built around this receiver.
 * addDevice and setUser can change the map and the user later. onReceive drops every intent while
 * the map is empty or the user is null, then branches on the action: connection-state codes become
 * onMeasureError calls, a real-time weight goes to onWeightChanged, and a real-time record goes
 * through buildScaleData and is converted to QNScaleData. Stored records may be screened, then
 * become QNScaleStoreData, and battery and height-failure broadcasts have their own callbacks. A
 * broadcast whose address is not a key in the map produces no callback.
 */
package com.qn.device.out;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.dravanex.scale.config.EightVisitorAdjustManager;
import com.dravanex.scale.model.BleScaleData;
import com.dravanex.scale.model.BleUser;
import com.dravanex.scale.model.ScaleMeasuredBean;
import com.qn.device.listener.QNScaleDataListener;
import sdk.core.impl.scale.ScaleInfoAdapter;
import sdk.core.impl.log.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class DataEventReceiver extends BroadcastReceiver {


    /**
     * Devices keyed by MAC string, so a second device with the same MAC replaces the first. Each
     * lookup uses the broadcast's address extra, and HashMap equality means the key must match
     * that string exactly, letter case included.
     */
    private Map<String, QNBleDevice> devices = new HashMap<>();

    private QNUser user;
    private QNScaleDataListener listener;


    /**
     * A null device leaves the map empty, and onReceive then ignores every broadcast until
     * addDevice supplies one.
     */
    public DataEventReceiver(@NonNull QNBleDevice device, @NonNull QNUser user, QNScaleDataListener listener) {
        if (device != null) {
            devices.put(device.getMac(), device);
        }
        this.user = user;
        this.listener = listener;
        // Passes a new ScaleInfoAdapter wrapping this receiver to
        // EightVisitorAdjustManager.b().c(), once for each receiver constructed.
        EightVisitorAdjustManager.b().c(new ScaleInfoAdapter(this));
    }


    /**
     * Chooses the record to convert. For protocol id 1, a new BleScaleData copies only weight,
     * measure time, MAC, method and BMI from data.h(), so every other field keeps the new object's
     * defaults. For any other protocol, the object from data.h() itself is returned, after the
     * possible method rewrite below, which therefore changes the incoming bean too.
     */
    private BleScaleData buildScaleData(QNBleDevice device, ScaleMeasuredBean data) {
        BleScaleData bleScaleData;
        if (device.getProtocolId() == 1 ) {
            bleScaleData = new BleScaleData();
            bleScaleData.setWeight(data.h().getWeight());
            bleScaleData.setMeasureTime(data.h().getMeasureTime());
            bleScaleData.setMac(data.h().getMac());
            bleScaleData.setMethod(data.h().getMethod());
            bleScaleData.setBmi(data.h().getBmi());
            Logger.info("DataEventReceiver", "体重秤，存储其他指标均为0");
        } else {
            // The rewrite applies only when the user does not keep the measure method. For
            // example, protocol 12 ends with method 1 and protocol 8 with method 8, and both call
            // data.f(false). Any other protocol id is returned untouched.
            if (!user.isKeepMeasureMethod()) {
                if (device.getProtocolId() == 8) {
                    data.h().setMethod(8);
                    data.f(false);
                } else if (device.getProtocolId() == 12) {
                    data.h().setMethod(1);
                    data.f(false);
                }
            }
            bleScaleData = data.h();
        }
        return bleScaleData;
    }

    public QNUser getUser() {
        return user;
    }

    public QNScaleDataListener getListener() {
        return listener;
    }

    public Map<String, QNBleDevice> getDevices() {
        return devices;
    }

    /**
     * Adds or replaces the device under its MAC, and null is ignored. Because lookups go by
     * address, one receiver can route broadcasts for several devices.
     */
    public void addDevice(QNBleDevice device) {
        if (device != null) {
            this.devices.put(device.getMac(), device);
        }
    }

    /**
     * Setting null makes onReceive drop every broadcast until a user is set again.
     */
    public void setUser(QNUser user) {
        this.user = user;
    }

    // 处理广播接收到的intent

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        // Both guards run before the action is read, so connection-state and battery broadcasts
        // are also lost while no device or no user is bound.
        if (devices.isEmpty()) {
            Logger.error("DataEventReceiver", "当前绑定的设备为null");
            return;
        }
        if (user == null) {
            Logger.error("DataEventReceiver", "当前绑定的用户为null");
            return;
        }
        String action = intent.getAction();
        // A switch on a String throws NullPointerException when the intent has no action.
        switch (action) {
            // 连接状态变化

            case "com.dravanex.ble.BROADCAST_CONNECTION_STATE":
                //广播的连接状态
                int mStatus = intent.getIntExtra("com.dravanex.ble.EXTRA_CONNECTION_STATE", 0);
                String address = intent.getStringExtra("com.dravanex.ble.EXTRA_DEVICE_ADDRESS");
                // Maps raw state codes to the code given to onMeasureError. States 5 to 9 pass
                // through unchanged, 20 becomes 10, 21 and 35 become 12, and 22 and 34 become 11.
                // Any other state gives neither a callback nor a log line.
                switch (mStatus) {
                    case 5:
                        if (listener != null) {
                            if (devices.get(address) != null) {
                                listener.onMeasureError(devices.get(address), 5);
                            }
                        }

                        Logger.info("DataEventReceiver", "蓝牙秤开始测量数据");
                        break;
                    case 6:
                        if (listener != null) {
                            if (devices.get(address) != null) {
                                listener.onMeasureError(devices.get(address), 6);
                            }
                        }
                        Logger.info("DataEventReceiver", "蓝牙秤正在测试实时体重");

                        break;
                    case 7:
                        if (listener != null) {
                            if (devices.get(address) != null) {
                                listener.onMeasureError(devices.get(address), 7);
                            }

                        }
                        Logger.info("DataEventReceiver", "蓝牙秤正在测试生物阻抗");
                        break;
                    case 8:
                        if (listener != null) {
                            if (devices.get(address) != null) {
                                listener.onMeasureError(devices.get(address), 8);
                            }
                        }
                        Logger.info("DataEventReceiver", "蓝牙秤正在测试心率");
                        break;
                    case 9:
                        if (listener != null) {
                            if (devices.get(address) != null) {
                                listener.onMeasureError(devices.get(address), 9);
                            }
                        }
                        Logger.info("DataEventReceiver", "蓝牙秤测量完成");

                        break;

                    case 20:
                        if (listener != null) {
                            if (devices.get(address) != null) {
                                listener.onMeasureError(devices.get(address), 10);
                            }
                        }
                        Logger.info("DataEventReceiver", "蓝牙秤正在设置WIFI");

                        break;

                    // Two raw states share each of this outcome and the next one, so another raw
                    // code with the same meaning only needs an extra case label.
                    case 21:
                    case 35:
                        if (listener != null) {
                            if (devices.get(address) != null) {
                                listener.onMeasureError(devices.get(address), 12);
                            }
                        }
                        Logger.info("DataEventReceiver", "蓝牙秤设置WIFI失败");

                        break;

                    case 22:
                    case 34:
                        if (listener != null) {
                            if (devices.get(address) != null) {
                                listener.onMeasureError(devices.get(address), 11);
                            }
                        }
                        Logger.info("DataEventReceiver", "蓝牙秤设置WIFI成功");

                        break;

                    default:
                        break;
                }
                break;

            // 蓝牙秤获取实时体重

            case "com.dravanex.scale.constant.BROADCAST_GET_REAL_TIME_WEIGHT":
                // A missing weight extra defaults to 0, and that 0 is still forwarded to
                // onWeightChanged for a known device.
                double weight = intent.getDoubleExtra("com.dravanex.scale.constant.EXTRA_WEIGHT", 0);
                address = intent.getStringExtra("com.dravanex.ble.EXTRA_DEVICE_ADDRESS");
                if (listener != null) {

                    if (devices.get(address) != null) {
                        listener.onWeightChanged(devices.get(address), weight);
                    }

                }
                break;

            // 蓝牙秤获取实时数据

            case "com.dravanex.scale.constant.BROADCAST_GET_REAL_TIME_DATA":

                ScaleMeasuredBean data = intent
                        .getParcelableExtra("com.dravanex.scale.constant.EXTRA_MEASURED_DATA");
                BleScaleData scaleData = data == null ? null : data.h();
                address = intent.getStringExtra("com.dravanex.ble.EXTRA_DEVICE_ADDRESS");
                // h() is only called on a non-null bean. A missing bean or address ends processing
                // silently, while an unknown address is logged first.
                if (scaleData == null || address == null) {
                    return;
                }
                if (devices.get(address) == null) {
                    Logger.error("DataEventReceiver", "获取数据的当前设备和传递绑定的设备不同:" + address + ";mCurDevice:" + devices.get(address));
                    return;
                }
                // The order matters: buildScaleData may rewrite the method on data.h() before
                // convertData reads it, and the user passed in is whichever one is current when
                // the broadcast arrives.
                BleScaleData blescaleData = buildScaleData(devices.get(address), data);
                QNScaleData scaleDataNew = new QNScaleData().convertData(devices.get(address), blescaleData, user);
                // The legacy flag comes from the bean's i() value, not from the converted record.
                scaleDataNew.setLegacyFlag(data.i());
                Logger.info("DataEventReceiver", "获取到实时数据");
                QNBleDevice curdevice = devices.get(address);
                if (listener != null) {

                    Logger.info("DataEventReceiver", "准备发送数据 mac: " + address);

                    listener.onScaleData(curdevice, scaleDataNew);

                }

                // Logs every item except the two named resistance entries, and it runs even when
                // no listener is set. A null list or a null item name would throw here.
                List<QNScaleItemData> itemDatas = scaleDataNew.getItemList();

                for (QNScaleItemData itemData : itemDatas) {
                    if (!itemData.getName().equals("resistance 50khz") && !itemData.getName().equals("resistance 500khz")) {
                        Logger.info("DataEventReceiver", "获取到测量完成数据 " + itemData.getName() + "  " + itemData.getValue());
                    }
                }
                break;

            // 蓝牙秤获取存储数据

            case "com.dravanex.scale.constant.BROADCAST_GET_STORE_DATA":
                List<ScaleMeasuredBean> storeDatas = intent
                        .getParcelableArrayListExtra("com.dravanex.scale.constant.EXTRA_STORE_DATAS");
                address = intent.getStringExtra("com.dravanex.ble.EXTRA_DEVICE_ADDRESS");

                QNBleDevice device = devices.get(address);

                // The device check comes before the empty check, so an unknown address is logged
                // even with no records. An empty or missing list gives no callback at all.
                if (device == null) {
                    Logger.error("DataEventReceiver", "获取存储数据的当前设备和传递绑定的设备不同:" + address + ";mCurDevice:" + devices.get(address));
                    return;
                }
                if (storeDatas == null || storeDatas.isEmpty()) {
                    return;
                }
                // This is the same list object, not a copy, so records the iterator below removes
                // are also gone when datasTemp is filled from it.
                List<ScaleMeasuredBean> storeDatatemp = storeDatas;
                // 特定型号和类型的存储数据需校验排序并过滤过期数据
                try {
                    // Any exception in this block, for example from a null measure time, is caught
                    // and logged. Processing then continues with the list as it stands, so records
                    // removed before the failure stay removed.
                    String mModelId = devices.get(address).getModeId();
                    int storeDeviceType = storeDatas.get(0).g();
                    List<String> stockingScaleList = new ArrayList<String>() {
                        {
                            add("04E4");
                            add("04B9");
                            add("0509");
                        }
                    };

                    List<Integer> stockingDataTypeList = new ArrayList<Integer>() {
                        {
                            add(12);
                            add(13);
                            add(30);
                        }
                    };

                    // Screening runs only when the model id is one of the three listed codes and
                    // the first record's g() value is 12, 13 or 30. Otherwise every record passes
                    // through unchanged.
                    if (stockingScaleList.contains(mModelId) && stockingDataTypeList.contains(storeDeviceType)) {
                        // 判断存储的数据是否按时间由新到旧排列
                        boolean isSave1 = true;
                        // Requires measure times to strictly decrease along the list. For example,
                        // 300, 200, 100 passes, but 300, 300, 100 fails at index 1 because equal
                        // times are not greater. A failure discards the whole batch with no
                        // callback, while a single record always passes.
                        for (int i = 0; i < storeDatas.size(); i++) {
                            if (i - 1 >= 0) {
                                isSave1 = storeDatas.get(i - 1).h().getMeasureTime().getTime()
                                        > storeDatas.get(i).h().getMeasureTime().getTime();
                            }
                            if (!isSave1) {
                                break;
                            }
                        }
                        // 若未按时间由新到旧排列；则不保存存储数据
                        if (!isSave1) {
                            return;
                        }
                        long currentTime = System.currentTimeMillis();
                        // 过滤存储的数据；只缓存20天以内的数据,超过20天则丢弃
                        Iterator<ScaleMeasuredBean> iterator = storeDatas.iterator();
                        // The product is 1,728,000,000 ms, and the L on the last factor makes the
                        // multiplication long. A record exactly 20 days old is kept because the
                        // test is strictly greater.
                        long twentyDays = 20 * 24 * 60 * 60 * 1000L;
                        while (iterator.hasNext()) {
                            ScaleMeasuredBean data1 = iterator.next();
                            long storeMeasureTime = data1.h().getMeasureTime().getTime();
                            if (currentTime - storeMeasureTime > twentyDays) {
                                // 存储数据超过20天则丢弃
                                iterator.remove();
                            }
                        }
                    }
                } catch (Exception e) {
                    Logger.error("DataEventReceiver", "兼容处理出错: " + e);
                }
                // Conversion reads from a CopyOnWriteArrayList copy, and the results are collected
                // in another one that is handed to onStoredData.
                CopyOnWriteArrayList<ScaleMeasuredBean> datasTemp = new CopyOnWriteArrayList<>();
                datasTemp.addAll(storeDatatemp);
                CopyOnWriteArrayList<QNScaleStoreData> mStoreData = new CopyOnWriteArrayList<>();

                for (ScaleMeasuredBean storeData : datasTemp) {
                    // Null beans, and beans with a null h(), are skipped, so the callback list can
                    // be shorter than the received list.
                    if (storeData == null || storeData.h() == null) {
                        continue;
                    }
                    // 保留秤端bmi，身高秤写回使用
                    double bmiValue = storeData.h().getBmi();
                    QNScaleStoreData data1 = new QNScaleStoreData();
                    // 多人存储数据，过滤游客数据
                    if (storeData.i() == 1 || storeData.i() == 2) {
                        int visitorPrefix = (storeData.i() == 2) ? 0b11110000 : 0b11111111;
                        // 当用户和游客 id 不等，为多人存储数据
                        BleUser scaleUser = storeData.k();
                        if (scaleUser.y() > 0 && scaleUser.y() != visitorPrefix) {
                            data1.setUser(new QNUser().fromBleUser(scaleUser));
                            data1.setComplete(true);
                        }
                    }
                    BleScaleData mBleScaleData;
                    // Same protocol 1 narrowing as in buildScaleData, but without the
                    // measure-method rewrite.
                    if (devices.get(address).getProtocolId() == 1) {
                        mBleScaleData = new BleScaleData();
                        mBleScaleData.setWeight(storeData.h().getWeight());
                        // 存储时间以秤端时间 为准
                        mBleScaleData.setMeasureTime(storeData.h().getMeasureTime());
                        mBleScaleData.setMac(storeData.h().getMac());
                        mBleScaleData.setMethod(storeData.h().getMethod());
                        mBleScaleData.setBmi(storeData.h().getBmi());
                        Logger.info("DataEventReceiver", "体重秤，存储其他指标均为0");
                    } else {
                        mBleScaleData = storeData.h();
                    }

                    int typeCode = device.getTypeCode();
                    // For type codes 138, 139 and 144, the BMI read at the start of this iteration
                    // is set on the record before fillFrom.
                    if (typeCode == 138 || typeCode == 139 ||
                            typeCode == 144) {
                        Logger.info("DataEventReceiver", "身高秤存储数据 秤端bmi " + bmiValue);
                        mBleScaleData.setBmi(bmiValue);    // 写入原BMI
                    }

                    // The object fillFrom returns is what gets collected, and its legacy flag is
                    // then set from the bean's i().
                    QNScaleStoreData storeData1 = data1.fillFrom(mBleScaleData, devices.get(address));
                    storeData1.setLegacyFlag(storeData.i());
                    mStoreData.add(storeData1);
                }
                if (listener != null) {
                    listener.onStoredData(devices.get(address), mStoreData);
                }
                Logger.info("DataEventReceiver", "获取到存储数据");
                break;

            // 蓝牙秤获取电池数据

            case "com.dravanex.scale.constant.BROADCAST_GET_BATTERY_DATA":
                int battery = intent.getIntExtra("com.dravanex.scale.constant.EXTRA_BATTERY_DATA", 0);
                address = intent.getStringExtra("com.dravanex.ble.EXTRA_DEVICE_ADDRESS");
                // A battery value of 0, which is also the default when the extra is missing, gives
                // neither a callback nor a log line.
                if (battery != 0) {
                    if (listener != null) {

                        if (devices.get(address) != null) {

                            listener.onStatusChanged(devices.get(address), battery);
                        }
                    }
                    Logger.info("DataEventReceiver", "获取到电量：" + battery);
                }
                break;

            // 身高秤测量失败

            case "com.dravanex.heightscale.ACTION_MEASURE_HEIGHT_FAIL":
                address = intent.getStringExtra("com.dravanex.ble.EXTRA_DEVICE_ADDRESS");

                // A known device gets onMeasureError with code 14, and the log line runs whether
                // or not a listener or device exists.
                if (listener != null) {
                    if (devices.get(address) != null) {

                        listener.onMeasureError(devices.get(address), 14);
                    }
                }
                Logger.info("DataEventReceiver", "身高一体机测量失败");

                break;

            default:
                break;
        }
    }


}
