/*
 * Decodes notifications from a body-composition scale, chosen by characteristic UUID, into live
 * weights, a stable weight, state changes and user-plus-measurement records, all delivered through
 * the callback. Any packet on the 8a20 characteristic schedules a clock sync 200 ms later on the
 * main thread. 8a21 carries weight frames, and 8a82 carries replies to the sync and the start of a
 * record. Record packets meet in one shared queue, and a record is built only when an 8a22 packet
 * arrives with exactly two packets already waiting.
 */
package com.dravanex.scale.other.medisans.decode;

import android.os.Handler;
import android.os.Looper;

import com.dravanex.scale.other.medisans.constant.MedisansDataType;
import com.dravanex.scale.other.medisans.model.MedisansMesureData;
import com.dravanex.scale.other.medisans.model.MedisansScaleUser;
import com.dravanex.scale.utils.ConvertUtils;
import com.dravanex.utils.QNMedisansLogger;

import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

public class MedisansDecoderImpl implements MedisansDecoder {
    /**
     * The callback
     */
    private MedisansDecoderCallback callback;

    /**
     * 处理同步时间
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 标记测量体脂时的体重是否已回调
     */
    private boolean isMeasuring;

    /**
     * Constructor
     *
     * @param callback The callback
     */
    public MedisansDecoderImpl(MedisansDecoderCallback callback) {
        this.callback = callback;
    }

    /**
     * The state
     */
    protected int state = 1;

    /**
     * The packets
     */
    private ConcurrentLinkedQueue<byte[]> pendingPackets = new ConcurrentLinkedQueue<>();

    /**
     * Reads the second and third packets of a record. The 14-byte one gives user index, record
     * type, weight, height, hipline and a four-byte resistance. The 15-byte one gives the
     * body-composition values at indices 3 to 14. Weight is scaled by 0.01 and composition values
     * by 0.1, so a combined raw body-fat value of 253 becomes 25.3, while height, hipline and body
     * age stay whole numbers.
     */
    private MedisansMesureData buildMeasureData(byte[] dataPkg1, byte[] dataPkg2) {
        MedisansMesureData mesureData = new MedisansMesureData();
        mesureData.setUserIndex(ConvertUtils.byteToInt(dataPkg1[2]));
        //4代表存储数据，其余为结束数据
        mesureData.setDataType(dataPkg1[3] == 4 ? MedisansDataType.STORAGE : MedisansDataType.END);
        //体重
        mesureData.setWeight(ConvertUtils.twoBytesToDouble(dataPkg1[4], dataPkg1[5], 0.01));
        //身高
        mesureData.setHeight(ConvertUtils.twoBytesToInt(dataPkg1[6], dataPkg1[7]));
        //臀围
        mesureData.setHipline(ConvertUtils.twoBytesToInt(dataPkg1[8], dataPkg1[9]));
        //阻抗
        mesureData.setResistance(ConvertUtils.fourBytesToInt(dataPkg1[10], dataPkg1[11], dataPkg1[12], dataPkg1[13]));

        //体脂率
        mesureData.setBodyFatRate(ConvertUtils.twoBytesToDouble(dataPkg2[3], dataPkg2[4], 0.1));
        //内脏脂肪
        mesureData.setVisceralFat(ConvertUtils.twoBytesToDouble(dataPkg2[5], dataPkg2[6], 0.1));
        //肌肉量
        mesureData.setMuscleMass(ConvertUtils.twoBytesToDouble(dataPkg2[7], dataPkg2[8], 0.1));
        //去脂体重
        mesureData.setLeanBodyWeight(ConvertUtils.twoBytesToDouble(dataPkg2[9], dataPkg2[10], 0.1));
        //体水分
        mesureData.setBodyWater(ConvertUtils.twoBytesToDouble(dataPkg2[11], dataPkg2[12], 0.1));
        //体年龄
        mesureData.setBodyAge(ConvertUtils.twoBytesToInt(dataPkg2[13], dataPkg2[14]));
        return mesureData;
    }

    private MedisansScaleUser buildScaleUser(byte[] dataPkg1) {
        MedisansScaleUser medisansScaleUser = new MedisansScaleUser();
        medisansScaleUser.setUserIndex(ConvertUtils.byteToInt(dataPkg1[2]));
        medisansScaleUser.setAge(ConvertUtils.byteToInt(dataPkg1[3]));
        medisansScaleUser.setHeight(ConvertUtils.byteToInt(dataPkg1[4]));
        medisansScaleUser.setGender(ConvertUtils.byteToInt(dataPkg1[5]));
        medisansScaleUser.setActivityLevel(ConvertUtils.byteToInt(dataPkg1[6]));
        // Integer division drops the tenths, so a raw target weight of 655 becomes 65, not 65.5.
        medisansScaleUser.setTargetWeight(ConvertUtils.twoBytesToInt(dataPkg1[7], dataPkg1[8]) / 10);
        medisansScaleUser.setUserType(ConvertUtils.byteToInt(dataPkg1[9]));
        return medisansScaleUser;
    }

