/*
 * Lists the four outcomes of comparing two months' test counts.
 */
package se.selnedor.asthmatuner.model.models

enum class DashboardMonthlyReportCase{
    TESTS_INCREASED,
    TESTS_SAME,
    TESTS_LESS,
    TESTS_NOT_ENOUGH
}
