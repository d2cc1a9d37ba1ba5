/*
 * Builds the individual states of an inhalation screen's wave box, each as a restartable
 * composable that emits one vertical column node. It covers a failure message with two buttons,
 * two start prompts, a hold-breath countdown, a success message, a goal-reached summary and two
 * exhale prompts. Every public method follows the same sequence: open a restart group, work out
 * per-argument change flags, then either skip or build the column and its spacers, texts and
 * buttons, then close the group and register a restart lambda. Each private recompose helper
 * re-enters its public composable with bit 0 of the caller's flags set. No state is shared between
 * methods beyond the composer passed in.
 */
package app.inhalation;

import alignment.Alignments;

import app.ui.composables.ButtonsKt;

import events.EventPayload;

import functions.Action0;
import functions.Action2;

import intrinsics.Intrinsics;

import layout.Arrangements;
import layout.ColumnLayout;
import layout.ColumnScopeImpl;
import layout.Spacers;

import material.Texts;

import measure.LayoutPolicy;

import node.UiNode;

import resources.StringResources;

import runtime.ChangedFlags;
import runtime.Composables;
import runtime.Composer;
import runtime.ComposerTracing;
import runtime.CompositionLocals;
import runtime.NodeUpdater;
import runtime.RecomposeScope;

import textstyle.TextAlignment;

import app.compose.components.OurTheme;

import androidx.compose.foundation.layout.m_2;
import androidx.compose.foundation.layout.p_2;
import androidx.compose.ui.c_2;
import androidx.compose.ui.e_2;

import se.selnedor.asthmatuner.model.models.TaldaNixSession;

/**
 * Holds only static composables and their restart helpers, so it is never instantiated; being
 * abstract also keeps it from being constructed.
 */
