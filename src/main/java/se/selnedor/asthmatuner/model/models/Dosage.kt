package se.selnedor.asthmatuner.model.models

import kotlinx.serialization.Serializable

//THIS IS THE FORMAT THE JSON DATA MUST BE FORMATTED INTO
@Serializable
data class Dosage(val dose: Float?,
                  val maxDose: Float?,
                  val minDose : Float?,
                  val description: String?)
