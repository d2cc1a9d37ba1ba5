/*
 * Builds the inhaler selection screen. SelectInhaler collects the selected drug and the
 * one-inhaler flag from the view model. It lays out a full-screen box with a top bar, then either
 * a scrolling single-inhaler column or a two-column drug grid, then bottom buttons. The top bar
 * and buttons write their measured heights into two remembered states, and padding built from
 * those values is passed into whichever content is shown. populateGrid fills the grid with
 * warning, header, drug cell and divider items, and clicks reach the view model through remembered
 * callbacks. Each composable registers a lambda so the runtime can rerun it alone.
 */
package lanmeren;

import Q.D_2;

import w.BackgroundKt;
import w.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import B.PaddingKt;
import B.PaddingValues;
import B.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.grid.GridCells;
import grid.GridItemSpan;
import grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import grid.LazyGridScope;
import androidx.compose.foundation.lazy.grid.LazyGridSpanKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import X0.TextAlign;
import androidx.compose.ui.unit.Density;
import unit.Dp;

import app.ui.composables.ButtonsKt;
import app.ui.composables.DrugItemKt;
import app.ui.composables.WavesKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import db.SystemToolsKt;

import navigation.NavigatorKt;

import se.selnedor.asthmatuner.model.models.Drug;
import se.selnedor.asthmatuner.model.models.TaldaNixDrugInfo;

import app.compose.components.AppBars;
import app.compose.components.CardComponents;
import app.compose.components.OurTheme;

/**
 * Holds only static members, and being abstract it cannot be instantiated.
 */
public abstract class SelectInhalerKt {

    // ════════════════════════════════════════════════════════════════════════
    // Public API
    // ════════════════════════════════════════════════════════════════════════

