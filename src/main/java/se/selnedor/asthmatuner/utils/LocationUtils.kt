package se.selnedor.asthmatuner.utils

import android.app.Activity
import android.content.IntentSender
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest

object LocationUtils {

    fun Activity.tryStartingLocationDialog() {
        // A default request is enough to ask whether device location settings are switched on.
        val locationSettingsRequest = LocationSettingsRequest.Builder().addLocationRequest(LocationRequest.create())
        LocationServices.getSettingsClient(this)
            .checkLocationSettings(locationSettingsRequest.build())
            .addOnFailureListener { exception ->
                if (exception is ResolvableApiException) {
                    // Location settings are not satisfied, but this can be fixed
                    // by showing the user a dialog.
                    try {
                        // Show the dialog by calling startResolutionForResult().
                        exception.startResolutionForResult(this, 1)
                    } catch (sendEx: IntentSender.SendIntentException) {
                        // Ignore the error.
                    }
                }
            }
        locationSettingsRequest.build()
    }
}
