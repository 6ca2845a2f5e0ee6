/*
 * Robolectric tests drive the seller job-editor screens: the currency picker, the company and
 * branch lists, the new-branch screen with its map, and the client contact form. Each test first
 * calls signIn() from ScreenTestBase, then launches a screen with intent extras and works its
 * views through Robolectric shadows. Results are checked in three ways: the result intent and
 * finishing state of the screen, the last request the fake server recorded for a path (server.last
 * with its query or JSON body), and records in that server's store. Where one screen opens
 * another, the started intent is read back and launched as the next screen, and a picked result is
 * handed back with receiveResult.
 */
package com.dradavel.icanrefer.v2.seller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.PreLoginActivity;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.ScreenTestBase;
import com.dradavel.icanrefer.dto.CurrencyDto;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.v2.general.CountrySelectActivity;
import com.dradavel.icanrefer.v2.jobmanagerutils.AddCompanyListActivity;
import com.dradavel.icanrefer.v2.seller.dto.SellerBranchDto;
import com.google.android.gms.maps.GoogleMap;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;

public class JobEditorSellerScreensTest extends ScreenTestBase {

    /**
     * Builds a currency with only its id and symbol set; the tests match on the symbol alone.
     */
    private static CurrencyDto currency(int id, String symbol) {
        CurrencyDto dto = new CurrencyDto();
        dto.setCurrencyId(id);
        dto.setCurrencySymbol(symbol);
        return dto;
    }

