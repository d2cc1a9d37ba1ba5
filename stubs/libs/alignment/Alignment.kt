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
        fun getTopStart(): ServedAlignment = n()
        fun getCenterHorizontally(): ServedAlignment.Horizontal = g()
    }

    companion object Values {
        @JvmField val a: Alignment.Companion = Companion()
        /** Alignment.Companion as Java names it (the clinic invitation). */
        @JvmField val Companion: Alignment.Companion = a
    }
}
