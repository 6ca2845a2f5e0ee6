/*
 * Tests the client company screens against the stub API server: creating and editing a company
 * with an attachment, team and first note, the team picker, business location lists and the
 * location editor, and refusals of location permission. Tests open the company form with a seller
 * code and a new flag. Child screens are driven by launching the intent the form just started and
 * handing back the child's result with receiveResult, because no real activity stack runs. Checks
 * read the stub server's request log or the records in its store.
 */
package com.dradavel.icanrefer.v2.clients;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.ScreenTestBase;
import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.v2.jobmanagerutils.AddCompanyActivity;
import com.dradavel.icanrefer.v2.jobmanagerutils.BusinessLocationActivity;
import com.dradavel.icanrefer.v2.jobmanagerutils.BusinessLocationListActivity;
import com.dradavel.icanrefer.v2.jobmanagerutils.JobAssignTeamActivity;
import com.dradavel.icanrefer.v2.jobmanagerutils.NewAddCompanyActivity;
import com.dradavel.icanrefer.v2.jobmanagerutils.NewContactListActivity;
import com.dradavel.icanrefer.v2.seller.dto.StatusDto;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

public class ClientCompanyTest extends ScreenTestBase {

    private NewAddCompanyActivity openCompany(int sellerCode, boolean isNew) {
        // Seller code 0 with isNew true gives a blank form. Codes 1 and 2 with isNew false open
        // companies already in the store.
        Intent intent = new Intent().putExtra("sellerCode", sellerCode).putExtra("isNew", isNew);
        return launch(NewAddCompanyActivity.class, intent);
    }

    @Test
    public void newCompanyIsSavedWithItsAttachmentTeamAndFirstNote() throws Exception {
        signIn();
        // Storage and camera permissions let the attachment picker start the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        NewAddCompanyActivity form = openCompany(0, true);
        ((EditText) form.findViewById(R.id.et_client_name)).setText("Tailspin Toys");
        ((EditText) form.findViewById(R.id.et_coupon_number)).setText("400");
        ((EditText) form.findViewById(R.id.et_notes)).setText("Met at the fair.");

        form.findViewById(R.id.ln_attachment).findViewById(R.id.ln_add).performClick();
        GridView grid = ShadowDialog.getLatestDialog().findViewById(R.id.gridview);
        // Grid cell 0 in the attachment dialog starts the camera with an output Uri. The test
        // writes three bytes to that file and then reports success.
        grid.performItemClick(null, 0, 0);
        Intent camera = nextStarted(form);
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.write(new File(photo.getPath()).toPath(), new byte[]{1, 2, 3});
        shadowOf(form).receiveResult(camera, Activity.RESULT_OK, null);
        settle();
        // The uploaded file name is captured so the saved company can be checked to reference the
        // same file.
        String uploaded = server.last("service_attachment").parts.get(0).fileName;
        // One attachment row is shown once the upload finishes.
        assertEquals(1, ((LinearLayout) form.findViewById(R.id.ln_attachment).findViewById(R.id.ln_main)).getChildCount());

        form.findViewById(R.id.ln_assign_team).performClick();
        ArrayList<ModuleDto> team = new ArrayList<>();
        ModuleDto member = new ModuleDto();
        member.setModuleId(101);
        member.setModuleTitle("Asha Rao");
        team.add(member);
        // The team picker is never launched here. Its result is faked with a one-member list under
        // the teamList extra, and the member's title then shows in the users field.
        shadowOf(form).receiveResult(nextStarted(form), Activity.RESULT_OK, new Intent().putExtra("teamList", team));
        assertEquals("Asha Rao", ((TextView) form.findViewById(R.id.tv_users)).getText().toString());

        form.findViewById(R.id.btn_submit).performClick();
        settle();
        // The stored company holds the attachment and a recruitmentTeam of member ids. The note is
        // stored separately as a formNotes record keyed by the new company's sellerCode.
        JSONObject saved = server.store().find("sellerCompanies", "sellerCompanyName", "Tailspin Toys");
        assertEquals(uploaded, saved.getJSONArray("attachmentList").getJSONObject(0).getString("fileName"));
        assertEquals("[101]", saved.getJSONArray("recruitmentTeam").toString());
        assertEquals("Met at the fair.", server.store().find("formNotes", "refId", saved.getInt("sellerCode")).getString("notes"));
        assertTrue(form.isFinishing());
    }

    @Test
    public void newCompanyWithoutATeamIsSaved() throws Exception {
        signIn();
        NewAddCompanyActivity form = openCompany(0, true);
        ((EditText) form.findViewById(R.id.et_client_name)).setText("Tailspin Toys");
        ((EditText) form.findViewById(R.id.et_coupon_number)).setText("400");
        form.findViewById(R.id.btn_submit).performClick();
        settle();
        // Without a team pick, the saved team is an empty array, and getJSONArray would throw if
        // the key were absent.
        assertEquals("[]", server.store().find("sellerCompanies", "sellerCompanyName", "Tailspin Toys").getJSONArray("recruitmentTeam").toString());
    }

