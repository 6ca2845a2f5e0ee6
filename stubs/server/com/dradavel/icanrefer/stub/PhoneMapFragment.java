// Stands in for Google Maps' framework map fragment (MapFragment, which the app's
// WorkaroundMapFragment extends) on the Robolectric phone, which has no Play services: a
// Robolectric shadow whose view is the phone's map (PhoneGoogleMap.MapView) and whose getMapAsync
// hands the screen that map, ready, on the main looper. Registered in robolectric.properties (the
// device start and the tests).
package com.dradavel.icanrefer.stub;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(MapFragment.class)
public class PhoneMapFragment {
    private final GoogleMap map = new GoogleMap(null);

    @Implementation
    protected View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new PhoneGoogleMap.MapView(inflater.getContext(), map);
    }

    @Implementation
    protected void getMapAsync(OnMapReadyCallback callback) {
        PhoneGoogleMap.whenReady(map, callback);
    }
}
