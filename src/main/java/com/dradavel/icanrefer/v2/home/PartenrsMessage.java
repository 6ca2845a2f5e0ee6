/*
 * Sends one typed message to a set of referral partners and, on success, closes itself and the
 * partner list. onCreate builds the toolbar, reads the partner lists and count from the intent,
 * and wires the send button. sendMessage checks the text and connectivity, encrypts a JSON body
 * and posts it through HomeViewModel. parseSendResponse then reacts to the LiveData result with a
 * toast, a logout on 401, or finishing.
 */
package com.dradavel.icanrefer.v2.home;

import java.net.HttpURLConnection;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityPartenrsMessageBinding;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.v2.home.viewmodel.HomeViewModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Composes a message to the referral partners picked on ManagePartnersActivity. Extras:
 * "selectedPartnerList" (user ids picked one by one), "unselectedPartnerList" (partner ids left
 * out after "select all") and "selectedCount". Sending closes this screen and the partner list.
 */
public class PartenrsMessage extends SubModuleActivity {

    private final Context context = this;
    private ActivityPartenrsMessageBinding binding;
    private HomeViewModel homeViewModel;
    /**
     * Replaced by an empty list when its extra is missing, so sendMessage can call isEmpty and
     * wrap both lists without null checks.
     */
    private ArrayList<String> selectedPartnerList;
    private ArrayList<String> unselectedPartnerList;
    /**
     * Shown in the label and sent as is; it is 0 when the extra is absent.
     */
    private int selectedCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_partenrs_message);
        initialiseProgressBar(R.id.ln_progressbar);
        initToolbar();
        getIntentValues();
        handleUiElement();
    }

    @SuppressWarnings("unchecked")
    private void getIntentValues() {
        try {
            // The view model is created here, so sendMessage relies on this method having run in
            // onCreate.
            homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
            Intent intent = getIntent();
            selectedPartnerList = (ArrayList<String>) intent.getSerializableExtra("selectedPartnerList");
            unselectedPartnerList = (ArrayList<String>) intent.getSerializableExtra("unselectedPartnerList");
            selectedCount = intent.getIntExtra("selectedCount", 0);
            if (selectedPartnerList == null) {
                selectedPartnerList = new ArrayList<>();
            }
            if (unselectedPartnerList == null) {
                unselectedPartnerList = new ArrayList<>();
            }
            // The label is the count, a space, then the localised word, so a count of 3 reads as 3
            // followed by the selected string.
            binding.tvSelectedItemCount.setText(selectedCount + " " + getResources().getString(R.string.selected));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initToolbar() {
        try {
            binding.toolbar.toolbar.setTitle(Html.fromHtml(getResources().getString(R.string.partners)));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context,
                    languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));
            binding.toolbar.toolbar.setLayoutDirection(languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
            binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleUiElement() {
        try {
            binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sendMessage();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picked one by one, the partners go as their user ids; after "select all", the server is told
     * so and given the partners left out.
     */
    private void sendMessage() {
        try {
            // Trimmed first, so a message of only spaces counts as empty and is refused before any
            // connectivity check.
            String message = binding.etMessage.getText().toString().trim();
            if (message.length() == 0) {
                CommonClass.showToastMessage(context, binding.rootView, getResources().getString(R.string.message_validation), Toast.LENGTH_SHORT);
                return;
            }
            if (!AppUtils.isConnectedToInternet(context)) {
                CommonClass.showToastMessage(context, binding.rootView, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT);
                return;
            }
            JSONObject requestObject = new JSONObject();
            requestObject.put("message", message);
            // An empty picked list is what marks select all. With no user ids picked, isSelectAll
            // is 1 and unselectedPartnerList carries the exclusions; with two ids picked, for
            // example, it is 0.
            requestObject.put("isSelectAll", selectedPartnerList.isEmpty() ? 1 : 0);
            requestObject.put("partnerList", new JSONArray(selectedPartnerList));
            requestObject.put("unselectedPartnerList", new JSONArray(unselectedPartnerList));
            requestObject.put("selectedCount", selectedCount);
            requestObject.put("isICR", 1);
            requestObject.put("isCVMine", 0);
            // The keyboard is hidden and the progress bar shown only after both checks pass, so a
            // refused send leaves the screen as it was.
            hideKeyboard();
            showProgressBar();
            // Only the encrypted form is posted as the body; the language, flags and session token
            // travel in the query string.
            JSONObject encryptedObject = CommonClass.getEncryptedObject(context, requestObject);
            String url = AppUrlManager.getAPIUrl() + "icr/sendPartnersMessage?lngId=" + languageId
                    + "&isICR=1&isCVMine=0&token=" + token;
            // The LiveData result is observed with this activity as lifecycle owner, so it is
            // delivered only while the screen is active. The progress bar is dismissed before
            // parsing.
            homeViewModel.getMyRefPartners(context, url, AppConstant.REST_CALL_POST, encryptedObject).observe(this, new Observer<JSONObject>() {
                @Override
                public void onChanged(JSONObject response) {
                    dismissProgressBar();
                    parseSendResponse(response);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void parseSendResponse(JSONObject response) {
        try {
            // Success needs a non-null response whose status is true. Its optional message is
            // toasted before the partner list screen and this one are finished.
            if (response != null && response.getBoolean("status")) {
                if (response.has("message") && !response.isNull("message")) {
                    CommonClass.showToastMessage(context, binding.rootView, response.getString("message"), Toast.LENGTH_SHORT);
                }
                if (ManagePartnersActivity.fa != null) {
                    ManagePartnersActivity.fa.finish();
                }
                finish();
            } else if (response != null && response.getInt("code") == HttpURLConnection.HTTP_UNAUTHORIZED) {
                CommonClass.logoutSession(context);
                finish();
            } else if (response != null) {
                CommonClass.showToastMessage(context, binding.rootView, response.getString("message"), Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
