/*
 * Lists the notes stored for one reference and lets the user add a note. onCreate reads sellerCode
 * and type from the launching intent. getNotesForClient then posts an encrypted request, and
 * parseNotesDetails turns the decrypted "list" array into NotesDto objects held in notesList,
 * which populateNotes shows in the RecyclerView. When that list is null or empty, populateNotes
 * opens the entry dialog instead. The dialog's OK button calls saveNotesForClient, whose response
 * is parsed the same way and replaces notesList. Failed responses go through handleInvalidToken,
 * where an HTTP 401 code ends the session.
 */
package com.dradavel.icanrefer.v2.jobmanagerutils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityNotesListBinding;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.v2.jobmanagerutils.adapter.NotesListAdapter;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.NotesDto;
import com.dradavel.icanrefer.v2.jobmanagerutils.viewmodel.JobViewModel;
import com.dradavel.icanrefer.v2.seller.listener.SellerListener;

import java.net.HttpURLConnection;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements SellerListener so it can pass itself to NotesListAdapter as the listener; the
 * callback does nothing on this screen.
 */
public class NotesListActivity extends SubModuleActivity implements SellerListener {
    private final String TAG = NotesListActivity.class.getSimpleName();
    private final Context context = this;

    private ActivityNotesListBinding binding;
    private JobViewModel jobViewModel;
    /**
     * Both come from intent extras and default to 0; every request sends sellerCode as refId
     * together with type.
     */
    private int sellerCode, type;
    /**
     * Replaced each time openNotesDialog builds a dialog, and read by that dialog's buttons to
     * dismiss it.
     */
    private AlertDialog notesDialog;
    /**
     * Stays null until a response carrying a "list" field arrives; populateNotes treats null and
     * empty alike.
     */
    private ArrayList<NotesDto> notesList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_notes_list);

        initialiseProgressBar(R.id.ln_progressbar);
        initialiseErrorMessage();

        // Order matters: getIntentValues creates jobViewModel and reads sellerCode and type, which
        // getNotesForClient needs before the first request is sent.
        initToolbar();
        getIntentValues();
        handleUiElement();

        getNotesForClient();
    }

    private void getIntentValues() {
        try {
            jobViewModel = new ViewModelProvider(this).get(JobViewModel.class);
            Intent intent = getIntent();
            // A missing extra yields 0, and that value is sent as refId as is.
            sellerCode = intent.getIntExtra("sellerCode", 0);
            type = intent.getIntExtra("type", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getNotesForClient() {
        try {
            // Without a connection, only the offline banner is shown and no request is made.
            if (AppUtils.isConnectedToInternet(context)) {
                binding.rlInternet.getRoot().setVisibility(View.GONE);
                showProgressBar();
                JSONObject reqObject = new JSONObject();

                // isICR=1 and isCVMine=0 are sent both in the encrypted body and in the query
                // string of the URL below.
                reqObject.put("refId", sellerCode);
                reqObject.put("type", type);
                reqObject.put("isICR", 1);
                reqObject.put("isCVMine", 0);

                Log.i("Request", reqObject.toString());

                JSONObject encryptedObject = CommonClass.getEncryptedObject(context, reqObject);
                // token and languageId are inherited fields, not set in this class.
                String url = AppUrlManager.getAPIUrl() + "icr/get_form_notes?token=" + token + "&lngId=" + languageId + "&isICR=1&isCVMine=0";

                // The observer is bound to this activity's lifecycle. On each emission the spinner
                // is hidden before the response is parsed.
                jobViewModel.getAssessmentList(context, url, AppConstant.REST_CALL_POST, encryptedObject).observe(this, new Observer<JSONObject>() {
                    @Override
                    public void onChanged(JSONObject responseObject) {
                        dismissProgressBar();
                        parseNotesDetails(responseObject);
                    }
                });
            } else {
                binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleInvalidToken(JSONObject object) {
        try {
            // A 401 code logs the session out and closes this screen; any other code shows the
            // server's "message" as a toast. A null response, or one lacking "code", throws inside
            // the try and is only printed.
            if (object.getInt("code") == HttpURLConnection.HTTP_UNAUTHORIZED) {
                CommonClass.logoutSession(context);
                finish();
            } else {
                CommonClass.showToastMessage(context, binding.rootView, object.getString("message"), Toast.LENGTH_SHORT);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleUiElement() {
        try {
            // Submit always opens a fresh entry dialog, whether or not notes are already listed.
            binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openNotesDialog();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initToolbar() {
        try {
            binding.toolbar.toolbar.setTitle(Html.fromHtml(getResources().getString(R.string.notes)));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // Arabic gets the mirrored back icon and a right-to-left toolbar; every other language
            // uses left-to-right.
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, (languageId == AppConstant.LANGUAGE_TYPE_ARABIC) ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));
            binding.toolbar.toolbar.setLayoutDirection((languageId == AppConstant.LANGUAGE_TYPE_ARABIC) ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
            binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Routed through onBackPressed so the toolbar arrow also returns RESULT_OK.
                    onBackPressed();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openNotesDialog() {
        try {
            LayoutInflater inflater = LayoutInflater.from(context);
            View dialogView = inflater.inflate(R.layout.notes_dialog_layout, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setView(dialogView);

            TextView tvTitle = dialogView.findViewById(R.id.tv_title);
            EditText etNotes = dialogView.findViewById(R.id.et_notes);
            Button btnCancel = dialogView.findViewById(R.id.btn_cancel);
            Button btnOk = dialogView.findViewById(R.id.btn_ok);

            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Cancel closes both the dialog and the whole activity. A user who reached the
                    // dialog from an empty list therefore leaves the screen instead of seeing an
                    // empty list.
                    notesDialog.dismiss();
                    finish();
                }
            });

            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The note must be non-empty and not exactly "0". For example, "0" is rejected
                    // with the required error, while "00" or a single space passes and is saved.
                    if (etNotes.getText().toString().length() > 0 && !etNotes.getText().toString().equalsIgnoreCase("0")) {
                        saveNotesForClient(etNotes.getText().toString());
                        // The field is cleared and the dialog dismissed straight away; the save
                        // runs in the background and its result arrives later in
                        // parseSaveNotesDetails.
                        etNotes.setText("");
                        notesDialog.dismiss();
                    } else {
                        etNotes.requestFocus();
                        etNotes.setError(getResources().getString(R.string.required));
                    }
                }
            });

            notesDialog = builder.create();
            // A window feature has to be requested before show(), so it is set between create()
            // and show().
            notesDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            notesDialog.setCanceledOnTouchOutside(false);
            notesDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // With both outside touch and back cancellation disabled, the dialog closes only
            // through Cancel or a valid OK.
            notesDialog.setCancelable(false);
            notesDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            Intent intent = new Intent();
            setResult(Activity.RESULT_OK, intent);

            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void takeActions(int i, String s) {

    }

    private void parseNotesDetails(JSONObject object) {
        try {
            // A null response or a false status goes to handleInvalidToken. With a true status, a
            // missing "data" or "list" leaves notesList untouched and populateNotes still runs, so
            // an empty first load opens the entry dialog.
            if (object != null && object.getBoolean("status")) {
                if (object.has("data") && !object.isNull("data")) {
                    // decryptDecompress receives the whole response object, not only its "data"
                    // value.
                    JSONObject dataObject = CommonClass.decryptDecompress(context, object);

                    Log.i("Notes DataObject", dataObject.toString());
                    if (dataObject.has("list") && !dataObject.isNull("list")) {
                        notesList = new ArrayList<>();
                        JSONArray notesArray = dataObject.getJSONArray("list");
                        for (int i = 0; i < notesArray.length(); i++) {
                            JSONObject notesObject = notesArray.getJSONObject(i);
                            // Each field is copied only when present and non-null, so absent
                            // fields keep the NotesDto defaults.
                            NotesDto notesDto = new NotesDto();

                            if (notesObject.has("id") && !notesObject.isNull("id")) {
                                notesDto.setId(notesObject.getInt("id"));
                            }
                            if (notesObject.has("notes") && !notesObject.isNull("notes")) {
                                notesDto.setNotes(notesObject.getString("notes"));
                            }
                            if (notesObject.has("isJS") && !notesObject.isNull("isJS")) {
                                notesDto.setIsJS(notesObject.getInt("isJS"));
                            }
                            if (notesObject.has("crDate") && !notesObject.isNull("crDate")) {
                                notesDto.setCreatedDate(notesObject.getString("crDate"));
                            }
                            if (notesObject.has("createdBy") && !notesObject.isNull("createdBy")) {
                                notesDto.setCreatedBy(notesObject.getString("createdBy"));
                            }

                            notesList.add(notesDto);
                        }
                    }
                }

                populateNotes();
            } else {
                handleInvalidToken(object);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void parseSaveNotesDetails(JSONObject object) {
        try {
            if (object != null && object.getBoolean("status")) {
                if (object.has("data") && !object.isNull("data")) {
                    JSONObject dataObject = CommonClass.decryptDecompress(context, object);

                    Log.i("Notes DataObject", dataObject.toString());
                    // Unlike parseNotesDetails, the list is reset before checking for "list". A
                    // save response without it therefore empties the screen and reopens the entry
                    // dialog, while a response without "data" changes nothing.
                    notesList = new ArrayList<>();

                    if (dataObject.has("list") && !dataObject.isNull("list")) {
                        JSONArray notesArray = dataObject.getJSONArray("list");
                        for (int i = 0; i < notesArray.length(); i++) {
                            JSONObject notesObject = notesArray.getJSONObject(i);
                            NotesDto notesDto = new NotesDto();

                            if (notesObject.has("id") && !notesObject.isNull("id")) {
                                notesDto.setId(notesObject.getInt("id"));
                            }
                            if (notesObject.has("notes") && !notesObject.isNull("notes")) {
                                notesDto.setNotes(notesObject.getString("notes"));
                            }
                            if (notesObject.has("isJS") && !notesObject.isNull("isJS")) {
                                notesDto.setIsJS(notesObject.getInt("isJS"));
                            }
                            if (notesObject.has("crDate") && !notesObject.isNull("crDate")) {
                                notesDto.setCreatedDate(notesObject.getString("crDate"));
                            }
                            if (notesObject.has("createdBy") && !notesObject.isNull("createdBy")) {
                                notesDto.setCreatedBy(notesObject.getString("createdBy"));
                            }

                            notesList.add(notesDto);
                        }
                    }
                    populateNotes();
                }
            } else {
                handleInvalidToken(object);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void populateNotes() {
        try {
            binding.rlMain.setVisibility(View.VISIBLE);
            if (notesList != null && !notesList.isEmpty()) {
                binding.lvNotes.setVisibility(View.VISIBLE);

                // A new adapter is built on every call over the current notesList, with this
                // activity as its listener.
                NotesListAdapter notesListAdapter = new NotesListAdapter(context, notesList, this);
                binding.lvNotes.setAdapter(notesListAdapter);
                binding.lvNotes.setNestedScrollingEnabled(false);
                notesListAdapter.notifyDataSetChanged();

                LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
                mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                binding.lvNotes.setLayoutManager(mLayoutManager);
            } else {
                binding.lvNotes.setVisibility(View.GONE);
                // An empty result prompts for the first note straight away, and cancelling that
                // dialog closes the activity.
                openNotesDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void saveNotesForClient(String notes) {
        try {
            if (AppUtils.isConnectedToInternet(context)) {
                binding.rlInternet.getRoot().setVisibility(View.GONE);
                showProgressBar();
                JSONObject reqObject = new JSONObject();

                reqObject.put("refId", sellerCode);
                reqObject.put("type", type);
                // id is always 0 from this screen; only the note text, refId and type vary between
                // saves.
                reqObject.put("id", 0);
                reqObject.put("notes", notes);
                reqObject.put("isICR", 1);
                reqObject.put("isCVMine", 0);

                Log.i("Request", reqObject.toString());

                JSONObject encryptedObject = CommonClass.getEncryptedObject(context, reqObject);
                String url = AppUrlManager.getAPIUrl() + "icr/save_form_notes?token=" + token + "&lngId=" + languageId + "&isICR=1&isCVMine=0";

                // Uses saveAssessment from JobViewModel for the notes endpoint.
                // parseSaveNotesDetails then rebuilds the list from what the server returns rather
                // than adding the typed note locally.
                jobViewModel.saveAssessment(context, url, AppConstant.REST_CALL_POST, encryptedObject).observe(this, new Observer<JSONObject>() {
                    @Override
                    public void onChanged(JSONObject responseObject) {
                        dismissProgressBar();
                        parseSaveNotesDetails(responseObject);
                    }
                });
            } else {
                binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
