/*
 * Classifies a month's test count against another; under four always yields TESTS_NOT_ENOUGH
 * first.
 */
package se.selnedor.asthmatuner.model.models

fun getMonthlyReportCaseFromTestAmount(primaryMonthAmount: Int, compareMonthAmount: Int): DashboardMonthlyReportCase{
    return if(primaryMonthAmount < 4)
        DashboardMonthlyReportCase.TESTS_NOT_ENOUGH
    else if(primaryMonthAmount < compareMonthAmount - 2)
        DashboardMonthlyReportCase.TESTS_LESS
    else if(primaryMonthAmount > compareMonthAmount)
        DashboardMonthlyReportCase.TESTS_INCREASED
    else
        DashboardMonthlyReportCase.TESTS_SAME
}
