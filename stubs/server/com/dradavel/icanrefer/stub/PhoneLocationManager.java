// Stands in for the phone's LocationManager (android.location.LocationManager) on the Robolectric
// phone, which has no position of its own: Robolectric's shadow, named in robolectric.properties
// (the device start and the tests), that once the app holds a location permission reports the
// phone's position, Bengaluru, as the last known location of an enabled provider and to the
// listeners of requestLocationUpdates.
package com.dradavel.icanrefer.stub;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLocationManager;

@Implements(LocationManager.class)
public class PhoneLocationManager extends ShadowLocationManager {
    /** The phone's position: Bengaluru. */
    private static final double LATITUDE = 12.9716, LONGITUDE = 77.5946;

    /** The phone's position as the provider reports it now. */
    static Location here(String provider) {
        Location here = new Location(provider);
        here.setLatitude(LATITUDE);
        here.setLongitude(LONGITUDE);
        here.setAccuracy(10);
        here.setTime(System.currentTimeMillis());
        return here;
    }

    /** Whether the app holds a location permission. */
    static boolean allowed() {
        return RuntimeEnvironment.getApplication().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || RuntimeEnvironment.getApplication().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    @Implementation
    protected Location getLastKnownLocation(String provider) {
        if (allowed() && isProviderEnabled(provider) && super.getLastKnownLocation(provider) == null) {
            setLastKnownLocation(provider, here(provider));
        }
        return super.getLastKnownLocation(provider);
    }

    @Override
    @Implementation
    protected void requestLocationUpdates(String provider, long minTime, float minDistance, LocationListener listener, Looper looper) {
        super.requestLocationUpdates(provider, minTime, minDistance, listener, looper);
        if (allowed() && isProviderEnabled(provider)) {
            simulateLocation(here(provider));
        }
    }
}
