// Alias: the name the COPD plan's and the help screen's decompiled compose code give kotlin.jvm.functions.Function2.
package functions;

/** kotlin.jvm.functions.Function2, as the composable lambdas the decompiled code writes implement it. */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object invoke(Object p1, Object p2);

    /** The function the compose runtime invokes: a composer it passes reaches the block as T.Composer (a runtime.Composer). */
    @SuppressWarnings("unchecked")
    static Object unwrap(Object block) {
        return block instanceof Function2 ? (kotlin.jvm.functions.Function2<Object, Object, Object>) (p1, p2) -> ((Function2) block).invoke(w(p1), w(p2)) : block;
    }

    private static Object w(Object p) {
        return p instanceof androidx.compose.runtime.Composer ? T.Composer.wrap((androidx.compose.runtime.Composer) p) : p;
    }
}
