/*
 * Wraps a non-null string as a value whose equality, hash and text form all come from that string.
 */
package value;

import kotlin.jvm.internal.Intrinsics;

public final class StringValue implements ValueHolder {
   private final String value;
   @Override
   public String getValue() {
      return this.value;
   }

   /**
    * Two instances are equal exactly when their strings are equal, which keeps this consistent
    * with hashCode.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StringValue)) {
         return false;
      } else {
         StringValue that = (StringValue)other;
         return Intrinsics.areEqual(this.value, that.value);
      }
   }

   @Override
   public int hashCode() {
      return this.value.hashCode();
   }

   @Override
   public String toString() {
      return this.getValue();
   }

   /**
    * Null is rejected here, so hashCode and toString can rely on value.
    */
   public StringValue(String value) {
      Intrinsics.checkNotNullParameter(value, "value");
      this.value = value;
   }
}
