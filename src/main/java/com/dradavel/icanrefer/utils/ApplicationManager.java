/*
 * Serves as the app's Application object: on creation it stores itself in a static instance field,
 * builds the preference helper, installs a VM policy and then settles the UI language. The
 * language step reads the int preference "languageId". When that is still 0 it stores a language
 * constant picked from the device locale; otherwise it applies the locale named by the string
 * preference "LANG". One Volley request queue is created lazily on first use and shared with
 * callers through getInstance(), which returns null until onCreate has run.
 */
package com.dradavel.icanrefer.utils;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.Volley;

import java.util.Locale;

public class ApplicationManager extends Application {
    /**
     * Default Volley tag for callers that pass no tag, so all such requests can be cancelled
     * together by passing this value to cancelPendingRequests.
     */
    public static final String TAG = ApplicationManager.class.getSimpleName();

    /**
     * Stays null until the first getRequestQueue call creates it.
     */
    private RequestQueue mRequestQueue;

    private final Context context = this;

    private PreferenceHelper preferenceHelper;

    /**
     * Assigned in onCreate; any read before that sees null.
     */
    public static ApplicationManager mInstance;

    public Context mContext;

    public static synchronized ApplicationManager getInstance() {
        return mInstance;
    }

    /**
     * A null or empty tag falls back to TAG. The shared queue is created here if needed. Any
     * exception is printed and swallowed, so the request may never be queued and the caller is not
     * told.
     */
    public <T> void addToRequestQueue(Request<T> req, String tag) {
        try {
            req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
            VolleyLog.d("Adding request to queue: %s", req.getUrl());
            getRequestQueue().add(req);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Must follow super.attachBaseContext so the base context exists, and runs before onCreate
        // so classes in secondary dex files can load.
        MultiDex.install(this);
    }

    /**
     * Cancels every queued request carrying this tag. If no queue was ever created there is
     * nothing to cancel, and the call does nothing.
     */
    public void cancelPendingRequests(Object tag) {
        try {
            if (mRequestQueue != null) {
                mRequestQueue.cancelAll(tag);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            // Uses the application context so the queue does not hold a reference to a short-lived
            // Activity; Volley.newRequestQueue also starts the queue.
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }

        return mRequestQueue;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        mContext = this;
        // Must be built before setUpPhoneLanguage below, which reads and writes preferences
        // through it.
        preferenceHelper = new PreferenceHelper(context);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        // The builder is left unconfigured, so the installed VM policy enables no checks.
        StrictMode.setVmPolicy(builder.build());
        setUpPhoneLanguage();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    /**
     * Makes langId the JVM default locale and pushes it into the base context's resource
     * configuration, so later resource lookups use it; for example "fr" yields Locale("fr").
     * Failures are printed and ignored.
     */
    public void setLangRecreate(String langId) {
        try {


            Configuration config = getBaseContext().getResources().getConfiguration();

            Locale locale = new Locale(langId);
            Locale.setDefault(locale);
            config.locale = locale;
            getBaseContext().getResources().updateConfiguration(config,
                    getBaseContext().getResources().getDisplayMetrics());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * A stored languageId of 0 means none has been chosen yet, and 0 is also the default getInt
     * returns for a missing key. In that case the device locale's language code picks a constant:
     * "de" stores LANGUAGE_TYPE_GERMAN, and any unlisted code stores LANGUAGE_TYPE_ENGLISH. On
     * that pass no locale is applied; only a non-zero id reaches setLangRecreate.
     */
    public void setUpPhoneLanguage() {
        try {
            if (preferenceHelper.getIntFromSharedPrefs("languageId") == 0) {
                String language = Locale.getDefault().getLanguage();
                Log.i(TAG, language + "");
                switch (language) {
                    case "ar":
                        preferenceHelper.saveIntValueToSharedPrefs("languageId", AppConstant.LANGUAGE_TYPE_ARABIC);
                        break;
                    case "es":
                        preferenceHelper.saveIntValueToSharedPrefs("languageId", AppConstant.LANGUAGE_TYPE_SPANISH);
                        break;
                    case "th":
                        preferenceHelper.saveIntValueToSharedPrefs("languageId", AppConstant.LANGUAGE_TYPE_THAI);
                        break;
                    case "fr":
                        preferenceHelper.saveIntValueToSharedPrefs("languageId", AppConstant.LANGUAGE_TYPE_FRENCH);
                        break;
                    case "pt":
                        preferenceHelper.saveIntValueToSharedPrefs("languageId", AppConstant.LANGUAGE_TYPE_PORTUGESE);
                        break;
                    case "de":
                        preferenceHelper.saveIntValueToSharedPrefs("languageId", AppConstant.LANGUAGE_TYPE_GERMAN);
                        break;
                    case "el":
                        preferenceHelper.saveIntValueToSharedPrefs("languageId", AppConstant.LANGUAGE_TYPE_GREEK);
                        break;
                    case "in":
                        preferenceHelper.saveIntValueToSharedPrefs("languageId", AppConstant.LANGUAGE_TYPE_INDONESIAN);
                        break;
                    case "it":
                        preferenceHelper.saveIntValueToSharedPrefs("languageId", AppConstant.LANGUAGE_TYPE_ITALIAN);
                        break;
                    case "ja":
                        preferenceHelper.saveIntValueToSharedPrefs("languageId", AppConstant.LANGUAGE_TYPE_JAPANESE);
                        break;
                    case "ko":
                        preferenceHelper.saveIntValueToSharedPrefs("languageId", AppConstant.LANGUAGE_TYPE_KOREAN);
                        break;
                    case "ms":
                        preferenceHelper.saveIntValueToSharedPrefs("languageId", AppConstant.LANGUAGE_TYPE_MALAY);
                        break;
                    case "nl":
                        preferenceHelper.saveIntValueToSharedPrefs("languageId", AppConstant.LANGUAGE_TYPE_DUTCH);
                        break;
                    case "ro":
                        preferenceHelper.saveIntValueToSharedPrefs("languageId", AppConstant.LANGUAGE_TYPE_ROMANIAN);
                        break;
                    case "ru":
                        preferenceHelper.saveIntValueToSharedPrefs("languageId", AppConstant.LANGUAGE_TYPE_RUSSIAN);
                        break;
                    case "sq":
                        preferenceHelper.saveIntValueToSharedPrefs("languageId", AppConstant.LANGUAGE_TYPE_ALBANIAN);
                        break;
                    case "sr":
                        preferenceHelper.saveIntValueToSharedPrefs("languageId", AppConstant.LANGUAGE_TYPE_SERBIAN);
                        break;
                    case "sv":
                        preferenceHelper.saveIntValueToSharedPrefs("languageId", AppConstant.LANGUAGE_TYPE_SWEDISH);
                        break;
                    case "sw":
                        preferenceHelper.saveIntValueToSharedPrefs("languageId", AppConstant.LANGUAGE_TYPE_SWAHILI);
                        break;
                    case "tr":
                        preferenceHelper.saveIntValueToSharedPrefs("languageId", AppConstant.LANGUAGE_TYPE_TURKISH);
                        break;
                    case "zh":
                        preferenceHelper.saveIntValueToSharedPrefs("languageId", AppConstant.LANGUAGE_TYPE_CHINESE);
                        break;
                    default:
                        preferenceHelper.saveIntValueToSharedPrefs("languageId", AppConstant.LANGUAGE_TYPE_ENGLISH);
                        break;
                }

            } else {
                // Applies the language string saved under "LANG", a key separate from
                // "languageId".
                setLangRecreate(preferenceHelper.getValueFromSharedPrefs("LANG"));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
