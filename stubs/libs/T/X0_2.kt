// Aliases: the shortened names decompiled compose code gives ScopeUpdateScope, CompositionLocalMap and State;
// each holds the served object and hands it on.
package T

/** ScopeUpdateScope: the recompose lambda gets the wrapped composer. */
class X0_2(private val scope: androidx.compose.runtime.ScopeUpdateScope) : ScopeUpdateScope, runtime.ScopeUpdateScope, runtime.RecomposeScope, androidx.compose.runtime.ScopeUpdateScope {
    override fun updateScope(block: (androidx.compose.runtime.Composer, Int) -> Unit) = scope.updateScope(block)
    override fun a(block: z8.p_2) = scope.updateScope { composer, changed -> block.invoke(l_2.wrap(composer), changed) }
    override fun updateScope(block: functions.Function2) = scope.updateScope { composer, changed -> block.invoke(l_2.wrap(composer), changed) }
}

/** CompositionLocalMap, as the code holds it until it sets it on a node (E1_2.b hands the map on). */
class x_2(val map: androidx.compose.runtime.CompositionLocalMap) : CompositionLocalMap, runtime.CompositionLocalMap, runtime.CompositionLocals

/** State. */
class z1_2<V>(state: androidx.compose.runtime.State<V>) : androidx.compose.runtime.State<V> by state
