// Alias: the shortened name the reminders' decompiled compose code calls; hands each member on to the served class.
package B

import androidx.compose.foundation.layout.Arrangement

/** androidx.compose.foundation.layout.Arrangement. */
class b_2 {
    fun g(): m_2 = m_2(Arrangement.Top)
    fun b(): m_2 = m_2(Arrangement.Center)
    fun f(): Arrangement.Horizontal = Arrangement.Start

    /** Arrangement.Vertical, holding the served arrangement (ColumnKt's alias hands that on). */
    class m_2(val arrangement: Arrangement.Vertical) : Arrangement.Vertical by arrangement

    companion object {
        @JvmField val a = b_2()
    }
}
