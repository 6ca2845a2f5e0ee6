// Stands in for a camera change of Google Maps (CameraUpdate) on the Robolectric phone, which has no
// Play services: a Robolectric shadow keeping what the change sets (a centre, a zoom, or bounds to
// fit with a padding), made by PhoneCameraUpdateFactory and applied by PhoneGoogleMap. Registered
// in robolectric.properties (the device start and the tests).
package com.dradavel.icanrefer.stub;

import android.view.View;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(CameraUpdate.class)
public class PhoneCameraUpdate {
    /** At zoom 0 the world is 256 dp wide; each zoom level doubles it. */
    private static final double WORLD_DP = 256;

    private LatLng target;
    private Float zoom;
    private LatLngBounds bounds;
    private int padding;

    @Implementation
    protected void __constructor__(IObjectWrapper wrapper) {
    }

    static CameraUpdate of(LatLng target, Float zoom, LatLngBounds bounds, int padding) {
        CameraUpdate update = ReflectionHelpers.callConstructor(CameraUpdate.class, ClassParameter.from(IObjectWrapper.class, null));
        PhoneCameraUpdate change = Shadow.extract(update);
        change.target = target;
        change.zoom = zoom;
        change.bounds = bounds;
        change.padding = padding;
        return update;
    }

    /** The camera after this change, on a map drawn in the given view. */
    CameraPosition applyTo(CameraPosition camera, View view) {
        if (bounds != null) {
            return new CameraPosition(bounds.getCenter(), fit(view), camera.tilt, camera.bearing);
        }
        return new CameraPosition(target != null ? target : camera.target, zoom != null ? zoom : camera.zoom,
                camera.tilt, camera.bearing);
    }

    /** The largest zoom at which the bounds fit in the map's view less the padding (Mercator). */
    private float fit(View view) {
        if (view == null || view.getWidth() <= 2 * padding || view.getHeight() <= 2 * padding) {
            throw new IllegalStateException("The map has no size yet: it has not been laid out");
        }
        float density = view.getResources().getDisplayMetrics().density;
        double width = (view.getWidth() - 2 * padding) / density;
        double height = (view.getHeight() - 2 * padding) / density;
        double longitudes = bounds.northeast.longitude - bounds.southwest.longitude;
        double mercator = y(bounds.northeast.latitude) - y(bounds.southwest.latitude);
        double zoom = Math.min(Math.log(width * 360 / (WORLD_DP * (longitudes < 0 ? longitudes + 360 : longitudes))),
                Math.log(height * 2 * Math.PI / (WORLD_DP * mercator))) / Math.log(2);
        return (float) Math.max(2, Math.min(21, zoom));
    }

    private static double y(double latitude) {
        return Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2));
    }
}
