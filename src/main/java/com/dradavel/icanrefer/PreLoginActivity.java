/*
 * Shows the screen offered before login: a banner slideshow built from a list passed in the
 * launching intent, plus sign-up and login buttons. onCreate binds the layout, fills the
 * slideshow, sizes the buttons, sets fonts, stores country and currency preferences, and fetches a
 * messaging token if none is stored. Each button starts its activity for a result, and when either
 * returns RESULT_OK this screen reports RESULT_OK to its own caller and closes. Lifecycle
 * callbacks pause, restart and tear down the slideshow's auto cycling. Most steps catch and print
 * any exception, so a failing step leaves the screen open.
 */
package com.dradavel.icanrefer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.animations.DescriptionAnimation;
import com.daimajia.slider.library.slidertypes.BaseSliderView;
import com.daimajia.slider.library.slidertypes.DefaultSliderView;
import com.daimajia.slider.library.tricks.ViewPagerEx;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.dradavel.icanrefer.databinding.ActivityNewPreLoginBinding;
import com.dradavel.icanrefer.dto.CountryDto;
import com.dradavel.icanrefer.dto.PreLoginBannerDto;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.PreferenceHelper;
import com.dradavel.icanrefer.v2.login.LoginActivity;
import com.dradavel.icanrefer.v2.newsignup.SignUpTermsAndConditionsActivity;

import java.util.ArrayList;

public class PreLoginActivity extends ModuleActivity {
    private static final String TAG = "PreLoginActivity";
    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult to tell
     * which child screen returned.
     */
    private static final int INTENT_LOGIN = 1001;
    private static final int INTENT_SIGN_UP = 1002;
    private final Context context = this;
    public int position;
    public boolean end;
    private ActivityNewPreLoginBinding binding;
    private PreferenceHelper preferenceHelper;
    private ArrayList<PreLoginBannerDto> advertiseList;
    /**
     * Holds the stored or freshly fetched messaging token; the fetch callback writes it
     * asynchronously, possibly after onCreate has returned.
     */
    private String gcmId = "";

