/*
 * Stand-in for the QN scale SDK (a Bluetooth body-composition scale vendor library that is not
 * served by any registry): only the members the app calls. See the README.
 */
package com.qn.device.out;

/**
 * A scale found while scanning, known by its Bluetooth address.
 */
public class QNBleDevice {
    private final String mac;

    /**
     * A device not yet matched to a scan result: it has no address.
     */
    public QNBleDevice() {
        this(null);
    }

    public QNBleDevice(String mac) {
        this.mac = mac;
    }

    public String getMac() {
        return mac;
    }
}
