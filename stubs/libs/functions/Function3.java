// Alias: the name decompiled compose code gives kotlin.jvm.functions.Function3, as its composable lambdas implement it.
package functions;

/** kotlin.jvm.functions.Function3; the runtime's composer reaches the block as T.Composer, a grid item's scope as grid.LazyItemScope. */
@SuppressWarnings("rawtypes")
public interface Function3 extends kotlin.jvm.functions.Function3 {
    Object invoke(Object p1, Object p2, Object p3);

    /** The function the compose runtime invokes. */
    @SuppressWarnings("unchecked")
    static Object unwrap(Object block) {
        return block instanceof Function3 ? (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (p1, p2, p3) -> ((Function3) block).invoke(w(p1), w(p2), w(p3)) : block;
    }

    private static Object w(Object p) {
        return p instanceof androidx.compose.runtime.Composer ? T.Composer.wrap((androidx.compose.runtime.Composer) p)
                : p instanceof androidx.compose.foundation.lazy.grid.LazyGridItemScope ? new grid.LazyItemScope((androidx.compose.foundation.lazy.grid.LazyGridItemScope) p) : p;
    }
}
