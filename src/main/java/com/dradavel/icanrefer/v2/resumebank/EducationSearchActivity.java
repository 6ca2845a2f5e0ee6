/*
 * Fetches a list of education entries from the server, shows them in a searchable list, and hands
 * the chosen entry back to the calling activity as a "moduleDto" extra with RESULT_OK. onCreate
 * sets up the view binding, toolbar, view model and listeners but starts no request. Loading
 * begins when the connectivity receiver registered in onStart fires, or when Retry is tapped. The
 * response goes through parseSearchList into educationList and then populateListView, which builds
 * the adapter. When a search matches nothing, the typed text can be returned instead as a new
 * entry that carries only a title.
 */
package com.dradavel.icanrefer.v2.resumebank;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityResumeNewEducationBinding;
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

public class EducationSearchActivity extends SubModuleActivity implements SkillListener {

    /**
     * Also used as the tag passed to cancelPendingRequests before a refetch.
     */
    private final String TAG = EducationSearchActivity.class.getSimpleName();
    private final Context context = this;
    private ActivityResumeNewEducationBinding binding;
    private BroadcastReceiver networkChangeReceiver;
    /**
     * Shared by the fetch and the receiver. getSkillList sets it to false when it sends a request,
     * and parseSearchList sets it to true when any response arrives. The receiver only reacts
     * while it is false, so connectivity changes stop triggering fetches after the first response.
     */
    private boolean masterServiceCallFlag;
    private ResumeBankViewModel resumeBankViewModel;
    /**
     * Null until a response containing educationList is parsed, and rebuilt on every such parse.
     * The adapter is given this same list.
     */
    private ArrayList<ModuleDto> educationList;
    private ResumeRoleListAdapter resumeRoleListAdapter;
    /**
     * Holds the last query that produced zero matches. The Yes button uses it as the title of the
     * new entry.
     */
    private String searchText = "";

