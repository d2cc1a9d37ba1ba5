// Alias: the shortened name decompiled code gives kotlin.jvm.functions.Function1.
package z8;

/** kotlin.jvm.functions.Function1, as the lambdas the decompiled code writes implement it. */
public interface l_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object invoke(Object p1);

    /** The served Function1 that compose invokes. */
    static kotlin.jvm.functions.Function1 unwrap(l_2 block) {
        return block;
    }
}