    @Test
    public void teamKeepsItsMembersNamesThroughTheTeamPicker() throws Exception {
        signIn();
        NewAddCompanyActivity form = openCompany(1, false);
        assertEquals("Asha Rao", ((TextView) form.findViewById(R.id.tv_users)).getText().toString());
        form.findViewById(R.id.ln_assign_team).performClick();
        Intent sent = nextStarted(form);
        // The picker is launched with the form's own intent, submitted unchanged through its menu,
        // and its result handed back. The member's name must survive that round trip.
        JobAssignTeamActivity picker = launch(JobAssignTeamActivity.class, sent);
        shadowOf(picker).clickMenuItem(R.id.submit);
        shadowOf(form).receiveResult(sent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("Asha Rao", ((TextView) form.findViewById(R.id.tv_users)).getText().toString());
    }

    @Test
    public void teamPickerBackOnlineListsEachUserOnce() throws Exception {
        signIn();
        NewAddCompanyActivity form = openCompany(1, false);
        form.findViewById(R.id.ln_assign_team).performClick();
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // The picker is launched while offline. The network is then restored and a connectivity
        // broadcast sent before retry is pressed.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        JobAssignTeamActivity picker = launch(JobAssignTeamActivity.class, nextStarted(form));
        shadowOf(connectivity).setActiveNetworkInfo(online);
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        picker.findViewById(R.id.btn_retry).performClick();
        settle();
        // Two team list requests reach the server, yet the one user must appear only once in the
        // list.
        assertEquals(2, server.received("icr/getJobTeamList").size());
        assertEquals(1, ((RecyclerView) picker.findViewById(R.id.lv_list)).getAdapter().getItemCount());
    }

    @Test
    public void existingCompanyShowsItsLocationsContactsAndNotesAndSavesEdits() throws Exception {
        signIn();
        NewAddCompanyActivity form = openCompany(1, false);
        EditText name = form.findViewById(R.id.et_client_name);
        assertEquals("Northwind Traders", name.getText().toString());
        // Company 1 loads with one stored note, shown as a count in the label.
        assertEquals("Notes (1)", ((TextView) form.findViewById(R.id.tv_notes)).getText().toString());

        form.findViewById(R.id.ln_location_main).performClick();
        BusinessLocationListActivity locations = launch(BusinessLocationListActivity.class, nextStarted(form));
        // Both the location list and the contact list use the ln_location container: 2 locations
        // and 1 contact are expected.
        assertEquals(2, ((LinearLayout) locations.findViewById(R.id.ln_location)).getChildCount());
        form.findViewById(R.id.ln_contact_main).performClick();
        NewContactListActivity contacts = launch(NewContactListActivity.class, nextStarted(form));
        assertEquals(1, ((LinearLayout) contacts.findViewById(R.id.ln_location)).getChildCount());

        name.setText("Northwind Trading Co");
        form.findViewById(R.id.btn_submit).performClick();
        settle();
        assertEquals("Northwind Trading Co", server.store().find("sellerCompanies", "sellerCode", 1).getString("sellerCompanyName"));
        // The name is updated in place, and the store still holds 4 companies, so no new company
        // was added.
        assertEquals(4, server.store().list("sellerCompanies").length());
    }

    /** Fills the location form and submits it. */
    private BusinessLocationActivity saveLocation(BusinessLocationActivity editor, String title) {
        // The two arrays pair each field id with its value by index, so they must stay the same
        // length.
        int[] fields = {R.id.et_loc_title, R.id.et_address1, R.id.et_city, R.id.et_pin, R.id.et_state, R.id.et_country};
        String[] values = {title, "MG Road", "Bengaluru", "560001", "Karnataka", "India"};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) editor.findViewById(fields[i])).setText(values[i]);
        }
        editor.findViewById(R.id.btn_submit).performClick();
        settle();
        return editor;
    }

    @Test
    public void internalCompanysNewLocationIsListed() throws Exception {
        signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        NewAddCompanyActivity form = openCompany(2, false);
        form.findViewById(R.id.ln_location_main).performClick();
        BusinessLocationListActivity locations = launch(BusinessLocationListActivity.class, nextStarted(form));
        // For company 2 the location list starts the editor by itself, so the started intent is
        // read without any click. After saving, the one new location is listed.
        Intent sent = nextStarted(locations);
        BusinessLocationActivity editor = saveLocation(launch(BusinessLocationActivity.class, sent), "Delhi clinic");
        shadowOf(locations).receiveResult(sent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        settle();
        assertEquals(1, ((LinearLayout) locations.findViewById(R.id.ln_location)).getChildCount());
    }

    @Test
    public void businessLocationIsAddedAtThePhonesPositionAndReopens() throws Exception {
        signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        NewAddCompanyActivity form = openCompany(1, false);
        form.findViewById(R.id.ln_location_main).performClick();
        BusinessLocationListActivity locations = launch(BusinessLocationListActivity.class, nextStarted(form));
        locations.findViewById(R.id.btn_submit).performClick();
        Intent sent = nextStarted(locations);
        BusinessLocationActivity editor = launch(BusinessLocationActivity.class, sent);
        // Idling the main looper for one second lets the map camera settle. After that the city
        // field has been filled from the phone's position.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the map's camera settles
        assertEquals("Bengaluru", ((EditText) editor.findViewById(R.id.et_city)).getText().toString());
        saveLocation(editor, "Bengaluru office");
        // The saved branch latitude must match the phone's reported latitude to within 1e-6.
        assertEquals(12.9716, server.last("icr/saveSellerBranch").body.getDouble("latitude"), 1e-6);
        shadowOf(locations).receiveResult(sent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        settle();
        LinearLayout rows = locations.findViewById(R.id.ln_location);
        // Two existing locations plus the new one make 3. The third row's edit icon reopens the
        // editor with the saved title.
        assertEquals(3, rows.getChildCount());
        rows.getChildAt(2).findViewById(R.id.iv_location_edit).performClick();
        BusinessLocationActivity reopened = launch(BusinessLocationActivity.class, nextStarted(locations));
        assertEquals("Bengaluru office", ((EditText) reopened.findViewById(R.id.et_loc_title)).getText().toString());
    }

    @Test
    public void refusingLocationFromTheMapsButtonKeepsTheLocationEdits() throws Exception {
        signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager location = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Both the GPS and network providers are disabled, so the phone cannot supply a position.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        BusinessLocationActivity editor = launch(BusinessLocationActivity.class, new Intent()
                .putExtra("sellerCode", 1).putExtra("branchCode", 1).putExtra("title", "Business location"));
        ((EditText) editor.findViewById(R.id.et_loc_title)).setText("Harbour office");
        // The editor's private googleMap field and the listener stored on the map's shadow are
        // read by reflection so the my-location button can be pressed directly.
        GoogleMap map = ReflectionHelpers.getField(editor, "googleMap");
        ((GoogleMap.OnMyLocationButtonClickListener) ReflectionHelpers.getField(Shadow.extract(map), "myLocationButtonClickListener")).onMyLocationButtonClick();
        // The phone offers no settings dialog, so its refusal is handed over as the dialog would.
        editor.onActivityResult(100, Activity.RESULT_CANCELED, null);
        settle();
        // The title typed before the refusal must still be there.
        assertEquals("Harbour office", ((EditText) editor.findViewById(R.id.et_loc_title)).getText().toString());
    }

    @Test
    public void businessLocationWithLocationDeniedAsksForALocation() throws Exception {
        signIn();
        Intent intent = new Intent().putExtra("sellerCode", 1).putExtra("isNew", true).putExtra("title", "Business location");
        BusinessLocationActivity editor = launch(BusinessLocationActivity.class, intent);
        // The permission request made at launch is answered with denied.
        ShadowActivity.PermissionsRequest request = shadowOf(editor).getLastRequestedPermission();
        editor.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        settle();
        editor.findViewById(R.id.btn_submit).performClick();
        settle();
        // Submitting then shows the location-required message and sends no branch save request.
        assertEquals(context.getString(R.string.location_required), ((TextView) editor.findViewById(R.id.tv_message)).getText().toString());
        assertEquals(0, server.received("icr/saveSellerBranch").size());
    }

    @Test
    public void newCompanyWithLocationDeniedStillOffersItsStatuses() throws Exception {
        signIn();
        ArrayList<StatusDto> statuses = new ArrayList<>();
        // Builds two statuses with codes 1 and 2, passed in through the statusList extra.
        for (int code = 1; code <= 2; code++) {
            StatusDto status = new StatusDto();
            status.setStatus(code);
            status.setStatusTitle(code == 1 ? "Active" : "Inactive");
            statuses.add(status);
        }
        Intent intent = new Intent().putExtra("sellerCode", 0).putExtra("isNew", true).putExtra("statusList", statuses);
        AddCompanyActivity form = launch(AddCompanyActivity.class, intent);
        ShadowActivity.PermissionsRequest request = shadowOf(form).getLastRequestedPermission();
        form.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        settle();
        // After the denial the form must still show two status radio buttons and keep the map
        // search section visible.
        assertEquals(2, ((RadioGroup) form.findViewById(R.id.rg_status)).getChildCount());
        assertEquals(View.VISIBLE, form.findViewById(R.id.ln_map_search).getVisibility());
    }
}
