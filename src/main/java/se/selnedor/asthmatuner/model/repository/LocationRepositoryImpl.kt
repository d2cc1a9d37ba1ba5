/*
 * Gets the device location once per request and reports it through LiveData, along with its status
 * and a place name. requestLocationUpdates checks permission first, then the location settings. It
 * then uses the last known fix, or falls back to a single live update, and every outcome is posted
 * to location. Each fix found is reverse-geocoded on a background thread into locationName. A
 * resolvable settings failure passes its IntentSender to locationServiceOff for the caller to
 * launch.
 */
package se.selnedor.asthmatuner.model.repository

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import java.util.Locale
import se.selnedor.asthmatuner.network.LocationResource

class LocationRepositoryImpl(
    private val app: Context,
) : LocationRepository {

    /**
     * This init block runs before the LiveData initializers below. That works because
     * setupLocation only assigns the lateinit clients and builds the callback; the callback reads
     * _location only when a result arrives later.
     */
    init {
        setupLocation()
    }

    /**
     * Each value pairs a status with a location and a message. After a permission, settings or
     * general error the location is null.
     */
    private val _location = MutableLiveData<LocationResource<Location>>()
    override val location: LiveData<LocationResource<Location>>
        get() = _location

    /**
     * This gets a value only when the settings check fails with a resolvable error. The caller
     * must start the sender, and nothing in this class retries the request afterwards.
     */
    private val _locationServiceOff = MutableLiveData<IntentSender>()
    override fun locationServiceOff(): LiveData<IntentSender> {
        return _locationServiceOff
    }

    private val _locationName = MutableLiveData<String>()
    override val locationName: LiveData<String>
        get() = _locationName

    /**
     * Takes the first of up to 20 addresses that has a locality. If none has one, or the lookup
     * throws, _locationName keeps its previous value. The lookup runs on a background thread.
     */
    private fun geoCode(location: Location) {
        Thread {
        try {
            val gcd = Geocoder(app, Locale.getDefault())
            val addresses = gcd.getFromLocation(location.latitude, location.longitude, 20)
            if (!addresses.isNullOrEmpty()) {
                for (adr in addresses) {
                    if (adr.locality != null) {
                        // postValue is needed because this runs off the main thread, where setting
                        // value directly would throw. The break keeps the first locality, so for
                        // addresses with localities [null, A, B] the name becomes A.
                        _locationName.postValue(adr.locality)
                        break
                    }
                }
            }
        } catch (e: Exception) {
        }
        }.start()
    }

    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var locationRequest: LocationRequest
    private lateinit var builder: LocationSettingsRequest.Builder
    private lateinit var settingsClient: SettingsClient
    private lateinit var locationCallback: LocationCallback

    private fun setupLocation() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(app)
        // Zero interval, fastest interval and displacement, with a 1 ms max wait, ask for a fix as
        // soon as one is available. The callback removes itself after its first result, so each
        // registration yields one update.
        locationRequest = LocationRequest.create().apply {
            priority = 102
            interval = 0L
            fastestInterval = 0L
            smallestDisplacement = 0f
            maxWaitTime = 1L
        }
        // The settings check is built from the same request that is later passed to
        // requestLocationUpdates, so it checks exactly what will be asked for.
        builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        settingsClient = LocationServices.getSettingsClient(app)
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // The callback runs on the main looper passed below, so value is set directly.
                // lastLocation may be null; then SUCCESS is posted with no location and geocoding
                // is skipped.
                _location.value = LocationResource(LocationResource.LocationStatus.SUCCESS, locationResult.lastLocation, "")
                locationResult.lastLocation?.let {
                    geoCode(it)
                }
                // Stop listening after the first result
                fusedLocationClient.removeLocationUpdates(locationCallback)
            }
        }
    }

    @SuppressLint("MissingPermission")
    override fun requestLocationUpdates() {
        if (ContextCompat.checkSelfPermission(
                app,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Returning before LOADING means observers see only the permission error, and no
            // settings check or location request is made.
            _location.value = LocationResource(LocationResource.LocationStatus.ERROR_NEED_PERMISSION, null, "")
            return
        }
        _location.value = LocationResource(LocationResource.LocationStatus.LOADING, null, "")
        val task = settingsClient.checkLocationSettings(builder.build())
            .addOnSuccessListener {
                fusedLocationClient.lastLocation
                    .addOnSuccessListener { if (it != null) {
                            _location.value = LocationResource(LocationResource.LocationStatus.SUCCESS, it, "last location")
                            geoCode(it)
                        }
                        else fusedLocationClient.requestLocationUpdates(
                            locationRequest,
                            locationCallback,
                            Looper.getMainLooper()
                        )
                    }
            }
            .addOnFailureListener {
                // A resolvable failure sets location to ERROR_LOCATION_OFF and sends the
                // resolution sender out through locationServiceOff. Any other failure becomes
                // ERROR carrying its localized message.
                if (it is ResolvableApiException) {
                    try {
                        _location.value = LocationResource(LocationResource.LocationStatus.ERROR_LOCATION_OFF, null, "")
                        _locationServiceOff.value = it.resolution.intentSender
                    } catch (e: IntentSender.SendIntentException) {
                    }
                } else {
                    _location.value = LocationResource(LocationResource.LocationStatus.ERROR, null, it.localizedMessage)
                }
            }
        builder.build()
    }
}
