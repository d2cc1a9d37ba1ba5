/*
 * Renders a confidence survey screen with a top bar, question text, an image chosen by the current
 * score, an HTML hint and a 1–5 slider. Below these sit an anchored continue button. Confidence
 * and the survey-loading flag are collected from the view model as Compose state. Slider changes
 * write back through setConfidence, which updates the image and enables the continue button once a
 * value exists. Two remembered dp states link the layout to the top bar and the bottom buttons.
 * The continue button calls continueToNextStep, and recompose re-enters the screen when Compose
 * restarts this group.
 */
package lanmeren;

import jvm.Intrinsics;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.text.TextStyle;

import material.Text;

import runtime.Composables;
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

import unit.Dp;

import w.ScrollKt;
import B.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import B.PaddingKt;
import B.SizeKt;
import g0.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.compose.components.AppBars;
import app.compose.components.OurTheme;

import alignment.Alignment;

import base.EventPayload;

import graphics.ColorsKt;

import app.ui.composables.ButtonsKt;
import app.ui.composables.HtmlTextKt;
import app.ui.composables.SliderInputKt;

import node.ComposeUiNode;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import kotlin.ranges.IntRange;

import db.SystemToolsKt;

import column.Arrangement;
import column.ColumnKt;
import column.ColumnScopeInstance;
import column.SpacerKt;

import image.ImageKt;

import resources.PainterResources;
import resources.StringResources;

import androidx.compose.ui.graphics.painter.Painter;

import navigation.NavigatorKt;

/**
 * Holds only static members and is abstract, so it cannot be instantiated directly; the screen is
 * used by calling HowConfidentInCurrentTechnique from inside a composition.
 */
