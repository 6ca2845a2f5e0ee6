/*
 * A screen where the user changes their password by entering the old password, a new one and a
 * confirmation. onCreate binds the layout, sets up the toolbar, and wires the submit button, the
 * menu save item and three show/hide checkboxes. Both submit paths set submitFlag and then call
 * changePasswordService. That method validates the fields, checks connectivity, encrypts a JSON
 * body and posts it through a new CPViewModel. The observed response either finishes the screen
 * with RESULT_OK, logs the session out on HTTP 401, or shows the server message. submitFlag is the
 * shared guard against sending twice; validation failure, being offline or a parsed response each
 * clear it.
 */
package com.dradavel.icanrefer.v2.setting.changepassword;

import java.net.HttpURLConnection;
import android.widget.Toast;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.PasswordTransformationMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityChangePasswordBinding;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.CommonClass;

import org.json.JSONObject;

public class ChangePasswordActivity extends SubModuleActivity {

    private static final String TAG = ChangePasswordActivity.class.getSimpleName();
    private ActivityChangePasswordBinding binding;
    /**
     * The activity itself, kept as a field so the listeners and helpers below have a Context to
     * pass.
     */
    private final Context context = ChangePasswordActivity.this;
    /**
     * Set while a submission is being validated or is in flight. The button and the menu item skip
     * changePasswordService while it is true, so a double tap sends one request.
     */
    private boolean submitFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be assigned first, because initToolbar and handleUiElement both reach views
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password);
        // The progress bar has to be initialised before handleUiElement dismisses it and before
        // changePasswordService shows it.
        initialiseProgressBar(R.id.ln_progressbar);
        initToolbar();
        handleUiElement();
    }

    private void initToolbar() {
        try {
            binding.toolbar.toolbar.setTitle(Html.fromHtml(getResources().getString(R.string.change_password_title)));
            setSupportActionBar(binding.toolbar.toolbar);
            //noinspection ConstantConditions
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // languageId is inherited. Arabic gets the mirrored back icon and a right-to-left
            // toolbar, and every other language gets left-to-right.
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
        try {
            // The screen starts with the progress bar hidden, and it is shown again only while a
            // request runs.
            dismissProgressBar();
            binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideKeyboard();
                    // This is the same guard the menu save item uses, so the button and the menu
                    // cannot both start a request.
                    if (!submitFlag) {
                        submitFlag = true;
                        changePasswordService();
                    }
                }
            });

            binding.cbOldPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Changing the transformation method moves the cursor, so the selection is
                    // read first and restored afterwards. For example, a cursor at position 3
                    // stays at 3 when the text is unmasked.
                    int selectionStart = binding.etOldPassword.getSelectionStart();
                    int selectionEnd;
                    // Unchecked masks the text and checked shows it as plain text.
                    if (!isChecked) {
                        selectionEnd = binding.etOldPassword.getSelectionEnd();
                        binding.etOldPassword.setTransformationMethod(new PasswordTransformationMethod());
                    } else {
                        selectionEnd = binding.etOldPassword.getSelectionEnd();
                        binding.etOldPassword.setTransformationMethod(null);
                    }
                    binding.etOldPassword.setSelection(selectionStart, selectionEnd);
                }
            });
            binding.cbNewPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // This follows the same save, switch and restore steps as the old-password
                    // toggle, applied to the new-password field.
                    int selectionStart = binding.etNewPassword.getSelectionStart();
                    int selectionEnd;
                    if (!isChecked) {
                        selectionEnd = binding.etNewPassword.getSelectionEnd();
                        binding.etNewPassword.setTransformationMethod(new PasswordTransformationMethod());
                    } else {
                        selectionEnd = binding.etNewPassword.getSelectionEnd();
                        binding.etNewPassword.setTransformationMethod(null);
                    }
                    binding.etNewPassword.setSelection(selectionStart, selectionEnd);
                }
            });
            binding.cbConfirmPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // This follows the same save, switch and restore steps again, for the
                    // confirmation field.
                    int selectionStart = binding.etConfirmPassword.getSelectionStart();
                    int selectionEnd;
                    if (!isChecked) {
                        selectionEnd = binding.etConfirmPassword.getSelectionEnd();
                        binding.etConfirmPassword.setTransformationMethod(new PasswordTransformationMethod());
                    } else {
                        selectionEnd = binding.etConfirmPassword.getSelectionEnd();
                        binding.etConfirmPassword.setTransformationMethod(null);
                    }
                    binding.etConfirmPassword.setSelection(selectionStart, selectionEnd);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void changePasswordService() {
        try {
            // validate sets submitFlag itself, to false on failure and true on success, so nothing
            // here needs to reset it in that case.
            if (validate()) {
                if (AppUtils.isConnectedToInternet(context)) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject();
                        // Both passwords are sent trimmed, matching exactly what validate checked.
                        jsonObject.put("oldPassword", binding.etOldPassword.getText().toString().trim());
                        jsonObject.put("newPassword", binding.etNewPassword.getText().toString().trim());
                        jsonObject.put("isICR", 1);
                        jsonObject.put("isCVMine", 0);
                        // The plain object is replaced by the encrypted one returned from
                        // CommonClass, and that encrypted object is what gets posted.
                        jsonObject = CommonClass.getEncryptedObject(context, jsonObject);
                        showProgressBar();

                        // The token is inherited and travels as a query parameter, not in the
                        // body.
                        String URL = AppUrlManager.getAPIUrl() + "icr/changePassword?token=" + token;
                        // A fresh view model is created for each submission. It is observed with
                        // this activity as lifecycle owner, so the callback stops once the
                        // activity is destroyed. The callback hides the progress bar before
                        // parsing.
                        new CPViewModel().changePassword(context, URL, AppConstant.REST_CALL_POST, jsonObject)
                                .observe(ChangePasswordActivity.this, changePasswordResponseObject -> {
                                    dismissProgressBar();
                                    parsePasswordChange(changePasswordResponseObject);
                                });

                    } catch (final Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Clearing the flag here lets the user tap submit again once they are back
                    // online.
                    submitFlag = false;
                    CommonClass.showToastMessage(context, binding.rootView, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks run in order and stop at the first failure, which focuses that field and shows its
     * error. The trimmed new password must be 6 to 24 characters long, inclusive: "  abcde " trims
     * to 5 characters and is rejected. The confirmation is compared trimmed too, so "abcdef "
     * confirmed as "abcdef " matches.
     */
    private boolean validate() {
        try {
            // The old password only has to be non-blank after trimming, and no length rule applies
            // to it.
            if (binding.etOldPassword.getText().toString().trim().length() == 0) {
                binding.etOldPassword.requestFocus();
                binding.etOldPassword.setError(getResources().getString(R.string.required));
                submitFlag = false;
            } else if (binding.etNewPassword.getText().toString().length() == 0) {
                binding.etNewPassword.requestFocus();
                binding.etNewPassword.setError(getResources().getString(R.string.required));
                submitFlag = false;
            } else if (binding.etNewPassword.getText().toString().trim().length() < 6 || binding.etNewPassword.getText().toString().trim().length() > 24) {
                binding.etNewPassword.requestFocus();
                binding.etNewPassword.setError(getResources().getString(R.string.password_length_validation));
                submitFlag = false;
            } else if (!CommonClass.validatePassword(binding.etNewPassword.getText().toString().trim())) {
                binding.etNewPassword.requestFocus();
                binding.etNewPassword.setError(getResources().getString(R.string.password_length_validation));
                submitFlag = false;
            } else if (binding.etConfirmPassword.getText().toString().length() == 0) {
                binding.etConfirmPassword.requestFocus();
                binding.etConfirmPassword.setError(getResources().getString(R.string.required));
                submitFlag = false;
            } else if (!binding.etNewPassword.getText().toString().trim().equals(binding.etConfirmPassword.getText().toString().trim())) {
                binding.etConfirmPassword.requestFocus();
                binding.etConfirmPassword.setError(getResources().getString(R.string.new_password_match_validation));
                submitFlag = false;
            } else {
                // On success the flag stays true, which keeps both submit paths blocked while the
                // request runs.
                submitFlag = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return submitFlag;
    }

    private void parsePasswordChange(JSONObject jsonObject) {
        try {
            // The flag is cleared before anything else, so the user can submit again whatever the
            // response says. A null response does nothing beyond this.
            submitFlag = false;
            if (jsonObject != null) {
                // The server message is shown whether status is true or false.
                CommonClass.showToastMessage(context, binding.rootView, jsonObject.getString("message"), Toast.LENGTH_SHORT);
                if (jsonObject.getBoolean("status")) {
                    handleResponse();
                } else {
                    handleInvalidToken(jsonObject);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleInvalidToken(JSONObject ojbJsonObject) {
        try {
            // A 401 code in the body ends the session and closes this screen. Any other failure
            // code shows the server message again.
            if (ojbJsonObject.getInt("code") == HttpURLConnection.HTTP_UNAUTHORIZED) {
                CommonClass.logoutSession(context);
                finish();
            } else {
                CommonClass.showToastMessage(context, binding.rootView, ojbJsonObject.getString("message"), Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleResponse() {
        try {
            // RESULT_OK with an empty intent tells the caller the change succeeded, and no data is
            // returned with it.
            setResult(RESULT_OK, new Intent());
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_form_submit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The menu save item goes through the same submitFlag guard as the on-screen button.
        if (id == R.id.save) {
            if (!submitFlag) {
                submitFlag = true;
                this.changePasswordService();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The shared form menu defines both submit and save. This screen hides submit and shows
        // save, titled with the submit text followed by " ->".
        MenuItem changeButton = menu.findItem(R.id.submit);
        changeButton.setVisible(false);
        MenuItem saveButton = menu.findItem(R.id.save);
        saveButton.setVisible(true);
        saveButton.setTitle(getResources().getString(R.string.submit) + " ->");
        return super.onPrepareOptionsMenu(menu);
    }
}
