/*
 * Builds a screen where the user picks COPD symptoms from a scrolling list of selectable buttons,
 * one for each value of CopdSymptom.all(), and highlights each button whose symptom is in the view
 * model's selected-symptoms list. Two MutableStates live in the composer across passes: a Dp value
 * handed to ButtonsKt.bottomBar and read back for the final spacer, and the symptom whose info
 * sheet is open. Each button gets two callbacks: one forwards the symptom to
 * CopdTreatmentCheckViewModel.onSymptomClick, the other stores it as the sheet symptom. The bar's
 * arrow calls onNextClick, and showSymptomInfoBottomSheet runs only while a sheet symptom is set;
 * its dismiss callback sets that state back to null. Both composable functions hand a lambda to
 * the scope from z() that calls them again through a redraw helper.
 */
package app.copd;

import A8.Intrinsics;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.text.TextStyle;

import T.Updater;
import T.RecomposeScopeImplKt;
import T.ScopeUpdateScope;
import T.ComposablesKt;
import T.SnapshotStateKt;
import T.ComposerKt;
import T.MutableState;
import T.Composer;
import T.CompositionLocalMap;
import T.State;
import androidx.compose.runtime.internal.ComposableLambda;
import b0.ComposableLambdaKt;

import androidx.compose.ui.text.style.TextAlign;

import app.ui.composables.ButtonsKt;

import foundation.BackgroundKt;
import w.ScrollKt;
import B.Arrangement;
import B.BoxKt;
import B.BoxScopeInstance;
import B.ColumnKt;
import B.ColumnScopeInstance;
import B.PaddingKt;
import B.SizeKt;
import B.SpacerKt;
import androidx.compose.ui.Alignment;
import g0.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import F0.ComposeUiNode;
import I0.StringResources_androidKt;
import Y0.Dp;

import app.compose.components.Buttons;
import app.compose.components.OurTheme;
import app.compose.components.BadgeSize;
import app.compose.components.Icons;
import app.compose.components.CardComponents;

import java.util.List;

import copd.ui.CopdSymptom;

import l8.Unit;

import z8.Function0;
import z8.Function2;
import z8.Function3;

/**
 * Holds only static members. registerSymptomsView is the public entry, and the private helpers
 * supply its callbacks, its info sheet and its re-entry lambdas.
 */
public abstract class RegisterSymptomsViewKt {

