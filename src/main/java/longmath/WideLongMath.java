/*
 * Computes long arithmetic where overflow matters: values are clamped to int, a*b+c is checked
 * through ExactMath, and a*b/c comes back as quotient and remainder in a LongPair. For the
 * division a plain long product is tried first, where zero from multiplyOrZeroOnOverflow signals
 * overflow; only then is the full 128-bit product built and divided bit by bit.
 */
package longmath;

public abstract class WideLongMath {
   public static final int toIntSaturated(long value) {
      // Example: 3000000000L gives Integer.MAX_VALUE, and -5L stays -5.
      return value > 2147483647L ? Integer.MAX_VALUE : (value < -2147483648L ? Integer.MIN_VALUE : (int)value);
   }

   public static final long multiplyAddWide(long a, long b, long c) {
      // When a and c differ in sign, move one b from the product into c; a * b + c stays the same
      if (a > 0L && c < 0L) {
         a += -1L;
         c += b;
      } else if (a < 0L && c > 0L) {
         a += 1L;
         c -= b;
      }

      // Example: a=3, b=4, c=-5 becomes 2*4 + (-1) = 7, which equals 12-5; a step that still
      // overflows throws ArithmeticException.
      return ExactMath.addExact(ExactMath.multiplyExact(a, b), c);
   }

   public static final LongPair multiplyDivideWide(long a, long b, long c) {
      // A zero factor returns (0, 0) before c is used, so c = 0 throws only on the other paths.
      if (a != 0L && b != 0L) {
         long mul = multiplyOrZeroOnOverflow(a, b);
         if (mul != 0L) {
            // Java's truncating division: a=-7, b=1, c=2 gives (-3, -1), so the remainder takes
            // the product's sign.
            return new LongPair(mul / c, mul % c);
         }

         if (b == c) {
            return new LongPair(a, 0L);
         }

         if (a == c) {
            return new LongPair(b, 0L);
         }

         // The product does not fit into a long: build it as a signed 128-bit value from 32-bit parts
         long sign1 = a < 0L ? -1L : 0L;
         long sign2 = b < 0L ? -1L : 0L;
         long unsignL1 = 4294967295L & a;
         long unsignH1 = 4294967295L & a >> 32;
         long unsignL2 = 4294967295L & b;
         long unsignH2 = 4294967295L & b >> 32;
         long signCross = sign1 * unsignL2 + unsignH1 * unsignH2 + sign2 * unsignL1;
         long highLow = unsignH1 * unsignL2;
         long lowHigh = unsignH2 * unsignL1;
         long lowLow = unsignL1 * unsignL2;
         long middle = (highLow & 4294967295L) + (lowHigh & 4294967295L) + (lowLow >> 32 & 4294967295L);
         long upper = (middle >> 32 & 4294967295L) + (signCross & 4294967295L) + (highLow >> 32 & 4294967295L)
                 + (lowHigh >> 32 & 4294967295L);
         // product1 holds the low 64 bits and product2 the high 64 bits; the top bit of product2
         // is the sign.
         long product1 = (middle & 4294967295L) << 32 | lowLow & 4294967295L;
         long product2 = upper & 4294967295L
                 | (upper >> 32 & 4294967295L) + (signCross >> 32 & 4294967295L) + (sign1 * unsignH2 + unsignH1 * sign2 & 4294967295L) << 32;
         int sign;
         if ((product2 >> 63 & 1L) == 1L) {
            sign = -1;
         } else {
            sign = 1;
         }

         // Divide the magnitude and apply the sign afterwards
         if (sign == -1) {
            // 128-bit negation: invert both halves, add one to the low half, and carry into the
            // high half when the low half wraps to zero.
            product1 = ~product1 + 1L;
            product2 = ~product2;
            if (product1 == 0L) {
               ++product2;
            }
         }

         long remainder = 0L;
         long quotient = 0L;

         // Restoring long division from bit 127 down, shifting in one dividend bit per step.
         for(int i = 127; -1 < i; --i) {
            remainder <<= 1;
            remainder |= (i < 64 ? product1 >> i : product2 >> i - 64) & 1L;
            // For positive c, a negative remainder means the shift passed 2^63, so as an unsigned
            // value it already exceeds c, and the subtraction brings it back into range.
            if (remainder >= c || remainder < 0L) {
               remainder -= c;
               // A quotient bit at position 63 or above cannot fit in a positive long.
               if (i >= 63) {
                  throw new ArithmeticException("The result of a multiplication followed by division overflows a long");
               }

               quotient |= 1L << i;
            }
         }

         long signValue = (long)sign;
         return new LongPair(quotient * signValue, signValue * remainder);
      } else {
         return new LongPair(0L, 0L);
      }
   }

   public static final long multiplyOrZeroOnOverflow(long a, long b) {
      // Long.MIN_VALUE * -1 wraps back to Long.MIN_VALUE, and Long.MIN_VALUE / -1 gives it again,
      // so the division check below would miss this case.
      if (b == -1L) {
         return a == Long.MIN_VALUE ? 0L : -a;
      } else if (b == 1L) {
         return a;
      } else {
         long mul = a * b;
         // b must be non-zero here. Example: a=2^62, b=2 wraps to Long.MIN_VALUE, and dividing
         // that by 2 gives -2^62, not a, so 0 is returned.
         return mul / b != a ? 0L : mul;
      }
   }
}
