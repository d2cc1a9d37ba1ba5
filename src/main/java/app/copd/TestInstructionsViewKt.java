/*
 * Composes an instructions screen: a scrolling column with heading, body text, an optional video
 * card and a chip, followed by a bottom bar with back and next buttons and, on demand, a bottom
 * sheet. Two remembered states connect the parts. The first holds the bar's height, which the
 * column's last spacer reads. The second is a flag that the chip sets to true and the sheet's
 * dismiss callback sets to false, and the sheet is composed only while it is true. Video, back and
 * next taps are forwarded to CopdTreatmentCheckViewModel, and the sheet's content comes from
 * TestInstructionsViewSingletons. Each composable here registers itself for restart with its
 * original arguments.
 */
package app.copd;

import A8.t_2;

import B.O_2;
import B.S_2;

import D0.F_2;

import androidx.compose.ui.text.TextStyle;

import T.E1_2;
import T.L0_2;
import T.X0_2;
import T.j_2;
import T.l_2;
import T.o1_2;
import T.o_2;
import T.q0_2;
import T.x_2;

import X0.i_2;

import foundation.BackgroundKt;
import w.ScrollKt;
import androidx.compose.foundation.layout.BoxKt;
import B.BoxScopeInstance;
import B.PaddingKt;
import B.SizeKt;
import g0.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.ui.composables.ButtonsKt;

import app.compose.components.BadgeSize;
import app.compose.components.Buttons;
import app.compose.components.CardComponents;
import app.compose.components.Chip;
import app.compose.components.Icons;
import app.compose.components.OurTheme;
import app.compose.components.BottomSheet;

import l8.J_2;

import se.selnedor.asthmatuner.model.models.Video;
import se.selnedor.asthmatuner.utils.UIUtils;

import z8.a_2;
import z8.p_2;

