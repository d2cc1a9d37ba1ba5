/*
 * PastInhalationResultsScreen resolves TaldaNixViewModel and reads its sessions, loading and two
 * dialog values through o1_2.b. It also keeps two local holders: a Dp value built from 100 and an
 * editing flag that starts false. From these it picks SessionsList or NoInhalationSessions, adds a
 * spinner while loading, and shows either confirmation dialog, whose buttons call confirmDialog or
 * dismissDialog. SessionsList lays out a top spacer, one SessionItemContent per session, and a
 * bottom wave whose height comes from two measured values. Each card goes through SessionCard to
 * InhalationSessionCard, where the trash button selects that session.
 */
package taldanix;

import A8.P_2;

import B.O_2;
import B.Q_2;
import B.S_2;
import B.T_2;

import C.b_2;
import C.x_2;

import D0.F_2;

import D3.i_2;

import G.g_2;

import Q.D_2;

import T.C0_2;
import T.E1_2;
import T.L0_2;
import T.X0_2;
import T.f1_2;
import T.j_2;
import T.l_2;
import T.m0_2;
import T.n0_2;
import T.o1_2;
import T.q0_2;
import T.z1_2;

import Y0.d_2;
import Y0.h_2;
import Y0.r_2;

import app.ui.composables.WavesKt;

import androidx.compose.foundation.layout.m_2;
import androidx.compose.foundation.layout.p_2;
import androidx.compose.ui.e_2;
import androidx.compose.ui.platform.h0_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import b0.c_2;

import app.compose.theme.Spinners;

import app.compose.components.AppBars;
import app.compose.components.Badges;
import app.compose.components.Dialogs;
import components.Gradients;
import app.compose.components.Icons;
import app.compose.components.OurTheme;

import java.util.List;

import k0.k_2;

import l8.J_2;

import navigation.NavigatorKt;

import se.selnedor.asthmatuner.model.models.TaldaNixDrugInfo;
import se.selnedor.asthmatuner.model.models.TaldaNixSession;
import se.selnedor.asthmatuner.utils.DateTimeUtils;

import db.SystemToolsKt;

/**
 * Screen of past inhalation training sessions. It shows a list or an empty state, plus a loading
 * indicator and two confirmation dialogs, all driven by the flows of TaldaNixViewModel.
 */
public abstract class PastInhalationResultsScreenKt {
    /**
     * Unboxes the held value, so a null value would throw NullPointerException rather than read as
     * false; isSecondDialogShown reads its flag the same way.
     */
    private static final boolean isFirstDialogShown(z1_2 z1_2Var) {
        return ((Boolean) z1_2Var.getValue()).booleanValue();
    }

    private static final boolean isSecondDialogShown(z1_2 z1_2Var) {
        return ((Boolean) z1_2Var.getValue()).booleanValue();
    }

    /**
     * f sizes the top spacer, and z is the editing flag that every card receives. Two holders
     * persist across calls: n0_2Var is written by the list modifier's size callback, and m0_2Var
     * by the bottom wave's positioning callback. Their difference sets the wave's height.
     */
    private static final void SessionsList(final float f, final boolean z, final TaldaNixViewModel taldaNixViewModel, l_2 composer, final int i) {
        int i2 = i;
        l_2 q = composer.q(-1821803804);
        // Bits 1-2 of i carry f, bits 4-5 carry z, and bits 7-8 carry the view model. Each check
        // here fills its pair only when the caller left it 0. A true check gives 4, 32 or 256, and
        // a false check gives 2, 16 or 128.
        if ((i & 6) == 0) {
            i2 = (q.g(f) ? 4 : 2) | i;
        }
        if ((i & 48) == 0) {
            i2 |= q.c(z) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= q.m(taldaNixViewModel) ? 256 : 128;
        }
        // 146 is 2|16|128, the value left when all three checks return false. Only then, with bit
        // 0 clear and q.u() true, is the body passed over for q.C(). Example: if f's check is
        // true, the bits are 4|16|128 = 148, and 148 & 147 = 144, so the body runs.
        if ((i2 & 147) == 146 && q.u()) {
            q.C();
        } else {
            if (T.o_2.H()) {
                T.o_2.Q(-1821803804, i2, -1, "se.selnedor.asthmatuner.view.pelrovio.pastinhalationresults.SessionsList (PastInhalationResultsScreen.kt:195)");
            }
            // b is not turned into a list here. The content lambda captures b and reads it through
            // sessionsValue each time that lambda runs.
            final z1_2 b = o1_2.b(taldaNixViewModel.getSessions(), null, q, 0, 1);
            q.T(749042599);
            Object f2 = q.f();
            l_2.a_2 a_2Var = l_2.a;
            // A new holder is made only when q.f() returns the l_2.a.a() marker, and it is then
            // handed to q.K. Otherwise the object q.f() returned is used, so n0_2Var starts from 0
            // and keeps later writes.
            if (f2 == a_2Var.a()) {
                f2 = f1_2.a(0);
                q.K(f2);
            }
            final n0_2 n0_2Var = (n0_2) f2;
            q.J();
            q.T(749044266);
            Object f3 = q.f();
            if (f3 == a_2Var.a()) {
                // m0_2Var starts at 0.0f under the same marker pattern. Only the bottom wave's
                // positioning callback writes to it.
                f3 = C0_2.a(0.0f);
                q.K(f3);
            }
            final m0_2 m0_2Var = (m0_2) f3;
            q.J();
            // d_2Var wraps the value from q.s(h0_2.d()). It is used in the content rebuild check
            // and for B0, which turns the float difference of the two measured values into the
            // wave's height argument.
            final d_2 d_2Var = new d_2(q.s(h0_2.d()));
            androidx.compose.ui.Modifier d = p_2.f(e_2.a_5, 0.0f, 1, null);
            q.T(749051341);
            Object f4 = q.f();
            if (f4 == a_2Var.a()) {
                // The size callback is built once under the marker pattern. Each time it fires, it
                // writes the int that r_2.f derives from it.j() into n0_2Var.
                f4 = (z8.l_2) size -> SessionsList$lambda$18$lambda$17$lambda$4(n0_2Var, (r_2) size);
                q.K(f4);
            }
            q.J();
            androidx.compose.ui.Modifier a = androidx.compose.ui.layout.e_2.a(d, (z8.l_2) f4);
            q.T(749053564);
            // The content lambda is rebuilt when the f bits read 4, the z bits read 32, q.S(b) or
            // q.S(d_2Var) returns true, or q.m(taldaNixViewModel) returns true. Otherwise the
            // stored lambda is reused, with its captured f, z and view model.
            boolean z2 = (i2 & 14) == 4 | q.S(b) | ((i2 & 112) == 32) | q.m(taldaNixViewModel) | q.S(d_2Var);
            Object f5 = q.f();
            if (z2 || f5 == a_2Var.a()) {
                // This lambda captures all three measured-value holders and the sessions state b.
                // It is the only place in SessionsList where the session list is turned into
                // items.
                f5 = (z8.l_2) lazyListScope -> SessionsList$lambda$16$lambda$15$lambda$14(f, b, z, taldaNixViewModel, d_2Var, m0_2Var, n0_2Var, (x_2) lazyListScope);
                q.K(f5);
            }
            q.J();
            b_2.a(a, null, null, false, null, null, null, false, (z8.l_2) f5, q, 6, 254);
            if (T.o_2.H()) {
                T.o_2.P();
            }
        }
        // When q.z() returns non-null, it receives a lambda that calls SessionsList again with the
        // same f, z and view model, and with i | 1 passed through L0_2.a.
        X0_2 z3 = q.z();
        if (z3 != null) {
            z3.a((composer2, changed) -> SessionsListRecomposed$lambda$17(f, z, taldaNixViewModel, i, (l_2) composer2, (Integer) changed));
        }
    }

