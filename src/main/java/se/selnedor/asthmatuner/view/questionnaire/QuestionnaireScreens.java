/*
 * Draws the questionnaire UI with Jetpack Compose from a QuestionnaireViewModel. QuestionnaireApp
 * collects the screen flow and crossfades between the intro, input and result screens. Each screen
 * reads its own flows as state and sends button clicks back to the view model through start,
 * submit or restart, while typing goes to updateInput. QuestionnaireStep draws one icon-and-text
 * row of the intro. Every composable opens a restart group and skips its body when its flags show
 * unchanged arguments. It then emits its layout nodes step by step and registers a render helper
 * that reruns it with the original flags.
 */
package se.selnedor.asthmatuner.view.questionnaire;

import androidx.compose.ui.Alignment;

import androidx.compose.animation.CrossfadeKt;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.compose.theme.ButtonComponents;

import app.ui.composables.CardsKt;
import app.ui.composables.InputFieldsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.graphics.Color;

import androidx.compose.foundation.ImageKt;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import app.compose.Interop;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;

import se.selnedor.asthmatuner.R;
import se.selnedor.asthmatuner.network.OldResource;

import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.ui.text.TextStyle;

import app.compose.components.Buttons;
import app.compose.components.OurTheme;


import viewmodel.ComposableSingletons$QuestionnaireActivityKt;
import viewmodel.QuestionnaireViewModel;
import viewmodel.Screen;

/**
 * Holds only static composables and helpers with no instance state, so everything a screen shows
 * comes from the view model flows, string and drawable resources or the theme.
 */
public abstract class QuestionnaireScreens {

    /**
     * Root composable: shows the screen that matches the screen flow inside a full-size,
     * vertically scrolling column painted with the theme background. The view model is its only
     * argument that can mark the call as changed.
     */
    public static final void QuestionnaireApp(QuestionnaireViewModel viewModel, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        // The restart group opened here is closed by endRestartGroup below on both the skip path
        // and the render path; leaving either path without it would unbalance the composer's
        // groups.
        Composer $composer = composer.startRestartGroup(-394699556);

        // When the caller left the view model's slot (the 2 and 4 bits) unset, it is worked out
        // here: 4 if the instance differs from the remembered one, 2 if it is the same.
        if ((changed & 6) == 0) {
            dirty = ($composer.changedInstance(viewModel) ? 4 : 2) | changed;
        }
        // Skips recomposition when nothing relevant has changed
        if ((dirty & 3) == 2 && $composer.getSkipping()) {
            // Example: changed = 0 and the same view model give dirty = 2, so (dirty & 3) == 2 and
            // the previous output is kept. When renderApp passes changed with bit 0 set, dirty
            // becomes 3 and the body runs again.
            $composer.skipToGroupEnd();
        } else {
            // Tracing runs only while a composition trace is active; traceEventStart and
            // traceEventEnd have to stay paired on the same path.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-394699556, dirty, -1,
                        "se.selnedor.asthmatuner.view.questionnaire.QuestionnaireApp (QuestionnaireActivity.kt:99)");
            }

            // Screen.Intro is shown until the flow delivers its first value. Reading this State in
            // the body ties QuestionnaireApp's scope to it, so a new screen value recomposes this
            // function.
            State screen$delegate = SnapshotStateKt.collectAsState(viewModel.getScreenFlow(), Screen.Intro, null, $composer, 48, 2);

            // Modifiers are chained from the inside out: fill width, fill height, a vertical
            // scroll whose state is remembered across recompositions, then the theme background
            // colour.
            Modifier paddedModifier = Interop.background(Interop.verticalScroll(Interop.fillMaxHeight(Interop.fillMaxWidth(Modifier.Companion, 0.0F, 1, null), 0.0F, 1, null),
                    ScrollKt.rememberScrollState(0, $composer, 0, 1), false, null, false, 14, null),
                    OurTheme.INSTANCE.getColors($composer, 6).getBackground(), null, 2, null);

            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();

            // The column stacks children from the top and centres them horizontally; the policy is
            // set on the node emitted below.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, $composer, 48);