public abstract class TestInstructionsViewKt {
    public static final void TestInstructionsView(final Modifier modifier, final CopdTreatmentCheckViewModel viewModel, l_2 composer, final int i) {
        int i2;
        t_2.i(modifier, "modifier");
        t_2.i(viewModel, "viewModel");
        l_2 startRestartGroup = composer.q(-1566390807);
        // The flags are filled in the same way as in ContactWithHealthcareView: 4 or 2 from S for
        // modifier, 32 or 16 from m for viewModel, and only where the caller left them unset.
        if ((i & 6) == 0) {
            i2 = i | (startRestartGroup.S(modifier) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= startRestartGroup.m(viewModel) ? 32 : 16;
        }
        // This is the inverse form of the skip test. The body runs when i2 & 19 differs from 18 or
        // u() is false; otherwise only C() is called in the else branch.
        if ((i2 & 19) != 18 || !startRestartGroup.u()) {
            if (o_2.H()) {
                o_2.Q(-1566390807, i2, -1, "com.example.inhalerapp.view.copd.treatmentcheck.TestInstructionsView (TestInstructionsView.kt:43)");
            }
            // Height of the bottom button box, reported back so the scroll content can leave room for it
            startRestartGroup.T(-732792357);
            // Each state is remembered once in its own group. The Boolean starts as false, so the
            // sheet is absent on the first pass and later keeps whatever value the chip or the
            // sheet last set.
            Object rememberedValue = startRestartGroup.f();
            l_2.a_2 companion = l_2.a;
            if (rememberedValue == companion.a()) {
                rememberedValue = o1_2.i(Y0.h_2.j(Y0.h_2.o(0)), null, 2, null);
                startRestartGroup.K(rememberedValue);
            }
            final q0_2 mutableState2 = (q0_2) rememberedValue;
            startRestartGroup.J();
            startRestartGroup.T(-732790436);
            Object rememberedValue2 = startRestartGroup.f();
            if (rememberedValue2 == companion.a()) {
                rememberedValue2 = o1_2.i(Boolean.FALSE, null, 2, null);
                startRestartGroup.K(rememberedValue2);
            }
            final q0_2 mutableState3 = (q0_2) rememberedValue2;
            startRestartGroup.J();
            Modifier.Companion companion2 = Modifier.Companion;
            Modifier t2 = SizeKt.f(companion2, 0.0f, 1, null);
            OurTheme ourTheme = OurTheme.INSTANCE;
            // The outer container takes the theme background colour but not the caller's modifier.
            // That modifier is appended to the scroll column below instead.
            Modifier background$default = BackgroundKt.d(t2, ourTheme.getColors(startRestartGroup, 6).getBackground(), null, 2, null);
            g0.c_2.a_2 companion3 = g0.c_2.a;
            F_2 h2 = androidx.compose.foundation.layout.b_2.h(companion3.n(), false);
            int currentCompositeKeyHash = j_2.a(startRestartGroup, 0);
            x_2 currentCompositionLocalMap = startRestartGroup.G();
            Modifier materializeModifier = ComposedModifierKt.f(startRestartGroup, background$default);
            F0.g_2.a_2 companion4 = F0.g_2.a_5;
            a_2 constructor = companion4.a();
            if (startRestartGroup.w() == null) {
                j_2.c();
            }
            startRestartGroup.t();
            if (startRestartGroup.n()) {
                startRestartGroup.D(constructor);
            } else {
                startRestartGroup.I();
            }
            l_2 constructor2 = E1_2.a(startRestartGroup);
            E1_2.b(constructor2, h2, companion4.e());
            E1_2.b(constructor2, currentCompositionLocalMap, companion4.g());
            p_2 setCompositeKeyHash = companion4.b();
            if (constructor2.n() || !t_2.d(constructor2.f(), currentCompositeKeyHash)) {
                constructor2.K(currentCompositeKeyHash);
                constructor2.l(currentCompositeKeyHash, setCompositeKeyHash);
            }
            E1_2.b(constructor2, materializeModifier, companion4.f());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // The column gets medium horizontal padding and then scrolling, starting at position
            // 0. The caller's modifier comes last, chained with then.
            Modifier b2 = ScrollKt.d(SizeKt.h(PaddingKt.k(companion2, ourTheme.getSpacing(startRestartGroup, 6).getMedium(), 0.0f, 2, null), 0.0f, 1, null), ScrollKt.rememberScrollState(0, startRestartGroup, 0, 1), false, null, false, 14, null).then(modifier);
            g0.c_2.b_2 start = companion3.g();
            F_2 a2 = B.g_2.a(B.b_2.a.g(), start, startRestartGroup, 48);
            int currentCompositeKeyHash2 = j_2.a(startRestartGroup, 0);
            x_2 currentCompositionLocalMap2 = startRestartGroup.G();
            Modifier materializeModifier2 = ComposedModifierKt.f(startRestartGroup, b2);
            a_2 constructor3 = companion4.a();
            if (startRestartGroup.w() == null) {
                j_2.c();
            }
            startRestartGroup.t();
            if (startRestartGroup.n()) {
                startRestartGroup.D(constructor3);
            } else {
                startRestartGroup.I();
            }
            l_2 constructor4 = E1_2.a(startRestartGroup);
            E1_2.b(constructor4, a2, companion4.e());
            E1_2.b(constructor4, currentCompositionLocalMap2, companion4.g());
            p_2 setCompositeKeyHash2 = companion4.b();
            if (constructor4.n() || !t_2.d(constructor4.f(), currentCompositeKeyHash2)) {
                constructor4.K(currentCompositeKeyHash2);
                constructor4.l(currentCompositeKeyHash2, setCompositeKeyHash2);
            }
            E1_2.b(constructor4, materializeModifier2, companion4.f());
            B.j_2 columnScopeInstance = B.j_2.a;
            // Spacing comes from the theme: large at the top, small between heading and body, and
            // medium before and after the video card position.
            B.T_2.a(SizeKt.i(companion2, ourTheme.getSpacing(startRestartGroup, 6).getLarge()), startRestartGroup, 0);
            String stringResource = I0.g_2.a(2131953378, startRestartGroup, 6);
            TextStyle n2 = ourTheme.getTypography(startRestartGroup, 6).getHeadline();
            long I2 = ourTheme.getColors(startRestartGroup, 6).getTextPrimary();
            i_2.a_2 companion5 = i_2.b;
            Q.D_2.b(stringResource, null, I2, 0L, null, null, null, 0L, null, i_2.h(companion5.a()), 0L, 0, false, 0, 0, null, n2, startRestartGroup, 0, 0, 65018);
            B.T_2.a(SizeKt.i(companion2, ourTheme.getSpacing(startRestartGroup, 6).getSmall()), startRestartGroup, 0);
            String stringResource1 = I0.g_2.a(2131952478, startRestartGroup, 6);
            TextStyle bodyStyle = ourTheme.getTypography(startRestartGroup, 6).getBody();
            Q.D_2.b(stringResource1, null, ourTheme.getColors(startRestartGroup, 6).getTextSecondary(), 0L, null, null, null, 0L, null, i_2.h(companion5.a()), 0L, 0, false, 0, 0, null, bodyStyle, startRestartGroup, 0, 0, 65018);
            B.T_2.a(SizeKt.i(companion2, ourTheme.getSpacing(startRestartGroup, 6).getMedium()), startRestartGroup, 0);
            // The video is read on each pass from the state o1_2.b returns for getVideoFlow().
            // While it is null the card is left out, and the two medium spacers end up next to
            // each other before the chip.
            Video video = (Video) o1_2.b(viewModel.getVideoFlow(), null, startRestartGroup, 0, 1).getValue();
            // T and J wrap the whole if block, so this group is opened and closed whether or not a
            // video is present.
            startRestartGroup.T(-835615572);
            if (video != null) {
                CardComponents cardComponents = ourTheme.getCards(startRestartGroup, 6);
                String title = video.getTitle();
                // The subtitle is a label, a middle dot and the duration text from
                // UIUtils.secondsIntToMinutesAndSeconds, which also receives two string resources.
                // For example, label L and duration text D give "L · D".
                String str = I0.g_2.a(2131953520, startRestartGroup, 6) + " · " + UIUtils.INSTANCE.secondsIntToMinutesAndSeconds(video.getDuration(), I0.g_2.a(2131953117, startRestartGroup, 6), I0.g_2.a(2131952689, startRestartGroup, 6));
                String placeholderUrl = video.getPlaceholderUrl();
                startRestartGroup.T(1040283568);
                // The open-video handler is rebuilt when m(viewModel) reports true or its slot is
                // empty. A tap on the card calls onVideoClicked.
                boolean changed = startRestartGroup.m(viewModel);
                Object rememberedValue3 = startRestartGroup.f();
                if (changed || rememberedValue3 == companion.a()) {
                    rememberedValue3 = (a_2) () -> openVideo(viewModel);
                    startRestartGroup.K(rememberedValue3);
                }
                a_2 function0 = (a_2) rememberedValue3;
                startRestartGroup.J();
                cardComponents.MediaCard(null, title, null, str, placeholderUrl, true, function0, startRestartGroup, 196992, 1);
                J_2 unit = J_2.a;
            }
            startRestartGroup.J();
            B.T_2.a(SizeKt.i(companion2, ourTheme.getSpacing(startRestartGroup, 6).getMedium()), startRestartGroup, 0);
            Chip chips = ourTheme.getChips(startRestartGroup, 6);
            String stringResource2 = I0.g_2.a(2131953043, startRestartGroup, 6);
            Chip.ChipSize chipSize = Chip.ChipSize.MEDIUM;
            Chip.ChipColor chipColor = Chip.ChipColor.NEUTRAL;
            startRestartGroup.T(-835588008);
            // The show handler has no key because it captures only mutableState3, which is itself
            // remembered. Building it once is enough.
            Object rememberedValue4 = startRestartGroup.f();
            if (rememberedValue4 == companion.a()) {
                rememberedValue4 = (a_2) () -> showHowToDo$lambda$6(mutableState3);
                startRestartGroup.K(rememberedValue4);
            }
            a_2 showHowToDo = (a_2) rememberedValue4;
            startRestartGroup.J();
            chips.ChipContent(null, stringResource2, chipSize, chipColor, false, null, showHowToDo, startRestartGroup, 1576320, 49);
            // Leaves room below the content for the bottom button box
            B.T_2.a(SizeKt.i(companion2, Y0.h_2.o(Y0.Dp.u(mutableState2.getValue()) + ourTheme.getSpacing(startRestartGroup, 6).getSmall())), startRestartGroup, 0);
            startRestartGroup.Q();
            // BottomButtonBox receives mutableState2, the state the spacer above reads. For
            // example, a stored height of 72 plus small spacing of 8 gives an 80 spacer, so the
            // chip can scroll clear of the bar.
            ButtonsKt.BottomButtonBox(null, ourTheme.getColors(startRestartGroup, 6).getBackground(), null, mutableState2, companion3.b(), b0.c_2.e(497861677, true, new p_2() {
                // These helpers are called by the remembered back and next lambdas. Each forwards
                // one click to the view model and returns J_2.a.
                private static J_2 backClicked(CopdTreatmentCheckViewModel copdTreatmentCheckViewModel) {
                    copdTreatmentCheckViewModel.onBackClicked();
                    return J_2.a;
                }

                private static J_2 nextClicked(CopdTreatmentCheckViewModel copdTreatmentCheckViewModel) {
                    copdTreatmentCheckViewModel.onNextClicked();
                    return J_2.a;
                }

                public final void invoke(l_2 composer, int i) {
                    // The row content runs unless (i & 3) equals 2 and composer.u() holds.
                    if ((i & 3) != 2 || !composer.u()) {
                        if (o_2.H()) {
                            o_2.Q(497861677, i, -1, "com.example.inhalerapp.view.copd.treatmentcheck.TestInstructionsView.<anonymous>.<anonymous> (TestInstructionsView.kt:112)");
                        }
                        Modifier.Companion companion = Modifier.Companion;
                        // The bar's row gets medium horizontal padding. Between the back and next
                        // buttons sits a spacer whose modifier comes from B.Q_2.c with the factor
                        // 1.0f.
                        Modifier t2 = SizeKt.h(companion, 0.0f, 1, null);
                        OurTheme ourTheme = OurTheme.INSTANCE;
                        Modifier modifier = PaddingKt.k(t2, ourTheme.getSpacing(composer, 6).getMedium(), 0.0f, 2, null);
                        // This is a final local copy of viewModel so that the handler lambdas
                        // below can capture it.
                        final CopdTreatmentCheckViewModel copdTreatmentCheckViewModel = viewModel;
                        F_2 b2 = O_2.b(B.b_2.a.f(), g0.c_2.a.k(), composer, 0);
                        int currentCompositeKeyHash = j_2.a(composer, 0);
                        x_2 currentCompositionLocalMap = composer.G();
                        Modifier materializeModifier = ComposedModifierKt.f(composer, modifier);
                        F0.g_2.a_2 companion4 = F0.g_2.a_5;
                        a_2 constructor = companion4.a();
                        if (composer.w() == null) {
                            j_2.c();
                        }
                        composer.t();
                        if (composer.n()) {
                            composer.D(constructor);
                        } else {
                            composer.I();
                        }
                        l_2 constructor2 = E1_2.a(composer);
                        E1_2.b(constructor2, b2, companion4.e());
                        E1_2.b(constructor2, currentCompositionLocalMap, companion4.g());
                        p_2 setCompositeKeyHash = companion4.b();
                        if (constructor2.n() || !t_2.d(constructor2.f(), currentCompositeKeyHash)) {
                            constructor2.K(currentCompositeKeyHash);
                            constructor2.l(currentCompositeKeyHash, setCompositeKeyHash);
                        }
                        E1_2.b(constructor2, materializeModifier, companion4.f());
                        S_2 rowScopeInstance = S_2.a;
                        Buttons buttons = ourTheme.getButtons(composer, 6);
                        String stringResource = I0.g_2.a(2131953164, composer, 6);
                        composer.T(1040313423);
                        // The back and next handlers are each keyed on the view model through m,
                        // like the video handler. Both buttons use BadgeSize.LARGE.
                        boolean changed = composer.m(copdTreatmentCheckViewModel);
                        Object rememberedValue = composer.f();
                        if (changed || rememberedValue == l_2.a.a()) {
                            rememberedValue = (a_2) () -> backClicked(copdTreatmentCheckViewModel);
                            composer.K(rememberedValue);
                        }
                        a_2 onBack = (a_2) rememberedValue;
                        composer.J();
                        BadgeSize badgeSize = BadgeSize.LARGE;
                        buttons.textButton(stringResource, onBack, null, badgeSize, false, false, false, null, null, composer, 3072, 500);
                        B.T_2.a(B.Q_2.c(rowScopeInstance, companion, 1.0f, false, 2, null), composer, 0);
                        Buttons buttons2 = ourTheme.getButtons(composer, 6);
                        Icons.IconType iconType = Icons.IconType.ARROW_RIGHT;
                        composer.T(1040321848);
                        boolean changed2 = composer.m(copdTreatmentCheckViewModel);
                        Object rememberedValue2 = composer.f();
                        if (changed2 || rememberedValue2 == l_2.a.a()) {
                            rememberedValue2 = (a_2) () -> nextClicked(copdTreatmentCheckViewModel);
                            composer.K(rememberedValue2);
                        }
                        a_2 onNext = (a_2) rememberedValue2;
                        composer.J();
                        // Next is a round icon button showing ARROW_RIGHT with no text label,
                        // unlike back, which is a text button.
                        buttons2.primaryIconRoundButton(iconType, onNext, null, badgeSize, false, false, composer, 3078, 52);
                        composer.Q();
                        if (o_2.H()) {
                            o_2.P();
                        }
                    } else {
                        composer.C();
                    }
                }

                // This bridge unboxes the Integer flags, runs the typed invoke and returns J_2.a.
                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((l_2) obj, ((Number) obj2).intValue());
                    return J_2.a;
                }
            }, startRestartGroup, 54), startRestartGroup, 224256, 5);
            // The sheet is composed only while mutableState3 holds true. T and J around the if
            // keep this group in place while the sheet is absent.
            startRestartGroup.T(-321586343);
            if ((Boolean) mutableState3.getValue()) {
                startRestartGroup.T(-321583750);
                // Like the show handler, the hide handler is remembered without a key. It sets
                // mutableState3 to false, so the sheet is no longer composed on the next pass.
                Object rememberedValue5 = startRestartGroup.f();
                if (rememberedValue5 == companion.a()) {
                    rememberedValue5 = (a_2) () -> hideHowToDo$lambda$7(mutableState3);
                    startRestartGroup.K(rememberedValue5);
                }
                a_2 hideBottomSheet = (a_2) rememberedValue5;
                startRestartGroup.J();
                showHowToDoBottomSheet(hideBottomSheet, startRestartGroup, 6);
            }
            startRestartGroup.J();
            startRestartGroup.Q();
            if (o_2.H()) {
                o_2.P();
            }
        } else {
            startRestartGroup.C();
        }
        // If z() returns a non-null scope, it gets a lambda that reruns TestInstructionsView with
        // the same modifier and view model, and with i plus bit value 1 passed through L0_2.a.
        X0_2 endRestartGroup = startRestartGroup.z();
        if (endRestartGroup != null) {
            endRestartGroup.a((obj, obj2) -> restartTestInstructionsView(modifier, viewModel, i, (l_2) obj, (Integer) obj2));
        }
    }

