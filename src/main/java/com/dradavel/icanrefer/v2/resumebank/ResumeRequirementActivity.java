/*
 * Loads a requirement list from the server, shows it in a searchable list where the user can pick
 * one row, and returns the picked requirement to the caller as the activity result. onCreate reads
 * an optional preselected requirement and wires the search box and retry button. The first fetch
 * starts from the connectivity receiver registered in onStart, or from the retry button. The
 * response observer hands the JSON to parseSearchList, which rebuilds requirementList and calls
 * populateListView to attach a fresh adapter. The adapter reports taps through selectItem, which
 * moves the single selection flag and refreshes the menu, and the submit item then returns
 * selectedRequirementDto through handleResponse.
 */
package com.dradavel.icanrefer.v2.resumebank;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Filter;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityResumeRequirementBinding;
import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.ApplicationManager;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.NetworkChangeReceiver;
import com.dradavel.icanrefer.utils.NetworkUtil;
import com.dradavel.icanrefer.v2.resumebank.adapter.ResumeReqListAdapter;
import com.dradavel.icanrefer.v2.resumebank.dto.RequirementDto;
import com.dradavel.icanrefer.v2.resumebank.listener.ReqListener;
import com.dradavel.icanrefer.v2.resumebank.viewmodel.ResumeBankViewModel;

