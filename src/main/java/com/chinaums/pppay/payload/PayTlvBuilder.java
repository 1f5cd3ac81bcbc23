/*
 * Builds the pay-data string for a payment request in one of two layouts, chosen by
 * CardService.payDataMode. If an electronic card number is set and the network type is 19, the
 * card number is used directly. Otherwise buildAuthCode joins the seed, padded terminal fields and
 * account and device data. It passes that and the current Unix time in seconds to MposLib.a and
 * puts "11" in front of the result. The static testMode and mode fields swap fixed strings in for
 * the input and the trailer.
 */
package com.chinaums.pppay.payload;

import android.content.Context;

import com.chinaums.mpos.net.MposLib;
import com.chinaums.pppay.DisplayViewPayActivity;
import com.chinaums.pppay.model.DefaultPayInfo;
import com.chinaums.pppay.model.PosInfo;
import com.chinaums.pppay.service.CardService;
import com.chinaums.pppay.util.Common;
import com.chinaums.pppay.util.StringUtil;
import com.chinaums.pppay.util.TPOSCommand;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public final class PayTlvBuilder {

	/**
	 * When true, fixed strings picked by mode take the place of the payInfo data in both builders.
	 */
	public static boolean testMode;
	/**
	 * Only 0, 1 and 2 pick data; any other value leaves paydata empty in buildAuthCode and makes
	 * the mode-1 path of buildPayData return "".
	 */
	public static int mode;

	// Builds the "11"-prefixed code from the seed and terminal data; padded to 15 chars unless skipPadding is set
	private static String buildAuthCode(Context ctx, PosInfo posInfo, DefaultPayInfo payInfo, Boolean skipPadding) {
		// Each field is widened with zeros to a fixed width (10, 16 and 8 chars), so its position
		// in the joined input does not depend on the value's length.
		String amount = StringUtil.stringToCustomLengthWithZero(posInfo.payAmount, 10, 0);
		String securityModuleNum = StringUtil.stringToCustomLengthWithZero(posInfo.securityModuleNum, 16, 0);
		String posVersionNum = StringUtil.stringToCustomLengthWithZero(posInfo.posVersionNum, 8, 0);
		String tlv = "";
		String paydata;
		if (testMode) {
			if (mode == 0) {
				paydata = "TEST_SEED_PLACEHOLDER_0" + amount + securityModuleNum + posVersionNum + "000020009601101000000004435000359786053742145460011710308507FF";
			} else if (mode == 1) {
				paydata = "TEST_SEED_PLACEHOLDER_1" + amount + securityModuleNum + posVersionNum + "000070001422101000000002705800359786053742145460011710308507FF";
			} else if (mode == 2) {
				paydata = "TEST_SEED_PLACEHOLDER_2" + amount + securityModuleNum + posVersionNum + "000070001422101000000002705800359786053742145460011710308507FF";
			} else {
				paydata = "";
			}
		} else {
			paydata = payInfo.seed + amount + securityModuleNum + posVersionNum + payInfo.usrsysid + payInfo.accountNo + Common.getDeviceId(ctx) + "FF";
		}
		// Whole seconds; this same value is the time passed to MposLib.a.
		long punchInTime = System.currentTimeMillis() / 1000L;
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
		formatter.format(new Date(1000L * punchInTime));
		try {
			tlv = MposLib.a(paydata, punchInTime);
		}
		catch(Exception ex) {
			ex.printStackTrace();
		}
		String authCode = "11" + tlv;
		return !skipPadding.booleanValue() ? StringUtil.stringToCustomLengthWithChar(authCode, 15, 1, ' ') : authCode;
	}

	public static String buildPayData(PosInfo posInfo, DefaultPayInfo payInfo, Context ctx) {
		String paydata = "";
		if (CardService.payDataMode == 0) {
			int networkType = NetworkTypeHelper.getNetworkType(ctx);
			String eleceardno = DisplayViewPayActivity.electronicCardNo;

			// The card check runs before the field checks, so a card number is used even when seed
			// or the other fields are missing.
			if (!Common.isNullOrEmpty(eleceardno) && networkType == 19) {
				return TPOSCommand.createTLVPayData("1", "00" + eleceardno, Boolean.TRUE, "", "");
			}

			if (Common.isNullOrEmpty(payInfo.seed) || Common.isNullOrEmpty(posInfo.securityModuleNum) || Common.isNullOrEmpty(posInfo.posVersionNum) || Common.isNullOrEmpty(payInfo.usrsysid) || Common.isNullOrEmpty(payInfo.obfuscatedId) ) {
				return null;
			}
			return TPOSCommand.createTLVPayData("1", buildAuthCode(ctx, posInfo, payInfo, Boolean.TRUE), Boolean.FALSE, payInfo.usrsysid, payInfo.obfuscatedId);
		}
		else {
			int networkType = NetworkTypeHelper.getNetworkType(ctx);
			String eleceardno = DisplayViewPayActivity.electronicCardNo;
			if (!Common.isNullOrEmpty(eleceardno) && networkType == 19) {
				// Example: card number "123" gives "1" followed by "00123" padded with spaces to
				// 15 chars.
				return (new StringBuilder("1")).append(StringUtil.stringToCustomLengthWithChar("00" + eleceardno, 15, 1, ' ')).toString();
			}

			if (Common.isNullOrEmpty(payInfo.seed) || Common.isNullOrEmpty(posInfo.securityModuleNum) || Common.isNullOrEmpty(posInfo.posVersionNum) || Common.isNullOrEmpty(payInfo.usrsysid) || Common.isNullOrEmpty(payInfo.obfuscatedId) ) {
				return null;
			}
			String authCode = buildAuthCode(ctx, posInfo, payInfo, Boolean.FALSE);
			if (testMode) {
				if (mode == 0) {
					paydata = (new StringBuilder("1")).append(authCode).append("000020009601y18E").toString();
				} else if (mode == 1) {
					paydata = (new StringBuilder("1")).append(authCode).append("000070001422QSs+").toString();
				} else if (mode == 2) {
					paydata = (new StringBuilder("1")).append(authCode).append("000070001422IXsg").toString();
				}
			} else {
				paydata = "1" + authCode + payInfo.usrsysid + payInfo.obfuscatedId;
			}
			return paydata;
		}
	}

}
