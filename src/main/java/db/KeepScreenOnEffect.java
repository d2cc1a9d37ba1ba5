package db;

import androidx.compose.runtime.DisposableEffectResult;

import android.view.View;

// Clears the keep-screen-on flag when the effect leaves the composition.
public final class KeepScreenOnEffect implements DisposableEffectResult {
   /**
    * This is the view that KeepScreenOn switched on, so the flag is cleared on that same view.
    */
   final View view;

   public KeepScreenOnEffect(View view) {
      this.view = view;
   }

   @Override
   public void dispose() {
      this.view.setKeepScreenOn(false);
   }
}