    public static final void SelectInhaler(final InhalerTechniqueViewModel viewModel, Composer composer, final int changed) {
        int dirty;
        Function0 onNav;
        // Set to 6 in both content branches, then passed as the flags argument to the string and
        // theme lookups that follow.
        int i;

        // A null viewModel throws NullPointerException here, before any group is opened.
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        // Every path, including the skipping one, must reach endRestartGroup below so the groups
        // stay balanced.
        Composer restartComposer = composer.startRestartGroup(887355170);

        // Only when the caller's flags leave viewModel open is the instance compared, and the
        // result marks it changed or unchanged in dirty.
        if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.changedInstance(viewModel) ? 4 : 2);
        } else {
            dirty = changed;
        }

        // The body is skipped only when dirty shows viewModel unchanged and the composer allows
        // skipping.
        if ((dirty & 3) != 2 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(887355170, dirty, -1, "se.selnedor.asthmatuner.view.pelrovio.lanmeren.SelectInhaler (SelectInhaler.kt:49)");
            }

            // Collecting here subscribes this function to the selected drug, which decides below
            // whether the continue button is enabled.
            State selectedDrugState = SnapshotStateKt.collectAsState(viewModel.getSelectedDrug(), null, restartComposer, 0, 1);

            restartComposer.startReplaceGroup(-159312280);
            Object nextSlot = restartComposer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // Created once and kept across recompositions. The bottom buttons receive this state
            // and write their height into it, and the content padding reads it back.
            if (nextSlot == companion.getEmpty()) {
                nextSlot = SnapshotStateKt.mutableStateOf$default(Dp.j(Dp.o(0)), null, 2, null);
                restartComposer.updateRememberedValue(nextSlot);
            }
            MutableState bottomPadding = (MutableState) nextSlot;
            restartComposer.endReplaceGroup();

            // Decides between the single-inhaler column and the drug grid.
            State oneInhalerState = SnapshotStateKt.collectAsState(viewModel.getHasOneInhaler(), null, restartComposer, 0, 1);

            restartComposer.startReplaceGroup(-159308280);
            Object nextTop = restartComposer.rememberedValue();
            // Also remembered once; trackHeightDp on the top bar fills it, and both content
            // branches read it for their padding.
            if (nextTop == companion.getEmpty()) {
                nextTop = SnapshotStateKt.mutableStateOf$default(Dp.j(Dp.o(0)), null, 2, null);
                restartComposer.updateRememberedValue(nextTop);
            }
            MutableState topPadding = (MutableState) nextTop;
            restartComposer.endReplaceGroup();

            Modifier.Companion companion2 = Modifier.Companion;
            // The root box fills the screen and takes the theme background colour.
            Modifier background_d = BackgroundKt.d(
                    SizeKt.fillMaxSize$default(companion2, 0.0f, 1, null),
                    OurTheme.INSTANCE.getColors(restartComposer, 6).getBackground(),
                    null,
                    2,
                    null);
            // A box stacks its children, so the top bar, content and bottom buttons overlap. The
            // content receives the measured bar heights so it can leave room for them.
            MeasurePolicy box = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap locals = restartComposer.getCurrentCompositionLocalMap();
            Modifier boxMod = ComposedModifierKt.materializeModifier(restartComposer, background_d);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factory = nodeCompanion.getConstructor();

            // invalidApplier throws when the composer has no applier.
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }

            // Creates the box node on first composition and reuses it afterwards.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            Composer updater = Updater.a(restartComposer);
            Updater.b(updater, box, nodeCompanion.getSetMeasurePolicy());
            Updater.b(updater, locals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is set again only for a new node or when it differs from the stored
            // one.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), hash)) {
                updater.updateRememberedValue(hash);
                updater.apply(hash, setHash);
            }
            Updater.b(updater, boxMod, nodeCompanion.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;

            AppBars appBars = OurTheme.INSTANCE.getAppBars(restartComposer, 6);
            // The top bar reports its height into topPadding
            Modifier topMod = SystemToolsKt.trackHeightDp(companion2, topPadding);
            long contentColor = OurTheme.INSTANCE.getColors(restartComposer, 6).getContent();
            long background = OurTheme.INSTANCE.getColors(restartComposer, 6).getBackground();

            restartComposer.startReplaceGroup(-1768826266);
            boolean invalid = restartComposer.changedInstance(viewModel);
            Object nextNav = restartComposer.rememberedValue();
            // Rebuilt only when the view model instance changes; the top bar's callback goes back
            // through the view model's navigator.
            if (invalid || nextNav == companion.getEmpty()) {
                nextNav = (Function0) () -> openNavigator(viewModel);
                restartComposer.updateRememberedValue(nextNav);
            }
            Function0 onNavTop = (Function0) nextNav;
            restartComposer.endReplaceGroup();
            appBars.TopBar(topMod, "", contentColor, background, null, null, null, null, onNavTop, restartComposer, 12582960, 112);

            // Both branches get padding built from the current topPadding and bottomPadding
            // values, plus the same shifted flags. With dirty 4, (4 << 3) & 112 is 32, so the
            // callee's (changed & 48) test is non-zero and it skips comparing viewModel again. The
            // separate group keys let the composer swap one content for the other.
            if (hasOneInhaler(oneInhalerState)) {
                restartComposer.startReplaceGroup(1001038693);
                OneInhaler(
                        PaddingKt.e(0.0f, Dp.u(topPadding.getValue()), 0.0f, Dp.u(bottomPadding.getValue()), 5, null),
                        viewModel,
                        restartComposer,
                        (dirty << 3) & 112);
                restartComposer.endReplaceGroup();
                i = 6;
            } else {
                restartComposer.startReplaceGroup(1001289855);
                MultipleInhalers(
                        PaddingKt.e(0.0f, Dp.u(topPadding.getValue()), 0.0f, Dp.u(bottomPadding.getValue()), 5, null),
                        viewModel,
                        restartComposer,
                        (dirty << 3) & 112);
                restartComposer.endReplaceGroup();
                i = 6;
            }

            String primaryText = StringResources_androidKt.stringResource(2131951955, restartComposer, i);
            // The continue button is enabled only while the view model has a selected drug.
            boolean buttonEnabled = inhalerDrug(selectedDrugState) != null;
            long bodyColor = OurTheme.INSTANCE.getColors(restartComposer, i).getBackground();
            float buttonHeight = OurTheme.INSTANCE.getDimens(restartComposer, i).getButtonHeight();
            String secondaryText = StringResources_androidKt.stringResource(2131953524, restartComposer, i);

            restartComposer.startReplaceGroup(-1768803672);
            boolean invalidPrimary = restartComposer.changedInstance(viewModel);
            Object nextPrimary = restartComposer.rememberedValue();
            // Follows the same caching rule as the navigation callback; continuing calls
            // continueToNextStep on the view model.
            if (invalidPrimary || nextPrimary == companion.getEmpty()) {
                nextPrimary = (Function0) () -> continueStep(viewModel);
                restartComposer.updateRememberedValue(nextPrimary);
            }
            Function0 onContinue = (Function0) nextPrimary;
            restartComposer.endReplaceGroup();

            restartComposer.startReplaceGroup(-1768793531);
            boolean invalidBack = restartComposer.changedInstance(viewModel);
            Object nextBack = restartComposer.rememberedValue();
            // The secondary button maps to onSecondaryButtonClicked on the view model.
            if (invalidBack || nextBack == companion.getEmpty()) {
                nextBack = (Function0) () -> onBackClick(viewModel);
                restartComposer.updateRememberedValue(nextBack);
            }
            Function0 onBack = (Function0) nextBack;
            restartComposer.endReplaceGroup();

            onNav = onBack;

            // The bottom buttons report their height into bottomPadding
            ButtonsKt.BottomButtonsAnchoredWithGradient(onContinue, primaryText, buttonEnabled, onNav, secondaryText, true, false,
                    bodyColor, null, bottomPadding, null, null, false, false, true, buttonHeight,
                    restartComposer, 805502976, 24576, 15680);

            // Closes the box node; the bottom buttons are its last child and so draw over the
            // content.
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }

        // endRestartGroup returns null when nothing in this scope can invalidate it. Otherwise the
        // registered lambda reruns SelectInhaler with its original viewModel and flags.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((scopeComposer, force) -> updateSelectInhaler(viewModel, changed, (Composer) scopeComposer, ((Integer) force).intValue()));
        }
    }

    /**
     * Lets DrugGridItem read the collected selected drug, which is the value each cell is compared
     * against.
     */
    public static final Drug selectedDrug(State currentDrug$delegate) {
        return currentDrug(currentDrug$delegate);
    }

    // ════════════════════════════════════════════════════════════════════════
    // Private composables
    // ════════════════════════════════════════════════════════════════════════

    private static final void OneInhaler(final PaddingValues sizes, final InhalerTechniqueViewModel viewModel, Composer composer, final int changed) {
        int dirty;

        // Restart group for the single-inhaler column; the matching endRestartGroup registers
        // updateOneInhaler.
        Composer restartComposer = composer.startRestartGroup(-147346789);

        // sizes is compared by equality and viewModel by identity, each only when the caller's
        // flags leave it open.
        if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.changed(sizes) ? 4 : 2);
        } else {
            dirty = changed;
        }

        if ((changed & 48) == 0) {
            dirty |= restartComposer.changedInstance(viewModel) ? 32 : 16;
        }

        // Skips only when dirty shows both arguments unchanged and the composer allows skipping.
        if ((dirty & 19) != 18 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-147346789, dirty, -1, "se.selnedor.asthmatuner.view.pelrovio.lanmeren.OneInhaler (SelectInhaler.kt:106)");
            }

            // This column shows the view model's selected drug, not an entry read from the drug
            // list.
            State currentDrugState = SnapshotStateKt.collectAsState(viewModel.getSelectedDrug(), null, restartComposer, 0, 1);

            Modifier.Companion companion = Modifier.Companion;
            Modifier fillSize = SizeKt.fillMaxSize$default(companion, 0.0f, 1, null);

            // The whole column scrolls vertically and takes sizes.d() through PaddingKt.m.
            Modifier scrollModifier = PaddingKt.m(
                    ScrollKt.verticalScroll$default(
                            fillSize,
                            ScrollKt.rememberScrollState(0, restartComposer, 0, 1),
                            false,
                            null,
                            false,
                            14,
                            null),
                    0.0f,
                    sizes.d(),
                    0.0f,
                    0.0f,
                    13,
                    null);

            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // Children stack from the top and are centred horizontally.
            MeasurePolicy rowColumn = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, restartComposer, 48);
            int hash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap locals = restartComposer.getCurrentCompositionLocalMap();
            Modifier mainMod = ComposedModifierKt.materializeModifier(restartComposer, scrollModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factory = nodeCompanion.getConstructor();

            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }

            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            Composer updater = Updater.a(restartComposer);
            Updater.b(updater, rowColumn, nodeCompanion.getSetMeasurePolicy());
            Updater.b(updater, locals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setHash = nodeCompanion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), hash)) {
                updater.updateRememberedValue(hash);
                updater.apply(hash, setHash);
            }
            Updater.b(updater, mainMod, nodeCompanion.getSetModifier());

            ColumnScopeInstance col = ColumnScopeInstance.INSTANCE;
            CardComponents cards = OurTheme.INSTANCE.getCards(restartComposer, 6);
            Modifier topPadding = PaddingKt.m(
                    PaddingKt.k(companion, OurTheme.INSTANCE.getDimens(restartComposer, 6).getScreenPadding(), 0.0f, 2, null),
                    0.0f,
                    OurTheme.INSTANCE.getDimens(restartComposer, 6).getScreenPadding(),
                    0.0f,
                    0.0f,
                    13,
                    null);

            // The same warning card and strings as the grid's WarningItem. Here it takes the
            // screen padding alone, because the column already carries sizes.d().
            cards.MessageCard(topPadding, StringResources_androidKt.stringResource(2131952496, restartComposer, 6), StringResources_androidKt.stringResource(2131952652, restartComposer, 6), null, false, CardComponents.Severity.WARNING, false, null, null, null, null, restartComposer, 196608, 0, 2008);

            Drug drug = singleDrug(currentDrugState);
            restartComposer.startReplaceGroup(1820248387);
            // With no selected drug, the card, spacer and instructions are all left out, but the
            // wave below is still drawn.
            if (drug != null) {
                Modifier cardPadding = PaddingKt.m(
                        SizeKt.u(companion, Dp.o(164)),
                        0.0f,
                        OurTheme.INSTANCE.getDimens(restartComposer, 6).getSectionSpacing(),
                        0.0f,
                        0.0f,
                        13,
                        null);

                // A drug without training info shows as not validated.
                boolean validated = false;
                TaldaNixDrugInfo trainingInfo = drug.getTaldaNixDrugInfo();
                if (trainingInfo != null) {
                    validated = trainingInfo.isCompleted();
                }

                restartComposer.startReplaceGroup(-1900532082);
                Object nextObs = restartComposer.rememberedValue();
                Composer.Companion companion2 = Composer.Companion;
                // A do-nothing click handler stored once, so this card reacts to no click and is
                // always passed as unselected.
                if (nextObs == companion2.getEmpty()) {
                    nextObs = (Function0) () -> noOp();
                    restartComposer.updateRememberedValue(nextObs);
                }
                Function0 onClick = (Function0) nextObs;
                restartComposer.endReplaceGroup();

                DrugItemKt.DrugItem(cardPadding, drug, false, false, validated, onClick, restartComposer, 196992, 8);

                Modifier spaceW = SizeKt.i(companion, OurTheme.INSTANCE.getDimens(restartComposer, 6).getSectionSpacing());
                SpacerKt.Spacer(spaceW, restartComposer, 0);

                TaldaNixDrugInfo trainingInfo2 = drug.getTaldaNixDrugInfo();
                restartComposer.startReplaceGroup(1820262203);
                // The instruction line appears only for drugs with training info.
                if (trainingInfo2 != null) {
                    Modifier instructionTextPadding = SizeKt.u(companion, OurTheme.INSTANCE.getDimens(restartComposer, 6).getTextWidth());

                    String instruction;

                    // isSpray is tested first, so a drug flagged as both spray and powder gets the
                    // spray text. Both strings take the drug name as their argument. A drug that
                    // is neither gets an empty string, which is still laid out as text.
                    if (trainingInfo2.isSpray()) {
                        restartComposer.startReplaceGroup(-158430363);
                        instruction = StringResources_androidKt.stringResource(2131952769, new Object[]{drug.getName()}, restartComposer, 6);
                        restartComposer.endReplaceGroup();
                    } else if (trainingInfo2.isPowder()) {
                        restartComposer.startReplaceGroup(-158427194);
                        instruction = StringResources_androidKt.stringResource(2131952768, new Object[]{drug.getName()}, restartComposer, 6);
                        restartComposer.endReplaceGroup();
                    } else {
                        restartComposer.startReplaceGroup(-616185260);
                        restartComposer.endReplaceGroup();
                        instruction = "";
                    }
                    TextStyle instructionStyle = OurTheme.INSTANCE.getTypography(restartComposer, 6).getBody();
                    int textAlign = TextAlign.Companion.a();
                    D_2.b(instruction, instructionTextPadding, OurTheme.INSTANCE.getColors(restartComposer, 6).getText(), 0L, null, null, null, 0L, null, TextAlign.h(textAlign), 0L, 0, false, 0, 0, null, instructionStyle, restartComposer, 0, 0, 65016);
                }
                restartComposer.endReplaceGroup();
            }
            restartComposer.endReplaceGroup();

            // The wave closes the column, after the optional drug section.
            WavesKt.Wave(col, OurTheme.INSTANCE.getColors(restartComposer, 6).getAccent(), 0L, sizes.c(), null, null, restartComposer, 6, 26);

            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }

        // Re-registers with the same sizes and viewModel so the runtime can rerun this column
        // alone.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((scopeComposer, force) -> updateOneInhaler(sizes, viewModel, changed, (Composer) scopeComposer, ((Integer) force).intValue()));
        }
    }

    private static final void MultipleInhalers(final PaddingValues sizes, final InhalerTechniqueViewModel viewModel, Composer composer, final int changed) {
        int dirty;

        Composer restartComposer = composer.startRestartGroup(-671686738);

        // As in OneInhaler, sizes is compared by equality and viewModel by identity.
        if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.changed(sizes) ? 4 : 2);
        } else {
            dirty = changed;
        }

        if ((changed & 48) == 0) {
            dirty |= restartComposer.changedInstance(viewModel) ? 32 : 16;
        }

        if ((dirty & 19) != 18 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-671686738, dirty, -1, "se.selnedor.asthmatuner.view.pelrovio.lanmeren.MultipleInhalers (SelectInhaler.kt:161)");
            }

            // Both flows are collected here and handed to populateGrid as State objects, so the
            // grid content reads their values when it runs.
            State drugListState = SnapshotStateKt.collectAsState(viewModel.getDrugs(), null, restartComposer, 0, 1);
            State selectedDrugState = SnapshotStateKt.collectAsState(viewModel.getSelectedDrug(), null, restartComposer, 0, 1);

            restartComposer.startReplaceGroup(-224487615);
            Object gridHeightObs = restartComposer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // Starts at 0 and is filled by trackHeightPx on the grid; GridDividerItem reads it for
            // its height.
            if (gridHeightObs == companion.getEmpty()) {
                gridHeightObs = SnapshotIntStateKt.mutableIntStateOf(0);
                restartComposer.updateRememberedValue(gridHeightObs);
            }
            MutableIntState gridHeight = (MutableIntState) gridHeightObs;
            restartComposer.endReplaceGroup();

            restartComposer.startReplaceGroup(-224485948);
            Object footerObs = restartComposer.rememberedValue();
            // Starts at 0 and is written by GridDividerItem's positioning callback, which also
            // reads it back.
            if (footerObs == companion.getEmpty()) {
                footerObs = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
                restartComposer.updateRememberedValue(footerObs);
            }
            MutableFloatState footerTop = (MutableFloatState) footerObs;
            restartComposer.endReplaceGroup();

            // The current density, which GridDividerItem needs to turn the pixel difference into
            // Dp.
            Density density = (Density) restartComposer.consume(CompositionLocalsKt.getLocalDensity());

            Modifier.Companion companion2 = Modifier.Companion;
            Modifier lazyGridModifier = SizeKt.fillMaxSize$default(companion2, 0.0f, 1, null);
            // The grid reports its height into gridHeight
            Modifier onSizeModifier = SystemToolsKt.trackHeightPx(lazyGridModifier, gridHeight);

            // Two fixed columns, so every full-row item must span 2.
            GridCells.Fixed fixed = new GridCells.Fixed(2);

            restartComposer.startReplaceGroup(-224475762);
            // True only when the sizes bits in dirty equal 4, the value recorded above when
            // composer.changed(sizes) returned true.
            boolean sizesChanged = (dirty & 14) == 4;
            // The content lambda is rebuilt when the drug or selection state objects, sizes, the
            // view model or the density change. footerTop and gridHeight are not checked, because
            // the same remembered objects come back each time. The non-short-circuit | makes every
            // changed call run and store its value.
            boolean invalidGrid = restartComposer.changed(drugListState) | sizesChanged | restartComposer.changed(selectedDrugState) | restartComposer.changedInstance(viewModel) | restartComposer.changed(density);
            Object nextContentObs = restartComposer.rememberedValue();
            if (invalidGrid || nextContentObs == companion.getEmpty()) {
                Function1 content = gridScope -> populateGrid(sizes, drugListState, viewModel, selectedDrugState, density, footerTop, gridHeight, (LazyGridScope) gridScope);
                restartComposer.updateRememberedValue(content);
                nextContentObs = content;
            }
            Function1 content_invoke = (Function1) nextContentObs;
            restartComposer.endReplaceGroup();

            LazyGridDslKt.LazyVerticalGrid(fixed, onSizeModifier, null, null, false, null, null, null, false, content_invoke, restartComposer, 0, 508);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }

        // Same registration as the other two composables, rerunning MultipleInhalers with its
        // original arguments.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((scopeComposer, force) -> updateMultipleInhalers(sizes, viewModel, changed, (Composer) scopeComposer, ((Integer) force).intValue()));
        }
    }

    // Grid content: warning card, header, one cell per drug, then a wave filling the rest
    private static final Unit populateGrid(PaddingValues sizes, State drugListState, InhalerTechniqueViewModel viewModel,
            State selectedDrugState, Density density, MutableFloatState footerTop, MutableIntState gridHeight,
            LazyGridScope $this$LazyVerticalGrid) {
        Intrinsics.checkNotNullParameter($this$LazyVerticalGrid, "$this$LazyVerticalGrid");
        // Item order fixes the layout: warning, then header, both spanning both columns, then one
        // cell per drug, then the divider. Because the first two fill whole rows, a drug's index
        // parity matches its column.
        LazyGridScope.item$default($this$LazyVerticalGrid, null, (Function1) spanScope -> warningSpan((LazyGridItemSpanScope) spanScope), null,
                ComposableLambdaKt.composableLambdaInstance(1241440608, true, new SelectInhalerKt$WarningItem(sizes)), 5, null);
        LazyGridScope.item$default($this$LazyVerticalGrid, null, (Function1) spanScope -> headerSpan((LazyGridItemSpanScope) spanScope), null,
                SelectInhalerSingletons.INSTANCE.getLambda_1(), 5, null);
        // Read once per run of this lambda. The same list instance goes to both the content-type
        // and cell objects, so their indexes refer to the same drugs.
        List drugs = drugList(drugListState);
        // With an empty list no drug cells are added, but the warning, header and divider still
        // are.
        $this$LazyVerticalGrid.items(drugs.size(), null, null, new SelectInhalerKt$ItemContentType(drugs),
                ComposableLambdaKt.composableLambdaInstance(1229287273, true, new SelectInhalerKt$DrugGridItem(drugs, viewModel, selectedDrugState)));
        // The divider gets the shared footerTop and gridHeight states so it can size itself to the
        // rest of the grid.
        LazyGridScope.item$default($this$LazyVerticalGrid, null, (Function1) spanScope -> footerSpan((LazyGridItemSpanScope) spanScope), null,
                ComposableLambdaKt.composableLambdaInstance(1067723240, true, new SelectInhalerKt$GridDividerItem(density, footerTop, gridHeight, sizes)), 5, null);
        return Unit.INSTANCE;
    }

    // ════════════════════════════════════════════════════════════════════════
    // Private helpers
    // ════════════════════════════════════════════════════════════════════════

    private static final boolean hasOneInhaler(State hasOneInhaler$delegate) {
        // Unboxes the collected flag, so the state must hold a Boolean.
        return ((Boolean) hasOneInhaler$delegate.getValue()).booleanValue();
    }

    private static final List drugList(State allDrugs$delegate) {
        return (List) allDrugs$delegate.getValue();
    }

    /**
     * currentDrug, singleDrug and inhalerDrug each read a State and cast its value to Drug; only
     * their callers differ.
     */
    private static final Drug currentDrug(State selectedDrug$delegate) {
        return (Drug) selectedDrug$delegate.getValue();
    }

    private static final Drug singleDrug(State inhalerDrug$delegate) {
        return (Drug) inhalerDrug$delegate.getValue();
    }

    private static final Drug inhalerDrug(State drugForDrugsState$delegate) {
        return (Drug) drugForDrugsState$delegate.getValue();
    }

    // ════════════════════════════════════════════════════════════════════════
    // Lambda helpers
    // ════════════════════════════════════════════════════════════════════════

    private static final Unit continueStep(InhalerTechniqueViewModel viewModel) {
        // These helpers return Unit so they can serve directly as Function0 bodies.
        viewModel.continueToNextStep();
        return Unit.INSTANCE;
    }

    private static final Unit onBackClick(InhalerTechniqueViewModel viewModel) {
        viewModel.onSecondaryButtonClicked();
        return Unit.INSTANCE;
    }

    private static final Unit noOp() {
        return Unit.INSTANCE;
    }

    private static final Unit openNavigator(InhalerTechniqueViewModel viewModel) {
        // Goes back through the view model's navigator, passing null as the second argument.
        NavigatorKt.navigateBack(viewModel.getNavigator(), null);
        return Unit.INSTANCE;
    }

    // ════════════════════════════════════════════════════════════════════════
    // Grid span helpers
    // ════════════════════════════════════════════════════════════════════════

    private static final GridItemSpan warningSpan(LazyGridItemSpanScope $receiver) {
        // All three span helpers return a span of 2, matching GridCells.Fixed(2), so the warning,
        // header and divider each take a whole row.
        Intrinsics.checkNotNullParameter($receiver, "$this$item");
        return GridItemSpan.a(LazyGridSpanKt.GridItemSpan(2));
    }

    private static final GridItemSpan headerSpan(LazyGridItemSpanScope $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$this$item");
        return GridItemSpan.a(LazyGridSpanKt.GridItemSpan(2));
    }

    private static final GridItemSpan footerSpan(LazyGridItemSpanScope $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$this$item");
        return GridItemSpan.a(LazyGridSpanKt.GridItemSpan(2));
    }

    // ════════════════════════════════════════════════════════════════════════
    // Recompose helpers
    // ════════════════════════════════════════════════════════════════════════

    private static final Unit updateSelectInhaler(InhalerTechniqueViewModel viewModel, int changed, Composer composer, int force) {
        // ORs 1 into the original flags and passes them through updateChangedFlags before
        // rerunning SelectInhaler with the same viewModel.
        SelectInhaler(viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Same pattern for the column and grid composables, keeping their original sizes and
     * viewModel.
     */
    private static final Unit updateOneInhaler(PaddingValues sizes, InhalerTechniqueViewModel viewModel, int changed, Composer composer, int force) {
        OneInhaler(sizes, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    private static final Unit updateMultipleInhalers(PaddingValues sizes, InhalerTechniqueViewModel viewModel, int changed, Composer composer, int force) {
        MultipleInhalers(sizes, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
