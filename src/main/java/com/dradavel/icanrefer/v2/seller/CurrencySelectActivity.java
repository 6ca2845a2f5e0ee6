/*
 * Shows a searchable list of currencies passed in by the caller and returns the one the user taps.
 * onCreate styles the window, reads the language setting, sets up the toolbar, reads the list from
 * the intent, wires the search box and then fills the list. Typing filters through
 * CurrencyAdapter's Filter, while emptying the text builds a fresh adapter over the full list
 * instead. A tap puts the chosen CurrencyDto in the result intent under "countryDto" with
 * RESULT_OK and closes the screen; the toolbar back arrow closes it through onBackPressed without
 * setting a result.
 */
package com.dradavel.icanrefer.v2.seller;

import com.dradavel.icanrefer.utils.AppConstant;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityCountrySelectBinding;
import com.dradavel.icanrefer.dto.CurrencyDto;
import com.dradavel.icanrefer.utils.PreferenceHelper;
import com.dradavel.icanrefer.v2.seller.adapter.CurrencyAdapter;

import java.util.ArrayList;

public class CurrencySelectActivity extends SubModuleActivity {

    private static final String TAG = "CurrencySelectActivity";
    private final Context context = this;
    private ActivityCountrySelectBinding binding;
    private PreferenceHelper preferenceHelper;
    private String countryLocalized;
    private int languageId;
    /**
     * Stays null if the intent carries no "currencyList" extra; populateCurrencySelectListView
     * then skips building the list, so no rows appear.
     */
    private ArrayList<CurrencyDto> currencyList;
    /**
     * Assigned only when currencyList has items, and replaced by a new instance each time the
     * search text becomes empty.
     */
    private CurrencyAdapter countryAdapter;

    private void getIntentValue() {
        try {
            // A missing extra yields null here; a value of another type fails the cast, and the
            // exception is only logged.
            currencyList = (ArrayList<CurrencyDto>) getIntent().getSerializableExtra("currencyList");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleResponse(CurrencyDto dto) {
        try {
            Intent intent = new Intent();
            intent.putExtra("countryDto", dto);
            // The caller reads the chosen currency from this intent; finish then closes the screen
            // and delivers it.
            setResult(Activity.RESULT_OK, intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleUiElement() {

        binding.rlSearch.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The emptiness check uses the trimmed text, so text of only spaces takes the else
                // branch, while the filter below receives s as typed, spaces included.
                if (binding.rlSearch.etSearch.getText().toString().trim().length() > 0) {
                    binding.rlSearch.btnClear.setVisibility(View.VISIBLE);
                    // countryAdapter is assigned only when the list had items, so skipping the
                    // filter for an empty list avoids using an adapter that was never created.
                    if (!currencyList.isEmpty())
                        countryAdapter.getFilter().filter(s.toString());
                } else {
                    // An empty query rebuilds the adapter over the full currencyList rather than
                    // filtering, which restores every row after a filter has narrowed the
                    // adapter's own list.
                    populateCurrencySelectListView();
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
                // Setting empty text fires onTextChanged, which takes the empty branch: the full
                // list comes back and this button is hidden again.
                binding.rlSearch.etSearch.setText("");
            }
        });
    }

    private void initClassReference() {

        try {
            preferenceHelper = new PreferenceHelper(context);
            countryLocalized = preferenceHelper.getValueFromSharedPrefs("LANG");
            // languageId decides in initToolbar whether the toolbar is laid out right-to-left,
            // when it equals AppConstant.LANGUAGE_TYPE_ARABIC.
            languageId = preferenceHelper.getIntFromSharedPrefs("languageId");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initToolbar() {

        try {
            // Html.fromHtml lets the title resource carry simple markup.
            binding.toolbar.toolbar.setTitle(Html.fromHtml(getResources().getString(R.string.currency_title)));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // Arabic gets the mirrored back icon and RTL layout; every other language id gets the
            // standard icon and LTR.
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));
            binding.toolbar.toolbar.setLayoutDirection(languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);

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

    private void populateCurrencySelectListView() {

        if (currencyList != null && !currencyList.isEmpty()) {
            countryAdapter = new CurrencyAdapter(context, R.layout.country_list_tmpl_item, currencyList);
            binding.lvCountry.setAdapter(countryAdapter);

            binding.lvCountry.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // position indexes the adapter's current, possibly filtered, list; after
                    // filtering, the returned object is a new CurrencyDto holding only the id,
                    // symbol, minimum and default amounts.
                    final CurrencyDto dto = countryAdapter.getItemAtPosition(position);
                    handleResponse(dto);

                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_country_select);

        try {
            // Colouring the status bar needs API 21; the flags let the window draw the bar
            // background and drop translucency so the accent colour shows.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.accent));
            }
            // Panning keeps the focused search field visible when the keyboard opens, without
            // resizing the layout.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // initClassReference reads languageId, which initToolbar uses for the back icon and
        // direction, so it runs first.
        initClassReference();
        initToolbar();
        getIntentValue();
        handleUiElement();
        populateCurrencySelectListView();

    }

}
