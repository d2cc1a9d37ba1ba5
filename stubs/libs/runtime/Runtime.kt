// Aliases: the names the COPD plan's decompiled compose code gives the compose runtime's State, MutableState,
// CompositionLocalMap and ScopeUpdateScope (the T package's holders are these).
package runtime

/** State. */
interface State<V> : androidx.compose.runtime.State<V>

/** MutableState. */
interface MutableState<V> : State<V>, androidx.compose.runtime.MutableState<V>

/** CompositionLocalMap, as the code holds it until it sets it on a node. */
interface CompositionLocalMap

/** ScopeUpdateScope: the recompose lambda gets the wrapped composer. */
interface ScopeUpdateScope {
    fun updateScope(block: functions.Function2)
}
