// Alias: the shortened name decompiled compose code gives Alignment; hands each member on to the served class.
package g0;

import androidx.compose.ui.Alignment;

public final class c_2 {
    public static final a_2 a = new a_2();

    /** Alignment.Companion. */
    public static final class a_2 {
        public Alignment.Horizontal g() { return Alignment.Companion.getCenterHorizontally(); }
        public Alignment.Vertical i() { return Alignment.Companion.getCenterVertically(); }
        public Alignment.Horizontal j() { return Alignment.Companion.getStart(); }
        public Alignment.Vertical k() { return Alignment.Companion.getTop(); }
        public Alignment n() { return Alignment.Companion.getTopStart(); }
    }
}
