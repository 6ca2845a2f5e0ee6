/*
 * Robolectric tests that drive the sign-up wizard one screen at a time against the stub API server
 * provided by ScreenTestBase. Each test launches a single screen, fills its views with setText,
 * clicks, calls settle before reading what the stub recorded, and then checks the Intent the
 * screen started next. The SignUpDto travels between steps as the "signUpDto" extra, so tests for
 * later steps build it with newUser instead of running the earlier screens. Tests that reach OTP
 * verification or sign-up first seed the stub's "otps" object, keyed by ISD code plus number.
 */
package com.dradavel.icanrefer.v2.newsignup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.ScreenTestBase;
import com.dradavel.icanrefer.dto.AddressDto;
import com.dradavel.icanrefer.stub.ApiServer;
import com.dradavel.icanrefer.v2.general.SelectLocationActivity;
import com.dradavel.icanrefer.v2.newsignup.account.SignUpBankDetailsActivity;
import com.dradavel.icanrefer.v2.newsignup.dto.SignUpDto;
import com.dradavel.icanrefer.v2.newsignup.location.PresentLocationActivity;
import com.dradavel.icanrefer.v2.newsignup.otp.SignUpOtpActivity;
import com.dradavel.icanrefer.v2.newsignup.profile.SignUpProfileActivity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

public class SignUpJobsTest extends ScreenTestBase {

    /**
     * Sets text straight on the view, so it also fills TextViews such as the country code and
     * country fields without opening whatever picker normally sets them.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static String started(Intent intent) {
        // Only works on explicit intents, because an implicit intent has no component and
        // getComponent returns null.
        return intent.getComponent().getClassName();
    }

    /** What the profile step hands on: a new user +91 9000000001 located in Bengaluru. */
    private static SignUpDto newUser() {
        // The OTP is left unset here; tests for the bank step set it themselves.
        SignUpDto dto = new SignUpDto();
        dto.setFirstName("Ravi");
        dto.setLastName("Kumar");
        dto.setDisplayName("Ravi Kumar");
        dto.setEmailId("ravi@example.com");
        dto.setMobileIsd("+91");
        dto.setMobileNumber("9000000001");
        dto.setPassword("Secret@123");
        dto.setLatitude("12.97");
        dto.setLongitude("77.59");
        return dto;
    }

    /** A picture in the gallery. */
    private File photo() throws Exception {
        // Each call rewrites the same cache file with a fresh 40x40 PNG, and PNG ignores the
        // quality argument of 100.
        File photo = new File(context.getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return photo;
    }

    private Intent withUser(SignUpDto dto) {
        // The key must match the one the screens read, and the DTO must be Serializable because
        // the tests read it back with getSerializableExtra.
        return new Intent().putExtra("signUpDto", dto);
    }

    @Test
    public void termsStepShowsThePageAndAgreeOpensTheProfileStep() {
        SignUpTermsAndConditionsActivity screen = launch(SignUpTermsAndConditionsActivity.class, new Intent().putExtra("isTerms", true));
        // The isTerms flag selects the terms page, checked only by the suffix of the loaded URL.
        assertTrue(shadowOf((WebView) screen.findViewById(R.id.wb_view)).getLastLoadedUrl().endsWith("/terms_en.html"));
        screen.findViewById(R.id.btn_agree).performClick();
        assertEquals(SignUpProfileActivity.class.getName(), started(nextStarted(screen)));
    }

    @Test
    public void profileStepUploadsThePhotoKeepsTheLocationAndAsksForTheOtp() throws Exception {
        // Permissions are granted before launch so the picture choice proceeds straight to the
        // picker instead of asking.
        shadowOf((Application) context).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        SignUpProfileActivity screen = launch(SignUpProfileActivity.class);
        // Opening the profile screen must fetch the wizard configuration exactly once.
        assertEquals(1, server.received("icr/signUpWizard_v1").size());

        screen.findViewById(R.id.ln_picture).performClick();
        GridView choices = ShadowDialog.getLatestDialog().findViewById(R.id.gridview);
        // Picks the choice at grid position 1; the intent it starts is then answered with the
        // photo file's Uri.
        choices.performItemClick(null, 1, 1);
        shadowOf(screen).receiveResult(nextStarted(screen), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));
        settle();
        // The URL is taken from the stub's own answer to the upload, so the handed-on profile
        // picture can be compared with it exactly.
        String photoUrl = server.last("service_attachment").answer.getJSONObject("data").getString("a_url");

        screen.findViewById(R.id.ln_location).performClick();
        Intent picker = nextStarted(screen);
        assertEquals(SelectLocationActivity.class.getName(), started(picker));
        AddressDto place = new AddressDto();
        place.setLatitude("12.97");
        place.setLongitude("77.59");
        // The picked place carries only latitude and longitude, and these must survive into the
        // DTO handed on.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("addressDto", place));

        SignUpDto user = newUser();
        type(screen, R.id.et_first_name, user.getFirstName());
        type(screen, R.id.et_last_name, user.getLastName());
        type(screen, R.id.et_email, user.getEmailId());
        type(screen, R.id.tv_country_code, "+91");
        type(screen, R.id.et_mobile_no, user.getMobileNumber());
        type(screen, R.id.et_password, "Secret@123");
        type(screen, R.id.et_confirm_password, "Secret@123");
        screen.findViewById(R.id.btn_proceed).performClick();
        settle();

        // The OTP request sends the bare number, without the ISD code.
        assertEquals("9000000001", server.last("icr/sendOtp").body.getString("mobileNumber"));
        Intent next = nextStarted(screen);
        assertEquals(SignUpOtpActivity.class.getName(), started(next));
        SignUpDto handedOn = (SignUpDto) next.getSerializableExtra("signUpDto");
        assertEquals(photoUrl, handedOn.getProfilePicture());
        assertEquals("12.97", handedOn.getLatitude());
    }

