// Alias: the name decompiled compose code gives LazyGridScope; holds the scope the grid hands in and hands each called member on.
package grid;

import kotlin.jvm.functions.Function1;

public final class LazyGridScope {
    private final androidx.compose.foundation.lazy.grid.LazyGridScope scope;

    LazyGridScope(androidx.compose.foundation.lazy.grid.LazyGridScope scope) { this.scope = scope; }

    /** item(key, span, contentType, content), the mask marking the defaults. */
    public static void g(LazyGridScope grid, Object key, Function1 span, Object contentType, kotlin.jvm.functions.Function3 content, int mask, Object marker) {
        grid.scope.item((mask & 1) != 0 ? null : key, (mask & 2) != 0 ? null : served(span), (mask & 4) != 0 ? null : contentType, content);
    }

    /** items(count, key, span, contentType, itemContent). */
    public void e(int count, Function1 key, kotlin.jvm.functions.Function2 span, Function1 contentType, kotlin.jvm.functions.Function4 itemContent) {
        scope.items(count, key, span, contentType, itemContent);
    }

    /** The span lambda as the grid calls it: the code's span scope and boxed span in, the served ones out. */
    @SuppressWarnings("unchecked")
    private static Function1 served(Function1 span) {
        return span == null ? null : (Function1<Object, Object>) s -> app.compose.Interop.gridItemSpan(((GridItemSpan) span.invoke(new LazyGridItemScope((androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope) s))).span);
    }

    /** item(key, span, contentType, content), the mask marking the defaults; the span lambda gets the served span scope and gives a boxed span. */
    @SuppressWarnings("unchecked")
    public static void item$default(LazyGridScope grid, Object key, Function1 span, Object contentType, kotlin.jvm.functions.Function3 content, int mask, Object marker) {
        Function1 served = (mask & 2) != 0 || span == null ? null : (Function1<Object, Object>) s -> app.compose.Interop.gridItemSpan(((GridItemSpan) span.invoke(s)).span);
        grid.scope.item((mask & 1) != 0 ? null : key, served, (mask & 4) != 0 ? null : contentType, content);
    }

    /** items(count, key, span, contentType, itemContent), the item content as the code's composable lambda. */
    public void items(int count, Function1 key, kotlin.jvm.functions.Function2 span, Function1 contentType, Object itemContent) {
        scope.items(count, key, span, contentType, (kotlin.jvm.functions.Function4) itemContent);
    }
}
