// Alias: the shortened name app/qrcode's decompiled code calls; hands each member on to the served class.
package z8;

/** kotlin.jvm.functions.Function1, as the lambdas the decompiled code writes implement it. */
public interface l_2 {
    Object invoke(Object p1);

    /** The served Function1 that compose invokes. */
    @SuppressWarnings("rawtypes")
    static kotlin.jvm.functions.Function1 unwrap(l_2 block) {
        return (kotlin.jvm.functions.Function1<Object, Object>) block::invoke;
    }
}
