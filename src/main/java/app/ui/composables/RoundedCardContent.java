package app.ui.composables;
import androidx.compose.runtime.ComposablesKt;
import app.compose.Interop;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import androidx.compose.ui.ComposedModifierKt;

import kotlin.jvm.internal.Intrinsics;

import layouts.Arrangements;
import layouts.ColumnLayoutScope;
import layouts.Columns;

import uilayout.LayoutPolicy;

import runtime.Composables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.NodeUpdater;

import androidx.compose.ui.Modifier;

import app.compose.components.OurTheme;

import alignment.Alignments;

import lang.Unit;

import node.UiNodes;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Inner content of RoundedCard's surface: an outer column holding the optional header, then a
 * padded inner column that receives content with the column scope.
 */
final class RoundedCardContent implements Function2 {
    final Function2 $header;
    final Function3 $content;

    RoundedCardContent(Function2 header, Function3 content) {
        this.$header = header;
        this.$content = content;
    }

    /**
     * flags of 2 mean nothing forces a rerun, so the stored content is reused while the composer
     * allows skipping.
     */
    public final void layoutContent(Composer composer, int flags) {
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1820438843, flags, -1, "com.example.careapp.compose.composables.RoundedCard.<anonymous>.<anonymous> (Cards.kt:53)");
        }
        // The background colour is applied to the outer column, so it sits behind both the header
        // and the content.
        Modifier.Companion modifierCompanion = Modifier.Companion;                              Modifier backgroundModifier = Interop.background(modifierCompanion, OurTheme.INSTANCE.getColors(composer, 6).getBackground(), null, 2, null);
        Alignments.Companion alignments = Alignments.Companion;                              Alignments.Horizontal outerAlignment = alignments.cardAlignment();                                  Function2 header = this.$header;
        Function3 content = this.$content;
        Arrangements arrangements = Arrangements.INSTANCE;                                        LayoutPolicy outerPolicy = Columns.measurePolicy(arrangements.top(), outerAlignment, composer, 48);
        int outerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        // Builds the outer column node: it is created on insert and reused otherwise, and its key
        // hash is rewritten only on insert or change.
        CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();                         Modifier outerModifier = ComposedModifierKt.materializeModifier(composer, backgroundModifier);              Function0 outerFactory = UiNodes.Companion.factory();                         if (composer.getApplier() == null) {                     ComposablesKt.invalidApplier();
        }                                                               composer.startReusableNode();                                                 if (composer.getInserting()) {                                            composer.createNode(outerFactory);                                        } else {                                                        composer.useNode();
        }                                                               Composer outerUpdater = NodeUpdater.create(composer);                     NodeUpdater.set(outerUpdater, outerPolicy, UiNodes.Companion.measurePolicySetter());               NodeUpdater.set(outerUpdater, outerLocals, UiNodes.Companion.localsSetter());               Function2 outerKeyHashSetter = UiNodes.Companion.keyHashSetter();                        if (outerUpdater.getInserting() || !Intrinsics.areEqual(outerUpdater.rememberedValue(), Integer.valueOf(outerKeyHash))) {                                                                      outerUpdater.updateRememberedValue(Integer.valueOf(outerKeyHash));
            outerUpdater.apply(Integer.valueOf(outerKeyHash), outerKeyHashSetter);
        }                                                               NodeUpdater.set(outerUpdater, outerModifier, UiNodes.Companion.modifierSetter());               ColumnLayoutScope columnScope = ColumnLayoutScope.INSTANCE;                                composer.startReplaceGroup(1002845987);
        // The header slot is optional.
        if (header != null) {
            // Called with flags 0, so the header gets no changed information and decides for
            // itself whether to skip.
            header.invoke(composer, 0);
        }
        // The replace group wraps the null check, so the group structure is the same whether or
        // not a header is passed. The start and end must stay paired.
        composer.endReplaceGroup();
        // Only the inner column gets padding; the header stays edge to edge within the outer
        // column.
        Modifier innerPadding = Interop.padding(modifierCompanion, OurTheme.INSTANCE.getDimens(composer, 6).getPaddingMedium());
        Alignments.Horizontal innerAlignment = alignments.cardAlignment();                                LayoutPolicy innerPolicy = Columns.measurePolicy(arrangements.top(), innerAlignment, composer, 48);
        int innerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        // Builds the inner column node with the same create-or-reuse and key-hash rules as the
        // outer one.
        CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();                       Modifier innerModifier = ComposedModifierKt.materializeModifier(composer, innerPadding);             Function0 innerFactory = UiNodes.Companion.factory();                         if (composer.getApplier() == null) {                     ComposablesKt.invalidApplier();
        }                                                               composer.startReusableNode();                                                 if (composer.getInserting()) {                                            composer.createNode(innerFactory);
        } else {                                                        composer.useNode();                                            }       Composer innerUpdater = NodeUpdater.create(composer);                    NodeUpdater.set(innerUpdater, innerPolicy, UiNodes.Companion.measurePolicySetter());              NodeUpdater.set(innerUpdater, innerLocals, UiNodes.Companion.localsSetter());              Function2 innerKeyHashSetter = UiNodes.Companion.keyHashSetter();                        if (innerUpdater.getInserting() || !Intrinsics.areEqual(innerUpdater.rememberedValue(), Integer.valueOf(innerKeyHash))) {                                                                     innerUpdater.updateRememberedValue(Integer.valueOf(innerKeyHash));
            innerUpdater.apply(Integer.valueOf(innerKeyHash), innerKeyHashSetter);
        }                                                               NodeUpdater.set(innerUpdater, innerModifier, UiNodes.Companion.modifierSetter());               content.invoke(columnScope, composer, 6);
        // Closes the inner column, then the outer one, matching the two node starts above.
        composer.endNode();
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * Unboxes the flags as Number and returns Unit.INSTANCE as the lambda result.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        layoutContent((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
