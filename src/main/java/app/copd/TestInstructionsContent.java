/*
 * Renders the test instructions body as a three-argument function taking PaddingValues, a Composer
 * and a changed mask. It lays out a column with a title string, the TestInstructions content and a
 * trailing large spacer. The received padding is applied last, after the sizing, ScrollKt.d and
 * large horizontal spacing steps. TestInstructionsViewSingletons wraps INSTANCE into lambda1, and
 * invoke only unboxes the generic arguments before calling renderContent.
 */
package app.copd;

import A8.Intrinsics;

import B.Arrangement;
import B.ColumnKt;
import B.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import B.SpacerKt;

import androidx.compose.ui.layout.MeasurePolicy;

import F0.ComposeUiNode;

import I0.StringResources_androidKt;

import androidx.compose.ui.text.TextStyle;

import Q.TextKt;

import T.ComposablesKt;
import T.Composer;
import T.ComposerKt;
import T.CompositionLocalMap;
import T.Updater;

import X0.TextAlign;

import w.ScrollKt;
import B.PaddingKt;
import B.SizeKt;
import g0.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.compose.components.OurTheme;

import g0.Alignment;

import l8.Unit;

import z8.Function0;
import z8.Function2;
import z8.Function3;

final class TestInstructionsContent implements Function3 {
    /**
     * Stateless shared instance; TestInstructionsViewSingletons wraps this exact object.
     */
    public static final TestInstructionsContent INSTANCE = new TestInstructionsContent();

    public final void renderContent(PaddingValues padding, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(padding, "padding");
        // Unlike the overlay content, this body reads changed. If neither 2 nor 4 is set,
        // composer.S(padding) adds 4 when it returns true and 2 when it returns false.
        if ((changed & 6) == 0) {
            changed |= composer.S(padding) ? 4 : 2;
        }
        // Mask 0x13 keeps values 1, 2 and 16, so skipping needs 16 from the caller. changed 16
        // with S false gives 18 and skips when composer.u() is true; changed 0 yields only 2 or 4,
        // so the body always runs.
        if ((changed & 0x13) == 18 && composer.u()) {
            composer.C();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.Q(-761057927, changed, -1,
                        "se.selnedor.asthmatuner.view.copd.treatmentcheck.ComposableSingletons$TestInstructionsViewKt.lambda-1.<anonymous> (TestInstructionsView.kt:146)");
            }
            Modifier.Companion modifierCompanion = androidx.compose.ui.e_2.a_5;
            Modifier scrollModifier = ScrollKt.d(SizeKt.h(modifierCompanion, 0.0F, 1, null), ScrollKt.a(0, composer, 0, 1), false, null, false, 14, null);
            OurTheme theme = OurTheme.INSTANCE;
            // The modifier order is SizeKt.h, then ScrollKt.d with ScrollKt.a(0, ...), then large
            // spacing via PaddingKt.k, and last the received padding via PaddingKt.h.
            Modifier columnModifier = PaddingKt.h(PaddingKt.k(scrollModifier,
                    theme.getSpacing(composer, 6).getLarge(), 0.0F, 2, null), padding);
            // Children of this column use Arrangement.a.g() and Alignment.a.j().
            MeasurePolicy columnPolicy = ColumnKt.a(Arrangement.a.g(), Alignment.a.j(), composer, 0);
            int columnKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap columnLocals = composer.G();
            Modifier columnMaterialized = ComposedModifierKt.f(composer, columnModifier);
            ComposeUiNode.Companion node = ComposeUiNode.a_5;
            Function0 columnConstructor = node.a();
            if (composer.w() == null) {
                ComposablesKt.c();
            }
            composer.t();
            if (composer.n()) {
                composer.D(columnConstructor);
            } else {
                composer.I();
            }
            // Node setup order matches the other layouts: measure policy, composition locals, key
            // hash only when n() is true or the stored value differs, then the materialized
            // modifier.
            Composer columnUpdater = Updater.a(composer);
            Updater.b(columnUpdater, columnPolicy, node.e());
            Updater.b(columnUpdater, columnLocals, node.g());
            Function2 setColumnKeyHash = node.b();
            if (columnUpdater.n() || !Intrinsics.areEqual(columnUpdater.f(), columnKeyHash)) {
                columnUpdater.K(columnKeyHash);
                columnUpdater.l(columnKeyHash, setColumnKeyHash);
            }
            Updater.b(columnUpdater, columnMaterialized, node.f());
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            // The title uses the title style and title colour with TextAlign.b.f(), and sits above
            // the instruction content.
            String title = StringResources_androidKt.a(2131951979, composer, 6);
            TextStyle titleStyle = theme.getTypography(composer, 6).getTitle();
            TextKt.b(title, null, theme.getColors(composer, 6).getTitleText(), 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.b.f()), 0L, 0, false, 0, 0,
                    null, titleStyle, composer, 0, 0, 65018);
            // TestInstructions draws the instruction body itself and is called with changed 0.
            TestInstructionsViewKt.TestInstructions(composer, 0);
            // The trailing large spacer ends the column after the instructions.
            SpacerKt.a(SizeKt.i(modifierCompanion, theme.getSpacing(composer, 6).getLarge()), composer, 0);
            composer.Q();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
    }

    /**
     * Casts paddingArg and composerArg and unboxes changedArg through Number, so wrong argument
     * types throw ClassCastException; the result is always Unit.a.
     */
    @Override
    public Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        renderContent((PaddingValues) paddingArg, (Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.a;
    }
}
