/*
 * Undoes an OnResume effect: dispose removes the stored observer from the stored owner's
 * lifecycle, so the callback stops once the composable leaves the composition or its owner
 * changes.
 */
package db;

import androidx.compose.runtime.DisposableEffectResult;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class OnResumeEffect implements DisposableEffectResult {
   final LifecycleEventObserver observer;
   final LifecycleOwner owner;

   public OnResumeEffect(LifecycleOwner owner, LifecycleEventObserver observer) {
      this.owner = owner;
      this.observer = observer;
   }

   @Override
   public void dispose() {
      this.owner.getLifecycle().removeObserver(this.observer);
   }
}
