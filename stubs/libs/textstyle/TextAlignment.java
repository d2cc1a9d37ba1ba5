// Alias: the name the inhalation training's decompiled compose code gives TextAlign (style.TextAlign holds the served one).
package textstyle;

public final class TextAlignment {
    public static final style.TextAlign.Companion VALUES = style.TextAlign.b;

    public static style.TextAlign of(int value) { return style.TextAlign.h(value); }
}
