/*
 * Hosts the main screen: a bottom bar of four tabs (home, activities, messages, settings) that
 * swap fragments in one container, and it reacts to notification extras carried by its launch or
 * new intents. onCreate wires the tab clicks, then feeds the launch intent through onNewIntent,
 * which parses the extras and calls initUiElement. initUiElement reads three visibility flags from
 * shared preferences, shows or hides the first three tabs, and picks a starting tab before
 * handling a force-logout, call or edit-profile request. A "featureChange" broadcast, registered
 * only while the activity is resumed, reruns the same setup. The selected tab is tracked in
 * currentFragment, which the click handlers and the back button read.
 */
package com.dradavel.icanrefer.v2.home.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityHomeBinding;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.BottomNavigationViewBehavior;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.v2.home.fragment.ActivitiesFragment;
import com.dradavel.icanrefer.v2.home.fragment.ChatFragment;
import com.dradavel.icanrefer.v2.home.fragment.HomeFragment;
import com.dradavel.icanrefer.v2.home.fragment.SettingsFragment;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileActivity;

import java.util.List;

import org.json.JSONObject;

public class HomeActivity extends SubModuleActivity {

    private final String TAG = HomeActivity.class.getSimpleName();
    private final Context context = this;

    private ActivityHomeBinding activityHomeBinding;

    /**
     * Tab constant last passed to selectItem; the click handlers and onBackPressed compare against
     * it.
     */
    private int currentFragment;

    /**
     * Cleared whenever the activities fragment is launched; nothing in this class sets it back to
     * true.
     */
    public boolean firstTime;

    private AlertDialog forceLogoutDialog;

    /**
     * Visibility flags loaded in initUiElement, where 1 means the tab is shown. They are kept as
     * fields so onBackPressed uses the same values that decided the layout.
     */
    private int isHome, isActivities, isMessages;
    /**
     * Read from the "notificationType" extra, with 0 when the extra is absent.
     */
    private int notificationType;
    private String dataObject;
    /**
     * Parsed from the "dataObject" extra. It is replaced only when that extra is non-blank, so an
     * intent without data keeps the object from an earlier intent.
     */
    private JSONObject notificationObject;

    /**
     * Set to the most recently created instance in onCreate. Nothing in this class clears it.
     */
    public static Activity fa;
    /**
     * Held in a field so the asynchronous permission callback can read the number after
     * initUiElement has returned.
     */
    String mobNum = "";

