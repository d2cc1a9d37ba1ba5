/*
 * Holds the popup text and two button callbacks, with secondaryButtonIsLogout defaulting to true.
 */
package se.selnedor.asthmatuner.model.models

data class ErrorPopup(
    val text: String?,
    val onPrimaryButtonClick: () -> Unit,
    val onSecondaryButtonClick: () -> Unit,
    val secondaryButtonIsLogout: Boolean = true,
)
