/*
 * Pairs a patient name with a monthly report case and test count.
 */
package se.selnedor.asthmatuner.model.models

data class DashboardMonthlyReport (
    val patientName: String,
    val case: DashboardMonthlyReportCase,
    val testAmount: Int
)
