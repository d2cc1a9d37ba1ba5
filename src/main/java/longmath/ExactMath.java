/*
 * Static wrappers over Math.multiplyExact and Math.addExact that throw ArithmeticException on
 * overflow instead of wrapping around.
 */
package longmath;

public abstract class ExactMath {
   public static final int multiplyExact(int value, int other) {
      return Math.multiplyExact(value, other);
   }

   public static final long multiplyExact(long value, long other) {
      return Math.multiplyExact(value, other);
   }

   public static final long addExact(long value, long other) {
      return Math.addExact(value, other);
   }
}