    /**
     * The cast is unchecked. A null held value comes back as null, and the caller replaces it
     * before use.
     */
    private static final List<TaldaNixSession> sessionsValue(z1_2<? extends List<TaldaNixSession>> z1_2Var) {
        return (List) z1_2Var.getValue();
    }

    // Top spacer item of the sessions list.
    private static J_2 SessionsList$lambda$16$lambda$10$lambda$7$lambda$6(float f, C.c_2 $this$item, l_2 composer, int i) {
        A8.t_2.i($this$item, "$this$item");
        // The spacer is passed over only when i & 17 equals 16 and composer.u() returns true.
        // Otherwise it is drawn.
        if ((i & 17) == 16 && composer.u()) {
            composer.C();
        } else {
            if (T.o_2.H()) {
                T.o_2.Q(1436963192, i, -1, "se.selnedor.asthmatuner.view.pelrovio.pastinhalationresults.SessionsList.<anonymous>.<anonymous>.<anonymous> (PastInhalationResultsScreen.kt:207)");
            }
            // f is the Dp value read from the screen's q0_2Var holder, so the first card starts
            // below a gap of that size.
            T_2.a(p_2.i(e_2.a_5, f), composer, 0);
            if (T.o_2.H()) {
                T.o_2.P();
            }
        }
        return J_2.a;
    }

    /**
     * Adds three kinds of items in order: a spacer, one item per session, then the wave. The
     * wave's positioning callback therefore reports a spot after every session. Its height
     * subtracts that spot from the list's measured size, so moving the wave earlier would change
     * the height it gets.
     */
    private static final J_2 SessionsList$lambda$16$lambda$15$lambda$14(final float f, z1_2 z1_2Var, boolean z, TaldaNixViewModel taldaNixViewModel, final d_2 d_2Var, final m0_2 m0_2Var, final n0_2 n0_2Var, x_2 $this$LazyColumn) {
        A8.t_2.i($this$LazyColumn, "$this$LazyColumn");
        x_2.a($this$LazyColumn, null, null, c_2.c(1436963192, true, (z8.q_2) (item, composer, changed) -> SessionsList$lambda$16$lambda$10$lambda$7$lambda$6(f, (C.c_2) item, (l_2) composer, ((Number) changed).intValue())), 3, null);
        List list = sessionsValue(z1_2Var);
        // A null value is replaced here because list.size() below would otherwise throw
        // NullPointerException.
        if (list == null) {
            list = m8.s_2.m();
        }
        NullItemKey contentType = NullItemKey.INSTANCE;
        // The same list object feeds three things: the item count, ItemAccessor (which maps every
        // index through NullItemKey to null), and SessionItemContent. Index i therefore names the
        // same session in all three. Example: three sessions give indices 0, 1 and 2, and
        // SessionItemContent draws sessions.get(0) through get(2).
        $this$LazyColumn.h(list.size(), null, new ItemAccessor(contentType, list), c_2.c(-632812321, true, new SessionItemContent(list, z, taldaNixViewModel)));
        // The wave item receives the shared holders. m0_2Var is filled by the wave's own
        // positioning callback, and n0_2Var by the list modifier.
        x_2.a($this$LazyColumn, null, null, c_2.c(1210155439, true, (z8.q_2) (item, composer, changed) -> SessionsList$lambda$16$lambda$15$lambda$14$lambda$13(m0_2Var, d_2Var, n0_2Var, (C.c_2) item, (l_2) composer, ((Number) changed).intValue())), 3, null);
        return J_2.a;
    }

