/*
 * Keeps two lists in step: contactList, the seller company's contacts loaded from the server, and
 * selectedList, the contacts chosen so far, matched by contactId. onCreate takes the starting
 * selection from the Intent, draws it as chips and starts the load. parseContactList then rebuilds
 * the rows, flags those already chosen and swaps the matching selection entries for the freshly
 * loaded objects. Each change to the selection goes through refresh, which redraws rows and chips
 * and, through invalidateOptionsMenu, shows the submit item only while something is chosen. The
 * search text is kept so a reload filters the new list the same way and row positions map back to
 * contacts.
 */
package com.dradavel.icanrefer.v2.jobmanagerutils;

import java.net.HttpURLConnection;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityClientContactBinding;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.v2.jobmanagerutils.adapter.JobClientContactListAdapter;
import com.dradavel.icanrefer.v2.jobmanagerutils.listener.ClientContactListener;
import com.dradavel.icanrefer.v2.jobmanagerutils.viewmodel.JobViewModel;
import com.dradavel.icanrefer.v2.seller.AddClientContactActivity;
import com.dradavel.icanrefer.v2.seller.dto.ClientContactDto;
import com.dradavel.icanrefer.v2.seller.listener.SellerListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Picks the client contacts of a job from the contacts of its seller company. The job's current
 * contacts arrive in "contactList" (with "sellerCode" and "employerName"); the submit item returns
 * the chosen ones under the same key. Contacts can be added or edited through
 * AddClientContactActivity, after which the list is loaded again; a company created on the way is
 * reported back as "isNewCompanyAdded".
 */
