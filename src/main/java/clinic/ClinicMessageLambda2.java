/*
 * Lazy-list item content with the same body as ClinicMessageLambda1: a centred box node holding
 * the theme spinner. ClinicMessageComposables wraps it as clinicMessageLambda2 under group key
 * 662905606, which keeps the two items' composition groups apart. invoke adapts the untyped
 * Function3 call to Content and returns Unit. Content opens a reusable node, fills in its measure
 * policy, locals, key hash and modifier, composes the spinner inside it and then ends the node.
 * When tracing is active, that work is bracketed by start and end trace events.
 */
package clinic;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.lazy.LazyItemScope;

import app.compose.components.OurTheme;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import app.compose.Interop;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

final class ClinicMessageLambda2 implements Function3 {
    public static final ClinicMessageLambda2 instance = new ClinicMessageLambda2();

    public final void Content(LazyItemScope item, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // The bitmask test passes only when bit value 16 is set and bit value 1 is clear. For
        // example, changed = 16 skips if the composer is skipping, while changed = 17 always
        // recomposes.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(662905606, changed, -1, "se.selnedor.asthmatuner.view.clinic.ComposableSingletons$ClinicMessageKt.lambda-2.<anonymous> (ClinicMessage.kt:223)");
        }
        Modifier fillMaxWidth$default = Interop.fillMaxWidth(Modifier.Companion, 0.0f, 1, null);
        MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, fillMaxWidth$default);
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0 constructor = companion.getConstructor();
        // The applier check runs before startReusableNode, so no node is opened without somewhere
        // to attach it.
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // While inserting, a new node comes from the constructor; otherwise useNode takes the
        // existing one, keeping its earlier state.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer updaterComposer = Interop.updater(composer);
        Interop.set(updaterComposer, boxMeasurePolicy, companion.getSetMeasurePolicy());
        Interop.set(updaterComposer, localMap, companion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
        // Writes the hash only on insertion or when it has changed since the last pass, for
        // example when the remembered 7 is now 9, so an unchanged hash costs no apply.
        if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), (Object) Integer.valueOf(currentCompositeKeyHash))) {
            updaterComposer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
            updaterComposer.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
        }
        Interop.set(updaterComposer, materializedModifier, companion.getSetModifier());
        BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
        // Composed inside the open node, so the spinner is laid out by the centring box policy set
        // above.
        OurTheme.INSTANCE.getSpinners(composer, 6).spinner(null, null, null, composer, 0, 7);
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
