/*
 * Draws the explanation sheet's body: a full-width column with the theme background and theme
 * padding, holding a centred title, a spacer and a centred body text. It is a stateless Function2
 * singleton that BiologicalSexExplanationSingletons wraps as a composable lambda and that the
 * bottom sheet renders as its content. The column is written out by hand: it emits a layout node;
 * sets its measure policy, composition locals, key hash and modifier; emits the children; and then
 * closes the node.
 */
package se.selnedor.asthmatuner.view.referencevalues;

import app.compose.Interop;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;

import app.compose.components.OurTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

final class BiologicalSexExplanationContent implements Function2 {
    /**
     * Single shared instance; it has no fields, so every caller can use it.
     */
    public static final BiologicalSexExplanationContent INSTANCE = new BiologicalSexExplanationContent();

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Generic Function2 entry point that unboxes the change flags and delegates to the typed
        // invoke.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // Skips only when the caller marks nothing changed ((flags & 3) == 2) and the composer
        // allows skipping.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-182265487, $changed, -1, "se.selnedor.asthmatuner.view.referencevalues.ComposableSingletons$BiologicalSexExplanationBottomSheetKt.lambda-1.<anonymous> (BiologicalSexExplanationBottomSheet.kt:41)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillMaxWidth = Interop.fillMaxWidth(companion, 0.0F, 1, null);
            OurTheme ourTheme = OurTheme.INSTANCE;
            // Colours and dimensions are read from the theme through the composer, so they follow
            // whatever theme is current.
            Modifier columnModifier = Interop.padding(Interop.background(fillMaxWidth, ourTheme.getColors($composer, 6).getBackground(), null, 2, null), ourTheme.getDimens($composer, 6).getPaddingHorizontal(), ourTheme.getDimens($composer, 6).getPaddingVertical());
            // Children stack from the top and align to the start edge; each text centres its own
            // lines.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            // Inlined Column: emit the layout node and apply its measure policy, locals and modifier
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, columnModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.getConstructor();
            // Fails fast when no applier is attached, because the node below could not be
            // inserted.
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            // Creates the node on first composition and reuses the existing one on later passes.
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Composer updater = Interop.updater($composer);
            Interop.set(updater, measurePolicy, node.getSetMeasurePolicy());
            Interop.set(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
            // The key hash is cached in a remembered slot and applied only when inserting or when
            // it differs, which avoids setting it again on every recomposition.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            Interop.set(updater, materializedModifier, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Both strings come from Android resources, so they follow the device's current
            // locale.
            String stringResource = StringResources_androidKt.stringResource(2131953053, $composer, 6);
            TextStyle titleStyle = ourTheme.getTypography($composer, 6).getTitle();
            long titleColor = ourTheme.getColors($composer, 6).getTextPrimary();
            TextAlign.Companion textAlign = TextAlign.Companion;
            Interop.text(stringResource, null, titleColor, 0L, null, null, null, 0L, null, Interop.textAlign("Center"), 0L, 0, false, 0, 0, null, titleStyle, $composer, 0, 0, 65018);
            // The spacer's height is the theme's spacing value, and it separates the title from
            // the body.
            SpacerKt.Spacer(Interop.height(companion, ourTheme.getDimens($composer, 6).getSpacing()), $composer, 0);
            String bodyResource = StringResources_androidKt.stringResource(2131953054, $composer, 6);
            TextStyle bodyStyle = ourTheme.getTypography($composer, 6).getBody();
            // The body uses the secondary text colour, while the title uses the primary one.
            Interop.text(bodyResource, null, ourTheme.getColors($composer, 6).getTextSecondary(), 0L, null, null, null, 0L, null, Interop.textAlign("Center"), 0L, 0, false, 0, 0, null, bodyStyle, $composer, 0, 0, 65018);
            // Closes the node opened by startReusableNode; the two calls must pair, or the
            // composer's group structure breaks.
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
