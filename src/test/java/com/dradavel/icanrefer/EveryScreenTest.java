/*
 * Opens every activity the app's package declares, with a signed-in session stored first, and
 * fails listing each one that threw during setup or while settling.
 */
package com.dradavel.icanrefer;

import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

public class EveryScreenTest extends ScreenTestBase {

    @Test
    public void everyRegisteredScreenOpensSignedIn() throws Exception {
        signIn();
        ActivityInfo[] activities = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> failures = new ArrayList<>();
        for (ActivityInfo info : activities) {
            try {
                // setup runs create, start and resume; errors are caught per screen so one failure
                // does not hide the rest.
                Robolectric.buildActivity(Class.forName(info.name).asSubclass(android.app.Activity.class)).setup();
                settle();
            } catch (Throwable t) {
                failures.add(info.name + ": " + t);
            }
        }
        // Guards against a short or empty activity list, which would let the loop pass without
        // opening anything.
        assertTrue(activities.length > 130);
        assertTrue(failures.size() + " screens failed: " + failures, failures.isEmpty());
    }
}
