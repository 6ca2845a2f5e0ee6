// Stands in for a marker of Google Maps (Marker) on the Robolectric phone, which has no Play
// services: a Robolectric shadow that keeps the position and snippet of the MarkerOptions it was
// added with (PhoneGoogleMap.addMarker) and answers them; the snippet can be changed. Registered in
// robolectric.properties (the device start and the tests).
package com.dradavel.icanrefer.stub;

import com.google.android.gms.internal.maps.zzt;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

@Implements(Marker.class)
public class PhoneMarker {
    private LatLng position;
    private String snippet;

    /** The marker's delegate in Play services (an obfuscated name): the phone has none. */
    @Implementation
    protected void __constructor__(zzt delegate) {
    }

    static Marker of(MarkerOptions options) {
        Marker marker = new Marker(null);
        PhoneMarker shown = Shadow.extract(marker);
        shown.position = options.getPosition();
        shown.snippet = options.getSnippet();
        return marker;
    }

    @Implementation
    protected LatLng getPosition() {
        return position;
    }

    @Implementation
    protected String getSnippet() {
        return snippet;
    }

    @Implementation
    protected void setSnippet(String snippet) {
        this.snippet = snippet;
    }
}