public abstract class InhalationWaveBoxStatesKt {
    /**
     * Shows qualityMessage as a centred headline between two section spacers, followed by a
     * two-button row that calls primaryOnClick and secondaryOnClick. Argument flags use three bits
     * per argument, so qualityMessage, primaryOnClick and secondaryOnClick occupy the 6, 48 and
     * 384 masks of changed. The full argument list is captured again for restarts.
     */
    public static final void fail(String qualityMessage, final Action0 primaryOnClick, final Action0 secondaryOnClick, Composer parentComposer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(qualityMessage, "qualityMessage");
        Intrinsics.checkNotNullParameter(primaryOnClick, "primaryOnClick");
        Intrinsics.checkNotNullParameter(secondaryOnClick, "secondaryOnClick");
        // The integer key identifies this group in the slot table and must be the same number
        // passed to traceEventStart below.
        Composer composer = parentComposer.startRestartGroup(2025056405);
        // When the caller left qualityMessage's bits empty, the composer decides: 4 means it
        // changed since the last run, 2 means it stayed the same. Otherwise the caller's bits are
        // trusted as they are.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(qualityMessage) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Lambdas are compared with changedInstance; 32 marks primaryOnClick as changed and 16 as
        // the same.
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(primaryOnClick) ? 32 : 16;
        }
        // 256 marks secondaryOnClick as changed and 128 as the same.
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(secondaryOnClick) ? 256 : 128;
        }
        // Skip only when no argument changed and the composer allows skipping
        if ((dirty & 147) != 146 || !composer.getSkipping()) {
            // Reached when any bit differs from the all-same pattern. For example, if nothing
            // changed, dirty is 2|16|128 = 146 and the group is skipped when skipping is allowed.
            // If only primaryOnClick changed, dirty is 2|32|128 = 162 and 162 & 147 = 130, so the
            // body runs. Bit 0, which the restart helper sets, also breaks the match.
            if (ComposerTracing.isTraceInProgress()) {
                // The trace event takes the same key as the restart group and the computed dirty
                // flags, and is closed by traceEventEnd before the group ends.
                ComposerTracing.traceEventStart(2025056405, dirty, -1, "se.selnedor.asthmatuner.view.pelrovio.inhalation.Fail (InhalationWaveBoxStates.kt:194)");
            }
            // The modifier chain starts from e_2.a_5 and takes the theme's content padding and
            // InhalationScreenKt.getTestCircleSize(). It is rebuilt on every run that is not
            // skipped.
            androidx.compose.ui.Modifier modifier = p_2.h(p_2.b(m_2.k(e_2.a_5, OurTheme.INSTANCE.getDimens(composer, 6).getContentPadding(), 0.0f, 2, null), 0.0f, InhalationScreenKt.getTestCircleSize(), 1, null), 0.0f, 1, null);
            Alignments.Horizontal horizontalAlignment = Alignments.DEFAULTS.centerHorizontally();
            // Children are stacked from the top and centred horizontally. The trailing 48 is the
            // flags word for this call, unlike the 0 used by the start-aligned states.
            LayoutPolicy measurePolicy = ColumnLayout.measurePolicy(Arrangements.INSTANCE.top(), horizontalAlignment, composer, 48);
            // The key hash read here is stored on the node below, and only written again when it
            // differs from the remembered value.
            int keyHash = Composables.currentKeyHash(composer, 0);
            CompositionLocals locals = composer.getCurrentLocals();
            // Materializing against the composer must happen before the node is emitted, because
            // the result is one of the values set on it.
            androidx.compose.ui.Modifier materialized = c_2.f(composer, modifier);
            Action0 factory = UiNode.SETTERS.factory();
            // Emitting a node without an applier is an error, so invalidApplier is called in that
            // case before startReusableNode.
            if (composer.getApplier() == null) {
                Composables.invalidApplier();
            }
            // Emit the column node
            composer.startReusableNode();
            // On the first composition a new node is built from the factory. On later runs the
            // existing node at this position is reused and only updated.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Every set call below goes through this updater, which applies a setter only when the
            // value is new or differs from the remembered one.
            Composer updater = NodeUpdater.of(composer);
            NodeUpdater.set(updater, measurePolicy, UiNode.SETTERS.setMeasurePolicy());
            NodeUpdater.set(updater, locals, UiNode.SETTERS.setLocals());
            Action2 setKeyHash = UiNode.SETTERS.setKeyHash();
            // Unlike the other three properties, the key hash is compared by hand with areEqual on
            // the boxed Integer. It is also written on every insert, even if the remembered slot
            // already holds an equal number.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
                updater.updateRememberedValue(Integer.valueOf(keyHash));
                updater.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            // The modifier is set after measure policy, locals and key hash, in the same order in
            // every state of this file.
            NodeUpdater.set(updater, materialized, UiNode.SETTERS.setModifier());
            ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
            // A section-spacing gap sits above the message; the same spacer is repeated after it,
            // before the buttons.
            Spacers.spacer(p_2.i(e_2.a_5, OurTheme.INSTANCE.getDimens(composer, 6).getSectionSpacing()), composer, 0);
            // dirty & 14 copies qualityMessage's bits 1–3 into the text's first argument slot, so
            // the text can skip when the message is unchanged. In 65022, bits 1–8 and 10–15 are
            // set, and bits 0 and 9 are clear; those two are the text and the alignment, the only
            // arguments passed explicitly here.
            Texts.text(qualityMessage, null, 0L, 0L, null, null, null, 0L, null, TextAlignment.of(TextAlignment.VALUES.center()), 0L, 0, false, 0, 0, null, OurTheme.INSTANCE.getTypography(composer, 6).getHeadline(), composer, dirty & 14, 0, 65022);
            Spacers.spacer(p_2.i(e_2.a_5, OurTheme.INSTANCE.getDimens(composer, 6).getSectionSpacing()), composer, 0);
            // The flags are remapped for the button row. (dirty >> 3) & 14 moves primaryOnClick's
            // bits 4–6 down to slot 0 (bits 1–3). (dirty << 21) & 1879048192 moves
            // secondaryOnClick's bits 7–9 up to bits 28–30, which is slot 9, matching its position
            // as the tenth argument. 432 fills the slots of the two literal true arguments in the
            // second flags word. 25084 has bits 2–8, 13 and 14 set, the placeholder arguments.
            ButtonsKt.BottomButtonsCombo(primaryOnClick, StringResources.get(2131952528, composer, 6), false, null, false, null, null, false, false, secondaryOnClick, StringResources.get(2131952144, composer, 6), true, true, 0.0f, false, composer, ((dirty >> 3) & 14) | ((dirty << 21) & 1879048192), 432, 25084);
            // This closes the node opened by startReusableNode; the texts, spacers and buttons
            // emitted between the two calls become its children.
            composer.endNode();
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        } else {
            // On a skip, the previously composed content of this group is kept as it is, and
            // nothing inside the column is re-emitted.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the group can trigger a restart, in which
        // case no lambda is registered.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-invoke this composable on recomposition
            scope.updateScope((nextComposer, flags) -> recomposeFail(qualityMessage, primaryOnClick, secondaryOnClick, changed, (Composer) nextComposer, (Integer) flags));
        }
    }

    /**
     * This state has no arguments other than the composer flags. It shows two start-aligned
     * strings, a headline and a body line in the secondary text colour, separated by a
     * content-padding gap.
     */
    public static final void startInhalingFollowLine(Composer parentComposer, final int changed) {
        Composer composer = parentComposer.startRestartGroup(-1605099029);
        // With no arguments to compare, any nonzero flags word, including bit 0 from the restart
        // helper, forces the body to run. A zero from the parent lets it skip when the composer
        // allows.
        if (changed != 0 || !composer.getSkipping()) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-1605099029, changed, -1, "se.selnedor.asthmatuner.view.pelrovio.inhalation.StartInhalingFollowLine (InhalationWaveBoxStates.kt:23)");
            }
            // The chain matches fail's, except that the outer p_2.h step is not applied here.
            androidx.compose.ui.Modifier modifier = p_2.b(m_2.k(e_2.a_5, OurTheme.INSTANCE.getDimens(composer, 6).getContentPadding(), 0.0f, 2, null), 0.0f, InhalationScreenKt.getTestCircleSize(), 1, null);
            // This column is start-aligned; the flags word 0 pairs with that choice, as opposed to
            // 48 in the centred states.
            LayoutPolicy measurePolicy = ColumnLayout.measurePolicy(Arrangements.INSTANCE.top(), Alignments.DEFAULTS.start(), composer, 0);
            int keyHash = Composables.currentKeyHash(composer, 0);
            CompositionLocals locals = composer.getCurrentLocals();
            androidx.compose.ui.Modifier materialized = c_2.f(composer, modifier);
            Action0 factory = UiNode.SETTERS.factory();
            if (composer.getApplier() == null) {
                Composables.invalidApplier();
            }
            // Emit the column node
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = NodeUpdater.of(composer);
            NodeUpdater.set(updater, measurePolicy, UiNode.SETTERS.setMeasurePolicy());
            NodeUpdater.set(updater, locals, UiNode.SETTERS.setLocals());
            Action2 setKeyHash = UiNode.SETTERS.setKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
                updater.updateRememberedValue(Integer.valueOf(keyHash));
                updater.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            NodeUpdater.set(updater, materialized, UiNode.SETTERS.setModifier());
            ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
            Spacers.spacer(p_2.i(e_2.a_5, OurTheme.INSTANCE.getDimens(composer, 6).getSectionSpacing()), composer, 0);
            // The text flags are 0, so the text decides skipping on its own. 65022 marks every
            // argument except the text and the alignment as a default.
            Texts.text(StringResources.get(2131953225, composer, 6), null, 0L, 0L, null, null, null, 0L, null, TextAlignment.of(TextAlignment.VALUES.start()), 0L, 0, false, 0, 0, null, OurTheme.INSTANCE.getTypography(composer, 6).getHeadline(), composer, 0, 0, 65022);
            Spacers.spacer(p_2.i(e_2.a_5, OurTheme.INSTANCE.getDimens(composer, 6).getContentPadding()), composer, 0);
            // 65018 differs from 65022 by clearing bit 2 as well, because this call also passes a
            // colour, the theme's secondary text colour.
            Texts.text(StringResources.get(2131952497, composer, 6), null, OurTheme.INSTANCE.getColors(composer, 6).getSecondaryText(), 0L, null, null, null, 0L, null, TextAlignment.of(TextAlignment.VALUES.start()), 0L, 0, false, 0, 0, null, OurTheme.INSTANCE.getTypography(composer, 6).getBody(), composer, 0, 0, 65018);
            composer.endNode();
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-invoke this composable on recomposition
            scope.updateScope((nextComposer, flags) -> recomposeStartInhalingFollowLine(changed, (Composer) nextComposer, (Integer) flags));
        }
    }

    /**
     * This argument-less state shows a single headline string in the primary text colour below a
     * section spacer.
     */
    public static final void startInhalingPowder(Composer parentComposer, final int changed) {
        Composer composer = parentComposer.startRestartGroup(2012750583);
        if (changed != 0 || !composer.getSkipping()) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(2012750583, changed, -1, "se.selnedor.asthmatuner.view.pelrovio.inhalation.StartInhalingPowder (InhalationWaveBoxStates.kt:49)");
            }
            androidx.compose.ui.Modifier modifier = p_2.b(m_2.k(e_2.a_5, OurTheme.INSTANCE.getDimens(composer, 6).getContentPadding(), 0.0f, 2, null), 0.0f, InhalationScreenKt.getTestCircleSize(), 1, null);
            LayoutPolicy measurePolicy = ColumnLayout.measurePolicy(Arrangements.INSTANCE.top(), Alignments.DEFAULTS.start(), composer, 0);
            int keyHash = Composables.currentKeyHash(composer, 0);
            CompositionLocals locals = composer.getCurrentLocals();
            androidx.compose.ui.Modifier materialized = c_2.f(composer, modifier);
            Action0 factory = UiNode.SETTERS.factory();
            if (composer.getApplier() == null) {
                Composables.invalidApplier();
            }
            // Emit the column node
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = NodeUpdater.of(composer);
            NodeUpdater.set(updater, measurePolicy, UiNode.SETTERS.setMeasurePolicy());
            NodeUpdater.set(updater, locals, UiNode.SETTERS.setLocals());
            Action2 setKeyHash = UiNode.SETTERS.setKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
                updater.updateRememberedValue(Integer.valueOf(keyHash));
                updater.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            NodeUpdater.set(updater, materialized, UiNode.SETTERS.setModifier());
            ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
            Spacers.spacer(p_2.i(e_2.a_5, OurTheme.INSTANCE.getDimens(composer, 6).getSectionSpacing()), composer, 0);
            // The column itself is start-aligned, so the centred text alignment applies only
            // inside the text's own bounds.
            Texts.text(StringResources.get(2131952495, composer, 6), null, OurTheme.INSTANCE.getColors(composer, 6).getPrimaryText(), 0L, null, null, null, 0L, null, TextAlignment.of(TextAlignment.VALUES.center()), 0L, 0, false, 0, 0, null, OurTheme.INSTANCE.getTypography(composer, 6).getHeadline(), composer, 0, 0, 65018);
            composer.endNode();
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-invoke this composable on recomposition
            scope.updateScope((nextComposer, flags) -> recomposeStartInhalingPowder(changed, (Composer) nextComposer, (Integer) flags));
        }
    }

    /**
     * Shows a headline string, then the seconds value in the theme's display typography, both
     * centred.
     */
    public static final void holdBreath(final int seconds, Composer parentComposer, final int changed) {
        int dirty;
        Composer composer = parentComposer.startRestartGroup(384038084);
        // With one argument, only the 6 mask is checked: 4 means seconds changed and 2 means it is
        // the same.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(seconds) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skip only when the argument did not change and the composer allows skipping
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            // The body is skipped only when dirty & 3 equals 2. For example, an unchanged value
            // gives dirty 2 and a skip. A changed value gives 4, and 4 & 3 = 0, so it redraws; bit
            // 0 set by the restart helper also prevents the match.
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(384038084, dirty, -1, "se.selnedor.asthmatuner.view.pelrovio.inhalation.HoldBreath (InhalationWaveBoxStates.kt:161)");
            }
            // Here p_2.h is applied before p_2.b, the reverse of the order used in fail, success
            // and the exhale states.
            androidx.compose.ui.Modifier modifier = p_2.b(p_2.h(m_2.k(e_2.a_5, OurTheme.INSTANCE.getDimens(composer, 6).getContentPadding(), 0.0f, 2, null), 0.0f, 1, null), 0.0f, InhalationScreenKt.getTestCircleSize(), 1, null);
            LayoutPolicy measurePolicy = ColumnLayout.measurePolicy(Arrangements.INSTANCE.top(), Alignments.DEFAULTS.centerHorizontally(), composer, 48);
            int keyHash = Composables.currentKeyHash(composer, 0);
            CompositionLocals locals = composer.getCurrentLocals();
            androidx.compose.ui.Modifier materialized = c_2.f(composer, modifier);
            Action0 factory = UiNode.SETTERS.factory();
            if (composer.getApplier() == null) {
                Composables.invalidApplier();
            }
            // Emit the column node
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = NodeUpdater.of(composer);
            NodeUpdater.set(updater, measurePolicy, UiNode.SETTERS.setMeasurePolicy());
            NodeUpdater.set(updater, locals, UiNode.SETTERS.setLocals());
            Action2 setKeyHash = UiNode.SETTERS.setKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
                updater.updateRememberedValue(Integer.valueOf(keyHash));
                updater.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            NodeUpdater.set(updater, materialized, UiNode.SETTERS.setModifier());
            ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
            Spacers.spacer(p_2.i(e_2.a_5, OurTheme.INSTANCE.getDimens(composer, 6).getSectionSpacing()), composer, 0);
            Texts.text(StringResources.get(2131952870, composer, 6), null, OurTheme.INSTANCE.getColors(composer, 6).getPrimaryText(), 0L, null, null, null, 0L, null, TextAlignment.of(TextAlignment.VALUES.center()), 0L, 0, false, 0, 0, null, OurTheme.INSTANCE.getTypography(composer, 6).getHeadline(), composer, 0, 0, 65018);
            Spacers.spacer(p_2.i(e_2.a_5, OurTheme.INSTANCE.getDimens(composer, 6).getContentPadding()), composer, 0);
            // The number is shown as String.valueOf(seconds) with no padding or units. For
            // example, 5 shows as "5" and -1 as "-1", because no range check is made.
            Texts.text(String.valueOf(seconds), null, OurTheme.INSTANCE.getColors(composer, 6).getPrimaryText(), 0L, null, null, null, 0L, null, TextAlignment.of(TextAlignment.VALUES.center()), 0L, 0, false, 0, 0, null, OurTheme.INSTANCE.getTypography(composer, 6).getDisplay(), composer, 0, 0, 65018);
            composer.endNode();
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-invoke this composable on recomposition
            scope.updateScope((nextComposer, flags) -> recomposeHoldBreath(seconds, changed, (Composer) nextComposer, (Integer) flags));
        }
    }

    /**
     * Shows a formatted headline containing name, a secondary-colour body line and the same
     * two-button row as fail, with a different string on the primary button. Its flag layout is
     * the same as fail's.
     */
    public static final void success(String name, final Action0 primaryOnClick, final Action0 secondaryOnClick, Composer parentComposer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(primaryOnClick, "primaryOnClick");
        Intrinsics.checkNotNullParameter(secondaryOnClick, "secondaryOnClick");
        Composer composer = parentComposer.startRestartGroup(149330092);
        if ((changed & 6) == 0) {
            // A String argument is checked with changed rather than changedInstance, the same as
            // qualityMessage in fail.
            dirty = (composer.changed(name) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(primaryOnClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(secondaryOnClick) ? 256 : 128;
        }
        // Skip only when no argument changed and the composer allows skipping
        if ((dirty & 147) != 146 || !composer.getSkipping()) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(149330092, dirty, -1, "se.selnedor.asthmatuner.view.pelrovio.inhalation.Success (InhalationWaveBoxStates.kt:71)");
            }
            androidx.compose.ui.Modifier modifier = p_2.h(p_2.b(m_2.k(e_2.a_5, OurTheme.INSTANCE.getDimens(composer, 6).getContentPadding(), 0.0f, 2, null), 0.0f, InhalationScreenKt.getTestCircleSize(), 1, null), 0.0f, 1, null);
            LayoutPolicy measurePolicy = ColumnLayout.measurePolicy(Arrangements.INSTANCE.top(), Alignments.DEFAULTS.start(), composer, 0);
            int keyHash = Composables.currentKeyHash(composer, 0);
            CompositionLocals locals = composer.getCurrentLocals();
            androidx.compose.ui.Modifier materialized = c_2.f(composer, modifier);
            Action0 factory = UiNode.SETTERS.factory();
            if (composer.getApplier() == null) {
                Composables.invalidApplier();
            }
            // Emit the column node
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = NodeUpdater.of(composer);
            NodeUpdater.set(updater, measurePolicy, UiNode.SETTERS.setMeasurePolicy());
            NodeUpdater.set(updater, locals, UiNode.SETTERS.setLocals());
            Action2 setKeyHash = UiNode.SETTERS.setKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
                updater.updateRememberedValue(Integer.valueOf(keyHash));
                updater.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            NodeUpdater.set(updater, materialized, UiNode.SETTERS.setModifier());
            ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
            Spacers.spacer(p_2.i(e_2.a_5, OurTheme.INSTANCE.getDimens(composer, 6).getSectionSpacing()), composer, 0);
            // name is the only format argument, passed in a fresh one-element array on each run
            // that is not skipped.
            Texts.text(StringResources.format(2131952525, new Object[]{name}, composer, 6), null, OurTheme.INSTANCE.getColors(composer, 6).getPrimaryText(), 0L, null, null, null, 0L, null, TextAlignment.of(TextAlignment.VALUES.start()), 0L, 0, false, 0, 0, null, OurTheme.INSTANCE.getTypography(composer, 6).getHeadline(), composer, 0, 0, 65018);
            Spacers.spacer(p_2.i(e_2.a_5, OurTheme.INSTANCE.getDimens(composer, 6).getContentPadding()), composer, 0);
            Texts.text(StringResources.get(2131953548, composer, 6), null, OurTheme.INSTANCE.getColors(composer, 6).getSecondaryText(), 0L, null, null, null, 0L, null, TextAlignment.of(TextAlignment.VALUES.start()), 0L, 0, false, 0, 0, null, OurTheme.INSTANCE.getTypography(composer, 6).getBody(), composer, 0, 0, 65018);
            // A section spacer separates the body text from the buttons, whereas a content-padding
            // gap separates the two texts.
            Spacers.spacer(p_2.i(e_2.a_5, OurTheme.INSTANCE.getDimens(composer, 6).getSectionSpacing()), composer, 0);
            // The same flag remapping as in fail applies: primaryOnClick goes to slot 0 and
            // secondaryOnClick to bits 28–30. Only the two string resources differ.
            ButtonsKt.BottomButtonsCombo(primaryOnClick, StringResources.get(2131951955, composer, 6), false, null, false, null, null, false, false, secondaryOnClick, StringResources.get(2131952144, composer, 6), true, true, 0.0f, false, composer, ((dirty >> 3) & 14) | ((dirty << 21) & 1879048192), 432, 25084);
            composer.endNode();
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-invoke this composable on recomposition
            scope.updateScope((nextComposer, flags) -> recomposeSuccess(name, primaryOnClick, secondaryOnClick, changed, (Composer) nextComposer, (Integer) flags));
        }
    }

    /**
     * Shows a fixed headline, a body line formatted from the session's passed-attempt count, and a
     * two-button row with its own pair of labels.
     */
    public static final void successGoalReached(final TaldaNixSession session, final Action0 primaryOnClick, final Action0 secondaryOnClick, Composer parentComposer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(primaryOnClick, "primaryOnClick");
        Intrinsics.checkNotNullParameter(secondaryOnClick, "secondaryOnClick");
        Composer composer = parentComposer.startRestartGroup(2017359775);
        if ((changed & 6) == 0) {
            // The session object is compared with changedInstance, so in this check a different
            // instance counts as a change.
            dirty = (composer.changedInstance(session) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(primaryOnClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(secondaryOnClick) ? 256 : 128;
        }
        // Skip only when no argument changed and the composer allows skipping
        if ((dirty & 147) != 146 || !composer.getSkipping()) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(2017359775, dirty, -1, "se.selnedor.asthmatuner.view.pelrovio.inhalation.SuccessGoalReached (InhalationWaveBoxStates.kt:116)");
            }
            androidx.compose.ui.Modifier modifier = p_2.h(p_2.b(m_2.k(e_2.a_5, OurTheme.INSTANCE.getDimens(composer, 6).getContentPadding(), 0.0f, 2, null), 0.0f, InhalationScreenKt.getTestCircleSize(), 1, null), 0.0f, 1, null);
            LayoutPolicy measurePolicy = ColumnLayout.measurePolicy(Arrangements.INSTANCE.top(), Alignments.DEFAULTS.start(), composer, 0);
            int keyHash = Composables.currentKeyHash(composer, 0);
            CompositionLocals locals = composer.getCurrentLocals();
            androidx.compose.ui.Modifier materialized = c_2.f(composer, modifier);
            Action0 factory = UiNode.SETTERS.factory();
            if (composer.getApplier() == null) {
                Composables.invalidApplier();
            }
            // Emit the column node
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = NodeUpdater.of(composer);
            NodeUpdater.set(updater, measurePolicy, UiNode.SETTERS.setMeasurePolicy());
            NodeUpdater.set(updater, locals, UiNode.SETTERS.setLocals());
            Action2 setKeyHash = UiNode.SETTERS.setKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
                updater.updateRememberedValue(Integer.valueOf(keyHash));
                updater.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            NodeUpdater.set(updater, materialized, UiNode.SETTERS.setModifier());
            ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
            Spacers.spacer(p_2.i(e_2.a_5, OurTheme.INSTANCE.getDimens(composer, 6).getSectionSpacing()), composer, 0);
            Texts.text(StringResources.get(2131953518, composer, 6), null, OurTheme.INSTANCE.getColors(composer, 6).getPrimaryText(), 0L, null, null, null, 0L, null, TextAlignment.of(TextAlignment.VALUES.start()), 0L, 0, false, 0, 0, null, OurTheme.INSTANCE.getTypography(composer, 6).getHeadline(), composer, 0, 0, 65018);
            Spacers.spacer(p_2.i(e_2.a_5, OurTheme.INSTANCE.getDimens(composer, 6).getContentPadding()), composer, 0);
            // The format takes two values: getPassedAttemptCount() and the literal 3. For example,
            // a count of 2 fills the string as 2 and 3; the count is not clamped against 3.
            Texts.text(StringResources.format(2131952876, new Object[]{session.getPassedAttemptCount(), 3}, composer, 6), null, OurTheme.INSTANCE.getColors(composer, 6).getSecondaryText(), 0L, null, null, null, 0L, null, TextAlignment.of(TextAlignment.VALUES.start()), 0L, 0, false, 0, 0, null, OurTheme.INSTANCE.getTypography(composer, 6).getBody(), composer, 0, 0, 65018);
            Spacers.spacer(p_2.i(e_2.a_5, OurTheme.INSTANCE.getDimens(composer, 6).getSectionSpacing()), composer, 0);
            // Only the two string resources differ from the button calls in fail and success; the
            // flag arithmetic is the same.
            ButtonsKt.BottomButtonsCombo(primaryOnClick, StringResources.get(2131953109, composer, 6), false, null, false, null, null, false, false, secondaryOnClick, StringResources.get(2131952989, composer, 6), true, true, 0.0f, false, composer, ((dirty >> 3) & 14) | ((dirty << 21) & 1879048192), 432, 25084);
            composer.endNode();
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-invoke this composable on recomposition
            scope.updateScope((nextComposer, flags) -> recomposeSuccessGoalReached(session, primaryOnClick, secondaryOnClick, changed, (Composer) nextComposer, (Integer) flags));
        }
    }

    /**
     * Shows one headline string. The column centres its children horizontally, while the text
     * itself is start-aligned.
     */
    public static final void exhaleCarefully(Composer parentComposer, final int changed) {
        Composer composer = parentComposer.startRestartGroup(667860562);
        if (changed != 0 || !composer.getSkipping()) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(667860562, changed, -1, "se.selnedor.asthmatuner.view.pelrovio.inhalation.ExhaleCarefully (InhalationWaveBoxStates.kt:226)");
            }
            androidx.compose.ui.Modifier modifier = p_2.h(p_2.b(m_2.k(e_2.a_5, OurTheme.INSTANCE.getDimens(composer, 6).getContentPadding(), 0.0f, 2, null), 0.0f, InhalationScreenKt.getTestCircleSize(), 1, null), 0.0f, 1, null);
            // The centred column policy uses flags 48, the same as fail and holdBreath.
            LayoutPolicy measurePolicy = ColumnLayout.measurePolicy(Arrangements.INSTANCE.top(), Alignments.DEFAULTS.centerHorizontally(), composer, 48);
            int keyHash = Composables.currentKeyHash(composer, 0);
            CompositionLocals locals = composer.getCurrentLocals();
            androidx.compose.ui.Modifier materialized = c_2.f(composer, modifier);
            Action0 factory = UiNode.SETTERS.factory();
            if (composer.getApplier() == null) {
                Composables.invalidApplier();
            }
            // Emit the column node
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = NodeUpdater.of(composer);
            NodeUpdater.set(updater, measurePolicy, UiNode.SETTERS.setMeasurePolicy());
            NodeUpdater.set(updater, locals, UiNode.SETTERS.setLocals());
            Action2 setKeyHash = UiNode.SETTERS.setKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
                updater.updateRememberedValue(Integer.valueOf(keyHash));
                updater.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            NodeUpdater.set(updater, materialized, UiNode.SETTERS.setModifier());
            ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
            Spacers.spacer(p_2.i(e_2.a_5, OurTheme.INSTANCE.getDimens(composer, 6).getSectionSpacing()), composer, 0);
            // As in startInhalingFollowLine's headline, no colour is passed, so 65022 leaves bit 2
            // set and the default colour is used.
            Texts.text(StringResources.get(2131952197, composer, 6), null, 0L, 0L, null, null, null, 0L, null, TextAlignment.of(TextAlignment.VALUES.start()), 0L, 0, false, 0, 0, null, OurTheme.INSTANCE.getTypography(composer, 6).getHeadline(), composer, 0, 0, 65022);
            composer.endNode();
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-invoke this composable on recomposition
            scope.updateScope((nextComposer, flags) -> recomposeExhaleCarefully(changed, (Composer) nextComposer, (Integer) flags));
        }
    }

    /**
     * Shows a primary-colour headline followed by a secondary-colour body line. Both are
     * start-aligned in a start-aligned column, with the full modifier chain used by fail.
     */
    public static final void exhaleToEmptyLungs(Composer parentComposer, final int changed) {
        Composer composer = parentComposer.startRestartGroup(1631026278);
        if (changed != 0 || !composer.getSkipping()) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(1631026278, changed, -1, "se.selnedor.asthmatuner.view.pelrovio.inhalation.ExhaleToEmptyLungs (InhalationWaveBoxStates.kt:245)");
            }
            androidx.compose.ui.Modifier modifier = p_2.h(p_2.b(m_2.k(e_2.a_5, OurTheme.INSTANCE.getDimens(composer, 6).getContentPadding(), 0.0f, 2, null), 0.0f, InhalationScreenKt.getTestCircleSize(), 1, null), 0.0f, 1, null);
            LayoutPolicy measurePolicy = ColumnLayout.measurePolicy(Arrangements.INSTANCE.top(), Alignments.DEFAULTS.start(), composer, 0);
            int keyHash = Composables.currentKeyHash(composer, 0);
            CompositionLocals locals = composer.getCurrentLocals();
            androidx.compose.ui.Modifier materialized = c_2.f(composer, modifier);
            Action0 factory = UiNode.SETTERS.factory();
            if (composer.getApplier() == null) {
                Composables.invalidApplier();
            }
            // Emit the column node
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = NodeUpdater.of(composer);
            NodeUpdater.set(updater, measurePolicy, UiNode.SETTERS.setMeasurePolicy());
            NodeUpdater.set(updater, locals, UiNode.SETTERS.setLocals());
            Action2 setKeyHash = UiNode.SETTERS.setKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
                updater.updateRememberedValue(Integer.valueOf(keyHash));
                updater.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            NodeUpdater.set(updater, materialized, UiNode.SETTERS.setModifier());
            ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
            Spacers.spacer(p_2.i(e_2.a_5, OurTheme.INSTANCE.getDimens(composer, 6).getSectionSpacing()), composer, 0);
            Texts.text(StringResources.get(2131952199, composer, 6), null, OurTheme.INSTANCE.getColors(composer, 6).getPrimaryText(), 0L, null, null, null, 0L, null, TextAlignment.of(TextAlignment.VALUES.start()), 0L, 0, false, 0, 0, null, OurTheme.INSTANCE.getTypography(composer, 6).getHeadline(), composer, 0, 0, 65018);
            Spacers.spacer(p_2.i(e_2.a_5, OurTheme.INSTANCE.getDimens(composer, 6).getContentPadding()), composer, 0);
            Texts.text(StringResources.get(2131952198, composer, 6), null, OurTheme.INSTANCE.getColors(composer, 6).getSecondaryText(), 0L, null, null, null, 0L, null, TextAlignment.of(TextAlignment.VALUES.start()), 0L, 0, false, 0, 0, null, OurTheme.INSTANCE.getTypography(composer, 6).getBody(), composer, 0, 0, 65018);
            composer.endNode();
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-invoke this composable on recomposition
            scope.updateScope((nextComposer, flags) -> recomposeExhaleToEmptyLungs(changed, (Composer) nextComposer, (Integer) flags));
        }
    }

    /**
     * The restart entry for fail. It receives the original arguments and changed value captured by
     * the lambda, and ignores the flags the scope supplies.
     */
    private static final EventPayload recomposeFail(String qualityMessage, Action0 primaryOnClick, Action0 secondaryOnClick, int changed, Composer composer, int ignoredFlags) {
        // changed | 1 sets bit 0 before the value goes through ChangedFlags.update. With bit 0
        // set, the (dirty & 147) test in fail cannot equal 146.
        fail(qualityMessage, primaryOnClick, secondaryOnClick, composer, ChangedFlags.update(changed | 1));
        return EventPayload.INSTANCE;
    }

    /**
     * The restart entry for holdBreath. It re-passes seconds as captured at registration time, not
     * any newer value.
     */
    private static final EventPayload recomposeHoldBreath(int seconds, int changed, Composer composer, int ignoredFlags) {
        holdBreath(seconds, composer, ChangedFlags.update(changed | 1));
        return EventPayload.INSTANCE;
    }

    /**
     * The restart entry for startInhalingFollowLine. Setting bit 0 makes changed nonzero, so the
     * body re-runs unless ChangedFlags.update clears it.
     */
    private static final EventPayload recomposeStartInhalingFollowLine(int changed, Composer composer, int ignoredFlags) {
        startInhalingFollowLine(composer, ChangedFlags.update(changed | 1));
        return EventPayload.INSTANCE;
    }

    /**
     * The restart entry for startInhalingPowder, with the same bit-0 handling as the other
     * argument-less states.
     */
    private static final EventPayload recomposeStartInhalingPowder(int changed, Composer composer, int ignoredFlags) {
        startInhalingPowder(composer, ChangedFlags.update(changed | 1));
        return EventPayload.INSTANCE;
    }

    /**
     * The restart entry for success. It re-passes the captured name and both callbacks.
     */
    private static final EventPayload recomposeSuccess(String name, Action0 primaryOnClick, Action0 secondaryOnClick, int changed, Composer composer, int ignoredFlags) {
        success(name, primaryOnClick, secondaryOnClick, composer, ChangedFlags.update(changed | 1));
        return EventPayload.INSTANCE;
    }

    /**
     * The restart entry for successGoalReached. It re-passes the same session instance captured
     * when the scope was updated.
     */
    private static final EventPayload recomposeSuccessGoalReached(TaldaNixSession session, Action0 primaryOnClick, Action0 secondaryOnClick, int changed, Composer composer, int ignoredFlags) {
        successGoalReached(session, primaryOnClick, secondaryOnClick, composer, ChangedFlags.update(changed | 1));
        return EventPayload.INSTANCE;
    }

    /**
     * The restart entry for exhaleCarefully. The returned EventPayload.INSTANCE is the lambda's
     * result, not data about the composition.
     */
    private static final EventPayload recomposeExhaleCarefully(int changed, Composer composer, int ignoredFlags) {
        exhaleCarefully(composer, ChangedFlags.update(changed | 1));
        return EventPayload.INSTANCE;
    }

    /**
     * The restart entry for exhaleToEmptyLungs. The last parameter is unused, as in the other
     * helpers.
     */
    private static final EventPayload recomposeExhaleToEmptyLungs(int changed, Composer composer, int ignoredFlags) {
        exhaleToEmptyLungs(composer, ChangedFlags.update(changed | 1));
        return EventPayload.INSTANCE;
    }
}
