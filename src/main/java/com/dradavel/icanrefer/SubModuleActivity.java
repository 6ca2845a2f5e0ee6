/*
 * Shared activity base that styles the system bars, loads the stored token and language, saves
 * country dialing data, and registers three app-local broadcast receivers in onCreate that
 * onDestroy unregisters. A stored announcement queue is shown one item at a time: onCreate (when a
 * token exists) and the "announcement" receiver show the head in a dialog, and closing it removes
 * that head, saves the queue and shows the next item until none remain. The "forceLogout" receiver
 * shows a dialog built from a JSON "data" extra whose button ends the session. The "call" receiver
 * requests runtime permissions through Dexter and then places a call to the number it was given.
 * Public helpers toggle a progress overlay and an error banner, whose views callers must first
 * bind through initialiseProgressBar and initialiseErrorMessage.
 */
package com.dradavel.icanrefer;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.squareup.picasso.Picasso;
import com.dradavel.icanrefer.databinding.ActivitySubModuleBinding;
import com.dradavel.icanrefer.dto.AnnouncementNotificationDto;
import com.dradavel.icanrefer.dto.CountryDto;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SubModuleActivity extends ModuleActivity {
    /**
     * Stays null until initialiseProgressBar runs; until then showProgressBar and
     * dismissProgressBar do nothing.
     */
    public LinearLayout lnProgressBar;
    /**
     * lnError, tvMessage and ivClose stay null until initialiseErrorMessage runs; the show and
     * hide error methods then fail inside their own try blocks and only print the stack trace.
     */
    public LinearLayout lnError;
    public ImageView ivClose;
    public TextView tvMessage;
    private final String TAG = SubModuleActivity.class.getSimpleName();
    private ProgressDialog progressDialog;
    private ActivitySubModuleBinding binding;
    public PreferenceHelper preferenceHelper;
    /**
     * The activity itself, so preferences, dialogs and startActivity all run against the activity
     * context.
     */
    private final Context context = this;
    /**
     * languageId and token are filled by getPreferenceValues during onCreate; a non-blank token
     * gates the first announcement check.
     */
    public int languageId;
    public String token;
    /**
     * Kept as fields so a newer broadcast can dismiss the dialog already showing before building a
     * replacement, and so each close handler can reach its own dialog.
     */
    private AlertDialog announcementDialog, forceLogoutDialog;
    /**
     * Holds the raw "data" extra from whichever of the forceLogout or call receivers ran last;
     * both overwrite it.
     */
    private String dataObject;
    private AlertDialog callUserDialog;
    /**
     * Set by the call receiver; the permission callback reads this field when it runs, not a copy
     * taken when the request started.
     */
    String mobNum = "";
    /**
     * Read back from preferences right after the country's value is saved, so it matches the
     * current country.
     */
    public int mobileNumberLength;


    /**
     * The intent's contents are ignored; any "announcement" broadcast just re-reads the stored
     * queue.
     */
    private final BroadcastReceiver announcementReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                checkAnnouncement();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Shows only the head of the stored list; a null or empty list shows nothing. With three
     * stored items, item 0 is shown, and after it is closed the saved list holds two and the new
     * head is shown.
     */
    private void checkAnnouncement() {
        try {
            ArrayList<AnnouncementNotificationDto> list = CommonClass.getAnnouncementList(SubModuleActivity.this);
            if (list != null && list.size() > 0) {
                openAnnouncementDialog(list.get(0));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * token and languageId are read before the country step, so they stay set even if that step
     * throws and leaves mobileNumberLength at 0.
     */
    private void getPreferenceValues() {
        try {
            preferenceHelper = new PreferenceHelper(context);
            token = preferenceHelper.getValueFromSharedPrefs("token");
            languageId = preferenceHelper.getIntFromSharedPrefs("languageId");

            CountryDto countryCode = CommonClass.getCountryCode(context);
            preferenceHelper.saveValueToSharedPrefs("countryIsd", countryCode.getCountryIsd());
            preferenceHelper.saveIntValueToSharedPrefs("mobileNoLength", countryCode.getMobileNumberLength());
            mobileNumberLength = preferenceHelper.getIntFromSharedPrefs("mobileNoLength");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * ACTION_CALL places the call directly instead of only opening the dialer, so it needs
     * CALL_PHONE. For "12345" the URI is "tel:12345". Without the permission, the
     * SecurityException message is shown as a long toast.
     */
    private void launchDialerIntent(String mobile) {
        try {
            Uri number = Uri.parse("tel:" + mobile);
            Intent callIntent = new Intent(Intent.ACTION_CALL, number);
            try {
                context.startActivity(callIntent);
            } catch (SecurityException s) {
                Toast.makeText(context, s.getMessage(), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses any announcement still showing first, so at most one is visible. Title, banner and
     * description are each hidden when null or only whitespace.
     */
    private void openAnnouncementDialog(AnnouncementNotificationDto dto) {
        try {
            if (announcementDialog != null && announcementDialog.isShowing()) {
                announcementDialog.dismiss();
            }

            LayoutInflater layoutInflater = LayoutInflater.from(SubModuleActivity.this);

            View promptView = layoutInflater.inflate(R.layout.announcement_dialog_layout, null);

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(SubModuleActivity.this);

            alertDialogBuilder.setView(promptView);

            TextView tvTitle = promptView.findViewById(R.id.tv_title);
            TextView tvDescription = promptView.findViewById(R.id.tv_description);
            ImageView ivBanner = promptView.findViewById(R.id.iv_banner);
            LinearLayout lnClose = promptView.findViewById(R.id.ln_close);

            if (dto.getTitle() != null && dto.getTitle().trim().length() > 0) {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(dto.getTitle());
            } else {
                tvTitle.setVisibility(View.GONE);
            }

            if (dto.getImage() != null && dto.getImage().trim().length() > 0) {
                // The banner URL is a fixed prefix followed by the stored image value; Picasso
                // shows one placeholder while loading and a different image on failure.
                String bannerImgURL = "https://media.example/announcements/" + dto.getImage();
                ivBanner.setVisibility(View.VISIBLE);
                Picasso.with(this).load(Uri.parse(bannerImgURL)).placeholder(R.drawable.no).error(R.drawable.no_media).into(ivBanner);
            } else {
                ivBanner.setVisibility(View.GONE);
            }

            if (dto.getDescription() != null && dto.getDescription().trim().length() > 0) {
                tvDescription.setVisibility(View.VISIBLE);
                tvDescription.setText(dto.getDescription());
            } else {
                tvDescription.setVisibility(View.GONE);
            }


            // This is the only way to close the dialog, because it is neither cancelable nor
            // closed by an outside touch. Dismissing and then calling removeFirstItemFromList
            // advances the queue. The field is assigned below, before the dialog can be clicked.
            lnClose.setOnClickListener(view -> {
                announcementDialog.dismiss();
                removeFirstItemFromList();
            });

            announcementDialog = alertDialogBuilder.create();
            // Requested before show so the custom layout is not topped by a title area; the
            // transparent background lets the layout's own shape show.
            announcementDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            announcementDialog.setCanceledOnTouchOutside(false);
            announcementDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            announcementDialog.setCancelable(false);
            announcementDialog.show();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Expects a "data" extra holding a JSON string; if it is missing or malformed, the exception
     * is caught and no dialog appears.
     */
    private final BroadcastReceiver forceLogoutReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                Log.e("forceLogoutReceiver", "comes");
                dataObject = intent.getStringExtra("data");
                JSONObject dataJsonObj = new JSONObject(dataObject);
                openForceLogoutDialog(dataJsonObj);


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    /**
     * A title or description is shown when its key is present and not JSON null, so an empty
     * string still leaves its view visible. The dialog is not cancelable, so only the button
     * closes it, and that button also calls logoutSession.
     */
    private void openForceLogoutDialog(JSONObject dataJsonObj) {
        try {
            if (forceLogoutDialog != null && forceLogoutDialog.isShowing()) {
                forceLogoutDialog.dismiss();
            }

            LayoutInflater layoutInflater = LayoutInflater.from(SubModuleActivity.this);

            View promptView = layoutInflater.inflate(R.layout.force_logout_dialog_layout, null);

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(SubModuleActivity.this);

            alertDialogBuilder.setView(promptView);


            TextView tvTitle = promptView.findViewById(R.id.tv_title);
            TextView tvDescription = promptView.findViewById(R.id.tv_description);
            Button btnGotIt = promptView.findViewById(R.id.btn_got_it);


            if (dataJsonObj.has("title") && !dataJsonObj.isNull("title")) {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(dataJsonObj.getString("title"));
            } else {
                tvTitle.setVisibility(View.GONE);
            }
            if (dataJsonObj.has("description") && !dataJsonObj.isNull("description")) {
                tvDescription.setVisibility(View.VISIBLE);
                tvDescription.setText(dataJsonObj.getString("description"));
            } else {
                tvDescription.setVisibility(View.GONE);
            }

            btnGotIt.setOnClickListener(view -> {
                forceLogoutDialog.dismiss();
                CommonClass.logoutSession(SubModuleActivity.this);

            });

            forceLogoutDialog = alertDialogBuilder.create();
            forceLogoutDialog.setCancelable(false);
            forceLogoutDialog.show();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing unless "mobileNumber" is present, non-null and not blank. Otherwise it requests
     * six permissions in a single Dexter check and dials from the result callback.
     */
    private final BroadcastReceiver callReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                dataObject = intent.getStringExtra("data");
                JSONObject dataJsonObj = new JSONObject(dataObject);

                if (dataJsonObj.has("mobileNumber") && !dataJsonObj.isNull("mobileNumber")) {
                    mobNum = dataJsonObj.getString("mobileNumber");

                    if (mobNum != null && mobNum.trim().length() > 0) {
                        Dexter.withContext(getApplicationContext())
                                .withPermissions(
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_PHONE_STATE,
                                        Manifest.permission.RECORD_AUDIO,
                                        Manifest.permission.READ_CONTACTS,
                                        Manifest.permission.CALL_PHONE).withListener(new MultiplePermissionsListener() {
                                    @Override
                                    public void onPermissionsChecked(@NonNull MultiplePermissionsReport multiplePermissionsReport) {
                                        // Only logged; the dialing decision below checks
                                        // CALL_PHONE alone.
                                        Log.e("report", "" + multiplePermissionsReport.areAllPermissionsGranted());
                                        // Dials when CALL_PHONE is granted, even if other
                                        // listed permissions are denied or unavailable.
                                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                                            launchDialerIntent(mobNum);
                                        }

                                    }

                                    @Override
                                    public void onPermissionRationaleShouldBeShown(@NonNull List<PermissionRequest> list, @NonNull PermissionToken permissionToken) {
                                        // Continues straight to the system prompt without showing
                                        // any rationale of its own.
                                        permissionToken.continuePermissionRequest();
                                    }

                                }).withErrorListener(new PermissionRequestErrorListener() {
                                    // Dexter errors are dropped, so no call is placed and nothing
                                    // is shown.
                                    @Override
                                    public void onError(DexterError dexterError) {
                                    }
                                }).check();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Writes the list back even when nothing was removed, then shows the new head. For [A, B], [B]
     * is saved and B is shown; for [B], an empty list is saved and nothing is shown.
     */
    private void removeFirstItemFromList() {
        try {
            ArrayList<AnnouncementNotificationDto> list = CommonClass.getAnnouncementList(SubModuleActivity.this);
            if (list != null && list.size() > 0) {
                list.remove(0);
            }
            CommonClass.saveAnnouncementList(SubModuleActivity.this, list);
            checkAnnouncement();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs only on API 21 and above. Clearing the translucent status flag and adding the
     * bar-background flag are both needed for the colors set next to take effect.
     */
    private void setUpScreen() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(getResources().getColor(R.color.accent));
                window.setNavigationBarColor(getResources().getColor(R.color.black));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the FLAG_NOT_TOUCHABLE set by showProgressBar, so the window accepts touches again.
     */
    public void dismissProgressBar() {
        try {
            if (lnProgressBar != null) {
                this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                lnProgressBar.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideErrorMessage() {
        try {
            lnError.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the focused view's window token; when nothing has focus, it does nothing.
     */
    public void hideKeyboard() {
        try {
            View view = this.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks the views up in the current content view, so it must be called after a layout
     * containing them has been set.
     */
    public void initialiseErrorMessage() {
        try {
            lnError = findViewById(R.id.ln_error);
            tvMessage = findViewById(R.id.tv_message);
            ivClose = findViewById(R.id.iv_close);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * id must name a view in the current content view; an unknown id leaves lnProgressBar null,
     * and the progress methods then do nothing.
     */
    public void initialiseProgressBar(int id) {
        try {
            lnProgressBar = findViewById(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data binding inflates activity_sub_module and sets it as the content view in the same
        // step.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sub_module);

        setUpScreen();
        getPreferenceValues();

        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from inside this app.
        ContextCompat.registerReceiver(this, announcementReceiver, new IntentFilter("announcement"), ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(this, forceLogoutReceiver, new IntentFilter("forceLogout"), ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(this, callReceiver, new IntentFilter("call"), ContextCompat.RECEIVER_NOT_EXPORTED);
        // Only this first check requires a token; later "announcement" broadcasts check the queue
        // regardless.
        if(token!=null && token.trim().length()>0){
            checkAnnouncement();
        }
    }

    @Override
    protected void onDestroy() {
        try {

            // Each receiver registered in onCreate is unregistered before super.onDestroy.
            if (announcementReceiver != null) {
                unregisterReceiver(announcementReceiver);
            }
            if (forceLogoutReceiver != null) {
                unregisterReceiver(forceLogoutReceiver);
            }

            if (callReceiver != null) {
                unregisterReceiver(callReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Sets the text before making the banner visible, so the old message is never shown.
     */
    public void showErrorMessage(String error) {
        try {
            tvMessage.setText(error);
            lnError.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the overlay and blocks touches on the whole window until dismissProgressBar clears the
     * flag.
     */
    public void showProgressBar() {
        try {
            if (lnProgressBar != null) {
                lnProgressBar.setVisibility(View.VISIBLE);
                this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
