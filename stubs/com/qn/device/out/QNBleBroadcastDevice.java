/*
 * Stand-in for the QN scale SDK (a Bluetooth body-composition scale vendor library that is not
 * served by any registry): only the members the app calls. See the README.
 */
package com.qn.device.out;

/**
 * A scale that only broadcasts its readings; the app ignores these.
 */
public class QNBleBroadcastDevice {
}
