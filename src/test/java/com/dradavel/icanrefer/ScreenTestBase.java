package com.dradavel.icanrefer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dradavel.icanrefer.stub.ApiServer;
import com.dradavel.icanrefer.stub.Device;
import com.dradavel.icanrefer.stub.Store;
import com.dradavel.icanrefer.utils.PreferenceHelper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the API stand-in for each test and points the app at it; screens are launched as the app
 * launches them, and Volley's answers are awaited with {@link #settle()}.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTestBase {
    /** The secret key a signed-in test session uses (32 characters, as PreLoginActivity keeps). */
    protected static final String SECRET_KEY = "0123456789abcdefghijklmnopqrstuv";

    protected ApiServer server;
    protected Context context;
    protected PreferenceHelper prefs;

    @Before
    public void startServer() {
        server = new ApiServer(Store.load()).start();
        System.setProperty("icanrefer.api.url", server.url());
        System.setProperty("icanrefer.web.url", server.webUrl());
        context = RuntimeEnvironment.getApplication();
        prefs = new PreferenceHelper(context);
        // Screens load once the connectivity broadcast arrives, as the system sends it on register.
        context.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the server has answered and the app has handled the answers. */
    protected void settle() {
        Device.settle(server);
    }

    /** Stores a session for the seeded user, as a login leaves it. */
    protected String signIn() throws Exception {
        JSONObject user = server.store().find("users", "userId", 101);
        String token = server.store().issueToken(user, SECRET_KEY);
        prefs.saveValueToSharedPrefs("token", token);
        prefs.saveValueToSharedPrefs("secretKey", SECRET_KEY);
        prefs.saveValueToSharedPrefs("gcmId", SECRET_KEY + SECRET_KEY);
        prefs.saveIntValueToSharedPrefs("firstTime", 1);
        prefs.saveValueToSharedPrefs("locationIsd", "+91");
        prefs.saveValueToSharedPrefs("currencySymbol", "\u20b9");
        prefs.saveValueToSharedPrefs("currencyCode", "16");
        prefs.saveIntValueToSharedPrefs("mobileNoLength", 10);
        return token;
    }

    /** Creates, starts and resumes the activity with the intent's extras, then settles. */
    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        if (intent == null) {
            intent = new Intent(context, type);
        } else {
            intent.setClass(context, type);
        }
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        settle();
        return controller.get();
    }

    protected <T extends Activity> T launch(Class<T> type) {
        return launch(type, null);
    }

    /** The next activity the given one started, or null. */
    protected Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The text of the message view the user sees, or null. */
    protected static String shownText(View view) {
        if (view.getId() == R.id.tv_message && view.isShown()) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = shownText(((ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }
}
