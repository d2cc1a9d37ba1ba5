/*
 * Singleton that supplies the navigation route "copd_past_checks". The private constructor leaves
 * the eagerly built INSTANCE as the only one.
 */
package app.copd.pastchecks;

public final class CopdPastChecksRoute {
   public static final CopdPastChecksRoute INSTANCE;

   public String getRoute() {
      return "copd_past_checks";
   }

   private CopdPastChecksRoute() {
   }

   static {
      CopdPastChecksRoute instance = new CopdPastChecksRoute();
      INSTANCE = instance;
   }
}
