/*
 * Runs a firmware update through the BluetoothOTAManager base class over a link owned by
 * ScaleVAManagerService. The device and GATT come from that service. Outgoing bytes are split to
 * the negotiated MTU and written through the scale manager, and incoming bytes reach the base
 * class through onDataReceived. onGattMtuChanged stores the MTU and configures the update. On each
 * connection event, startRealOta registers a callback that forwards progress, start, stop, cancel
 * and error events to OtaEventUtil. Only the most recently constructed instance acts on these
 * callbacks.
 */
package com.dravanex.scale.ota.jieli;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;

import com.jieli.jl_bt_ota.impl.BluetoothOTAManager;
import com.jieli.jl_bt_ota.impl.RcspAuth;
import com.jieli.jl_bt_ota.interfaces.BtEventCallback;
import com.jieli.jl_bt_ota.interfaces.IUpgradeCallback;
import com.jieli.jl_bt_ota.model.BluetoothOTAConfigure;
import com.jieli.jl_bt_ota.model.base.BaseError;
import com.dravanex.scale.measure.ble.va.ScaleVAManager;
import com.dravanex.scale.measure.ble.va.ScaleVAManagerService;

public class JieLiOtaManager extends BluetoothOTAManager {

    /**
     * Each new instance overwrites this static value with its own identity hash, so older
     * instances then fail isSameInstance and drop their callbacks.
     */
    public static int instanceHashCode = 0;
    private final Context context;
    /**
     * Set once type 0 progress reaches 99; after that, further type 0 updates are dropped. Nothing
     * on this instance clears it.
     */
    private boolean firstStepFinished;//已经经过第二阶段

    private final QNOtaLogger logger;

    public JieLiOtaManager(String loggerTag) {
        // OtaEventUtil.context is read here, so it must be assigned before any instance is built.
        super(OtaEventUtil.context);
        instanceHashCode = System.identityHashCode(this);
        this.context = f;
        logger = new QNOtaLogger(loggerTag);

        A(new BtEventCallback() {
            @Override
            public void k(BluetoothDevice bluetoothDevice, int status) {
                if (!isSameInstance()) return;
                logger.logDebug("杰理SDK回调 onConnection " + status);
                super.k(bluetoothDevice, status);
                startRealOta();
            }
        });
    }

    private boolean isSameInstance() {
        int thisHashCode = System.identityHashCode(this);
        if (thisHashCode != instanceHashCode) {
            logger.logDebug("JieLiOtaManager thisHashCode " + thisHashCode + " NOW_HASH_CODE " + instanceHashCode);
            logger.logDebug("JieLiOtaManager 有差异，不处理！");
            return false;
        }
        return true;
    }

    @Override
    public BluetoothDevice a() {
        return ScaleVAManagerService.getInstance(context).getBluetoothDevice();
    }

    @Override
    public BluetoothGatt f() {
        return getScaleManager().getGatt();
    }

    @Override
    public void g(BluetoothDevice bluetoothDevice) {
        //不做处理！
    }

    @Override
    public void e(BluetoothDevice bluetoothDevice) {
        //不做处理！
    }

    @Override
    public boolean b(BluetoothDevice bluetoothDevice, byte[] bytes) {
        if (getScaleManager() == null) return false;
        // mtu holds the payload size set in onGattMtuChanged. Before that callback it is 0, so
        // 20-byte chunks are used.
        int writableSize = mtu;
        if (writableSize <= 0) {
            writableSize = 20;
        }
        int fullLen = bytes.length;
        // Full chunks go first and the remainder last: 50 bytes at a size of 20 become two 20-byte
        // writes and then one 10-byte write. The method returns false only when the scale manager
        // is missing.
        int packetCount = fullLen / writableSize;
        for (int packetIndex = 0; packetIndex < packetCount; packetIndex++) {
            byte[] tempBytes = new byte[writableSize];
            System.arraycopy(bytes, packetIndex * writableSize, tempBytes, 0, writableSize);
            getScaleManager().writeData(tempBytes);
        }
        int remainLength = fullLen % writableSize;
        if (remainLength != 0) {
            byte[] tempBytes = new byte[remainLength];
            System.arraycopy(bytes, fullLen - remainLength, tempBytes, 0, remainLength);
            getScaleManager().writeData(tempBytes);
        }
        return true;
    }

    private ScaleVAManager getScaleManager() {
        return ScaleVAManagerService.getInstance(context).getScaleManager();
    }

    public void onDataReceived(byte[] value) {
        j2(a(), value);
    }

    public void startRealOta() {
        logger.logDebug("JieLiOtaManager realStartOTA");
        if (V1()) {
            logger.logDebug("JieLiOtaManager 已在流程，提前返回");
            return;
        }
        // OtaEventUtil.otaFileBytes is read at this moment, so the file must be stored there
        // before the connection callback fires.
        o().m(OtaEventUtil.otaFileBytes);
        r2(new IUpgradeCallback() {
            @Override
            public void a(BaseError baseError) {
                if (!isSameInstance()) return;
                logger.logDebug("杰理SDK回调 onError " + baseError);

                OtaEventUtil.onOtaFail(baseError.a());
            }

            @Override
            public void s() {
                if (!isSameInstance()) return;
                logger.logDebug("杰理SDK回调 onStartOTA");
                OtaEventUtil.onOtaUpgrading();
            }

            @Override
            public void t(int type, float progress) {
                if (!isSameInstance()) return;
                logger.logDebug("杰理SDK回调 onProgress type" + type + "  progress " + progress);
                // The cast truncates, so 98.9 is reported as 98, and only a value of 99.0 or more
                // reaches the check for 99 below.
                int iProgress = (int) progress;

                // After step one has been reported complete, later type 0 reports are ignored, so
                // they cannot move the reported progress backwards.
                if (type == 0 && firstStepFinished) {//已经经过第二阶段
                    return;
                }

                OtaEventUtil.onOtaProgress(iProgress, JieLiOtaStep.createByValue(type));

                // At exactly 99 the first step is marked finished and is reported to the listener
                // as 100 through noticeStepOne100.
                if (type == 0 && iProgress == 99) {
                    firstStepFinished = true;
                    OtaEventUtil.noticeStepOne100();
                }
            }

            @Override
            public void u() {
                if (!isSameInstance()) return;
                logger.logDebug("杰理SDK回调 onStopOTA");
                OtaEventUtil.onOtaEnd();
            }

            @Override
            public void v() {
                if (!isSameInstance()) return;
                logger.logDebug("杰理SDK回调 onCancelOTA");
                // A cancel is reported as a failure with a null code, which onOtaFail turns into
                // 5006.
                OtaEventUtil.onOtaFail(null);
            }

            @Override
            public void w(String s, boolean b) {

            }
        });
    }

    public void configureOta() {
        BluetoothOTAConfigure configure = new BluetoothOTAConfigure();
        configure.p(0);
        configure.t(true);
        configure.r(true);
        configure.s(false);
        configure.q(10000);
        n(configure);
        RcspAuth.setAuthTimeout(10000L);
    }

    private int mtu;

    public void onGattMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        // On success the usable payload is the MTU minus 3 bytes, so 247 gives 244; on failure 20
        // is used.
        int useMtu = status == BluetoothGatt.GATT_SUCCESS ? mtu - 3 : 20;
        logger.logInfo("useMtu: " + useMtu);
        // Stored before the configuration and base-class calls below, so every chunk written by b
        // from here on uses the new size.
        this.mtu = useMtu;
        configureOta();
        u(a(), 1);
        i2(gatt, useMtu, status);
    }
}
