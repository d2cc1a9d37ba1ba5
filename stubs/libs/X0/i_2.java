// Alias: the shortened name the action plan's decompiled compose code calls; hands each member on to the served class.
package X0;

/** androidx.compose.ui.text.style.TextAlign: its companion's values as ints, boxed into the served class. */
public final class i_2 {
    public static final Companion b = new Companion();
    public static Object h(int value) { return TextAlign.boxImpl(value); }
    public static final class Companion {
        public int f() { return app.compose.Interop.textAlign("Start").hashCode(); }
    }
}
