/*
 * Shows the baseline results screen. It draws a column with a heart emoji, the highest FEV1 among
 * the results, a headline, a subtitle and a paragraph. One ObtaRixDataCard per result sits inside
 * Waves, followed by a bottom bar whose arrow button calls viewModel.onNext(), and an
 * ObtaRixDialog. Results come from viewModel.getTestResultsFlow() through SnapshotStateKt.b; both
 * the header maximum and the card loop read them. Two MutableStates are shared with the nested
 * lambdas: bottomBarHeight and showDialog. The restart scope re-enters through onRecompose and
 * recompose.
 */
package app.copd;

import A8.Intrinsics;

import B.Arrangement;
import B.ColumnKt;
import B.ColumnScopeInstance;
import B.SpacerKt;

import androidx.compose.ui.layout.MeasurePolicy;

import F0.ComposeUiNode;

import I0.StringResources_androidKt;

import androidx.compose.ui.text.TextStyle;

import Q.TextKt;

import T.ComposablesKt;
import T.Composer;
import T.ComposerKt;
import T.CompositionLocalMap;
import T.MutableState;
import T.RecomposeScopeImplKt;
import T.ScopeUpdateScope;
import T.SnapshotStateKt;
import T.State;
import T.Updater;

import X0.TextAlign;

import Y0.Dp;

import foundation.BackgroundKt;
import w.ScrollKt;
import B.BoxKt;
import B.BoxScopeInstance;
import B.PaddingKt;
import B.SizeKt;
import g0.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import b0.ComposableLambdaKt;

import app.compose.components.BadgeSize;
import app.compose.components.Buttons;
import app.compose.components.Emojis;
import app.compose.components.Icons;
import app.compose.components.OurTheme;

import composables.BottomBarKt;
import app.ui.composables.WavesKt;

import g0.Alignment;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import l8.Unit;

import obtarix.ObtaRixDataCardKt;
import obtarix.ObtaRixDialogKt;

import se.selnedor.asthmatuner.model.models.COPDTreatmentTestResult;
import se.selnedor.asthmatuner.utils.UIUtils;

import z8.Function0;
import z8.Function2;

/**
 * Holder for the screen's static composable functions and helpers; the class is abstract and only
 * static members are declared.
 */
public abstract class ShowBaselineTestsViewKt {
    /**
     * Public entry point used by the restart lambda at the end of ShowBaselineTestView; it only
     * forwards to recompose.
     */
    public static Unit onRecompose(Modifier modifier, CopdTreatmentCheckViewModel viewModel, int changed, Composer composer, int flags) {
        return recompose(modifier, viewModel, changed, composer, flags);
    }

