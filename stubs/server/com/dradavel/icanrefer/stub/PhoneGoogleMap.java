// Stands in for Google Maps' map (GoogleMap) on the Robolectric phone, which has no Play services:
// a Robolectric shadow whose camera keeps the position that moveCamera and animateCamera set (the
// changes PhoneCameraUpdateFactory makes) and reports it, on the main looper, to the camera
// listeners the screen set, and answers getCameraPosition; the map type, the my-location layer and
// its button's listener, the markers (until clear) and the marker click listener are kept. The map fragments
// (PhoneMapFragment, PhoneSupportMapFragment) draw it in a MapView, which the device start prints.
// Registered in robolectric.properties (the device start and the tests).
package com.dradavel.icanrefer.stub;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Implements(GoogleMap.class)
public class PhoneGoogleMap {
    /** A new map shows the whole world. */
    private CameraPosition camera = CameraPosition.fromLatLngZoom(new LatLng(0, 0), 2);
    private final List<Marker> markers = new ArrayList<>();
    private UiSettings uiSettings;
    private int mapType = GoogleMap.MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private GoogleMap.OnCameraChangeListener cameraChangeListener;
    private GoogleMap.OnCameraIdleListener cameraIdleListener;
    private GoogleMap.OnMyLocationButtonClickListener myLocationButtonClickListener;
    private GoogleMap.OnMarkerClickListener markerClickListener;
    /** Camera changes not yet reported to the listeners. */
    private int moving;
    private View view;

    @Implementation
    protected void __constructor__(IGoogleMapDelegate delegate) {
    }

    /** Hands the screen the map once it is ready, on the main looper, as Play services do. */
    static void whenReady(GoogleMap map, OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    @Implementation
    protected CameraPosition getCameraPosition() {
        return camera;
    }

    @Implementation
    protected void moveCamera(CameraUpdate update) {
        camera = ((PhoneCameraUpdate) Shadow.extract(update)).applyTo(camera, view);
        moving++;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (cameraChangeListener != null) {
                cameraChangeListener.onCameraChange(camera);
            }
            if (--moving == 0 && cameraIdleListener != null) {
                cameraIdleListener.onCameraIdle();
            }
        });
    }

    /** The phone draws no animation: the camera ends where the change takes it. */
    @Implementation
    protected void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    @Implementation
    protected void setOnCameraChangeListener(GoogleMap.OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    @Implementation
    protected void setOnCameraIdleListener(GoogleMap.OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    @Implementation
    protected UiSettings getUiSettings() {
        if (uiSettings == null) {
            uiSettings = ReflectionHelpers.callConstructor(UiSettings.class, ClassParameter.from(IUiSettingsDelegate.class, null));
        }
        return uiSettings;
    }

    @Implementation
    protected void setMapType(int type) {
        mapType = type;
    }

    @Implementation
    protected void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    @Implementation
    protected void setOnMyLocationButtonClickListener(GoogleMap.OnMyLocationButtonClickListener listener) {
        myLocationButtonClickListener = listener;
    }

    @Implementation
    protected Marker addMarker(MarkerOptions options) {
        Marker marker = PhoneMarker.of(options);
        markers.add(marker);
        return marker;
    }

    /** Removes the markers; the camera, settings and listeners stay, as on a phone. */
    @Implementation
    protected void clear() {
        markers.clear();
    }

    @Implementation
    protected void setOnMarkerClickListener(GoogleMap.OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    /** The view a map fragment shows: the map, which the device start prints. */
    public static class MapView extends FrameLayout {
        private final GoogleMap map;

        MapView(Context context, GoogleMap map) {
            super(context);
            this.map = map;
            ((PhoneGoogleMap) Shadow.extract(map)).view = this;
        }

        /** Where the map is: its centre and zoom, and its markers with their snippets. */
        public String describe() {
            PhoneGoogleMap shown = Shadow.extract(map);
            StringBuilder text = new StringBuilder("centre ").append(point(shown.camera.target))
                    .append(String.format(Locale.ROOT, " zoom %.1f", shown.camera.zoom));
            for (Marker marker : shown.markers) {
                text.append("; marker ").append(point(marker.getPosition()))
                        .append(marker.getSnippet() != null ? " \"" + marker.getSnippet() + "\"" : "");
            }
            return text.toString();
        }

        private static String point(LatLng latLng) {
            return String.format(Locale.ROOT, "%.4f, %.4f", latLng.latitude, latLng.longitude);
        }
    }
}
