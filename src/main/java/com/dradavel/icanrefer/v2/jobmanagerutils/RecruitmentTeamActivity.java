/*
 * Lets the user build a list of recruiter and position pairs and return it to the screen that
 * opened this one. The starting list arrives in the "teamList" extra. On each start, a
 * connectivity receiver calls getSkillList, whose encrypted request is answered through
 * parseSearchList; that method fills teamList, which feeds the recruiter spinner. Add, edit and
 * remove actions all change selectedTeamList and then call populateSelectedList to redraw the rows
 * and refresh the menu. The submit menu item is shown only while selectedTeamList is non-empty,
 * and it returns the list under the same "teamList" key with RESULT_OK.
 */
package com.dradavel.icanrefer.v2.jobmanagerutils;

import java.net.HttpURLConnection;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityRecruitmentTeamBinding;
import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.ApplicationManager;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.NetworkChangeReceiver;
import com.dradavel.icanrefer.utils.NetworkUtil;
import com.dradavel.icanrefer.v2.jobmanagerutils.viewmodel.JobViewModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class RecruitmentTeamActivity extends SubModuleActivity {

    private final String TAG = RecruitmentTeamActivity.class.getSimpleName();
    private final Context context = this;
    private ActivityRecruitmentTeamBinding binding;
    private BroadcastReceiver networkChangeReceiver;
    /**
     * Request code checked in onActivityResult; a successful result with this code appends one
     * ModuleDto read from the "skillList" extra.
     */
    private final static int INTENT_SKILL = 2001;
    /**
     * Seller sent in the request body; it is 0 when the launching intent has no "sellerCode"
     * extra.
     */
    private int sellerCode;
    private JobViewModel jobViewModel;

    /**
     * False while a team-list request is pending or not yet made, and true once any response has
     * been parsed. The connectivity receiver fetches only while it is false, so a later network
     * change does not reload a list that is already shown.
     */
    private boolean masterServiceCallFlag;
    private final String searchText = "";
    /**
     * Set by a row's edit icon. While it is true, the add button overwrites the entry at
     * editPosition instead of appending, and the button clears it after one save.
     */
    private boolean isEdit;
    private int editPosition;

    /**
     * selectedTeamList holds the chosen recruiters with their positions and is what gets returned.
     * teamList is the spinner's source, rebuilt from each server reply with a placeholder entry at
     * index 0.
     */
    private ArrayList<ModuleDto> selectedTeamList, teamList;
    /**
     * Module id of the recruiter currently picked in the spinner, kept up to date by its selection
     * listener and copied into the entry the add button creates or edits.
     */
    private int recruiterId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(RecruitmentTeamActivity.this, R.layout.activity_recruitment_team);
        initialiseProgressBar(R.id.ln_progressbar);
        getIntentValue();
        handleUiElement();
    }

    private void getIntentValue() {
        try {

            // Created here during onCreate, so it exists before onStart registers the receiver
            // that calls getSkillList.
            jobViewModel = new ViewModelProvider(this).get(JobViewModel.class);
            Intent intent = getIntent();
            sellerCode = intent.getIntExtra("sellerCode", 0);
            selectedTeamList = (ArrayList<ModuleDto>) intent.getSerializableExtra("teamList");
            // A missing "teamList" extra becomes an empty list, so later code can add to it and
            // loop over it without null checks.
            if (selectedTeamList == null) {
                selectedTeamList = new ArrayList<>();
            }
            teamList = new ArrayList<>();
            initToolbar(getResources().getString(R.string.recruitment_team_normal));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the recruiter list only when online; otherwise it shows the no-internet banner,
     * whose retry button calls this method again.
     */
    private void getSkillList() {
        try {
            if (AppUtils.isConnectedToInternet(context)) {
                // Clearing the flag marks the request as pending, so a connectivity change before
                // the reply arrives can start it again.
                masterServiceCallFlag = false;
                binding.rlInternet.getRoot().setVisibility(View.GONE);
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("sellerCode", sellerCode);
                jsonObject.put("isICR", 1);
                jsonObject.put("isCVMine", 0);
                // Only the object returned by CommonClass.getEncryptedObject is sent as the body;
                // the language id and token travel in the URL query instead.
                JSONObject obj = CommonClass.getEncryptedObject(context, jsonObject);
                showProgressBar();
                String serviceName = AppUrlManager.getAPIUrl() + "icr/getJobTeamList?lngId=" + languageId + "&isICR=1&isCVMine=0&token=" + token;
                // Every value delivered to this observer hides the progress bar and goes to
                // parseSearchList, whether the call succeeded or not; the failure cases are sorted
                // out there.
                jobViewModel.getAssessmentList(context, serviceName, AppConstant.REST_CALL_POST, obj).observe(this, new Observer<JSONObject>() {
                    @Override
                    public void onChanged(JSONObject jsonObject) {
                        dismissProgressBar();
                        parseSearchList(jsonObject);
                    }
                });

            } else {
                binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles any reply without a true status: code 401 ends the session and closes the screen,
     * and any other code shows the server's "message" as a toast. A null reply makes getInt throw,
     * and the catch only logs it.
     */
    private void handleInvalidToken(JSONObject jsonObject) {
        try {

            if (jsonObject.getInt("code") == HttpURLConnection.HTTP_UNAUTHORIZED) {
                CommonClass.logoutSession(context);
                finish();
            } else {
                CommonClass.showToastMessage(context, binding.rootView, jsonObject.getString("message"), Toast.LENGTH_SHORT);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleNetworkReceiver() {
        try {

            // A new receiver is built on every onStart and unregistered in onStop, so one instance
            // is registered while the activity is started.
            networkChangeReceiver = new NetworkChangeReceiver() {

                @Override
                public void onReceive(Context context, Intent intent) {

                    boolean connectionState = NetworkUtil.getConnectivityStatusString(context);
                    // After a successful parse the flag is true and broadcasts are ignored. Before
                    // that, regaining connectivity cancels requests queued under TAG and starts a
                    // fresh fetch, while losing it shows the banner.
                    if (!masterServiceCallFlag) {
                        if (connectionState) {
                            dismissProgressBar();
                            ApplicationManager.getInstance().cancelPendingRequests(TAG);
                            getSkillList();
                        } else {
                            dismissProgressBar();
                            binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
                        }
                    }
                }
            };

            IntentFilter networkIntentFilter = new IntentFilter();
            networkIntentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(networkChangeReceiver, networkIntentFilter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends selectedTeamList back under the same "teamList" key it was read from, then closes the
     * screen.
     */
    private void handleResponse() {
        try {

            Intent intent = new Intent();
            intent.putExtra("teamList", selectedTeamList);
            setResult(RESULT_OK, intent);
            finish();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleUiElement() {
        try {

            // Fires when the user picks an item and also after each setSelection in
            // populateRecruiterSpinner, so recruiterId follows the spinner, including the
            // placeholder at index 0.
            binding.spRecruiter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    recruiterId = ((ModuleDto) adapterView.getItemAtPosition(i)).getModuleId();
                    Log.e("recId", "" + recruiterId);

                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            binding.btnAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // In edit mode the entry at editPosition is changed in place and the button
                    // label returns to add. Otherwise a new entry is appended, and nothing checks
                    // whether that recruiter is already in the list.
                    int enteredPosition;
                    try {
                        enteredPosition = Integer.parseInt(binding.etPosition.getText().toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    if (isEdit) {
                        isEdit = false;
                        ModuleDto moduleDto = selectedTeamList.get(editPosition);
                        moduleDto.setModuleId(recruiterId);
                        // Integer.parseInt requires the position field to hold a whole number.
                        moduleDto.setPosition(enteredPosition);
                        selectedTeamList.set(editPosition, moduleDto);
                        populateSelectedList();
                        binding.btnAdd.setText(getResources().getString(R.string.add));
                    } else {
                        ModuleDto moduleDto = new ModuleDto();
                        moduleDto.setModuleId(recruiterId);
                        moduleDto.setPosition(enteredPosition);
                        selectedTeamList.add(moduleDto);
                        populateSelectedList();
                    }
                    hideKeyboard();
                    // Runs after either branch, putting the spinner back on the placeholder and
                    // emptying the position field for the next entry.
                    resetData();
                }
            });

            binding.rlInternet.btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.rlInternet.getRoot().setVisibility(View.GONE);
                    getSkillList();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initToolbar(String title) {
        try {

            binding.toolbar.toolbar.setTitle(Html.fromHtml(title));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // When languageId is 2, the toolbar uses the mirrored back icon and layout direction
            // 1, which is right-to-left. Any other value gets the normal icon and direction 0,
            // which is left-to-right.
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));
            binding.toolbar.toolbar.setLayoutDirection(languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? 1 : 0);

            binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void parseSearchList(JSONObject jsonObject) {
        try {

            // Set before the status is checked, so even a failed or 401 reply stops the
            // connectivity receiver from fetching again.
            masterServiceCallFlag = true;

            if (jsonObject != null && jsonObject.getBoolean("status")) {
                if (jsonObject.has("data") && !jsonObject.isNull("data")) {
                    // Only the "data" payload is decrypted. A true status with no data leaves the
                    // previous teamList and screen unchanged.
                    JSONObject response = CommonClass.decryptDecompress(context, jsonObject);
                    Log.i(TAG, response.toString());
                    teamList = new ArrayList<>();
                    ModuleDto dto = new ModuleDto();
                    dto.setModuleTitle(getResources().getString(R.string.select_spinner));
                    // The placeholder is added only when a "list" exists; without one, teamList
                    // stays empty and the spinner has no items.
                    if (response.has("list") && !response.isNull("list")) {
                        teamList.add(dto);
                        JSONArray jsonArray = response.getJSONArray("list");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject descObject = jsonArray.getJSONObject(i);
                            ModuleDto moduleDto = new ModuleDto();
                            if (descObject.has("userId") && !descObject.isNull("userId")) {
                                moduleDto.setModuleId(descObject.getInt("userId"));
                            }
                            moduleDto.setModuleTitle(descObject.has("name") && !descObject.isNull("name") ? descObject.getString("name") : "");
                            // Marks a recruiter as already chosen when any selected entry has the
                            // same module id. This is a linear scan for each recruiter, so n
                            // recruiters against m selected entries take up to n×m comparisons.
                            for (ModuleDto selectedModuleDto : selectedTeamList) {
                                if (selectedModuleDto.getModuleId() == moduleDto.getModuleId()) {
                                    moduleDto.setIsSelected(1);
                                    break;
                                }
                            }
                            // Stores the index in the JSON array, which is one less than the
                            // entry's index in teamList because of the placeholder; for example,
                            // the first recruiter sits at teamList index 1 with position 0.
                            moduleDto.setPosition(i);
                            teamList.add(moduleDto);
                        }
                    }
                    populateListView();
                    invalidateOptionsMenu();
                }
            } else {
                handleInvalidToken(jsonObject);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads a selected entry into the form for editing and relabels the button as save. The
     * spinner is rebuilt on the teamList index whose id matches, falling back to index 0, the
     * placeholder, when none does, and the position field shows the stored position.
     */
    private void populateData(ModuleDto dto) {
        try {
            binding.btnAdd.setText(getResources().getString(R.string.save_title));
            int selectedIndex = 0;
            for (int i = 0; i < teamList.size(); i++) {
                if (dto.getModuleId() == teamList.get(i).getModuleId()) {
                    selectedIndex = i;
                    break;
                }
            }
            populateRecruiterSpinner(selectedIndex);
            binding.etPosition.setText("" + dto.getPosition());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reveals the form once a reply has arrived, resets the spinner to the placeholder and draws
     * any entries that came in with the intent.
     */
    private void populateListView() {
        try {

            binding.lnMain.setVisibility(View.VISIBLE);
            populateRecruiterSpinner(0);
            if (selectedTeamList != null && !selectedTeamList.isEmpty()) {
                populateSelectedList();
            }
            invalidateOptionsMenu();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new adapter over teamList on every call rather than updating the old one.
     * ArrayAdapter shows each item through ModuleDto.toString, and the casts to TextView hold
     * because both android.R simple spinner layouts are single TextViews.
     */
    private void populateRecruiterSpinner(int selectedIndex) {

        try {

            ArrayAdapter<ModuleDto> arrayAdapter = new ArrayAdapter<ModuleDto>(this, android.R.layout.simple_spinner_item, teamList) {

                @Override
                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    View mView = super.getDropDownView(position, convertView, parent);
                    TextView mTextView = (TextView) mView;
                    mTextView.setTextSize(14);
                    return mView;
                }

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View mView = super.getView(position, convertView, parent);
                    TextView mTextView = (TextView) mView;
                    mTextView.setTextSize(14);
                    return mView;
                }
            };
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spRecruiter.setAdapter(arrayAdapter);
            // Selecting here triggers the spinner listener, which sets recruiterId to the chosen
            // item's id.
            binding.spRecruiter.setSelection(selectedIndex);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Redraws every selected row from scratch after each change, and always refreshes the options
     * menu so the submit item appears or disappears with the list.
     */
    private void populateSelectedList() {
        try {

            if (selectedTeamList == null || selectedTeamList.isEmpty()) {
                binding.lnSelectedMain.setVisibility(View.GONE);
            } else {
                binding.lnSelectedMain.setVisibility(View.VISIBLE);
                binding.lnSkills.removeAllViews();

                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                for (int i = 0; i < selectedTeamList.size(); i++) {

                    ModuleDto dto = selectedTeamList.get(i);
                    LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.new_selected_recruiter_list_item_tmpl, null);
                    TextView tvName = linearLayout.findViewById(R.id.tv_title);
                    TextView tvPosition = linearLayout.findViewById(R.id.tv_position);
                    ImageView ivEdit = linearLayout.findViewById(R.id.iv_edit);
                    ImageView ivClose = linearLayout.findViewById(R.id.iv_close);
                    // The row's name is looked up in teamList by module id. If the recruiter is
                    // not in teamList, for example before the reply arrives, the title keeps the
                    // template's own text.
                    for (int j = 0; j < teamList.size(); j++) {
                        ModuleDto skillDto = teamList.get(j);
                        if (dto.getModuleId() == skillDto.getModuleId()) {
                            tvName.setText(skillDto.getModuleTitle());
                            break;
                        }
                    }
                    tvPosition.setText("" + dto.getPosition());

                    // Each icon carries its row index as its tag. All rows are rebuilt after every
                    // change, so the tags always match the current indices.
                    ivClose.setTag(i);
                    ivClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int position = (int) v.getTag();
                            showRemoveDialog(position);

                        }
                    });

                    ivEdit.setTag(i);
                    ivEdit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Only prepares the edit; selectedTeamList changes when the add button
                            // is pressed.
                            isEdit = true;
                            int position = (int) v.getTag();
                            editPosition = position;
                            ModuleDto moduleDto = selectedTeamList.get(position);
                            populateData(moduleDto);
                        }
                    });

                    binding.lnSkills.addView(linearLayout);

                }
            }
            invalidateOptionsMenu();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void resetData() {
        try {

            populateRecruiterSpinner(0);
            binding.etPosition.setText("");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for confirmation in a dialog that cannot be dismissed by tapping outside, so the user
     * must choose yes or no. Yes removes the entry at the given index and redraws the rows.
     */
    private void showRemoveDialog(int position) {
        try {

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(getResources().getString(R.string.remove_alert_message));
            builder.setCancelable(false);

            builder.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                    ModuleDto dto = selectedTeamList.get(position);
                    if (dto.getModuleId() != 0) {
                        dto.setIsSelected(0);
                        for (ModuleDto teamDto : teamList) {
                            if (teamDto.getModuleId() == dto.getModuleId()) {
                                teamDto.setIsSelected(0);
                                break;
                            }
                        }
                    }
                    if (isEdit && position < editPosition) {
                        editPosition--;
                    } else if (isEdit && position == editPosition) {
                        isEdit = false;
                        binding.btnAdd.setText(getResources().getString(R.string.add));
                    }
                    selectedTeamList.remove(position);
                    populateSelectedList();

                }
            });

            builder.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });

            AlertDialog alertDialog = builder.create();
            alertDialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For INTENT_SKILL results, appends the single ModuleDto returned under "skillList"; other
     * request codes and cancelled results are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == INTENT_SKILL) {
                ModuleDto dto = (ModuleDto) data.getSerializableExtra("skillList");
                selectedTeamList.add(dto);
                populateSelectedList();
            }
        }
    }

    /**
     * onCreate never calls getSkillList, so the first fetch comes from the receiver registered
     * here.
     */
    @Override
    protected void onStart() {
        try {
            super.onStart();
            handleNetworkReceiver();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        try {
            super.onStop();
            if (networkChangeReceiver != null) {
                unregisterReceiver(networkChangeReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_form_submit, menu);
        return true;
    }

    /**
     * Runs after each invalidateOptionsMenu. The save item is always hidden, and submit, labelled
     * with the select string and an arrow, is shown only while at least one entry is selected.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        MenuItem itemSubmit = menu.findItem(R.id.submit);
        MenuItem itemSave = menu.findItem(R.id.save);
        itemSave.setVisible(false);
        itemSubmit.setTitle(getResources().getString(R.string.select) + " ->");
        itemSubmit.setVisible(selectedTeamList != null && !selectedTeamList.isEmpty());
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Save is consumed without any action; submit returns the list and closes the screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.save:
                return true;
            case R.id.submit:
                handleResponse();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
