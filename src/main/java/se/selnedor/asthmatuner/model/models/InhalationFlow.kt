package se.selnedor.asthmatuner.model.models

/**
 * A sampled flow reading at a specific point in time during an inhalation.
 *
 * @property flow Flow reading at this point in time.
 * @property millisAfterStart Time offset of this sample, in milliseconds after inhalation start.
 */
data class InhalationFlow(val flow: Float, val millisAfterStart: Int)