    // Bottom wave item, sized to fill the space left below the sessions.
    private static J_2 SessionsList$lambda$16$lambda$15$lambda$14$lambda$13(final m0_2 m0_2Var, d_2 d_2Var, n0_2 n0_2Var, C.c_2 $this$item, l_2 composer, int i) {
        A8.t_2.i($this$item, "$this$item");
        if ((i & 17) == 16 && composer.u()) {
            composer.C();
        } else {
            if (T.o_2.H()) {
                T.o_2.Q(1210155439, i, -1, "se.selnedor.asthmatuner.view.pelrovio.pastinhalationresults.SessionsList.<anonymous>.<anonymous>.<anonymous> (PastInhalationResultsScreen.kt:219)");
            }
            androidx.compose.ui.Modifier.Companion a_2Var = e_2.a_5;
            composer.T(1304973779);
            Object f = composer.f();
            // The positioning callback is built only when composer.f() returns the marker.
            // Otherwise the stored one is reused, which writes into the same m0_2Var captured when
            // it was built.
            if (f == l_2.a.a()) {
                f = (z8.l_2) coordinates -> SessionsList$lambda$16$lambda$15$lambda$14$lambda$13$lambda$8(m0_2Var, (D0.s_2) coordinates);
                composer.K(f);
            }
            z8.l_2 onPositioned = (z8.l_2) f;
            composer.J();
            androidx.compose.ui.Modifier a = androidx.compose.ui.layout.c_2.a(a_2Var, onPositioned);
            // The height argument is n0_2Var.e() - m0_2Var.c(), passed through d_2Var.B0. Example:
            // 1800 from the list callback and 1200 from the wave's position give 600. Before
            // either callback has fired, both are 0, so 0 is passed. If the wave's value exceeds
            // the list's, the value is negative.
            androidx.compose.ui.Modifier b = p_2.b(a, 0.0f, d_2Var.B0(n0_2Var.e() - m0_2Var.c()), 1, null);
            F_2 f_2 = B.g_2.a(B.b_2.a.g(), g0.c_2.a.j(), composer, 0);
            int a2 = j_2.a(composer, 0);
            T.x_2 x_ = composer.G();
            androidx.compose.ui.Modifier e = androidx.compose.ui.c_2.f(composer, b);
            F0.g_2.a_2 a_2Var3 = F0.g_2.a_5;
            z8.a_2 a3 = a_2Var3.a();
            if (composer.w() == null) {
                j_2.c();
            }
            composer.t();
            if (composer.n()) {
                composer.D(a3);
            } else {
                composer.I();
            }
            l_2 composer3 = E1_2.a(composer);
            E1_2.b(composer3, f_2, a_2Var3.e());
            E1_2.b(composer3, x_, a_2Var3.g());
            z8.p_2 p_2Var = a_2Var3.b();
            // a2 is written with p_2Var only when composer3.n() is true or the stored value
            // differs from a2, so an unchanged value is not written again. The same sequence
            // repeats in every layout below.
            if (composer3.n() || !A8.t_2.d(composer3.f(), a2)) {
                composer3.K(a2);
                composer3.l(a2, p_2Var);
            }
            E1_2.b(composer3, e, a_2Var3.f());
            WavesKt.scrollableBottomWave(B.j_2.a, OurTheme.INSTANCE.getColors(composer, 6).getWave(), 0L, h_2.o(0), null, null, composer, 3078, 26);
            // Matches the composer.t() opened for the wave's column.
            composer.Q();
            if (T.o_2.H()) {
                T.o_2.P();
            }
        }
        return J_2.a;
    }

    private static J_2 SessionsList$lambda$16$lambda$15$lambda$14$lambda$13$lambda$8(m0_2 m0_2Var, D0.s_2 LayoutCoordinates) {
        A8.t_2.i(LayoutCoordinates, "it");
        // Stores into m0_2Var a float derived from the wave's coordinates through D0.t_2.e and
        // m0.g_2.n. It is the value subtracted when sizing the wave.
        m0_2Var.k(m0.g_2.n(D0.t_2.e(LayoutCoordinates)));
        return J_2.a;
    }

    private static final J_2 SessionsList$lambda$18$lambda$17$lambda$4(n0_2 n0_2Var, r_2 it) {
        // Runs on every size report from the list modifier and overwrites n0_2Var, the value the
        // wave's height subtracts from.
        n0_2Var.p(r_2.f(it.j()));
        return J_2.a;
    }

    /**
     * Re-entry lambda handed to q.z()'s result. It calls SessionsList with the original i plus bit
     * 0, via L0_2.a, and ignores i2.
     */
    private static final J_2 SessionsListRecomposed$lambda$17(float f, boolean z, TaldaNixViewModel taldaNixViewModel, int i, l_2 composer, int i2) {
        SessionsList(f, z, taldaNixViewModel, composer, L0_2.a(i | 1));
        return J_2.a;
    }

    /**
     * Called by SessionItemContent. It passes every argument, including the bitmask i, unchanged
     * to InhalationSessionCard, which registers its own re-entry lambda instead of this wrapper.
     */
    public static final void SessionCard(TaldaNixSession session, boolean z, z8.a_2 function0, l_2 composer, int i) {
        InhalationSessionCard(session, z, function0, composer, i);
    }