    /**
     * changed carries the caller's flags: values 2 and 4 concern modifier, and 16 and 32 concern
     * viewModel. dirty starts as changed and gains those bits from restartComposer comparisons
     * before the skip decision.
     */
    public static final void ShowBaselineTestView(Modifier modifier, CopdTreatmentCheckViewModel viewModel, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Composer restartComposer = composer.q(1498664130);
        // Only when the caller set neither 2 nor 4 does restartComposer.S(modifier) decide: a true
        // result adds 4 and a false result adds 2.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.S(modifier) ? 4 : 2) | changed;
        }
        // In the same way, 32 or 16 comes from restartComposer.m(viewModel), but only if the
        // caller set neither bit.
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.m(viewModel) ? 32 : 16;
        }
        // Mask 0x13 keeps values 1, 2 and 16, and the body is skipped only when exactly 2 and 16
        // remain and restartComposer.u() is true. Example: changed 0 with S false and m false
        // gives dirty 18, so it skips when u() is true. If S is true instead, dirty is 4 | 16 =
        // 20, and 20 & 0x13 = 16, so the body runs.
        if ((dirty & 0x13) == 18 && restartComposer.u()) {
            restartComposer.C();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.Q(1498664130, dirty, -1,
                        "se.selnedor.asthmatuner.view.copd.treatmentcheck.ShowBaselineTestView (ShowBaselineTestsView.kt:39)");
            }
            restartComposer.T(185914552);
            Object bottomBarHeightValue = restartComposer.f();
            Composer.Companion composerCompanion = Composer.a;
            // bottomBarHeight starts from Dp.o(0) and is created only under the marker check. The
            // same MutableState object goes to BottomBar and to the cards' trailing spacer.
            if (bottomBarHeightValue == composerCompanion.a()) {
                bottomBarHeightValue = SnapshotStateKt.i(Dp.j(Dp.o(0)), null, 2, null);
                restartComposer.K(bottomBarHeightValue);
            }
            MutableState bottomBarHeight = (MutableState) bottomBarHeightValue;
            restartComposer.J();
            // The value of results is read as a List by readResults, both for the header maximum
            // and, through getResults, for the card loop.
            State results = SnapshotStateKt.b(viewModel.getTestResultsFlow(), null, restartComposer, 0, 1);
            restartComposer.T(185919417);
            Object showDialogValue = restartComposer.f();
            // showDialog starts as Boolean.FALSE under the same marker check. Every card click and
            // the dismiss handler capture this one MutableState.
            if (showDialogValue == composerCompanion.a()) {
                showDialogValue = SnapshotStateKt.i(Boolean.FALSE, null, 2, null);
                restartComposer.K(showDialogValue);
            }
            MutableState showDialog = (MutableState) showDialogValue;
            restartComposer.J();
            Modifier.Companion modifierCompanion = androidx.compose.ui.e_2.a_5;
            Modifier fillSize = SizeKt.f(modifierCompanion, 0.0F, 1, null);
            OurTheme theme = OurTheme.INSTANCE;
            // The outer modifier chains fillSize, the theme background, and ScrollKt.d with
            // ScrollKt.a(0, ...) as its second argument. Only after those does then append the
            // caller's modifier, so the caller's modifier is applied last.
            Modifier columnModifier = ScrollKt.d(BackgroundKt.d(fillSize, theme.getColors(restartComposer, 6).getBackground(), null, 2, null),
                    ScrollKt.a(0, restartComposer, 0, 1), false, null, false, 14, null).then(modifier);
            Alignment.Companion alignmentCompanion = Alignment.a;
            androidx.compose.ui.Alignment.Horizontal centerHorizontally = alignmentCompanion.g();
            Arrangement arrangement = Arrangement.a;
            MeasurePolicy columnPolicy = ColumnKt.a(arrangement.g(), centerHorizontally, restartComposer, 48);
            int columnKeyHash = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap columnLocals = restartComposer.G();
            Modifier columnMaterialized = ComposedModifierKt.f(restartComposer, columnModifier);
            ComposeUiNode.Companion node = ComposeUiNode.a_5;
            Function0 columnConstructor = node.a();
            if (restartComposer.w() == null) {
                ComposablesKt.c();
            }
            restartComposer.t();
            if (restartComposer.n()) {
                restartComposer.D(columnConstructor);
            } else {
                restartComposer.I();
            }
            // Each layout below repeats this node sequence in the same order: measure policy,
            // composition locals, key hash, materialized modifier. It appears for the outer
            // column, the box, the header column and the cards column.
            Composer columnUpdater = Updater.a(restartComposer);
            Updater.b(columnUpdater, columnPolicy, node.e());
            Updater.b(columnUpdater, columnLocals, node.g());
            Function2 setColumnKeyHash = node.b();
            if (columnUpdater.n() || !Intrinsics.areEqual(columnUpdater.f(), columnKeyHash)) {
                columnUpdater.K(columnKeyHash);
                columnUpdater.l(columnKeyHash, setColumnKeyHash);
            }
            Updater.b(columnUpdater, columnMaterialized, node.f());
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            // The box fills via SizeKt.h and gets medium spacing as the second of the four values
            // passed to PaddingKt.m.
            Modifier boxModifier = PaddingKt.m(SizeKt.h(modifierCompanion, 0.0F, 1, null), 0.0F, theme.getSpacing(restartComposer, 6).getMedium(), 0.0F,
                    0.0F, 13, null);
            MeasurePolicy boxPolicy = BoxKt.h(alignmentCompanion.e(), false);
            int boxKeyHash = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap boxLocals = restartComposer.G();
            Modifier boxMaterialized = ComposedModifierKt.f(restartComposer, boxModifier);
            Function0 boxConstructor = node.a();
            if (restartComposer.w() == null) {
                ComposablesKt.c();
            }
            restartComposer.t();
            if (restartComposer.n()) {
                restartComposer.D(boxConstructor);
            } else {
                restartComposer.I();
            }
            Composer boxUpdater = Updater.a(restartComposer);
            Updater.b(boxUpdater, boxPolicy, node.e());
            Updater.b(boxUpdater, boxLocals, node.g());
            Function2 setBoxKeyHash = node.b();
            if (boxUpdater.n() || !Intrinsics.areEqual(boxUpdater.f(), boxKeyHash)) {
                boxUpdater.K(boxKeyHash);
                boxUpdater.l(boxKeyHash, setBoxKeyHash);
            }
            Updater.b(boxUpdater, boxMaterialized, node.f());
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            Emojis emojis = theme.getEmojis(restartComposer, 6);
            Emojis.Emoji heart = Emojis.Emoji.HEART;
            float emojiSize = Dp.o(200);
            State resultsState = results;
            MutableState showDialogState = showDialog;
            // The heart emoji, sized Dp.o(200), is emitted before the header column inside the
            // same box.
            emojis.Emoji(null, heart, emojiSize, restartComposer, 432, 1);
            androidx.compose.ui.Alignment.Horizontal headerHorizontal = alignmentCompanion.g();
            // The header column uses alignmentCompanion.g(), the same value as centerHorizontally,
            // and stacks a medium spacer, the FEV1 value and the headline label.
            MeasurePolicy headerPolicy = ColumnKt.a(arrangement.g(), headerHorizontal, restartComposer, 48);
            int headerKeyHash = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap headerLocals = restartComposer.G();
            Modifier headerMaterialized = ComposedModifierKt.f(restartComposer, modifierCompanion);
            Function0 headerConstructor = node.a();
            if (restartComposer.w() == null) {
                ComposablesKt.c();
            }
            restartComposer.t();
            if (restartComposer.n()) {
                restartComposer.D(headerConstructor);
            } else {
                restartComposer.I();
            }
            Composer headerUpdater = Updater.a(restartComposer);
            Updater.b(headerUpdater, headerPolicy, node.e());
            Updater.b(headerUpdater, headerLocals, node.g());
            Function2 setHeaderKeyHash = node.b();
            if (headerUpdater.n() || !Intrinsics.areEqual(headerUpdater.f(), headerKeyHash)) {
                headerUpdater.K(headerKeyHash);
                headerUpdater.l(headerKeyHash, setHeaderKeyHash);
            }
            Updater.b(headerUpdater, headerMaterialized, node.f());
            SpacerKt.a(SizeKt.i(modifierCompanion, theme.getSpacing(restartComposer, 6).getMedium()), restartComposer, 0);
            UIUtils utils = UIUtils.INSTANCE;
            // Highest FEV1 among the baseline results
            Iterator iterator = ((Iterable) readResults(resultsState)).iterator();
            // At least one result is required: an empty list reaches the throw below with
            // NoSuchElementException, before any text is drawn.
            if (!iterator.hasNext()) {
                throw new NoSuchElementException();
            }
            // The first element seeds the running maximum, so no sentinel value is needed and
            // negative values are handled too.
            float fev1 = ((COPDTreatmentTestResult) iterator.next()).getFev1();
            // Example: FEV1 values 2.1, 2.8 and 2.5 leave fev1 at 2.1, then 2.8, then still 2.8,
            // so 2.8 is what toLocaleString receives.
            while (iterator.hasNext()) {
                fev1 = Math.max(fev1, ((COPDTreatmentTestResult) iterator.next()).getFev1());
            }
            String fev1Text = utils.toLocaleString(fev1);
            OurTheme ourTheme = OurTheme.INSTANCE;
            TextStyle valueStyle = ourTheme.getTypography(restartComposer, 6).getDisplay();
            long valueColor = ourTheme.getColors(restartComposer, 6).getPrimaryText();
            TextAlign.Companion textAlignCompanion = TextAlign.b;
            TextKt.b(fev1Text, null, valueColor, 0L, null, null, null, 0L, null, TextAlign.h(textAlignCompanion.a()), 0L, 0, false, 0, 0, null, valueStyle, restartComposer, 0, 0,
                    65018);
            Composer labelComposer = restartComposer;
            // The label under the value uses the label style and secondary text colour, with the
            // same TextAlign as the value text.
            String headline = StringResources_androidKt.a(2131953526, labelComposer, 6);
            TextStyle labelStyle = ourTheme.getTypography(labelComposer, 6).getLabel();
            TextKt.b(headline, null, ourTheme.getColors(labelComposer, 6).getSecondaryText(), 0L, null, null, null, 0L, null, TextAlign.h(textAlignCompanion.a()), 0L, 0, false, 0, 0,
                    null, labelStyle, restartComposer, 0, 0, 65018);
            restartComposer.Q();
            restartComposer.Q();
            Modifier.Companion textModifier = androidx.compose.ui.e_2.a_5;
            Composer subtitleComposer = restartComposer;
            // The subtitle uses the title style and title colour, with medium spacing as its
            // second padding value. The paragraph below uses small spacing in the same place, then
            // large spacing through PaddingKt.k.
            Modifier subtitleModifier = PaddingKt.m(textModifier, 0.0F, ourTheme.getSpacing(subtitleComposer, 6).getMedium(), 0.0F, 0.0F, 13, null);
            String subtitle = StringResources_androidKt.a(2131953690, subtitleComposer, 6);
            TextStyle subtitleStyle = ourTheme.getTypography(subtitleComposer, 6).getTitle();
            TextKt.b(subtitle, subtitleModifier, ourTheme.getColors(subtitleComposer, 6).getTitleText(), 0L, null, null, null, 0L, null, TextAlign.h(textAlignCompanion.a()), 0L, 0, false, 0, 0, null,
                    subtitleStyle, restartComposer, 0, 0, 65016);
            Composer paragraphComposer = restartComposer;
            Modifier paragraphModifier = PaddingKt.k(PaddingKt.m(textModifier, 0.0F,
                    ourTheme.getSpacing(paragraphComposer, 6).getSmall(), 0.0F, 0.0F, 13, null), ourTheme.getSpacing(paragraphComposer, 6).getLarge(), 0.0F, 2, null);
            String paragraph = StringResources_androidKt.a(2131952472, paragraphComposer, 6);
            TextStyle paragraphStyle = ourTheme.getTypography(paragraphComposer, 6).getBody();
            TextKt.b(paragraph, paragraphModifier, ourTheme.getColors(paragraphComposer, 6).getSecondaryText(), 0L, null, null, null, 0L, null, TextAlign.h(textAlignCompanion.a()), 0L, 0, false, 0, 0, null,
                    paragraphStyle, restartComposer, 0, 0, 65016);
            // Waves receives the surface colour, false, and a lambda built by ComposableLambdaKt.e
            // with 2097223368. That lambda draws the card title, one card per result and the
            // trailing spacer.
            WavesKt.Waves(PaddingKt.m(textModifier, 0.0F, ourTheme.getSpacing(restartComposer, 6).getExtraLarge(), 0.0F, 0.0F, 13, null),
                    ourTheme.getColors(restartComposer, 6).getSurface(), false, ComposableLambdaKt.e(2097223368, true, new Function2() {
                // Sets the shared dialog flag to true. Every card's handler calls this with the
                // same state, so all cards open the same dialog.
                private static final Unit openDialog(MutableState dialog) {
                    dialog.setValue(Boolean.TRUE);
                    return Unit.a;
                }

                public final void content(Composer cardsComposer, int cardsChanged) {
                    // Mask 3 keeps values 1 and 2, and the cards body is skipped only when the
                    // result is 2 and cardsComposer.u() is true. For example, cardsChanged 2 can
                    // skip, while 0 or 3 always runs.
                    if ((cardsChanged & 3) == 2 && cardsComposer.u()) {
                        cardsComposer.C();
                    } else {
                        if (ComposerKt.H()) {
                            ComposerKt.Q(2097223368, cardsChanged, -1,
                                    "se.selnedor.asthmatuner.view.copd.treatmentcheck.ShowBaselineTestView.<anonymous>.<anonymous> (ShowBaselineTestsView.kt:103)");
                        }
                        Modifier.Companion cardsModifierCompanion = androidx.compose.ui.e_2.a_5;
                        Modifier cardsFillSize = SizeKt.f(cardsModifierCompanion, 0.0F, 1, null);
                        OurTheme cardsTheme = OurTheme.INSTANCE;
                        // The cards column fills via SizeKt.f and gets large spacing through
                        // PaddingKt.k; its children use Arrangement.a.g() and Alignment.a.j().
                        Modifier cardsModifier = PaddingKt.k(cardsFillSize, cardsTheme.getSpacing(cardsComposer, 6).getLarge(), 0.0F, 2, null);
                        // These locals are the same state objects created by the outer function,
                        // not new states, so the loop and the spacer read the values shared with
                        // BottomBar and the dialog.
                        MutableState heightState = bottomBarHeight;
                        State resultsValue = resultsState;
                        MutableState dialogState = showDialogState;
                        MeasurePolicy cardsPolicy = ColumnKt.a(Arrangement.a.g(), Alignment.a.j(), cardsComposer, 0);
                        int cardsKeyHash = ComposablesKt.a(cardsComposer, 0);
                        CompositionLocalMap cardsLocals = cardsComposer.G();
                        Modifier cardsMaterialized = ComposedModifierKt.f(cardsComposer, cardsModifier);
                        ComposeUiNode.Companion cardsNode = ComposeUiNode.a_5;
                        Function0 cardsConstructor = cardsNode.a();
                        if (cardsComposer.w() == null) {
                            ComposablesKt.c();
                        }
                        cardsComposer.t();
                        if (cardsComposer.n()) {
                            cardsComposer.D(cardsConstructor);
                        } else {
                            cardsComposer.I();
                        }
                        Composer cardsUpdater = Updater.a(cardsComposer);
                        Updater.b(cardsUpdater, cardsPolicy, cardsNode.e());
                        Updater.b(cardsUpdater, cardsLocals, cardsNode.g());
                        Function2 setCardsKeyHash = cardsNode.b();
                        if (cardsUpdater.n() || !Intrinsics.areEqual(cardsUpdater.f(), cardsKeyHash)) {
                            cardsUpdater.K(cardsKeyHash);
                            cardsUpdater.l(cardsKeyHash, setCardsKeyHash);
                        }
                        Updater.b(cardsUpdater, cardsMaterialized, cardsNode.f());
                        ColumnScopeInstance cardsScope = ColumnScopeInstance.a;
                        // The title gets large spacing as the second and medium spacing as the
                        // fourth PaddingKt.m value, and uses TextAlign.b.f() rather than the a()
                        // used by the header texts.
                        Modifier titleModifier = PaddingKt.m(cardsModifierCompanion, 0.0F, cardsTheme.getSpacing(cardsComposer, 6).getLarge(), 0.0F,
                                cardsTheme.getSpacing(cardsComposer, 6).getMedium(), 5, null);
                        String title = StringResources_androidKt.a(2131951689, cardsComposer, 6);
                        TextStyle titleStyle = cardsTheme.getTypography(cardsComposer, 6).getSubtitle();
                        TextKt.b(title, titleModifier, cardsTheme.getColors(cardsComposer, 6).getTitleText(), 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.b.f()), 0L, 0,
                                false, 0, 0, null, titleStyle, cardsComposer, 0, 0, 65016);
                        cardsComposer.T(687557758);
                        // Emits one medium spacer and one data card per result, in list order.
                        for (COPDTreatmentTestResult result : (List<COPDTreatmentTestResult>) ShowBaselineTestsViewKt.getResults(resultsValue)) {
                            SpacerKt.a(SizeKt.i(androidx.compose.ui.e_2.a_5, OurTheme.INSTANCE.getSpacing(cardsComposer, 6).getMedium()), cardsComposer, 0);
                            // Each card shows its own result's FEV1, while the header above shows
                            // only the largest.
                            float resultFev1 = result.getFev1();
                            cardsComposer.T(1696413332);
                            // Inside the loop the handler is built only under the marker check. It
                            // captures dialogState and not the result, so the dialog gets nothing
                            // that depends on which card was tapped.
                            Object onClickValue = cardsComposer.f();
                            if (onClickValue == Composer.a.a()) {
                                MutableState dialog = dialogState;
                                onClickValue = (Function0) () -> openDialog(dialog);
                                cardsComposer.K(onClickValue);
                            }
                            Function0 onClick = (Function0) onClickValue;
                            cardsComposer.J();
                            ObtaRixDataCardKt.ObtaRixDataCard(resultFev1, null, false, false, onClick, cardsComposer, 24576, 14);
                        }
                        // The trailing spacer adds the stored bar height to medium spacing. For
                        // example, if Dp.u yields 56 and medium spacing is 16, Dp.o receives 72.
                        cardsComposer.J();
                        // Leaves room for the bottom bar below the cards
                        SpacerKt.a(SizeKt.i(androidx.compose.ui.e_2.a_5, Dp.o(Dp.u(heightState.getValue()) + OurTheme.INSTANCE.getSpacing(cardsComposer, 6).getMedium())), cardsComposer, 0);
                        cardsComposer.Q();
                        if (ComposerKt.H()) {
                            ComposerKt.P();
                        }
                    }
                }

                // Unboxes changedArg through Number, forwards to content, and always returns
                // Unit.a.
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    content((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.a;
                }
            }, restartComposer, 54), restartComposer, 3456, 0);
            restartComposer.Q();
            // BottomBar receives the surface colour, the bottomBarHeight state, Alignment.a.c(),
            // and a lambda built with 971950532 that draws the next button.
            BottomBarKt.BottomBar(null, ourTheme.getColors(restartComposer, 6).getSurface(), null, bottomBarHeight, Alignment.a.c(), ComposableLambdaKt.e(971950532, true, new Function2() {
                // Calls onNext on the view model that was captured when the handler was built.
                private static final Unit next(CopdTreatmentCheckViewModel model) {
                    model.onNext();
                    return Unit.a;
                }

                public final void content(Composer buttonComposer, int buttonChanged) {
                    // Same mask-3 skip rule as the cards lambda: the button body is skipped only
                    // when the result is 2 and buttonComposer.u() is true.
                    if ((buttonChanged & 3) == 2 && buttonComposer.u()) {
                        buttonComposer.C();
                    } else {
                        if (ComposerKt.H()) {
                            ComposerKt.Q(971950532, buttonChanged, -1,
                                    "se.selnedor.asthmatuner.view.copd.treatmentcheck.ShowBaselineTestView.<anonymous> (ShowBaselineTestsView.kt:136)");
                        }
                        OurTheme buttonTheme = OurTheme.INSTANCE;
                        Buttons buttons = buttonTheme.getButtons(buttonComposer, 6);
                        // The button gets large spacing as the third of the four values passed to
                        // PaddingKt.m.
                        Modifier buttonModifier = PaddingKt.m(androidx.compose.ui.e_2.a_5, 0.0F, 0.0F, buttonTheme.getSpacing(buttonComposer, 6).getLarge(),
                                0.0F, 11, null);
                        Icons.IconType arrowRight = Icons.IconType.ARROW_RIGHT;
                        BadgeSize badgeSize = BadgeSize.LARGE;
                        buttonComposer.T(-664932937);
                        // Unlike the card and dismiss handlers, this one is also rebuilt whenever
                        // buttonComposer.m(viewModel) returns true. It captures viewModel, while
                        // the others capture only states created in this function.
                        boolean viewModelChanged = buttonComposer.m(viewModel);
                        CopdTreatmentCheckViewModel model = viewModel;
                        Object onClickValue = buttonComposer.f();
                        if (viewModelChanged || onClickValue == Composer.a.a()) {
                            onClickValue = (Function0) () -> next(model);
                            buttonComposer.K(onClickValue);
                        }
                        Function0 onClick = (Function0) onClickValue;
                        buttonComposer.J();
                        // The icon button shows ARROW_RIGHT at BadgeSize.LARGE and runs the onNext
                        // handler.
                        buttons.IconButton(arrowRight, onClick, buttonModifier, badgeSize, false, false, buttonComposer, 3078, 48);
                        if (ComposerKt.H()) {
                            ComposerKt.P();
                        }
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    content((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.a;
                }
            }, restartComposer, 54), restartComposer, 224256, 5);
            // The dialog is emitted only while showDialogState holds true. A card click sets it;
            // once onDismiss sets it back to false, this branch is not taken on the next run.
            if ((Boolean) showDialogState.getValue()) {
                restartComposer.T(186031745);
                Object onDismissValue = restartComposer.f();
                // The dismiss handler is built only under the marker check and calls hideDialog on
                // the same shared state.
                if (onDismissValue == Composer.a.a()) {
                    onDismissValue = (Function0) () -> hideDialog(showDialogState);
                    restartComposer.K(onDismissValue);
                }
                Function0 onDismiss = (Function0) onDismissValue;
                restartComposer.J();
                ObtaRixDialogKt.ObtaRixDialog(onDismiss, restartComposer, 6);
            }
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        // Runs on both the skip path and the body path. If restartComposer.z() returns a scope, it
        // is given a lambda that calls onRecompose with the original modifier, viewModel and
        // changed, not dirty.
        ScopeUpdateScope scope = restartComposer.z();
        if (scope != null) {
            scope.a((composerArg, flagsArg) -> onRecompose(modifier, viewModel, changed, (Composer) composerArg, (Integer) flagsArg));
        }
    }

    /**
     * Casts the state's value to a raw List without checking element types; callers cast each
     * element to COPDTreatmentTestResult, which throws ClassCastException for any other type.
     */
    private static final List readResults(State results) {
        return (List) results.getValue();
    }

    /**
     * Dismiss target: resets the shared dialog flag to false.
     */
    private static final Unit hideDialog(MutableState dialog) {
        dialog.setValue(Boolean.FALSE);
        return Unit.a;
    }

    /**
     * Re-invokes ShowBaselineTestView with changed | 1 passed through RecomposeScopeImplKt.a; for
     * example, changed 4 becomes 5 before that call.
     */
    private static final Unit recompose(Modifier modifier, CopdTreatmentCheckViewModel viewModel, int changed, Composer composer, int flags) {
        ShowBaselineTestView(modifier, viewModel, composer, RecomposeScopeImplKt.a(changed | 1));
        return Unit.a;
    }

    /**
     * Public route to readResults, used by the cards lambda so it reads the same results state as
     * the header maximum.
     */
    public static final List getResults(State results) {
        return readResults(results);
    }
}
