// Alias: the name the inhalation charts' decompiled draw lambdas give the compose runtime's State: holds the served one.
package runtime

/** State, as the charts' draw lambdas hold it. */
class ComposeState<V>(state: androidx.compose.runtime.State<V>) : androidx.compose.runtime.State<V> by state
