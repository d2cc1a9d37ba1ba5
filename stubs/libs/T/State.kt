// Aliases: the names the COPD screens' decompiled compose code gives State and MutableState; each holds the
// served object and hands it on (and is one, where the runtime takes it).
package T

/** State. */
open class State<V>(private val state: androidx.compose.runtime.State<V>) : runtime.State<V> {
    override val value: V get() = state.value
}

/** MutableState (also under the name q0_2). */
interface q0_2<V> : androidx.compose.runtime.MutableState<V>

/** MutableState. */
class MutableState<V>(private val state: androidx.compose.runtime.MutableState<V>) : State<V>(state), q0_2<V>, runtime.MutableState<V> {
    override var value: V
        get() = state.value
        set(value) { state.value = value }
    override fun component1(): V = state.component1()
    override fun component2(): (V) -> Unit = state.component2()
}
