package app.ui.composables

/** The spinner's preset size in dp: the Material 3 progress indicator's size. */
object SpinnerDimensions {
    val size: Float = 48f
}
