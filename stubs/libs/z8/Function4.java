// Alias: the name the COPD screens' decompiled compose code gives kotlin.jvm.functions.Function4.
package z8;

/** kotlin.jvm.functions.Function4, as the composable lambdas the decompiled code writes implement it. */
public interface Function4 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    Object invoke(Object p1, Object p2, Object p3, Object p4);

    /** The function the compose runtime invokes: a composer it passes reaches the block as T.Composer. */
    @SuppressWarnings("unchecked")
    static Object unwrap(Object block) {
        return block instanceof Function4 ? (kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) (p1, p2, p3, p4) -> ((Function4) block).invoke(w(p1), w(p2), w(p3), w(p4)) : block;
    }

    /** A composer the runtime passes as T.Composer, a lazy item scope as C.c_2. */
    private static Object w(Object p) {
        return p instanceof androidx.compose.runtime.Composer ? T.Composer.wrap((androidx.compose.runtime.Composer) p)
                : p instanceof androidx.compose.foundation.lazy.LazyItemScope ? new C.c_2((androidx.compose.foundation.lazy.LazyItemScope) p) : p;
    }
}
