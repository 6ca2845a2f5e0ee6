/*
 * Lets the user add one new master entry (a name plus an optional alternate name), or pick an
 * existing entry that a live search finds instead. Typing two or more letters, or submitting the
 * query, posts an encrypted search whose reply is filtered by the text and shown in the list. A
 * reply for text that no longer matches the query is dropped. The Yes button and the submit menu
 * item both validate the name and post it. A saved entry or a tapped match goes to handleResponse,
 * which returns it and finishes; failed replies go to handleInvalidToken.
 */
package com.dradavel.icanrefer.v2.resumebank;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityResumeNewSkillBinding;
import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.v2.resumebank.adapter.SearchListAdapter;
import com.dradavel.icanrefer.v2.resumebank.listener.SkillListener;
import com.dradavel.icanrefer.v2.resumebank.viewmodel.ResumeBankViewModel;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.HttpURLConnection;
import java.util.ArrayList;

/**
 * Adds a new entry to the skills master: a name and an optional alternate name. The search box
 * looks up existing entries of the same kind first, so a skill already in the master can be taken
 * instead of a duplicate. Either way one ModuleDto goes back under the "skillList" extra (a single
 * item, not a list), which is what ResumeSkillActivity and AddVendorActivity read. The "type"
 * extra is the list kind of ResumeSkillActivity (0 = key skills, the default).
 */
public class ResumeAddNewSkillActivity extends SubModuleActivity implements SkillListener {

