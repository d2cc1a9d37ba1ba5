// Alias: the shortened name the reminders' decompiled compose code calls; hands each member on to the served class.
package T;

public final class SnapshotStateKt {
    /**
     * The mask and marker are ignored here: structuralEqualityPolicy replaces only a null policy,
     * whereas Kotlin's $default bridge replaces the policy whenever the mask's policy bit is set.
     */
    public static MutableState mutableStateOf$default(Object value, androidx.compose.runtime.SnapshotMutationPolicy policy, int mask, Object marker) {
        return new MutableState(androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, policy != null ? policy : androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()));
    }
    public static State collectAsState(kotlinx.coroutines.flow.StateFlow flow, kotlin.coroutines.CoroutineContext context, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        return new State(androidx.compose.runtime.SnapshotStateKt.collectAsState(flow, context, composer, changed, defaults));
    }
    public static State b(kotlinx.coroutines.flow.StateFlow flow, kotlin.coroutines.CoroutineContext context, androidx.compose.runtime.Composer composer, int changed, int defaults) { return collectAsState(flow, context, composer, changed, defaults); }
    public static MutableState i(Object value, androidx.compose.runtime.SnapshotMutationPolicy policy, int mask, Object marker) { return mutableStateOf$default(value, policy, mask, marker); }
    public static MutableState mutableStateOf(Object value, androidx.compose.runtime.SnapshotMutationPolicy policy, int mask, Object marker) { return mutableStateOf$default(value, policy, mask, marker); }
    /** Flow.collectAsState(initial), as the inhalation training calls it. */
    public static State collectAsState(kotlinx.coroutines.flow.Flow flow, Object initial, kotlin.coroutines.CoroutineContext context, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        return new State(androidx.compose.runtime.SnapshotStateKt.collectAsState(flow, initial, context, composer, changed, defaults));
    }
}
