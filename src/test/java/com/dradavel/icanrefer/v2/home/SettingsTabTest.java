/*
 * Exercises the settings tab of the home screen, driving real views and checking both the intents
 * it starts and the requests that the stub server records. Each test either opens the tab through
 * openTab or signs in and launches a partner screen directly. It then clicks views and calls
 * settle before reading server.last for an endpoint path or server.store for the data that
 * results. Started screens are read one at a time through nextStarted, so checks must follow the
 * order of the clicks that started them.
 */
package com.dradavel.icanrefer.v2.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.MainActivity;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.v2.helpdesk.HelpDeskActivity;
import com.dradavel.icanrefer.v2.home.activity.HomeActivity;
import com.dradavel.icanrefer.v2.resumebank.ResumeSearchActivity;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

public class SettingsTabTest extends HomeTestBase {

    /**
     * Clicks one settings entry and compares the class name of the next started intent with the
     * expected screen. Because nextStarted hands out intents one by one, each call consumes the
     * intent its own click started, so calls made in sequence check the entries in that same
     * sequence.
     */
    private void assertOpens(HomeActivity home, int entryId, Class<?> screen) {
        home.findViewById(entryId).performClick();
        assertEquals(screen.getName(), nextStarted(home).getComponent().getClassName());
    }

    @Test
    public void entriesOpenTheirScreensAndLogoutReturnsToTheStart() throws Exception {
        HomeActivity home = openTab(R.id.ln_settings);
        // The token is read before logout so that it can be matched against the logout request and
        // looked up in the store afterwards, when it must no longer map to a user.
        String token = prefs.getValueFromSharedPrefs("token");
        assertOpens(home, R.id.ln_edit_profile, EditProfileActivity.class);
        assertOpens(home, R.id.ln_change_password, com.dradavel.icanrefer.v2.setting.changepassword.ChangePasswordActivity.class);
        assertOpens(home, R.id.ln_cv_bank, ResumeSearchActivity.class);
        assertOpens(home, R.id.ln_help_desk, HelpDeskActivity.class);
        assertOpens(home, R.id.ln_manage_partners, ManagePartnersActivity.class);
        assertOpens(home, R.id.ln_change_language, com.dradavel.icanrefer.v2.general.LanguageSettingActivity.class);

        // Sign-out asks for confirmation first, and only pressing the positive button of the
        // latest dialog starts the logout request.
        home.findViewById(R.id.ln_sign_out).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        // Logout must send the saved token as a query parameter, drop the user from the stub
        // store, start MainActivity and finish the home screen.
        assertEquals(token, server.last("icr/logout").query.get("token"));
        assertNull(server.store().userForToken(token));
        assertEquals(MainActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void grantingTheCallPermissionCallsTheShownNumber() throws Exception {
        // Seeds the number parts and the isMessages flag in prefs before the tab is opened, so the
        // tab finds them when it is created.
        prefs.saveValueToSharedPrefs("mobileIsd", "+91");
        prefs.saveValueToSharedPrefs("mobileNo", "9876543210");
        prefs.saveIntValueToSharedPrefs("isMessages", 1);
        HomeActivity home = openTab(R.id.ln_settings);
        TextView number = home.findViewById(R.id.tv_mobile_no);
        number.performClick();
        // Clicking the number first requests CALL_PHONE. The request code captured here is passed
        // back unchanged, so the activity can match the result to its own request.
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals("android.permission.CALL_PHONE", request.requestedPermissions[0]);
        // Granting through the shadow application makes later permission checks pass;
        // onRequestPermissionsResult is then called by hand because Robolectric shows no system
        // prompt.
        shadowOf(home.getApplication()).grantPermissions("android.permission.CALL_PHONE");
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        // Other screens may have been started before the call, so intents are skipped until one
        // with ACTION_CALL appears. If none does, call ends as null and the assertion fails
        // instead of throwing.
        Intent call = nextStarted(home);
        while (call != null && !Intent.ACTION_CALL.equals(call.getAction())) {
            call = nextStarted(home);
        }
        assertEquals(Intent.ACTION_CALL, call == null ? null : call.getAction());
        // The dialed URI must be tel: followed by the shown number text, with any surrounding
        // spaces trimmed.
        assertEquals("tel:" + number.getText().toString().trim(), call.getDataString());
    }

    @Test
    public void messagesTheSelectedPartners() throws Exception {
        signIn();
        ManagePartnersActivity partners = launch(ManagePartnersActivity.class);
        RecyclerView list = partners.findViewById(R.id.lv_list);
        // The seeded store gives the signed-in user two partners, and tapping the row at index 1
        // selects the second one.
        assertEquals(2, list.getAdapter().getItemCount());
        row(list, 1).findViewById(R.id.ln_main).performClick();
        partners.findViewById(R.id.btn_send_message).performClick();
        // PartenrsMessage is launched with the very intent that the partner list started, so it
        // receives the selection extras the list put there.
        PartenrsMessage message = launch(PartenrsMessage.class, nextStarted(partners));
        message.<EditText>findViewById(R.id.et_message).setText("New openings this week");
        message.findViewById(R.id.btn_submit).performClick();
        settle();
        // Only the tapped partner is sent, as a JSON array of string ids: the second row carries
        // id 103, and the stub reply counts one partner.
        assertEquals("[\"103\"]", server.last("icr/sendPartnersMessage").body.getJSONArray("partnerList").toString());
        assertEquals("Message sent to 1 partners", server.last("icr/sendPartnersMessage").answer.getString("message"));
        assertTrue(message.isFinishing());
    }

    @Test
    public void anEmptyPartnerMessageIsRefusedInTheSnackbar() throws Exception {
        signIn();
        ManagePartnersActivity partners = launch(ManagePartnersActivity.class);
        partners.findViewById(R.id.btn_send_message).performClick();
        PartenrsMessage message = launch(PartenrsMessage.class, nextStarted(partners));
        // Submitting with no text must show the refusal in a Snackbar and never reach
        // icr/sendPartnersMessage, which server.last then reports as null.
        message.findViewById(R.id.btn_submit).performClick();
        settle();
        assertEquals("Please enter a message", shownText(message.getWindow().getDecorView()));
        assertNull(server.last("icr/sendPartnersMessage"));
    }
}
