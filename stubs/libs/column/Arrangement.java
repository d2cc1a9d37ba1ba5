// Alias: the name the inhaler technique's decompiled steps give foundation's Arrangement; hands its member on.
package column;

public final class Arrangement {
    public static final Arrangement INSTANCE = new Arrangement();
    public androidx.compose.foundation.layout.Arrangement.Vertical getTop() { return androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(); }
}
