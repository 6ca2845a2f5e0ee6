/*
 * Lets the user pick a country from the app's country list and returns it to the calling activity.
 * onCreate reads the countryName flag and loads the language preferences and country list. It then
 * sets up a toolbar whose back icon and direction follow the language, wires the search box, and
 * fills the list. Typing filters the current adapter, clearing the search rebuilds it with the
 * full list, and tapping a row ends the activity with the chosen CountryDto as its result.
 */
package com.dradavel.icanrefer.v2.general;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.dradavel.icanrefer.ModuleActivity;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.adapter.CountryAdapter;
import com.dradavel.icanrefer.databinding.ActivityCountrySelectBinding;
import com.dradavel.icanrefer.dto.CountryDto;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.PreferenceHelper;

import java.util.ArrayList;

public class CountrySelectActivity extends ModuleActivity {

    private static final String TAG = "CountrySelectActivity";
    private final Context context = this;
    private ActivityCountrySelectBinding binding;
    private CountryAdapter countryAdapter;
    private PreferenceHelper preferenceHelper;
    private String countryLocalized;
    /**
     * Passed to CountryAdapter; false when the intent has no "countryName" extra.
     */
    private boolean countryName;
    private ArrayList<CountryDto> countryList;
    /**
     * Compared with the Arabic language constant to choose the toolbar icon and layout direction.
     */
    private int languageId;

    private void getIntentValues() {
        try {
            Intent intent = getIntent();
            if (intent.hasExtra("countryName"))
                countryName = intent.getBooleanExtra("countryName", false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Callers receive the chosen country under the "countryDto" extra with RESULT_OK; finish()
     * closes the picker straight after.
     */
    private void handleResponse(CountryDto countryDto) {
        try {
            Intent intent = new Intent();
            intent.putExtra("countryDto", countryDto);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void handleUiElement() {
        binding.rlSearch.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text is trimmed only to test for emptiness. A search of " fr" is still
                // passed to the filter with its leading space, and a search of only spaces
                // restores the full list.
                String searchText = binding.rlSearch.etSearch.getText().toString().trim();
                if (searchText.length() > 0) {
                    binding.rlSearch.btnClear.setVisibility(View.VISIBLE);
                    // The adapter is only built when the list has items, so this guard keeps the
                    // filter call off an empty list that has no adapter.
                    if (!countryList.isEmpty())
                        countryAdapter.getFilter().filter(s.toString());
                } else {
                    // A new adapter over the full list replaces the filtered one rather than
                    // clearing its filter.
                    populateCountrySelectListView();
                    binding.rlSearch.btnClear.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.rlSearch.btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text fires onTextChanged, which restores the full list and hides
                // this button.
                binding.rlSearch.etSearch.setText("");
            }
        });
    }

    private void initClassReference() {
        try {
            preferenceHelper = new PreferenceHelper(context);
            // The stored "LANG" value, handed to the adapter on each rebuild.
            countryLocalized = preferenceHelper.getValueFromSharedPrefs("LANG");
            countryList = CommonClass.getCountryList(context);
            languageId = preferenceHelper.getIntFromSharedPrefs("languageId");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void initToolbar() {
        try {
            binding.toolbar.toolbar.setTitle(Html.fromHtml(getResources().getString(R.string.country_title)));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // languageId 2 is the right-to-left language
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));
            binding.toolbar.toolbar.setLayoutDirection(languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
            binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void populateCountrySelectListView() {
        if (countryList != null && !countryList.isEmpty()) {
            // Each call creates a fresh adapter, and the click listener below reads the
            // countryAdapter field, so taps resolve against the newest adapter.
            countryAdapter = new CountryAdapter(context, R.layout.country_list_tmpl_item, countryList, countryLocalized, countryName);
            binding.lvCountry.setAdapter(countryAdapter);
            binding.lvCountry.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    CountryDto countryDto = countryAdapter.getItemAtPosition(i);
                    handleResponse(countryDto);
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_country_select);
        getIntentValues();
        // Intent values and preferences are read before the toolbar and list are built, because
        // those depend on countryName, languageId and countryList.
        initClassReference();
        initToolbar();
        handleUiElement();
        populateCountrySelectListView();
    }
}
