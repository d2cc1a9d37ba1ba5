/*
 * Renders a bottom sheet for a CopdTreatmentViewModel holding an optional video card,
 * InstructionSteps, and T_2.a calls spaced by the theme padding. InstructionsBottomSheet reads
 * viewModel.getInstructionVideo() through o1_2.b. The content lambda passed to Sheet reads that
 * z1_2 through getVideo and unwrapVideo, so the card appears only while the held Video is
 * non-null. Clicking the card calls viewModel.onInstructionVideoClick, and onClose is handed to
 * Sheet unchanged. After each pass, a restart lambda re-enters InstructionsBottomSheet with the
 * same arguments via recomposeInstructionsBottomSheet.
 */
package obtarix;

import B.I_2;
import B.T_2;

import D0.F_2;

import T.Composer;
import T.E1_2;
import T.L0_2;
import T.X0_2;
import T.j_2;
import T.o1_2;
import T.x_2;
import T.z1_2;

import androidx.compose.foundation.b_2;
import androidx.compose.foundation.layout.p_2;
import androidx.compose.foundation.m_2;
import androidx.compose.ui.e_2;

import app.compose.components.BottomSheet;
import app.compose.components.CardComponents;
import app.compose.components.OurTheme;

import app.copd.CopdTreatmentViewModel;
import copd.InstructionStepsKt;

import g0.c_2;

import l8.J_2;

import se.selnedor.asthmatuner.model.models.Video;
import se.selnedor.asthmatuner.utils.UIUtils;

import z8.a_2;

