/*
 * Covers separate account screens: the password reset reached from login, the centre of the
 * location picker's map, a right-to-left toolbar for Arabic, the language of the terms page, and
 * the language setting. fromLogin reaches a screen as a user does. It types a country code and
 * number on LoginActivity, taps a link and returns the Intent the login screen started, and the
 * test launches the target with it. The other screens are launched directly, with preferences or
 * extras set first.
 */
package com.dradavel.icanrefer.v2.general;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.ScreenTestBase;
import com.dradavel.icanrefer.dto.AddressDto;
import com.dradavel.icanrefer.stub.PhoneGoogleMap;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.v2.login.LoginActivity;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

public class AccountGeneralJobsTest extends ScreenTestBase {

    /**
     * Casts to TextView so the same helper fills EditText fields and plain text views such as the
     * country code.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Opens the login screen, types the number and taps the link, as a user reaches the screen. */
    private Intent fromLogin(int link) {
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.tv_country_code, "+91");
        type(login, R.id.et_mobile_no, "9876543210");
        login.findViewById(link).performClick();
        return nextStarted(login);
    }

    @Test
    public void forgotPasswordSendsAnOtpThenSavesTheNewPassword() throws Exception {
        ForgotPasswordActivity screen = launch(ForgotPasswordActivity.class, fromLogin(R.id.tv_forgot_password));
        screen.findViewById(R.id.btn_next).performClick();
        settle();
        // After Next, the OTP stage is visible and shows the number as country code and number
        // joined by a space.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ln_otp).getVisibility());
        assertEquals("+91 9876543210", ((TextView) screen.findViewById(R.id.tv_mobile_no)).getText().toString());

        // The code is read from the server store's otps object under the joined key +919876543210,
        // so the test types the code the server issued.
        type(screen, R.id.et_otp, server.store().object("otps").getString("+919876543210"));
        // No button is tapped here. The password fields are expected to appear once the code is
        // typed and settle has run.
        settle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ln_password).getVisibility());
        type(screen, R.id.et_password, "Fresh@456");
        type(screen, R.id.et_confirm_password, "Fresh@456");
        screen.findViewById(R.id.btn_finish).performClick();
        settle();

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The stored password of user 101, the account the test expects the typed number to belong
        // to, must now be the new one.
        assertEquals("Fresh@456", server.store().find("users", "userId", 101).getString("password"));
    }

    @Test
    public void selectLocationCentresTheMapOnThePhoneAndNamesThePlace() {
        // Fine location is granted before launch, and the map is then expected to be centred on
        // the phone's position at 12.9716, 77.5946.
        shadowOf((Application) context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        SelectLocationActivity screen = launch(SelectLocationActivity.class, new Intent().putExtra("title", "Location"));
        // The place is looked up once the camera has been still for a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // describe() reports centre and zoom as one string, so a single assertion covers both.
        assertEquals("centre 12.9716, 77.5946 zoom 15.0", screen.<PhoneGoogleMap.MapView>findViewById(R.id.map).describe());
        // Only checks that some place name was filled in, not which one.
        assertFalse(((TextView) screen.findViewById(R.id.tv_search)).getText().toString().isEmpty());
    }

    @Test
    public void selectLocationWithoutACachedFixOpensAtThePassedInAddress() {
        shadowOf((Application) context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Only the network provider is on, so the phone has no cached fix and asks for a fresh one.
        LocationManager phone = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(phone).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(phone).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // The coordinates are set as strings on the AddressDto passed as addressDto. With no
        // cached fix, the map is expected at exactly these values at zoom 15.
        AddressDto saved = new AddressDto();
        saved.setLatitude("18.5204");
        saved.setLongitude("73.8567");
        SelectLocationActivity screen = launch(SelectLocationActivity.class, new Intent().putExtra("title", "Location").putExtra("addressDto", saved));
        assertEquals("centre 18.5204, 73.8567 zoom 15.0", screen.<PhoneGoogleMap.MapView>findViewById(R.id.map).describe());
    }

    @Test
    public void countrySelectTurnsItsToolbarRightToLeftForTheRightToLeftLanguage() {
        // The Arabic language id is stored before launch. The raw layout direction set on the
        // toolbar is read by reflection because the public API does not expose it.
        prefs.saveIntValueToSharedPrefs("languageId", AppConstant.LANGUAGE_TYPE_ARABIC);
        CountrySelectActivity screen = launch(CountrySelectActivity.class);
        View toolbar = screen.findViewById(R.id.toolbar);
        assertEquals(View.LAYOUT_DIRECTION_RTL, (int) ReflectionHelpers.callInstanceMethod(toolbar, "getRawLayoutDirection"));
    }

    @Test
    public void termsAndConditionsShowItsPageInTheChosenLanguage() {
        // LANG is set to fr before the screen opens, and the loaded page is expected to end in
        // /terms_fr.html, so the language code becomes part of the file name.
        prefs.saveValueToSharedPrefs("LANG", "fr");
        TermsAndConditionsActivity screen = launch(TermsAndConditionsActivity.class, fromLogin(R.id.tv_terms));
        WebView page = screen.findViewById(R.id.wb_view);
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("/terms_fr.html"));
        screen.findViewById(R.id.btn_close).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void chosenLanguageIsStored() {
        LanguageSettingActivity screen = launch(LanguageSettingActivity.class);
        ((RadioGroup) screen.findViewById(R.id.rg_lang_list)).check(5);
        screen.findViewById(R.id.btn_done).performClick();

        assertEquals(5, prefs.getIntFromSharedPrefs("languageId"));
        assertEquals("fr", prefs.getValueFromSharedPrefs("LANG"));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void doneWithoutAChoiceKeepsTheLanguage() {
        // With languageId 5 and firstTime 1 stored and nothing checked, Done must leave the id at
        // 5 and still close the screen.
        prefs.saveIntValueToSharedPrefs("languageId", 5);
        prefs.saveIntValueToSharedPrefs("firstTime", 1);
        LanguageSettingActivity screen = launch(LanguageSettingActivity.class);
        screen.findViewById(R.id.btn_done).performClick();

        assertEquals(5, prefs.getIntFromSharedPrefs("languageId"));
        assertTrue(screen.isFinishing());
    }
}
