/*
 * A navigation request where only the first three fields are required; the rest default to false
 * or null.
 */
package se.selnedor.asthmatuner.model.models

data class NavTarget(
    val targetRoute: String,
    val popUpToTargetRoute: String?,
    val clearBackStack: Boolean,
    val saveState: Boolean = false,
    val restoreState: Boolean = false,
    val animation: NavAnimation? = null
)
