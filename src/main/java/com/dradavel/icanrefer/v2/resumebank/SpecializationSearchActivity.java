/*
 * Lets the user pick a specialization for an education code passed in by the caller, and returns
 * the choice as a ModuleDto in the activity result. Loading is driven by a connectivity receiver
 * registered in onStart: until a response has been parsed, it fetches the list each time the
 * network is reported up, and parseSearchList then sets masterServiceCallFlag so later broadcasts
 * do nothing. The parsed list feeds ResumeRoleListAdapter, whose filter is driven by the search
 * view. When a query matches nothing, the Yes button returns a new ModuleDto that carries only the
 * typed text as its title. A tapped row comes back through selectItem and ends the screen the same
 * way.
 */
package com.dradavel.icanrefer.v2.resumebank;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Filter;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityResumeNewSpecializationBinding;
import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.ApplicationManager;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.NetworkChangeReceiver;
import com.dradavel.icanrefer.utils.NetworkUtil;
import com.dradavel.icanrefer.v2.resumebank.adapter.ResumeRoleListAdapter;
import com.dradavel.icanrefer.v2.resumebank.listener.SkillListener;
import com.dradavel.icanrefer.v2.resumebank.viewmodel.ResumeBankViewModel;

import java.net.HttpURLConnection;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as the SkillListener for its own adapter, so a tapped row reaches selectItem.
 */
public class SpecializationSearchActivity extends SubModuleActivity implements SkillListener {

    /**
     * Tag used to cancel pending requests before a reconnect triggers a new fetch.
     */
    private final String TAG = SpecializationSearchActivity.class.getSimpleName();
    private final Context context = SpecializationSearchActivity.this;

    private ActivityResumeNewSpecializationBinding binding;
    private BroadcastReceiver networkChangeReceiver;
    /**
     * Holds the last parsed list. It stays null until a response contains specializationList, and
     * a later response without that key leaves it unchanged.
     */
    private ArrayList<ModuleDto> specializationList;
    /**
     * Rebuilt by each populateListView call that finds data and null before that, which is why the
     * search listener checks it before filtering.
     */
    private ResumeRoleListAdapter resumeRoleListAdapter;

