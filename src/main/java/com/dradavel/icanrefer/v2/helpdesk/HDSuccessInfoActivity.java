/*
 * Shows a success message and then returns RESULT_OK to the activity that started it. Up to four
 * text lines and the button label come from intent extras. The screen closes on whichever comes
 * first: the button, the back key, or an 8-second Timer started at the end of onCreate. All three
 * paths go through launchHomeActivity, which cancels the timer before setting the result.
 * onDestroy cancels the timer again in case the activity is destroyed some other way.
 */
package com.dradavel.icanrefer.v2.helpdesk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityHdSuccessInfoBinding;

import java.util.Timer;
import java.util.TimerTask;

public class HDSuccessInfoActivity extends SubModuleActivity {

    private final String TAG = HDSuccessInfoActivity.class.getSimpleName();
    private final Context context = this;
    private ActivityHdSuccessInfoBinding binding;
    /**
     * Stays null until timerFunctionality runs; launchHomeActivity and onDestroy both cancel it.
     */
    private Timer timer;

    /*
     * fill the view elements from the intent extras*/
    private void getIntentValue() {
        try {
            Intent intent = getIntent();
            binding.ivSuccess.setVisibility(View.VISIBLE);
            // A missing extra gives null, and the matching text view is then left empty.
            String line1 = intent.getStringExtra("line1");
            String line2 = intent.getStringExtra("line2");
            String line3 = intent.getStringExtra("line3");
            String line4 = intent.getStringExtra("line4");
            String line5 = intent.getStringExtra("line5");

            binding.tvLine1.setText(line1);
            binding.tvLine2.setText(line2);
            binding.tvLine3.setText(line3);
            binding.tvLine4.setText(line4);
            // The fifth extra is the button's label rather than a fifth text line.
            binding.btnHome.setText(line5);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * return OK result to the caller and close
     * */
    private void handleResponse() {
        try {
            Intent returnIntent = new Intent();
            setResult(Activity.RESULT_OK, returnIntent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * initialise click events of all view elements
     * */
    private void handleUiElement() {
        try {
            binding.btnHome.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    launchHomeActivity();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void launchHomeActivity() {
        try {
            // The timer is cancelled before finishing so the pending task cannot call
            // launchHomeActivity a second time; cancelling an already-cancelled Timer does
            // nothing.
            timer.cancel();
            handleResponse();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // closes the screen automatically after 8 seconds
    private void timerFunctionality() {
        try {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // This runs on the Timer's own background thread, not the main thread.
                    launchHomeActivity();
                }
            }, 8000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, and then launchHomeActivity cancels the timer and
        // sets RESULT_OK.
        super.onBackPressed();
        launchHomeActivity();
    }

    /*
     * override android life cycle method*/
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hd_success_info);
        getIntentValue();
        handleUiElement();
        // The timer starts only after the views are filled and the button listener is set.
        timerFunctionality();
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before timerFunctionality has created the
        // timer.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
