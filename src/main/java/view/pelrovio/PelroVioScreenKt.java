package view.pelrovio;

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
     * Renders the medications screen: a full-size themed box holding the top bar and a crossfade
     * between the loading, empty and list content. A nonzero change mask forces a full pass
     * instead of a skip.
     */
    public static final void PelroVioScreen(Composer composer, int i) {
        Composer restartComposer = composer.q(1704785460);
        // The body is skipped only when no change bits are set and the composer allows skipping.
        // The else branch then keeps the previous output.
        if (i != 0 || !restartComposer.u()) {
            if (ComposerKt.H()) {
                ComposerKt.Q(1704785460, i, -1, "com.example.app.view.pelrovio.PelroVioScreen (PelroVioScreen.kt:36)");
            }
            restartComposer.e(667488325);
            ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.a_5.a(restartComposer, LocalViewModelStoreOwner.c);
            // Without a ViewModelStoreOwner the view model cannot be resolved, so the screen fails
            // here rather than later.
            if (storeOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            CreationExtras extras = Ba.a_2.a(storeOwner, restartComposer, 8);
            Ra.a_2 koinScope = Fa.a_2.f(restartComposer, 0);
            restartComposer.e(-1614864554);
            ViewModel resolvedViewModel = Ca.a_2.b(Reflection.b(MedicationsViewModel.class), storeOwner.getViewModelStore(), null, extras, null, koinScope, null);
            restartComposer.P();
            restartComposer.P();
            ViewModel viewModel = resolvedViewModel;
            final MedicationsViewModel medicationsViewModel = (MedicationsViewModel) viewModel;
            // Collecting uiState into a State makes the crossfade recompose whenever the view
            // model emits a new state.
            final State stateHolder = SnapshotStateKt.b(medicationsViewModel.getUiState(), null, restartComposer, 0, 1);
            restartComposer.T(2053212533);
            Object rememberedHeight = restartComposer.f();
            Composer.Companion companion = Composer.a;
            // The height state is created once and kept across recompositions. It starts at 0 dp,
            // so the content has no top padding until getHeight changes it.
            if (rememberedHeight == companion.a()) {
                rememberedHeight = SnapshotStateKt.i(Dp.j(Dp.o(0)), null, 2, null);
                restartComposer.K(rememberedHeight);
            }
            final MutableState height = (MutableState) rememberedHeight;
            restartComposer.J();
            Modifier.Companion modifier = Modifier.a_5;
            Modifier fillMaxSize = SizeKt.f(modifier, 0.0f, 1, null);
            OurTheme ourTheme = OurTheme.INSTANCE;
            Modifier boxModifier = B.c0_2.a(B.c0_2.b(BackgroundKt.d(fillMaxSize, ourTheme.getColors(restartComposer, 6).getBackground(), null, 2, null)));
            Alignment.Companion alignment = Alignment.a;
            MeasurePolicy measurePolicy = BoxKt.h(alignment.n(), false);
            int keyHash = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.G();
            Modifier materializedModifier = ComposedModifierKt.f(restartComposer, boxModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.a_5;
            Function0 nodeFactory = uiNode.a();
            if (restartComposer.w() == null) {
                ComposablesKt.c();
            }
            restartComposer.t();
            // A new layout node is created only while inserting. Otherwise the node from the
            // previous pass is reused.
            if (restartComposer.n()) {
                restartComposer.D(nodeFactory);
            } else {
                restartComposer.I();
            }
            Composer updater = Updater.a(restartComposer);
            Updater.b(updater, measurePolicy, uiNode.e());
            Updater.b(updater, localMap, uiNode.g());
            Function2 setKeyHash = uiNode.b();
            // The key hash is written only on insertion or when it differs from the stored value,
            // which avoids redundant node updates.
            if (updater.n() || !Intrinsics.d(updater.f(), Integer.valueOf(keyHash))) {
                updater.K(Integer.valueOf(keyHash));
                updater.l(Integer.valueOf(keyHash), setKeyHash);
            }
            Updater.b(updater, materializedModifier, uiNode.f());
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            AppBars appBars = ourTheme.getAppBars(restartComposer, 6);
            // The same height state is read below as the content's top padding, which ties the
            // content offset to this modifier.
            Modifier heightModifier = SystemToolsKt.getHeight(modifier, height);
            // top bar title
            String title = StringResources_androidKt.a(2131952683, restartComposer, 6);
            long contentColor = ourTheme.getColors(restartComposer, 6).getTopBarContent();
            long backgroundColor = ourTheme.getColors(restartComposer, 6).getBackground();
            restartComposer.T(1997945971);
            // The back callback is rebuilt only when the view model instance changes. Otherwise
            // the top bar keeps receiving the same lambda instance.
            boolean viewModelChanged = restartComposer.m(medicationsViewModel);
            Object onBack = restartComposer.f();
            if (viewModelChanged || onBack == companion.a()) {
                onBack = (Function0) () -> PelroVioScreen$lambda$2$lambda$1$lambda$0(medicationsViewModel);
                restartComposer.K(onBack);
            }
            restartComposer.J();
            appBars.screenTopBar(heightModifier, title, contentColor, backgroundColor, null, null, null, (Function0) onBack, null, restartComposer, 100663296, 112);
            // Each new state animates from the previous branch to the new one. The lambda receives
            // the state being drawn, not necessarily the latest one.
            CrossfadeKt.a(uiState(stateHolder), null, null, "", ComposableLambdaKt.e(-1892717408, true, (Function3<MedicationsViewModel.MedicationsState, Composer, Integer, Unit>) (state, composer2, i2) -> {
                Intrinsics.i(state, "it");
                // When the caller gives no change information for the state, it is compared here:
                // 4 means changed, 2 means unchanged.
                if ((i2 & 6) == 0) {
                    i2 |= composer2.S(state) ? 4 : 2;
                }
                // Skips only when the state is known unchanged and skipping is allowed.
                if ((i2 & 19) == 18 && composer2.u()) {
                    composer2.C();
                    return Unit.a;
                }
                if (ComposerKt.H()) {
                    ComposerKt.Q(-1892717408, i2, -1, "com.example.app.view.pelrovio.PelroVioScreen.<anonymous>.<anonymous> (PelroVioScreen.kt:58)");
                }
                switch (state) {
                    case LOADING:
                        composer2.T(1358847653);
                        Modifier loadingModifier = SizeKt.f(Modifier.a_5, 0.0f, 1, null);
                        MeasurePolicy loadingPolicy = BoxKt.h(Alignment.a.e(), false);
                        int loadingKeyHash = ComposablesKt.a(composer2, 0);
                        CompositionLocalMap loadingLocalMap = composer2.G();
                        Modifier loadingMaterialized = ComposedModifierKt.f(composer2, loadingModifier);
                        ComposeUiNode.Companion loadingNode = ComposeUiNode.a_5;
                        Function0 loadingFactory = loadingNode.a();
                        if (composer2.w() == null) {
                            ComposablesKt.c();
                        }
                        composer2.t();
                        if (composer2.n()) {
                            composer2.D(loadingFactory);
                        } else {
                            composer2.I();
                        }
                        Composer loadingUpdater = Updater.a(composer2);
                        Updater.b(loadingUpdater, loadingPolicy, loadingNode.e());
                        Updater.b(loadingUpdater, loadingLocalMap, loadingNode.g());
                        Function2 loadingSetKeyHash = loadingNode.b();
                        if (loadingUpdater.n() || !Intrinsics.d(loadingUpdater.f(), Integer.valueOf(loadingKeyHash))) {
                            loadingUpdater.K(Integer.valueOf(loadingKeyHash));
                            loadingUpdater.l(Integer.valueOf(loadingKeyHash), loadingSetKeyHash);
                        }
                        Updater.b(loadingUpdater, loadingMaterialized, loadingNode.f());
                        BoxScopeInstance loadingScope = BoxScopeInstance.a;
                        OurTheme.INSTANCE.getSpinners(composer2, 6).LoadingSpinner(null, null, null, composer2, 0, 7);
                        composer2.Q();
                        composer2.J();
                        break;
                    case NO_MEDICATIONS:
                        composer2.T(1359052470);
                        // Top padding equals the height state so the content starts below the top
                        // bar, which shares the same box.
                        NoMedicationsKt.NoMedications(PaddingKt.m(Modifier.a_5, 0.0f, ((Dp) height.getValue()).u(), 0.0f, 0.0f, 13, null), composer2, 0);
                        composer2.J();
                        break;
                    case HAS_MEDICATIONS:
                        composer2.T(1359243430);
                        HasMedicationsKt.HasMedications(PaddingKt.m(Modifier.a_5, 0.0f, ((Dp) height.getValue()).u(), 0.0f, 0.0f, 13, null), medicationsViewModel, composer2, 0);
                        composer2.J();
                        break;
                    // Reached only for a value outside the three handled states, and it always
                    // throws.
                    default:
                        composer2.T(1983495679);
                        composer2.J();
                        throw new NoWhenBranchMatchedException();
                }
                if (ComposerKt.H()) {
                    ComposerKt.P();
                }
                return Unit.a;
            }, restartComposer, 54), restartComposer, 27648, 6);
            restartComposer.Q();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        } else {
            restartComposer.C();
        }
        ScopeUpdateScope updateScope = restartComposer.z();
        if (updateScope != null) {
            // Re-runs this screen with the same mask when state it read changes. Setting the low
            // bit means the re-run does not skip.
            updateScope.a((Function2) (obj, obj2) -> {
                return PelroVioScreen$lambda$5(i, (Composer) obj, ((Integer) obj2).intValue());
            });
        }
    }

    /**
     * Unwraps the collected state. The value is read during composition, so that read is what
     * triggers recomposition.
     */
    private static final MedicationsViewModel.MedicationsState uiState(State state) {
        return (MedicationsViewModel.MedicationsState) state.getValue();
    }

    /**
     * Back navigation always goes through the view model's navigator, moving up one level.
     */
    private static final Unit PelroVioScreen$lambda$2$lambda$1$lambda$0(MedicationsViewModel medicationsViewModel) {
        NavigatorKt.navigateBack(medicationsViewModel.getNavigator(), null);
        return Unit.a;
    }

    private static final Unit PelroVioScreen$lambda$5(int i, Composer composer, int i2) {
        PelroVioScreen(composer, RecomposeScopeImplKt.a(i | 1));
        return Unit.a;
    }
}
