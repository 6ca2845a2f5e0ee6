/*
 * Shows a read-only summary of an assessment passed in through the intent: optional notes and a
 * numbered list of questions with their chosen answers. onCreate sets up the toolbar first, then
 * getIntentValues reads the "notes" and "questionList" extras and calls populateUiElement. That
 * method reveals the layout, shows or hides the notes and has populateQuestions build one card per
 * question. Nothing is fetched or edited here; the screen only draws what it is given.
 */
package com.dradavel.icanrefer.v2.jobmanagerutils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityViewAssessmentBinding;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.QuestionListDto;

import java.util.ArrayList;

public class ViewAssessmentActivity extends SubModuleActivity {

    private final String TAG = ViewAssessmentActivity.class.getSimpleName();
    private final Context context = this;
    private ActivityViewAssessmentBinding binding;
    /**
     * Both values come from the launching intent only and are read once; nothing changes them
     * afterwards.
     */
    private String notes;
    private ArrayList<QuestionListDto> assessmentQuestions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(ViewAssessmentActivity.this, R.layout.activity_view_assessment);
        initialiseProgressBar(R.id.ln_progressbar);
        initialiseErrorMessage();
        initToolbar();
        getIntentValues();
    }

    private void getIntentValues() {
        try {

            Intent intent = getIntent();
            notes = intent.getStringExtra("notes");
            assessmentQuestions = (ArrayList<QuestionListDto>) intent.getSerializableExtra("questionList");
            populateUiElement();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initToolbar() {
        try {

            binding.toolbar.toolbar.setTitle(Html.fromHtml(getResources().getString(R.string.view_assessment)));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // A languageId of 2 selects the mirrored back icon and layout direction 1, which is
            // right-to-left; any other value uses the normal icon and direction 0.
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));
            binding.toolbar.toolbar.setLayoutDirection(languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? 1 : 0);

            binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the container and rebuilds one card per question, creating each view in code rather
     * than inflating a layout. A null question list makes size() throw, and the catch leaves the
     * list empty.
     */
    private void populateQuestions() {
        try {

            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            binding.lnAssesmentList.removeAllViews();

            for (int i = 0; i < assessmentQuestions.size(); i++) {
                QuestionListDto questionListDto = assessmentQuestions.get(i);
                CardView listItem = new CardView(this);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Margins, padding and radius here are raw pixel values, so their size on screen
                // varies with display density.
                layoutParams.setMargins(5, 5, 5, 5);
                listItem.setLayoutParams(layoutParams);
                listItem.setRadius(9);
                listItem.setMaxCardElevation(3);
                listItem.setUseCompatPadding(true);

                LinearLayout linearLayout = new LinearLayout(context);
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                linearLayout.setBackgroundResource(R.drawable.boundary_card_view);
                linearLayout.setPadding(5, 5, 5, 5);
                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                linearParams.setMargins(0, 0, 0, 0);
                linearLayout.setLayoutParams(linearParams);

                TextView textView = new TextView(context);
                Spanned spannedText = null;
                // A null or blank selected option shows only the numbered title in black.
                // Otherwise the option follows in green parentheses; for example, a first question
                // titled Notice period with the answer 30 days shows as 1. Notice period (30
                // days).
                if (questionListDto.getSelectedOptionText() == null || !(questionListDto.getSelectedOptionText().trim().length() > 0))
                    spannedText = Html.fromHtml("<font color='#000000'>" + (i + 1) + ". " + questionListDto.getTitle() + "</font>");
                else
                    spannedText = Html.fromHtml("<font color='#000000'>" + (i + 1) + ". " + questionListDto.getTitle() + "</font> <font color='#2E7D32'> (" + questionListDto.getSelectedOptionText() + ")</font>");

                textView.setText(spannedText);

                textView.setPadding(5, 5, 0, 5);
                textView.setTextSize(14);
                textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
                textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                LinearLayout.LayoutParams spinnerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                spinnerParams.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
                spinnerParams.setMargins(5, 0, 5, 0);
                textView.setLayoutParams(spinnerParams);

                linearLayout.addView(textView);

                listItem.addView(linearLayout);
                binding.lnAssesmentList.addView(listItem);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void populateUiElement() {
        try {

            binding.rlMain.setVisibility(View.VISIBLE);
            // Blank means null or only whitespace; in that case the notes view is hidden entirely
            // rather than shown empty.
            if (notes == null || !(notes.trim().length() > 0))
                binding.tvAssessmentNotes.setVisibility(View.GONE);
            else {
                binding.tvAssessmentNotes.setVisibility(View.VISIBLE);
                binding.tvAssessmentNotes.setText(notes);
            }
            populateQuestions();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
