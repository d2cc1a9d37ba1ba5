/*
 * Maps icon types and sizes to drawables, description strings and numeric sizes, and supplies the
 * shared Icons implementation that draws them either as a plain icon or as a clickable icon
 * button. iconImpl and IconButtonContent build the same layout: a centered box sized by
 * getIconSize, holding a circle background and the painter from getImage, described by
 * getDescription. iconButtonImpl wraps that layout in a material IconButton whose clicks pass
 * through a remembered boolean state and coroutine scope, so onClick runs only while the state is
 * true. Every lookup opens a replaceable group and closes it before returning. Each switch branch
 * uses its own group key, and unlisted enum values end in NoWhenBranchMatchedException.
 */
package app.compose.theme;
import app.compose.R;
import app.compose.Interop;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;

import app.compose.components.ClickDelayKt;
import app.compose.components.OurTheme;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Only static members are declared here, and the abstract modifier keeps the class from being
 * instantiated directly.
 */
public abstract class IconsKt {

    /**
     * This is the single Icons instance returned by getImpl. It keeps no per-call fields: the
     * scope, state and click lambda it uses are remembered in the composition of each call.
     */
    private static final app.compose.components.Icons impl = new app.compose.components.Icons() {
        // Runs onClick only while the state allows it, then hands the state to launchClickDelay.
        private static Unit handleClick(MutableState<Boolean> mutableState, Function0<Unit> onClick, CoroutineScope coroutineScope) {
            // The state is created as true, so the first click always reaches onClick. After that,
            // whether further clicks pass depends only on what launchClickDelay does with the state.
            if (mutableState.getValue().booleanValue()) {
                // onClick runs before launchClickDelay, so if onClick throws, launchClickDelay is
                // not started for that click.
                onClick.invoke();
                ClickDelayKt.launchClickDelay(coroutineScope, mutableState);
            }
            // Returns Unit so this method can serve as the body of the remembered Function0 click
            // lambda.
            return Unit.INSTANCE;
        }

        // Emits a material IconButton sized from the theme's icon button dimension, with an
        // IconButtonContent as its content. Three remembered values are read in a fixed order: the
        // coroutine scope, then the state in its own group, then the click lambda in another
        // group. Changing this order, or adding reads between them, would pair later
        // recompositions with the wrong slots.
        @Override
        protected void iconButtonImpl(Modifier modifier, long tint, long backgroundColor, app.compose.components.Icons.IconType icon, app.compose.components.Icons.IconSize size, Function0 onClick, Composer composer, int changed) {
            // The whole call is one replaceable group with a fixed key, and everything remembered
            // below sits inside it. The endReplaceableGroup at the end must match this start.
            composer.startReplaceableGroup(1693678178);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1693678178, changed, -1, "com.example.healthapp.compose.theme.implementation.icons.<no name provided>.IconButtonImpl (Icons.kt:38)");
            }
            // The first call finds the Empty marker and creates a composition-bound coroutine
            // scope. Later calls read the same holder back, so every click of this button launches
            // into one scope while the call stays in the composition.
            Object cachedScope = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // getEmpty is the marker rememberedValue returns for a slot that has not been written
            // yet, so equality with it means this slot is being composed for the first time.
            if (cachedScope == companion.getEmpty()) {
                CoroutineScope createdScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                // Only the holder is remembered. As a remembered
                // CompositionScopedCoroutineScopeCanceller, it cancels the scope when it leaves
                // the composition.
                CompositionScopedCoroutineScopeCanceller scopeHolder = new CompositionScopedCoroutineScopeCanceller(createdScope);
                composer.updateRememberedValue(scopeHolder);
                cachedScope = scopeHolder;
            }
            // The cast holds because only a CompositionScopedCoroutineScopeCanceller is ever
            // stored in this slot.
            CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) cachedScope).getCoroutineScope();
            // The boolean state lives in its own group with a fixed key, so its slot is found at
            // the same place on every pass.
            composer.startReplaceableGroup(-1457455971);
            Object cachedState = composer.rememberedValue();
            if (cachedState == companion.getEmpty()) {
                // The state is created as true only once. Later passes return the same
                // MutableState, so a value written by launchClickDelay survives recomposition.
                cachedState = Interop.mutableStateOf(true, null, 2, null);
                composer.updateRememberedValue(cachedState);
            }
            MutableState mutableState = (MutableState) cachedState;
            // Ends the state group before the click group opens, so the two remembered values keep
            // separate groups.
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-1457452540);
            // Decides whether the cached click lambda is stale; take m = changed & 458752. If m =
            // 0, then 0 ^ 196608 = 196608 > 131072, so composer.changed(onClick) is asked. If m =
            // 131072, the XOR gives 65536 and fails the first test, but m matches the second test,
            // so onClick counts as changed. If m = 65536, the XOR gives 131072, not greater, and
            // 65536 & 196608 is not 131072, so onClick counts as unchanged. The non-short-circuit
            // | always evaluates changedInstance(scope).
            boolean invalid = (((changed & 458752) ^ 196608) > 131072 && composer.changed(onClick) || (changed & 196608) == 131072) | composer.changedInstance(scope);
            Object cachedClick = composer.rememberedValue();
            // A new lambda is built on first use or when onClick or the scope changed, so the
            // cached lambda never calls an outdated onClick. The state is not part of this check
            // because the same MutableState object is kept across passes.
            if (invalid || cachedClick == companion.getEmpty()) {
                // Captures the remembered state, the current onClick and the scope. handleClick
                // reads the state's value at click time, not when the lambda is built.
                Function0 newClickAction = () -> handleClick(mutableState, onClick, scope);
                composer.updateRememberedValue(newClickAction);
                cachedClick = newClickAction;
            }
            // Holds either the lambda just built or one from an earlier pass that still points at
            // the same state and scope.
            Function0 clickAction = (Function0) cachedClick;
            composer.endReplaceableGroup();
            // IconButton receives the cached click lambda and a modifier from Interop.size,
            // applied to the caller's modifier with the theme's icon button size. The content is
            // registered through rememberComposableLambda under key 403869182, the same key
            // IconButtonContent traces with. A fresh IconButtonContent carries this call's
            // arguments in constructor order: size, background, icon, tint.
            androidx.compose.material.IconButtonKt.IconButton(clickAction, Interop.size(modifier, OurTheme.INSTANCE.getDimens(composer, 6).getIconButtonSize()), false, null, (Function2) ComposableLambdaKt.rememberComposableLambda(403869182, true, new IconButtonContent(size, backgroundColor, icon, tint), composer, 54), composer, 24576, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Closes the group opened at entry; the trace was ended first, which mirrors the order
            // of the start calls.
            composer.endReplaceableGroup();
        }

        // Builds the same box as IconButtonContent but without a button. The caller's modifier is
        // sized by getIconSize, the circle background fills 0.9 of the box, and the painter sits
        // on top. Unlike IconButtonContent, it forwards shifted bits of its own changed to the
        // lookups.
        @Override
        protected void iconImpl(Modifier modifier, long tint, long backgroundColor, app.compose.components.Icons.IconType icon, app.compose.components.Icons.IconSize size, Composer composer, int changed) {
            composer.startReplaceableGroup(2072269864);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2072269864, changed, -1, "com.example.healthapp.compose.theme.implementation.icons.<no name provided>.IconImpl (Icons.kt:75)");
            }
            // (changed >> 12) & 14 shifts changed down by 12 and keeps bits 1 to 3 (14 is binary
            // 1110) as the flags for getIconSize. For example, changed = 8192 gives 2 & 14 = 2.
            Modifier boxModifier = Interop.size(modifier, IconsKt.getIconSize(size, composer, (changed >> 12) & 14));
            // Center alignment puts both children in the middle of the outer box.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion.getConstructor();
            // The applier check and the reusable-node bracket work as in IconButtonContent.
            // createNode runs only on first insertion; otherwise the existing node is reused and
            // only its properties are updated below.
            if (!(composer.getApplier() != null)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Property updates go through the Composer returned by Interop.updater. The measure
            // policy and resolved composition locals are then set through the ComposeUiNode
            // setters.
            Composer nodeComposer = Interop.updater(composer);
            Interop.set(nodeComposer, measurePolicy, companion.getSetMeasurePolicy());
            Interop.set(nodeComposer, localMap, companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion.getSetCompositeKeyHash();
            // Writes the key hash on insertion or when it differs from the remembered one;
            // otherwise the node keeps its earlier hash.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                nodeComposer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                nodeComposer.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            // The node receives the materialized form of boxModifier, which was built before the
            // node was started.
            Interop.set(nodeComposer, materializeModifier, companion.getSetModifier());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // Emitted first, so the icon is drawn over it. It starts from Modifier.Companion, not
            // the caller's modifier, so caller modifiers affect only the outer box.
            BoxKt.Box(Interop.background(SizeKt.fillMaxSize(Modifier.Companion, 0.9f), backgroundColor, RoundedCornerShapeKt.getCircleShape()), composer, 0);
            // The icon's modifier comes from Interop.fillMaxHeight on Modifier.Companion, so this
            // child also ignores the caller's modifier.
            Modifier iconModifier = Interop.fillMaxHeight(Modifier.Companion, 0.0f, 1, null);
            // getImage gets (changed >> 9) & 126, six bits, and getDescription gets (changed >> 9)
            // & 14, three bits. Interop.icon gets (changed << 6) & 7168 ORed with 384. For
            // example, changed = 1024 passes 2 to both lookups, and changed = 16 passes 1024 | 384
            // = 1408 to Interop.icon.
            Interop.icon(IconsKt.getImage(icon, size, composer, (changed >> 9) & 126), IconsKt.getDescription(icon, composer, (changed >> 9) & 14), iconModifier, tint, composer, (changed << 6) & 7168 | 384, 0);
            // Closes the node after both children. The trace end and the entry group's end then
            // follow, in reverse order of how they were opened.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceableGroup();
        }
    };

    /**
     * Delegates to resolveDescription with the same flags. It must run inside composition because
     * resolveDescription calls stringResource.
     */
    public static final String getDescription(app.compose.components.Icons.IconType iconType, Composer composer, int changed) {
        return resolveDescription(iconType, composer, changed);
    }

    /**
     * Delegates to toDp and returns 20, 24 or 40 for SMALL, MEDIUM or LARGE.
     */
    public static final float getIconSize(app.compose.components.Icons.IconSize iconSize, Composer composer, int changed) {
        return toDp(iconSize, composer, changed);
    }

    /**
     * Returns the string resource for iconType and never reads a size. Several types share one
     * string: CANCEL_CIRCLE, CANCEL and CANCEL_SMALL all read R.string.cancel, CHEVRON_RIGHT and
     * ARROW_RIGHT both read arrow_right, and CHEVRON_DOWN and ARROW_DOWN both read
     * arrow_chevron_down.
     */
    private static final String resolveDescription(app.compose.components.Icons.IconType iconType, Composer composer, int changed) {
        composer.startReplaceableGroup(554133628);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(554133628, changed, -1, "com.example.healthapp.compose.theme.implementation.getDescription (Icons.kt:223)");
        }
        String description = "";
        // A null iconType makes this switch throw NullPointerException.
        switch (iconType) {
            // Each branch wraps its stringResource call in a group with its own key, so switching
            // between types across recompositions replaces the group instead of reading another
            // type's slots.
            case CANCEL_CIRCLE:
                composer.startReplaceableGroup(1780833061);
                description = StringResources_androidKt.stringResource(R.string.cancel, composer, 6);
                composer.endReplaceableGroup();
                break;
            case CANCEL:
                composer.startReplaceableGroup(1780835013);
                description = StringResources_androidKt.stringResource(R.string.cancel, composer, 6);
                composer.endReplaceableGroup();
                break;
            case CANCEL_SMALL:
                composer.startReplaceableGroup(1780837157);
                description = StringResources_androidKt.stringResource(R.string.cancel, composer, 6);
                composer.endReplaceableGroup();
                break;
            case TRASH:
                composer.startReplaceableGroup(1780839077);
                description = StringResources_androidKt.stringResource(R.string.delete, composer, 6);
                composer.endReplaceableGroup();
                break;
            case CHECK:
                composer.startReplaceableGroup(1780840995);
                description = StringResources_androidKt.stringResource(R.string.done, composer, 6);
                composer.endReplaceableGroup();
                break;
            // CHECK_CIRCLE_FILLED shares R.string.done with CHECK.
            case CHECK_CIRCLE_FILLED:
                composer.startReplaceableGroup(1780843299);
                description = StringResources_androidKt.stringResource(R.string.done, composer, 6);
                composer.endReplaceableGroup();
                break;
            case INFORMATION:
                composer.startReplaceableGroup(1780845354);
                description = StringResources_androidKt.stringResource(R.string.information, composer, 6);
                composer.endReplaceableGroup();
                break;
            // INFORMATION_FILLED_CIRCLE shares R.string.information with INFORMATION.
            case INFORMATION_FILLED_CIRCLE:
                composer.startReplaceableGroup(1780848074);
                description = StringResources_androidKt.stringResource(R.string.information, composer, 6);
                composer.endReplaceableGroup();
                break;
            case CHEVRON_DOWN:
                composer.startReplaceableGroup(1780850371);
                description = StringResources_androidKt.stringResource(R.string.arrow_chevron_down, composer, 6);
                composer.endReplaceableGroup();
                break;
            case CHEVRON_UP:
                composer.startReplaceableGroup(1780852385);
                description = StringResources_androidKt.stringResource(R.string.arrow_chevron_up, composer, 6);
                composer.endReplaceableGroup();
                break;
            case CHEVRON_RIGHT:
                composer.startReplaceableGroup(1780854446);
                description = StringResources_androidKt.stringResource(R.string.arrow_right, composer, 6);
                composer.endReplaceableGroup();
                break;
            case CHEVRON_LEFT:
                composer.startReplaceableGroup(1780856877);
                description = StringResources_androidKt.stringResource(R.string.arrow_left, composer, 6);
                composer.endReplaceableGroup();
                break;
            // ARROW_RIGHT reads the same arrow_right string as CHEVRON_RIGHT but under a different
            // group key, so switching between the two still replaces the group.
            case ARROW_RIGHT:
                composer.startReplaceableGroup(1780861646);
                description = StringResources_androidKt.stringResource(R.string.arrow_right, composer, 6);
                composer.endReplaceableGroup();
                break;
            case PLAY:
                composer.startReplaceableGroup(1780859029);
                description = StringResources_androidKt.stringResource(R.string.play, composer, 6);
                composer.endReplaceableGroup();
                break;
            // PHONE, CHAT, EMAIL, HOUSE, PIN and LIGHT_BULB read no resource: each opens and
            // closes an empty group and returns an empty description. Among the branches that
            // assign a value, these six are the only ones that end their group before assigning.
            case PHONE:
                composer.startReplaceableGroup(-627796552);
                composer.endReplaceableGroup();
                description = "";
                break;
            case CHAT:
                composer.startReplaceableGroup(-627766792);
                composer.endReplaceableGroup();
                description = "";
                break;
            case EMAIL:
                composer.startReplaceableGroup(-627736040);
                composer.endReplaceableGroup();
                description = "";
                break;
            case HOUSE:
                composer.startReplaceableGroup(-627705288);
                composer.endReplaceableGroup();
                description = "";
                break;
            case PIN:
                composer.startReplaceableGroup(-627676520);
                composer.endReplaceableGroup();
                description = "";
                break;
            case LIGHT_BULB:
                composer.startReplaceableGroup(-627640808);
                composer.endReplaceableGroup();
                description = "";
                break;
            case DOT_MENU:
                composer.startReplaceableGroup(1780869955);
                description = StringResources_androidKt.stringResource(R.string.mainmenu_menu, composer, 6);
                composer.endReplaceableGroup();
                break;
            case STAR_FILLED:
                composer.startReplaceableGroup(1780872003);
                description = StringResources_androidKt.stringResource(R.string.star, composer, 6);
                composer.endReplaceableGroup();
                break;
            case ARROW_DOWN:
                composer.startReplaceableGroup(1780874019);
                description = StringResources_androidKt.stringResource(R.string.arrow_chevron_down, composer, 6);
                composer.endReplaceableGroup();
                break;
            case COPY:
                composer.startReplaceableGroup(1780875848);
                description = StringResources_androidKt.stringResource(R.string.copy_content, composer, 6);
                composer.endReplaceableGroup();
                break;
            case EDIT:
                composer.startReplaceableGroup(1780877827);
                description = StringResources_androidKt.stringResource(R.string.edit, composer, 6);
                composer.endReplaceableGroup();
                break;
            case BANK_ID:
                composer.startReplaceableGroup(1780879750);
                description = StringResources_androidKt.stringResource(R.string.bank_id, composer, 6);
                composer.endReplaceableGroup();
                break;
            // Any enum constant not listed above opens and closes a keyed group and then throws
            // NoWhenBranchMatchedException.
            default:
                composer.startReplaceableGroup(1780832977);
                composer.endReplaceableGroup();
                throw new NoWhenBranchMatchedException();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        // The trace end and the group end run only on the normal path, after the switch has
        // produced a value.
        return description;
    }

    /**
     * Returns the shared anonymous Icons instance; each call returns the same object.
     */
    public static final app.compose.components.Icons getImpl() {
        return impl;
    }

    /**
     * Returns the painter for iconType, choosing a size variant only for types that have one.
     * Fifteen types switch on iconSize, and all of them except INFORMATION use a single drawable
     * for both MEDIUM and LARGE. INFORMATION alone has separate small, medium and large drawables,
     * and the other eleven types ignore iconSize.
     */
    public static final Painter getImage(app.compose.components.Icons.IconType iconType, app.compose.components.Icons.IconSize iconSize, Composer composer, int changed) {
        composer.startReplaceableGroup(-1245897732);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1245897732, changed, -1, "com.example.healthapp.compose.theme.implementation.getImage (Icons.kt:103)");
        }
        Painter painter;
        // Each size-independent type uses one group. Each sized type opens an outer group for the
        // type and an inner group for the size, and closes the outer group after the inner switch.
        switch (iconType) {
            case CANCEL_CIRCLE:
                composer.startReplaceableGroup(1120119956);
                // CANCEL_CIRCLE loads cancel_circle_outline at every size.
                painter = PainterResources_androidKt.painterResource(R.drawable.cancel_circle_outline, composer, 6);
                composer.endReplaceableGroup();
                break;
            // CANCEL at SMALL uses cancel_small, while the separate type CANCEL_SMALL uses
            // cancel_small_filled at any size.
            case CANCEL:
                composer.startReplaceableGroup(364064590);
                // A null iconSize throws NullPointerException only in sized branches like this
                // one; the eleven size-independent branches never read it.
                switch (iconSize) {
                    case SMALL:
                        composer.startReplaceableGroup(1120124467);
                        painter = PainterResources_androidKt.painterResource(R.drawable.cancel_small, composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    case MEDIUM:
                        composer.startReplaceableGroup(1120127156);
                        painter = PainterResources_androidKt.painterResource(R.drawable.cancel_medium_and_large, composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    case LARGE:
                        composer.startReplaceableGroup(1120129844);
                        painter = PainterResources_androidKt.painterResource(R.drawable.cancel_medium_and_large, composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    // An unlisted size opens and closes its group and then throws
                    // NoWhenBranchMatchedException. Every inner size switch below ends the same
                    // way.
                    default:
                        composer.startReplaceableGroup(1120123100);
                        composer.endReplaceableGroup();
                        throw new NoWhenBranchMatchedException();
                }
                // Closes the type group after the inner size group. Each sized type below ends
                // with the same outer close.
                composer.endReplaceableGroup();
                break;
            case CANCEL_SMALL:
                composer.startReplaceableGroup(1120133299);
                painter = PainterResources_androidKt.painterResource(R.drawable.cancel_small_filled, composer, 6);
                composer.endReplaceableGroup();
                break;
            case TRASH:
                composer.startReplaceableGroup(364474937);
                switch (iconSize) {
                    case SMALL:
                        composer.startReplaceableGroup(1120137170);
                        painter = PainterResources_androidKt.painterResource(R.drawable.trash_small, composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    case MEDIUM:
                        composer.startReplaceableGroup(1120139699);
                        painter = PainterResources_androidKt.painterResource(R.drawable.trash_medium_and_large, composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    case LARGE:
                        composer.startReplaceableGroup(1120142227);
                        painter = PainterResources_androidKt.painterResource(R.drawable.trash_medium_and_large, composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    default:
                        composer.startReplaceableGroup(1120135913);
                        composer.endReplaceableGroup();
                        throw new NoWhenBranchMatchedException();
                }
                composer.endReplaceableGroup();
                break;
            case CHECK:
                composer.startReplaceableGroup(364762617);
                switch (iconSize) {
                    case SMALL:
                        composer.startReplaceableGroup(1120146450);
                        painter = PainterResources_androidKt.painterResource(R.drawable.check_small, composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    case MEDIUM:
                        composer.startReplaceableGroup(1120148979);
                        painter = PainterResources_androidKt.painterResource(R.drawable.check_medium_and_large, composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    case LARGE:
                        composer.startReplaceableGroup(1120151507);
                        painter = PainterResources_androidKt.painterResource(R.drawable.check_medium_and_large, composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    default:
                        composer.startReplaceableGroup(1120145193);
                        composer.endReplaceableGroup();
                        throw new NoWhenBranchMatchedException();
                }
                composer.endReplaceableGroup();
                break;
            case CHECK_CIRCLE_FILLED:
                composer.startReplaceableGroup(365064495);
                switch (iconSize) {
                    case SMALL:
                        composer.startReplaceableGroup(1120156160);
                        painter = PainterResources_androidKt.painterResource(R.drawable.check_circle_filled_small, composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    case MEDIUM:
                        composer.startReplaceableGroup(1120159137);
                        painter = PainterResources_androidKt.painterResource(R.drawable.check_circle_filled_medium_and_large, composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    case LARGE:
                        composer.startReplaceableGroup(1120162113);
                        painter = PainterResources_androidKt.painterResource(R.drawable.check_circle_filled_medium_and_large, composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    default:
                        composer.startReplaceableGroup(1120154931);
                        composer.endReplaceableGroup();
                        throw new NoWhenBranchMatchedException();
                }
                composer.endReplaceableGroup();
                break;
            // INFORMATION is the only type with a distinct drawable for each of SMALL, MEDIUM and
            // LARGE.
            case INFORMATION:
                composer.startReplaceableGroup(365399016);
                switch (iconSize) {
                    case SMALL:
                        composer.startReplaceableGroup(1120166968);
                        painter = PainterResources_androidKt.painterResource(R.drawable.information_small_filled, composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    case MEDIUM:
                        composer.startReplaceableGroup(1120169689);
                        painter = PainterResources_androidKt.painterResource(R.drawable.information_medium_filled, composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    case LARGE:
                        composer.startReplaceableGroup(1120172408);
                        painter = PainterResources_androidKt.painterResource(R.drawable.information_large_filled, composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    default:
                        composer.startReplaceableGroup(1120165722);
                        composer.endReplaceableGroup();
                        throw new NoWhenBranchMatchedException();
                }
                composer.endReplaceableGroup();
                break;
            // INFORMATION_FILLED_CIRCLE ignores size, unlike INFORMATION.
            case INFORMATION_FILLED_CIRCLE:
                composer.startReplaceableGroup(1120175968);
                painter = PainterResources_androidKt.painterResource(R.drawable.information_filled_circle, composer, 6);
                composer.endReplaceableGroup();
                break;
            case CHEVRON_DOWN:
                composer.startReplaceableGroup(365817764);
                switch (iconSize) {
                    case SMALL:
                        composer.startReplaceableGroup(1120180473);
                        painter = PainterResources_androidKt.painterResource(R.drawable.arrow_chevron_down_small, composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    case MEDIUM:
                        composer.startReplaceableGroup(1120183226);
                        painter = PainterResources_androidKt.painterResource(R.drawable.arrow_chevron_down_medium_and_large, composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    case LARGE:
                        composer.startReplaceableGroup(1120185978);
                        painter = PainterResources_androidKt.painterResource(R.drawable.arrow_chevron_down_medium_and_large, composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    default:
                        composer.startReplaceableGroup(1120179230);
                        composer.endReplaceableGroup();
                        throw new NoWhenBranchMatchedException();
                }
                composer.endReplaceableGroup();
                break;
            case CHEVRON_UP:
                composer.startReplaceableGroup(366130058);
                switch (iconSize) {
                    case SMALL:
                        composer.startReplaceableGroup(1120190551);
                        painter = PainterResources_androidKt.painterResource(R.drawable.arrow_chevron_up_small, composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    case MEDIUM:
                        composer.startReplaceableGroup(1120193240);
                        painter = PainterResources_androidKt.painterResource(R.drawable.arrow_chevron_up_medium_and_large, composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    case LARGE:
                        composer.startReplaceableGroup(1120195928);
                        painter = PainterResources_androidKt.painterResource(R.drawable.arrow_chevron_up_medium_and_large, composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    default:
                        composer.startReplaceableGroup(1120189304);
                        composer.endReplaceableGroup();
                        throw new NoWhenBranchMatchedException();
                }
                composer.endReplaceableGroup();
                break;
            case CHEVRON_RIGHT:
                composer.startReplaceableGroup(366441081);
                switch (iconSize) {
                    case SMALL:
                        composer.startReplaceableGroup(1120201114);
                        painter = PainterResources_androidKt.painterResource(R.drawable.arrow_chevron_right_small, composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    case MEDIUM:
                        composer.startReplaceableGroup(1120204027);
                        painter = PainterResources_androidKt.painterResource(R.drawable.arrow_chevron_right_medium_and_large, composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    case LARGE:
                        composer.startReplaceableGroup(1120206939);
                        painter = PainterResources_androidKt.painterResource(R.drawable.arrow_chevron_right_medium_and_large, composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    default:
                        composer.startReplaceableGroup(1120199761);
                        composer.endReplaceableGroup();
                        throw new NoWhenBranchMatchedException();
                }
                composer.endReplaceableGroup();
                break;
            case CHEVRON_LEFT:
                composer.startReplaceableGroup(366799100);
                switch (iconSize) {
                    case SMALL:
                        composer.startReplaceableGroup(1120212665);
                        painter = PainterResources_androidKt.painterResource(R.drawable.arrow_chevron_left_small, composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    case MEDIUM:
                        composer.startReplaceableGroup(1120215546);
                        painter = PainterResources_androidKt.painterResource(R.drawable.arrow_chevron_left_medium_and_large, composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    case LARGE:
                        composer.startReplaceableGroup(1120218426);
                        painter = PainterResources_androidKt.painterResource(R.drawable.arrow_chevron_left_medium_and_large, composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    default:
                        composer.startReplaceableGroup(1120211310);
                        composer.endReplaceableGroup();
                        throw new NoWhenBranchMatchedException();
                }
                composer.endReplaceableGroup();
                break;
            case ARROW_RIGHT:
                composer.startReplaceableGroup(367153151);
                switch (iconSize) {
                    case SMALL:
                        composer.startReplaceableGroup(1120224088);
                        painter = PainterResources_androidKt.painterResource(R.drawable.arrows_right_small, composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    case MEDIUM:
                        composer.startReplaceableGroup(1120226937);
                        painter = PainterResources_androidKt.painterResource(R.drawable.arrows_right_medium_and_large, composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    case LARGE:
                        composer.startReplaceableGroup(1120229785);
                        painter = PainterResources_androidKt.painterResource(R.drawable.arrows_right_medium_and_large, composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    default:
                        composer.startReplaceableGroup(1120222731);
                        composer.endReplaceableGroup();
                        throw new NoWhenBranchMatchedException();
                }
                composer.endReplaceableGroup();
                break;
            // From PLAY through LIGHT_BULB, each type loads one drawable whatever the size.
            case PLAY:
                composer.startReplaceableGroup(1120233131);
                painter = PainterResources_androidKt.painterResource(R.drawable.play_icon, composer, 6);
                composer.endReplaceableGroup();
                break;
            case PHONE:
                composer.startReplaceableGroup(1120235270);
                painter = PainterResources_androidKt.painterResource(R.drawable.phone, composer, 6);
                composer.endReplaceableGroup();
                break;
            case CHAT:
                composer.startReplaceableGroup(1120237221);
                painter = PainterResources_androidKt.painterResource(R.drawable.chat, composer, 6);
                composer.endReplaceableGroup();
                break;
            case EMAIL:
                composer.startReplaceableGroup(1120239174);
                painter = PainterResources_androidKt.painterResource(R.drawable.email, composer, 6);
                composer.endReplaceableGroup();
                break;
            case HOUSE:
                composer.startReplaceableGroup(1120241158);
                painter = PainterResources_androidKt.painterResource(R.drawable.house, composer, 6);
                composer.endReplaceableGroup();
                break;
            case PIN:
                composer.startReplaceableGroup(1120243076);
                painter = PainterResources_androidKt.painterResource(R.drawable.pin, composer, 6);
                composer.endReplaceableGroup();
                break;
            case LIGHT_BULB:
                composer.startReplaceableGroup(1120245162);
                painter = PainterResources_androidKt.painterResource(R.drawable.lightbulb, composer, 6);
                composer.endReplaceableGroup();
                break;
            case DOT_MENU:
                composer.startReplaceableGroup(367938536);
                switch (iconSize) {
                    case SMALL:
                        composer.startReplaceableGroup(1120249429);
                        painter = PainterResources_androidKt.painterResource(R.drawable.dot_menu_small, composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    case MEDIUM:
                        composer.startReplaceableGroup(1120252182);
                        painter = PainterResources_androidKt.painterResource(R.drawable.dot_menu_medium_and_large, composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    case LARGE:
                        composer.startReplaceableGroup(1120254934);
                        painter = PainterResources_androidKt.painterResource(R.drawable.dot_menu_medium_and_large, composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    default:
                        composer.startReplaceableGroup(1120248066);
                        composer.endReplaceableGroup();
                        throw new NoWhenBranchMatchedException();
                }
                composer.endReplaceableGroup();
                break;
            case STAR_FILLED:
                composer.startReplaceableGroup(368281055);
                switch (iconSize) {
                    case SMALL:
                        composer.startReplaceableGroup(1120260472);
                        painter = PainterResources_androidKt.painterResource(R.drawable.star_small_filled, composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    case MEDIUM:
                        composer.startReplaceableGroup(1120263321);
                        painter = PainterResources_androidKt.painterResource(R.drawable.star_large_and_medium_filled, composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    case LARGE:
                        composer.startReplaceableGroup(1120266169);
                        painter = PainterResources_androidKt.painterResource(R.drawable.star_large_and_medium_filled, composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    default:
                        composer.startReplaceableGroup(1120259115);
                        composer.endReplaceableGroup();
                        throw new NoWhenBranchMatchedException();
                }
                composer.endReplaceableGroup();
                break;
            // ARROW_DOWN shares its description with CHEVRON_DOWN, but its drawables are
            // arrow_down_small and down_medium_and_large.
            case ARROW_DOWN:
                composer.startReplaceableGroup(368631138);
                switch (iconSize) {
                    case SMALL:
                        composer.startReplaceableGroup(1120271767);
                        painter = PainterResources_androidKt.painterResource(R.drawable.arrow_down_small, composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    case MEDIUM:
                        composer.startReplaceableGroup(1120274584);
                        painter = PainterResources_androidKt.painterResource(R.drawable.down_medium_and_large, composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    case LARGE:
                        composer.startReplaceableGroup(1120277400);
                        painter = PainterResources_androidKt.painterResource(R.drawable.down_medium_and_large, composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    default:
                        composer.startReplaceableGroup(1120270408);
                        composer.endReplaceableGroup();
                        throw new NoWhenBranchMatchedException();
                }
                composer.endReplaceableGroup();
                break;
            // COPY loads copy_icon at every size.
            case COPY:
                composer.startReplaceableGroup(1120280721);
                painter = PainterResources_androidKt.painterResource(R.drawable.copy_icon, composer, 6);
                composer.endReplaceableGroup();
                break;
            case EDIT:
                composer.startReplaceableGroup(369043004);
                switch (iconSize) {
                    case SMALL:
                        composer.startReplaceableGroup(1120284529);
                        painter = PainterResources_androidKt.painterResource(R.drawable.edit_small, composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    case MEDIUM:
                        composer.startReplaceableGroup(1120287026);
                        painter = PainterResources_androidKt.painterResource(R.drawable.edit_medium_and_large, composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    case LARGE:
                        composer.startReplaceableGroup(1120289522);
                        painter = PainterResources_androidKt.painterResource(R.drawable.edit_medium_and_large, composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    default:
                        composer.startReplaceableGroup(1120283270);
                        composer.endReplaceableGroup();
                        throw new NoWhenBranchMatchedException();
                }
                composer.endReplaceableGroup();
                break;
            case BANK_ID:
                composer.startReplaceableGroup(369331118);
                switch (iconSize) {
                    case SMALL:
                        composer.startReplaceableGroup(1120294355);
                        painter = PainterResources_androidKt.painterResource(R.drawable.bank_id_small, composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    case MEDIUM:
                        composer.startReplaceableGroup(1120297044);
                        painter = PainterResources_androidKt.painterResource(R.drawable.bank_id_medium_and_large, composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    case LARGE:
                        composer.startReplaceableGroup(1120299732);
                        painter = PainterResources_androidKt.painterResource(R.drawable.bank_id_medium_and_large, composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    default:
                        composer.startReplaceableGroup(1120292988);
                        composer.endReplaceableGroup();
                        throw new NoWhenBranchMatchedException();
                }
                composer.endReplaceableGroup();
                break;
            // An unlisted icon type throws NoWhenBranchMatchedException after an empty keyed
            // group.
            default:
                composer.startReplaceableGroup(1120124054);
                composer.endReplaceableGroup();
                throw new NoWhenBranchMatchedException();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        // painter is definitely assigned here, because every path that reaches this point assigned
        // it and every other path threw.
        return painter;
    }

    /**
     * Maps SMALL, MEDIUM and LARGE to 20, 24 and 40 as a float. No resource is read, yet it still
     * opens a replaceable group and trace events, so it must be called with an active Composer.
     */
    private static final float toDp(app.compose.components.Icons.IconSize iconSize, Composer composer, int changed) {
        float dp;
        // The group starts before the switch, so every path that produces a value runs inside it.
        composer.startReplaceableGroup(-1782930608);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1782930608, changed, -1, "com.example.healthapp.compose.theme.implementation.toDp (Icons.kt:94)");
        }
        // A null iconSize makes this switch throw NullPointerException.
        switch (iconSize) {
            case SMALL:
                dp = (20);
                break;
            case MEDIUM:
                dp = (24);
                break;
            case LARGE:
                dp = (40);
                break;
            // Unlike the other switches, this default branch throws without opening a group of its
            // own.
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The value is copied to result so the trace end and group end run before it is returned.
        float result = dp;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return result;
    }
}
