/*
 * Holds the nine composable lambdas that the past checks screen reuses: two list-item bodies that
 * draw the loading spinner, and seven that each draw one symptom icon. The static initializer
 * wraps each body singleton with composableLambdaInstance under a fixed key and stores it in a
 * public static field. That key is the same one the body passes to traceEventStart. Screen code
 * reads the fields through the numbered getters or the named ones below.
 */
package app.copd.pastchecks;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CopdPastChecksComposables {
   public static final CopdPastChecksComposables INSTANCE = new CopdPastChecksComposables();
   /**
    * Set once by the static initializer. The getters read the field each time they are called, so
    * they return whatever value the field holds at that moment.
    */
   public static Function3 lambda1;
   public static Function3 lambda2;
   public static Function2 lambda3;
   public static Function2 lambda4;
   public static Function2 lambda5;
   public static Function2 lambda6;
   public static Function2 lambda7;
   public static Function2 lambda8;
   public static Function2 lambda9;

   public final Function3 getLambda1() {
      return lambda1;
   }

   public final Function3 getLambda2() {
      return lambda2;
   }

   public final Function2 getLambda3() {
      return lambda3;
   }

   public final Function2 getLambda4() {
      return lambda4;
   }

   public final Function2 getLambda5() {
      return lambda5;
   }

   public final Function2 getLambda6() {
      return lambda6;
   }

   public final Function2 getLambda7() {
      return lambda7;
   }

   public final Function2 getLambda8() {
      return lambda8;
   }

   public final Function2 getLambda9() {
      return lambda9;
   }

   // The names the screen gives the lambdas: the loading rows, then each symptom's icon.
   public final Function3 getLoadingItem() {
      return lambda1;
   }

   public final Function3 getAppendLoadingItem() {
      return lambda2;
   }

   /**
    * The bound method reference reads lambda3 when this getter runs and adapts it to z8.Function2.
    * If lambda3 is reassigned later, references already handed out keep calling the old instance,
    * and a null field makes this getter throw NullPointerException.
    */
   public final z8.Function2 getColdSymptomsLambda() {
      return lambda3::invoke;
   }

   public final z8.Function2 getIncreasedCoughLambda() {
      return lambda4::invoke;
   }

   public final z8.Function2 getHarderToBreatheLambda() {
      return lambda5::invoke;
   }

   public final z8.Function2 getSickOrFeverishLambda() {
      return lambda6::invoke;
   }

   public final z8.Function2 getIncreasedPhlegmLambda() {
      return lambda7::invoke;
   }

   public final z8.Function2 getDiscolouredPhlegmLambda() {
      return lambda8::invoke;
   }

   public final z8.Function2 getLessInhalerEffectLambda() {
      return lambda9::invoke;
   }

   static {
      // Each key equals the one the wrapped body passes to traceEventStart, for example 1513095532
      // for ColdSymptomsLambda. The tracked flag is passed as false.
      lambda1 = ComposableLambdaKt.composableLambdaInstance(1955969733, false, ItemLambda1.INSTANCE);
      lambda2 = ComposableLambdaKt.composableLambdaInstance(1399832878, false, ItemLambda2.INSTANCE);
      lambda3 = ComposableLambdaKt.composableLambdaInstance(1513095532, false, ColdSymptomsLambda.INSTANCE);
      lambda4 = ComposableLambdaKt.composableLambdaInstance(-1530895517, false, IncreasedCoughLambda.INSTANCE);
      lambda5 = ComposableLambdaKt.composableLambdaInstance(1723779940, false, HarderToBreatheLambda.INSTANCE);
      lambda6 = ComposableLambdaKt.composableLambdaInstance(683488101, false, SickOrFeverishLambda.INSTANCE);
      lambda7 = ComposableLambdaKt.composableLambdaInstance(-356803738, false, IncreasedPhlegmLambda.INSTANCE);
      lambda8 = ComposableLambdaKt.composableLambdaInstance(-1397095577, false, DiscolouredPhlegmLambda.INSTANCE);
      lambda9 = ComposableLambdaKt.composableLambdaInstance(1857579880, false, LessInhalerEffectLambda.INSTANCE);
   }
}
