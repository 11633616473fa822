/*
 * Read-only holder of one scale's production settings, exposed through getters and a JSON-style
 * toString for logging; no method here changes a field once the object exists.
 */
package com.dravanex.scale.config;

public class VaProductionConfig {
    private String qnId;
    /**
     * The scale limits and the overweight value are kept as strings, so toString quotes them while
     * the numeric and boolean fields appear bare.
     */
    private String scaleMin;
    private String scaleMax;
    private String overWeight;
    private int batteryNum;
    private boolean supportHeartRate;
    private double weightPrecision;
    private boolean fixKgUnit;
    private boolean displayTemperature;
    private int displayIndicator;
    private int indicatorValueDisplayType;

    public int getBatteryNum() {
        return batteryNum;
    }

    public int getDisplayIndicator() {
        return displayIndicator;
    }

    public int getIndicatorValueDisplayType() {
        return indicatorValueDisplayType;
    }

    public String getOverWeight() {
        return overWeight;
    }

    public String getQnId() {
        return qnId;
    }

    public String getScaleMax() {
        return scaleMax;
    }

    public String getScaleMin() {
        return scaleMin;
    }

    public double getWeightPrecision() {
        return weightPrecision;
    }

    public boolean isDisplayTemperature() {
        return displayTemperature;
    }

    public boolean isFixKgUnit() {
        return fixKgUnit;
    }

    public boolean isSupportHeartRate() {
        return supportHeartRate;
    }

    @Override
    public String toString() {
        // Keys for the boolean fields carry an is prefix to match their getters, and a null string
        // field shows as the quoted text null.
        return "{\"VaProductionConfig\": " +
                "{\"qnId\": \"" + qnId + "\", " +
                "\"scaleMin\": \"" + scaleMin + "\", " +
                "\"scaleMax\": \"" + scaleMax + "\", " +
                "\"overWeight\": \"" + overWeight + "\", " +
                "\"batteryNum\":" + batteryNum + ", " +
                "\"isSupportHeartRate\":" + supportHeartRate + ", " +
                "\"weightPrecision\":" + weightPrecision + ", " +
                "\"isFixKgUnit\":" + fixKgUnit + ", " +
                "\"isDisplayTemperature\":" + displayTemperature + ", " +
                "\"displayIndicator\":" + displayIndicator + ", " +
                "\"indicatorValueDisplayType\":" + indicatorValueDisplayType + "}}";
    }
}
