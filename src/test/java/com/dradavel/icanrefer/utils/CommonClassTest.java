/*
 * Round-trips requests through the app's encryption helpers and the test API server, before and
 * after login, and checks the email and password validators. The server records each call with its
 * decoded body and key, so a test can compare what it received and answered with what the app
 * encrypted and then decrypts.
 */
package com.dradavel.icanrefer.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;

import com.dradavel.icanrefer.ScreenTestBase;
import com.dradavel.icanrefer.repository.ApiRepository;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.stub.ApiServer;
import com.dradavel.icanrefer.v2.general.viewmodel.GenViewModel;

import org.json.JSONObject;
import org.junit.Test;

import java.util.concurrent.atomic.AtomicReference;

public class CommonClassTest extends ScreenTestBase {

    private JSONObject await(LiveData<JSONObject> data) {
        // observeForever needs no lifecycle owner; the value set while settling is returned, or
        // null if none arrived.
        AtomicReference<JSONObject> answer = new AtomicReference<>();
        data.observeForever(answer::set);
        settle();
        return answer.get();
    }

    @Test
    public void requestsAndAnswersRoundTripThroughTheServerBeforeLogin() throws Exception {
        JSONObject body = new JSONObject().put("token", -137).put("versionCode", 61).put("isICR", 1);
        JSONObject sent = CommonClass.getEncryptedObjectBeforeToken(context, body);
        // The request field is encoded, so the plain field name must not appear in it.
        assertFalse(sent.getString("data").contains("versionCode"));

        JSONObject answer = await(new GenViewModel().getVersionCode(context,
                AppUrlManager.getAPIUrl() + "icr/" + AppUrlManager.getVersionAPIUrl() + "?lngId=1&isICR=1&isCVMine=0", 2, sent));

        ApiServer.Call call = server.last("icr/version/A");
        assertEquals(61, call.body.getInt("versionCode"));
        assertTrue(answer.getBoolean("status"));
        JSONObject data = CommonClass.decryptDecompressBeforeToken(context, answer);
        // Decrypting the answer must give back exactly the data the server sent.
        assertEquals(call.answerData().toString(), data.toString());
    }

    @Test
    public void requestsAndAnswersUseTheSessionKeyAfterLogin() throws Exception {
        signIn();
        JSONObject body = new JSONObject().put("keywords", "Ind");
        JSONObject sent = CommonClass.getEncryptedObject(context, body);
        // The same body encrypts differently with the session key than with the pre-login
        // encryption.
        assertNotEquals(sent.getString("data"), CommonClass.getEncryptedObjectBeforeToken(context, body).getString("data"));

        JSONObject answer = await(new ApiRepository().serviceCallAFL(context,
                AppUrlManager.getAPIUrl() + "icr/countryList?token=" + prefs.getValueFromSharedPrefs("token"), 2, sent));

        ApiServer.Call call = server.last("icr/countryList");
        // The server saw the secret key that signIn stored for the session.
        assertEquals(SECRET_KEY, call.key);
        assertEquals("Ind", call.body.getString("keywords"));
        JSONObject data = CommonClass.decryptDecompress(context, answer);
        assertEquals(call.answerData().toString(), data.toString());
        assertTrue(data.toString().contains("India"));
    }

    @Test
    public void emailAndPasswordValidationAcceptAndRefuse() {
        assertTrue(CommonClass.emailValidation("asha.rao@example.com"));
        assertFalse(CommonClass.emailValidation("asha.rao@"));
        assertFalse(CommonClass.emailValidation("asha rao@example.com"));

        // Four characters mixing letters and digits pass, three fail, all letters or all digits
        // fail, and a space fails.
        assertTrue(CommonClass.validatePassword("Secret@123"));
        assertTrue(CommonClass.validatePassword("ab12"));
        assertFalse(CommonClass.validatePassword("secret"));
        assertFalse(CommonClass.validatePassword("1234"));
        assertFalse(CommonClass.validatePassword("ab1"));
        assertFalse(CommonClass.validatePassword("ab 12"));
    }
}
