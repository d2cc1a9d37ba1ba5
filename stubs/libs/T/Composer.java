// Alias: the name the COPD screens' decompiled compose code gives the Composer. The runtime hands in its own composer:
// this wraps it (runtime.Composer answers the short member names and hands each on), so it goes wherever the
// runtime's composer goes.
package T;

public class Composer extends runtime.Composer {
    protected Composer(androidx.compose.runtime.Composer composer) { super(composer); }

    public static Composer wrap(androidx.compose.runtime.Composer composer) { return composer instanceof Composer ? (Composer) composer : new Composer(composer); }
}
