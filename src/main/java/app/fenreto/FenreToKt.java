/*
 * Builds a survey screen with Jetpack Compose. FenreToScreen gets a FenreToViewModel from the
 * ViewModelStoreOwner and a Koin scope, then lays out a background box, a top bar and a
 * VerticalScroll. The scroll area holds a primary button lambda and a content lambda. The content
 * lambda shows a title and hands the view model's current section to a SectionContent.
 * SectionContent calls back into the public show* wrappers here to draw one of three section
 * bodies. Two of those bodies pick an illustration from a 1–5 slider value and write changes back
 * through view model setters, and the third edits free text through setWhyText.
 */
package app.fenreto;

import app.compose.Interop;
import A8.Intrinsics;
import A8.Reflection;

import B.Arrangement;
import B.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import B.SpacerKt;

import androidx.compose.ui.layout.MeasurePolicy;

import F0.ComposeUiNode;

import kotlin.ranges.IntRange;

import I0.PainterResources_androidKt;
import I0.StringResources_androidKt;

import androidx.compose.ui.text.TextStyle;

import androidx.lifecycle.viewmodel.CreationExtras;

import O1.LocalViewModelStoreOwner;

import Q.TextKt;

import org.koin.core.scope.Scope;

import T.ComposablesKt;
import androidx.compose.runtime.Composer;
import T.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import T.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import T.SnapshotStateKt;
import androidx.compose.runtime.State;
import T.Updater;

import X0.TextAlign;

import Y0.Dp;

import app.ui.composables.SliderInputKt;
import app.ui.composables.VerticalScrollKt;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import b0.ComposableLambdaKt;

import app.compose.components.AppBars;
import app.compose.components.Buttons;
import app.compose.components.InputFields;
import app.compose.components.OurTheme;

import db.SystemToolsKt;

import androidx.compose.ui.Alignment;

import navigation.NavigatorKt;

import kotlin.Unit;

import androidx.compose.ui.graphics.painter.Painter;

import u.CrossfadeKt;

import w.ImageKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Holds only static members. The public show*, access* and on* methods forward to private
 * functions, so SectionContent and the anonymous lambda classes can reach them.
 */
public abstract class FenreToKt {

  // Width of the survey illustrations
  private static final float sliderWidth = Dp.o(140);

  /**
   * Entry used by SectionContent for the CONFIDENT_TECHNIQUE_IS_CORRECT case; it passes $changed
   * through untouched.
   */
  public static final void showConfidentTechniqueIsCorrect(FenreToViewModel viewModel, Composer $composer, int $changed) {
    confidentTechniqueIsCorrectContent(viewModel, $composer, $changed);
  }

  /**
   * Lets the scroll content lambda read the current section from the screen's State without
   * touching the private reader.
   */
  public static final FenreToViewModel.Section accessSelectedSection(State sectionState$delegate) {
    return selectedSection(sectionState$delegate);
  }

  /**
   * Read inside the button lambda; the flag is then passed to primaryButton.
   */
  public static final boolean accessIsConfident(State confidentState) {
    return isConfident(confidentState);
  }

  /**
   * Read inside the button lambda alongside accessIsConfident; both values go to primaryButton in
   * a fixed order.
   */
  public static final boolean accessIsRegularlyPracticing(State regularlyPracticingState) {
    return isRegularlyPracticing(regularlyPracticingState);
  }

  public static final void showRegularlyPracticeTechnique(FenreToViewModel viewModel, Composer $composer, int $changed) {
    regularlyPracticeTechniqueContent(viewModel, $composer, $changed);
  }

  public static final void showTellUsWhy(FenreToViewModel viewModel, Composer $composer, int $changed) {
    tellUsWhyContent(viewModel, $composer, $changed);
  }

  /**
   * Maps a regular-practice slider value to a painter. Values 1 to 5 each get their own branch and
   * replace group, and null or any value outside 1..5 reaches the innermost fallback. The branches
   * for 4, 5 and the fallback load the same resources as sliderValueImage, while 1, 2 and 3 load
   * different ones.
   */
  private static final Painter regularlyPracticeSliderValueImage(Integer number, Composer $composer, int $changed) {
    // This outer replace group is closed only after the trace hook is closed, just before the
    // painter is returned.
    $composer.startReplaceGroup(-58100341);
    if (ComposerKt.H()) {
      ComposerKt.Q(
        -58100341,
        $changed,
        -1,
        "com.example.app.view.pelrovio.fenreto.regularlyPracticeSliderValueImage (FenreToScreen.kt:220)");
    }
    Painter imageResource;
    // Worked trace: for 3, the tests for 1 and 2 pass (3 != 1, 3 != 2), the test for 3 fails, and
    // its else branch is taken. Null passes all five tests and lands in the fallback.
    if (number == null || number.intValue() != 1) {
      if (number == null || number.intValue() != 2) {
        if (number == null || number.intValue() != 3) {
          if (number == null || number.intValue() != 4) {
            if (number == null || number.intValue() != 5) {
              // Each branch opens a replace group with its own key, so the composer keeps one
              // branch's slots apart from another's when the value changes.
              $composer.startReplaceGroup(-307950689);
              imageResource = PainterResources_androidKt.c(2131231207, $composer, 6);
              $composer.endReplaceGroup();
            } else {
              $composer.startReplaceGroup(-307952743);
              imageResource = PainterResources_androidKt.c(2131231206, $composer, 6);
              $composer.endReplaceGroup();
            }
          } else {
            $composer.startReplaceGroup(-307954695);
            imageResource = PainterResources_androidKt.c(2131231205, $composer, 6);
            $composer.endReplaceGroup();
          }
        } else {
          $composer.startReplaceGroup(-307957267);
          imageResource = PainterResources_androidKt.c(2131231201, $composer, 6);
          $composer.endReplaceGroup();
        }
      } else {
        $composer.startReplaceGroup(-307959859);
        imageResource = PainterResources_androidKt.c(2131231200, $composer, 6);
        $composer.endReplaceGroup();
      }
    } else {
      $composer.startReplaceGroup(-307962451);
      imageResource = PainterResources_androidKt.c(2131231199, $composer, 6);
      $composer.endReplaceGroup();
    }
    if (ComposerKt.H()) {
      ComposerKt.P();
    }
    $composer.endReplaceGroup();
    return imageResource;
  }

