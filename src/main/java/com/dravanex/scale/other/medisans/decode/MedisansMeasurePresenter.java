/*
 * Turns scale results and connection changes into in-process broadcasts through
 * LocalBroadcastManager, each tagged with the device address. context and deviceAddress are
 * protected fields with no setter here, so they must be assigned before any broadcast method is
 * called.
 */
package com.dravanex.scale.other.medisans.decode;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dravanex.scale.other.medisans.model.MedisansMesureData;
import com.dravanex.scale.other.medisans.model.MedisansScaleUser;

public class MedisansMeasurePresenter {
    /**
     * The context
     */
    protected Context context;

    /**
     * The device mac
     */
    protected String deviceAddress;

    /**
     * Send measureData Broadcast
     *
     * @param user        The scale user
     * @param measureData The measure data
     */
    public void broadcastMeasureData(MedisansScaleUser user, MedisansMesureData measureData) {
        Intent intent = new Intent("com.dravanex.ACTION_GET_MEDISANS_MEASURE_DATA");
        // The user and measurement objects travel as Intent extras, so their classes must be a
        // type that extras accept; receivers read them back under these keys.
        intent.putExtra("com.dravanex.EXTRA_MEDISANS_SCALE_USER", user);
        intent.putExtra("com.dravanex.EXTRA_GET_MEDISANS_MEASURE_DATA", measureData);
        intent.putExtra("com.dravanex.ble.EXTRA_DEVICE_ADDRESS", deviceAddress);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Send real-time weight Broadcast
     *
     * @param weight The weight
     */
    public void broadcastRealTimeWeight(double weight) {
        // Real-time and stable weight use different actions and different weight keys, so a
        // receiver must register for and read each one separately.
        Intent intent = new Intent("com.dravanex.scale.constant.BROADCAST_GET_REAL_TIME_WEIGHT");
        intent.putExtra("com.dravanex.ble.EXTRA_DEVICE_ADDRESS", deviceAddress);
        intent.putExtra("com.dravanex.scale.constant.EXTRA_WEIGHT", weight);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Send stable weight Broadcast
     *
     * @param stableWeight The stable weight
     * @param mLbPrecision The Lb Precision
     */
    public void broadcastStableWeight(Double stableWeight, int mLbPrecision) {
        Intent intent = new Intent("com.dravanex.scale.constant.BROADCAST_GET_STABLE_WEIGHT");
        intent.putExtra("com.dravanex.ble.EXTRA_DEVICE_ADDRESS", deviceAddress);
        // Passing the boxed Double selects the Serializable overload of putExtra, so a null weight
        // is stored as a null extra instead of throwing on unboxing.
        intent.putExtra("com.dravanex.scale.constant.STABLE_WEIGHT", stableWeight);
        intent.putExtra("com.dravanex.scale.constant.EXTRA_LB_PRECISION", mLbPrecision);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Send connection state Broadcast
     *
     * @param connectionState The connection state
     */
    public void broadcastConnectionState(int connectionState) {
        // The tape presenter uses the same action and keys, so one receiver can follow connection
        // changes of both kinds of device.
        Intent intent = new Intent("com.dravanex.ble.BROADCAST_CONNECTION_STATE");
        intent.putExtra("com.dravanex.ble.EXTRA_CONNECTION_STATE", connectionState);
        intent.putExtra("com.dravanex.ble.EXTRA_DEVICE_ADDRESS", deviceAddress);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