import java.net.HttpURLConnection;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ResumeRequirementActivity extends SubModuleActivity implements ReqListener {

    /**
     * Used as the log tag and as the tag whose pending requests the connectivity receiver cancels
     * before it fetches again.
     */
    private final String TAG = ResumeRequirementActivity.class.getSimpleName();
    private static final int INTENT_SKILL = 2001;
    private BroadcastReceiver networkChangeReceiver;
    /**
     * Captured when the activity object is built, so it always refers to this activity.
     */
    private final Context context = ResumeRequirementActivity.this;
    private ActivityResumeRequirementBinding binding;
    private ResumeBankViewModel resumeBankViewModel;
    /**
     * Holds the chosen requirement: first the intent extra or a blank dto, later the list row
     * tapped in selectItem. parseSearchList matches rows against its productCode, and
     * handleResponse returns it.
     */
    private RequirementDto selectedRequirementDto;
    private ArrayList<RequirementDto> requirementList;
    private ResumeReqListAdapter resumeReqListAdapter;
    /**
     * Set false when a fetch starts and true once any response is parsed; the receiver only
     * fetches while it is false, so once a response has arrived, later connectivity changes stop
     * refetching, while the retry button ignores it.
     */
    private boolean masterServiceCallFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before the progress bar is looked up by id, and
        // getIntentValue must run before any fetch because it creates the view model that
        // getSkillList uses.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_resume_requirement);
        initialiseProgressBar(R.id.ln_progressbar);
        getIntentValue();
        handleUiElement();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_form_submit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // Save is consumed with no action; onPrepareOptionsMenu keeps it hidden anyway.
            case R.id.save:
                return true;
            case R.id.submit:
                handleResponse();
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem submitMenu = menu.findItem(R.id.submit);
        menu.findItem(R.id.save).setVisible(false);
        submitMenu.setTitle(getResources().getString(R.string.select) + " ->");
        // Submit shows only when the current selection carries flag 1; selectItem and
        // populateListView call invalidateOptionsMenu so this check runs again after every change.
        submitMenu.setVisible((null != selectedRequirementDto && selectedRequirementDto.getIsSelected() == 1));
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onStart() {
        try {
            super.onStart();

            // Registered on every start and unregistered in onStop, so only one registration is
            // live while the activity is visible.
            handleNetworkReceiver();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        try {
            super.onStop();

            if (null != networkChangeReceiver)
                unregisterReceiver(networkChangeReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getIntentValue() {
        try {
            // The provider scopes the view model to this activity.
            resumeBankViewModel = new ViewModelProvider(this).get(ResumeBankViewModel.class);
            if (getIntent().hasExtra("selectedRequirementDto")) {
                selectedRequirementDto = (RequirementDto) getIntent().getSerializableExtra("selectedRequirementDto");
            }
            // The fallback keeps later dereferences safe, such as the productCode comparison in
            // parseSearchList, which has no null check.
            if (null == selectedRequirementDto)
                selectedRequirementDto = new RequirementDto();

            // Starts empty; each parsed response replaces its rows.
            requirementList = new ArrayList<>();

            String title = getResources().getString(R.string.requirement);
            initToolbar(title);
            // The hint is built from three string resources around the title, giving the pattern
            // find, title, by name.
            binding.svSearch.setQueryHint(getResources().getString(R.string.find) + " " + title + " " + getResources().getString(R.string.by_name));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getSkillList() {
        try {
            if (AppUtils.isConnectedToInternet(context)) {
                // Cleared before the request so that a connectivity change while the request is
                // pending still lets the receiver cancel and reissue it.
                masterServiceCallFlag = false;
                binding.rlInternet.getRoot().setVisibility(View.GONE);

                JSONObject postObject = new JSONObject();
                // The search text is sent empty; text filtering is done locally through the
                // adapter's filter.
                postObject.put("search", "");
                postObject.put("isICR", 1);
                postObject.put("isCVMine", 0);
                // Only the encrypted copy of the body is sent; the URL repeats the isICR and
                // isCVMine values and adds the language id and token held by the superclass.
                JSONObject postObjectEn = CommonClass.getEncryptedObject(context, postObject);

                showProgressBar();
                String url = AppUrlManager.getAPIUrl() + "icr/get_searchpage_joblist" + "?lngId=" + languageId + "&isICR=1&isCVMine=0&token=" + token;
                // Observing with this activity as owner ties delivery to its lifecycle; each
                // delivery hides the progress bar and then parses the JSON.
                LiveData<JSONObject> resultResponseLiveData = resumeBankViewModel.getResumeList(context, url, AppConstant.REST_CALL_POST, postObjectEn);
                resultResponseLiveData.observe(this, new Observer<JSONObject>() {
                    @Override
                    public void onChanged(JSONObject jsonObject) {
                        dismissProgressBar();

                        parseSearchList(jsonObject);
                    }
                });
            } else {
                // Offline: no request is made and the flag stays false, so the receiver fetches
                // once connectivity returns.
                binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleInvalidToken(JSONObject jsonObject) {
        try {
            // A missing code, or a null object passed on from parseSearchList, throws here; the
            // catch only prints it, so nothing is shown to the user.
            int code = jsonObject.getInt("code");
            // HTTP 401 ends the session and closes the screen; any other code shows the server's
            // message as a short toast.
            if (code == HttpURLConnection.HTTP_UNAUTHORIZED) {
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
            networkChangeReceiver = new NetworkChangeReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    boolean status = NetworkUtil.getConnectivityStatusString(context);

                    if (!masterServiceCallFlag) {
                        // A true status leads to a fresh fetch; false shows the no-internet panel
                        // instead.
                        if (status) {
                            dismissProgressBar();
                            // Drops any queued request under this TAG before getSkillList issues a
                            // new one.
                            ApplicationManager.getInstance().cancelPendingRequests(TAG);
                            getSkillList();
                        } else {
                            dismissProgressBar();
                            binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
                        }
                    }
                }
            };

            IntentFilter intentFilter = new IntentFilter();
            // This action string is the platform connectivity change broadcast.
            intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");

            registerReceiver(networkChangeReceiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleResponse() {
        try {
            Intent intent = new Intent();
            // The result uses the same extra key that getIntentValue reads, so a caller can pass
            // the returned dto back in to preselect that row.
            intent.putExtra("selectedRequirementDto", selectedRequirementDto);
            setResult(RESULT_OK, intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleUiElement() {
        try {
            binding.svSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // Submitting only hides the keyboard, because filtering already runs on each
                    // text change; returning false leaves the SearchView's default handling in
                    // place.
                    hideKeyboard();
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    // Non-empty text filters the current adapter. Empty text rebuilds the adapter
                    // from the full requirementList through populateListView, which restores every
                    // row after a search is cleared.
                    if (newText.length() > 0 && null != resumeReqListAdapter) {
                        // The count is read once the filter has published its result.
                        resumeReqListAdapter.getFilter().filter(newText, new Filter.FilterListener() {
                            @Override
                            public void onFilterComplete(int count) {
                                // The item count is read after the filter has published its
                                // result; the count argument is not used.
                                if (resumeReqListAdapter.getItemCount() <= 0) {
                                    binding.lvList.setVisibility(View.GONE);
                                    binding.tvNoData.setVisibility(View.VISIBLE);
                                } else {
                                    binding.lvList.setVisibility(View.VISIBLE);
                                    binding.tvNoData.setVisibility(View.GONE);
                                }
                            }
                        });
                    } else if (null != resumeReqListAdapter) {
                        populateListView();
                    }
                    return false;
                }
            });
            binding.rlInternet.btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The panel is hidden first; getSkillList shows it again if the device is
                    // still offline.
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
            // Html.fromHtml renders any markup in the title string resource.
            binding.toolbar.toolbar.setTitle(Html.fromHtml(title));
            setSupportActionBar(binding.toolbar.toolbar);

            // Safe to dereference because setSupportActionBar has just installed the toolbar.
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            Drawable drawable;
            // Arabic uses the mirrored back icon and a right-to-left toolbar; every other language
            // uses the plain icon and left-to-right.
            if (languageId == AppConstant.LANGUAGE_TYPE_ARABIC)
                drawable = ContextCompat.getDrawable(context, R.drawable.ic_action_back_rtl);
            else
                drawable = ContextCompat.getDrawable(context, R.drawable.ic_action_back);

            binding.toolbar.toolbar.setNavigationIcon(drawable);
            if (languageId == AppConstant.LANGUAGE_TYPE_ARABIC)
                binding.toolbar.toolbar.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            else
                binding.toolbar.toolbar.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Back does not call setResult, so the caller receives the default cancelled
                    // result and no dto.
                    onBackPressed();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void parseSearchList(JSONObject jsonObject) {
        try {
            // Set before any check, so even a failed or empty response stops the receiver from
            // fetching again.
            masterServiceCallFlag = true;
            // Check for status
            if (jsonObject != null && jsonObject.getBoolean("status")) {
                if (jsonObject.has("data") && !jsonObject.isNull("data")) {
                    // From here on every key is read from the decrypted object, not from the raw
                    // response.
                    jsonObject = CommonClass.decryptDecompress(context, jsonObject);
                    Log.i(TAG, jsonObject.toString());

                    // Check for list data
                    if (jsonObject.has("list") && !jsonObject.isNull("list")) {
                        JSONArray list = jsonObject.getJSONArray("list");
                        // A later response (retry or reconnect) replaces the rows, so positions
                        // stay equal to list indexes.
                        requirementList.clear();
                        for (int i = 0; i < list.length(); i++) {
                            JSONObject jObject = list.getJSONObject(i);
                            RequirementDto requirementDto = new RequirementDto();

                            // A missing productCode leaves the dto's own default in place.
                            if (jObject.has("productCode") && !jObject.isNull("productCode")) {
                                requirementDto.setProductCode(jObject.getInt("productCode"));
                            }

                            // Missing or null text fields become empty strings, so the adapter
                            // never receives null for these.
                            if (!jObject.has("productName") || jObject.isNull("productName")) {
                                requirementDto.setProductName("");
                            } else {
                                requirementDto.setProductName(jObject.getString("productName"));
                            }

                            if (!jObject.has("productCodeText") || jObject.isNull("productCodeText")) {
                                requirementDto.setProductCodeText("");
                            } else {
                                requirementDto.setProductCodeText(jObject.getString("productCodeText"));
                            }


                            // Every row gets a skill list, left empty when keySkills is missing or
                            // null.
                            ArrayList<ModuleDto> skillList = new ArrayList<>();
                            if (jObject.has("keySkills") && !jObject.isNull("keySkills")) {
                                JSONArray skillArray = jObject.getJSONArray("keySkills");
                                for (int j = 0; j < skillArray.length(); j++) {
                                    JSONObject skillObject = skillArray.getJSONObject(j);
                                    ModuleDto moduleDto = new ModuleDto();

                                    // A missing skillCode leaves the module id at the dto's
                                    // default, while a missing title becomes an empty string.
                                    if (skillObject.has("skillCode") && !skillObject.isNull("skillCode")) {
                                        moduleDto.setModuleId(skillObject.getInt("skillCode"));
                                    }


                                    if (!skillObject.has("title") || skillObject.isNull("title")) {
                                        moduleDto.setModuleTitle("");
                                    } else {
                                        moduleDto.setModuleTitle(skillObject.getString("title"));
                                    }

                                    skillList.add(moduleDto);
                                }
                            }
                            requirementDto.setSkillList(skillList);

                            if (!jObject.has("expFrom") || jObject.isNull("expFrom")) {
                                requirementDto.setExpFrom("");
                            } else {
                                requirementDto.setExpFrom(jObject.getString("expFrom"));
                            }

                            if (!jObject.has("expTo") || jObject.isNull("expTo")) {
                                requirementDto.setExpTo("");
                            } else {
                                requirementDto.setExpTo(jObject.getString("expTo"));
                            }

                            if (!jObject.has("noticePeriodFrom") || jObject.isNull("noticePeriodFrom")) {
                                requirementDto.setNoticePeriodFrom("");
                            } else {
                                requirementDto.setNoticePeriodFrom(jObject.getString("noticePeriodFrom"));
                            }

                            if (!jObject.has("noticePeriodTo") || jObject.isNull("noticePeriodTo")) {
                                requirementDto.setNoticePeriodTo("");
                            } else {
                                requirementDto.setNoticePeriodTo(jObject.getString("noticePeriodTo"));
                            }

                            // Marks the preselected row. For example, if the caller passed
                            // productCode 5, the row whose productCode is 5 gets flag 1.
                            // selectedRequirementDto itself keeps the object and flag it arrived
                            // with.
                            if (selectedRequirementDto.getProductCode() == requirementDto.getProductCode()) {
                                requirementDto.setIsSelected(1);
                            }
                            // The position stored here is the index in the server list and equals
                            // the index in requirementList only because the list is cleared for
                            // each response; selectItem writes back through
                            // requirementList.set(getPosition()), so it must stay aligned.
                            requirementDto.setPosition(i);
                            requirementList.add(requirementDto);
                        }
                    }
                    // Runs for every response that carried data, including an empty list.
                    populateListView();
                }
            } else {
                handleInvalidToken(jsonObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void populateListView() {
        try {
            // The main layout stays hidden until the first data response or a cleared search.
            binding.lnMain.setVisibility(View.VISIBLE);
            if (null != requirementList && !requirementList.isEmpty()) {
                binding.lvList.setVisibility(View.VISIBLE);
                binding.tvNoData.setVisibility(View.GONE);
                // A new adapter over the same list instance replaces any filtered one, so an
                // earlier filter no longer applies.
                resumeReqListAdapter = new ResumeReqListAdapter(context, requirementList, this);
                binding.lvList.setAdapter(resumeReqListAdapter);
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
                mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                binding.lvList.setLayoutManager(mLayoutManager);
            } else {
                binding.lvList.setVisibility(View.GONE);
                binding.tvNoData.setVisibility(View.VISIBLE);
            }

            // Rows may now carry a selection flag, so the submit item's visibility is checked
            // again.
            invalidateOptionsMenu();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void selectItem(RequirementDto requirementDto, int pos) {
        try {
            // Selecting an unselected row clears every other row first, so at most one row is
            // selected from a tap; tapping the selected row clears its flag and that of
            // selectedRequirementDto, which onPrepareOptionsMenu then reads as deselected.
            if (requirementDto.getIsSelected() == 0) {
                // Every flag is cleared first; set(i, dto) stores the same object back at its own
                // index.
                for (int i = 0; i < requirementList.size(); i++) {
                    RequirementDto dto = requirementList.get(i);
                    dto.setIsSelected(0);
                    requirementList.set(i, dto);
                }

                requirementDto.setIsSelected(1);
                // Writes back at the row's stored position rather than pos, so the object lands at
                // its index in requirementList.
                requirementList.set(requirementDto.getPosition(), requirementDto);
                // From now on the selection is the list row object itself, so later changes to its
                // flag are seen by onPrepareOptionsMenu.
                selectedRequirementDto = requirementDto;
            } else {
                requirementDto.setIsSelected(0);
                // Both objects are cleared because the selection may still be the separate dto
                // from the intent and not this row.
                selectedRequirementDto.setIsSelected(0);
                requirementList.set(requirementDto.getPosition(), requirementDto);
            }
            // A full refresh is needed because the loop may have changed flags on many rows.
            resumeReqListAdapter.notifyDataSetChanged();

            invalidateOptionsMenu();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
