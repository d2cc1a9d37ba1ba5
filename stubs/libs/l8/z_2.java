// Alias: the shortened name app/qrcode's decompiled code calls; hands each member on to the served class.
package l8;

/** kotlin.TuplesKt. */
public final class z_2 {
    public static s_2 a(Object first, Object second) {
        return new s_2(kotlin.TuplesKt.to(first, second));
    }
}
