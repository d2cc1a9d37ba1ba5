package components

import app.compose.components.brushOf

/** The past inhalation results' name for a brush of one colour. */
object Gradients {
    @JvmStatic
    fun toBrush(color: Long) = brushOf(color)
}
