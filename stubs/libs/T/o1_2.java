// Alias: the shortened name the reminders' decompiled compose code calls; hands each member on to the served class.
package T;

/** androidx.compose.runtime.SnapshotStateKt. */
public final class o1_2 {
    /**
     * Wraps the runtime's collected state in a new z1_2 on each call, so the returned object is
     * not the one collectAsState returned; reads pass through.
     */
    public static z1_2 a(kotlinx.coroutines.flow.Flow flow, Object initial, kotlin.coroutines.CoroutineContext context, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        return new z1_2(androidx.compose.runtime.SnapshotStateKt.collectAsState(flow, initial, context, composer, changed, defaults));
    }
    public static z1_2 b(kotlinx.coroutines.flow.StateFlow flow, kotlin.coroutines.CoroutineContext context, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        return new z1_2(androidx.compose.runtime.SnapshotStateKt.collectAsState(flow, context, composer, changed, defaults));
    }
    public static MutableState i(Object value, androidx.compose.runtime.SnapshotMutationPolicy policy, int mask, Object marker) {
        return SnapshotStateKt.mutableStateOf$default(value, policy, mask, marker);
    }
}
