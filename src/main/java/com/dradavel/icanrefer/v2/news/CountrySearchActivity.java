/*
 * Shows a searchable list of countries fetched from the server and lets the user tick several of
 * them, then returns the ticked ones to the calling screen. The caller's current selection arrives
 * under the "permitList" extra, is used to pre-tick matching rows, and is sent back under the same
 * key. No request is made in onCreate. The list is first loaded by the connectivity receiver
 * registered in onStart, or by the retry button. masterServiceCallFlag stays false until a
 * response has been parsed, and while it is false every connectivity change cancels pending
 * requests and fetches again.
 */
package com.dradavel.icanrefer.v2.news;

import java.net.HttpURLConnection;
import com.dradavel.icanrefer.utils.AppConstant;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Filter;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityWorkPermitCountrySearchBinding;
import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.ApplicationManager;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.NetworkChangeReceiver;
import com.dradavel.icanrefer.utils.NetworkUtil;
import com.dradavel.icanrefer.v2.news.viewmodel.NewsViewModel;
import com.dradavel.icanrefer.v2.resumebank.adapter.ResumeRoleListAdapter;
import com.dradavel.icanrefer.v2.resumebank.listener.SkillListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as the SkillListener for ResumeRoleListAdapter, so row taps reach selectItem with the
 * tapped item and its position.
 */
public class CountrySearchActivity extends SubModuleActivity implements SkillListener {

    /**
     * Used as the request tag when pending requests are cancelled on a connectivity change.
     */
    private final String TAG = CountrySearchActivity.this.getClass().getSimpleName();
    /**
     * Built fresh from each response; every entry's position equals its index, which selectItem
     * relies on when it writes the item back.
     */
    private ArrayList<ModuleDto> workPermitCountryList;

    /**
     * Starts as the caller's selection (or empty), is changed in place by selectItem, and is
     * returned unchanged in structure by handleResponse.
     */
    private ArrayList<ModuleDto> selecetdWorkPermitCountryList;

    private final Context context = this;

    private LinearLayoutManager linearLayoutManager;

    public int totalCount;

    private ResumeRoleListAdapter workPermitListAdapter;

    /**
     * False while no response has been parsed yet; the network receiver only refetches in that
     * state.
     */
    private boolean masterServiceCallFlag;

    private String title;

    /**
     * Registered in onStart and unregistered in onStop, so it only reacts while the screen is
     * visible.
     */
    private BroadcastReceiver networkChangeReceiver;

    private ActivityWorkPermitCountrySearchBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data binding must be set before anything else touches binding fields.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_work_permit_country_search);
        initialiseProgressBar(R.id.ln_progressbar);
        // getIntentValues also sets up the toolbar, so it has to run after the binding exists.
        getIntentValues();
        // Sets the layout manager before any adapter is attached in populateListView.
        designUiElement();
        handleUiElement();
    }

    private void designUiElement() {
        try {

            linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.lvList.setLayoutManager(linearLayoutManager);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getIntentValues()
    {
        try {
            Intent intent = getIntent();
            // The extra is absent when the caller has no selection yet, which gives null here.
            selecetdWorkPermitCountryList = (ArrayList<ModuleDto>) intent.getSerializableExtra("permitList");

            if(selecetdWorkPermitCountryList == null)
                selecetdWorkPermitCountryList = new ArrayList<>();

            title = intent.getStringExtra("title");
            // A missing or whitespace-only title falls back to the work permit country string.
            if (title == null || title.trim().length() == 0)
                title = getResources().getString(R.string.work_permit_country);

            initToolbar();

        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Hides the save item and shows submit as "Select ->", so the menu and the select button
        // do the same thing.
        MenuItem item = menu.findItem(R.id.submit);
        MenuItem save = menu.findItem(R.id.save);
        save.setVisible(false);
        item.setTitle(getResources().getString(R.string.select) + " ->");
        item.setVisible(true);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_form_submit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId())
        {
            case R.id.save: return true;
            // Returns the current selection and closes the screen; save is swallowed with no
            // action.
            case R.id.submit: handleResponse(); return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void getWorkPermitList()
    {
        try {
            if (AppUtils.isConnectedToInternet(context)) {
                // Marks the load as still pending, so a connectivity change before the response
                // triggers another fetch.
                masterServiceCallFlag = false;

                binding.rlInternet.getRoot().setVisibility(View.GONE);

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("dval", -137);
                jsonObject.put("isICR", 1);
                jsonObject.put("isCVMine", 0);
                showProgressBar();

                // The encrypted form replaces the plain object, and only that form is sent.
                jsonObject = CommonClass.getEncryptedObject(context, jsonObject);

                // The language and token go in the query string, next to the same isICR and
                // isCVMine values that are in the body.
                String url = AppUrlManager.getAPIUrl() + "icr/countryList" + "?" + "lngId" + "=" + languageId + "&isICR=1&isCVMine=0" + "&" + "token" + "=" + token;
                // The LiveData is observed with this activity as owner, so the callback stops once
                // the activity is destroyed.
                new NewsViewModel().getCountryList(CountrySearchActivity.this, url, AppConstant.REST_CALL_POST, jsonObject).observe(this, jsonObject1 -> {
                    dismissProgressBar();
                    parseWorkPermitList(jsonObject1);
                });
            } else {

                binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A 401 code ends the session and closes the screen. Any other code shows the server's
     * message. If the object lacks "code", getInt throws and the catch means nothing is shown.
     */
    private void handleInvalidToken(JSONObject jsonObject)
    {
        try {
            int code = jsonObject.getInt("code");
            if(code == HttpURLConnection.HTTP_UNAUTHORIZED)
            {
                CommonClass.logoutSession(context);
                finish();
            }
            else
            {
                CommonClass.showToastMessage(context, binding.rootView, jsonObject.getString("message"), Toast.LENGTH_SHORT);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void parseWorkPermitList(JSONObject jsonObject)
    {
        try {

            // Set before the status check, so a failed response also stops the receiver from
            // refetching.
            masterServiceCallFlag = true;

            if(jsonObject != null && jsonObject.getBoolean("status"))
            {
                // Without "data", the list is not rebuilt and populateListView shows whatever list
                // is already held, or the no-data view.
                if (jsonObject.has("data") && !jsonObject.isNull("data")) {

                    // The decrypted payload replaces the envelope, and "countryList" is read from
                    // it.
                    jsonObject = CommonClass.decryptDecompress(context, jsonObject);

                    workPermitCountryList = new ArrayList<>();

                    if (jsonObject.has("countryList") && !jsonObject.isNull("countryList")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("countryList");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            ModuleDto moduleDto = new ModuleDto();

                            // When "countryId" is missing or null, the ModuleDto keeps its default
                            // id.
                            if (jsonObject1.has("countryId") && !jsonObject1.isNull("countryId"))
                                moduleDto.setModuleId(jsonObject1.getInt("countryId"));

                            moduleDto.setModuleTitle(jsonObject1.has("title") && !jsonObject1.isNull("title") ? jsonObject1.getString("title") : "");

                            // Mark countries that were already selected by the caller
                            for (ModuleDto moduleDto1 : selecetdWorkPermitCountryList) {

                                // For example, if the caller passed a country with id 5 and the
                                // response holds id 5, that row is created already ticked; the
                                // loop stops at the first match.
                                if (moduleDto1.getModuleId() == moduleDto.getModuleId()) {
                                    moduleDto.setIsSelected(1);
                                    break;
                                }

                            }

                            // The index is stored so selectItem can put the item back at the same
                            // slot.
                            moduleDto.setPosition(i);
                            workPermitCountryList.add(moduleDto);
                        }
                    }
                }

                // Runs for every response with a true status, even one without "data".
                populateListView();

            }else
            {
                handleInvalidToken(jsonObject);
            }

        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Makes the main area and select button visible and switches between the list and the no-data
     * text. A new adapter is built over the full list each time, which also drops any active
     * filter.
     */
    private void populateListView()
    {
        try {
            binding.lnMain.setVisibility(View.VISIBLE);
            binding.btnSelect.setVisibility(View.VISIBLE);
            if (workPermitCountryList != null && !workPermitCountryList.isEmpty()) {
                binding.lvList.setVisibility(View.VISIBLE);
                binding.tvNoData.setVisibility(View.GONE);
                workPermitListAdapter = new ResumeRoleListAdapter(context, workPermitCountryList, CountrySearchActivity.this);
                binding.lvList.setAdapter(workPermitListAdapter);

            } else {

                binding.lvList.setVisibility(View.GONE);
                binding.tvNoData.setVisibility(View.VISIBLE);
            }

        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void handleUiElement() {
        try {

            // Filtering is delegated to the adapter's Filter; this activity only toggles the empty
            // view.
            binding.svSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String s) {

                    hideKeyboard();

                    // Returning false leaves the default submit handling to the SearchView once
                    // the keyboard is hidden.
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String s) {

                    // A non-empty query filters only once an adapter exists, because typing before
                    // the list arrives has nothing to filter.
                    if (s.length() > 0 && workPermitListAdapter != null) {
                        // The count is read once the filter has published its result.
                        workPermitListAdapter.getFilter().filter(s, new Filter.FilterListener() {
                            @Override
                            public void onFilterComplete(int count) {

                                if (workPermitListAdapter.getItemCount() > 0) {
                                    binding.lvList.setVisibility(View.VISIBLE);
                                    binding.tvNoData.setVisibility(View.GONE);

                                } else {
                                    binding.lvList.setVisibility(View.GONE);
                                    binding.tvNoData.setVisibility(View.VISIBLE);

                                }

                            }
                        });
                    } else if (workPermitListAdapter != null) {
                        // Clearing the query rebuilds the adapter over the full list, restoring
                        // every row.
                        populateListView();
                    }
                    return false;
                }
            });

            // Same result as the menu's submit item.
            binding.btnSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handleResponse();
                }
            });

            binding.rlInternet.btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Hides the offline panel first; getWorkPermitList shows it again if the
                    // device is still offline.
                    binding.rlInternet.getRoot().setVisibility(View.GONE);
                    getWorkPermitList();

                }
            });


        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void initToolbar() {
        try {

            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // Language id 2 gets the right-to-left back icon and toolbar direction; every other id
            // is left to right.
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

    @Override
    protected void onStart() {

        try
        {

            super.onStart();

            // A new receiver is created and registered on every start, matching the unregister in
            // onStop.
            handleNetworkReceiver();

        }catch (Exception e)
        {
            e.printStackTrace();
        }


    }

    @Override
    protected void onStop() {

        try {
            super.onStop();

            // The null check covers a stop where registration threw before the field was set.
            if (networkChangeReceiver != null)
                unregisterReceiver(networkChangeReceiver);
        }catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    private void handleNetworkReceiver()
    {
        try {


            networkChangeReceiver = new NetworkChangeReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {

                    boolean internetStatus = NetworkUtil.getConnectivityStatusString(context);

                    // Once a response has been parsed, connectivity changes are ignored.
                    if (!masterServiceCallFlag) {
                        if (internetStatus) {

                            dismissProgressBar();

                            // Drops any request still tagged with this screen before issuing a
                            // fresh one, so two responses don't both populate the list.
                            ApplicationManager.getInstance().cancelPendingRequests(TAG);

                            getWorkPermitList();

                        } else {

                            dismissProgressBar();

                            // Offline: the spinner is cleared and the retry panel is shown.
                            binding.rlInternet.getRoot().setVisibility(View.VISIBLE);

                        }
                    }

                }
            };

            IntentFilter intentFilter = new IntentFilter();
            // CONNECTIVITY_ACTION is the only action listened for.
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(networkChangeReceiver, intentFilter);
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Returns the selection under the same "permitList" key it was received with, with RESULT_OK.
     */
    private void handleResponse()
    {
        try {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("permitList", selecetdWorkPermitCountryList);
            setResult(RESULT_OK, returnIntent);
            finish();
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Toggles the tapped country. 0 becomes 1 and it is added to the selection; 1 becomes 0 and it
     * is removed. The item is written back at its position.
     */
    @Override
    public void selectItem(ModuleDto dto, int position) {

        try {

            if (dto.getIsSelected() == 0)
            {
                dto.setIsSelected(1);
                workPermitCountryList.set(position, dto);
                selecetdWorkPermitCountryList.add(dto);
            }
            else
            {
                dto.setIsSelected(0);
                workPermitCountryList.set(position, dto);
                selecetdWorkPermitCountryList.remove(dto);
            }

            // Redraws every row so the tick state matches isSelected.
            workPermitListAdapter.notifyDataSetChanged();
            // Rebuilds the menu through onPrepareOptionsMenu after each toggle.
            invalidateOptionsMenu();

        }catch (Exception e)
        {
            e.printStackTrace();
        }

    }
}
