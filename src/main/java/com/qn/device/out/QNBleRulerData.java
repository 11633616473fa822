/*
 * Plain holder for a tape-measure reading whose value is expressed in the unit the unit field
 * names, filled through its two setters.
 */
package com.qn.device.out;

import com.qn.device.constant.QNBleRulerUnit;

/**
 * 卷尺数据
 */
public class QNBleRulerData {

    /**
     * 卷尺结果单位
     */
    QNBleRulerUnit unit;
    /**
     * 值：单位与unit一致
     */
    double value;

    public void setUnit(QNBleRulerUnit unit) {
        this.unit = unit;
    }

    public void setValue(double value) {
        this.value = value;
    }

}
