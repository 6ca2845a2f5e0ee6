/*
 * An Android screen that loads a university list from the server and lets the user tick entries,
 * search them, or add a typed name the search did not find. The picks go back to the caller as a
 * result. onCreate binds the layout, reads the preselected list from the intent and wires the
 * listeners. The list itself is only fetched by the connectivity receiver registered in onStart or
 * by the retry button. Responses become ModuleDto items in universityList, marked against
 * selectedUniversity by id. selectItem toggles entries, and handleResponse returns
 * selectedUniversity with RESULT_OK.
 */
package com.dradavel.icanrefer.v2.jobmanagerutils;

import java.net.HttpURLConnection;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityJobUniversityBinding;
import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.ApplicationManager;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.NetworkChangeReceiver;
import com.dradavel.icanrefer.utils.NetworkUtil;
import com.dradavel.icanrefer.v2.jobmanagerutils.adapter.JobUniversityListAdapter;
import com.dradavel.icanrefer.v2.jobmanagerutils.viewmodel.JobViewModel;
import com.dradavel.icanrefer.v2.resumebank.listener.SkillListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class JobUniversityActivity extends SubModuleActivity implements SkillListener {

    /**
     * Used as the tag under which ApplicationManager is asked to cancel pending requests before a
     * refetch.
     */
    private final String TAG = JobUniversityActivity.class.getSimpleName();
    private String searchText;
    /**
     * Holds the activity itself, so it can serve both as a Context and, by cast, as the
     * LifecycleOwner for observing the view model.
     */
    private final Context context;
    /**
     * False while no response has been parsed; the connectivity receiver reacts only in that
     * state. parseSearchList sets it to true on any response, and getSkillList resets it to false.
     */
    private boolean masterServiceCallFlag;
    private ActivityJobUniversityBinding binding;
    private BroadcastReceiver networkChangeReceiver;
    private JobViewModel jobViewModel;
    /**
     * selectedUniversity is the result returned to the caller and starts from the intent extra;
     * universityList is rebuilt from scratch on each parsed response.
     */
    private ArrayList<ModuleDto> selectedUniversity, universityList;
    private JobUniversityListAdapter jobUniversityListAdapter;

    /**
     * searchText starts empty, so it is never null before the first search.
     */
    public JobUniversityActivity() {
        context = this;
        searchText = "";
    }

    private void getIntentValues() {
        try {
            // The view model is created here, so getSkillList must not run before onCreate has
            // called this method.
            jobViewModel = new ViewModelProvider(this).get(JobViewModel.class);
            selectedUniversity = (ArrayList<ModuleDto>) getIntent().getSerializableExtra("selectedUniversityList");
            // A missing extra becomes an empty list, so later add, remove and iteration calls do
            // not need null checks.
            if (selectedUniversity == null)
                selectedUniversity = new ArrayList<>();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends an empty search term, so the server is asked for the whole list; narrowing happens
     * locally through the adapter filter.
     */
    private void getSkillList() {
        try {
            if (AppUtils.isConnectedToInternet(context)) {
                // Marks a request as in flight, so the receiver may trigger another fetch until a
                // response has been parsed.
                masterServiceCallFlag = false;
                binding.rlInternet.getRoot().setVisibility(View.GONE);
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("search", "");
                JSONObject jsonRequest = CommonClass.getEncryptedObject(context, jsonObject);
                showProgressBar();
                // languageId and token are inherited fields; they select the language and
                // authorise the call.
                String urlString = AppUrlManager.getAPIUrl() + "icr/searchUniversity?lngId=" + languageId + "&isICR=1&isCVMine=0&token=" + token;
                jobViewModel.getAssessmentList(context, urlString, AppConstant.REST_CALL_POST, jsonRequest).observe((LifecycleOwner) context, new Observer<JSONObject>() {
                    @Override
                    public void onChanged(@Nullable JSONObject jsonObject) {
                        // Each emission, including a null one, is passed to parseSearchList, where
                        // null counts as a failed status.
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

    private void handleInvalidToken(JSONObject response) {
        try {
            int statusCode = response.getInt("code");
            // A 401 code logs the session out and closes the screen; any other failure shows the
            // server's message as a toast.
            if (statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                CommonClass.logoutSession(context);
                finish();
            } else {
                CommonClass.showToastMessage(context, binding.rootView, response.getString("message"), Toast.LENGTH_SHORT);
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
                    // Once a response has been parsed, connectivity changes are ignored, so a
                    // reconnect does not reload a list the user is already using.
                    if (!masterServiceCallFlag) {
                        if (status) {
                            dismissProgressBar();
                            // Pending requests under this screen's tag are cancelled before a new
                            // fetch starts, so only the new request feeds the list.
                            ApplicationManager.getInstance().cancelPendingRequests(JobUniversityActivity.this.TAG);
                            getSkillList();
                        } else {
                            dismissProgressBar();
                            binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
                        }
                    }
                }
            };
            // A new receiver is created and registered on every onStart; onStop unregisters it,
            // which keeps registrations paired.
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(networkChangeReceiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The Yes button, the Select button and the submit menu item all end here, returning the same
     * list under the key "universityList".
     */
    private void handleResponse() {
        try {
            Intent intent = new Intent();
            intent.putExtra("universityList", selectedUniversity);
            setResult(Activity.RESULT_OK, intent);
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
                    hideKeyboard();
                    return false;
                }

                @Override
                public boolean onQueryTextChange(final String newText) {
                    // A non-empty query filters the adapter. An empty query rebuilds the full list
                    // through populateListView, which discards any filter.
                    if (newText.length() > 0 && jobUniversityListAdapter != null) {
                        // getItemCount is read once the adapter's asynchronous filter has
                        // published its results.
                        jobUniversityListAdapter.getFilter().filter(newText, count -> {
                                // Zero matches shows the no-data text together with the Yes/No
                                // buttons, offering to add the query as a new university.
                                if (jobUniversityListAdapter.getItemCount() <= 0) {
                                    binding.lvList.setVisibility(View.GONE);
                                    binding.tvNoData.setVisibility(View.VISIBLE);
                                    binding.lnButton.setVisibility(View.VISIBLE);
                                    // searchText is only recorded when the filter finds nothing.
                                    // The Yes button replaces it with the query shown when it is
                                    // pressed and adds that text as a new university.
                                    searchText = newText;
                                } else {
                                    binding.lvList.setVisibility(View.VISIBLE);
                                    binding.tvNoData.setVisibility(View.GONE);
                                    binding.lnButton.setVisibility(View.GONE);
                                }
                        });
                    } else {
                        if (jobUniversityListAdapter != null) {
                            populateListView();
                        }
                    }
                    return false;
                }
            });

            binding.btnYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clearing the query afterwards also fires onQueryTextChange with empty text,
                    // which restores the full list before the screen finishes.
                    searchText = binding.svSearch.getQuery().toString();
                    binding.svSearch.setQuery("", false);
                    // A blank or whitespace-only query such as "  " trims to empty, so nothing is
                    // added and the screen stays open.
                    if (searchText.trim().isEmpty())
                        return;
                    // The added entry carries only a title; no id is set, so it matches no server
                    // item by id.
                    ModuleDto moduleDTO = new ModuleDto();
                    moduleDTO.setModuleTitle(searchText);
                    selectedUniversity.add(moduleDTO);
                    handleResponse();
                }
            });

            binding.btnNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clearing the query restores the full list through onQueryTextChange.
                    binding.svSearch.setQuery("", false);
                }
            });

            binding.btnSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handleResponse();
                }
            });

            binding.rlInternet.btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getSkillList shows the offline panel again if the device is still not
                    // connected.
                    binding.rlInternet.getRoot().setVisibility(View.GONE);
                    getSkillList();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initToolbar() {
        try {
            binding.toolbar.toolbar.setTitle(Html.fromHtml(getResources().getString(R.string.university_institution)));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // Arabic gets the right-to-left back arrow and layout direction; every other language
            // gets left-to-right.
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));
            binding.toolbar.toolbar.setLayoutDirection(languageId != AppConstant.LANGUAGE_TYPE_ARABIC ? View.LAYOUT_DIRECTION_LTR : View.LAYOUT_DIRECTION_RTL);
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

    private void parseSearchList(JSONObject response) {
        try {
            // Set before any checks, so even a failed or malformed response stops the receiver
            // from refetching.
            masterServiceCallFlag = true;
            boolean status = response != null ? response.getBoolean("status") : false;
            if (status) {
                // A successful status without a "data" field changes nothing on screen and leaves
                // any earlier list in place.
                if (response.has("data") && !response.isNull("data")) {
                    // The decrypted object replaces the response, and "list" is read from it
                    // rather than from the raw reply.
                    response = CommonClass.decryptDecompress(context, response);
                    universityList = new ArrayList<>();
                    if (response.has("list") && !response.isNull("list")) {
                        JSONArray itemsArray = response.getJSONArray("list");
                        for (int index = 0; index < itemsArray.length(); index++) {
                            JSONObject jsonObject = itemsArray.getJSONObject(index);
                            ModuleDto moduleDTO = new ModuleDto();
                            // Items without a universityCode keep ModuleDto's default id.
                            if (jsonObject.has("universityCode") && !jsonObject.isNull("universityCode"))
                                moduleDTO.setModuleId(jsonObject.getInt("universityCode"));
                            moduleDTO.setModuleTitle(jsonObject.has("title") && !jsonObject.isNull("title") ? jsonObject.getString("title") : "");

                            // Mark universities that were already selected
                            for (ModuleDto selectedModuleDto : selectedUniversity) {
                                if (selectedModuleDto.getModuleId() == moduleDTO.getModuleId()) {
                                    moduleDTO.setIsSelected(1);
                                    break;
                                }
                            }
                            universityList.add(moduleDTO);
                        }
                    }
                    populateListView();
                }
            } else {
                handleInvalidToken(response);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new adapter from universityList on each call, so filtering done earlier is
     * discarded.
     */
    private void populateListView() {
        try {
            binding.lnSearchMain.setVisibility(View.VISIBLE);
            // An empty or null list shows the no-data view with the Yes/No buttons instead of the
            // list.
            if (universityList != null && !universityList.isEmpty()) {
                binding.lvList.setVisibility(View.VISIBLE);
                binding.tvNoData.setVisibility(View.GONE);
                binding.lnButton.setVisibility(View.GONE);
                jobUniversityListAdapter = new JobUniversityListAdapter(context, universityList, JobUniversityActivity.this);
                binding.lvList.setAdapter(jobUniversityListAdapter);
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
                mLayoutManager.setOrientation(RecyclerView.VERTICAL);
                binding.lvList.setLayoutManager(mLayoutManager);
            } else {
                binding.lvList.setVisibility(View.GONE);
                binding.tvNoData.setVisibility(View.VISIBLE);
                binding.lnButton.setVisibility(View.VISIBLE);
            }
            // Re-runs onPrepareOptionsMenu so the Select controls follow the current selection.
            invalidateOptionsMenu();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_job_university);
        initialiseProgressBar(R.id.ln_progressbar);
        initToolbar();
        getIntentValues();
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

        // The save item only returns true without acting, and onPrepareOptionsMenu keeps it
        // hidden; all other items, such as home, go to the superclass.
        switch (id) {
            case R.id.save: {
                break;
            }
            case R.id.submit: {
                handleResponse();
                break;
            }
            default: {
                return super.onOptionsItemSelected(item);
            }
        }

        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem submitItem = menu.findItem(R.id.submit);
        MenuItem saveItem = menu.findItem(R.id.save);
        // The submit item and btnSelect are shown only while at least one university is selected.
        // An empty selection hides both, so an empty result cannot be submitted this way.
        saveItem.setVisible(false);
        submitItem.setTitle(getResources().getString(R.string.select) + " ->");
        if (selectedUniversity != null && !selectedUniversity.isEmpty()) {
            submitItem.setVisible(true);
            binding.btnSelect.setVisibility(View.VISIBLE);
        } else {
            submitItem.setVisible(false);
            binding.btnSelect.setVisibility(View.GONE);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onStart() {
        try {
            super.onStart();
            // Registering here and unregistering in onStop ties connectivity handling to the time
            // the screen is visible.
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

    /**
     * Adapter callback that toggles isSelected between 0 and 1 and keeps selectedUniversity in
     * step. For example, with nothing selected, one tap sets 1, adds the item (size 1) and makes
     * Select visible.
     */
    @Override
    public void selectItem(ModuleDto moduleDTO, int position) {
        try {
            if (moduleDTO.getIsSelected() == 0) {
                moduleDTO.setIsSelected(1);
                universityList.set(position, moduleDTO);
                selectedUniversity.add(moduleDTO);
            } else {
                moduleDTO.setIsSelected(0);
                universityList.set(position, moduleDTO);
                // Removal relies on ArrayList.remove(Object), so it depends on how ModuleDto
                // compares with the stored entries.
                selectedUniversity.remove(moduleDTO);
            }
            // The adapter is refreshed to redraw the checkmarks, and the menu is invalidated so
            // Select appears or hides as the selection changes.
            jobUniversityListAdapter.notifyDataSetChanged();
            invalidateOptionsMenu();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