    /**
     * Forwards a tap on the video card to onVideoClicked.
     */
    private static final J_2 openVideo(CopdTreatmentCheckViewModel copdTreatmentCheckViewModel) {
        copdTreatmentCheckViewModel.onVideoClicked();
        return J_2.a;
    }

    /**
     * This runs on a chip tap. It sets the flag to true, so the sheet is composed on the next
     * pass.
     */
    private static final J_2 showHowToDo$lambda$6(q0_2 mutableState) {
        mutableState.setValue(Boolean.TRUE);
        return J_2.a;
    }

    /**
     * This is the dismiss callback passed to the sheet. It sets the flag back to false.
     */
    private static final J_2 hideHowToDo$lambda$7(q0_2 mutableState) {
        mutableState.setValue(Boolean.FALSE);
        return J_2.a;
    }

    private static final J_2 restartTestInstructionsView(Modifier modifier, CopdTreatmentCheckViewModel copdTreatmentCheckViewModel, int i, l_2 composer, int i2) {
        TestInstructionsView(modifier, copdTreatmentCheckViewModel, composer, L0_2.a(i | 1));
        return J_2.a;
    }

    /**
     * function0 is the only argument. Its flags use the 6 bits, set to 4 or 2 from m(function0),
     * and the skip test compares i2 & 3 with 2.
     */
    private static final void showHowToDoBottomSheet(final a_2 function0, l_2 composer, final int i) {
        int i2;
        l_2 startRestartGroup = composer.q(867859352);
        if ((i & 6) == 0) {
            i2 = i | (startRestartGroup.m(function0) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i2 & 3) != 2 || !startRestartGroup.u()) {
            if (o_2.H()) {
                o_2.Q(867859352, i2, -1, "com.example.inhalerapp.view.copd.treatmentcheck.HowToDoTreatmentCheckBottomSheet (TestInstructionsView.kt:140)");
            }
            OurTheme ourTheme = OurTheme.INSTANCE;
            // The sheet gets the sheet background colour, top bar settings built with true and
            // false, function0 as its sixth argument and the shared lambda from
            // TestInstructionsViewSingletons as content. The expression (i2 << 15) & 458752 moves
            // function0's flag field up by 15 bits. This follows the three-bits-per-argument
            // layout used by the (i & 6) and (i & 48) checks. For example, i2 = 4 becomes 131072,
            // which falls inside the 458752 mask.
            ourTheme.getSheets(startRestartGroup, 6).BottomSheet(ourTheme.getColors(startRestartGroup, 6).getSheetBackground(), null, new BottomSheet.TopBarSettings(true, false, null, 6, null), null, false, function0, false, TestInstructionsViewSingletons.INSTANCE.getLambda1(), startRestartGroup, (i2 << 15) & 458752 | 12582912, 90);
            if (o_2.H()) {
                o_2.P();
            }
        } else {
            startRestartGroup.C();
        }
        // If z() returns a non-null scope, it gets a lambda that reruns this sheet with the same
        // function0 and with i plus bit value 1 passed through L0_2.a.
        X0_2 endRestartGroup = startRestartGroup.z();
        if (endRestartGroup != null) {
            endRestartGroup.a((obj, obj2) -> restartHowToDoBottomSheet(function0, i, (l_2) obj, (Integer) obj2));
        }
    }

    private static final J_2 restartHowToDoBottomSheet(a_2 function0, int i, l_2 composer, int i2) {
        showHowToDoBottomSheet(function0, composer, L0_2.a(i | 1));
        return J_2.a;
    }

    /** The steps of the lung function test, as the how-to sheet lists them. */
    public static final void TestInstructions(l_2 composer, int changed) {
        // Passes the composer and flags unchanged to CopdCheckViewsKt.TestInstructionSteps.
        CopdCheckViewsKt.TestInstructionSteps(composer, changed);
    }
}