    /**
     * Runs the launch intent through the same path as later intents, so a notification that starts
     * the activity is handled like one that arrives while it is open.
     */
    private void checkNewIntent() {

        try {

            onNewIntent(getIntent());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the tab bar when a "featureChange" broadcast arrives, for example after the
     * visibility preferences change.
     */
    private final BroadcastReceiver featureChangeReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            try {

                // Resetting to 0, the value a missing extra gives, makes the rerun behave like a
                // launch without a notification, so the setup does not reopen the logout dialog or
                // the dialer from the previous notification.
                notificationType = 0;
                initUiElement();

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };

    /**
     * Attaches one click listener per tab. Each listener skips the tap when its tab is already
     * current, so the visible fragment is not replaced by a fresh instance and its state is not
     * lost.
     */
    private void handleUiElement() {

        try {

            activityHomeBinding.lnHome.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    if (currentFragment != AppConstant.HOME_FRAGMENT) {
                        selectItem(AppConstant.HOME_FRAGMENT);
                    }

                }
            });

            activityHomeBinding.lnActivities.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    if (currentFragment != AppConstant.ACTIVITY_FRAGMENT) {
                        selectItem(AppConstant.ACTIVITY_FRAGMENT);
                    }

                }
            });

            activityHomeBinding.lnMessages.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    if (currentFragment != AppConstant.MESSAGE_FRAGMENT) {
                        selectItem(AppConstant.MESSAGE_FRAGMENT);
                    }

                }
            });

            activityHomeBinding.lnSettings.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    if (currentFragment != AppConstant.SETTINGS_FRAGMENT) {
                        selectItem(AppConstant.SETTINGS_FRAGMENT);
                    }

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Applies the preference flags and then chooses what to show. Everything runs in one try
     * block, so an exception at any step (a failed cast, a missing JSON object) skips the rest of
     * the method.
     */
    private void initUiElement() {

        try {

            // The cast assumes bottomNav is a direct child of a CoordinatorLayout. Otherwise a
            // ClassCastException lands in the catch and no tab is selected.
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) activityHomeBinding.bottomNav.getLayoutParams();

            layoutParams.setBehavior(new BottomNavigationViewBehavior());

            Log.e(TAG, "initUiElement comes");

            isHome = preferenceHelper.getIntFromSharedPrefs("isHome");
            isActivities = preferenceHelper.getIntFromSharedPrefs("isActivities");
            isMessages = preferenceHelper.getIntFromSharedPrefs("isMessages");

            // With no stored flags (all read as 0), all three tabs are shown by default.
            if (isHome == 0 && isActivities == 0 && isMessages == 0) {
                isHome = 1;
                isActivities = 1;
                isMessages = 1;
            }

            // Only the value 1 shows a tab. For example, flags 0, 0, 2 skip the default above,
            // hide all three tabs, and leave every "first visible tab" chain below with no
            // selection.
            if (isHome == 1) {
                activityHomeBinding.lnHome.setVisibility(View.VISIBLE);
            } else {
                activityHomeBinding.lnHome.setVisibility(View.GONE);
            }

            if (isActivities == 1) {
                activityHomeBinding.lnActivities.setVisibility(View.VISIBLE);
            } else {
                activityHomeBinding.lnActivities.setVisibility(View.GONE);
            }

            if (isMessages == 1) {
                activityHomeBinding.lnMessages.setVisibility(View.VISIBLE);
            } else {
                activityHomeBinding.lnMessages.setVisibility(View.GONE);
            }

            // Each branch first selects the first visible tab in the order home, activities,
            // messages, so a fragment is in place beneath any dialog or screen opened afterwards.
            if (notificationType == AppConstant.NOTIFICATION_TYPE_FORCE_LOGOUT) {

                if (isHome == 1) {
                    selectItem(AppConstant.HOME_FRAGMENT);
                } else if (isActivities == 1) {
                    selectItem(AppConstant.ACTIVITY_FRAGMENT);
                } else if (isMessages == 1) {
                    selectItem(AppConstant.MESSAGE_FRAGMENT);
                }

                // If the intent carried no parseable data, notificationObject may be null or left
                // from an earlier intent. A null value throws inside the dialog method and no
                // dialog appears.
                openForceLogoutDialog(notificationObject);

            } else if (notificationType == AppConstant.NOTIFICATION_TYPE_CALL) {

                if (isHome == 1) {
                    selectItem(AppConstant.HOME_FRAGMENT);
                } else if (isActivities == 1) {
                    selectItem(AppConstant.ACTIVITY_FRAGMENT);
                } else if (isMessages == 1) {
                    selectItem(AppConstant.MESSAGE_FRAGMENT);
                }

                // Dialing needs a mobileNumber key that is present, not JSON null, and not blank
                // after trimming. Otherwise the call branch ends after selecting the tab.
                if (notificationObject.has("mobileNumber") && !notificationObject.isNull("mobileNumber")) {

                    mobNum = notificationObject.getString("mobileNumber");
                    if (mobNum != null && mobNum.trim().length() > 0) {

                        // The permissions are requested before dialing, and the listener runs once
                        // the user has answered or the permissions were already granted.
                        Dexter.withContext(getApplicationContext())
                                .withPermissions(
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_PHONE_STATE,
                                        Manifest.permission.RECORD_AUDIO,
                                        Manifest.permission.READ_CONTACTS,
                                        Manifest.permission.CALL_PHONE
                                )
                                .withListener(new MultiplePermissionsListener() {
                                    @Override
                                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                                        Log.e("report", "" + report.areAllPermissionsGranted());

                                        // The dialer opens once the request completes, whether
                                        // or not the permissions were granted, since ACTION_DIAL
                                        // needs none of them.
                                        launchDialerIntent(mobNum);

                                    }

                                    @Override
                                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                                        // Continues straight to the system prompt without showing
                                        // a custom rationale first.
                                        permissionToken.continuePermissionRequest();
                                    }
                                }).withErrorListener(new PermissionRequestErrorListener() {
                                    // Request errors are only received here; nothing is logged or
                                    // shown.
                                    @Override
                                    public void onError(DexterError error) {

                                    }
                                })
                                .check();

                    }
                }

            } else {

                // A stored "isEditProfile" flag redirects to the settings tab and then to the
                // profile editor.
                if (preferenceHelper.getBoolFromSharedPrefs("isEditProfile")) {

                    if (isHome == 1) {
                        selectItem(AppConstant.HOME_FRAGMENT);
                    } else if (isActivities == 1) {
                        selectItem(AppConstant.ACTIVITY_FRAGMENT);
                    } else if (isMessages == 1) {
                        selectItem(AppConstant.MESSAGE_FRAGMENT);
                    }

                    // Selecting settings after the first visible tab leaves settings as the
                    // current tab, so returning from the editor lands on settings.
                    selectItem(AppConstant.SETTINGS_FRAGMENT);

                    // The flag is cleared before launching so that the next call to initUiElement,
                    // such as from a broadcast, does not open the editor again.
                    preferenceHelper.saveBooleanValueToSharedPrefs("isEditProfile", false);
                    launchEditProfileActivity();

                } else {

                    if (isHome == 1) {
                        selectItem(AppConstant.HOME_FRAGMENT);
                    } else if (isActivities == 1) {
                        selectItem(AppConstant.ACTIVITY_FRAGMENT);
                    } else if (isMessages == 1) {
                        selectItem(AppConstant.MESSAGE_FRAGMENT);
                    }

                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Each call builds a new fragment and replaces whatever occupies fl_fragment. The same pattern
     * is used for the other tabs.
     */
    private void launchActivitiesFragment() {

        try {

            firstTime = false;

            ActivitiesFragment activitiesFragment = new ActivitiesFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.fl_fragment, activitiesFragment);

            // commitAllowingStateLoss does not throw when the commit comes after the state has
            // been saved, which can happen when a broadcast or new intent triggers a tab change.
            // The cost is that this transaction may be lost if the activity is then recreated.
            fragmentTransaction.commitAllowingStateLoss();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void launchChatFragment() {

        try {

            ChatFragment messagesFragment = new ChatFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // Only the chat fragment is given a tag, "chat", so it can be looked up by tag through
            // the fragment manager.
            fragmentTransaction.replace(R.id.fl_fragment, messagesFragment, "chat");

            fragmentTransaction.commitAllowingStateLoss();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Opens the dialer with the number filled in. ACTION_DIAL lets the user place the call, so
     * this code never dials directly.
     */
    private void launchDialerIntent(String mob) {

        try {
            // fromParts encodes the number as the scheme-specific part, so characters such as '#'
            // are kept in the number instead of being read as a URI fragment.
            Uri call = Uri.fromParts("tel", mob, null);
            Intent dialIntent = new Intent(Intent.ACTION_DIAL, call);
            try {
                context.startActivity(dialIntent);
            } catch (SecurityException ex) {
                Toast.makeText(context, ex.getMessage(), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void launchEditProfileActivity() {

        try {

            Intent editProfileIntent = new Intent(context, EditProfileActivity.class);
            // REORDER_TO_FRONT brings an existing EditProfileActivity in the task to the front
            // instead of stacking a second copy.
            editProfileIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(editProfileIntent);
            // Zero animations make the switch to the editor happen without a visible transition.
            overridePendingTransition(0, 0);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void launchHomeFragment() {

        try {

            HomeFragment homeFragment = new HomeFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.fl_fragment, homeFragment);

            fragmentTransaction.commitAllowingStateLoss();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void launchSettingsFragment() {

        try {

            SettingsFragment settingsFragment = new SettingsFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.fl_fragment, settingsFragment);

            fragmentTransaction.commitAllowingStateLoss();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows a dialog that cannot be cancelled, whose only exit is a button that ends the session.
     */
    private void openForceLogoutDialog(JSONObject notificationObject) {

        try {

            // A dialog still open from an earlier notification is closed first, so two logout
            // dialogs never stack.
            if (forceLogoutDialog != null && forceLogoutDialog.isShowing()) {
                forceLogoutDialog.dismiss();
            }

            LayoutInflater inflater = LayoutInflater.from(context);
            View dialogView = inflater.inflate(R.layout.force_logout_dialog_layout, null);
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            dialogBuilder.setView(dialogView);
            TextView tvTitle = dialogView.findViewById(R.id.tv_title);
            TextView tvDescription = dialogView.findViewById(R.id.tv_description);
            Button btnGotIt = dialogView.findViewById(R.id.btn_got_it);

            // The title and description are each shown only when the key is present and not JSON
            // null. Otherwise that view is hidden, so a payload with neither key shows just the
            // button.
            if (notificationObject.has("title") && !notificationObject.isNull("title")) {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(notificationObject.getString("title"));
            } else {
                tvTitle.setVisibility(View.GONE);
            }

            if (notificationObject.has("description") && !notificationObject.isNull("description")) {
                tvDescription.setVisibility(View.VISIBLE);
                tvDescription.setText(notificationObject.getString("description"));
            } else {
                tvDescription.setVisibility(View.GONE);
            }

            btnGotIt.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // Dismissing before logoutSession means the dialog is closed before the
                    // session teardown runs.
                    forceLogoutDialog.dismiss();

                    CommonClass.logoutSession(context);

                }
            });

            forceLogoutDialog = dialogBuilder.create();
            // Back presses and outside taps cannot close the dialog, so the user must go through
            // the button.
            forceLogoutDialog.setCancelable(false);
            forceLogoutDialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Highlights one tab and shows its fragment. The chosen tab gets the primary colour and its
     * "_red" icon, and the other three get home_text_color and their "_grey" icons.
     */
    private void selectItem(int position) {

        try {

            // The value is stored before the switch, so an unknown position still becomes current
            // while leaving the tab colours and fragment unchanged.
            currentFragment = position;

            switch (position) {

                case AppConstant.HOME_FRAGMENT:
                    activityHomeBinding.tvHome.setTextColor(context.getResources().getColor(R.color.primary));
                    activityHomeBinding.ivHome.setImageDrawable(context.getResources().getDrawable(R.drawable.home_red));
                    // The colour filter tints the drawable as well, so the icon takes the primary
                    // colour whatever colours the drawable itself holds.
                    activityHomeBinding.ivHome.setColorFilter(ContextCompat.getColor(context, R.color.primary));

                    activityHomeBinding.tvActivities.setTextColor(context.getResources().getColor(R.color.home_text_color));
                    activityHomeBinding.ivActivities.setImageDrawable(context.getResources().getDrawable(R.drawable.activities_grey));
                    activityHomeBinding.ivActivities.setColorFilter(ContextCompat.getColor(context, R.color.home_text_color));

                    activityHomeBinding.tvMessages.setTextColor(context.getResources().getColor(R.color.home_text_color));
                    activityHomeBinding.ivMessages.setImageDrawable(context.getResources().getDrawable(R.drawable.message_grey));
                    activityHomeBinding.ivMessages.setColorFilter(ContextCompat.getColor(context, R.color.home_text_color));

                    activityHomeBinding.tvSettings.setTextColor(context.getResources().getColor(R.color.home_text_color));
                    activityHomeBinding.ivSettings.setImageDrawable(context.getResources().getDrawable(R.drawable.settings_grey));
                    activityHomeBinding.ivSettings.setColorFilter(ContextCompat.getColor(context, R.color.home_text_color));

                    launchHomeFragment();

                    break;

                case AppConstant.ACTIVITY_FRAGMENT:
                    activityHomeBinding.tvHome.setTextColor(context.getResources().getColor(R.color.home_text_color));
                    activityHomeBinding.ivHome.setImageDrawable(context.getResources().getDrawable(R.drawable.home_grey));
                    activityHomeBinding.ivHome.setColorFilter(ContextCompat.getColor(context, R.color.home_text_color));

                    activityHomeBinding.tvActivities.setTextColor(context.getResources().getColor(R.color.primary));
                    activityHomeBinding.ivActivities.setImageDrawable(context.getResources().getDrawable(R.drawable.activities_red));
                    activityHomeBinding.ivActivities.setColorFilter(ContextCompat.getColor(context, R.color.primary));

                    activityHomeBinding.tvMessages.setTextColor(context.getResources().getColor(R.color.home_text_color));
                    activityHomeBinding.ivMessages.setImageDrawable(context.getResources().getDrawable(R.drawable.message_grey));
                    activityHomeBinding.ivMessages.setColorFilter(ContextCompat.getColor(context, R.color.home_text_color));

                    activityHomeBinding.tvSettings.setTextColor(context.getResources().getColor(R.color.home_text_color));
                    activityHomeBinding.ivSettings.setImageDrawable(context.getResources().getDrawable(R.drawable.settings_grey));
                    activityHomeBinding.ivSettings.setColorFilter(ContextCompat.getColor(context, R.color.home_text_color));

                    launchActivitiesFragment();

                    break;

                case AppConstant.MESSAGE_FRAGMENT:
                    activityHomeBinding.tvHome.setTextColor(context.getResources().getColor(R.color.home_text_color));
                    activityHomeBinding.ivHome.setImageDrawable(context.getResources().getDrawable(R.drawable.home_grey));
                    activityHomeBinding.ivHome.setColorFilter(ContextCompat.getColor(context, R.color.home_text_color));

                    activityHomeBinding.tvActivities.setTextColor(context.getResources().getColor(R.color.home_text_color));
                    activityHomeBinding.ivActivities.setImageDrawable(context.getResources().getDrawable(R.drawable.activities_grey));
                    activityHomeBinding.ivActivities.setColorFilter(ContextCompat.getColor(context, R.color.home_text_color));

                    activityHomeBinding.tvMessages.setTextColor(context.getResources().getColor(R.color.primary));
                    activityHomeBinding.ivMessages.setImageDrawable(context.getResources().getDrawable(R.drawable.message_red));
                    activityHomeBinding.ivMessages.setColorFilter(ContextCompat.getColor(context, R.color.primary));

                    activityHomeBinding.tvSettings.setTextColor(context.getResources().getColor(R.color.home_text_color));
                    activityHomeBinding.ivSettings.setImageDrawable(context.getResources().getDrawable(R.drawable.settings_grey));
                    activityHomeBinding.ivSettings.setColorFilter(ContextCompat.getColor(context, R.color.home_text_color));

                    launchChatFragment();

                    break;

                case AppConstant.SETTINGS_FRAGMENT:
                    activityHomeBinding.tvHome.setTextColor(context.getResources().getColor(R.color.home_text_color));
                    activityHomeBinding.ivHome.setImageDrawable(context.getResources().getDrawable(R.drawable.home_grey));
                    activityHomeBinding.ivHome.setColorFilter(ContextCompat.getColor(context, R.color.home_text_color));

                    activityHomeBinding.tvActivities.setTextColor(context.getResources().getColor(R.color.home_text_color));
                    activityHomeBinding.ivActivities.setImageDrawable(context.getResources().getDrawable(R.drawable.activities_grey));
                    activityHomeBinding.ivActivities.setColorFilter(ContextCompat.getColor(context, R.color.home_text_color));

                    activityHomeBinding.tvMessages.setTextColor(context.getResources().getColor(R.color.home_text_color));
                    activityHomeBinding.ivMessages.setImageDrawable(context.getResources().getDrawable(R.drawable.message_grey));
                    activityHomeBinding.ivMessages.setColorFilter(ContextCompat.getColor(context, R.color.home_text_color));

                    activityHomeBinding.tvSettings.setTextColor(context.getResources().getColor(R.color.primary));
                    activityHomeBinding.ivSettings.setImageDrawable(context.getResources().getDrawable(R.drawable.settings_red));
                    activityHomeBinding.ivSettings.setColorFilter(ContextCompat.getColor(context, R.color.primary));

                    launchSettingsFragment();

                    break;

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * The first visible tab among home, activities and messages acts as the root. Back from any
     * other tab returns to it, and back on the root falls through to the default behaviour. For
     * example, with home hidden and activities shown, back from settings selects activities, and a
     * second back leaves.
     */
    @Override
    public void onBackPressed() {

        try {

            if (isHome == 1) {
                if (currentFragment != AppConstant.HOME_FRAGMENT) {
                    selectItem(AppConstant.HOME_FRAGMENT);
                } else {
                    super.onBackPressed();
                }
            } else if (isActivities == 1) {
                if (currentFragment != AppConstant.ACTIVITY_FRAGMENT) {
                    selectItem(AppConstant.ACTIVITY_FRAGMENT);
                } else {
                    super.onBackPressed();
                }
            } else if (isMessages == 1) {
                if (currentFragment != AppConstant.MESSAGE_FRAGMENT) {
                    selectItem(AppConstant.MESSAGE_FRAGMENT);
                } else {
                    super.onBackPressed();
                }
            } else {
                // With no tab flag equal to 1 there is no root tab, so back goes straight to the
                // default behaviour.
                super.onBackPressed();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The binding must exist before handleUiElement and initUiElement touch any view, so this
        // line has to stay first after super.
        activityHomeBinding = DataBindingUtil.setContentView(HomeActivity.this, R.layout.activity_home);

        fa = this;

        handleUiElement();

        AppConstant.resetSearch();

        // Runs last, after the click listeners are set, because initUiElement may select a tab or
        // open a dialog right away.
        checkNewIntent();

    }

    @Override
    protected void onDestroy() {
        // Closing a dialog that is still showing keeps it from outliving the activity's window
        // when the activity is destroyed.
        if (forceLogoutDialog != null && forceLogoutDialog.isShowing()) {
            forceLogoutDialog.dismiss();
        }
        super.onDestroy();

    }

    /**
     * Called directly from onCreate and by the system when an intent arrives while the activity is
     * open. setIntent is not called here, so getIntent() keeps returning the launch intent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        try {

            // The type is stored before the JSON is parsed. If parsing fails, the catch skips
            // initUiElement, and the new type stays paired with the previous notificationObject.
            notificationType = intent.getIntExtra("notificationType", 0);
            dataObject = intent.getStringExtra("dataObject");

            Log.e(TAG, notificationType + "");
            Log.e(TAG, dataObject + "");

            if (dataObject != null && dataObject.trim().length() > 0) {
                notificationObject = new JSONObject(dataObject);
            }

            initUiElement();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onPause() {

        try {

            // Unregistering mirrors the registration in onResume, so broadcasts only rebuild the
            // UI while the activity is in the foreground. An exception from unregistering a
            // receiver that is not registered is caught.
            if (featureChangeReceiver != null) {
                unregisterReceiver(featureChangeReceiver);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onPause();

    }

    @Override
    protected void onResume() {

        try {

            // Registered on every resume and removed on every pause, so each registration has a
            // matching removal.
            registerReceiver(featureChangeReceiver, new IntentFilter("featureChange"));

        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onResume();

    }

}
