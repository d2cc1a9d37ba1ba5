/*
 * Wraps one deviceInfo value; equality compares only that value.
 */
package se.selnedor.asthmatuner.model.models

import app.alrovik.DeviceInfo as r_2

data class NonConnectedDevice(
    val deviceInfo: r_2
)