    /**
     * Draws one card in three parts. A header row holds the drug-form badge, the date and, when z
     * is true, a trash button that calls function0. A body row holds the drug image, a status icon
     * and the passed/total attempt count. A bottom spacer follows. The bit checks use the same
     * layout as SessionsList, where 4, 32 or 256 mark a true check for session, z and function0.
     */
    private static final void InhalationSessionCard(final TaldaNixSession session, final boolean z, final z8.a_2 function0, l_2 composer, final int i) {
        int i2 = i;
        l_2 q = composer.q(-217609516);
        if ((i & 6) == 0) {
            i2 = (q.m(session) ? 4 : 2) | i;
        }
        if ((i & 48) == 0) {
            i2 |= q.c(z) ? 32 : 16;
        }
        int i3 = (i & 384) == 0 ? i2 | (q.m(function0) ? 256 : 128) : i2;
        if ((i3 & 147) == 146 && q.u()) {
            q.C();
        } else {
            if (T.o_2.H()) {
                T.o_2.Q(-217609516, i3, -1, "se.selnedor.asthmatuner.view.pelrovio.pastinhalationresults.TaldaNixSession (PastInhalationResultsScreen.kt:238)");
            }
            androidx.compose.ui.Modifier.Companion a_2Var = e_2.a_5;
            OurTheme ourTheme = OurTheme.INSTANCE;
            // Every size and color in the chain comes from OurTheme's dimens and colors. The
            // getCornerRadius value is used for both g_2.c shapes.
            androidx.compose.ui.Modifier cardModifier = m_2.m(androidx.compose.foundation.b_2.c(k_2.b(p_2.h(m_2.k(a_2Var, ourTheme.getDimens(q, 6).getPaddingMedium(), 0.0f, 2, null), 0.0f, 1, null), ourTheme.getDimens(q, 6).getElevation(), g_2.c(ourTheme.getDimens(q, 6).getCornerRadius()), false, 0L, 0L, 28, null), ourTheme.getColors(q, 6).getSurface(), g_2.c(ourTheme.getDimens(q, 6).getCornerRadius())), ourTheme.getDimens(q, 6).getPaddingMedium(), 0.0f, 0.0f, 0.0f, 14, null);
            B.b_2 arrangement = B.b_2.a;
            B.b_2.m_2 vertical = arrangement.g();
            g0.c_2.a_2 alignment = g0.c_2.a;
            F_2 measurePolicy1 = B.g_2.a(vertical, alignment.j(), q, 0);
            int hash1 = j_2.a(q, 0);
            T.x_2 localMap1 = q.G();
            androidx.compose.ui.Modifier modifier1 = androidx.compose.ui.c_2.f(q, cardModifier);
            F0.g_2.a_2 node = F0.g_2.a_5;
            z8.a_2 factory1 = node.a();
            if (q.w() == null) {
                j_2.c();
            }
            q.t();
            // q.n() chooses between q.D(factory1) and q.I(). The same open, update and hash
            // sequence repeats for each of the card's five nested layouts, and each is closed by
            // one later q.Q().
            if (q.n()) {
                q.D(factory1);
            } else {
                q.I();
            }
            l_2 updater1 = E1_2.a(q);
            E1_2.b(updater1, measurePolicy1, node.e());
            E1_2.b(updater1, localMap1, node.g());
            z8.p_2 setHash1 = node.b();
            if (updater1.n() || !A8.t_2.d(updater1.f(), hash1)) {
                updater1.K(hash1);
                updater1.l(hash1, setHash1);
            }
            E1_2.b(updater1, modifier1, node.f());
            B.j_2 columnScope = B.j_2.a;
            androidx.compose.ui.Modifier headerModifier = p_2.b(p_2.h(a_2Var, 0.0f, 1, null), 0.0f, ourTheme.getDimens(q, 6).getRowHeight(), 1, null);
            g0.c_2.c_3 centerVertically = alignment.i();
            F_2 measurePolicy2 = O_2.b(arrangement.f(), centerVertically, q, 48);
            int hash2 = j_2.a(q, 0);
            T.x_2 localMap2 = q.G();
            androidx.compose.ui.Modifier modifier2 = androidx.compose.ui.c_2.f(q, headerModifier);
            z8.a_2 factory2 = node.a();
            if (q.w() == null) {
                j_2.c();
            }
            q.t();
            if (q.n()) {
                q.D(factory2);
            } else {
                q.I();
            }
            l_2 updater2 = E1_2.a(q);
            E1_2.b(updater2, measurePolicy2, node.e());
            E1_2.b(updater2, localMap2, node.g());
            z8.p_2 setHash2 = node.b();
            if (updater2.n() || !A8.t_2.d(updater2.f(), hash2)) {
                updater2.K(hash2);
                updater2.l(hash2, setHash2);
            }
            E1_2.b(updater2, modifier2, node.f());
            S_2 rowScope = S_2.a;
            Badges badges = ourTheme.getBadges(q, 6);
            TaldaNixDrugInfo taldaNixDrugInfo = session.getDrug().getTaldaNixDrugInfo();
            String label;
            // isSpray is tested before isPowder, so drug info for which both are true gets the
            // first label. A null getTaldaNixDrugInfo(), or neither flag set, gives an empty
            // string, and the badge is still drawn with it.
            if (taldaNixDrugInfo != null && taldaNixDrugInfo.isSpray()) {
                q.T(-479519002);
                label = I0.g_2.a(2131953218, q, 6);
                q.J();
            } else {
                TaldaNixDrugInfo taldaNixDrugInfo1 = session.getDrug().getTaldaNixDrugInfo();
                if (taldaNixDrugInfo1 != null && taldaNixDrugInfo1.isPowder()) {
                    q.T(-479317037);
                    label = I0.g_2.a(2131952987, q, 6);
                    q.J();
                } else {
                    q.T(-479241552);
                    q.J();
                    label = "";
                }
            }
            badges.badge(null, label, Badges.Size.SMALL, Badges.Type.DEFAULT, Badges.Status.SUCCESS, null, null, q, 28032, 97);
            T_2.a(Q_2.c(rowScope, a_2Var, 1.0f, false, 2, null), q, 0);
            String date = DateTimeUtils.INSTANCE.shortMonthDayYear(session.getTimestampLocal().getDate());
            androidx.compose.ui.text.TextStyle dateStyle = ourTheme.getTypography(q, 6).getCaption();
            D_2.b(date, null, ourTheme.getColors(q, 6).getTextSecondary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, dateStyle, q, 0, 0, 65530);
            T_2.a(p_2.u(a_2Var, ourTheme.getDimens(q, 6).getPaddingMedium()), q, 0);
            q.T(-1123821680);
            // The trash button exists only while z is true. z is the editing flag toggled by the
            // screen's app bar action and passed through SessionsList and SessionItemContent.
            if (z) {
                Icons icons = ourTheme.getIcons(q, 6);
                Icons.IconSize size = Icons.IconSize.SMALL;
                Icons.IconType type = Icons.IconType.TRASH;
                long iconColor = ourTheme.getColors(q, 6).getDelete();
                q.T(-1123814923);
                // (i3 & 896) == 256 when the function0 bits read 256, that is, q.m(function0)
                // returned true or the caller passed 256. The click lambda is then rebuilt;
                // otherwise the stored lambda is reused.
                boolean changed = (i3 & 896) == 256;
                Object f = q.f();
                if (changed || f == l_2.a.a()) {
                    f = (z8.a_2) () -> SessionCard$lambda$24$lambda$23$lambda$21$lambda$19(function0);
                    q.K(f);
                }
                z8.a_2 onClick = (z8.a_2) f;
                q.J();
                icons.iconButton(null, iconColor, 0L, type, size, onClick, q, 27648, 5);
            }
            q.J();
            // Closes the header row. The spacer and body row that follow belong to the card
            // column.
            q.Q();
            T_2.a(p_2.i(a_2Var, ourTheme.getDimens(q, 6).getPaddingMedium()), q, 0);
            g0.c_2.c_3 centerVertically1 = alignment.i();
            F_2 measurePolicy3 = O_2.b(arrangement.f(), centerVertically1, q, 48);
            int hash3 = j_2.a(q, 0);
            T.x_2 localMap3 = q.G();
            androidx.compose.ui.Modifier modifier3 = androidx.compose.ui.c_2.f(q, a_2Var);
            z8.a_2 factory3 = node.a();
            if (q.w() == null) {
                j_2.c();
            }
            q.t();
            if (q.n()) {
                q.D(factory3);
            } else {
                q.I();
            }
            l_2 updater3 = E1_2.a(q);
            E1_2.b(updater3, measurePolicy3, node.e());
            E1_2.b(updater3, localMap3, node.g());
            z8.p_2 setHash3 = node.b();
            if (updater3.n() || !A8.t_2.d(updater3.f(), hash3)) {
                updater3.K(hash3);
                updater3.l(hash3, setHash3);
            }
            E1_2.b(updater3, modifier3, node.f());
            // The box is h_2.o(92). Inside it, the image is h_2.o(72) with an h_2.o(4) border and
            // medium inner spacing, and the h_2.o(40) status icon is placed with alignment.m().
            androidx.compose.ui.Modifier imageBoxModifier = p_2.u(a_2Var, h_2.o(92));
            F_2 measurePolicy4 = androidx.compose.foundation.layout.b_2.h(alignment.n(), false);
            int hash4 = j_2.a(q, 0);
            T.x_2 localMap4 = q.G();
            androidx.compose.ui.Modifier modifier4 = androidx.compose.ui.c_2.f(q, imageBoxModifier);
            z8.a_2 factory4 = node.a();
            if (q.w() == null) {
                j_2.c();
            }
            q.t();
            if (q.n()) {
                q.D(factory4);
            } else {
                q.I();
            }
            l_2 updater4 = E1_2.a(q);
            E1_2.b(updater4, measurePolicy4, node.e());
            E1_2.b(updater4, localMap4, node.g());
            z8.p_2 setHash4 = node.b();
            if (updater4.n() || !A8.t_2.d(updater4.f(), hash4)) {
                updater4.K(hash4);
                updater4.l(hash4, setHash4);
            }
            E1_2.b(updater4, modifier4, node.f());
            B.c_2 boxScope = androidx.compose.foundation.layout.d_2.a;
            String imageLink = session.getDrug().getImageLink();
            androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.getFit();
            // The drug image is loaded from getImageLink() and scaled with ContentScale's Fit.
            i_2.a(imageLink, null, m_2.i(w.e_2.f(p_2.p(a_2Var, h_2.o(72)), h_2.o(4), ourTheme.getColors(q, 6).getImageBorder(), g_2.e()), ourTheme.getDimens(q, 6).getPaddingMedium()), null, null, null, contentScale, 0.0f, null, 0, q, 1572912, 952);
            androidx.compose.ui.graphics.painter.Painter statusIcon;
            // Completed sessions get one drawable and all others another. Both go to the same spot
            // in the image box.
            if (session.isSessionCompleted()) {
                q.T(1910646252);
                statusIcon = I0.c_2.c(2131231299, q, 6);
                q.J();
            } else {
                q.T(1910763897);
                statusIcon = I0.c_2.c(2131231298, q, 6);
                q.J();
            }
            w.D_2.a(statusIcon, null, boxScope.a(p_2.p(a_2Var, h_2.o(40)), alignment.m()), null, null, 0.0f, null, q, 48, 120);
            // Closes the image box. A spacer and the attempts column follow in the same body row.
            q.Q();
            T_2.a(p_2.u(a_2Var, ourTheme.getDimens(q, 6).getPaddingMedium()), q, 0);
            F_2 measurePolicy5 = B.g_2.a(arrangement.g(), alignment.j(), q, 0);
            int hash5 = j_2.a(q, 0);
            T.x_2 localMap5 = q.G();
            androidx.compose.ui.Modifier modifier5 = androidx.compose.ui.c_2.f(q, a_2Var);
            z8.a_2 factory5 = node.a();
            if (q.w() == null) {
                j_2.c();
            }
            q.t();
            if (q.n()) {
                q.D(factory5);
            } else {
                q.I();
            }
            l_2 updater5 = E1_2.a(q);
            E1_2.b(updater5, measurePolicy5, node.e());
            E1_2.b(updater5, localMap5, node.g());
            z8.p_2 setHash5 = node.b();
            if (updater5.n() || !A8.t_2.d(updater5.f(), hash5)) {
                updater5.K(hash5);
                updater5.l(hash5, setHash5);
            }
            E1_2.b(updater5, modifier5, node.f());
            // Passed over total, joined as they are. Example: 3 passed of 5 attempts shows "3/5".
            String attempts = session.getPassedAttemptCount() + "/" + session.getAttemptCount();
            androidx.compose.ui.text.TextStyle attemptsStyle = ourTheme.getTypography(q, 6).getTitle();
            D_2.b(attempts, null, ourTheme.getColors(q, 6).getTextPrimary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, attemptsStyle, q, 0, 0, 65530);
            String attemptsLabel = I0.g_2.a(2131952012, q, 6);
            androidx.compose.ui.text.TextStyle attemptsLabelStyle = ourTheme.getTypography(q, 6).getCaption();
            D_2.b(attemptsLabel, null, ourTheme.getColors(q, 6).getTextSecondary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, attemptsLabelStyle, q, 0, 0, 65530);
            // These two calls close the attempts column and then the body row. The last q.Q(),
            // after the large spacer, closes the card column.
            q.Q();
            q.Q();
            T_2.a(p_2.i(a_2Var, ourTheme.getDimens(q, 6).getPaddingLarge()), q, 0);
            q.Q();
            if (T.o_2.H()) {
                T.o_2.P();
            }
        }
        X0_2 z2 = q.z();
        if (z2 != null) {
            // Re-entry lambda that calls InhalationSessionCard again with the same session, z and
            // function0, and with i | 1 via L0_2.a.
            z2.a((composer2, changed) -> SessionCard$lambda$25(session, z, function0, i, (l_2) composer2, (Integer) changed));
        }
    }

