/*
 * Decodes notifications from a BLE height-and-weight scale and writes the command replies that
 * drive each protocol exchange, all through the callback's writeData. onDataReceived switches on
 * the first byte. A connection request yields a session id; a device-info packet records
 * capabilities and triggers the user configuration, whose result leads to a time sync; a later
 * request leads either to Wi-Fi provisioning or to fetching stored records. Wi-Fi provisioning is
 * a chain of count, packet and acknowledgement exchanges in which each reply sends the next step,
 * with sendIndex and urlIndex tracking progress. Live measurements are reported as they arrive,
 * while stored two-packet records collect in storedMeasures until flushStoredData hands them over,
 * on a matching total or on destroy.
 */
package com.dravanex.heightscale.decoder;

import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.RequiresApi;

import com.dravanex.heightscale.constant.StorageMeaMode;
import com.dravanex.heightscale.constant.UserMode;
import com.dravanex.heightscale.constant.WorkMode;
import com.dravanex.heightscale.model.CompatHeightScaleConfigResult;
import com.dravanex.heightscale.model.HeightModeStatus;
import com.dravanex.heightscale.model.HeightScaleWiFIInfo;
import com.dravanex.qnble.constant.LengthEnum;
import com.dravanex.qnble.constant.WeightUnitEnum;
import com.dravanex.scale.config.RealScaleInfoListener;
import com.dravanex.scale.config.RealScaleInfoManager;
import com.dravanex.scale.config.ScaleConfigManager;
import com.dravanex.scale.decoder.CmdBuilder;
import com.dravanex.scale.decoder.MeasureDecoder;
import com.dravanex.scale.model.BleScale;
import com.dravanex.scale.model.BleScaleConfig;
import com.dravanex.scale.model.BleScaleData;
import com.dravanex.scale.model.BleUser;
import com.dravanex.scale.model.ScaleInfo;
import com.dravanex.scale.model.ScaleMeasuredBean;
import com.dravanex.scale.utils.ConvertUtils;
import com.dravanex.utils.QNHeightScaleLogger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

public class HeightScaleCompatDecoderImpl extends MeasureDecoder implements HeightScaleDecoder {

	private final boolean enabled = false;
	protected HeightScaleDecoderCallBack callback;
	private boolean userInfoRequested = false;
	/**
	 * Session byte taken from the connection request (0x12) and echoed in the user config, time
	 * sync, stored-data request and measurement confirmation; it stays 0 until that request
	 * arrives.
	 */
	private int sessionId;
	/**
	 * Ratio passed to convertWeight for both live and stored weights; it is 100 until a
	 * device-info packet sets it from bit 0 of byte 8 (1 gives 100, 0 gives 10).
	 */
	private double weightRatio = 100;
	private boolean chargeSupported;
	private boolean appSwitchSupported;
	private boolean barcodeGunSupported;
	private boolean usbRs232Supported;
	private double lastWeight;
	private double height;
	/**
	 * Capability codes appended by each device-info packet; the lists are never cleared, so a
	 * repeated packet adds duplicates, which the contains checks in the flag converters ignore.
	 */
	private final ArrayList<Byte> weightUnits = new ArrayList<>();
	private final ArrayList<Byte> lengthUnits = new ArrayList<>();
	private final ArrayList<Byte> voiceModes = new ArrayList<>();
	private long lastMeasureTime;
	private boolean notified;
	/**
	 * Seconds since the epoch sent in the most recent time sync.
	 */
	private long syncTime = 0;
	private final ScaleInfo scaleInfo;
	/**
	 * Payload pieces of a multi-packet Wi-Fi list, kept in arrival order until the packet whose
	 * index equals the total arrives.
	 */
	private final ConcurrentLinkedQueue<byte[]> chunkQueue = new ConcurrentLinkedQueue<>();
	/**
	 * Raw packets of the stored record being assembled; one record spans two packets.
	 */
	private final ConcurrentLinkedQueue<byte[]> storageQueue = new ConcurrentLinkedQueue<>();
	private final CopyOnWriteArrayList<ScaleMeasuredBean> storedMeasures = new CopyOnWriteArrayList<>();
	/**
	 * Stored-record count from the device-info packet; a stored-data request is only sent when it
	 * is above zero, and the batch is flushed when a record's total equals it.
	 */
	private int storeCount;
	private ArrayList<byte[]> ssidPackets;
	private ArrayList<byte[]> passwordPackets;
	private String wifiKey;
	private ArrayList<byte[]> urlPackets;
	private ArrayList<byte[]> tokenPackets;
	/**
	 * 1-based index of the last packet sent from pendingPackets.
	 */
	private int pendingIndex;
	/**
	 * Count of SSID or password packets already sent; one counter serves both lists and is reset
	 * to 0 before each count command.
	 */
	private int sendIndex;
	/**
	 * Attempts left for the SSID count command; reset to 3 by sendWifiConfig and by the 0x61
	 * reply.
	 */
	private int retryCount = 3;
	/**
	 * Count of URL or token packets already sent, shared by both lists like sendIndex.
	 */
	private int urlIndex;
	private ArrayList<byte[]> pendingPackets;

