/*
 * Shows a job description passed in the launching Intent under the "description" extra. The
 * description is rendered from HTML into one text view below a toolbar whose back icon and layout
 * direction follow the inherited languageId. onCreate must set up the binding before the toolbar
 * and the text are filled, because every later step reaches its views through the binding field.
 */
package com.dradavel.icanrefer.v2.jobmanagerutils;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityViewJdBinding;
import com.dradavel.icanrefer.utils.AppConstant;

public class ViewJDActivity extends SubModuleActivity {

    private final String TAG = ViewJDActivity.class.getSimpleName();
    private ActivityViewJdBinding binding;
    /**
     * Holds the activity itself, used as the Context when loading the back drawable.
     */
    private final Context context = this;

    private String description;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the content view and stores the binding; every later method reads its views through
        // it, so this must run first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_jd);
        initialiseProgressBar(R.id.ln_progressbar);
        initialiseErrorMessage();
        initToolbar();
        getIntentValues();
    }

    /**
     * Reads the extra and fills the UI in one step; a missing extra leaves description null, which
     * populateUiElement treats as blank. Any exception is printed and ignored.
     */
    private void getIntentValues() {
        try {
            description = getIntent().getStringExtra("description");
            populateUiElement();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initToolbar() {
        try {
            binding.toolbar.toolbar.setTitle(Html.fromHtml(getResources().getString(R.string.view_jd)));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);

            // The Arabic language id selects the right-to-left back arrow and RTL direction; every
            // other id gets the left-to-right ones.
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));
            binding.toolbar.toolbar.setLayoutDirection(languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);

            binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the navigation icon behaves like the system back action.
                    onBackPressed();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void populateUiElement() {
        try {
            binding.rlMain.setVisibility(View.VISIBLE);

            // A null or whitespace-only description such as "  " hides the view; otherwise the
            // HTML is parsed, so "<b>Java</b>" shows Java in bold.
            if (description != null && description.trim().length() > 0) {
                binding.tvJobDescription.setVisibility(View.VISIBLE);
                binding.tvJobDescription.setText(Html.fromHtml(description));
            } else {
                binding.tvJobDescription.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
