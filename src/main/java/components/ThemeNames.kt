package components

/** The design system's button sizes under the name the dashboard's highlight gives them. */
typealias ButtonSize = app.compose.components.BadgeSize
