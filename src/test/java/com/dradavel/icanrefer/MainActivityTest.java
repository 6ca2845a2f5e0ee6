/*
 * Checks where MainActivity sends the user on launch, against the test server's seeded data: the
 * language screen on first run, the maintenance and update dialogs driven by the stored version
 * record, and then pre-login, home or the password change screen depending on the stored session.
 * Server data is changed through server.store() before launching, and server.last shows whether a
 * request was made.
 */
package com.dradavel.icanrefer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dradavel.icanrefer.v2.general.LanguageSettingActivity;
import com.dradavel.icanrefer.v2.home.activity.HomeActivity;
import com.dradavel.icanrefer.v2.setting.changepassword.ChangePasswordActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

public class MainActivityTest extends ScreenTestBase {

    private Activity start() {
        // Marks the first run as done, so MainActivity skips the language screen and goes straight
        // to the version check.
        prefs.saveIntValueToSharedPrefs("firstTime", 1);
        return launch(MainActivity.class);
    }

    private static String nameOf(Intent intent) {
        // Null-safe, since nextStarted returns null when nothing was started.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void firstRunGoesToLanguageChoiceAndThenOn() {
        Activity main = launch(MainActivity.class);
        Intent language = nextStarted(main);
        assertEquals(LanguageSettingActivity.class.getName(), nameOf(language));
        // The version request is not sent until the language has been chosen.
        assertNull(server.last("icr/version/A"));

        // Feeds the language screen's OK result back to MainActivity, which then records the first
        // run and carries on.
        shadowOf(main).receiveResult(language, Activity.RESULT_OK, new Intent());
        settle();
        assertEquals(1, prefs.getIntFromSharedPrefs("firstTime"));
        assertNotNull(server.last("icr/version/A"));
        assertEquals(PreLoginActivity.class.getName(), nameOf(nextStarted(main)));
    }

    @Test
    public void firstRunInGermanStillChecksTheVersion() {
        Activity main = launch(MainActivity.class);
        Intent language = nextStarted(main);
        // The language chosen on this screen changes the default locale before MainActivity gets
        // its result; the version check must still follow.
        LanguageSettingActivity screen = launch(LanguageSettingActivity.class, language);
        ((RadioGroup) screen.findViewById(R.id.rg_lang_list)).check(7);
        screen.findViewById(R.id.btn_done).performClick();
        assertEquals("de", Locale.getDefault().toString());

        shadowOf(main).receiveResult(language, Activity.RESULT_OK, new Intent());
        settle();
        assertNotNull(server.last("icr/version/A"));
        assertEquals(PreLoginActivity.class.getName(), nameOf(nextStarted(main)));
    }

    @Test
    public void maintenanceShowsItsDialog() throws Exception {
        server.store().object("version").put("underMaintenance", 1);
        Activity main = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(main.getString(R.string.under_maintenance),
                ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        // The maintenance dialog stops the flow; no next screen is started.
        assertNull(nextStarted(main));
    }

    @Test
    public void forcedUpdateOffersNoWayPast() throws Exception {
        server.store().object("version").put("minVersionCode", 100).put("latestVersionCode", 100);
        Activity main = start();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // A forced update may have no negative button at all, or one that is hidden; either way it
        // cannot be skipped.
        assertTrue(dialog.getButton(DialogInterface.BUTTON_NEGATIVE) == null
                || !dialog.getButton(DialogInterface.BUTTON_NEGATIVE).isShown());
        assertTrue(!shadowOf(dialog).isCancelable());
        assertNull(nextStarted(main));
    }

    @Test
    public void optionalUpdateCanBePutOff() throws Exception {
        // Only latestVersionCode is set here, unlike the forced case where minVersionCode is set
        // as well.
        server.store().object("version").put("latestVersionCode", 100);
        Activity main = start();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(main.getString(R.string.remind_later), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertEquals(PreLoginActivity.class.getName(), nameOf(nextStarted(main)));
    }

    @Test
    public void noTokenGoesToPreLogin() {
        Activity main = start();
        assertEquals(PreLoginActivity.class.getName(), nameOf(nextStarted(main)));
        // Without a token, user details are never requested.
        assertNull(server.last("icr/getUserDetailsNew"));
    }

    @Test
    public void storedTokenGoesHomeWithItsFourTabs() throws Exception {
        signIn();
        Activity main = start();
        Intent home = nextStarted(main);
        assertEquals(HomeActivity.class.getName(), nameOf(home));
        assertNotNull(server.last("icr/getUserDetailsNew"));

        HomeActivity activity = launch(HomeActivity.class, home);
        // All four bottom tabs must be visible and a fragment must be attached to the container.
        for (int id : new int[] {R.id.ln_home, R.id.ln_activities, R.id.ln_messages, R.id.ln_settings}) {
            assertTrue(activity.findViewById(id).isShown());
        }
        assertNotNull(activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment));
    }

    @Test
    public void unknownTokenLogsOut() throws Exception {
        signIn();
        // Replaces the issued token with one the server did not issue.
        prefs.saveValueToSharedPrefs("token", "expired-token");
        Activity main = start();
        assertEquals(PreLoginActivity.class.getName(), nameOf(nextStarted(main)));
        // The rejected token is cleared, leaving an empty string in preferences.
        assertTrue(prefs.getValueFromSharedPrefs("token").isEmpty());
    }

    @Test
    public void forcedPasswordChangeAfterLogin() throws Exception {
        JSONObject user = server.store().find("users", "userId", 101);
        // The seeded user record is flagged before the session is stored; MainActivity must then
        // go to the password change screen instead of home.
        user.put("isChangePassword", 1);
        signIn();
        Activity main = start();
        assertEquals(ChangePasswordActivity.class.getName(), nameOf(nextStarted(main)));
    }
}
