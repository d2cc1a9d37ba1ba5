// Alias: the shortened name the help screen's decompiled compose code gives compose's composable lambdas; the
// lambda compose makes is handed on as the code's Function2.
package lambdas;

public final class ComposableLambdaKt {
    public static functions.Function2 composableLambdaInstance(int key, boolean tracked, Object block) {
        androidx.compose.runtime.internal.ComposableLambda lambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
        return (composer, changed) -> ((kotlin.jvm.functions.Function2) lambda).invoke(composer, changed);
    }
}
