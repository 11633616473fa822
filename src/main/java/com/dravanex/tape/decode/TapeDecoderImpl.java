/*
 * Rebuilds 20-byte tape frames that start with byte 42 and end with byte 10, whether they arrive
 * whole or split across notifications. Each frame becomes a measurement stamped with the user's
 * profile and the current time. Unstable readings go straight to the callback. Stable ones pass a
 * duplicate filter that drops the same length, compared in centimetres, when it repeats within 900
 * ms of the last recorded one. frameBuffer carries a split frame between calls, and the duplicate
 * map holds only the last recorded stable reading.
 */
package com.dravanex.tape.decode;

import com.dravanex.tape.model.TapeMeasureResult;
import com.dravanex.tape.model.TapeUser;
import com.dravanex.tape.util.QNTapeLogger;
import com.dravanex.tape.util.TapeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class TapeDecoderImpl implements TapeDecoder {
    /**
     * The callback
     */
    private TapeDecoderCallback callback;

    /**
     * The user
     */
    private TapeUser user;

    /**
     * Holds the bytes of a frame still waiting for its terminator; it is cleared when a frame
     * completes, fails validation or is replaced by a whole frame.
     */
    private List<Byte> frameBuffer = new ArrayList<>();

    /**
     * Maps the last recorded stable value, as text, to its time in milliseconds, also as text;
     * recordResult clears it first, so it never holds more than one entry.
     */
    private Map<String, String> finalMeasureDuplicationCheckMap = new HashMap<>();

    private TapeMeasureResult mResult;

    public TapeDecoderImpl(TapeUser user, TapeDecoderCallback callback) {
        this.user = user;
        this.callback = callback;
        frameBuffer.clear();
    }

    /**
     * When data received
     *
     * @param chara The chara
     * @param data  The value
     */
    public void onDataReceived(UUID chara, byte[] data) {
        if (data == null) {
            return;
        }
        // An empty array means no complete frame yet; decoding below runs only when current holds
        // 20 bytes.
        byte[] current = new byte[0];
        // A whole frame in one packet wins and discards any partial frame buffered earlier.
        if (isValidFrame(data)) {
            current = new byte[20];
            System.arraycopy(data, 0, current, 0, 20);
            frameBuffer.clear();
        } else if (data[0] == 42) {
            for (byte b : data) {
                frameBuffer.add(b);
            }
            return;
        } else {
            // Bytes up to and including the first 10 are appended: with 12 bytes buffered and the
            // terminator at index 7, 12 + 8 = 20 bytes form a frame. endIndex must be above 0, so
            // a packet that starts with 10 or lacks it is ignored.
            int endIndex = indexOfByte(data, (byte) 10);
            if (!frameBuffer.isEmpty() && endIndex > 0) {
                for (int i = 0; i <= endIndex; i++) {
                    frameBuffer.add(data[i]);
                }
                // The joined bytes must be exactly 20 with the right first and last byte,
                // otherwise the partial frame is dropped.
                if (!isValidFrameList(frameBuffer)) {
                    frameBuffer.clear();
                    return;
                }
                current = new byte[20];
                for (int i = 0; i < frameBuffer.size(); i++) {
                    current[i] = frameBuffer.get(i);
                }
                frameBuffer.clear();
                // Trailing bytes after the terminator are kept only if they start a new frame;
                // the finished frame is decoded below either way.
                if (data.length > endIndex + 1) {
                    if (data[endIndex + 1] == 42) {
                        for (int i = endIndex + 1; i < data.length; i++) {
                            frameBuffer.add(data[i]);
                        }
                    } else {
                        frameBuffer.clear();
                    }
                }
            }
        }
        // 测量数据处理
        if (current.length == 20) {
            if (current[0] != 42) {
                QNTapeLogger.logTape("协议错误，智能卷尺测量失败");
                return;
            }
            // Byte 15 equal to 0x31 marks a failed measurement, reported without any result.
            if (current[15] == 0x31) {
                // 测量失败
                callback.onMeasureError();
                return;
            }
            int sign_flag = (current[17] & 0xff);
            // 'S' 表示稳定数据
            boolean isStable = false;
            isStable = sign_flag == 0x53;
            // Bytes 1 to 5 become ten hex digits, two per byte even for negative bytes, which
            // decodeValue turns into a length in the chosen unit.
            String data_origin = String.format("%02X%02X%02X%02X%02X", current[1], current[2], current[3], current[4], current[5]);
            int unitType = 0;
            // Byte 18 picks the unit: 77 gives 0, 73 gives 1, and anything else is logged and left
            // at 0.
            switch (current[18]) {
                case 77: {
                    unitType = 0;
                    break;
                }
                case 73: {
                    unitType = 1;
                    break;
                }
                default:
                    QNTapeLogger.logTape("未识别的测量单位");
                    break;
            }
            Date date = Calendar.getInstance().getTime();
            // 重构result对象
            mResult = new TapeMeasureResult();
            mResult.setUserId(user.getUserId());
            mResult.setHeight(user.getHeight());
            mResult.setGender(user.getGender());
            mResult.setBirthday(user.getBirthday());
            mResult.setMeasureTime(date);
            mResult.setUnit(unitType);
            mResult.setValue(TapeUtils.decodeValue(data_origin, unitType));
            mResult.setStable(isStable);
            if(!isStable) {
                //不稳定的数据处理
                callback.onGetMeasureResult(mResult);
                return;
            }
            //稳定数据 加入重复测量时长限判断
            String key = "";
            // Inch readings are converted to centimetres for the key, so the same length read in
            // either unit counts as a duplicate.
            if (unitType == 1) {
                key = String.valueOf(TapeUtils.inchToCm(TapeUtils.decodeValue(data_origin, unitType)));
            } else {
                key = String.valueOf(TapeUtils.decodeValue(data_origin, unitType));
            }
            //判断集合中数据是否与即将存放的数据相同，如果不存在则直接保存数据到集合中，如果数据一样则需要进行900毫秒时间差判断，超过900毫秒则记录，否则不记录数据
            if (finalMeasureDuplicationCheckMap.isEmpty()) {
                recordResult(finalMeasureDuplicationCheckMap, key, mResult, date);
                return;
            }
            if (finalMeasureDuplicationCheckMap.get(key) == null) {
                recordResult(finalMeasureDuplicationCheckMap, key, mResult, date);
                return;
            }
            // Time since this value was last recorded. If it was recorded at 1000 ms, a repeat at
            // 1500 ms (500) is dropped, while one at 1900 ms (900) is kept and restarts the
            // window.
            long minusValue = date.getTime() - Long.parseLong(finalMeasureDuplicationCheckMap.get(key));
            if (minusValue >= 900) {
                recordResult(finalMeasureDuplicationCheckMap, key, mResult, date);
            } else {
                QNTapeLogger.logTape("测量数据为重复数据，丢弃数据");
            }
        }
    }

    /**
     * Replaces the single map entry with this key and time, then delivers the result, so a
     * different value ends filtering of the previous one.
     */
    private void recordResult(Map<String, String> finalMeasureResultCheckMap, String key, TapeMeasureResult result, Date date) {
        finalMeasureResultCheckMap.clear();
        finalMeasureResultCheckMap.put(key, String.valueOf(date.getTime()));
        callback.onGetMeasureResult(result);
    }

    /**
     * Linear scan returning the first index of target, or -1 when it is absent or data is empty.
     */
    private int indexOfByte(byte[] data, byte target) {
        if (data.length > 0) {
            for (int i = 0; i < data.length; i++) {
                if (data[i] == target) {
                    return i;
                }
            }
        }
        return -1;
    }

    private boolean isValidFrameList(List<Byte> data) {
        return data.size() == 20 && data.get(0) == 42 && data.get(19) == 10;
    }

    private boolean isValidFrame(byte[] data) {
        return data.length == 20 && data[0] == 42 && data[19] == 10;
    }
}
