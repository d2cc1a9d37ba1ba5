// Alias: the shortened name the reminders' decompiled compose code calls; hands each member on to the served class.
package z8;

/** kotlin.jvm.functions.Function2, as the composable lambdas the decompiled code writes implement it. */
public interface p_2 {
    Object invoke(Object p1, Object p2);

    /** The served Function2 the compose runtime invokes. */
    static Object unwrap(Object block) {
        return block instanceof p_2 ? (kotlin.jvm.functions.Function2<Object, Object, Object>) ((p_2) block)::invoke : block;
    }
}
