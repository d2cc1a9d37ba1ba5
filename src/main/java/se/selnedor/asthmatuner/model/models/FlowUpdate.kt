package se.selnedor.asthmatuner.model.models

/**
 * Carries one flow reading, a first-package flag and an integer step volume.
 */
data class FlowUpdate(val flow:Float, val isFirstPackage:Boolean, val stepVolume:Int)
