// Alias: the name the COPD plan's decompiled compose code gives ComposableLambdaKt; hands each member on (b0's alias, which gives its lambdas the wrapped composer).
package lambdas;

public final class ComposableLambdaKt {
    public static androidx.compose.runtime.internal.ComposableLambda rememberComposableLambda(int key, boolean tracked, Object block, androidx.compose.runtime.Composer composer, int changed) {
        return b0.ComposableLambdaKt.rememberComposableLambda(key, tracked, functions.Function2.unwrap(block), composer, changed);
    }
}
