/*
 * Lets the user choose the app language from radio buttons built from the language_list string
 * array, where each button's id is its entry's 1-based index. onCreate styles the window, builds
 * the toolbar and the buttons, seeds selectedLanguage from the inherited languageId, attaches the
 * listeners, and sets the layout direction. Checking a button stores its id in selectedLanguage.
 * The done button and the done menu item run the same branch: for a new language they save the id
 * and ISO code, update the static constant and the base context's locale, and then call
 * handleResponse; otherwise they call handleResponse directly. handleResponse either relaunches
 * the app or returns RESULT_OK and closes.
 */
package com.dradavel.icanrefer.v2.general;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityLanguageSettingBinding;
import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.ApplicationManager;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.v2.home.activity.HomeActivity;

import java.util.ArrayList;
import java.util.Locale;

public class LanguageSettingActivity extends SubModuleActivity {

    private static final String TAG = LanguageSettingActivity.class.getSimpleName();
    private final Context context = this;
    private ActivityLanguageSettingBinding binding;
    /**
     * Holds a radio button id, which is also the module id, so it can be compared directly with
     * languageId.
     */
    private int selectedLanguage;
    /**
     * Built in initClassReference; performLanguageSelection looks up the selected language code
     * here.
     */
    private ArrayList<ModuleDto> langList;

