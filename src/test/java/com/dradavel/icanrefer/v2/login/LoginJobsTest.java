/*
 * Drives the login screen end to end against the test server. A helper fills the country code,
 * mobile number and password and taps sign in. Each test then checks the request the server
 * received, the token left in prefs and whether the screen closed. The first test also walks the
 * launch flow: the main screen opens the pre-login screen for a result, and once it gets RESULT_OK
 * back it opens home.
 */
package com.dradavel.icanrefer.v2.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dradavel.icanrefer.MainActivity;
import com.dradavel.icanrefer.PreLoginActivity;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.ScreenTestBase;
import com.dradavel.icanrefer.v2.home.activity.HomeActivity;

import org.junit.Test;

public class LoginJobsTest extends ScreenTestBase {

    private LoginActivity logIn(String mobile, String password) {
        // Each call launches a new login screen, so the fields start empty. The country code is
        // always +91, and only the number and password vary between tests.
        LoginActivity login = launch(LoginActivity.class);
        ((TextView) login.findViewById(R.id.tv_country_code)).setText("+91");
        ((TextView) login.findViewById(R.id.et_mobile_no)).setText(mobile);
        ((TextView) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_sign_in).performClick();
        // Lets the sign-in request and its reply run before the caller asserts on the server,
        // prefs or screen state.
        settle();
        return login;
    }

    @Test
    public void logInStoresTheTokenAndHomeIsNext() throws Exception {
        // Sets the firstTime flag before launch. With it set, the main screen starts the pre-login
        // screen, as the next assertion checks.
        prefs.saveIntValueToSharedPrefs("firstTime", 1);
        MainActivity main = launch(MainActivity.class);
        Intent preLogin = nextStarted(main);
        assertEquals(PreLoginActivity.class.getName(), preLogin.getComponent().getClassName());

        LoginActivity login = logIn("9876543210", "Secret@123");
        assertEquals("9876543210", server.last("icr/login").body.getString("mobileNumber"));
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        // The token saved in prefs must map to user 101 in the server's store, so it is the token
        // the server issued for this login.
        assertEquals(101, server.store().userForToken(prefs.getValueFromSharedPrefs("token")).optInt("userId"));

        // Robolectric does not pass results between activities, so the pre-login result is handed
        // to the main screen by hand.
        shadowOf(main).receiveResult(preLogin, Activity.RESULT_OK, new Intent());
        settle();
        assertEquals(HomeActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity login = logIn("9876543210", "Wrong@123");
        assertEquals(View.VISIBLE, login.findViewById(R.id.ln_error).getVisibility());
        assertEquals("Invalid mobile number or password", ((TextView) login.findViewById(R.id.tv_message)).getText().toString());
        // A refused login leaves no token behind, and the screen stays open so the user can try
        // again.
        assertTrue(prefs.getValueFromSharedPrefs("token").isEmpty());
        assertFalse(login.isFinishing());
    }

    @Test
    public void emptyMobileNumberIsRefusedOnTheScreen() {
        LoginActivity login = logIn("", "Secret@123");
        assertNotNull(((TextView) login.findViewById(R.id.et_mobile_no)).getError());
        // server.last returns null when no request was sent to that path, so the empty number is
        // refused on the screen before any call.
        assertNull(server.last("icr/login"));
        assertFalse(login.isFinishing());
    }
}
