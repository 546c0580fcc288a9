/*
 * Takes the device's last known position and stores it in SessionManager, together with the
 * country and city found by reverse geocoding. requestLocation needs fine or coarse permission to
 * be held already. Among enabled providers it picks GPS over network, and it opens the system
 * location settings when neither is enabled. It never asks for fresh updates, so nothing is saved
 * when the chosen provider has no cached fix.
 */
package app.auth;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import app.chat.SessionManager;

import cn.droidlover.xdroidmvp.log.XLog;

import java.util.List;
import java.util.Locale;

public class LocationHelper {

    /**
     * Looks up one address for the fix and passes its country name and locality on exactly as
     * returned; either can be null. Geocoder failures are caught and printed.
     */
    private static void reverseGeocode(Context context, Location location) {
        if (location == null) {
            return;
        }
        try {
            Geocoder geocoder = new Geocoder(context, Locale.getDefault());
            List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && addresses.size() > 0) {
                Address address = addresses.get(0);
                String country = address.getCountryName();
                String city = address.getLocality();
                SessionManager.getInstance().saveCountryCity(country, city);
            }
            XLog.d("TAG", "获取地址信息：" + addresses.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void requestLocation(Context context) {
        // Either permission is enough. With neither, the method returns silently and does not ask
        // for one.
        int fineLocationPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
        int coarseLocationPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
        if (fineLocationPermission == android.content.pm.PackageManager.PERMISSION_GRANTED
                || coarseLocationPermission == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            // Passing true limits the list to providers that are currently enabled.
            List<String> providers = locationManager.getProviders(true);
            String provider;
            if (providers.contains(LocationManager.GPS_PROVIDER)) {
                provider = LocationManager.GPS_PROVIDER; // GPS
            } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                provider = LocationManager.NETWORK_PROVIDER; // 网络
            } else {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                // Opens the settings screen and returns with no location. A later call is needed
                // after the user enables a provider.
                context.startActivity(intent);
                return;
            }
            // Returns a cached fix only, which may be stale or null.
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null) {
                // Coordinates are saved before geocoding, so they persist even if the address
                // lookup fails.
                SessionManager.getInstance().saveCoordinates(location.getLatitude(), location.getLongitude());
                reverseGeocode(context, location);
            }
        }
    }

}
