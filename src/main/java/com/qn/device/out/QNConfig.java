/*
 * Holds scanning and measurement options and, on save, publishes them to the scan and scale
 * configuration singletons before reporting a status through the callback. Getters return the
 * stored values. scanDelay, scanDuration and scanName go into the built scan configuration, and
 * scanName is also copied into the scale configuration.
 */
package com.qn.device.out;

import androidx.annotation.NonNull;

import com.dravanex.qnble.scanner.ScanConfig;
import com.dravanex.qnble.scanner.ScanConfigManager;
import com.dravanex.scale.config.ScaleConfigManager;
import com.dravanex.scale.model.BleScaleConfig;
import com.qn.device.constant.CheckStatus;
import com.qn.device.listener.QNResultCallback;

import sdk.core.util.config.ScanConfigManager2;
import sdk.core.util.log.LogUtils;

public class QNConfig {
    /**
     * 扫描模式
     */
    private int scanMode;
    /**
     * 单位模式
     */
    private int unitMode;
    /**
     * 测量模式
     */
    private int measureMode;
    /**
     * 是否扫描
     */
    private boolean scanEnabled;
    /**
     * 是否过滤
     */
    private boolean filterEnabled;
    /**
     * 是否持续扫描
     */
    private boolean continuousMode;

    private boolean debugEnabled;
    /**
     * 扫描广播名称
     */
    private String scanName;
    /**
     * Defaults are no delay before scanning and a scan duration of 30000.
     */
    private long scanDelay = 0L;
    private long scanDuration = 30000L;

    /**
     * Package-private, so instances are created only from within this package.
     */
    QNConfig() {
    }

    public int getScanMode() {
        return scanMode;
    }

    public int getUnitMode() {
        return unitMode;
    }

    public int getMeasureMode() {
        return measureMode;
    }

    public boolean isScanEnabled() {
        return scanEnabled;
    }

    public boolean isFilterEnabled() {
        return filterEnabled;
    }

    public boolean isContinuousMode() {
        return continuousMode;
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    public void save(@NonNull QNResultCallback callback) {
        // A null callback is logged and nothing is saved: no configuration singleton is updated.
        if (callback == null) {
            LogUtils.error("QNConfig", "save--callback为null");
            return;
        }
        // The whole object is handed to this manager before the duration adjustment, so the
        // manager sees the raw scanDuration.
        ScanConfigManager2.getInstance().setConfig(this);
        // Positive durations below 3000 are raised to 3000, so 1200 becomes 3000; 0, negative
        // values and values of 3000 or more pass through unchanged.
        final long realScanDuration = scanDuration > 0 && scanDuration < 3000L ? 3000L : scanDuration;
        ScanConfig scanConfig = ScanConfig.builder()
                .setScanDelay(scanDelay)
                .setScanDuration(realScanDuration)
                .setFilterEnabled(filterEnabled)
                .setScanName(scanName)
                .build();
        ScanConfigManager.getInstance().setConfig(scanConfig);
        // Read-modify-write on the scale configuration, so only scanName changes and its other
        // settings are kept.
        BleScaleConfig config = ScaleConfigManager.getInstance().getConfig();
        config.setScanName(scanName);
        ScaleConfigManager.getInstance().setConfig(config);
        // Once the callback is non-null, the result is always CheckStatus.OK; no step here reports
        // a failure.
        final CheckStatus checkStatus = CheckStatus.OK;
        callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
    }

    public void setScanMode(int scanMode) {
        this.scanMode = scanMode;
    }

    public void setMeasureMode(int measureMode) {
        this.measureMode = measureMode;
    }
}
