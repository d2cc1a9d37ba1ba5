/*
 * Draws the fixed body of the exact-alarm permission sheet: a horizontally centred, vertically
 * scrollable column that holds an image, a title and a narrower body text, all taken from
 * resources and theme values. renderContent receives the padding supplied by the sheet and builds
 * the column's layout node directly through the composer. It then emits the three children inside
 * that node. invoke only unboxes the three generic arguments for renderContent.
 * SetAlarmPermissionComposables wraps the shared singleton as a composable lambda and hands it to
 * the bottom sheet as its content.
 */
package app.reminder.viewmodel;

import A8.Intrinsics;

import B.Arrangement;
import B.ColumnKt;
import B.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.ui.layout.MeasurePolicy;

import F0.ComposeUiNode;

import I0.PainterResources_androidKt;
import I0.StringResources_androidKt;

import androidx.compose.ui.text.TextStyle;

import Q.TextKt;

import T.ComposablesKt;
import androidx.compose.runtime.Composer;
import T.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import T.Updater;

import X0.TextAlign;

import androidx.compose.foundation.ScrollKt;
import app.compose.Interop;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.compose.components.OurTheme;

import androidx.compose.ui.Alignment;

import kotlin.Unit;

import w.ImageKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

final class PaddedSheetContent implements Function3 {

    /**
     * The class holds no state, so one shared instance serves every composition.
     */
    public static final PaddedSheetContent instance = new PaddedSheetContent();

    public final void renderContent(PaddingValues padding, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(padding, "padding");
        // When the caller's flags say nothing about padding (both bits under mask 6 clear), the
        // composer is asked, and the result is recorded as 4 for changed or 2 for same.
        if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
        }

        // The body is skipped only when padding is reported unchanged, recomposition is not
        // forced, and the composer allows skipping; any other combination redraws the column.
        if ((changed & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1513877956, changed, -1, "se.selnedor.asthmatuner.view.reminders.ComposableSingletons$SetAlarmPermissionBottomSheetKt.lambda-1.<anonymous> (SetAlarmPermissionBottomSheet.kt:97)");
            }

            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Fill-width, a vertical scroll whose remembered state starts at offset 0, and the
            // sheet's padding are chained in that order, and the result becomes the column's
            // modifier.
            Modifier modifier = Interop.padding(Interop.verticalScroll(Interop.fillMaxWidth(modifierCompanion, 0.0F, 1, null), ScrollKt.rememberScrollState(0, composer, 0, 1), false, null, false, 14, null), padding);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion uiNodeCompanion = ComposeUiNode.Companion;
            Function0 factory = uiNodeCompanion.getConstructor();
            // The node can only be built when the composer has an applier; otherwise
            // invalidApplier reports the error before any node is touched.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }

            // On first composition a new layout node is created from the factory. On later passes
            // the existing node is reused, and only the setters below update it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            Composer updater = Updater.constructorImpl(composer);
            Updater.setImpl(updater, measurePolicy, uiNodeCompanion.getSetMeasurePolicy());
            Updater.setImpl(updater, localMap, uiNodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = uiNodeCompanion.getSetCompositeKeyHash();
            // The composite key hash is written only when the node is new or the remembered hash
            // differs, so a recomposition with no change skips that setter.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }

            Updater.setImpl(updater, materialized, uiNodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // A null content description marks the image as decorative for accessibility services.
            ImageKt.Image(PainterResources_androidKt.painterResource(2131231318, composer, 6), null, null, null, null, 0.0F, null, composer, 48, 124);
            OurTheme theme = OurTheme.INSTANCE;
            // Only the top spacing is non-zero, which separates the title from the image above it.
            Modifier titleModifier = Interop.padding(modifierCompanion, 0.0F, theme.getDimens(composer, 6).getSpacingMedium(), 0.0F, 0.0F, 13, null);
            String title = StringResources_androidKt.stringResource(2131952782, composer, 6);
            TextStyle titleStyle = theme.getTypography(composer, 6).getTitle();
            long titleColor = theme.getColors(composer, 6).getOnSurface();
            TextAlign.Companion textAlignCompanion = TextAlign.Companion;
            TextKt.Text(title, titleModifier, titleColor, 0L, null, null, null, 0L, null, TextAlign.boxImpl(textAlignCompanion.getCenter()), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65016);
            // The body gets medium spacing above and large spacing below. Its width is fixed to
            // the theme's text width, so long text wraps within that width.
            Modifier bodyModifier = Interop.width(Interop.padding(modifierCompanion, 0.0F, theme.getDimens(composer, 6).getSpacingMedium(), 0.0F, theme.getDimens(composer, 6).getSpacingLarge(), 5, null), theme.getDimens(composer, 6).getTextWidth());
            String body = StringResources_androidKt.stringResource(2131951685, composer, 6);
            TextStyle bodyStyle = theme.getTypography(composer, 6).getBody();
            TextKt.Text(body, bodyModifier, theme.getColors(composer, 6).getOnSurfaceVariant(), 0L, null, null, null, 0L, null, TextAlign.boxImpl(textAlignCompanion.getCenter()), 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65016);
            // Closes the node opened by startReusableNode; the image and the two texts emitted
            // above become its children.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Unboxes the generic arguments; the third is the changed-flag integer.
        renderContent((PaddingValues) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