    /**
     * Depth-first recursion that sets the enabled state on the view and on every descendant, so a
     * whole search widget can be switched at once.
     */
    private void enableSearchView(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int idx = 0; idx < group.getChildCount(); idx++) {
                this.enableSearchView(group.getChildAt(idx), enabled);
            }
        }
    }

    /**
     * The request body is encrypted by CommonClass.getEncryptedObject. The query string repeats
     * isICR and isCVMine and adds the language id and session token.
     */
    private void getSkillList() {
        try {
            if (AppUtils.isConnectedToInternet(context)) {
                // Reset before sending, so the receiver can retry the fetch if connectivity
                // changes before a response is parsed.
                masterServiceCallFlag = false;
                binding.rlInternet.getRoot().setVisibility(View.GONE);
                JSONObject dataToSend = new JSONObject();
                dataToSend.put("search", "");
                dataToSend.put("isICR", 1);
                dataToSend.put("isCVMine", 0);
                JSONObject param = CommonClass.getEncryptedObject(context, dataToSend);
                String serviceUrl = AppUrlManager.getAPIUrl() + "icr/educationList?lngId=" + languageId + "&isICR=1&isCVMine=0&token=" + token;
                showProgressBar();
                resumeBankViewModel.getResumeList(context, serviceUrl, AppConstant.REST_CALL_POST, param).observe(
                        this, new Observer<JSONObject>() {
                            @Override
                            public void onChanged(JSONObject response) {
                                dismissProgressBar();
                                parseSearchList(response);

                            }
                        });
            } else {
                // When offline, only the no-internet panel is shown. The flag keeps its value, so
                // a later connectivity broadcast can still start the fetch.
                binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called for a null response or a false status. Example: code 401 ends the session and closes
     * the screen, while any other code shows the server's message as a toast. A null response
     * throws on getInt, and the catch swallows it, so nothing is shown.
     */
    private void handleInvalidToken(JSONObject response) {
        try {
            int code = response.getInt("code");
            if (code == HttpURLConnection.HTTP_UNAUTHORIZED) {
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
            // Runs on every CONNECTIVITY_ACTION broadcast while registered. It acts only until a
            // response has been parsed.
            networkChangeReceiver = new NetworkChangeReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    boolean connected = NetworkUtil.getConnectivityStatusString(context);
                    if (!masterServiceCallFlag) {
                        if (connected) {
                            dismissProgressBar();
                            // Drops requests still pending under this class's tag before starting
                            // a new fetch, so an earlier call does not overlap the new one.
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
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(networkChangeReceiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any exception is only logged, in which case the activity stays open.
     */
    private void handleResponse(ModuleDto moduleDto) {
        try {
            Intent intent = new Intent();
            intent.putExtra("moduleDto", moduleDto);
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
                    hideKeyboard();
                    return false;
                }

                @Override
                public boolean onQueryTextChange(final String newText) {
                    // Filtering runs only for non-empty text and only once an adapter exists.
                    // Clearing the box goes to the else branch, which rebuilds the list from the
                    // full educationList.
                    if (newText.length() > 0 && resumeRoleListAdapter != null) {
                        resumeRoleListAdapter.getFilter().filter(newText, new Filter.FilterListener() {
                            @Override
                            public void onFilterComplete(int count) {
                                // Runs once the filter has published its result.
                                if (resumeRoleListAdapter.getItemCount() <= 0) {
                                    binding.lvList.setVisibility(View.GONE);
                                    binding.tvNoData.setVisibility(View.VISIBLE);
                                    binding.lnButton.setVisibility(View.VISIBLE);
                                    // Written only on a zero-match result, so a later matching
                                    // query does not overwrite it.
                                    searchText = newText;
                                } else {
                                    binding.lvList.setVisibility(View.VISIBLE);
                                    binding.tvNoData.setVisibility(View.GONE);
                                    binding.lnButton.setVisibility(View.GONE);
                                }

                            }
                        });


                    } else {
                        if (resumeRoleListAdapter != null) {
                            populateListView();
                        }

                    }
                    return false;
                }
            });

            binding.btnYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing the query fires onQueryTextChange with empty text. searchText
                    // survives because only the zero-match branch writes it, so the typed title is
                    // still available on the next line.
                    binding.svSearch.setQuery("", false);
                    ModuleDto moduleDto = new ModuleDto();
                    moduleDto.setModuleTitle(searchText);
                    handleResponse(moduleDto);
                }
            });

            // Clearing the box restores the full list through the empty-text branch of
            // onQueryTextChange, provided an adapter exists.
            binding.btnNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.svSearch.setQuery("", false);
                }
            });

            // Hides the panel first. If still offline, getSkillList shows it again.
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

    private void initClassReference() {
        try {
            resumeBankViewModel = new ViewModelProvider(this).get(ResumeBankViewModel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initToolbar() {
        try {
            binding.toolbar.toolbar.setTitle(Html.fromHtml(getResources().getString(R.string.education)));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // For Arabic, the toolbar uses the right-to-left back icon and RTL layout direction.
            // All other languages get the left-to-right versions.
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

    /**
     * The flag is set before any checks, so a failed status or a parse error also stops the
     * receiver from refetching. A null response short-circuits to handleInvalidToken.
     */
    private void parseSearchList(JSONObject response) {
        try {
            masterServiceCallFlag = true;
            if (response != null && response.getBoolean("status")) {
                if (response.has("data") && !response.isNull("data")) {
                    // The payload is replaced by its decrypted, decompressed form, and the
                    // educationList key is read from that new object.
                    response = CommonClass.decryptDecompress(context, response);
                    if (response.has("educationList") && !response.isNull("educationList")) {
                        educationList = new ArrayList<>();
                        JSONArray jsonArray = response.getJSONArray("educationList");
                        // Every field except title is optional. A missing field leaves the
                        // ModuleDto default, and a missing title becomes an empty string.
                        for (int idx = 0; idx < jsonArray.length(); idx++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(idx);
                            ModuleDto moduleDto = new ModuleDto();
                            if (jsonObject.has("educationCode") && !jsonObject.isNull("educationCode")) {
                                moduleDto.setModuleId(jsonObject.getInt("educationCode"));
                            }
                            moduleDto.setModuleTitle(jsonObject.has("title") && !jsonObject.isNull("title") ? jsonObject.getString("title") : "");
                            if (jsonObject.has("isSpecialization") && !jsonObject.isNull("isSpecialization")) {
                                moduleDto.setIsSpecialization(jsonObject.getInt("isSpecialization"));
                            }
                            if (jsonObject.has("isUniversity") && !jsonObject.isNull("isUniversity")) {
                                moduleDto.setIsUniversity(jsonObject.getInt("isUniversity"));
                            }
                            if (jsonObject.has("isPercentage") && !jsonObject.isNull("isPercentage")) {
                                moduleDto.setIsPercentage(jsonObject.getInt("isPercentage"));
                            }
                            if (jsonObject.has("isPassing") && !jsonObject.isNull("isPassing")) {
                                moduleDto.setIsPassing(jsonObject.getInt("isPassing"));
                            }

                            educationList.add(moduleDto);
                        }
                    }
                    // Runs even when educationList is absent from the payload, in which case the
                    // previous list, or the empty-state views, are shown.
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
     * Called after each parse and whenever the search text is cleared. Each call replaces the
     * adapter and layout manager, which also discards any active filter.
     */
    private void populateListView() {
        try {
            binding.lnSearchMain.setVisibility(View.VISIBLE);
            if (educationList != null && !educationList.isEmpty()) {
                binding.lvList.setVisibility(View.VISIBLE);
                binding.tvNoData.setVisibility(View.GONE);
                binding.lnButton.setVisibility(View.GONE);
                // The activity is passed as the SkillListener, so a tap on a row reaches
                // selectItem.
                resumeRoleListAdapter = new ResumeRoleListAdapter(context, educationList, this);
                binding.lvList.setAdapter(resumeRoleListAdapter);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                binding.lvList.setLayoutManager(linearLayoutManager);
            } else {
                binding.lvList.setVisibility(View.GONE);
                binding.tvNoData.setVisibility(View.VISIBLE);
                binding.lnButton.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_resume_new_education);
        // Must run before getSkillList calls showProgressBar.
        initialiseProgressBar(R.id.ln_progressbar);
        initToolbar();
        initClassReference();
        handleUiElement();
    }

    @Override
    protected void onStart() {
        try {
            super.onStart();
            // Paired with the unregister in onStop, so each visible period has exactly one
            // receiver registered.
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
    public void selectItem(ModuleDto moduleDto, int pos) {
        try {
            handleResponse(moduleDto);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
