/*
 * Sends tape results and connection changes as in-process broadcasts through
 * LocalBroadcastManager; context must be assigned before either method is called.
 */
package com.dravanex.tape.decode;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dravanex.tape.model.TapeMeasureResult;

public class TapeMeasurePresenter {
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
     * @param result The measure result
     */
    public void broadcastMeasureResult(TapeMeasureResult result) {
        Intent intent = new Intent("com.dravanex.tape.ACTION_GET_TAPE_MEASURE_DATA");
        // Unlike the connection-state broadcast, the measurement carries no device address, so
        // receivers cannot tell which tape sent it.
        intent.putExtra("com.dravanex.tape.EXTRA_TAPE_MEASURE_DATA", result);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Send connection state Broadcast
     *
     * @param connectionState The connection state
     */
    public void broadcastConnectionState(int connectionState) {
        // Shares its action and keys with the scale presenter's connection broadcast, so one
        // receiver handles both.
        Intent intent = new Intent("com.dravanex.ble.BROADCAST_CONNECTION_STATE");
        intent.putExtra("com.dravanex.ble.EXTRA_CONNECTION_STATE", connectionState);
        intent.putExtra("com.dravanex.ble.EXTRA_DEVICE_ADDRESS", deviceAddress);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
