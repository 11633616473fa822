/*
 * Stores per-connection state that both decoder callback classes read directly. It also maps the
 * characteristic UUID a decoder reports to the characteristic string those callbacks pass to the
 * delegate together with outgoing bytes.
 */
package com.qn.device.out;

import android.content.Context;

import com.dravanex.common.decoder.QNBaseDecoder;
import com.dravanex.scale.constant.BleConst;
import com.dravanex.scale.measure.MeasurePresenter;
import com.qn.device.listener.QNBleProtocolDelegate;

import java.util.UUID;

/**
 * Holds the shared connection state that the decoder callbacks read: address, context, delegate,
 * service UUID, presenter, device, decoder and the fallback characteristic UUIDs, all set directly
 * from this package.
 */
public class QNBleProtocolHandler {
    String macAddress;
    Context context;
    QNBleProtocolDelegate delegate;
    String serviceUuidString;
    MeasurePresenter measurePresenter;
    QNBleDevice device;
    QNBaseDecoder decoder;
    UUID characteristicUuid;
    UUID defaultCharacteristicUuid;

    final boolean isTargetProtocol() {
        // Parses serviceUuidString on every call, so the string must be set and must be a valid
        // UUID; otherwise UUID.fromString throws.
        return BleConst.TARGET_SERVICE_UUID.equals(UUID.fromString(serviceUuidString));
    }

    final String mapToWriteUuid(UUID uuid) {
        // A null uuid is first replaced by a protocol-specific default key and then looked up like
        // any other key. For example, null on the target service takes the fff1 key and returns
        // the fff2 string.
        String key = uuid == null ? (isTargetProtocol() ? "0000fff1-0000-1000-8000-00805f9b34fb" : "0000ffe1-0000-1000-8000-00805f9b34fb") : uuid.toString();
        switch (key) {
            case "0000fff1-0000-1000-8000-00805f9b34fb":
                return "0000fff2-0000-1000-8000-00805f9b34fb";
            case "0000ffe1-0000-1000-8000-00805f9b34fb":
                return "0000ffe3-0000-1000-8000-00805f9b34fb";
            case "0000abf1-0000-1000-8000-00805f9b34fb":
                return "0000abf2-0000-1000-8000-00805f9b34fb";
            case "0000ffe2-0000-1000-8000-00805f9b34fb":
                return "0000ffe4-0000-1000-8000-00805f9b34fb";
            default:
                // Any unlisted key falls back to characteristicUuid if it is set, otherwise to
                // defaultCharacteristicUuid, so one of the two must be non-null for unknown keys.
                return characteristicUuid != null ? characteristicUuid.toString() : defaultCharacteristicUuid.toString();
        }
    }
}