    // Boolean flag to decide whether the master service request should be called again or not.
    private boolean masterServiceCallFlag;
    /**
     * Taken from the launching intent, 0 when the extra is absent, and sent in the request body.
     */
    private int educationCode;
    /**
     * Holds the last query that matched nothing, for the Yes button to return. It is set only on
     * an empty filter result, so clearing the query does not reset it.
     */
    private String searchText = "";
    private ResumeBankViewModel resumeBankViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initToolbar and handleUiElement read its views. No fetch
        // starts here: the first load comes from the receiver registered in onStart or from the
        // retry button.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_resume_new_specialization);
        initialiseProgressBar(R.id.ln_progressbar);
        initToolbar();
        getIntentValue();
        handleUiElement();
    }

    @Override
    protected void onStart() {
        try {
            super.onStart();

            // To handle network on off changes.
            handleNetworkReceiver();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        try {
            super.onStop();
            // A new receiver is created on each onStart and unregistered here, so registrations
            // stay paired across start and stop cycles.
            if (networkChangeReceiver != null) {
                unregisterReceiver(networkChangeReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by ResumeRoleListAdapter on a row tap. The position is unused because the DTO already
     * holds the choice.
     */
    @Override
    public void selectItem(ModuleDto moduleDto, int position) {
        try {
            handleResponse(moduleDto);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getIntentValue() {
        try {
            // ViewModelProvider scopes the view model to this activity, so it survives
            // configuration changes.
            resumeBankViewModel = new ViewModelProvider(this).get(ResumeBankViewModel.class);
            educationCode = getIntent().getIntExtra("educationCode", 0);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getSkillList() {
        try {
            if (AppUtils.isConnectedToInternet(context)) {
                // Cleared before the request so that reconnect broadcasts can retry until
                // parseSearchList sets it again.
                masterServiceCallFlag = false;
                binding.rlInternet.getRoot().setVisibility(View.GONE);

                // Parameters
                JSONObject jsonObjParam = new JSONObject();
                jsonObjParam.put("token", AppConstant.A_TOKEN);
                jsonObjParam.put("educationCode", educationCode);
                jsonObjParam.put("isICR", 1);
                jsonObjParam.put("isCVMine", 0);

                // The parameters go out encrypted by CommonClass. The same ICR and CV flags, the
                // language and the token also appear in the URL query string.
                JSONObject requestObj = CommonClass.getEncryptedObject(context, jsonObjParam);
                showProgressBar();

                String url = AppUrlManager.getAPIUrl() + "icr/specializationList?lngId=" + languageId + "&isICR=1&isCVMine=0&token=" + token;

                // Each call observes a new LiveData with this activity as the lifecycle owner. The
                // observer hides the progress bar and passes the result to parseSearchList on the
                // main thread.
                resumeBankViewModel.getResumeList(context, url,
                        AppConstant.REST_CALL_POST, requestObj)
                        .observe(this, new Observer<JSONObject>() {
                            @Override
                            public void onChanged(JSONObject result) {
                                dismissProgressBar();
                                parseSearchList(result);
                            }
                        });

            } else {
                // When offline, the no-internet panel with its retry button is shown and no
                // request is made.
                binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // To handle invalid session token or token missing
    private void handleInvalidToken(JSONObject response) {
        try {
            // A 401 code means the session is not valid, so the user is logged out and this screen
            // closes. Example: {code:401} logs out, while {code:500, message:"x"} shows the toast
            // "x".
            if (response.getInt("code") == HttpURLConnection.HTTP_UNAUTHORIZED) {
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
            // Created anew on each onStart and bound to this activity's fields, so it reads the
            // current masterServiceCallFlag on every broadcast.
            networkChangeReceiver = new NetworkChangeReceiver() {
                public void onReceive(Context context, Intent intent) {

                    // Skip network checks once the master service request has been answered.
                    boolean intCheck = NetworkUtil.getConnectivityStatusString(context);

                    // Once parseSearchList has set the flag, connectivity changes are ignored
                    // until getSkillList clears it again, for example through the retry button.
                    if (!masterServiceCallFlag) {
                        if (intCheck) {
                            // When connected, any outstanding request under this tag is dropped
                            // before fetching again, so a reconnect does not leave two answers
                            // arriving.
                            dismissProgressBar();

                            // To cancel pending requests before requesting again.
                            ApplicationManager.getInstance().cancelPendingRequests(TAG);

                            getSkillList();

                        } else {
                            // When disconnected before a response, the progress bar is hidden and
                            // the retry panel is shown.
                            dismissProgressBar();
                            binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
                        }
                    }
                }
            };

            // Register the network change listener.
            IntentFilter intentFilter = new IntentFilter();
            // CONNECTIVITY_ACTION is a sticky broadcast, so onReceive usually runs once at
            // registration with the current state.
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(networkChangeReceiver, intentFilter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleResponse(ModuleDto moduleDto) {
        try {
            // Sending selected specialization back to the calling screen.
            Intent resultIntent = new Intent();
            // The caller reads the choice from the "moduleDto" extra. A row tap passes the DTO
            // from the list, while the Yes button passes a new one where only the title is set.
            resultIntent.putExtra("moduleDto", moduleDto);
            setResult(Activity.RESULT_OK, resultIntent);
            finish();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleUiElement() {
        try {
            // Search view listener
            binding.svSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextChange(final String newText) {
                    // A non-empty query filters the current adapter. An empty one rebuilds the
                    // full list through populateListView, which also hides the no-data text and
                    // the buttons.
                    if (newText.length() > 0 && resumeRoleListAdapter != null) {
                        // The count is read once the filter has published its result.
                        resumeRoleListAdapter.getFilter().filter(newText, new Filter.FilterListener() {
                            public void onFilterComplete(int count) {
                                // Example: with titles Android and Finance, the query "xyz" leaves
                                // 0 items, so the no-data text and Yes/No buttons appear and "xyz"
                                // is kept. The query "and" keeps Android and shows the list.
                                if (resumeRoleListAdapter.getItemCount() <= 0) {
                                    binding.lvList.setVisibility(View.GONE);
                                    binding.tvNoData.setVisibility(View.VISIBLE);
                                    binding.lnButton.setVisibility(View.VISIBLE);
                                    searchText = newText;
                                } else {
                                    binding.lvList.setVisibility(View.VISIBLE);
                                    binding.tvNoData.setVisibility(View.GONE);
                                    binding.lnButton.setVisibility(View.GONE);
                                }
                            }
                        });

                    } else if (resumeRoleListAdapter != null) {
                        populateListView();
                    }
                    // Returning false leaves the search view's own handling in place.
                    return false;
                }

                @Override
                public boolean onQueryTextSubmit(String query) {
                    hideKeyboard();
                    return false;
                }
            });

            // Yes button click listener.
            binding.btnYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clear the search query.
                    binding.svSearch.setQuery("", false);

                    // Clearing the query fires onQueryTextChange with an empty string, which
                    // repopulates the list. searchText is read after that and still holds the
                    // unmatched query.
                    ModuleDto moduleDto = new ModuleDto();
                    moduleDto.setModuleTitle(searchText);
                    handleResponse(moduleDto);
                }
            });

            // No button click listener.
            binding.btnNo.setOnClickListener(new View.OnClickListener() {
                // Clearing the query here is enough, because the empty-query callback restores the
                // full list.
                @Override
                public void onClick(View v) {
                    // Clear the search query.
                    binding.svSearch.setQuery("", false);
                }
            });

            // retry button click listener.
            binding.rlInternet.btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The panel is hidden first, and getSkillList shows it again if the device is
                    // still offline.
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
            binding.toolbar.toolbar.setTitle(Html.fromHtml(getResources().getString(R.string.specialisation)));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // Arabic gets the right-to-left back icon and layout direction, and every other
            // language uses left-to-right.
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));
            binding.toolbar.toolbar.setLayoutDirection(languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? ViewCompat.LAYOUT_DIRECTION_RTL : ViewCompat.LAYOUT_DIRECTION_LTR);
            binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SpecializationSearchActivity.this.onBackPressed();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // To parse search list
    private void parseSearchList(JSONObject response) {
        try {
            // The flag is set before any check, so a failed or empty response also stops the
            // receiver from fetching again. Only getSkillList, through retry, reloads after this.
            masterServiceCallFlag = true;

            if (response != null && response.getBoolean("status")) {
                // A successful status with no data changes nothing on screen.
                if (response.has("data") && !response.isNull("data")) {

                    // Get jSon object from api response.
                    JSONObject responseObj = CommonClass.decryptDecompress(context, response);

                    if (responseObj.has("specializationList") && !responseObj.isNull("specializationList")) {

                        // Each successful parse replaces the old list with a fresh one.
                        specializationList = new ArrayList<>();
                        JSONArray jsonArray = responseObj.getJSONArray("specializationList");
                        for (int i = 0; i < jsonArray.length(); i++) {

                            JSONObject statusObj = jsonArray.getJSONObject(i);
                            ModuleDto moduleDto = new ModuleDto();
                            // An entry without specializationCode keeps ModuleDto's default id. A
                            // missing title becomes an empty string, so the adapter's lower-case
                            // match always has a string to work on.
                            if (statusObj.has("specializationCode") && !statusObj.isNull("specializationCode"))
                                moduleDto.setModuleId(statusObj.getInt("specializationCode"));
                            moduleDto.setModuleTitle(statusObj.has("title") && !statusObj.isNull("title") ? statusObj.getString("title") : "");

                            specializationList.add(moduleDto);
                        }
                    }

                    // Runs even when specializationList is absent, which shows the previous list
                    // or the empty state.
                    populateListView();
                }
            } else {
                handleInvalidToken(response);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // To populate the list view
    private void populateListView() {
        try {
            // The search area becomes visible on the first populate and stays visible.
            binding.lnSearchMain.setVisibility(View.VISIBLE);

            if (specializationList != null && !specializationList.isEmpty()) {
                binding.lvList.setVisibility(View.VISIBLE);
                binding.tvNoData.setVisibility(View.GONE);
                binding.lnButton.setVisibility(View.GONE);

                // A new adapter over the full list replaces any filtered one, so an empty query
                // shows every item again.
                resumeRoleListAdapter = new ResumeRoleListAdapter(context, specializationList, this);
                binding.lvList.setAdapter(resumeRoleListAdapter);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                binding.lvList.setLayoutManager(linearLayoutManager);

            } else {
                // With no items, the no-data text and the Yes/No buttons let the typed query be
                // returned instead.
                binding.lvList.setVisibility(View.GONE);
                binding.tvNoData.setVisibility(View.VISIBLE);
                binding.lnButton.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
