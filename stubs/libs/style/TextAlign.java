// Alias: the name the COPD plan's decompiled compose code gives TextAlign (an inline class: an int, boxed by h, which material.TextKt hands on).
package style;

public final class TextAlign {
    public static final Companion b = new Companion();
    public static final Companion Companion = b;

    public final androidx.compose.ui.text.style.TextAlign align;

    private TextAlign(androidx.compose.ui.text.style.TextAlign align) { this.align = align; }

    /** TextAlign.Companion's values. */
    public static final class Companion {
        public int a() { return 3; } // Center
        public int f() { return 5; } // Start
        public int getCenter() { return a(); }
        public int center() { return a(); }
        public int start() { return f(); }
        public int getStart() { return f(); }
    }

    public static TextAlign h(int value) { return new TextAlign(X0.i_2.h(value)); }
    public static TextAlign box(int value) { return h(value); }
}
