/*
 * Computes a popup position from the anchor bounds shifted by one stored long offset, passing each
 * axis to f_2 with values taken from popupContentSize and windowSize. Only the horizontal call is
 * told whether layout is left-to-right.
 */
package contextmenu;

import Y0.n_2;
import Y0.o_2;
import Y0.p_2;
import Y0.t_2;

import androidx.compose.ui.window.r_2;

public final class e_2 implements r_2 {
    private final long a;

    public e_2(long offset, A8.k_2 marker) {
        this(offset);
    }

    private e_2(long a) {
        this.a = a;
    }

    // Places the popup at the anchor's corner shifted by the stored offset
    @Override
    public long a(p_2 anchorBounds, long windowSize, t_2 layoutDirection, long popupContentSize) {
        int x = f_2.b(anchorBounds.f() + n_2.j(this.a), Y0.r_2.g(popupContentSize), Y0.r_2.g(windowSize), layoutDirection == t_2.Ltr);
        int y = f_2.c(anchorBounds.h() + n_2.k(this.a), Y0.r_2.f(popupContentSize), Y0.r_2.f(windowSize), false, 8, null);
        return o_2.a(x, y);
    }
}
