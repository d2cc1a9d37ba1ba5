/*
 * Renders an overlay box as the body of an AnimatedVisibility: the box has a half-transparent
 * background, routes taps to a handler that does nothing, and holds the theme's loading indicator
 * as its only child. The class has no instance fields, so INSTANCE serves every call.
 * CopdTreatmentCheckScreenSingletons wraps INSTANCE into lambda1. Callers reach renderContent
 * through invoke, which unboxes the generic Function3 arguments.
 */
package app.copd;

import A8.Intrinsics;

import androidx.compose.ui.layout.MeasurePolicy;

import F0.ComposeUiNode;

import T.ComposablesKt;
import T.Composer;
import T.ComposerKt;
import T.CompositionLocalMap;
import T.Updater;

import foundation.BackgroundKt;
import foundation.ClickableKt;
import B.BoxKt;
import B.BoxScopeInstance;
import B.SizeKt;
import g0.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.compose.components.OurTheme;

import g0.Alignment;

import l8.Unit;

import n0.Color;

import androidx.compose.animation.AnimatedVisibilityScope;

import z8.Function0;
import z8.Function2;
import z8.Function3;

final class AnimatedVisibilityContent implements Function3 {
    /**
     * Single shared instance; the class keeps no per-call data, so this one object is safe to
     * reuse wherever lambda1 is used.
     */
    public static final AnimatedVisibilityContent INSTANCE = new AnimatedVisibilityContent();

    /**
     * Target for the overlay's click handler; returning Unit.a fits the Function0 shape without
     * doing any work.
     */
    private static final Unit doNothing() {
        return Unit.a;
    }

    /**
     * The scope receiver is only null-checked and never otherwise read; changed reaches only the
     * ComposerKt.Q call, so this body never uses it to skip work.
     */
    public final void renderContent(AnimatedVisibilityScope $this$AnimatedVisibility, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
        if (ComposerKt.H()) {
            ComposerKt.Q(-446836894, changed, -1,
                    "se.selnedor.asthmatuner.view.copd.treatmentcheck.ComposableSingletons$CopdTreatmentCheckScreenKt.lambda-1.<anonymous> (CopdTreatmentCheckScreen.kt:231)");
        }
        // Half-transparent black overlay
        Modifier background = BackgroundKt.d(SizeKt.f(androidx.compose.ui.e_2.a_5, 0.0F, 1, null),
                Color.k(Color.b.f(), 0.5F, 0.0F, 0.0F, 0.0F, 14, null), null, 2, null);
        composer.T(913865669);
        Object onClickValue = composer.f();
        // A new handler lambda is built only when composer.f() returns the Composer.a.a() marker,
        // and that lambda is then handed to composer.K. Any other object returned by f() is cast
        // and reused as the handler.
        if (onClickValue == Composer.a.a()) {
            onClickValue = (Function0) () -> doNothing();
            composer.K(onClickValue);
        }
        Function0 onClick = (Function0) onClickValue;
        composer.J();
        // Swallows clicks so nothing underneath reacts
        Modifier clickable = ClickableKt.d(background, false, null, null, onClick, 7, null);
        // The box's measure policy comes from Alignment.a.e() and false; the loading indicator
        // below is the only child placed by it.
        MeasurePolicy boxPolicy = BoxKt.h(Alignment.a.e(), false);
        int boxKeyHash = ComposablesKt.a(composer, 0);
        CompositionLocalMap boxLocals = composer.G();
        Modifier boxMaterialized = ComposedModifierKt.f(composer, clickable);
        ComposeUiNode.Companion node = ComposeUiNode.a_5;
        Function0 boxConstructor = node.a();
        if (composer.w() == null) {
            ComposablesKt.c();
        }
        composer.t();
        if (composer.n()) {
            composer.D(boxConstructor);
        } else {
            composer.I();
        }
        // The updater receives four things in a fixed order: the measure policy, then the
        // composition locals, then the key hash, then the materialized clickable modifier. The key
        // hash is written only when n() is true or the stored value differs from boxKeyHash.
        Composer boxUpdater = Updater.a(composer);
        Updater.b(boxUpdater, boxPolicy, node.e());
        Updater.b(boxUpdater, boxLocals, node.g());
        Function2 setBoxKeyHash = node.b();
        if (boxUpdater.n() || !Intrinsics.areEqual(boxUpdater.f(), boxKeyHash)) {
            boxUpdater.K(boxKeyHash);
            boxUpdater.l(boxKeyHash, setBoxKeyHash);
        }
        Updater.b(boxUpdater, boxMaterialized, node.f());
        BoxScopeInstance boxScope = BoxScopeInstance.a;
        // The indicator is the last thing emitted before composer.Q(), and no other content
        // follows it in the box.
        OurTheme.INSTANCE.getLoaders(composer, 6).LoadingIndicator(null, null, null, composer, 0, 7);
        composer.Q();
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
    }

    /**
     * Casts scopeArg and composerArg and unboxes changedArg through Number, so a third argument
     * that is not a Number fails with ClassCastException; the result is always Unit.a.
     */
    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        renderContent((AnimatedVisibilityScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.a;
    }
}
