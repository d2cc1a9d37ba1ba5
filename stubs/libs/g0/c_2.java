// Alias: the shortened name decompiled compose code gives Alignment; hands each member on to the served class.
package g0;

import androidx.compose.ui.Alignment;

public final class c_2 {
    public static final a_2 a = new a_2();

    /** Alignment.Horizontal, holding the served one. */
    public static final class b_2 implements Alignment.Horizontal {
        private final Alignment.Horizontal alignment;
        b_2(Alignment.Horizontal alignment) { this.alignment = alignment; }
        @Override public int align(int size, int space, androidx.compose.ui.unit.LayoutDirection layoutDirection) { return alignment.align(size, space, layoutDirection); }
    }

    /** Alignment.Vertical, holding the served one. */
    public static final class c_3 implements Alignment.Vertical {
        private final Alignment.Vertical alignment;
        c_3(Alignment.Vertical alignment) { this.alignment = alignment; }
        @Override public int align(int size, int space) { return alignment.align(size, space); }
    }

    /** Alignment.Companion. */
    public static final class a_2 {
        /**
         * g and i wrap the served alignment in a new object on each call, and that object has no
         * equals, so, unlike the served values, results of separate calls never compare equal.
         */
        public b_2 g() { return new b_2(Alignment.Companion.getCenterHorizontally()); }
        public c_3 i() { return new c_3(Alignment.Companion.getCenterVertically()); }
        public Alignment b() { return Alignment.Companion.getBottomCenter(); }
        public Alignment c() { return Alignment.Companion.getBottomEnd(); }
        public b_2 j() { return new b_2(Alignment.Companion.getStart()); }
        public Alignment.Vertical k() { return Alignment.Companion.getTop(); }
        public Alignment n() { return Alignment.Companion.getTopStart(); }
        public Alignment e() { return Alignment.Companion.getCenter(); }
        public Alignment m() { return Alignment.Companion.getTopEnd(); }
        public Alignment l() { return Alignment.Companion.getTopCenter(); }
    }
}
