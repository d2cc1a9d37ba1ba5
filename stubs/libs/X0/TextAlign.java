// Alias: the shortened name the reminders' decompiled compose code calls; hands each member on to the served class.
package X0;

/** androidx.compose.ui.text.style.TextAlign: its values as ints, boxed into the served class. */
public final class TextAlign {
    public static final Companion Companion = new Companion();

    public static Object boxImpl(int value) {
        for (Object align : androidx.compose.ui.text.style.TextAlign.Companion.values()) if (align.hashCode() == value) return align;
        return null;
    }

    public static androidx.compose.ui.text.style.TextAlign h(int value) { return (androidx.compose.ui.text.style.TextAlign) boxImpl(value); }
    public static final class Companion {
        public int f() { return getStart(); }
        public int getStart() { return app.compose.Interop.textAlign("Start").hashCode(); }
        public int getCenter() { return app.compose.Interop.textAlign("Center").hashCode(); }
        public int a() { return getCenter(); }
    }
    public static final Companion b = Companion;
}