    /**
     * The int i carries per-argument flags from the caller: bits under mask 6 belong to modifier
     * and bits under mask 48 to viewModel. Any slot the caller leaves at zero is filled in below
     * before the method decides whether to run the body.
     */
    public static final void registerSymptomsView(
            Modifier modifier,
            CopdTreatmentCheckViewModel viewModel,
            Composer composer,
            int i
    ) {
        // changed starts as the caller's flags and gains a code for each slot that was zero.
        int changed = i;
        Intrinsics.i(modifier, "modifier");
        Intrinsics.i(viewModel, "viewModel");
        Composer composer2 = composer.q(1266023485);
        if ((i & 6) == 0) {
            // The modifier slot gets 4 or 2 depending on S(modifier). For example, i = 0 with S
            // returning true gives changed = 4.
            changed = (composer2.S(modifier) ? 4 : 2) | i;
        }
        if ((i & 48) == 0) {
            // viewModel uses the next slot, so its codes are 32 and 16, eight times the modifier's
            // codes.
            changed |= composer2.m(viewModel) ? 32 : 16;
        }
        // 19 masks bit 0, bit 1 and bit 4. With modifier coded 2 and viewModel coded 16, changed &
        // 19 is 18 and the body may be bypassed through C(). A 4 or 32 code, or bit 0 set, sends
        // control to the else branch instead.
        if ((changed & 19) == 18 && composer2.u()) {
            composer2.C();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.Q(1266023485, changed, -1, "se.selnedor.asthmatuner.view.copd.treatmentcheck.RegisterSymptomsView (RegisterSymptomsView.kt:38)");
            }

            // Dp value shared with the bottom bar; added to the height of the last spacer
            composer2.T(-1603463759);
            Object remembered = composer2.f();
            Composer.Companion companion = Composer.Companion;
            // The Dp state is built only when the read value equals the companion sentinel, and is
            // then stored with K. This keeps it from being reset to 0 on every pass of the body.
            if (remembered == companion.a()) {
                remembered = SnapshotStateKt.i(Dp.j(Dp.o(0)), null, 2, null);
                composer2.K(remembered);
            }
            MutableState mutableState = (MutableState) remembered;
            composer2.J();

            // selectedSymptoms casts this State's value to a List of CopdSymptom when each button
            // is drawn, so the highlight follows whatever list the view model's flow emits.
            State selectedSymptomsState = SnapshotStateKt.b(viewModel.getSelectedSymptomsFlow(), null, composer2, 0, 1);

            // symptom whose info sheet is shown, or null
            composer2.T(-1603459163);
            Object remembered2 = composer2.f();
            if (remembered2 == companion.a()) {
                // It starts as null, so no info sheet is shown until selectSymptom stores a
                // symptom.
                remembered2 = SnapshotStateKt.i(null, null, 2, null);
                composer2.K(remembered2);
            }
            MutableState mutableState2 = (MutableState) remembered2;
            composer2.J();

            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillMaxSize = SizeKt.f(modifierCompanion, 0.0f, 1, null);
            OurTheme ourTheme = OurTheme.INSTANCE;
            // Outer box of the screen. The column, the bottom bar and the optional sheet are all
            // emitted inside it before the last Q() call, so the bar, placed at BottomEnd, shares
            // this box with the scrolled column.
            Modifier boxModifier = BackgroundKt.d(fillMaxSize, ourTheme.getColors(composer2, 6).getBackground(), null, 2, null);
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            MeasurePolicy boxMeasurePolicy = BoxKt.h(alignmentCompanion.getTopStart(), false);
            int compositeKeyHash = ComposablesKt.a(composer2, 0);
            CompositionLocalMap localMap = composer2.G();
            Modifier materializedModifier = ComposedModifierKt.f(composer2, boxModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.a();
            // Node emission runs in a fixed order: t(), then D(constructor) when n() is true or
            // I() otherwise, then the measure policy, local map, key hash and modifier. The column
            // and the sheet column below repeat the same order.
            if (composer2.w() == null) {
                ComposablesKt.c();
            }
            composer2.t();
            if (composer2.n()) {
                composer2.D(constructor);
            } else {
                composer2.I();
            }
            Composer updater = Updater.a(composer2);
            Updater.b(updater, boxMeasurePolicy, nodeCompanion.e());
            Updater.b(updater, localMap, nodeCompanion.g());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            // The key hash is written only when n() is true or the stored value differs from
            // compositeKeyHash.
            if (updater.n() || !Intrinsics.d(updater.f(), compositeKeyHash)) {
                updater.K(compositeKeyHash);
                updater.l(compositeKeyHash, setCompositeKeyHash);
            }
            Updater.b(updater, materializedModifier, nodeCompanion.f());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // The caller's modifier is appended with then() after the internal padding, size and
            // scroll modifiers, so it adds to that chain rather than replacing it.
            Modifier columnModifier = ScrollKt.d(
                    SizeKt.h(
                            PaddingKt.k(modifierCompanion, ourTheme.getSpacing(composer2, 6).getMedium(), 0.0f, 2, null),
                            0.0f, 1, null
                    ),
                    ScrollKt.a(0, composer2, 0, 1),
                    false, null, false, 14, null
            ).then(modifier);
            Alignment.Horizontal horizontalAlignment = alignmentCompanion.getCenterHorizontally();
            // Flag 48 puts the three-bit value 3 in the slot of the second argument,
            // horizontalAlignment.
            MeasurePolicy columnMeasurePolicy = ColumnKt.a(Arrangement.INSTANCE.g(), horizontalAlignment, composer2, 48);
            int compositeKeyHash2 = ComposablesKt.a(composer2, 0);
            CompositionLocalMap localMap2 = composer2.G();
            Modifier materializedModifier2 = ComposedModifierKt.f(composer2, columnModifier);
            Function0 constructor2 = nodeCompanion.a();
            if (composer2.w() == null) {
                ComposablesKt.c();
            }
            composer2.t();
            if (composer2.n()) {
                composer2.D(constructor2);
            } else {
                composer2.I();
            }
            Composer updater2 = Updater.a(composer2);
            Updater.b(updater2, columnMeasurePolicy, nodeCompanion.e());
            Updater.b(updater2, localMap2, nodeCompanion.g());
            Function2 setCompositeKeyHash2 = nodeCompanion.b();
            if (updater2.n() || !Intrinsics.d(updater2.f(), compositeKeyHash2)) {
                updater2.K(compositeKeyHash2);
                updater2.l(compositeKeyHash2, setCompositeKeyHash2);
            }
            Updater.b(updater2, materializedModifier2, nodeCompanion.f());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            SpacerKt.Spacer(SizeKt.i(modifierCompanion, ourTheme.getSpacing(composer2, 6).getLarge()), composer2, 0);

            String title = StringResources_androidKt.a(2131952370, composer2, 6);
            TextStyle titleStyle = ourTheme.getTypography(composer2, 6).getHeadline();
            X0.i_2.a_2 textAlignCompanion = X0.i_2.b;
            TextAlign textAlign = X0.i_2.h(textAlignCompanion.f());
            // Mask 65022 sets every bit from 1 to 15 except bit 9. The two clear bits, 0 and 9,
            // line up with the text and the TextAlign, the only arguments given real values here.
            Q.D_2.b(title, null, 0L, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, titleStyle, composer2, 0, 0, 65022);
            SpacerKt.Spacer(SizeKt.i(modifierCompanion, ourTheme.getSpacing(composer2, 6).getSmall()), composer2, 0);

            String subtitle = StringResources_androidKt.a(2131952907, composer2, 6);
            TextStyle subtitleStyle = ourTheme.getTypography(composer2, 6).getBody();
            // Mask 65018 is 65022 minus 4, so bit 2 is also clear. This call supplies a color as
            // third argument, where the title call passed 0L.
            Q.D_2.b(subtitle, null, ourTheme.getColors(composer2, 6).getTextSecondary(), 0L, null, null, null, 0L, null, X0.i_2.h(textAlignCompanion.f()), 0L, 0, false, 0, 0, null, subtitleStyle, composer2, 0, 0, 65018);
            SpacerKt.Spacer(SizeKt.i(modifierCompanion, ourTheme.getSpacing(composer2, 6).getMedium()), composer2, 0);

            // Flags 196656 put value 3 in the slots of the second and sixth arguments, null and
            // the Severity. Default mask 2009 has bit 0 set, unlike the 2008 of the ignore card,
            // which is the only one of the two that passes its own modifier first.
            ourTheme.getIcons(composer2, 6).infoCard(null, null, StringResources_androidKt.a(2131951944, composer2, 6), null, false, CardComponents.Severity.INFORMATION, false, null, null, null, null, composer2, 196656, 0, 2009);
            SpacerKt.Spacer(SizeKt.i(modifierCompanion, ourTheme.getSpacing(composer2, 6).getExtraSmall()), composer2, 0);

            composer2.T(401940138);
            // One button is emitted for each entry of CopdSymptom.all(), in the order that list
            // gives.
            for (CopdSymptom copdSymptom : (Iterable<CopdSymptom>) CopdSymptom.all()) {
                OurTheme loopTheme = OurTheme.INSTANCE;
                Buttons buttons = loopTheme.getButtons(composer2, 6);
                Modifier buttonModifier = SizeKt.h(PaddingKt.m(Modifier.Companion, 0.0f, loopTheme.getSpacing(composer2, 6).getSmall(), 0.0f, 0.0f, 13, null), 0.0f, 1, null);
                String symptomTitle = copdSymptom.title(composer2, 0);
                // Nothing in this loop changes the highlight directly; it changes only when the
                // view model's list contains or drops this symptom.
                boolean contains = selectedSymptoms(selectedSymptomsState).contains(copdSymptom);
                // The icon lambda captures the loop's copdSymptom, so each button draws its own
                // symptom's icon at size 40, smaller than the 56 used in the sheet.
                ComposableLambda symptomIcon = ComposableLambdaKt.e(1525600345, true, new Function2() {

                    public final void content(Composer composer3, int i2) {
                        if ((i2 & 3) == 2 && composer3.u()) {
                            composer3.C();
                        } else {
                            if (ComposerKt.H()) {
                                ComposerKt.Q(1525600345, i2, -1, "se.selnedor.asthmatuner.view.copd.treatmentcheck.RegisterSymptomsView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RegisterSymptomsView.kt:90)");
                            }
                            copdSymptom.icon(Dp.o(40), composer3, 6);
                            if (ComposerKt.H()) {
                                ComposerKt.P();
                            }
                        }
                    }

                    @Override
                    public Object invoke(Object obj, Object obj2) {
                        content((Composer) obj, ((Number) obj2).intValue());
                        return Unit.INSTANCE;
                    }
                }, composer2, 54);
                composer2.T(969126934);
                boolean symptomChanged = composer2.S(copdSymptom);
                Object rememberedSelect = composer2.f();
                // The callback is rebuilt when S(copdSymptom) returns true or nothing is stored
                // yet. It points the sheet state at this symptom.
                if (symptomChanged || rememberedSelect == Composer.Companion.a()) {
                    rememberedSelect = (Function0) () -> selectSymptom(mutableState2, copdSymptom);
                    composer2.K(rememberedSelect);
                }
                Function0 function0 = (Function0) rememberedSelect;
                composer2.J();
                composer2.T(969124432);
                // The bitwise | is used, not ||, so both m(viewModel) and S(copdSymptom) run on
                // every pass. The callback is rebuilt if either reports true.
                boolean recordChanged = composer2.m(viewModel) | composer2.S(copdSymptom);
                Object rememberedRecord = composer2.f();
                if (recordChanged || rememberedRecord == Composer.Companion.a()) {
                    rememberedRecord = (Function0) () -> recordSymptom(viewModel, copdSymptom);
                    composer2.K(rememberedRecord);
                }
                Function0 function02 = (Function0) rememberedRecord;
                composer2.J();
                // Flags 3072 put value 3 in the fourth slot, the icon lambda. function0 opens the
                // sheet and function02 records the symptom; they go in fifth and sixth position.
                buttons.selectableButton(buttonModifier, contains, symptomTitle, symptomIcon, function0, function02, composer2, 3072, 0);
            }
            composer2.J();
            OurTheme bottomTheme = OurTheme.INSTANCE;
            Icons icons = bottomTheme.getIcons(composer2, 6);
            Modifier.Companion modifierCompanion2 = Modifier.Companion;
            Modifier ignoreModifier = PaddingKt.m(modifierCompanion2, 0.0f, bottomTheme.getSpacing(composer2, 6).getMedium(), 0.0f, 0.0f, 13, null);
            String ignoreTitle = StringResources_androidKt.a(2131952975, composer2, 6);
            String ignoreDescription = StringResources_androidKt.a(2131953367, composer2, 6);
            CardComponents.Severity severity = CardComponents.Severity.NEUTRAL;
            // Flags 196608 mark only the sixth slot, the Severity; unlike the first card, whose
            // second argument was null, the second-slot bits are clear. Mask 2008 covers positions
            // 3, 4 and 6 to 10, exactly where null or false is passed.
            icons.infoCard(ignoreModifier, ignoreTitle, ignoreDescription, null, false, severity, false, null, null, null, null, composer2, 196608, 0, 2008);
            // The height is the numeric value of the shared Dp state plus medium spacing. With 64
            // stored and a medium spacing of 16, the spacer is 80, which leaves room at the end of
            // the column for the bar placed at the bottom end of the same box.
            SpacerKt.Spacer(SizeKt.i(modifierCompanion2, Dp.o(Dp.u(mutableState.getValue()) + bottomTheme.getSpacing(composer2, 6).getMedium())), composer2, 0);

            composer2.Q();
            // Flags 224256 put value 3 in slots four, five and six: mutableState, the alignment
            // and the bar content lambda. Default mask 5 covers the first and third arguments,
            // both null.
            ButtonsKt.bottomBar(
                    null,
                    bottomTheme.getColors(composer2, 6).getBackground(),
                    null,
                    mutableState,
                    Alignment.Companion.getBottomEnd(),
                    ComposableLambdaKt.e(-964691327, true, new Function2() {

                        // Wraps onNextClick and returns Unit so the arrow callback fits Function0.
                        private static Unit onArrowClick(CopdTreatmentCheckViewModel copdTreatmentCheckViewModel) {
                            copdTreatmentCheckViewModel.onNextClick();
                            return Unit.INSTANCE;
                        }

                        public final void content(Composer composer3, int i2) {
                            if ((i2 & 3) == 2 && composer3.u()) {
                                composer3.C();
                            } else {
                                if (ComposerKt.H()) {
                                    ComposerKt.Q(-964691327, i2, -1, "se.selnedor.asthmatuner.view.copd.treatmentcheck.RegisterSymptomsView.<anonymous>.<anonymous> (RegisterSymptomsView.kt:113)");
                                }
                                OurTheme barTheme = OurTheme.INSTANCE;
                                Buttons barButtons = barTheme.getButtons(composer3, 6);
                                Modifier arrowModifier = PaddingKt.m(Modifier.Companion, 0.0f, 0.0f, barTheme.getSpacing(composer3, 6).getMedium(), 0.0f, 11, null);
                                Icons.IconType iconType = Icons.IconType.ARROW_RIGHT;
                                BadgeSize badgeSize = BadgeSize.LARGE;
                                composer3.T(401983503);
                                // The click callback is rebuilt only when m(viewModel) is true or
                                // nothing is stored yet.
                                boolean viewModelChanged = composer3.m(viewModel);
                                Object rememberedClick = composer3.f();
                                if (viewModelChanged || rememberedClick == Composer.Companion.a()) {
                                    rememberedClick = (Function0) () -> onArrowClick(viewModel);
                                    composer3.K(rememberedClick);
                                }
                                Function0 onClick = (Function0) rememberedClick;
                                composer3.J();
                                // Flags 3078 hold value 3 in the first and fourth slots, iconType
                                // and badgeSize. Default mask 48 covers the fifth and sixth
                                // arguments, both passed as false.
                                barButtons.iconButton(iconType, onClick, arrowModifier, badgeSize, false, false, composer3, 3078, 48);
                                if (ComposerKt.H()) {
                                    ComposerKt.P();
                                }
                            }
                        }

                        @Override
                        public Object invoke(Object obj, Object obj2) {
                            content((Composer) obj, ((Number) obj2).intValue());
                            return Unit.INSTANCE;
                        }
                    }, composer2, 54),
                    composer2,
                    224256,
                    5
            );

            // Read on every pass of the body. Any non-null value set by selectSymptom brings up
            // the sheet for that symptom.
            CopdSymptom symptom = (CopdSymptom) mutableState2.getValue();
            composer2.T(122369708);
            if (symptom != null) {
                composer2.T(401990329);
                Object rememberedDismiss = composer2.f();
                // No key is checked, because the callback captures only the sheet state; the first
                // instance stored is reused.
                if (rememberedDismiss == Composer.Companion.a()) {
                    rememberedDismiss = (Function0) () -> clearSelectedSymptom(mutableState2);
                    composer2.K(rememberedDismiss);
                }
                Function0 onDismiss = (Function0) rememberedDismiss;
                composer2.J();
                // Flag 48 puts value 3 in the onDismiss slot, so the (i & 48) == 0 test in the
                // sheet function fails and m(function0) is not called there.
                showSymptomInfoBottomSheet(symptom, onDismiss, composer2, 48);
            }
            composer2.J();
            composer2.Q();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        ScopeUpdateScope scope = composer2.z();
        if (scope != null) {
            // The lambda re-enters this function with the same modifier, viewModel and original
            // flags i, through the redraw helper.
            scope.a((composer5, changed5) -> redrawRegisterSymptomsView(modifier, viewModel, i, (Composer) composer5, (Integer) changed5));
        }
    }

    /**
     * An unchecked cast of the State's value; every button's highlight test goes through it.
     */
    private static final List<CopdSymptom> selectedSymptoms(State state) {
        return (List) state.getValue();
    }

    /**
     * Setting null makes the body skip the sheet block on its next pass.
     */
    private static final Unit clearSelectedSymptom(MutableState mutableState) {
        mutableState.setValue(null);
        return Unit.INSTANCE;
    }

    /**
     * Stores the symptom for the sheet only; the view model's selection list is untouched.
     */
    private static final Unit selectSymptom(MutableState mutableState, CopdSymptom copdSymptom) {
        mutableState.setValue(copdSymptom);
        return Unit.INSTANCE;
    }

    /**
     * Forwards the symptom to the view model. The shown highlight changes only through the
     * selected-symptoms flow.
     */
    private static final Unit recordSymptom(CopdTreatmentCheckViewModel copdTreatmentCheckViewModel, CopdSymptom copdSymptom) {
        copdTreatmentCheckViewModel.onSymptomClick(copdSymptom);
        return Unit.INSTANCE;
    }

    /**
     * The flags passed on are i with bit 0 set, run through RecomposeScopeImplKt.a; for example, i
     * = 48 becomes a(49).
     */
    private static final Unit redrawRegisterSymptomsView(Modifier modifier, CopdTreatmentCheckViewModel copdTreatmentCheckViewModel, int i, Composer composer, int i2) {
        registerSymptomsView(modifier, copdTreatmentCheckViewModel, composer, RecomposeScopeImplKt.a(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Shows the info sheet for one symptom, with function0 as the dismiss callback handed to
     * modalBottomSheet. It uses the same flag layout as the screen: copdSymptom under mask 6 and
     * function0 under mask 48, coded 4 or 2 and 32 or 16.
     */
    private static final void showSymptomInfoBottomSheet(CopdSymptom copdSymptom, Function0 function0, Composer composer, int i) {
        int changed = i;
        Composer composer2 = composer.q(489675523);
        if ((i & 6) == 0) {
            changed = (composer2.S(copdSymptom) ? 4 : 2) | i;
        }
        if ((i & 48) == 0) {
            changed |= composer2.m(function0) ? 32 : 16;
        }
        if ((changed & 19) == 18 && composer2.u()) {
            composer2.C();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.Q(489675523, changed, -1, "se.selnedor.asthmatuner.view.copd.treatmentcheck.SymptomInfoBottomSheet (RegisterSymptomsView.kt:128)");
            }
            OurTheme ourTheme = OurTheme.INSTANCE;
            // changed << 12 & 0x70000 moves function0's code from bits 4 to 6 into bits 16 to 18,
            // the sixth-argument slot where function0 sits; for example, 32 becomes 0x20000.
            // 0xc00000 sets bits 22 and 23 for the eighth argument, the content lambda. Default
            // mask 94 covers positions 1 to 4 and 6.
            ourTheme.getBottomSheets(composer2, 6).modalBottomSheet(ourTheme.getColors(composer2, 6).getSurface(), null, null, null, false, function0, false, ComposableLambdaKt.e(-184738844, true, new Function3() {

                public final void content(PaddingValues paddingValues, Composer composer3, int i2) {
                    Intrinsics.i(paddingValues, "paddingValues");
                    // Only paddingValues is tracked in this lambda: 4 or 2 goes in the low slot.
                    if ((i2 & 6) == 0) {
                        i2 |= composer3.S(paddingValues) ? 4 : 2;
                    }
                    if ((i2 & 19) == 18 && composer3.u()) {
                        composer3.C();
                    } else {
                        if (ComposerKt.H()) {
                            ComposerKt.Q(-184738844, i2, -1, "se.selnedor.asthmatuner.view.copd.treatmentcheck.SymptomInfoBottomSheet.<anonymous> (RegisterSymptomsView.kt:133)");
                        }
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        OurTheme sheetTheme = OurTheme.INSTANCE;
                        // The paddingValues the sheet supplies come last in the chain, after the
                        // surface background, the size call and the medium side spacing.
                        Modifier sheetModifier = PaddingKt.h(PaddingKt.k(SizeKt.h(BackgroundKt.d(modifierCompanion, sheetTheme.getColors(composer3, 6).getSurface(), null, 2,
                                null), 0.0f, 1, null), sheetTheme.getSpacing(composer3, 6).getMedium(), 0.0f, 2, null), paddingValues);
                        Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
                        // The captured symptom supplies the sheet's icon, title and description.
                        CopdSymptom copdSymptom2 = copdSymptom;
                        MeasurePolicy columnMeasurePolicy = ColumnKt.a(Arrangement.INSTANCE.g(), horizontalAlignment, composer3, 48);
                        int compositeKeyHash = ComposablesKt.a(composer3, 0);
                        CompositionLocalMap localMap = composer3.G();
                        Modifier materializedModifier = ComposedModifierKt.f(composer3, sheetModifier);
                        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                        Function0 constructor = nodeCompanion.a();
                        if (composer3.w() == null) {
                            ComposablesKt.c();
                        }
                        composer3.t();
                        if (composer3.n()) {
                            composer3.D(constructor);
                        } else {
                            composer3.I();
                        }
                        Composer updater = Updater.a(composer3);
                        Updater.b(updater, columnMeasurePolicy, nodeCompanion.e());
                        Updater.b(updater, localMap, nodeCompanion.g());
                        Function2 setCompositeKeyHash = nodeCompanion.b();
                        if (updater.n() || !Intrinsics.d(updater.f(), compositeKeyHash)) {
                            updater.K(compositeKeyHash);
                            updater.l(compositeKeyHash, setCompositeKeyHash);
                        }
                        Updater.b(updater, materializedModifier, nodeCompanion.f());
                        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                        composer3.T(1168474676);
                        // The icon is drawn at 56 here, larger than the 40 used on the list
                        // buttons.
                        copdSymptom2.icon(Dp.o(56), composer3, 6);
                        SpacerKt.Spacer(SizeKt.i(modifierCompanion, sheetTheme.getSpacing(composer3, 6).getMedium()), composer3, 0);

                        String symptomTitle = copdSymptom2.title(composer3, 0);
                        TextStyle titleStyle = sheetTheme.getTypography(composer3, 6).getTitle();
                        long titleColor = sheetTheme.getColors(composer3, 6).getTextPrimary();
                        X0.i_2.a_2 textAlignCompanion = X0.i_2.b;
                        // The title uses the primary text color with the title style, and the
                        // description below uses the secondary color with the small body style.
                        // Both calls use mask 65018 because each one passes a color.
                        Q.D_2.b(symptomTitle, null, titleColor, 0L, null, null, null, 0L, null, X0.i_2.h(textAlignCompanion.f()), 0L, 0, false, 0, 0, null, titleStyle, composer3, 0, 0, 65018);
                        SpacerKt.Spacer(SizeKt.i(modifierCompanion, sheetTheme.getSpacing(composer3, 6).getExtraSmall()), composer3, 0);

                        String symptomDescription = copdSymptom2.description(composer3, 0);
                        TextStyle descriptionStyle = sheetTheme.getTypography(composer3, 6).getBodySmall();
                        Q.D_2.b(symptomDescription, null, sheetTheme.getColors(composer3, 6).getTextSecondary(), 0L, null, null, null, 0L, null, X0.i_2.h(textAlignCompanion.f()), 0L, 0, false, 0, 0, null, descriptionStyle, composer3, 0, 0, 65018);
                        composer3.J();

                        SpacerKt.Spacer(SizeKt.i(modifierCompanion, sheetTheme.getSpacing(composer3, 6).getLarge()), composer3, 0);
                        composer3.Q();
                        if (ComposerKt.H()) {
                            ComposerKt.P();
                        }
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    content((PaddingValues) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }
            }, composer2, 54), composer2, changed << 12 & 0x70000 | 0xc00000, 94);
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        // As in the screen, a lambda is handed to the scope only when z() returns one. It calls
        // this function again with the same symptom, callback and flags.
        ScopeUpdateScope scope = composer2.z();
        if (scope != null) {
            scope.a((composer4, changed4) -> redrawSymptomInfoBottomSheet(copdSymptom, function0, i, (Composer) composer4, (Integer) changed4));
        }
    }

    /**
     * Follows the same re-entry rule as the screen's redraw helper: the original flags with bit 0
     * set, passed through RecomposeScopeImplKt.a.
     */
    private static final Unit redrawSymptomInfoBottomSheet(CopdSymptom copdSymptom, Function0 function0, int i, Composer composer, int i2) {
        showSymptomInfoBottomSheet(copdSymptom, function0, composer, RecomposeScopeImplKt.a(i | 1));
        return Unit.INSTANCE;
    }
}
