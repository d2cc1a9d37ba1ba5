// Alias: the shortened names the code gives kotlinx.coroutines (V9); hands each member on to the served library.
package V9

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** kotlinx.coroutines.CoroutineDispatcher. */
typealias I_2 = kotlinx.coroutines.CoroutineDispatcher

/** kotlinx.coroutines.BuildersKt. */
object i_2 {
    fun d(scope: CoroutineScope, context: CoroutineContext, block: suspend CoroutineScope.() -> Unit) =
        scope.launch(context, block = block)
}
