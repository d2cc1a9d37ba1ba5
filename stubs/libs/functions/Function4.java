// Alias: the name decompiled compose code gives kotlin.jvm.functions.Function4, as its composable lambdas implement it.
package functions;

/** kotlin.jvm.functions.Function4; the runtime's composer reaches the block as T.Composer, a grid item's scope as grid.LazyItemScope. */
@SuppressWarnings("rawtypes")
public interface Function4 extends kotlin.jvm.functions.Function4 {
    Object invoke(Object p1, Object p2, Object p3, Object p4);

    /** The function the compose runtime invokes. */
    @SuppressWarnings("unchecked")
    static Object unwrap(Object block) {
        return block instanceof Function4 ? (kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) (p1, p2, p3, p4) -> ((Function4) block).invoke(w(p1), w(p2), w(p3), w(p4)) : block;
    }

    private static Object w(Object p) {
        return p instanceof androidx.compose.runtime.Composer ? T.Composer.wrap((androidx.compose.runtime.Composer) p)
                : p instanceof androidx.compose.foundation.lazy.grid.LazyGridItemScope ? new grid.LazyItemScope((androidx.compose.foundation.lazy.grid.LazyGridItemScope) p) : p;
    }
}
