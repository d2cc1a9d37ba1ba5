// Alias: the shortened names the code gives kotlinx.coroutines.flow (Y9); hands each member on to the served library.
package Y9

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/** kotlinx.coroutines.flow.SharedFlow. */
typealias A_2<T> = kotlinx.coroutines.flow.SharedFlow<T>

/** kotlinx.coroutines.flow.FlowCollector. */
typealias g_2<T> = kotlinx.coroutines.flow.FlowCollector<T>

/** StateFlowKt's MutableStateFlow. */
object M_2 {
    fun <T> a(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}

/** SharedFlowKt's MutableSharedFlow. */
object C_2 {
    fun <T> b(replay: Int, extraBufferCapacity: Int): MutableSharedFlow<T> = MutableSharedFlow(replay, extraBufferCapacity)
}

/** The read-only views: asSharedFlow and asStateFlow. */
object h_2 {
    fun <T> b(flow: MutableSharedFlow<T>) = flow.asSharedFlow()

    fun <T> c(flow: MutableStateFlow<T>) = flow.asStateFlow()
}
