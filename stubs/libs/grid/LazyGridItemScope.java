// Alias: the name decompiled compose code gives the scope of a grid item's span lambda; holds the served one.
package grid;

public final class LazyGridItemScope {
    public final androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope scope;

    LazyGridItemScope(androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope scope) { this.scope = scope; }
}
