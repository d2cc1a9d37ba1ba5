// Alias: the shortened name decompiled compose code gives TextAlign (an inline class: an int, boxed by h).
package X0;

import androidx.compose.ui.text.style.TextAlign;

public final class i_2 {
    public static final a_2 b = new a_2();

    /** TextAlign.Companion's values. */
    public static final class a_2 {
        public int a() { return 3; } // Center
        public int b() { return 6; } // End
        public int f() { return 5; } // Start
    }

    /** The boxed TextAlign of a value. */
    public static TextAlign h(int value) {
        for (Object align : TextAlign.Companion.values()) {
            if (align.hashCode() == value) return (TextAlign) align;
        }
        return null;
    }
}
