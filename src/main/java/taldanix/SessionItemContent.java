/*
 * Draws one list item for each index it is given. invoke unboxes its four arguments into
 * drawSessionItem, which fetches the session at that index, adds a spacer above it, and shows it
 * through PastInhalationResultsScreenKt.SessionCard. The list, editing flag and view model are
 * final fields, so a changed value needs a new instance.
 */
package taldanix;

import A8.v_2;

import B.T_2;

import C.c_2;

import T.l_2;

import androidx.compose.foundation.layout.p_2;
import androidx.compose.ui.e_2;

import app.compose.components.OurTheme;

import java.util.List;

import l8.J_2;

import se.selnedor.asthmatuner.model.models.TaldaNixSession;

import z8.r_2;

public final class SessionItemContent extends v_2 implements r_2 {
    final List sessions;
    final boolean isEditing;
    final TaldaNixViewModel viewModel;

    public SessionItemContent(List list, boolean z, TaldaNixViewModel taldaNixViewModel) {
        super(4);
        this.sessions = list;
        this.isEditing = z;
        this.viewModel = taldaNixViewModel;
    }

    public final void drawSessionItem(c_2 c_2Var, int i, l_2 composer, int i2) {
        int i3;
        // Bits 1-2 of i2 carry c_2Var and bits 4-5 carry i. The body is passed over only when i3 &
        // 147 equals 146 and composer.u() returns true, which also needs bit 7 from the caller.
        if ((i2 & 6) == 0) {
            i3 = (composer.S(c_2Var) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= composer.i(i) ? 32 : 16;
        }
        if ((i3 & 147) == 146 && composer.u()) {
            composer.C();
        } else {
            if (T.o_2.H()) {
                T.o_2.Q(-632812321, i3, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)");
            }
            // A get outside the list throws IndexOutOfBoundsException. The item count given
            // alongside this object is the same list's size.
            final TaldaNixSession session = (TaldaNixSession) this.sessions.get(i);
            composer.T(1799162219);
            T_2.a(p_2.i(e_2.a_5, OurTheme.INSTANCE.getDimens(composer, 6).getPaddingMedium()), composer, 0);
            boolean z = this.isEditing;
            final TaldaNixViewModel taldaNixViewModel = this.viewModel;
            composer.T(1304967273);
            // The click lambda is rebuilt when composer.m returns true for either the view model
            // or this session, or when nothing is stored yet. Otherwise the stored lambda is
            // reused, calling selectSession with the session it captured.
            boolean m = composer.m(taldaNixViewModel) | composer.m(session);
            Object f = composer.f();
            if (m || f == l_2.a.a()) {
                f = (z8.a_2) () -> invoke$lambda$7$lambda$6(taldaNixViewModel, session);
                composer.K(f);
            }
            composer.J();
            PastInhalationResultsScreenKt.SessionCard(session, z, (z8.a_2) f, composer, 0);
            composer.J();
            if (T.o_2.H()) {
                T.o_2.P();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        drawSessionItem((c_2) o, ((Number) o1).intValue(), (l_2) o2, ((Number) o3).intValue());
        return J_2.a;
    }

    public static final J_2 invoke$lambda$7$lambda$6(TaldaNixViewModel taldaNixViewModel, TaldaNixSession taldaNixSession) {
        taldaNixViewModel.selectSession(taldaNixSession);
        return J_2.a;
    }
}
