// Alias: the shortened name app/qrcode's decompiled code calls; hands each member on to the served class.
package l8;

/** kotlin.Pair, as l8.z_2 makes it. */
public final class s_2 {
    final kotlin.Pair<Object, Object> pair;

    s_2(kotlin.Pair<Object, Object> pair) {
        this.pair = pair;
    }

    public kotlin.Pair<Object, Object> pair() {
        return pair;
    }
}
