/*
 * Draws themed Jetpack Compose buttons: primary, secondary, text, destructive, multiple-choice and
 * multiselect buttons plus round icon buttons, all styled from OurTheme colours, dimensions and
 * typography. The anonymous Buttons object in defaultImpl is the way in; its methods wrap each
 * onClick in a remembered lambda and either lay out the button inline or forward to public showX
 * functions, which call private restartable composables. Those composables fold the caller's
 * change flags into a dirty bitmask to decide whether to skip, pick colours and sizes through
 * small per-enum mappers, and, except for primaryButton, hand a styled modifier to sharedButton.
 * sharedButton and the inline layouts emit an outer clickable Box and an inner Box whose content
 * fades between a label row and a spinner as loading changes. Restart lambdas registered with
 * updateScope re-enter each composable through a restartX and xEntry pair.
 */
package app.compose.theme;
import app.compose.Interop;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteractionKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material3.TextKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.ui.unit.Dp;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.compose.components.BadgeSize;
import app.compose.components.Buttons;
import app.compose.components.ClickDelayKt;
import app.compose.components.ColorsKt;
import app.compose.components.Icons;
import app.compose.components.OurTheme;
import app.compose.components.Spinner;
import app.ui.composables.CircularSpinnerKt;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Alignment;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorFilter;

import kotlin.coroutines.EmptyCoroutineContext;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.AnimatedVisibilityScope;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ImageKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Holds only static members and, being abstract, cannot be instantiated directly; callers reach
 * the buttons through getDefaultImpl or the public static showX functions and value forwarders.
 */
