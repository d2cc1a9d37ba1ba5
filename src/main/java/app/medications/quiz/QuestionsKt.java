/*
 * Builds the quiz screen from a MedicationsQuizViewModelInterface. Questions is the public entry:
 * it renders MedicationsQuizContentWrapper and crossfades on the view model's explained question.
 * It shows AnswerExplanation when that question is non-null and Question when it is null, and both
 * read a Dp state that Questions remembers. Question reads the question list, the current index,
 * the selected answer, the submission flag and correctness, and builds one option button per
 * answer string that reports clicks through selectAnswer. AnswerExplanation reads correctness, the
 * expanded flag and the continue variant, and wires toggleExplanation and onContinue to its two
 * buttons. Each composable merges the caller's change flags, may skip, and registers a restart
 * lambda that calls itself again.
 */
package app.medications.quiz;

import A8.Intrinsics;

import B.Arrangement;
import B.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import B.SpacerKt;

import androidx.compose.ui.layout.MeasurePolicy;

import F0.ComposeUiNode;

import I0.StringResources_androidKt;

import androidx.compose.ui.text.TextStyle;

import Q.TextKt;

import T.ComposablesKt;
import androidx.compose.runtime.Composer;
import T.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import T.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import T.SnapshotIntStateKt;
import T.SnapshotStateKt;
import androidx.compose.runtime.State;
import T.Updater;

import X0.TextOverflow;

import androidx.compose.ui.unit.Density;
import Y0.Dp;

import app.ui.composables.ButtonsKt;
import app.ui.composables.HtmlTextKt;
import app.ui.composables.MultipleChoiceButtonParams;
import app.ui.composables.WaveType;
import app.ui.composables.WavesKt;

import w.ScrollKt;
import B.PaddingKt;
import B.SizeKt;
import g0.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import g0.CompositionLocalsKt;

import b0.ComposableLambdaKt;

import app.compose.components.Badges;
import app.compose.components.BadgeSize;
import app.compose.components.Buttons;
import app.compose.components.Icons;
import app.compose.components.OurTheme;

import db.SystemToolsKt;

import g0.Alignment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import m8.CollectionsKt;

import n0.Color;

import se.selnedor.asthmatuner.model.models.pelrovio.MedicationsMasteryQuizQuestion;

import u.AnimatedVisibilityKt;
import u.CrossfadeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composables of the medication mastery quiz: the questions screen, a single question with its
 * answer options, and the explanation shown for an answered question.
 */
public abstract class QuestionsKt {

