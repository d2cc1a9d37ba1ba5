/*
 * Composable confirmation dialogs built directly on the Compose runtime. The two public entry
 * points, dialog and destructiveDialog, share the same layout: they reject null strings and
 * callbacks, derive a dirty mask from changed and the composer's comparisons, skip when every
 * argument and the receiver read as unchanged, default isLoading to false, and otherwise call
 * their overridable Impl counterpart. Each composable registers a restart callback that reruns it
 * through the static recompose and private restart helpers with bit 0 forced. The remaining public
 * methods are aliases that forward to dialog.
 */
package app.compose.components;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

public class Dialogs {
   /**
    * Public static entry points that restart callbacks call; each forwards its arguments unchanged
    * to the matching private restart helper.
    */
   public static Unit recomposeDialogImpl(Dialogs dialogs, String title, String text, String primaryButtonText, String secondaryButtonText, Function0 onConfirm, Function0 onDismiss, boolean isLoading, int changed, Composer composer, int force) {
      return restartDialogImpl(dialogs, title, text, primaryButtonText, secondaryButtonText, onConfirm, onDismiss, isLoading, changed, composer, force);
   }

   public static Unit recomposeDestructiveDialogImpl(Dialogs dialogs, String title, String text, String primaryButtonText, String secondaryButtonText, Function0 onConfirm, Function0 onDismiss, boolean isLoading, int changed, Composer composer, int force) {
      return restartDestructiveDialogImpl(dialogs, title, text, primaryButtonText, secondaryButtonText, onConfirm, onDismiss, isLoading, changed, composer, force);
   }

   public static Unit recomposeDialog(Dialogs dialogs, String title, String text, String primaryButtonText, String secondaryButtonText, Function0 onConfirm, Function0 onDismiss, boolean isLoading, int changed, int defaults, Composer composer, int force) {
      return restartDialog(dialogs, title, text, primaryButtonText, secondaryButtonText, onConfirm, onDismiss, isLoading, changed, defaults, composer, force);
   }

   public static Unit recomposeDestructiveDialog(Dialogs dialogs, String title, String text, String primaryButtonText, String secondaryButtonText, Function0 onConfirm, Function0 onDismiss, boolean isLoading, int changed, int defaults, Composer composer, int force) {
      return restartDestructiveDialog(dialogs, title, text, primaryButtonText, secondaryButtonText, onConfirm, onDismiss, isLoading, changed, defaults, composer, force);
   }

