package app.compose.theme

/** The explanation sheet's name for the COPD sheets' bottom sheet. */
typealias bottomSheet = sheets.bottomSheet