    @Test
    public void profileStepWithLocationAllowedShowsAndHandsOnThePhonesAddress() throws Exception {
        shadowOf((Application) context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        SignUpProfileActivity screen = launch(SignUpProfileActivity.class);
        // With fine location granted, the screen fills the address itself, so this test never
        // opens the location picker.
        assertEquals("MG Road, Bengaluru, Karnataka, India", ((TextView) screen.findViewById(R.id.tv_location)).getText().toString());
        SignUpDto user = newUser();
        int[] fields = {R.id.et_first_name, R.id.et_last_name, R.id.et_email, R.id.tv_country_code, R.id.et_mobile_no, R.id.et_password, R.id.et_confirm_password};
        String[] values = {user.getFirstName(), user.getLastName(), user.getEmailId(), "+91", user.getMobileNumber(), "Secret@123", "Secret@123"};
        for (int i = 0; i < fields.length; i++) {
            type(screen, fields[i], values[i]);
        }
        screen.findViewById(R.id.btn_proceed).performClick();
        settle();
        SignUpDto handedOn = (SignUpDto) nextStarted(screen).getSerializableExtra("signUpDto");
        // City and pin code come from the same phone address shown above and reach the next step
        // inside the DTO.
        assertEquals("Bengaluru", handedOn.getCity());
        assertEquals("560001", handedOn.getPinCode());
    }

    @Test
    public void otpStepVerifiesTheCodeAndOpensBankDetails() throws Exception {
        // The key is the ISD code and the number joined with no space, "+91" + "9000000001", and
        // the stub checks the typed code against it.
        server.store().object("otps").put("+919000000001", "4711");
        SignUpOtpActivity screen = launch(SignUpOtpActivity.class, withUser(newUser()));
        assertEquals("+91 9000000001", ((TextView) screen.findViewById(R.id.tv_mobile_no)).getText().toString());
        // There is no button click; entering the code alone starts verification, which settle lets
        // complete.
        type(screen, R.id.et_otp, "4711");
        settle();

        assertEquals("4711", server.last("icr/verifyOtp").body.getString("otp"));
        Intent next = nextStarted(screen);
        assertEquals(SignUpBankDetailsActivity.class.getName(), started(next));
        assertEquals("4711", ((SignUpDto) next.getSerializableExtra("signUpDto")).getOtp());
    }

    @Test
    public void bankDetailsStepSignsUpAndOpensTheSuccessStep() throws Exception {
        server.store().object("otps").put("+919000000001", "4711");
        SignUpDto user = newUser();
        user.setOtp("4711");
        SignUpBankDetailsActivity screen = launch(SignUpBankDetailsActivity.class, withUser(user));
        // The account number is typed twice, and both entries match.
        type(screen, R.id.et_account_no, "001122334455");
        type(screen, R.id.et_retype_account_no, "001122334455");
        type(screen, R.id.et_bank_name, "State Bank");
        type(screen, R.id.et_address, "MG Road");
        type(screen, R.id.tv_country, "India");
        type(screen, R.id.et_pincode, "560001");
        type(screen, R.id.et_ifsc, "SBIN0000001");
        screen.findViewById(R.id.btn_proceed).performClick();
        settle();

        ApiServer.Call call = server.last("icr/signUp");
        assertEquals("State Bank", call.body.getString("bankName"));
        JSONObject stored = server.store().findUser("+91", "9000000001");
        assertEquals("Ravi Kumar", stored.getString("displayName"));
        // The token saved in shared preferences after sign-up must resolve in the stub to the same
        // user that was just created.
        assertEquals(stored.get("userId"), server.store().userForToken(prefs.getValueFromSharedPrefs("token")).get("userId"));
        Intent next = nextStarted(screen);
        assertEquals(SignUpSuccessActivity.class.getName(), started(next));
        // The success message is expected to include the display name from the DTO.
        assertTrue(next.getStringExtra("message").contains("Ravi Kumar"));
    }

    @Test
    public void bankDetailsEnteredAfterAnOfflineSkipAreSent() throws Exception {
        server.store().object("otps").put("+919000000001", "4711");
        SignUpDto user = newUser();
        user.setOtp("4711");
        SignUpBankDetailsActivity screen = launch(SignUpBankDetailsActivity.class, withUser(user));
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // Clearing the active network makes the device look offline while the save menu item is
        // clicked; the original network is restored right after.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        shadowOf(screen).clickMenuItem(R.id.save);
        shadowOf(connectivity).setActiveNetworkInfo(network);

        // After the offline save, the fields are filled and submitted normally, and the sign-up
        // request must still carry the bank name.
        int[] fields = {R.id.et_account_no, R.id.et_retype_account_no, R.id.et_bank_name, R.id.et_address, R.id.tv_country, R.id.et_pincode, R.id.et_ifsc};
        String[] values = {"001122334455", "001122334455", "State Bank", "MG Road", "India", "560001", "SBIN0000001"};
        for (int i = 0; i < fields.length; i++) {
            type(screen, fields[i], values[i]);
        }
        screen.findViewById(R.id.btn_proceed).performClick();
        settle();
        assertEquals("State Bank", server.last("icr/signUp").body.getString("bankName"));
    }

    @Test
    public void cityListKeepsItsPlaceWhenTheNextPageLoads() throws Exception {
        // Stores 25 cities so the list has more than one page to load.
        for (int i = 1; i <= 25; i++) {
            server.store().save("resumeCities", "id", new JSONObject().put("title", "Town " + i));
        }
        PresentLocationActivity cities = launch(PresentLocationActivity.class);
        RecyclerView list = cities.findViewById(R.id.lv_list);
        list.scrollToPosition(19);
        settle();
        // Scrolling to position 19 must request the second page, so startPage is 2.
        assertEquals(2, server.last("icr/get_city_list").body.getInt("startPage"));
        // A first visible position above 0 shows the list stayed near where it was scrolled and
        // did not jump back to the top when the new page arrived.
        assertTrue(((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() > 0);
    }

    @Test
    public void successStepShowsTheMessageAndReturnsHome() {
        SignUpSuccessActivity screen = launch(SignUpSuccessActivity.class, new Intent().putExtra("message", "Welcome, Ravi!"));
        assertEquals("Welcome, Ravi!", ((TextView) screen.findViewById(R.id.tv_success)).getText().toString());
        screen.findViewById(R.id.btn_home).performClick();
        // The home button returns RESULT_OK and finishes the screen, rather than starting another
        // one.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }
}
