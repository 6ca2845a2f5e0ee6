/*
 * Shows a sign-up success screen that can display an HTML message passed in the "message" extra,
 * then closes itself with RESULT_OK. It closes when the user taps home, taps update profile or
 * presses back, or when an eight-second Timer fires. Every exit runs through handleResponse, which
 * cancels the shared Timer before setting the result and finishing. The update-profile path first
 * stores a true "isEditProfile" preference. onDestroy also cancels the timer, so a pending task
 * cannot outlive the screen.
 */
package com.dradavel.icanrefer.v2.newsignup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivitySignUpSuccessBinding;

import java.util.Timer;
import java.util.TimerTask;

public class SignUpSuccessActivity extends SubModuleActivity {
    private final String TAG = SignUpSuccessActivity.class.getSimpleName();
    private final Context context = SignUpSuccessActivity.this;
    private ActivitySignUpSuccessBinding binding;
    /**
     * Created in timerFunctionality and cancelled both in handleResponse and in onDestroy.
     */
    private Timer timer;
    private boolean isEditProfile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be assigned before the three calls below, because each of them reads views
        // from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up_success);
        getIntentValue();
        handleUiElement();
        // The timer starts last, once the message and the click listeners are already in place.
        timerFunctionality();
    }

    //===========================================get intent value=====================================================================================

    private void getIntentValue() {
        try {
            Intent receivedIntent = getIntent();
            // Without the "message" extra, tvSuccess and ivSuccess keep whatever visibility the
            // layout gives them.
            if (receivedIntent.hasExtra("message")) {
                String message = receivedIntent.getStringExtra("message");
                binding.tvSuccess.setVisibility(View.VISIBLE);
                binding.ivSuccess.setVisibility(View.VISIBLE);
                // Html.fromHtml renders tags inside the message rather than showing them as
                // literal text.
                binding.tvSuccess.setText(Html.fromHtml(message));
            }
            // OR-ing the flags keeps the existing paint flags and only adds underlining.
            binding.tvUpdateProfile.setPaintFlags(binding.tvUpdateProfile.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //================================================set result to this activity===========================================================================

    private void handleResponse() {
        try {
            // Timer.cancel has no effect on a timer that is already cancelled, so a second exit
            // (for example, back pressed after the timer fired) does not fail here.
            timer.cancel();
            Intent returnIntent = new Intent();
            // The returned Intent is empty, so the caller receives only the result code.
            setResult(SubModuleActivity.RESULT_OK, returnIntent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //===============================all button  action taking from here=====================================================================================

    private void handleUiElement() {
        try {
            binding.btnHome.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handleResponse();
                }
            });
            binding.tvUpdateProfile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The preference is written before handleResponse, so it is stored before the
                    // activity finishes.
                    preferenceHelper.saveBooleanValueToSharedPrefs("isEditProfile", true);
                    handleResponse();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //=========================================timer functionality===========================================================================================

    private void timerFunctionality() {
        try {
            timer = new Timer();
            // This is a one-shot task with an 8 * 1000 = 8000 ms delay; it does not repeat.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // This runs on the Timer's own background thread, not on the main thread.
                    handleResponse();
                }
            }, (8 * 1000));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //==================================================override method=======================================================================================

    @Override
    public void onBackPressed() {
        // Back does not take the default path; it returns RESULT_OK exactly as the home button
        // does.
        handleResponse();
    }

    @Override
    protected void onDestroy() {
        // timer is assigned only in timerFunctionality, so the null check covers the case where
        // that assignment never happened.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
