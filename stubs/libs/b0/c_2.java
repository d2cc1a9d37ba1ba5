// Alias: the shortened name the reminders' decompiled compose code calls; hands each member on to the served class.
package b0;

/** androidx.compose.runtime.internal.ComposableLambdaKt. */
public final class c_2 {
    /** The remembered composable lambda, typed as the function its caller takes (it implements each arity). */
    @SuppressWarnings("unchecked")
    public static <T> T e(int key, boolean tracked, Object block, androidx.compose.runtime.Composer composer, int changed) { return (T) ComposableLambdaKt.rememberComposableLambda(key, tracked, block, composer, changed); }
}
