/*
 * Composes the body of a generic dialog as a Function2 of composer and change flags, the form the
 * dialog in DialogThemes takes as content. The constructor captures the texts, flags and
 * callbacks. content lays them out in one column: title, spacer, body text, spacer, a confirm
 * button, spacer and a secondary button. The destructive flag picks a destructive or a primary
 * confirm button, and hideSecondary goes to that button and, negated, to the secondary one. Each
 * click handler is a remembered wrapper that calls onConfirm or onDismiss.
 */
package app.compose.theme;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;


import app.compose.Interop;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;


import androidx.compose.ui.Modifier;

import app.compose.components.BadgeSize;
import app.compose.components.Buttons;
import app.compose.components.OurTheme;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Every field is final and set once in the constructor, so an instance always renders the
 * arguments it was created with.
 */
final class GenericDialogContent implements Function2 {
    final String text;
    final Function0<Unit> onConfirm;
    final Function0<Unit> onDismiss;
    final String title;
    final boolean hideSecondary;
    final String secondaryButtonText;
    final String primaryButtonText;
    final boolean destructive;

    GenericDialogContent(String title, String text, boolean destructive, String primaryButtonText, Function0<Unit> onConfirm, boolean hideSecondary, String secondaryButtonText, Function0<Unit> onDismiss) {
        this.title = title;
        this.text = text;
        this.destructive = destructive;
        this.primaryButtonText = primaryButtonText;
        this.onConfirm = onConfirm;
        this.hideSecondary = hideSecondary;
        this.secondaryButtonText = secondaryButtonText;
        this.onDismiss = onDismiss;
    }

