// Alias: the shortened name decompiled compose code gives LazyItemScope; holds the scope the lazy list hands in.
package C;

public final class c_2 {
    public final androidx.compose.foundation.lazy.LazyItemScope scope;

    public c_2(androidx.compose.foundation.lazy.LazyItemScope scope) { this.scope = scope; }
}
