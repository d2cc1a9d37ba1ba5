package se.selnedor.asthmatuner.model.models

/**
 * Used as NavTarget.anim, which defaults to null when not given.
 */
enum class NavAnimation {
    SLIDE_LEFT,
    SLIDE_RIGHT,
    FADE
}
