/*
 * Builds the COPD treatment plan screen from composable functions that emit layout nodes directly
 * through the composer. TreatmentPlanScreen locks the screen to portrait and resolves
 * CopdTreatmentPlanViewModel from Koin. It collects the plan and loading flows as state, draws a
 * top bar whose measured height offsets the content, and then makes one choice. When the plan has
 * a COPD treatment list, it shows that list in a scrolling column through showTreatmentList.
 * Otherwise it shows showNoTreatmentPlan, whose retry button calls the view model's retry. Each
 * function registers a recompose lambda that calls it again with the same arguments, and every
 * opened group or node (T/J, e/P, node start/Q) must be closed in reverse order.
 */
package copd.ui;

import intrinsics.Intrinsics;
import intrinsics.Reflection;

import layout.Arrangement;
import layout.ColumnKt;
import layout.ColumnScopeInstance;
import layout.SpacerKt;
import layout.WindowInsetsPadding_androidKt;

import androidx.compose.ui.layout.MeasurePolicy;

import node.ComposeUiNode;

import shapes.RoundedCornerShapeKt;

import resources.StringResources_androidKt;

import androidx.compose.ui.text.TextStyle;

import androidx.lifecycle.viewmodel.CreationExtras;

import owners.LocalViewModelStoreOwner;

import material.TextKt;

import runtime.ComposablesKt;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.CompositionLocalMap;
import runtime.MutableState;
import runtime.RecomposeScopeImplKt;
import runtime.ScopeUpdateScope;
import runtime.SnapshotStateKt;
import runtime.State;
import runtime.Updater;

import style.TextAlign;

import dimension.Dp;

import app.ui.composables.WavesKt;

import lambdas.ComposableLambdaKt;

import alignment.Alignment;

import navigation.NavigatorKt;

import utils.ScreenOrientationKt;

import extras.ViewModelExtras;
import resolver.ViewModelResolver;
import scopes.KoinCompose;
import org.koin.core.scope.Scope;

import androidx.compose.foundation.BackgroundKt;
import app.compose.Interop;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.compose.components.AppBars;
import app.compose.components.BadgeSize;
import app.compose.components.BrushesKt;
import app.compose.components.Buttons;
import app.compose.components.Emojis;
import app.compose.components.OurTheme;

import java.util.ArrayList;

import unit.Unit;

import se.selnedor.asthmatuner.common.ActivityInterface;
import se.selnedor.asthmatuner.model.models.CopdPlan;
import se.selnedor.asthmatuner.model.models.Treatment;
import se.selnedor.asthmatuner.model.models.TreatmentList;
import se.selnedor.asthmatuner.model.models.TreatmentPlan;

import functions.Function0;
import functions.Function2;

/**
 * Screen for presenting the COPD treatment plan. The screen displays the scheduled treatments
 * first, followed by the PRN treatments, for which the patient does not have a set schedule,
 * and the instruction of the plan. Without a treatment list a view with a retry button is shown.
 */
public abstract class CopdTreatmentPlanScreenKt {

