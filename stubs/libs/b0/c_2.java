// Alias: the shortened name the reminders' decompiled compose code calls; hands each member on to the served class.
package b0;

/** androidx.compose.runtime.internal.ComposableLambdaKt. */
public final class c_2 {
    public static kotlin.jvm.functions.Function2 e(int key, boolean tracked, Object block, androidx.compose.runtime.Composer composer, int changed) { return ComposableLambdaKt.rememberComposableLambda(key, tracked, block, composer, changed); }

    /** composableLambdaInstance of a lazy list's item content: the block gets the item scope as C.c_2 and the composer as T.l_2. */
    public static androidx.compose.runtime.internal.ComposableLambda c(int key, boolean tracked, z8.r_2 block) {
        kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> served = (scope, index, composer, changed) ->
                block.invoke(new C.c_2((androidx.compose.foundation.lazy.LazyItemScope) scope), index, T.l_2.wrap((androidx.compose.runtime.Composer) composer), changed);
        return androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(key, tracked, served);
    }
}
