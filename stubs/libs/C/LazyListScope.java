// Alias: the name decompiled compose code gives LazyListScope; holds the scope the lazy list hands in
// (C.b_2 and C.LazyDslKt wrap it, as C.x_2) and hands each called member on.
package C;

public class LazyListScope {
    final androidx.compose.foundation.lazy.LazyListScope scope;

    LazyListScope(androidx.compose.foundation.lazy.LazyListScope scope) { this.scope = scope; }

    /** item, with the key and content type the mask leaves out. */
    public static void a(LazyListScope list, Object key, Object contentType, kotlin.jvm.functions.Function3 content, int mask, Object marker) {
        list.scope.item((mask & 1) != 0 ? null : key, (mask & 2) != 0 ? null : contentType, content);
    }

    /** items(count, key, contentType, itemContent). */
    public void items(int count, kotlin.jvm.functions.Function1 key, kotlin.jvm.functions.Function1 contentType, kotlin.jvm.functions.Function4 itemContent) {
        scope.items(count, key, contentType, itemContent);
    }
}
