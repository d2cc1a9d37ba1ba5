/*
 * Bundles a patient name, preformatted finish-by time text and exit status.
 */
package se.selnedor.asthmatuner.model.models

data class ZalsarenListExit(
    val patientName: String,
    val finishTestByTimeString: String,
    val status: ZalsarenListExitStatus
)
