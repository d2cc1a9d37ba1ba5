// Alias: the name the inhalation training's decompiled compose code gives Alignment's companion values; hands each on.
package alignment;

public final class Alignments {
    public static final Alignments DEFAULTS = new Alignments();

    /** Alignment.Horizontal, the served one. */
    public interface Horizontal extends androidx.compose.ui.Alignment.Horizontal {
    }

    public Horizontal centerHorizontally() { return androidx.compose.ui.Alignment.Companion.getCenterHorizontally()::align; }
    public Horizontal start() { return androidx.compose.ui.Alignment.Companion.getStart()::align; }
}