    private final String TAG = ResumeAddNewSkillActivity.class.getSimpleName();
    /**
     * Alias for the activity, so code inside the anonymous listeners can pass the activity where a
     * bare this would be the listener itself.
     */
    private final Context context = this;
    private ActivityResumeNewSkillBinding binding;
    /**
     * Comes from ViewModelProvider, so the same view model is kept across configuration changes of
     * this activity.
     */
    private ResumeBankViewModel resumeBankViewModel;
    /**
     * Read once in onCreate. It is sent as "type" in both the search and the save body, and the
     * value 1 also switches the search route.
     */
    private int type;
    /**
     * Rebuilt from scratch on every successful search reply and handed to a new SearchListAdapter.
     * Each entry's position equals its index in this list.
     */
    private ArrayList<ModuleDto> searchList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All later view access goes through binding, so the layout must be inflated here before
        // the progress bar, the toolbar and handleUiElement touch any view.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_resume_new_skill);
        initialiseProgressBar(R.id.ln_progressbar);
        initialiseErrorMessage();
        resumeBankViewModel = new ViewModelProvider(this).get(ResumeBankViewModel.class);
        // Falls back to 0 when the caller sends no "type" extra.
        type = getIntent().getIntExtra("type", 0);
        initToolbar(getResources().getString(R.string.add_new_skill));
        handleUiElement();
    }

    private void initToolbar(String title) {
        try {
            // Html.fromHtml lets the title string carry simple markup.
            binding.toolbar.toolbar.setTitle(Html.fromHtml(title));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // Arabic gets the mirrored back arrow; every other language gets the normal one.
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context,
                    languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));
            binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The toolbar arrow behaves like the back key. No result is set here, so the
                    // caller gets an Activity's default RESULT_CANCELED with no intent.
                    onBackPressed();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleUiElement() {
        try {
            // Starting state: only the input form shows. The match list, the no-data text and the
            // selected section stay hidden until a search reply arrives.
            binding.lnMain.setVisibility(View.VISIBLE);
            binding.lvList.setLayoutManager(new LinearLayoutManager(context));
            binding.lvList.setVisibility(View.GONE);
            binding.tvNoData.setVisibility(View.GONE);
            binding.lnSelectedMain.setVisibility(View.GONE);
            // The hint is three resource strings joined by single spaces.
            binding.svSearch.setQueryHint(getResources().getString(R.string.find) + " "
                    + getResources().getString(R.string.skills) + " " + getResources().getString(R.string.by_name));
            binding.svSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // The keyboard is hidden on submit so the results under it can be seen.
                    hideKeyboard();
                    searchSkill(query);
                    // Returning true tells the SearchView the submit was handled, so it performs
                    // no default action of its own.
                    return true;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    // Searching starts from two letters; a shorter text clears the matches.
                    if (newText.trim().length() >= 2) {
                        // Every change of two or more letters sends a new request. For example,
                        // typing "j", "ja", "jav" sends two requests, for "ja" and "jav". Replies
                        // for texts no longer in the box are ignored in searchSkill's observer.
                        searchSkill(newText.trim());
                    } else {
                        binding.lvList.setVisibility(View.GONE);
                        binding.tvNoData.setVisibility(View.GONE);
                    }
                    // Returning false leaves the SearchView's default handling of text changes in
                    // place.
                    return false;
                }
            });
            binding.btnYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clears any error left by an earlier attempt before a new save starts.
                    hideErrorMessage();
                    saveSkill();
                }
            });
            binding.btnNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancelling sets no intent, so the caller receives no extras.
                    setResult(RESULT_CANCELED);
                    finish();
                }
            });
            binding.rlInternet.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the no-internet banner only hides it. The user must type or submit
                    // again to retry the search.
                    binding.rlInternet.getRoot().setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Looks the text up in the master of this kind (icr/searchSkill, or icr/searchIndustry for 1). */
    private void searchSkill(String text) {
        try {
            // When offline, the banner is shown and no request is made. Any list already shown
            // stays as it was.
            if (!AppUtils.isConnectedToInternet(context)) {
                binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
                return;
            }
            binding.rlInternet.getRoot().setVisibility(View.GONE);
            JSONObject requestParam = new JSONObject();
            // The body carries the kind, the text and the two flags. The flags are repeated in the
            // URL query below.
            requestParam.put("type", type);
            requestParam.put("searchText", text);
            requestParam.put("isICR", 1);
            requestParam.put("isCVMine", 0);
            // For example, type 1 posts to icr/searchIndustry, while 0 or any other value posts to
            // icr/searchSkill.
            String route = type == 1 ? "icr/searchIndustry" : "icr/searchSkill";
            // The language id and the session token travel as query parameters, not in the
            // encrypted body.
            String url = AppUrlManager.getAPIUrl() + route + "?lngId=" + languageId
                    + "&isICR=1&isCVMine=0&token=" + token;
            // The observer is bound to this activity's lifecycle, so LiveData stops delivering to
            // it once the activity is destroyed. The body is encrypted by CommonClass before
            // sending.
            resumeBankViewModel.getResumeList(context, url, AppConstant.REST_CALL_POST, CommonClass.getEncryptedObject(context, requestParam))
                    .observe(this, new Observer<JSONObject>() {
                        @Override
                        public void onChanged(JSONObject response) {
                            // Drops stale replies. For example, if the reply for "jav" arrives
                            // after the box already holds "java", its text no longer equals the
                            // trimmed query, so it is discarded and only the "java" reply fills
                            // the list.
                            if (!text.trim().equals(binding.svSearch.getQuery().toString().trim())) {
                                return;
                            }
                            parseSearchList(response, text);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void parseSearchList(JSONObject response, String text) {
        try {
            // A null reply or a false status goes to handleInvalidToken. A reply without "status"
            // makes getBoolean throw, which the catch below only prints.
            if (response != null && response.getBoolean("status")) {
                // A fresh list per reply means matches from an earlier query never carry over.
                searchList = new ArrayList<>();
                if (response.has("data") && !response.isNull("data")) {
                    // The "data" payload is decrypted and decompressed into the object that holds
                    // "list".
                    JSONObject object = CommonClass.decryptDecompress(context, response);
                    if (object.has("list") && !object.isNull("list")) {
                        JSONArray list = object.getJSONArray("list");
                        // The query is lowercased once, and each title is lowercased before the
                        // comparison, so matching ignores case.
                        String lower = text.toLowerCase();
                        for (int i = 0; i < list.length(); i++) {
                            JSONObject source = list.getJSONObject(i);
                            // A missing or null title becomes "". It then passes the filter only
                            // if the text itself is empty.
                            String title = source.has("title") && !source.isNull("title") ? source.getString("title") : "";
                            // The server may send its whole master; only names holding the text count.
                            if (!title.toLowerCase().contains(lower)) {
                                continue;
                            }
                            ModuleDto moduleDto = new ModuleDto();
                            if (source.has("code") && !source.isNull("code")) {
                                // Without a "code" the module id keeps ModuleDto's default value.
                                moduleDto.setModuleId(source.getInt("code"));
                            }
                            moduleDto.setModuleTitle(title);
                            // Positions count only the kept items. If the server sends three
                            // titles and the middle one does not match, the other two get
                            // positions 0 and 1.
                            moduleDto.setPosition(searchList.size());
                            searchList.add(moduleDto);
                        }
                    }
                }
                // A successful reply with no matching title shows the no-matching text instead of
                // an empty list.
                if (searchList.isEmpty()) {
                    binding.lvList.setVisibility(View.GONE);
                    binding.tvNoData.setVisibility(View.VISIBLE);
                    binding.tvNoData.setText(getResources().getString(R.string.no_matching_skill));
                } else {
                    binding.tvNoData.setVisibility(View.GONE);
                    binding.lvList.setVisibility(View.VISIBLE);
                    // This activity is passed as the SkillListener, so a tap on a row calls
                    // selectItem.
                    binding.lvList.setAdapter(new SearchListAdapter(context, searchList, this));
                }
            } else {
                handleInvalidToken(response);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean validate() {
        // Only the skill name is required; the alternate name may be left empty.
        if (binding.etSkillName.getText().toString().trim().length() == 0) {
            // Focus moves to the empty field and its inline error shows the required text.
            binding.etSkillName.requestFocus();
            binding.etSkillName.setError(getResources().getString(R.string.required));
            return false;
        }
        return true;
    }

    /** Saves the new entry (icr/saveSkill) and hands the saved entry back. */
    private void saveSkill() {
        try {
            // Validation runs before the connectivity check, so an empty name never reaches the
            // network.
            if (!validate()) {
                return;
            }
            if (!AppUtils.isConnectedToInternet(context)) {
                binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
                return;
            }
            // The trimmed name is captured for the callback. It becomes the returned title when
            // the server sends none.
            final String skillName = binding.etSkillName.getText().toString().trim();
            JSONObject requestParam = new JSONObject();
            requestParam.put("type", type);
            requestParam.put("skillName", skillName);
            // The alternate name is trimmed and may be sent as an empty string.
            requestParam.put("alternateName", binding.etAlernateName.getText().toString().trim());
            requestParam.put("isICR", 1);
            requestParam.put("isCVMine", 0);
            // The progress bar stays up until the observer gets a reply and dismisses it before
            // parsing.
            showProgressBar();
            String url = AppUrlManager.getAPIUrl() + "icr/saveSkill?lngId=" + languageId
                    + "&isICR=1&isCVMine=0&token=" + token;
            resumeBankViewModel.saveResume(context, url, AppConstant.REST_CALL_POST, CommonClass.getEncryptedObject(context, requestParam))
                    .observe(this, new Observer<JSONObject>() {
                        @Override
                        public void onChanged(JSONObject response) {
                            dismissProgressBar();
                            // The typed name is passed along so the result still has a title when
                            // the reply carries no "data".
                            parseSaveResponse(response, skillName);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void parseSaveResponse(JSONObject response, String skillName) {
        try {
            if (response != null && response.getBoolean("status")) {
                ModuleDto moduleDto = new ModuleDto();
                // The typed name is the default title; a non-null "title" from the server replaces
                // it below.
                moduleDto.setModuleTitle(skillName);
                if (response.has("data") && !response.isNull("data")) {
                    JSONObject object = CommonClass.decryptDecompress(context, response);
                    if (object.has("code") && !object.isNull("code")) {
                        // The id comes only from the server's "code"; without it the id keeps
                        // ModuleDto's default.
                        moduleDto.setModuleId(object.getInt("code"));
                    }
                    if (object.has("title") && !object.isNull("title")) {
                        moduleDto.setModuleTitle(object.getString("title"));
                    }
                }
                // A true status returns the entry even when "data" is missing; it then holds only
                // the typed title.
                handleResponse(moduleDto);
            } else {
                handleInvalidToken(response);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleInvalidToken(JSONObject response) {
        try {
            // A null reply is treated as a network failure and only shows the no-internet banner.
            if (response == null) {
                binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
                return;
            }
            // A code of 401 (HTTP_UNAUTHORIZED) ends the session and closes this screen. Any other
            // code shows the server's "message" in the error view. A missing "code" or "message"
            // throws and is only printed.
            if (response.getInt("code") == HttpURLConnection.HTTP_UNAUTHORIZED) {
                CommonClass.logoutSession(context);
                finish();
            } else {
                showErrorMessage(response.getString("message"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleResponse(ModuleDto moduleDto) {
        // The result always carries exactly one ModuleDto under "skillList", whether it was just
        // saved or picked from the search list.
        Intent intent = new Intent();
        intent.putExtra("skillList", moduleDto);
        // RESULT_OK is set before finish so the caller's result callback receives this intent.
        setResult(RESULT_OK, intent);
        finish();
    }

    /** A tapped match already exists in the master: it is handed back as is. */
    @Override
    public void selectItem(ModuleDto dto, int position) {
        // The tapped entry goes back unchanged with the id and title from the search reply; the
        // position is not used.
        handleResponse(dto);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The shared form menu holds both a save item and a submit item; onPrepareOptionsMenu
        // decides which of them shows.
        getMenuInflater().inflate(R.menu.menu_form_submit, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Only submit is shown. Its title is the save text followed by " ->".
        menu.findItem(R.id.save).setVisible(false);
        MenuItem submit = menu.findItem(R.id.submit);
        submit.setVisible(true);
        submit.setTitle(getResources().getString(R.string.save_title) + " ->");
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.save:
                // The save item is hidden, so this case only consumes the event and does nothing.
                return true;
            case R.id.submit:
                hideErrorMessage();
                // The submit item does the same as the Yes button: it clears the old error and
                // then validates and saves.
                saveSkill();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
