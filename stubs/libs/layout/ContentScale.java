// Alias: the name decompiled compose code gives ContentScale's holder; hands each called member on.
package layout;

public final class ContentScale {
    public static final Companion Companion = new Companion();

    /** ContentScale.Companion. */
    public static final class Companion {
        /** Fit: the image keeps its proportions inside the slot. */
        public androidx.compose.ui.layout.ContentScale c() { return androidx.compose.ui.layout.ContentScale.Companion.getFit(); }
    }
}
