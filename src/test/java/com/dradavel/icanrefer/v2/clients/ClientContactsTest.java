/*
 * Drives the contacts tab of ClientManagerActivity and the NewContactActivity form through
 * Robolectric against the test server, and checks list sizes, the requests sent and the stored
 * records. openContactsTab signs in, launches the manager, switches to the contacts tab and
 * returns its list. tab() reads fl_fragment again on each call, so later lookups see whatever
 * fragment fills it at that moment. The framework does not start child screens here. Each test
 * captures the Intent the manager fired with nextStarted, launches the child from a copy of it,
 * and passes the child's result back with receiveResult, as the system would.
 */
package com.dradavel.icanrefer.v2.clients;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.ScreenTestBase;
import com.dradavel.icanrefer.v2.jobmanagerutils.NewContactActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ClientContactsTest extends ScreenTestBase {

    /**
     * Set by openContactsTab, and read by tab() and by every nextStarted(manager) call, so a test
     * must open the tab before it uses either.
     */
    private ClientManagerActivity manager;

    private RecyclerView openContactsTab() throws Exception {
        signIn();
        manager = launch(ClientManagerActivity.class);
        manager.findViewById(R.id.ln_contacts).performClick();
        settle();
        // The list is looked up only after the contacts click and settle, so it comes from the
        // fragment that fills fl_fragment after the switch, not from the one shown at launch.
        return tab().getView().findViewById(R.id.lv_list);
    }

    private Fragment tab() {
        return manager.getSupportFragmentManager().findFragmentById(R.id.fl_fragment);
    }

    @Test
    public void contactsTabListsContactsAndTheFilterNarrowsThem() throws Exception {
        RecyclerView list = openContactsTab();
        assertEquals(3, list.getAdapter().getItemCount());

        // The filter screen is launched by hand from a copy of the captured Intent. Its result
        // Intent goes back to the manager together with the original request Intent, so the
        // manager can match the result to its request.
        tab().getView().findViewById(R.id.ln_filter).performClick();
        Intent toFilter = nextStarted(manager);
        ContactsFilterActivity filter = launch(ContactsFilterActivity.class, new Intent(toFilter));
        filter.findViewById(R.id.btn_apply).performClick();
        shadowOf(manager).receiveResult(toFilter, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        settle();
        // Applying the filter without changing any control still sends status [1], and the list
        // reloads from 3 rows to 2.
        assertEquals("[1]", server.last("icr/get_client_contacts_view").body.getJSONArray("status").toString());
        // The list is read again through tab() after the result arrives, rather than through the
        // reference taken before filtering.
        assertEquals(2, ((RecyclerView) tab().getView().findViewById(R.id.lv_list)).getAdapter().getItemCount());
    }

    @Test
    public void aContactIsCalledOrMailedFromItsRow() throws Exception {
        // The grant comes before the tab opens, and the test expects ACTION_CALL, a direct dial,
        // when the mobile part of the row is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        RecyclerView list = openContactsTab();
        // The list is measured and laid out at 1080x1920 so that position 0 has a bound view
        // holder. Without a layout pass, findViewHolderForAdapterPosition returns null and
        // itemView would throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(0).itemView;

        row.findViewById(R.id.ln_mobile).performClick();
        Intent call = nextStarted(manager);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:9812345678", call.getDataString());

        row.findViewById(R.id.ln_email).performClick();
        // The started Intent wraps the mail Intent in EXTRA_INTENT, as a chooser does, so the
        // SENDTO action and the mailto data are read from that inner Intent.
        Intent mail = nextStarted(manager).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:ravi.kumar@northwind.com", mail.getDataString());
    }

    @Test
    public void theListShowsAContactSavedFromItsRow() throws Exception {
        // Tapping the row body (ln_main) opens NewContactActivity for that contact. Only the last
        // name is changed, and the row is then expected to read Ravi Menon.
        firstRow(openContactsTab()).findViewById(R.id.ln_main).performClick();
        Intent toContact = nextStarted(manager);
        NewContactActivity edit = launch(NewContactActivity.class, new Intent(toContact));
        ((EditText) edit.findViewById(R.id.et_last_name)).setText("Menon");
        edit.findViewById(R.id.btn_submit).performClick();
        // The first settle lets the save finish before the manager gets the form's result. The
        // second lets the manager's reload finish before the row is read.
        settle();
        shadowOf(manager).receiveResult(toContact, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        settle();
        View row = firstRow(tab().getView().findViewById(R.id.lv_list));
        assertEquals("Ravi Menon", ((TextView) row.findViewById(R.id.tv_product_name)).getText().toString());
    }

    @Test
    public void retryAfterAFailedLoadReloadsTheContacts() throws Exception {
        openContactsTab();
        // The API base URL is read from a system property. Pointing it at port 1 on localhost
        // makes the first retry fail, and the saved value is restored before the second retry.
        String api = System.getProperty("icanrefer.api.url");
        System.setProperty("icanrefer.api.url", "http://127.0.0.1:1/");
        tab().getView().findViewById(R.id.btn_retry).performClick();
        settle();
        System.setProperty("icanrefer.api.url", api);
        // Clearing the recorded requests first means the count of one below can only come from the
        // second retry.
        server.clearReceived();
        tab().getView().findViewById(R.id.btn_retry).performClick();
        settle();
        assertEquals(1, server.received("icr/get_client_contacts_view").size());
        assertEquals(3, ((RecyclerView) tab().getView().findViewById(R.id.lv_list)).getAdapter().getItemCount());
    }

    /**
     * Uses the same measure and layout as aContactIsCalledOrMailedFromItsRow so that row 0 has a
     * view holder. With an empty adapter there is no holder at position 0, and itemView throws a
     * NullPointerException.
     */
    private static View firstRow(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void aContactIsCreatedAndThenEdited() throws Exception {
        signIn();
        // Both preferences are set before the form launches and match the ten-digit number typed
        // below.
        prefs.saveIntValueToSharedPrefs("mobileNoLength", 10);
        prefs.saveValueToSharedPrefs("locationIsd", "+91");
        // isNew true with sellerCode 1 opens an empty form for that company. The second launch
        // passes contactId with isNew false to load the saved record for editing.
        NewContactActivity form = launch(NewContactActivity.class, new Intent().putExtra("sellerCode", 1).putExtra("isNew", true));
        ((EditText) form.findViewById(R.id.et_first_name)).setText("Leela");
        ((EditText) form.findViewById(R.id.et_last_name)).setText("Nair");
        ((EditText) form.findViewById(R.id.et_mobile_no)).setText("9898989898");
        ((EditText) form.findViewById(R.id.et_email)).setText("leela@northwind.in");
        form.findViewById(R.id.btn_submit).performClick();
        settle();
        // The new record is found in the server store by its email, and its contactId drives the
        // edit launch below.
        JSONObject created = server.store().find("clientContacts", "emailId", "leela@northwind.in");
        assertEquals(1, created.getInt("sellerCode"));
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        NewContactActivity edit = launch(NewContactActivity.class, new Intent().putExtra("contactId", created.getInt("contactId")).putExtra("isNew", false));
        EditText lastName = edit.findViewById(R.id.et_last_name);
        // The edit form is expected to be filled from the saved record, so the last name typed at
        // creation shows up here.
        assertEquals("Nair", lastName.getText().toString());
        lastName.setText("Menon");
        edit.findViewById(R.id.btn_submit).performClick();
        settle();
        assertEquals("Menon", server.store().find("clientContacts", "contactId", created.getInt("contactId")).getString("lastName"));
        // The store holds four clientContacts after the edit. An edit that inserted a record
        // instead of updating one would raise this count.
        assertEquals(4, server.store().list("clientContacts").length());
    }

    @Test
    public void aContactIsSavedWithTheContactTypePicked() throws Exception {
        signIn();
        prefs.saveIntValueToSharedPrefs("mobileNoLength", 10);
        prefs.saveValueToSharedPrefs("locationIsd", "+91");
        NewContactActivity form = launch(NewContactActivity.class, new Intent().putExtra("sellerCode", 1).putExtra("isNew", true));
        ((EditText) form.findViewById(R.id.et_first_name)).setText("Leela");
        ((EditText) form.findViewById(R.id.et_mobile_no)).setText("9898989898");
        ((EditText) form.findViewById(R.id.et_email)).setText("leela@northwind.in");
        ((android.view.ViewGroup) form.findViewById(R.id.rg_contact_type)).getChildAt(1).performClick();
        form.findViewById(R.id.btn_submit).performClick();
        settle();
        assertEquals(2, server.last("icr/save_job_client_contacts").body.getInt("contactTypeId"));
    }
}