    private static final J_2 SessionCard$lambda$25(TaldaNixSession session, boolean z, z8.a_2 function0, int i, l_2 composer, int i2) {
        InhalationSessionCard(session, z, function0, composer, L0_2.a(i | 1));
        return J_2.a;
    }

    private static final J_2 SessionCard$lambda$24$lambda$23$lambda$21$lambda$19(z8.a_2 function0) {
        // function0 is the lambda built by SessionItemContent, so a trash tap ends in
        // selectSession for this card's session.
        function0.invoke();
        return J_2.a;
    }

    /**
     * Empty state. f is the same Dp the list uses for its top spacer, and here it goes into the
     * column's modifier. The column holds an image, a headline and a body text, both limited to
     * getTextWidth and aligned with the same X0.i_2 value, and the bottom wave.
     */
    private static final void NoInhalationSessions(final float f, l_2 composer, final int i) {
        int i2 = i;
        l_2 q = composer.q(414111247);
        if ((i & 6) == 0) {
            i2 = (q.g(f) ? 4 : 2) | i;
        }
        // Only f is checked, so 2 means q.g(f) returned false. Example: a true check gives 4, and
        // 4 & 3 = 0, so the body runs.
        if ((i2 & 3) == 2 && q.u()) {
            q.C();
        } else {
            if (T.o_2.H()) {
                T.o_2.Q(414111247, i2, -1, "se.selnedor.asthmatuner.view.pelrovio.pastinhalationresults.NoInhalationSessions (PastInhalationResultsScreen.kt:155)");
            }
            androidx.compose.ui.Modifier.Companion a_2Var = e_2.a_5;
            androidx.compose.ui.Modifier m = m_2.m(p_2.f(a_2Var, 0.0f, 1, null), 0.0f, f, 0.0f, 0.0f, 13, null);
            g0.c_2.b_2 b_2Var = g0.c_2.a.g();
            F_2 f_2 = B.g_2.a(B.b_2.a.g(), b_2Var, q, 48);
            int a = j_2.a(q, 0);
            T.x_2 x_ = q.G();
            androidx.compose.ui.Modifier e = androidx.compose.ui.c_2.f(q, m);
            F0.g_2.a_2 a_2Var2 = F0.g_2.a_5;
            z8.a_2 a2 = a_2Var2.a();
            if (q.w() == null) {
                j_2.c();
            }
            q.t();
            if (q.n()) {
                q.D(a2);
            } else {
                q.I();
            }
            l_2 composer3 = E1_2.a(q);
            E1_2.b(composer3, f_2, a_2Var2.e());
            E1_2.b(composer3, x_, a_2Var2.g());
            z8.p_2 p_2Var = a_2Var2.b();
            if (composer3.n() || !A8.t_2.d(composer3.f(), a)) {
                composer3.K(a);
                composer3.l(a, p_2Var);
            }
            E1_2.b(composer3, e, a_2Var2.f());
            B.j_2 j_2Var = B.j_2.a;
            OurTheme ourTheme = OurTheme.INSTANCE;
            T_2.a(p_2.i(a_2Var, ourTheme.getDimens(q, 6).getPaddingMedium()), q, 0);
            w.D_2.a(I0.c_2.c(2131231268, q, 6), null, null, null, null, 0.0f, null, q, 48, 124);
            T_2.a(p_2.i(a_2Var, ourTheme.getDimens(q, 6).getPaddingLarge()), q, 0);
            String a3 = I0.g_2.a(2131952832, q, 6);
            androidx.compose.ui.text.TextStyle k = ourTheme.getTypography(q, 6).getHeadline();
            long I = ourTheme.getColors(q, 6).getTextPrimary();
            X0.i_2.a_2 a_2Var3 = X0.i_2.b;
            int a6 = a_2Var3.a();
            D_2.b(a3, p_2.u(a_2Var, ourTheme.getDimens(q, 6).getTextWidth()), I, 0L, null, null, null, 0L, null, X0.i_2.h(a6), 0L, 0, false, 0, 0, null, k, q, 0, 0, 65016);
            T_2.a(p_2.i(a_2Var, ourTheme.getDimens(q, 6).getPaddingLarge()), q, 0);
            String a4 = I0.g_2.a(2131953683, q, 6);
            androidx.compose.ui.text.TextStyle b = ourTheme.getTypography(q, 6).getBody();
            long H = ourTheme.getColors(q, 6).getTextBody();
            int a5 = a_2Var3.a();
            D_2.b(a4, p_2.u(a_2Var, ourTheme.getDimens(q, 6).getTextWidth()), H, 0L, null, null, null, 0L, null, X0.i_2.h(a5), 0L, 0, false, 0, 0, null, b, q, 0, 0, 65016);
            // Same wave call as the list's bottom item, but placed in this column's scope j_2Var
            // with no height computed from measured values.
            WavesKt.scrollableBottomWave(j_2Var, ourTheme.getColors(q, 6).getWave(), 0L, h_2.o(0), null, null, q, 3078, 26);
            q.Q();
            if (T.o_2.H()) {
                T.o_2.P();
            }
        }
        X0_2 z = q.z();
        if (z != null) {
            // Re-entry lambda that calls NoInhalationSessions again with the same f and with i | 1
            // via L0_2.a.
            z.a((composer2, changed) -> NoInhalationSessionsRecomposed$lambda$31(f, i, (l_2) composer2, (Integer) changed));
        }
    }

