// Stands in for Google Play services' LocationServices on the Robolectric phone, which has no Play
// services: a Robolectric shadow whose static methods hand out the phone's own fused location
// (PhoneFusedLocation) and location settings (PhoneLocationSettings) instead of clients that fail
// with "API not available". Registered in robolectric.properties (the device start and the tests).
package com.dradavel.icanrefer.stub;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.SettingsClient;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(LocationServices.class)
public class PhoneLocationServices {

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new PhoneFusedLocation(activity);
    }

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new PhoneFusedLocation(context);
    }

    @Implementation
    protected static SettingsClient getSettingsClient(Activity activity) {
        return new PhoneLocationSettings(activity);
    }

    @Implementation
    protected static SettingsClient getSettingsClient(Context context) {
        return new PhoneLocationSettings(context);
    }
}