   /**
    * Reruns the dialog with changed | 1 passed through updateChangedFlags, so bit 0 forces the
    * body to run instead of being skipped on an unchanged mask.
    */
   private static final Unit restartDestructiveDialog(Dialogs dialogs, String title, String text, String primaryButtonText, String secondaryButtonText, Function0 onConfirm, Function0 onDismiss, boolean isLoading, int changed, int defaults, Composer composer, int force) {
      dialogs.destructiveDialog(title, text, primaryButtonText, secondaryButtonText, onConfirm, onDismiss, isLoading, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
      return Unit.INSTANCE;
   }

   private static final Unit restartDestructiveDialogImpl(Dialogs dialogs, String title, String text, String primaryButtonText, String secondaryButtonText, Function0 onConfirm, Function0 onDismiss, boolean isLoading, int changed, Composer composer, int force) {
      dialogs.destructiveDialogImpl(title, text, primaryButtonText, secondaryButtonText, onConfirm, onDismiss, isLoading, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }

   private static final Unit restartDialog(Dialogs dialogs, String title, String text, String primaryButtonText, String secondaryButtonText, Function0 onConfirm, Function0 onDismiss, boolean isLoading, int changed, int defaults, Composer composer, int force) {
      dialogs.dialog(title, text, primaryButtonText, secondaryButtonText, onConfirm, onDismiss, isLoading, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
      return Unit.INSTANCE;
   }

   private static final Unit restartDialogImpl(Dialogs dialogs, String title, String text, String primaryButtonText, String secondaryButtonText, Function0 onConfirm, Function0 onDismiss, boolean isLoading, int changed, Composer composer, int force) {
      dialogs.dialogImpl(title, text, primaryButtonText, secondaryButtonText, onConfirm, onDismiss, isLoading, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * All six strings and callbacks must be non-null even when their defaults bit is set, because
    * the checks run before defaults are examined.
    */
   public final void destructiveDialog(final String title, final String text, final String primaryButtonText, final String secondaryButtonText, final Function0 onConfirm, final Function0 onDismiss, boolean isLoading, Composer composer, final int changed, final int defaults) {
      int dirty;
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(text, "text");
      Intrinsics.checkNotNullParameter(primaryButtonText, "primaryButtonText");
      Intrinsics.checkNotNullParameter(secondaryButtonText, "secondaryButtonText");
      Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
      Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
      Composer restartComposer = composer.startRestartGroup(-1972739893);
      // Bits of defaults follow parameter order: 1 title, 2 text, 4 primaryButtonText, 8
      // secondaryButtonText, 16 onConfirm, 32 onDismiss, 64 isLoading, 128 the receiver. A set bit
      // puts both bits in that slot, which the skip test reads as unchanged.
      int defaultTitle = defaults & 1;
      if (defaultTitle != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = changed | (restartComposer.changed(title) ? 4 : 2);
      } else {
         dirty = changed;
      }
      if ((defaults & 2) != 0) {
         dirty |= 48;
      } else if ((changed & 48) == 0) {
         dirty |= restartComposer.changed(text) ? 32 : 16;
      }
      if ((defaults & 4) != 0) {
         dirty |= 384;
      } else if ((changed & 384) == 0) {
         dirty |= restartComposer.changed(primaryButtonText) ? 256 : 128;
      }
      if ((defaults & 8) != 0) {
         dirty |= 3072;
      } else if ((changed & 3072) == 0) {
         dirty |= restartComposer.changed(secondaryButtonText) ? 2048 : 1024;
      }
      if ((defaults & 16) != 0) {
         dirty |= 24576;
      } else if ((changed & 24576) == 0) {
         dirty |= restartComposer.changedInstance(onConfirm) ? 16384 : 8192;
      }
      if ((defaults & 32) != 0) {
         dirty |= 196608;
      } else if ((changed & 196608) == 0) {
         dirty |= restartComposer.changedInstance(onDismiss) ? 131072 : 65536;
      }
      int defaultLoading = defaults & 64;
      if (defaultLoading != 0) {
         dirty |= 1572864;
      } else if ((changed & 1572864) == 0) {
         // isLoading is compared by value. Passing true after false sets 1048576 instead of 524288
         // and clears the bit that the skip test requires.
         dirty |= restartComposer.changed(isLoading) ? 1048576 : 524288;
      }
      if ((defaults & 128) != 0) {
         dirty |= 12582912;
      } else if ((changed & 12582912) == 0) {
         // The receiver has its own slot, so calling through a different Dialogs instance counts
         // as a change.
         dirty |= restartComposer.changed(this) ? 8388608 : 4194304;
      }
      // 4793490 is 2+16+128+1024+8192+65536+524288+4194304, the same bit of each of the eight
      // slots, and the mask adds bit 0. For example, a changed title puts 4 in place of 2, and the
      // masked value drops to 4793488, so the body runs.
      if ((dirty & 4793491) == 4793490 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
      } else {
         // The false default applies only on the executed path; a skipped call leaves isLoading as
         // passed, and that value is what the restart callback captures.
         if (defaultLoading != 0) {
            isLoading = false;
         }
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1972739893, dirty, -1, "com.example.app.compose.theme.model.Dialogs.DestructiveDialog (Dialogs.kt:15)");
         }
         // 33554430 keeps bits 1 to 24 (the eight argument slots) and clears bit 0, so a forced
         // restart here does not force destructiveDialogImpl.
         destructiveDialogImpl(title, text, primaryButtonText, secondaryButtonText, onConfirm, onDismiss, isLoading, restartComposer, dirty & 33554430);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
      ScopeUpdateScope recomposeScope = restartComposer.endRestartGroup();
      if (recomposeScope != null) {
         // The callback keeps the original changed and defaults, so a rerun redoes the default and
         // dirty computation from the same inputs.
         recomposeScope.updateScope(new HeaderActionInvoker(this, title, text, primaryButtonText, secondaryButtonText, onConfirm, onDismiss, isLoading, changed, defaults));
      }
   }

   /**
    * Repeats the null checks, since a subclass override or a direct caller can reach it without
    * going through destructiveDialog.
    */
   protected void destructiveDialogImpl(String title, String text, String primaryButtonText, String secondaryButtonText, Function0 onConfirm, Function0 onDismiss, boolean isLoading, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(text, "text");
      Intrinsics.checkNotNullParameter(primaryButtonText, "primaryButtonText");
      Intrinsics.checkNotNullParameter(secondaryButtonText, "secondaryButtonText");
      Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
      Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
      Composer restartComposer = composer.startRestartGroup(669963);
      // Only a forced restart (bit 0) keeps this group from being skipped while the composer is
      // skipping.
      if ((changed & 1) == 0 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(669963, changed, -1, "com.example.app.compose.theme.model.Dialogs.DestructiveDialogImpl (Dialogs.kt:36)");
         }
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
      ScopeUpdateScope recomposeScope = restartComposer.endRestartGroup();
      if (recomposeScope != null) {
         recomposeScope.updateScope((nextComposer, force) -> recomposeDestructiveDialogImpl(this, title, text, primaryButtonText, secondaryButtonText, onConfirm, onDismiss, isLoading, changed, (Composer) nextComposer, (Integer) force));
      }
   }

   /**
    * Same flag layout and default rules as destructiveDialog, under a different group key, so the
    * two never share remembered state at the same call position.
    */
   public final void dialog(final String title, final String text, final String primaryButtonText, final String secondaryButtonText, final Function0 onConfirm, final Function0 onDismiss, boolean isLoading, Composer composer, final int changed, final int defaults) {
      int dirty;
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(text, "text");
      Intrinsics.checkNotNullParameter(primaryButtonText, "primaryButtonText");
      Intrinsics.checkNotNullParameter(secondaryButtonText, "secondaryButtonText");
      Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
      Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
      Composer restartComposer = composer.startRestartGroup(368706245);
      int defaultTitle = defaults & 1;
      if (defaultTitle != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = changed | (restartComposer.changed(title) ? 4 : 2);
      } else {
         dirty = changed;
      }
      if ((defaults & 2) != 0) {
         dirty |= 48;
      } else if ((changed & 48) == 0) {
         dirty |= restartComposer.changed(text) ? 32 : 16;
      }
      if ((defaults & 4) != 0) {
         dirty |= 384;
      } else if ((changed & 384) == 0) {
         dirty |= restartComposer.changed(primaryButtonText) ? 256 : 128;
      }
      if ((defaults & 8) != 0) {
         dirty |= 3072;
      } else if ((changed & 3072) == 0) {
         dirty |= restartComposer.changed(secondaryButtonText) ? 2048 : 1024;
      }
      if ((defaults & 16) != 0) {
         dirty |= 24576;
      } else if ((changed & 24576) == 0) {
         dirty |= restartComposer.changedInstance(onConfirm) ? 16384 : 8192;
      }
      if ((defaults & 32) != 0) {
         dirty |= 196608;
      } else if ((changed & 196608) == 0) {
         dirty |= restartComposer.changedInstance(onDismiss) ? 131072 : 65536;
      }
      int defaultLoading = defaults & 64;
      if (defaultLoading != 0) {
         dirty |= 1572864;
      } else if ((changed & 1572864) == 0) {
         dirty |= restartComposer.changed(isLoading) ? 1048576 : 524288;
      }
      if ((defaults & 128) != 0) {
         dirty |= 12582912;
      } else if ((changed & 12582912) == 0) {
         dirty |= restartComposer.changed(this) ? 8388608 : 4194304;
      }
      // The same eight-slot skip test as destructiveDialog: 4793490 is required, and bit 0 must be
      // clear.
      if ((dirty & 4793491) == 4793490 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
      } else {
         // isLoading falls back to false only when defaults bit 64 is set and the body runs.
         if (defaultLoading != 0) {
            isLoading = false;
         }
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(368706245, dirty, -1, "com.example.app.compose.theme.model.Dialogs.Dialog (Dialogs.kt:48)");
         }
         // Bit 0 is cleared by the mask, so dialogImpl is forced only by its own restart.
         dialogImpl(title, text, primaryButtonText, secondaryButtonText, onConfirm, onDismiss, isLoading, restartComposer, dirty & 33554430);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
      ScopeUpdateScope recomposeScope = restartComposer.endRestartGroup();
      if (recomposeScope != null) {
         recomposeScope.updateScope(new HeaderContentInvoker(this, title, text, primaryButtonText, secondaryButtonText, onConfirm, onDismiss, isLoading, changed, defaults));
      }
   }

   /**
    * Entered from dialog, or from its own restart callback; the null checks guard direct callers
    * and overrides too.
    */
   protected void dialogImpl(String title, String text, String primaryButtonText, String secondaryButtonText, Function0 onConfirm, Function0 onDismiss, boolean isLoading, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(text, "text");
      Intrinsics.checkNotNullParameter(primaryButtonText, "primaryButtonText");
      Intrinsics.checkNotNullParameter(secondaryButtonText, "secondaryButtonText");
      Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
      Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
      Composer restartComposer = composer.startRestartGroup(379866629);
      // Without a forced restart the group is skipped while the composer is skipping, without
      // comparing the arguments.
      if ((changed & 1) == 0 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(379866629, changed, -1, "com.example.app.compose.theme.model.Dialogs.DialogImpl (Dialogs.kt:69)");
         }
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
      ScopeUpdateScope recomposeScope = restartComposer.endRestartGroup();
      if (recomposeScope != null) {
         recomposeScope.updateScope((nextComposer, force) -> recomposeDialogImpl(this, title, text, primaryButtonText, secondaryButtonText, onConfirm, onDismiss, isLoading, changed, (Composer) nextComposer, (Integer) force));
      }
   }

   /** The confirmation dialog under the name the past inhalation results call it. */
   public final void confirmationDialog(String title, String text, String confirmText, String cancelText, Function0 onConfirm, Function0 onCancel, boolean isLoading, Composer composer, int changed, int defaults) {
      // The boolean isLoading is boxed to call ConfirmationDialog, which unboxes it again before
      // reaching dialog.
      ConfirmationDialog(title, text, confirmText, cancelText, onConfirm, onCancel, isLoading, composer, changed, defaults);
   }

   /** The dialog under the name the edit screens call it: confirm or cancel, with a spinner while [isLoading]. */
   public final void ConfirmationDialog(String title, String text, String confirmText, String cancelText, Function0 onConfirm, Function0 onCancel, Boolean isLoading, Composer composer, int changed, int defaults) {
      // isLoading is a Boolean that is unboxed for dialog; a null value fails here, even when
      // defaults bit 64 is set.
      dialog(title, text, confirmText, cancelText, onConfirm, onCancel, isLoading, composer, changed, defaults);
   }

   /** The COPD check's names for dialog. */
   public final void WarningDialog(String title, String text, String primaryButtonText, String secondaryButtonText, Function0 onConfirm, Function0 onDismiss, boolean isLoading, Composer composer, int changed, int defaults) {
      // A direct positional forward to dialog; changed and defaults bits keep dialog's slot order.
      dialog(title, text, primaryButtonText, secondaryButtonText, onConfirm, onDismiss, isLoading, composer, changed, defaults);
   }

   public final void ConfirmDialog(String title, String text, String primaryButtonText, String secondaryButtonText, Function0 onConfirm, Function0 onDismiss, boolean isLoading, Composer composer, int changed, int defaults) {
      // Identical forward to dialog, with the same argument order and the same changed and
      // defaults bits.
      dialog(title, text, primaryButtonText, secondaryButtonText, onConfirm, onDismiss, isLoading, composer, changed, defaults);
   }
}
