/*
 * Lays out the inside of a RoundedCard: an outer column on the theme background shows the optional
 * header, then a padded inner column in which the caller's content is composed. RoundedCard
 * creates one instance with the header and content it received and hands it to the surface as a
 * remembered composable lambda. The surface calls invoke, which passes the composer and flags on
 * to layoutContent.
 */
package app.ui.composables;
import androidx.compose.runtime.ComposablesKt;
import app.compose.Interop;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import androidx.compose.ui.ComposedModifierKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.Modifier;

import app.compose.components.OurTheme;

import androidx.compose.ui.Alignment;


import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

final class RoundedCardContent implements Function2 {
    /**
     * Header composable passed in by RoundedCard. It may be null, in which case nothing is emitted
     * above the body.
     */
    final Function2 $header;
    /**
     * Body composable. It is called with the inner column's scope, the composer and flags 6.
     */
    final Function3 $content;

    RoundedCardContent(Function2 header, Function3 content) {
        this.$header = header;
        this.$content = content;
    }

    public final void layoutContent(Composer composer, int flags) {
        // (flags & 3) == 2 is the unchanged, not-forced case. When the composer can skip, the
        // columns emitted earlier are kept as they are.
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1820438843, flags, -1, "com.example.careapp.compose.composables.RoundedCard.<anonymous>.<anonymous> (Cards.kt:53)");
        }
        // The outer column paints the theme background color behind both the header and the body.
        Modifier.Companion modifierCompanion = Modifier.Companion;                              Modifier backgroundModifier = Interop.background(modifierCompanion, OurTheme.INSTANCE.getColors(composer, 6).getBackground(), null, 2, null);
        Alignment.Companion alignments = Alignment.Companion;                              Alignment.Horizontal outerAlignment = alignments.getStart();                                  Function2 header = this.$header;
        Function3 content = this.$content;
        // Both columns stack their children from the top and align them to the start.
        Arrangement arrangements = Arrangement.INSTANCE;                                        MeasurePolicy outerPolicy = ColumnKt.columnMeasurePolicy(arrangements.getTop(), outerAlignment, composer, 48);
        int outerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        // Emits the outer column node: it is created while inserting and reused otherwise, then
        // its measure policy, locals and modifier are applied. The key hash is applied again only
        // when inserting or when it changed.
        CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();                         Modifier outerModifier = ComposedModifierKt.materializeModifier(composer, backgroundModifier);              Function0 outerFactory = ComposeUiNode.Companion.getConstructor();                         if (composer.getApplier() == null) {                     ComposablesKt.invalidApplier();
        }                                                               composer.startReusableNode();                                                 if (composer.getInserting()) {                                            composer.createNode(outerFactory);                                        } else {                                                        composer.useNode();
        }                                                               Composer outerUpdater = Interop.updater(composer);                     Interop.set(outerUpdater, outerPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());               Interop.set(outerUpdater, outerLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());               Function2 outerKeyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();                        if (outerUpdater.getInserting() || !Intrinsics.areEqual(outerUpdater.rememberedValue(), Integer.valueOf(outerKeyHash))) {                                                                      outerUpdater.updateRememberedValue(Integer.valueOf(outerKeyHash));
            outerUpdater.apply(Integer.valueOf(outerKeyHash), outerKeyHashSetter);
        }                                                               Interop.set(outerUpdater, outerModifier, ComposeUiNode.Companion.getSetModifier());               ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;                                composer.startReplaceGroup(1002845987);
        // The header slot is optional.
        if (header != null) {
            header.invoke(composer, 0);
        }
        // The replace group opened just before the null check and closed here keeps the slot table
        // aligned whether or not a header is present. As a result, switching header between null
        // and a composable does not shift the groups that follow.
        composer.endReplaceGroup();
        // The inner column is padded by the theme's paddingMedium, which separates the body from
        // the card edge and from the header above it.
        Modifier innerPadding = Interop.padding(modifierCompanion, OurTheme.INSTANCE.getDimens(composer, 6).getPaddingMedium());
        Alignment.Horizontal innerAlignment = alignments.getStart();                                MeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(arrangements.getTop(), innerAlignment, composer, 48);
        int innerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        // Emits the inner column the same way as the outer one. The caller's content is then
        // invoked inside it with the shared column scope.
        CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();                       Modifier innerModifier = ComposedModifierKt.materializeModifier(composer, innerPadding);             Function0 innerFactory = ComposeUiNode.Companion.getConstructor();                         if (composer.getApplier() == null) {                     ComposablesKt.invalidApplier();
        }                                                               composer.startReusableNode();                                                 if (composer.getInserting()) {                                            composer.createNode(innerFactory);
        } else {                                                        composer.useNode();                                            }       Composer innerUpdater = Interop.updater(composer);                    Interop.set(innerUpdater, innerPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());              Interop.set(innerUpdater, innerLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());              Function2 innerKeyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();                        if (innerUpdater.getInserting() || !Intrinsics.areEqual(innerUpdater.rememberedValue(), Integer.valueOf(innerKeyHash))) {                                                                     innerUpdater.updateRememberedValue(Integer.valueOf(innerKeyHash));
            innerUpdater.apply(Integer.valueOf(innerKeyHash), innerKeyHashSetter);
        }                                                               Interop.set(innerUpdater, innerModifier, ComposeUiNode.Companion.getSetModifier());               content.invoke(columnScope, composer, 6);
        // Closes the inner column first, and the next call closes the outer one. This order must
        // mirror the two node starts above.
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
