// Alias: the shortened name the medications quiz's decompiled compose code gives the text alignment it hands to HtmlText and Text.
package X0;

/** The alignment's value as an int, boxed into the served TextAlign. */
public final class TextOverflow {
    public static final Companion Companion = new Companion();

    public static androidx.compose.ui.text.style.TextAlign h(int value) { return (androidx.compose.ui.text.style.TextAlign) TextAlign.boxImpl(value); }

    public static final class Companion {
        public int f() { return TextAlign.Companion.getStart(); }
    }
}
