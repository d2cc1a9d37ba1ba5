/*
 * Draws the body for one FenreToViewModel.Section inside the screen's scroll content. invoke casts
 * the generic arguments, and renderSection switches on the section. It then calls the matching
 * public show* wrapper in FenreToKt with the held view model and a $changed of 0.
 */
package app.fenreto;

import A8.Intrinsics;

import androidx.compose.runtime.Composer;
import T.ComposerKt;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

/**
 * A named Function3, so each instance keeps the view model that FenreToScreen passed in.
 */
final class SectionContent implements Function3 {
  final FenreToViewModel viewModel;

  SectionContent(FenreToViewModel viewModel) {
    this.viewModel = viewModel;
  }

  /**
   * If mask 6 of $changed is clear, the section's flag comes from changed(it). Worked trace: with
   * incoming flags 16 and an unchanged section, $changed becomes 18, and 18 & 0x13 is 18, so the
   * body is skipped while skipping.
   */
  public final void renderSection(FenreToViewModel.Section it, Composer $composer, int $changed) {
    Intrinsics.i(it, "it");
    if (($changed & 6) == 0) {
      $changed |= $composer.changed(it) ? 4 : 2;
    }
    if (($changed & 0x13) == 18 && $composer.getSkipping()) {
      $composer.skipToGroupEnd();
    } else {
      if (ComposerKt.H()) {
        ComposerKt.Q(
          221578990,
          $changed,
          -1,
          "com.example.app.view.pelrovio.fenreto.FenreToScreen.<anonymous>.<anonymous>.<anonymous> (FenreToScreen.kt:96)");
      }
      // Each case uses its own replace group key. Any other section value opens and closes an
      // empty group, then throws NoWhenBranchMatchedException.
      switch (it) {
        case CONFIDENT_TECHNIQUE_IS_CORRECT:
          $composer.startReplaceGroup(-1640933747);
          FenreToKt.showConfidentTechniqueIsCorrect(viewModel, $composer, 0);
          $composer.endReplaceGroup();
          break;
        case TELL_US_WHY:
          $composer.startReplaceGroup(-1640931397);
          FenreToKt.showTellUsWhy(viewModel, $composer, 0);
          $composer.endReplaceGroup();
          break;
        case REGULARLY_PRACTICE_TECHNIQUE:
          $composer.startReplaceGroup(-1640929044);
          FenreToKt.showRegularlyPracticeTechnique(viewModel, $composer, 0);
          $composer.endReplaceGroup();
          break;
        default:
          $composer.startReplaceGroup(-1640935629);
          $composer.endReplaceGroup();
          throw new NoWhenBranchMatchedException();
      }
      if (ComposerKt.H()) {
        ComposerKt.P();
      }
    }
  }

  /**
   * Casts the three generic arguments and unboxes the change flags from Number before rendering.
   */
  @Override
  public Object invoke(Object section, Object composer, Object changed) {
    renderSection((FenreToViewModel.Section) section, (Composer) composer, ((Number) changed).intValue());
    return Unit.INSTANCE;
  }
}
