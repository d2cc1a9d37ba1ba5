/*
 * Builds a Compose screen that walks the user through preparing an inhaler, from a view model's
 * drug, preparation model and button state. InhalerStepsScreen collects those flows into State and
 * remembers two Dp height states, both starting at 0 dp. It lays out a Box with a top bar, a
 * LazyColumn and anchored bottom buttons, and routes system back, top-bar back and continue to the
 * view model. The list body comes from stepsListContent, which reads the State values and emits a
 * fixed sequence of lazy entries, each drawn by a small nested Function3 or Function4 class. The
 * first and last entries are spacers sized from the two height states, so list content starts
 * below the top bar and ends above the buttons.
 */
package app.pelrovio.prepareinhaler;

import D3.i_2;

import G.g_2;

import Q.D_2;

import T.E1_2;

import android.content.Context;

import androidx.activity.compose.BackHandlerKt;
import w.BackgroundKt;
import B.Arrangement;
import B.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import B.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import B.PaddingKt;
import B.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import C.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import C.LazyListScope;
import T.ComposablesKt;
import T.Composer;
import T.ComposerKt;
import T.CompositionLocalMap;
import T.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import runtime.ScopeUpdateScope;
import T.SnapshotStateKt;
import T.State;
import b0.ComposableLambdaKt;
import g0.Alignment;
import g0.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import draw.ShadowKt;
import layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import F0.ComposeUiNode;
import platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import X0.TextAlign;
import Y0.Dp;

import app.compose.components.AppBars;
import app.compose.components.CardComponents;
import app.compose.components.OurTheme;
import app.compose.modifiers.ModifiersKt;
import app.ui.composables.ButtonsKt;

import java.util.List;

import kotlin.Unit;
import m8.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import functions.Function3;
import functions.Function4;
import A8.Intrinsics;
import intrinsics.Lambda;

import se.selnedor.asthmatuner.model.models.Drug;
import se.selnedor.asthmatuner.model.models.pelrovio.PreparationItem;
import se.selnedor.asthmatuner.model.models.pelrovio.PreparationSection;
import se.selnedor.asthmatuner.model.models.pelrovio.PreparationSpecificModel;
import se.selnedor.asthmatuner.model.models.pelrovio.ReadMoreSection;
import se.selnedor.asthmatuner.model.models.pelrovio.RememberSection;
import se.selnedor.asthmatuner.utils.IntentUtils;

/**
 * Has only static members and nested lambda classes, so callers use it without an instance.
 */
public abstract class InhalerStepsView {
    /**
     * Public bridge used as the restart target registered at the end of InhalerStepsScreen; it
     * forwards to recomposeInhalerSteps, and onRecomposeDrugImage does the same for DrugImage.
     */
    public static Unit onRecomposeInhalerSteps(InhalerTrainingViewModel viewModel, int i, Composer composer, int i2) {
        return recomposeInhalerSteps(viewModel, i, composer, i2);
    }

    public static Unit onRecomposeDrugImage(Drug drug, int i, Composer composer, int i2) {
        return recomposeDrugImage(drug, i, composer, i2);
    }

    // Entry point used by the LazyColumn content lambda.
    public static Unit buildStepsList(MutableState topHeight, State drugState, State modelState, Context context, MutableState bottomHeight, LazyListScope lazyColumn) {
        return stepsListContent(topHeight, drugState, modelState, context, bottomHeight, lazyColumn);
    }

