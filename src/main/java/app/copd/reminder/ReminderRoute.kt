/*
 * Supplies a fixed route string through a getter evaluated on each read.
 */
package app.copd.reminder;

class ReminderRoute {
    val route: String
        get() = "copd_set_reminder_route"

    companion object
}
