// Alias: the name the COPD plan's decompiled compose code gives the runtime's SnapshotStateKt; hands each member on (as T's alias).
package runtime;

public final class SnapshotStateKt {
    public static T.MutableState mutableStateOf$default(Object value, androidx.compose.runtime.SnapshotMutationPolicy policy, int mask, Object marker) {
        return T.SnapshotStateKt.mutableStateOf$default(value, policy, mask, marker);
    }
    public static T.State collectAsState(kotlinx.coroutines.flow.StateFlow flow, kotlin.coroutines.CoroutineContext context, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        return T.SnapshotStateKt.collectAsState(flow, context, composer, changed, defaults);
    }
    public static T.State b(kotlinx.coroutines.flow.StateFlow flow, kotlin.coroutines.CoroutineContext context, androidx.compose.runtime.Composer composer, int changed, int defaults) { return collectAsState(flow, context, composer, changed, defaults); }
    public static T.MutableState i(Object value, androidx.compose.runtime.SnapshotMutationPolicy policy, int mask, Object marker) { return mutableStateOf$default(value, policy, mask, marker); }
}