    /**
     * 开始同步时间
     */
    private void scheduleSync() {
        syncTime();
    }

    /**
     * When data received
     *
     * @param chara The chara
     * @param value The value
     */
    @Override
    public void onDataReceived(UUID chara, byte[] value) {
        if (value == null) {
            return;
        }
        switch (chara.toString().toLowerCase()) {
            case "00008a20-0000-1000-8000-00805f9b34fb":
                //间隔 200ms 后同步时间
                handler.postDelayed(MedisansDecoderImpl.this::scheduleSync, 200);
                break;
            case "00008a21-0000-1000-8000-00805f9b34fb":
                // Only frames whose first byte is 16 are decoded. Byte 3 then selects live weight
                // (0), body-fat measuring (1) or any other status, which is queued as a record
                // packet.
                if (value[0] == 16) {
                    switch (value[3]) {
                        case 0:
                            // State 6 marks live weighing; weight bytes 4 and 5 are scaled by
                            // 0.01, so a combined raw 7250 reports 72.5.
                            setState(6);
                            double mWeight = ConvertUtils.twoBytesToDouble(value[4], value[5], 0.01);
                            callback.onGetRealTimeWeight(mWeight);
                            break;
                        case 1:
                            QNMedisansLogger.logError("正在测量体脂");
                            setState(7);
                            // The flag is set on the first measuring frame, so only that frame's
                            // weight goes to onGetStableWeight, with 0 as the second argument;
                            // later measuring frames only set state 7.
                            if (!isMeasuring) {
                                isMeasuring = true;
                                double mWeight2 = ConvertUtils.twoBytesToDouble(value[4], value[5], 0.01);
                                callback.onGetStableWeight(mWeight2, 0);
                            }
                            break;
                        default:
                            //其余回复加入待处理数据包
                            pendingPackets.add(value);
                            break;
                    }
                }
                break;
            case "00008a22-0000-1000-8000-00805f9b34fb":
                // The packet is queued before the size check, so size 3 means exactly two were
                // already waiting; any other count empties the queue, losing this packet too.
                pendingPackets.add(value);
                if (pendingPackets.size() == 3) {
                    byte[] dataPkg1 = pendingPackets.poll();
                    byte[] dataPkg2 = pendingPackets.poll();
                    byte[] dataPkg3 = pendingPackets.poll();
                    // Lengths are checked before parsing because the builders index up to bytes 9,
                    // 13 and 14 of the three packets; a mismatch discards all three.
                    if (dataPkg1.length != 10 || dataPkg2.length != 14 || dataPkg3.length != 15) {
                        pendingPackets.clear();
                        QNMedisansLogger.logInfo("测量数据长度异常");
                        return;
                    }
                    MedisansScaleUser medisansScaleUser = buildScaleUser(dataPkg1);
                    MedisansMesureData mesureData = buildMeasureData(dataPkg2, dataPkg3);
                    // State 9 is set before the callback, so the listener sees the end state
                    // before it receives the final record.
                    if (mesureData.getDataType() == MedisansDataType.END) {
                        //设置数据接收完毕
                        setState(9);
                    }
                    callback.onGetMeasureData(medisansScaleUser, mesureData);
                } else {
                    QNMedisansLogger.logInfo("测量数据包数异常！" + pendingPackets.size());
                    pendingPackets.clear();
                }
                break;
            case "00008a82-0000-1000-8000-00805f9b34fb":
                //收到设置时间回复
                if (value[0] == 33) {
                    // Reply to the time sync: byte 2 equal to 1 means accepted, and the result is
                    // only logged.
                    boolean success = value[2] == 0x01;
                    QNMedisansLogger.logDebug("设置时间结果 " + success);
                } else if (ConvertUtils.byteToInt(value[0]) == 132) {
                    // A reply whose first byte reads as unsigned 132 starts a fresh record,
                    // dropping anything left in the queue.
                    pendingPackets.clear();
                    pendingPackets.add(value);
                }
                break;
        }
    }

    /**
     * 提交状态机
     *
     * @param state The state
     */
    public void setState(int state) {
        // Equal states return early, so repeated frames of one kind trigger a single
        // onStateChange.
        if (this.state == state) {
            return;
        }
        this.state = state;
        if (callback != null) {
            callback.onStateChange(state);
        }
    }

    /**
     * 同步时间
     */
    public void syncTime() {
        // Sends command 32 with the current Unix time in whole seconds.
        byte[] timeBuff = ConvertUtils.buildCommand(32, ConvertUtils.convertTimestamp(System.currentTimeMillis() / 1000));
        QNMedisansLogger.logError("同步时间");
        callback.sendCommand(timeBuff);
    }
}