    @Test
    public void picksCurrencyFromTheEditorsList() throws Exception {
        signIn();
        ArrayList<CurrencyDto> currencies = new ArrayList<>();
        currencies.add(currency(1, "INR"));
        currencies.add(currency(2, "USD"));
        CurrencySelectActivity activity = launch(CurrencySelectActivity.class, new Intent().putExtra("currencyList", currencies));
        ListView list = activity.findViewById(R.id.lv_country);
        // A ListView under Robolectric has no row views until populateItems() makes the adapter
        // create them, and performItemClick needs those rows.
        shadowOf(list).populateItems();
        // Position 1 is the second entry added above, so the pick should be USD, not INR.
        shadowOf(list).performItemClick(1);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The picked currency comes back under the extra key "countryDto", so a change to that key
        // on either side breaks this read.
        CurrencyDto picked = (CurrencyDto) shadowOf(activity).getResultIntent().getSerializableExtra("countryDto");
        assertEquals("USD", picked.getCurrencySymbol());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void currencySearchWithoutAMatchListsNothing() throws Exception {
        signIn();
        ArrayList<CurrencyDto> currencies = new ArrayList<>();
        currencies.add(currency(1, "INR"));
        currencies.add(currency(2, "USD"));
        CurrencySelectActivity activity = launch(CurrencySelectActivity.class, new Intent().putExtra("currencyList", currencies));
        ((TextView) activity.findViewById(R.id.et_search)).setText("EUR");
        // The count is read only after settle(), and the test expects no row to remain because
        // neither INR nor USD matches "EUR".
        settle();
        assertEquals(0, ((ListView) activity.findViewById(R.id.lv_country)).getAdapter().getCount());
    }

    @Test
    public void currencyScreenTakesTheRightToLeftBackIconOfTheStoredLanguage() throws Exception {
        signIn();
        // The language is stored before launch, so the screen already finds the Arabic setting
        // when it builds its toolbar.
        prefs.saveIntValueToSharedPrefs("languageId", AppConstant.LANGUAGE_TYPE_ARABIC);
        CurrencySelectActivity activity = launch(CurrencySelectActivity.class, new Intent().putExtra("currencyList", new ArrayList<CurrencyDto>()));
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // getCreatedFromResId names the resource the drawable was loaded from, which tells the
        // right-to-left icon apart from any other back icon.
        assertEquals(R.drawable.ic_action_back_rtl, shadowOf(toolbar.getNavigationIcon()).getCreatedFromResId());
    }

    @Test
    public void picksCompanyAndItsJobLocation() throws Exception {
        signIn();
        AddCompanyListActivity companies = launch(AddCompanyListActivity.class);
        // Counts the companies the fake server answered; the assertion that follows keeps the list
        // check from passing as 0 equals 0.
        int answered = server.last("icr/sellerClientMaster").answerData().getJSONArray("clientCompanyList").length();
        assertTrue(answered > 0);
        assertEquals(answered, ((RecyclerView) companies.findViewById(R.id.lv_list)).getAdapter().getItemCount());

        // Seller 501, opened from the job manager to pick a job location, with empty lists of
        // already selected and custom companies.
        Intent intent = new Intent().putExtra("sellerCode", 501).putExtra("isFromJM", true).putExtra("isJobLocation", true)
                .putExtra("selectedCompanyList", new ArrayList<SellerBranchDto>()).putExtra("customCompanyList", new ArrayList<SellerBranchDto>());
        SellerCompanyListActivity branches = launch(SellerCompanyListActivity.class, intent);
        // The branch request must carry the seller code from the intent, sent as the query string
        // "501".
        assertEquals("501", server.last("icr/branchList").query.get("sellerCode"));
        RecyclerView list = branches.findViewById(R.id.lv_list);
        // A RecyclerView under Robolectric adds no child rows until it is measured and laid out,
        // so getChildAt(0) below would be null without these two calls.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).findViewById(R.id.ln_main).performClick();
        // The submit menu item puts the selected branches into the result intent under
        // "companyList".
        shadowOf(branches).clickMenuItem(R.id.submit);

        ArrayList<?> picked = (ArrayList<?>) shadowOf(branches).getResultIntent().getSerializableExtra("companyList");
        // These names are what the fake server's branch list returned for seller 501, so they must
        // match that data.
        assertEquals("Head office", ((SellerBranchDto) picked.get(0)).getBranchName());
        assertEquals("MG Road", ((SellerBranchDto) picked.get(0)).getAddressLine1());
    }

    @Test
    public void theNewBranchScreenOpensUnderItsTitle() throws Exception {
        signIn();
        SellerCompanyListActivity branches = launch(SellerCompanyListActivity.class, new Intent().putExtra("sellerCode", 501));
        branches.findViewById(R.id.btn_add_new_location).performClick();
        // The intent the add button started is copied and launched as its own screen, because
        // Robolectric does not start the next activity by itself.
        SellerNewBranchDetailsActivity branch = launch(SellerNewBranchDetailsActivity.class, new Intent(nextStarted(branches)));
        assertEquals("Branch", branch.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void refusingLocationFromTheMapsButtonKeepsTheBranchEdits() throws Exception {
        signIn();
        // Location permission is granted but both providers are off, so the my-location button
        // finds location turned off and the screen turns to the settings request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager location = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        SellerNewBranchDetailsActivity branch = launch(SellerNewBranchDetailsActivity.class, new Intent()
                .putExtra("sellerCode", 1).putExtra("branchCode", 1).putExtra("title", ""));
        ((TextView) branch.findViewById(R.id.et_branch_name)).setText("Harbour office");
        branch.findViewById(R.id.btn_edit_map).performClick();
        // The map is read from the screen's private field, and the listener that the map's shadow
        // keeps is called directly, because there is no button on screen to click.
        GoogleMap map = ReflectionHelpers.getField(branch, "googleMap");
        ((GoogleMap.OnMyLocationButtonClickListener) ReflectionHelpers.getField(Shadow.extract(map), "myLocationButtonClickListener")).onMyLocationButtonClick();
        // The phone offers no settings dialog, so its refusal is handed over as the dialog would.
        branch.onActivityResult(100, Activity.RESULT_CANCELED, null);
        settle();
        // The branch name typed before the refusal must still be there, so handling the refusal
        // must not rebuild the form.
        assertEquals("Harbour office", ((TextView) branch.findViewById(R.id.et_branch_name)).getText().toString());
    }

    @Test
    public void branchSubmittedOfflineSaysSoAndIsSentOnceOnline() throws Exception {
        signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        SellerNewBranchDetailsActivity branch = launch(SellerNewBranchDetailsActivity.class, new Intent()
                .putExtra("sellerCode", 1).putExtra("isNew", true).putExtra("title", ""));
        // The address is looked up once the map has rested on the phone's position for a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ((TextView) branch.findViewById(R.id.et_contact_mobile_no)).setText("9822233344");
        // The current network is saved so it can be put back later; setting it to null makes the
        // device look offline.
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        branch.findViewById(R.id.btn_submit).performClick();
        settle();
        // The first submit must show the no_internet text, and the test expects no save request
        // from it.
        assertEquals(context.getString(R.string.no_internet), shownText(branch.getWindow().getDecorView()));
        // Restoring the saved network makes the second submit go through to the fake server.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        branch.findViewById(R.id.btn_submit).performClick();
        settle();
        // The city was never typed, so it can only come from the address looked up during the two
        // idle seconds above.
        assertEquals("Bengaluru", server.last("icr/saveSellerBranch").body.getString("city"));
    }

    @Test
    public void branchSavedAfterTheSessionEndedSignsOut() throws Exception {
        // The token returned by signIn is kept so the test can end that exact session on the
        // server.
        String token = signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        SellerNewBranchDetailsActivity branch = launch(SellerNewBranchDetailsActivity.class, new Intent()
                .putExtra("sellerCode", 1).putExtra("isNew", true).putExtra("title", ""));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ((TextView) branch.findViewById(R.id.et_contact_mobile_no)).setText("9822233344");
        // Ending the session before submit makes the server refuse the save as coming from an
        // expired session.
        server.store().endSession(token);
        branch.findViewById(R.id.btn_submit).performClick();
        settle();
        assertTrue(branch.isFinishing());
        // After that refusal the screen finishes and starts PreLoginActivity.
        assertEquals(PreLoginActivity.class.getName(), nextStarted(branch).getComponent().getClassName());
    }

    @Test
    public void addsClientContactAndReturnsIt() throws Exception {
        signIn();
        // contactId 0 together with isNew asks the form to create a contact for seller 502 rather
        // than edit one.
        Intent intent = new Intent().putExtra("sellerCode", 502).putExtra("contactId", 0)
                .putExtra("employerName", "Northwind Traders").putExtra("isNew", true);
        AddClientContactActivity activity = launch(AddClientContactActivity.class, intent);
        ((TextView) activity.findViewById(R.id.et_first_name)).setText("Meera");
        ((TextView) activity.findViewById(R.id.tv_country_code)).setText("+91");
        ((TextView) activity.findViewById(R.id.et_mobile_no)).setText("9822233344");
        ((TextView) activity.findViewById(R.id.et_email)).setText("meera@example.com");
        activity.findViewById(R.id.btn_submit).performClick();
        settle();

        // The save body must carry the seller code from the intent, the store must now hold the
        // contact, and the result intent must report isAdded.
        JSONObject body = server.last("icr/save_job_client_contacts").body;
        assertEquals(502, body.getInt("sellerCode"));
        assertEquals("meera@example.com", body.getString("emailId"));
        assertEquals("Meera", server.store().find("clientContacts", "emailId", "meera@example.com").getString("firstName"));
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("isAdded", false));
    }

    @Test
    public void clientContactTakesTheNumberLengthOfThePickedCountry() throws Exception {
        signIn();
        Intent intent = new Intent().putExtra("sellerCode", 502).putExtra("contactId", 0)
                .putExtra("employerName", "Northwind Traders").putExtra("isNew", true);
        AddClientContactActivity activity = launch(AddClientContactActivity.class, intent);
        activity.findViewById(R.id.tv_country_code).performClick();
        // Tapping the country code starts the country picker for a result; the same intent is
        // kept, because receiveResult below matches the request code by it.
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        CountrySelectActivity countries = launch(CountrySelectActivity.class, new Intent(started));
        ((TextView) countries.findViewById(R.id.et_search)).setText("United Arab Emirates");
        settle();
        ListView list = countries.findViewById(R.id.lv_country);
        shadowOf(list).populateItems();
        // The search leaves the United Arab Emirates as the first row, and position 0 picks it.
        shadowOf(list).performItemClick(0);
        // The picker's result code and intent are handed back to the contact form, just as the
        // system would on return.
        shadowOf(activity).receiveResult(started, shadowOf(countries).getResultCode(), shadowOf(countries).getResultIntent());

        ((TextView) activity.findViewById(R.id.et_first_name)).setText("Omar");
        ((TextView) activity.findViewById(R.id.et_mobile_no)).setText("501234567");
        ((TextView) activity.findViewById(R.id.et_email)).setText("omar@example.com");
        activity.findViewById(R.id.btn_submit).performClick();
        settle();
        // The nine-digit number is expected to be accepted and sent as typed, which only holds if
        // the form checks the length for the picked country.
        assertEquals("501234567", server.last("icr/save_job_client_contacts").body.getString("mobileNumber"));
    }
}
