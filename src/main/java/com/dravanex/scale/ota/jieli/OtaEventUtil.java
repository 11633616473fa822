/*
 * Holds the shared static state of one firmware update and relays its events to a single
 * OtaListener and to local broadcasts. JieLiOtaManager calls the progress, start, end and fail
 * methods. End and fail notify the listener, release it and reset every progress field through
 * resetOtaState. First-step progress drives otaNeedReconnect and isAutoReconnecting, and a
 * main-thread Handler keeps at most one pending reconnect task. context must be set before any
 * method reaches ScaleVAManagerService or sends a broadcast.
 */
package com.dravanex.scale.ota.jieli;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dravanex.scale.measure.ble.va.ScaleVAManagerService;
import com.dravanex.scale.model.BleScale;

public class OtaEventUtil {

    public static JieLiOtaStep otaStep = JieLiOtaStep.NONE; //第一步 第二步

    public static OtaListener otaListener;

    public static int firstStepProgress;
    public static int secondStepProgress;
    public static byte[] otaFileBytes;
    public static boolean otaInProgress; //是否在OTA中
    public static Context context;
    public static boolean otaFileNoticeSent; //是否已经向上层发送过 需要升级文件的事件

    private static final QNOtaLogger logger = new QNOtaLogger(null);

    /**
     * 需要上层传递OTA文件
     */
    public static void noticeNeedOtaFile() {
        // While isAutoReconnecting is true, the broadcast is skipped and otaFileNoticeSent stays
        // unchanged, so the notice can still go out later.
        if (isAutoReconnecting()) {
            logger.logDebug("OtaEventUtil", "自动重连 不发送 noticeNeedOTAFile");
            return;//自动重连期间不发送 noticeNeedOTAFile
        }
        // This flag limits the broadcast to once per update; only resetOtaState clears it.
        if (!otaFileNoticeSent) {
            logger.logDebug("OtaEventUtil", "发送 noticeNeedOTAFile");
            OutSideOtaLogger.log("发送 EVENT_SCALE_NOW_IN_OTA");

            otaFileNoticeSent = true;
            Intent intent = new Intent("com.dravanex.scale.constant.EVENT_SCALE_NOW_IN_OTA");
            BleScale scaleMessage = ScaleVAManagerService.getInstance(context).getBleScale();
            // An empty string is sent when the service has no scale.
            intent.putExtra("com.dravanex.ble.EXTRA_DEVICE_ADDRESS", scaleMessage != null ? scaleMessage.getMac() : "");
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        } else {
            logger.logDebug("OtaEventUtil", "已经发送过 noticeNeedOTAFile");
        }
    }


    //OTA相关的静态回调

    static void noticeStepOne100() {
        // Exceptions from the listener or the service are caught and logged, so a failure here
        // does not reach the caller.
        try {
            if (otaListener != null) {
                logger.logDebug("OtaEventUtil", "noticeStepOne100");
                otaListener.onOtaProgress(getScaleService().getBleScale(), 100, JieLiOtaStep.FIRST);
                logger.logDebug("OtaEventUtil", "onOtaProgress " +JieLiOtaStep.FIRST + " 100");
                OutSideOtaLogger.log("onOtaProgress " + JieLiOtaStep.FIRST + " 100");
            } else {
                OutSideOtaLogger.log("异常 noticeStepOne100 otaListener为null");
            }
        } catch (Exception e) {
            logger.logDebug("OtaEventUtil", "noticeStepOne100 error " + e);
        }
    }

    static void noticeStepTwo100() {
        try {
            if (otaListener != null) {
                logger.logDebug("OtaEventUtil", "noticeStepTwo100");
                otaListener.onOtaProgress(getScaleService().getBleScale(), 100, JieLiOtaStep.SECOND);
                logger.logDebug("OtaEventUtil", "onOtaProgress " +JieLiOtaStep.SECOND + " 100");
                OutSideOtaLogger.log("onOtaProgress " + JieLiOtaStep.SECOND + " 100");
            } else {
                OutSideOtaLogger.log("异常 noticeStepTwo100 otaListener为null");
            }
        } catch (Exception e) {
            logger.logDebug("OtaEventUtil", "noticeStepTwo100 error " + e);
        }
    }

