/*
 * Builds the medications screen by resolving a MedicationsViewModel from the current
 * ViewModelStoreOwner and a Koin scope and collecting its UI state. The layout is a full-size box
 * with a top bar and a crossfading content area. A remembered height state, starting at 0 dp, is
 * handed to the top bar's modifier and read back as the top padding of the content, so both share
 * that one value. The content switches between a spinner, an empty view and the medications list
 * according to the collected state, and the top bar's back action navigates back through the view
 * model's navigator.
 */
package view.pelrovio;

import app.compose.Interop;

import androidx.compose.animation.CrossfadeKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import navigation.NavigatorKt;

import app.compose.components.AppBars;
import app.compose.components.OurTheme;

import db.SystemToolsKt;

public abstract class PelroVioScreenKt {
    /**
     * The function has no parameters, so any nonzero i forces the body to run; it is skipped only
     * when i is 0 and the composer allows skipping.
     */
    public static final void PelroVioScreen(Composer composer, int i) {
        Composer restartComposer = composer.startRestartGroup(1704785460);
        if (i != 0 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1704785460, i, -1, "com.example.app.view.pelrovio.PelroVioScreen (PelroVioScreen.kt:36)");
            }
            restartComposer.startReplaceableGroup(667488325);
            // The view model store comes from the composition local; without one the screen cannot
            // scope its view model and fails at once.
            ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(restartComposer, LocalViewModelStoreOwner.$stable);
            if (storeOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            CreationExtras extras = Ba.a_2.a(storeOwner, restartComposer, 8);
            org.koin.core.scope.Scope koinScope = Fa.a_2.f(restartComposer, 0);
            restartComposer.startReplaceableGroup(-1614864554);
            // The view model is looked up by class in the owner's store, together with the
            // creation extras and Koin scope obtained above. The two replaceable groups are closed
            // in the reverse order of opening.
            ViewModel resolvedViewModel = Ca.a_2.b(Reflection.getOrCreateKotlinClass(MedicationsViewModel.class), storeOwner.getViewModelStore(), null, extras, null, koinScope, null);
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            ViewModel viewModel = resolvedViewModel;
            final MedicationsViewModel medicationsViewModel = (MedicationsViewModel) viewModel;
            // collectAsState turns the view model's UI state into Compose State, so each new value
            // invalidates this function and feeds the crossfade below.
            final State stateHolder = SnapshotStateKt.collectAsState(medicationsViewModel.getUiState(), null, restartComposer, 0, 1);
            restartComposer.startReplaceGroup(2053212533);
            // The height state is created only on first composition, when the slot is empty, and
            // the same MutableState is returned afterwards. Because of this, a value written in
            // one pass survives later recompositions.
            Object rememberedHeight = restartComposer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedHeight == companion.getEmpty()) {
                rememberedHeight = Interop.mutableStateOf(Interop.boxDp(Interop.dp(0)), null, 2, null);
                restartComposer.updateRememberedValue(rememberedHeight);
            }
            final MutableState height = (MutableState) rememberedHeight;
            restartComposer.endReplaceGroup();
            Modifier.Companion modifier = Modifier.Companion;
            Modifier fillMaxSize = Interop.fillMaxSize(modifier, 0.0f, 1, null);
            OurTheme ourTheme = OurTheme.INSTANCE;
            // The root box fills the screen with the theme background and aligns its children to
            // the top start. The top bar and the crossfade therefore overlap at the top, and the
            // content is pushed below the bar only by the padding taken from height.
            Modifier boxModifier = B.c0_2.a(B.c0_2.b(Interop.background(fillMaxSize, ourTheme.getColors(restartComposer, 6).getBackground(), null, 2, null)));
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, boxModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 nodeFactory = uiNode.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            Composer updater = Interop.updater(restartComposer);
            Interop.set(updater, measurePolicy, uiNode.getSetMeasurePolicy());
            Interop.set(updater, localMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setKeyHash = uiNode.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
                updater.updateRememberedValue(Integer.valueOf(keyHash));
                updater.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            Interop.set(updater, materializedModifier, uiNode.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            AppBars appBars = ourTheme.getAppBars(restartComposer, 6);
            // The height state is passed into the top bar's modifier here, and content further
            // down reads the same state as its top offset.
            Modifier heightModifier = SystemToolsKt.getHeight(modifier, height);
            // top bar title
            String title = StringResources_androidKt.stringResource(2131952683, restartComposer, 6);
            long contentColor = ourTheme.getColors(restartComposer, 6).getTopBarContent();
            long backgroundColor = ourTheme.getColors(restartComposer, 6).getBackground();
            restartComposer.startReplaceGroup(1997945971);
            // The back callback is rebuilt only on first composition or when a different view
            // model instance arrives; otherwise the top bar keeps receiving the same lambda.
            boolean viewModelChanged = restartComposer.changedInstance(medicationsViewModel);
            Object onBack = restartComposer.rememberedValue();
            if (viewModelChanged || onBack == companion.getEmpty()) {
                onBack = (Function0) () -> PelroVioScreen$lambda$2$lambda$1$lambda$0(medicationsViewModel);
                restartComposer.updateRememberedValue(onBack);
            }
            restartComposer.endReplaceGroup();
            appBars.screenTopBar(heightModifier, title, contentColor, backgroundColor, null, null, null, (Function0) onBack, null, restartComposer, 100663296, 112);
            // Crossfade animates between the content for successive state values. The content
            // lambda is remembered under a fixed key and is called with whichever state it must
            // draw, which during a fade includes the outgoing one.
            CrossfadeKt.Crossfade(uiState(stateHolder), null, null, "", (Function3) ComposableLambdaKt.rememberComposableLambda(-1892717408, true, (Function3<MedicationsViewModel.MedicationsState, Composer, Integer, Unit>) (state, composer2, i2) -> {
                Intrinsics.checkNotNullParameter(state, "it");
                // The state argument is handled like a parameter of a composable function. Its
                // slot is filled by comparing it with the previous call, and the lambda skips when
                // the state is unchanged and skipping is allowed.
                if ((i2 & 6) == 0) {
                    i2 |= composer2.changed(state) ? 4 : 2;
                }
                if ((i2 & 19) == 18 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1892717408, i2, -1, "com.example.app.view.pelrovio.PelroVioScreen.<anonymous>.<anonymous> (PelroVioScreen.kt:58)");
                }
                // Each state has its own replace group key, so switching states replaces the whole
                // group instead of reusing slots from another branch.
                switch (state) {
                    case LOADING:
                        composer2.startReplaceGroup(1358847653);
                        // The loading state shows the theme spinner centred in a full-size box,
                        // without the height offset used by the other two states.
                        Modifier loadingModifier = Interop.fillMaxSize(Modifier.Companion, 0.0f, 1, null);
                        MeasurePolicy loadingPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int loadingKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap loadingLocalMap = composer2.getCurrentCompositionLocalMap();
                        Modifier loadingMaterialized = ComposedModifierKt.materializeModifier(composer2, loadingModifier);
                        ComposeUiNode.Companion loadingNode = ComposeUiNode.Companion;
                        Function0 loadingFactory = loadingNode.getConstructor();
                        if (composer2.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(loadingFactory);
                        } else {
                            composer2.useNode();
                        }
                        Composer loadingUpdater = Interop.updater(composer2);
                        Interop.set(loadingUpdater, loadingPolicy, loadingNode.getSetMeasurePolicy());
                        Interop.set(loadingUpdater, loadingLocalMap, loadingNode.getSetResolvedCompositionLocals());
                        Function2 loadingSetKeyHash = loadingNode.getSetCompositeKeyHash();
                        if (loadingUpdater.getInserting() || !Intrinsics.areEqual(loadingUpdater.rememberedValue(), Integer.valueOf(loadingKeyHash))) {
                            loadingUpdater.updateRememberedValue(Integer.valueOf(loadingKeyHash));
                            loadingUpdater.apply(Integer.valueOf(loadingKeyHash), loadingSetKeyHash);
                        }
                        Interop.set(loadingUpdater, loadingMaterialized, loadingNode.getSetModifier());
                        BoxScopeInstance loadingScope = BoxScopeInstance.INSTANCE;
                        OurTheme.INSTANCE.getSpinners(composer2, 6).LoadingSpinner(null, null, null, composer2, 0, 7);
                        composer2.endNode();
                        composer2.endReplaceGroup();
                        break;
                    case NO_MEDICATIONS:
                        composer2.startReplaceGroup(1359052470);
                        // The empty view is padded at the top by the stored height: a height of 56
                        // dp starts it 56 dp down, while the initial 0 dp starts it at the very
                        // top.
                        NoMedicationsKt.NoMedications(Interop.padding(Modifier.Companion, 0.0f, Interop.unbox((Dp) height.getValue()), 0.0f, 0.0f, 13, null), composer2, 0);
                        composer2.endReplaceGroup();
                        break;
                    case HAS_MEDICATIONS:
                        composer2.startReplaceGroup(1359243430);
                        // The list view gets the view model as well as the same top offset.
                        HasMedicationsKt.HasMedications(Interop.padding(Modifier.Companion, 0.0f, Interop.unbox((Dp) height.getValue()), 0.0f, 0.0f, 13, null), medicationsViewModel, composer2, 0);
                        composer2.endReplaceGroup();
                        break;
                    default:
                        // Any other enum value closes its group before throwing, which keeps group
                        // starts and ends balanced.
                        composer2.startReplaceGroup(1983495679);
                        composer2.endReplaceGroup();
                        throw new NoWhenBranchMatchedException();
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }, restartComposer, 54), restartComposer, 27648, 6);
            // Closes the root box opened above.
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope((Function2) (obj, obj2) -> {
                return PelroVioScreen$lambda$5(i, (Composer) obj, ((Integer) obj2).intValue());
            });
        }
    }

    /**
     * Reading the value here, during composition, registers the read, so a new UI state recomposes
     * this screen.
     */
    private static final MedicationsViewModel.MedicationsState uiState(State state) {
        return (MedicationsViewModel.MedicationsState) state.getValue();
    }

    /**
     * The back action asks the view model's navigator to go back and passes null as the second
     * argument.
     */
    private static final Unit PelroVioScreen$lambda$2$lambda$1$lambda$0(MedicationsViewModel medicationsViewModel) {
        NavigatorKt.navigateBack(medicationsViewModel.getNavigator(), null);
        return Unit.INSTANCE;
    }

    /**
     * This is the re-entry point for recomposition: i | 1 sets the force bit, so the body runs
     * instead of skipping.
     */
    private static final Unit PelroVioScreen$lambda$5(int i, Composer composer, int i2) {
        PelroVioScreen(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
