// Alias: the shortened name decompiled compose code gives LazyListScope; holds the scope the lazy list hands in
// (C.b_2 wraps it) and hands each called member on.
package C;

public final class x_2 extends LazyListScope {
    x_2(androidx.compose.foundation.lazy.LazyListScope scope) { super(scope); }

    /** items(count, key, contentType, itemContent). */
    public void h(int count, kotlin.jvm.functions.Function1 key, kotlin.jvm.functions.Function1 contentType, kotlin.jvm.functions.Function4 itemContent) {
        scope.items(count, key, contentType, itemContent);
    }
}
