/*
 * Robolectric tests cover the account settings flows: changing the password, a forced password
 * change after login, editing the profile with OTP re-verification of a new mobile number, the
 * default IFSC/IBAN type sent, and a location picked for a recreated edit screen. Each test signs
 * in first, and the profile tests also launch MainActivity once before EditProfileActivity. Checks
 * read the fake server's last request body for a path and the stored user record with userId 101,
 * which these tests treat as the signed-in user. Results that would come back from a child screen
 * are handed over with receiveResult or onActivityResult.
 */
package com.dradavel.icanrefer.v2.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.dradavel.icanrefer.MainActivity;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.ScreenTestBase;
import com.dradavel.icanrefer.dto.AddressDto;
import com.dradavel.icanrefer.v2.home.activity.HomeActivity;
import com.dradavel.icanrefer.v2.setting.changepassword.ChangePasswordActivity;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileActivity;
import com.dradavel.icanrefer.v2.setting.verifymobile.VerifyMobileActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class AccountSettingsJobsTest extends ScreenTestBase {

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * Gives the target class name of an explicit intent; an intent without a component makes
     * getComponent() return null and this call throw.
     */
    private static String started(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /**
     * Re-reads the stored record on each call, so a test sees changes the screens made through the
     * server.
     */
    private JSONObject user() throws Exception {
        return server.store().find("users", "userId", 101);
    }

    /**
     * The intent may be null, as in the plain change test; the new and confirm passwords are the
     * same, so only the old password decides whether the change is accepted.
     */
    private ChangePasswordActivity changePassword(Intent intent, String oldPassword) {
        ChangePasswordActivity screen = launch(ChangePasswordActivity.class, intent);
        type(screen, R.id.et_old_password, oldPassword);
        type(screen, R.id.et_new_password, "Fresh@456");
        type(screen, R.id.et_confirm_password, "Fresh@456");
        screen.findViewById(R.id.btn_submit).performClick();
        settle();
        return screen;
    }

    @Test
    public void changePasswordKeepsTheNewPassword() throws Exception {
        signIn();
        ChangePasswordActivity screen = changePassword(null, "Secret@123");
        assertEquals("Fresh@456", server.last("icr/changePassword").body.getString("newPassword"));
        assertEquals("Fresh@456", user().getString("password"));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void passwordChangeForcedAfterLoginLeadsHome() throws Exception {
        signIn();
        // The flag is set on the stored user before MainActivity starts, so the forced change
        // screen is the first thing main opens.
        user().put("isChangePassword", 1);
        MainActivity main = launch(MainActivity.class);
        Intent forced = nextStarted(main);
        assertEquals(ChangePasswordActivity.class.getName(), started(forced));

        ChangePasswordActivity screen = changePassword(forced, "Secret@123");
        assertEquals(0, user().getInt("isChangePassword"));
        // Main gets back the change screen's result code with an empty intent, and is then
        // expected to move on to HomeActivity.
        shadowOf(main).receiveResult(forced, shadowOf(screen).getResultCode(), new Intent());
        assertEquals(HomeActivity.class.getName(), started(nextStarted(main)));
    }

    @Test
    public void editProfileReverifiesTheNewMobileByOtp() throws Exception {
        signIn();
        // With OTP required, a changed mobile number is sent through VerifyMobileActivity before
        // the profile is saved.
        user().put("isOtpRequired", 1);
        launch(MainActivity.class); // keeps the user's details, as at every start
        EditProfileActivity edit = launch(EditProfileActivity.class);
        assertEquals("Asha", ((TextView) edit.findViewById(R.id.et_first_name)).getText().toString());

        type(edit, R.id.et_mobile_no, "9123456780");
        shadowOf(edit).clickMenuItem(R.id.action_done);
        Intent verify = nextStarted(edit);
        assertEquals(VerifyMobileActivity.class.getName(), started(verify));
        VerifyMobileActivity screen = launch(VerifyMobileActivity.class, verify);
        // The OTP is read from the server's store under the full number with the +91 prefix; no
        // button is pressed, because the screen is expected to verify once the code is typed.
        type(screen, R.id.et_otp, server.store().object("otps").getString("+919123456780"));
        settle();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        shadowOf(edit).receiveResult(verify, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        settle();
        assertEquals("9123456780", user().getString("mobileNumber"));
        // The new number must also reach the shared preference "mobileNo", not only the server.
        assertEquals("9123456780", prefs.getValueFromSharedPrefs("mobileNo"));
        assertTrue(edit.isFinishing());
    }

    @Test
    public void editProfileSendsTheDefaultIfscCodeType() throws Exception {
        signIn();
        launch(MainActivity.class);
        EditProfileActivity edit = launch(EditProfileActivity.class);
        shadowOf(edit).clickMenuItem(R.id.action_done);
        settle();
        // The form is submitted without touching the IFSC/IBAN choice, so the body should carry
        // the default value, 1.
        assertEquals(1, server.last("icr/updateProfileDetails_v2").body.getInt("ifscIban"));
    }

    @Test
    public void locationPickedForARecreatedEditProfileKeepsTheScreen() throws Exception {
        signIn();
        launch(MainActivity.class);
        EditProfileActivity edit = launch(EditProfileActivity.class);
        edit.findViewById(R.id.ln_location).performClick();
        // The request code of the picker launch is kept so the result can be delivered to the new
        // screen exactly as the system would.
        int asked = shadowOf(edit).getNextStartedActivityForResult().requestCode;
        // The screen was recreated behind the picker, so the result comes before its details.
        ActivityController<EditProfileActivity> recreated = Robolectric.buildActivity(EditProfileActivity.class).create().start();
        AddressDto picked = new AddressDto();
        picked.setLatitude("-33.8688");
        picked.setLongitude("151.2093");
        // The result arrives after start but before resume, which is the order a screen recreated
        // behind the picker sees.
        recreated.get().onActivityResult(asked, Activity.RESULT_OK, new Intent().putExtra("addressDto", picked));
        recreated.resume();
        settle();
        // The user's first name must still fill the form after the early result.
        assertEquals("Asha", ((TextView) recreated.get().findViewById(R.id.et_first_name)).getText().toString());
    }
}