public abstract class InstructionsBottomSheetKt {
    public static final void InstructionsBottomSheet(final CopdTreatmentViewModel viewModel, final a_2 onClose, Composer composer, final int $changed) {
        int $dirty;
        A8.t_2.i(viewModel, "viewModel");
        A8.t_2.i(onClose, "onClose");
        Composer restartGroup = composer.q(2062716606);

        // $dirty records viewModel in its low bits: when bits 6 of $changed are clear, it gets 4
        // or 2 from restartGroup.m(viewModel); otherwise $changed is kept as given.
        if ((6 & $changed) == 0) {
            $dirty = $changed | ((restartGroup.m(viewModel) ? 4 : 2));
        } else {
            $dirty = $changed;
        }
        // onClose uses the next slot: it gets 32 or 16 from restartGroup.m(onClose), unless
        // $changed already has bits in 48.
        if ((($changed & 48) == 0)) {
            $dirty |= ((restartGroup.m(onClose)) ? 32 : 16);
        }
        // The body runs unless $dirty & 19 equals 18 and u() is true. For example, viewModel 2 and
        // onClose 16 give 18, and then C() replaces the whole body; a 4 or 32 in either slot
        // breaks that pattern and forces the body.
        if ((($dirty & 19) != 18) || !restartGroup.u()) {
            if (T.o_2.H()) {
                T.o_2.Q(2062716606, $dirty, -1, "se.selnedor.asthmatuner.view.copd.treatmentcheck.obtarix.InstructionsBottomSheet (InstructionsBottomSheet.kt:27)");
            }
            // videoState is created here, outside the content lambda, so the lambda captures it as
            // a final local and reads it on each of its own runs.
            final z1_2 videoState = o1_2.b(viewModel.getInstructionVideo(), null, restartGroup, 0, 1);
            OurTheme ourTheme = OurTheme.INSTANCE;
            // In the flags after the content lambda, shifting $dirty by 12 and masking with 458752
            // keeps only onClose's bits, so 16 or 32 become 65536 or 131072. viewModel's 2 or 4
            // become 8192 or 16384 and are masked off, and 12582912 is ORed in as a constant.
            ourTheme.getBottomSheet(restartGroup, 6).Sheet(ourTheme.getColors(restartGroup, 6).getBackground(), I0.g_2.a(2131952499, restartGroup, 6), new BottomSheet.TopBarSettings(true, false, null, 6, null), null, false, onClose, false, b0.c_2.e(345295165, true, new z8.q_2() {

                private static final J_2 onVideoClick(CopdTreatmentViewModel $viewModel) {
                    $viewModel.onInstructionVideoClick();
                    return J_2.a;
                }

                @Override
                public Object invoke(Object p1, Object p2, Object p3) {
                    content((I_2) p1, (Composer) p2, ((Number) p3).intValue());
                    return J_2.a;
                }

                // innerPadding comes from the sheet and is applied last in columnModifier; $dirty
                // here uses the same 19/18 test as the outer function, with S(innerPadding) giving
                // 4 or 2.
                public final void content(I_2 innerPadding, Composer $composer, int $changed) {
                    int $dirty;
                    A8.t_2.i(innerPadding, "padding");
                    if ((6 & $changed) == 0) {
                        $dirty = $changed | (($composer.S(innerPadding) ? 4 : 2));
                    } else {
                        $dirty = $changed;
                    }
                    if ((($dirty & 19) != 18) || !$composer.u()) {
                        if (T.o_2.H()) {
                            T.o_2.Q(345295165, $dirty, -1, "se.selnedor.asthmatuner.view.copd.treatmentcheck.obtarix.InstructionsBottomSheet.<anonymous> (InstructionsBottomSheet.kt:36)");
                        }
                        androidx.compose.ui.Modifier.Companion modifier = e_2.a_5;
                        OurTheme theme = OurTheme.INSTANCE;
                        // From the inside out, columnModifier applies the background colour, m_2.d
                        // with the m_2.a(0) holder, p_2.h, the theme padding through layout.m_2.k,
                        // and finally innerPadding through layout.m_2.h.
                        androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.m_2.h(androidx.compose.foundation.layout.m_2.k(p_2.h(m_2.d(b_2.d(modifier, theme.getColors($composer, 6).getBackground(), null, 2, null), m_2.a(0, $composer, 0, 1), false, null, false, 14, null), 0.0f, 1, null), theme.getDimensions($composer, 6).getPadding(), 0.0f, 2, null), innerPadding);
                        c_2.b_2 horizontalAlignment = c_2.a.j();
                        z1_2 videoState2 = videoState;
                        CopdTreatmentViewModel viewModel2 = viewModel;
                        // measurePolicy combines B.b_2.a.g() with horizontalAlignment; it,
                        // localMap, materialized and compositeKeyHash are written into the node
                        // below through E1_2.b and the nodeCompanion setters.
                        F_2 measurePolicy = B.g_2.a(B.b_2.a.g(), horizontalAlignment, $composer, 48);
                        int compositeKeyHash = j_2.a($composer, 0);
                        x_2 localMap = $composer.G();
                        androidx.compose.ui.Modifier materialized = androidx.compose.ui.c_2.f($composer, columnModifier);
                        F0.g_2.a_2 nodeCompanion = F0.g_2.a_5;
                        a_2 constructor = nodeCompanion.a();
                        // A null w() leads to j_2.c() before t(); after t(), n() decides between
                        // D(constructor) and I().
                        if ($composer.w() == null) {
                            j_2.c();
                        }
                        $composer.t();
                        if ($composer.n()) {
                            $composer.D(constructor);
                        } else {
                            $composer.I();
                        }
                        Composer updater = E1_2.a($composer);
                        E1_2.b(updater, measurePolicy, nodeCompanion.e());
                        E1_2.b(updater, localMap, nodeCompanion.g());
                        z8.p_2 setCompositeKeyHash = nodeCompanion.b();
                        // The key hash is written only when n() is true or f() differs from
                        // compositeKeyHash, so a matching stored value skips the K and l calls.
                        if (updater.n() || !A8.t_2.d(updater.f(), compositeKeyHash)) {
                            updater.K(compositeKeyHash);
                            updater.l(compositeKeyHash, setCompositeKeyHash);
                        }
                        E1_2.b(updater, materialized, nodeCompanion.f());
                        B.j_2 columnScope = B.j_2.a;
                        T_2.a(p_2.i(modifier, theme.getDimensions($composer, 6).getPadding()), $composer, 0);
                        // Reading videoState here ties the card's presence to the current Video; a
                        // null Video skips the card but still leaves the T(1348983234)…J() pair
                        // balanced.
                        Video instructionVideo2 = InstructionsBottomSheetKt.getVideo(videoState2);
                        $composer.T(1348983234);
                        if (instructionVideo2 != null) {
                            CardComponents cardComponents = theme.getCards($composer, 6);
                            String title = instructionVideo2.getTitle();
                            // The duration text comes from getDuration passed through
                            // secondsIntToMinutesAndSeconds, together with two string resources.
                            String duration = UIUtils.INSTANCE.secondsIntToMinutesAndSeconds(instructionVideo2.getDuration(), I0.g_2.a(2131953117, $composer, 6), I0.g_2.a(2131952689, $composer, 6));
                            String placeholderUrl = instructionVideo2.getPlaceholderUrl();
                            $composer.T(1809133903);
                            boolean changed = $composer.m(viewModel2);
                            Object remembered = $composer.f();
                            // Recreate the click handler only when the view model instance changes.
                            if (changed || remembered == Composer.a.a()) {
                                remembered = (a_2) () -> onVideoClick(viewModel2);
                                $composer.K(remembered);
                            }
                            $composer.J();
                            // The card receives title, the formatted duration and placeholderUrl,
                            // true in the sixth position, and the remembered handler that calls
                            // onVideoClick.
                            cardComponents.VideoCard(null, title, null, duration, placeholderUrl, true, (a_2) remembered, $composer, 196992, 1);
                        }
                        $composer.J();
                        // T_2.a with the theme padding is repeated between the card and
                        // InstructionSteps and again after them, matching the call before the
                        // card.
                        T_2.a(p_2.i(modifier, theme.getDimensions($composer, 6).getPadding()), $composer, 0);
                        InstructionStepsKt.InstructionSteps($composer, 0);
                        T_2.a(p_2.i(modifier, theme.getDimensions($composer, 6).getPadding()), $composer, 0);
                        // Q() closes the node begun with t(), so it must come after every child
                        // call, including InstructionSteps.
                        $composer.Q();
                        if (T.o_2.H()) {
                            T.o_2.P();
                        }
                    } else {
                        $composer.C();
                    }
                }
            }, restartGroup, 54), restartGroup, (($dirty << 12) & 458752) | 12582912, 88);
            if (T.o_2.H()) {
                T.o_2.P();
            }
        } else {
            restartGroup.C();
        }
        // When z() returns a non-null X0_2, it is given a lambda that calls
        // recomposeInstructionsBottomSheet with the original viewModel, onClose and $changed.
        X0_2 endRestartGroup = restartGroup.z();
        if (endRestartGroup != null) {
            endRestartGroup.a((p_composer, p2) -> recomposeInstructionsBottomSheet(viewModel, onClose, $changed, (Composer) p_composer, (Integer) p2));
        }
    }

    /**
     * Casts getValue() to Video; a null result is what the content lambda treats as no video.
     */
    private static final Video unwrapVideo(z1_2 videoState$delegate) {
        return (Video) videoState$delegate.getValue();
    }

    private static final J_2 recomposeInstructionsBottomSheet(CopdTreatmentViewModel viewModel, a_2 onClose, int $changed, Composer composer, int changed) {
        // $changed | 1 sets bit 0 before L0_2.a, so a restarted call differs from the first one in
        // that bit; the incoming changed value is not used.
        InstructionsBottomSheet(viewModel, onClose, composer, L0_2.a($changed | 1));
        return J_2.a;
    }

    /**
     * Public wrapper over unwrapVideo, called from the content lambda of InstructionsBottomSheet.
     */
    public static final Video getVideo(z1_2 videoState$delegate) {
        return unwrapVideo(videoState$delegate);
    }
}
