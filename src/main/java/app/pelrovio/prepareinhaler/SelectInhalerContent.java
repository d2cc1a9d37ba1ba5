/*
 * Composable content for the header item of the inhaler selection list, wrapped by
 * PrepareInhalerSingletons as lambda1. It emits one layout node given the theme's screen padding,
 * then inside it, in order, a top spacer, a title text in primary colour and title style, an item
 * spacer, a subtitle text in secondary colour and body style, and a final item spacer. All sizes,
 * colours and styles come from OurTheme, and both strings from string resources.
 */
package app.pelrovio.prepareinhaler;

import A8.Intrinsics;

import B.SpacerKt;
import B.b_2;
import B.g_2;
import B.j_2;

import D.LazyItemScope;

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

final class SelectInhalerContent implements Function3 {
    public static final SelectInhalerContent INSTANCE = new SelectInhalerContent();

    SelectInhalerContent() {
    }

    /**
     * Typed entry called by the bridge below; item is checked non-null before anything is emitted.
     */
    public final void invoke(LazyItemScope item, Composer composer, int i) {
        Intrinsics.i(item, "$this$item");
        // Mask 17 keeps bits 16 and 1. Example: i = 16 gives 16, so the item is skipped when u()
        // returns true; i = 17 gives 17 and always composes.
        if ((i & 17) == 16 && composer.u()) {
            composer.C();
            return;
        }
        if (ComposerKt.H()) {
            ComposerKt.Q(-675405621, i, -1, "com.example.breathapp.view.pelrovio.prepareinhaler.ComposableSingletons$SelectInhalerKt.lambda-1.<anonymous> (SelectInhaler.kt:160)");
        }
        Modifier.Companion modifierCompanion = Modifier.Companion;
        OurTheme theme = OurTheme.INSTANCE;
        Modifier modifier = SizeKt.h(PaddingKt.k(modifierCompanion, theme.spacing(composer, 6).screenPadding(), 0.0f, 2, null), 0.0f, 1, null);
        androidx.compose.ui.Alignment.Horizontal alignment = Alignment.a.g();
        MeasurePolicy measurePolicy = g_2.a(b_2.a.g(), alignment, composer, 48);
        int compositeKeyHash = ComposablesKt.a(composer, 0);
        CompositionLocalMap localMap = composer.G();
        Modifier materializedModifier = ComposedModifierKt.f(composer, modifier);
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.a_5;
        Function0 constructor = nodeCompanion.a();
        if (composer.w() == null) {
            ComposablesKt.c();
        }
        composer.t();
        // When n() is true the node is built from constructor via D(); otherwise I() is called
        // instead.
        if (composer.n()) {
            composer.D(constructor);
        } else {
            composer.I();
        }
        Composer composer1 = Updater.a(composer);
        Updater.b(composer1, measurePolicy, nodeCompanion.e());
        Updater.b(composer1, localMap, nodeCompanion.g());
        Function2 setCompositeKey = nodeCompanion.b();
        // The composite key hash is rewritten only when n() is true or the stored value differs
        // from it.
        if (composer1.n() || !Intrinsics.d(composer1.f(), Integer.valueOf(compositeKeyHash))) {
            composer1.K(Integer.valueOf(compositeKeyHash));
            composer1.l(Integer.valueOf(compositeKeyHash), setCompositeKey);
        }
        Updater.b(composer1, materializedModifier, nodeCompanion.f());
        j_2 scope = j_2.a;
        SpacerKt.a(SizeKt.i(modifierCompanion, theme.spacing(composer, 6).topSpacing()), composer, 0);
        // Title and subtitle text come from resource ids rather than literals, and both use the
        // same TextAlign value from f().
        String title = StringResources_androidKt.a(2131953626, composer, 6);
        TextStyle titleStyle = theme.typography(composer, 6).titleStyle();
        TextAlign.Companion textAlignCompanion = TextAlign.b;
        int titleAlign = textAlignCompanion.f();
        TextKt.b(title, null, theme.colors(composer, 6).primaryTextColor(), 0L, null, null, null, 0L, null, TextAlign.h(titleAlign), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65018);
        SpacerKt.a(SizeKt.i(modifierCompanion, theme.spacing(composer, 6).itemSpacing()), composer, 0);
        String subtitle = StringResources_androidKt.a(2131952375, composer, 6);
        TextStyle subtitleStyle = theme.typography(composer, 6).bodyStyle();
        int subtitleAlign = textAlignCompanion.f();
        TextKt.b(subtitle, null, theme.colors(composer, 6).secondaryTextColor(), 0L, null, null, null, 0L, null, TextAlign.h(subtitleAlign), 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 65018);
        SpacerKt.a(SizeKt.i(modifierCompanion, theme.spacing(composer, 6).itemSpacing()), composer, 0);
        composer.Q();
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
    }

    @Override
    public Object invoke(Object itemScope, Object composer, Object changed) {
        // Bridge for untyped callers: the item scope and composer are cast, and changed must be a
        // Number, whose int value becomes the flags.
        invoke((LazyItemScope) itemScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }
}