  /**
   * Same nested shape as regularlyPracticeSliderValueImage, used by the confident section. Values
   * 1 to 5 choose five separate resources, and null or anything else gets the fallback shared with
   * that method.
   */
  private static final Painter sliderValueImage(Integer number, Composer $composer, int $changed) {
    $composer.startReplaceGroup(-907752075);
    if (ComposerKt.H()) {
      ComposerKt.Q(
        -907752075,
        $changed,
        -1,
        "com.example.app.view.pelrovio.fenreto.sliderValueImage (FenreToScreen.kt:232)");
    }
    Painter imageResource;
    if (number == null || number.intValue() != 1) {
      if (number == null || number.intValue() != 2) {
        if (number == null || number.intValue() != 3) {
          if (number == null || number.intValue() != 4) {
            if (number == null || number.intValue() != 5) {
              $composer.startReplaceGroup(-1857138267);
              imageResource = PainterResources_androidKt.c(2131231207, $composer, 6);
              $composer.endReplaceGroup();
            } else {
              $composer.startReplaceGroup(-1857140321);
              imageResource = PainterResources_androidKt.c(2131231206, $composer, 6);
              $composer.endReplaceGroup();
            }
          } else {
            $composer.startReplaceGroup(-1857142273);
            imageResource = PainterResources_androidKt.c(2131231205, $composer, 6);
            $composer.endReplaceGroup();
          }
        } else {
          $composer.startReplaceGroup(-1857144225);
          imageResource = PainterResources_androidKt.c(2131231204, $composer, 6);
          $composer.endReplaceGroup();
        }
      } else {
        $composer.startReplaceGroup(-1857146177);
        imageResource = PainterResources_androidKt.c(2131231203, $composer, 6);
        $composer.endReplaceGroup();
      }
    } else {
      $composer.startReplaceGroup(-1857148129);
      imageResource = PainterResources_androidKt.c(2131231202, $composer, 6);
      $composer.endReplaceGroup();
    }
    if (ComposerKt.H()) {
      ComposerKt.P();
    }
    $composer.endReplaceGroup();
    return imageResource;
  }

  /**
   * Public entry points captured by the restart and input lambdas below; each one only forwards
   * its arguments to the private counterpart.
   */
  public static Unit onRestartScreen(int $changed, Composer $composer, int force) {
    return restartScreen($changed, $composer, force);
  }

  public static Unit onRestartRegularlyPracticeTechnique(FenreToViewModel viewModel, int $changed, Composer $composer, int force) {
    return restartRegularlyPracticeTechnique(viewModel, $changed, $composer, force);
  }

  public static Unit onWhyTextInput(FenreToViewModel viewModel, String text) {
    return updateWhyText(viewModel, text);
  }

  public static Unit onRegularSliderInput(FenreToViewModel viewModel, int value) {
    return updateRegularSliderValue(viewModel, value);
  }

  public static Unit onRestartConfidentTechniqueIsCorrect(FenreToViewModel viewModel, int $changed, Composer $composer, int force) {
    return restartConfidentTechniqueIsCorrect(viewModel, $changed, $composer, force);
  }

  public static Unit onRestartTellUsWhy(FenreToViewModel viewModel, int $changed, Composer $composer, int force) {
    return restartTellUsWhy(viewModel, $changed, $composer, force);
  }

  public static Unit onConfidentSliderInput(FenreToViewModel viewModel, int value) {
    return updateConfidentSliderValue(viewModel, value);
  }

