// Alias: the name decompiled compose code gives a grid item's content scope (LazyGridItemScope); holds the served one.
package grid;

public final class LazyItemScope {
    public final androidx.compose.foundation.lazy.grid.LazyGridItemScope scope;

    public LazyItemScope(androidx.compose.foundation.lazy.grid.LazyGridItemScope scope) { this.scope = scope; }
}
