// Stands in for Google Maps' CameraUpdateFactory on the Robolectric phone, which has no Play
// services (the real factory needs the maps module loaded): a Robolectric shadow whose camera
// changes are PhoneCameraUpdate's, keeping the centre, zoom or bounds they set. Only the changes
// the app makes. Registered in robolectric.properties (the device start and the tests).
package com.dradavel.icanrefer.stub;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(CameraUpdateFactory.class)
public class PhoneCameraUpdateFactory {

    @Implementation
    protected static CameraUpdate newLatLng(LatLng latLng) {
        return PhoneCameraUpdate.of(latLng, null, null, 0);
    }

    @Implementation
    protected static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return PhoneCameraUpdate.of(latLng, zoom, null, 0);
    }

    @Implementation
    protected static CameraUpdate zoomTo(float zoom) {
        return PhoneCameraUpdate.of(null, zoom, null, 0);
    }

    @Implementation
    protected static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return PhoneCameraUpdate.of(null, null, bounds, padding);
    }
}
