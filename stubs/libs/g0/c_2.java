// Alias: the shortened name the medications screens' decompiled compose code calls; hands each member on to the served class.
package g0;

/** androidx.compose.ui.Alignment: its companion's alignments. */
public final class c_2 {
    public static final c_2 a = new c_2();
    public androidx.compose.ui.Alignment n() { return androidx.compose.ui.Alignment.Companion.getTopStart(); }
    public androidx.compose.ui.Alignment.Horizontal j() { return androidx.compose.ui.Alignment.Companion.getStart(); }
}
