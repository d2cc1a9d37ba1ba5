// Alias: the name decompiled compose code gives the StateFlow a view model hands a screen to collect.
package observable

interface ObservableValue : kotlinx.coroutines.flow.StateFlow<Any?>
