package se.selnedor.asthmatuner.model.repository

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import g7.i_2

import se.selnedor.asthmatuner.AsthmatunerApplication

class RemoteConfigRepositoryImpl(
    private val app: AsthmatunerApplication
) : RemoteConfigRepository {

    /**
     * Assigned only in initialize, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var remoteConfig: FirebaseRemoteConfig

    override fun initialize() {
        remoteConfig = FirebaseRemoteConfig.getInstance()

        val configSettings = i_2
                .b_2()
                .d(4200)
                .c()

        remoteConfig.r(configSettings)

        remoteConfig.h().b() { task ->
            task.o()
        }
    }
}