public abstract class ButtonComponents {
    /**
     * One shared Buttons implementation, built once when the class initialises. It keeps no
     * per-button fields: everything a button must remember is stored in the caller's composition
     * through the Composer passed to each method, so this single instance can serve every button
     * on screen at once.
     */
    private static final Buttons defaultImpl = new Buttons() {
        // Body of destructiveButtonImpl's remembered wrapper. It only forwards to onClick and
        // returns Unit; because the wrapper that calls it is cached by the Composer, the same
        // Function0 instance is handed down across recompositions until onClick itself is reported
        // as changed.
        private static final Unit onDestructiveClick(Function0 onClick) {
            onClick.invoke();
            return Unit.INSTANCE;
        }

        // Forwarder behind multipleChoiceButtonImpl's wrapper; turning clicks off once an answer
        // is shown happens later in multipleChoiceButton, not here.
        private static final Unit onMultipleChoiceClick(Function0 onClick) {
            onClick.invoke();
            return Unit.INSTANCE;
        }

        // Forwarder behind multiselectButtonImpl's wrapper. This row's main click goes straight to
        // Interop.clickable, so unlike the other buttons its path has no clickState gate.
        private static final Unit onMultiselectClick(Function0 onClick) {
            onClick.invoke();
            return Unit.INSTANCE;
        }

        // Forwarder for primaryButtonImpl; primaryButton later wraps the resulting Function0 again
        // in its own clickState gate, so a tap passes through both lambdas before onClick runs.
        private static final Unit onPrimaryClick(Function0 onClick) {
            onClick.invoke();
            return Unit.INSTANCE;
        }

        // Click gate for the round primary button: onClick runs only while clickState reads true,
        // and each accepted tap then hands that state and the composition-scoped coroutine scope
        // to ClickDelayKt.launchClickDelay. No code in this class writes clickState after it is
        // first remembered as true, so whether a quick second tap is dropped depends entirely on
        // what launchClickDelay does with it. A tap that finds false is ignored and Unit is still
        // returned.
        private static final Unit onPrimaryIconRoundClick(MutableState clickState, Function0 onClick,
                CoroutineScope scope) {
            if ((Boolean) clickState.getValue()) {
                onClick.invoke();
                ClickDelayKt.launchClickDelay(scope, clickState);
            }
            return Unit.INSTANCE;
        }

        // Forwarder for secondaryButtonImpl; the clickState gate is applied further down by
        // sharedButtonClick.
        private static final Unit onSecondaryClick(Function0 onClick) {
            onClick.invoke();
            return Unit.INSTANCE;
        }

        // Same gate as onPrimaryIconRoundClick, but it reads the clickState remembered by
        // secondaryIconRoundButtonImpl, so each round button call site has its own gate.
        private static final Unit onSecondaryIconRoundClick(MutableState clickState, Function0 onClick,
                CoroutineScope scope) {
            if ((Boolean) clickState.getValue()) {
                onClick.invoke();
                ClickDelayKt.launchClickDelay(scope, clickState);
            }
            return Unit.INSTANCE;
        }

        // Forwarder for textButtonImpl; as on the secondary path, sharedButton applies the gate
        // later.
        private static final Unit onTextClick(Function0 onClick) {
            onClick.invoke();
            return Unit.INSTANCE;
        }

        // Lays out a pill-shaped selectable row inline: an outer Box aligned CenterStart carries
        // width bounds, the click handler, a height bound, a background and a border, all on the
        // circle shape; inside it a full-width Row holds an optional leading slot, the weighted
        // label and an optional information icon button. Unlike the other Impl methods it does not
        // forward to a restartable composable, so it has no skip test of its own and recomposes
        // whenever its caller does.
        @Override
        public void multiselectButtonImpl(Modifier modifier, boolean selected, String text, Function2 leadingContent,
                Function0 onInformationClick, Function0 onClick, Composer composer, int changed) {
            // Only modifier, text and onClick are required; leadingContent and onInformationClick
            // may be null, and each null simply leaves out its part of the row.
            Intrinsics.checkNotNullParameter(modifier, "modifier");
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(onClick, "onClick");
            // Every start group call in this method is matched by an end call on each path; this
            // outermost group is closed by the final endReplaceGroup, after both layout nodes have
            // been ended.
            composer.startReplaceGroup(-1247315508);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1247315508, changed, -1,
                        "se.selnedor.asthmatuner.compose.theme.implementation.buttons.<no name provided>.MultiselectButtonImpl (Buttons.kt:177)");
            }
            composer.startReplaceGroup(-1740003370);
            // Remembered once per call site: the first composition finds the Empty sentinel and
            // stores a new MutableInteractionSource, later passes get the same object back, so the
            // press state read below follows the very source the clickable reports into.
            Object rememberedValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(rememberedValue);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedValue;
            composer.endReplaceGroup();
            OurTheme ourTheme = OurTheme.INSTANCE;
            // Width bounds come from the theme's selectButtonMinWidth and selectButtonMaxWidth and
            // are applied on top of the caller's modifier, which therefore stays at the outer end
            // of the chain.
            Modifier widthIn = Interop.widthIn(modifier, ourTheme.getDimens(composer, 6).getSelectButtonMinWidth(),
                    ourTheme.getDimens(composer, 6).getSelectButtonMaxWidth());
            composer.startReplaceGroup(-1739992996);
            // onClick is the sixth parameter, so its three change bits sit at 0x70000. XOR with
            // 0x30000 exceeds 0x20000 only when the caller left the state uncertain: bits 0 give
            // 0x30000 and the Composer is asked; 0x20000 (different) fails that test but matches
            // the second clause; 0x10000 (same) gives exactly 0x20000 and neither clause holds, so
            // the cached wrapper is kept.
            boolean onClickChanged = (0x70000 & changed ^ 0x30000) > 131072 && composer.changed(onClick)
                    || (changed & 0x30000) == 131072;
            Object rememberedClick = composer.rememberedValue();
            // A new wrapper is stored only when onClick changed or nothing is cached yet;
            // otherwise the Function0 from an earlier pass is reused, which keeps the clickable's
            // inputs equal from one pass to the next.
            if (onClickChanged || rememberedClick == companion.getEmpty()) {
                rememberedClick = (Function0) () -> onMultiselectClick(onClick);
                composer.updateRememberedValue(rememberedClick);
            }
            Function0 clickAction = (Function0) rememberedClick;
            composer.endReplaceGroup();
            // The clickable is applied after the width bounds and before the height bound,
            // background and border, and it receives the remembered interactionSource so presses
            // feed the colour choice below; 64 is passed as the first bound of the height step.
            Modifier clickable = Interop.heightIn(Interop.clickable(widthIn, interactionSource, null,
                    false, null, null, clickAction, 28, null), (64), 0.0F, 2, null);
            long backgroundColor;
            // The fill depends on two inputs, the current press state and selected. Example:
            // selected and pressed gives a dimmed backgroundHover, unselected and idle gives plain
            // backgroundPlain. Each of the four outcomes sits in its own replace group, so
            // flipping from one branch to another does not misalign remembered slots.
            if ((Boolean) PressInteractionKt.collectIsPressedAsState(interactionSource, composer, 6).getValue()) {
                composer.startReplaceGroup(1895010183);
                if (!selected) {
                    composer.startReplaceGroup(1895049367);
                    backgroundColor = ColorsKt.dimColor(ourTheme.getColors(composer, 6).getBackgroundPlain());
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1895146800);
                    backgroundColor = ColorsKt.dimColor(ourTheme.getColors(composer, 6).getBackgroundHover());
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else if (!selected) {
                composer.startReplaceGroup(1895308713);
                backgroundColor = ourTheme.getColors(composer, 6).getBackgroundPlain();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1895416066);
                backgroundColor = ourTheme.getColors(composer, 6).getBackgroundHover();
                composer.endReplaceGroup();
            }
            // Chain so far: caller modifier, width bounds, clickable, height bound, then this
            // background and the border below, with every shape being the circle shape.
            Modifier background = Interop.background(clickable, backgroundColor,
                    RoundedCornerShapeKt.getCircleShape());
            // Selection is shown in the border as well: width 2 with borderStrong when selected,
            // width 1 with the plain border colour otherwise.
            float borderWidth = (selected ? (float) 2 : 1);
            long borderColor;
            if (selected) {
                composer.startReplaceGroup(-1739963494);
                borderColor = ourTheme.getColors(composer, 6).getBorderStrong();
            } else {
                composer.startReplaceGroup(-1739962731);
                borderColor = ourTheme.getColors(composer, 6).getBorder();
            }
            // A single endReplaceGroup closes whichever of the two groups the if/else opened.
            composer.endReplaceGroup();
            Modifier bordered = Interop.border(background, borderWidth, borderColor,
                    RoundedCornerShapeKt.getCircleShape());
            Alignment.Companion alignment = Alignment.Companion;
            // The steps from here to the matching endNode emit a Box layout node by hand: a
            // CenterStart measure policy, the current composite key hash, the composition locals
            // and the materialised modifier are gathered first, then the node is created on first
            // insertion or reused on recomposition.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenterStart(), false);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, bordered);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 boxConstructor = nodeCompanion.getConstructor();
            // A null applier means this composition cannot emit layout nodes; invalidApplier
            // reports that before any node call is made.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // startReusableNode opens the node group; on insertion createNode builds a fresh node
            // from the constructor, otherwise useNode moves onto the existing one, and the updater
            // calls that follow set its properties.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(boxConstructor);
            } else {
                composer.useNode();
            }
            Composer boxUpdater = Interop.updater(composer);
            Interop.set(boxUpdater, boxPolicy, nodeCompanion.getSetMeasurePolicy());
            Interop.set(boxUpdater, boxLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 boxSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is written to the node only on insertion or when it differs from the
            // remembered copy, so a steady recomposition does no extra node update for it.
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, boxSetKeyHash);
            }
            // The modifier is set last, after policy, locals and key hash; every node in this
            // class uses that same order.
            Interop.set(boxUpdater, boxModifier, nodeCompanion.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The Row fills the Box width, places children from the start and centres them
            // vertically; its content is emitted inline, with RowScopeInstance supplying the scope
            // receiver.
            Modifier fillMaxWidth = Interop.fillMaxWidth(modifierCompanion, 0.0F, 1, null);
            Alignment.Vertical centerVertically = alignment.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically,
                    composer, 48);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, fillMaxWidth);
            Function0 rowConstructor = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowConstructor);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = Interop.updater(composer);
            Interop.set(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
            Interop.set(rowUpdater, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 rowSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowSetKeyHash);
            }
            Interop.set(rowUpdater, rowModifier, nodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            composer.startReplaceGroup(433244280);
            // leadingContent is optional; when present it gets its own centred Box of size 40 with
            // spacingMedium as its first padding value, and the surrounding replace group keeps
            // slot positions stable when the slot appears or disappears between passes.
            if (leadingContent != null) {
                Modifier leadingModifier = Interop.size(Interop.padding(modifierCompanion,
                        ourTheme.getDimens(composer, 6).getSpacingMedium(), 0.0F, 0.0F, 0.0F, 14, null),
                        (40));
                MeasurePolicy leadingPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
                int leadingKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap leadingLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier leadingMaterialized = ComposedModifierKt.materializeModifier(composer, leadingModifier);
                Function0 leadingConstructor = nodeCompanion.getConstructor();
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(leadingConstructor);
                } else {
                    composer.useNode();
                }
                Composer leadingUpdater = Interop.updater(composer);
                Interop.set(leadingUpdater, leadingPolicy, nodeCompanion.getSetMeasurePolicy());
                Interop.set(leadingUpdater, leadingLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                Function2 leadingSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
                if (leadingUpdater.getInserting()
                        || !Intrinsics.areEqual(leadingUpdater.rememberedValue(), leadingKeyHash)) {
                    leadingUpdater.updateRememberedValue(leadingKeyHash);
                    leadingUpdater.apply(leadingKeyHash, leadingSetKeyHash);
                }
                Interop.set(leadingUpdater, leadingMaterialized, nodeCompanion.getSetModifier());
                // leadingContent receives changed 0, so it compares its own inputs; it draws
                // inside the 40-size Box created just above, and endNode closes that Box before
                // the label joins the Row.
                leadingContent.invoke(composer, 0);
                composer.endNode();
                Unit leadingDone = Unit.INSTANCE;
            }
            composer.endReplaceGroup();
            // The label uses the theme body style and monochrome text colour with Start alignment;
            // weight 1 lets it take whatever width the leading slot and info button leave, and it
            // is padded by spacingXL and spacingSmall. text is the third parameter, so changed >>
            // 6 & 0xe moves its field into the first one, e.g. bits 0x100 become 0x4.
            TextStyle textStyle = ourTheme.getTypography(composer, 6).getBody();
            long textColor = ourTheme.getColors(composer, 6).getTextMonochrome();
            int textAlign = Interop.textAlignValue("Start");
            Modifier weight = Interop.weight(rowScope, modifierCompanion, 1.0F, false, 2, null);
            float verticalPadding = ourTheme.getDimens(composer, 6).getSpacingSmall();
            Interop.text(text, Interop.padding(weight, ourTheme.getDimens(composer, 6).getSpacingXL(), verticalPadding),
                    textColor, 0L, null, null, null, 0L, null, Interop.textAlign(textAlign), 0L, 0, false, 0, 0, null,
                    textStyle, composer, changed >> 6 & 0xe, 0, 65016);
            composer.startReplaceGroup(433270698);
            // The information button appears only when onInformationClick is non-null; it goes
            // through IconsKt.getImpl().iconButton with the INFORMATION icon at SMALL size in the
            // iconInformation colour, spacingSmall as its third padding value, and receives
            // onInformationClick directly, without a remembered wrapper.
            if (onInformationClick != null) {
                IconsKt.getImpl().iconButton(Interop.padding(modifierCompanion, 0.0F,
                        0.0F, ourTheme.getDimens(composer, 6).getSpacingSmall(), 0.0F, 11, null),
                        ourTheme.getColors(composer, 6).getIconInformation(), 0L, Icons.IconType.INFORMATION,
                        Icons.IconSize.SMALL, onInformationClick, composer, 1600512, 4);
                Unit informationDone = Unit.INSTANCE;
            }
            composer.endReplaceGroup();
            // The two endNode calls close the Row first and the outer Box second, the reverse of
            // the order in which they were started.
            composer.endNode();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceGroup();
        }

        // Wraps onClick in a remembered forwarder and delegates all drawing to showPrimaryButton
        // with the caller's type, icons, size and flags. A null text, onClick, modifier, type or
        // size fails the Intrinsics checks before any group is opened; the two painters may be
        // null.
        @Override
        protected void primaryButtonImpl(String text, Function0 onClick, Modifier modifier, Buttons.ButtonType type,
                Painter leadingIcon, Painter trailingIcon, BadgeSize size, boolean enabled, boolean loading,
                Composer composer, int changed) {
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(onClick, "onClick");
            Intrinsics.checkNotNullParameter(modifier, "modifier");
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(size, "size");
            composer.startReplaceGroup(-1785371663);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1785371663, changed, -1,
                        "se.selnedor.asthmatuner.compose.theme.implementation.buttons.<no name provided>.PrimaryButtonImpl (Buttons.kt:69)");
            }
            composer.startReplaceGroup(1167209321);
            // onClick is the second parameter here, so its bits are at 0x70: uncertain bits 0 give
            // 0x30, which is above 32, and the Composer is asked; 0x20 (different) takes the
            // second clause; 0x10 (same) keeps the cached wrapper.
            boolean onClickChanged = (changed & 0x70 ^ 0x30) > 32 && composer.changed(onClick)
                    || (changed & 0x30) == 32;
            Object rememberedClick = composer.rememberedValue();
            if (onClickChanged || rememberedClick == Composer.Companion.getEmpty()) {
                rememberedClick = (Function0) () -> onPrimaryClick(onClick);
                composer.updateRememberedValue(rememberedClick);
            }
            Function0 clickAction = (Function0) rememberedClick;
            composer.endReplaceGroup();
            // changed & 0xfffff8e keeps the caller's fields for text and for the parameters after
            // onClick but clears bit 0 and onClick's field 0x70, since the callee receives
            // clickAction in that position and must compare it itself.
            ButtonComponents.showPrimaryButton(text, clickAction, modifier, type, leadingIcon, trailingIcon, size,
                    enabled, loading, composer, changed & 0xfffff8e);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceGroup();
        }

        // Lays out a circular icon button inline: an outer Box with a minimum touch target and the
        // click handler, followed by the caller's modifier, containing an inner circle of
        // iconButtonSize(size) whose content fades between the icon and a spinner as loading
        // changes. Taps reach onClick only through the clickState gate, and only while enabled and
        // not loading.
        @Override
        public void primaryIconRoundButtonImpl(Icons.IconType icon, Function0 onClick, Modifier modifier,
                BadgeSize size, boolean enabled, boolean loading, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter(icon, "icon");
            Intrinsics.checkNotNullParameter(onClick, "onClick");
            Intrinsics.checkNotNullParameter(modifier, "modifier");
            Intrinsics.checkNotNullParameter(size, "size");
            composer.startReplaceGroup(1695848744);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1695848744, changed, -1,
                        "se.selnedor.asthmatuner.compose.theme.implementation.buttons.<no name provided>.PrimaryIconRoundButtonImpl (Buttons.kt:263)");
            }
            // The coroutine scope is stored inside a CompositionScopedCoroutineScopeCanceller, the
            // runtime holder that cancels the scope when this remembered value leaves the
            // composition, so delays launched after a tap are cancelled with the button.
            Object rememberedScope = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedScope == companion.getEmpty()) {
                CoroutineScope createdScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE,
                        composer);
                CompositionScopedCoroutineScopeCanceller canceller = new CompositionScopedCoroutineScopeCanceller(
                        createdScope);
                composer.updateRememberedValue(canceller);
                rememberedScope = canceller;
            }
            CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) rememberedScope).getCoroutineScope();
            composer.startReplaceGroup(1456746334);
            Object rememberedState = composer.rememberedValue();
            if (rememberedState == companion.getEmpty()) {
                // clickState starts as true, so the first tap on a newly composed button always
                // passes the gate in onPrimaryIconRoundClick.
                rememberedState = Interop.mutableStateOf(Boolean.TRUE, null, 2, null);
                composer.updateRememberedValue(rememberedState);
            }
            MutableState clickState = (MutableState) rememberedState;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1456748452);
            Object rememberedSource = composer.rememberedValue();
            if (rememberedSource == companion.getEmpty()) {
                rememberedSource = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(rememberedSource);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedSource;
            composer.endReplaceGroup();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            OurTheme ourTheme = OurTheme.INSTANCE;
            // touchSize and the first argument read the same iconButtonPadding value, so the touch
            // target's minimum width and height are equal; the visible circle is sized separately
            // below from size.
            float touchSize = ourTheme.getDimens(composer, 6).getIconButtonPadding();
            Modifier touchTarget = Interop.defaultMinSize(modifierCompanion,
                    ourTheme.getDimens(composer, 6).getIconButtonPadding(), touchSize);
            // Loading turns clicks off even when enabled is true: enabled=true and loading=true
            // give clickEnabled=false. Only the background below looks at enabled on its own.
            boolean clickEnabled = enabled && !loading;
            composer.startReplaceGroup(1456763213);
            // The wrapper is rebuilt when onClick changed or the remembered scope instance
            // differs; the non-short-circuit | makes changedInstance(scope) run on every pass,
            // keeping the number of slots this group reads constant.
            boolean invalid = ((changed & 0x70 ^ 0x30) > 32 && composer.changed(onClick) || (changed & 0x30) == 32)
                    | composer.changedInstance(scope);
            Object rememberedClick = composer.rememberedValue();
            if (invalid || rememberedClick == companion.getEmpty()) {
                rememberedClick = (Function0) () -> onPrimaryIconRoundClick(clickState, onClick, scope);
                composer.updateRememberedValue(rememberedClick);
            }
            Function0 clickAction = (Function0) rememberedClick;
            composer.endReplaceGroup();
            // Touch target and clickable come first and the caller's modifier is appended with
            // then, so the caller's modifier sits inside the click handling in chain order and
            // never replaces it.
            Modifier clickable = Interop.clickable(touchTarget, interactionSource, null, clickEnabled, null,
                    null, clickAction, 24, null).then(modifier);
            Alignment.Companion alignment = Alignment.Companion;
            // The outer Box centres its single child and is emitted the same way as the
            // multiselect row's Box: node created on insertion, reused otherwise, properties set
            // in the fixed order.
            MeasurePolicy outerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
            int outerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap outerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier outerModifier = ComposedModifierKt.materializeModifier(composer, clickable);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 outerConstructor = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(outerConstructor);
            } else {
                composer.useNode();
            }
            Composer outerUpdater = Interop.updater(composer);
            Interop.set(outerUpdater, outerPolicy, nodeCompanion.getSetMeasurePolicy());
            Interop.set(outerUpdater, outerLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 outerSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (outerUpdater.getInserting() || !Intrinsics.areEqual(outerUpdater.rememberedValue(), outerKeyHash)) {
                outerUpdater.updateRememberedValue(outerKeyHash);
                outerUpdater.apply(outerKeyHash, outerSetKeyHash);
            }
            Interop.set(outerUpdater, outerModifier, nodeCompanion.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // size is the fourth parameter, so its field 0x1c00 is moved into the first field
            // before being passed as iconButtonSizeValue's changed argument, e.g. 0x800 becomes
            // 0x4.
            Modifier sized = Interop.size(modifierCompanion,
                    ButtonComponents.iconButtonSizeValue(size, composer, changed >> 9 & 0xe));
            composer.startReplaceGroup(421481763);
            long backgroundColor;
            // Disabled wins over pressed: a disabled button gets a darkened backgroundPrimary and
            // never reads the press state; only the enabled branch calls collectIsPressedAsState,
            // inside its own replace group, and then picks a dimmed or plain backgroundPrimary.
            if (!enabled) {
                composer.startReplaceGroup(181039184);
                backgroundColor = ColorsKt.darkenColor(ourTheme.getColors(composer, 6).getBackgroundPrimary());
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(421486369);
                boolean pressed = (Boolean) PressInteractionKt.collectIsPressedAsState(interactionSource, composer, 6)
                        .getValue();
                composer.endReplaceGroup();
                if (pressed) {
                    composer.startReplaceGroup(181184977);
                    backgroundColor = ColorsKt.dimColor(ourTheme.getColors(composer, 6).getBackgroundPrimary());
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(181274939);
                    backgroundColor = ourTheme.getColors(composer, 6).getBackgroundPrimary();
                    composer.endReplaceGroup();
                }
            }
            composer.endReplaceGroup();
            // The circle fill goes on the sized inner modifier, which does not include the
            // caller's modifier; that one stays on the outer clickable Box.
            Modifier background = Interop.background(sized, backgroundColor, RoundedCornerShapeKt.getCircleShape());
            MeasurePolicy innerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
            int innerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier innerModifier = ComposedModifierKt.materializeModifier(composer, background);
            Function0 innerConstructor = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(innerConstructor);
            } else {
                composer.useNode();
            }
            Composer innerUpdater = Interop.updater(composer);
            Interop.set(innerUpdater, innerPolicy, nodeCompanion.getSetMeasurePolicy());
            Interop.set(innerUpdater, innerLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 innerSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (innerUpdater.getInserting() || !Intrinsics.areEqual(innerUpdater.rememberedValue(), innerKeyHash)) {
                innerUpdater.updateRememberedValue(innerKeyHash);
                innerUpdater.apply(innerKeyHash, innerSetKeyHash);
            }
            Interop.set(innerUpdater, innerModifier, nodeCompanion.getSetModifier());
            // Both AnimatedVisibility calls are always composed with complementary visible flags,
            // so switching loading fades the icon out and the spinner in within the same inner
            // Box. PrimaryRoundIcon and PrimaryRoundSpinner supply the content and are rebuilt
            // each pass with the current icon and size.
            AnimatedVisibilityKt.AnimatedVisibility(!loading, null, Interop.fadeIn(null, 0.0F, 3, null),
                    Interop.fadeOut(null, 0.0F, 3, null), null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-940606580, true, new PrimaryRoundIcon(icon, size),
                            composer, 54), composer, 200064, 18);
            // loading is the sixth parameter, so changed >> 15 & 0xe moves its field 0x70000 into
            // the first field, which lines up with AnimatedVisibility's visible argument, here
            // loading itself.
            AnimatedVisibilityKt.AnimatedVisibility(loading, null, Interop.fadeIn(null, 0.0F, 3, null),
                    Interop.fadeOut(null, 0.0F, 3, null), null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1068112061, true, new PrimaryRoundSpinner(size),
                            composer, 54), composer, changed >> 15 & 0xe | 0x30d80, 18);
            // Inner Box closed first, then the outer clickable Box.
            composer.endNode();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceGroup();
        }

        // Same wrapper pattern as primaryButtonImpl: onClick is cached in a remembered forwarder
        // and everything else goes unchanged to showSecondaryButton.
        @Override
        protected void secondaryButtonImpl(String text, Function0 onClick, Modifier modifier, BadgeSize size,
                Painter leadingIcon, Painter trailingIcon, boolean enabled, boolean loading, Composer composer,
                int changed) {
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(onClick, "onClick");
            Intrinsics.checkNotNullParameter(modifier, "modifier");
            Intrinsics.checkNotNullParameter(size, "size");
            composer.startReplaceGroup(-629535303);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-629535303, changed, -1,
                        "se.selnedor.asthmatuner.compose.theme.implementation.buttons.<no name provided>.SecondaryButtonImpl (Buttons.kt:93)");
            }
            composer.startReplaceGroup(1486728091);
            boolean onClickChanged = (changed & 0x70 ^ 0x30) > 32 && composer.changed(onClick)
                    || (changed & 0x30) == 32;
            Object rememberedClick = composer.rememberedValue();
            if (onClickChanged || rememberedClick == Composer.Companion.getEmpty()) {
                rememberedClick = (Function0) () -> onSecondaryClick(onClick);
                composer.updateRememberedValue(rememberedClick);
            }
            Function0 clickAction = (Function0) rememberedClick;
            composer.endReplaceGroup();
            // 0x1ffff8e keeps the fields of all eight callee parameters as the caller sent them,
            // clearing only bit 0 and onClick's field, which clickAction replaces.
            ButtonComponents.showSecondaryButton(text, clickAction, modifier, size, leadingIcon, trailingIcon, enabled,
                    loading, composer, changed & 0x1ffff8e);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceGroup();
        }

        // Same structure as primaryIconRoundButtonImpl, with its own remembered scope, clickState
        // and interaction source; the differences are a secondary fill that does not depend on
        // enabled, a 1-wide border, and the secondary icon and spinner content.
        @Override
        public void secondaryIconRoundButtonImpl(Icons.IconType icon, Function0 onClick, Modifier modifier,
                BadgeSize size, boolean enabled, boolean loading, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter(icon, "icon");
            Intrinsics.checkNotNullParameter(onClick, "onClick");
            Intrinsics.checkNotNullParameter(modifier, "modifier");
            Intrinsics.checkNotNullParameter(size, "size");
            composer.startReplaceGroup(1998245274);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1998245274, changed, -1,
                        "se.selnedor.asthmatuner.compose.theme.implementation.buttons.<no name provided>.SecondaryIconRoundButtonImpl (Buttons.kt:331)");
            }
            Object rememberedScope = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedScope == companion.getEmpty()) {
                CoroutineScope createdScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE,
                        composer);
                CompositionScopedCoroutineScopeCanceller canceller = new CompositionScopedCoroutineScopeCanceller(
                        createdScope);
                composer.updateRememberedValue(canceller);
                rememberedScope = canceller;
            }
            CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) rememberedScope).getCoroutineScope();
            composer.startReplaceGroup(2066899116);
            Object rememberedState = composer.rememberedValue();
            if (rememberedState == companion.getEmpty()) {
                rememberedState = Interop.mutableStateOf(Boolean.TRUE, null, 2, null);
                composer.updateRememberedValue(rememberedState);
            }
            MutableState clickState = (MutableState) rememberedState;
            composer.endReplaceGroup();
            composer.startReplaceGroup(2066901234);
            Object rememberedSource = composer.rememberedValue();
            if (rememberedSource == companion.getEmpty()) {
                rememberedSource = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(rememberedSource);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedSource;
            composer.endReplaceGroup();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            OurTheme ourTheme = OurTheme.INSTANCE;
            float touchSize = ourTheme.getDimens(composer, 6).getIconButtonPadding();
            Modifier touchTarget = Interop.defaultMinSize(modifierCompanion,
                    ourTheme.getDimens(composer, 6).getIconButtonPadding(), touchSize);
            // As in the primary round button, taps are refused while loading; enabled only feeds
            // the clickable here, not the colours.
            boolean clickEnabled = enabled && !loading;
            composer.startReplaceGroup(2066915995);
            boolean invalid = ((changed & 0x70 ^ 0x30) > 32 && composer.changed(onClick) || (changed & 0x30) == 32)
                    | composer.changedInstance(scope);
            Object rememberedClick = composer.rememberedValue();
            if (invalid || rememberedClick == companion.getEmpty()) {
                rememberedClick = (Function0) () -> onSecondaryIconRoundClick(clickState, onClick, scope);
                composer.updateRememberedValue(rememberedClick);
            }
            Function0 clickAction = (Function0) rememberedClick;
            composer.endReplaceGroup();
            Modifier clickable = Interop.clickable(touchTarget, interactionSource, null, clickEnabled, null,
                    null, clickAction, 24, null).then(modifier);
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy outerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
            int outerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap outerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier outerModifier = ComposedModifierKt.materializeModifier(composer, clickable);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 outerConstructor = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(outerConstructor);
            } else {
                composer.useNode();
            }
            Composer outerUpdater = Interop.updater(composer);
            Interop.set(outerUpdater, outerPolicy, nodeCompanion.getSetMeasurePolicy());
            Interop.set(outerUpdater, outerLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 outerSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (outerUpdater.getInserting() || !Intrinsics.areEqual(outerUpdater.rememberedValue(), outerKeyHash)) {
                outerUpdater.updateRememberedValue(outerKeyHash);
                outerUpdater.apply(outerKeyHash, outerSetKeyHash);
            }
            Interop.set(outerUpdater, outerModifier, nodeCompanion.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Same field shift as in the primary round button: size's bits at 0x1c00 move into the
            // first field.
            Modifier sized = Interop.size(modifierCompanion,
                    ButtonComponents.iconButtonSizeValue(size, composer, changed >> 9 & 0xe));
            long backgroundColor;
            // Here the press state is read unconditionally and enabled plays no part: pressed
            // gives a dimmed backgroundSecondary, otherwise the plain backgroundSecondary.
            if ((Boolean) PressInteractionKt.collectIsPressedAsState(interactionSource, composer, 6).getValue()) {
                composer.startReplaceGroup(1734126568);
                backgroundColor = ColorsKt.dimColor(ourTheme.getColors(composer, 6).getBackgroundSecondary());
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1734211570);
                backgroundColor = ourTheme.getColors(composer, 6).getBackgroundSecondary();
                composer.endReplaceGroup();
            }
            // Background and then a border of width 1 in the theme's border colour, both on the
            // circle shape, applied to the sized inner modifier.
            Modifier bordered = Interop.border(Interop.background(sized, backgroundColor,
                    RoundedCornerShapeKt.getCircleShape()), (1),
                    ourTheme.getColors(composer, 6).getBorder(), RoundedCornerShapeKt.getCircleShape());
            MeasurePolicy innerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
            int innerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier innerModifier = ComposedModifierKt.materializeModifier(composer, bordered);
            Function0 innerConstructor = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(innerConstructor);
            } else {
                composer.useNode();
            }
            Composer innerUpdater = Interop.updater(composer);
            Interop.set(innerUpdater, innerPolicy, nodeCompanion.getSetMeasurePolicy());
            Interop.set(innerUpdater, innerLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 innerSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (innerUpdater.getInserting() || !Intrinsics.areEqual(innerUpdater.rememberedValue(), innerKeyHash)) {
                innerUpdater.updateRememberedValue(innerKeyHash);
                innerUpdater.apply(innerKeyHash, innerSetKeyHash);
            }
            Interop.set(innerUpdater, innerModifier, nodeCompanion.getSetModifier());
            // Content comes from the secondary classes: SecondaryRoundIcon tints the icon with
            // textSecondary and SecondaryRoundSpinner uses the DEFAULT spinner type.
            AnimatedVisibilityKt.AnimatedVisibility(!loading, null, Interop.fadeIn(null, 0.0F, 3, null),
                    Interop.fadeOut(null, 0.0F, 3, null), null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1899583746, true, new SecondaryRoundIcon(icon, size),
                            composer, 54), composer, 200064, 18);
            // loading is again the sixth parameter, so changed >> 15 & 0xe gives the spinner layer
            // the caller's bits for it.
            AnimatedVisibilityKt.AnimatedVisibility(loading, null, Interop.fadeIn(null, 0.0F, 3, null),
                    Interop.fadeOut(null, 0.0F, 3, null), null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(121700597, true, new SecondaryRoundSpinner(size),
                            composer, 54), composer, changed >> 15 & 0xe | 0x30d80, 18);
            composer.endNode();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceGroup();
        }

        // Caches onClick in a remembered forwarder and passes everything else to showTextButton,
        // including selected and the two optional slots.
        @Override
        protected void textButtonImpl(String text, Function0 onClick, Modifier modifier, BadgeSize size,
                boolean enabled, boolean loading, boolean selected, Function2 leadingContent,
                Function2 trailingContent, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(onClick, "onClick");
            Intrinsics.checkNotNullParameter(modifier, "modifier");
            Intrinsics.checkNotNullParameter(size, "size");
            composer.startReplaceGroup(456020896);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(456020896, changed, -1,
                        "se.selnedor.asthmatuner.compose.theme.implementation.buttons.<no name provided>.TextButtonImpl (Buttons.kt:117)");
            }
            composer.startReplaceGroup(1101701060);
            boolean onClickChanged = (changed & 0x70 ^ 0x30) > 32 && composer.changed(onClick)
                    || (changed & 0x30) == 32;
            Object rememberedClick = composer.rememberedValue();
            if (onClickChanged || rememberedClick == Composer.Companion.getEmpty()) {
                rememberedClick = (Function0) () -> onTextClick(onClick);
                composer.updateRememberedValue(rememberedClick);
            }
            Function0 clickAction = (Function0) rememberedClick;
            composer.endReplaceGroup();
            // The mask keeps the fields for selected, leadingContent and trailingContent as sent,
            // clearing only bit 0 and the onClick field that clickAction replaces.
            ButtonComponents.showTextButton(text, clickAction, modifier, size, enabled, loading, selected,
                    leadingContent, trailingContent, composer, changed & 0xfffff8e);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceGroup();
        }

        // Caches onClick in a remembered forwarder and hands the rest to showDestructiveButton.
        @Override
        protected void destructiveButtonImpl(String text, Function0 onClick, Modifier modifier, BadgeSize size,
                boolean enabled, boolean loading, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(onClick, "onClick");
            Intrinsics.checkNotNullParameter(modifier, "modifier");
            Intrinsics.checkNotNullParameter(size, "size");
            composer.startReplaceGroup(-1076514835);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1076514835, changed, -1,
                        "se.selnedor.asthmatuner.compose.theme.implementation.buttons.<no name provided>.DestructiveButtonImpl (Buttons.kt:139)");
            }
            composer.startReplaceGroup(1290830121);
            boolean onClickChanged = (changed & 0x70 ^ 0x30) > 32 && composer.changed(onClick)
                    || (changed & 0x30) == 32;
            Object rememberedClick = composer.rememberedValue();
            if (onClickChanged || rememberedClick == Composer.Companion.getEmpty()) {
                rememberedClick = (Function0) () -> onDestructiveClick(onClick);
                composer.updateRememberedValue(rememberedClick);
            }
            Function0 clickAction = (Function0) rememberedClick;
            composer.endReplaceGroup();
            // 0x7ff8e covers the six fields destructiveButton reads, up to bit 18, again clearing
            // bit 0 and onClick's field.
            ButtonComponents.showDestructiveButton(text, clickAction, modifier, size, enabled, loading, composer,
                    changed & 0x7ff8e);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceGroup();
        }

        // Caches onClick in a remembered forwarder and passes text, flags and the nullable answer
        // to showMultipleChoiceButton.
        @Override
        protected void multipleChoiceButtonImpl(String text, Function0 onClick, Modifier modifier, boolean enabled,
                boolean loading, Boolean answer, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(onClick, "onClick");
            Intrinsics.checkNotNullParameter(modifier, "modifier");
            composer.startReplaceGroup(-796944611);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-796944611, changed, -1,
                        "se.selnedor.asthmatuner.compose.theme.implementation.buttons.<no name provided>.MultipleChoiceButtonImpl (Buttons.kt:158)");
            }
            composer.startReplaceGroup(-687019992);
            boolean onClickChanged = (changed & 0x70 ^ 0x30) > 32 && composer.changed(onClick)
                    || (changed & 0x30) == 32;
            Object rememberedClick = composer.rememberedValue();
            if (onClickChanged || rememberedClick == Composer.Companion.getEmpty()) {
                rememberedClick = (Function0) () -> onMultipleChoiceClick(onClick);
                composer.updateRememberedValue(rememberedClick);
            }
            Function0 clickAction = (Function0) rememberedClick;
            composer.endReplaceGroup();
            // answer is passed on exactly as given, including null, which multipleChoiceButton
            // treats as not yet answered.
            ButtonComponents.showMultipleChoiceButton(text, clickAction, modifier, enabled, loading, answer, composer,
                    changed & 0x7ff8e);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceGroup();
        }
    };

    /**
     * Public forwarder to textButton; textButtonImpl calls it and changed passes through
     * untouched.
     */
    public static final void showTextButton(String text, Function0 onClick, Modifier modifier, BadgeSize size,
            boolean enabled, boolean loading, boolean selected, Function2 leadingContent, Function2 trailingContent,
            Composer composer, int changed) {
        textButton(text, onClick, modifier, size, enabled, loading, selected, leadingContent, trailingContent,
                composer, changed);
    }

    /**
     * Public forwarders to the private mappers, called from the nested content classes and
     * lambdas; each passes size or type and changed through unchanged.
     */
    public static final Icons.IconSize iconButtonIconSizeType(BadgeSize size, Composer composer, int changed) {
        return iconButtonIconSize(size, composer, changed);
    }

    public static final float iconButtonSizeValue(BadgeSize size, Composer composer, int changed) {
        return iconButtonSize(size, composer, changed);
    }

    public static final long iconColorValue(Buttons.ButtonType type, Composer composer, int changed) {
        return iconColor(type, composer, changed);
    }

    public static final float iconSizeValue(BadgeSize size, Composer composer, int changed) {
        return iconSize(size, composer, changed);
    }

    public static final float spinnerSizeValue(BadgeSize size, Composer composer, int changed) {
        return spinnerSize(size, composer, changed);
    }

    public static final Spinner.SpinnerType spinnerTypeValue(Buttons.ButtonType type, Composer composer, int changed) {
        return spinnerType(type, composer, changed);
    }

    public static final long textColorValue(Buttons.ButtonType type, Composer composer, int changed) {
        return textColor(type, composer, changed);
    }

    public static final TextStyle textStyleValue(BadgeSize size, Composer composer, int changed) {
        return textStyle(size, composer, changed);
    }

    /**
     * Maps a ButtonType to a theme background: PRIMARY to backgroundPrimary, both SECONDARY kinds
     * to backgroundSecondary, DESTRUCTIVE to backgroundDestructive and both PLAIN kinds to
     * backgroundPlain. Each case reads the theme inside its own replace group. A null type throws
     * NullPointerException at the switch; an enum constant not listed reaches the default, which
     * opens and closes an empty group and throws NoWhenBranchMatchedException.
     */
    private static final long backgroundColor(Buttons.ButtonType type, Composer composer, int changed) {
        composer.startReplaceGroup(463578953);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(463578953, changed, -1,
                    "se.selnedor.asthmatuner.compose.theme.implementation.backgroundColor (Buttons.kt:495)");
        }
        long color;
        switch (type) {
            case PRIMARY:
                composer.startReplaceGroup(-816477055);
                color = OurTheme.INSTANCE.getColors(composer, 6).getBackgroundPrimary();
                composer.endReplaceGroup();
                break;
            case SECONDARY_MONOCHROME:
                composer.startReplaceGroup(-816475236);
                color = OurTheme.INSTANCE.getColors(composer, 6).getBackgroundSecondary();
                composer.endReplaceGroup();
                break;
            case DESTRUCTIVE:
                composer.startReplaceGroup(-816473848);
                color = OurTheme.INSTANCE.getColors(composer, 6).getBackgroundDestructive();
                composer.endReplaceGroup();
                break;
            case SECONDARY:
                composer.startReplaceGroup(-816472164);
                color = OurTheme.INSTANCE.getColors(composer, 6).getBackgroundSecondary();
                composer.endReplaceGroup();
                break;
            case PLAIN_MONOCHROME:
                composer.startReplaceGroup(-816470624);
                color = OurTheme.INSTANCE.getColors(composer, 6).getBackgroundPlain();
                composer.endReplaceGroup();
                break;
            case PLAIN:
                composer.startReplaceGroup(-816469312);
                color = OurTheme.INSTANCE.getColors(composer, 6).getBackgroundPlain();
                composer.endReplaceGroup();
                break;
            default:
                composer.startReplaceGroup(-816478203);
                composer.endReplaceGroup();
                throw new NoWhenBranchMatchedException();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return color;
    }

    /**
     * Only the two SECONDARY types get the theme border colour; PRIMARY, DESTRUCTIVE and both
     * PLAIN types get backgroundPlain, so in primaryButton's 1-wide border they are outlined in
     * the plain background colour.
     */
    private static final long borderColor(Buttons.ButtonType type, Composer composer, int changed) {
        composer.startReplaceGroup(577271495);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(577271495, changed, -1,
                    "se.selnedor.asthmatuner.compose.theme.implementation.borderColor (Buttons.kt:531)");
        }
        long color;
        switch (type) {
            case PRIMARY:
                composer.startReplaceGroup(-726500958);
                color = OurTheme.INSTANCE.getColors(composer, 6).getBackgroundPlain();
                composer.endReplaceGroup();
                break;
            case SECONDARY_MONOCHROME:
                composer.startReplaceGroup(-726499171);
                color = OurTheme.INSTANCE.getColors(composer, 6).getBorder();
                composer.endReplaceGroup();
                break;
            case DESTRUCTIVE:
                composer.startReplaceGroup(-726496542);
                color = OurTheme.INSTANCE.getColors(composer, 6).getBackgroundPlain();
                composer.endReplaceGroup();
                break;
            case SECONDARY:
                composer.startReplaceGroup(-726497891);
                color = OurTheme.INSTANCE.getColors(composer, 6).getBorder();
                composer.endReplaceGroup();
                break;
            case PLAIN_MONOCHROME:
                composer.startReplaceGroup(-726494878);
                color = OurTheme.INSTANCE.getColors(composer, 6).getBackgroundPlain();
                composer.endReplaceGroup();
                break;
            case PLAIN:
                composer.startReplaceGroup(-726493566);
                color = OurTheme.INSTANCE.getColors(composer, 6).getBackgroundPlain();
                composer.endReplaceGroup();
                break;
            default:
                composer.startReplaceGroup(-726502116);
                composer.endReplaceGroup();
                throw new NoWhenBranchMatchedException();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return color;
    }

    /**
     * Fixed heights per BadgeSize with no theme lookup: SMALL 28, MEDIUM 36, LARGE 56. No case
     * reads composition state, so the cases need no inner groups, unlike the colour mappers. Used
     * by every text-style button; multipleChoiceButton always asks for LARGE and applies it as a
     * minimum height.
     */
    private static final float buttonHeight(BadgeSize size, Composer composer, int changed) {
        composer.startReplaceGroup(605602249);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(605602249, changed, -1,
                    "se.selnedor.asthmatuner.compose.theme.implementation.buttonHeight (Buttons.kt:844)");
        }
        float height;
        switch (size) {
            case SMALL:
                height = (28);
                break;
            case MEDIUM:
                height = (36);
                break;
            case LARGE:
                height = (56);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return height;
    }

    /**
     * Returns the instance built at class initialisation; every call gets the same object.
     */
    public static final Buttons getDefaultImpl() {
        return defaultImpl;
    }

    /**
     * Horizontal padding per size from the theme: SMALL spacingSmall, MEDIUM spacingMedium, LARGE
     * spacingXL. For example a MEDIUM destructive button gets height 36 and spacingMedium on each
     * side.
     */
    private static final float horizontalPadding(BadgeSize size, Composer composer, int changed) {
        composer.startReplaceGroup(467024419);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(467024419, changed, -1,
                    "se.selnedor.asthmatuner.compose.theme.implementation.horizontalPadding (Buttons.kt:862)");
        }
        float padding;
        switch (size) {
            case SMALL:
                composer.startReplaceGroup(-100194733);
                padding = OurTheme.INSTANCE.getDimens(composer, 6).getSpacingSmall();
                composer.endReplaceGroup();
                break;
            case MEDIUM:
                composer.startReplaceGroup(-100193355);
                padding = OurTheme.INSTANCE.getDimens(composer, 6).getSpacingMedium();
                composer.endReplaceGroup();
                break;
            case LARGE:
                composer.startReplaceGroup(-100191949);
                padding = OurTheme.INSTANCE.getDimens(composer, 6).getSpacingXL();
                composer.endReplaceGroup();
                break;
            default:
                composer.startReplaceGroup(-100196159);
                composer.endReplaceGroup();
                throw new NoWhenBranchMatchedException();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return padding;
    }

    /**
     * SMALL and MEDIUM round buttons both draw the SMALL icon; only LARGE steps up to MEDIUM.
     * Reached from the round icon classes through iconButtonIconSizeType.
     */
    private static final Icons.IconSize iconButtonIconSize(BadgeSize size, Composer composer, int changed) {
        composer.startReplaceGroup(137095882);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(137095882, changed, -1,
                    "se.selnedor.asthmatuner.compose.theme.implementation.iconButtonIconSize (Buttons.kt:898)");
        }
        Icons.IconSize iconSize;
        switch (size) {
            case SMALL:
                iconSize = Icons.IconSize.SMALL;
                break;
            case MEDIUM:
                iconSize = Icons.IconSize.SMALL;
                break;
            case LARGE:
                iconSize = Icons.IconSize.MEDIUM;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return iconSize;
    }

    /**
     * Diameter of the visible circle in both round buttons, with the same numbers as buttonHeight:
     * SMALL 28, MEDIUM 36, LARGE 56.
     */
    private static final float iconButtonSize(BadgeSize size, Composer composer, int changed) {
        composer.startReplaceGroup(-1651001860);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1651001860, changed, -1,
                    "se.selnedor.asthmatuner.compose.theme.implementation.iconButtonSize (Buttons.kt:853)");
        }
        float buttonSize;
        switch (size) {
            case SMALL:
                buttonSize = (28);
                break;
            case MEDIUM:
                buttonSize = (36);
                break;
            case LARGE:
                buttonSize = (56);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return buttonSize;
    }

    /**
     * Tint for primaryButton's painters: PRIMARY and DESTRUCTIVE use iconPrimary, both MONOCHROME
     * kinds iconMonochrome, SECONDARY and PLAIN iconSecondary.
     */
    private static final long iconColor(Buttons.ButtonType type, Composer composer, int changed) {
        composer.startReplaceGroup(-2076112684);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2076112684, changed, -1,
                    "se.selnedor.asthmatuner.compose.theme.implementation.iconColor (Buttons.kt:519)");
        }
        long color;
        switch (type) {
            case PRIMARY:
                composer.startReplaceGroup(-547560267);
                color = OurTheme.INSTANCE.getColors(composer, 6).getIconPrimary();
                composer.endReplaceGroup();
                break;
            case SECONDARY_MONOCHROME:
                composer.startReplaceGroup(-547558482);
                color = OurTheme.INSTANCE.getColors(composer, 6).getIconMonochrome();
                composer.endReplaceGroup();
                break;
            case DESTRUCTIVE:
                composer.startReplaceGroup(-547555819);
                color = OurTheme.INSTANCE.getColors(composer, 6).getIconPrimary();
                composer.endReplaceGroup();
                break;
            case SECONDARY:
                composer.startReplaceGroup(-547557261);
                color = OurTheme.INSTANCE.getColors(composer, 6).getIconSecondary();
                composer.endReplaceGroup();
                break;
            case PLAIN_MONOCHROME:
                composer.startReplaceGroup(-547554162);
                color = OurTheme.INSTANCE.getColors(composer, 6).getIconMonochrome();
                composer.endReplaceGroup();
                break;
            case PLAIN:
                composer.startReplaceGroup(-547553069);
                color = OurTheme.INSTANCE.getColors(composer, 6).getIconSecondary();
                composer.endReplaceGroup();
                break;
            default:
                composer.startReplaceGroup(-547561433);
                composer.endReplaceGroup();
                throw new NoWhenBranchMatchedException();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return color;
    }

    /**
     * Size of the leading and trailing painters in primaryButton and secondaryButton: 20 for SMALL
     * and MEDIUM, 24 for LARGE.
     */
    private static final float iconSize(BadgeSize size, Composer composer, int changed) {
        composer.startReplaceGroup(626012074);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(626012074, changed, -1,
                    "se.selnedor.asthmatuner.compose.theme.implementation.iconSize (Buttons.kt:889)");
        }
        float iconSize;
        switch (size) {
            case SMALL:
                iconSize = (20);
                break;
            case MEDIUM:
                iconSize = (20);
                break;
            case LARGE:
                iconSize = (24);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return iconSize;
    }

    /**
     * Spinner diameter per size: SMALL 16, MEDIUM 20, LARGE 24, so the spinner is always smaller
     * than the matching buttonHeight.
     */
    private static final float spinnerSize(BadgeSize size, Composer composer, int changed) {
        composer.startReplaceGroup(1629926416);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1629926416, changed, -1,
                    "se.selnedor.asthmatuner.compose.theme.implementation.spinnerSize (Buttons.kt:880)");
        }
        float spinnerSize;
        switch (size) {
            case SMALL:
                spinnerSize = (16);
                break;
            case MEDIUM:
                spinnerSize = (20);
                break;
            case LARGE:
                spinnerSize = (24);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return spinnerSize;
    }

    /**
     * PRIMARY and DESTRUCTIVE get the INVERSE spinner, every other type DEFAULT; this follows the
     * same split as textColor, where those two types use textPrimary.
     */
    private static final Spinner.SpinnerType spinnerType(Buttons.ButtonType type, Composer composer, int changed) {
        composer.startReplaceGroup(435099102);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(435099102, changed, -1,
                    "se.selnedor.asthmatuner.compose.theme.implementation.spinnerType (Buttons.kt:543)");
        }
        Spinner.SpinnerType spinnerType;
        switch (type) {
            case PRIMARY:
                spinnerType = Spinner.SpinnerType.INVERSE;
                break;
            case SECONDARY_MONOCHROME:
                spinnerType = Spinner.SpinnerType.DEFAULT;
                break;
            case DESTRUCTIVE:
                spinnerType = Spinner.SpinnerType.INVERSE;
                break;
            case SECONDARY:
                spinnerType = Spinner.SpinnerType.DEFAULT;
                break;
            case PLAIN_MONOCHROME:
                spinnerType = Spinner.SpinnerType.DEFAULT;
                break;
            case PLAIN:
                spinnerType = Spinner.SpinnerType.DEFAULT;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return spinnerType;
    }

    /**
     * Label colour per type: PRIMARY and DESTRUCTIVE use textPrimary, both MONOCHROME kinds
     * textMonochrome, SECONDARY and PLAIN textSecondary.
     */
    private static final long textColor(Buttons.ButtonType type, Composer composer, int changed) {
        composer.startReplaceGroup(-905432440);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-905432440, changed, -1,
                    "se.selnedor.asthmatuner.compose.theme.implementation.textColor (Buttons.kt:507)");
        }
        long color;
        switch (type) {
            case PRIMARY:
                composer.startReplaceGroup(-747487807);
                color = OurTheme.INSTANCE.getColors(composer, 6).getTextPrimary();
                composer.endReplaceGroup();
                break;
            case SECONDARY_MONOCHROME:
                composer.startReplaceGroup(-747486022);
                color = OurTheme.INSTANCE.getColors(composer, 6).getTextMonochrome();
                composer.endReplaceGroup();
                break;
            case DESTRUCTIVE:
                composer.startReplaceGroup(-747484735);
                color = OurTheme.INSTANCE.getColors(composer, 6).getTextPrimary();
                composer.endReplaceGroup();
                break;
            case SECONDARY:
                composer.startReplaceGroup(-747483297);
                color = OurTheme.INSTANCE.getColors(composer, 6).getTextSecondary();
                composer.endReplaceGroup();
                break;
            case PLAIN_MONOCHROME:
                composer.startReplaceGroup(-747481702);
                color = OurTheme.INSTANCE.getColors(composer, 6).getTextMonochrome();
                composer.endReplaceGroup();
                break;
            case PLAIN:
                composer.startReplaceGroup(-747480609);
                color = OurTheme.INSTANCE.getColors(composer, 6).getTextSecondary();
                composer.endReplaceGroup();
                break;
            default:
                composer.startReplaceGroup(-747488973);
                composer.endReplaceGroup();
                throw new NoWhenBranchMatchedException();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return color;
    }

    /**
     * SMALL and MEDIUM share the theme's label style; only LARGE uses labelLarge.
     */
    private static final TextStyle textStyle(BadgeSize size, Composer composer, int changed) {
        composer.startReplaceGroup(-460829278);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-460829278, changed, -1,
                    "se.selnedor.asthmatuner.compose.theme.implementation.textStyle (Buttons.kt:871)");
        }
        TextStyle style;
        switch (size) {
            case SMALL:
                composer.startReplaceGroup(723080749);
                style = OurTheme.INSTANCE.getTypography(composer, 6).getLabel();
                composer.endReplaceGroup();
                break;
            case MEDIUM:
                composer.startReplaceGroup(723082349);
                style = OurTheme.INSTANCE.getTypography(composer, 6).getLabel();
                composer.endReplaceGroup();
                break;
            case LARGE:
                composer.startReplaceGroup(723083917);
                style = OurTheme.INSTANCE.getTypography(composer, 6).getLabelLarge();
                composer.endReplaceGroup();
                break;
            default:
                composer.startReplaceGroup(723079211);
                composer.endReplaceGroup();
                throw new NoWhenBranchMatchedException();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return style;
    }

    /**
     * Restart target registered by sharedButton; it receives the original changed, changed1 and
     * defaults values together with the Composer and forwards them to sharedButtonEntry.
     */
    public static Unit showSharedButton(Function0 onClick, String text, TextStyle textStyle, long textColor,
            boolean enabled, boolean loading, Modifier modifier, float spinnerSize,
            MutableInteractionSource interactionSource, Function2 leadingContent, Function2 trailingContent,
            int changed, int changed1, int defaults, Composer composer, int force) {
        return sharedButtonEntry(onClick, text, textStyle, textColor, enabled, loading, modifier, spinnerSize,
                interactionSource, leadingContent, trailingContent, changed, changed1, defaults, composer, force);
    }

    /**
     * Restart target for destructiveButton; forwards the captured arguments and the runtime's
     * Composer to destructiveButtonEntry.
     */
    public static Unit restartDestructiveButton(String text, Function0 onClick, Modifier modifier, BadgeSize size,
            boolean enabled, boolean loading, int changed, Composer composer, int force) {
        return destructiveButtonEntry(text, onClick, modifier, size, enabled, loading, changed, composer, force);
    }

    /**
     * Restart target for primaryButton, forwarding all nine captured arguments and the original
     * changed value.
     */
    public static Unit restartPrimaryButton(String text, Function0 onClick, Modifier modifier,
            Buttons.ButtonType type, Painter leadingIcon, Painter trailingIcon, BadgeSize size, boolean enabled,
            boolean loading, int changed, Composer composer, int force) {
        return primaryButtonEntry(text, onClick, modifier, type, leadingIcon, trailingIcon, size, enabled, loading,
                changed, composer, force);
    }

    /**
     * Restart target for textButton, forwarding the captured slots and flags unchanged.
     */
    public static Unit restartTextButton(String text, Function0 onClick, Modifier modifier, BadgeSize size,
            boolean enabled, boolean loading, boolean selected, Function2 leadingContent, Function2 trailingContent,
            int changed, Composer composer, int force) {
        return textButtonEntry(text, onClick, modifier, size, enabled, loading, selected, leadingContent,
                trailingContent, changed, composer, force);
    }

    /**
     * Restart target for secondaryButton; the painters it forwards are the original arguments, and
     * the slot lambdas are rebuilt from them when the body runs.
     */
    public static Unit restartSecondaryButton(String text, Function0 onClick, Modifier modifier, BadgeSize size,
            Painter leadingIcon, Painter trailingIcon, boolean enabled, boolean loading, int changed,
            Composer composer, int force) {
        return secondaryButtonEntry(text, onClick, modifier, size, leadingIcon, trailingIcon, enabled, loading,
                changed, composer, force);
    }

    /**
     * Restart target for multipleChoiceButton, forwarding the nullable answer as captured.
     */
    public static Unit restartMultipleChoiceButton(String text, Function0 onClick, Modifier modifier,
            boolean enabled, boolean loading, Boolean answer, int changed, Composer composer, int force) {
        return multipleChoiceButtonEntry(text, onClick, modifier, enabled, loading, answer, changed, composer, force);
    }

    /**
     * Restartable destructive-style button. It folds the caller's change flags into dirty,
     * comparing any parameter the caller left uncertain, then either skips or builds a destructive
     * background, fixed height and horizontal padding and hands the result to sharedButton with no
     * leading or trailing content.
     */
    private static final void destructiveButton(String text, Function0 onClick, Modifier modifier, BadgeSize size,
            boolean enabled, boolean loading, Composer composer, int changed) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(1622270173);
        // Each parameter owns three bits of changed starting at bit 1 (text 0xe, onClick 0x70,
        // modifier 0x380, and so on), and these tests look at its two change bits. When both are
        // zero the caller was unsure, so the Composer compares the value and records different or
        // same in that field, e.g. a changed modifier adds 0x100 and an unchanged one 0x80.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(text) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(size) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changed(enabled) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= restartComposer.changed(loading) ? 131072 : 65536;
        }
        // Skipping needs bit 0 clear and the "same" bit of all six fields set: mask 0x12493 picks
        // bit 0 plus 0x2, 0x10, 0x80, 0x400, 0x2000 and 0x10000, and the target 0x12492 is that
        // mask without bit 0. A parameter recorded as different has its low bit clear, so the test
        // fails and the body runs.
        if ((0x12493 & dirty) == 74898 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1622270173, dirty, -1,
                        "se.selnedor.asthmatuner.compose.theme.implementation.ATDestructiveButton (Buttons.kt:635)");
            }
            // The source is remembered here and passed into sharedButton, so the press colour
            // chosen below and the clickable inside sharedButton see the same presses.
            restartComposer.startReplaceGroup(2035947624);
            Object rememberedValue = restartComposer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = InteractionSourceKt.MutableInteractionSource();
                restartComposer.updateRememberedValue(rememberedValue);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedValue;
            restartComposer.endReplaceGroup();
            // size is the fourth parameter, so its field 0x1c00 moves into the first field, e.g.
            // 0x800 becomes 0x4; the result is reused for textStyle, buttonHeight,
            // horizontalPadding and spinnerSize.
            int sizeChanged = dirty >> 9 & 0xe;
            TextStyle textStyle = textStyle(size, restartComposer, sizeChanged);
            long backgroundColor;
            // Priority is pressed, then enabled, then disabled: a pressed button gets a dimmed
            // backgroundDestructive, an idle enabled one the plain colour, and an idle disabled
            // one a darkened colour.
            if ((Boolean) PressInteractionKt.collectIsPressedAsState(interactionSource, restartComposer, 6).getValue()) {
                restartComposer.startReplaceGroup(-1309857163);
                backgroundColor = ColorsKt.dimColor(
                        OurTheme.INSTANCE.getColors(restartComposer, 6).getBackgroundDestructive());
                restartComposer.endReplaceGroup();
            } else if (enabled) {
                restartComposer.startReplaceGroup(-1309763233);
                backgroundColor = OurTheme.INSTANCE.getColors(restartComposer, 6).getBackgroundDestructive();
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(-1309691468);
                backgroundColor = ColorsKt.darkenColor(
                        OurTheme.INSTANCE.getColors(restartComposer, 6).getBackgroundDestructive());
                restartComposer.endReplaceGroup();
            }
            OurTheme ourTheme = OurTheme.INSTANCE;
            // Chain order: caller modifier, a background rounded by the theme corner radius, the
            // fixed height from buttonHeight and horizontal padding from horizontalPadding.
            // sharedButton appends this whole chain after its own touch target and clickable.
            Modifier padded = Interop.padding(Interop.height(Interop.background(modifier,
                    backgroundColor, Interop.roundedCornerShape(
                            ourTheme.getDimens(restartComposer, 6).getCornerRadius())),
                    buttonHeight(size, restartComposer, sizeChanged)),
                    horizontalPadding(size, restartComposer, sizeChanged), 0.0F, 2, null);
            long textColor;
            // Enabled buttons use textPrimary and disabled ones a darkened textPrimary; the single
            // endReplaceGroup after the if/else closes whichever group was opened.
            if (enabled) {
                restartComposer.startReplaceGroup(2035971468);
                textColor = ourTheme.getColors(restartComposer, 6).getTextPrimary();
            } else {
                restartComposer.startReplaceGroup(2035972619);
                textColor = ColorsKt.darkenColor(ourTheme.getColors(restartComposer, 6).getTextPrimary());
            }
            restartComposer.endReplaceGroup();
            // Fields are remapped into sharedButton's parameter order: onClick moves from field
            // two to one (dirty >> 3 & 0xe), text from one to two (dirty << 3 & 0x70), enabled and
            // loading already sit in fields five and six (0xe000, 0x70000), and 0x6000000 gives
            // interactionSource nonzero change bits so sharedButton skips comparing it. defaults
            // 1536 is 0x200 | 0x400, the bits sharedButton reads as leading and trailing
            // defaulted.
            sharedButton(onClick, text, textStyle, textColor, enabled, loading, padded,
                    spinnerSize(size, restartComposer, sizeChanged), interactionSource, null, null, restartComposer,
                    dirty >> 3 & 0xe | 0x6000000 | dirty << 3 & 0x70 | 0xe000 & dirty | dirty & 0x70000, 0, 1536);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When endRestartGroup returns a scope, the lambda handed to updateScope is how the
        // runtime recomposes just this button later; it captures the original changed rather than
        // dirty, so a restart works its flags out again from scratch.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((given0, given1) -> restartDestructiveButton(text, onClick, modifier, size,
                    enabled, loading, changed, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * changed | 1 sets bit 0, the bit the skip test in destructiveButton requires to be clear,
     * before updateChangedFlags adjusts the rest of the flags.
     */
    private static final Unit destructiveButtonEntry(String text, Function0 onClick, Modifier modifier,
            BadgeSize size, boolean enabled, boolean loading, int changed, Composer composer, int force) {
        destructiveButton(text, onClick, modifier, size, enabled, loading, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Restartable answer button with a fixed LARGE size. answer is tri-state: null before the
     * question is answered, TRUE or FALSE afterwards; it decides the fill colour and, through
     * sharedEnabled, turns clicking off once set.
     */
    private static final void multipleChoiceButton(String text, Function0 onClick, Modifier modifier,
            boolean enabled, boolean loading, Boolean answer, Composer composer, int changed) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(1743240365);
        // Fields follow the parameter order text, onClick, modifier, enabled, loading, answer;
        // answer is compared as a value, so going from null to TRUE counts as a change.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(text) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(enabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changed(loading) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= restartComposer.changed(answer) ? 131072 : 65536;
        }
        // Same six-field skip test as destructiveButton: bit 0 clear and every field recorded as
        // same.
        if ((0x12493 & dirty) == 74898 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1743240365, dirty, -1,
                        "se.selnedor.asthmatuner.compose.theme.implementation.ATMultipleChoiceButton (Buttons.kt:717)");
            }
            restartComposer.startReplaceGroup(-145125667);
            Object rememberedValue = restartComposer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = InteractionSourceKt.MutableInteractionSource();
                restartComposer.updateRememberedValue(rememberedValue);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedValue;
            restartComposer.endReplaceGroup();
            OurTheme ourTheme = OurTheme.INSTANCE;
            TextStyle labelLarge = ourTheme.getTypography(restartComposer, 6).getLabelLarge();
            long backgroundColor;
            // Priority: pressed dims backgroundPrimary; then TRUE shows backgroundSelected and
            // FALSE backgroundDestructive; only an unanswered button looks at enabled, darkening
            // backgroundPrimary when disabled. Example: answer=FALSE, enabled=true, idle gives
            // backgroundDestructive.
            if ((Boolean) PressInteractionKt.collectIsPressedAsState(interactionSource, restartComposer, 6).getValue()) {
                restartComposer.startReplaceGroup(-203623649);
                backgroundColor = ColorsKt.dimColor(ourTheme.getColors(restartComposer, 6).getBackgroundPrimary());
                restartComposer.endReplaceGroup();
            } else if (Intrinsics.areEqual(answer, Boolean.TRUE)) {
                restartComposer.startReplaceGroup(-203496735);
                backgroundColor = ourTheme.getColors(restartComposer, 6).getBackgroundSelected();
                restartComposer.endReplaceGroup();
            } else if (Intrinsics.areEqual(answer, Boolean.FALSE)) {
                restartComposer.startReplaceGroup(-203370782);
                backgroundColor = ourTheme.getColors(restartComposer, 6).getBackgroundDestructive();
                restartComposer.endReplaceGroup();
            } else if (!enabled) {
                restartComposer.startReplaceGroup(-203263522);
                backgroundColor = ColorsKt.darkenColor(ourTheme.getColors(restartComposer, 6).getBackgroundPrimary());
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(-203156727);
                backgroundColor = ourTheme.getColors(restartComposer, 6).getBackgroundPrimary();
                restartComposer.endReplaceGroup();
            }
            Modifier background = Interop.background(modifier, backgroundColor,
                    Interop.roundedCornerShape(ourTheme.getDimens(restartComposer, 6).getCornerRadius()));
            // Size is fixed at LARGE for height, padding and spinner: minimum height 56 from
            // buttonHeight, horizontal padding spacingXL and vertical padding spacingExtraSmall.
            // The height goes through defaultMinSize rather than the height step the other buttons
            // use.
            BadgeSize badgeSize = BadgeSize.LARGE;
            float minHeight = buttonHeight(badgeSize, restartComposer, 6);
            boolean clickable = true;
            Modifier padded = Interop.padding(Interop.defaultMinSize(background, 0.0F, minHeight, 1, null),
                    horizontalPadding(badgeSize, restartComposer, 6),
                    ourTheme.getDimens(restartComposer, 6).getSpacingExtraSmall());
            long textColor;
            // Text is darkened only while disabled and still unanswered; an answered button keeps
            // full textPrimary even when enabled is false, e.g. answer=TRUE and enabled=false.
            if (!enabled && answer == null) {
                restartComposer.startReplaceGroup(-145084864);
                textColor = ColorsKt.darkenColor(ourTheme.getColors(restartComposer, 6).getTextPrimary());
            } else {
                restartComposer.startReplaceGroup(-145086015);
                textColor = ourTheme.getColors(restartComposer, 6).getTextPrimary();
            }
            restartComposer.endReplaceGroup();
            // Once an answer is shown, the button no longer reacts to clicks.
            boolean sharedEnabled = !enabled || answer != null ? false : clickable;
            float spinnerSize = spinnerSize(badgeSize, restartComposer, 6);
            // shifted = dirty << 3 moves text into sharedButton's second field (0x70) and loading
            // from field five into field six (0x70000). enabled is not forwarded because
            // sharedButton receives the derived sharedEnabled, so that field stays zero and
            // sharedButton compares the value itself.
            int shifted = dirty << 3;
            sharedButton(onClick, text, labelLarge, textColor, sharedEnabled, loading, padded, spinnerSize,
                    interactionSource, null, null, restartComposer,
                    dirty >> 3 & 0xe | 0x6000000 | shifted & 0x70 | shifted & 0x70000, 0, 1536);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((given0, given1) -> restartMultipleChoiceButton(text, onClick, modifier,
                    enabled, loading, answer, changed, (Composer) given0, (Integer) given1));
        }
    }

    private static final Unit multipleChoiceButtonEntry(String text, Function0 onClick, Modifier modifier,
            boolean enabled, boolean loading, Boolean answer, int changed, Composer composer, int force) {
        multipleChoiceButton(text, onClick, modifier, enabled, loading, answer, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Restartable typed button with optional leading and trailing painters. It does not use
     * sharedButton but builds the same outer clickable Box and inner Box itself, taking border,
     * background, icon tint, label colour and spinner type from type through the mappers and
     * keeping its own interaction source, coroutine scope and clickState.
     */
    private static final void primaryButton(String text, Function0 onClick, Modifier modifier,
            Buttons.ButtonType type, Painter leadingIcon, Painter trailingIcon, BadgeSize size, boolean enabled,
            boolean loading, Composer composer, int changed) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(1764181535);
        // Nine fields: text, onClick, modifier, type, leadingIcon, trailingIcon, size, enabled,
        // loading. The painters are compared with changedInstance, so a new Painter object counts
        // as a change even if it draws the same image.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(text) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(type) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changedInstance(leadingIcon) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= restartComposer.changedInstance(trailingIcon) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= restartComposer.changed(size) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= restartComposer.changed(enabled) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= restartComposer.changed(loading) ? 67108864 : 33554432;
        }
        // Same rule as the six-parameter buttons, widened to nine fields: mask 0x2492493 picks bit
        // 0 plus each field's same bit, and the target 0x2492492 requires all nine same and bit 0
        // clear.
        if ((dirty & 0x2492493) == 38347922 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1764181535, dirty, -1,
                        "se.selnedor.asthmatuner.compose.theme.implementation.ATPrimaryButton (Buttons.kt:405)");
            }
            restartComposer.startReplaceGroup(485923752);
            Object rememberedSource = restartComposer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedSource == companion.getEmpty()) {
                rememberedSource = InteractionSourceKt.MutableInteractionSource();
                restartComposer.updateRememberedValue(rememberedSource);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedSource;
            restartComposer.endReplaceGroup();
            Object rememberedScope = restartComposer.rememberedValue();
            if (rememberedScope == companion.getEmpty()) {
                CoroutineScope createdScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE,
                        restartComposer);
                rememberedScope = new CompositionScopedCoroutineScopeCanceller(createdScope);
                restartComposer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) rememberedScope).getCoroutineScope();
            restartComposer.startReplaceGroup(485927266);
            Object rememberedState = restartComposer.rememberedValue();
            if (rememberedState == companion.getEmpty()) {
                MutableState createdState = Interop.mutableStateOf(Boolean.TRUE, null, 2, null);
                restartComposer.updateRememberedValue(createdState);
                rememberedState = createdState;
            }
            MutableState clickState = (MutableState) rememberedState;
            restartComposer.endReplaceGroup();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            OurTheme ourTheme = OurTheme.INSTANCE;
            float touchSize = ourTheme.getDimens(restartComposer, 6).getIconButtonPadding();
            Modifier touchTarget = Interop.defaultMinSize(modifierCompanion,
                    ourTheme.getDimens(restartComposer, 6).getIconButtonPadding(), touchSize);
            // Loading turns clicks off even when enabled is true; the background below still
            // follows enabled and the press state.
            boolean clickEnabled = enabled && !loading;
            restartComposer.startReplaceGroup(485940413);
            // (dirty & 0x70) == 32 holds when onClick's field reads 0x20, the value recorded for a
            // changed instance; dirty has already resolved the uncertain case, so no extra
            // Composer comparison is needed. The | again makes changedInstance(scope) run on every
            // pass.
            boolean invalid = (dirty & 0x70) == 32 | restartComposer.changedInstance(scope);
            Object rememberedClick = restartComposer.rememberedValue();
            if (invalid || rememberedClick == companion.getEmpty()) {
                rememberedClick = (Function0) () -> primaryButtonClick(clickState, onClick, scope);
                restartComposer.updateRememberedValue(rememberedClick);
            }
            Function0 clickAction = (Function0) rememberedClick;
            restartComposer.endReplaceGroup();
            // Here the touch target and clickable form the outer Box's whole modifier; the
            // caller's modifier is not appended but used as the base of the inner Box's chain
            // below.
            Modifier clickable = Interop.clickable(touchTarget, interactionSource, null, clickEnabled, null,
                    null, clickAction, 24, null);
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy outerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
            int outerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap outerLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier outerModifier = ComposedModifierKt.materializeModifier(restartComposer, clickable);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 outerConstructor = nodeCompanion.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(outerConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer outerUpdater = Interop.updater(restartComposer);
            Interop.set(outerUpdater, outerPolicy, nodeCompanion.getSetMeasurePolicy());
            Interop.set(outerUpdater, outerLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 outerSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (outerUpdater.getInserting() || !Intrinsics.areEqual(outerUpdater.rememberedValue(), outerKeyHash)) {
                outerUpdater.updateRememberedValue(outerKeyHash);
                outerUpdater.apply(outerKeyHash, outerSetKeyHash);
            }
            Interop.set(outerUpdater, outerModifier, nodeCompanion.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // size is the seventh parameter, field 0x380000, so dirty >> 18 & 0xe moves it into
            // the first field, e.g. 0x100000 becomes 0x4; type is the fourth, hence the >> 9 shift
            // on the next lines.
            int sizeChanged = dirty >> 18 & 0xe;
            Modifier sized = Interop.height(modifier, buttonHeight(size, restartComposer, sizeChanged));
            float borderWidth = (1);
            int typeChanged = dirty >> 9 & 0xe;
            // Chain order: caller modifier, fixed height, 1-wide border in borderColor(type),
            // background, horizontal padding, all rounded by the theme corner radius. The fill
            // starts from backgroundColor(type) and goes through darkenColorIf with !enabled and
            // then dimColorIf with the pressed flag, so both conditions can apply at once.
            Modifier styled = Interop.padding(Interop.background(Interop.border(sized, borderWidth,
                    borderColor(type, restartComposer, typeChanged),
                    Interop.roundedCornerShape(ourTheme.getDimens(restartComposer, 6).getCornerRadius())),
                    ColorsKt.dimColorIf(ColorsKt.darkenColorIf(backgroundColor(type, restartComposer, typeChanged),
                            !enabled), (Boolean) PressInteractionKt.collectIsPressedAsState(interactionSource,
                                    restartComposer, 6).getValue()),
                    Interop.roundedCornerShape(ourTheme.getDimens(restartComposer, 6).getCornerRadius())),
                    horizontalPadding(size, restartComposer, sizeChanged), 0.0F, 2, null);
            // The inner Box centres its content and takes the styled chain; its children are the
            // two fading layers.
            MeasurePolicy innerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
            int innerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap innerLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier innerModifier = ComposedModifierKt.materializeModifier(restartComposer, styled);
            Function0 innerConstructor = nodeCompanion.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(innerConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer innerUpdater = Interop.updater(restartComposer);
            Interop.set(innerUpdater, innerPolicy, nodeCompanion.getSetMeasurePolicy());
            Interop.set(innerUpdater, innerLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 innerSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (innerUpdater.getInserting() || !Intrinsics.areEqual(innerUpdater.rememberedValue(), innerKeyHash)) {
                innerUpdater.updateRememberedValue(innerKeyHash);
                innerUpdater.apply(innerKeyHash, innerSetKeyHash);
            }
            Interop.set(innerUpdater, innerModifier, nodeCompanion.getSetModifier());
            // Label layer: leading painter, a spacingSmall spacer, the label, another spacer, the
            // trailing painter. Painters are sized by iconSize(size), scaled to fit and tinted
            // with iconColor(type); each spacer appears only with its painter, so a text-only
            // button has no extra gap.
            AnimatedVisibilityKt.AnimatedVisibility(!loading, null, Interop.fadeIn(null, 0.0F, 3, null),
                    Interop.fadeOut(null, 0.0F, 3, null), null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1550116037, true, new Function3() {
                        public final void invoke(AnimatedVisibilityScope $this$AnimatedVisibility,
                                Composer contentComposer, int contentChanged) {
                            Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-1550116037, contentChanged, -1,
                                        "se.selnedor.asthmatuner.compose.theme.implementation.ATPrimaryButton.<anonymous>.<anonymous>.<anonymous> (Buttons.kt:448)");
                            }
                            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                            Arrangement.HorizontalOrVertical center = Arrangement.INSTANCE.getCenter();
                            Painter leading = leadingIcon;
                            BadgeSize buttonSize = size;
                            Buttons.ButtonType buttonType = type;
                            String label = text;
                            Painter trailing = trailingIcon;
                            Modifier.Companion contentModifier = Modifier.Companion;
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(center, centerVertically,
                                    contentComposer, 54);
                            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                            CompositionLocalMap rowLocalMap = contentComposer.getCurrentCompositionLocalMap();
                            Modifier rowModifier = ComposedModifierKt.materializeModifier(contentComposer,
                                    contentModifier);
                            ComposeUiNode.Companion rowNodeCompanion = ComposeUiNode.Companion;
                            Function0 rowConstructor = rowNodeCompanion.getConstructor();
                            if (contentComposer.getApplier() == null) {
                                ComposablesKt.invalidApplier();
                            }
                            contentComposer.startReusableNode();
                            if (contentComposer.getInserting()) {
                                contentComposer.createNode(rowConstructor);
                            } else {
                                contentComposer.useNode();
                            }
                            Composer rowUpdater = Interop.updater(contentComposer);
                            Interop.set(rowUpdater, rowPolicy, rowNodeCompanion.getSetMeasurePolicy());
                            Interop.set(rowUpdater, rowLocalMap, rowNodeCompanion.getSetResolvedCompositionLocals());
                            Function2 rowSetKeyHash = rowNodeCompanion.getSetCompositeKeyHash();
                            if (rowUpdater.getInserting()
                                    || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                                rowUpdater.updateRememberedValue(rowKeyHash);
                                rowUpdater.apply(rowKeyHash, rowSetKeyHash);
                            }
                            Interop.set(rowUpdater, rowModifier, rowNodeCompanion.getSetModifier());
                            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                            contentComposer.startReplaceGroup(-1940178399);
                            // Each optional painter sits in its own replace group, so adding or
                            // removing an icon does not move the label's slots.
                            if (leading != null) {
                                Modifier iconModifier = Interop.size(contentModifier,
                                        ButtonComponents.iconSizeValue(buttonSize, contentComposer, 0));
                                ColorFilter tint = Interop.tint(ButtonComponents.iconColorValue(buttonType, contentComposer, 0), 0, 2, null);
                                ImageKt.Image(leading, null, iconModifier, null, ContentScale.Companion.getFit(), 0.0F,
                                        tint, contentComposer, 24624, 40);
                                SpacerKt.Spacer(Interop.width(contentModifier,
                                        OurTheme.INSTANCE.getDimens(contentComposer, 6).getSpacingSmall()),
                                        contentComposer, 0);
                            }
                            contentComposer.endReplaceGroup();
                            // Style and colour are read through the public forwarders with changed
                            // 0, so the mappers get no flags from this lambda.
                            TextStyle labelStyle = ButtonComponents.textStyleValue(buttonSize, contentComposer, 0);
                            Interop.text(label, null, ButtonComponents.textColorValue(buttonType, contentComposer, 0),
                                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                                    contentComposer, 0, 0, 65530);
                            contentComposer.startReplaceGroup(-1940157242);
                            if (trailing != null) {
                                SpacerKt.Spacer(Interop.width(contentModifier,
                                        OurTheme.INSTANCE.getDimens(contentComposer, 6).getSpacingSmall()),
                                        contentComposer, 0);
                                Modifier iconModifier = Interop.size(contentModifier,
                                        ButtonComponents.iconSizeValue(buttonSize, contentComposer, 0));
                                ColorFilter tint = Interop.tint(ButtonComponents.iconColorValue(buttonType, contentComposer, 0), 0, 2, null);
                                ImageKt.Image(trailing, null, iconModifier, null, ContentScale.Companion.getFit(), 0.0F,
                                        tint, contentComposer, 24624, 40);
                            }
                            contentComposer.endReplaceGroup();
                            contentComposer.endNode();
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }

                        // Untyped entry used through Function3: it casts the scope and Composer,
                        // unboxes the changed int and returns Unit.
                        @Override
                        public Object invoke(Object o, Object o1, Object o2) {
                            invoke((AnimatedVisibilityScope) o, (Composer) o1, ((Number) o2).intValue());
                            return Unit.INSTANCE;
                        }
                    }, restartComposer, 54), restartComposer, 200064, 18);
            // Loading layer, a centred Column holding one spinner. loading is the ninth parameter,
            // so dirty >> 24 & 0xe moves its field (bits 25 to 27) into AnimatedVisibility's first
            // field.
            AnimatedVisibilityKt.AnimatedVisibility(loading, null, Interop.fadeIn(null, 0.0F, 3, null),
                    Interop.fadeOut(null, 0.0F, 3, null), null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-765376604, true, new Function3() {
                        public final void invoke(AnimatedVisibilityScope $this$AnimatedVisibility,
                                Composer contentComposer, int contentChanged) {
                            Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-765376604, contentChanged, -1,
                                        "se.selnedor.asthmatuner.compose.theme.implementation.ATPrimaryButton.<anonymous>.<anonymous>.<anonymous> (Buttons.kt:483)");
                            }
                            Arrangement.HorizontalOrVertical center = Arrangement.INSTANCE.getCenter();
                            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                            BadgeSize buttonSize = size;
                            Buttons.ButtonType buttonType = type;
                            Modifier.Companion contentModifier = Modifier.Companion;
                            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(center, centerHorizontally,
                                    contentComposer, 54);
                            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                            CompositionLocalMap columnLocalMap = contentComposer.getCurrentCompositionLocalMap();
                            Modifier columnModifier = ComposedModifierKt.materializeModifier(contentComposer,
                                    contentModifier);
                            ComposeUiNode.Companion columnNodeCompanion = ComposeUiNode.Companion;
                            Function0 columnConstructor = columnNodeCompanion.getConstructor();
                            if (contentComposer.getApplier() == null) {
                                ComposablesKt.invalidApplier();
                            }
                            contentComposer.startReusableNode();
                            if (contentComposer.getInserting()) {
                                contentComposer.createNode(columnConstructor);
                            } else {
                                contentComposer.useNode();
                            }
                            Composer columnUpdater = Interop.updater(contentComposer);
                            Interop.set(columnUpdater, columnPolicy, columnNodeCompanion.getSetMeasurePolicy());
                            Interop.set(columnUpdater, columnLocalMap,
                                    columnNodeCompanion.getSetResolvedCompositionLocals());
                            Function2 columnSetKeyHash = columnNodeCompanion.getSetCompositeKeyHash();
                            if (columnUpdater.getInserting()
                                    || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                                columnUpdater.updateRememberedValue(columnKeyHash);
                                columnUpdater.apply(columnKeyHash, columnSetKeyHash);
                            }
                            Interop.set(columnUpdater, columnModifier, columnNodeCompanion.getSetModifier());
                            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                            // The spinner size passes through Interop.boxDp before reaching
                            // Spinners.getSpinnerImpl().spinner, and its type comes from
                            // spinnerType(type), INVERSE for PRIMARY and DESTRUCTIVE.
                            Spinners.getSpinnerImpl().spinner(null,
                                    Interop.boxDp(ButtonComponents.spinnerSizeValue(buttonSize, contentComposer, 0)),
                                    ButtonComponents.spinnerTypeValue(buttonType, contentComposer, 0), contentComposer,
                                    3072, 1);
                            contentComposer.endNode();
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }

                        @Override
                        public Object invoke(Object o, Object o1, Object o2) {
                            invoke((AnimatedVisibilityScope) o, (Composer) o1, ((Number) o2).intValue());
                            return Unit.INSTANCE;
                        }
                    }, restartComposer, 54), restartComposer, dirty >> 24 & 0xe | 0x30d80, 18);
            // Inner Box closed first, then the outer clickable Box.
            restartComposer.endNode();
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart lambda captures every original argument and the original changed, not dirty.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((given0, given1) -> restartPrimaryButton(text, onClick, modifier, type,
                    leadingIcon, trailingIcon, size, enabled, loading, changed, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * Click gate for primaryButton, the same check as the round buttons but reading
     * primaryButton's own clickState, so each call site has its own gate.
     */
    private static final Unit primaryButtonClick(MutableState clickState, Function0 onClick, CoroutineScope scope) {
        if ((Boolean) clickState.getValue()) {
            onClick.invoke();
            ClickDelayKt.launchClickDelay(scope, clickState);
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets bit 0 of changed before updateChangedFlags and calls primaryButton, so the restarted
     * pass does not take the skip path.
     */
    private static final Unit primaryButtonEntry(String text, Function0 onClick, Modifier modifier,
            Buttons.ButtonType type, Painter leadingIcon, Painter trailingIcon, BadgeSize size, boolean enabled,
            boolean loading, int changed, Composer composer, int force) {
        primaryButton(text, onClick, modifier, type, leadingIcon, trailingIcon, size, enabled, loading, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Restartable secondary-style button: a 1-wide border in the theme border colour and a
     * secondary fill, with the painters turned into slot lambdas and the layout done by
     * sharedButton. It takes no type, so icons are always tinted iconSecondary and the label uses
     * textSecondary.
     */
    private static final void secondaryButton(String text, Function0 onClick, Modifier modifier, BadgeSize size,
            Painter leadingIcon, Painter trailingIcon, boolean enabled, boolean loading, Composer composer,
            int changed) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-1738040879);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(text) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(size) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changedInstance(leadingIcon) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= restartComposer.changedInstance(trailingIcon) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= restartComposer.changed(enabled) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= restartComposer.changed(loading) ? 8388608 : 4194304;
        }
        // Eight-field version of the skip test: mask 0x492493 and target 0x492492 require bit 0
        // clear and every field recorded as same.
        if ((0x492493 & dirty) == 4793490 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1738040879, dirty, -1,
                        "se.selnedor.asthmatuner.compose.theme.implementation.ATSecondaryButton (Buttons.kt:564)");
            }
            restartComposer.startReplaceGroup(-1801611750);
            Object rememberedValue = restartComposer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = InteractionSourceKt.MutableInteractionSource();
                restartComposer.updateRememberedValue(rememberedValue);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedValue;
            restartComposer.endReplaceGroup();
            // size is the fourth parameter here too, so the same >> 9 shift serves textStyle,
            // buttonHeight, horizontalPadding and spinnerSize.
            int sizeChanged = dirty >> 9 & 0xe;
            TextStyle textStyle = textStyle(size, restartComposer, sizeChanged);
            float borderWidth = (1);
            OurTheme ourTheme = OurTheme.INSTANCE;
            // Unlike the other text-style buttons, the border is applied first on the caller's
            // modifier, then background, height and padding.
            Modifier bordered = Interop.border(modifier, borderWidth, ourTheme.getColors(restartComposer, 6).getBorder(),
                    Interop.roundedCornerShape(ourTheme.getDimens(restartComposer, 6).getCornerRadius()));
            long backgroundColor;
            // Same priority as the destructive button: pressed dims backgroundSecondary, otherwise
            // enabled picks the plain colour and disabled a darkened one.
            if ((Boolean) PressInteractionKt.collectIsPressedAsState(interactionSource, restartComposer, 6).getValue()) {
                restartComposer.startReplaceGroup(-14970993);
                backgroundColor = ColorsKt.dimColor(ourTheme.getColors(restartComposer, 6).getBackgroundSecondary());
                restartComposer.endReplaceGroup();
            } else if (enabled) {
                restartComposer.startReplaceGroup(-14888967);
                backgroundColor = ourTheme.getColors(restartComposer, 6).getBackgroundSecondary();
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(-14829106);
                backgroundColor = ColorsKt.darkenColor(ourTheme.getColors(restartComposer, 6).getBackgroundSecondary());
                restartComposer.endReplaceGroup();
            }
            Modifier padded = Interop.padding(Interop.height(Interop.background(bordered,
                    backgroundColor, Interop.roundedCornerShape(
                            ourTheme.getDimens(restartComposer, 6).getCornerRadius())),
                    buttonHeight(size, restartComposer, sizeChanged)),
                    horizontalPadding(size, restartComposer, sizeChanged), 0.0F, 2, null);
            // Enabled uses textSecondary, disabled a darkened textSecondary; this colour also
            // tints the spinner inside sharedButton.
            long textColor;
            if (enabled) {
                restartComposer.startReplaceGroup(-1801584452);
                textColor = ourTheme.getColors(restartComposer, 6).getTextSecondary();
            } else {
                restartComposer.startReplaceGroup(-1801583427);
                textColor = ColorsKt.darkenColor(ourTheme.getColors(restartComposer, 6).getTextSecondary());
            }
            restartComposer.endReplaceGroup();
            float spinnerSize = spinnerSize(size, restartComposer, sizeChanged);
            restartComposer.startReplaceGroup(-1801576931);
            // A non-null leadingIcon becomes a remembered composable that draws it at
            // iconSize(size), fit, tinted iconSecondary; a null painter gives null, which
            // sharedButton treats as no leading slot. The replace group keeps slots aligned when
            // the icon comes and goes.
            ComposableLambda leadingContent = leadingIcon != null ? ComposableLambdaKt.rememberComposableLambda(
                    -1471470345, true, new Function2() {
                        public final void invoke(Composer contentComposer, int contentChanged) {
                            // (contentChanged & 3) == 2 means bit 0 clear and bit 1 set, the flags
                            // of a lambda called with unchanged inputs; with a skipping composer
                            // the image is not drawn again.
                            if ((contentChanged & 3) == 2 && contentComposer.getSkipping()) {
                                contentComposer.skipToGroupEnd();
                            } else {
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(-1471470345, contentChanged, -1,
                                            "se.selnedor.asthmatuner.compose.theme.implementation.ATSecondaryButton.<anonymous> (Buttons.kt:597)");
                                }
                                Modifier iconModifier = Interop.size(Modifier.Companion,
                                        ButtonComponents.iconSizeValue(size, contentComposer, 0));
                                ColorFilter tint = Interop.tint(OurTheme.INSTANCE.getColors(contentComposer, 6).getIconSecondary(), 0, 2,
                                        null);
                                ContentScale fit = ContentScale.Companion.getFit();
                                ImageKt.Image(leadingIcon, null, iconModifier, null, fit, 0.0F, tint, contentComposer,
                                        24624, 40);
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                }
                            }
                        }

                        // Untyped entry through Function2: casts the Composer, unboxes changed and
                        // returns Unit.
                        @Override
                        public Object invoke(Object o, Object o1) {
                            invoke((Composer) o, ((Number) o1).intValue());
                            return Unit.INSTANCE;
                        }
                    }, restartComposer, 54) : null;
            restartComposer.endReplaceGroup();
            restartComposer.startReplaceGroup(-1801560743);
            // Trailing counterpart of the leading slot, with its own key and replace group; a null
            // trailingIcon yields null.
            ComposableLambda trailingContent = trailingIcon != null ? ComposableLambdaKt.rememberComposableLambda(
                    678217905, true, new Function2() {
                        public final void invoke(Composer contentComposer, int contentChanged) {
                            if ((contentChanged & 3) == 2 && contentComposer.getSkipping()) {
                                contentComposer.skipToGroupEnd();
                            } else {
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(678217905, contentChanged, -1,
                                            "se.selnedor.asthmatuner.compose.theme.implementation.ATSecondaryButton.<anonymous> (Buttons.kt:612)");
                                }
                                Modifier iconModifier = Interop.size(Modifier.Companion,
                                        ButtonComponents.iconSizeValue(size, contentComposer, 0));
                                ColorFilter tint = Interop.tint(OurTheme.INSTANCE.getColors(contentComposer, 6).getIconSecondary(), 0, 2,
                                        null);
                                ContentScale fit = ContentScale.Companion.getFit();
                                ImageKt.Image(trailingIcon, null, iconModifier, null, fit, 0.0F, tint, contentComposer,
                                        24624, 40);
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                }
                            }
                        }

                        @Override
                        public Object invoke(Object o, Object o1) {
                            invoke((Composer) o, ((Number) o1).intValue());
                            return Unit.INSTANCE;
                        }
                    }, restartComposer, 54) : null;
            restartComposer.endReplaceGroup();
            // shifted = dirty >> 6 moves enabled (field seven, bits 19 to 21) into field five at
            // 0xe000 and loading (field eight) into field six at 0x70000. defaults is 0 here, so
            // sharedButton uses the slot lambdas built above.
            int shifted = dirty >> 6;
            sharedButton(onClick, text, textStyle, textColor, enabled, loading, padded, spinnerSize, interactionSource,
                    leadingContent, trailingContent, restartComposer,
                    dirty >> 3 & 0xe | 0x6000000 | dirty << 3 & 0x70 | 0xe000 & shifted | shifted & 0x70000, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((given0, given1) -> restartSecondaryButton(text, onClick, modifier, size,
                    leadingIcon, trailingIcon, enabled, loading, changed, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * Sets bit 0 of changed before updateChangedFlags and calls secondaryButton.
     */
    private static final Unit secondaryButtonEntry(String text, Function0 onClick, Modifier modifier, BadgeSize size,
            Painter leadingIcon, Painter trailingIcon, boolean enabled, boolean loading, int changed,
            Composer composer, int force) {
        secondaryButton(text, onClick, modifier, size, leadingIcon, trailingIcon, enabled, loading, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Restartable plain-style button: a backgroundPlain fill with pressed and disabled variants, a
     * border of width 2 in borderStrong when selected and width 0 in backgroundPlain otherwise,
     * and the caller's leading and trailing slots passed straight to sharedButton.
     */
    private static final void textButton(String text, Function0 onClick, Modifier modifier, BadgeSize size,
            boolean enabled, boolean loading, boolean selected, Function2 leadingContent, Function2 trailingContent,
            Composer composer, int changed) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(767073552);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(text) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(size) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changed(enabled) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= restartComposer.changed(loading) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= restartComposer.changed(selected) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= restartComposer.changedInstance(leadingContent) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= restartComposer.changedInstance(trailingContent) ? 67108864 : 33554432;
        }
        // Nine-field skip test, the same masks as primaryButton.
        if ((0x2492493 & dirty) == 38347922 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(767073552, dirty, -1,
                        "se.selnedor.asthmatuner.compose.theme.implementation.ATTextButton (Buttons.kt:674)");
            }
            restartComposer.startReplaceGroup(1453845849);
            Object rememberedValue = restartComposer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = InteractionSourceKt.MutableInteractionSource();
                restartComposer.updateRememberedValue(rememberedValue);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedValue;
            restartComposer.endReplaceGroup();
            int sizeChanged = dirty >> 9 & 0xe;
            TextStyle textStyle = textStyle(size, restartComposer, sizeChanged);
            long backgroundColor;
            // Same priority as the other text-style buttons: pressed, then enabled, then disabled,
            // all based on backgroundPlain.
            if ((Boolean) PressInteractionKt.collectIsPressedAsState(interactionSource, restartComposer, 6).getValue()) {
                restartComposer.startReplaceGroup(2119824044);
                backgroundColor = ColorsKt.dimColor(OurTheme.INSTANCE.getColors(restartComposer, 6).getBackgroundPlain());
                restartComposer.endReplaceGroup();
            } else if (enabled) {
                restartComposer.startReplaceGroup(2119910038);
                backgroundColor = OurTheme.INSTANCE.getColors(restartComposer, 6).getBackgroundPlain();
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(2119973867);
                backgroundColor = ColorsKt.darkenColor(
                        OurTheme.INSTANCE.getColors(restartComposer, 6).getBackgroundPlain());
                restartComposer.endReplaceGroup();
            }
            OurTheme ourTheme = OurTheme.INSTANCE;
            Modifier background = Interop.background(modifier, backgroundColor,
                    Interop.roundedCornerShape(ourTheme.getDimens(restartComposer, 6).getCornerRadius()));
            // An unselected button gets a 0-wide border in the fill colour, so only selection adds
            // a visible outline; e.g. selected=true gives width 2 in borderStrong.
            float borderWidth = selected ? (2) : (0);
            long borderColor;
            if (selected) {
                restartComposer.startReplaceGroup(1453867997);
                borderColor = ourTheme.getColors(restartComposer, 6).getBorderStrong();
            } else {
                restartComposer.startReplaceGroup(1453868765);
                borderColor = ourTheme.getColors(restartComposer, 6).getBackgroundPlain();
            }
            restartComposer.endReplaceGroup();
            // Chain order: caller modifier, rounded background, rounded border, fixed height,
            // horizontal padding.
            Modifier padded = Interop.padding(Interop.height(Interop.border(background, borderWidth,
                    borderColor, Interop.roundedCornerShape(
                            ourTheme.getDimens(restartComposer, 6).getCornerRadius())),
                    buttonHeight(size, restartComposer, sizeChanged)),
                    horizontalPadding(size, restartComposer, sizeChanged), 0.0F, 2, null);
            long textColor;
            // Enabled uses textSecondary, disabled a darkened textSecondary.
            if (enabled) {
                restartComposer.startReplaceGroup(1453876315);
                textColor = ourTheme.getColors(restartComposer, 6).getTextSecondary();
            } else {
                restartComposer.startReplaceGroup(1453877340);
                textColor = ColorsKt.darkenColor(ourTheme.getColors(restartComposer, 6).getTextSecondary());
            }
            restartComposer.endReplaceGroup();
            // Besides the onClick/text swap and the enabled and loading fields kept in place,
            // leadingContent (field eight, bits 22 to 24) moves to sharedButton's tenth field at
            // 0x70000000 via dirty << 6, and trailingContent (field nine) goes into changed1's
            // first field via dirty >> 24 & 0xe, because sharedButton's eleventh parameter does
            // not fit in changed.
            sharedButton(onClick, text, textStyle, textColor, enabled, loading, padded,
                    spinnerSize(size, restartComposer, sizeChanged), interactionSource, leadingContent,
                    trailingContent, restartComposer,
                    dirty >> 3 & 0xe | 0x6000000 | dirty << 3 & 0x70 | 0xe000 & dirty | 0x70000 & dirty
                            | dirty << 6 & 0x70000000,
                    dirty >> 24 & 0xe, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Restart lambda captures the original slots, flags and changed.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((given0, given1) -> restartTextButton(text, onClick, modifier, size, enabled,
                    loading, selected, leadingContent, trailingContent, changed, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * Sets bit 0 of changed before updateChangedFlags and calls textButton.
     */
    private static final Unit textButtonEntry(String text, Function0 onClick, Modifier modifier, BadgeSize size,
            boolean enabled, boolean loading, boolean selected, Function2 leadingContent, Function2 trailingContent,
            int changed, Composer composer, int force) {
        textButton(text, onClick, modifier, size, enabled, loading, selected, leadingContent, trailingContent,
                composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Shared restartable layout for the destructive, multiple-choice, secondary and text buttons.
     * It receives already resolved style values plus a styled modifier, works out dirty from
     * changed, changed1 and defaults, then emits an outer clickable Box, an inner Box and two
     * fading layers: a label row with optional slots, and a spinner in the text colour.
     */
    private static final void sharedButton(Function0 onClick, String text, TextStyle textStyle, long textColor,
            boolean enabled, boolean loading, Modifier modifier, float spinnerSize,
            MutableInteractionSource interactionSource, Function2 leadingContent, Function2 trailingContent,
            Composer composer, int changed, int changed1, int defaults) {
        Composer restartComposer = composer.startRestartGroup(-902479786);
        int dirty;
        // defaults holds one bit per parameter; a set bit fills that parameter's field in dirty
        // with both change bits and skips the comparison. Only leadingContent (0x200) and
        // trailingContent (0x400) are then replaced, by null, in the body below; every other
        // defaulted value is still used as passed.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.changedInstance(onClick) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(text) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(textStyle) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(textColor) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changed(enabled) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= restartComposer.changed(loading) ? 131072 : 65536;
        }
        if ((defaults & 0x40) != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= restartComposer.changed(modifier) ? 1048576 : 524288;
        }
        if ((0x80 & defaults) != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= restartComposer.changed(spinnerSize) ? 8388608 : 4194304;
        }
        if ((0x100 & defaults) != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= restartComposer.changed(interactionSource) ? 67108864 : 33554432;
        }
        // Kept in a local because it is read twice: once for the flags here and again when
        // choosing the value of leading.
        int leadingDefault = defaults & 0x200;
        if (leadingDefault != 0) {
            dirty |= 0x30000000;
        } else if ((0x30000000 & changed) == 0) {
            dirty |= restartComposer.changedInstance(leadingContent) ? 536870912 : 268435456;
        }
        int trailingDefault = 0x400 & defaults;
        // changed holds bit 0 plus ten three-bit fields in bits 1 to 30, so the eleventh
        // parameter, trailingContent, takes its flags from changed1 starting again at bit 1.
        int dirty1;
        if (trailingDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (restartComposer.changedInstance(trailingContent) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        Function2 leading;
        Function2 trailing;
        // Skipping requires all ten fields of dirty recorded as same with bit 0 clear (mask
        // 0x12492493, target 0x12492492) and trailingContent's field in dirty1 showing the same
        // pattern in its low two bits. When skipping, leading and trailing keep the raw arguments
        // so the restart lambda still has them.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 3) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
            leading = leadingContent;
            trailing = trailingContent;
        } else {
            // A defaulted slot becomes null even if a lambda was passed; destructiveButton and
            // multipleChoiceButton send defaults 1536, so both slots are null for them.
            if (leadingDefault != 0) {
                leading = null;
            } else {
                leading = leadingContent;
            }
            if (trailingDefault != 0) {
                trailing = null;
            } else {
                trailing = trailingContent;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-902479786, dirty, dirty1,
                        "se.selnedor.asthmatuner.compose.theme.implementation.SharedButton (Buttons.kt:776)");
            }
            // The scope is created once per call site and cancelled with its holder when it leaves
            // the composition; sharedButtonClick launches its delay in it.
            Object rememberedScope = restartComposer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedScope == companion.getEmpty()) {
                CoroutineScope createdScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE,
                        restartComposer);
                CompositionScopedCoroutineScopeCanceller canceller = new CompositionScopedCoroutineScopeCanceller(
                        createdScope);
                restartComposer.updateRememberedValue(canceller);
                rememberedScope = canceller;
            }
            CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) rememberedScope).getCoroutineScope();
            restartComposer.startReplaceGroup(1751540568);
            Object rememberedState = restartComposer.rememberedValue();
            if (rememberedState == companion.getEmpty()) {
                // clickState starts true, so the first tap on a newly composed button always
                // reaches onClick.
                rememberedState = Interop.mutableStateOf(Boolean.TRUE, null, 2, null);
                restartComposer.updateRememberedValue(rememberedState);
            }
            MutableState clickState = (MutableState) rememberedState;
            restartComposer.endReplaceGroup();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            OurTheme ourTheme = OurTheme.INSTANCE;
            float touchSize = ourTheme.getDimens(restartComposer, 6).getIconButtonPadding();
            Modifier touchTarget = Interop.defaultMinSize(modifierCompanion,
                    ourTheme.getDimens(restartComposer, 6).getIconButtonPadding(), touchSize);
            // Clicks are off while loading even if enabled is true; multipleChoiceButton has
            // already folded answer into enabled before calling.
            boolean clickEnabled = enabled && !loading;
            restartComposer.startReplaceGroup(1751553715);
            // (dirty & 0xe) == 4 holds when onClick's field records a changed instance; together
            // with a changed scope instance it forces a new gated wrapper.
            boolean invalid = (dirty & 0xe) == 4 | restartComposer.changedInstance(scope);
            Object rememberedClick = restartComposer.rememberedValue();
            if (invalid || rememberedClick == companion.getEmpty()) {
                rememberedClick = (Function0) () -> sharedButtonClick(clickState, onClick, scope);
                restartComposer.updateRememberedValue(rememberedClick);
            }
            Function0 clickAction = (Function0) rememberedClick;
            restartComposer.endReplaceGroup();
            // The caller's styled chain is appended after the touch target and clickable, so
            // background, height and padding computed by the button functions all sit inside the
            // click handling; the inner Box gets a bare Modifier.
            Modifier clickable = Interop.clickable(touchTarget, interactionSource, null, clickEnabled, null,
                    null, clickAction, 24, null).then(modifier);
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy outerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
            int outerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap outerLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier outerModifier = ComposedModifierKt.materializeModifier(restartComposer, clickable);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 outerConstructor = nodeCompanion.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(outerConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer outerUpdater = Interop.updater(restartComposer);
            Interop.set(outerUpdater, outerPolicy, nodeCompanion.getSetMeasurePolicy());
            Interop.set(outerUpdater, outerLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 outerSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (outerUpdater.getInserting() || !Intrinsics.areEqual(outerUpdater.rememberedValue(), outerKeyHash)) {
                outerUpdater.updateRememberedValue(outerKeyHash);
                outerUpdater.apply(outerKeyHash, outerSetKeyHash);
            }
            Interop.set(outerUpdater, outerModifier, nodeCompanion.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The inner Box centres its content with an empty modifier; all sizing and colour come
            // from the outer chain.
            MeasurePolicy innerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
            int innerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap innerLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier innerModifier = ComposedModifierKt.materializeModifier(restartComposer, modifierCompanion);
            Function0 innerConstructor = nodeCompanion.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(innerConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer innerUpdater = Interop.updater(restartComposer);
            Interop.set(innerUpdater, innerPolicy, nodeCompanion.getSetMeasurePolicy());
            Interop.set(innerUpdater, innerLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 innerSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (innerUpdater.getInserting() || !Intrinsics.areEqual(innerUpdater.rememberedValue(), innerKeyHash)) {
                innerUpdater.updateRememberedValue(innerKeyHash);
                innerUpdater.apply(innerKeyHash, innerSetKeyHash);
            }
            Interop.set(innerUpdater, innerModifier, nodeCompanion.getSetModifier());
            // Default fade specs for the label layer; the spinner layer builds its own pair.
            EnterTransition fadeIn = Interop.fadeIn(null, 0.0F, 3, null);
            ExitTransition fadeOut = Interop.fadeOut(null, 0.0F, 3, null);
            // leading and trailing are copied into the locals the lambda captures after defaults
            // were applied, so a defaulted slot is null inside the row.
            Function2 leadingIcon = leading;
            Function2 trailingIcon = trailing;
            // The label layer is visible while not loading; its Row centres children both ways and
            // its contents are read from values captured at this pass.
            AnimatedVisibilityKt.AnimatedVisibility(!loading, null, fadeIn, fadeOut, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(99104442, true, new Function3() {
                        public final void invoke(AnimatedVisibilityScope $this$AnimatedVisibility,
                                Composer contentComposer, int contentChanged) {
                            Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(99104442, contentChanged, -1,
                                        "se.selnedor.asthmatuner.compose.theme.implementation.SharedButton.<anonymous>.<anonymous>.<anonymous> (Buttons.kt:805)");
                            }
                            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                            Arrangement.HorizontalOrVertical center = Arrangement.INSTANCE.getCenter();
                            Function2 leadingSlot = leadingIcon;
                            String label = text;
                            long labelColor = textColor;
                            TextStyle labelStyle = textStyle;
                            Function2 trailingSlot = trailingIcon;
                            Modifier.Companion contentModifier = Modifier.Companion;
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(center, centerVertically,
                                    contentComposer, 54);
                            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                            CompositionLocalMap rowLocalMap = contentComposer.getCurrentCompositionLocalMap();
                            Modifier rowModifier = ComposedModifierKt.materializeModifier(contentComposer,
                                    contentModifier);
                            ComposeUiNode.Companion rowNodeCompanion = ComposeUiNode.Companion;
                            Function0 rowConstructor = rowNodeCompanion.getConstructor();
                            if (contentComposer.getApplier() == null) {
                                ComposablesKt.invalidApplier();
                            }
                            contentComposer.startReusableNode();
                            if (contentComposer.getInserting()) {
                                contentComposer.createNode(rowConstructor);
                            } else {
                                contentComposer.useNode();
                            }
                            Composer rowUpdater = Interop.updater(contentComposer);
                            Interop.set(rowUpdater, rowPolicy, rowNodeCompanion.getSetMeasurePolicy());
                            Interop.set(rowUpdater, rowLocalMap, rowNodeCompanion.getSetResolvedCompositionLocals());
                            Function2 rowSetKeyHash = rowNodeCompanion.getSetCompositeKeyHash();
                            if (rowUpdater.getInserting()
                                    || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                                rowUpdater.updateRememberedValue(rowKeyHash);
                                rowUpdater.apply(rowKeyHash, rowSetKeyHash);
                            }
                            Interop.set(rowUpdater, rowModifier, rowNodeCompanion.getSetModifier());
                            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                            contentComposer.startReplaceGroup(-866967191);
                            // The leading slot is called with changed 0 and followed by a
                            // spacingSmall spacer; both are skipped when the slot is null, and the
                            // replace group keeps the label's slots fixed either way.
                            if (leadingSlot != null) {
                                leadingSlot.invoke(contentComposer, 0);
                                SpacerKt.Spacer(Interop.width(contentModifier,
                                        OurTheme.INSTANCE.getDimens(contentComposer, 6).getSpacingSmall()),
                                        contentComposer, 0);
                            }
                            contentComposer.endReplaceGroup();
                            // The label gets no modifier, so its size follows its content and the
                            // Row centres it.
                            Interop.text(label, null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                    0, null, labelStyle, contentComposer, 0, 0, 65530);
                            contentComposer.startReplaceGroup(-866957079);
                            // Trailing mirror of the leading slot: spacer first, then the slot.
                            if (trailingSlot != null) {
                                SpacerKt.Spacer(Interop.width(contentModifier,
                                        OurTheme.INSTANCE.getDimens(contentComposer, 6).getSpacingSmall()),
                                        contentComposer, 0);
                                trailingSlot.invoke(contentComposer, 0);
                            }
                            contentComposer.endReplaceGroup();
                            contentComposer.endNode();
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }

                        @Override
                        public Object invoke(Object o, Object o1, Object o2) {
                            invoke((AnimatedVisibilityScope) o, (Composer) o1, ((Number) o2).intValue());
                            return Unit.INSTANCE;
                        }
                    }, restartComposer, 54), restartComposer, 200064, 18);
            // The spinner layer is visible while loading; dirty >> 15 & 0xe moves loading's field
            // (the sixth parameter) into AnimatedVisibility's first field.
            AnimatedVisibilityKt.AnimatedVisibility(loading, null, Interop.fadeIn(null, 0.0F, 3, null),
                    Interop.fadeOut(null, 0.0F, 3, null), null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1527033201, true, new Function3() {
                        public final void invoke(AnimatedVisibilityScope $this$AnimatedVisibility,
                                Composer contentComposer, int contentChanged) {
                            Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(1527033201, contentChanged, -1,
                                        "se.selnedor.asthmatuner.compose.theme.implementation.SharedButton.<anonymous>.<anonymous>.<anonymous> (Buttons.kt:828)");
                            }
                            Arrangement.HorizontalOrVertical center = Arrangement.INSTANCE.getCenter();
                            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                            // The spinner reuses the label colour, so a disabled button's darkened
                            // text colour also darkens its spinner.
                            long spinnerColor = textColor;
                            float indicatorSize = spinnerSize;
                            Modifier.Companion contentModifier = Modifier.Companion;
                            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(center, centerHorizontally,
                                    contentComposer, 54);
                            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                            CompositionLocalMap columnLocalMap = contentComposer.getCurrentCompositionLocalMap();
                            Modifier columnModifier = ComposedModifierKt.materializeModifier(contentComposer,
                                    contentModifier);
                            ComposeUiNode.Companion columnNodeCompanion = ComposeUiNode.Companion;
                            Function0 columnConstructor = columnNodeCompanion.getConstructor();
                            if (contentComposer.getApplier() == null) {
                                ComposablesKt.invalidApplier();
                            }
                            contentComposer.startReusableNode();
                            if (contentComposer.getInserting()) {
                                contentComposer.createNode(columnConstructor);
                            } else {
                                contentComposer.useNode();
                            }
                            Composer columnUpdater = Interop.updater(contentComposer);
                            Interop.set(columnUpdater, columnPolicy, columnNodeCompanion.getSetMeasurePolicy());
                            Interop.set(columnUpdater, columnLocalMap,
                                    columnNodeCompanion.getSetResolvedCompositionLocals());
                            Function2 columnSetKeyHash = columnNodeCompanion.getSetCompositeKeyHash();
                            if (columnUpdater.getInserting()
                                    || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                                columnUpdater.updateRememberedValue(columnKeyHash);
                                columnUpdater.apply(columnKeyHash, columnSetKeyHash);
                            }
                            Interop.set(columnUpdater, columnModifier, columnNodeCompanion.getSetModifier());
                            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                            // Track is drawn in the text color at 30% of its alpha.
                            CircularSpinnerKt.CircularSpinner(null, indicatorSize, spinnerColor, 0.0F,
                                    Interop.color(Interop.copy(spinnerColor,
                                            Interop.alpha(spinnerColor) * 0.3F, 0.0F, 0.0F, 0.0F, 14, null)),
                                    contentComposer, 0, 9);
                            contentComposer.endNode();
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }

                        @Override
                        public Object invoke(Object o, Object o1, Object o2) {
                            invoke((AnimatedVisibilityScope) o, (Composer) o1, ((Number) o2).intValue());
                            return Unit.INSTANCE;
                        }
                    }, restartComposer, 54), restartComposer, dirty >> 15 & 0xe | 0x30d80, 18);
            restartComposer.endNode();
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart lambda captures leading and trailing after defaults were resolved and also
        // passes defaults again, so a defaulted slot stays null on restart.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            Function2 restartLeading = leading;
            Function2 restartTrailing = trailing;
            endRestartGroup.updateScope((given0, given1) -> showSharedButton(onClick, text, textStyle, textColor,
                    enabled, loading, modifier, spinnerSize, interactionSource, restartLeading, restartTrailing,
                    changed, changed1, defaults, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * Click gate for sharedButton: onClick runs only while this call site's clickState reads true,
     * then the state and scope go to launchClickDelay.
     */
    private static final Unit sharedButtonClick(MutableState clickState, Function0 onClick, CoroutineScope scope) {
        if ((Boolean) clickState.getValue()) {
            onClick.invoke();
            ClickDelayKt.launchClickDelay(scope, clickState);
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets bit 0 of changed before updateChangedFlags; changed1 only goes through
     * updateChangedFlags, and defaults is passed unchanged.
     */
    private static final Unit sharedButtonEntry(Function0 onClick, String text, TextStyle textStyle, long textColor,
            boolean enabled, boolean loading, Modifier modifier, float spinnerSize,
            MutableInteractionSource interactionSource, Function2 leadingContent, Function2 trailingContent,
            int changed, int changed1, int defaults, Composer composer, int force) {
        sharedButton(onClick, text, textStyle, textColor, enabled, loading, modifier, spinnerSize, interactionSource,
                leadingContent, trailingContent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Public forwarder to destructiveButton, called by destructiveButtonImpl with the masked
     * flags.
     */
    public static final void showDestructiveButton(String text, Function0 onClick, Modifier modifier, BadgeSize size,
            boolean enabled, boolean loading, Composer composer, int changed) {
        destructiveButton(text, onClick, modifier, size, enabled, loading, composer, changed);
    }

    /**
     * Public forwarder to multipleChoiceButton; answer may be null.
     */
    public static final void showMultipleChoiceButton(String text, Function0 onClick, Modifier modifier,
            boolean enabled, boolean loading, Boolean answer, Composer composer, int changed) {
        multipleChoiceButton(text, onClick, modifier, enabled, loading, answer, composer, changed);
    }

    /**
     * Public forwarder to primaryButton, used by primaryButtonImpl.
     */
    public static final void showPrimaryButton(String text, Function0 onClick, Modifier modifier,
            Buttons.ButtonType type, Painter leadingIcon, Painter trailingIcon, BadgeSize size, boolean enabled,
            boolean loading, Composer composer, int changed) {
        primaryButton(text, onClick, modifier, type, leadingIcon, trailingIcon, size, enabled, loading, composer,
                changed);
    }

    /**
     * Public forwarder to secondaryButton, used by secondaryButtonImpl.
     */
    public static final void showSecondaryButton(String text, Function0 onClick, Modifier modifier, BadgeSize size,
            Painter leadingIcon, Painter trailingIcon, boolean enabled, boolean loading, Composer composer,
            int changed) {
        secondaryButton(text, onClick, modifier, size, leadingIcon, trailingIcon, enabled, loading, composer,
                changed);
    }

    /**
     * Content for the idle layer of the round primary button: draws the chosen icon through
     * IconsKt.getImpl().icon in textPrimary at iconButtonIconSize(size). A new instance is built
     * on each pass and given to rememberComposableLambda under a fixed key.
     */
    private static final class PrimaryRoundIcon implements Function3 {
        private final Icons.IconType icon;
        private final BadgeSize size;

        PrimaryRoundIcon(Icons.IconType icon, BadgeSize size) {
            this.icon = icon;
            this.size = size;
        }

        public final void invoke(AnimatedVisibilityScope $this$AnimatedVisibility, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
            IconsKt.getImpl().icon(null, OurTheme.INSTANCE.getColors(composer, 6).getTextPrimary(), 0L, icon,
                    ButtonComponents.iconButtonIconSizeType(size, composer, 0), composer, 0, 5);
        }

        /**
         * Untyped Function3 entry: casts the scope and Composer, unboxes changed and returns Unit.
         */
        @Override
        public Object invoke(Object o, Object o1, Object o2) {
            invoke((AnimatedVisibilityScope) o, (Composer) o1, ((Number) o2).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Loading layer of the round primary button: an INVERSE spinner sized by spinnerSize(size),
     * passed through Interop.boxDp.
     */
    private static final class PrimaryRoundSpinner implements Function3 {
        private final BadgeSize size;

        PrimaryRoundSpinner(BadgeSize size) {
            this.size = size;
        }

        public final void invoke(AnimatedVisibilityScope $this$AnimatedVisibility, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
            Spinners.getSpinnerImpl().spinner(null,
                    Interop.boxDp(ButtonComponents.spinnerSizeValue(size, composer, 0)), Spinner.SpinnerType.INVERSE,
                    composer, 3072, 1);
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2) {
            invoke((AnimatedVisibilityScope) o, (Composer) o1, ((Number) o2).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Idle layer of the round secondary button: the same icon call as PrimaryRoundIcon but tinted
     * textSecondary.
     */
    private static final class SecondaryRoundIcon implements Function3 {
        private final Icons.IconType icon;
        private final BadgeSize size;

        SecondaryRoundIcon(Icons.IconType icon, BadgeSize size) {
            this.icon = icon;
            this.size = size;
        }

        public final void invoke(AnimatedVisibilityScope $this$AnimatedVisibility, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
            IconsKt.getImpl().icon(null, OurTheme.INSTANCE.getColors(composer, 6).getTextSecondary(), 0L, icon,
                    ButtonComponents.iconButtonIconSizeType(size, composer, 0), composer, 0, 5);
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2) {
            invoke((AnimatedVisibilityScope) o, (Composer) o1, ((Number) o2).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Loading layer of the round secondary button: a DEFAULT spinner sized by spinnerSize(size).
     */
    private static final class SecondaryRoundSpinner implements Function3 {
        private final BadgeSize size;

        SecondaryRoundSpinner(BadgeSize size) {
            this.size = size;
        }

        public final void invoke(AnimatedVisibilityScope $this$AnimatedVisibility, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
            Spinners.getSpinnerImpl().spinner(null,
                    Interop.boxDp(ButtonComponents.spinnerSizeValue(size, composer, 0)), Spinner.SpinnerType.DEFAULT,
                    composer, 3072, 1);
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2) {
            invoke((AnimatedVisibilityScope) o, (Composer) o1, ((Number) o2).intValue());
            return Unit.INSTANCE;
        }
    }
}
