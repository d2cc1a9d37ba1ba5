/*
 * Immutable pair of longs; WideLongMath returns the quotient as first and the remainder as second.
 */
package longmath;

public final class LongPair {
   private final long first;
   private final long second;

   public LongPair(long first, long second) {
      this.first = first;
      this.second = second;
   }

   public final long getFirst() {
      return this.first;
   }

   public final long getSecond() {
      return this.second;
   }
}
