package se.selnedor.asthmatuner.model.models

/**
 * Used as NavTarget.animation, which defaults to null when not given.
 */
enum class NavAnimation {
    SLIDE_LEFT,
    SLIDE_RIGHT,
    FADE
}
