/*
 * Exposes the device SDK level and a debug-build flag behind one interface.
 */
package se.selnedor.asthmatuner.model.repository.android

/**
 * Build SDK provider
 */
interface BuildProvider {
    fun buildSDKVersion(): Int
    fun debugBuild(): Boolean
}
