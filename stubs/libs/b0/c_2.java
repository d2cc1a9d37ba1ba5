// Alias: the shortened name the reminders' decompiled compose code calls; hands each member on to the served class.
package b0;

/** androidx.compose.runtime.internal.ComposableLambdaKt. */
public final class c_2 {
    /** The instance as the function type its caller takes it (the served lambda implements them all). */
    @SuppressWarnings("unchecked")
    public static <F> F c(int key, boolean tracked, Object block) { return (F) ComposableLambdaKt.composableLambdaInstance(key, tracked, block); }
    /** The remembered composable lambda, typed as the function its caller takes (it implements each arity). */
    @SuppressWarnings("unchecked")
    public static <T> T e(int key, boolean tracked, Object block, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.internal.ComposableLambda lambda = ComposableLambdaKt.rememberComposableLambda(key, tracked, block, composer, changed);
        return (T) (block instanceof z8.q_2 ? new Arity3(lambda) : lambda);
    }

    /** A content lambda of one parameter, as Kotlin's casts check it (a lambda of arity 3); invoking it invokes the served one. */
    private static final class Arity3 extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
        private final androidx.compose.runtime.internal.ComposableLambda lambda;
        Arity3(androidx.compose.runtime.internal.ComposableLambda lambda) { super(3); this.lambda = lambda; }
        @SuppressWarnings("unchecked")
        @Override public Object invoke(Object p1, Object p2, Object p3) {
            // The content's padding reaches the decompiled block as B.I_2, the name it gives PaddingValues.
            Object padding = p1 instanceof androidx.compose.foundation.layout.PaddingValues && !(p1 instanceof B.I_2) ? new B.I_2((androidx.compose.foundation.layout.PaddingValues) p1) : p1;
            return ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (Object) lambda).invoke(padding, p2, p3);
        }
    }

    /** composableLambdaInstance of a lazy list's or grid's single item, as the code's q_2: the block gets the item scope as C.c_2 (a grid's as D.o_2) and the composer as T.l_2. */
    @SuppressWarnings("unchecked")
    public static z8.q_2 c(int key, boolean tracked, z8.q_2 block) {
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> served = (scope, composer, changed) -> block.invoke(
                scope instanceof androidx.compose.foundation.lazy.grid.LazyGridItemScope ? new D.o_2((androidx.compose.foundation.lazy.grid.LazyGridItemScope) scope)
                        : new C.c_2((androidx.compose.foundation.lazy.LazyItemScope) scope), T.l_2.wrap((androidx.compose.runtime.Composer) composer), changed);
        androidx.compose.runtime.internal.ComposableLambda lambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(key, tracked, served);
        return (p1, p2, p3) -> ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (Object) lambda).invoke(p1, p2, p3);
    }

    /** composableLambdaInstance of a lazy list's item content: the block gets the item scope as C.c_2 and the composer as T.l_2. */
    public static androidx.compose.runtime.internal.ComposableLambda c(int key, boolean tracked, z8.r_2 block) {
        kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> served = (scope, index, composer, changed) ->
                block.invoke(new C.c_2((androidx.compose.foundation.lazy.LazyItemScope) scope), index, T.l_2.wrap((androidx.compose.runtime.Composer) composer), changed);
        return androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(key, tracked, served);
    }
}
