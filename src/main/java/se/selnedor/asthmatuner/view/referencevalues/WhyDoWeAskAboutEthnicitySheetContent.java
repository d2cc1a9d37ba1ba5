/*
 * Draws the sheet's body as a single column: a centered title, a spacer of the theme's medium
 * spacing, then centered explanation text. content emits the column's layout node directly. It
 * sets the measure policy, composition locals, key hash and modifier on that node, composes the
 * children, and closes it with endNode. The alternateTitle flag picks one of two title strings,
 * while the body string is the same either way. invoke is the entry point Compose calls with boxed
 * arguments.
 */
package se.selnedor.asthmatuner.view.referencevalues;

import androidx.compose.foundation.BackgroundKt;
import app.compose.Interop;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.TextKt;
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

/**
 * Column with the title, a spacer and the explanation text shown inside the bottom sheet.
 */
final class WhyDoWeAskAboutEthnicitySheetContent implements Function2 {
    /**
     * Set once in the constructor and read on every composition of this instance.
     */
    final boolean alternateTitle;

    WhyDoWeAskAboutEthnicitySheetContent(boolean alternateTitle) {
        this.alternateTitle = alternateTitle;
    }

    public final void content(Composer composer, int changed) {
        // Only bits 0 and 1 are checked. A value of 2 means no forced run, and while the composer
        // is skipping, the previous output is kept.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-725553651, changed, -1,
                        "se.selnedor.asthmatuner.view.referencevalues.WhyDoWeAskAboutEthnicityBottomSheet.<anonymous>.<anonymous> (WhyDoWeAskAboutEthnicityBottomSheet.kt:42)");
            }
            Modifier.Companion modifier = Modifier.Companion;
            Modifier fullWidth = Interop.fillMaxWidth(modifier, 0.0F, 1, null);
            OurTheme theme = OurTheme.INSTANCE;
            // background is applied before padding, so the background color also fills the padded
            // margin. The horizontal and vertical padding come from the theme spacing.
            Modifier columnModifier = Interop.padding(Interop.background(fullWidth, theme.getColors(composer, 6).getBackground(), null, 2, null), theme.getSpacing(composer, 6).getHorizontal(),
                    theme.getSpacing(composer, 6).getVertical());
            boolean useAlternateTitle = alternateTitle;
            // Children stack from the top and align to the start edge; each text centers itself
            // through its own textAlign.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 constructor = node.getConstructor();
            // Reports an invalid applier before any node is created or reused.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition a new layout node is created; on recomposition the node already
            // at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = Interop.updater(composer);
            Interop.set(updater, measurePolicy, node.getSetMeasurePolicy());
            Interop.set(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
            // The key hash is written only on insert or when it differs from the stored value,
            // which avoids a redundant node update on every recomposition.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            Interop.set(updater, materializedModifier, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            String title;
            // Each title branch sits in its own replace group with a distinct key, so toggling the
            // flag swaps the whole group rather than reusing the other branch's slots.
            if (useAlternateTitle) {
                composer.startReplaceGroup(1929584233);
                title = StringResources_androidKt.stringResource(2131953638, composer, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1929686564);
                title = StringResources_androidKt.stringResource(2131953637, composer, 6);
                composer.endReplaceGroup();
            }
            TextStyle titleStyle = theme.getTypography(composer, 6).getTitle();
            long titleColor = theme.getColors(composer, 6).getTextPrimary();
            TextAlign.Companion textAlign = TextAlign.Companion;
            // The title uses the primary text color and the theme title style, centered.
            Interop.text(title, null, titleColor, 0L, null, null, null, 0L, null, Interop.textAlign("Center"), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0,
                    65018);
            SpacerKt.Spacer(Interop.height(modifier, theme.getSpacing(composer, 6).getMedium()), composer, 0);
            // The body text uses the secondary color and the body style, and does not depend on
            // the flag.
            String body = StringResources_androidKt.stringResource(2131953056, composer, 6);
            TextStyle bodyStyle = theme.getTypography(composer, 6).getBody();
            Interop.text(body, null, theme.getColors(composer, 6).getTextSecondary(), 0L, null, null, null, 0L, null, Interop.textAlign("Center"), 0L, 0, false, 0, 0, null,
                    bodyStyle, composer, 0, 0, 65018);
            // Closes the node opened by startReusableNode; the two calls must stay paired.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        content((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }
}
