// Alias: the shortened name the reminders' decompiled compose code calls; hands each member on to the served class.
package b0;

public final class ComposableLambdaKt {
    public static androidx.compose.runtime.internal.ComposableLambda composableLambdaInstance(int key, boolean tracked, Object block) { return androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(key, tracked, functions.Function4.unwrap(functions.Function3.unwrap(z8.Function4.unwrap(z8.Function3.unwrap(z8.p_2.unwrap(block)))))); }
    public static androidx.compose.runtime.internal.ComposableLambda rememberComposableLambda(int key, boolean tracked, Object block, androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, tracked, functions.Function4.unwrap(functions.Function3.unwrap(z8.Function4.unwrap(z8.Function3.unwrap(z8.p_2.unwrap(block))))), composer, changed);
    }
    /** The lambda as the function type its caller takes it (the served lambda implements them all). */
    @SuppressWarnings("unchecked")
    public static <F> F e(int key, boolean tracked, Object block, androidx.compose.runtime.Composer composer, int changed) { return (F) rememberComposableLambda(key, tracked, block, composer, changed); }
    /** composableLambdaInstance of a block that takes a grid item's scope as D.LazyItemScope (the composer as T.Composer). */
    public static z8.Function3 c(int key, boolean tracked, z8.Function3 block) {
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> served = (scope, composer, changed) -> block.invoke(
                scope instanceof androidx.compose.foundation.lazy.grid.LazyGridItemScope ? new D.LazyItemScope((androidx.compose.foundation.lazy.grid.LazyGridItemScope) scope) : scope,
                T.Composer.wrap((androidx.compose.runtime.Composer) composer), changed);
        androidx.compose.runtime.internal.ComposableLambda lambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(key, tracked, served);
        return new z8.Function3() { @Override public Object invoke(Object p1, Object p2, Object p3) { return ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (Object) lambda).invoke(p1, p2, p3); } };
    }
}
