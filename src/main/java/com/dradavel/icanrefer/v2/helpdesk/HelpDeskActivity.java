/*
 * Help desk screen with two tabs, a help desk list and an FAQ, that share one fragment container.
 * setCurrentItem is the single switch point: it recolours both tab headers and replaces the
 * container's content with a new HelpDeskFragment for 1 or a new FaqFragment for 2. The starting
 * tab comes from the "alertType" intent extra, and clicking a tab header calls setCurrentItem with
 * that tab's number. onCreate must bind the layout first, because the toolbar, intent and click
 * setup all go through binding.
 */
package com.dradavel.icanrefer.v2.helpdesk;

import com.dradavel.icanrefer.utils.AppConstant;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityHelpDeskBinding;
import com.dradavel.icanrefer.v2.helpdesk.fragment.FaqFragment;
import com.dradavel.icanrefer.v2.helpdesk.fragment.HelpDeskFragment;

public class HelpDeskActivity extends SubModuleActivity {
    private final String TAG = HelpDeskActivity.class.getSimpleName();
    private final Context context = this;
    private ActivityHelpDeskBinding binding;
    /*
     *  getting from previous activity
     * */
    private void getIntentValues() {
        try {

            Intent intent = getIntent();
            // A missing extra gives 1, the help desk tab. Any value other than 1 or 2 matches no
            // case, so the headers keep their layout colours and no fragment is loaded.
            setCurrentItem(intent.getIntExtra("alertType", 1));


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * initialise click events of the tabs*/
    private void handleUiElement() {
        try {
            binding.lnHelpdesk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicking the tab that is already selected still replaces its fragment with a
                    // fresh instance.
                    setCurrentItem(1);
                }
            });

            binding.lnFaq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setCurrentItem(2);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * Initialise Tool Bar of the Activity*/
    private void initToolbar() {
        try {
            // The title string is passed through Html.fromHtml, so any markup in the resource is
            // rendered rather than shown as text.
            binding.toolbar.toolbar.setTitle(Html.fromHtml(getResources().getString(R.string.helpdesk)));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // For Arabic the mirrored back icon is used and the toolbar is laid out right to left.
            // Otherwise the direction is 0, which equals View.LAYOUT_DIRECTION_LTR.
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));
            binding.toolbar.toolbar.setLayoutDirection((languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? View.LAYOUT_DIRECTION_RTL : 0));
            binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The navigation icon behaves exactly like the back key.
                    onBackPressed();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void launchFaqFragment() {
        try {
            FaqFragment profileFragment = new FaqFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // replace drops whatever fragment is in ln_fragment, so only one tab's fragment exists
            // at a time. The transaction is not added to the back stack, so back leaves the
            // activity instead of returning to the previous tab.
            fragmentTransaction.replace(R.id.ln_fragment, profileFragment);
            fragmentTransaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void launchHelpdeskListFragment() {
        try {
            HelpDeskFragment fragHelpdesk = new HelpDeskFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.ln_fragment, fragHelpdesk);
            fragmentTransaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * override android life cycle method*/
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_help_desk);
        initialiseProgressBar(R.id.ln_progressbar);
        initToolbar();
        // Runs after initToolbar, and it loads the first fragment through setCurrentItem.
        getIntentValues();
        handleUiElement();

    }

    // 1 = helpdesk list tab, 2 = FAQ tab
    public void setCurrentItem(int position) {

        try {

            switch (position) {
                case 1:

                    // The selected tab gets the primary background with white text, and the other
                    // tab gets grey 300 with black text; case 2 uses the same colours the other
                    // way round.
                    binding.lnHelpdesk.setBackgroundColor(getResources().getColor(R.color.primary));
                    binding.tvHelpdesk.setTextColor(getResources().getColor(R.color.white));
                    binding.lnFaq.setBackgroundColor(getResources().getColor(R.color.md_grey_300));
                    binding.tvFaq.setTextColor(getResources().getColor(R.color.black));

                    launchHelpdeskListFragment();
                    break;
                case 2:

                    binding.lnHelpdesk.setBackgroundColor(getResources().getColor(R.color.md_grey_300));
                    binding.tvHelpdesk.setTextColor(getResources().getColor(R.color.black));
                    binding.lnFaq.setBackgroundColor(getResources().getColor(R.color.primary));
                    binding.tvFaq.setTextColor(getResources().getColor(R.color.white));
                    launchFaqFragment();

                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
