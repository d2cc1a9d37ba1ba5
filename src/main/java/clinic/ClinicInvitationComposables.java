/*
 * Creates four composable icon lambdas once, in the static initializer, each wrapping one
 * emoji-drawing singleton under its own key, and hands them out through getters. The point getters
 * return the very same objects as the icon getters: first inhaler, then checklist, calendar week
 * and trophy.
 */
package clinic;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ClinicInvitationComposables {
   public static final ClinicInvitationComposables INSTANCE = new ClinicInvitationComposables();
   /**
    * These fields are public and non-final, so reassigning one changes what both its icon getter
    * and its point getter return.
    */
   public static Function2 inhalerIcon;
   public static Function2 checklistIcon;
   public static Function2 calendarWeekIcon;
   public static Function2 trophyIcon;

   static {
      // Each key matches the key its wrapped lambda passes to traceEventStart.
      inhalerIcon = ComposableLambdaKt.composableLambdaInstance(265376788, false, InhalerIconLambda.INSTANCE);
      checklistIcon = ComposableLambdaKt.composableLambdaInstance(-1151252611, false, ChecklistIconLambda.INSTANCE);
      calendarWeekIcon = ComposableLambdaKt.composableLambdaInstance(646197852, false, CalendarWeekIconLambda.INSTANCE);
      trophyIcon = ComposableLambdaKt.composableLambdaInstance(-1851318981, false, TrophyIconLambda.INSTANCE);
   }

   public final Function2 getInhalerIcon() {
      return inhalerIcon;
   }

   public final Function2 getChecklistIcon() {
      return checklistIcon;
   }

   public final Function2 getCalendarWeekIcon() {
      return calendarWeekIcon;
   }

   public final Function2 getTrophyIcon() {
      return trophyIcon;
   }

   // The read-more page's four points, in the order the icons' lambdas stand in the screen.
   public final Function2 getFirstPoint() {
      return inhalerIcon;
   }

   public final Function2 getSecondPoint() {
      return checklistIcon;
   }

   public final Function2 getThirdPoint() {
      return calendarWeekIcon;
   }

   public final Function2 getFourthPoint() {
      return trophyIcon;
   }
}