    /**
     * Shows the scheduled and unscheduled treatments and the instruction of a treatment list.
     */
    public static final void showTreatmentList(TreatmentList treatmentList, Composer composer, final int $changed) {
        // $dirty starts as the caller's flags and gains bits only for arguments whose change state
        // the caller left undetermined.
        int $dirty = $changed;
        Intrinsics.i(treatmentList, "treatmentList");
        Composer $composer = composer.q(-1842272802);
        // If bits 1–2 of $changed are clear, the caller did not say whether treatmentList changed,
        // so m() is asked: 4 means it differs from the remembered value and 2 means it is the
        // same.
        if (($changed & 6) == 0) {
            $dirty = ($composer.m(treatmentList) ? 4 : 2) | $changed;
        }
        // The body is skipped only when the two lowest bits equal 2 (bit 0 clear and the argument
        // marked unchanged) and u() is true. For example, $dirty 2 allows skipping, while 4 or 3
        // forces the body to run.
        if (($dirty & 3) == 2 && $composer.u()) {
            $composer.C();
        } else {
            // Tracing is started only when H() is true, and the matching P() at the end sits under
            // the same check so start and end stay paired.
            if (ComposerKt.H()) {
                ComposerKt.traceEventStart(-1842272802, $dirty, -1,
                        "se.selnedor.asthmatuner.view.copd.CopdTreatmentPlan (CopdTreatmentPlanScreen.kt:166)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            OurTheme theme = OurTheme.INSTANCE;
            // The outer column is padded by the theme's spacing dimension. Everything emitted
            // until the final Q() becomes a child of this column.
            Modifier columnModifier = Interop.padding(modifierCompanion, theme.getDimens($composer, 6).getSpacing());
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.a.g(), Alignment.a.j(), $composer, 0);
            // The key hash, composition locals and materialized modifier are read before the node
            // starts, then written into the node by the updater below.
            int keyHash = ComposablesKt.a($composer, 0);
            CompositionLocalMap localMap = $composer.G();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, columnModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.a_5;
            Function0 constructor = nodeCompanion.a();
            // A node can only be emitted into a composer that has an applier (w() non-null), so
            // ComposablesKt.c() is called when none is present.
            if ($composer.w() == null) {
                ComposablesKt.c();
            }
            $composer.t();
            // When n() is true, a new node is built from the companion's constructor through D().
            // Otherwise I() is called and the existing node's properties are updated below.
            if ($composer.n()) {
                $composer.D(constructor);
            } else {
                $composer.I();
            }
            Composer updater = Updater.a($composer);
            Updater.b(updater, measurePolicy, nodeCompanion.e());
            Updater.b(updater, localMap, nodeCompanion.g());
            Function2 setKeyHash = nodeCompanion.b();
            // The key hash is written only for a new node or when the stored value f() differs,
            // which avoids rewriting it on every pass.
            if (updater.n() || !Intrinsics.areEqual(updater.f(), keyHash)) {
                updater.K(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            Updater.b(updater, materialized, nodeCompanion.f());
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            String title = StringResources_androidKt.a(2131953709, $composer, 6);
            // The heading spans the full width on a surface-coloured rounded background and is
            // padded inside that background by the theme's padding dimension.
            Modifier titleModifier = Interop.padding(Interop.background(Interop.fillMaxWidth(modifierCompanion, 0.0F, 1,
                    null), theme.getColors($composer, 6).getSurface(), RoundedCornerShapeKt.e()), theme.getDimens($composer, 6).getPadding());
            TextStyle titleStyle = theme.getTypography($composer, 6).getTitle();
            int titleCenter = TextAlign.b.a();
            long titleColor = theme.getColors($composer, 6).getTextPrimary();
            TextAlign titleAlign = TextAlign.h(titleCenter);
            TextKt.b(title, titleModifier, titleColor, 0L, null, null, null, 0L, null, titleAlign, 0L, 0, false, 0, 0, null,
                    titleStyle, $composer, 0, 0, 65016);
            // Opens a group around the scheduled section. It and the nested group opened next are
            // closed by the two J() calls after the section, innermost first.
            $composer.T(-548073543);
            Iterable<Treatment> treatments = (Iterable<Treatment>) treatmentList.getTreatments();
            ArrayList<Treatment> scheduled = new ArrayList<>();
            for (Treatment treatment : treatments) {
                // Only treatments whose isScheduled is exactly TRUE are kept. A null isScheduled
                // matches neither this filter nor the FALSE filter below, so such a treatment
                // appears in neither section.
                if (Intrinsics.areEqual(treatment.isScheduled(), Boolean.TRUE)) {
                    scheduled.add(treatment);
                }
            }
            $composer.T(-548072995);
            // The section heading and large spacer are emitted only when at least one scheduled
            // treatment exists, so an empty category leaves no heading behind.
            if (!scheduled.isEmpty()) {
                SpacerKt.Spacer(Interop.height(modifierCompanion, theme.getDimens($composer, 6).getSpacingLarge()), $composer, 0);
                String text = StringResources_androidKt.a(2131953286, $composer, 6);
                Modifier fillMaxWidth = Interop.fillMaxWidth(modifierCompanion, 0.0F, 1, null);
                TextStyle style = theme.getTypography($composer, 6).getTitle();
                int textAlign = TextAlign.b.a();
                TextKt.b(text, fillMaxWidth, theme.getColors($composer, 6).getTextPrimary(), 0L, null, null, null, 0L, null,
                        TextAlign.h(textAlign), 0L, 0, false, 0, 0, null, style, $composer, 48, 0, 65016);
                // Every treatment button is preceded by a spacer of the standard spacing, giving
                // equal gaps between the heading and each button.
                for (Treatment treatment : scheduled) {
                    SpacerKt.Spacer(Interop.height(modifierCompanion, theme.getDimens($composer, 6).getSpacing()), $composer, 0);
                    theme.getTreatmentButtons($composer, 6).TreatmentButton(null, treatment, $composer, 0, 1);
                }
            }
            $composer.J();
            $composer.J();
            $composer.T(-548051053);
            // The treatment list is iterated a second time for the unscheduled section.
            // getTreatments() is called again, so both passes depend on it returning the same
            // elements.
            Iterable<Treatment> treatments2 = (Iterable<Treatment>) treatmentList.getTreatments();
            ArrayList<Treatment> unscheduled = new ArrayList<>();
            for (Treatment treatment : treatments2) {
                // Mirrors the scheduled filter: only an explicit FALSE puts a treatment in this
                // section.
                if (Intrinsics.areEqual(treatment.isScheduled(), Boolean.FALSE)) {
                    unscheduled.add(treatment);
                }
            }
            $composer.T(-548050505);
            // As with scheduled treatments, the heading and buttons are emitted only for a
            // non-empty list.
            if (!unscheduled.isEmpty()) {
                SpacerKt.Spacer(Interop.height(modifierCompanion, theme.getDimens($composer, 6).getSpacingLarge()), $composer, 0);
                String text2 = StringResources_androidKt.a(2131951731, $composer, 6);
                Modifier fillMaxWidth2 = Interop.fillMaxWidth(modifierCompanion, 0.0F, 1, null);
                TextStyle style2 = theme.getTypography($composer, 6).getTitle();
                int textAlign2 = TextAlign.b.a();
                TextKt.b(text2, fillMaxWidth2, theme.getColors($composer, 6).getTextPrimary(), 0L, null, null, null, 0L, null,
                        TextAlign.h(textAlign2), 0L, 0, false, 0, 0, null, style2, $composer, 48, 0, 65016);
                for (Treatment treatment2 : unscheduled) {
                    SpacerKt.Spacer(Interop.height(modifierCompanion, theme.getDimens($composer, 6).getSpacing()), $composer, 0);
                    theme.getTreatmentButtons($composer, 6).TreatmentButton(null, treatment2, $composer, 0, 1);
                }
            }
            $composer.J();
            $composer.J();
            // Opens the group for the instruction block. It is closed by the J() after the block,
            // whether or not the block is emitted.
            $composer.T(-548030189);
            CharSequence instruction = treatmentList.getInstruction();
            // The instruction card is skipped for both null and "", so an empty instruction
            // produces no empty card.
            if (instruction != null && instruction.length() != 0) {
                SpacerKt.Spacer(Interop.height(modifierCompanion, theme.getDimens($composer, 6).getSpacingLarge()), $composer, 0);
                // The card has a surface background with corners rounded by the theme's corner
                // radius, and its inner padding is the large spacing.
                Modifier instructionModifier = Interop.padding(Interop.background(modifierCompanion, theme.getColors($composer, 6).getSurface(),
                        RoundedCornerShapeKt.c(theme.getDimens($composer, 6).getCornerRadius())),
                        theme.getDimens($composer, 6).getSpacingLarge());
                // A second column node is started inside the outer column. It has its own key
                // hash, locals and modifier, set up the same way as the outer one.
                MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.a.g(), Alignment.a.j(), $composer, 0);
                int keyHash2 = ComposablesKt.a($composer, 0);
                CompositionLocalMap localMap2 = $composer.G();
                Modifier materialized2 = ComposedModifierKt.materializeModifier($composer, instructionModifier);
                ComposeUiNode.Companion nodeCompanion2 = ComposeUiNode.a_5;
                Function0 constructor2 = nodeCompanion2.a();
                if ($composer.w() == null) {
                    ComposablesKt.c();
                }
                $composer.t();
                if ($composer.n()) {
                    $composer.D(constructor2);
                } else {
                    $composer.I();
                }
                Composer updater2 = Updater.a($composer);
                Updater.b(updater2, measurePolicy2, nodeCompanion2.e());
                Updater.b(updater2, localMap2, nodeCompanion2.g());
                Function2 setKeyHash2 = nodeCompanion2.b();
                if (updater2.n() || !Intrinsics.areEqual(updater2.f(), keyHash2)) {
                    updater2.K(keyHash2);
                    updater2.apply(keyHash2, setKeyHash2);
                }
                Updater.b(updater2, materialized2, nodeCompanion2.f());
                ColumnScopeInstance columnScope2 = ColumnScopeInstance.a;
                String text3 = StringResources_androidKt.a(2131951898, $composer, 6);
                Modifier fillMaxWidth3 = Interop.fillMaxWidth(modifierCompanion, 0.0F, 1, null);
                TextStyle style3 = theme.getTypography($composer, 6).getTitle();
                TextAlign.Companion textAlignCompanion = TextAlign.b;
                // Both the instruction heading and its body use f() for alignment, while the
                // section titles use a().
                int textAlign3 = textAlignCompanion.f();
                long textColor3 = theme.getColors($composer, 6).getTextPrimary();
                TextAlign align3 = TextAlign.h(textAlign3);
                TextKt.b(text3, fillMaxWidth3, textColor3, 0L, null, null, null, 0L, null, align3, 0L, 0, false, 0, 0, null, style3,
                        $composer, 48, 0, 65016);
                SpacerKt.Spacer(Interop.height(modifierCompanion, theme.getDimens($composer, 6).getSpacing()), $composer, 0);
                // getInstruction() is read again here rather than reusing the checked value. It
                // was non-empty a moment earlier, so the body text has content.
                String text4 = treatmentList.getInstruction();
                Modifier fillMaxWidth4 = Interop.fillMaxWidth(modifierCompanion, 0.0F, 1, null);
                TextStyle style4 = theme.getTypography($composer, 6).getBody();
                int textAlign4 = textAlignCompanion.f();
                TextKt.b(text4, fillMaxWidth4, theme.getColors($composer, 6).getTextSecondary(), 0L, null, null, null, 0L, null,
                        TextAlign.h(textAlign4), 0L, 0, false, 0, 0, null, style4, $composer, 48, 0, 65016);
                // Q() closes the instruction card's column node before the enclosing group is
                // ended.
                $composer.Q();
            }
            $composer.J();
            // Q() closes the outer column node that was started at the top of the method.
            $composer.Q();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        // z() returns the scope for this call, or null. When present, it gets a lambda that runs
        // this function again with the same treatment list and flags.
        ScopeUpdateScope endScope = $composer.z();
        if (endScope != null) {
            endScope.updateScope((nextComposer, ignored) -> recomposeTreatmentList(treatmentList, $changed,
                    (Composer) nextComposer, (Integer) ignored));
        }
    }

    /**
     * Called on recomposition. It sets bit 0 of the original flags before passing them through
     * updateChangedFlags, and the second lambda argument is not used.
     */
    private static final Unit recomposeTreatmentList(TreatmentList treatmentList, int $changed, Composer composer, int ignored) {
        showTreatmentList(treatmentList, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.a;
    }

    /**
     * Takes no data arguments. All content comes from the resolved view model's plan and loading
     * states.
     */
    public static final void TreatmentPlanScreen(Composer composer, final int $changed) {
        Composer $composer = composer.q(-1379692474);
        // With no arguments there is nothing to compare, so skipping depends only on $changed
        // being 0 and u() returning true.
        if ($changed == 0 && $composer.u()) {
            $composer.C();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.traceEventStart(-1379692474, $changed, -1,
                        "se.selnedor.asthmatuner.view.copd.CopdTreatmentPlanScreen (CopdTreatmentPlanScreen.kt:54)");
            }
            ScreenOrientationKt.ScreenOrientation(ActivityInterface.ScreenOrientation.PORTRAIT, $composer, 6);
            $composer.e(667488325);
            // The view model needs a store owner from LocalViewModelStoreOwner. Without one the
            // screen fails immediately with IllegalStateException instead of resolving against
            // nothing.
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.a_5.a($composer, LocalViewModelStoreOwner.c);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            CreationExtras creationExtras = ViewModelExtras.defaultExtras(owner, $composer, 8);
            // The Koin scope from the composition is passed to the resolver together with the
            // owner's store and default creation extras.
            Scope koinScope = KoinCompose.getScope($composer, 0);
            $composer.e(-1614864554);
            // The view model is looked up through its Kotlin class in the owner's ViewModelStore.
            // The two e() groups opened for the lookup are closed by the following two P() calls.
            ViewModel resolved = ViewModelResolver.resolveViewModel(Reflection.b(CopdTreatmentPlanViewModel.class),
                    owner.getViewModelStore(), null, creationExtras, null, koinScope, null);
            $composer.P();
            $composer.P();
            CopdTreatmentPlanViewModel copdTreatmentPlanViewModel = (CopdTreatmentPlanViewModel) resolved;
            $composer.T(-1377189906);
            // f() returns the value stored at this slot. A fresh state holding 0 dp is created and
            // stored with K() only when the slot still holds the companion's a() marker.
            Object heightValue = $composer.f();
            Composer.Companion composerCompanion = Composer.a;
            if (heightValue == composerCompanion.a()) {
                heightValue = SnapshotStateKt.mutableStateOf$default(Dp.j(Dp.o(0)), null, 2, null);
                $composer.K(heightValue);
            }
            // Height of the top bar, used to offset the content below it
            MutableState topBarHeight = (MutableState) heightValue;
            $composer.J();
            // Both flows are collected as State, so a new plan or loading value recomposes this
            // function.
            State plan = SnapshotStateKt.collectAsState(copdTreatmentPlanViewModel.getPlan(), null, $composer, 0, 1);
            State loading = SnapshotStateKt.collectAsState(copdTreatmentPlanViewModel.getLoading(), null, $composer, 0, 1);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillMaxSize = Interop.fillMaxSize(modifierCompanion, 0.0F, 1, null);
            OurTheme theme = OurTheme.INSTANCE;
            // The root box fills the screen, paints the theme background, and then applies the
            // window-insets padding from WindowInsetsPadding_androidKt.b().
            Modifier screenModifier = WindowInsetsPadding_androidKt.b(Interop.background(fillMaxSize,
                    theme.getColors($composer, 6).getBackground(), null, 2, null));
            Alignment.Companion alignmentCompanion = Alignment.a;
            // The box stacks the top bar and the content. Both are emitted before Q() closes it,
            // so the content or the fallback is a sibling of the top bar inside this box.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.n(), false);
            int keyHash = ComposablesKt.a($composer, 0);
            CompositionLocalMap localMap = $composer.G();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, screenModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.a_5;
            Function0 constructor = nodeCompanion.a();
            if ($composer.w() == null) {
                ComposablesKt.c();
            }
            $composer.t();
            if ($composer.n()) {
                $composer.D(constructor);
            } else {
                $composer.I();
            }
            Composer updater = Updater.a($composer);
            Updater.b(updater, boxPolicy, nodeCompanion.e());
            Updater.b(updater, localMap, nodeCompanion.g());
            Function2 setKeyHash = nodeCompanion.b();
            if (updater.n() || !Intrinsics.areEqual(updater.f(), keyHash)) {
                updater.K(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            Updater.b(updater, materialized, nodeCompanion.f());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            AppBars this_$iv = theme.getAppBars($composer, 6);
            // The top bar's modifier is given the topBarHeight state, and the content's top offset
            // is read from the same state. It is 0 dp until the state is updated.
            Modifier topBarModifier = ScreenOrientationKt.trackHeight(modifierCompanion, topBarHeight);
            long titleColor = theme.getColors($composer, 6).getTextPrimary();
            long primary = theme.getColors($composer, 6).getPrimary();
            $composer.T(1969708076);
            // The back callback is cached in the slot table and rebuilt only when m() reports a
            // different view model or the slot is still empty, so the top bar gets the same lambda
            // across recompositions.
            boolean changedBack = $composer.m(copdTreatmentPlanViewModel);
            Object onBackValue = $composer.f();
            if (changedBack || onBackValue == composerCompanion.a()) {
                onBackValue = (Function0) () -> navigateBack(copdTreatmentPlanViewModel);
                $composer.K(onBackValue);
            }
            Function0 onBack = (Function0) onBackValue;
            $composer.J();
            // The top bar is given an empty title string, the primary text and primary colours,
            // and the cached back callback.
            this_$iv.screenTopBar(topBarModifier, "", titleColor, primary, null, null, null, onBack, null, $composer, 100663344, 112);
            TreatmentPlan treatmentPlan = currentPlan$lambda$1(plan);
            CopdPlan copdPlan;
            TreatmentList treatmentList;
            // The list is reached null-safely through plan, then copdPlan, then treatmentList. A
            // missing link at any level yields null and leads to the fallback view.
            if (treatmentPlan != null && (copdPlan = treatmentPlan.getCopdPlan()) != null) {
                treatmentList = copdPlan.getTreatmentList();
            } else {
                treatmentList = null;
            }
            $composer.T(1969712305);
            Unit shownList;
            // shownList acts only as a marker: null means nothing was drawn, and Unit.a means the
            // list column was emitted.
            if (treatmentList == null) {
                shownList = null;
            } else {
                // The list column fills the box, scrolls vertically with a remembered scroll
                // state, and is pushed down by the current top bar height so it starts below the
                // bar.
                Modifier listModifier = Interop.padding(Interop.verticalScroll(Interop.fillMaxSize(modifierCompanion, 0.0F, 1,
                        null), ScrollKt.rememberScrollState(0, $composer, 0, 1), false, null, false, 14, null), 0.0F,
                        Interop.unbox((androidx.compose.ui.unit.Dp) topBarHeight.getValue()), 0.0F, 0.0F, 13, null);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.a.g(), alignmentCompanion.j(), $composer, 0);
                int keyHash2 = ComposablesKt.a($composer, 0);
                CompositionLocalMap localMap2 = $composer.G();
                Modifier materialized2 = ComposedModifierKt.materializeModifier($composer, listModifier);
                Function0 constructor2 = nodeCompanion.a();
                if ($composer.w() == null) {
                    ComposablesKt.c();
                }
                $composer.t();
                if ($composer.n()) {
                    $composer.D(constructor2);
                } else {
                    $composer.I();
                }
                Composer updater2 = Updater.a($composer);
                Updater.b(updater2, columnPolicy, nodeCompanion.e());
                Updater.b(updater2, localMap2, nodeCompanion.g());
                Function2 setKeyHash2 = nodeCompanion.b();
                if (updater2.n() || !Intrinsics.areEqual(updater2.f(), keyHash2)) {
                    updater2.K(keyHash2);
                    updater2.apply(keyHash2, setKeyHash2);
                }
                Updater.b(updater2, materialized2, nodeCompanion.f());
                ColumnScopeInstance columnScope = ColumnScopeInstance.a;
                // showTreatmentList is called with flags 0, so it works out for itself whether the
                // list changed.
                showTreatmentList(treatmentList, $composer, 0);
                $composer.Q();
                shownList = Unit.a;
            }
            $composer.J();
            $composer.T(1969711326);
            // The fallback is drawn only when no list was shown. This covers both a missing plan
            // and a plan whose COPD part or treatment list is null.
            if (shownList == null) {
                // The fallback gets the same top offset as the list, so its content also starts
                // below the top bar.
                Modifier emptyModifier = Interop.padding(modifierCompanion, 0.0F, Interop.unbox((androidx.compose.ui.unit.Dp) topBarHeight.getValue()), 0.0F, 0.0F, 13, null);
                boolean isLoading = readLoadingState(loading);
                $composer.T(1083455979);
                // The retry callback is cached the same way as the back callback. It calls
                // viewModel.retry() through retryLoad.
                boolean changedRetry = $composer.m(copdTreatmentPlanViewModel);
                Object onRetryValue = $composer.f();
                if (changedRetry || onRetryValue == composerCompanion.a()) {
                    onRetryValue = (Function0) () -> retryLoad(copdTreatmentPlanViewModel);
                    $composer.K(onRetryValue);
                }
                Function0 onRetry = (Function0) onRetryValue;
                $composer.J();
                // The loading flag is passed as isScreenBiasTrackConfigEnabled, which selects the
                // message and button label shown by the fallback.
                showNoTreatmentPlan(emptyModifier, isLoading, onRetry, $composer, 0);
            }
            $composer.J();
            $composer.Q();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        ScopeUpdateScope endScope = $composer.z();
        if (endScope != null) {
            endScope.updateScope((nextComposer, ignored) -> recomposeTreatmentPlanScreen($changed, (Composer) nextComposer,
                    (Integer) ignored));
        }
    }

    /**
     * Unwraps the collected plan state. The value may be null, which the caller handles.
     */
    private static final TreatmentPlan currentPlan$lambda$1(State plan) {
        return (TreatmentPlan) plan.getValue();
    }

    /**
     * Passes null as the second argument to NavigatorKt.navigateBack with the view model's
     * navigator.
     */
    private static final Unit navigateBack(CopdTreatmentPlanViewModel viewModel) {
        NavigatorKt.navigateBack(viewModel.getNavigator(), null);
        return Unit.a;
    }

    private static final Unit retryLoad(CopdTreatmentPlanViewModel viewModel) {
        viewModel.retry();
        return Unit.a;
    }

    private static final Unit recomposeTreatmentPlanScreen(int $changed, Composer composer, int ignored) {
        TreatmentPlanScreen(composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.a;
    }

    /**
     * The collected value is unboxed to a primitive, so a null loading value would throw
     * NullPointerException.
     */
    private static final boolean readLoadingState(State loading) {
        return (Boolean) loading.getValue();
    }

    /**
     * Shown when there is no treatment list; the button below the message calls onRetry.
     */
    private static final void showNoTreatmentPlan(final Modifier startDebug, final boolean isScreenBiasTrackConfigEnabled,
            final Function0 onRetry, Composer composer, final int $changed) {
        // Each of the three arguments gets its own pair of bits: the modifier uses 4/2, the
        // boolean 32/16 and the callback 256/128, each set only when the caller left that argument
        // undetermined.
        int $dirty = $changed;
        Composer $composer = composer.q(1302418130);
        if (($changed & 6) == 0) {
            // S() is used to compare the modifier, while the other two arguments use changed() and
            // m().
            $dirty = ($composer.S(startDebug) ? 4 : 2) | $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(isScreenBiasTrackConfigEnabled) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.m(onRetry) ? 256 : 128;
        }
        // The mask 147 keeps bit 0 and the three "unchanged" bits (2+16+128+1). Skipping needs
        // exactly 146. For example, with all three arguments unchanged $dirty is 146 and skipping
        // is possible, but if onRetry changed, $dirty is 2+16+256 = 274, 274 & 147 = 18, and the
        // body runs.
        if (($dirty & 147) == 146 && $composer.u()) {
            $composer.C();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.traceEventStart(1302418130, $dirty, -1,
                        "se.selnedor.asthmatuner.view.copd.NoTreatmentPlan (CopdTreatmentPlanScreen.kt:101)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillMaxSize = Interop.fillMaxSize(modifierCompanion, 0.0F, 1, null);
            OurTheme theme = OurTheme.INSTANCE;
            // The column fills the screen, paints the empty-state brush, scrolls vertically and is
            // padded by the large spacing. The caller's modifier is appended last with then(), so
            // the caller's top offset applies after this column's own padding.
            Modifier columnModifier = Interop.padding(Interop.verticalScroll(Interop.background(fillMaxSize,
                    BrushesKt.brushOf(theme.getColors($composer, 6).getEmptyBackground()), null, 0.0F, 6, null),
                    ScrollKt.rememberScrollState(0, $composer, 0, 1), false, null, false, 14, null),
                    theme.getDimens($composer, 6).getSpacingLarge(), 0.0F, 2, null).then(startDebug);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.a.b(), Alignment.a.g(), $composer, 54);
            int keyHash = ComposablesKt.a($composer, 0);
            CompositionLocalMap localMap = $composer.G();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, columnModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.a_5;
            Function0 constructor = nodeCompanion.a();
            if ($composer.w() == null) {
                ComposablesKt.c();
            }
            $composer.t();
            if ($composer.n()) {
                $composer.D(constructor);
            } else {
                $composer.I();
            }
            Composer updater = Updater.a($composer);
            Updater.b(updater, measurePolicy, nodeCompanion.e());
            Updater.b(updater, localMap, nodeCompanion.g());
            Function2 setKeyHash = nodeCompanion.b();
            if (updater.n() || !Intrinsics.areEqual(updater.f(), keyHash)) {
                updater.K(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            Updater.b(updater, materialized, nodeCompanion.f());
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            // The emoji is drawn 100 dp in size at the top of the column.
            theme.getEmojis($composer, 6).Emoji(null, Emojis.Emoji.SMILEY_TAKING_INHALER_OPEN_EYES_RED, Dp.o(100), $composer, 432, 1);
            String text = StringResources_androidKt.a(2131953676, $composer, 6);
            // The headline fills the width, is limited to the theme's content width, and gets
            // extra top spacing beneath the emoji.
            Modifier padding = Interop.padding(Interop.width(Interop.fillMaxWidth(modifierCompanion, 0.0F,
                    1, null), theme.getDimens($composer, 6).getContentWidth()), 0.0F, theme.getDimens($composer, 6).getSpacingLarge(),
                    0.0F, 0.0F, 13, null);
            TextStyle title = theme.getTypography($composer, 6).getHeadline();
            TextAlign.Companion textAlignCompanion = TextAlign.b;
            int textAlign = textAlignCompanion.a();
            TextKt.b(text, padding, theme.getColors($composer, 6).getTextPrimary(), 0L, null, null, null, 0L, null,
                    TextAlign.h(textAlign), 0L, 0, false, 0, 0, null, title, $composer, 0, 0, 65016);
            String text2;
            // The boolean argument selects which of two captions is shown. Each branch is wrapped
            // in its own group key, so switching the flag replaces the caption's group instead of
            // reusing it.
            if (isScreenBiasTrackConfigEnabled) {
                $composer.T(-164144706);
                text2 = StringResources_androidKt.a(2131951947, $composer, 6);
                $composer.J();
            } else {
                $composer.T(-164038624);
                text2 = StringResources_androidKt.a(2131951937, $composer, 6);
                $composer.J();
            }
            Modifier padding2 = Interop.padding(Interop.fillMaxWidth(modifierCompanion, 0.0F, 1, null), 0.0F,
                    theme.getDimens($composer, 6).getSpacing(), 0.0F, 0.0F, 13, null);
            TextStyle caption = theme.getTypography($composer, 6).getCaption();
            int textAlign2 = textAlignCompanion.a();
            long textAccent = theme.getColors($composer, 6).getTextAccent();
            TextAlign align2 = TextAlign.h(textAlign2);
            TextKt.b(text2, padding2, textAccent, 0L, null, null, null, 0L, null, align2, 0L, 0, false, 0, 0, null, caption,
                    $composer, 0, 0, 65016);
            // The trailing spacer is 240 dp plus the standard spacing, for example 256 dp when
            // spacing is 16 dp. This lets the scrolled text clear the 240 dp wave box drawn after
            // the column.
            SpacerKt.Spacer(Interop.height(modifierCompanion, Dp.o(Dp.o(240) + theme.getDimens($composer, 6).getSpacing())), $composer, 0);
            // Q() closes the column before waveBox is called, so the wave box is emitted as the
            // column's sibling in the caller's parent rather than as part of the scrolling
            // content.
            $composer.Q();
            // The wave box content is a remembered composable lambda. It captures the boolean and
            // onRetry as final values of this call and reads them each time it runs.
            WavesKt.waveBox(null, 0L, false, ComposableLambdaKt.rememberComposableLambda(1640163982, true, new Function2() {
                public final void content(Composer boxComposer, int boxChanged) {
                    // The lambda's own flags follow the same rule as the functions: with the two
                    // lowest bits equal to 2 and u() true, the content is skipped.
                    if ((boxChanged & 3) == 2 && boxComposer.u()) {
                        boxComposer.C();
                    } else {
                        if (ComposerKt.H()) {
                            ComposerKt.traceEventStart(1640163982, boxChanged, -1,
                                    "se.selnedor.asthmatuner.view.copd.NoTreatmentPlan.<anonymous> (CopdTreatmentPlanScreen.kt:143)");
                        }
                        Modifier.Companion boxModifierCompanion = Modifier.Companion;
                        // The inner box has the same fixed 240 dp height that the scrolling column
                        // reserves with its spacer, and it places the button using alignment b().
                        Modifier boxModifier = Interop.height(boxModifierCompanion, Dp.o(240));
                        Alignment contentAlignment = Alignment.a.b();
                        boolean screenBiasTrackConfigEnabled = isScreenBiasTrackConfigEnabled;
                        Function0 retry = onRetry;
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(contentAlignment, false);
                        int boxKeyHash = ComposablesKt.a(boxComposer, 0);
                        CompositionLocalMap boxLocalMap = boxComposer.G();
                        Modifier boxMaterialized = ComposedModifierKt.materializeModifier(boxComposer, boxModifier);
                        ComposeUiNode.Companion boxNodeCompanion = ComposeUiNode.a_5;
                        Function0 boxConstructor = boxNodeCompanion.a();
                        if (boxComposer.w() == null) {
                            ComposablesKt.c();
                        }
                        boxComposer.t();
                        if (boxComposer.n()) {
                            boxComposer.D(boxConstructor);
                        } else {
                            boxComposer.I();
                        }
                        Composer boxUpdater = Updater.a(boxComposer);
                        Updater.b(boxUpdater, boxPolicy, boxNodeCompanion.e());
                        Updater.b(boxUpdater, boxLocalMap, boxNodeCompanion.g());
                        Function2 boxSetKeyHash = boxNodeCompanion.b();
                        if (boxUpdater.n() || !Intrinsics.areEqual(boxUpdater.f(), boxKeyHash)) {
                            boxUpdater.K(boxKeyHash);
                            boxUpdater.apply(boxKeyHash, boxSetKeyHash);
                        }
                        Updater.b(boxUpdater, boxMaterialized, boxNodeCompanion.f());
                        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                        OurTheme boxTheme = OurTheme.INSTANCE;
                        Buttons buttons = boxTheme.getButtons(boxComposer, 6);
                        String label;
                        // The button label switches on the same boolean as the caption above,
                        // again inside per-branch groups, so the caption and label always change
                        // together.
                        if (screenBiasTrackConfigEnabled) {
                            boxComposer.T(1410751950);
                            label = StringResources_androidKt.a(2131951952, boxComposer, 6);
                            boxComposer.J();
                        } else {
                            boxComposer.T(1410843090);
                            label = StringResources_androidKt.a(2131951935, boxComposer, 6);
                            boxComposer.J();
                        }
                        BadgeSize size = BadgeSize.LARGE;
                        // The large primary button fills the width inside horizontal large
                        // spacing, sits above the theme's bottom padding, and calls onRetry when
                        // clicked.
                        buttons.PrimaryButton(label, retry,
                                Interop.padding(Interop.padding(Interop.fillMaxWidth(boxModifierCompanion, 0.0F, 1, null),
                                boxTheme.getDimens(boxComposer, 6).getSpacingLarge(), 0.0F, 2, null), 0.0F, 0.0F, 0.0F,
                                boxTheme.getDimens(boxComposer, 6).getBottomPadding(), 7, null), null,
                                size, null, null, false, false, boxComposer, 24576, 488);
                        boxComposer.Q();
                        if (ComposerKt.H()) {
                            ComposerKt.P();
                        }
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    // Bridges the generic Function2 call to content by casting the composer and
                    // unboxing the flags. It returns Unit.a as the lambda result.
                    content((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.a;
                }
            }, $composer, 54), $composer, 3456, 3);
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        // As in the other functions, the end scope re-invokes showNoTreatmentPlan with the same
        // modifier, flag and callback when it recomposes.
        ScopeUpdateScope endScope = $composer.z();
        if (endScope != null) {
            endScope.updateScope((nextComposer, ignored) -> recomposeNoTreatmentPlan(startDebug, isScreenBiasTrackConfigEnabled,
                    onRetry, $changed, (Composer) nextComposer, (Integer) ignored));
        }
    }

    /**
     * Sets bit 0 of the original flags before passing them through updateChangedFlags and calls
     * showNoTreatmentPlan again, ignoring the second lambda argument.
     */
    private static final Unit recomposeNoTreatmentPlan(Modifier startDebug, boolean isScreenBiasTrackConfigEnabled,
            Function0 onRetry, int $changed, Composer composer, int ignored) {
        showNoTreatmentPlan(startDebug, isScreenBiasTrackConfigEnabled, onRetry, composer,
                RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.a;
    }
}
