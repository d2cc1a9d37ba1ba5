// Alias: the name the inhalation screens' decompiled compose code gives TextAlign (an inline class: an int, boxed by box).
package textstyle;

public final class TextAlign {
    public static final Companion Companion = new Companion();

    /** TextAlign.Companion's values. */
    public static final class Companion {
        public int getCenter() { return 3; }
    }

    public static androidx.compose.ui.text.style.TextAlign box(int value) { return X0.i_2.h(value); }
}
