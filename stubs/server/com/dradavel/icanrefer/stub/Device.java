// The device start: runs the app on a Robolectric phone against the API stand-in and lets a person
// (or a script) drive it from standard input. Not a test: main() runs the nested Session class
// with JUnit's runner, and surefire's name patterns don't match it.
//   java -cp <test class path> com.dradavel.icanrefer.stub.Device [ActivityClass]
// ActivityClass: MainActivity (default), ".v2.login.LoginActivity" or a full class name.
// Commands: show | tap <idName or text> | type <idName> <text> | back | quit
package com.dradavel.icanrefer.stub;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

public class Device {
    public static final String ACTIVITY_PROPERTY = "icanrefer.device.activity";
    public static final String APP_PACKAGE = "com.dradavel.icanrefer";
    private static final long SETTLE_LIMIT_MS = 5000;
    private static final long QUIET_MS = 400;

    public static void main(String[] args) {
        if (args.length > 0) {
            System.setProperty(ACTIVITY_PROPERTY, args[0]);
        }
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        Result result = new JUnitCore().run(Session.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // Volley's dispatcher threads would keep the process alive.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** The phone: one Robolectric run that reads commands until quit or end of input. */
    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35)
    public static class Session {
        @Test
        public void run() throws Exception {
            ApiServer server = new ApiServer(Store.load()).start();
            System.setProperty("icanrefer.api.url", server.url());
            System.setProperty("icanrefer.web.url", server.webUrl());
            // The system's sticky connectivity broadcast, which starts the screens' first loads.
            RuntimeEnvironment.getApplication().sendStickyBroadcast(
                    new Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
            try {
                Device device = new Device(server, System.out);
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

    /** One activity on the back stack, with the request code it was started for (-1: none). */
    private static class Screen {
        ActivityController<? extends Activity> controller;
        Intent intent;
        int requestCode;

        Activity activity() {
            return controller.get();
        }
    }

    private final ApiServer server;
    private final PrintStream out;
    private final List<Screen> stack = new ArrayList<>();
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
            String[] words = line.split("\\s+", 3);
            String command = words[0];
            try {
                if (command.equals("quit")) {
                    break;
                } else if (command.equals("show")) {
                    // just settle and print
                } else if (command.equals("tap") && words.length >= 2) {
                    tap(line.substring(line.indexOf(' ') + 1).trim());
                } else if (command.equals("type") && words.length >= 3) {
                    type(words[1], words[2]);
                } else if (command.equals("back")) {
                    back();
                } else {
                    out.println("? commands: show | tap <idName or text> | type <idName> <text> | back | quit");
                    continue;
                }
            } catch (Exception e) {
                out.println("! " + e);
            }
            settle();
            show();
        }
        while (!stack.isEmpty()) {
            Screen screen = stack.remove(stack.size() - 1);
            try {
                screen.controller.pause().stop().destroy();
            } catch (Exception e) {
                // already gone
            }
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
            try {
                below.controller.pause();
            } catch (Exception e) {
                out.println("! pausing " + name(below) + ": " + e);
            }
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
            try {
                below.controller.stop();
            } catch (Exception e) {
                out.println("! stopping " + name(below) + ": " + e);
            }
        }
    }

    /** Starts what the app asked to start and closes what it finished; true when something moved. */
    private boolean followNavigation() {
        boolean moved = false;
        Application app = RuntimeEnvironment.getApplication();
        Screen top = top();
        ShadowActivity.IntentForResult started;
        while (top != null && (started = shadowOf(top.activity()).getNextStartedActivityForResult()) != null) {
            Intent intent = started.intent;
            if (intent.getComponent() == null) {
                ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
                if (info != null && info.activityInfo != null && info.activityInfo.packageName.equals(app.getPackageName())) {
                    intent = new Intent(intent).setClassName(app, info.activityInfo.name);
                }
            }
            if (intent.getComponent() == null || !intent.getComponent().getPackageName().equals(app.getPackageName())) {
                out.println("-> leaves the app: " + intent);
            } else {
                launch(intent, started.requestCode);
                moved = true;
            }
            top = top();
        }
        // Finished screens below the top go quietly; a finished top returns its result.
        for (int i = stack.size() - 2; i >= 0; i--) {
            Screen screen = stack.get(i);
            if (screen.activity().isFinishing()) {
                stack.remove(i);
                close(screen);
                moved = true;
            }
        }
        while ((top = top()) != null && top.activity().isFinishing()) {
            stack.remove(stack.size() - 1);
            Screen below = top();
            out.println("<- " + name(top) + " finished");
            if (below != null) {
                try {
                    below.controller.restart();
                    if (top.requestCode >= 0) {
                        ShadowActivity child = shadowOf(top.activity());
                        shadowOf(below.activity()).callOnActivityResult(top.requestCode, child.getResultCode(), child.getResultIntent());
                    }
                    below.controller.resume();
                } catch (Exception e) {
                    out.println("! returning to " + name(below) + ": " + e);
                    e.printStackTrace(out);
                }
            }
            close(top);
            moved = true;
        }
        return moved;
    }

    private void close(Screen screen) {
        try {
            screen.controller.pause();
        } catch (Exception e) {
            // not resumed
        }
        try {
            screen.controller.stop().destroy();
        } catch (Exception e) {
            // not started
        }
    }

    private void settle() {
        settle(server, this);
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
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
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
        shadowOf(Looper.getMainLooper()).idle();
        if (device != null) {
            device.followNavigation();
        }
    }

    // ---- commands ------------------------------------------------------------------------

    private void tap(String target) {
        View view = find(target);
        if (view == null) {
            out.println("! nothing visible named " + target);
            return;
        }
        // A list row: the adapter view's item click.
        View child = view;
        while (child.getParent() instanceof View) {
            View parent = (View) child.getParent();
            if (parent instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) parent;
                int position = list.getPositionForView(child);
                if (!view.hasOnClickListeners() && position != AdapterView.INVALID_POSITION) {
                    list.performItemClick(child, position, list.getItemIdAtPosition(position));
                    return;
                }
                break;
            }
            child = parent;
        }
        View clickable = view;
        while (!clickable.isClickable() && !clickable.hasOnClickListeners() && clickable.getParent() instanceof View) {
            clickable = (View) clickable.getParent();
        }
        (clickable.isClickable() || clickable.hasOnClickListeners() ? clickable : view).performClick();
    }

    private void type(String idName, String text) {
        View view = find(idName);
        if (!(view instanceof TextView)) {
            out.println("! no text field named " + idName);
            return;
        }
        view.requestFocus();
        ((TextView) view).setText(text);
    }

    private void back() {
        Dialog dialog = showingDialog();
        if (dialog != null) {
            dialog.onBackPressed();
        } else if (top() != null) {
            top().activity().onBackPressed();
        }
    }

    /** A visible view by id name (the dialog first), else a visible text view with that text. */
    private View find(String target) {
        List<View> roots = new ArrayList<>();
        Dialog dialog = showingDialog();
        if (dialog != null && dialog.getWindow() != null) {
            roots.add(dialog.getWindow().getDecorView());
        }
        if (top() != null) {
            roots.add(top().activity().getWindow().getDecorView());
        }
        for (View root : roots) {
            for (String pkg : new String[]{APP_PACKAGE, "android"}) {
                int id = root.getResources().getIdentifier(target, "id", pkg);
                View view = id == 0 ? null : findShown(root, id);
                if (view != null) {
                    return view;
                }
            }
        }
        for (View root : roots) {
            View view = findText(root, target);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    private static View findShown(View view, int id) {
        if (view.getId() == id && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findShown(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().trim().equalsIgnoreCase(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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
        if (ShadowToast.shownToastCount() > toastsSeen) {
            toastsSeen = ShadowToast.shownToastCount();
            out.println("  toast: " + ShadowToast.getTextOfLatestToast());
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

    private static Dialog showingDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private Screen top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    private static String name(Screen screen) {
        return screen.activity().getClass().getSimpleName();
    }
}
