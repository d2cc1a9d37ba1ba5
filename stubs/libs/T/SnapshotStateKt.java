// Alias: the shortened name the reminders' decompiled compose code calls; hands each member on to the served class.
package T;

public final class SnapshotStateKt {
    public static androidx.compose.runtime.MutableState mutableStateOf$default(Object value, androidx.compose.runtime.SnapshotMutationPolicy policy, int mask, Object marker) {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, policy != null ? policy : androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
    public static androidx.compose.runtime.State collectAsState(kotlinx.coroutines.flow.StateFlow flow, kotlin.coroutines.CoroutineContext context, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        return androidx.compose.runtime.SnapshotStateKt.collectAsState(flow, context, composer, changed, defaults);
    }
    public static androidx.compose.runtime.State b(kotlinx.coroutines.flow.StateFlow flow, kotlin.coroutines.CoroutineContext context, androidx.compose.runtime.Composer composer, int changed, int defaults) { return collectAsState(flow, context, composer, changed, defaults); }
    public static androidx.compose.runtime.MutableState i(Object value, androidx.compose.runtime.SnapshotMutationPolicy policy, int mask, Object marker) { return mutableStateOf$default(value, policy, mask, marker); }
    public static androidx.compose.runtime.MutableState mutableStateOf(Object value, androidx.compose.runtime.SnapshotMutationPolicy policy, int mask, Object marker) { return mutableStateOf$default(value, policy, mask, marker); }
}
