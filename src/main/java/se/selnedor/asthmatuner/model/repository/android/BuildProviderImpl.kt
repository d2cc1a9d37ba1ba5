/*
 * Reads the SDK level from Build.VERSION.SDK_INT and always reports a non-debug build, whatever
 * the actual build type.
 */
package se.selnedor.asthmatuner.model.repository.android

import android.os.Build

/**
 * Build SDK provider
 */
class BuildProviderImpl: BuildProvider {
    override fun buildSDKVersion(): Int {
        return Build.VERSION.SDK_INT
    }

    override fun debugBuild(): Boolean {
        return false
    }

}
