/*
 * Shows the COPD treatment test-selection step. SelectTestsView collects the view model's test
 * result flow and cross-fades to NoTestsAvailable when the list is empty, or to TestList
 * otherwise. Both screens lay out a scrolling column of title and description above a bottom
 * button area. Each holds a MutableState of Dp that is passed to its button composable and sizes a
 * trailing spacer. TestList draws one data card per result; tapping a card stores it as the
 * selection, which brings up TestMenuBottomSheet with a delete option and a confirmation dialog.
 * Confirming calls deleteTestResult, then the close callback, which clears the selection.
 */
package obtarix;

import B.Arrangement;
import B.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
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

import w.ScrollKt;
import B.BoxKt;
import B.BoxScopeInstance;
import B.SizeKt;
import g0.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;
import b0.ComposableLambdaKt;

import app.ui.composables.ButtonsKt;

import app.compose.components.BadgeSize;
import app.compose.components.BottomSheet;
import app.compose.components.Buttons;
import app.compose.components.Dialogs;
import app.compose.components.Icons;
import app.compose.components.ListItems;
import app.compose.components.OurTheme;

import app.copd.CopdTreatmentViewModel;

import g0.Alignment;

import java.util.List;

import l8.Unit;

import se.selnedor.asthmatuner.model.models.COPDTreatmentTestResult;

import z8.Function0;
import z8.Function2;
import z8.Function3;

/**
 * Holds the composables as static methods; every one takes a Composer plus a $changed bit mask,
 * and the private ones do the work for the public entry points.
 */
public abstract class SelectTestsViewKt {
   /**
    * Public entry point that hands its arguments, including $changed unchanged, to
    * NoTestsAvailableContent.
    */
   public static final void NoTestsAvailable(Modifier modifier, CopdTreatmentViewModel viewModel, Composer $composer, int $changed) {
      NoTestsAvailableContent(modifier, viewModel, $composer, $changed);
   }