    /**
     * Reads the stored token and starts a fetch only when it is missing or blank; preferenceHelper
     * must already exist, which onCreate ensures by calling initClassReference first.
     */
    private void checkFireBaseToken() {
        try {
            gcmId = preferenceHelper.getValueFromSharedPrefs("gcmId");
            if (gcmId == null || gcmId.trim().length() == 0) {
                getFireBaseToken();
            } else {
                Log.i("secretKey", "secretKey already stored");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Country and currency values are written to preferences only when a country with a non-blank
     * code is found; otherwise any earlier stored values are left as they are.
     */
    private void getCountryCode() {
        try {
            CountryDto countryDto = CommonClass.getCountryCode(context);
            String currencySymbol = CommonClass.getCurrencySymbol(context);
            String currencyId = CommonClass.getCurrencyId(context);
            if (countryDto != null && countryDto.getCountryCode().trim().length() > 0) {
                preferenceHelper.saveValueToSharedPrefs("locationIsd", countryDto.getCountryCode());
                preferenceHelper.saveIntValueToSharedPrefs("mobileNoLength", countryDto.getMobileNumberLength());
                preferenceHelper.saveValueToSharedPrefs("currencySymbol", currencySymbol);
                preferenceHelper.saveValueToSharedPrefs("currencyCode", currencyId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getFireBaseToken() {
        try {
            // getToken completes asynchronously, and the listener later stores both the token and
            // the key taken from it; a failed fetch only logs and stores nothing, so the next
            // onCreate finds no token and tries again.
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                @Override
                public void onComplete(@NonNull Task<String> task) {
                    if (!task.isSuccessful()) {
                        Log.w(TAG, "Fetching FCM registration token failed", task.getException());
                        return;
                    }
                    gcmId = task.getResult();
                    // The secret key is the first 32 characters of the FCM token
                    String secretKey = gcmId.substring(0, 32);
                    Log.i("secretKey", "secretKey stored");
                    preferenceHelper.saveValueToSharedPrefs("secretKey", secretKey);
                    preferenceHelper.saveValueToSharedPrefs("gcmId", gcmId);
                    Log.d(TAG, "FCM token stored");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A missing bannerDto extra leaves advertiseList null, which populateViewPager treats the same
     * as an empty list.
     */
    private void getIntentValues() {
        try {
            advertiseList = (ArrayList<PreLoginBannerDto>) getIntent().getSerializableExtra("bannerDto");
            binding.viewFlipper.recoverCycle();
            populateViewPager();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports success to whatever started this screen with an empty result intent and finishes it,
     * so a completed login or sign-up takes the user past this screen.
     */
    private void handleResponse() {
        try {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleUiElement() {
        try {
            binding.cvSignUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    launchSignUpActivity();
                }
            });
            binding.cvLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    launchLogInActivity();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the slide transition, the indicator view from the layout and a 6000 ms interval between
     * slides; it runs each time the slides are rebuilt.
     */
    private void handleViewFlipper() {
        try {
            binding.viewFlipper.setPresetTransformer(SliderLayout.Transformer.Accordion);
            binding.viewFlipper.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
            binding.viewFlipper.setCustomIndicator(binding.customIndicator);
            binding.viewFlipper.setCustomAnimation(new DescriptionAnimation());
            binding.viewFlipper.setDuration(6000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the preference helper that getCountryCode and checkFireBaseToken depend on, then
     * sizes both buttons and sets the two text fonts.
     */
    private void initClassReference() {
        try {
            preferenceHelper = new PreferenceHelper(context);
            getCountryCode();
            int screenWidth = CommonClass.getScreenWidth(this);
            // Both buttons take 80% of the screen width
            double doubleWidth = screenWidth * 0.8;
            // The cast truncates: a 1080-pixel screen gives 864.0 and so 864, while 1081 gives
            // 864.8 and also 864.
            int intWidth = (int) doubleWidth;

            // requestLayout only schedules a layout pass, so the width assigned right after it is
            // applied when that pass runs.
            binding.cvSignUp.requestLayout();
            binding.cvSignUp.getLayoutParams().width = intWidth;

            binding.cvLogin.requestLayout();
            binding.cvLogin.getLayoutParams().width = intWidth;

            Typeface typeface = Typeface.createFromAsset(context.getAssets(), AppConstant.textBoldFont);
            binding.tvTopText.setTypeface(typeface);

            Typeface mediumTypeface = Typeface.createFromAsset(context.getAssets(), AppConstant.textMediumFont);
            binding.tvBottomText.setTypeface(mediumTypeface);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * REORDER_TO_FRONT brings an existing instance of the target activity to the front instead of
     * creating another one.
     */
    private void launchLogInActivity() {
        try {
            Intent intent = new Intent(context, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, INTENT_LOGIN);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void launchSignUpActivity() {
        try {
            Intent intent = new Intent(context, SignUpTermsAndConditionsActivity.class);
            intent.putExtra("isTerms", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, INTENT_SIGN_UP);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the slideshow from advertiseList: existing slides are removed and cycling stopped
     * first so repeated calls do not stack duplicates, then one slide per banner is added in list
     * order and cycling restarts.
     */
    private void populateViewPager() {
        try {
            if (advertiseList != null && !advertiseList.isEmpty()) {
                binding.lnContent.setVisibility(View.GONE);
                binding.viewFlipper.removeAllSliders();
                binding.viewFlipper.stopAutoCycle();

                for (PreLoginBannerDto preLoginBannerDto : advertiseList) {
                    Log.e("CdnPath", "" + preLoginBannerDto.getBackgroundImage());
                    DefaultSliderView sliderView = new DefaultSliderView(context);
                    sliderView
                            .image(preLoginBannerDto.getBackgroundImage())
                            .setScaleType(BaseSliderView.ScaleType.Fit);

                    sliderView.setOnSliderClickListener(new BaseSliderView.OnSliderClickListener() {
                        @Override
                        public void onSliderClick(BaseSliderView slider) {

                        }
                    });
                    binding.viewFlipper.addSlider(sliderView);
                    binding.viewFlipper.addOnPageChangeListener(new ViewPagerEx.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int i, float v, int i1) {
                            binding.viewFlipper.performClick();
                        }

                        @Override
                        public void onPageSelected(int i) {
                            // Slides were added in list order, so page index i maps to
                            // advertiseList element i, whose top and bottom text replace the two
                            // labels.
                            PreLoginBannerDto preLoginBannerDto = advertiseList.get(i);
                            binding.tvTopText.setText(preLoginBannerDto.getTopText());
                            binding.tvBottomText.setText(preLoginBannerDto.getBottomText());
                        }

                        @Override
                        public void onPageScrollStateChanged(int i) {

                        }
                    });
                }

                handleViewFlipper();
                binding.viewFlipper.startAutoCycle();

            } else {
                // With no banners the content area becomes INVISIBLE and keeps its space in the
                // layout, whereas the branch above uses GONE and removes it while slides are
                // shown.
                binding.lnContent.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only RESULT_OK from login or sign-up closes this screen; a cancelled or unknown result keeps
     * the user here to choose again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case INTENT_LOGIN:
                if (resultCode == RESULT_OK) {
                    handleResponse();
                }
                break;
            case INTENT_SIGN_UP:
                if (resultCode == RESULT_OK) {
                    handleResponse();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_pre_login);
        // Order matters: the binding must exist before any method touches its views, and
        // initClassReference must run before checkFireBaseToken because it creates
        // preferenceHelper.
        getIntentValues();
        initClassReference();
        checkFireBaseToken();
        handleUiElement();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the slides and stops cycling so auto cycling does not keep running after the
        // screen is destroyed.
        binding.viewFlipper.removeAllSliders();
        binding.viewFlipper.stopAutoCycle();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cycling is paused while the screen is not in the foreground and restarted in onResume,
        // which also runs after onCreate, so cycling is started there even after populateViewPager
        // has already started it.
        binding.viewFlipper.pauseAutoCycle();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.viewFlipper.startAutoCycle();
    }
}
