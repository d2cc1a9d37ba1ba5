// Alias: the names decompiled compose code gives the Composer (the COPD screens', raldetia's screen): every wrapper
// runtime.Composer.wrap (so l_2.wrap) makes is one, so it goes wherever the runtime's composer goes.
package T;

public final class Composer extends l_2 {
    public Composer(androidx.compose.runtime.Composer composer) { super(composer); }
}