	/**
	 * Seeds scaleInfo with the model and the configured weight unit; MAC, version and device type
	 * are filled in later by the device-info packet before scaleInfo goes to the listener.
	 */
	public HeightScaleCompatDecoderImpl(BleScale scale, BleUser user, HeightScaleDecoderCallBack callback) {
		super(scale, user, callback);
		this.callback = callback;
		this.scaleInfo = new ScaleInfo();
		scaleInfo.setModel(scale.getModel());
		scaleInfo.setWeightUnit(ScaleConfigManager.getInstance().getConfig().getWeightUnit());
	}

	/**
	 * Sends the SSID count command and reschedules itself every 400 ms until the 0x61 reply
	 * removes it; with retryCount 3 the command goes out at most three times, and the fourth run
	 * reports state 0x15 instead.
	 */
	private final Runnable ssidSendRunnable = new Runnable() {
		@Override
		public void run() {
			if (retryCount <= 0) {
				notifyState(0x15);
				return;
			}
			// Restarts the SSID counter so the first 0x62 packet after the reply carries index 1.
			sendIndex = 0;
			byte[] cmd = CmdBuilder.buildCmd(0x60, ssidPackets.size());
			callback.writeData(null, cmd);
			retryCount--;
			handler.postDelayed(this, 400);
		}
	};

	/**
	 * Reports state 0x26, the same code a failed 0x7F reply reports; a 0x7F reply removes it from
	 * the handler.
	 */
	private final Runnable timeoutRunnable = new Runnable() {
		@Override
		public void run() {
			notifyState(0x26);
		}
	};

	/**
	 * Hands over any stored records still collected so they reach the callback even when the
	 * session ends before a flush was triggered.
	 */
	@Override
	public void onDestroy() {
		QNHeightScaleLogger.logInfo("HeightScaleCompatDecoderImpl doOnDestroy");

		//待发送存储数据
		flushStoredData();
	}

	/**
	 * Builds the 0x17 user configuration from the app's settings, each value narrowed by the
	 * converters to what the last device-info packet advertised; it runs inside the 0x16 branch
	 * after parsing, since before that every flag and the user mode fall back to their defaults.
	 */
	private void sendUserConfig(UUID uuid, int weightUnit, int lengthUnit, int voiceMode, UserMode userMode) {
		byte wUnit = toWeightUnitFlag(weightUnit);
		byte lUnit = toHeightUnitFlag(lengthUnit);
		byte vMode = toVoiceModeFlag(voiceMode);
		int uMode = convertUserMode(userMode).getCode();
		byte[] cmd = ConvertUtils.buildCommand(0x17, sessionId, wUnit, lUnit, vMode, uMode);
		callback.writeData(uuid, cmd);
	}

	/**
	 * Validates the settings, stores them split into packets, then starts the provisioning chain
	 * by posting ssidSendRunnable; it returns false after reporting the code of the first failing
	 * check. The SSID is Base64 encoded before splitting, while its limit of 32 applies to the raw
	 * string's length; the password limit of 64 applies to its converted bytes.
	 */
	public boolean sendWifiConfig(HeightScaleWiFIInfo info) {
		String ssid = info.getSsid();
		String password = info.getPassword();
		String url = info.getUrl();
		String userToken = info.getUserToken();
		String storeKey = info.getStoreKey();
		// Checked first because ssid.getBytes below needs a non-null value; a null SSID reports
		// the same code as an overlong one.
		if (ssid == null) {
			notifyState(0xC9);
			return false;
		}
		// A null or empty password becomes zero bytes, which later yields an empty packet list and
		// a single data-less password packet.
		byte[] pwdBytes = TextUtils.isEmpty(password)
				? new byte[]{}
				: ConvertUtils.toBytes(password);
		byte[] ssidBytes = ConvertUtils.toBytes(Base64.encodeToString(ssid.getBytes(), Base64.NO_WRAP));
		if (info.getSsid().length() > 32) {
			notifyState(0xC9);
			return false;
		} else if (pwdBytes.length > 64) {
			notifyState(0xCA);
			return false;
		} else if (TextUtils.isEmpty(url)) {
			notifyState(0x1A);
			return false;
		} else if (TextUtils.isEmpty(userToken)) {
			notifyState(0x1C);
			return false;
		} else if (TextUtils.isEmpty(storeKey)) {
			notifyState(0x1D);
			return false;
		} else {
			ArrayList<byte[]> ssidList = ConvertUtils.splitBytes(ssidBytes, 16, 16);
			ArrayList<byte[]> pwdList = pwdBytes.length > 0
					? ConvertUtils.splitBytes(pwdBytes, 16, 16)
					: new ArrayList<>();
			ssidPackets = ssidList;
			passwordPackets = pwdList;
			wifiKey = storeKey;

			byte[] urlBytes = ConvertUtils.toBytes(url);
			byte[] tokenBytes = ConvertUtils.toBytes(userToken);
			ArrayList<byte[]> urlList = ConvertUtils.splitBytes(urlBytes, 16, 16);
			ArrayList<byte[]> tokenList = ConvertUtils.splitBytes(tokenBytes, 16, 16);
			urlPackets = urlList;
			tokenPackets = tokenList;
			// Both restart so a new provisioning run does not continue from an earlier run's index
			// or retry count.
			urlIndex = 0;
			retryCount = 3;

			notifyState(0x14);
			// post runs it on the handler, so the first count command goes out after this method
			// has returned true.
			handler.post(ssidSendRunnable);
			return true;
		}
	}

