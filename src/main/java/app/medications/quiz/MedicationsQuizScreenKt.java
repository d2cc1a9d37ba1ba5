/*
 * Builds the medications quiz screen. It resolves a MedicationsQuizViewModel for the current
 * ViewModelStoreOwner through Koin, collects the view model's screen value as Compose state, and
 * cross-fades between content chosen by that QuizState. LOADING shows a top bar with a close
 * action next to a progress indicator, START shows the introduction built by StartScreen, and
 * QUESTIONS and RESULTS hand the same view model to QuestionsKt.Questions and
 * ResultsKt.showResults. The introduction reads the quiz name and a mastery flag from the view
 * model; its start button calls showQuestions, and each close action navigates back through the
 * view model's navigator.
 */
package app.medications.quiz;

import A8.Reflection;
import A8.Intrinsics;

import B.Arrangement;
import B.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import B.SpacerKt;

import androidx.compose.ui.layout.MeasurePolicy;

import F0.ComposeUiNode;

import I0.PainterResources_androidKt;
import I0.StringResources_androidKt;

import androidx.compose.ui.text.TextStyle;

import androidx.lifecycle.viewmodel.CreationExtras;

import O1.LocalViewModelStoreOwner;

import Q.TextKt;

import T.Updater;
import T.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import T.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import T.SnapshotStateKt;
import androidx.compose.runtime.State;
import T.ComposablesKt;

import X0.TextAlign;

import Y0.Dp;

import app.ui.composables.ButtonsKt;
import app.ui.composables.WaveType;
import app.ui.composables.WavesKt;

import w.BackgroundKt;
import w.ScrollKt;
import B.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import B.PaddingKt;
import B.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import b0.ComposableLambdaKt;

import app.compose.components.AppBars;
import app.compose.components.OurTheme;

import db.SystemToolsKt;

import g0.Alignment;

import navigation.NavigatorKt;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import androidx.compose.ui.graphics.painter.Painter;

import u.CrossfadeKt;

import w.ImageKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Composables of the medications quiz screen
public abstract class MedicationsQuizScreenKt {

    // Shows the part of the quiz that matches the view model's current state
    public static final void MedicationsQuizScreen(Composer composer, int i) {
        Composer composer2 = composer.startRestartGroup(-408544617);
        // With no parameters, the body is skipped only when the caller's mask is 0 and the
        // composer allows skipping. A restart through renderScreen passes a mask with bit 0 set,
        // which is never 0, so it always runs.
        if (i == 0 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-408544617, i, -1, "se.selnedor.asthmatuner.view.pelrovio.quiz.MedicationsQuizScreen (MedicationsQuizScreen.kt:48)");
            }

