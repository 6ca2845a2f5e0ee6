// Stands in for the settings of a Google Maps map (UiSettings) on the Robolectric phone, which has
// no Play services: a Robolectric shadow that keeps what the screens set (compass, zoom controls,
// gestures), with the defaults of a new map. Registered in robolectric.properties (the device start
// and the tests).
package com.dradavel.icanrefer.stub;

import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(UiSettings.class)
public class PhoneUiSettings {
    private boolean compassEnabled = true;
    private boolean zoomControlsEnabled;
    private boolean allGesturesEnabled = true;

    @Implementation
    protected void __constructor__(IUiSettingsDelegate delegate) {
    }

    @Implementation
    protected void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    @Implementation
    protected void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    @Implementation
    protected void setAllGesturesEnabled(boolean enabled) {
        allGesturesEnabled = enabled;
    }
}