    private static final J_2 NoInhalationSessionsRecomposed$lambda$31(float f, int i, l_2 composer, int i2) {
        NoInhalationSessions(f, composer, L0_2.a(i | 1));
        return J_2.a;
    }

    /**
     * Takes no parameters of its own, so i is only compared with 0 before the body may be passed
     * over.
     */
    public static final void PastInhalationResultsScreen(l_2 composer, final int i) {
        l_2 q = composer.q(328791683);
        if (i == 0 && q.u()) {
            q.C();
        } else {
            if (T.o_2.H()) {
                T.o_2.Q(328791683, i, -1, "se.selnedor.asthmatuner.view.pelrovio.pastinhalationresults.PastInhalationResultsScreen (PastInhalationResultsScreen.kt:70)");
            }
            q.e(667488325);
            ViewModelStoreOwner owner = O1.a_2.a_5.a(q, O1.a_2.c);
            // A missing ViewModelStoreOwner stops the screen with IllegalStateException before any
            // view model is resolved.
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
            }
            final androidx.lifecycle.viewmodel.CreationExtras a = Ba.a_2.a(owner, q, 8);
            final org.koin.core.scope.Scope f = Fa.a_2.f(q, 0);
            q.e(-1614864554);
            // The view model is resolved by class from the owner's ViewModelStore, using the
            // creation extras a and the Koin scope f. The two q.e calls are each closed by one of
            // the two q.P() calls that follow.
            ViewModel b = Ca.a_2.b(P_2.b(TaldaNixViewModel.class), owner.getViewModelStore(), null, a, null, f, null);
            q.P();
            q.P();
            final TaldaNixViewModel taldaNixViewModel = (TaldaNixViewModel) b;
            // b2 holds the sessions and b3 the loading flag. b4 and b5 below hold the two dialog
            // flags, and all four come from o1_2.b on the view model's getters.
            z1_2 b2 = o1_2.b(taldaNixViewModel.getSessions(), null, q, 0, 1);
            final z1_2 b3 = o1_2.b(taldaNixViewModel.getLoading(), null, q, 0, 1);
            q.T(1166385441);
            Object f2 = q.f();
            l_2.a_2 a_2Var = l_2.a;
            if (f2 == a_2Var.a()) {
                // Dp holder built once from h_2.o(100). SystemToolsKt.getHeight receives the
                // holder itself. Its current Dp value later sizes the list's top spacer and goes
                // into the empty state's modifier.
                f2 = o1_2.i(h_2.j(h_2.o(100)), null, 2, null);
                q.K(f2);
            }
            final q0_2 q0_2Var = (q0_2) f2;
            q.J();
            final z1_2 b4 = o1_2.b(taldaNixViewModel.getShowFirstDialog(), null, q, 0, 1);
            final z1_2 b5 = o1_2.b(taldaNixViewModel.getShowSecondDialog(), null, q, 0, 1);
            q.T(1166392320);
            Object f3 = q.f();
            if (f3 == a_2Var.a()) {
                // Editing flag, false at first and flipped only by the app bar action. Its value
                // is passed to SessionsList as z.
                f3 = o1_2.i(Boolean.FALSE, null, 2, null);
                q.K(f3);
            }
            final q0_2 q0_2Var2 = (q0_2) f3;
            q.J();
            androidx.compose.ui.Modifier b6 = B.c0_2.b(p_2.f(e_2.a_5, 0.0f, 1, null));
            OurTheme ourTheme = OurTheme.INSTANCE;
            androidx.compose.ui.Modifier b7 = androidx.compose.foundation.b_2.b(b6, Gradients.toBrush(ourTheme.getColors(q, 6).getBackground()), null, 0.0f, 6, null);
            g0.c_2.a_2 alignment = g0.c_2.a;
            F_2 f_2 = androidx.compose.foundation.layout.b_2.h(alignment.n(), false);
            int a2 = j_2.a(q, 0);
            T.x_2 x_ = q.G();
            androidx.compose.ui.Modifier e = androidx.compose.ui.c_2.f(q, b7);
            F0.g_2.a_2 a_2Var2 = F0.g_2.a_5;
            z8.a_2 a3 = a_2Var2.a();
            if (q.w() == null) {
                j_2.c();
            }
            q.t();
            if (q.n()) {
                q.D(a3);
            } else {
                q.I();
            }
            l_2 composer3 = E1_2.a(q);
            E1_2.b(composer3, f_2, a_2Var2.e());
            E1_2.b(composer3, x_, a_2Var2.g());
            z8.p_2 p_2Var = a_2Var2.b();
            if (composer3.n() || !A8.t_2.d(composer3.f(), a2)) {
                composer3.K(a2);
                composer3.l(a2, p_2Var);
            }
            E1_2.b(composer3, e, a_2Var2.f());
            B.c_2 c_2Var = androidx.compose.foundation.layout.d_2.a;
            AppBars appBars = ourTheme.getAppBars(q, 6);
            androidx.compose.ui.Modifier height = SystemToolsKt.getHeight(e_2.a_5, q0_2Var);
            String a4 = I0.g_2.a(2131952938, q, 6);
            long l = ourTheme.getColors(q, 6).getTopBar();
            long a5 = ourTheme.getColors(q, 6).getSurface();
            q.T(693647926);
            List<TaldaNixSession> sessionListValue = sessionListValue(b2);
            // The action is null when the sessions value is null or empty, so the edit toggle
            // appears only once there is at least one session.
            kotlin.jvm.functions.Function2 e2 = (sessionListValue == null || sessionListValue.isEmpty()) ? null : c_2.e(359130058, true, (z8.p_2) (composer2, changed) -> PastInhalationResultsScreen$lambda$4$lambda$3$lambda$2(q0_2Var2, (l_2) composer2, ((Number) changed).intValue()), q, 54);
            q.J();
            q.T(693644413);
            boolean m = q.m(taldaNixViewModel);
            Object f4 = q.f();
            if (m || f4 == a_2Var.a()) {
                // The back lambda is rebuilt when q.m(taldaNixViewModel) returns true or nothing
                // is stored yet.
                f4 = (z8.a_2) () -> PastInhalationResultsScreen$lambda$4$lambda$3$lambda$0(taldaNixViewModel);
                q.K(f4);
            }
            q.J();
            appBars.topAppBar(height, a4, l, a5, null, null, e2, (z8.a_2) f4, null, q, 100663296, 48);
            List<TaldaNixSession> sessionListValue2 = sessionListValue(b2);
            q.T(693669461);
            if (sessionListValue2 != null) {
                // There are three outcomes. Null sessions draw neither view. An empty list while
                // loading still uses SessionsList, with zero cards, next to the spinner. An empty
                // list when not loading shows NoInhalationSessions. Example: sessions [] and
                // loading true gives SessionsList.
                if (!sessionListValue2.isEmpty() || isLoadingIndicatorShown(b3)) {
                    q.T(1812574551);
                    SessionsList(((androidx.compose.ui.unit.Dp) q0_2Var.getValue()).getValue(), ((Boolean) q0_2Var2.getValue()).booleanValue(), taldaNixViewModel, q, 0);
                    q.J();
                } else {
                    q.T(1812478575);
                    NoInhalationSessions(((androidx.compose.ui.unit.Dp) q0_2Var.getValue()).getValue(), q, 0);
                    q.J();
                }
            }
            q.J();
            q.T(693681535);
            // Drawn after the list, aligned with alignment.e(), whenever loading is true, whatever
            // the sessions value.
            if (isLoadingIndicatorShown(b3)) {
                Spinners.getSpinner().content(c_2Var.a(e_2.a_5, alignment.e()), null, null, q, 3072, 6);
            }
            q.J();
            q.T(693685491);
            // Both dialogs share the title, confirm and dismiss texts and the same two actions,
            // and differ only in the message resource. If both flags are true, both dialogs are
            // drawn.
            if (isFirstDialogShown(b4)) {
                Dialogs dialogs = ourTheme.getDialogs(q, 6);
                String a6 = I0.g_2.a(2131953078, q, 6);
                String a7 = I0.g_2.a(2131953080, q, 6);
                String a8 = I0.g_2.a(2131953076, q, 6);
                String a9 = I0.g_2.a(2131951823, q, 6);
                q.T(693697036);
                boolean m2 = q.m(taldaNixViewModel);
                Object f5 = q.f();
                if (m2 || f5 == a_2Var.a()) {
                    f5 = (z8.a_2) () -> PastInhalationResultsScreen$lambda$4$lambda$3$lambda$13$lambda$12$lambda$8(taldaNixViewModel);
                    q.K(f5);
                }
                z8.a_2 function0 = (z8.a_2) f5;
                q.J();
                q.T(693699491);
                boolean m3 = q.m(taldaNixViewModel);
                Object f6 = q.f();
                if (m3 || f6 == a_2Var.a()) {
                    f6 = (z8.a_2) () -> PastInhalationResultsScreen$lambda$4$lambda$3$lambda$13$lambda$12$lambda$9(taldaNixViewModel);
                    q.K(f6);
                }
                z8.a_2 function02 = (z8.a_2) f6;
                q.J();
                // dialogLoading is read through o1_2.b only while this dialog is shown. Its
                // unboxed Boolean is passed as the last value before the composer.
                dialogs.confirmationDialog(a6, a7, a8, a9, function0, function02, ((Boolean) o1_2.b(taldaNixViewModel.getDialogLoading(), null, q, 0, 1).getValue()).booleanValue(), q, 0, 0);
            }
            q.J();
            q.T(693704972);
            if (isSecondDialogShown(b5)) {
                Dialogs dialogs2 = ourTheme.getDialogs(q, 6);
                String a10 = I0.g_2.a(2131953078, q, 6);
                String a11 = I0.g_2.a(2131953369, q, 6);
                String a12 = I0.g_2.a(2131953076, q, 6);
                String a13 = I0.g_2.a(2131951823, q, 6);
                q.T(693717292);
                boolean m4 = q.m(taldaNixViewModel);
                Object f7 = q.f();
                if (m4 || f7 == a_2Var.a()) {
                    f7 = (z8.a_2) () -> PastInhalationResultsScreen$lambda$4$lambda$3$lambda$20$lambda$19$lambda$15(taldaNixViewModel);
                    q.K(f7);
                }
                z8.a_2 function03 = (z8.a_2) f7;
                q.J();
                q.T(693719747);
                boolean m5 = q.m(taldaNixViewModel);
                Object f8 = q.f();
                if (m5 || f8 == a_2Var.a()) {
                    f8 = (z8.a_2) () -> PastInhalationResultsScreen$lambda$4$lambda$3$lambda$20$lambda$19$lambda$16(taldaNixViewModel);
                    q.K(f8);
                }
                z8.a_2 function04 = (z8.a_2) f8;
                q.J();
                dialogs2.confirmationDialog(a10, a11, a12, a13, function03, function04, ((Boolean) o1_2.b(taldaNixViewModel.getDialogLoading(), null, q, 0, 1).getValue()).booleanValue(), q, 0, 0);
            }
            q.J();
            q.Q();
            if (T.o_2.H()) {
                T.o_2.P();
            }
        }
        X0_2 z = q.z();
        if (z != null) {
            z.a((composer2, changed) -> PastInhalationResultsScreenRecomposed$lambda$32(i, (l_2) composer2, (Integer) changed));
        }
    }

    private static final List<TaldaNixSession> sessionListValue(z1_2<? extends List<TaldaNixSession>> z1_2Var) {
        return (List) z1_2Var.getValue();
    }

    private static final boolean isLoadingIndicatorShown(z1_2<Boolean> z1_2Var) {
        return ((Boolean) z1_2Var.getValue()).booleanValue();
    }

    private static final J_2 PastInhalationResultsScreen$lambda$4$lambda$3$lambda$13$lambda$12$lambda$8(TaldaNixViewModel taldaNixViewModel) {
        // The same action serves both dialogs, and which dialog was shown is not passed to
        // confirmDialog.
        taldaNixViewModel.confirmDialog();
        return J_2.a;
    }

    private static final J_2 PastInhalationResultsScreen$lambda$4$lambda$3$lambda$13$lambda$12$lambda$9(TaldaNixViewModel taldaNixViewModel) {
        taldaNixViewModel.dismissDialog();
        return J_2.a;
    }

    private static final J_2 PastInhalationResultsScreen$lambda$4$lambda$3$lambda$20$lambda$19$lambda$15(TaldaNixViewModel taldaNixViewModel) {
        taldaNixViewModel.confirmDialog();
        return J_2.a;
    }

    private static final J_2 PastInhalationResultsScreen$lambda$4$lambda$3$lambda$20$lambda$19$lambda$16(TaldaNixViewModel taldaNixViewModel) {
        taldaNixViewModel.dismissDialog();
        return J_2.a;
    }

    private static final J_2 PastInhalationResultsScreen$lambda$4$lambda$3$lambda$0(TaldaNixViewModel taldaNixViewModel) {
        // Back navigation goes through the view model's navigator, with null as the second
        // argument.
        NavigatorKt.navigateBack(taldaNixViewModel.getNavigator(), null);
        return J_2.a;
    }

    // App bar action that toggles the editing mode of the sessions list.
    private static J_2 PastInhalationResultsScreen$lambda$4$lambda$3$lambda$2(final q0_2 q0_2Var, l_2 composer, int i) {
        // The action is passed over only when i & 3 equals 2 and composer.u() returns true.
        if ((i & 3) == 2 && composer.u()) {
            composer.C();
        } else {
            if (T.o_2.H()) {
                T.o_2.Q(359130058, i, -1, "se.selnedor.asthmatuner.view.pelrovio.pastinhalationresults.PastInhalationResultsScreen.<anonymous>.<anonymous> (PastInhalationResultsScreen.kt:94)");
            }
            OurTheme ourTheme = OurTheme.INSTANCE;
            AppBars appBars = ourTheme.getAppBars(composer, 6);
            String a;
            // The label is taken from one string resource while editing and from another
            // otherwise, so it updates whenever the toggle flips the flag.
            if (((Boolean) q0_2Var.getValue()).booleanValue()) {
                composer.T(1811904145);
                a = I0.g_2.a(2131952109, composer, 6);
                composer.J();
            } else {
                composer.T(1811996339);
                a = I0.g_2.a(2131952132, composer, 6);
                composer.J();
            }
            long I = ourTheme.getColors(composer, 6).getTextPrimary();
            composer.T(335553132);
            Object f = composer.f();
            if (f == l_2.a.a()) {
                // The toggle is built once and stored. It flips q0_2Var's Boolean, which changes
                // the label above and the z given to every card.
                f = (z8.a_2) () -> PastInhalationResultsScreen$lambda$4$lambda$3$lambda$2$lambda$1(q0_2Var);
                composer.K(f);
            }
            z8.a_2 function0 = (z8.a_2) f;
            composer.J();
            appBars.actionButton(a, I, function0, composer, 384);
            if (T.o_2.H()) {
                T.o_2.P();
            }
        }
        return J_2.a;
    }

    private static J_2 PastInhalationResultsScreen$lambda$4$lambda$3$lambda$2$lambda$1(q0_2 q0_2Var) {
        q0_2Var.setValue(Boolean.valueOf(!((Boolean) q0_2Var.getValue()).booleanValue()));
        return J_2.a;
    }

    private static final J_2 PastInhalationResultsScreenRecomposed$lambda$32(int i, l_2 composer, int i2) {
        // Re-entry lambda that calls PastInhalationResultsScreen with i | 1 via L0_2.a and ignores
        // i2.
        PastInhalationResultsScreen(composer, L0_2.a(i | 1));
        return J_2.a;
    }
}
