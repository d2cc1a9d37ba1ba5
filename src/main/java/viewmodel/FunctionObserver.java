/*
 * Adapts a Kotlin Function1 into a LiveData Observer that passes each value to the wrapped
 * function.
 */
package viewmodel;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import kotlin.Function;

import kotlin.jvm.functions.Function1;

final class FunctionObserver implements Observer, FunctionAdapter {
   private final Function1 listener;

   /**
    * Equality and hashing follow the wrapped function. Two wrappers around the same function
    * compare equal, as does any other Observer that is also a FunctionAdapter with that delegate.
    */
   @Override
   public final boolean equals(Object other) {
      if (other instanceof Observer && other instanceof FunctionAdapter) {
         return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
      } else {
         return false;
      }
   }

   @Override
   public final Function getFunctionDelegate() {
      return this.listener;
   }

   @Override
   public final int hashCode() {
      return this.getFunctionDelegate().hashCode();
   }

   /**
    * The value the function returns is discarded.
    */
   @Override
   public final void onChanged(Object p1) {
      this.listener.invoke(p1);
   }

   FunctionObserver(Function1 listener) {
      Intrinsics.checkNotNullParameter(listener, "function");
      this.listener = listener;
   }
}
