/*
 * Builds a StringValue from a name, rejecting null.
 */
package value;

import kotlin.jvm.internal.Intrinsics;

public abstract class ValueFactory {
   public static final StringValue create(String name) {
      Intrinsics.checkNotNullParameter(name, "name");
      return new StringValue(name);
   }
}
