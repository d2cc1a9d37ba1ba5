// Alias: the name the COPD plan's decompiled compose code gives Alignment: an Alignment holding the served one, and
// its companion's values.
package alignment

import androidx.compose.ui.Alignment as ServedAlignment

class Alignment(alignment: ServedAlignment) : ServedAlignment by alignment {
    /** Alignment.Companion. */
    class Companion {
        fun b(): Alignment = Alignment(ServedAlignment.BottomCenter)
        fun g(): ServedAlignment.Horizontal = ServedAlignment.CenterHorizontally
        fun j(): ServedAlignment.Horizontal = ServedAlignment.Start
        fun n(): ServedAlignment = ServedAlignment.TopStart
        fun getTop(): ServedAlignment.Vertical = ServedAlignment.Top
        fun getTopStart(): Alignment = Alignment(ServedAlignment.TopStart)
        fun getCenterHorizontally(): ServedAlignment.Horizontal = g()
        fun getStart(): ServedAlignment.Horizontal = j()
    }

    companion object Values {
        @JvmField val a: Alignment.Companion = Companion()
        /** Alignment.Companion as Java names it (the clinic invitation). */
        @JvmField val Companion: Alignment.Companion = a
    }
}
