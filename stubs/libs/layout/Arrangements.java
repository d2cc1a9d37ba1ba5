// Alias: the name the inhalation training's decompiled compose code gives foundation's Arrangement; hands each member on.
package layout;

public final class Arrangements {
    public static final Arrangements INSTANCE = new Arrangements();

    public androidx.compose.foundation.layout.Arrangement.Vertical top() { return androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(); }
}