            // The column's layout node is emitted by hand in the following steps. The position key
            // and the composition locals are read, the modifier is resolved, and then a node is
            // created or reused.
            int compositeKeyHash$iv = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);

            CompositionLocalMap compositionLocalMap$iv = $composer.getCurrentCompositionLocalMap();
            Modifier modifier$iv = ComposedModifierKt.materializeModifier($composer, paddedModifier);

            Function0 factory$iv$iv = ComposeUiNode.Companion.getConstructor();
            // Without an applier the composer is not attached to a UI tree, and invalidApplier is
            // called before any node work starts.
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }

            // Matched by the endNode after the Crossfade; every node emitted between the two
            // becomes a child of this column.
            $composer.startReusableNode();

            // On first composition a new node is built from the constructor factory; on later
            // passes the node already in the slot table is reused and only updated.
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv$iv);
            } else {
                $composer.useNode();
            }

            Composer composer$iv = Interop.updater($composer);

            Interop.set(composer$iv, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Interop.set(composer$iv, compositionLocalMap$iv, ComposeUiNode.Companion.getSetResolvedCompositionLocals());

            Function2 set$iv$iv = ComposeUiNode.Companion.getSetCompositeKeyHash();

            // The key hash is applied only when the node is new or the remembered hash differs, so
            // an unchanged position causes no node update. The remembered slot holds the last hash
            // applied.
            if (composer$iv.getInserting() || !Intrinsics.areEqual(composer$iv.rememberedValue(), compositeKeyHash$iv)) {
                composer$iv.updateRememberedValue(compositeKeyHash$iv);
                composer$iv.apply(compositeKeyHash$iv, set$iv$iv);
            }

            Interop.set(composer$iv, modifier$iv, ComposeUiNode.Companion.getSetModifier());

            ColumnScopeInstance $this$Column = ColumnScopeInstance.INSTANCE;

            // Crossfade animates between screens keyed by the current Screen value. The content
            // lambda is remembered under a fixed key, so recomposition keeps one lambda instance
            // instead of allocating a new one.
            CrossfadeKt.Crossfade(currentScreen(screen$delegate), null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(541816007, true, new Function3() {
                public final void content(Screen screen, Composer composer2, int changed2) {
                    Intrinsics.checkNotNullParameter(screen, "screen");
                    // The screen argument's flag is worked out here when the caller left it unset:
                    // 4 for a changed screen, 2 for the same one.
                    if ((changed2 & 6) == 0) {
                        changed2 |= composer2.changed(screen) ? 4 : 2;
                    }
                    // 0x13 keeps the 1, 2 and 16 bits. The content is skipped only at 18, which
                    // means the screen is reported unchanged, the caller set the 16 bit and bit 0
                    // is clear.
                    if ((changed2 & 0x13) == 18 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(541816007, changed2, -1,
                                    "se.selnedor.asthmatuner.view.questionnaire.QuestionnaireApp.<anonymous>.<anonymous> (QuestionnaireActivity.kt:113)");
                        }

                        // Each screen is drawn in its own replace group with a distinct key.
                        // Switching from Intro to Input therefore replaces the intro's slots
                        // instead of trying to reuse them for the input screen.
                        switch (screen) {
                            case Intro:
                                composer2.startReplaceGroup(-674265596);
                                QuestionnaireScreens.QuestionnaireIntroScreen(viewModel, composer2, 0);
                                composer2.endReplaceGroup();
                                break;
                            case Input:
                                composer2.startReplaceGroup(-674262428);
                                QuestionnaireScreens.QuestionnaireInputScreen(viewModel, composer2, 0);
                                composer2.endReplaceGroup();
                                break;
                            case Result:
                                composer2.startReplaceGroup(-674259227);
                                QuestionnaireScreens.QuestionnaireResultScreen(viewModel, composer2, 0);
                                composer2.endReplaceGroup();
                                break;
                            // Reached only for a Screen constant other than Intro, Input and
                            // Result. The empty group is opened and closed before the throw so
                            // group nesting stays balanced.
                            default:
                                composer2.startReplaceGroup(-674267459);
                                composer2.endReplaceGroup();
                                throw new NoWhenBranchMatchedException();
                        }

                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object screen, Object composer2, Object changed2) {
                    content((Screen) screen, (Composer) composer2, ((Number) changed2).intValue());
                    return Unit.INSTANCE;
                }
            }, $composer, 54), $composer, 24576, 14);

            // Closes the column node opened before the Crossfade.
            $composer.endNode();

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        // endRestartGroup returns null when nothing in this group can invalidate it. Otherwise the
        // scope is given a way to rerun this function on its own.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();

        if (endRestartGroup != null) {
            // The rerun gets the saved changed flags, not dirty, so the view model's slot is
            // worked out again. renderApp ignores the new flags the runtime hands in.
            endRestartGroup.updateScope((composer2, changed2) -> renderApp(viewModel, changed, (Composer) composer2, (Integer) changed2));
        }
    }

    /**
     * Reads the collected screen; this read is what ties the calling scope to later screen
     * changes.
     */
    private static final Screen currentScreen(State state$delegate) {
        return (Screen) state$delegate.getValue();
    }

    /**
     * Reruns QuestionnaireApp for a restarted scope. OR-ing in 1 sets bit 0 of the saved flags so
     * that the skip test does not hold for an unchanged view model.
     */
    private static final Unit renderApp(QuestionnaireViewModel viewModel, int changed, Composer $composer, int $changed) {
        QuestionnaireApp(viewModel, $composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Input screen: a rounded card with a title, an image and a text field bound to the input
     * flow, then a submit button. The button is disabled for empty input and passes a loading flag
     * while the resource flow reports LOADING.
     */
    public static final void QuestionnaireInputScreen(QuestionnaireViewModel viewModel, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Composer $composer = composer.startRestartGroup(1917358673);

        if ((changed & 6) == 0) {
            dirty = ($composer.changedInstance(viewModel) ? 4 : 2) | changed;
        }
        if ((dirty & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1917358673, dirty, -1,
                        "se.selnedor.asthmatuner.view.questionnaire.QuestionnaireInputScreen (QuestionnaireActivity.kt:211)");
            }

            // Input starts as the empty string until the flow emits, so the submit button starts
            // disabled.
            State input$delegate = SnapshotStateKt.collectAsState(viewModel.getInputFlow(), "", null, $composer, 48, 2);

            // The resource State may hold null; both null and any status other than LOADING leave
            // the button's loading flag false.
            State resourceState$delegate = SnapshotStateKt.collectAsState(viewModel.getResourceFlow(), null, $composer, 0, 1);

            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();

            // A bare Modifier is used for the column and every spacer, so this column neither
            // fills nor scrolls by itself. Scrolling comes from QuestionnaireApp's column, which
            // holds it through the Crossfade.
            Modifier.Companion modifier = Modifier.Companion;

            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, $composer, 48);

            int compositeKeyHash$iv = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);

            CompositionLocalMap compositionLocalMap$iv = $composer.getCurrentCompositionLocalMap();
            Modifier modifier$iv = ComposedModifierKt.materializeModifier($composer, modifier);

            Function0 factory$iv$iv = ComposeUiNode.Companion.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }

            $composer.startReusableNode();

            if ($composer.getInserting()) {
                $composer.createNode(factory$iv$iv);
            } else {
                $composer.useNode();
            }

            Composer composer$iv = Interop.updater($composer);

            Interop.set(composer$iv, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Interop.set(composer$iv, compositionLocalMap$iv, ComposeUiNode.Companion.getSetResolvedCompositionLocals());

            Function2 set$iv$iv = ComposeUiNode.Companion.getSetCompositeKeyHash();

            if (composer$iv.getInserting() || !Intrinsics.areEqual(composer$iv.rememberedValue(), compositeKeyHash$iv)) {
                composer$iv.updateRememberedValue(compositeKeyHash$iv);
                composer$iv.apply(compositeKeyHash$iv, set$iv$iv);
            }

            Interop.set(composer$iv, modifier$iv, ComposeUiNode.Companion.getSetModifier());

            ColumnScopeInstance $this$Column = ColumnScopeInstance.INSTANCE;

            OurTheme theme1 = OurTheme.INSTANCE;

            // Screen-padding spacers sit above and below the card and the button, so vertical
            // spacing follows theme dimensions.
            SpacerKt.Spacer(Interop.size(modifier, theme1.getDimens($composer, 6).getScreenPadding()), $composer, 0);

            // The card body is a remembered composable lambda handed to RoundedCard, which calls
            // it with a ColumnScope. It captures viewModel and input$delegate from this call.
            ComposableLambda cardContent = ComposableLambdaKt.rememberComposableLambda(466698171, true, new Function3() {
                // Sends every text change straight to the view model. The field shows what the
                // input flow emits afterwards, not local text state.
                private static final Unit onInputChanged(QuestionnaireViewModel $viewModel, String it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    $viewModel.updateInput(it);
                    return Unit.INSTANCE;
                }

                public final void content(ColumnScope $this$RoundedCard, Composer composer2, int changed2) {
                    Intrinsics.checkNotNullParameter($this$RoundedCard, "$this$RoundedCard");
                    // Only the 16 and 1 bits are checked, so the ColumnScope receiver never counts
                    // as a change. The body skips when the caller sets the 16 bit and leaves bit 0
                    // clear.
                    if ((changed2 & 0x11) == 16 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(466698171, changed2, -1,
                                    "se.selnedor.asthmatuner.view.questionnaire.QuestionnaireInputScreen.<anonymous>.<anonymous> (QuestionnaireActivity.kt:221)");
                        }

                        Modifier.Companion cardModifier = Modifier.Companion;
                        // The card's inner column gets a width of 430 dp through Interop.width,
                        // whatever the screen width.
                        Modifier widthModifier = Interop.width(cardModifier, Interop.dp(430));
                        Alignment.Horizontal cardCenterHorizontally = Alignment.Companion.getCenterHorizontally();
                        QuestionnaireViewModel cardViewModel = viewModel;
                        State cardInput$delegate = input$delegate;

                        // A second column node, nested in the card, follows the same
                        // create-or-reuse steps as the outer one. It works on composer2, the
                        // composer handed into the card body.
                        MeasurePolicy cardMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), cardCenterHorizontally, composer2, 48);

                        int cardKeyHash$iv = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);

                        CompositionLocalMap cardLocalMap$iv = composer2.getCurrentCompositionLocalMap();
                        Modifier cardMaterialized = ComposedModifierKt.materializeModifier(composer2, widthModifier);

                        Function0 cardFactory$iv = ComposeUiNode.Companion.getConstructor();
                        if (composer2.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }

                        composer2.startReusableNode();

                        if (composer2.getInserting()) {
                            composer2.createNode(cardFactory$iv);
                        } else {
                            composer2.useNode();
                        }

                        Composer cardComposer$iv = Interop.updater(composer2);

                        Interop.set(cardComposer$iv, cardMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        Interop.set(cardComposer$iv, cardLocalMap$iv, ComposeUiNode.Companion.getSetResolvedCompositionLocals());

                        Function2 cardSetKeyHash$iv = ComposeUiNode.Companion.getSetCompositeKeyHash();

                        if (cardComposer$iv.getInserting() || !Intrinsics.areEqual(cardComposer$iv.rememberedValue(), cardKeyHash$iv)) {
                            cardComposer$iv.updateRememberedValue(cardKeyHash$iv);
                            cardComposer$iv.apply(cardKeyHash$iv, cardSetKeyHash$iv);
                        }

                        Interop.set(cardComposer$iv, cardMaterialized, ComposeUiNode.Companion.getSetModifier());

                        ColumnScopeInstance $this$CardColumn = ColumnScopeInstance.INSTANCE;

                        OurTheme theme2 = OurTheme.INSTANCE;

                        // Inside the card: a small spacer, the title text, an image between two
                        // large-padding spacers, then the input field.
                        SpacerKt.Spacer(Interop.size(cardModifier, theme2.getDimens(composer2, 6).getSpacing()), composer2, 0);

                        Interop.text(StringResources_androidKt.stringResource(2131951694, composer2, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, theme2.getTypography(composer2, 6).getTitle(), composer2, 0, 0, 65534);

                        SpacerKt.Spacer(Interop.size(cardModifier, theme2.getDimens(composer2, 6).getLargePadding()), composer2, 0);

                        ImageKt.Image(PainterResources_androidKt.painterResource(2131231136, composer2, 6), null, null, null, null, 0.0F, null, composer2, 48, 124);

                        SpacerKt.Spacer(Interop.size(cardModifier, theme2.getDimens(composer2, 6).getLargePadding()), composer2, 0);

                        Modifier fieldModifier = Interop.defaultMinSize(cardModifier, 0.0F, Interop.dp(300), 1, null);
                        // inputValue reads the same State as currentInput, so the field text and
                        // the button's enabled check see one value per composition.
                        String currentValue = QuestionnaireScreens.inputValue(cardInput$delegate);
                        String placeholder = StringResources_androidKt.stringResource(2131952155, composer2, 6);

                        // The change callback is remembered in its own replace group. It is
                        // rebuilt only when the view model instance changes or nothing is stored
                        // yet, so InputField gets the same callback object across recompositions.
                        composer2.startReplaceGroup(1494269923);

                        QuestionnaireViewModel rememberedViewModel = cardViewModel;
                        boolean invalid$iv = composer2.changedInstance(rememberedViewModel);
                        Object it$iv = composer2.rememberedValue();
                        if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                            it$iv = (Function1) value -> onInputChanged(rememberedViewModel, (String) value);
                            composer2.updateRememberedValue(it$iv);
                        }
                        Function1 onValueChange = (Function1) it$iv;

                        composer2.endReplaceGroup();

                        // The field is fed currentValue, so the text it shows changes only when
                        // the input flow emits after updateInput.
                        InputFieldsKt.InputField(fieldModifier, currentValue, placeholder, onValueChange, null, composer2, 6, 16);

                        // Closes the card's inner column; the outer column stays open until after
                        // the bottom spacer.
                        composer2.endNode();

                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object scope, Object composer2, Object changed2) {
                    content((ColumnScope) scope, (Composer) composer2, ((Number) changed2).intValue());
                    return Unit.INSTANCE;
                }
            }, $composer, 54);

            // loading starts true and is cleared below unless the resource is LOADING; it becomes
            // the button's loading argument.
            boolean loading = true;

            CardsKt.RoundedCard(false, null, cardContent, $composer, 384, 3);

            SpacerKt.Spacer(Interop.size(modifier, theme1.getDimens($composer, 6).getScreenPadding()), $composer, 0);

            Buttons buttons = ButtonComponents.getDefaultImpl();

            String stringResource = StringResources_androidKt.stringResource(R.string.give_your_answer, $composer, 6);

            // Any non-empty input enables the button, including input made only of spaces.
            // Example: " " gives enabled = true, while "" gives false.
            boolean enabled = !Intrinsics.areEqual(currentInput(input$delegate), "");

            OldResource currentResource = currentResource(resourceState$delegate);
            // Example: a null resource yields a null status, which is not LOADING, so loading
            // becomes false. A resource whose status is LOADING keeps loading = true.
            if ((currentResource != null ? currentResource.getStatus() : null) != OldResource.Status.LOADING) {
                loading = false;
            }

            $composer.startReplaceGroup(47409349);

            // Remembered like the field callback: a new lambda only when the view model instance
            // changes, so a click always calls submit on the current view model.
            boolean invalid$iv = $composer.changedInstance(viewModel);
            Object it$iv = $composer.rememberedValue();
            if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                it$iv = (Function0) () -> submitAnswer(viewModel);
                $composer.updateRememberedValue(it$iv);
            }
            Function0 submitOnClick = (Function0) it$iv;

            $composer.endReplaceGroup();

            // enabled and loading come from the input and resource states read above, so the
            // button updates whenever either flow emits.
            buttons.secondaryButton(stringResource, submitOnClick, null, null, null, null, enabled, loading, $composer, 100663296, 60);

            SpacerKt.Spacer(Interop.size(modifier, theme1.getDimens($composer, 6).getScreenPadding()), $composer, 0);

            // Closes the outer column opened before the card.
            $composer.endNode();

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();

        if (endRestartGroup != null) {
            // As in QuestionnaireApp, the rerun uses the saved flags, and renderInputScreen
            // ignores the runtime's new ones.
            endRestartGroup.updateScope((composer2, changed2) -> renderInputScreen(viewModel, changed, (Composer) composer2, (Integer) changed2));
        }
    }

    /**
     * Reads the collected input; inputValue delegates here too.
     */
    private static final String currentInput(State state$delegate) {
        return (String) state$delegate.getValue();
    }

    /**
     * Returns the collected resource, which the caller checks for null before reading its status.
     */
    private static final OldResource currentResource(State state$delegate) {
        return (OldResource) state$delegate.getValue();
    }

    /**
     * Submit click handler; it returns Unit so it can be stored as a Function0.
     */
    private static final Unit submitAnswer(QuestionnaireViewModel $viewModel) {
        $viewModel.submit();
        return Unit.INSTANCE;
    }

    private static final Unit renderInputScreen(QuestionnaireViewModel viewModel, int changed, Composer $composer, int $changed) {
        QuestionnaireInputScreen(viewModel, $composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Intro screen: app name, user name, three numbered steps and a start button, in a column that
     * fills the size on the theme background. This column adds no scroll of its own.
     */
    public static final void QuestionnaireIntroScreen(QuestionnaireViewModel viewModel, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Composer $composer = composer.startRestartGroup(-1545468685);

        if ((changed & 6) == 0) {
            dirty = ($composer.changedInstance(viewModel) ? 4 : 2) | changed;
        }
        if ((dirty & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1545468685, dirty, -1,
                        "se.selnedor.asthmatuner.view.questionnaire.QuestionnaireIntroScreen (QuestionnaireActivity.kt:123)");
            }

            // The name is "" until the view model's name flow emits.
            State name$delegate = SnapshotStateKt.collectAsState(viewModel.getName(), "", null, $composer, 48, 2);

            Modifier.Companion modifier = Modifier.Companion;

            Modifier fillModifier = Interop.fillMaxSize(modifier, 0.0F, 1, null);

            OurTheme theme1 = OurTheme.INSTANCE;

            // Fills the available size and paints the theme background; this chain adds no
            // padding.
            Modifier paddedModifier = Interop.background(fillModifier, theme1.getColors($composer, 6).getBackground(), null, 2, null);

            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();

            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, $composer, 48);

            int compositeKeyHash$iv = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);

            CompositionLocalMap compositionLocalMap$iv = $composer.getCurrentCompositionLocalMap();
            Modifier modifier$iv2 = ComposedModifierKt.materializeModifier($composer, paddedModifier);

            Function0 factory$iv$iv = ComposeUiNode.Companion.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }

            $composer.startReusableNode();

            if ($composer.getInserting()) {
                $composer.createNode(factory$iv$iv);
            } else {
                $composer.useNode();
            }

            Composer composer$iv = Interop.updater($composer);

            Interop.set(composer$iv, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Interop.set(composer$iv, compositionLocalMap$iv, ComposeUiNode.Companion.getSetResolvedCompositionLocals());

            Function2 set$iv$iv = ComposeUiNode.Companion.getSetCompositeKeyHash();

            if (composer$iv.getInserting() || !Intrinsics.areEqual(composer$iv.rememberedValue(), compositeKeyHash$iv)) {
                composer$iv.updateRememberedValue(compositeKeyHash$iv);
                composer$iv.apply(compositeKeyHash$iv, set$iv$iv);
            }

            Interop.set(composer$iv, modifier$iv2, ComposeUiNode.Companion.getSetModifier());

            ColumnScopeInstance $this$Column = ColumnScopeInstance.INSTANCE;

            SpacerKt.Spacer(Interop.size(modifier, theme1.getDimens($composer, 6).getLargePadding()), $composer, 0);

            String stringResource = StringResources_androidKt.stringResource(R.string.app_name, $composer, 6);

            TextStyle title = theme1.getTypography($composer, 6).getTitle();

            Color.Companion colors2 = Color.Companion;

            // The app name is drawn in the title style with the primary text colour.
            Interop.text(stringResource, null, theme1.getColors($composer, 6).getTextPrimary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, title, $composer, 384, 0,
                    65530);

            SpacerKt.Spacer(Interop.size(modifier, theme1.getDimens($composer, 6).getScreenPadding()), $composer, 0);

            String currentName = currentName(name$delegate);

            // Throws if the name State holds null, so the name flow has to deliver non-null
            // values.
            Intrinsics.checkNotNullExpressionValue(currentName, "QuestionnaireIntroScreen$lambda$3(...)");

            TextStyle nameStyle = theme1.getTypography($composer, 6).getBodyLarge();

            Interop.text(currentName, null, theme1.getColors($composer, 6).getTextPrimary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, $composer, 384, 0,
                    65530);

            // Every step label reuses the introduction_task_one string with " 1:", " 2:" or " 3:"
            // appended. Each step has its own description and icon.
            QuestionnaireStep(StringResources_androidKt.stringResource(R.string.introduction_task_one, $composer, 6) + " 1:",
                    StringResources_androidKt.stringResource(R.string.description_task_one, $composer, 6), R.drawable.ic_action_tuning_for_voice, $composer, 384);

            QuestionnaireStep(StringResources_androidKt.stringResource(R.string.introduction_task_one, $composer, 6) + " 2:",
                    StringResources_androidKt.stringResource(R.string.description_task_two, $composer, 6), R.drawable.ic_keyboard_voice, $composer, 384);

            QuestionnaireStep(StringResources_androidKt.stringResource(R.string.introduction_task_one, $composer, 6) + " 3:",
                    StringResources_androidKt.stringResource(R.string.description_task_three, $composer, 6), R.drawable.ic_assistive_tech, $composer, 384);

            // Two screen-padding spacers in a row put twice that padding before the start button.
            SpacerKt.Spacer(Interop.size(modifier, theme1.getDimens($composer, 6).getScreenPadding()), $composer, 0);

            SpacerKt.Spacer(Interop.size(modifier, theme1.getDimens($composer, 6).getScreenPadding()), $composer, 0);

            Buttons buttons = ButtonComponents.getDefaultImpl();

            String stringResource5 = StringResources_androidKt.stringResource(R.string.start_now, $composer, 6);

            $composer.startReplaceGroup(1493867982);

            // The start callback is remembered per view model instance, like the other button
            // callbacks.
            boolean invalid$iv2 = $composer.changedInstance(viewModel);
            Object it$iv2 = $composer.rememberedValue();
            if (invalid$iv2 || it$iv2 == Composer.Companion.getEmpty()) {
                it$iv2 = (Function0) () -> startQuestionnaire(viewModel);
                $composer.updateRememberedValue(it$iv2);
            }
            Function0 startOnClick = (Function0) it$iv2;

            $composer.endReplaceGroup();

            // A click calls start on the view model. This screen never switches screens itself, so
            // any change of screen has to come back through the screen flow that QuestionnaireApp
            // collects.
            buttons.secondaryButton(stringResource5, startOnClick, null, null, null, null, false, false, $composer, 100663296, 252);

            SpacerKt.Spacer(Interop.size(modifier, theme1.getDimens($composer, 6).getScreenPadding()), $composer, 0);

            $composer.endNode();

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();

        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer2, changed2) -> renderIntroScreen(viewModel, changed, (Composer) composer2, (Integer) changed2));
        }
    }

    private static final String currentName(State state$delegate) {
        return (String) state$delegate.getValue();
    }

    private static final Unit startQuestionnaire(QuestionnaireViewModel $viewModel) {
        $viewModel.start();
        return Unit.INSTANCE;
    }

    private static final Unit renderIntroScreen(QuestionnaireViewModel viewModel, int changed, Composer $composer, int $changed) {
        QuestionnaireIntroScreen(viewModel, $composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Result screen: a rounded card with shared content and a try-again button that calls restart.
     * It reads no view model state itself.
     */
    public static final void QuestionnaireResultScreen(QuestionnaireViewModel viewModel, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Composer $composer = composer.startRestartGroup(-1486510226);

        if ((changed & 6) == 0) {
            dirty = ($composer.changedInstance(viewModel) ? 4 : 2) | changed;
        }
        if ((dirty & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1486510226, dirty, -1,
                        "se.selnedor.asthmatuner.view.questionnaire.QuestionnaireResultScreen (QuestionnaireActivity.kt:265)");
            }

            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();

            Modifier.Companion modifier = Modifier.Companion;

            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, $composer, 48);

            int compositeKeyHash$iv = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);

            CompositionLocalMap compositionLocalMap$iv = $composer.getCurrentCompositionLocalMap();
            Modifier modifier$iv = ComposedModifierKt.materializeModifier($composer, modifier);

            Function0 factory$iv$iv = ComposeUiNode.Companion.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }

            $composer.startReusableNode();

            if ($composer.getInserting()) {
                $composer.createNode(factory$iv$iv);
            } else {
                $composer.useNode();
            }

            Composer composer$iv = Interop.updater($composer);

            Interop.set(composer$iv, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Interop.set(composer$iv, compositionLocalMap$iv, ComposeUiNode.Companion.getSetResolvedCompositionLocals());

            Function2 set$iv$iv = ComposeUiNode.Companion.getSetCompositeKeyHash();

            if (composer$iv.getInserting() || !Intrinsics.areEqual(composer$iv.rememberedValue(), compositeKeyHash$iv)) {
                composer$iv.updateRememberedValue(compositeKeyHash$iv);
                composer$iv.apply(compositeKeyHash$iv, set$iv$iv);
            }

            Interop.set(composer$iv, modifier$iv, ComposeUiNode.Companion.getSetModifier());

            ColumnScopeInstance $this$Column = ColumnScopeInstance.INSTANCE;

            OurTheme theme1 = OurTheme.INSTANCE;

            SpacerKt.Spacer(Interop.size(modifier, theme1.getDimens($composer, 6).getScreenPadding()), $composer, 0);

            // The card content is a shared lambda held by
            // ComposableSingletons$QuestionnaireActivityKt, not built on each call.
            CardsKt.RoundedCard(false, null, ComposableSingletons$QuestionnaireActivityKt.INSTANCE.getResultCardContent(), $composer, 384, 3);

            SpacerKt.Spacer(Interop.size(modifier, theme1.getDimens($composer, 6).getScreenPadding()), $composer, 0);

            Buttons buttons = ButtonComponents.getDefaultImpl();

            String stringResource = StringResources_androidKt.stringResource(R.string.try_again, $composer, 6);

            $composer.startReplaceGroup(1388072839);

            boolean invalid$iv = $composer.changedInstance(viewModel);
            Object it$iv = $composer.rememberedValue();
            if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                it$iv = (Function0) () -> restartQuestionnaire(viewModel);
                $composer.updateRememberedValue(it$iv);
            }
            Function0 restartOnClick = (Function0) it$iv;

            $composer.endReplaceGroup();

            // A click calls restart; as on the intro screen, any move to another screen arrives
            // through the screen flow.
            buttons.secondaryButton(stringResource, restartOnClick, null, null, null, null, false, false, $composer, 100663296, 252);

            SpacerKt.Spacer(Interop.size(modifier, theme1.getDimens($composer, 6).getScreenPadding()), $composer, 0);

            $composer.endNode();

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();

        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer2, changed2) -> renderResultScreen(viewModel, changed, (Composer) composer2, (Integer) changed2));
        }
    }

    /**
     * Try-again click handler; it returns Unit so it can be stored as a Function0.
     */
    private static final Unit restartQuestionnaire(QuestionnaireViewModel $viewModel) {
        $viewModel.restart();
        return Unit.INSTANCE;
    }

    /**
     * Reruns the result screen with the saved flags plus bit 0, ignoring the runtime's new flags.
     */
    private static final Unit renderResultScreen(QuestionnaireViewModel viewModel, int changed, Composer $composer, int $changed) {
        QuestionnaireResultScreen(viewModel, $composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * One intro step: a full-width row with a 51 dp icon and a start-aligned column holding the
     * title and the body, with spacers around them. All three arguments take part in the change
     * flags, so the step can skip only when none of them differs.
     */
    public static final void QuestionnaireStep(String title, String body, int icon, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(body, "body");

        Composer $composer = composer.startRestartGroup(842316753);

        // Each argument has its own slot: title uses the 6 mask (4 changed, 2 same), body uses
        // 0x30 (32 or 16), and icon uses 0x180 (256 or 128).
        if ((changed & 6) == 0) {
            dirty = ($composer.changed(title) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= $composer.changed(body) ? 32 : 16;
        }
        int dirty2 = (changed & 0x180) == 0 ? dirty | ($composer.changed(icon) ? 256 : 128) : dirty;
        // 0x93 keeps the 128, 16, 2 and 1 bits. Example: three unchanged arguments give 2 | 16 |
        // 128 = 146, so the step is skipped. A new title puts 4 in place of 2, the masked value is
        // 144, and the step is redrawn.
        if ((dirty2 & 0x93) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(842316753, dirty2, -1,
                        "se.selnedor.asthmatuner.view.questionnaire.QuestionnaireStep (QuestionnaireActivity.kt:178)");
            }

            Modifier.Companion modifier = Modifier.Companion;
            OurTheme theme1 = OurTheme.INSTANCE;

            // Emitted before the row opens, so this spacer sits in the caller's column, not inside
            // the row.
            SpacerKt.Spacer(Interop.size(modifier, theme1.getDimens($composer, 6).getScreenPadding()), $composer, 0);

            Modifier rowModifier = Interop.fillMaxWidth(modifier, 0.0F, 1, null);
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Vertical centerVertically = alignment.getCenterVertically();
            Arrangement arrangement = Arrangement.INSTANCE;

            // The row places children from the start and centres them vertically; its node is
            // emitted with the same steps as the columns.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, $composer, 48);
            int compositeKeyHash$iv = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);

            CompositionLocalMap compositionLocalMap$iv = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, rowModifier);

            Function0 factory$iv$iv = ComposeUiNode.Companion.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }

            $composer.startReusableNode();

            if ($composer.getInserting()) {
                $composer.createNode(factory$iv$iv);
            } else {
                $composer.useNode();
            }

            Composer composer$iv = Interop.updater($composer);

            Interop.set(composer$iv, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Interop.set(composer$iv, compositionLocalMap$iv, ComposeUiNode.Companion.getSetResolvedCompositionLocals());

            Function2 set$iv$iv = ComposeUiNode.Companion.getSetCompositeKeyHash();

            if (composer$iv.getInserting() || !Intrinsics.areEqual(composer$iv.rememberedValue(), compositeKeyHash$iv)) {
                composer$iv.updateRememberedValue(compositeKeyHash$iv);
                composer$iv.apply(compositeKeyHash$iv, set$iv$iv);
            }

            Interop.set(composer$iv, materialized, ComposeUiNode.Companion.getSetModifier());

            RowScopeInstance $this$Row = RowScopeInstance.INSTANCE;

            SpacerKt.Spacer(Interop.size(modifier, theme1.getDimens($composer, 6).getLargePadding()), $composer, 0);

            // The icon's slot is shifted down into the first slot for painterResource. An
            // unchanged icon gives 128 >> 6 = 2, and & 0xe keeps 2. The description is the empty
            // string and the size is 51 dp.
            ImageKt.Image(PainterResources_androidKt.painterResource(icon, $composer, dirty2 >> 6 & 0xe), "", Interop.size(modifier, Interop.dp(51)), null, null, 0.0F, null,
                    $composer, 432, 120);

            SpacerKt.Spacer(Interop.size(modifier, theme1.getDimens($composer, 6).getLargePadding()), $composer, 0);

            float zero = 0;
            // Only the third of the four padding values is non-zero, set to the theme spacing; the
            // other three are 0 dp.
            Modifier columnModifier = Interop.padding(modifier, Interop.dp(zero), Interop.dp(zero), theme1.getDimens($composer, 6).getSpacing(), Interop.dp(zero));
            // The text column is nested inside the row and aligns its children to the start,
            // unlike the centred screen columns.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), $composer, 0);
            int compositeKeyHash$iv2 = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap compositionLocalMap$iv2 = $composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier($composer, columnModifier);

            Function0 factory$iv$iv2 = ComposeUiNode.Companion.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }

            $composer.startReusableNode();

            if ($composer.getInserting()) {
                $composer.createNode(factory$iv$iv2);
            } else {
                $composer.useNode();
            }

            Composer composer$iv2 = Interop.updater($composer);

            Interop.set(composer$iv2, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Interop.set(composer$iv2, compositionLocalMap$iv2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());

            Function2 set$iv$iv2 = ComposeUiNode.Companion.getSetCompositeKeyHash();

            if (composer$iv2.getInserting() || !Intrinsics.areEqual(composer$iv2.rememberedValue(), compositeKeyHash$iv2)) {
                composer$iv2.updateRememberedValue(compositeKeyHash$iv2);
                composer$iv2.apply(compositeKeyHash$iv2, set$iv$iv2);
            }

            Interop.set(composer$iv2, materialized2, ComposeUiNode.Companion.getSetModifier());

            ColumnScopeInstance $this$Column = ColumnScopeInstance.INSTANCE;

            TextStyle subtitle = theme1.getTypography($composer, 6).getSubtitle();
            Color.Companion colors = Color.Companion;

            // The title's flag bits (dirty2 & 0xe) are passed on as the text's first slot, with
            // 0x180 added for the third argument's slot.
            Interop.text(title, null, theme1.getColors($composer, 6).getTextPrimary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitle, $composer,
                    dirty2 & 0xe | 0x180, 0, 65530);

            SpacerKt.Spacer(Interop.size(modifier, theme1.getDimens($composer, 6).getItemSpacing()), $composer, 0);

            long color = theme1.getColors($composer, 6).getTextPrimary();
            TextStyle bodyStyle = theme1.getTypography($composer, 6).getBody();

            // The body's slot is moved down into the first slot: an unchanged body gives 16 >> 3 =
            // 2, and & 0xe keeps 2. The body text is aligned to the start.
            Interop.text(body, null, color, 0L, null, null, null, 0L, null, Interop.textAlign(Interop.textAlignValue("Start")), 0L, 0, false, 0, 0, null, bodyStyle,
                    $composer, dirty2 >> 3 & 0xe | 0x180, 0, 65018);

            // Closes the text column. The section spacer that follows still belongs to the row,
            // and the row is closed afterwards. Swapping these endNode calls would attach the
            // spacer to the wrong parent.
            $composer.endNode();

            SpacerKt.Spacer(Interop.size(modifier, theme1.getDimens($composer, 6).getSectionSpacing()), $composer, 0);

            $composer.endNode();

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();

        if (endRestartGroup != null) {
            // The rerun captures title, body and icon so the step can redraw without its caller.
            endRestartGroup.updateScope((composer2, changed2) -> renderStep(title, body, icon, changed, (Composer) composer2, (Integer) changed2));
        }
    }

    /**
     * Reruns the step with the saved flags plus bit 0; the runtime's new flags are ignored.
     */
    private static final Unit renderStep(String title, String body, int icon, int changed, Composer $composer, int $changed) {
        QuestionnaireStep(title, body, icon, $composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public read of the input State, used by the card body; it returns the same value as
     * currentInput.
     */
    public static final String inputValue(State state) {
        return currentInput(state);
    }
}
