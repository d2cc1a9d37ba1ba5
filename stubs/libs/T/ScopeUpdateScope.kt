// Aliases: the names the COPD screens' decompiled compose code gives ScopeUpdateScope, CompositionLocalMap,
// State and MutableState; each holds the served object and hands it on (and is one, where the runtime takes it).
package T

/** ScopeUpdateScope: the recompose lambda gets the wrapped composer. */
class ScopeUpdateScope(private val scope: androidx.compose.runtime.ScopeUpdateScope) : X0_2(scope), runtime.ScopeUpdateScope {
    fun a(block: z8.Function2) = scope.updateScope { composer, changed -> block.invoke(Composer.wrap(composer), changed) }
    override fun updateScope(block: functions.Function2) = scope.updateScope { composer, changed -> block.invoke(Composer.wrap(composer), changed) }
}

/** CompositionLocalMap, as the code holds it until it sets it on a node (Updater.b hands the map on). */
class CompositionLocalMap(map: androidx.compose.runtime.CompositionLocalMap) : x_2(map), runtime.CompositionLocalMap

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
