/*
 * Turns kitchen-scale broadcasts into QNBleKitchenDataListener calls for a single bound
 * QNBleKitchenDevice. Every intent is ignored until a device with a non-empty MAC is bound. Weight
 * broadcasts must carry that same address, while connection-state and error broadcasts are not
 * checked against it. Each weight reading yields a fresh device object holding the readings, the
 * bound device's RSSI, MAC, model id and product name, and the unit that KitchenScaleInfoListener
 * writes into the package-visible unit field. When a listener is present, disconnect and error
 * broadcasts clear the bound device after calling it, so later intents are dropped at the first
 * guard.
 */
package com.qn.device.out;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.dravanex.utils.NumberUtils;
import com.qn.device.listener.QNBleKitchenDataListener;
import sdk.core.impl.log.Logger;

public class KitchenEventReceiver extends BroadcastReceiver {

    private QNBleKitchenDevice device;
    private QNBleKitchenDataListener listener;

    /**
     * 单位
     */
    int unit;

    /**
     * 接收广播
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        if (this.device == null) {
            Logger.error("KitchenEventReceiver", "当前device为null");
            return;
        }
        String curMac = device.getMac();
        if (TextUtils.isEmpty(curMac)) {
            Logger.error("KitchenEventReceiver", "当前curMac为null");
            return;
        }
        String action = intent.getAction();

        switch (action) {

            // 获取实时体重

            case "com.dravanex.scale.constant.BROADCAST_GET_FOOD_SCALE_DATA":
                String address = intent.getStringExtra("com.dravanex.ble.EXTRA_DEVICE_ADDRESS");
                // An empty address or any other MAC is logged and dropped. The comparison is
                // exact, so letter case must match.
                if (TextUtils.isEmpty(address) || !address.equals(curMac)) {
                    String message = "当前address与curMac匹配不上  address: " + address + "  curMac: " + curMac;
                    Logger.error("KitchenEventReceiver", message);
                    return;
                }
                // 重量是否被扣除皮重，true  扣除皮重
                boolean weightPeel = intent.getBooleanExtra("com.dravanex.scale.constant.EXTRA_IS_WEIGHT_PEEL", false);
                // 重量
                double weight = intent.getDoubleExtra("com.dravanex.scale.constant.EXTRA_WEIGHT", 0);
                // 是否为负数
                boolean weightNegative = intent.getBooleanExtra("com.dravanex.scale.constant.EXTRA_IS_WEIGHT_NEGATIVE", false);
                // 是否过载
                boolean weightOverload = intent.getBooleanExtra("com.dravanex.scale.constant.EXTRA_IS_WEIGHT_OVERLOAD", false);
                // 秤版本
                int weightUnit = intent.getIntExtra("com.dravanex.scale.constant.EXTRA_SCALE_VERSION", 0);
                // 是否为稳定的体重
                boolean weightIsStable = intent.getBooleanExtra("com.dravanex.scale.constant.EXTRA_IS_STEADY", false);
                // 比例
                double weightRadio = intent.getDoubleExtra("com.dravanex.scale.constant.EXTRA_WEIGHTRADIO", 1);
                weightRadio = NumberUtils.a((float) weightRadio);

                // A new object is built for each reading, and its name hides the field, so the
                // bound device is reached through this.device. Tared is always true, locked
                // follows the negative flag, and finished follows the peel flag.
                QNBleKitchenDevice device = new QNBleKitchenDevice();
                device.setTared(true);
                device.setLocked(weightNegative);
                device.setOverweight(weightOverload);
                device.setFinished(weightPeel);
                device.setUnit(unit);
                device.setWeight(weight);
                device.setStable(weightIsStable);
                device.setRssi(this.device.getRssi());
                device.setMac(this.device.getMac());
                device.setModeId(this.device.getModeId());
                device.setProductName(this.device.getProductName());


                if (listener != null) {
                    listener.onWeightChanged(device, weight);
                } else {
                    Logger.error("KitchenEventReceiver", "当前listener为null");
                }

                break;

            // 蓝牙连接状态

            case "com.dravanex.ble.BROADCAST_CONNECTION_STATE":

                int state = intent.getIntExtra("com.dravanex.ble.EXTRA_CONNECTION_STATE", 0);
                String mac = intent.getStringExtra("com.dravanex.ble.EXTRA_DEVICE_ADDRESS");
                // States -1 and 0 call onMeasureEnd and clear the bound device, 2 calls
                // onConnecting, and 1 calls onMeasureError. Other states do nothing. Without a
                // listener, nothing is cleared, and the log line runs either way.
                switch (state) {
                    case -1:
                    case 0:
                        if (listener != null) {

                            listener.onMeasureEnd(this.device);
                            this.device = null;
                        } else {
                            Logger.error("KitchenEventReceiver", "当前listener为null");
                        }
                        Logger.info("KitchenEventReceiver", "蓝牙厨房秤已断开连接");
                        break;
                    case 2:
                        if (listener != null) {
                            listener.onConnecting(this.device);
                        } else {
                            Logger.error("KitchenEventReceiver", "当前listener为null");
                        }
                        Logger.info("KitchenEventReceiver", "蓝牙厨房秤正在连接");
                        break;

                    case 1:

                        if (listener != null) {
                            listener.onMeasureError(this.device);
                        } else {
                            Logger.error("KitchenEventReceiver", "当前listener为null");
                        }
                        Logger.info("KitchenEventReceiver", "蓝牙厨房秤已连接");

                        break;
                }
                break;
            case "com.dravanex.ble.BROADCAST_ERROR":

                int statusCode = intent.getIntExtra("com.dravanex.ble.EXTRA_ERROR_CODE", 0);
                if (listener != null) {
                    // Passes the raw error code, which defaults to 0, to onUnitChanged, then
                    // unbinds the device. Without a listener the device stays bound.
                    listener.onUnitChanged(this.device, statusCode);
                    this.device = null;
                } else {
                    Logger.error("KitchenEventReceiver", "当前listener为null");
                }
                break;
            default:
                break;
        }
    }
}