    /**
     * Draws a full-width card for one drug: a shadow and a background sharing the same corner
     * radius, then content padding. Inside, a horizontally centred column holds the image link
     * with a 148 dp size modifier, then the name, then the strength.
     */
    private static final void DrugImage(Drug drug, Composer composer, int i) {
        int i2 = i;
        Composer scopeComposer = composer.q(-1632096520);
        // Bits 1–2 of i describe the drug argument; when both are clear, 4 or 2 is OR-ed in from
        // scopeComposer.m(drug), so the skip test below has a definite value to check.
        if ((i & 6) == 0) {
            i2 = (scopeComposer.m(drug) ? 4 : 2) | i;
        }
        // The body is skipped only when the low two flag bits equal 2 and u() returns true; in
        // that case C() runs instead. The restart scope at the end is registered in both branches.
        if ((i2 & 3) == 2 && scopeComposer.u()) {
            scopeComposer.C();
        } else {
            // Tracing starts only when ComposerKt.H() is true, and the matching ComposerKt.P()
            // after the body uses the same check, so start and end stay paired.
            if (ComposerKt.H()) {
                ComposerKt.traceEventStart(-1632096520, i2, -1,
                        "se.selnedor.asthmatuner.view.pelrovio.prepareinhaler.DrugImage (InhalerStepsView.kt:156)");
            }
            Modifier.Companion modifier = Modifier.Companion;
            Modifier fillMaxWidth = SizeKt.h(modifier, 0.0F, 1, null);
            OurTheme ourTheme = OurTheme.INSTANCE;
            // Padding is applied after the background, so the background also covers the padded
            // area. The shadow and background get the same corner-radius shape so their outlines
            // match.
            Modifier cardModifier = PaddingKt.i(BackgroundKt.c(ShadowKt.b(fillMaxWidth, ourTheme.getDimensions(scopeComposer, 6).getElevation(),
                    g_2.c(ourTheme.getDimensions(scopeComposer, 6).getCornerRadius()), false, 0L, 0L, 28, null), ourTheme.getColors(scopeComposer, 6).getCardBackground(),
                    g_2.c(ourTheme.getDimensions(scopeComposer, 6).getCornerRadius())),
                    ourTheme.getDimensions(scopeComposer, 6).getContentPadding());
            androidx.compose.ui.Alignment.Horizontal centerHorizontally = Alignment.Companion.g();
            MeasurePolicy columnPolicy = ColumnKt.a(Arrangement.INSTANCE.g(), centerHorizontally, scopeComposer, 48);
            // The node for the column is emitted in a fixed order: a key hash and the local map
            // are read first, then D(constructor) or I() depending on n(), then policy, locals,
            // key hash and modifier are written through the updater.
            int keyHash = ComposablesKt.a(scopeComposer, 0);
            CompositionLocalMap localMap = scopeComposer.G();
            Modifier materialized = ComposedModifierKt.f(scopeComposer, cardModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 constructor = node.a();
            if (scopeComposer.w() == null) {
                ComposablesKt.c();
            }
            scopeComposer.t();
            if (scopeComposer.n()) {
                scopeComposer.D(constructor);
            } else {
                scopeComposer.I();
            }
            Composer updater = E1_2.a(scopeComposer);
            E1_2.b(updater, columnPolicy, node.e());
            E1_2.b(updater, localMap, node.g());
            Function2 setKeyHash = node.b();
            // The key hash is written only when n() is true or the stored value differs from
            // keyHash, so an unchanged hash does not call the setter again.
            if (updater.n() || !Intrinsics.areEqual(updater.f(), keyHash)) {
                updater.K(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            E1_2.b(updater, materialized, node.f());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier imageModifier = SizeKt.i(modifier, Dp.o(148));
            // The drug's image link goes in with the 148 dp size modifier and a content scale from
            // ContentScale.Companion.c().
            i_2.a(drug.getImageLink(), null, imageModifier, null, null, null, ContentScale.Companion.c(), 0.0F, null, 0, scopeComposer, 1573296, 952);
            // Only the top padding is set here, to the theme's text spacing, which separates the
            // name from the image above it.
            Modifier nameModifier = PaddingKt.m(modifier, 0.0F, ourTheme.getDimensions(scopeComposer, 6).getTextSpacing(), 0.0F, 0.0F, 13, null);
            String name = drug.getName();
            TextStyle nameStyle = ourTheme.getTypography(scopeComposer, 6).getHeadline();
            long nameColor = ourTheme.getColors(scopeComposer, 6).getTextPrimary();
            TextAlign.Companion textAlign = TextAlign.Companion;
            // The name and the strength both take their alignment from textAlign.a(), so the two
            // lines share one alignment; only their style, colour and top spacing differ.
            D_2.b(name, nameModifier, nameColor, 0L, null, null, null, 0L, null, TextAlign.h(textAlign.a()), 0L, 0, false, 0, 0, null, nameStyle, scopeComposer, 0,
                    0, 65016);
            Modifier strengthModifier = PaddingKt.m(modifier, 0.0F, ourTheme.getDimensions(scopeComposer, 6).getSmallTextSpacing(), 0.0F, 0.0F, 13, null);
            String strength = drug.getStrength();
            TextStyle strengthStyle = ourTheme.getTypography(scopeComposer, 6).getBody();
            D_2.b(strength, strengthModifier, ourTheme.getColors(scopeComposer, 6).getTextSecondary(), 0L, null, null, null, 0L, null, TextAlign.h(textAlign.a()), 0L, 0, false, 0, 0,
                    null, strengthStyle, scopeComposer, 0, 0, 65016);
            // Q() balances the t() call made before the node was created; removing either would
            // leave the column's node bracket unmatched.
            scopeComposer.Q();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        // z() can return null, and then no restart lambda is registered. The lambda passes the
        // original i, not i2, so recomposition starts again from the caller's flags.
        ScopeUpdateScope scope = scopeComposer.z();
        if (scope != null) {
            scope.updateScope((given0, given1) -> onRecomposeDrugImage(drug, i, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * Sets the lowest bit of i before updateChangedFlags and calls DrugImage again; for example, i
     * = 0 becomes 1.
     */
    private static final Unit recomposeDrugImage(Drug drug, int i, Composer composer, int i2) {
        DrugImage(drug, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Root of the screen. Later Box children are drawn over earlier ones, so the list lies over
     * the top bar and the buttons lie over the list. The spacer items in the list keep its content
     * clear of both.
     */
    public static final void InhalerStepsScreen(InhalerTrainingViewModel viewModel, Composer composer, int i) {
        int i2 = i;
        // Throws at once when viewModel is null, before any composer work starts.
        Intrinsics.i(viewModel, "viewModel");
        Composer scopeComposer = composer.q(-1232647988);
        if ((i & 6) == 0) {
            i2 = (scopeComposer.m(viewModel) ? 4 : 2) | i;
        }
        if ((i2 & 3) == 2 && scopeComposer.u()) {
            scopeComposer.C();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.traceEventStart(-1232647988, i2, -1,
                        "se.selnedor.asthmatuner.view.pelrovio.prepareinhaler.InhalerStepsView (InhalerStepsView.kt:39)");
            }
            // Both flows are collected here, but their values are only read inside the list items,
            // so a change reaches the items through the State objects.
            State drugState = SnapshotStateKt.collectAsState(viewModel.getDrug(), null, scopeComposer, 0, 1);
            State modelState = SnapshotStateKt.collectAsState(viewModel.getPreparationModel(), null, scopeComposer, 0, 1);
            // The Android Context is taken from the composition local given by
            // AndroidCompositionLocals_androidKt.g(); the read-more item uses it to open URLs.
            Context context = (Context) scopeComposer.consume(AndroidCompositionLocals_androidKt.g());
            // Each remembered value sits between T(key) and J(). It is created only when f()
            // returns the companion.a() sentinel, so later compositions reuse the same
            // MutableState and keep its height.
            scopeComposer.T(899101906);
            Object f = scopeComposer.f();
            Composer.Companion companion = Composer.Companion;
            if (f == companion.a()) {
                f = SnapshotStateKt.i(Dp.j(Dp.o(0)), null, 2, null);
                scopeComposer.K(f);
            }
            MutableState bottomBarHeight = (MutableState) f;
            scopeComposer.J();
            scopeComposer.T(899103730);
            Object f2 = scopeComposer.f();
            if (f2 == companion.a()) {
                f2 = SnapshotStateKt.i(Dp.j(Dp.o(0)), null, 2, null);
                scopeComposer.K(f2);
            }
            MutableState topBarHeight = (MutableState) f2;
            scopeComposer.J();
            // The back lambda is rebuilt only when m(viewModel) reports a change or the slot is
            // still empty; otherwise the stored instance is reused.
            scopeComposer.T(899105363);
            boolean viewModelChanged = scopeComposer.m(viewModel);
            Object f3 = scopeComposer.f();
            if (viewModelChanged || f3 == companion.a()) {
                f3 = (Function0) () -> onSystemBack(viewModel);
                scopeComposer.K(f3);
            }
            Function0 onBack = (Function0) f3;
            scopeComposer.J();
            // System back goes through onSystemBack, which calls onBackClicked, the same
            // view-model call the top bar's back action makes.
            BackHandlerKt.BackHandler(false, onBack, scopeComposer, 0, 1);
            Modifier.Companion modifier = Modifier.Companion;
            Modifier fillMaxSize = SizeKt.f(modifier, 0.0F, 1, null);
            OurTheme ourTheme = OurTheme.INSTANCE;
            Modifier background = BackgroundKt.d(fillMaxSize, ourTheme.getColors(scopeComposer, 6).getBackground(), null, 2, null);
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy boxPolicy = BoxKt.h(alignment.n(), false);
            int keyHash = ComposablesKt.a(scopeComposer, 0);
            CompositionLocalMap localMap = scopeComposer.G();
            Modifier materialized = ComposedModifierKt.f(scopeComposer, background);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 constructor = node.a();
            if (scopeComposer.w() == null) {
                ComposablesKt.c();
            }
            scopeComposer.t();
            if (scopeComposer.n()) {
                scopeComposer.D(constructor);
            } else {
                scopeComposer.I();
            }
            Composer updater = E1_2.a(scopeComposer);
            E1_2.b(updater, boxPolicy, node.e());
            E1_2.b(updater, localMap, node.g());
            Function2 setKeyHash = node.b();
            if (updater.n() || !Intrinsics.areEqual(updater.f(), keyHash)) {
                updater.K(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            E1_2.b(updater, materialized, node.f());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            AppBars appBars = ourTheme.getAppBars(scopeComposer, 6);
            // The top bar's modifier is given topBarHeight, the same state SpacerItem reads to
            // size the first list entry.
            Modifier topBarModifier = ModifiersKt.trackHeight(modifier, topBarHeight);
            long contentColor = ourTheme.getColors(scopeComposer, 6).getTopBarContent();
            long backgroundColor = ourTheme.getColors(scopeComposer, 6).getBackground();
            scopeComposer.T(-1420127482);
            boolean viewModelChanged1 = scopeComposer.m(viewModel);
            Object f4 = scopeComposer.f();
            if (viewModelChanged1 || f4 == companion.a()) {
                f4 = (Function0) () -> onTopBarBack(viewModel);
                scopeComposer.K(f4);
            }
            Function0 onNavigateBack = (Function0) f4;
            scopeComposer.J();
            // The top bar gets an empty title, the top-bar content colour and the screen
            // background colour, with onNavigateBack as its back action.
            appBars.TopBar(topBarModifier, "", contentColor, backgroundColor, null, null, null, onNavigateBack, null, scopeComposer, 100663344, 112);
            Modifier listModifier = PaddingKt.k(SizeKt.f(modifier, 0.0F, 1, null), ourTheme.getDimensions(scopeComposer, 6).getScreenPadding(), 0.0F, 2,
                    null);
            androidx.compose.ui.Alignment.Horizontal centerHorizontally = alignment.g();
            scopeComposer.T(-1420116523);
            // The content lambda is rebuilt only when the drug state, the model state or the
            // context changes. The two height states are not in the check because they are the
            // remembered objects created above.
            boolean stateChanged = scopeComposer.S(drugState) | scopeComposer.S(modelState) | scopeComposer.m(context);
            Object f5 = scopeComposer.f();
            if (stateChanged || f5 == companion.a()) {
                PrepareInhalerNavigation listContent;
                listContent = new PrepareInhalerNavigation(topBarHeight, drugState, modelState, context, bottomBarHeight);
                scopeComposer.K(listContent);
                f5 = listContent;
            }
            Function1 content = (Function1) f5;
            scopeComposer.J();
            // The list fills the box with screenPadding as its first padding value and centres its
            // items horizontally; its entries come from the remembered content lambda.
            LazyDslKt.LazyColumn(listModifier, null, null, false, null, centerHorizontally, null, false, content, scopeComposer, 196608, 222);
            // The button state is read at this level, so a new value recomposes the whole screen;
            // the boolean is passed to the bottom buttons as one of their flags.
            boolean booleanValue = (Boolean) SnapshotStateKt.collectAsState(viewModel.getButtonState(), null, scopeComposer, 0, 1).getValue();
            long buttonBackground = ourTheme.getColors(scopeComposer, 6).getBackground();
            String s = StringResources_androidKt.stringResource(2131951955, scopeComposer, 6);
            float buttonPadding = ourTheme.getDimensions(scopeComposer, 6).getScreenPadding();
            scopeComposer.T(-1420020614);
            boolean viewModelChanged2 = scopeComposer.m(viewModel);
            Object f6 = scopeComposer.f();
            if (viewModelChanged2 || f6 == companion.a()) {
                f6 = (Function0) () -> onContinue(viewModel);
                scopeComposer.K(f6);
            }
            Function0 onContinueClick = (Function0) f6;
            scopeComposer.J();
            // The bottom buttons receive bottomBarHeight, the state BottomSpacerItem adds to
            // screenPadding to size the last list entry.
            ButtonsKt.BottomButtonsAnchoredWithGradient(onContinueClick, s, false, null, null, false, false, buttonBackground, null, bottomBarHeight, null, null, false, booleanValue, true, buttonPadding,
                    scopeComposer, 805306368, 24576, 7548);
            scopeComposer.Q();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        // Registers a restart lambda, when z() returns a scope, that recomposes this screen with
        // the original i.
        ScopeUpdateScope scope = scopeComposer.z();
        if (scope != null) {
            scope.updateScope((given0, given1) -> onRecomposeInhalerSteps(viewModel, i, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * Casts the current State value; it may be null, and DrugItem checks for that before drawing.
     */
    private static final Drug getDrug(State drugState) {
        return (Drug) drugState.getValue();
    }

    /**
     * Returns the current model or null; stepsListContent checks for null before every use.
     */
    private static final PreparationSpecificModel getPreparationModel(State modelState) {
        return (PreparationSpecificModel) modelState.getValue();
    }

    /**
     * Emits entries in this order: top spacer, drug card, then for each section an optional title
     * and one card per item, then an optional remember card, an optional read-more card, and the
     * bottom spacer. For example, section A with a title and 2 items, untitled section B with 1
     * item, a remember section and no read-more section give 8 entries.
     */
    private static final Unit stepsListContent(MutableState topHeight, State drugState, State modelState, Context context, MutableState bottomHeight, LazyListScope lazyColumn) {
        Intrinsics.i(lazyColumn, "$this$LazyColumn");
        LazyListScope.a(lazyColumn, null, null, ComposableLambdaKt.composableLambdaInstance(886649446, true, new SpacerItem(topHeight)), 3, null);
        LazyListScope.a(lazyColumn, null, null, ComposableLambdaKt.composableLambdaInstance(639907421, true, new DrugItem(drugState)), 3, null);
        // The model is read again before each block, so each block sees the State value current at
        // that point.
        PreparationSpecificModel model = getPreparationModel(modelState);
        if (model != null) {
            List<PreparationSection> preparationSections = model.getPreparationSections();
            if (preparationSections != null) {
                int index = 0;
                for (Object o : preparationSections) {
                    int nextIndex = index + 1;
                    // index goes negative only after int overflow past Integer.MAX_VALUE sections;
                    // in that case CollectionsKt.w() is called.
                    if (index < 0) {
                        CollectionsKt.w();
                    }
                    PreparationSection section = (PreparationSection) o;
                    // A title entry is added only for sections with a non-null title, and it
                    // carries the section's position so its top spacing can depend on it.
                    if (section.getTitle() != null) {
                        LazyListScope.a(lazyColumn, null, null, ComposableLambdaKt.composableLambdaInstance(-1236235253, true, new SectionTitleItem(index, section)), 3,
                                null);
                    }
                    List<PreparationItem> preparationItems = section.getPreparationItems();
                    NullContentType contentType = NullContentType.INSTANCE;
                    // Adds one lazy entry per preparation item, with no keys. Content type and
                    // content both look the item up by position in the same list.
                    lazyColumn.items(preparationItems.size(), null, new ItemContentType(contentType, preparationItems),
                            ComposableLambdaKt.composableLambdaInstance(-632812321, true, new PreparationItemContent(preparationItems)));
                    index = nextIndex;
                }
            }
        }
        PreparationSpecificModel model1 = getPreparationModel(modelState);
        if (model1 != null) {
            RememberSection rememberSection = model1.getRememberSection();
            // The remember card is added only when both the model and its remember section are
            // non-null; the read-more block below uses the same rule.
            if (rememberSection != null) {
                LazyListScope.a(lazyColumn, null, null, ComposableLambdaKt.composableLambdaInstance(-209256368, true, new RememberItem(rememberSection)), 3, null);
            }
        }
        PreparationSpecificModel model2 = getPreparationModel(modelState);
        if (model2 != null) {
            ReadMoreSection readMoreSection = model2.getReadMoreSection();
            if (readMoreSection != null) {
                LazyListScope.a(lazyColumn, null, null, ComposableLambdaKt.composableLambdaInstance(-1634734381, true, new ReadMoreItem(readMoreSection, context)), 3,
                        null);
            }
        }
        // Added last and unconditionally, so even with a null model the list still holds the two
        // spacers and the drug card.
        LazyListScope.a(lazyColumn, null, null, ComposableLambdaKt.composableLambdaInstance(697889694, true, new BottomSpacerItem(bottomHeight)), 3, null);
        return Unit.INSTANCE;
    }

    /**
     * Wrapped into the remembered continue lambda; it calls onContinueClicked on each press.
     */
    private static final Unit onContinue(InhalerTrainingViewModel inhalerTrainingViewModel) {
        inhalerTrainingViewModel.onContinueClicked();
        return Unit.INSTANCE;
    }

    /**
     * Back from the top bar; it makes the same view-model call as onSystemBack.
     */
    private static final Unit onTopBarBack(InhalerTrainingViewModel inhalerTrainingViewModel) {
        inhalerTrainingViewModel.onBackClicked();
        return Unit.INSTANCE;
    }

    /**
     * Restart body for InhalerStepsScreen: sets the lowest bit of the flags and composes the
     * screen again.
     */
    private static final Unit recomposeInhalerSteps(InhalerTrainingViewModel inhalerTrainingViewModel, int i, Composer composer, int i2) {
        InhalerStepsScreen(inhalerTrainingViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    private static final Unit onSystemBack(InhalerTrainingViewModel inhalerTrainingViewModel) {
        inhalerTrainingViewModel.onBackClicked();
        return Unit.INSTANCE;
    }

    /**
     * Package-visible route used by DrugItem to reach the private DrugImage.
     */
    public static final void showDrugImage(Drug drug, Composer composer, int i) {
        DrugImage(drug, composer, i);
    }

    /**
     * Public access to the private getDrug cast, used by DrugItem.
     */
    public static final Drug readDrug(State drugState) {
        return getDrug(drugState);
    }

    /**
     * First list entry: an empty spacer whose height is the top height state plus contentPadding.
     * For example, a 56 dp state and 16 dp padding give a 72 dp spacer.
     */
    static final class SpacerItem implements Function3 {
        final MutableState topHeight;

        SpacerItem(MutableState topHeight) {
            this.topHeight = topHeight;
        }

        public final void content(LazyItemScope itemScope, Composer composer, int i) {
            Intrinsics.i(itemScope, "$this$item");
            // Body is skipped only when (i & 17) equals 16 and u() returns true; every other item
            // class here uses the same test.
            if ((i & 17) == 16 && composer.u()) {
                composer.C();
            } else {
                if (ComposerKt.H()) {
                    ComposerKt.traceEventStart(886649446, i, -1,
                            "se.selnedor.asthmatuner.view.pelrovio.prepareinhaler.InhalerStepsView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (InhalerStepsView.kt:71)");
                }
                SpacerKt.Spacer(SizeKt.i(Modifier.Companion, Dp.o(Dp.u(topHeight.getValue()) + OurTheme.INSTANCE.getDimensions(composer, 6).getContentPadding())), composer, 0);
                if (ComposerKt.H()) {
                    ComposerKt.P();
                }
            }
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2) {
            content((LazyItemScope) o, (Composer) o1, ((Number) o2).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Second list entry: the drug card followed by an itemSpacing-high spacer.
     */
    static final class DrugItem implements Function3 {
        final State drugState;

        DrugItem(State drugState) {
            this.drugState = drugState;
        }

        public final void content(LazyItemScope itemScope, Composer composer, int i) {
            Intrinsics.i(itemScope, "$this$item");
            if ((i & 17) == 16 && composer.u()) {
                composer.C();
            } else {
                if (ComposerKt.H()) {
                    ComposerKt.traceEventStart(639907421, i, -1,
                            "se.selnedor.asthmatuner.view.pelrovio.prepareinhaler.InhalerStepsView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (InhalerStepsView.kt:74)");
                }
                Drug drug = InhalerStepsView.readDrug(drugState);
                // Throws if the drug state still holds null when this entry composes.
                Intrinsics.checkNotNull(drug);
                InhalerStepsView.showDrugImage(drug, composer, 0);
                SpacerKt.Spacer(SizeKt.i(Modifier.Companion, OurTheme.INSTANCE.getDimensions(composer, 6).getItemSpacing()), composer, 0);
                if (ComposerKt.H()) {
                    ComposerKt.P();
                }
            }
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2) {
            content((LazyItemScope) o, (Composer) o1, ((Number) o2).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Title entry for one section; index is the section's position in the model's list, and the
     * title is read from section when the entry composes.
     */
    static final class SectionTitleItem implements Function3 {
        final int index;
        final PreparationSection section;

        SectionTitleItem(int index, PreparationSection section) {
            this.index = index;
            this.section = section;
        }

        public final void content(LazyItemScope itemScope, Composer composer, int i) {
            Intrinsics.i(itemScope, "$this$item");
            if ((i & 17) == 16 && composer.u()) {
                composer.C();
            } else {
                if (ComposerKt.H()) {
                    ComposerKt.traceEventStart(-1236235253, i, -1,
                            "se.selnedor.asthmatuner.view.pelrovio.prepareinhaler.InhalerStepsView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (InhalerStepsView.kt:82)");
                }
                Modifier.Companion modifier = Modifier.Companion;
                OurTheme ourTheme = OurTheme.INSTANCE;
                float bottom = ourTheme.getDimensions(composer, 6).getItemSpacing();
                float top;
                // The first section sits closer to the drug card than the following ones.
                if (index == 0) {
                    // Each branch calls T with its own key, and the single J() after the if closes
                    // whichever one was opened.
                    composer.T(-1979498446);
                    top = ourTheme.getDimensions(composer, 6).getItemSpacing();
                } else {
                    composer.T(-1979497838);
                    top = ourTheme.getDimensions(composer, 6).getScreenPadding();
                }
                composer.J();
                // Top padding comes from the branch above, and bottom padding is always
                // itemSpacing, which separates the title from the section's first item card.
                Modifier titleModifier = PaddingKt.m(modifier, 0.0F, top, 0.0F, bottom, 5, null);
                String title = section.getTitle();
                TextStyle titleStyle = ourTheme.getTypography(composer, 6).getTitle();
                D_2.b(title, titleModifier, ourTheme.getColors(composer, 6).getTextHeading(), 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.Companion.f()), 0L, 0, false, 0, 0,
                        null, titleStyle, composer, 0, 0, 65016);
                if (ComposerKt.H()) {
                    ComposerKt.P();
                }
            }
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2) {
            content((LazyItemScope) o, (Composer) o1, ((Number) o2).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Image card built from the remember section's title, text and image link, placed itemSpacing
     * below the previous entry.
     */
    static final class RememberItem implements Function3 {
        final RememberSection rememberSection;

        RememberItem(RememberSection rememberSection) {
            this.rememberSection = rememberSection;
        }

        public final void content(LazyItemScope itemScope, Composer composer, int i) {
            Intrinsics.i(itemScope, "$this$item");
            if ((i & 17) == 16 && composer.u()) {
                composer.C();
            } else {
                if (ComposerKt.H()) {
                    ComposerKt.traceEventStart(-209256368, i, -1,
                            "se.selnedor.asthmatuner.view.pelrovio.prepareinhaler.InhalerStepsView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (InhalerStepsView.kt:108)");
                }
                OurTheme ourTheme = OurTheme.INSTANCE;
                ourTheme.getCards(composer, 6)
                        .ImageCard(PaddingKt.m(Modifier.Companion, 0.0F, ourTheme.getDimensions(composer, 6).getItemSpacing(), 0.0F, 0.0F, 13, null),
                        rememberSection.getTitle(), null, rememberSection.getText(), rememberSection.getImageLink(), false, null, composer, 384, 96);
                if (ComposerKt.H()) {
                    ComposerKt.P();
                }
            }
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2) {
            content((LazyItemScope) o, (Composer) o1, ((Number) o2).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Clickable info card for the read-more section; a click opens the section's URL with the
     * captured context.
     */
    static final class ReadMoreItem implements Function3 {
        final ReadMoreSection readMoreSection;
        final Context context;

        ReadMoreItem(ReadMoreSection readMoreSection, Context context) {
            this.readMoreSection = readMoreSection;
            this.context = context;
        }

        /**
         * Passes the section's URL and the context to IntentUtils.openUrl; it runs on each click.
         */
        private static final Unit openReadMore(ReadMoreSection readMoreSection, Context context) {
            IntentUtils.INSTANCE.openUrl(readMoreSection.getUrl(), context);
            return Unit.INSTANCE;
        }

        public final void content(LazyItemScope itemScope, Composer composer, int i) {
            Intrinsics.i(itemScope, "$this$item");
            if ((i & 17) == 16 && composer.u()) {
                composer.C();
            } else {
                if (ComposerKt.H()) {
                    ComposerKt.traceEventStart(-1634734381, i, -1,
                            "se.selnedor.asthmatuner.view.pelrovio.prepareinhaler.InhalerStepsView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (InhalerStepsView.kt:120)");
                }
                OurTheme ourTheme = OurTheme.INSTANCE;
                CardComponents cards = ourTheme.getCards(composer, 6);
                Modifier cardModifier = PaddingKt.m(Modifier.Companion, 0.0F, ourTheme.getDimensions(composer, 6).getItemSpacing(), 0.0F, 0.0F, 13, null);
                String title = readMoreSection.getTitle();
                String text = readMoreSection.getText();
                // l and l2 both hold textHeading, so the card's first two colour arguments are the
                // same.
                long l = ourTheme.getColors(composer, 6).getTextHeading();
                long l2 = ourTheme.getColors(composer, 6).getTextHeading();
                composer.T(-1979441067);
                // The click lambda is rebuilt only when S(readMoreSection) or m(context) reports a
                // change, or the slot is empty.
                boolean changed = composer.S(readMoreSection) | composer.m(context);
                ReadMoreSection section = readMoreSection;
                Context capturedContext = context;
                Object f = composer.f();
                if (changed || f == Composer.Companion.a()) {
                    f = (Function0) () -> openReadMore(section, capturedContext);
                    composer.K(f);
                }
                Function0 onClick = (Function0) f;
                composer.J();
                // Unlike the item cards, this InfoCard receives a click lambda.
                cards.InfoCard(cardModifier, title, text, l, l2, 0L, null, false, null, false, false, true, true, onClick, composer, 0, 432, 2016);
                if (ComposerKt.H()) {
                    ComposerKt.P();
                }
            }
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2) {
            content((LazyItemScope) o, (Composer) o1, ((Number) o2).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Last list entry: the bottom height state plus screenPadding. For example, 80 dp plus 16 dp
     * gives a 96 dp spacer, which lets the final card scroll clear of the buttons.
     */
    static final class BottomSpacerItem implements Function3 {
        final MutableState bottomHeight;

        BottomSpacerItem(MutableState bottomHeight) {
            this.bottomHeight = bottomHeight;
        }

        public final void content(LazyItemScope itemScope, Composer composer, int i) {
            Intrinsics.i(itemScope, "$this$item");
            if ((i & 17) == 16 && composer.u()) {
                composer.C();
            } else {
                if (ComposerKt.H()) {
                    ComposerKt.traceEventStart(697889694, i, -1,
                            "se.selnedor.asthmatuner.view.pelrovio.prepareinhaler.InhalerStepsView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (InhalerStepsView.kt:139)");
                }
                SpacerKt.Spacer(SizeKt.i(Modifier.Companion, Dp.o(Dp.u(bottomHeight.getValue()) + OurTheme.INSTANCE.getDimensions(composer, 6).getScreenPadding())), composer, 0);
                if (ComposerKt.H()) {
                    ComposerKt.P();
                }
            }
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2) {
            content((LazyItemScope) o, (Composer) o1, ((Number) o2).intValue());
            return Unit.INSTANCE;
        }
    }

    // Content type lambda that gives every preparation item no content type.
    public static final class NullContentType extends Lambda implements Function1 {
        /**
         * One shared instance serves every section's items call.
         */
        public static final NullContentType INSTANCE = new NullContentType();

        public NullContentType() {
            super(1);
        }

        @Override
        public final Void invoke(Object o) {
            return null;
        }
    }

    // Maps a list index to the content type of the item at that index.
    public static final class ItemContentType extends Lambda implements Function1 {
        final Function1 contentType;
        final List items;

        public ItemContentType(Function1 contentType, List items) {
            super(1);
            this.contentType = contentType;
            this.items = items;
        }

        /**
         * Looks up the item at list position i and maps it through contentType. i must lie in [0,
         * items.size()), the range the items call supplies. With NullContentType the result is
         * null.
         */
        public final Object contentTypeAt(int i) {
            return contentType.invoke(items.get(i));
        }

        @Override
        public Object invoke(Object o) {
            return contentTypeAt(((Number) o).intValue());
        }
    }

    /**
     * Draws one preparation item as a non-clickable info card, looked up by position in the
     * section's item list.
     */
    public static final class PreparationItemContent extends Lambda implements Function4 {
        final List items;

        public PreparationItemContent(List items) {
            super(4);
            this.items = items;
        }

        public final void content(LazyItemScope itemScope, int index, Composer composer, int changed) {
            int dirty;
            // Slot 1 (bits 1–2) tracks itemScope and slot 2 (bits 4–5) tracks index; each is
            // filled only when the caller left it clear.
            if ((changed & 6) == 0) {
                dirty = changed | (composer.S(itemScope) ? 4 : 2);
            } else {
                dirty = changed;
            }
            if ((changed & 0x30) == 0) {
                dirty |= composer.i(index) ? 32 : 16;
            }
            // 0x93 keeps bits 0, 1, 4 and 7. For example, changed = 128, S false (2) and i false
            // (16) give dirty 146, so the body is skipped when u() is true.
            if ((dirty & 0x93) == 146 && composer.u()) {
                composer.C();
            } else {
                if (ComposerKt.H()) {
                    ComposerKt.traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)");
                }
                // items.get(index) relies on index staying below the size given to the items call
                // for this list.
                PreparationItem item = (PreparationItem) items.get(index);
                composer.T(-1234481259);
                OurTheme ourTheme = OurTheme.INSTANCE;
                // Title uses textHeading and body uses textSecondary; the onClick argument is
                // null, so these cards get no click action.
                ourTheme.getCards(composer, 6)
                        .InfoCard(PaddingKt.m(Modifier.Companion, 0.0F, ourTheme.getDimensions(composer, 6).getItemSpacing(), 0.0F, 0.0F, 13, null),
                        item.getItemTitle(), item.getItemText(), ourTheme.getColors(composer, 6).getTextHeading(), ourTheme.getColors(composer, 6).getTextSecondary(), 0L, null, false, null,
                        false, false, false, true, null, composer, 0, 384, 12256);
                composer.J();
                if (ComposerKt.H()) {
                    ComposerKt.P();
                }
            }
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2, Object o3) {
            // Unboxes the Number arguments for the position and the flags, then delegates to
            // content.
            content((LazyItemScope) o, ((Number) o1).intValue(), (Composer) o2, ((Number) o3).intValue());
            return Unit.INSTANCE;
        }
    }
}
