package clinic;

import A8.Intrinsics;

import C.LazyItemScope;

import app.compose.components.OurTheme;

import F0.ComposeUiNode;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import D0.MeasurePolicy;

import g0.Alignment;

import l8.Unit;

import T.Composer;
import T.ComposablesKt;
import T.ComposerKt;
import T.CompositionLocalMap;
import T.Updater;

import z8.Function0;
import z8.Function2;
import z8.Function3;

/**
 * Content for one lazy-list item: a full-width box holding the theme's spinner.
 */
final class ClinicMessageLambda2 implements Function3 {
    public static final ClinicMessageLambda2 instance = new ClinicMessageLambda2();

    public final void Content(LazyItemScope item, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // When the composer may skip and the flag test shows nothing changed, the whole group is
        // skipped and nothing below runs.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace start and trace end use the same guard, so they always come in pairs.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(662905606, changed, -1, "se.selnedor.asthmatuner.view.clinic.ComposableSingletons$ClinicMessageKt.lambda-2.<anonymous> (ClinicMessage.kt:223)");
        }
        Modifier fillMaxWidth$default = SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null);
        MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.e(), false);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materializedModifier = ComposedModifierKt.f(composer, fillMaxWidth$default);
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0 constructor = companion.getConstructor();
        // A node can only be emitted when an applier is present; invalidApplier is called before
        // any node work starts.
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        // A new node is created on first composition and the existing one is reused on
        // recomposition. The endNode call below closes this node, so the two must stay paired.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer updaterComposer = Updater.a(composer);
        Updater.b(updaterComposer, boxMeasurePolicy, companion.getSetMeasurePolicy());
        Updater.b(updaterComposer, localMap, companion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
        // The key hash is pushed to the node only when inserting or when it differs from the
        // remembered value, which avoids repeated writes.
        if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), (Object) Integer.valueOf(currentCompositeKeyHash))) {
            updaterComposer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
            updaterComposer.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
        }
        Updater.b(updaterComposer, materializedModifier, companion.getSetModifier());
        BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
        OurTheme.instance.getSpinners(composer, 6).Spinner(null, null, null, composer, 0, 7);
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        Content((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
