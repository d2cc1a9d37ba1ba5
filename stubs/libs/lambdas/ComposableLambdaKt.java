// Alias: the name the COPD plan's and the help screen's decompiled compose code give compose's composable lambdas;
// hands each member on (b0's alias, which gives its lambdas the wrapped composer); the lambda compose makes is
// handed on as the code's Function2.
package lambdas;

public final class ComposableLambdaKt {
    public static androidx.compose.runtime.internal.ComposableLambda rememberComposableLambda(int key, boolean tracked, Object block, androidx.compose.runtime.Composer composer, int changed) {
        return b0.ComposableLambdaKt.rememberComposableLambda(key, tracked, functions.Function2.unwrap(block), composer, changed);
    }
    public static functions.Function2 composableLambdaInstance(int key, boolean tracked, Object block) {
        androidx.compose.runtime.internal.ComposableLambda lambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
        return (composer, changed) -> ((kotlin.jvm.functions.Function2) lambda).invoke(composer, changed);
    }
    /** composableLambdaInstance, the served lambda (b0's alias gives the block the wrapped composer). */
    public static androidx.compose.runtime.internal.ComposableLambda c(int key, boolean tracked, Object block) { return b0.ComposableLambdaKt.composableLambdaInstance(key, tracked, block); }
}
