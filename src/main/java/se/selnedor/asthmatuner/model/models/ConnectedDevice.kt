package se.selnedor.asthmatuner.model.models

import app.alrovik.DeviceInfo

/**
 * Pairs a zalsaren DeviceInfo with a stepVolume and carries no serialization annotations.
 */
data class ConnectedDevice(
    val deviceInfo: DeviceInfo,
    val stepVolume: Int
)
