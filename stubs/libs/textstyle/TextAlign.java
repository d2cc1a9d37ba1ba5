// Alias: the name the inhalation screens' decompiled compose code gives TextAlign (an inline class: an int, boxed by box into style's alias, which material.TextKt hands on).
package textstyle;

public final class TextAlign {
    public static final Companion Companion = new Companion();

    /** TextAlign.Companion's values. */
    public static final class Companion {
        public int getCenter() { return 3; }
    }

    public static style.TextAlign box(int value) { return style.TextAlign.h(value); }
}
