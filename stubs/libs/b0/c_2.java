// Alias: the shortened name the reminders' decompiled compose code calls; hands each member on to the served class.
package b0;

/** androidx.compose.runtime.internal.ComposableLambdaKt. */
public final class c_2 {
    /** The instance as the function type its caller takes it (the served lambda implements them all). */
    @SuppressWarnings("unchecked")
    public static <F> F c(int key, boolean tracked, Object block) { return (F) ComposableLambdaKt.composableLambdaInstance(key, tracked, block); }
    /** The remembered composable lambda, typed as the function its caller takes (it implements each arity). */
    @SuppressWarnings("unchecked")
    public static <T> T e(int key, boolean tracked, Object block, androidx.compose.runtime.Composer composer, int changed) { return (T) ComposableLambdaKt.rememberComposableLambda(key, tracked, block, composer, changed); }

    /** composableLambdaInstance of a lazy list's single item: the block gets the item scope as C.c_2 and the composer as T.l_2. */
    public static androidx.compose.runtime.internal.ComposableLambda c(int key, boolean tracked, z8.q_2 block) {
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> served = (scope, composer, changed) ->
                block.invoke(new C.c_2((androidx.compose.foundation.lazy.LazyItemScope) scope), T.l_2.wrap((androidx.compose.runtime.Composer) composer), changed);
        return androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(key, tracked, served);
    }

    /** composableLambdaInstance of a lazy list's item content: the block gets the item scope as C.c_2 and the composer as T.l_2. */
    public static androidx.compose.runtime.internal.ComposableLambda c(int key, boolean tracked, z8.r_2 block) {
        kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> served = (scope, index, composer, changed) ->
                block.invoke(new C.c_2((androidx.compose.foundation.lazy.LazyItemScope) scope), index, T.l_2.wrap((androidx.compose.runtime.Composer) composer), changed);
        return androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(key, tracked, served);
    }
}