   /**
    * Chooses between the empty-state screen and the test list, keyed on whether the collected list
    * of test results is empty.
    */
   public static final void SelectTestsView(Modifier modifier, CopdTreatmentViewModel viewModel, Composer $composer, int $changed) {
      A8.Intrinsics.i(modifier, "modifier");
      A8.Intrinsics.i(viewModel, "viewModel");
      Composer $composer2 = $composer.q(-434692875);
      int $dirty;
      // Packs a comparison result for modifier into the low bits of $dirty: 4 when the check on
      // modifier returns true, 2 when false, unless the caller already set bits in mask 6.
      if (($changed & 6) == 0) {
         $dirty = ($composer2.S(modifier) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      // Same for viewModel in the next three-bit slot: 32 or 16, skipped when the caller already
      // set bits in mask 48.
      if (($changed & 48) == 0) {
         $dirty |= $composer2.m(viewModel) ? 32 : 16;
      }

      // Mask 19 keeps bit 1 plus the low bit of each argument slot, so 18 means both checks gave
      // the "false" value and bit 1 is clear; e.g. 2|16 = 18 passes, while 4|16 = 20 gives 20 & 19
      // = 16 and runs the body.
      if (($dirty & 19) == 18 && $composer2.u()) {
         $composer2.C();
      } else {
         if (ComposerKt.H()) {
            ComposerKt.Q(-434692875, $dirty, -1, "se.selnedor.asthmatuner.view.copd.treatmentcheck.obtarix.SelectTestsView (SelectTestsView.kt:38)");
         }

         // Cross-fades between the empty state and the list of tests
         u.CrossfadeKt.a(readTests(SnapshotStateKt.b(viewModel.getTestResultsFlow(), null, $composer2, 0, 1)).isEmpty(), null, null, "", ComposableLambdaKt.e(1606122454, true, new Function3() {
            // Receives the isEmpty value for the state being drawn, so during a fade both screens
            // can be composed at once with different values.
            public final void content(boolean isEmpty, Composer $composer, int $changed) {
               // Bit packing as in SelectTestsView, but for a boolean: 4 when the check on isEmpty
               // returns true, 2 when false.
               if (($changed & 6) == 0) {
                  $changed |= $composer.c(isEmpty) ? 4 : 2;
               }

               if (($changed & 19) == 18 && $composer.u()) {
                  $composer.C();
               } else {
                  if (ComposerKt.H()) {
                     ComposerKt.Q(1606122454, $changed, -1, "se.selnedor.asthmatuner.view.copd.treatmentcheck.obtarix.SelectTestsView.<anonymous> (SelectTestsView.kt:42)");
                  }

                  // Each branch is wrapped in its own integer key before the call and J() after
                  // it, so the two screens are kept apart in the composition.
                  if (isEmpty) {
                     $composer.T(-1533411598);
                     SelectTestsViewKt.NoTestsAvailable(modifier, viewModel, $composer, 0);
                     $composer.J();
                  } else {
                     $composer.T(-1533345382);
                     SelectTestsViewKt.TestList(modifier, viewModel, $composer, 0);
                     $composer.J();
                  }

                  if (ComposerKt.H()) {
                     ComposerKt.P();
                  }

               }
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
               // Unboxes the generic Function3 arguments into the typed content call; the Number
               // cast is needed because the flags arrive boxed.
               content((Boolean) o, (Composer) o1, ((Number) o2).intValue());
               return Unit.INSTANCE;
            }
         }, $composer2, 54), $composer2, 27648, 6);
         if (ComposerKt.H()) {
            ComposerKt.P();
         }

      }

      // Registers a lambda that can rerun SelectTestsView later with the same modifier and view
      // model and the original $changed.
      ScopeUpdateScope scope = $composer2.z();
      if (scope != null) {
         scope.a((composer, changed) -> recomposeSelectTestsView(modifier, viewModel, $changed, (Composer) composer, (Integer) changed));
      }

   }

   /**
    * The $force argument is ignored; $changed | 1 sets bit 1 before it goes through
    * RecomposeScopeImplKt.a, e.g. 0 becomes 1, and while bit 1 survives the mask-19 check cannot
    * equal 18.
    */
   private static final Unit recomposeSelectTestsView(Modifier modifier, CopdTreatmentViewModel viewModel, int $changed, Composer $composer, int $force) {
      SelectTestsView(modifier, viewModel, $composer, RecomposeScopeImplKt.a($changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * Unchecked cast of the collected state value to List; a non-list value would fail here with
    * ClassCastException.
    */
   private static final List readTests(State state) {
      return (List) state.getValue();
   }

   /**
    * Public entry point that forwards to TestListContent with $changed unchanged.
    */
   public static final void TestList(Modifier modifier, CopdTreatmentViewModel viewModel, Composer $composer, int $changed) {
      TestListContent(modifier, viewModel, $composer, $changed);
   }

   /**
    * Builds the empty-state screen: a column with title, description and a spacer, then a bottom
    * button pair whose first action resets to the rest phase and whose second advances via
    * onNextPressed.
    */
   private static final void NoTestsAvailableContent(Modifier modifier, CopdTreatmentViewModel viewModel, Composer $composer, int $changed) {
      int $dirty = $changed;
      Composer $composer2 = $composer.q(1072637882);
      if (($changed & 6) == 0) {
         $dirty = ($composer2.S(modifier) ? 4 : 2) | $changed;
      }

      if (($changed & 48) == 0) {
         $dirty |= $composer2.m(viewModel) ? 32 : 16;
      }

      if (($dirty & 19) != 18 || !$composer2.u()) {
         if (ComposerKt.H()) {
            ComposerKt.Q(1072637882, $dirty, -1, "se.selnedor.asthmatuner.view.copd.treatmentcheck.obtarix.NoTestsAvailable (SelectTestsView.kt:51)");
         }

         $composer2.T(-1419980096);
         // The stored slot is compared with Composer.Companion.a(); only on that match is a new
         // MutableState of 0 dp created and stored with K, so the same height state is reused
         // while this screen stays composed.
         Object bottomSectionValue = $composer2.f();
         Composer.Companion composerCompanion = Composer.Companion;
         if (bottomSectionValue == composerCompanion.a()) {
            bottomSectionValue = SnapshotStateKt.i(Dp.j(Dp.o((float) 0)), null, 2, null);
            $composer2.K(bottomSectionValue);
         }

         // Height of the anchored bottom buttons, reported back by the button section
         MutableState coPDBottomSection = (MutableState) bottomSectionValue;
         $composer2.J();
         Modifier scrollModifier = ScrollKt.d(SizeKt.h(modifier, 0.0F, 1, null), ScrollKt.a(0, $composer2, 0, 1), false, null, false, 14, null);
         OurTheme theme = OurTheme.INSTANCE;
         // The column's padding comes from the theme's screenPadding, the same value later given
         // to the bottom buttons as horizontalPadding, so texts and buttons line up.
         Modifier columnModifier = B.PaddingKt.k(scrollModifier, theme.getSpacing($composer2, 6).getScreenPadding(), 0.0F, 2, null);
         MeasurePolicy measurePolicy = B.ColumnKt.a(Arrangement.INSTANCE.g(), Alignment.Companion.j(), $composer2, 0);
         int compositeKeyHash = ComposablesKt.a($composer2, 0);
         CompositionLocalMap localMap = $composer2.G();
         Modifier materializedModifier = ComposedModifierKt.f($composer2, columnModifier);
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0 factory = nodeCompanion.a();
         if ($composer2.w() == null) {
            ComposablesKt.c();
         }

         $composer2.t();
         if ($composer2.n()) {
            $composer2.D(factory);
         } else {
            $composer2.I();
         }

         Composer updater = Updater.a($composer2);
         Updater.b(updater, measurePolicy, nodeCompanion.e());
         Updater.b(updater, localMap, nodeCompanion.g());
         Function2 setCompositeKeyHash = nodeCompanion.b();
         // The key hash is written to the node only when n() is true or the stored value differs
         // from compositeKeyHash, which avoids a rewrite on every pass.
         if (updater.n() || !A8.Intrinsics.d(updater.f(), compositeKeyHash)) {
            updater.K(compositeKeyHash);
            updater.l(compositeKeyHash, setCompositeKeyHash);
         }

         Updater.b(updater, materializedModifier, nodeCompanion.f());
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         Modifier.Companion modifierCompanion = Modifier.Companion;
         Modifier titleModifier = B.PaddingKt.m(modifierCompanion, 0.0F, theme.getSpacing($composer2, 6).getTitleTopPadding(), 0.0F, 0.0F, 13, null);
         String title = StringResources_androidKt.a(2131952837, $composer2, 6);
         TextStyle titleStyle = theme.getTypography($composer2, 6).getTitle();
         long titleColor = theme.getColors($composer2, 6).getTextPrimary();
         TextAlign.Companion textAlignCompanion = TextAlign.Companion;
         TextKt.b(title, titleModifier, titleColor, 0L, null, null, null, 0L, null, TextAlign.h(textAlignCompanion.f()), 0L, 0, false, 0, 0, null, titleStyle, $composer2, 0, 0, 65016);
         Modifier descriptionModifier = B.PaddingKt.m(modifierCompanion, 0.0F, theme.getSpacing($composer2, 6).getTextSpacing(), 0.0F, 0.0F, 13, null);
         String description = StringResources_androidKt.a(2131951815, $composer2, 6);
         TextStyle descriptionStyle = theme.getTypography($composer2, 6).getBody();
         TextKt.b(description, descriptionModifier, theme.getColors($composer2, 6).getTextSecondary(), 0L, null, null, null, 0L, null, TextAlign.h(textAlignCompanion.f()), 0L, 0, false, 0, 0, null, descriptionStyle, $composer2, 0, 0, 65016);
         // The spacer is the reported bottom-section height plus textSpacing, e.g. 120 dp of
         // buttons and 16 dp spacing give 136 dp, so the description can scroll above the buttons
         // instead of ending under them; before any height is reported it is just textSpacing.
         SpacerKt.a(SizeKt.i(modifierCompanion, Dp.o(Dp.u(coPDBottomSection.getValue()) + theme.getSpacing($composer2, 6).getTextSpacing())), $composer2, 0);
         $composer2.Q();
         String resetLabel = StringResources_androidKt.a(2131951961, $composer2, 6);
         String nextLabel = StringResources_androidKt.a(2131953164, $composer2, 6);
         float horizontalPadding = theme.getSpacing($composer2, 6).getScreenPadding();
         $composer2.T(-1419950728);
         // The reset lambda is rebuilt when the check on viewModel returns true or the slot is
         // empty, so the callback never holds an older view model instance.
         boolean viewModelChanged = $composer2.m(viewModel);
         Object resetValue = $composer2.f();
         if (viewModelChanged || resetValue == composerCompanion.a()) {
            resetValue = (Function0) () -> onResetClicked(viewModel);
            $composer2.K(resetValue);
         }

         Function0 onResetAction = (Function0) resetValue;
         $composer2.J();
         $composer2.T(-1419943945);
         // Same rule as the reset lambda, kept in a separately keyed group so each callback has
         // its own slot.
         boolean viewModelChangedForNext = $composer2.m(viewModel);
         Object nextValue = $composer2.f();
         if (viewModelChangedForNext || nextValue == composerCompanion.a()) {
            nextValue = (Function0) () -> onNextClicked(viewModel);
            $composer2.K(nextValue);
         }

         Function0 onNextAction = (Function0) nextValue;
         $composer2.J();
         // coPDBottomSection is passed in so the button composable can update the height that
         // drives the spacer above; reading it in the spacer makes this screen redraw when the
         // value changes.
         ButtonsKt.BottomButtonsAnchoredWithGradient(onResetAction, resetLabel, false, onNextAction, nextLabel, true, false, 0L, null, coPDBottomSection, null, null, false, false, true, horizontalPadding, $composer2, 805502976, 24576, 15812);
         if (ComposerKt.H()) {
            ComposerKt.P();
         }

      } else {
         $composer2.C();
      }

      ScopeUpdateScope scope = $composer2.z();
      if (scope != null) {
         scope.a((composer, changed) -> recomposeNoTestsAvailable(modifier, viewModel, $changed, (Composer) composer, (Integer) changed));
      }

   }

   /**
    * Adapts resetToRestPhase to a Function0 returning Unit.
    */
   private static final Unit onResetClicked(CopdTreatmentViewModel viewModel) {
      viewModel.resetToRestPhase();
      return Unit.INSTANCE;
   }

   /**
    * Adapts onNextPressed to a Function0 returning Unit; TestList advances through advanceStep
    * instead.
    */
   private static final Unit onNextClicked(CopdTreatmentViewModel viewModel) {
      viewModel.onNextPressed();
      return Unit.INSTANCE;
   }

   /**
    * Rerun hook for NoTestsAvailableContent, with bit 1 set in $changed as in
    * recomposeSelectTestsView.
    */
   private static final Unit recomposeNoTestsAvailable(Modifier modifier, CopdTreatmentViewModel viewModel, int $changed, Composer $composer, int $force) {
      NoTestsAvailableContent(modifier, viewModel, $composer, RecomposeScopeImplKt.a($changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * Builds the list screen: title, description, one ObtaRixDataCard per test result, a spacer for
    * the bottom button box, the arrow button box itself, and the menu sheet while a result is
    * selected.
    */
   private static final void TestListContent(Modifier modifier, CopdTreatmentViewModel viewModel, Composer $composer, int $changed) {
      int $dirty = $changed;
      Composer $composer2 = $composer.q(-269263981);
      if (($changed & 6) == 0) {
         $dirty = ($composer2.S(modifier) ? 4 : 2) | $changed;
      }

      // Packs the viewModel bits into slot two as in SelectTestsView, in one expression; $dirty1
      // is reused later when forwarding flags to TestMenuBottomSheet.
      int $dirty1 = ($changed & 48) == 0 ? $dirty | ($composer2.m(viewModel) ? 32 : 16) : $dirty;
      if (($dirty1 & 19) != 18 || !$composer2.u()) {
         if (ComposerKt.H()) {
            ComposerKt.Q(-269263981, $dirty1, -1, "se.selnedor.asthmatuner.view.copd.treatmentcheck.obtarix.TestList (SelectTestsView.kt:92)");
         }

         // Collects the test result flow separately from SelectTestsView's collection, so the list
         // drawn here comes from this state.
         State testResults = SnapshotStateKt.b(viewModel.getTestResultsFlow(), null, $composer2, 0, 1);
         $composer2.T(52151943);
         Object bottomSectionValue = $composer2.f();
         Composer.Companion composerCompanion = Composer.Companion;
         if (bottomSectionValue == composerCompanion.a()) {
            bottomSectionValue = SnapshotStateKt.i(Dp.j(Dp.o((float) 0)), null, 2, null);
            $composer2.K(bottomSectionValue);
         }

         MutableState coPDBottomSection = (MutableState) bottomSectionValue;
         $composer2.J();
         $composer2.T(52153793);
         Object selectedValue = $composer2.f();
         // Selection starts as null, so no sheet is shown until a card is tapped.
         if (selectedValue == composerCompanion.a()) {
            selectedValue = SnapshotStateKt.i(null, null, 2, null);
            $composer2.K(selectedValue);
         }

         // Test result whose menu is open, or null
         MutableState selectedResult = (MutableState) selectedValue;
         $composer2.J();
         Modifier scrollModifier = ScrollKt.d(SizeKt.h(modifier, 0.0F, 1, null), ScrollKt.a(0, $composer2, 0, 1), false, null, false, 14, null);
         OurTheme theme = OurTheme.INSTANCE;
         Modifier columnModifier = B.PaddingKt.k(scrollModifier, theme.getSpacing($composer2, 6).getScreenPadding(), 0.0F, 2, null);
         MeasurePolicy measurePolicy = B.ColumnKt.a(Arrangement.INSTANCE.g(), Alignment.Companion.j(), $composer2, 0);
         int compositeKeyHash = ComposablesKt.a($composer2, 0);
         CompositionLocalMap localMap = $composer2.G();
         Modifier materializedModifier = ComposedModifierKt.f($composer2, columnModifier);
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0 factory = nodeCompanion.a();
         if ($composer2.w() == null) {
            ComposablesKt.c();
         }

         $composer2.t();
         if ($composer2.n()) {
            $composer2.D(factory);
         } else {
            $composer2.I();
         }

         Composer updater = Updater.a($composer2);
         Updater.b(updater, measurePolicy, nodeCompanion.e());
         Updater.b(updater, localMap, nodeCompanion.g());
         Function2 setCompositeKeyHash = nodeCompanion.b();
         if (updater.n() || !A8.Intrinsics.d(updater.f(), compositeKeyHash)) {
            updater.K(compositeKeyHash);
            updater.l(compositeKeyHash, setCompositeKeyHash);
         }

         Updater.b(updater, materializedModifier, nodeCompanion.f());
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         Modifier.Companion modifierCompanion = Modifier.Companion;
         Modifier titleModifier = B.PaddingKt.m(modifierCompanion, 0.0F, theme.getSpacing($composer2, 6).getTitleTopPadding(), 0.0F, 0.0F, 13, null);
         String title = StringResources_androidKt.a(2131953708, $composer2, 6);
         TextStyle titleStyle = theme.getTypography($composer2, 6).getTitle();
         long titleColor = theme.getColors($composer2, 6).getTextPrimary();
         TextAlign.Companion textAlignCompanion = TextAlign.Companion;
         TextKt.b(title, titleModifier, titleColor, 0L, null, null, null, 0L, null, TextAlign.h(textAlignCompanion.f()), 0L, 0, false, 0, 0, null, titleStyle, $composer2, 0, 0, 65016);
         Modifier descriptionModifier = B.PaddingKt.m(modifierCompanion, 0.0F, theme.getSpacing($composer2, 6).getTextSpacing(), 0.0F, 0.0F, 13, null);
         String description = StringResources_androidKt.a(2131953050, $composer2, 6);
         TextStyle descriptionStyle = theme.getTypography($composer2, 6).getBody();
         TextKt.b(description, descriptionModifier, theme.getColors($composer2, 6).getTextSecondary(), 0L, null, null, null, 0L, null, TextAlign.h(textAlignCompanion.f()), 0L, 0, false, 0, 0, null, descriptionStyle, $composer2, 0, 0, 65016);
         // This spacer plus the one before each card gives the first card a double listSpacing
         // gap; e.g. three results yield four spacers: two before the first card and one before
         // each of the other two.
         SpacerKt.a(SizeKt.i(modifierCompanion, theme.getSpacing($composer2, 6).getListSpacing()), $composer2, 0);
         $composer2.T(-1636661571);
         // Cards appear in the list's order; an empty list draws no cards but still draws the
         // title, description and bottom box.
         for (COPDTreatmentTestResult result : (List<COPDTreatmentTestResult>) readTestResults(testResults)) {
            SpacerKt.a(SizeKt.i(Modifier.Companion, OurTheme.INSTANCE.getSpacing($composer2, 6).getListSpacing()), $composer2, 0);
            float fev1Value = result.getFev1();
            boolean isBestTest = result.getBestInSession();
            Float percentOfBest = result.getPercentOfPersonalBest();
            // Each card's click lambda is rebuilt when the check on that result returns true, so a
            // card never selects a stale result object.
            $composer2.T(1461743261);
            boolean resultChanged = $composer2.m(result);
            Object selectValue = $composer2.f();
            if (resultChanged || selectValue == Composer.Companion.a()) {
               selectValue = (Function0) () -> selectResult(selectedResult, result);
               $composer2.K(selectValue);
            }

            Function0 testResultAction = (Function0) selectValue;
            $composer2.J();
            // Passes the card's FEV1 value, the nullable percent of personal best, a fixed true
            // flag and whether this test was the best in its session.
            ObtaRixDataCardKt.ObtaRixDataCard(fev1Value, percentOfBest, true, isBestTest, testResultAction, $composer2, 384, 0);
         }

         $composer2.J();
         Modifier.Companion bottomModifierCompanion = Modifier.Companion;
         // Same spacer rule as the empty-state screen: measured bottom-box height plus
         // textSpacing.
         float bottomSectionHeight = Dp.u(coPDBottomSection.getValue());
         OurTheme bottomTheme = OurTheme.INSTANCE;
         SpacerKt.a(SizeKt.i(bottomModifierCompanion, Dp.o(bottomSectionHeight + bottomTheme.getSpacing($composer2, 6).getTextSpacing())), $composer2, 0);
         $composer2.Q();
         // coPDBottomSection goes to BottomButtonBox as the height holder that the spacer above
         // reads; the box uses the theme background color.
         ButtonsKt.BottomButtonBox(null, bottomTheme.getColors($composer2, 6).getBackground(), null, coPDBottomSection, Alignment.Companion.c(), ComposableLambdaKt.e(785040721, true, new Function2() {
            // Advances the flow through advanceStep, not onNextPressed as the empty-state screen
            // does.
            private static final Unit onAdvancePressed(CopdTreatmentViewModel viewModel) {
               viewModel.advanceStep();
               return Unit.INSTANCE;
            }

            public final void content(Composer $composer, int $changed) {
               // Only one argument slot here, so mask 3 and value 2 stand for "unchanged and no
               // bit 1".
               if (($changed & 3) == 2 && $composer.u()) {
                  $composer.C();
               } else {
                  if (ComposerKt.H()) {
                     ComposerKt.Q(785040721, $changed, -1, "se.selnedor.asthmatuner.view.copd.treatmentcheck.obtarix.TestList.<anonymous> (SelectTestsView.kt:142)");
                  }

                  OurTheme buttonTheme = OurTheme.INSTANCE;
                  Buttons buttons = buttonTheme.getButtons($composer, 6);
                  // screenPadding goes in the third padding position only, with the others 0.
                  Modifier buttonModifier = B.PaddingKt.m(Modifier.Companion, 0.0F, 0.0F, buttonTheme.getSpacing($composer, 6).getScreenPadding(), 0.0F, 11, null);
                  Icons.IconType icon = Icons.IconType.ARROW_RIGHT;
                  BadgeSize size = BadgeSize.LARGE;
                  $composer.T(-1636636346);
                  boolean viewModelChanged = $composer.m(viewModel);
                  Object advanceValue = $composer.f();
                  // Rebuilt when the check on viewModel returns true, keeping the arrow button
                  // bound to the current view model.
                  if (viewModelChanged || advanceValue == Composer.Companion.a()) {
                     advanceValue = (Function0) () -> onAdvancePressed(viewModel);
                     $composer.K(advanceValue);
                  }

                  Function0 onAdvance = (Function0) advanceValue;
                  $composer.J();
                  buttons.primaryIconRoundButton(icon, onAdvance, buttonModifier, size, false, false, $composer, 3078, 48);
                  if (ComposerKt.H()) {
                     ComposerKt.P();
                  }

               }
            }

            @Override
            public Object invoke(Object o, Object o1) {
               content((Composer) o, ((Number) o1).intValue());
               return Unit.INSTANCE;
            }
         }, $composer2, 54), $composer2, 224256, 5);
         // The sheet is composed only while a result is selected; closing it sets the selection
         // back to null and takes it out of composition.
         COPDTreatmentTestResult selected = (COPDTreatmentTestResult) selectedResult.getValue();
         if (selected != null) {
            $composer2.T(-1636628894);
            Object closeValue = $composer2.f();
            // The close lambda is built once with no input checks, since it only touches
            // selectedResult.
            if (closeValue == Composer.Companion.a()) {
               closeValue = (Function0) () -> clearSelectedResult(selectedResult);
               $composer2.K(closeValue);
            }

            Function0 onCloseMenu = (Function0) closeValue;
            $composer2.J();
            // $dirty1 & 112 forwards the viewModel slot bits (32 or 16), and 384 sets both bits of
            // the third slot, so TestMenuBottomSheet does not check onCloseMenu itself; e.g. 16 |
            // 384 = 400.
            TestMenuBottomSheet(selected, viewModel, onCloseMenu, $composer2, $dirty1 & 112 | 384);
         }

         if (ComposerKt.H()) {
            ComposerKt.P();
         }

      } else {
         $composer2.C();
      }

      ScopeUpdateScope scope = $composer2.z();
      if (scope != null) {
         scope.a((composer, changed) -> recomposeTestList(modifier, viewModel, $changed, (Composer) composer, (Integer) changed));
      }

   }

   /**
    * Storing the tapped result in selectedResult is what brings up TestMenuBottomSheet on the next
    * pass.
    */
   private static final Unit selectResult(MutableState selectedResult, COPDTreatmentTestResult result) {
      selectedResult.setValue(result);
      return Unit.INSTANCE;
   }

   /**
    * Clearing the selection removes the sheet; both dialog paths reach this through onCloseMenu.
    */
   private static final Unit clearSelectedResult(MutableState selectedResult) {
      selectedResult.setValue(null);
      return Unit.INSTANCE;
   }

   /**
    * Rerun hook for TestListContent, with bit 1 set in $changed as in the others.
    */
   private static final Unit recomposeTestList(Modifier modifier, CopdTreatmentViewModel viewModel, int $changed, Composer $composer, int $force) {
      TestListContent(modifier, viewModel, $composer, RecomposeScopeImplKt.a($changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * Unchecked cast of the collected state value to List, as in readTests.
    */
   private static final List readTestResults(State state) {
      return (List) state.getValue();
   }

   /**
    * Shows a bottom sheet with a single delete option; choosing it raises a confirmation dialog,
    * and either answer clears the flag and calls onCloseMenu.
    */
   private static final void TestMenuBottomSheet(COPDTreatmentTestResult result, CopdTreatmentViewModel viewModel, Function0 onCloseMenu, Composer $composer, int $changed) {
      int $dirty = $changed;
      Composer $composer2 = $composer.q(1206987698);
      if (($changed & 6) == 0) {
         // The result slot uses m() rather than S(), the check also used for viewModel and the
         // lambdas.
         $dirty = ($composer2.m(result) ? 4 : 2) | $changed;
      }

      if (($changed & 48) == 0) {
         $dirty |= $composer2.m(viewModel) ? 32 : 16;
      }

      // Third slot for onCloseMenu: mask 384, 256 or 128; mask 147 = 128+16+2+1 and value 146 mean
      // all three checks gave the "false" value with bit 1 clear.
      int $dirty1 = ($changed & 384) == 0 ? $dirty | ($composer2.m(onCloseMenu) ? 256 : 128) : $dirty;
      if (($dirty1 & 147) != 146 || !$composer2.u()) {
         if (ComposerKt.H()) {
            ComposerKt.Q(1206987698, $dirty1, -1, "se.selnedor.asthmatuner.view.copd.treatmentcheck.obtarix.TestMenuBottomSheet (SelectTestsView.kt:164)");
         }

         $composer2.T(719560463);
         Object deleteValue = $composer2.f();
         Composer.Companion composerCompanion = Composer.Companion;
         if (deleteValue == composerCompanion.a()) {
            // Dialog visibility flag, starting false and raised only by the sheet's delete option.
            deleteValue = SnapshotStateKt.i(Boolean.FALSE, null, 2, null);
            $composer2.K(deleteValue);
         }

         // Whether the delete confirmation dialog is shown
         MutableState deleteItem = (MutableState) deleteValue;
         $composer2.J();
         OurTheme theme = OurTheme.INSTANCE;
         BottomSheet bottomSheet = theme.getBottomSheet($composer2, 6);
         long sheetColor = theme.getColors($composer2, 6).getSheetBackground();
         ComposableLambda sheetContent = ComposableLambdaKt.e(-2129879119, true, new Function3() {
            private static final Unit showDeleteDialog(MutableState deleteItem) {
               deleteItem.setValue(Boolean.TRUE);
               return Unit.INSTANCE;
            }

            public final void content(PaddingValues padding, Composer $composer, int $changed) {
               A8.Intrinsics.i(padding, "padding");
               if (($changed & 6) == 0) {
                  $changed |= $composer.S(padding) ? 4 : 2;
               }

               if (($changed & 19) == 18 && $composer.u()) {
                  $composer.C();
               } else {
                  if (ComposerKt.H()) {
                     ComposerKt.Q(-2129879119, $changed, -1, "se.selnedor.asthmatuner.view.copd.treatmentcheck.obtarix.TestMenuBottomSheet.<anonymous> (SelectTestsView.kt:172)");
                  }

                  Modifier fillWidthModifier = SizeKt.h(Modifier.Companion, 0.0F, 1, null);
                  OurTheme sheetTheme = OurTheme.INSTANCE;
                  // Adds the theme's bottomSheetPadding in the fourth position and then the
                  // padding values given by the sheet, so the option is not hidden by the sheet's
                  // own insets.
                  Modifier boxModifier = B.PaddingKt.h(B.PaddingKt.m(fillWidthModifier, 0.0F, 0.0F, 0.0F, sheetTheme.getSpacing($composer, 6).getBottomSheetPadding(), 7, null), padding);
                  MeasurePolicy boxMeasurePolicy = BoxKt.h(Alignment.Companion.n(), false);
                  int compositeKeyHash = ComposablesKt.a($composer, 0);
                  CompositionLocalMap localMap = $composer.G();
                  Modifier materializedModifier = ComposedModifierKt.f($composer, boxModifier);
                  ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                  Function0 factory = nodeCompanion.a();
                  if ($composer.w() == null) {
                     ComposablesKt.c();
                  }

                  $composer.t();
                  if ($composer.n()) {
                     $composer.D(factory);
                  } else {
                     $composer.I();
                  }

                  Composer updater = Updater.a($composer);
                  Updater.b(updater, boxMeasurePolicy, nodeCompanion.e());
                  Updater.b(updater, localMap, nodeCompanion.g());
                  Function2 setCompositeKeyHash = nodeCompanion.b();
                  if (updater.n() || !A8.Intrinsics.d(updater.f(), compositeKeyHash)) {
                     updater.K(compositeKeyHash);
                     updater.l(compositeKeyHash, setCompositeKeyHash);
                  }

                  Updater.b(updater, materializedModifier, nodeCompanion.f());
                  BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                  ListItems listItems = sheetTheme.getListItems($composer, 6);
                  String deleteLabel = StringResources_androidKt.a(2131952057, $composer, 6);
                  Icons.IconType icon = Icons.IconType.TRASH;
                  $composer.T(927654120);
                  Object deleteAction = $composer.f();
                  // Built once with no input checks; it only raises deleteItem.
                  if (deleteAction == Composer.Companion.a()) {
                     deleteAction = (Function0) () -> showDeleteDialog(deleteItem);
                     $composer.K(deleteAction);
                  }

                  Function0 onDelete = (Function0) deleteAction;
                  $composer.J();
                  // The flag 432 is passed with the label, trash icon and delete action.
                  listItems.OptionListItem(deleteLabel, icon, onDelete, $composer, 432);
                  $composer.Q();
                  if (ComposerKt.H()) {
                     ComposerKt.P();
                  }

               }
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
               content((PaddingValues) o, (Composer) o1, ((Number) o2).intValue());
               return Unit.INSTANCE;
            }
         }, $composer2, 54);
         // onCloseMenu is the sheet's dismiss callback; $dirty1 << 9 & 458752 moves its bits from
         // the third slot to the sixth, e.g. 256 << 9 = 131072, which falls inside the mask.
         bottomSheet.showBottomSheet(sheetColor, null, null, null, false, onCloseMenu, false, sheetContent, $composer2, $dirty1 << 9 & 458752 | 12582912, 94);
         // The dialog is composed next to the sheet, not inside it, while the flag is true.
         if ((Boolean) deleteItem.getValue()) {
            Dialogs dialogs = theme.getDialogs($composer2, 6);
            String dialogTitle = StringResources_androidKt.a(2131952057, $composer2, 6);
            String dialogDescription = StringResources_androidKt.a(2131953320, $composer2, 6);
            String confirmLabel = StringResources_androidKt.a(2131952056, $composer2, 6);
            String cancelLabel = StringResources_androidKt.a(2131951823, $composer2, 6);
            $composer2.T(719590870);
            // Mask 896 covers the onCloseMenu slot; only the value 256 marks it as changed, so the
            // 384 that TestList passes leaves the confirm lambda tied to the viewModel and result
            // checks alone.
            boolean inputsChanged = $composer2.m(viewModel) | $composer2.m(result);
            int onCloseMenuFlags = $dirty1 & 896;
            boolean confirmInvalid = inputsChanged | onCloseMenuFlags == 256;
            Object confirmValue = $composer2.f();
            if (confirmInvalid || confirmValue == composerCompanion.a()) {
               confirmValue = (Function0) () -> confirmDelete(deleteItem, viewModel, result, onCloseMenu);
               $composer2.K(confirmValue);
            }

            Function0 onConfirm = (Function0) confirmValue;
            $composer2.J();
            $composer2.T(719596037);
            // Dismiss captures only deleteItem and onCloseMenu, so only the onCloseMenu flag can
            // force a rebuild.
            boolean dismissInvalid = onCloseMenuFlags == 256;
            Object dismissValue = $composer2.f();
            if (dismissInvalid || dismissValue == composerCompanion.a()) {
               dismissValue = (Function0) () -> dismissDelete(deleteItem, onCloseMenu);
               $composer2.K(dismissValue);
            }

            Function0 onDismiss = (Function0) dismissValue;
            $composer2.J();
            dialogs.destructiveDialog(dialogTitle, dialogDescription, confirmLabel, cancelLabel, onConfirm, onDismiss, false, $composer2, 0, 64);
         }

         if (ComposerKt.H()) {
            ComposerKt.P();
         }

      } else {
         $composer2.C();
      }

      ScopeUpdateScope scope = $composer2.z();
      if (scope != null) {
         scope.a((composer, changed) -> recomposeTestMenuBottomSheet(result, viewModel, onCloseMenu, $changed, (Composer) composer, (Integer) changed));
      }

   }

   /**
    * The flag is lowered first, then the result is deleted, then onCloseMenu clears the selection
    * and the sheet goes away; the dialog does not outlive the sheet.
    */
   private static final Unit confirmDelete(MutableState deleteItem, CopdTreatmentViewModel viewModel, COPDTreatmentTestResult result, Function0 onCloseMenu) {
      deleteItem.setValue(Boolean.FALSE);
      viewModel.deleteTestResult(result);
      onCloseMenu.invoke();
      return Unit.INSTANCE;
   }

   /**
    * Cancelling also calls onCloseMenu, so it closes the whole menu, not just the dialog.
    */
   private static final Unit dismissDelete(MutableState deleteItem, Function0 onCloseMenu) {
      deleteItem.setValue(Boolean.FALSE);
      onCloseMenu.invoke();
      return Unit.INSTANCE;
   }

   /**
    * Rerun hook for TestMenuBottomSheet, carrying the result, view model and close callback, with
    * bit 1 set in $changed.
    */
   private static final Unit recomposeTestMenuBottomSheet(COPDTreatmentTestResult result, CopdTreatmentViewModel viewModel, Function0 onCloseMenu, int $changed, Composer $composer, int $force) {
      TestMenuBottomSheet(result, viewModel, onCloseMenu, $composer, RecomposeScopeImplKt.a($changed | 1));
      return Unit.INSTANCE;
   }
}
