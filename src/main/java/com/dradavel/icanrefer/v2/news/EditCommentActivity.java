/*
 * Edits an existing comment or posts a reply to one on a news item, chosen by the "isEditComment"
 * extra. The tapped CommentListDto is required in both modes. When editing, its code is sent as
 * "code" with commentCode 0. When replying, its code is sent as "commentCode" with code 0. The
 * form button and the menu's save item both go through submitFlag, so only one save request is in
 * flight at a time. A successful save closes the screen with RESULT_OK and no extras.
 */
package com.dradavel.icanrefer.v2.news;

import java.net.HttpURLConnection;
import com.dradavel.icanrefer.utils.AppConstant;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityEditCommentBinding;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.v2.news.dto.CommentListDto;
import com.dradavel.icanrefer.v2.news.viewmodel.NewsViewModel;

import org.json.JSONObject;

public class EditCommentActivity extends SubModuleActivity {

    private final String TAG = EditCommentActivity.this.getClass().getSimpleName();

    /**
     * Passed through unchanged into the save request as "newsCode".
     */
    private String newsCode;

    private boolean isEditComment;

    private CommentListDto commentListDto;

    /**
     * Non-zero only in edit mode, where it carries the code of the comment being edited.
     */
    private int code;

    /**
     * Non-zero only in reply mode, where it carries the code of the comment being replied to.
     */
    private int commentCode;

    private final Context context = this;

    private String toolBarTitle;

    /**
     * True from a tap until validation fails, the device is offline, or a response arrives. Taps
     * in between are ignored.
     */
    private boolean submitFlag;

    private ActivityEditCommentBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_comment);
        initialiseProgressBar(R.id.ln_progressbar);
        // Reads the mode and toolbar title before populateUi uses them.
        getIntentValues();
        populateUi();
        handleUiElement();
    }

    private void getIntentValues()
    {
        try {
            Intent intent = getIntent();

            newsCode = intent.getStringExtra("newsCode");
            commentListDto = (CommentListDto) intent.getSerializableExtra("commentListDto");
            isEditComment = intent.getBooleanExtra("isEditComment", false);

            // The title is chosen only from the mode: edit comment or reply.
            toolBarTitle = isEditComment ? getResources().getString(R.string.edit_comment) : getResources().getString(R.string.reply);

            initToolbar();

        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void handleUiElement()
    {
        try {

            binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Ignores repeat taps while a submit is already in progress.
                    if(!submitFlag) {
                        submitFlag = true;
                        sendComment();
                    }
                }
            });

        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void populateUi()
    {
        try {

            binding.rlMain.setVisibility(View.VISIBLE);

            if(isEditComment) {
                binding.etComment.setHint(getResources().getString(R.string.edit_comment));
                // Pre-fills the trimmed existing text and puts the cursor at its end, ready for
                // editing.
                binding.etComment.setText(commentListDto.getComment().trim());
                binding.etComment.setSelection(binding.etComment.getText().length());
                binding.etComment.requestFocus();

                code = commentListDto.getCode();
                commentCode = 0;
                binding.btnSubmit.setText(getResources().getString(R.string.update));

            }else {

                binding.etComment.setHint(getResources().getString(R.string.reply));
                binding.etComment.requestFocus();

                // A reply points at the tapped comment through commentCode and leaves code at 0,
                // unlike edit mode.
                commentCode = commentListDto.getCode();
                code = 0;
                binding.btnSubmit.setText(getResources().getString(R.string.reply));

            }

        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.submit);
        MenuItem save = menu.findItem(R.id.save);
        // The reverse of the country screen: submit is hidden and save is shown as "Update ->" or
        // "Reply ->" to match the mode.
        item.setVisible(false);
        save.setVisible(true);
        save.setTitle(isEditComment ? getResources().getString(R.string.update) + " ->" : getResources().getString(R.string.reply) + " ->");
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
            case R.id.submit: return true;
            // Uses the same submitFlag guard as the form button, so the two can't both send.
            case R.id.save: {
                if(!submitFlag) {
                    submitFlag = true;
                    sendComment();
                }

            }return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void initToolbar() {
        try {

            // The title goes through Html.fromHtml before being set on the toolbar.
            binding.toolbar.toolbar.setTitle(Html.fromHtml(toolBarTitle));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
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
     * Fails only when the trimmed text is empty, and then marks the field as required. submitFlag
     * is set to the result, so a failed check re-enables submitting; for example, blank text gives
     * false and the next tap is accepted.
     */
    private boolean validate()
    {
        boolean status = true;
        try
        {
            if(binding.etComment.getText().toString().trim().length() == 0)
            {
                status = false;
                binding.etComment.setError(getResources().getString(R.string.required));
            }

        }catch (Exception e)
        {
            e.printStackTrace();
        }
        submitFlag = status;
        return status;
    }

    private void sendComment()
    {
        try {

            if(validate()) {

                // When offline, nothing is sent and no message is shown here.
                if (AppUtils.isConnectedToInternet(context)) {

                    hideKeyboard();

                    showProgressBar();

                    JSONObject jsonObject = new JSONObject();
                    // Exactly one of code and commentCode is non-zero, depending on the mode set
                    // in populateUi.
                    jsonObject.put("code", code);
                    jsonObject.put("newsCode", newsCode);
                    jsonObject.put("commentCode", commentCode);
                    jsonObject.put("comment", binding.etComment.getText().toString().trim());
                    jsonObject.put("status", 1);
                    jsonObject.put("isICR", 1);
                    jsonObject.put("isCVMine", 0);

                    jsonObject = CommonClass.getEncryptedObject(context, jsonObject);

                    // Token and language go in the query string; the comment itself is in the
                    // encrypted body.
                    String url = AppUrlManager.getAPIUrl() + "icr/saveComment" + "?" + "token" + "=" + token + "&" + "lngId" + "=" + languageId + "&isICR=1&isCVMine=0";
                    new NewsViewModel().saveComment(EditCommentActivity.this, url, AppConstant.REST_CALL_POST, jsonObject).observe(this, jsonObject1 -> {
                        dismissProgressBar();
                        parseSendCommentDetails(jsonObject1);
                    });
                } else {
                    // Allow another attempt once the connection is back
                    submitFlag = false;
                }

            }

        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void parseSendCommentDetails(JSONObject jsonObject)
    {
        try {

            // Re-enables submitting whatever the outcome, so the user can retry after an error.
            submitFlag = false;

            if(jsonObject != null && jsonObject.getBoolean("status"))
            {
                // The field is cleared before the screen closes with RESULT_OK.
                binding.etComment.setText("");
                handleResponse();

            }else
            {
                handleInvalidToken(jsonObject);
            }

        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void handleResponse()
    {
        try {
            Intent returnIntent = new Intent();
            // The result carries no extras; the caller only learns that the save succeeded.
            setResult(RESULT_OK, returnIntent);
            finish();
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void handleInvalidToken(JSONObject jsonObject)
    {
        try {
            // A 401 code logs out and closes the screen. Other codes show the server's message. A
            // null response makes getInt throw, and the catch leaves nothing shown.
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

}
