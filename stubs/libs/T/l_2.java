// Alias: the shortened name decompiled compose code gives the Composer. The runtime hands in its own composer:
// runtime.Composer wraps it and answers the short member names; each wrapper is a T.Composer, so one of these.
package T;

public class l_2 extends runtime.Composer {
    protected l_2(androidx.compose.runtime.Composer composer) { super(composer); }
}
