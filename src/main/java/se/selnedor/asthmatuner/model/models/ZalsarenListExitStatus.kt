/*
 * Exit states: normal, or REV with its timer started or not.
 */
package se.selnedor.asthmatuner.model.models

enum class ZalsarenListExitStatus {
    NORMAL_EXIT, REV_TIMER_NOT_STARTED, REV_TIMER_STARTED
}
