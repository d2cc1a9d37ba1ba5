/*
 * Sets up Firebase Remote Config with a minimum fetch interval, then starts an asynchronous fetch
 * that activates the fetched values.
 */
package se.selnedor.asthmatuner.model.repository

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import se.selnedor.asthmatuner.AsthmatunerApplication

class RemoteConfigRepositoryImpl(
    private val app: AsthmatunerApplication
) : RemoteConfigRepository {

    /**
     * This is assigned only in initialize, so any other use must come after that call.
     */
    private lateinit var remoteConfig: FirebaseRemoteConfig

    override fun initialize() {
        remoteConfig = FirebaseRemoteConfig.getInstance()

        // 4200 seconds is 70 minutes, the shortest gap allowed between fetches from the server.
        val configSettings = FirebaseRemoteConfigSettings
                .Builder()
                .setMinimumFetchIntervalInSeconds(4200)
                .build()

        remoteConfig.setConfigSettingsAsync(configSettings)

        // The fetch runs in the background, so initialize returns before any new values are
        // active.
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            task.isSuccessful
        }
    }
}
