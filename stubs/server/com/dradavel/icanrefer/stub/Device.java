// The device start: runs the app on a Robolectric phone against the API stand-in and lets a person
// (or a script) drive it from standard input. Not a test: main() runs the nested Session class
// with JUnit's runner, and surefire's name patterns don't match it.
//   java -cp <test class path> com.dradavel.icanrefer.stub.Device [ActivityClass]
// ActivityClass: MainActivity (default), ".v2.login.LoginActivity" or a full class name.
// Commands: show | tap, hold, swipe <id or text> [n] | type <id> [n] <text> | pick <id> [n] <item>
// | enter <id> [n] | scroll [up] | back | allow | deny | choose <file> | place <name> <lat> <lng> | quit
// (see the README). It also does the phone's part: its country (India), the permission dialog,
// other apps' pickers and the place search,
// web page loads, the clock that ends animations, and the text messages (OTPs) the server sends.
package com.dradavel.icanrefer.stub;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AbsSpinner;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.dradavel.icanrefer.customwidget.richeditor.RichEditor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

public class Device {
    public static final String ACTIVITY_PROPERTY = "icanrefer.device.activity";
    public static final String APP_PACKAGE = "com.dradavel.icanrefer";
    private static final long SETTLE_LIMIT_MS = 5000;
    private static final long QUIET_MS = 400;
    /** How far the phone's clock runs on after a command, for running animations to end. */
    private static final long ANIMATIONS_MS = 1500;
    // The system's permission dialog: its action, and the extras of its request and its answer.
    private static final String REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";
    private static final String PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
    private static final String PERMISSION_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS";
    /** The Places SDK's search screen, which the Autocomplete intent names; the phone answers it. */
    private static final String PLACE_SEARCH = "com.google.android.libraries.places.widget.AutocompleteActivity";
    private static final String COMMANDS = "show | tap <id or text> [n] | hold <id or text> [n] | swipe <id or text> [n]"
            + " | type <id> [n] <text> | pick <id> [n] <item text> | enter <id> [n] | scroll [up] | back"
            + " | allow | deny | choose <file path> | place <name> <latitude> <longitude> | quit";

