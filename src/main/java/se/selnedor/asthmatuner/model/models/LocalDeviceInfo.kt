/*
 * Serializable, fully mutable record of a device's identifiers and protocol; only software and
 * Bluetooth versions may be null.
 */
package se.selnedor.asthmatuner.model.models

import kotlinx.serialization.Serializable

@Serializable
data class LocalDeviceInfo (
    var address: String,
    var name: String,
    var protocol: String,
    var serialNumber: String,
    var advertisementDataName: String,
    var softwareVersion: String?,
    var bluetoothVersion: String?
)
