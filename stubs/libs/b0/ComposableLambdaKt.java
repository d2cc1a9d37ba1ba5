// Alias: the shortened name the reminders' decompiled compose code calls; hands each member on to the served class.
package b0;

public final class ComposableLambdaKt {
    public static androidx.compose.runtime.internal.ComposableLambda composableLambdaInstance(int key, boolean tracked, Object block) { return androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(key, tracked, z8.Function4.unwrap(z8.Function3.unwrap(z8.p_2.unwrap(block)))); }
    public static androidx.compose.runtime.internal.ComposableLambda rememberComposableLambda(int key, boolean tracked, Object block, androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, tracked, z8.Function4.unwrap(z8.Function3.unwrap(z8.p_2.unwrap(block))), composer, changed);
    }
    /** The lambda as the function type its caller takes it (the served lambda implements them all). */
    @SuppressWarnings("unchecked")
    public static <F> F e(int key, boolean tracked, Object block, androidx.compose.runtime.Composer composer, int changed) { return (F) rememberComposableLambda(key, tracked, block, composer, changed); }
}
