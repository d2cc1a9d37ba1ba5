// Alias: the name the COPD plan's decompiled compose code gives foundation's Arrangement; hands each member on.
package layout;

public final class Arrangement {
    public static final Arrangement a = new Arrangement();

    public androidx.compose.foundation.layout.Arrangement.Vertical g() { return androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(); }
    public androidx.compose.foundation.layout.Arrangement.Vertical b() { return androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter(); }
    /** Arrangement as the inhalation screens name it. */
    public static final Arrangement INSTANCE = a;
    public androidx.compose.foundation.layout.Arrangement.Vertical getTop() { return g(); }
    public androidx.compose.foundation.layout.Arrangement.Horizontal getStart() { return androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(); }
}
