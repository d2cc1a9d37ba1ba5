// Aliases: the shortened names HelpViewModel gives kotlinx-coroutines' StateFlow (ObservableValue), MutableStateFlow
// (MutableObservableValue), MutableStateFlow(value) (MutableValues.of) and asStateFlow (ObservableValues.asReadOnly);
// each holds the served flow and hands every member on to it.

package flow

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

interface ObservableValue : StateFlow<Any?>

interface MutableObservableValue : ObservableValue, MutableStateFlow<Any?>

object MutableValues {
    @JvmStatic
    fun of(value: Any?): MutableObservableValue = Mutable(MutableStateFlow(value))

    private class Mutable(flow: MutableStateFlow<Any?>) : MutableObservableValue, MutableStateFlow<Any?> by flow
}

object ObservableValues {
    @JvmStatic
    fun asReadOnly(value: MutableObservableValue): ObservableValue = ReadOnly(value.asStateFlow())

    private class ReadOnly(flow: StateFlow<Any?>) : ObservableValue, StateFlow<Any?> by flow
}
