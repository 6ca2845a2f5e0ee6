/*
 * Runs the signed-in user's settings screen: it reads profile details and feature flags from
 * shared preferences, shows them, and sends taps to other screens, to sharing, copying, calling
 * and signing out. onCreateView creates the binding, then onActivityCreated loads the preference
 * helper, token and language, sets the arrow icons, fills the views and attaches listeners, in
 * that order, because each later step uses what the earlier ones set. Sign-out goes from the
 * confirm dialog to logoutService, whose observed response reaches parseSignOutResponse; that
 * method either resets preferences and restarts at MainActivity or passes the response to
 * handleInvalidToken. Screens that return RESULT_OK to onActivityResult cause populateUiElement to
 * run again.
 */
package com.dradavel.icanrefer.v2.home.fragment;

import java.net.HttpURLConnection;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.squareup.picasso.Picasso;
import com.dradavel.icanrefer.MainActivity;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.databinding.FragmentSettingsBinding;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.ApplicationManager;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.PreferenceHelper;
import com.dradavel.icanrefer.v2.general.LanguageSettingActivity;
import com.dradavel.icanrefer.v2.general.TermsAndConditionsActivity;
import com.dradavel.icanrefer.v2.helpdesk.HelpDeskActivity;
import com.dradavel.icanrefer.v2.home.ManagePartnersActivity;
import com.dradavel.icanrefer.v2.home.activity.HomeActivity;
import com.dradavel.icanrefer.v2.home.fragment.viewmodel.HomeFragmentViewModel;
import com.dradavel.icanrefer.v2.resumebank.ResumeSearchActivity;
import com.dradavel.icanrefer.v2.setting.changepassword.ChangePasswordActivity;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileActivity;

import org.json.JSONObject;
import org.jsoup.Jsoup;

/**
 * The binding, preference helper, token and languageId are set up before any listener exists, so
 * every click handler and result callback below may use them without further checks.
 */
public class SettingsFragment extends Fragment {
    /**
     * Request codes for startActivityForResult, matched by the switch in onActivityResult; a code
     * with no case there, such as INTENT_LANGUAGE, ends in the default branch and changes nothing.
     */
    private static final int INTENT_BECOME_PARTNER = 1004;
    private static final int INTENT_CHANGE_FEATURE = 1002;
    private static final int INTENT_EDIT_PROFILE = 1003;
    private static final int INTENT_LANGUAGE = 1001;
    /**
     * Request code for the CALL_PHONE runtime prompt, checked again in onRequestPermissionsResult.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 101;
    /**
     * Assigned in onCreateView; every view access in this class goes through it.
     */
    private FragmentSettingsBinding binding;
    /**
     * Read once in initClassReference, so settingUiElement keeps using the value from that moment
     * even if the stored language later changes.
     */
    private int languageId;
    private PreferenceHelper preferenceHelper;
    /**
     * Session token from preferences, sent as a query parameter in the logout URL.
     */
    private String token;

