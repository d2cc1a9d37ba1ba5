/*
 * Singleton, parameterless composable body that draws the CopdSymptom.DISCOLORED_PHLEGM icon.
 * CopdPastChecksComposables wraps INSTANCE under key -1397095577 as lambda8, which
 * getDiscolouredPhlegmLambda returns.
 */
package app.copd.pastchecks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.Dp;

import copd.ui.CopdSymptom;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class DiscolouredPhlegmLambda implements Function2 {
   public static final DiscolouredPhlegmLambda INSTANCE = new DiscolouredPhlegmLambda();

   public final void invoke(Composer $composer, int $changed) {
      // Skips only when $changed masked with 3 is 2 and the composer reports skipping. $changed 6
      // gives 6 & 3 = 2, so it skips if allowed, while $changed 1 always draws.
      if ((($changed & 3) != 2 || !$composer.getSkipping())) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1397095577, $changed, -1, "com.example.app.view.copd.pastchecks.ComposableSingletons$CopdPastChecksScreenKt.lambda-8.<anonymous> (CopdPastChecksScreen.kt:350)");
         }

         CopdSymptom.DISCOLORED_PHLEGM.Icon(Y0.h_2.o(20), $composer, 54);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         $composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // Bridge for callers holding the generic Function2: it casts, unboxes, and returns Unit.
      this.invoke((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
