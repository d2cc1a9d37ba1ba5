/*
 * Draws the calendar-week emoji at 40 dp as the body of a composable lambda with no parameters.
 * ClinicInvitationComposables wraps the single INSTANCE under key 646197852, the same key this
 * body traces with.
 */
package clinic;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.compose.Interop;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.compose.theme.Emojis;

import app.compose.components.Emojis.Emoji;

final class CalendarWeekIconLambda implements Function2 {
   public static final CalendarWeekIconLambda INSTANCE = new CalendarWeekIconLambda();

   public final void invoke(Composer $composer, int $changed) {
      // The body runs unless the low two change bits equal 2 and the composer is skipping; in that
      // case skipToGroupEnd keeps the earlier output.
      if ((($changed & 3) != 2 || !$composer.getSkipping())) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(646197852, $changed, -1, "se.selnedor.asthmatuner.view.clinic.ComposableSingletons$ClinicInvitationScreenKt.lambda-3.<anonymous> (ClinicInvitationScreen.kt:287)");
         }

         Emojis.getEmojiIcons().Emoji(null, Emoji.CALENDAR_WEEK, Interop.dp((float)40), $composer, 3504, 1);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         $composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
