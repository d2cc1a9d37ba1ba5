/*
 * Declares location access as LiveData: the current location wrapped in LocationResource, a place
 * name, and an IntentSender when location services are off.
 */
package se.selnedor.asthmatuner.model.repository

import android.content.IntentSender
import android.location.Location
import androidx.lifecycle.LiveData
import se.selnedor.asthmatuner.network.LocationResource

interface LocationRepository {
    fun locationServiceOff(): LiveData<IntentSender>
    val location: LiveData<LocationResource<Location>>
    val locationName: LiveData<String>
    fun requestLocationUpdates()
}
