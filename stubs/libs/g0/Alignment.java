// Alias: the shortened name the medications quiz's decompiled compose code gives androidx.compose.ui.Alignment's companion; hands each member on.
package g0;

public final class Alignment {
    public static final Companion Companion = new Companion();
    /** Alignment.Companion, under the name the prepare-inhaler screen reads. */
    public static final Companion a = Companion;

    /** Alignment.Companion. */
    public static final class Companion {
        public androidx.compose.ui.Alignment c() { return androidx.compose.ui.Alignment.Companion.getBottomEnd(); }
        public androidx.compose.ui.Alignment e() { return androidx.compose.ui.Alignment.Companion.getCenter(); }
        public androidx.compose.ui.Alignment.Horizontal g() { return androidx.compose.ui.Alignment.Companion.getCenterHorizontally(); }
        public androidx.compose.ui.Alignment.Horizontal j() { return androidx.compose.ui.Alignment.Companion.getStart(); }
        public androidx.compose.ui.Alignment n() { return androidx.compose.ui.Alignment.Companion.getTopStart(); }
        public androidx.compose.ui.Alignment getTopStart() { return n(); }
        public Horizontal getCenterHorizontally() { return new Horizontal(g()); }
        public Horizontal getStart() { return new Horizontal(j()); }
    }

    /** Alignment.Horizontal, as the lung test's wave-box phases name it: holds the served one, and is one (the inhaler technique's steps pass it on as such). */
    public static final class Horizontal implements androidx.compose.ui.Alignment.Horizontal {
        public final androidx.compose.ui.Alignment.Horizontal alignment;

        Horizontal(androidx.compose.ui.Alignment.Horizontal alignment) { this.alignment = alignment; }

        @Override public int align(int size, int space, androidx.compose.ui.unit.LayoutDirection layoutDirection) { return alignment.align(size, space, layoutDirection); }
    }
}