    /**
     * REORDER_TO_FRONT brings an existing ChangePasswordActivity in the task to the top instead of
     * stacking a second copy; the other launch methods use the same flag.
     */
    private void LaunchChangePassword() {
        try {
            Intent intent = new Intent(getActivity(), ChangePasswordActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On API 23 and later a missing CALL_PHONE grant triggers the system prompt and an early
     * return, and dialing resumes from onRequestPermissionsResult. Older versions grant the
     * permission at install time, so both branches read the same text and dial.
     */
    private void getCallPermission() {
        try {
            String mobileNumber;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(getActivity(), "android.permission.CALL_PHONE") != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{"android.permission.CALL_PHONE"}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
                    return;
                }
                mobileNumber = binding.tvMobileNo.getText().toString().trim();
            } else {
                mobileNumber = binding.tvMobileNo.getText().toString().trim();
            }
            // The number is the text populateUiElement wrote, ISD code and number joined by a
            // space, so that space also ends up in the tel: URI.
            launchDialerIntent(mobileNumber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A response code of 401 ends the local session and closes the host activity without any
     * toast; any other code shows the server's message. A response lacking "code" or "message"
     * throws, and the catch only logs it.
     */
    private void handleInvalidToken(JSONObject response) {
        try {
            if (response.getInt("code") == HttpURLConnection.HTTP_UNAUTHORIZED) {
                CommonClass.logoutSession(getActivity());
                getActivity().finish();
                return;
            }
            CommonClass.showToastMessage(getActivity(), binding.rootView, response.getString("message"), Toast.LENGTH_SHORT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each listener forwards to a private method of the fragment. Several rows open the same
     * screen with different arguments, so the mapping below sets where each tap goes.
     */
    private void handleUiElement() {
        try {
            binding.tvMobileNo.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    // A blank number is ignored. When both stored parts are empty, the text is a
                    // single space, which trims to nothing, so no permission prompt appears.
                    if (binding.tvMobileNo.getText().toString().trim().length() > 0) {
                        SettingsFragment.this.getCallPermission();
                    }
                }
            });
            binding.lnShare.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    SettingsFragment.this.shareContent();
                }
            });
            binding.lnCopy.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {

                    // Copies the stored "waContent" preference, not any text shown on screen.
                    SettingsFragment.this.setClipboard(SettingsFragment.this.getActivity(), SettingsFragment.this.preferenceHelper.getValueFromSharedPrefs("waContent"));
                }
            });
            binding.lnCopyCode.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    // Copies the shown membership id; populateUiElement hides this row when that
                    // id is blank.
                    SettingsFragment.this.setClipboard(SettingsFragment.this.getActivity(), binding.tvMemberId.getText().toString().trim());
                }
            });
            binding.lnSignOut.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    SettingsFragment.this.showSignOutDialog();
                }
            });
            binding.lnChangePassword.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    SettingsFragment.this.LaunchChangePassword();
                }
            });
            binding.lnEditProfile.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    SettingsFragment.this.launchEditProfileActivity();
                }
            });
            binding.lnCvBank.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    SettingsFragment.this.launchCvBankActivity();
                }
            });
            binding.lnManagePartners.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    SettingsFragment.this.launchManagePartnersActivity();
                }
            });
            binding.lnChangeLanguage.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    SettingsFragment.this.launchSelectLanguageActivity();
                }
            });
            binding.lnHelpDesk.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    SettingsFragment.this.launchHelpDeskActivity();
                }
            });
            binding.lnAboutUs.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    // About Us and Privacy both pass false, so they open
                    // TermsAndConditionsActivity in the same mode; only the Terms link passes
                    // true.
                    SettingsFragment.this.launchTermsActivity(false);
                }
            });
            binding.tvTerms.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    SettingsFragment.this.launchTermsActivity(true);
                }
            });
            binding.tvPrivacy.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    SettingsFragment.this.launchTermsActivity(false);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Has to run before the other setup steps, which dereference preferenceHelper. If it fails,
     * the exception is only logged, and the later steps then fail inside their own catch blocks.
     */
    private void initClassReference() {
        try {
            preferenceHelper = new PreferenceHelper(getActivity());
            token = preferenceHelper.getValueFromSharedPrefs("token");
            languageId = preferenceHelper.getIntFromSharedPrefs("languageId");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void launchCvBankActivity() {
        try {
            Intent intent = new Intent(getActivity(), ResumeSearchActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * ACTION_CALL places the call directly instead of opening the dialer, so it depends on
     * CALL_PHONE. A SecurityException from a missing grant is shown to the user as a long toast
     * with its message, and any other failure is only logged.
     */
    private void launchDialerIntent(String mobileNumber) {
        try {
            Intent intent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + mobileNumber));
            try {
                startActivity(intent);
            } catch (SecurityException ex) {
                Toast.makeText(getActivity(), ex.getMessage(), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Started for a result so that saved profile edits come back as RESULT_OK and onActivityResult
     * can refill the name, picture and other fields.
     */
    private void launchEditProfileActivity() {
        try {
            Intent intent = new Intent(getActivity(), EditProfileActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, INTENT_EDIT_PROFILE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void launchHelpDeskActivity() {
        try {
            Intent intent = new Intent(getActivity(), HelpDeskActivity.class);
            intent.putExtra("alertType", 2);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void launchManagePartnersActivity() {
        try {
            Intent intent = new Intent(getActivity(), ManagePartnersActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Started for a result, but onActivityResult has no case for INTENT_LANGUAGE, so returning
     * from this screen does not refresh this fragment.
     */
    private void launchSelectLanguageActivity() {
        try {
            Intent intent = new Intent(getActivity(), LanguageSettingActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, INTENT_LANGUAGE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void launchTermsActivity(boolean isTerms) {
        try {
            Intent intent = new Intent(getActivity(), TermsAndConditionsActivity.class);
            intent.putExtra("isTerms", isTerms);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With no connection, a toast is shown and no request is made. Otherwise the progress overlay
     * goes up and blocks touches, and a GET to the logout endpoint is observed with the activity
     * as lifecycle owner. Each response first removes the overlay and is then parsed, so a reply
     * always unlocks the window before any navigation.
     */
    private void logoutService() {
        try {
            if (AppUtils.isConnectedToInternet(getActivity())) {
                showProgressBar();
                String url = AppUrlManager.getAPIUrl() + "icr/logout?token=" + token;
                new HomeFragmentViewModel().logoutApp(getActivity(), url, AppConstant.REST_CALL_GET, null).observe(getActivity(), new Observer<JSONObject>() {
                    @Override
                    public void onChanged(JSONObject response) {
                        dismissProgressBar();
                        SettingsFragment.this.parseSignOutResponse(response);
                    }
                });
                // Returning here keeps the offline toast from showing after a request has been
                // sent.
                return;
            }
            CommonClass.showToastMessage(getActivity(), binding.rootView, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When "status" is true, the stored data is wiped except languageId and firstTime, which are
     * read before clear() and written back after it. For example, a user on Arabic keeps Arabic on
     * the next launch, and the first-run state is not shown again. MainActivity then starts as a
     * new task with CLEAR_TOP. When status is false, the response goes to handleInvalidToken.
     */
    private void parseSignOutResponse(JSONObject response) {
        try {
            if (response.getBoolean("status")) {
                int savedLanguageId = preferenceHelper.getIntFromSharedPrefs("languageId");
                int savedFirstTime = preferenceHelper.getIntFromSharedPrefs("firstTime");
                // The search state is reset together with the preferences, so the next user does
                // not get the previous session's search.
                AppConstant.resetSearch();
                preferenceHelper.clear();
                preferenceHelper.saveIntValueToSharedPrefs("languageId", savedLanguageId);
                preferenceHelper.saveIntValueToSharedPrefs("firstTime", savedFirstTime);
                // Runs after languageId is restored, so the locale set up for the app uses the
                // kept language and not a cleared default.
                ApplicationManager.getInstance().setUpPhoneLanguage();
                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                // Zero for both animation resources turns off the enter and exit transitions when
                // switching to MainActivity.
                getActivity().overridePendingTransition(0, 0);
                HomeActivity.fa.finish();
                getActivity().finish();
                return;
            }
            handleInvalidToken(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Can be called more than once, at startup and after activity results. Each visibility branch
     * sets both VISIBLE and GONE, so a later call fully replaces the earlier state. The profile
     * image loads only when its stored name is non-blank, and Picasso uses the same drawable as
     * placeholder and on error.
     */
    private void populateUiElement() {
        try {
            binding.tvName.setText(preferenceHelper.getValueFromSharedPrefs("displayName"));
            String profilePicture = preferenceHelper.getValueFromSharedPrefs("profilePicture");
            if (!(profilePicture == null || profilePicture.trim().length() <= 0)) {
                // The stored value is only a file name; it is added to a fixed storage path to
                // form the full image URL.
                String profilePictureUrl = "https://storage.googleapis.com/example-bucket/profiles/" + profilePicture;
                Picasso.with(getActivity()).load(profilePictureUrl).placeholder(R.drawable.profile_picture).error(R.drawable.profile_picture).into(binding.ivProfilePic);
            }
            // OR-ing the underline bit keeps the existing paint flags, and running it again
            // changes nothing.
            binding.tvMobileNo.setPaintFlags(binding.tvMobileNo.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            binding.tvMobileNo.setText(preferenceHelper.getValueFromSharedPrefs("mobileIsd") + " " + preferenceHelper.getValueFromSharedPrefs("mobileNo"));
            int isResumeBank = preferenceHelper.getIntFromSharedPrefs("isResumeBank");
            Log.e("isResumeBank", "" + isResumeBank);
            // Only a stored value of exactly 1 shows the CV bank row and its divider; any other
            // value hides both. The manage-partners flag below works the same way.
            if (isResumeBank == 1) {
                binding.lnCvBank.setVisibility(View.VISIBLE);
                binding.vCvBank.setVisibility(View.VISIBLE);
            } else {
                binding.lnCvBank.setVisibility(View.GONE);
                binding.vCvBank.setVisibility(View.GONE);
            }
            if (preferenceHelper.getIntFromSharedPrefs("isManagePartners") == 1) {
                binding.lnManagePartners.setVisibility(View.VISIBLE);
                binding.vManagePartners.setVisibility(View.VISIBLE);
            } else {

                binding.lnManagePartners.setVisibility(View.GONE);
                binding.vManagePartners.setVisibility(View.GONE);
            }
            String memberShipId = preferenceHelper.getValueFromSharedPrefs("memberShipId");
            // A blank membership id hides the row and returns. This is the last step, so the early
            // return skips nothing else.
            if (memberShipId == null || memberShipId.trim().length() <= 0) {
                binding.lnMemberId.setVisibility(View.GONE);
                return;
            }
            binding.lnMemberId.setVisibility(View.VISIBLE);
            binding.tvMemberId.setText(memberShipId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The clip label is "Copied Text". The confirmation toast uses the fragment's own context
     * rather than the context argument.
     */
    private void setClipboard(Context context, String text) {
        try {
            ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Copied Text", text));
            Toast.makeText(getContext(), getString(R.string.copied_successflly), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Arabic gets left-pointing arrows and every other language gets right-pointing ones, both the
     * double arrow in the header and each row's single arrow. It compares the languageId cached in
     * initClassReference.
     */
    private void settingUiElement() {
        try {
            if (languageId == AppConstant.LANGUAGE_TYPE_ARABIC) {
                binding.ivArrow.setImageDrawable(getResources().getDrawable(R.drawable.double_left_arrows));
                binding.ivCvBankArrow.setImageDrawable(getResources().getDrawable(R.drawable.left_arrow));
                binding.ivHelpDeskArrow.setImageDrawable(getResources().getDrawable(R.drawable.left_arrow));
                binding.ivChangePasswordArrow.setImageDrawable(getResources().getDrawable(R.drawable.left_arrow));
                binding.ivChangeLanguageArrow.setImageDrawable(getResources().getDrawable(R.drawable.left_arrow));
                binding.ivSignOutArrow.setImageDrawable(getResources().getDrawable(R.drawable.left_arrow));
                binding.ivAboutUs.setImageDrawable(getResources().getDrawable(R.drawable.left_arrow));
                binding.ivManagePartners.setImageDrawable(getResources().getDrawable(R.drawable.left_arrow));

            } else {
                binding.ivArrow.setImageDrawable(getResources().getDrawable(R.drawable.double_right_arrows));
                binding.ivCvBankArrow.setImageDrawable(getResources().getDrawable(R.drawable.right_arrow));
                binding.ivHelpDeskArrow.setImageDrawable(getResources().getDrawable(R.drawable.right_arrow));
                binding.ivChangePasswordArrow.setImageDrawable(getResources().getDrawable(R.drawable.right_arrow));
                binding.ivChangeLanguageArrow.setImageDrawable(getResources().getDrawable(R.drawable.right_arrow));
                binding.ivSignOutArrow.setImageDrawable(getResources().getDrawable(R.drawable.right_arrow));
                binding.ivAboutUs.setImageDrawable(getResources().getDrawable(R.drawable.right_arrow));
                binding.ivManagePartners.setImageDrawable(getResources().getDrawable(R.drawable.right_arrow));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The stored email body holds HTML. Jsoup.parse(...).text() turns it into plain text, so
     * "<p>Hi <b>there</b></p>" is shared as "Hi there". The subject comes from "emailSubject", and
     * the chooser lets the user pick the target app.
     */
    private void shareContent() {
        try {
            String emailBody = preferenceHelper.getValueFromSharedPrefs("emailBody");
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.SUBJECT", preferenceHelper.getValueFromSharedPrefs("emailSubject"));
            intent.putExtra("android.intent.extra.TEXT", Jsoup.parse(emailBody).text() + "");
            startActivity(Intent.createChooser(intent, getString(R.string.share_with)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only "yes" calls logoutService; "no", back and tapping outside just close the dialog because
     * it is cancelable.
     */
    private void showSignOutDialog() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage(getResources().getString(R.string.sign_out_title));
            builder.setCancelable(true);
            builder.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    SettingsFragment.this.logoutService();
                    dialog.cancel();
                }
            });
            builder.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });
            builder.create().show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Undoes showProgressBar by clearing FLAG_NOT_TOUCHABLE on the host window and hiding the
     * overlay; the two calls must stay paired or the window keeps ignoring touches.
     */
    public void dismissProgressBar() {
        try {
            if (binding.lnProgressbar != null) {
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                binding.lnProgressbar.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs after onCreateView, so binding already exists. initClassReference must come first, and
     * handleUiElement comes last, so that no tap can arrive before the views are filled.
     */
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        try {
            initClassReference();
            settingUiElement();
            populateUiElement();
            handleUiElement();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only RESULT_OK is handled. A become-partner result refreshes the views and stores
     * "newPartner" as true. A feature-change result sends an implicit "featureChange" broadcast to
     * any receiver registered for that action, then refreshes.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case INTENT_BECOME_PARTNER:
                    populateUiElement();
                    preferenceHelper.saveBooleanValueToSharedPrefs("newPartner", true);
                    return;
                case INTENT_EDIT_PROFILE:
                    Log.e("Comes", "Here");
                    populateUiElement();
                    return;
                case INTENT_CHANGE_FEATURE:
                    Intent featureChangeIntent = new Intent();
                    featureChangeIntent.setAction("featureChange");
                    getActivity().sendBroadcast(featureChangeIntent);
                    populateUiElement();
                    return;
                default:
                    return;
            }
        }
    }

    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned root to the container
     * itself.
     */
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        binding = FragmentSettingsBinding.inflate(layoutInflater, viewGroup, false);
        return binding.getRoot();
    }

    /**
     * Dialing resumes only when the first grant result is PERMISSION_GRANTED. A denial, or an
     * empty array from a cancelled prompt, does nothing. The number is read from the view again,
     * not passed through the request.
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MY_PERMISSIONS_REQUEST_CALL_PHONE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            launchDialerIntent(binding.tvMobileNo.getText().toString().trim());
        }
    }

    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
    }

    /**
     * Shows the overlay and makes the whole window ignore touches, so no second sign-out or
     * navigation can start while the logout request is pending; dismissProgressBar reverses both.
     */
    public void showProgressBar() {
        try {
            if (binding.lnProgressbar != null) {
                binding.lnProgressbar.setVisibility(View.VISIBLE);
                getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
