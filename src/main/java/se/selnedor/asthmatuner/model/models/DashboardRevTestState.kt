/*
 * Enumerates four dashboard states, each named for a REV test.
 */
package se.selnedor.asthmatuner.model.models

enum class DashboardRevTestState{
    REV_NOT_ACTIVE,
    START_NEW_REV,
    FINISH_REV,
    TIMES_UP_REV
}
