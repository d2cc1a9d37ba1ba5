package util;

import android.content.Context;
import android.location.LocationManager;
import android.os.Build;

public final class LocationHelper {
    private LocationHelper() {
    }

    /**
     * Whether location services are on, as Bluetooth scans before API 31 need them. Before API 28
     * it asks whether the GPS or network provider is enabled.
     */
    public static boolean isLocationEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= 28) {
            return manager.isLocationEnabled();
        }
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