    static void onOtaEnd() {
        logger.logDebug("OtaEventUtil", "onOtaEnd");
        otaNeedReconnect = false;
        if (otaListener != null) {
            // The listener gets the second step at 100 before onOtaEnd and is then released, so
            // later events from this update are not delivered to it.
            noticeStepTwo100();
            otaListener.onOtaEnd(getScaleService().getBleScale());
            otaListener = null;
            OutSideOtaLogger.log("onOtaEnd");
        } else {
            OutSideOtaLogger.log("异常 onOtaEnd otaListener为null");
        }
        // This runs even when no listener was set, so the state is cleared at every end.
        resetOtaState();
    }

    public static void onOtaFail(Integer errorCode) {
        logger.logDebug("OtaEventUtil", "onOtaFail " + " errorCode " + errorCode);
        otaNeedReconnect = false;
        if (otaListener != null) {
            // A null code, as sent on cancel, becomes 5006.
            int code = errorCode != null ? errorCode : 5006;
            otaListener.onOtaFail(getScaleService().getBleScale(), code);
            otaListener = null;
            OutSideOtaLogger.log("onOtaFail " + " errorCode " + errorCode);
        }
        // This also runs without a listener; in that case the failure is only written to the debug
        // log.
        resetOtaState();
    }

    static void onOtaProgress(int progress, JieLiOtaStep step) {
        logger.logDebug("OtaEventUtil", "onOtaProgress " + "" + step + " " + progress);
        otaInProgress = true;
        if (step == JieLiOtaStep.FIRST) {
            firstStepProgress = progress;
            // First-step progress of 99 or more asks for a reconnect. Any step other than FIRST,
            // NONE included, is stored as second-step progress.
            otaNeedReconnect = progress >= 99;
        } else {
            secondStepProgress = progress;
        }
        otaStep = step;
        if (otaListener != null) {
            otaListener.onOtaProgress(getScaleService().getBleScale(), progress, step);
            OutSideOtaLogger.log("onOtaProgress " + step + " " + progress);
        } else {
            OutSideOtaLogger.log("异常 onOtaProgress otaListener为null");
        }
    }

    public static void onOtaUpgrading() {
        logger.logDebug("OtaEventUtil", "onOtaUpgrading");
        otaInProgress = true;
        if (otaListener != null) {
            // Once the first step has made progress, a later start is the reconnected second phase
            // and is not reported again. This early return also skips clearing otaNeedReconnect.
            if (firstStepProgress > 0) {
                logger.logDebug("OtaEventUtil", "onOtaUpgrading 重连二阶段 屏蔽");
                return;
            }
            otaListener.onOtaUpgrading(getScaleService().getBleScale());
            OutSideOtaLogger.log("onOtaUpgrading");
        } else {
            OutSideOtaLogger.log("异常 onOtaUpgrading otaListener为null");
        }
        // Reached whether or not a listener exists, except in the suppressed case above.
        otaNeedReconnect = false;
    }

    static void resetOtaState() {
        otaInProgress = false;
        otaFileBytes = null;
        otaStep = JieLiOtaStep.NONE;
        otaNeedReconnect = false;
        firstStepProgress = 0;
        secondStepProgress = 0;
        otaFileNoticeSent = false;
    }


    /**
     * Set by onOtaProgress when the first step reaches 99. It is cleared by start, end, fail,
     * resetOtaState and removeReConnectTask.
     */
    public static boolean otaNeedReconnect;//用于OTA 第一阶段重连

    /**
     * Bound to the main looper, so reconnect tasks run on the main thread.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());

    private static Runnable reconnectTask;

    public static void removeReConnectTask() {
        otaNeedReconnect = false;
        logger.logDebug("OtaEventUtil", "removeReConnectTask otaNeedReconnect " + otaNeedReconnect);
        handler.removeCallbacks(reconnectTask);
    }

    public static boolean isAutoReconnecting() {
        // True only at exactly 99 in the first step; progress of 100 or a change of step makes it
        // false.
        return firstStepProgress == 99 && otaStep == JieLiOtaStep.FIRST;
    }


    public static void addReConnectTask(Runnable runnable) {
        // Any earlier task is cancelled first, so only the newest runnable fires, 700 ms after
        // this call.
        handler.removeCallbacks(reconnectTask);
        reconnectTask = runnable;
        logger.logDebug("OtaEventUtil", "添加重连任务!");
        handler.postDelayed(reconnectTask, 700);
    }

    private static ScaleVAManagerService getScaleService() {
        return ScaleVAManagerService.getInstance(context);
    }
}
