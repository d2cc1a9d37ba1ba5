/*
 * Builds the spirometer connection screen in Jetpack Compose. AlriTraScreen obtains an
 * AlriTraViewModel, draws a top bar, and crossfades between a connecting view and a scrolling list
 * of found spirometers, chosen by the view model's connecting flag. The list is a LazyColumn
 * holding a header spacer, shared intro and outro items, and one FoundSpirometer row per
 * DeviceInfo, each rendered through SpirometerItemRenderer and showFoundSpirometer. While the
 * screen is composed, a lifecycle observer calls the view model's onResume. A remembered Dp state
 * is handed to the top bar modifier and to both crossfade branches. Row clicks go to
 * selectSpirometer, and back presses go to the view model's navigator.
 */
package alritra;

import u.CrossfadeKt;
import w.BackgroundKt;
import B.Arrangement;
import B.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import B.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import B.RowScope;
import B.RowScopeInstance;
import B.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import T.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import g0.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import X0.TextAlign;
import Y0.Dp;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import app.ui.composables.ButtonsKt;
import app.ui.composables.SpirometerStatesKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import navigation.NavigatorKt;

import org.koin.core.scope.Scope;

import se.selnedor.asthmatuner.R;
import se.selnedor.asthmatuner.model.models.SpirometerStatus;

import app.alrovik.DeviceInfo;

import app.compose.components.AppBars;
import app.compose.components.OurTheme;

import db.SystemToolsKt;

public abstract class AlriTraScreenKt {
    /**
     * Unboxes the collected connecting flag. The State comes from collectAsState, so reading it
     * here subscribes the caller to later emissions of the view model's isConnecting flow.
     */
    private static final boolean isConnecting(State state) {
        return (Boolean) state.getValue();
    }

