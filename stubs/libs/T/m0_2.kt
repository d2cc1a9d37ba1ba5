// Aliases: the shortened names the past inhalation results' decompiled compose code gives MutableFloatState
// and MutableIntState; each holds the served state (T.C0_2 and T.f1_2 make them) and hands it on.
package T

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState

class m0_2(private val state: MutableFloatState) : MutableFloatState by state {
    fun c(): Float = state.floatValue
    fun k(value: Float) { state.floatValue = value }
}

class n0_2(private val state: MutableIntState) : MutableIntState by state {
    fun e(): Int = state.intValue
    fun p(value: Int) { state.intValue = value }
}
