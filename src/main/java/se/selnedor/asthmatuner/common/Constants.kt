/*
 * Groups two app-wide integer constants, usable wherever a compile-time constant is required.
 */
package se.selnedor.asthmatuner.common

object Constants {
  const val SLIDE_UP_ANIM_DUR = 400

  const val CHECK_LOCATION_SETTINGS = 1
}