    /**
     * Lays out an outer scrolling column that holds an inner padded column (badge, response title,
     * response body, explanation toggle) followed by the bottom wave, whose content is the
     * collapsible AnswerExplanationContent. The continue button comes after both columns are
     * closed. In i, bits 1-2 (mask 6) belong to the modifier, bits 4-5 (mask 48) to the question
     * and bits 7-8 (mask 384) to the view model.
     */
    private static final void AnswerExplanation(Modifier modifier, final MedicationsMasteryQuizQuestion medicationsMasteryQuizQuestion, final MedicationsQuizViewModelInterface medicationsQuizViewModelInterface, Composer composer, final int i) {
        int i2 = i;
        Composer composerQ = composer.startRestartGroup(-1630508499);
        // A slot the caller left at zero is filled here with 4, 32 or 256 when the composer
        // reports a change, and with 2, 16 or 128 when it does not. Example: i = 0 with all three
        // unchanged gives i2 = 2 | 16 | 128 = 146. A new question instance instead gives 2 | 32 |
        // 128 = 162, and 162 & 147 = 130, so the body runs.
        if ((i & 6) == 0) {
            i2 = (composerQ.changed(modifier) ? 4 : 2) | i;
        }
        if ((i & 48) == 0) {
            i2 |= composerQ.changedInstance(medicationsMasteryQuizQuestion) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerQ.changedInstance(medicationsQuizViewModelInterface) ? 256 : 128;
        }
        // 147 is bits 0, 1, 4 and 7. The masked value equals 146 only when bit 0 is clear and
        // every parameter slot holds its "false" value from above. Only then, and only if
        // composerQ.getSkipping() is true, is the body passed over.
        if ((i2 & 147) == 146 && composerQ.getSkipping()) {
            composerQ.skipToGroupEnd();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.Q(-1630508499, i2, -1, "se.selnedor.asthmatuner.view.pelrovio.quiz.AnswerExplanation (Questions.kt:68)");
            }
            // A Dp state remembered once at this position, starting at 0. Its current value is the
            // wave's Dp argument, and the same state object goes to
            // BottomButtonsAnchoredWithGradient, so both share it across recompositions.
            composerQ.startReplaceGroup(-99760835);
            Object objF = composerQ.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (objF == companion.getEmpty()) {
                objF = SnapshotStateKt.i(Dp.j(Dp.o(0)), null, 2, null);
                composerQ.updateRememberedValue(objF);
            }
            final MutableState mutableState = (MutableState) objF;
            composerQ.endReplaceGroup();
            // These State objects are read during composition, so this body recomposes when the
            // view model's answerCorrect, explanationExpanded or continueVariant values change.
            final State stateB = SnapshotStateKt.b(medicationsQuizViewModelInterface.getAnswerCorrect(), null, composerQ, 0, 1);
            final State stateB2 = SnapshotStateKt.b(medicationsQuizViewModelInterface.getExplanationExpanded(), null, composerQ, 0, 1);
            final State stateB3 = SnapshotStateKt.b(medicationsQuizViewModelInterface.getContinueVariant(), null, composerQ, 0, 1);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The caller's modifier is attached after the built-in chain. Questions uses it to
            // pass its Dp-based padding.
            Modifier modifierE = ScrollKt.d(SizeKt.f(modifierCompanion, 0.0f, 1, null), ScrollKt.a(0, composerQ, 0, 1), false, null, false, 14, null).then(modifier);
            Arrangement arrangement = Arrangement.INSTANCE;
            androidx.compose.foundation.layout.Arrangement.Vertical vertical = arrangement.g();
            Alignment.Companion companion2 = Alignment.Companion;
            MeasurePolicy measurePolicyA = ColumnKt.a(vertical, companion2.j(), composerQ, 0);
            int iA = ComposablesKt.a(composerQ, 0);
            CompositionLocalMap compositionLocalMapG = composerQ.getCurrentCompositionLocalMap();
            Modifier modifierF = ComposedModifierKt.f(composerQ, modifierE);
            ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
            Function0 function0A = companion3.a();
            if (composerQ.getApplier() == null) {
                ComposablesKt.c();
            }
            // Opens the outer column, with createNode on first insertion and useNode afterwards.
            // It stays open through the inner column and the wave and is closed by the second
            // endNode, so both become its children.
            composerQ.startReusableNode();
            if (composerQ.getInserting()) {
                composerQ.createNode(function0A);
            } else {
                composerQ.useNode();
            }
            Composer composerA = Updater.a(composerQ);
            Updater.b(composerA, measurePolicyA, companion3.e());
            Updater.b(composerA, compositionLocalMapG, companion3.g());
            Function2 function2B = companion3.b();
            // iA is stored and function2B applied only on first insertion or when iA differs from
            // the remembered value. The inner column repeats this check with iA2.
            if (composerA.getInserting() || !Intrinsics.d(composerA.rememberedValue(), Integer.valueOf(iA))) {
                composerA.updateRememberedValue(Integer.valueOf(iA));
                composerA.apply(Integer.valueOf(iA), function2B);
            }
            Updater.b(composerA, modifierF, companion3.f());
            // The column scope is captured by the ScrollableBottomWave call and by its content
            // lambda, so both work in the outer column's scope, not the inner one's.
            final ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            OurTheme ourTheme = OurTheme.INSTANCE;
            Modifier modifierD = PaddingKt.k(SizeKt.h(modifierCompanion, 0.0f, 1, null), ourTheme.getSpacing(composerQ, 6).n(), 0.0f, 2, null);
            MeasurePolicy measurePolicyA2 = ColumnKt.a(arrangement.g(), companion2.j(), composerQ, 0);
            int iA2 = ComposablesKt.a(composerQ, 0);
            CompositionLocalMap compositionLocalMapG2 = composerQ.getCurrentCompositionLocalMap();
            Modifier modifierF2 = ComposedModifierKt.f(composerQ, modifierD);
            Function0 function0A2 = companion3.a();
            if (composerQ.getApplier() == null) {
                ComposablesKt.c();
            }
            // Opens the inner padded column. The first endNode closes it right after the
            // explanation button, so the wave that follows belongs to the outer column.
            composerQ.startReusableNode();
            if (composerQ.getInserting()) {
                composerQ.createNode(function0A2);
            } else {
                composerQ.useNode();
            }
            Composer composerA2 = Updater.a(composerQ);
            Updater.b(composerA2, measurePolicyA2, companion3.e());
            Updater.b(composerA2, compositionLocalMapG2, companion3.g());
            Function2 function2B2 = companion3.b();
            if (composerA2.getInserting() || !Intrinsics.d(composerA2.rememberedValue(), Integer.valueOf(iA2))) {
                composerA2.updateRememberedValue(Integer.valueOf(iA2));
                composerA2.apply(Integer.valueOf(iA2), function2B2);
            }
            Updater.b(composerA2, modifierF2, companion3.f());
            SpacerKt.a(SizeKt.i(modifierCompanion, ourTheme.getSpacing(composerQ, 6).n()), composerQ, 0);
            // A null answerCorrect reaches CorrectAnswerBadge as false. True and false pass
            // through unchanged.
            Boolean answerCorrect = answerCorrectValue(stateB);
            CorrectAnswerBadgeKt.CorrectAnswerBadge(answerCorrect != null ? answerCorrect.booleanValue() : false, Badges.Size.LARGE, composerQ, 48);
            SpacerKt.a(SizeKt.i(modifierCompanion, ourTheme.getSpacing(composerQ, 6).j()), composerQ, 0);
            String answerResponseTitle = medicationsMasteryQuizQuestion.getAnswerResponseTitle();
            TextStyle textStyleK = ourTheme.getTypography(composerQ, 6).k();
            long jI = ourTheme.getColors(composerQ, 6).I();
            HtmlTextKt.HtmlText(null, answerResponseTitle, textStyleK, Color.g(jI), TextOverflow.h(TextOverflow.Companion.f()), false, composerQ, 0, 33);
            SpacerKt.a(SizeKt.i(modifierCompanion, ourTheme.getSpacing(composerQ, 6).j()), composerQ, 0);
            HtmlTextKt.HtmlText(null, medicationsMasteryQuizQuestion.getAnswerResponseBody(), ourTheme.getTypography(composerQ, 6).a(), Color.g(ourTheme.getColors(composerQ, 6).H()), TextOverflow.h(TextOverflow.Companion.f()), false, composerQ, 0, 33);
            SpacerKt.a(SizeKt.i(modifierCompanion, ourTheme.getSpacing(composerQ, 6).j()), composerQ, 0);
            Buttons buttonsC = ourTheme.getButtons(composerQ, 6);
            Modifier modifierG = SizeKt.g(modifierCompanion, 0.5f);
            int textId;
            // Each branch opens its own replace group with a distinct key, and the single
            // endReplaceGroup after the string lookup closes whichever group was opened. When
            // expanded, the label is resource 2131952397. When collapsed, it is 2131953044, the id
            // AnswerExplanationContent uses as its header.
            if (explanationExpandedValue(stateB2)) {
                composerQ.startReplaceGroup(-1232553353);
                textId = 2131952397;
            } else {
                composerQ.startReplaceGroup(-1232552228);
                textId = 2131953044;
            }
            String strA = StringResources_androidKt.a(textId, composerQ, 6);
            composerQ.endReplaceGroup();
            composerQ.startReplaceGroup(-1232550247);
            // The click lambda is rebuilt only when composerQ.changedInstance(viewModel) is true or the slot is
            // still empty. Otherwise the stored instance is reused.
            boolean zM = composerQ.changedInstance(medicationsQuizViewModelInterface);
            Object objF2 = composerQ.rememberedValue();
            if (zM || objF2 == companion.getEmpty()) {
                objF2 = (Function0) () -> onExplanationButtonClick(medicationsQuizViewModelInterface);
                composerQ.updateRememberedValue(objF2);
            }
            composerQ.endReplaceGroup();
            buttonsC.textButton(strA, (Function0) objF2, modifierG, BadgeSize.MEDIUM, false, false, true, null, ComposableLambdaKt.e(-625042451, true, new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i3) {
                    // The lambda body is passed over only when bits 0-1 of i3 equal 2 and the
                    // composer reports that it may skip.
                    if ((i3 & 3) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.H()) {
                        ComposerKt.Q(-625042451, i3, -1, "se.selnedor.asthmatuner.view.pelrovio.quiz.AnswerExplanation.<anonymous>.<anonymous>.<anonymous> (Questions.kt:116)");
                    }
                    OurTheme ourTheme2 = OurTheme.INSTANCE;
                    // The icon is CHEVRON_UP while the explanation is expanded and CHEVRON_DOWN
                    // while collapsed. It reads the same State as the button label, so the two
                    // stay in step.
                    ourTheme2.getIcons(composer2, 6).icon(null, ourTheme2.getColors(composer2, 6).l(), 0L, QuestionsKt.isExplanationExpanded(stateB2) ? Icons.IconType.CHEVRON_UP : Icons.IconType.CHEVRON_DOWN, Icons.IconSize.SMALL, composer2, 24576, 5);
                    if (ComposerKt.H()) {
                        ComposerKt.P();
                    }
                }
            }, composerQ, 54), composerQ, 102239616, 176);
            // Closes the inner column opened for the badge, texts and toggle button.
            composerQ.endNode();
            final long jW = ourTheme.getColors(composerQ, 6).w();
            final long jS = ourTheme.getColors(composerQ, 6).s();
            final WaveType waveType = WaveType.UPSIDE_DOWN_WITH_SHADOW;
            // The wave gets the two theme colours captured above, the remembered Dp value, the
            // upside-down-with-shadow type and a content lambda. Because mutableState is read
            // here, a change to it recomposes AnswerExplanation.
            WavesKt.ScrollableBottomWave(columnScope, jW, jS, Dp.u(mutableState.getValue()), waveType, ComposableLambdaKt.e(-746554981, true, new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i3) {
                    if ((i3 & 3) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.H()) {
                        ComposerKt.Q(-746554981, i3, -1, "se.selnedor.asthmatuner.view.pelrovio.quiz.AnswerExplanation.<anonymous>.<anonymous> (Questions.kt:131)");
                    }
                    // Visibility follows isExplanationExpanded(stateB2). Each pass of this lambda
                    // builds a new AnswerExplanationContent for the current question and wraps it
                    // under key 545229251, the key that content uses for itself.
                    AnimatedVisibilityKt.d(columnScope, QuestionsKt.isExplanationExpanded(stateB2), null, null, null, null, ComposableLambdaKt.e(545229251, true, new AnswerExplanationContent(medicationsMasteryQuizQuestion), composer2, 54), composer2, 1572864, 30);
                    if (ComposerKt.H()) {
                        ComposerKt.P();
                    }
                }
            }, composerQ, 54), composerQ, 221190, 0);
            // Closes the outer column. The bottom button below is emitted after it, outside the
            // scrolling content.
            composerQ.endNode();
            long jW2 = ourTheme.getColors(composerQ, 6).w();
            String strA2;
            // The continue label depends on the continue variant: true gives 2131951764 and false
            // gives 2131951955. Unlike the label above, each branch here opens and closes its own
            // group.
            if (continueVariantValue(stateB3)) {
                composerQ.startReplaceGroup(1205730374);
                strA2 = StringResources_androidKt.a(2131951764, composerQ, 6);
                composerQ.endReplaceGroup();
            } else {
                composerQ.startReplaceGroup(1205800558);
                strA2 = StringResources_androidKt.a(2131951955, composerQ, 6);
                composerQ.endReplaceGroup();
            }
            float fL = ourTheme.getSpacing(composerQ, 6).l();
            // The continue lambda follows the same rebuild rule as the explanation click lambda
            // but under its own group key, so the two remembered lambdas occupy separate slots.
            composerQ.startReplaceGroup(-99655205);
            boolean zM2 = composerQ.changedInstance(medicationsQuizViewModelInterface);
            Object objF3 = composerQ.rememberedValue();
            if (zM2 || objF3 == companion.getEmpty()) {
                objF3 = (Function0) () -> onContinueButtonClick(medicationsQuizViewModelInterface);
                composerQ.updateRememberedValue(objF3);
            }
            composerQ.endReplaceGroup();
            // Receives the remembered Dp state, the spacing value fL and the remembered click
            // lambda that forwards to onContinue.
            ButtonsKt.BottomButtonsAnchoredWithGradient((Function0) objF3, strA2, false, null, null, false, false, jW2, null, mutableState, null, null, false, false, true, fL, composerQ, 805306368, 24576, 15740);
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        // When the composer hands back a scope, the scope stores a lambda that calls
        // AnswerExplanation again with the same arguments and i | 1, so a recomposition can
        // restart just this function.
        ScopeUpdateScope scopeUpdateScope = composerQ.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((composer2, changed) -> restartAnswerExplanation(modifier, medicationsMasteryQuizQuestion, medicationsQuizViewModelInterface, i, (Composer) composer2, (Integer) changed));
        }
    }

    /**
     * Returns the State's Boolean as it is, null included. The caller maps null to false.
     */
    private static final Boolean answerCorrectValue(State<Boolean> state) {
        return state.getValue();
    }

    /**
     * Unboxes the value, so the State must hold a non-null Boolean or a NullPointerException is
     * thrown.
     */
    private static final boolean explanationExpandedValue(State<Boolean> state) {
        return state.getValue().booleanValue();
    }

    /**
     * Also unboxes, with the same non-null requirement. Its result selects the continue label.
     */
    private static final boolean continueVariantValue(State<Boolean> state) {
        return state.getValue().booleanValue();
    }

    /**
     * Click target of the explanation button: it calls toggleExplanation and returns Unit to
     * satisfy Function0.
     */
    private static final Unit onExplanationButtonClick(MedicationsQuizViewModelInterface medicationsQuizViewModelInterface) {
        medicationsQuizViewModelInterface.toggleExplanation();
        return Unit.INSTANCE;
    }

    /**
     * Click target of the bottom button: it forwards to onContinue.
     */
    private static final Unit onContinueButtonClick(MedicationsQuizViewModelInterface medicationsQuizViewModelInterface) {
        medicationsQuizViewModelInterface.onContinue();
        return Unit.INSTANCE;
    }

    /**
     * Restart entry: it runs AnswerExplanation again with the original flags OR'd with 1 and
     * ignores i2.
     */
    private static final Unit restartAnswerExplanation(Modifier modifier, MedicationsMasteryQuizQuestion medicationsMasteryQuizQuestion, MedicationsQuizViewModelInterface medicationsQuizViewModelInterface, int i, Composer composer, int i2) {
        AnswerExplanation(modifier, medicationsMasteryQuizQuestion, medicationsQuizViewModelInterface, composer, RecomposeScopeImplKt.a(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Shows the current question: a position line, the question text and a wave with no content
     * inside a scrolling column, then the option buttons outside it. In i, bits 1-2 (mask 6)
     * belong to the modifier and bits 4-5 (mask 48) to the view model. With i = 0 and both
     * unchanged, i2 = 2 | 16 = 18, and 18 & 19 = 18, so the body may be skipped.
     */
    private static final void Question(Modifier modifier, final MedicationsQuizViewModelInterface medicationsQuizViewModelInterface, Composer composer, final int i) {
        int i2;
        Composer composerQ = composer.startRestartGroup(1602854282);
        if ((i & 6) == 0) {
            i2 = (composerQ.changed(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerQ.changedInstance(medicationsQuizViewModelInterface) ? 32 : 16;
        }
        if ((i2 & 19) == 18 && composerQ.getSkipping()) {
            composerQ.skipToGroupEnd();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.Q(1602854282, i2, -1, "se.selnedor.asthmatuner.view.pelrovio.quiz.Question (Questions.kt:179)");
            }
            // The list and the current index together select the question, and both are read again
            // at each get below. The index must lie within the list, or get throws
            // IndexOutOfBoundsException.
            final State<List<MedicationsMasteryQuizQuestion>> stateB = SnapshotStateKt.b(medicationsQuizViewModelInterface.getQuestions(), null, composerQ, 0, 1);
            final State stateB2 = SnapshotStateKt.b(medicationsQuizViewModelInterface.getCurrentQuestionIndex(), null, composerQ, 0, 1);
            // An int state remembered once, starting at 0. It is passed to MultipleChoiceButtons,
            // and together with the Density read next it supplies the wave's Dp argument, which
            // links the button area to the wave.
            composerQ.startReplaceGroup(431879462);
            Object objF = composerQ.rememberedValue();
            if (objF == Composer.Companion.getEmpty()) {
                objF = SnapshotIntStateKt.a(0);
                composerQ.updateRememberedValue(objF);
            }
            final MutableIntState intState = (MutableIntState) objF;
            composerQ.endReplaceGroup();
            final Density density = (Density) composerQ.consume(CompositionLocalsKt.d());
            // The selected answer, the submission flag and correctness decide how each option
            // button is marked in the loop below.
            final State stateB3 = SnapshotStateKt.b(medicationsQuizViewModelInterface.getSelectedAnswer(), null, composerQ, 0, 1);
            final State stateB4 = SnapshotStateKt.b(medicationsQuizViewModelInterface.getAnswerSubmitted(), null, composerQ, 0, 1);
            final State stateB5 = SnapshotStateKt.b(medicationsQuizViewModelInterface.getAnswerCorrect(), null, composerQ, 0, 1);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifierE = ScrollKt.d(SizeKt.f(modifierCompanion, 0.0f, 1, null), ScrollKt.a(0, composerQ, 0, 1), false, null, false, 14, null).then(modifier);
            MeasurePolicy measurePolicyA = ColumnKt.a(Arrangement.INSTANCE.g(), Alignment.Companion.j(), composerQ, 0);
            int iA = ComposablesKt.a(composerQ, 0);
            CompositionLocalMap compositionLocalMapG = composerQ.getCurrentCompositionLocalMap();
            Modifier modifierF = ComposedModifierKt.f(composerQ, modifierE);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 function0A = companion.a();
            if (composerQ.getApplier() == null) {
                ComposablesKt.c();
            }
            composerQ.startReusableNode();
            if (composerQ.getInserting()) {
                composerQ.createNode(function0A);
            } else {
                composerQ.useNode();
            }
            Composer composerA = Updater.a(composerQ);
            Updater.b(composerA, measurePolicyA, companion.e());
            Updater.b(composerA, compositionLocalMapG, companion.g());
            Function2 function2B = companion.b();
            if (composerA.getInserting() || !Intrinsics.d(composerA.rememberedValue(), Integer.valueOf(iA))) {
                composerA.updateRememberedValue(Integer.valueOf(iA));
                composerA.apply(Integer.valueOf(iA), function2B);
            }
            Updater.b(composerA, modifierF, companion.f());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            OurTheme ourTheme = OurTheme.INSTANCE;
            SpacerKt.a(SizeKt.i(modifierCompanion, ourTheme.getSpacing(composerQ, 6).n()), composerQ, 0);
            // The position text comes from resource 2131953018 with two arguments: the zero-based
            // index plus one, and the list size. Example: index 2 in a list of 5 gives the
            // arguments 3 and 5.
            String strB = StringResources_androidKt.b(2131953018, new Object[]{Integer.valueOf(questionIndexValue(stateB2) + 1), Integer.valueOf(questionsValue(stateB).size())}, composerQ, 6);
            TextStyle textStyleB = ourTheme.getTypography(composerQ, 6).b();
            long jH = ourTheme.getColors(composerQ, 6).H();
            TextKt.b(strB, PaddingKt.k(modifierCompanion, ourTheme.getSpacing(composerQ, 6).n(), 0.0f, 2, null), jH, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleB, composerQ, 0, 0, 65528);
            SpacerKt.a(SizeKt.i(modifierCompanion, ourTheme.getSpacing(composerQ, 6).g()), composerQ, 0);
            // The current element's question string is drawn as HTML with the same padding
            // modifier as the position line.
            String question = questionsValue(stateB).get(questionIndexValue(stateB2)).getQuestion();
            TextStyle textStyleK = ourTheme.getTypography(composerQ, 6).k();
            long jI = ourTheme.getColors(composerQ, 6).I();
            HtmlTextKt.HtmlText(PaddingKt.k(modifierCompanion, ourTheme.getSpacing(composerQ, 6).n(), 0.0f, 2, null), question, textStyleK, Color.g(jI), TextOverflow.h(TextOverflow.Companion.f()), false, composerQ, 0, 32);
            final long jW = ourTheme.getColors(composerQ, 6).w();
            final long jS = ourTheme.getColors(composerQ, 6).s();
            final WaveType waveType = WaveType.UPSIDE_DOWN_WITH_SHADOW;
            // Unlike the wave in AnswerExplanation, this wave receives null as its content.
            WavesKt.ScrollableBottomWave(columnScopeInstance, jW, jS, Dp.z0(density, intState.getIntValue()), waveType, null, composerQ, 24582, 16);
            // Closes the scrolling column. The option buttons built below are emitted after it.
            composerQ.endNode();
            long jW2 = ourTheme.getColors(composerQ, 6).w();
            // This group wraps the whole loop, so the per-option groups sit inside one parent
            // group.
            composerQ.startReplaceGroup(431929198);
            List<String> options = questionsValue(stateB).get(questionIndexValue(stateB2)).getOptions();
            ArrayList listX = new ArrayList(CollectionsKt.x(options, 10));
            for (final String str : options) {
                // submittedAndSelected is true only for the option that passes the selected-answer
                // check, and only once the answer has been submitted.
                boolean submittedAndSelected = answerSubmittedValue(stateB4) && Intrinsics.d(selectedAnswerValue(stateB3), str);
                // optionCorrect carries the view model's correctness only for that same option,
                // and every other option gets null. Example: options A, B and C with B as the
                // selected answer and correctness false yield null, false, null.
                Boolean optionCorrect = Intrinsics.d(selectedAnswerValue(stateB3), str) ? optionCorrectValue(stateB5) : null;
                Modifier optionModifier = PaddingKt.k(SizeKt.h(Modifier.Companion, 0.0f, 1, null), OurTheme.INSTANCE.getSpacing(composerQ, 6).l(), 0.0f, 2, null);
                // Every iteration uses the same group key. Each option's lambda is rebuilt when
                // composerQ.changedInstance(viewModel) or composerQ.changed(str) is true, or when its slot is empty.
                composerQ.startReplaceGroup(1837803116);
                boolean zChanged = composerQ.changedInstance(medicationsQuizViewModelInterface) | composerQ.changed(str);
                Object objF2 = composerQ.rememberedValue();
                if (zChanged || objF2 == Composer.Companion.getEmpty()) {
                    objF2 = (Function0) () -> onAnswerClick(medicationsQuizViewModelInterface, str);
                    composerQ.updateRememberedValue(objF2);
                }
                Function0 onClick = (Function0) objF2;
                composerQ.endReplaceGroup();
                // Each option becomes one MultipleChoiceButtonParams with its modifier, its text,
                // the two flags and its own click lambda, added in the order of the options.
                listX.add(new MultipleChoiceButtonParams(optionModifier, str, false, submittedAndSelected, optionCorrect, onClick, 4, null));
            }
            composerQ.endReplaceGroup();
            // MultipleChoiceButtons receives the built list and the same intState whose value the
            // wave reads above.
            ButtonsKt.MultipleChoiceButtons(listX, jW2, intState, composerQ, 384, 0);
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        // Registers a restart lambda that calls Question again with the original flags OR'd with
        // 1.
        ScopeUpdateScope scopeUpdateScope = composerQ.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((composer2, changed) -> restartQuestion(modifier, medicationsQuizViewModelInterface, i, (Composer) composer2, (Integer) changed));
        }
    }

    /**
     * Returns the list held by the State. Question indexes it directly with the current index.
     */
    private static final List<MedicationsMasteryQuizQuestion> questionsValue(State<? extends List<MedicationsMasteryQuizQuestion>> state) {
        return state.getValue();
    }

    private static final String selectedAnswerValue(State<String> state) {
        return state.getValue();
    }

    private static final Boolean optionCorrectValue(State<Boolean> state) {
        return state.getValue();
    }

    /**
     * Click target of one option: it passes that option's text, captured for each iteration, to
     * selectAnswer.
     */
    private static final Unit onAnswerClick(MedicationsQuizViewModelInterface medicationsQuizViewModelInterface, String str) {
        medicationsQuizViewModelInterface.selectAnswer(str);
        return Unit.INSTANCE;
    }

    /**
     * Unboxes the index, so the State must hold a non-null Integer.
     */
    private static final int questionIndexValue(State<Integer> state) {
        return state.getValue().intValue();
    }

    /**
     * Unboxes the submission flag, with the same non-null requirement.
     */
    private static final boolean answerSubmittedValue(State<Boolean> state) {
        return state.getValue().booleanValue();
    }

    /**
     * Restart entry: it runs Question again with the original flags OR'd with 1.
     */
    private static final Unit restartQuestion(Modifier modifier, MedicationsQuizViewModelInterface medicationsQuizViewModelInterface, int i, Composer composer, int i2) {
        Question(modifier, medicationsQuizViewModelInterface, composer, RecomposeScopeImplKt.a(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public entry for the questions screen. In i, bits 1-2 (mask 6) belong to the view model, so
     * with the view model unchanged and i = 0 the value of i2 is 2.
     */
    public static final void Questions(final MedicationsQuizViewModelInterface medicationsQuizViewModelInterface, Composer composer, final int i) {
        int i2;
        Intrinsics.i(medicationsQuizViewModelInterface, "viewModel");
        Composer composerQ = composer.startRestartGroup(-2032872782);
        if ((i & 6) == 0) {
            i2 = (composerQ.changedInstance(medicationsQuizViewModelInterface) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Mask 3 covers bit 0 and the view model's slot. The body runs unless that value equals 2
        // and composerQ.getSkipping() is true, which mirrors the skip test in the helpers.
        if ((i2 & 3) != 2 || !composerQ.getSkipping()) {
            if (ComposerKt.H()) {
                ComposerKt.Q(-2032872782, i2, -1, "se.selnedor.asthmatuner.view.pelrovio.quiz.Questions (Questions.kt:44)");
            }
            // The crossfade below shows Question for a null value of this State and
            // AnswerExplanation for a non-null one.
            final State stateB = SnapshotStateKt.b(medicationsQuizViewModelInterface.getExplainedQuestion(), null, composerQ, 0, 1);
            // A Dp state remembered once, starting at 0. The getHeight modifier for the wrapper
            // receives the state itself, and both crossfade branches read its current value into
            // their padding.
            composerQ.startReplaceGroup(496549743);
            Object objF = composerQ.rememberedValue();
            if (objF == Composer.Companion.getEmpty()) {
                objF = SnapshotStateKt.i(Dp.j(Dp.o(0)), null, 2, null);
                composerQ.updateRememberedValue(objF);
            }
            final MutableState mutableState = (MutableState) objF;
            composerQ.endReplaceGroup();
            Modifier heightSpacer = SystemToolsKt.getHeight(Modifier.Companion, mutableState);
            // (i2 << 3) & 112 moves the view model's flag bits from positions 1-2 to 4-5, the slot
            // of the wrapper's second parameter. Example: i2 = 4 becomes 32, and i2 = 2 becomes
            // 16.
            MedicationsQuizContentWrapperKt.MedicationsQuizContentWrapper(heightSpacer, medicationsQuizViewModelInterface, composerQ, (i2 << 3) & 112);
            // Shows the explanation while a question is being explained, otherwise the current question
            CrossfadeKt.a(explainedQuestionValue(stateB), null, null, "", ComposableLambdaKt.e(2086157751, true, new Function3<MedicationsMasteryQuizQuestion, Composer, Integer, Unit>() {
                @Override
                public Unit invoke(MedicationsMasteryQuizQuestion medicationsMasteryQuizQuestion, Composer composer2, Integer num) {
                    invoke(medicationsMasteryQuizQuestion, composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(MedicationsMasteryQuizQuestion medicationsMasteryQuizQuestion, Composer composer2, int i3) {
                    if (ComposerKt.H()) {
                        ComposerKt.Q(2086157751, i3, -1, "se.selnedor.asthmatuner.view.pelrovio.quiz.Questions.<anonymous> (Questions.kt:51)");
                    }
                    // i3 holds the crossfade target's flags in bits 1-2. (i3 << 3) & 112 moves
                    // them into the question slot for AnswerExplanation, while Question receives 0
                    // and checks its own arguments. Each branch uses its own replace-group key.
                    if (medicationsMasteryQuizQuestion != null) {
                        composer2.startReplaceGroup(1087386577);
                        QuestionsKt.showAnswerExplanation(PaddingKt.m(Modifier.Companion, 0.0f, Dp.u(mutableState.getValue()), 0.0f, 0.0f, 13, null), medicationsMasteryQuizQuestion, medicationsQuizViewModelInterface, composer2, (i3 << 3) & 112);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(1087584295);
                        QuestionsKt.showEmptyQuestion(PaddingKt.m(Modifier.Companion, 0.0f, Dp.u(mutableState.getValue()), 0.0f, 0.0f, 13, null), medicationsQuizViewModelInterface, composer2, 0);
                        composer2.endReplaceGroup();
                    }
                    if (ComposerKt.H()) {
                        ComposerKt.P();
                    }
                }
            }, composerQ, 54), composerQ, 27648, 6);
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        } else {
            composerQ.skipToGroupEnd();
        }
        // Registers a restart lambda that calls Questions again with the original flags OR'd with
        // 1.
        ScopeUpdateScope scopeUpdateScope = composerQ.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((composer2, changed) -> restartQuestions(medicationsQuizViewModelInterface, i, (Composer) composer2, (Integer) changed));
        }
    }

    /**
     * Returns the explained question as it is. Null is a valid result and selects the question
     * branch.
     */
    private static final MedicationsMasteryQuizQuestion explainedQuestionValue(State<MedicationsMasteryQuizQuestion> state) {
        return state.getValue();
    }

    private static final Unit restartQuestions(MedicationsQuizViewModelInterface medicationsQuizViewModelInterface, int i, Composer composer, int i2) {
        Questions(medicationsQuizViewModelInterface, composer, RecomposeScopeImplKt.a(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public forwarder that lets the crossfade lambda reach the private AnswerExplanation. The
     * flags pass through unchanged.
     */
    public static final void showAnswerExplanation(Modifier modifier, MedicationsMasteryQuizQuestion medicationsMasteryQuizQuestion, MedicationsQuizViewModelInterface medicationsQuizViewModelInterface, Composer composer, int i) {
        AnswerExplanation(modifier, medicationsMasteryQuizQuestion, medicationsQuizViewModelInterface, composer, i);
    }

    /**
     * Public forwarder to the private Question, used by the crossfade's null branch.
     */
    public static final void showEmptyQuestion(Modifier modifier, MedicationsQuizViewModelInterface medicationsQuizViewModelInterface, Composer composer, int i) {
        Question(modifier, medicationsQuizViewModelInterface, composer, i);
    }

    /**
     * Public access to the expanded flag for the anonymous lambdas in AnswerExplanation. It has
     * the same non-null requirement as explanationExpandedValue.
     */
    public static final boolean isExplanationExpanded(State<Boolean> state) {
        return explanationExpandedValue(state);
    }
}