public abstract class HowConfidentInCurrentTechniqueKt {
    /**
     * Must run inside an active composition; a null viewModel is rejected by checkNotNullParameter
     * before any composer work starts.
     */
    public static final void HowConfidentInCurrentTechnique(InhalerTechniqueViewModel viewModel, Composer $composer, int $changed) {
        int i = $changed;
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Composer $composer2 = $composer.startRestartGroup(-1598962752);
        // When the caller left viewModel's change bits (mask 6) unset, composer.changed supplies
        // them: 4 means changed, 2 means unchanged.
        if (($changed & 6) == 0) {
            i = ($composer2.changed(viewModel) ? 4 : 2) | $changed;
        }
        // The body is skipped only when the result is exactly 2 in the low two bits and the
        // composer allows skipping. For example, an unchanged viewModel with $changed 0 gives i =
        // 2, so the body is skipped; a changed one gives i = 4, so the body runs.
        if ((i & 3) == 2 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1598962752, i, -1,
                        "com.example.healthapp.view.pelrovio.lanmeren.HowConfidentInCurrentTechnique (HowConfidentInCurrentTechnique.kt:36)");
            }
            // Reading this state through readSliderValue during composition is what makes a new
            // confidence value recompose the image, the slider and the button state.
            State confidence$delegate = SnapshotStateKt.collectAsState(viewModel.getConfidence(), null, $composer2, 0, 1);
            $composer2.startReplaceableGroup(-428433839);
            Object it$iv = $composer2.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            // Created once at 0 dp on first composition and reused afterwards, so the stored
            // height persists across recompositions.
            if (it$iv == composerCompanion.getEmpty()) {
                it$iv = SnapshotStateKt.mutableStateOf$default(Dp.box(Dp.constructorImpl(0)), null, 2, null);
                $composer2.updateRememberedValue(it$iv);
            }
            // Measured height of the bottom button area, added to the bottom padding of the content
            MutableState bottomPadding = (MutableState) it$iv;
            $composer2.endReplaceableGroup();
            $composer2.startReplaceableGroup(-428432015);
            Object it$iv2 = $composer2.rememberedValue();
            // This is a second independent remembered slot with its own group key; it also starts
            // at 0 dp.
            if (it$iv2 == composerCompanion.getEmpty()) {
                it$iv2 = SnapshotStateKt.mutableStateOf$default(Dp.box(Dp.constructorImpl(0)), null, 2, null);
                $composer2.updateRememberedValue(it$iv2);
            }
            // Measured height of the top bar, used as top padding of the content
            MutableState topPadding = (MutableState) it$iv2;
            $composer2.endReplaceableGroup();
            // The loading flag is collected here but read only after both layout nodes close,
            // where it is passed to the continue button.
            State sendSurveyLoading$delegate = SnapshotStateKt.collectAsState(viewModel.getSendSurveyLoading(), null, $composer2, 0, 1);
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier$iv = SizeKt.h(companion, 0.0F, 1, null);
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            // Top-start alignment for the box that holds the top bar and the scrolling column.
            MeasurePolicy measurePolicy$iv = BoxKt.h(alignmentCompanion.getTopStart(), false);
            int compoundKeyHash$iv$iv = Composables.currentKeyHashFix($composer2, 0);
            CompositionLocalMap compositionLocalMap$iv$iv = $composer2.currentCompositionLocalScope();
            Modifier modifierMaterialized$iv$iv = ComposedModifierKt.f($composer2, modifier$iv);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factory$iv$iv$iv = nodeCompanion.getConstructor();
            if ($composer2.getApplier() == null) {
                Composables.invalidApplier();
            }
            // Opens the box node; the second endNode call after the column closes it. The node is
            // created when inserting and reused otherwise.
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory$iv$iv$iv);
            } else {
                $composer2.useNode();
            }
            Composer $this$one1$iv = Updater.initComposer($composer2);
            Updater.set($this$one1$iv, measurePolicy$iv, nodeCompanion.getSetMeasurePolicy());
            Updater.set($this$one1$iv, compositionLocalMap$iv$iv, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 block$iv$iv = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is rewritten only on insertion or when it differs from the remembered
            // value.
            if ($this$one1$iv.getInserting() || !Intrinsics.areEqual($this$one1$iv.rememberedValue(), compoundKeyHash$iv$iv)) {
                $this$one1$iv.updateRememberedValue(compoundKeyHash$iv$iv);
                $this$one1$iv.apply(compoundKeyHash$iv$iv, block$iv$iv);
            }
            Updater.set($this$one1$iv, modifierMaterialized$iv$iv, nodeCompanion.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            OurTheme theme = OurTheme.INSTANCE;
            AppBars appBars = theme.getAppBars($composer2, 6);
            // The top bar's modifier receives the topPadding state object, and the content chain
            // reads that same object's value.
            Modifier topBarModifier = SystemToolsKt.getHeight(companion, topPadding);
            long labelColor = theme.getColors($composer2, 6).getLabel();
            long backgroundColor = theme.getColors($composer2, 6).getBackground();
            $composer2.startReplaceableGroup(2097070767);
            // The back lambda is rebuilt only when viewModel changed or the slot is empty, so
            // TopBar keeps a stable callback for the same view model.
            boolean invalid$iv = $composer2.changed(viewModel);
            Object it$iv3 = $composer2.rememberedValue();
            if (invalid$iv || it$iv3 == composerCompanion.getEmpty()) {
                it$iv3 = (Function0) () -> navigateBack(viewModel);
                $composer2.updateRememberedValue(it$iv3);
            }
            Function0 onBack = (Function0) it$iv3;
            $composer2.endReplaceableGroup();
            // An empty string is passed as the title, and the label colour is used as the title
            // colour.
            appBars.TopBar(topBarModifier, "", labelColor, backgroundColor, null, null, null, null, onBack, $composer2, 12582960, 112);
            // The bottom value is the sum of the remembered bottom height and the theme elevation,
            // in dp. For example, 72 dp plus 4 dp gives 76. Reading both remembered states here
            // subscribes this composition to their changes.
            Modifier modifier$iv2 = PaddingKt.m(PaddingKt.k(ScrollKt.d(SizeKt.h(companion,
                    0.0F, 1, null), ScrollKt.rememberScrollState(0, $composer2, 0, 1), false, null, false, 14, null),
                    theme.getDimens($composer2, 6).getSmall(), 0.0F, 2, null), 0.0F, Dp.u(topPadding.getValue()), 0.0F,
                    Dp.constructorImpl(Dp.u(bottomPadding.getValue()) + theme.getDimens($composer2, 6).getElevation()), 5, null);
            Alignment.Horizontal horizontalAlignment$iv = alignmentCompanion.getCenterHorizontally();
            // Children are stacked from the top and centred horizontally.
            MeasurePolicy measurePolicy$iv2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment$iv, $composer2, 48);
            int compoundKeyHash$iv$iv2 = Composables.currentKeyHashFix($composer2, 0);
            CompositionLocalMap compositionLocalMap$iv$iv2 = $composer2.currentCompositionLocalScope();
            Modifier modifierMaterialized$iv$iv2 = ComposedModifierKt.f($composer2, modifier$iv2);
            Function0 factory$iv$iv$iv2 = nodeCompanion.getConstructor();
            if ($composer2.getApplier() == null) {
                Composables.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory$iv$iv$iv2);
            } else {
                $composer2.useNode();
            }
            Composer $this$one1$iv2 = Updater.initComposer($composer2);
            Updater.set($this$one1$iv2, measurePolicy$iv2, nodeCompanion.getSetMeasurePolicy());
            Updater.set($this$one1$iv2, compositionLocalMap$iv$iv2, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 block$iv$iv2 = nodeCompanion.getSetCompositeKeyHash();
            if ($this$one1$iv2.getInserting() || !Intrinsics.areEqual($this$one1$iv2.rememberedValue(), compoundKeyHash$iv$iv2)) {
                $this$one1$iv2.updateRememberedValue(compoundKeyHash$iv$iv2);
                $this$one1$iv2.apply(compoundKeyHash$iv$iv2, block$iv$iv2);
            }
            Updater.set($this$one1$iv2, modifierMaterialized$iv$iv2, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            String question = StringResources.stringResource(2131951784, $composer2, 6);
            TextStyle bodyLarge = theme.getTypography($composer2, 6).getBodyLarge();
            TextAlign.Companion textAlignCompanion = TextAlign.Companion;
            int center = textAlignCompanion.getCenter();
            long text = theme.getColors($composer2, 6).getText();
            TextAlign textAlign = TextAlign.box(center);
            // The question text is centred and styled with the theme's bodyLarge style and text
            // colour.
            Text.Text(question, null, text, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, bodyLarge, $composer2, 0, 0, 65018);
            SpacerKt.Spacer(SizeKt.i(companion, theme.getDimens($composer2, 6).getSpacing()), $composer2, 0);
            // The image follows the current confidence through sliderValueImage, so moving the
            // slider swaps the picture on the next recomposition; a fixed 140 dp value goes to its
            // size modifier.
            ImageKt.Image(sliderValueImage(readSliderValue(confidence$delegate), $composer2, 0), null, SizeKt.p(companion, Dp.constructorImpl(140)), null, null,
                    0.0F, null, $composer2, 432, 120);
            SpacerKt.Spacer(SizeKt.i(companion, theme.getDimens($composer2, 6).getPadding()), $composer2, 0);
            // The hint colour is converted with ColorsKt.toColor, and the centre alignment is
            // taken from the boxed TextAlign's align field.
            HtmlTextKt.HtmlText(null, StringResources.stringResource(2131952408, $composer2, 6), theme.getTypography($composer2, 6).getBodySmall(),
                    ColorsKt.toColor(theme.getColors($composer2, 6).getHint()), TextAlign.box(textAlignCompanion.getCenter()).align, false,
                    $composer2, 0, 33);
            SpacerKt.Spacer(SizeKt.i(companion, theme.getDimens($composer2, 6).getPadding()), $composer2, 0);
            // The slider range 1..5 matches the five specific cases in sliderValueImage; any other
            // value falls to that function's fallback image.
            IntRange range = new IntRange(1, 5);
            Integer sliderValue = readSliderValue(confidence$delegate);
            String minLabel = StringResources.stringResource(2131952848, $composer2, 6);
            String maxLabel = StringResources.stringResource(2131952428, $composer2, 6);
            $composer2.startReplaceableGroup(1450536162);
            boolean invalid$iv2 = $composer2.changed(viewModel);
            Object it$iv4 = $composer2.rememberedValue();
            if (invalid$iv2 || it$iv4 == composerCompanion.getEmpty()) {
                // The lambda casts the slider's value to Integer, which is then unboxed into
                // updateConfidence's int parameter. It is rebuilt only when viewModel changes.
                it$iv4 = (Function1) selectedValue -> updateConfidence(viewModel, (Integer) selectedValue);
                $composer2.updateRememberedValue(it$iv4);
            }
            Function1 onValueChange = (Function1) it$iv4;
            $composer2.endReplaceableGroup();
            SliderInputKt.SliderInput(range, sliderValue, minLabel, maxLabel, onValueChange, $composer2, 0);
            // Closes the column and then the box; everything after this point is emitted outside
            // both nodes.
            $composer2.endNode();
            $composer2.endNode();
            boolean isLoading = readSendSurveyLoading(sendSurveyLoading$delegate);
            // Continue stays disabled until a confidence value has been set, meaning the collected
            // value is non-null.
            boolean isEnabled = readSliderValue(confidence$delegate) != null;
            String stringResource = StringResources.stringResource(2131951955, $composer2, 6);
            long primary = theme.getColors($composer2, 6).getPrimary();
            float elevation = theme.getDimens($composer2, 6).getElevation();
            // The continue callback follows the same rule as the other callbacks: it is kept until
            // viewModel changes.
            $composer2.startReplaceableGroup(-428359566);
            boolean invalid$iv3 = $composer2.changed(viewModel);
            Object it$iv5 = $composer2.rememberedValue();
            if (invalid$iv3 || it$iv5 == composerCompanion.getEmpty()) {
                it$iv5 = (Function0) () -> onContinue(viewModel);
                $composer2.updateRememberedValue(it$iv5);
            }
            Function0 onClick = (Function0) it$iv5;
            $composer2.endReplaceableGroup();
            // The button is emitted after both nodes have closed, so it is a sibling of the box
            // rather than its child. It receives the bottomPadding state object that the content
            // chain reads, together with the loading flag and the enabled flag.
            ButtonsKt.BottomButtonsAnchoredWithGradient(onClick, stringResource, isEnabled, null, null, false, false, primary, null, bottomPadding, null, null, false, isLoading, true, elevation, $composer2, 805306368,
                    24576, 7544);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When a scope is returned, the registered lambda reruns the screen with the same
        // viewModel and the original $changed.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer, force) -> recompose(viewModel, $changed, (Composer) composer, (Integer) force));
        }
    }

    /**
     * Returns the collected value unchanged, and may be null before any confidence has been
     * chosen; isEnabled and sliderValueImage both handle null.
     */
    private static final Integer readSliderValue(State state) {
        return (Integer) state.getValue();
    }

    /**
     * Delegates the next step to the view model; EventPayload.INSTANCE is returned because the
     * callback type needs a return value.
     */
    private static final EventPayload onContinue(InhalerTechniqueViewModel viewModel) {
        viewModel.continueToNextStep();
        return EventPayload.INSTANCE;
    }

    /**
     * Sets bit 0 of $changed before updateChangedFlags, so the entry skip test, which needs bit 0
     * clear, does not pass unless that bit is cleared again.
     */
    private static final EventPayload recompose(InhalerTechniqueViewModel viewModel, int $changed, Composer $composer, int $force) {
        HowConfidentInCurrentTechnique(viewModel, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return EventPayload.INSTANCE;
    }

    /**
     * Unboxes the collected Boolean into a primitive for the button's loading argument.
     */
    private static final boolean readSendSurveyLoading(State state) {
        return (Boolean) state.getValue();
    }

    /**
     * Goes back through the view model's navigator, passing null as the second argument.
     */
    private static final EventPayload navigateBack(InhalerTechniqueViewModel viewModel) {
        NavigatorKt.navigateBack(viewModel.getNavigator(), null);
        return EventPayload.INSTANCE;
    }

    /**
     * Stores the slider's chosen value on the view model; the confidence flow then feeds it back
     * through confidence$delegate.
     */
    private static final EventPayload updateConfidence(InhalerTechniqueViewModel viewModel, int selectedValue) {
        viewModel.setConfidence(selectedValue);
        return EventPayload.INSTANCE;
    }

    /**
     * Picks one painter per confidence value, and each branch is wrapped in its own replaceable
     * group. The distinct group keys let the composer tell the branches apart when the value moves
     * from one case to another.
     */
    private static final Painter sliderValueImage(Integer $this$sliderValueImage, Composer $composer, int $changed) {
        Painter painterResource;
        $composer.startReplaceableGroup(898759909);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(898759909, $changed, -1,
                    "com.example.healthapp.view.pelrovio.lanmeren.sliderValueImage (HowConfidentInCurrentTechnique.kt:114)");
        }
        // Values 1 to 4 are tested in order, and each is matched exactly against its own resource.
        if ($this$sliderValueImage != null && $this$sliderValueImage.intValue() == 1) {
            $composer.startReplaceableGroup(-1463830478);
            painterResource = PainterResources.painterResource(2131231202, $composer, 6);
            $composer.endReplaceableGroup();
        } else if ($this$sliderValueImage != null && $this$sliderValueImage.intValue() == 2) {
            $composer.startReplaceableGroup(-1463828526);
            painterResource = PainterResources.painterResource(2131231203, $composer, 6);
            $composer.endReplaceableGroup();
        } else if ($this$sliderValueImage != null && $this$sliderValueImage.intValue() == 3) {
            $composer.startReplaceableGroup(-1463826574);
            painterResource = PainterResources.painterResource(2131231204, $composer, 6);
            $composer.endReplaceableGroup();
        } else if ($this$sliderValueImage != null && $this$sliderValueImage.intValue() == 4) {
            $composer.startReplaceableGroup(-1463824622);
            painterResource = PainterResources.painterResource(2131231205, $composer, 6);
            $composer.endReplaceableGroup();
        } else if ($this$sliderValueImage == null || $this$sliderValueImage.intValue() != 5) {
            $composer.startReplaceableGroup(-1463820616);
            painterResource = PainterResources.painterResource(2131231207, $composer, 6);
            $composer.endReplaceableGroup();
        } else {
            // Reached only when the value is exactly 5.
            $composer.startReplaceableGroup(-1463822670);
            painterResource = PainterResources.painterResource(2131231206, $composer, 6);
            $composer.endReplaceableGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Closes the outer group opened at the start, after whichever branch group ran; this keeps
        // the group structure the same on every path.
        $composer.endReplaceableGroup();
        return painterResource;
    }
}
