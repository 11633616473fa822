/*
 * Stand-in for the QN scale SDK (a Bluetooth body-composition scale vendor library that is not
 * served by any registry): only the members the app calls. See the README.
 */
package com.qn.device.out;

import java.util.List;

/**
 * A finished measurement: the weight in kilograms and the body-composition values.
 */
public class QNScaleData {
    private final double weight;
    private final List<QNScaleItemData> allItem;

    public QNScaleData(double weight, List<QNScaleItemData> allItem) {
        this.weight = weight;
        this.allItem = allItem;
    }

    public double getWeight() {
        return weight;
    }

    public List<QNScaleItemData> getAllItem() {
        return allItem;
    }
}