    public static final void AlriTraScreen(Composer composer, final int i) {
        Composer startRestartGroup = composer.startRestartGroup(1497615586);
        // The screen has no parameters besides the change flags, so any nonzero i, or a composer
        // that cannot skip, runs the body; otherwise the whole group is skipped.
        if (i != 0 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1497615586, i, -1, "se.selnedor.asthmatuner.view.alritra.newconnectspirometer.AlriTraScreen (AlriTraScreen.kt:57)");
            }
            // The view model lookup sits in its own replaceable group. A missing
            // ViewModelStoreOwner is fatal because the owner's ViewModelStore is passed below,
            // together with the creation extras and the Koin scope.
            startRestartGroup.startReplaceableGroup(-1614864554);
            ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(startRestartGroup, LocalViewModelStoreOwner.$stable);
            if (current == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            CreationExtras extras = Ba.a_2.a(current, startRestartGroup, 8);
            Scope scope = Fa.a_2.c(startRestartGroup, 0);
            ViewModel resolveViewModel = Ca.a_2.b(Reflection.getOrCreateKotlinClass(AlriTraViewModel.class), current.getViewModelStore(), null, extras, null, scope, null);
            startRestartGroup.endReplaceableGroup();
            final AlriTraViewModel alriTraViewModel = (AlriTraViewModel) resolveViewModel;
            final LifecycleOwner lifecycleOwner = (LifecycleOwner) startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            startRestartGroup.startReplaceGroup(1755582949);
            // The state is created only when the slot is empty, so later recompositions keep the
            // same MutableState and any value later written into it.
            Object rememberedValue = startRestartGroup.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = app.compose.Interop.mutableStateOf(Dp.j(Dp.o(0)), null, 2, null);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            final MutableState mutableState = (MutableState) rememberedValue;
            startRestartGroup.endReplaceGroup();
            // Each emission of the view model's connecting flow recomposes readers of this State,
            // and that drives the Crossfade target below.
            final State collectAsState = SnapshotStateKt.collectAsState(alriTraViewModel.isConnecting(), null, startRestartGroup, 0, 1);
            startRestartGroup.startReplaceGroup(1755588571);
            // The effect lambda is rebuilt only when the view model or lifecycle owner instance
            // changes; an unchanged pair reuses the same Function1.
            boolean changed = startRestartGroup.changedInstance(alriTraViewModel) | startRestartGroup.changedInstance(lifecycleOwner);
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (changed || rememberedValue2 == companion.getEmpty()) {
                rememberedValue2 = (Function1) effectScope -> observeLifecycle(lifecycleOwner, alriTraViewModel, (DisposableEffectScope) effectScope);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            Function1 disposableEffect = (Function1) rememberedValue2;
            startRestartGroup.endReplaceGroup();
            // The effect is keyed on lifecycleOwner only. When the owner changes, DisposableEffect
            // disposes the previous LifecycleObserverDisposable, removing the old observer, before
            // running observeLifecycle again. Leaving the composition also disposes it.
            EffectsKt.DisposableEffect(lifecycleOwner, disposableEffect, startRestartGroup, 0);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillMaxModifier = SizeKt.f(modifierCompanion, 0.0f, 1, null);
            OurTheme ourTheme = OurTheme.INSTANCE;
            // The background takes the theme's background colour. Theme values are read during
            // composition, so a theme change recomposes them.
            Modifier boxModifier = B.c0_2.b(BackgroundKt.d(fillMaxModifier, ourTheme.getColors(startRestartGroup, 6).getBackground(), null, 2, null));
            MeasurePolicy boxMeasurePolicy = BoxKt.h(Alignment.Companion.getTopStart(), false);
            // From here to endNode the code emits the layout node that holds the top bar and the
            // crossfade. It creates the node on first insertion and reuses it otherwise, then
            // pushes the measure policy, composition locals, key hash and modifier into it.
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.f(startRestartGroup, boxModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer nodeComposer = Updater.a(startRestartGroup);
            Updater.b(nodeComposer, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.b(nodeComposer, currentCompositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The composite key hash is reapplied only on insertion or when the remembered hash
            // differs, which avoids a node update on every recomposition.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                nodeComposer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                nodeComposer.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            Updater.b(nodeComposer, materialized, nodeCompanion.getSetModifier());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            AppBars appBars = ourTheme.getAppBars(startRestartGroup, 6);
            // The shared Dp state reaches the top bar's modifier through SystemToolsKt.getHeight.
            // Both crossfade branches read the same state again, which ties the content layout to
            // that value.
            Modifier height = SystemToolsKt.getHeight(modifierCompanion, mutableState);
            String stringResource = StringResources_androidKt.stringResource(R.string.connect_spirometer_screen_title, startRestartGroup, 6);
            long text = ourTheme.getColors(startRestartGroup, 6).getText();
            long background = ourTheme.getColors(startRestartGroup, 6).getBackground();
            startRestartGroup.startReplaceGroup(-480173405);
            boolean changed2 = startRestartGroup.changedInstance(alriTraViewModel);
            Object rememberedValue3 = startRestartGroup.rememberedValue();
            // The back lambda is remembered per view model instance, so the top bar receives a
            // stable onBack between recompositions.
            if (changed2 || rememberedValue3 == companion.getEmpty()) {
                rememberedValue3 = (Function0) () -> navigateBack(alriTraViewModel);
                startRestartGroup.updateRememberedValue(rememberedValue3);
            }
            Function0 onBack = (Function0) rememberedValue3;
            startRestartGroup.endReplaceGroup();
            appBars.screenTopBar(height, stringResource, text, background, null, null, null, onBack, null, startRestartGroup, 100663296, 112);
            // Crossfade animates between the two Boolean targets. During a transition both
            // branches can be composed at once, and each receives its own connecting value rather
            // than the current State.
            CrossfadeKt.Crossfade(isConnecting(collectAsState), null, null, "", ComposableLambdaKt.rememberComposableLambda(33910653, true, new Function3() {
                public final void invoke(boolean connecting, Composer contentComposer, int changedFlags) {
                    // Flag bits for the Boolean argument: 4 means changed and 2 means unchanged.
                    // They are filled in only when the caller left both bits clear.
                    if ((changedFlags & 6) == 0) {
                        changedFlags |= contentComposer.changed(connecting) ? 4 : 2;
                    }
                    // A skip needs bits 2 and 16 set and bit 1 clear. For example, an unchanged
                    // connecting value gives 2, and 2 masked with 19 is 2, not 18, so a skip also
                    // needs bit 16 from the incoming flags.
                    if ((changedFlags & 19) == 18 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(33910653, changedFlags, -1, "se.selnedor.asthmatuner.view.alritra.newconnectspirometer.AlriTraScreen.<anonymous>.<anonymous> (AlriTraScreen.kt:93)");
                        }
                        if (connecting) {
                            // Each branch uses its own replace group key, so switching between
                            // connecting and list discards the other branch's slots instead of
                            // reusing them.
                            contentComposer.startReplaceGroup(-1534544646);
                            SpirometerStatesKt.ConnectingSpirometer(PaddingKt.m(Modifier.Companion, 0.0f, Dp.u(mutableState.getValue()), 0.0f, 0.0f, 13, null), alriTraViewModel, contentComposer, 0);
                            contentComposer.endReplaceGroup();
                        } else {
                            contentComposer.startReplaceGroup(-1534437510);
                            // The Dp state is read inside this lambda, so a change to it
                            // recomposes this content without rerunning the whole screen body.
                            AlriTraScreenKt.showSpirometersList(PaddingKt.m(Modifier.Companion, 0.0f, Dp.u(mutableState.getValue()), 0.0f, 0.0f, 13, null), alriTraViewModel, contentComposer, 0);
                            contentComposer.endReplaceGroup();
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    // Generic Function3 bridge called by the runtime. It unboxes the Boolean and
                    // Int arguments and returns Unit.
                    invoke(((Boolean) o).booleanValue(), (Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }, startRestartGroup, 54), startRestartGroup, 27648, 6);
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read in this group can invalidate it.
        // Otherwise the restart lambda re-enters AlriTraScreen with the original flags.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((updatedComposer, changedFlags) -> restartAlriTraScreen(i, (Composer) updatedComposer, (Integer) changedFlags));
        }
    }

    /**
     * Runs as the DisposableEffect body. It registers one observer per run and returns a
     * disposable that removes exactly that observer. An observer added to an already resumed
     * lifecycle receives the catch-up events, so onResume also fires when the effect starts while
     * the screen is resumed.
     */
    private static final DisposableEffectResult observeLifecycle(LifecycleOwner lifecycleOwner, AlriTraViewModel alriTraViewModel, DisposableEffectScope DisposableEffect) {
        Intrinsics.checkNotNullParameter(DisposableEffect, "$this$DisposableEffect");
        LifecycleEventObserver observer = (source, event) -> onLifecycleEvent(alriTraViewModel, source, event);
        lifecycleOwner.getLifecycle().addObserver(observer);
        return new LifecycleObserverDisposable(lifecycleOwner, observer);
    }

    private static final void onLifecycleEvent(AlriTraViewModel alriTraViewModel, LifecycleOwner source, Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(source, "<unused var>");
        Intrinsics.checkNotNullParameter(event, "event");
        // All events except ON_RESUME are ignored. Every resume, including a return from the
        // background, calls onResume again.
        if (event == Lifecycle.Event.ON_RESUME) {
            alriTraViewModel.onResume();
        }
    }

    private static final Unit navigateBack(AlriTraViewModel alriTraViewModel) {
        // Passes null as the second argument to navigateBack, and returns Unit so the lambda fits
        // Function0.
        NavigatorKt.navigateBack(alriTraViewModel.getNavigator(), null);
        return Unit.INSTANCE;
    }

    /**
     * Restart callback. The flags supplied by the runtime (i2) are ignored; the original flags
     * with bit 1 set go through updateChangedFlags before AlriTraScreen runs again.
     */
    private static final Unit restartAlriTraScreen(int i, Composer composer, int i2) {
        AlriTraScreen(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws one row for a found device: its serial number, a flexible gap, then a button whose
     * state shows whether this device is the selected one and is connecting or connected.
     */
    private static final void FoundSpirometer(final AlriTraViewModel alriTraViewModel, final DeviceInfo deviceInfo, Composer composer, final int i) {
        int i2;
        Composer startRestartGroup = composer.startRestartGroup(-1468419676);
        // Parameter flags: the view model sets 4 if changed or 2 if not, and deviceInfo sets 32 or
        // 16. Each slot is filled only when the caller left it unknown.
        if ((i & 6) == 0) {
            i2 = (startRestartGroup.changedInstance(alriTraViewModel) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= startRestartGroup.changedInstance(deviceInfo) ? 32 : 16;
        }
        // Example: both arguments unchanged gives 2 | 16 = 18, and 18 & 19 is 18, so the row skips
        // when the composer allows. A new deviceInfo gives 2 | 32 = 34, and 34 & 19 is 2, so the
        // row recomposes.
        if ((i2 & 19) != 18 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1468419676, i2, -1, "se.selnedor.asthmatuner.view.alritra.newconnectspirometer.FoundSpirometer (AlriTraScreen.kt:150)");
            }
            // Status reads as UNKNOWN until the flow provides a value. The selected device is
            // collected separately, and both are compared with this row's device below.
            final State collectAsState = SnapshotStateKt.collectAsState(alriTraViewModel.getStatus(), SpirometerStatus.UNKNOWN, null, startRestartGroup, 48, 2);
            final State collectAsState2 = SnapshotStateKt.collectAsState(alriTraViewModel.getSelectedSpirometer(), null, startRestartGroup, 0, 1);
            Modifier.Companion companion = Modifier.Companion;
            OurTheme ourTheme = OurTheme.INSTANCE;
            float paddingTop = ourTheme.getDimens(startRestartGroup, 6).getPaddingLarge();
            // The row's modifier is built from the theme's large and small paddings and its
            // surface colour, all read during composition.
            Modifier rowModifier = PaddingKt.k(BackgroundKt.c(PaddingKt.m(companion, ourTheme.getDimens(startRestartGroup, 6).getPaddingLarge(), paddingTop, ourTheme.getDimens(startRestartGroup, 6).getPaddingLarge(), 0.0f, 8, null), ourTheme.getColors(startRestartGroup, 6).getSurface(), G.g_2.e()), 0.0f, ourTheme.getDimens(startRestartGroup, 6).getPaddingSmall(), 1, null);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.f(), verticalAlignment, startRestartGroup, 48);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.f(startRestartGroup, rowModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer nodeComposer = Updater.a(startRestartGroup);
            Updater.b(nodeComposer, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.b(nodeComposer, currentCompositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                nodeComposer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                nodeComposer.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            Updater.b(nodeComposer, materialized, nodeCompanion.getSetModifier());
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // Leading spacer sized from the theme's large padding.
            SpacerKt.Spacer(SizeKt.u(companion, ourTheme.getDimens(startRestartGroup, 6).getPaddingLarge()), startRestartGroup, 0);
            TextStyle bodyMedium = ourTheme.getTypography(startRestartGroup, 6).getBodyMedium();
            int textAlign = TextAlign.Companion.f();
            long letterSpacing = TextUnitKt.getSp(4);
            long secondaryText = ourTheme.getColors(startRestartGroup, 6).getSecondaryText();
            androidx.compose.ui.text.style.TextAlign boxedTextAlign = (androidx.compose.ui.text.style.TextAlign) TextAlign.h(textAlign);
            // The serial number uses the secondary text colour, 4 sp letter spacing and the
            // bodyMedium text style.
            Q.D_2.b(deviceInfo.getSerialNumber(), null, secondaryText, 0L, null, null, null, letterSpacing, null, boxedTextAlign, 0L, 0, false, 0, 0, null, bodyMedium, startRestartGroup, 12582912, 0, 64890);
            // Weight 1 gives this spacer all remaining row width, which pushes the button to the
            // end of the row.
            SpacerKt.Spacer(RowScope.weight$default(rowScopeInstance, companion, 1.0f, false, 2, null), startRestartGroup, 0);
            startRestartGroup.startReplaceGroup(358470104);
            // The click lambda is rebuilt when the view model or this row's device changes, so a
            // reused row never selects a stale device.
            boolean changed = startRestartGroup.changedInstance(alriTraViewModel) | startRestartGroup.changedInstance(deviceInfo);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = (Function0) () -> onSpirometerClick(alriTraViewModel, deviceInfo);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            startRestartGroup.endReplaceGroup();
            // The second and third arguments cannot both be true. Each checks null-safe equality
            // with the selected device, combined with CONNECTING for the second and CONNECTED for
            // the third. Example: selected equals this device and status CONNECTED gives false,
            // true; any other device gives false, false.
            ButtonsKt.AlriTraListButton(onClick, Intrinsics.areEqual(deviceInfo, selectedSpirometer(collectAsState2)) && spirometerStatus(collectAsState) == SpirometerStatus.CONNECTING, Intrinsics.areEqual(deviceInfo, selectedSpirometer(collectAsState2)) && spirometerStatus(collectAsState) == SpirometerStatus.CONNECTED, startRestartGroup, 0);
            SpacerKt.Spacer(SizeKt.u(companion, ourTheme.getDimens(startRestartGroup, 6).getPaddingSmall()), startRestartGroup, 0);
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda recaptures the same view model and device so the row can
            // recompose on its own.
            endRestartGroup.updateScope((updatedComposer, changedFlags) -> restartFoundSpirometer(alriTraViewModel, deviceInfo, i, (Composer) updatedComposer, (Integer) changedFlags));
        }
    }

    private static final SpirometerStatus spirometerStatus(State state) {
        // Cast only; the UNKNOWN initial value supplied at collection means the first read is not
        // null.
        return (SpirometerStatus) state.getValue();
    }

    private static final DeviceInfo selectedSpirometer(State state) {
        return (DeviceInfo) state.getValue();
    }

    private static final Unit onSpirometerClick(AlriTraViewModel alriTraViewModel, DeviceInfo deviceInfo) {
        // Selecting the device is the only effect of a row click.
        alriTraViewModel.selectSpirometer(deviceInfo);
        return Unit.INSTANCE;
    }

    private static final Unit restartFoundSpirometer(AlriTraViewModel alriTraViewModel, DeviceInfo deviceInfo, int i, Composer composer, int i2) {
        FoundSpirometer(alriTraViewModel, deviceInfo, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Lays out the found devices in a LazyColumn. The list is read inside the lazy content, so the
     * item count follows the collected state.
     */
    private static final void SpirometersList(final Modifier modifier, final AlriTraViewModel alriTraViewModel, Composer composer, final int i) {
        int i2;
        Composer startRestartGroup = composer.startRestartGroup(-795125812);
        if ((i & 6) == 0) {
            i2 = (startRestartGroup.changed(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= startRestartGroup.changedInstance(alriTraViewModel) ? 32 : 16;
        }
        if ((i2 & 19) != 18 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-795125812, i2, -1, "se.selnedor.asthmatuner.view.alritra.newconnectspirometer.SpirometersList (AlriTraScreen.kt:103)");
            }
            final State collectAsState = SnapshotStateKt.collectAsState(alriTraViewModel.getSpirometers(), null, startRestartGroup, 0, 1);
            Modifier fillMaxModifier = SizeKt.f(Modifier.Companion, 0.0f, 1, null);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            startRestartGroup.startReplaceGroup(-415261304);
            // (i2 & 14) == 4 means the modifier slot reported a change. For example, an unchanged
            // modifier yields 2, and 2 & 14 is 2, so the content lambda is rebuilt only if another
            // key changed.
            boolean modifierChanged = (i2 & 14) == 4;
            boolean changed = startRestartGroup.changed(collectAsState) | modifierChanged | startRestartGroup.changedInstance(alriTraViewModel);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                // The content lambda captures the State holder rather than its list, so it can
                // stay remembered while the list itself is read each time the lazy content is
                // built.
                rememberedValue = (Function1) lazyListScope -> spirometersListContent(modifier, collectAsState, alriTraViewModel, (LazyListScope) lazyListScope);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            Function1 content = (Function1) rememberedValue;
            startRestartGroup.endReplaceGroup();
            // The caller's modifier is not applied to the LazyColumn itself; it reaches only the
            // header spacer inside the list.
            LazyDslKt.LazyColumn(fillMaxModifier, null, null, false, null, horizontalAlignment, null, false, content, startRestartGroup, 196614, 222);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((updatedComposer, changedFlags) -> restartSpirometersList(modifier, alriTraViewModel, i, (Composer) updatedComposer, (Integer) changedFlags));
        }
    }

    private static final List spirometers(State state) {
        return (List) state.getValue();
    }

    /**
     * Builds the lazy items in order: a header Spacer carrying the caller's modifier, the shared
     * intro, one row per device, then the shared outro. An empty list still produces the header,
     * intro and outro.
     */
    private static final Unit spirometersListContent(Modifier modifier, State state, AlriTraViewModel alriTraViewModel, LazyListScope LazyColumn) {
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        LazyColumn.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1080950176, true, new SpirometersHeaderItem(modifier)));
        AlriTraScreenSingletons singletons = AlriTraScreenSingletons.INSTANCE;
        LazyColumn.item(null, null, singletons.getListIntro());
        List spirometers = spirometers(state);
        NullKeyFunction nullKeyFunction = NullKeyFunction.INSTANCE;
        // The null key argument leaves keys to item position, and IndexedKeyFunction over
        // NullKeyFunction gives every index a null content type. The renderer gets the same list
        // the count came from.
        LazyColumn.items(spirometers.size(), null, new IndexedKeyFunction(nullKeyFunction, spirometers), (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new SpirometerItemRenderer(spirometers, alriTraViewModel)));
        LazyColumn.item(null, null, singletons.getListOutro());
        return Unit.INSTANCE;
    }

    private static final Unit restartSpirometersList(Modifier modifier, AlriTraViewModel alriTraViewModel, int i, Composer composer, int i2) {
        SpirometersList(modifier, alriTraViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public entry point for a single row, called by SpirometerItemRenderer with flags 0.
     */
    public static final void showFoundSpirometer(AlriTraViewModel alriTraViewModel, DeviceInfo deviceInfo, Composer composer, int i) {
        FoundSpirometer(alriTraViewModel, deviceInfo, composer, i);
    }

    /**
     * Public entry point for the list, called from the crossfade's not-connecting branch with
     * flags 0.
     */
    public static final void showSpirometersList(Modifier modifier, AlriTraViewModel alriTraViewModel, Composer composer, int i) {
        SpirometersList(modifier, alriTraViewModel, composer, i);
    }
}
