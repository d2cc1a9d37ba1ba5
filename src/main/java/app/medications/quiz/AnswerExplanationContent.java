/*
 * Draws the body revealed when the quiz explanation expands: a single column holding a header
 * string and the question's extended answer response rendered as HTML, separated by theme spacers.
 * QuestionsKt builds an instance from the question being explained and passes it as the content of
 * its animated visibility block, so invoke runs inside that block. The instance holds nothing but
 * the question. Colours, spacing and typography are read from OurTheme on each call.
 */
package app.medications.quiz;

import A8.Intrinsics;

import B.Arrangement;
import B.ColumnKt;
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
import T.Updater;

import X0.TextOverflow;

import app.ui.composables.HtmlTextKt;

import w.BackgroundKt;
import B.PaddingKt;
import B.SizeKt;
import g0.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.compose.components.OurTheme;

import g0.Alignment;

import kotlin.Unit;

import n0.Color;

import se.selnedor.asthmatuner.model.models.pelrovio.MedicationsMasteryQuizQuestion;

import androidx.compose.animation.AnimatedVisibilityScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Content of the expandable explanation: a header and the question's extended answer response.
 */
final class AnswerExplanationContent implements Function3<AnimatedVisibilityScope, Composer, Integer, Unit> {
    /**
     * The question whose extended answer response is shown. The constructor sets it once.
     */
    final MedicationsMasteryQuizQuestion question;

    AnswerExplanationContent(MedicationsMasteryQuizQuestion medicationsMasteryQuizQuestion) {
        this.question = medicationsMasteryQuizQuestion;
    }

    /**
     * Entry point for Function3. It unboxes the Integer of change flags, delegates to the int
     * overload and returns Unit.INSTANCE, as the interface requires.
     */
    @Override
    public Unit invoke(AnimatedVisibilityScope animatedVisibilityScope, Composer composer, Integer num) {
        invoke(animatedVisibilityScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(AnimatedVisibilityScope animatedVisibilityScope, Composer composer, int i) {
        Intrinsics.i(animatedVisibilityScope, "$this$AnimatedVisibility");
        // This key is 545229251, the same key QuestionsKt passes when it wraps this object.
        if (ComposerKt.H()) {
            ComposerKt.Q(545229251, i, -1, "se.selnedor.asthmatuner.view.pelrovio.quiz.AnswerExplanation.<anonymous>.<anonymous>.<anonymous> (Questions.kt:132)");
        }
        Modifier.Companion companion = Modifier.Companion;
        OurTheme ourTheme = OurTheme.INSTANCE;
        Modifier modifierK = PaddingKt.k(SizeKt.h(BackgroundKt.d(companion, ourTheme.getColors(composer, 6).w(), null, 2, null), 0.0f, 1, null), ourTheme.getSpacing(composer, 6).l(), 0.0f, 2, null);
        MedicationsMasteryQuizQuestion medicationsMasteryQuizQuestion = this.question;
        MeasurePolicy measurePolicyA = ColumnKt.a(Arrangement.INSTANCE.g(), Alignment.Companion.j(), composer, 0);
        int iA = ComposablesKt.a(composer, 0);
        CompositionLocalMap compositionLocalMapG = composer.getCurrentCompositionLocalMap();
        Modifier modifierF = ComposedModifierKt.f(composer, modifierK);
        ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
        Function0 function0A = companion2.a();
        if (composer.getApplier() == null) {
            ComposablesKt.c();
        }
        // Opens the column node. On first insertion it calls createNode; when the node already
        // exists it calls useNode. The node must stay open until endNode below so that the spacers
        // and texts become the column's children.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(function0A);
        } else {
            composer.useNode();
        }
        Composer composerA = Updater.a(composer);
        Updater.b(composerA, measurePolicyA, companion2.e());
        Updater.b(composerA, compositionLocalMapG, companion2.g());
        Function2 function2B = companion2.b();
        // iA is stored and function2B applied only on first insertion or when iA differs from the
        // remembered value, so an unchanged value does not apply function2B again.
        if (composerA.getInserting() || !Intrinsics.d(composerA.rememberedValue(), Integer.valueOf(iA))) {
            composerA.updateRememberedValue(Integer.valueOf(iA));
            composerA.apply(Integer.valueOf(iA), function2B);
        }
        Updater.b(composerA, modifierF, companion2.f());
        SpacerKt.a(SizeKt.i(companion, ourTheme.getSpacing(composer, 6).j()), composer, 0);
        // The header uses resource 2131953044. QuestionsKt shows the same id on the explanation
        // button while the explanation is collapsed.
        String strA = StringResources_androidKt.a(2131953044, composer, 6);
        TextStyle textStyleK = ourTheme.getTypography(composer, 6).k();
        long jI = ourTheme.getColors(composer, 6).I();
        TextOverflow.Companion companion3 = TextOverflow.Companion;
        TextKt.b(strA, null, jI, 0L, null, null, null, 0L, null, TextOverflow.h(companion3.f()), 0L, 0, false, 0, 0, null, textStyleK, composer, 0, 0, 65018);
        SpacerKt.a(SizeKt.i(companion, ourTheme.getSpacing(composer, 6).g()), composer, 0);
        // The extended answer response is drawn with the same typography, colour and overflow
        // arguments that AnswerExplanation uses for the answer response body.
        HtmlTextKt.HtmlText(null, medicationsMasteryQuizQuestion.getExtendedAnswerResponse(), ourTheme.getTypography(composer, 6).a(), Color.g(ourTheme.getColors(composer, 6).H()), TextOverflow.h(companion3.f()), false, composer, 0, 33);
        // The trailing spacer uses the same spacing value as the leading one, so the content has
        // equal space above and below.
        SpacerKt.a(SizeKt.i(companion, ourTheme.getSpacing(composer, 6).j()), composer, 0);
        composer.endNode();
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
    }
}