  /**
   * Restartable body of the confident section. It draws a centered column with spacers, an
   * illustration chosen from the slider value and a body-style label. It ends with a 1..5
   * SliderInput whose changes go to setConfidentSliderValue.
   */
  private static final void confidentTechniqueIsCorrectContent(FenreToViewModel viewModel, Composer $composer, int $changed) {
    int $dirty = $changed;
    Composer $composer101 = $composer.startRestartGroup(-964069419);
    // When neither bit of mask 6 is set in $changed, the view model's flag is computed here from
    // changedInstance: 4 if it changed, 2 if not.
    if (($changed & 6) == 0) {
      $dirty = ($composer101.changedInstance(viewModel) ? 4 : 2) | $changed;
    }
    // Worked trace: with $changed 0 and an unchanged view model, $dirty is 2 and 2 & 3 is 2, so
    // the body is skipped while the composer is skipping. A changed view model gives 4, and 4 & 3
    // is 0, so the body runs. Any set low bit also keeps ($dirty & 3) from equalling 2.
    if (($dirty & 3) == 2 && $composer101.getSkipping()) {
      $composer101.skipToGroupEnd();
    } else {
      // Q and P are called as a pair under the same ComposerKt.H() test; Q gets this group's key,
      // the dirty bits and a source label.
      if (ComposerKt.H()) {
        ComposerKt.Q(
          -964069419,
          $dirty,
          -1,
          "com.example.app.view.pelrovio.fenreto.ConfidentTechniqueIsCorrect (FenreToScreen.kt:107)");
      }
      // The slider value is read from this State twice below, once to pick the illustration and
      // once as the SliderInput value, so both use the same number in one pass.
      State state = SnapshotStateKt.b(viewModel.confidentSliderState(), null, $composer101, 0, 1);
      Modifier.Companion $this$ConfidentTechniqueIsCorrect_u24lambda_u2414 = Modifier.Companion;
      Modifier $this$padding$iv = Interop.fillMaxWidth($this$ConfidentTechniqueIsCorrect_u24lambda_u2414, 0.0F, 1, null);
      OurTheme theme = OurTheme.INSTANCE;
      // Applies horizontal padding of the theme's medium spacing to a full-width modifier; the
      // other two section bodies repeat this same outer setup.
      Modifier size = Interop.padding($this$padding$iv, theme.getDimens($composer101, 6).getSpacingMedium(), 0.0F, 2, null);
      Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
      MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.a.g(), centerHorizontally, $composer101, 48);
      int currentCompositeKeyHash$iv = ComposablesKt.a($composer101, 0);
      CompositionLocalMap $this$materialized$iv = $composer101.getCurrentCompositionLocalMap();
      Modifier modifier = ComposedModifierKt.materializeModifier($composer101, size);
      ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.a_5;
      Function0 constructor$iv = composeUiNodeCompanion.a();
      // The node steps must stay in this order: startReusableNode, create or reuse the node, write
      // the measure policy, locals, key hash and modifier through the Updater, emit the children,
      // then endNode.
      if ($composer101.getApplier() == null) {
        ComposablesKt.c();
      }
      $composer101.startReusableNode();
      // A new node is built from the constructor only while inserting; on recomposition the
      // existing node is reused.
      if ($composer101.getInserting()) {
        $composer101.createNode(constructor$iv);
      } else {
        $composer101.useNode();
      }
      Composer $this$update$iv$iv = Updater.a($composer101);
      Updater.b($this$update$iv$iv, measurePolicy, composeUiNodeCompanion.e());
      Updater.b($this$update$iv$iv, $this$materialized$iv, composeUiNodeCompanion.g());
      Function2 block$iv$iv = composeUiNodeCompanion.b();
      // The composite key hash is stored and applied only on insertion or when the remembered
      // value fails the Intrinsics.d comparison, so an unchanged hash triggers no apply.
      if ($this$update$iv$iv.getInserting() || !Intrinsics.d($this$update$iv$iv.rememberedValue(), currentCompositeKeyHash$iv)) {
        $this$update$iv$iv.updateRememberedValue(currentCompositeKeyHash$iv);
        $this$update$iv$iv.apply(currentCompositeKeyHash$iv, block$iv$iv);
      }
      Updater.b($this$update$iv$iv, modifier, composeUiNodeCompanion.f());
      ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
      SpacerKt.a(Interop.height($this$ConfidentTechniqueIsCorrect_u24lambda_u2414, theme.getDimens($composer101, 6).getSpacingLarge()), $composer101, 0);
      // sliderValueImage gets the possibly null slider value; null draws the fallback image.
      ImageKt.a(sliderValueImage(confidentSliderValue(state), $composer101, 0), null, Interop.size($this$ConfidentTechniqueIsCorrect_u24lambda_u2414, sliderWidth), null, null, 0.0F, null, $composer101, 432, 120);
      SpacerKt.a(Interop.height($this$ConfidentTechniqueIsCorrect_u24lambda_u2414, theme.getDimens($composer101, 6).getSpacingXLarge()), $composer101, 0);
      String label = StringResources_androidKt.a(2131951682, $composer101, 6);
      TextStyle textStyle = theme.getTypography($composer101, 6).getBody();
      long textColor = theme.getColors($composer101, 6).getOnBackground();
      Object textAlign = TextAlign.h(TextAlign.b.a());
      TextKt.b(label, null, textColor, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, textStyle, $composer101, 0, 0, 65018);
      SpacerKt.a(Interop.height($this$ConfidentTechniqueIsCorrect_u24lambda_u2414, theme.getDimens($composer101, 6).getSpacingXLarge()), $composer101, 0);
      // The 1..5 range lines up with the five non-fallback branches of both image choosers.
      IntRange intRange = new IntRange(1, 5);
      Integer confidentSliderValue = confidentSliderValue(state);
      String stringResource = StringResources_androidKt.a(2131952848, $composer101, 6);
      String stringResource2 = StringResources_androidKt.a(2131952428, $composer101, 6);
      $composer101.startReplaceGroup(1525868110);
      // The callback is remembered in its own replace group keyed on viewModel, so SliderInput
      // keeps getting the same Function1 instance across recompositions.
      boolean invalid$iv = $composer101.changedInstance(viewModel);
      Object it = $composer101.rememberedValue();
      if (invalid$iv || it == Composer.Companion.getEmpty()) {
        // Rebuilt only when invalid$iv is true or the slot still holds the Composer.Companion.getEmpty()
        // sentinel. Otherwise the value read back from the composer is reused.
        it = (Function1) value -> onConfidentSliderInput(viewModel, (Integer) value);
        $composer101.updateRememberedValue(it);
      }
      Function1 function1 = (Function1) it;
      $composer101.endReplaceGroup();
      SliderInputKt.SliderInput(intRange, confidentSliderValue, stringResource, stringResource2, function1, $composer101, 0);
      SpacerKt.a(Interop.height($this$ConfidentTechniqueIsCorrect_u24lambda_u2414, theme.getDimens($composer101, 6).getSpacingMedium()), $composer101, 0);
      // Closes the node opened by startReusableNode; every spacer, image, text and slider emitted
      // in between belongs to this column.
      $composer101.endNode();
      if (ComposerKt.H()) {
        ComposerKt.P();
      }
    }
    // A null result leaves no restart lambda registered. Otherwise the scope gets a lambda that
    // re-runs this body with the original $changed through onRestartConfidentTechniqueIsCorrect.
    ScopeUpdateScope endRestartGroup = $composer101.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.updateScope((restartComposer, restartChanged) -> onRestartConfidentTechniqueIsCorrect(viewModel, $changed, (Composer) restartComposer, (Integer) restartChanged));
    }
  }

  /**
   * Called from the remembered slider lambda with the unboxed value; it returns Unit so it can
   * back a Function1.
   */
  private static final Unit updateConfidentSliderValue(FenreToViewModel viewModel, int value) {
    viewModel.setConfidentSliderValue(value);
    return Unit.INSTANCE;
  }

  /**
   * Re-entry point on recomposition: it sets the low bit of the captured $changed and passes the
   * result through RecomposeScopeImplKt.a as the new change flags.
   */
  private static final Unit restartConfidentTechniqueIsCorrect(FenreToViewModel viewModel, int $changed, Composer $composer, int force) {
    confidentTechniqueIsCorrectContent(viewModel, $composer, RecomposeScopeImplKt.a($changed | 1));
    return Unit.INSTANCE;
  }

  /**
   * Unchecked cast; a State holding anything other than an Integer or null throws
   * ClassCastException here.
   */
  private static final Integer confidentSliderValue(State confidentSliderState) {
    return (Integer) confidentSliderState.getValue();
  }

  /**
   * Entry composable of the screen. It resolves the view model and sets up a full-width box with
   * the theme background. Inside the box it places a top bar whose back action calls navigateBack,
   * and a VerticalScroll that takes a button lambda and a content lambda.
   */
  public static final void FenreToScreen(Composer $composer, int $changed) {
    Composer $composer3 = $composer.startRestartGroup(-636321335);
    // This function has no parameters to compare, so it skips only when $changed is 0 and the
    // composer is skipping.
    if ($changed == 0 && $composer3.getSkipping()) {
      $composer3.skipToGroupEnd();
    } else {
      if (ComposerKt.H()) {
        ComposerKt.Q(
          -636321335,
          $changed,
          -1,
          "com.example.app.view.pelrovio.fenreto.FenreToScreen (FenreToScreen.kt:53)");
      }
      // Two nested replaceable groups wrap the view model lookup; both close right after the
      // lookup returns, inner first.
      $composer3.startReplaceableGroup(667488325);
      ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.a_5.a($composer3, LocalViewModelStoreOwner.c);
      // Without an owner there is no ViewModelStore to look in, so the screen fails at once with
      // IllegalStateException.
      if (viewModelStoreOwner == null) {
        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
      }
      CreationExtras extras = Ba.a_2.a(viewModelStoreOwner, $composer3, 8);
      Scope scope = Fa.a_2.f($composer3, 0);
      $composer3.startReplaceableGroup(-1614864554);
      // The lookup gets the FenreToViewModel class, the owner's ViewModelStore, the extras and the
      // Koin scope. The result is cast to FenreToViewModel just below, so any other type throws
      // ClassCastException.
      ViewModel resolvedViewModel = Ca.a_2.b(Reflection.b(FenreToViewModel.class), viewModelStoreOwner.getViewModelStore(), null, extras, null, scope, null);
      $composer3.endReplaceableGroup();
      $composer3.endReplaceableGroup();
      FenreToViewModel viewModel = (FenreToViewModel) resolvedViewModel;
      // This section State is read inside the scroll content lambda through accessSelectedSection.
      State sectionState$delegate = SnapshotStateKt.b(viewModel.sectionState(), null, $composer3, 0, 1);
      // The padding state is created with 0 dp only while the slot is empty and then survives
      // recomposition. Unlike the lambdas below, it is not keyed on viewModel.
      $composer3.startReplaceGroup(1444609995);
      Object rememberedValue = $composer3.rememberedValue();
      Composer.Companion companion = Composer.Companion;
      if (rememberedValue == companion.getEmpty()) {
        rememberedValue = SnapshotStateKt.i(Dp.j(Dp.o(0)), null, 2, null);
        $composer3.updateRememberedValue(rememberedValue);
      }
      MutableState sliderPadding$delegate = (MutableState) rememberedValue;
      $composer3.endReplaceGroup();
      // Both boolean States are captured by the button lambda and read there, not in this
      // function.
      State confidentState = SnapshotStateKt.b(viewModel.confidentState(), null, $composer3, 0, 1);
      State regularState = SnapshotStateKt.b(viewModel.regularlyPracticingState(), null, $composer3, 0, 1);
      Modifier.Companion $this$FenreToScreen_u24lambda_u248 = Modifier.Companion;
      Modifier $this$background$iv = B.c0_2.a(B.c0_2.b(Interop.fillMaxWidth($this$FenreToScreen_u24lambda_u248, 0.0F, 1, null)));
      OurTheme ourTheme = OurTheme.INSTANCE;
      Modifier modifier = Interop.background($this$background$iv, ourTheme.getColors($composer3, 6).getBackground(), null, 2, null);
      // Top-start alignment, with false passed for propagating minimum constraints to the box's
      // children.
      MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
      int currentCompositeKeyHash$iv = ComposablesKt.a($composer3, 0);
      CompositionLocalMap $this$materialized$iv = $composer3.getCurrentCompositionLocalMap();
      Modifier modifier2 = ComposedModifierKt.materializeModifier($composer3, modifier);
      ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.a_5;
      Function0 constructor$iv = composeUiNodeCompanion.a();
      if ($composer3.getApplier() == null) {
        ComposablesKt.c();
      }
      $composer3.startReusableNode();
      if ($composer3.getInserting()) {
        $composer3.createNode(constructor$iv);
      } else {
        $composer3.useNode();
      }
      Composer $this$update$iv$iv = Updater.a($composer3);
      Updater.b($this$update$iv$iv, measurePolicy, composeUiNodeCompanion.e());
      Updater.b($this$update$iv$iv, $this$materialized$iv, composeUiNodeCompanion.g());
      Function2 block$iv$iv = composeUiNodeCompanion.b();
      if ($this$update$iv$iv.getInserting() || !Intrinsics.d($this$update$iv$iv.rememberedValue(), currentCompositeKeyHash$iv)) {
        $this$update$iv$iv.updateRememberedValue(currentCompositeKeyHash$iv);
        $this$update$iv$iv.apply(currentCompositeKeyHash$iv, block$iv$iv);
      }
      Updater.b($this$update$iv$iv, modifier2, composeUiNodeCompanion.f());
      BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
      AppBars appBars = ourTheme.getAppBars($composer3, 6);
      // The same sliderPadding MutableState goes to SystemToolsKt.getHeight with the top bar's
      // modifier and is later unboxed as the scroll area's top padding, which ties the two
      // together.
      Modifier heightModifier = SystemToolsKt.getHeight($this$FenreToScreen_u24lambda_u248, sliderPadding$delegate);
      long primary = ourTheme.getColors($composer3, 6).getPrimary();
      long background = ourTheme.getColors($composer3, 6).getBackground();
      // The back handler is remembered and rebuilt only when viewModel changes or the slot is
      // empty, so the top bar keeps one Function0 across recompositions.
      $composer3.startReplaceGroup(-236622583);
      boolean invalid$iv = $composer3.changedInstance(viewModel);
      Object it = $composer3.rememberedValue();
      if (invalid$iv || it == companion.getEmpty()) {
        it = (Function0) () -> navigateBack(viewModel);
        $composer3.updateRememberedValue(it);
      }
      Function0 onBack = (Function0) it;
      $composer3.endReplaceGroup();
      // The top bar gets an empty title string, the theme's primary and background colors, and the
      // remembered onBack.
      appBars.screenTopBar(heightModifier, "", primary, background, null, null, null, null, onBack, $composer3, 12582960, 112);
      // Only the top padding comes from the current sliderPadding value, so the scroll content is
      // offset by whatever that state holds; at its initial 0 dp there is no offset.
      VerticalScrollKt.VerticalScroll(Interop.padding($this$FenreToScreen_u24lambda_u248, 0.0F, Interop.unbox((androidx.compose.ui.unit.Dp) sliderPadding$delegate.getValue()), 0.0F, 0.0F, 13, null), 0L, null,
        ComposableLambdaKt.e(1907525122, true, new Function2() {
          // Continue-button action; it runs onContinueClicked on the view model captured from the
          // enclosing screen.
          private static final Unit onContinue(FenreToViewModel viewModel) {
            viewModel.onContinueClicked();
            return Unit.INSTANCE;
          }

          // Builds a full-width primary button with regular side padding and extra-extra-large
          // bottom padding. It skips when ($changed & 3) is 2 and the composer is skipping.
          public final void content(Composer $composer, int $changed) {
            if (($changed & 3) == 2 && $composer.getSkipping()) {
              $composer.skipToGroupEnd();
            } else {
              if (ComposerKt.H()) {
                ComposerKt.Q(
                  1907525122,
                  $changed,
                  -1,
                  "com.example.app.view.pelrovio.fenreto.FenreToScreen.<anonymous>.<anonymous> (FenreToScreen.kt:77)");
              }
              OurTheme theme = OurTheme.INSTANCE;
              Buttons buttons = theme.getButtons($composer, 6);
              Modifier buttonModifier = Interop.padding(Interop.padding(Interop.fillMaxWidth(Modifier.Companion, 0.0F, 1, null), theme.getDimens($composer, 6).getSpacingRegular(), 0.0F, 2, null), 0.0F,
                0.0F, 0.0F, theme.getDimens($composer, 6).getSpacingXXLarge(), 7, null);
              // The two flags go to primaryButton in this order, regularly-practicing first and
              // confident second, so swapping these reads changes what the button receives.
              boolean regularlyPracticing = FenreToKt.accessIsRegularlyPracticing(regularState);
              boolean confident = FenreToKt.accessIsConfident(confidentState);
              String buttonText = StringResources_androidKt.a(2131951955, $composer, 6);
              // Same remember pattern as the back handler: the click lambda is replaced only when
              // viewModel changes or the slot is empty.
              $composer.startReplaceGroup(705711111);
              boolean invalid = $composer.changedInstance(viewModel);
              FenreToViewModel clickViewModel = viewModel;
              Object remembered = $composer.rememberedValue();
              if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = (Function0) () -> onContinue(clickViewModel);
                $composer.updateRememberedValue(remembered);
              }
              Function0 onClick = (Function0) remembered;
              $composer.endReplaceGroup();
              buttons.primaryButton(buttonText, onClick, buttonModifier, null, null, null, null, regularlyPracticing, confident, $composer, 0, 120);
              if (ComposerKt.H()) {
                ComposerKt.P();
              }
            }
          }

          // Adapts the generic Function2 call by casting the composer and unboxing the change
          // flags from Number.
          @Override
          public Object invoke(Object composer, Object changed) {
            content((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
          }
        }, $composer3, 54), ComposableLambdaKt.e(-1896175277, true, new Function3() {
          // Scroll body: a centered title in the strong on-background color, followed by the
          // section content. It skips when ($changed & 0x11) equals 16 and the composer is
          // skipping; for example, 16 skips but 17 does not, because its low bit is set.
          public final void content(ColumnScope $this$VerticalScroll, Composer $composer, int $changed) {
            Intrinsics.i($this$VerticalScroll, "$this$VerticalScroll");
            if (($changed & 0x11) == 16 && $composer.getSkipping()) {
              $composer.skipToGroupEnd();
            } else {
              if (ComposerKt.H()) {
                ComposerKt.Q(
                  -1896175277,
                  $changed,
                  -1,
                  "com.example.app.view.pelrovio.fenreto.FenreToScreen.<anonymous>.<anonymous> (FenreToScreen.kt:88)");
              }
              String title = StringResources_androidKt.a(2131951785, $composer, 6);
              OurTheme theme = OurTheme.INSTANCE;
              TextStyle titleStyle = theme.getTypography($composer, 6).getTitle();
              int textAlign = TextAlign.b.a();
              TextKt.b(title, null, theme.getColors($composer, 6).getOnBackgroundStrong(), 0L, null, null, null, 0L, null, TextAlign.h(textAlign), 0L, 0, false, 0,
                0, null, titleStyle, $composer, 0, 0, 65018);
              // The current section and a SectionContent wrapping the view model are passed to
              // CrossfadeKt.a with an empty label string. SectionContent then decides which body
              // is drawn for the section value it receives.
              CrossfadeKt.a(FenreToKt.accessSelectedSection(sectionState$delegate), null, null, "", ComposableLambdaKt.e(221578990, true, new SectionContent(viewModel), $composer, 54), $composer,
                27648, 6);
              if (ComposerKt.H()) {
                ComposerKt.P();
              }
            }
          }

          @Override
          public Object invoke(Object scope, Object composer, Object changed) {
            content((ColumnScope) scope, (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
          }
        }, $composer3, 54), $composer3, 27648, 6);
      $composer3.endNode();
      if (ComposerKt.H()) {
        ComposerKt.P();
      }
    }
    // Registers the whole screen for restart with its captured $changed, through onRestartScreen.
    ScopeUpdateScope endRestartGroup = $composer3.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.updateScope((restartComposer, restartChanged) -> onRestartScreen($changed, (Composer) restartComposer, (Integer) restartChanged));
    }
  }

  /**
   * Unchecked cast of the section State's value to FenreToViewModel.Section.
   */
  private static final FenreToViewModel.Section selectedSection(State sectionState$delegate) {
    return (FenreToViewModel.Section) sectionState$delegate.getValue();
  }

  /**
   * The Boolean value is auto-unboxed, so a null value throws NullPointerException.
   */
  private static final boolean isConfident(State confidentState) {
    return (Boolean) confidentState.getValue();
  }

  /**
   * Explicit booleanValue on the cast value; a null value throws NullPointerException.
   */
  private static final boolean isRegularlyPracticing(State regularlyPracticingState) {
    return ((Boolean) regularlyPracticingState.getValue()).booleanValue();
  }

  /**
   * Back action: passes the view model's navigator and null to NavigatorKt.navigateBack.
   */
  private static final Unit navigateBack(FenreToViewModel viewModel) {
    NavigatorKt.navigateBack(viewModel.getNavigator(), null);
    return Unit.INSTANCE;
  }

  /**
   * Re-entry for the screen on recomposition; the low bit of the captured $changed is set before
   * RecomposeScopeImplKt.a.
   */
  private static final Unit restartScreen(int $changed, Composer $composer, int force) {
    FenreToScreen($composer, RecomposeScopeImplKt.a($changed | 1));
    return Unit.INSTANCE;
  }

  /**
   * Restartable body of the regular-practice section. It uses the same layout and change checks as
   * the confident section, but reads regularSliderState, uses regularlyPracticeSliderValueImage
   * and writes through setRegularSliderValue.
   */
  private static final void regularlyPracticeTechniqueContent(FenreToViewModel viewModel, Composer $composer, int $changed) {
    int $dirty = $changed;
    Composer $composer101 = $composer.startRestartGroup(-1832416831);
    if (($changed & 6) == 0) {
      $dirty = ($composer101.changedInstance(viewModel) ? 4 : 2) | $changed;
    }
    if (($dirty & 3) == 2 && $composer101.getSkipping()) {
      $composer101.skipToGroupEnd();
    } else {
      if (ComposerKt.H()) {
        ComposerKt.Q(
          -1832416831,
          $dirty,
          -1,
          "com.example.app.view.pelrovio.fenreto.RegularlyPracticeTechnique (FenreToScreen.kt:179)");
      }
      // The regular slider value is read from this State for both the illustration and the
      // SliderInput in the same pass.
      State regularState = SnapshotStateKt.b(viewModel.regularSliderState(), null, $composer101, 0, 1);
      Modifier.Companion $this$RegularlyPracticeTechnique_u24lambda_u2417 = Modifier.Companion;
      Modifier $this$padding$iv = Interop.fillMaxWidth($this$RegularlyPracticeTechnique_u24lambda_u2417, 0.0F, 1, null);
      OurTheme theme = OurTheme.INSTANCE;
      Modifier size = Interop.padding($this$padding$iv, theme.getDimens($composer101, 6).getSpacingMedium(), 0.0F, 2, null);
      Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
      MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.a.g(), centerHorizontally, $composer101, 48);
      int currentCompositeKeyHash$iv = ComposablesKt.a($composer101, 0);
      CompositionLocalMap $this$materialized$iv = $composer101.getCurrentCompositionLocalMap();
      Modifier modifier = ComposedModifierKt.materializeModifier($composer101, size);
      ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.a_5;
      Function0 constructor$iv = composeUiNodeCompanion.a();
      if ($composer101.getApplier() == null) {
        ComposablesKt.c();
      }
      $composer101.startReusableNode();
      if ($composer101.getInserting()) {
        $composer101.createNode(constructor$iv);
      } else {
        $composer101.useNode();
      }
      Composer $this$update$iv$iv = Updater.a($composer101);
      Updater.b($this$update$iv$iv, measurePolicy, composeUiNodeCompanion.e());
      Updater.b($this$update$iv$iv, $this$materialized$iv, composeUiNodeCompanion.g());
      Function2 block$iv$iv = composeUiNodeCompanion.b();
      if ($this$update$iv$iv.getInserting() || !Intrinsics.d($this$update$iv$iv.rememberedValue(), currentCompositeKeyHash$iv)) {
        $this$update$iv$iv.updateRememberedValue(currentCompositeKeyHash$iv);
        $this$update$iv$iv.apply(currentCompositeKeyHash$iv, block$iv$iv);
      }
      Updater.b($this$update$iv$iv, modifier, composeUiNodeCompanion.f());
      ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
      SpacerKt.a(Interop.height($this$RegularlyPracticeTechnique_u24lambda_u2417, theme.getDimens($composer101, 6).getSpacingLarge()), $composer101, 0);
      // The painter comes from regularlyPracticeSliderValueImage, whose branches for 1 to 3 differ
      // from the confident section's.
      ImageKt.a(regularlyPracticeSliderValueImage(regularSliderValue(regularState), $composer101, 0), null, Interop.size($this$RegularlyPracticeTechnique_u24lambda_u2417, sliderWidth), null, null, 0.0F, null, $composer101, 432, 120);
      SpacerKt.a(Interop.height($this$RegularlyPracticeTechnique_u24lambda_u2417, theme.getDimens($composer101, 6).getSpacingXLarge()), $composer101, 0);
      String label = StringResources_androidKt.a(2131952421, $composer101, 6);
      TextStyle textStyle = theme.getTypography($composer101, 6).getBody();
      long textColor = theme.getColors($composer101, 6).getOnBackground();
      Object textAlign = TextAlign.h(TextAlign.b.a());
      TextKt.b(label, null, textColor, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, textStyle, $composer101, 0, 0, 65018);
      SpacerKt.a(Interop.height($this$RegularlyPracticeTechnique_u24lambda_u2417, theme.getDimens($composer101, 6).getSpacingXLarge()), $composer101, 0);
      // Same 1..5 range as the confident slider, matching the image chooser's non-fallback
      // branches.
      IntRange intRange = new IntRange(1, 5);
      Integer regularSliderValue = regularSliderValue(regularState);
      String stringResource = StringResources_androidKt.a(2131953519, $composer101, 6);
      String stringResource2 = StringResources_androidKt.a(2131952427, $composer101, 6);
      // The input lambda is kept in its own replace group and rebuilt only when viewModel changes
      // or the slot is empty.
      $composer101.startReplaceGroup(-721232706);
      boolean invalid$iv = $composer101.changedInstance(viewModel);
      Object it = $composer101.rememberedValue();
      if (invalid$iv || it == Composer.Companion.getEmpty()) {
        it = (Function1) value -> onRegularSliderInput(viewModel, (Integer) value);
        $composer101.updateRememberedValue(it);
      }
      Function1 function1 = (Function1) it;
      $composer101.endReplaceGroup();
      SliderInputKt.SliderInput(intRange, regularSliderValue, stringResource, stringResource2, function1, $composer101, 0);
      SpacerKt.a(Interop.height($this$RegularlyPracticeTechnique_u24lambda_u2417, theme.getDimens($composer101, 6).getSpacingMedium()), $composer101, 0);
      // Closes the column node opened by startReusableNode in this body.
      $composer101.endNode();
      if (ComposerKt.H()) {
        ComposerKt.P();
      }
    }
    // Registers a restart lambda that re-runs this body through
    // onRestartRegularlyPracticeTechnique with the original $changed.
    ScopeUpdateScope endRestartGroup = $composer101.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.updateScope((restartComposer, restartChanged) -> onRestartRegularlyPracticeTechnique(viewModel, $changed, (Composer) restartComposer, (Integer) restartChanged));
    }
  }

  /**
   * Unchecked cast to Integer; null passes through and selects the fallback illustration.
   */
  private static final Integer regularSliderValue(State regularSliderState) {
    return (Integer) regularSliderState.getValue();
  }

  /**
   * Called from the remembered slider lambda; it forwards the unboxed value to
   * setRegularSliderValue.
   */
  private static final Unit updateRegularSliderValue(FenreToViewModel viewModel, int value) {
    viewModel.setRegularSliderValue(value);
    return Unit.INSTANCE;
  }

  /**
   * Recomposition re-entry: the captured $changed gets its low bit set before
   * RecomposeScopeImplKt.a.
   */
  private static final Unit restartRegularlyPracticeTechnique(FenreToViewModel viewModel, int $changed, Composer $composer, int force) {
    regularlyPracticeTechniqueContent(viewModel, $composer, RecomposeScopeImplKt.a($changed | 1));
    return Unit.INSTANCE;
  }

  /**
   * Restartable body of the why section. It has no illustration and uses a tall top spacer
   * instead, followed by a body label, a regular spacer, and a text input bound to whyState whose
   * edits go to setWhyText.
   */
  private static final void tellUsWhyContent(FenreToViewModel viewModel, Composer $composer, int $changed) {
    int $dirty = $changed;
    Composer $composer101 = $composer.startRestartGroup(-330699566);
    if (($changed & 6) == 0) {
      $dirty = ($composer101.changedInstance(viewModel) ? 4 : 2) | $changed;
    }
    if (($dirty & 3) == 2 && $composer101.getSkipping()) {
      $composer101.skipToGroupEnd();
    } else {
      if (ComposerKt.H()) {
        ComposerKt.Q(
          -330699566,
          $dirty,
          -1,
          "com.example.app.view.pelrovio.fenreto.TellUsWhy (FenreToScreen.kt:148)");
      }
      // The text shown in the field is read from this State through whyText.
      State state = SnapshotStateKt.b(viewModel.whyState(), null, $composer101, 0, 1);
      Modifier.Companion $this$TellUsWhy_u24lambda_u2420 = Modifier.Companion;
      Modifier $this$padding$iv = Interop.fillMaxWidth($this$TellUsWhy_u24lambda_u2420, 0.0F, 1, null);
      OurTheme theme = OurTheme.INSTANCE;
      Modifier size = Interop.padding($this$padding$iv, theme.getDimens($composer101, 6).getSpacingMedium(), 0.0F, 2, null);
      Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
      MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.a.g(), centerHorizontally, $composer101, 48);
      int currentCompositeKeyHash$iv = ComposablesKt.a($composer101, 0);
      CompositionLocalMap $this$materialized$iv = $composer101.getCurrentCompositionLocalMap();
      Modifier modifier = ComposedModifierKt.materializeModifier($composer101, size);
      ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.a_5;
      Function0 constructor$iv = composeUiNodeCompanion.a();
      if ($composer101.getApplier() == null) {
        ComposablesKt.c();
      }
      $composer101.startReusableNode();
      if ($composer101.getInserting()) {
        $composer101.createNode(constructor$iv);
      } else {
        $composer101.useNode();
      }
      Composer $this$update$iv$iv = Updater.a($composer101);
      Updater.b($this$update$iv$iv, measurePolicy, composeUiNodeCompanion.e());
      Updater.b($this$update$iv$iv, $this$materialized$iv, composeUiNodeCompanion.g());
      Function2 block$iv$iv = composeUiNodeCompanion.b();
      if ($this$update$iv$iv.getInserting() || !Intrinsics.d($this$update$iv$iv.rememberedValue(), currentCompositeKeyHash$iv)) {
        $this$update$iv$iv.updateRememberedValue(currentCompositeKeyHash$iv);
        $this$update$iv$iv.apply(currentCompositeKeyHash$iv, block$iv$iv);
      }
      Updater.b($this$update$iv$iv, modifier, composeUiNodeCompanion.f());
      ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
      // The spacer height is the theme's small spacing plus sliderWidth. For example, if
      // getSpacingSmall() were 8, then 8 + 140 = 148 is passed to Dp.o, which keeps the label
      // below where the other sections draw their image.
      SpacerKt.a(Interop.height($this$TellUsWhy_u24lambda_u2420, Dp.o(theme.getDimens($composer101, 6).getSpacingSmall() + sliderWidth)), $composer101, 0);
      String label = StringResources_androidKt.a(2131952500, $composer101, 6);
      TextStyle textStyle = theme.getTypography($composer101, 6).getBody();
      long textColor = theme.getColors($composer101, 6).getOnBackground();
      Object textAlign = TextAlign.h(TextAlign.b.a());
      TextKt.b(label, null, textColor, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, textStyle, $composer101, 0, 0, 65018);
      SpacerKt.a(Interop.height($this$TellUsWhy_u24lambda_u2420, theme.getDimens($composer101, 6).getSpacingRegular()), $composer101, 0);
      InputFields inputField = theme.getInputFields($composer101, 6);
      String stringResource = StringResources_androidKt.a(2131951709, $composer101, 6);
      String whyText = whyText(state);
      $composer101.startReplaceGroup(1643064857);
      boolean invalid$iv = $composer101.changedInstance(viewModel);
      Object it = $composer101.rememberedValue();
      // The edit lambda is rebuilt only when viewModel changes or the slot is empty, so textInput
      // keeps the same Function1 otherwise.
      if (invalid$iv || it == Composer.Companion.getEmpty()) {
        it = (Function1) value -> onWhyTextInput(viewModel, (String) value);
        $composer101.updateRememberedValue(it);
      }
      Function1 function1 = (Function1) it;
      $composer101.endReplaceGroup();
      // The text input gets null first, then the label resource, the current text and the
      // remembered Function1.
      inputField.textInput(null, stringResource, whyText, function1, $composer101, 0, 1);
      SpacerKt.a(Interop.height($this$TellUsWhy_u24lambda_u2420, theme.getDimens($composer101, 6).getSpacingMedium()), $composer101, 0);
      $composer101.endNode();
      if (ComposerKt.H()) {
        ComposerKt.P();
      }
    }
    // Registers a restart lambda that re-runs this body through onRestartTellUsWhy with the
    // original $changed.
    ScopeUpdateScope endRestartGroup = $composer101.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.updateScope((restartComposer, restartChanged) -> onRestartTellUsWhy(viewModel, $changed, (Composer) restartComposer, (Integer) restartChanged));
    }
  }

  /**
   * Unchecked cast of the why State's value to String.
   */
  private static final String whyText(State whyState) {
    return (String) whyState.getValue();
  }

  /**
   * Receives each edit from the input lambda; the argument is passed to Intrinsics.i with the name
   * "it" before it reaches setWhyText.
   */
  private static final Unit updateWhyText(FenreToViewModel viewModel, String it) {
    Intrinsics.i(it, "it");
    viewModel.setWhyText(it);
    return Unit.INSTANCE;
  }

  /**
   * Recomposition re-entry for the why section, with the low bit of the captured $changed set.
   */
  private static final Unit restartTellUsWhy(FenreToViewModel viewModel, int $changed, Composer $composer, int force) {
    tellUsWhyContent(viewModel, $composer, RecomposeScopeImplKt.a($changed | 1));
    return Unit.INSTANCE;
  }
}
