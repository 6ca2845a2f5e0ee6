// Stands in for the phone's Geocoder (android.location.Geocoder), which on the Robolectric phone
// knows no places: a Robolectric shadow, named in robolectric.properties (the device start and the
// tests), that knows the cities the seed uses. A position gets the address of the nearest of them
// within about 25 km, and none elsewhere.
package com.dradavel.icanrefer.stub;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Implements(Geocoder.class)
public class PhoneGeocoder {
    private static final float NEAR_METRES = 25_000;

    /** The places the phone knows: latitude, longitude, street, city, state, country, postal code. */
    private static final Object[][] PLACES = {
            {12.9716, 77.5946, "MG Road", "Bengaluru", "Karnataka", "India", "560001"},
            {18.5204, 73.8567, "Hill Street", "Pune", "Maharashtra", "India", "411001"},
            {19.0760, 72.8777, "Link Road", "Mumbai", "Maharashtra", "India", "400053"},
            {13.0827, 80.2707, "Anna Salai", "Chennai", "Tamil Nadu", "India", "600002"},
    };

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        Object[] nearest = null;
        float nearestMetres = NEAR_METRES;
        float[] metres = new float[1];
        for (Object[] place : PLACES) {
            Location.distanceBetween(latitude, longitude, (double) place[0], (double) place[1], metres);
            if (metres[0] <= nearestMetres) {
                nearest = place;
                nearestMetres = metres[0];
            }
        }
        List<Address> found = new ArrayList<>();
        if (nearest != null && maxResults > 0) {
            Address address = new Address(Locale.getDefault());
            address.setLatitude((double) nearest[0]);
            address.setLongitude((double) nearest[1]);
            address.setThoroughfare((String) nearest[2]);
            address.setLocality((String) nearest[3]);
            address.setAdminArea((String) nearest[4]);
            address.setCountryName((String) nearest[5]);
            address.setPostalCode((String) nearest[6]);
            address.setAddressLine(0, nearest[2] + ", " + nearest[3] + ", " + nearest[4] + " " + nearest[6] + ", " + nearest[5]);
            found.add(address);
        }
        return found;
    }
}