	/**
	 * Increments before reading so the wire index is 1-based: the first call sends element 0 with
	 * index 1.
	 */
	private void sendNextPendingPacket() {
		pendingIndex++;
		byte[] cmd = ConvertUtils.buildCommand(0x80, pendingIndex, pendingPackets.get(pendingIndex - 1));
		callback.writeData(null, cmd);
	}

	/**
	 * Copies and clears before the callback, so no record is delivered twice and records added
	 * during the callback stay for a later flush.
	 */
	private void flushStoredData() {
		int count = storedMeasures.size();
		if (count > 0) {
			QNHeightScaleLogger.logInfo("待发送的存储数据 " + count + "条");
			ArrayList<ScaleMeasuredBean> tempList = new ArrayList<>(storedMeasures);
			storedMeasures.clear();
			callback.onStoredData(tempList);
		} else {
			QNHeightScaleLogger.logInfo("没有待发送的存储数据");
		}
	}

	/**
	 * Sends NO_CHANGE unless the device advertised scene switching (bit 2 of byte 8); with it,
	 * only FAMILY and BUSINESS pass through and any other mode still becomes NO_CHANGE.
	 */
	private UserMode convertUserMode(UserMode userMode) {
		UserMode result = UserMode.NO_CHANGE;
		if (!appSwitchSupported) {
			return result;
		}
		switch (userMode) {
			case FAMILY:
				result = UserMode.FAMILY;
				break;
			case BUSINESS:
				result = UserMode.BUSINESS;
				break;
			default:
				break;
		}
		return result;
	}

	/**
	 * Maps the app's weight code to one the device advertised, with fallbacks; an unmatched result
	 * is -1, sent as byte 0xFF. For example unit 0x04 without 0x04 support becomes 1, which
	 * survives only when 0x01 is supported; unit 0x02 stays 2 only when 0x02 is supported, else
	 * becomes 1 if 0x01 is supported, else -1.
	 */
	private byte toWeightUnitFlag(int unit) {
		boolean supportJin = weightUnits.contains((byte) 0x01);
		boolean supportLb = weightUnits.contains((byte) 0x02);
		boolean supportKg = weightUnits.contains((byte) 0x04);
		boolean supportSt = weightUnits.contains((byte) 0x08);
		boolean supportOz = weightUnits.contains((byte) 0x10);
		int flag;
		switch (unit) {
			case 0x01:
				flag = supportJin ? 1 : -1;
				break;
			case 0x02:
				flag = 2;
				break;
			case 0x04:
				flag = supportKg ? 4 : 1;
				break;
			case 0x08:
				flag = supportSt ? 8 : 2;
				break;
			case 0x10:
				flag = supportOz ? 8 : 2;
				break;
			default:
				flag = -1;
				break;
		}

		// Results other than 1 and 2 (4, 8 or -1) are returned unchanged; only 1 and 2 are
		// rechecked against the advertised list below.
		if (flag != 1 && flag != 2) {
			return (byte) flag;
		}
		if (flag == 2 && !supportLb) {
			if (supportJin) {
				flag = 1;
			} else {
				flag = -1;
			}
		} else if (flag != 1 || supportJin) {
			return (byte) flag;
		} else {
			flag = -1;
		}
		return (byte) flag;
	}

	/**
	 * Passes the four known length codes through and turns anything else, including the -1 used
	 * when no config exists, into 0xFF.
	 */
	private byte toHeightUnitFlag(int unit) {
		switch (unit) {
			case 0x01:
				return (byte) 0x01;
			case 0x02:
				return (byte) 0x02;
			case 0x04:
				return (byte) 0x04;
			case 0x08:
				return (byte) 0x08;
			default:
				return (byte) 0xFF;
		}
	}

	/**
	 * Modes 1 and 2 keep their code only when the device advertised it; mode 0, unknown modes and
	 * unsupported ones all become 0xFF.
	 */
	private byte toVoiceModeFlag(int mode) {
		boolean supportCn = voiceModes.contains((byte) 0x01);
		boolean supportEn = voiceModes.contains((byte) 0x02);
		switch (mode) {
			case 0:
				return (byte) 0xFF;
			case 1:
				return supportCn ? (byte) 0x01 : (byte) 0xFF;
			case 2:
				return supportEn ? (byte) 0x02 : (byte) 0xFF;
			default:
				return (byte) 0xFF;
		}
	}

	/**
	 * Acknowledges one packet of a multi-packet transfer by echoing the received command byte and
	 * its index under command 0x25.
	 */
	private void sendAckPacket(byte command, int index) {
		byte[] cmd = ConvertUtils.buildCommand(0x25, command, index);
		callback.writeData(null, cmd);
	}

	/**
	 * Sends the SSID (0x62) or password (0x66) packet at sendIndex and advances the counter, so
	 * the wire index is 1-based; once every packet is sent, further calls do nothing. An empty
	 * list still sends one command carrying just index 1, which lets the 0x67 reply see sendIndex
	 * beyond the size and finish.
	 */
	private void sendWifiPacket(boolean isSsid) {
		ArrayList<byte[]> dataList;
		int command;
		if (isSsid) {
			dataList = ssidPackets;
			command = 0x62;
		} else {
			dataList = passwordPackets;
			command = 0x66;
		}
		if (dataList == null) {
			return;
		}
		byte[] cmd;
		if (!dataList.isEmpty()) {
			if (sendIndex > (dataList.size() - 1)) {
				return;
			}
			int[] data = ConvertUtils.toIntArray(dataList.get(sendIndex));
			cmd = CmdBuilder.buildCmd(command, ++sendIndex, data);
		} else {
			cmd = CmdBuilder.buildCmd(command, ++sendIndex);
		}
		callback.writeData(null, cmd);
	}

