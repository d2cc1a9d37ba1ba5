/*
 * Builds a full-width panel for the couldnt_find_list state as a Column laid out from the top with
 * start alignment. The Column holds a bottom sheet title, a large spacer, the list from
 * showCantFindOrConnectListPublic and a medium spacer. It emits the Column node by hand. It first
 * computes the measure policy, the composite key hash, the composition locals and the materialized
 * modifier. It then creates or reuses the node and writes each value into it, emits the children,
 * and closes the node with endNode.
 */
package app.ui.composables;
import se.selnedor.asthmatuner.R;
import app.compose.Interop;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.compose.components.OurTheme;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Alignment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* compiled from: SpirometerStates.kt */
final class SpirometerLambda5 implements Function2 {
    public static final SpirometerLambda5 INSTANCE = new SpirometerLambda5();

    @Override
    public Object invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(756164981, i, -1, "se.selnedor.asthmatuner.compose.composables.ComposableSingletons$SpirometerStatesKt.lambda-5.<anonymous> (SpirometerStates.kt:333)");
        }
        Modifier.Companion companion = Modifier.Companion;
        Modifier fillMaxWidth$default = Interop.fillMaxWidth(companion, 0.0f, 1, null);
        OurTheme ourTheme = OurTheme.INSTANCE;
        // The background uses the theme's surfaceDefault with the default shape. spacingMedium is
        // passed as the first padding value, and the second keeps its default.
        Modifier padding = Interop.padding(Interop.background(fillMaxWidth$default, ourTheme.getColors(composer, 6).getSurfaceDefault(), null, 2, null), ourTheme.getDimens(composer, 6).getSpacingMedium(), 0.0f, 2, null);
        Alignment.Horizontal start = Alignment.Companion.getStart();
        Arrangement arrangement = Arrangement.INSTANCE;
        // Top arrangement and start alignment place the children from the top, flush with the
        // start edge.
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), start, composer, 48);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier materialize = ComposedModifierKt.materializeModifier(composer, padding);
        ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
        Function0 constructor = companion2.getConstructor();
        // If there is no applier, the composer cannot hold layout nodes, so invalidApplier is
        // called before any node work starts.
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On the first composition a new node is built with the constructor. On later passes the
        // existing node is reused, and the setters below update it.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer updater = Interop.updater(composer);
        Interop.set(updater, columnMeasurePolicy, companion2.getSetMeasurePolicy());
        Interop.set(updater, currentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = companion2.getSetCompositeKeyHash();
        // The key hash is reapplied only when inserting or when the remembered value differs from
        // the current one. For example, a remembered 5 and a current 5 skip the apply call.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
            updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
        }
        Interop.set(updater, materialize, companion2.getSetModifier());
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        // The children are emitted between the node start and endNode, so they become children of
        // this Column in the order written.
        BottomSheetKt.BottomSheetTitle(StringResources_androidKt.stringResource(R.string.couldnt_find_list_heading_text, composer, 6), composer, 0);
        SpacerKt.Spacer(Interop.height(companion, ourTheme.getDimens(composer, 6).getSpacingLarge()), composer, 0);
        SpirometerStatesKt.showCantFindOrConnectListPublic(composer, 0);
        SpacerKt.Spacer(Interop.height(companion, ourTheme.getDimens(composer, 6).getSpacingMedium()), composer, 0);
        // endNode pairs with startReusableNode above. Without it the node would stay open, and
        // later siblings would be added to it.
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