            // The two replaceable groups bracket the view model lookup so that its remembered
            // slots stay grouped together across recompositions.
            composer2.startReplaceableGroup(667488325);
            ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer2, LocalViewModelStoreOwner.$stable);

            // Without a ViewModelStoreOwner in the composition there is nowhere to keep the view
            // model, so composing fails at once with IllegalStateException.
            if (current == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            CreationExtras extras = Ba.a_2.a(current, composer2, 8);
            org.koin.core.scope.Scope scope = Fa.a_2.f(composer2, 0);
            composer2.startReplaceableGroup(-1614864554);
            // The view model is requested by the Kotlin class of MedicationsQuizViewModel from the
            // owner's ViewModelStore, together with the creation extras and the Koin scope
            // obtained just above.
            ViewModel viewModel = Ca.a_2.b(Reflection.getOrCreateKotlinClass(MedicationsQuizViewModel.class), current.getViewModelStore(), null, extras, null, scope, null);
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();

            // The lookup returns a plain ViewModel, and this cast fixes its type for the rest of
            // the screen. Every branch and callback below shares this one instance.
            final MedicationsQuizViewModel quizViewModel = (MedicationsQuizViewModel) viewModel;

            // Reading this state inside the Crossfade call makes each new QuizState recompose the
            // screen and start a fade to the matching content.
            State screenState = SnapshotStateKt.collectAsState(quizViewModel.getScreen(), null, composer2, 0, 1);

            // The outer box's modifier carries the theme background colour, and every quiz state
            // is drawn inside this box.
            Modifier boxModifier = B.c0_2.b(BackgroundKt.d(SizeKt.f(Modifier.Companion, 0.0F, 1, null), OurTheme.INSTANCE.getColors(composer2, 6).getBackground(), null, 2, null));
            MeasurePolicy measurePolicy = BoxKt.h(Alignment.Companion.n(), false);
            int compositeKeyHash = ComposablesKt.currentCompositeKeyHash(composer2, 0);
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();

            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer2, boxModifier);

            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 constructor = uiNode.getConstructor();
            // A layout node can only be emitted when the composer has an applier; otherwise
            // invalidApplier reports the problem before any node exists.
            if (composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            // On first composition a new layout node is created. On later passes the existing node
            // is reused and only its properties are updated.
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            Composer updater = Updater.a(composer2);
            Updater.b(updater, measurePolicy, uiNode.getSetMeasurePolicy());
            Updater.b(updater, localMap, uiNode.getSetResolvedCompositionLocals());

            Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            // The composite key hash is written only when the node is new or the remembered hash
            // differs. This avoids a redundant update on every pass.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            Updater.b(updater, materializedModifier, uiNode.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;

            // Cross-fades between the quiz states
            CrossfadeKt.Crossfade(currentState(screenState), null, null, "", ComposableLambdaKt.rememberComposableLambda(300358060, true, new Function3() {
                // Navigates back through the view model's navigator, passing no extra argument.
                private static final Unit onClose(MedicationsQuizViewModel viewModel) {
                    NavigatorKt.navigateBack(viewModel.getNavigator(), null);
                    return Unit.INSTANCE;
                }

                // Receives the QuizState being shown. During a transition Crossfade may compose
                // this for both the outgoing and the incoming state, so each branch depends only
                // on its argument and the shared view model.
                public final void renderContent(MedicationsQuizViewModel.QuizState it, Composer composer3, int changed) {
                    Intrinsics.checkNotNullParameter(it, "it");

                    // The state's bits become 4 when it differs from the last value and 2 when it
                    // does not. The body is skipped only when the bits covered by 19 read exactly
                    // 18 and the composer allows skipping.
                    if ((changed & 6) == 0) {
                        changed |= composer3.changed(it) ? 4 : 2;
                    }
                    if ((changed & 19) == 18 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(300358060, changed, -1, "se.selnedor.asthmatuner.view.pelrovio.quiz.MedicationsQuizScreen.<anonymous>.<anonymous> (MedicationsQuizScreen.kt:59)");
                        }

                        // Renders content based on current quiz state
                        switch (it) {
                            // While loading, the screen shows a bare top bar whose only action is
                            // close, plus a separate box holding the theme's progress indicator.
                            case LOADING: {
                                composer3.startReplaceGroup(-388757930);

                                OurTheme theme = OurTheme.INSTANCE;

                                AppBars appBars = theme.getAppBars(composer3, 6);
                                long contentColor = theme.getColors(composer3, 6).getPrimary();
                                long backgroundColor = theme.getColors(composer3, 6).getBackground();

                                composer3.startReplaceGroup(-1675100188);

                                // The close callback is remembered and rebuilt only when a
                                // different view model instance arrives or the slot is empty on
                                // first composition. The top bar therefore receives the same
                                // lambda across recompositions.
                                boolean viewModelChanged = composer3.changedInstance(quizViewModel);
                                MedicationsQuizViewModel closingViewModel = quizViewModel;
                                Object remembered = composer3.rememberedValue();

                                if (viewModelChanged || remembered == Composer.Companion.getEmpty()) {
                                    remembered = (Function0) () -> onClose(closingViewModel);
                                    composer3.updateRememberedValue(remembered);
                                }
                                Function0 onCloseAction = (Function0) remembered;
                                composer3.endReplaceGroup();

                                appBars.topBar(null,
                                        "",
                                        contentColor,
                                        backgroundColor,
                                        null,
                                        null,
                                        null,
                                        null,
                                        onCloseAction,
                                        composer3,
                                        12582960, 113);

                                Modifier loaderModifier = SizeKt.f(Modifier.Companion, 0.0F, 1, null);
                                MeasurePolicy loaderPolicy = BoxKt.h(Alignment.Companion.e(), false);
                                int loaderKeyHash = ComposablesKt.currentCompositeKeyHash(composer3, 0);
                                CompositionLocalMap loaderLocalMap = composer3.getCurrentCompositionLocalMap();

                                Modifier loaderMaterialized = ComposedModifierKt.materializeModifier(composer3, loaderModifier);

                                ComposeUiNode.Companion loaderNode = ComposeUiNode.Companion;
                                Function0 loaderConstructor = loaderNode.getConstructor();

                                // The loader box is emitted the same way as the outer box: created
                                // when inserting, reused otherwise, then given its measure policy,
                                // locals, key hash and modifier.
                                if (composer3.getApplier() == null) {
                                    ComposablesKt.invalidApplier();
                                }
                                composer3.startReusableNode();
                                if (composer3.getInserting()) {
                                    composer3.createNode(loaderConstructor);
                                } else {
                                    composer3.useNode();
                                }
                                Composer loaderUpdater = Updater.a(composer3);
                                Updater.b(loaderUpdater, loaderPolicy, loaderNode.getSetMeasurePolicy());
                                Updater.b(loaderUpdater, loaderLocalMap, loaderNode.getSetResolvedCompositionLocals());

                                Function2 loaderSetKeyHash = loaderNode.getSetCompositeKeyHash();
                                if (loaderUpdater.getInserting() || !Intrinsics.areEqual(loaderUpdater.rememberedValue(), loaderKeyHash)) {
                                    loaderUpdater.updateRememberedValue(loaderKeyHash);
                                    loaderUpdater.apply(loaderKeyHash, loaderSetKeyHash);
                                }
                                Updater.b(loaderUpdater, loaderMaterialized, loaderNode.getSetModifier());

                                BoxScopeInstance loaderScope = BoxScopeInstance.INSTANCE;
                                theme.getLoaders(composer3, 6).progressIndicator(null, null, null, composer3, 0, 7);
                                // This endNode closes the loader box opened above. It must pair
                                // with startReusableNode so the composer's node structure stays
                                // balanced.
                                composer3.endNode();

                                composer3.endReplaceGroup();
                                break;
                            }
                            // START delegates to StartContent, which runs StartScreen with the
                            // shared view model.
                            case START:
                                composer3.startReplaceGroup(-388122554);
                                MedicationsQuizScreenKt.StartContent(quizViewModel, composer3, 0);
                                composer3.endReplaceGroup();
                                break;
                            // QUESTIONS and RESULTS pass the shared view model on with a changed
                            // mask of 0, leaving those composables to compare the argument
                            // themselves.
                            case QUESTIONS:
                                composer3.startReplaceGroup(-387990494);
                                QuestionsKt.Questions(quizViewModel, composer3, 0);
                                composer3.endReplaceGroup();
                                break;
                            case RESULTS:
                                composer3.startReplaceGroup(-387856636);
                                ResultsKt.showResults(quizViewModel, composer3, 0);
                                composer3.endReplaceGroup();
                                break;
                            // This branch is reached only for a QuizState value outside the four
                            // handled cases. The group is closed before throwing so that group
                            // starts and ends stay paired.
                            default:
                                composer3.startReplaceGroup(-1675110786);
                                composer3.endReplaceGroup();
                                throw new NoWhenBranchMatchedException();
                        }

                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o2, Object o3) {
                    // Crossfade calls this with the state, the composer and a boxed changed mask;
                    // the mask is unboxed before renderContent runs.
                    renderContent((MedicationsQuizViewModel.QuizState) o, (Composer) o2, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            }, composer2, 54), composer2, 27648, 6);
            // Closes the outer box node after the Crossfade content has been emitted inside it.
            composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope restartGroup = composer2.endRestartGroup();
        if (restartGroup != null) {
            // When the screen's scope is invalidated, renderScreen re-enters with the original
            // mask plus the force bit.
            restartGroup.updateScope((nextComposer, force) -> renderScreen(i, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Casts the collected value to QuizState. A null value would pass this cast and then fail
     * renderContent's non-null check.
     */
    private static final MedicationsQuizViewModel.QuizState currentState(State state) {
        return (MedicationsQuizViewModel.QuizState) state.getValue();
    }

    /**
     * force is unused here; updateChangedFlags adjusts the stored mask, with bit 0 set, for the
     * rerun.
     */
    private static final Unit renderScreen(int changed, Composer composer, int force) {
        MedicationsQuizScreen(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    // Composable that renders the start screen with quiz introduction
    private static final void StartScreen(MedicationsQuizViewModel viewModel, Composer composer, int changed) {
        int dirty = changed;
        Composer composer2 = composer.startRestartGroup(143176261);
        // The view model slot is compared by instance, not by equality: it gets 4 when a different
        // object is passed and 2 when it is the same object.
        if ((changed & 6) == 0) {
            dirty = (composer2.changedInstance(viewModel) ? 4 : 2) | changed;
        }
        // The body is skipped only when the low bits equal 2. For example, 2 (same instance, no
        // force) skips, while 4 (new instance) or 3 (forced) runs the body.
        if ((dirty & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(143176261, dirty, -1, "se.selnedor.asthmatuner.view.pelrovio.quiz.Start (MedicationsQuizScreen.kt:93)");
            }

            // Two height states, for the buttons and for the top bar, each start at 0 and are
            // remembered once, so they survive recompositions. Until a real height is stored, the
            // column has no top offset and the wave gets no button height.
            composer2.startReplaceGroup(1497120164);
            Object remembered = composer2.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;

            if (remembered == composerCompanion.getEmpty()) {
                remembered = SnapshotStateKt.mutableStateOf$default(Dp.j(Dp.o(0)), null, 2, null);
                composer2.updateRememberedValue(remembered);
            }
            MutableState buttonsHeight = (MutableState) remembered;
            composer2.endReplaceGroup();

            // The quiz name becomes the title, and the mastery flag chooses the image and the
            // description. A new value from either source recomposes this screen.
            State titleState = SnapshotStateKt.collectAsState(viewModel.getQuizName(), null, composer2, 0, 1);

            composer2.startReplaceGroup(1497123844);
            Object remembered2 = composer2.rememberedValue();

            if (remembered2 == composerCompanion.getEmpty()) {
                remembered2 = SnapshotStateKt.mutableStateOf$default(Dp.j(Dp.o(0)), null, 2, null);
                composer2.updateRememberedValue(remembered2);
            }

            MutableState topBarHeight = (MutableState) remembered2;
            composer2.endReplaceGroup();

            State masteryState = SnapshotStateKt.collectAsState(viewModel.getMasteryQuiz(), null, composer2, 0, 1);

            OurTheme theme = OurTheme.INSTANCE;
            AppBars appBars = theme.getAppBars(composer2, 6);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // topBarHeight is handed to the top bar's modifier. Its value is read later as the
            // column's top padding, so once a height is stored the content starts after the bar.
            Modifier topBarModifier = SystemToolsKt.getHeight(modifierCompanion, topBarHeight);
            long contentColor = theme.getColors(composer2, 6).getPrimary();
            long backgroundColor = theme.getColors(composer2, 6).getBackground();
            composer2.startReplaceGroup(1497134563);
            boolean viewModelChanged = composer2.changedInstance(viewModel);
            Object remembered3 = composer2.rememberedValue();

            // As in the loading state, the close lambda is rebuilt only when the view model
            // instance changes or the slot is empty.
            if (viewModelChanged || remembered3 == composerCompanion.getEmpty()) {
                remembered3 = (Function0) () -> onCloseClick(viewModel);

                composer2.updateRememberedValue(remembered3);
            }
            Function0 onClose = (Function0) remembered3;
            composer2.endReplaceGroup();

            appBars.topBar(topBarModifier,
                    "",
                    contentColor,
                    backgroundColor,
                    null,
                    null,
                    null,
                    null,
                    onClose,
                    composer2,
                    12582960, 112);

            // Scrollable column placed below the measured top bar
            Modifier columnModifier = PaddingKt.m(ScrollKt.d(SizeKt.f(modifierCompanion, 0.0F, 1,
                    null), ScrollKt.rememberScrollState(0, composer2, 0, 1), false, null, false, 14, null), 0.0F,
                    Dp.u(topBarHeight.getValue()), 0.0F, 0.0F, 13, null);
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = Alignment.Companion.g();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.g(), horizontalAlignment, composer2, 48);
            int compositeKeyHash = ComposablesKt.currentCompositeKeyHash(composer2, 0);
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer2, columnModifier);

            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 constructor = uiNode.getConstructor();
            // The column node is emitted with the same create-or-reuse steps as the outer box,
            // using the column measure policy built just above.
            if (composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            Composer updater = Updater.a(composer2);
            Updater.b(updater, measurePolicy, uiNode.getSetMeasurePolicy());
            Updater.b(updater, localMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();

            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            Updater.b(updater, materializedModifier, uiNode.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;

            Modifier imageModifier = PaddingKt.m(SizeKt.i(modifierCompanion, Dp.o(174)), 0.0F, theme.getDimens(composer2, 6).getSpacingM(), 0.0F, 0.0F, 13, null);
            Painter painter;

            // A true mastery flag selects one image resource and false selects the other. Each
            // branch has its own replace group key, so switching the flag swaps the content
            // cleanly.
            if (isSuccessful(masteryState)) {
                composer2.startReplaceGroup(1491188037);
                painter = PainterResources_androidKt.painterResource(2131231250, composer2, 6);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(1491285501);
                painter = PainterResources_androidKt.painterResource(2131231251, composer2, 6);
                composer2.endReplaceGroup();
            }
            ImageKt.Image(painter, null, imageModifier, null, null, 0.0F, null, composer2, 48, 120);

            Modifier titleModifier = SizeKt.u(PaddingKt.m(modifierCompanion, 0.0F, theme.getDimens(composer2, 6).getSpacingL(), 0.0F, 0.0F, 13, null), theme.getDimens(composer2, 6).getSpacingXs());
            // The title is whatever the quiz name source currently holds; the value is cast to
            // String.
            String title = currentTitle(titleState);

            TextStyle headingStyle = theme.getTypography(composer2, 6).getHeading();
            TextAlign.Companion textAlignCompanion = TextAlign.Companion;

            int titleAlign = textAlignCompanion.a();
            TextKt.b(title, titleModifier, theme.getColors(composer2, 6).getTextPrimary(), 0L, null, null, null, 0L, null, TextAlign.h(titleAlign), 0L, 0, false, 0, 0, null, headingStyle, composer2, 0, 0, 65016);

            Modifier descriptionModifier = SizeKt.u(PaddingKt.k(modifierCompanion, 0.0F, theme.getDimens(composer2, 6).getSpacingM(), 1, null), theme.getDimens(composer2, 6).getSpacingXs());

            String description;
            // The description reads the same mastery flag as the image in the same pass, so the
            // image and description always switch together.
            if (isSuccessful(masteryState)) {
                composer2.startReplaceGroup(1491934145);
                description = StringResources_androidKt.stringResource(2131952302, composer2, 6);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(1492035391);
                description = StringResources_androidKt.stringResource(2131953314, composer2, 6);
                composer2.endReplaceGroup();
            }

            TextStyle bodyStyle = theme.getTypography(composer2, 6).getBody();
            int descriptionAlign = textAlignCompanion.a();

            TextKt.b(description, descriptionModifier, theme.getColors(composer2, 6).getTextSecondary(), 0L, null, null, null, 0L, null, TextAlign.h(descriptionAlign), 0L, 0, false, 0, 0, null, bodyStyle, composer2, 0, 0, 65016);
            SpacerKt.Spacer(SizeKt.i(modifierCompanion, theme.getDimens(composer2, 6).getSpacingXl()), composer2, 0);
            // The bottom wave is the last child of the scrolling column and receives the value of
            // buttonsHeight. That is the same state the anchored buttons below are given.
            WavesKt.ScrollableBottomWave(columnScope,
                    theme.getColors(composer2, 6).getWaveTop(),
                    theme.getColors(composer2, 6).getWaveBottom(),
                    Dp.u(buttonsHeight.getValue()),
                    WaveType.UPSIDE_DOWN_WITH_SHADOW,
                    null,
                    composer2,
                    24582,
                    16);
            // The column ends here. The buttons emitted after this point sit outside the scrolling
            // column and do not scroll with it.
            composer2.endNode();
            composer2.startReplaceGroup(1497195132);
            boolean viewModelChanged2 = composer2.changedInstance(viewModel);
            Object remembered4 = composer2.rememberedValue();

            if (viewModelChanged2 || remembered4 == composerCompanion.getEmpty()) {
                // The start callback is remembered on the same terms as close. When pressed, it
                // asks the view model to show the questions.
                remembered4 = (Function0) () -> onStartClick(viewModel);

                composer2.updateRememberedValue(remembered4);
            }
            Function0 onStart = (Function0) remembered4;
            composer2.endReplaceGroup();

            // buttonsHeight goes to the button area, and the wave above reads that same state. The
            // button area and the wave are linked only through this shared state.
            ButtonsKt.BottomButtonsAnchoredWithGradient(onStart,
                    StringResources_androidKt.stringResource(2131953228, composer2, 6),
                    false,
                    null,
                    null,
                    false,
                    false,
                    0L,
                    null,
                    buttonsHeight,
                    null,
                    null,
                    false,
                    false,
                    true,
                    theme.getDimens(composer2, 6).getButtonsPadding(),
                    composer2,
                    805306368, 24576, 15868);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope restartGroup = composer2.endRestartGroup();
        if (restartGroup != null) {
            // The rerun captures the original mask and view model, and StartScreen receives the
            // mask with the force bit set.
            restartGroup.updateScope((nextComposer, force) -> renderStartScreen(viewModel, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Moves the quiz forward by calling showQuestions on the view model; the next screen depends
     * on the state the view model publishes afterwards.
     */
    private static final Unit onStartClick(MedicationsQuizViewModel viewModel) {
        viewModel.showQuestions();
        return Unit.INSTANCE;
    }

    private static final Unit renderStartScreen(MedicationsQuizViewModel viewModel, int changed, Composer composer, int force) {
        StartScreen(viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Casts the collected quiz name to String for the title text.
     */
    private static final String currentTitle(State state) {
        return (String) state.getValue();
    }

    /**
     * Unboxes the collected mastery value; a null value would throw NullPointerException here.
     */
    private static final boolean isSuccessful(State state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /**
     * Works the same way as the loading state's close: it navigates back through the view model's
     * navigator with no extra argument.
     */
    private static final Unit onCloseClick(MedicationsQuizViewModel viewModel) {
        NavigatorKt.navigateBack(viewModel.getNavigator(), null);
        return Unit.INSTANCE;
    }

    /**
     * Public entry to the private StartScreen; the changed mask is passed through unchanged, and
     * renderContent's START branch calls it.
     */
    public static final void StartContent(MedicationsQuizViewModel viewModel, Composer composer, int changed) {
        StartScreen(viewModel, composer, changed);
    }
}