    public final void content(Composer composer, int $changed) {
        // When the low two flag bits equal 2 and the composer allows skipping, skipToGroupEnd
        // keeps what was composed before and the method returns without emitting anything.
        if (($changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(487360854, $changed, -1, "se.selnedor.asthmatuner.compose.theme.implementation.dialogs.<no name provided>.GenericDialog.<anonymous> (Dialogs.kt:41)");
        }
        // Read inside out: outer padding of the theme spacing, full width, the background colour
        // in a rounded shape of the theme corner radius, then inner padding of the theme padding;
        // because the outer padding comes before background, that spacing stays outside the
        // coloured card.
        Modifier modifier = Interop.padding(Interop.background(Interop.fillMaxWidth(Interop.padding(Modifier.Companion, OurTheme.INSTANCE.getDimens(composer, 6).getSpacing()), 0.0f, 1, null), OurTheme.INSTANCE.getColors(composer, 6).getBackground(), Interop.roundedCornerShape(OurTheme.INSTANCE.getDimens(composer, 6).getCornerRadius())), OurTheme.INSTANCE.getDimens(composer, 6).getPadding());
        String title = this.title;
        String text = this.text;
        boolean destructive = this.destructive;
        String primaryButtonText = this.primaryButtonText;
        Function0<Unit> onConfirm = this.onConfirm;
        boolean hideSecondary = this.hideSecondary;
        String secondaryButtonText = this.secondaryButtonText;
        Function0<Unit> onDismiss = this.onDismiss;
        // Column layout node
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0 factory = nodeCompanion.getConstructor();
        // A missing applier is reported through invalidApplier before any node is started.
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On first composition a new layout node is built from the factory; on later passes the
        // node already at this position is reused.
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        Composer updater = Interop.updater(composer);
        Interop.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        Interop.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The key hash is written only when inserting or when it differs from the remembered one,
        // so an unchanged hash is not applied again on every recomposition.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        Interop.set(updater, materializedModifier, nodeCompanion.getSetModifier());
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        TextStyle titleStyle = OurTheme.INSTANCE.getTypography(composer, 6).getTitle();
        Interop.text(title, null, OurTheme.INSTANCE.getColors(composer, 6).getTitleText(), 0, null, null, null, 0, null, Interop.textAlign("Start"), 0, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65018);
        SpacerKt.Spacer(Interop.height(Modifier.Companion, OurTheme.INSTANCE.getDimens(composer, 6).getSpacing()), composer, 0);
        TextStyle bodyStyle = OurTheme.INSTANCE.getTypography(composer, 6).getBody();
        Interop.text(text, null, OurTheme.INSTANCE.getColors(composer, 6).getBodyText(), 0, null, null, null, 0, null, Interop.textAlign("Start"), 0, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65018);
        SpacerKt.Spacer(Interop.height(Modifier.Companion, OurTheme.INSTANCE.getDimens(composer, 6).getPadding()), composer, 0);
        // Each branch opens its own replace group with a distinct key, so toggling destructive
        // between compositions replaces the button and its remembered handler instead of reading
        // the other branch's slots.
        if (destructive) {
            composer.startReplaceGroup(776058579);

            Buttons buttons = OurTheme.INSTANCE.getButtons(composer, 6);
            Modifier fillWidth = Interop.fillMaxWidth(Modifier.Companion, 0.0f, 1, null);
            BadgeSize size = BadgeSize.LARGE;
            composer.startReplaceGroup(-667695286);
            // The wrapper is rebuilt only when onConfirm differs from the one stored in this slot,
            // so the button keeps receiving the same lambda while the callback is unchanged.
            boolean changed = composer.changed(onConfirm);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = (Function0) () -> GenericDialogContent.invokeFirst(onConfirm);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.endReplaceGroup();
            buttons.destructiveButton(primaryButtonText,
                onClick,
                fillWidth, size, false, hideSecondary, composer,
                3456, 16);
            composer.endReplaceGroup();
        } else {

            composer.startReplaceGroup(776401687);

            Buttons buttons = OurTheme.INSTANCE.getButtons(composer, 6);
            Modifier fillWidth = Interop.fillMaxWidth(Modifier.Companion, 0.0f, 1, null);
            BadgeSize size = BadgeSize.LARGE;
            composer.startReplaceGroup(-667684342);
            boolean changed = composer.changed(onConfirm);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = (Function0) () -> GenericDialogContent.invokeSecond(onConfirm);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.endReplaceGroup();
            buttons.primaryButton(primaryButtonText,
                onClick,
                fillWidth, null, size, null, null, false, hideSecondary, composer,
                24960, 232);
            composer.endReplaceGroup();
        }
        SpacerKt.Spacer(Interop.height(Modifier.Companion, OurTheme.INSTANCE.getDimens(composer, 6).getSpacing()), composer, 0);
        Buttons buttons = OurTheme.INSTANCE.getButtons(composer, 6);
        Modifier fillWidth = Interop.fillMaxWidth(Modifier.Companion, 0.0f, 1, null);
        // The secondary button is composed on both branches; hideSecondary reaches it only through
        // this negation.
        boolean secondaryEnabled = !hideSecondary;
        BadgeSize size = BadgeSize.LARGE;
        composer.startReplaceGroup(-667671926);
        boolean changed = composer.changed(onDismiss);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = (Function0) () -> GenericDialogContent.invokeThird(onDismiss);
            composer.updateRememberedValue(remembered);
        }
        Function0 onClick = (Function0) remembered;
        composer.endReplaceGroup();
        buttons.secondaryButton(secondaryButtonText, onClick, fillWidth, size, null, null, secondaryEnabled, false, composer, 3456, 176);
        // Closes the node opened by startReusableNode; the two must pair up or the composer's node
        // tree is left unbalanced.
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Calls the callback and returns Unit so the remembered wrapper is a Unit-returning Function0;
     * invokeSecond and invokeThird do the same for the other two buttons.
     */
    private static final Unit invokeFirst(Function0 onConfirm) {
        onConfirm.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit invokeSecond(Function0 onConfirm) {
        onConfirm.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit invokeThird(Function0 onDismiss) {
        onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