public class JobClientContactTeamActivity extends SubModuleActivity implements ClientContactListener, SellerListener {
    private final Context context = this;
    private static final int INTENT_CONTACT = 1001;
    private ActivityClientContactBinding binding;
    private JobViewModel jobViewModel;
    private JobClientContactListAdapter adapter;
    /**
     * contactList starts empty so clear-all, chip removal and shownList work before the first
     * load; selectedList is set in onCreate to the Intent's list or an empty one.
     */
    private ArrayList<ClientContactDto> contactList = new ArrayList<>(), selectedList;
    private int sellerCode;
    private String employerName, query = "";
    /**
     * Once set it stays true for the rest of this screen, however many contact edits follow.
     */
    private boolean isNewCompanyAdded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_client_contact);
        initialiseProgressBar(R.id.ln_progressbar);
        initToolbar();
        jobViewModel = new ViewModelProvider(this).get(JobViewModel.class);
        Intent intent = getIntent();
        sellerCode = intent.getIntExtra("sellerCode", 0);
        employerName = intent.getStringExtra("employerName");
        // Contacts chosen earlier arrive here and may include ids the seller list does not return;
        // those stay selected as passed.
        selectedList = (ArrayList<ClientContactDto>) intent.getSerializableExtra("contactList");
        if (selectedList == null) {
            selectedList = new ArrayList<>();
        }
        binding.lvList.setLayoutManager(new LinearLayoutManager(context));
        handleUiElement();
        // The chips from the Intent are drawn before the load, so they appear even when offline.
        populateSelectedList();
        getContactList();
    }

    private void initToolbar() {
        try {
            binding.toolbar.toolbar.setTitle(Html.fromHtml(getResources().getString(R.string.client_contact)));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));
            binding.toolbar.toolbar.setLayoutDirection(languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
            binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleUiElement() {
        binding.svSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String text) {
                hideKeyboard();
                // Returning false lets the SearchView do its default submit handling after the
                // keyboard is hidden.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String text) {
                // Saved before filtering because the adapter does not exist until the first load,
                // and parseContactList reapplies this text to each new adapter.
                query = text == null ? "" : text;
                if (adapter != null) {
                    adapter.getFilter().filter(query);
                }
                return false;
            }
        });
        // contactId 0 with isNew true opens the form for a new contact.
        binding.btnAdd.setOnClickListener(v -> launchContactActivity(0, true));
        binding.tvClearAll.setOnClickListener(v -> {
            // Clears the selection and the row flags together so rows and chips agree after
            // refresh.
            selectedList.clear();
            for (ClientContactDto dto : contactList) {
                dto.setIsSelected(0);
            }
            refresh();
        });
        binding.rlInternet.btnRetry.setOnClickListener(v -> getContactList());
    }

    /**
     * Loads the contacts of the seller company (branchOrContact=2) and marks those already chosen.
     */
    private void getContactList() {
        try {
            // Offline, no request is made and the retry panel is shown; its button calls this
            // method again.
            if (AppUtils.isConnectedToInternet(context)) {
                binding.rlInternet.getRoot().setVisibility(View.GONE);
                showProgressBar();
                String url = AppUrlManager.getAPIUrl() + "icr/sellerCompanyDetails?token=" + token + "&lngId=" + languageId
                        + "&isICR=1&isCVMine=0&sellerCode=" + sellerCode + "&branchOrContact=2";
                // The response is handed to parseContactList after the progress bar is hidden,
                // whatever its status.
                jobViewModel.getCompanyDetails(context, url, AppConstant.REST_CALL_GET, null).observe(this, new Observer<JSONObject>() {
                    @Override
                    public void onChanged(JSONObject response) {
                        dismissProgressBar();
                        parseContactList(response);
                    }
                });
            } else {
                binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void parseContactList(JSONObject response) {
        try {
            // Only a true status rebuilds the list; a null response changes nothing beyond the
            // dismissed progress bar.
            if (response != null && response.getBoolean("status")) {
                contactList = new ArrayList<>();
                if (response.has("data") && !response.isNull("data")) {
                    // The payload is decoded by CommonClass.decryptDecompress before the contact
                    // array is read; a missing array yields an empty list.
                    JSONObject data = CommonClass.decryptDecompress(context, response);
                    JSONArray array = data.optJSONArray("contactList");
                    for (int i = 0; array != null && i < array.length(); i++) {
                        JSONObject object = array.getJSONObject(i);
                        ClientContactDto dto = new ClientContactDto();
                        dto.setContactId(object.optInt("contactId"));
                        dto.setName(object.optString("name", ""));
                        // A missing status defaults to 1.
                        dto.setStatus(object.optInt("status", 1));
                        dto.setJobTitle(object.optString("jobTitle", ""));
                        dto.setMobileNumber(object.optString("mobileNumber", ""));
                        dto.setEmailId(object.optString("emailId", ""));
                        int selectedIndex = indexOfSelected(dto.getContactId());
                        dto.setIsSelected(selectedIndex >= 0 ? 1 : 0);
                        if (selectedIndex >= 0) {
                            // The selection entry is replaced by the loaded object, so chips and
                            // row flags refer to the same contact. With selected ids [7, 3] and
                            // rows 3 and 5 loaded, row 3 is flagged and takes slot 1, row 5 is not
                            // flagged, and 7 stays as it came from the Intent.
                            selectedList.set(selectedIndex, dto);
                        }
                        contactList.add(dto);
                    }
                }
                // A new adapter is made on every load, so an active search has to be applied again
                // below.
                adapter = new JobClientContactListAdapter(context, contactList, this, this);
                binding.lvList.setAdapter(adapter);
                populateSelectedList();
                if (query.length() > 0) {
                    adapter.getFilter().filter(query);
                }
                binding.tvNoData.setVisibility(contactList.isEmpty() ? View.VISIBLE : View.GONE);
                binding.tvNoData.setText(getResources().getString(R.string.jobeditor_no_contacts));
            } else if (response != null) {
                // An HTTP 401 code in the body ends the session and closes the screen; other
                // failures only show the server's message.
                if (response.optInt("code") == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    CommonClass.logoutSession(context);
                    finish();
                } else {
                    CommonClass.showToastMessage(context, binding.rootView, response.optString("message"), Toast.LENGTH_SHORT);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Linear search by contactId that returns the first matching position or -1; callers use it
     * both as a membership test and as the slot to replace or remove.
     */
    private int indexOfSelected(int contactId) {
        for (int i = 0; i < selectedList.size(); i++) {
            if (selectedList.get(i).getContactId() == contactId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The rows shown while a search is typed, matching the adapter's own name filter, so a row
     * position can be turned back into its contact.
     */
    private ArrayList<ClientContactDto> shownList() {
        if (query.length() == 0) {
            return contactList;
        }
        // With query "an" and contacts Ann, Bob and Dan, the shown rows are Ann and Dan, so
        // position 1 maps to Dan; contacts with no name are left out.
        ArrayList<ClientContactDto> shown = new ArrayList<>();
        for (ClientContactDto dto : contactList) {
            if (dto.getName() != null && dto.getName().toLowerCase().contains(query.toLowerCase())) {
                shown.add(dto);
            }
        }
        return shown;
    }

    @Override
    public void selectItem(ClientContactDto clientContactDto, int position) {
        // Membership is decided by contactId, so tapping a row whose id is already chosen removes
        // the stored entry even when it is a different object.
        int index = indexOfSelected(clientContactDto.getContactId());
        if (index >= 0) {
            selectedList.remove(index);
            clientContactDto.setIsSelected(0);
        } else {
            selectedList.add(clientContactDto);
            clientContactDto.setIsSelected(1);
        }
        refresh();
    }

    @Override
    public void takeActions(int position, String action) {
        // Only the "Edit" action is handled, ignoring case; the position is read against the
        // filtered rows and ignored when out of range.
        if ("Edit".equalsIgnoreCase(action)) {
            ArrayList<ClientContactDto> shown = shownList();
            if (position >= 0 && position < shown.size()) {
                launchContactActivity(shown.get(position).getContactId(), false);
            }
        }
    }

    private void refresh() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        populateSelectedList();
    }

    /** Shows the chosen contacts as removable chips above the list. */
    private void populateSelectedList() {
        binding.lnSelectedMain.setVisibility(selectedList.isEmpty() ? View.GONE : View.VISIBLE);
        // Existing chips are removed first so repeated calls do not pile up duplicates.
        binding.lnSkills.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int i = 0; i < selectedList.size(); i++) {
            final ClientContactDto dto = selectedList.get(i);
            LinearLayout chip = (LinearLayout) inflater.inflate(R.layout.new_selected_resume_skill_list_item_tmpl, null);
            ((TextView) chip.findViewById(R.id.tv_title)).setText(dto.getName());
            chip.findViewById(R.id.ln_close).setOnClickListener(v -> {
                // The chip removes its own entry and clears the flag on every loaded row with the
                // same id, including rows that are different objects from the chosen entry.
                selectedList.remove(dto);
                for (ClientContactDto row : contactList) {
                    if (row.getContactId() == dto.getContactId()) {
                        row.setIsSelected(0);
                    }
                }
                refresh();
            });
            binding.lnSkills.addView(chip);
        }
        // Re-runs onPrepareOptionsMenu so the submit item appears or hides with the selection.
        invalidateOptionsMenu();
    }

    private void launchContactActivity(int contactId, boolean isNew) {
        Intent intent = new Intent(context, AddClientContactActivity.class);
        intent.putExtra("sellerCode", sellerCode);
        intent.putExtra("contactId", contactId);
        intent.putExtra("employerName", employerName);
        intent.putExtra("isNew", isNew);
        startActivityForResult(intent, INTENT_CONTACT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == INTENT_CONTACT && resultCode == RESULT_OK && data != null) {
            // Combined with OR, so a company added on an earlier visit to the form is not lost by
            // a later one.
            isNewCompanyAdded = isNewCompanyAdded || data.getBooleanExtra("isNewCompanyAdded", false);
            // The list is reloaded only when the form reports "isAdded"; other results leave the
            // rows as they are.
            if (data.getBooleanExtra("isAdded", false)) {
                getContactList();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_form_submit, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.save).setVisible(false);
        menu.findItem(R.id.submit).setTitle(getResources().getString(R.string.select) + " ->");
        // Hidden while nothing is chosen, so this screen cannot return an empty selection through
        // the menu.
        menu.findItem(R.id.submit).setVisible(!selectedList.isEmpty());
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.submit) {
            Intent intent = new Intent();
            // The selection is returned as it stands, including passed-in contacts that the seller
            // list did not contain.
            intent.putExtra("contactList", selectedList);
            intent.putExtra("isNewCompanyAdded", isNewCompanyAdded);
            setResult(RESULT_OK, intent);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // A company made while adding a contact still makes the caller reload its master data.
        if (isNewCompanyAdded) {
            Intent intent = new Intent();
            intent.putExtra("isNewCompanyAdded", true);
            setResult(RESULT_OK, intent);
        }
        // Without a new company no result is set here, and the caller does not receive a contact
        // list.
        finish();
    }
}
