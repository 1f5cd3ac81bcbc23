/*
 * Robolectric tests of PayTlvBuilder.buildPayData in the two layouts chosen by
 * CardService.payDataMode. Mode 0 writes a tag, a two-hex-digit length and a value for each field;
 * mode 1 joins the values without tags. The tests also cover the electronic card number replacing
 * the auth code on a mobile network of subtype 19, and a null result when a required field is
 * empty or null. payDataMode and electronicCardNo are static, so setUp and tearDown reset them to
 * keep one test from leaking into the next.
 */
package com.chinaums.pppay.payload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.chinaums.pppay.DisplayViewPayActivity;
import com.chinaums.pppay.model.DefaultPayInfo;
import com.chinaums.pppay.model.PosInfo;
import com.chinaums.pppay.service.CardService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PayTlvBuilderTest {

    private Context ctx;
    private PosInfo pos;
    private DefaultPayInfo pay;

    @Before
    public void setUp() {
        ctx = RuntimeEnvironment.getApplication();
        pos = new PosInfo();
        pos.payAmount = "100";
        pos.securityModuleNum = "SM01";
        pos.posVersionNum = "V1";
        pay = new DefaultPayInfo();
        pay.seed = "SEED";
        pay.usrsysid = "U123";
        pay.accountNo = "6222";
        pay.obfuscatedId = "OBF9";
        DisplayViewPayActivity.electronicCardNo = null;
        PayTlvBuilder.testMode = false;
    }

    @After
    public void tearDown() {
        CardService.payDataMode = 0;
        DisplayViewPayActivity.electronicCardNo = null;
    }

    @Test
    public void tlvLayoutHoldsVersionAuthCodeAndUserFields() {
        CardService.payDataMode = 0;
        // Lengths are written in hex: the 15-character auth code gets 0F and the 4-character
        // usrsysid gets 04.
        String data = PayTlvBuilder.buildPayData(pos, pay, ctx);
        // 01 version "1", 02 the 15-char auth code "11"+13 digits, 03 usrsysid, 04 obfuscated id
        assertTrue(data, data.matches("01011020F11\\d{13}0304U1230404OBF9"));
    }

    @Test
    public void concatenatedLayoutJoinsAuthCodeAndUserFields() {
        CardService.payDataMode = 1;
        String data = PayTlvBuilder.buildPayData(pos, pay, ctx);
        // These are the same values as in the tagged test, led by the version "1", with no tags or
        // lengths.
        assertTrue(data, data.matches("111\\d{13}U123OBF9"));
    }

    @Test
    public void electronicCardOnLteCaReplacesTheAuthCodeInBothLayouts() {
        // Sets an active, connected mobile network of subtype 19, which the test's name calls LTE
        // CA.
        shadowOf((ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 19, true,
                        NetworkInfo.State.CONNECTED));
        DisplayViewPayActivity.electronicCardNo = "8888";
        pay.seed = null; // the seed checks are skipped
        CardService.payDataMode = 0;
        // Only the version and a tag-05 field remain, and the card number is zero-padded to the
        // six characters its length 06 declares.
        assertEquals("010110506008888", PayTlvBuilder.buildPayData(pos, pay, ctx));
        CardService.payDataMode = 1;
        // In mode 1 the padded card number fills the auth code's 15 characters, with trailing
        // spaces making up the rest.
        assertEquals("1008888         ", PayTlvBuilder.buildPayData(pos, pay, ctx));
    }

    @Test
    public void missingRequiredFieldGivesNull() {
        pos.securityModuleNum = "";
        CardService.payDataMode = 0;
        assertNull(PayTlvBuilder.buildPayData(pos, pay, ctx));
        pos.securityModuleNum = "SM01";
        pay.obfuscatedId = null;
        CardService.payDataMode = 1;
        assertNull(PayTlvBuilder.buildPayData(pos, pay, ctx));
    }
}