	/**
	 * Drops null notifications and hands the rest to onDataReceived, which does all decoding.
	 */
	@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
	@Override
	public void onDataNotify(UUID uuid, byte[] value) {
		if (value == null) {
			return;
		}
		onDataReceived(uuid, value);
	}

	/**
	 * Each command byte gets a minimum-length check first, so the fixed indexes its branch reads
	 * stay within the array; shorter packets are logged and dropped.
	 */
	@Override
	public void onDataReceived(UUID uuid, byte[] value) {
		if (value == null || value.length == 0) {
			return;
		}
		if (value.length < minPacketLength(value[0])) {
			QNHeightScaleLogger.logDebug("数据长度异常 " + value.length);
			return;
		}
		switch (value[0]) {
			case 0x11: {
				//体重测量数据
				int handleStatus = value[14];
				// Byte 14 is the measurement stage; weight comes from bytes 3–4 through
				// convertWeight, height is bytes 5–6 in tenths (raw 1705 gives 170.5), and BMI
				// bytes 12–13 are also tenths, rounded to one decimal through formatDecimal.
				final double weight = convertWeight(ConvertUtils.bytesToInt(value[3], value[4]), weightRatio);
				height = 0.1 * ConvertUtils.bytesToInt(value[5], value[6]);
				final int impedance = combineBytes(value[7], value[8]);
				final int reSistance500 = combineBytes(value[9], value[10]);
				final int heartRate = ConvertUtils.toUnsignedInt(value[11]);
				double bmi = 0.1 * ConvertUtils.bytesToInt(value[12], value[13]);
				bmi = Double.parseDouble(ConvertUtils.formatDecimal(bmi, 1));
				UserMode userMode = UserMode.createUserMode(value[15]);
				WorkMode workMode = WorkMode.createWorkMode(value[16]);
				HeightModeStatus heightMode = new HeightModeStatus(userMode, workMode, null);

				// Packets of 20 bytes or more also carry the displayed units in bytes 17 and 18,
				// which update the scale model.
				if (value.length >= 20) {
					WeightUnitEnum weightUnitEnum = WeightUnitEnum.createByByte(value[17]);
					LengthEnum lengthEnum = LengthEnum.createByByte(value[18]);
					scale.setWeightUnit(weightUnitEnum);
					scale.setLengthUnit(lengthEnum);
				}
				// Stage 0 reports an unsteady weight and records it with its time; stages 1 to 3
				// report height, steady weight or only a state code; stage 5 is a failure.
				if (handleStatus == 0x00) {
					notifyState(0x06);
					lastWeight = weight;
					lastMeasureTime = System.currentTimeMillis();
					callback.onUnsteadyWeight(weight, heightMode);
				} else if (handleStatus == 0x01) {
					callback.onHeightMeasured(height, heightMode);
					notifyState(0x0A);
				} else if (handleStatus == 0x02) {
					notifyState(0x07);
					callback.onSteadyWeight(weight, 0);
				} else if (handleStatus == 0x03) {
					notifyState(0x08);
				} else if (handleStatus == 0x04) {
					// Stage 4 is the final result: the device gets its 0x10 confirmation before
					// any result is built, so it is answered even when scaleType 9 returns below
					// without any callback.
					byte[] confirm = CmdBuilder.buildReplyCmd(sessionId, 0x10);
					callback.writeData(uuid, confirm);
					Date date = Calendar.getInstance().getTime();

					BleScaleData bleScaleData = this.buildMeasureData(weight, date, impedance, reSistance500, workMode == WorkMode.FAT);
					bleScaleData.setHeight(height);
					// Height mode 2 marks the FAT work mode and 1 everything else; the same test
					// chooses the last buildMeasureData argument.
					bleScaleData.setHeightMode(workMode == WorkMode.FAT ? 2 : 1);
					bleScaleData.setHeartRate(heartRate);

					BleUser bleUser = buildCurrentUser();
					ScaleMeasuredBean measuredBean = createMeasuredBean(bleScaleData, bleUser);
					if (scaleType == 9) {
						return;
					}
					// A final result without a positive height is reported as a failure rather
					// than a completed measurement.
					if (height > 0) {
						notifyState(0x09);
						measuredBean.setHeightModeStatus(heightMode);
						measuredBean.getScaleData().setBmi(bmi);
						callback.onMeasureComplete(measuredBean, scale);
					} else {
						callback.onMeasureFailed(heightMode);
						notifyState(0x0B);
					}
				} else if (handleStatus == 0x05) {
					callback.onMeasureFailed(heightMode);
					notifyState(0x0B);
				}
				break;
			}
			// Answers a connection request with 0x15 carrying the session byte (byte 2), a 1 and a
			// value from the scale's MAC: the last and first octets are each shifted left with bit
			// 0 set, ANDed, and the low byte kept. A last octet 0x01 and first octet 0xAA give
			// 0x03 & 0x155 = 0x01.
			case 0x12: {
				//收到链接请求
				sessionId = ConvertUtils.toUnsignedInt(value[2]);
				String[] macStrings = scale.getMac().split(":");
				int v1 = Integer.parseInt(macStrings[5], 16);
				v1 = v1 << 1 | 0x01;
				int v2 = Integer.parseInt(macStrings[0], 16);
				v2 = v2 << 1 | 0x01;
				int uVale = ConvertUtils.toUnsignedInt((byte) (v1 & v2));
				byte[] cmd = ConvertUtils.buildCommand(0x15, sessionId, 0x01, uVale);
				callback.writeData(uuid, cmd);
				break;
			}
			// State 0x05 is reported once per instance and only for scaleType 1; device type and
			// version from bytes 3 and 4 reach the listener through scaleInfo before the
			// capability bits are parsed.
			case 0x16: {
				if (!notified && scaleType == 1) {
					notified = true;
					notifyState(0x05);
				}
				deviceType = value[3];
				version = value[4];
				scaleInfo.setMac(scale.getMac());
				scaleInfo.setVersion(version);
				scaleInfo.setDeviceType(deviceType);
				RealScaleInfoListener realScaleInfoListener = RealScaleInfoManager.getInstance().getListener();
				if (realScaleInfoListener != null) {
					realScaleInfoListener.onScaleInfo(scaleInfo);
				}

				// Bits 0–3 of byte 5 add weight codes 0x01, 0x02, 0x04 and 0x08 in order; bytes 6
				// and 7 do the same for length codes and the two voice codes. No bit adds weight
				// code 0x10.
				byte b0 = value[5];
				if (((b0 & 0x01) == 0x01)) {
					weightUnits.add((byte) 0x01);
					QNHeightScaleLogger.logDebug("支持KG");
				}
				if (((b0 >> 1) & 0x01) == 0x01) {
					weightUnits.add((byte) 0x02);
					QNHeightScaleLogger.logDebug("支持LB");
				}
				if (((b0 >> 2) & 0x01) == 0x01) {
					weightUnits.add((byte) 0x04);
					QNHeightScaleLogger.logDebug("支持斤");
				}
				if (((b0 >> 3) & 0x01) == 0x01) {
					weightUnits.add((byte) 0x08);
					QNHeightScaleLogger.logDebug("支持ST:LB");
				}
				byte b1 = value[6];
				if (((b1 & 0x01) == 0x01)) {
					lengthUnits.add((byte) 0x01);
					QNHeightScaleLogger.logDebug("支持CM");
				}
				if (((b1 >> 1) & 0x01) == 0x01) {
					lengthUnits.add((byte) 0x02);
					QNHeightScaleLogger.logDebug("支持FT:IN");
				}
				if (((b1 >> 2) & 0x01) == 0x01) {
					lengthUnits.add((byte) 0x04);
					QNHeightScaleLogger.logDebug("支持IN");
				}
				if (((b1 >> 3) & 0x01) == 0x01) {
					lengthUnits.add((byte) 0x08);
					QNHeightScaleLogger.logDebug("支持FT");
				}

				byte b2 = value[7];
				if (((b2 >> 0) & 0x01) == 0x01) {
					voiceModes.add((byte) 0x01);
					QNHeightScaleLogger.logDebug("支持中文语音播报");
				}
				if (((b2 >> 1) & 0x01) == 0x01) {
					voiceModes.add((byte) 0x02);
					QNHeightScaleLogger.logDebug("支持英文语音播报");
				}

				/*
				 * D0：精度
				 * 1：100
				 * 0：10
				 * D1：是否支持充电
				 * 0 不支持
				 * 1 支持
				 * D2：是否支持APP切换使用场景
				 * 0 不支持
				 * 1 支持
				 * D3：是否支持扫码枪
				 * 0 不支持
				 * 1 支持
				 * D4：是否支持usb2rs232
				 * 0 不支持
				 * 1 支持
				 * D5：是否使用阻抗加密
				 * 0 不加密
				 * 1 加密
				 */
				byte b8 = value[8];
				// Byte 8 follows the bit table above; the ratio chosen here applies to every later
				// weight, live and stored.
				weightRatio = ((b8 >> 0) & 0x01) == 0x01
						? 100
						: 10;
				chargeSupported = (b8 >> 1 & 0x01) == 0x01;
				appSwitchSupported = (b8 >> 2 & 0x01) == 0x01;
				barcodeGunSupported = (b8 >> 3 & 0x01) == 0x01;
				usbRs232Supported = (b8 >> 4 & 0x01) == 0x01;
				boolean impedanceEncrypt = (b8 >> 5 & 0x01) == 0x01;
				scale.setImpedanceEncrypt(impedanceEncrypt);
				// Bytes 9–10 are read with bytesToIntReversed, unlike the other two-byte fields,
				// which use bytesToInt.
				storeCount = ConvertUtils.bytesToIntReversed(value[9], value[10]);

				QNHeightScaleLogger.logDebug("weightRatio " + weightRatio);
				QNHeightScaleLogger.logDebug("是否支持充电 " + chargeSupported);
				QNHeightScaleLogger.logDebug("是否支持APP切换使用场景 " + appSwitchSupported);
				QNHeightScaleLogger.logDebug("是否支持扫码枪 " + barcodeGunSupported);
				QNHeightScaleLogger.logDebug("是否支持Usb2RS232 " + usbRs232Supported);
				QNHeightScaleLogger.logDebug("是否使用阻抗加密 " + impedanceEncrypt);
				QNHeightScaleLogger.logDebug("storeCount " + storeCount);
				//更新当前秤的单位
				if (value.length >= 17) {
					// Only packets of at least 17 bytes carry the displayed units, at bytes 14 and
					// 15.
					WeightUnitEnum weightUnitEnum = WeightUnitEnum.createByByte(value[14]);
					LengthEnum lengthEnum = LengthEnum.createByByte(value[15]);
					QNHeightScaleLogger.logDebug("curShowWeightUnit " + weightUnitEnum);
					QNHeightScaleLogger.logDebug("curShowLengthUnit " + lengthEnum);
					scale.setWeightUnit(weightUnitEnum);
					scale.setLengthUnit(lengthEnum);
				}

				//发送设置用户信息
				BleScaleConfig scaleConfig = ScaleConfigManager.getInstance().getConfig();
				// Without a stored config every value becomes -1 and the mode NO_CHANGE, which the
				// converters send as 0xFF bytes and NO_CHANGE.
				int weightUnit = scaleConfig == null ? -1 : scaleConfig.getWeightUnit();
				int lenthunit = scaleConfig == null ? -1 : scaleConfig.getLengthUnit();
				int voiceMode = scaleConfig == null ? -1 : scaleConfig.getVoiceMode();
				UserMode appUserMode = scaleConfig == null ? UserMode.NO_CHANGE : scaleConfig.getUserMode();

				sendUserConfig(uuid, weightUnit, lenthunit, voiceMode, appUserMode);

				// Low power is always cleared here; devices with charging support get a battery
				// read 100 ms later, others report level -1.
				callback.onLowPower(false);
				if (chargeSupported) {
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							callback.readBattery(uuid);
						}
					}, 100);
				} else {
					callback.onBatteryLevel(-1);
				}
				break;
			}
			// Reports which of the four settings the device accepted (bytes 3–6 equal 1), then
			// sends the time sync 300 ms later.
			case 0x18: {
				CompatHeightScaleConfigResult configResult = new CompatHeightScaleConfigResult();
				configResult.setWeightUnitSuccess(value[3] == 0x01);
				configResult.setLengthUnitSuccess(value[4] == 0x01);
				configResult.setVoiceSuccess(value[5] == 0x01);
				configResult.setUserModeSuccess(value[6] == 0x01);
				callback.onConfigResult(configResult);

				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						// Sends the current time in seconds as four bytes, lowest first:
						// 0x01020304 becomes 4, 3, 2, 1.
						syncTime = System.currentTimeMillis() / 1000;
						//发送时间同步
						int[] data = new int[4];
						for (int i = 0; i < 4; i++) {
							data[i] = (int) (syncTime >> i * 8) & 0xff;
						}
						byte[] cmd = CmdBuilder.buildCmd(0x20, sessionId, data);
						callback.writeData(uuid, cmd);
					}
				}, 300);
				break;
			}
			// The user-info request is raised only on the first 0x21 packet of this instance;
			// after 300 ms the scale's Wi-Fi info, if set, starts provisioning, else stored
			// records are requested with 0x22 when storeCount is above zero.
			case 0x21:
				if (!userInfoRequested) {
					userInfoRequested = true;
					callback.onRequestUserInfo();
				}
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						if (scale.getWifiInfo() != null) {
							sendWifiConfig(scale.getWifiInfo());
						} else if (storeCount > 0) {
							byte[] cmd = CmdBuilder.buildCmd(0x22, sessionId);
							callback.writeData(uuid, cmd);
						}
					}
				}, 300);
				break;
			// Count reply: the retry loop stops and its budget is restored, then the first SSID
			// packet goes out on status 1; any other status reports 0x15.
			case 0x61:
				retryCount = 3;
				handler.removeCallbacks(ssidSendRunnable);
				if (value[2] != 0x01) {
					notifyState(0x15);
					return;
				}
				sendWifiPacket(true);
				break;
			// sendIndex 0 means no packet was sent yet, so the acknowledgement is ignored. Once
			// sendIndex equals the list size all SSID packets are out, so the counter resets and
			// the password count (0x64) follows; otherwise the next packet is sent.
			case 0x63:
				if (ssidPackets == null || sendIndex == 0) {
					return;
				} else if (sendIndex == ssidPackets.size()) {
					if (passwordPackets == null) {
						notifyState(0x15);
						return;
					}
					sendIndex = 0;
					byte[] cmd = CmdBuilder.buildCmd(0x64, passwordPackets.size());
					callback.writeData(uuid, cmd);
				} else {
					sendWifiPacket(true);
				}
				break;
			// Password count accepted: the first password packet follows.
			case 0x65:
				if (value[2] != 0x01) {
					notifyState(0x15);
					return;
				}
				sendWifiPacket(false);
				break;
			// After the last password packet, or the single empty one (index 1 over size 0), state
			// 0x1E is reported and urlIndex reset; the URL stage starts only when a 0x74 packet
			// arrives.
			case 0x67:
				if (passwordPackets == null || sendIndex == 0) {
					return;
				} else if (sendIndex == passwordPackets.size() || sendIndex > passwordPackets.size()) {
					notifyState(0x1E);
					urlIndex = 0;
				} else {
					sendWifiPacket(false);
				}
				break;
			// URL count accepted: the first URL packet (0x6A) goes out.
			case 0x69:
				if (value[2] != 0x01) {
					notifyState(0x1F);
					return;
				}
				sendConfigPackets(0);
				break;
			// Same pattern as the SSID acknowledgements for the URL list; after the last URL
			// packet the counter resets and the token count (0x6E) is sent.
			case 0x6B:
				if (urlPackets == null || urlIndex == 0) {
					return;
				} else {
					if (urlIndex == urlPackets.size()) {
						urlIndex = 0;
						byte[] cmd = CmdBuilder.buildCmd(0x6E, tokenPackets.size());
						callback.writeData(uuid, cmd);
					} else {
						sendConfigPackets(0);
					}
				}
				break;
			// Token count accepted: the first token packet (0x70) goes out.
			case 0x6F:
				if (value[2] != 0x01) {
					notifyState(0x1F);
					return;
				}
				sendConfigPackets(1);
				break;
			// After the last token packet the stored key is sent whole in one long 0x72 command
			// rather than split into packets.
			case 0x71:
				if (tokenPackets == null || urlIndex == 0) {
					return;
				} else {
					if (urlIndex == tokenPackets.size()) {
						urlIndex = 0;

						byte[] key = ConvertUtils.toBytes(wifiKey);
						int[] keyBytes = ConvertUtils.toIntArray(key);
						byte[] cmd = CmdBuilder.buildLongCmd(0x72, 0x01, keyBytes);
						callback.writeData(uuid, cmd);
					} else {
						sendConfigPackets(1);
					}
				}
				break;
			// Key accepted: states 0x20 and 0x16 are reported in that order, ending the
			// provisioning chain.
			case 0x73:
				if (value[2] != 0x01) {
					notifyState(0x1F);
					return;
				}
				notifyState(0x20);
				notifyState(0x16);
				break;
			// On status 1 the device is answered with 0x75 and, 100 ms later, the URL count (0x68)
			// starts the URL stage.
			case 0x74: {
				if (value[2] != 0x01) {
					notifyState(0x15);
					return;
				}
				byte[] cmd = CmdBuilder.buildCmd(0x75, 1);
				callback.writeData(uuid, cmd);
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						byte[] cmd = CmdBuilder.buildCmd(0x68, urlPackets.size());
						callback.writeData(uuid, cmd);
					}
				}, 100);
				break;
			}
			// Reports 0x22 for status 1 and 0x23 otherwise.
			case 0x77:
				if (value[2] != 0x01) {
					notifyState(0x23);
				} else {
					notifyState(0x22);
				}
				break;
			// Byte 3 is the packet total, byte 4 this packet's index, and the payload runs from
			// byte 5 up to but not including the last byte; index 1 clears leftovers from an
			// earlier transfer, and every packet is acknowledged before any check.
			case 0x24: {
				int totalPackets = ConvertUtils.toUnsignedInt(value[3]);
				int index = ConvertUtils.toUnsignedInt(value[4]);
				if (index == 1) {
					chunkQueue.clear();
				}
				int length = value.length - 6;
				byte[] dataBytes = new byte[length];
				System.arraycopy(value, 5, dataBytes, 0, length);
				chunkQueue.offer(dataBytes);
				sendAckPacket(value[2], index);

				// A total or index of 0 means an empty list. Only the packet whose index equals
				// the total assembles: for a total of 3, the pieces of packets 1, 2 and 3 are
				// joined, while a queue of another size is discarded without a callback.
				if (totalPackets == 0 || index == 0) {
					callback.onWifiListEmpty();
					return;
				} else if (totalPackets != index || totalPackets == 0) {
					return;
				}
				StringBuilder stringBuilder = new StringBuilder();
				if (!chunkQueue.isEmpty() && chunkQueue.size() == totalPackets) {
					List<Byte> byteList = new ArrayList<>();
					for (int i = 0; i < totalPackets; i++) {
						byte[] bytes = chunkQueue.poll();
						for (byte item : bytes) {
							byteList.add(item);
						}
					}
					Byte[] byteArr = byteList.toArray(new Byte[byteList.size()]);
					byte[] arrs = new byte[byteArr.length];
					for (int i = 0; i < byteArr.length; i++) {
						arrs[i] = byteArr[i];
					}
					stringBuilder.append(ConvertUtils.bytesToString(arrs));
				} else {
					chunkQueue.clear();
				}
				String wifiSignals = stringBuilder.toString();
				if (TextUtils.isEmpty(wifiSignals)) {
					return;
				}
				callback.onWifiListReceived(wifiSignals);
				break;
			}
			// While the count in byte 2 differs from the size of pendingPackets the next packet is
			// sent; once it matches, the list is cleared and 0x25 reported.
			case (byte) 0x81: {
				int total = ConvertUtils.toUnsignedInt(value[2]);
				if (total != pendingPackets.size()) {
					sendNextPendingPacket();
					return;
				}
				pendingPackets.clear();
				notifyState(0x25);
				break;
			}
			// Stored records arrive as two packets: byte 5 numbers the packet and bytes 3–4 give a
			// total, where 0 means nothing stored. Packets queue until packet 2 arrives with
			// exactly two queued; a queue past two is out of step and emptied.
			case 0x26: {
				int storageTotal = ConvertUtils.bytesToInt(value[3], value[4]);
				if (storageTotal == 0) {
					return;
				}
				int pack = ConvertUtils.toUnsignedInt(value[5]);
				storageQueue.add(value);

				if (pack != 2) {
					if (storageQueue.size() > 2) {
						QNHeightScaleLogger.logDebug("存储数据包数异常");
						storageQueue.clear();
					}
					return;
				}

				if (storageQueue.size() == 2) {
					// Polls in arrival order, so packet 1 must have been queued before packet 2.
					byte[] packet1 = storageQueue.poll();
					byte[] packet2 = storageQueue.poll();
					if (packet1 == null || packet2 == null || packet1.length < 19 || packet2.length < 11) {
						QNHeightScaleLogger.logDebug("存储数据长度异常");
						return;
					}
					// Bytes 6–9 of the first packet are a little-endian time in seconds: bytes
					// 0x10, 0x00, 0x00, 0x00 give 16 s, or 16000 ms for the Date.
					long timeStamp = 0x00;
					timeStamp += packet1[9] << 24 & 0xFF000000;
					timeStamp += packet1[8] << 16 & 0x00FF0000;
					timeStamp += packet1[7] << 8 & 0x0000FF00;
					timeStamp += packet1[6] & 0x000000FF;
					long mSec = timeStamp * 1000;

					// Same layout as a live measurement shifted by seven bytes; heart rate, BMI
					// and measurement mode come from the second packet.
					double weight = convertWeight(ConvertUtils.bytesToInt(packet1[10], packet1[11]), weightRatio);
					double height = 0.1 * ConvertUtils.bytesToInt(packet1[12], packet1[13]);
					int impedance = combineBytes(packet1[14], packet1[15]);
					int reSistance500 = combineBytes(packet1[16], packet1[17]);
					int heartRate = ConvertUtils.toUnsignedInt(packet2[6]);
					double bmi = 0.1 * ConvertUtils.bytesToInt(packet2[7], packet2[8]);
					bmi = Double.parseDouble(ConvertUtils.formatDecimal(bmi, 1));

					BleScaleData bleScaleData = this.buildMeasureData(weight, new Date(mSec), impedance, reSistance500, false);
					bleScaleData.setHeight(height);
					bleScaleData.setHeightMode(packet2[9]);
					bleScaleData.setHeartRate(heartRate);
					// Unlike live results, stored records use this.user directly instead of a
					// copy, and their status carries only a storage mode.
					ScaleMeasuredBean measuredBean = this.createMeasuredBean(bleScaleData, this.user);
					measuredBean.getScaleData().setBmi(bmi);
					QNHeightScaleLogger.logDebug("存储数据bmi " + bmi);
					StorageMeaMode meaMode = StorageMeaMode.createStorageMeaMode(packet2[9]);
					measuredBean.setHeightModeStatus(new HeightModeStatus(null, null, meaMode));
					storedMeasures.add(measuredBean);

					// The batch is handed over when this packet's total equals storeCount;
					// otherwise records wait for a later match or onDestroy.
					if (storageTotal == storeCount) {
						flushStoredData();
					}
				} else {
					if (storageQueue.size() > 2) {
						QNHeightScaleLogger.logDebug("存储数据包数异常");
						storageQueue.clear();
					}
				}
				break;
			}
			// Cancels timeoutRunnable; status 1 sends the next pending packet, any other status
			// reports the same 0x26 the timeout would.
			case 0x7F:
				handler.removeCallbacks(timeoutRunnable);
				if (value[2] != 1) {
					notifyState(0x26);
					return;
				}
				sendNextPendingPacket();
				break;
			default:
				break;

		}
	}

	/**
	 * The argument picks the list: 0 sends URL packets (0x6A), anything else token packets (0x70),
	 * both counted by urlIndex with 1-based wire indexes; nothing is sent when the list is null,
	 * empty or exhausted.
	 */
	private void sendConfigPackets(int size) {
		ArrayList<byte[]> configPackets = size == 0 ? urlPackets : tokenPackets;
		int command = size == 0 ? 0x6A : 0x70;
		if (configPackets != null &&
				!configPackets.isEmpty()) {
			if (urlIndex > (configPackets.size() - 1)) {
				return;
			}
			int[] packBytes = ConvertUtils.toIntArray(configPackets.get(urlIndex));
			byte[] cmd = CmdBuilder.buildCmd(command, ++urlIndex, packBytes);
			callback.writeData(null, cmd);
		}
	}

	/**
	 * Lowest length that keeps each branch's fixed reads inside the array, e.g. 17 for 0x11, which
	 * reads up to byte 16, and 3 for replies reading only status byte 2; commands read only at
	 * byte 0 need 1.
	 */
	private int minPacketLength(byte command) {
		switch (command) {
			case 0x11:
				return 17;
			case 0x16:
				return 11;
			case 0x18:
				return 7;
			case 0x24:
			case 0x26:
				return 6;
			case 0x12:
			case 0x61:
			case 0x65:
			case 0x69:
			case 0x6F:
			case 0x73:
			case 0x74:
			case 0x77:
			case 0x7F:
			case (byte) 0x81:
				return 3;
			default:
				return 1;
		}
	}

	/**
	 * Returns a fresh BleUser with the id, birthday, height, gender, shape and clothes weight of
	 * this.user, so a live result does not share the session's user object.
	 */
	private BleUser buildCurrentUser() {
		BleUser user = new BleUser();
		user.setUserId(this.user.getUserId());
		user.setBirthday(this.user.getBirthday());
		user.setHeight(this.user.getHeight());
		user.setGender(this.user.getGender());
		user.setUserShape(this.user.getUserShape());
		user.setClothesWeight(this.user.getClothesWeight());
		return user;
	}

}