    public static void main(String[] args) {
        if (args.length > 0) {
            System.setProperty(ACTIVITY_PROPERTY, args[0]);
        }
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        // A spinner reports its selection after its layout, as on a phone, not at once.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        Result result = new JUnitCore().run(Session.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // Volley's dispatcher threads would keep the process alive.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** The phone: one Robolectric run that reads commands until quit or end of input. */
    @RunWith(RobolectricTestRunner.class)
    // A phone's screen of today (Robolectric's default is 320x470 dp).
    @Config(sdk = 35, qualifiers = "w411dp-h891dp", shadows = {PhoneWebView.class, PhoneReveal.class})
    // Real image decoding, so that a picked picture shows and is sent.
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Session {
        @Test
        public void run() throws Exception {
            ApiServer server = new ApiServer(Store.load()).start();
            System.setProperty("icanrefer.api.url", server.url());
            System.setProperty("icanrefer.web.url", server.webUrl());
            // The system's sticky connectivity broadcast, which starts the screens' first loads.
            RuntimeEnvironment.getApplication().sendStickyBroadcast(
                    new Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
            // An Indian phone: its network and SIM report India (the seeded user's +91, Bengaluru).
            ShadowTelephonyManager telephony = shadowOf((TelephonyManager) RuntimeEnvironment.getApplication()
                    .getSystemService(Context.TELEPHONY_SERVICE));
            telephony.setNetworkCountryIso("in");
            telephony.setSimCountryIso("in");
            try {
                Device device = new Device(server, System.out);
                // The phone's media store, which serves the files chosen in other apps' pickers.
                ShadowContentResolver.registerProviderInternal(MediaFiles.AUTHORITY, device.media);
                device.launch(new Intent(RuntimeEnvironment.getApplication(),
                        activityClass(System.getProperty(ACTIVITY_PROPERTY, "MainActivity"))), -1);
                device.settle();
                device.show();
                device.run(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
            } finally {
                server.stop();
            }
        }
    }

    /**
     * The phone's WebView: each page load reports to the app's clients (onPageStarted,
     * onPageFinished, the progress), as a WebView does once the page is in; a "javascript:" URL
     * runs in the page and loads nothing.
     */
    @Implements(WebView.class)
    public static class PhoneWebView extends ShadowWebView {
        @Override
        @Implementation
        protected void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
            if (url != null && url.startsWith("javascript:")) {
                return;
            }
            performSuccessfulPageLoadClientCallbacks();
            super.loadUrl(url, additionalHttpHeaders);
        }

        @Override
        @Implementation
        protected void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
            performSuccessfulPageLoadClientCallbacks();
            super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        }

        @Override
        @Implementation
        protected void loadData(String data, String mimeType, String encoding) {
            performSuccessfulPageLoadClientCallbacks();
            super.loadData(data, mimeType, encoding);
        }
    }

    /**
     * The phone's circular reveal: it runs on a render thread, which this phone has not, so it runs
     * as a plain animator of its radius on the main looper's clock, and ends as on a phone.
     */
    @Implements(ViewAnimationUtils.class)
    public static class PhoneReveal {
        @Implementation
        protected static Animator createCircularReveal(View view, int centerX, int centerY, float startRadius, float endRadius) {
            return ValueAnimator.ofFloat(startRadius, endRadius);
        }
    }

    /** The phone's media store (content://media/...): the files chosen with "choose". */
    public static class MediaFiles extends ContentProvider {
        static final String AUTHORITY = "media";
        private final Map<String, File> files = new HashMap<>();

        Uri add(File file) {
            String mime = mimeType(file);
            String kind = mime.startsWith("image/") ? "images/media" : mime.startsWith("video/") ? "video/media" : "file";
            Uri uri = Uri.parse("content://" + AUTHORITY + "/external/" + kind + "/" + (files.size() + 1));
            files.put(uri.toString(), file);
            return uri;
        }

        static String mimeType(File file) {
            String mime = URLConnection.guessContentTypeFromName(file.getName());
            String name = file.getName().toLowerCase();
            if (mime == null) {
                mime = name.endsWith(".pdf") ? "application/pdf" : name.endsWith(".mp4") ? "video/mp4"
                        : name.endsWith(".doc") ? "application/msword"
                        : name.endsWith(".docx") ? "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
                        : "application/octet-stream";
            }
            return mime;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            File file = files.get(uri.toString());
            if (file == null) {
                return null;
            }
            String[] columns = projection != null ? projection
                    : new String[]{"_id", "_data", "_display_name", "_size", "mime_type", "title"};
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                switch (columns[i]) {
                    case "_id": row[i] = uri.getLastPathSegment(); break;
                    case "_data": row[i] = file.getAbsolutePath(); break;
                    case "_display_name": row[i] = file.getName(); break;
                    case "title": row[i] = file.getName().replaceFirst("\\.[^.]*$", ""); break;
                    case "_size": row[i] = file.length(); break;
                    case "mime_type": row[i] = mimeType(file); break;
                    default: row[i] = null;
                }
            }
            MatrixCursor cursor = new MatrixCursor(columns);
            cursor.addRow(row);
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            File file = files.get(uri.toString());
            return file == null ? null : mimeType(file);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) {
            File file = files.get(uri.toString());
            try {
                return file == null ? null : ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /** One activity on the back stack, with the request code it was started for (-1: none). */
    private static class Screen {
        ActivityController<? extends Activity> controller;
        Intent intent;
        int requestCode;
        /** Results of screens it started that finished while it was not the top, for its return. */
        final List<Runnable> results = new ArrayList<>();

        Activity activity() {
            return controller.get();
        }

        Lifecycle.State state() {
            return activity() instanceof LifecycleOwner
                    ? ((LifecycleOwner) activity()).getLifecycle().getCurrentState() : Lifecycle.State.RESUMED;
        }
    }

    /** What the phone shows over the app: the permission dialog or another app's picker. */
    private static class Outside {
        Screen screen;
        Intent intent;
        /** The permissions asked, or null for another app started for a result. */
        String[] permissions;
    }

    private final ApiServer server;
    private final PrintStream out;
    private final List<Screen> stack = new ArrayList<>();
    private final List<Outside> outside = new ArrayList<>();
    private final Map<String, Object> smsSent = new HashMap<>();
    private final Map<String, Integer> denials = new HashMap<>();
    private final MediaFiles media = new MediaFiles();
    private int toastsSeen;
    private int requestsSeen;

    private Device(ApiServer server, PrintStream out) {
        this.server = server;
        this.out = out;
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> activityClass(String name) throws ClassNotFoundException {
        String className = name.startsWith(".") ? APP_PACKAGE + name
                : (name.contains(".") ? name : APP_PACKAGE + "." + name);
        return (Class<? extends Activity>) Class.forName(className, true, Device.class.getClassLoader());
    }

    private void run(BufferedReader in) throws Exception {
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            String[] words = line.split("\\s+", 2);
            String command = words[0];
            String rest = words.length > 1 ? words[1].trim() : "";
            try {
                if (command.equals("quit")) {
                    break;
                } else if (command.equals("show")) {
                    // just settle and print
                } else if (command.equals("back")) {
                    back();
                } else if (command.equals("allow") || command.equals("deny")) {
                    answerPermissions(command.equals("allow"));
                } else if (command.equals("choose") && !rest.isEmpty()) {
                    choose(rest);
                } else if (command.equals("place") && !rest.isEmpty()) {
                    place(rest);
                } else if (!outside.isEmpty() && Arrays.asList("tap", "hold", "swipe", "type", "pick", "enter").contains(command)) {
                    out.println("! the phone shows " + (outside.get(0).permissions != null
                            ? "a permission request: " : "another app: ") + answers(outside.get(0)));
                } else if ((command.equals("tap") || command.equals("hold") || command.equals("swipe")) && !rest.isEmpty()) {
                    View view = findNth(rest);
                    if (view != null) {
                        gesture(view, command);
                    }
                } else if (command.equals("type") && rest.contains(" ")) {
                    type(rest);
                } else if (command.equals("pick") && rest.contains(" ")) {
                    pick(rest);
                } else if (command.equals("scroll")) {
                    scroll(!rest.equals("up"));
                } else if (command.equals("enter") && !rest.isEmpty()) {
                    View view = findNth(rest);
                    if (view != null) {
                        enter(view);
                    }
                } else {
                    out.println("? commands: " + COMMANDS);
                    continue;
                }
            } catch (Exception e) {
                out.println("! " + e);
            }
            settle();
            runOn();
            show();
        }
        // The app closes: each screen, top first, goes through what it has not been through yet.
        while (!stack.isEmpty()) {
            close(stack.remove(stack.size() - 1));
        }
    }

    // ---- navigation ----------------------------------------------------------------------

    private void launch(Intent intent, int requestCode) {
        Class<? extends Activity> type;
        try {
            type = activityClass(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            out.println("! no such activity: " + intent.getComponent().getClassName());
            return;
        }
        Screen below = top();
        if (below != null && !below.activity().isFinishing()) {
            pause(below);
        }
        Screen screen = new Screen();
        screen.intent = intent;
        screen.requestCode = requestCode;
        screen.controller = Robolectric.buildActivity(type, intent);
        stack.add(screen);
        out.println("-> " + type.getSimpleName() + (requestCode >= 0 ? " (for result " + requestCode + ")" : ""));
        try {
            screen.controller.setup();
        } catch (Exception e) {
            out.println("! " + type.getSimpleName() + " failed to start:");
            e.printStackTrace(out);
        }
        if (below != null && !below.activity().isFinishing()) {
            stop(below);
        }
    }

    /**
     * Starts what the app asked to start (the system's permission dialog and other apps wait
     * for an answer), closes what it finished, and returns each finished screen's result to the
     * one below, which may start or finish screens in turn; true when something moved.
     */
    private boolean followNavigation() {
        boolean moved = false;
        Application app = RuntimeEnvironment.getApplication();
        Screen top;
        boolean again = true;
        while (again) {
            again = false;
            top = top();
            ShadowActivity.IntentForResult started;
            while (top != null && (started = shadowOf(top.activity()).getNextStartedActivityForResult()) != null) {
                Intent intent = started.intent;
                if (REQUEST_PERMISSIONS.equals(intent.getAction())) {
                    askPermissions(top, intent);
                    continue;
                }
                if (intent.getComponent() == null) {
                    ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
                    if (info != null && info.activityInfo != null && info.activityInfo.packageName.equals(app.getPackageName())) {
                        intent = new Intent(intent).setClassName(app, info.activityInfo.name);
                    }
                }
                if (intent.getComponent() == null || !intent.getComponent().getPackageName().equals(app.getPackageName())
                        || intent.getComponent().getClassName().equals(PLACE_SEARCH)) {
                    if (started.requestCode >= 0) {
                        openOutside(top, started.intent);
                    } else {
                        out.println("-> leaves the app: " + intent);
                    }
                } else {
                    launch(intent, started.requestCode);
                    moved = true;
                }
                top = top();
            }
            // Finished screens below the top go quietly.
            for (int i = stack.size() - 2; i >= 0; i--) {
                Screen screen = stack.get(i);
                if (screen.activity().isFinishing()) {
                    stack.remove(i);
                    if (i > 0 && screen.requestCode >= 0) {
                        // Its caller gets its result when it comes back to the top, as on a phone.
                        Screen caller = stack.get(i - 1);
                        ShadowActivity result = shadowOf(screen.activity());
                        int code = result.getResultCode();
                        Intent data = result.getResultIntent();
                        caller.results.add(() -> shadowOf(caller.activity()).callOnActivityResult(screen.requestCode, code, data));
                    }
                    close(screen);
                    moved = true;
                }
            }
            // A finished top returns its result; what the screen below then starts is launched
            // on the next pass, before that screen is removed if it finished too.
            if ((top = top()) != null && top.activity().isFinishing()) {
                stack.remove(stack.size() - 1);
                Screen below = top();
                out.println("<- " + name(top) + " finished");
                if (below != null) {
                    final Screen child = top;
                    bringBack(below, () -> {
                        if (child.requestCode >= 0) {
                            ShadowActivity result = shadowOf(child.activity());
                            shadowOf(below.activity()).callOnActivityResult(child.requestCode, result.getResultCode(), result.getResultIntent());
                        }
                    });
                }
                close(top);
                moved = true;
                again = true;
            }
        }
        outside.removeIf(request -> !stack.contains(request.screen));
        return moved;
    }

    /** The screen comes back to the front: started again, given what it waited for, resumed. */
    private void bringBack(Screen screen, Runnable deliver) {
        try {
            if (screen.state() == Lifecycle.State.CREATED) {
                screen.controller.restart();
            }
            screen.results.forEach(Runnable::run);
            screen.results.clear();
            deliver.run();
            if (screen == top() && !screen.activity().isFinishing() && screen.state() == Lifecycle.State.STARTED
                    && outside.stream().noneMatch(request -> request.screen == screen)) {
                screen.controller.resume();
            }
        } catch (Exception e) {
            out.println("! returning to " + name(screen) + ": " + e);
            e.printStackTrace(out);
        }
    }

    private void pause(Screen screen) {
        try {
            if (screen.state() == Lifecycle.State.RESUMED) {
                screen.controller.pause();
            }
        } catch (Exception e) {
            out.println("! pausing " + name(screen) + ": " + e);
        }
    }

    private void stop(Screen screen) {
        pause(screen);
        try {
            if (screen.state() == Lifecycle.State.STARTED) {
                screen.controller.stop();
            }
        } catch (Exception e) {
            out.println("! stopping " + name(screen) + ": " + e);
        }
    }

    private void close(Screen screen) {
        stop(screen);
        try {
            if (screen.state() != Lifecycle.State.DESTROYED) {
                screen.controller.destroy();
            }
        } catch (Exception e) {
            out.println("! closing " + name(screen) + ": " + e);
        }
    }

    // ---- the phone's part: permissions, other apps, text messages ------------------------

    /**
     * The system's permission dialog over the screen (which pauses), until allow or deny. As on
     * a phone, none shows when every permission asked is granted already, or was denied twice:
     * the system answers at once.
     */
    private void askPermissions(Screen screen, Intent intent) {
        Outside request = new Outside();
        request.screen = screen;
        request.intent = intent;
        String[] names = intent.getStringArrayExtra(PERMISSION_NAMES);
        request.permissions = names != null ? names : new String[0];
        boolean granted = true;
        boolean refused = request.permissions.length > 0;
        for (String name : request.permissions) {
            granted &= RuntimeEnvironment.getApplication().checkSelfPermission(name) == PackageManager.PERMISSION_GRANTED;
            refused &= denials.getOrDefault(name, 0) >= 2;
        }
        if (granted || refused) {
            out.println("   permission request answered by the system (" + (granted ? "allowed before" : "denied twice before") + "): "
                    + shortNames(request.permissions));
            answerPermissions(request, granted);
            return;
        }
        outside.add(request);
        pause(screen);
    }

    private void answerPermissions(boolean allow) {
        Outside request = outside.isEmpty() ? null : outside.get(0);
        if (request == null || request.permissions == null) {
            out.println("! no permission request is showing");
            return;
        }
        outside.remove(0);
        out.println("   permission " + (allow ? "allowed: " : "denied: ") + shortNames(request.permissions));
        for (String name : request.permissions) {
            denials.put(name, allow ? 0 : denials.getOrDefault(name, 0) + 1);
        }
        answerPermissions(request, allow);
    }

    private void answerPermissions(Outside request, boolean allow) {
        String[] names = request.permissions;
        int[] results = new int[names.length];
        ShadowApplication phone = shadowOf(RuntimeEnvironment.getApplication());
        if (allow) {
            phone.grantPermissions(names);
        } else {
            phone.denyPermissions(names);
        }
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        Intent answer = new Intent(REQUEST_PERMISSIONS).putExtra(PERMISSION_NAMES, names).putExtra(PERMISSION_RESULTS, results);
        bringBack(request.screen, () -> shadowOf(request.screen.activity()).receiveResult(request.intent, Activity.RESULT_OK, answer));
    }

    /** Another app started for a result (camera, gallery, file picker) covers the screen. */
    private void openOutside(Screen screen, Intent intent) {
        Outside request = new Outside();
        request.screen = screen;
        request.intent = intent;
        outside.add(request);
        stop(screen);
    }

    /** The other app returns the file: as the picked content, or written to the camera's output. */
    private void choose(String path) throws Exception {
        Outside request = outside.isEmpty() ? null : outside.get(0);
        if (request == null || request.permissions != null || isPlaceSearch(request)) {
            out.println("! no other app is waiting for a file");
            return;
        }
        File file = new File(path).getAbsoluteFile();
        if (!file.isFile()) {
            out.println("! no such file: " + file);
            return;
        }
        Intent asked = request.intent;
        if (Intent.ACTION_CHOOSER.equals(asked.getAction()) && asked.getParcelableExtra(Intent.EXTRA_INTENT) != null) {
            asked = asked.getParcelableExtra(Intent.EXTRA_INTENT);
        }
        Intent result = new Intent();
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(asked.getAction()) || MediaStore.ACTION_VIDEO_CAPTURE.equals(asked.getAction())) {
            Uri output = asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            if (output != null) {
                if ("file".equals(output.getScheme())) {
                    File target = new File(output.getPath());
                    target.getParentFile().mkdirs();
                    Files.copy(file.toPath(), target.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                } else {
                    try (OutputStream stream = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(output)) {
                        Files.copy(file.toPath(), stream);
                    }
                }
                out.println("   " + file.getName() + " written to " + output);
            } else {
                Bitmap thumbnail = BitmapFactory.decodeFile(file.getPath());
                result.putExtra("data", thumbnail);
            }
        } else {
            Uri uri = media.add(file);
            shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                    .registerInputStreamSupplier(uri, () -> {
                        try {
                            return new FileInputStream(file);
                        } catch (Exception e) {
                            throw new IllegalStateException(e);
                        }
                    });
            result.setDataAndType(uri, MediaFiles.mimeType(file));
            out.println("   " + file.getName() + " picked as " + uri);
        }
        outside.remove(0);
        bringBack(request.screen, () -> shadowOf(request.screen.activity()).receiveResult(request.intent, Activity.RESULT_OK, result));
    }

    private static boolean isPlaceSearch(Outside request) {
        return request.intent.getComponent() != null && request.intent.getComponent().getClassName().equals(PLACE_SEARCH);
    }

    /** The commands that answer what the phone shows over the app. */
    private static String answers(Outside request) {
        return request.permissions != null ? "allow | deny"
                : isPlaceSearch(request) ? "place <name> <latitude> <longitude> | back" : "choose <file path> | back";
    }

    /** What the place search returns for the place the user picked: the Place under its extra. */
    public static Intent placeFound(String name, double latitude, double longitude) {
        Place place = Place.builder().setName(name).setLatLng(new LatLng(latitude, longitude)).build();
        return new Intent().putExtra(Autocomplete.EXTRA_PLACE, place);
    }

    /** The place search returns the place of that name at that latitude and longitude. */
    private void place(String rest) {
        Outside request = outside.isEmpty() ? null : outside.get(0);
        String[] words = rest.split("\\s+");
        if (request == null || request.permissions != null || !isPlaceSearch(request)) {
            out.println("! no place search is showing");
            return;
        }
        if (words.length < 3) {
            out.println("! place <name> <latitude> <longitude>");
            return;
        }
        String name = String.join(" ", Arrays.copyOf(words, words.length - 2));
        Intent result = placeFound(name, Double.parseDouble(words[words.length - 2]), Double.parseDouble(words[words.length - 1]));
        outside.remove(0);
        out.println("   place picked: " + name + " (" + words[words.length - 2] + ", " + words[words.length - 1] + ")");
        bringBack(request.screen, () -> shadowOf(request.screen.activity()).receiveResult(request.intent, Activity.RESULT_OK, result));
    }

    /** Back on the permission dialog or the other app cancels it; else the screen's back. */
    private void back() {
        if (!outside.isEmpty()) {
            Outside request = outside.remove(0);
            Intent answer = null;
            if (request.permissions != null) {
                // A dismissed permission dialog answers with no permissions and no results.
                answer = new Intent(REQUEST_PERMISSIONS).putExtra(PERMISSION_NAMES, new String[0]).putExtra(PERMISSION_RESULTS, new int[0]);
            }
            Intent data = answer;
            out.println("   cancelled");
            bringBack(request.screen, () -> shadowOf(request.screen.activity()).receiveResult(request.intent, Activity.RESULT_CANCELED, data));
            return;
        }
        Dialog dialog = showingDialog();
        if (dialog != null) {
            dialog.onBackPressed();
        } else if (top() != null) {
            top().activity().onBackPressed();
        }
    }

    /** The text messages the phone receives: each OTP the server keeps for a number. */
    private void printSms(List<ApiServer.Call> calls) {
        Store store = server.store();
        synchronized (store) {
            JSONObject otps = store.object("otps");
            smsSent.keySet().removeIf(number -> !otps.has(number));
            for (Iterator<String> keys = otps.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object otp = otps.opt(key);
                if (otp == smsSent.get(key)) {
                    continue;
                }
                smsSent.put(key, otp);
                String number = key;
                for (ApiServer.Call call : calls) {
                    if (key.equals(call.text("mobileIsd") + call.text("mobileNumber"))) {
                        number = call.text("mobileIsd") + " " + call.text("mobileNumber");
                    }
                }
                out.println("   sms to " + number + ": " + otp);
            }
        }
    }

    private static String shortNames(String[] permissions) {
        StringBuilder names = new StringBuilder();
        for (String permission : permissions) {
            names.append(names.length() == 0 ? "" : ", ").append(permission.replace("android.permission.", ""));
        }
        return names.toString();
    }

    private void settle() {
        settle(server, this);
    }

    /**
     * The phone's clock runs on a little, as a user reads the screen, so that running animations
     * end (the app's far-off timers stay far off); what that starts settles too.
     */
    private void runOn() {
        Duration next = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime();
        if (next.isZero() || next.toMillis() > SystemClock.uptimeMillis() + ANIMATIONS_MS) {
            return;
        }
        try {
            idleFor(ANIMATIONS_MS);
        } catch (RuntimeException e) {
            crashed(e);
        }
        settle();
    }

    /**
     * For tests too: runs the main looper (advancing the clock with real time) until the app and
     * the API stand-in have been quiet for a while, so Volley's answers are delivered; at most 5 s.
     */
    public static void settle(ApiServer server) {
        settle(server, null);
    }

    private static void settle(ApiServer server, Device device) {
        long start = System.nanoTime();
        long quietSince = start;
        while (System.nanoTime() - start < SETTLE_LIMIT_MS * 1_000_000L) {
            try {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            } catch (RuntimeException e) {
                if (device == null) {
                    throw e;
                }
                device.crashed(e);
            }
            if (device != null && device.followNavigation()) {
                quietSince = System.nanoTime();
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            long lastActivity = Math.max(quietSince, server.lastActivityNanos());
            if (!server.busy() && System.nanoTime() - lastActivity > QUIET_MS * 1_000_000L) {
                break;
            }
        }
        try {
            shadowOf(Looper.getMainLooper()).idle();
        } catch (RuntimeException e) {
            if (device == null) {
                throw e;
            }
            device.crashed(e);
        }
        if (device != null) {
            device.followNavigation();
        }
    }

    /** What the app threw while the phone ran it: printed with the app's own line, and the phone goes on. */
    private void crashed(Throwable e) {
        StackTraceElement where = null;
        for (Throwable cause = e; cause != null && where == null; cause = cause.getCause()) {
            for (StackTraceElement element : cause.getStackTrace()) {
                if (element.getClassName().startsWith(APP_PACKAGE + ".")) {
                    where = element;
                    break;
                }
            }
        }
        out.println("! the app threw " + e + (where != null ? " at " + where : ""));
    }

    // ---- commands ------------------------------------------------------------------------

    /** A finger on the view's centre: a tap, a long press (hold) or a swipe to the right. */
    private void gesture(View view, String kind) {
        Finger finger = new Finger(view);
        if (!finger.down()) {
            out.println("! nothing took the touch on " + idName(view));
            return;
        }
        if (kind.equals("hold")) {
            idleFor(ViewConfiguration.getLongPressTimeout() + 100);
        } else if (kind.equals("swipe")) {
            float distance = view.getRootView().getWidth() / 2f;
            for (int step = 1; step <= 10; step++) {
                idleFor(16);
                finger.move(distance * step / 10, 0);
                finger.draw();
            }
        } else {
            idleFor(60);
        }
        finger.up();
    }

    /**
     * A finger's touch, delivered along the view's own ancestors rather than by hit-testing
     * coordinates: each ancestor may intercept it (lists watching for taps, long presses and
     * swipes); else the view takes it (its touch listener, then its own handling, which clicks);
     * what the view does not take goes up to the first ancestor that takes it, as on a phone.
     */
    private static class Finger {
        final List<View> path = new ArrayList<>();
        final View target;
        final long downTime = SystemClock.uptimeMillis();
        float x;
        float y;
        View handler;

        Finger(View target) {
            this.target = target;
            target.requestRectangleOnScreen(new Rect(0, 0, target.getWidth(), target.getHeight()), true);
            shadowOf(Looper.getMainLooper()).idle();
            for (View view = target; view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
                path.add(0, view);
            }
            int[] at = new int[2];
            target.getLocationInWindow(at);
            x = at[0] + target.getWidth() / 2f;
            y = at[1] + target.getHeight() / 2f;
        }

        /** At a point of the view (its own coordinates) rather than its centre. */
        Finger at(float localX, float localY) {
            int[] at = new int[2];
            target.getLocationInWindow(at);
            x = at[0] + localX;
            y = at[1] + localY;
            return this;
        }

        boolean down() {
            int from = path.size() - 1;
            for (int i = 0; i < path.size() - 1; i++) {
                if (path.get(i) instanceof ViewGroup && ((ViewGroup) path.get(i)).onInterceptTouchEvent(event(path.get(i), MotionEvent.ACTION_DOWN))) {
                    from = i;
                    break;
                }
            }
            for (int i = from; i >= 0; i--) {
                if (deliver(path.get(i), MotionEvent.ACTION_DOWN)) {
                    handler = path.get(i);
                    return true;
                }
            }
            return false;
        }

        void move(float dx, float dy) {
            float startX = x;
            float startY = y;
            x = startX + dx;
            y = startY + dy;
            send(MotionEvent.ACTION_MOVE);
            x = startX;
            y = startY;
        }

        void up() {
            send(MotionEvent.ACTION_UP);
        }

        private void send(int action) {
            if (handler == null) {
                return;
            }
            int h = path.indexOf(handler);
            for (int i = 0; i < h; i++) {
                View group = path.get(i);
                if (group instanceof ViewGroup && ((ViewGroup) group).onInterceptTouchEvent(event(group, action))) {
                    deliver(handler, MotionEvent.ACTION_CANCEL);
                    handler = group;
                    return;
                }
            }
            deliver(handler, action);
        }

        /** The target dispatches in its own way; an ancestor only handles (listener, onTouchEvent). */
        private boolean deliver(View view, int action) {
            MotionEvent event = event(view, action);
            if (view == target) {
                return view.dispatchTouchEvent(event);
            }
            View.OnTouchListener listener = shadowOf(view).getOnTouchListener();
            if (listener != null && view.isEnabled() && listener.onTouch(view, event)) {
                return true;
            }
            return view.onTouchEvent(event);
        }

        private MotionEvent event(View view, int action) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x - at[0], y - at[1], 0);
            event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
            return event;
        }

        /** One frame of the window, which moves what follows the finger (e.g. a swiped row). */
        void draw() {
            View root = path.get(0);
            try {
                Bitmap frame = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(frame));
            } catch (Exception e) {
                // a view that cannot draw here; the gesture goes on
            }
        }
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** type <id> [n] <text>: a text field, a SearchView's query, the rich editor, or a RatingBar's stars. */
    private void type(String rest) {
        String[] words = rest.split("\\s+", 2);
        String text = words[1];
        List<View> views = findAll(words[0]);
        int index = 0;
        String[] more = text.split("\\s+", 2);
        if (views.size() > 1 && more.length == 2 && more[0].matches("\\d+")) {
            index = Integer.parseInt(more[0]) - 1;
            text = more[1];
        }
        if (index < 0 || index >= views.size()) {
            out.println("! no field named " + words[0] + (views.size() > 1 ? " number " + (index + 1) : ""));
            return;
        }
        View view = views.get(index);
        if (view instanceof RatingBar) {
            rate((RatingBar) view, Float.parseFloat(text.trim()));
        } else if (view instanceof androidx.appcompat.widget.SearchView) {
            view.requestFocus();
            ((androidx.appcompat.widget.SearchView) view).setQuery(text, false);
        } else if (view instanceof android.widget.SearchView) {
            view.requestFocus();
            ((android.widget.SearchView) view).setQuery(text, false);
        } else if (view instanceof TextView) {
            view.requestFocus();
            ((TextView) view).setText(text);
        } else if (view instanceof RichEditor) {
            typeIntoEditor((RichEditor) view, text);
        } else {
            out.println("! no text field named " + words[0]);
        }
    }

    /**
     * Typing into the rich editor's page: the text joins its editable block, and the page's input
     * handler reports the block's HTML through the page's bridge, as the browser would run it.
     */
    private void typeIntoEditor(RichEditor editor, String text) {
        editor.requestFocus();
        Object bridge = shadowOf(editor).getJavascriptInterface("RichEditorBridge");
        try {
            Method onChange = bridge.getClass().getMethod("onChange", String.class);
            onChange.setAccessible(true);
            onChange.invoke(bridge, editor.getHtml() + text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"));
        } catch (ReflectiveOperationException e) {
            out.println("! the editor's page took no text: " + e);
        }
    }

    /** A finger on the star: the bar reports the rating as the user's. */
    private void rate(RatingBar bar, float stars) {
        int width = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
        if (bar.isIndicator() || !bar.isEnabled()) {
            out.println("! " + idName(bar) + " only shows a rating");
            return;
        }
        if (width <= 0) {
            bar.setRating(stars);
            if (bar.getOnRatingBarChangeListener() != null) {
                bar.getOnRatingBarChangeListener().onRatingChanged(bar, bar.getRating(), true);
            }
            return;
        }
        // The middle of the last step the rating fills (a touch left of the bar is no stars).
        float steps = stars / bar.getStepSize();
        float x = steps <= 0 ? bar.getPaddingLeft() - 1 : bar.getPaddingLeft() + width * (steps - 0.5f) / bar.getMax();
        Finger finger = new Finger(bar).at(x, bar.getHeight() / 2f);
        if (finger.down()) {
            idleFor(60);
            finger.up();
        }
    }

    /** pick <id> [n] <item text>: opens the spinner with a touch and taps the item in its list. */
    private void pick(String rest) {
        String[] words = rest.split("\\s+", 2);
        String item = words[1].trim();
        List<View> views = findAll(words[0]);
        int index = 0;
        String[] more = item.split("\\s+", 2);
        if (views.size() > 1 && more.length == 2 && more[0].matches("\\d+")) {
            index = Integer.parseInt(more[0]) - 1;
            item = more[1];
        }
        if (index < 0 || index >= views.size() || !(views.get(index) instanceof AbsSpinner)) {
            out.println("! no spinner named " + words[0]);
            return;
        }
        AbsSpinner spinner = (AbsSpinner) views.get(index);
        SpinnerAdapter adapter = spinner.getAdapter();
        int position = -1;
        List<String> items = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            String text = texts(adapter.getDropDownView(i, null, spinner)).trim();
            items.add(text);
            Object value = adapter.getItem(i);
            if (position < 0 && (text.equalsIgnoreCase(item) || (value != null && String.valueOf(value).trim().equalsIgnoreCase(item)))) {
                position = i;
            }
        }
        if (position < 0) {
            out.println("! " + words[0] + " has no item \"" + item + "\"; its items: " + items);
            return;
        }
        Finger finger = new Finger(spinner);
        if (finger.down()) {
            idleFor(60);
            finger.up();
        }
        shadowOf(Looper.getMainLooper()).idle();
        AbsListView list = openList();
        if (list != null) {
            View row = list.getChildAt(position - list.getFirstVisiblePosition());
            list.performItemClick(row, position, adapter.getItemId(position));
        } else {
            spinner.setSelection(position);
        }
    }

    /** The list of an open drop-down (a popup window) or of a list dialog. */
    private AbsListView openList() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing() && popup.getContentView() != null) {
            AbsListView list = firstList(popup.getContentView());
            if (list != null) {
                return list;
            }
        }
        Dialog dialog = showingDialog();
        if (dialog instanceof AlertDialog) {
            return ((AlertDialog) dialog).getListView();
        }
        if (dialog instanceof androidx.appcompat.app.AlertDialog) {
            return ((androidx.appcompat.app.AlertDialog) dialog).getListView();
        }
        return null;
    }

    private static AbsListView firstList(View view) {
        if (view instanceof AbsListView) {
            return (AbsListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                AbsListView list = firstList(((ViewGroup) view).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString() + " ";
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }

    /** The keyboard's action key on the field (for a SearchView, on its query field). */
    private void enter(View view) {
        if (view instanceof androidx.appcompat.widget.SearchView || view instanceof android.widget.SearchView) {
            view = firstEditText(view);
        }
        if (!(view instanceof TextView)) {
            out.println("! no text field there");
            return;
        }
        TextView field = (TextView) view;
        field.requestFocus();
        EditorInfo info = new EditorInfo();
        info.imeOptions = field.getImeOptions();
        field.onCreateInputConnection(info);
        field.onEditorAction(info.imeOptions & EditorInfo.IME_MASK_ACTION);
    }

    private static View firstEditText(View view) {
        if (view instanceof EditText) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = firstEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * "<id or text> [n]": the n-th shown view (from 1) with that id or text, else the first; what
     * is not on the screen yet is looked for further down its lists and scroll views, as a finger
     * scrolls to it.
     */
    private View findNth(String target) {
        View view = findShownNth(target, false);
        for (int page = 0; view == null && page < 30 && scroll(true, false); page++) {
            view = findShownNth(target, false);
        }
        return view != null ? view : findShownNth(target, true);
    }

    /**
     * scroll [up]: a page of the screen's largest list or scroll view that can still move that way;
     * false when none can.
     */
    private boolean scroll(boolean down) {
        return scroll(down, true);
    }

    private boolean scroll(boolean down, boolean say) {
        View largest = null;
        List<View> views = new ArrayList<>();
        for (View root : roots()) {
            collect(root, view -> view.canScrollVertically(down ? 1 : -1), views);
        }
        for (View view : views) {
            if (largest == null || view.getHeight() * view.getWidth() > largest.getHeight() * largest.getWidth()) {
                largest = view;
            }
        }
        if (largest == null) {
            if (say) {
                out.println("! nothing to scroll " + (down ? "down" : "up"));
            }
            return false;
        }
        int page = Math.max(1, largest.getHeight() * 3 / 4) * (down ? 1 : -1);
        if (largest instanceof AbsListView) {
            ((AbsListView) largest).scrollListBy(page);
        } else {
            largest.scrollBy(0, page);
        }
        settle();
        return true;
    }

    private View findShownNth(String target, boolean say) {
        String[] words = target.split("\\s+");
        String last = words[words.length - 1];
        if (words.length > 1 && last.matches("\\d+")) {
            List<View> views = findAll(target.substring(0, target.lastIndexOf(last)).trim());
            int n = Integer.parseInt(last);
            if (!views.isEmpty()) {
                if (n >= 1 && n <= views.size()) {
                    return views.get(n - 1);
                }
                if (say) {
                    out.println("! only " + views.size() + " shown views named " + target.substring(0, target.lastIndexOf(last)).trim());
                }
                return null;
            }
        }
        List<View> views = findAll(target);
        if (views.isEmpty()) {
            if (say) {
                out.println("! nothing visible named " + target);
            }
            return null;
        }
        return views.get(0);
    }

    /** The shown views with that id name (the dialog's first), else the shown texts that read so. */
    private List<View> findAll(String target) {
        List<View> roots = roots();
        List<View> found = new ArrayList<>();
        for (View root : roots) {
            for (String pkg : new String[]{APP_PACKAGE, "android"}) {
                int id = root.getResources().getIdentifier(target, "id", pkg);
                if (id != 0) {
                    collect(root, view -> view.getId() == id, found);
                }
            }
        }
        if (found.isEmpty()) {
            for (View root : roots) {
                // An editable field is named by its id: its text is what was typed.
                collect(root, view -> view instanceof TextView && !(view instanceof EditText)
                        && ((TextView) view).getText().toString().trim().equalsIgnoreCase(target), found);
            }
        }
        return found;
    }

    /** The showing popup's window first, then the showing dialog's, then the top screen's. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        View popup = showingPopup();
        if (popup != null) {
            roots.add(popup);
        }
        Dialog dialog = showingDialog();
        if (dialog != null && dialog.getWindow() != null) {
            roots.add(dialog.getWindow().getDecorView());
        }
        if (top() != null) {
            roots.add(top().activity().getWindow().getDecorView());
        }
        return roots;
    }

    private interface Match {
        boolean matches(View view);
    }

    private static void collect(View view, Match match, List<View> found) {
        if (!view.isShown()) {
            return;
        }
        if (match.matches(view)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), match, found);
            }
        }
    }

    // ---- screen --------------------------------------------------------------------------

    private void show() {
        List<ApiServer.Call> calls = server.received();
        for (int i = requestsSeen; i < calls.size(); i++) {
            ApiServer.Call call = calls.get(i);
            out.println("   server got: " + call.method + " " + call.route + (call.body != null ? " " + call.body : "")
                    + (call.parts.isEmpty() ? "" : " " + call.parts)
                    + (call.answer != null ? "  => " + call.answer.optString("message") + " (" + call.answer.optInt("code") + ")" : ""));
        }
        requestsSeen = calls.size();
        printSms(calls);
        Screen top = top();
        if (top == null) {
            out.println("== no activity (the app closed)");
            return;
        }
        StringBuilder names = new StringBuilder();
        for (Screen screen : stack) {
            names.append(names.length() == 0 ? "" : " > ").append(name(screen));
        }
        out.println("== " + name(top) + "   [" + names + "]");
        print(top.activity().getWindow().getDecorView(), "  ");
        Dialog dialog = showingDialog();
        if (dialog != null && dialog.getWindow() != null) {
            out.println("  -- dialog --");
            print(dialog.getWindow().getDecorView(), "    ");
        }
        View popup = showingPopup();
        if (popup != null) {
            out.println("  -- popup --");
            print(popup, "    ");
        }
        if (ShadowToast.shownToastCount() > toastsSeen) {
            toastsSeen = ShadowToast.shownToastCount();
            out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        }
        if (!outside.isEmpty()) {
            Outside request = outside.get(0);
            if (request.permissions != null) {
                out.println("  -- permission request from " + name(request.screen) + " --");
                out.println("    Allow the app to use: " + shortNames(request.permissions));
                out.println("    allow | deny");
            } else {
                out.println("  -- another app, for a result of " + name(request.screen) + " --");
                out.println("    " + request.intent);
                out.println("    " + answers(request));
            }
        }
        out.println("> ");
        out.flush();
    }

    private void print(View view, String indent) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            String text = textView.getText().toString().replace('\n', ' ').trim();
            StringBuilder line = new StringBuilder(indent).append(idName(view)).append(' ')
                    .append(view.getClass().getSimpleName()).append(": \"").append(text).append('"');
            if (view instanceof EditText && text.isEmpty() && textView.getHint() != null) {
                line.append(" hint=\"").append(textView.getHint()).append('"');
            }
            if (view instanceof CompoundButton) {
                line.append(((CompoundButton) view).isChecked() ? " [x]" : " [ ]");
            }
            if (textView.getError() != null) {
                line.append(" error=\"").append(textView.getError()).append('"');
            }
            if (!text.isEmpty() || view.getId() != View.NO_ID) {
                out.println(line);
            }
        } else if (view instanceof AbsSpinner) {
            AbsSpinner spinner = (AbsSpinner) view;
            List<String> items = new ArrayList<>();
            for (int i = 0; spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++) {
                items.add(texts(spinner.getAdapter().getDropDownView(i, null, spinner)).trim());
            }
            out.println(indent + idName(view) + " " + view.getClass().getSimpleName() + ": \""
                    + (spinner.getSelectedView() != null ? texts(spinner.getSelectedView()).trim() : "") + "\" (pick from " + items + ")");
            return;
        } else if (view instanceof RatingBar) {
            out.println(indent + idName(view) + " RatingBar: " + ((RatingBar) view).getRating() + " of " + ((RatingBar) view).getNumStars());
        } else if (view instanceof RichEditor) {
            out.println(indent + idName(view) + " RichEditor: \"" + ((RichEditor) view).getHtml() + "\"");
        } else if (view instanceof PhoneGoogleMap.MapView) {
            out.println(indent + idName(view) + " map: " + ((PhoneGoogleMap.MapView) view).describe());
        } else if (view.getId() != View.NO_ID && view.isClickable() && !(view instanceof ViewGroup)) {
            out.println(indent + idName(view) + " " + view.getClass().getSimpleName() + " (tap)");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent);
            }
        }
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID) {
            return "-";
        }
        if ((view.getId() >>> 24) == 0) {
            // An id made in code (View.generateViewId) names no resource.
            return "#" + Integer.toHexString(view.getId());
        }
        try {
            String pkg = view.getResources().getResourcePackageName(view.getId());
            String entry = view.getResources().getResourceEntryName(view.getId());
            return "android".equals(pkg) ? "android:" + entry : entry;
        } catch (Exception e) {
            return "#" + Integer.toHexString(view.getId());
        }
    }

    /** The latest dialog showing over the top screen (one left by a closed screen is not). */
    private Dialog showingDialog() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog dialog = dialogs.get(i);
            Context context = dialog.getContext();
            while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (dialog.isShowing() && (!(context instanceof Activity) || (top() != null && context == top().activity()))) {
                return dialog;
            }
        }
        return null;
    }

    /** The latest popup window (a popup menu, a drop-down) showing over the top screen, or null. */
    private View showingPopup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup == null || !popup.isShowing() || popup.getContentView() == null) {
            return null;
        }
        Context context = popup.getContentView().getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return !(context instanceof Activity) || (top() != null && context == top().activity())
                ? popup.getContentView().getRootView() : null;
    }

    private Screen top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    private static String name(Screen screen) {
        return screen.activity().getClass().getSimpleName();
    }
}