    /**
     * When the "firstTime" preference is 1 and the language differs from languageId, it finishes
     * the home activity and relaunches the app. In every other case it returns RESULT_OK with an
     * empty intent and closes.
     */
    private void handleResponse() {
        try {
            int firstTime = preferenceHelper.getIntFromSharedPrefs("firstTime");
            if (firstTime == 1 && languageId != selectedLanguage) {
                // The static reference may be null when the home activity is not running, so it is
                // finished only when present.
                if (HomeActivity.fa != null) {
                    HomeActivity.fa.finish();
                }
                reStartApp();
            } else {
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void handleUiElement() {
        binding.rgLangList.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup rgp, int checkedId) {
                // checkedId is the view id that addRadioButtons assigned, so it is already a
                // language id; a cleared group would deliver -1.
                selectedLanguage = checkedId;
                Log.e("selectedLanguage", selectedLanguage + "");
            }
        });
        binding.btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The same branch as the done menu item: an unchanged selection skips saving
                    // and goes straight to handleResponse.
                    if (languageId != selectedLanguage) {
                        performLanguageSelection();
                    } else {
                        handleResponse();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    private void initClassReference() {
        try {
            String[] arrLang = getResources().getStringArray(R.array.language_list);
            langList = new ArrayList<>();
            for (int i = 0; i < arrLang.length; i++) {
                ModuleDto moduleDto = new ModuleDto();
                // Ids start at 1, so the third array entry gets id 3; the languageId values saved
                // in preferences are these same numbers.
                moduleDto.setModuleId(i+1);
                moduleDto.setModuleTitle(arrLang[i]);
                moduleDto.setLangCode(CommonClass.getISOCode(arrLang[i]));
                langList.add(moduleDto);
                System.out.println(langList.get(i).getModuleId() + " " +langList.get(i).getModuleTitle() + " " + CommonClass.getISOCode(arrLang[i]));
            }

            // Buttons are built only after the whole list exists, because each button takes its id
            // and label from the list.
            addRadioButtons(langList, binding.rgLangList);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initToolBar(){
        try {
            binding.toolbar.toolbar.setTitle(Html.fromHtml(getResources().getString(R.string.language_title)));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, R.drawable.ic_action_back));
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
     * Saves the id both to preferences and to the static constant, then finds the matching entry
     * to save its language code and apply the locale. If no entry matches, LANG is left unchanged
     * and the locale is not switched.
     */
    private void performLanguageSelection() {
        preferenceHelper.saveIntValueToSharedPrefs("languageId", selectedLanguage);
        AppConstant.LANGUAGE_ID = selectedLanguage;
        for (int i = 0; i < langList.size(); i++) {
            ModuleDto moduleDto = langList.get(i);
            if (selectedLanguage == moduleDto.getModuleId()) {
                preferenceHelper.saveValueToSharedPrefs("LANG", moduleDto.getLangCode());
                setLangRecreate(moduleDto.getLangCode());
                // Ids are unique by construction, so the first match is the only one.
                break;
            }
        }

        // handleResponse runs before languageId is updated, so its languageId != selectedLanguage
        // test still sees the change. Swapping these two lines would skip the restart.
        handleResponse();
        languageId = selectedLanguage;
    }
    /**
     * Relaunches the app's launcher activity: CLEAR_TOP with NEW_TASK brings it up at the root of
     * a task, and this screen then finishes. If getLaunchIntentForPackage returns null, the
     * resulting exception is caught and printed.
     */
    private void reStartApp() {
        try {
            Intent intent = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            // Called before startActivity, so it runs before the relaunched activity starts.
            ApplicationManager.mInstance.setUpPhoneLanguage();
            startActivity(intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses the layout direction from languageId as it was when the screen opened, not from the
     * selection in progress. The Arabic id gives right-to-left layout and a mirrored back icon.
     */
    private void settingUiElement() {
        try {
            if (languageId == AppConstant.LANGUAGE_TYPE_ARABIC) {
                binding.toolbar.toolbar.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, R.drawable.ic_action_back_rtl));
                binding.rgLangList.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            } else {
                binding.toolbar.toolbar.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, R.drawable.ic_action_back));
                binding.rgLangList.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(LanguageSettingActivity.this, R.layout.activity_language_setting);

        try {
            // The status bar and navigation bar color setters need API 21, hence the version
            // check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();

                // clear FLAG_TRANSLUCENT_STATUS flag:
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                // finally change the color
                window.setStatusBarColor(ContextCompat.getColor(this, R.color.accent));
                window.setNavigationBarColor(ContextCompat.getColor(this, R.color.black));
            }

            // Below API 26 the screen is locked to portrait; from API 26 on, the orientation is
            // left unchanged.
            if (Build.VERSION.SDK_INT < 26) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        initToolBar();
        initClassReference();
        // Seeded after the buttons exist and before the listeners are attached, so pressing done
        // without touching the list takes the no-change path.
        selectedLanguage = languageId;
        // The listener is attached after addRadioButtons has checked the current language, so that
        // initial check does not change selectedLanguage.
        handleUiElement();
        settingUiElement();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_done, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        if (setOptionMenuClick(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The done label is read from resources and an arrow suffix is appended, so it follows the
        // active locale.
        menu.findItem(R.id.action_done).setTitle(getResources().getString(R.string.done) + " ->");
        return super.onPrepareOptionsMenu(menu);
    }


    private boolean setOptionMenuClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_done:
                if (languageId != selectedLanguage) {
                    performLanguageSelection();
                } else {
                    handleResponse();
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Sets both the JVM default locale and the base context's resource configuration from the
     * code. Views already shown keep their current text until they are inflated again.
     */
    public void setLangRecreate(String languageCode) {
        try {
            Resources resources = getBaseContext().getResources();
            Configuration configuration = resources.getConfiguration();
            Locale locale = new Locale(languageCode);
            Locale.setDefault(locale);
            configuration.locale = locale;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * addRadioButtons is used to add the RadioButton dynamically in RadioGroup
     */
    public void addRadioButtons(ArrayList<ModuleDto> allvalues, RadioGroup radioGroup) {
        try {
            // The group is emptied first, so calling this again rebuilds the buttons instead of
            // duplicating them.
            radioGroup.removeAllViews();
            for (int i = 0; i < allvalues.size(); i++) {
                // Inflated without a parent, so the layout params created on the next line are
                // applied explicitly.
                RadioButton rb = (RadioButton) LayoutInflater.from(context).inflate(R.layout.dynamic_radio_button, null);
                RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT, 1.0f);
                // The view id is set to the module id, which is what lets onCheckedChanged report
                // a language id directly.
                rb.setId(allvalues.get(i).getModuleId());
                rb.setText(allvalues.get(i).getModuleTitle());
                rb.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
                rb.setEllipsize(TextUtils.TruncateAt.END);
                rb.setLayoutParams(params);
                // Pre-checks the button for the language currently in use, so the screen opens
                // with the existing choice selected.
                if (allvalues.get(i).getModuleId() == languageId) {
                    rb.setChecked(true);
                }

                radioGroup.addView(rb, params);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
