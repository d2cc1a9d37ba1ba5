/*
 * Holds an update's progress value together with an optional state and message.
 */
package se.selnedor.asthmatuner.model.models

import app.alrovik.ZalsarenTest2

data class UpdateProgress (
    val progress: Float,
    val status: ZalsarenTest2.SoftwareUpdateState?,
    val msg: String?,
)
