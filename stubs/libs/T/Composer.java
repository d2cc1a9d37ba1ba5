// Alias: the other shortened name decompiled compose code gives the Composer (raldetia's screen): every wrapper
// l_2 makes is one, so the composers the runtime hands that code through the aliases cast to it.
package T;

public final class Composer extends l_2 {
    public static final Companion Companion = new Companion();

    /** Composer.Companion: a() is Empty, what rememberedValue gives before anything is remembered. */
    public static final class Companion {
        public Object a() { return androidx.compose.runtime.Composer.Companion.getEmpty(); }
    }

    Composer(androidx.compose.runtime.Composer composer) { super(composer); }

    @Override public Composer q(int key) { return (Composer) super.q(key); }
    public void e(int key) { startReplaceableGroup(key); }
    public void P() { endReplaceableGroup(); }
}
