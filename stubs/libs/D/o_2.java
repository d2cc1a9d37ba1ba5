// Alias: the shortened name the technique setup's decompiled inhaler selection gives a grid item's content scope (LazyGridItemScope); holds the served one.
package D;

public final class o_2 {
    public final androidx.compose.foundation.lazy.grid.LazyGridItemScope scope;

    public o_2(androidx.compose.foundation.lazy.grid.LazyGridItemScope scope) { this.scope = scope; }
}
