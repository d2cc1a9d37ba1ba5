/*
 * Draws a chip as two nested centred boxes: the outer box takes the theme's minimum size, click
 * handling and the caller's modifier, and the inner box takes an optional width, a circle-shape
 * fill and border, padding and the label text. The single Chip instance behind getChipImpl keeps
 * no fields of its own. Its per-call state lives in the composer's remembered slots and is read
 * back in a fixed order on each pass: a coroutine scope, a Boolean gate that starts true, an
 * interaction source and the click lambda. Colours, paddings and text style come from public
 * helpers that forward to private switch functions, each reading one entry from OurTheme for the
 * given chip colour, size or selection. Every startReplaceGroup and startReusableNode in
 * renderChip is paired with an end call in the same method, so the slot table keeps the same shape
 * from one pass to the next.
 */
package app.compose.theme;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.PressInteractionKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import app.compose.Interop;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.ui.unit.Dp;

import androidx.compose.ui.Modifier;

import app.compose.components.ClickDelayKt;
import app.compose.components.Chip;
import app.compose.components.ColorsKt;
import app.compose.components.OurTheme;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

public abstract class ChipsKt {
    /**
     * Built once when ChipsKt loads and shared by every caller of getChipImpl; because the
     * anonymous class holds no fields, two chips drawn at once keep their state apart only through
     * their own composer slots.
     */
    private static final Chip chipImpl = new Chip() {

        // Runs the click action only while the state allows it, then hands the state on to ChipActions
        private static final Unit handleClick(MutableState visibleState, Function0 onClick, CoroutineScope scope) {
            // The cast unboxes the stored value, so a state holding null would throw here; while
            // it reads false the click is dropped and no delay is launched.
            if ((Boolean) visibleState.getValue()) {
                onClick.invoke();
                ClickDelayKt.launchClickDelay(scope, visibleState);
            }
            // Returning Unit lets the method serve directly as the body of the Function0 lambda
            // built in renderChip.
            return Unit.INSTANCE;
        }

        // The changed int carries three bits per parameter, with bit 0 never read here: shifting
        // by 3, 6 and 9 and masking with 0xe lines up the bits of text, size and color, and
        // onClick's bits sit under 0x380000, so every mask used below follows from the parameter
        // order.
        @Override
        protected void renderChip(Modifier modifier, String text, Chip.ChipSize chipSize, Chip.ChipColor chipColor, boolean selected, Dp dp, Function0 onClick, Composer composer, int changed) {
            // Each null check throws before any group is opened, so a null argument never leaves a
            // group half-built; dp is the one object parameter left unchecked, and a null dp only
            // skips the width step.
            Intrinsics.checkNotNullParameter(modifier, "modifier");
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(chipSize, "size");
            Intrinsics.checkNotNullParameter(chipColor, "color");
            Intrinsics.checkNotNullParameter(onClick, "onClick");
            // Opens the group that the final endReplaceGroup closes; every remembered slot read
            // below lives inside it.
            composer.startReplaceGroup(98977878);
            // Tracing calls are made only while a trace is running, and the matching traceEventEnd
            // uses the same check, so start and end stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(98977878, changed, -1, "com.example.app.compose.theme.implementation.chips.<no name provided>.ChipImpl (Chips.kt:46)");
            }
            // The scope is created only when the value read back equals companion.getEmpty(). Otherwise
            // the stored CompositionScopedCoroutineScopeCanceller holder is reused, so the same scope carries across later passes.
            Object scopeValue = composer.rememberedValue();
            // getEmpty is the value the composer returns for a slot that has never been written,
            // which is how each remember block below tells a first pass from a later one.
            Composer.Companion companion = Composer.Companion;
            if (scopeValue == companion.getEmpty()) {
                CoroutineScope createdScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                CompositionScopedCoroutineScopeCanceller scopeHolder = new CompositionScopedCoroutineScopeCanceller(createdScope);
                composer.updateRememberedValue(scopeHolder);
                scopeValue = scopeHolder;
            }
            // The cast relies on this slot holding the holder written above; reordering the
            // remember blocks would hand this read another slot's object.
            CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) scopeValue).getCoroutineScope();
            // The Boolean gate lives in its own replace group and starts true, so the first click
            // on a fresh chip reaches onClick.
            composer.startReplaceGroup(-1004787061);
            Object visibleStateValue = composer.rememberedValue();
            if (visibleStateValue == companion.getEmpty()) {
                visibleStateValue = Interop.mutableStateOf(Boolean.TRUE, null, 2, null);
                composer.updateRememberedValue(visibleStateValue);
            }
            MutableState visibleState = (MutableState) visibleStateValue;
            composer.endReplaceGroup();
            // The same remembered interaction source feeds both clickable and the pressed-state
            // read further down, so a press seen by the click handling also darkens the fill; a
            // fresh source on each pass would lose that link.
            composer.startReplaceGroup(-1004784943);
            Object interactionSourceValue = composer.rememberedValue();
            if (interactionSourceValue == companion.getEmpty()) {
                interactionSourceValue = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(interactionSourceValue);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) interactionSourceValue;
            composer.endReplaceGroup();
            // Starts as the empty modifier chain; the outer size chain and the inner visual chain
            // both grow from it, and it is reassigned only when a width is given.
            Modifier contentModifier = Modifier.Companion;
            OurTheme theme = OurTheme.INSTANCE;
            // Both size arguments receive the theme's minimum size, read twice from the same
            // dimens.
            float minimumSize = theme.getDimens(composer, 6).getMinimumSize();
            Modifier sizedModifier = Interop.size(contentModifier, theme.getDimens(composer, 6).getMinimumSize(), minimumSize);
            // The lambda is rebuilt only when invalid is true or its slot is empty; visibleState
            // needs no check because it is the same remembered object on every pass.
            composer.startReplaceGroup(-1004771814);
            // Recreate the click handler when onClick or the coroutine scope changed
            boolean invalid = ((0x380000 & changed ^ 0x180000) > 1048576 && composer.changed(onClick) || (0x180000 & changed) == 1048576) | composer.changedInstance(scope);
            Object clickHandlerValue = composer.rememberedValue();
            if (invalid || clickHandlerValue == companion.getEmpty()) {
                // The lambda captures the current onClick and scope, so rebuilding it when either
                // changes keeps a click from running a stale onClick.
                clickHandlerValue = (Function0) () -> handleClick(visibleState, onClick, scope);
                composer.updateRememberedValue(clickHandlerValue);
            }
            Function0 clickHandler = (Function0) clickHandlerValue;
            composer.endReplaceGroup();
            // Chain order is size, then clickable, then the caller's modifier, so the caller's
            // modifier is appended after the click area is set up.
            Modifier clickableModifier = Interop.clickable(sizedModifier, interactionSource, null, false, null, null, clickHandler, 28, null).then(modifier);
            Alignment.Companion alignment = Alignment.Companion;
            // Centre alignment places the inner box in the middle of the outer box when the
            // minimum size exceeds the inner content.
            MeasurePolicy outerMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
            int outerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap outerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier outerModifier = ComposedModifierKt.materializeModifier(composer, clickableModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 outerFactory = nodeCompanion.getConstructor();
            // Without an applier no node can be attached, so invalidApplier is called before any
            // node is started.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On the first pass a new layout node is built with the factory; on later passes the
            // node already at this position is reused and only updated.
            if (composer.getInserting()) {
                composer.createNode(outerFactory);
            } else {
                composer.useNode();
            }
            Composer outerUpdater = Interop.updater(composer);
            Interop.set(outerUpdater, outerMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Interop.set(outerUpdater, outerLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 outerSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is pushed to the node only on insertion or when it differs from the
            // value cached in the updater's slot, which avoids calling the setter on every pass.
            if (outerUpdater.getInserting() || !Intrinsics.areEqual(outerUpdater.rememberedValue(), outerKeyHash)) {
                outerUpdater.updateRememberedValue(outerKeyHash);
                outerUpdater.apply(outerKeyHash, outerSetKeyHash);
            }
            Interop.set(outerUpdater, outerModifier, nodeCompanion.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // contentModifier is still the bare Modifier.Companion here, so a null dp leaves the inner chain
            // without p_2.u. The outer sizedModifier was already built and never receives dp.
            if (dp != null) {
                // Only the inner chain gets the width, after unboxing dp to a float; the outer box
                // keeps its minimum size.
                Modifier dpModifier = Interop.width(contentModifier, Interop.unbox(dp));
                // A null result leaves the bare chain in place rather than replacing it.
                if (dpModifier != null) {
                    contentModifier = dpModifier;
                }
            }
            long fillColor;
            // The pressed state is read from the remembered interaction source on each pass; each
            // branch opens its own replace group, so switching between pressed and unpressed swaps
            // groups without misaligning the slots.
            if ((Boolean) PressInteractionKt.collectIsPressedAsState(interactionSource, composer, 6).getValue()) {
                composer.startReplaceGroup(-500388613);
                // A pressed chip uses the same background as an unpressed one, passed through
                // darkenColor; shifting by 9 and masking with 0xe hands the helper color's bits as
                // its own first parameter.
                fillColor = ColorsKt.darkenColor(ChipsKt.backgroundColor(chipColor, composer, changed >> 9 & 0xe));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-500228281);
                fillColor = ChipsKt.backgroundColor(chipColor, composer, changed >> 9 & 0xe);
                composer.endReplaceGroup();
            }
            // The background and the border take the same RoundedCornerShapeKt.getCircleShape() value, so the fill and the
            // outline share one shape.
            Modifier backgroundModifier = Interop.background(contentModifier, fillColor, RoundedCornerShapeKt.getCircleShape());
            // The border width is a fixed 2 and does not depend on size, colour or selection.
            float borderWidth = (2);
            // Shifting by 9 brings color's bits to positions 1–3 and selected's to 4–6, and 0x7e
            // (binary 1111110) keeps exactly those six bits for the two-parameter helpers
            // borderColor and contentColor.
            int colorChanged = changed >> 9 & 0x7e;
            // Border follows background in the chain, so it is drawn over the filled area in the
            // colour borderColor picks for this colour and selection.
            Modifier borderModifier = Interop.border(backgroundModifier, borderWidth, ChipsKt.borderColor(chipColor, selected, composer, colorChanged), RoundedCornerShapeKt.getCircleShape());
            // Shifting by 6 brings size's bits to positions 1–3, so sizeChanged serves both
            // padding helpers and typography.
            int sizeChanged = changed >> 6 & 0xe;
            float verticalPadding = ChipsKt.verticalPadding(chipSize, composer, sizeChanged);
            // Padding comes after background and border in the chain, so it insets the text inside
            // the filled, bordered area; horizontal and vertical amounts both depend on size.
            Modifier paddedModifier = Interop.padding(borderModifier, ChipsKt.horizontalPadding(chipSize, composer, sizeChanged), verticalPadding);
            MeasurePolicy innerMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
            int innerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier innerModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            Function0 innerFactory = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // The inner node is opened while the outer one is still open, which makes it the outer
            // box's child.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(innerFactory);
            } else {
                composer.useNode();
            }
            Composer innerUpdater = Interop.updater(composer);
            Interop.set(innerUpdater, innerMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Interop.set(innerUpdater, innerLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 innerSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (innerUpdater.getInserting() || !Intrinsics.areEqual(innerUpdater.rememberedValue(), innerKeyHash)) {
                innerUpdater.updateRememberedValue(innerKeyHash);
                innerUpdater.apply(innerKeyHash, innerSetKeyHash);
            }
            Interop.set(innerUpdater, innerModifier, nodeCompanion.getSetModifier());
            // Text style depends only on size, while the text colour passed next depends on both
            // colour and selection.
            TextStyle textStyle = ChipsKt.typography(chipSize, composer, sizeChanged);
            // Shifting by 3 and masking with 0xe hands text's bits to the text call's own first
            // parameter; the remaining arguments are passed as given.
            Interop.text(text, null, ChipsKt.contentColor(chipColor, selected, composer, colorChanged), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, changed >> 3 & 0xe, 0, 65530);
            // Closes the inner node first and the outer node second, the reverse of the order they
            // were opened.
            composer.endNode();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Closes the group opened at the start of renderChip, after tracing has ended.
            composer.endReplaceGroup();
        }
    };

    /**
     * The public helpers pass straight through to the private switch functions with the same
     * changed value, so renderChip and any other caller get identical theme lookups.
     */
    public static final long backgroundColor(Chip.ChipColor chipColor, Composer composer, int changed) {
        return getBackgroundColor(chipColor, composer, changed);
    }

    public static final long borderColor(Chip.ChipColor chipColor, boolean selected, Composer composer, int changed) {
        return getBorderColor(chipColor, selected, composer, changed);
    }

    public static final long contentColor(Chip.ChipColor chipColor, boolean selected, Composer composer, int changed) {
        return getContentColor(chipColor, selected, composer, changed);
    }

    /**
     * Size-based helpers expect only the size bits, which renderChip extracts with a shift by 6.
     */
    public static final float horizontalPadding(Chip.ChipSize chipSize, Composer composer, int changed) {
        return getHorizontalPadding(chipSize, composer, changed);
    }

    public static final TextStyle typography(Chip.ChipSize chipSize, Composer composer, int changed) {
        return getTypography(chipSize, composer, changed);
    }

    public static final float verticalPadding(Chip.ChipSize chipSize, Composer composer, int changed) {
        return getVerticalPadding(chipSize, composer, changed);
    }

    /**
     * Maps each chip colour to its background from the theme colours, with no dependence on
     * selection. Each case wraps its read in its own replace group, so changing colour between
     * passes swaps groups instead of misreading slots.
     */
    private static final long getBackgroundColor(Chip.ChipColor chipColor, Composer composer, int changed) {
        composer.startReplaceGroup(-81326310);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-81326310, changed, -1, "com.example.app.compose.theme.implementation.getBackgroundColor (Chips.kt:154)");
        }
        // A null chipColor makes the switch itself throw NullPointerException before any case
        // runs.
        long background = switch (chipColor) {
            case NEUTRAL -> {
                composer.startReplaceGroup(-463123610);
                long value = OurTheme.INSTANCE.getColors(composer, 6).getNeutralBackground();
                composer.endReplaceGroup();
                yield value;
            }
            case BRAND -> {
                composer.startReplaceGroup(-463122191);
                long value = OurTheme.INSTANCE.getColors(composer, 6).getBrandBackground();
                composer.endReplaceGroup();
                yield value;
            }
            case SUCCESS -> {
                composer.startReplaceGroup(-463120371);
                long value = OurTheme.INSTANCE.getColors(composer, 6).getSuccessBackground();
                composer.endReplaceGroup();
                yield value;
            }
            case WARNING -> {
                composer.startReplaceGroup(-463118675);
                long value = OurTheme.INSTANCE.getColors(composer, 6).getWarningBackground();
                composer.endReplaceGroup();
                yield value;
            }
            case CRITICAL -> {
                composer.startReplaceGroup(-463116946);
                long value = OurTheme.INSTANCE.getColors(composer, 6).getCriticalBackground();
                composer.endReplaceGroup();
                yield value;
            }
            // Reached only for an enum value with no listed case; the case's own empty group is
            // opened and closed before NoWhenBranchMatchedException is thrown.
            default -> {
                composer.startReplaceGroup(-463125000);
                composer.endReplaceGroup();
                throw new NoWhenBranchMatchedException();
            }
        };
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return background;
    }

    /**
     * Selection decides between a highlight and a resting border. Trace: (WARNING, true) gives
     * warningBorder and (WARNING, false) gives unselectedBorder; NEUTRAL instead uses
     * neutralBorder when unselected, and NEUTRAL and BRAND share selectedBorder when selected.
     */
    private static final long getBorderColor(Chip.ChipColor chipColor, boolean selected, Composer composer, int changed) {
        composer.startReplaceGroup(1640679428);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1640679428, changed, -1, "com.example.app.compose.theme.implementation.getBorderColor (Chips.kt:143)");
        }
        long border = switch (chipColor) {
            case NEUTRAL -> {
                // The selected and unselected reads sit in separate nested groups, so toggling
                // selection swaps the inner group while the colour group stays.
                composer.startReplaceGroup(67969876);
                long value;
                if (selected) {
                    composer.startReplaceGroup(67970508);
                    value = OurTheme.INSTANCE.getColors(composer, 6).getSelectedBorder();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(67971271);
                    value = OurTheme.INSTANCE.getColors(composer, 6).getNeutralBorder();
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
                yield value;
            }
            case BRAND -> {
                composer.startReplaceGroup(67972473);
                long value;
                if (selected) {
                    composer.startReplaceGroup(67973100);
                    value = OurTheme.INSTANCE.getColors(composer, 6).getSelectedBorder();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(67973868);
                    value = OurTheme.INSTANCE.getColors(composer, 6).getUnselectedBorder();
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
                yield value;
            }
            case SUCCESS -> {
                composer.startReplaceGroup(67975291);
                long value;
                if (selected) {
                    composer.startReplaceGroup(67975918);
                    value = OurTheme.INSTANCE.getColors(composer, 6).getSuccessBorder();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(67976748);
                    value = OurTheme.INSTANCE.getColors(composer, 6).getUnselectedBorder();
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
                yield value;
            }
            case WARNING -> {
                composer.startReplaceGroup(67978171);
                long value;
                if (selected) {
                    composer.startReplaceGroup(67978798);
                    value = OurTheme.INSTANCE.getColors(composer, 6).getWarningBorder();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(67979628);
                    value = OurTheme.INSTANCE.getColors(composer, 6).getUnselectedBorder();
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
                yield value;
            }
            case CRITICAL -> {
                composer.startReplaceGroup(67981084);
                long value;
                if (selected) {
                    composer.startReplaceGroup(67981711);
                    value = OurTheme.INSTANCE.getColors(composer, 6).getCriticalBorder();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(67982572);
                    value = OurTheme.INSTANCE.getColors(composer, 6).getUnselectedBorder();
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
                yield value;
            }
            default -> {
                composer.startReplaceGroup(67968845);
                composer.endReplaceGroup();
                throw new NoWhenBranchMatchedException();
            }
        };
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return border;
    }

    /**
     * Returns the one instance built at class load, so every call gives the same object.
     */
    public static final Chip getChipImpl() {
        return chipImpl;
    }

    /**
     * Only NEUTRAL reads selected, switching between neutralSelectedContent and neutralContent;
     * BRAND, SUCCESS, WARNING and CRITICAL each give one content colour whatever the selection.
     */
    private static final long getContentColor(Chip.ChipColor chipColor, boolean selected, Composer composer, int changed) {
        composer.startReplaceGroup(2031096753);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2031096753, changed, -1, "com.example.app.compose.theme.implementation.getContentColor (Chips.kt:132)");
        }
        long content = switch (chipColor) {
            case NEUTRAL -> {
                composer.startReplaceGroup(219648176);
                long value;
                if (selected) {
                    composer.startReplaceGroup(219648804);
                    value = OurTheme.INSTANCE.getColors(composer, 6).getNeutralSelectedContent();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(219649354);
                    value = OurTheme.INSTANCE.getColors(composer, 6).getNeutralContent();
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
                yield value;
            }
            case BRAND -> {
                composer.startReplaceGroup(219650861);
                long value = OurTheme.INSTANCE.getColors(composer, 6).getBrandContent();
                composer.endReplaceGroup();
                yield value;
            }
            case SUCCESS -> {
                composer.startReplaceGroup(219652523);
                long value = OurTheme.INSTANCE.getColors(composer, 6).getSuccessContent();
                composer.endReplaceGroup();
                yield value;
            }
            case WARNING -> {
                composer.startReplaceGroup(219654123);
                long value = OurTheme.INSTANCE.getColors(composer, 6).getWarningContent();
                composer.endReplaceGroup();
                yield value;
            }
            case CRITICAL -> {
                composer.startReplaceGroup(219655756);
                long value = OurTheme.INSTANCE.getColors(composer, 6).getCriticalContent();
                composer.endReplaceGroup();
                yield value;
            }
            default -> {
                composer.startReplaceGroup(219646989);
                composer.endReplaceGroup();
                throw new NoWhenBranchMatchedException();
            }
        };
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return content;
    }

    /**
     * SMALL gets the compact horizontal padding, while MEDIUM and LARGE both read the same regular
     * value, so within renderChip those two sizes differ only in typography.
     */
    private static final float getHorizontalPadding(Chip.ChipSize chipSize, Composer composer, int changed) {
        composer.startReplaceGroup(360852947);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(360852947, changed, -1, "com.example.app.compose.theme.implementation.getHorizontalPadding (Chips.kt:114)");
        }
        float padding = switch (chipSize) {
            case SMALL -> {
                composer.startReplaceGroup(529774207);
                float value = OurTheme.INSTANCE.getDimens(composer, 6).getCompactHorizontalPadding();
                composer.endReplaceGroup();
                yield value;
            }
            case MEDIUM -> {
                composer.startReplaceGroup(529775453);
                float value = OurTheme.INSTANCE.getDimens(composer, 6).getHorizontalPadding();
                composer.endReplaceGroup();
                yield value;
            }
            case LARGE -> {
                composer.startReplaceGroup(529776605);
                float value = OurTheme.INSTANCE.getDimens(composer, 6).getHorizontalPadding();
                composer.endReplaceGroup();
                yield value;
            }
            default -> {
                composer.startReplaceGroup(529772953);
                composer.endReplaceGroup();
                throw new NoWhenBranchMatchedException();
            }
        };
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return padding;
    }

    /**
     * SMALL and MEDIUM share the label style and only LARGE uses largeLabel, so SMALL and MEDIUM
     * differ only through their padding.
     */
    private static final TextStyle getTypography(Chip.ChipSize chipSize, Composer composer, int changed) {
        composer.startReplaceGroup(718969229);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(718969229, changed, -1, "com.example.app.compose.theme.implementation.getTypography (Chips.kt:123)");
        }
        TextStyle style = switch (chipSize) {
            case SMALL -> {
                composer.startReplaceGroup(-1138228629);
                TextStyle value = OurTheme.INSTANCE.getTypography(composer, 6).getLabel();
                composer.endReplaceGroup();
                yield value;
            }
            case MEDIUM -> {
                composer.startReplaceGroup(-1138227317);
                TextStyle value = OurTheme.INSTANCE.getTypography(composer, 6).getLabel();
                composer.endReplaceGroup();
                yield value;
            }
            case LARGE -> {
                composer.startReplaceGroup(-1138226037);
                TextStyle value = OurTheme.INSTANCE.getTypography(composer, 6).getLargeLabel();
                composer.endReplaceGroup();
                yield value;
            }
            default -> {
                composer.startReplaceGroup(-1138229999);
                composer.endReplaceGroup();
                throw new NoWhenBranchMatchedException();
            }
        };
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return style;
    }

    /**
     * Mirrors the horizontal lookup: SMALL reads the compact vertical padding, and MEDIUM and
     * LARGE read the same regular value.
     */
    private static final float getVerticalPadding(Chip.ChipSize chipSize, Composer composer, int changed) {
        composer.startReplaceGroup(377242497);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(377242497, changed, -1, "com.example.app.compose.theme.implementation.getVerticalPadding (Chips.kt:105)");
        }
        float padding = switch (chipSize) {
            case SMALL -> {
                composer.startReplaceGroup(-1036769139);
                float value = OurTheme.INSTANCE.getDimens(composer, 6).getCompactVerticalPadding();
                composer.endReplaceGroup();
                yield value;
            }
            case MEDIUM -> {
                composer.startReplaceGroup(-1036767893);
                float value = OurTheme.INSTANCE.getDimens(composer, 6).getVerticalPadding();
                composer.endReplaceGroup();
                yield value;
            }
            case LARGE -> {
                composer.startReplaceGroup(-1036766741);
                float value = OurTheme.INSTANCE.getDimens(composer, 6).getVerticalPadding();
                composer.endReplaceGroup();
                yield value;
            }
            // As in the other lookups, an unlisted size throws NoWhenBranchMatchedException after
            // opening and closing its own empty group.
            default -> {
                composer.startReplaceGroup(-1036770393);
                composer.endReplaceGroup();
                throw new NoWhenBranchMatchedException();
            }
        };
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return padding;
    }
}
