// Alias: the shortened name app/qrcode's decompiled code calls; hands each member on to the served class.
package m8;

import java.util.Map;

/** kotlin.collections.MapsKt. */
public final class O_2 {
    @SuppressWarnings("unchecked")
    public static Map<Object, Object> k(l8.s_2... pairs) {
        kotlin.Pair<Object, Object>[] served = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) served[i] = pairs[i].pair();
        return kotlin.collections.MapsKt.mapOf(served);
    }
}
