// Alias: the shortened name the reminders' decompiled compose code calls; hands each member on to the served class.
package z8;

/** kotlin.jvm.functions.Function2, as the composable lambdas the decompiled code writes implement it. */
public interface p_2 {
    Object invoke(Object p1, Object p2);

    /** The served Function2 the compose runtime invokes; a composer it passes reaches the block as T.l_2. */
    static Object unwrap(Object block) {
        return block instanceof p_2 ? (kotlin.jvm.functions.Function2<Object, Object, Object>) (p1, p2) ->
                ((p_2) block).invoke(p1 instanceof androidx.compose.runtime.Composer ? T.l_2.wrap((androidx.compose.runtime.Composer) p1) : p1, p2) : block;
    }
}
