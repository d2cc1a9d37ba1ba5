package app.compose.components;

import A8.t_2;

import T.L0_2;
import T.X0_2;
import T.o_2;

import l8.J_2;

/**
 * Both dialog kinds share one shape: a final entry method that works out flags and defaults, and a
 * protected Impl that it calls with bit 0 cleared.
 */
public class Dialogs {
   public static J_2 recomposeDialogImpl(Dialogs dialogs, String title, String text, String primaryButtonText, String secondaryButtonText, z8.a_2 onConfirm, z8.a_2 onDismiss, boolean isLoading, int changed, T.l_2 composer, int force) {
      return restartDialogImpl(dialogs, title, text, primaryButtonText, secondaryButtonText, onConfirm, onDismiss, isLoading, changed, composer, force);
   }

   public static J_2 recomposeDestructiveDialogImpl(Dialogs dialogs, String title, String text, String primaryButtonText, String secondaryButtonText, z8.a_2 onConfirm, z8.a_2 onDismiss, boolean isLoading, int changed, T.l_2 composer, int force) {
      return restartDestructiveDialogImpl(dialogs, title, text, primaryButtonText, secondaryButtonText, onConfirm, onDismiss, isLoading, changed, composer, force);
   }

   public static J_2 recomposeDialog(Dialogs dialogs, String title, String text, String primaryButtonText, String secondaryButtonText, z8.a_2 onConfirm, z8.a_2 onDismiss, boolean isLoading, int changed, int defaults, T.l_2 composer, int force) {
      return restartDialog(dialogs, title, text, primaryButtonText, secondaryButtonText, onConfirm, onDismiss, isLoading, changed, defaults, composer, force);
   }

   public static J_2 recomposeDestructiveDialog(Dialogs dialogs, String title, String text, String primaryButtonText, String secondaryButtonText, z8.a_2 onConfirm, z8.a_2 onDismiss, boolean isLoading, int changed, int defaults, T.l_2 composer, int force) {
      return restartDestructiveDialog(dialogs, title, text, primaryButtonText, secondaryButtonText, onConfirm, onDismiss, isLoading, changed, defaults, composer, force);
   }

   /**
    * changed | 1 sets bit 0. That makes the skip test of the called method fail, so a restart
    * always runs the body.
    */
   private static final J_2 restartDestructiveDialog(Dialogs dialogs, String title, String text, String primaryButtonText, String secondaryButtonText, z8.a_2 onConfirm, z8.a_2 onDismiss, boolean isLoading, int changed, int defaults, T.l_2 composer, int force) {
      dialogs.destructiveDialog(title, text, primaryButtonText, secondaryButtonText, onConfirm, onDismiss, isLoading, composer, L0_2.a(changed | 1), defaults);
      return J_2.a;
   }

   private static final J_2 restartDestructiveDialogImpl(Dialogs dialogs, String title, String text, String primaryButtonText, String secondaryButtonText, z8.a_2 onConfirm, z8.a_2 onDismiss, boolean isLoading, int changed, T.l_2 composer, int force) {
      dialogs.destructiveDialogImpl(title, text, primaryButtonText, secondaryButtonText, onConfirm, onDismiss, isLoading, composer, L0_2.a(changed | 1));
      return J_2.a;
   }

   private static final J_2 restartDialog(Dialogs dialogs, String title, String text, String primaryButtonText, String secondaryButtonText, z8.a_2 onConfirm, z8.a_2 onDismiss, boolean isLoading, int changed, int defaults, T.l_2 composer, int force) {
      dialogs.dialog(title, text, primaryButtonText, secondaryButtonText, onConfirm, onDismiss, isLoading, composer, L0_2.a(changed | 1), defaults);
      return J_2.a;
   }

   private static final J_2 restartDialogImpl(Dialogs dialogs, String title, String text, String primaryButtonText, String secondaryButtonText, z8.a_2 onConfirm, z8.a_2 onDismiss, boolean isLoading, int changed, T.l_2 composer, int force) {
      dialogs.dialogImpl(title, text, primaryButtonText, secondaryButtonText, onConfirm, onDismiss, isLoading, composer, L0_2.a(changed | 1));
      return J_2.a;
   }

   /**
    * changed holds eight three-bit slots from bit 1: title 6, text 48, primaryButtonText 384,
    * secondaryButtonText 3072, onConfirm 24576, onDismiss 196608, isLoading 1572864 and this
    * 12582912. A defaults bit fills its slot with both flags instead of comparing the value.
    */
   public final void destructiveDialog(final String title, final String text, final String primaryButtonText, final String secondaryButtonText, final z8.a_2 onConfirm, final z8.a_2 onDismiss, boolean isLoading, T.l_2 composer, final int changed, final int defaults) {
      int dirty;
      t_2.i(title, "title");
      t_2.i(text, "text");
      t_2.i(primaryButtonText, "primaryButtonText");
      t_2.i(secondaryButtonText, "secondaryButtonText");
      t_2.i(onConfirm, "onConfirm");
      t_2.i(onDismiss, "onDismiss");
      T.l_2 restartComposer = composer.q(-1972739893);
      int defaultTitle = defaults & 1;
      if (defaultTitle != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = changed | (restartComposer.S(title) ? 4 : 2);
      } else {
         dirty = changed;
      }
      if ((defaults & 2) != 0) {
         dirty |= 48;
      } else if ((changed & 48) == 0) {
         dirty |= restartComposer.S(text) ? 32 : 16;
      }
      if ((defaults & 4) != 0) {
         dirty |= 384;
      } else if ((changed & 384) == 0) {
         dirty |= restartComposer.S(primaryButtonText) ? 256 : 128;
      }
      if ((defaults & 8) != 0) {
         dirty |= 3072;
      } else if ((changed & 3072) == 0) {
         dirty |= restartComposer.S(secondaryButtonText) ? 2048 : 1024;
      }
      if ((defaults & 16) != 0) {
         dirty |= 24576;
      } else if ((changed & 24576) == 0) {
         dirty |= restartComposer.m(onConfirm) ? 16384 : 8192;
      }
      if ((defaults & 32) != 0) {
         dirty |= 196608;
      } else if ((changed & 196608) == 0) {
         dirty |= restartComposer.m(onDismiss) ? 131072 : 65536;
      }
      int defaultLoading = defaults & 64;
      if (defaultLoading != 0) {
         dirty |= 1572864;
      } else if ((changed & 1572864) == 0) {
         dirty |= restartComposer.c(isLoading) ? 1048576 : 524288;
      }
      if ((defaults & 128) != 0) {
         dirty |= 12582912;
      } else if ((changed & 12582912) == 0) {
         dirty |= restartComposer.S(this) ? 8388608 : 4194304;
      }
      // 4793491 is bit 0 plus the lower flag of all eight slots. A match with 4793490 means every
      // slot has its lower flag and no restart forced the body. Only then can the composer skip.
      if ((dirty & 4793491) == 4793490 && restartComposer.u()) {
         restartComposer.C();
      } else {
         // isLoading is the only parameter given a value by default: false when defaults bit 64 is
         // set. The other defaults bits only mark their slots, and those values are used as
         // passed.
         if (defaultLoading != 0) {
            isLoading = false;
         }
         if (o_2.H()) {
            o_2.Q(-1972739893, dirty, -1, "com.example.app.compose.theme.model.Dialogs.DestructiveDialog (Dialogs.kt:15)");
         }
         // 33554430 keeps bits 1 to 24, which are the eight slots. It clears bit 0 so the Impl can
         // skip.
         destructiveDialogImpl(title, text, primaryButtonText, secondaryButtonText, onConfirm, onDismiss, isLoading, restartComposer, dirty & 33554430);
         if (o_2.H()) {
            o_2.P();
         }
      }
      // The restart gets the original changed and defaults, so the flags and the isLoading default
      // are worked out again.
      X0_2 recomposeScope = restartComposer.z();
      if (recomposeScope != null) {
         recomposeScope.a(new HeaderActionInvoker(this, title, text, primaryButtonText, secondaryButtonText, onConfirm, onDismiss, isLoading, changed, defaults));
      }
   }

   /**
    * Only bit 0 of changed decides whether to skip. The body between the trace markers is empty.
    */
   protected void destructiveDialogImpl(String title, String text, String primaryButtonText, String secondaryButtonText, z8.a_2 onConfirm, z8.a_2 onDismiss, boolean isLoading, T.l_2 composer, int changed) {
      t_2.i(title, "title");
      t_2.i(text, "text");
      t_2.i(primaryButtonText, "primaryButtonText");
      t_2.i(secondaryButtonText, "secondaryButtonText");
      t_2.i(onConfirm, "onConfirm");
      t_2.i(onDismiss, "onDismiss");
      T.l_2 restartComposer = composer.q(669963);
      if ((changed & 1) == 0 && restartComposer.u()) {
         restartComposer.C();
      } else {
         if (o_2.H()) {
            o_2.Q(669963, changed, -1, "com.example.app.compose.theme.model.Dialogs.DestructiveDialogImpl (Dialogs.kt:36)");
         }
         if (o_2.H()) {
            o_2.P();
         }
      }
      X0_2 recomposeScope = restartComposer.z();
      if (recomposeScope != null) {
         recomposeScope.a((nextComposer, force) -> recomposeDestructiveDialogImpl(this, title, text, primaryButtonText, secondaryButtonText, onConfirm, onDismiss, isLoading, changed, (T.l_2) nextComposer, (Integer) force));
      }
   }

   /**
    * This uses the same slot layout, masks and isLoading default as destructiveDialog. Only the
    * group key, the trace name and the Impl called are different.
    */
   public final void dialog(final String title, final String text, final String primaryButtonText, final String secondaryButtonText, final z8.a_2 onConfirm, final z8.a_2 onDismiss, boolean isLoading, T.l_2 composer, final int changed, final int defaults) {
      int dirty;
      t_2.i(title, "title");
      t_2.i(text, "text");
      t_2.i(primaryButtonText, "primaryButtonText");
      t_2.i(secondaryButtonText, "secondaryButtonText");
      t_2.i(onConfirm, "onConfirm");
      t_2.i(onDismiss, "onDismiss");
      T.l_2 restartComposer = composer.q(368706245);
      int defaultTitle = defaults & 1;
      if (defaultTitle != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = changed | (restartComposer.S(title) ? 4 : 2);
      } else {
         dirty = changed;
      }
      if ((defaults & 2) != 0) {
         dirty |= 48;
      } else if ((changed & 48) == 0) {
         dirty |= restartComposer.S(text) ? 32 : 16;
      }
      if ((defaults & 4) != 0) {
         dirty |= 384;
      } else if ((changed & 384) == 0) {
         dirty |= restartComposer.S(primaryButtonText) ? 256 : 128;
      }
      if ((defaults & 8) != 0) {
         dirty |= 3072;
      } else if ((changed & 3072) == 0) {
         dirty |= restartComposer.S(secondaryButtonText) ? 2048 : 1024;
      }
      if ((defaults & 16) != 0) {
         dirty |= 24576;
      } else if ((changed & 24576) == 0) {
         dirty |= restartComposer.m(onConfirm) ? 16384 : 8192;
      }
      if ((defaults & 32) != 0) {
         dirty |= 196608;
      } else if ((changed & 196608) == 0) {
         dirty |= restartComposer.m(onDismiss) ? 131072 : 65536;
      }
      int defaultLoading = defaults & 64;
      if (defaultLoading != 0) {
         dirty |= 1572864;
      } else if ((changed & 1572864) == 0) {
         dirty |= restartComposer.c(isLoading) ? 1048576 : 524288;
      }
      if ((defaults & 128) != 0) {
         dirty |= 12582912;
      } else if ((changed & 12582912) == 0) {
         dirty |= restartComposer.S(this) ? 8388608 : 4194304;
      }
      if ((dirty & 4793491) == 4793490 && restartComposer.u()) {
         restartComposer.C();
      } else {
         // As in destructiveDialog, false replaces isLoading only on the run path. The skip path
         // keeps the passed value.
         if (defaultLoading != 0) {
            isLoading = false;
         }
         if (o_2.H()) {
            o_2.Q(368706245, dirty, -1, "com.example.app.compose.theme.model.Dialogs.Dialog (Dialogs.kt:48)");
         }
         dialogImpl(title, text, primaryButtonText, secondaryButtonText, onConfirm, onDismiss, isLoading, restartComposer, dirty & 33554430);
         if (o_2.H()) {
            o_2.P();
         }
      }
      X0_2 recomposeScope = restartComposer.z();
      if (recomposeScope != null) {
         recomposeScope.a(new HeaderContentInvoker(this, title, text, primaryButtonText, secondaryButtonText, onConfirm, onDismiss, isLoading, changed, defaults));
      }
   }

   /**
    * As with destructiveDialogImpl, only bit 0 of changed decides whether to skip.
    */
   protected void dialogImpl(String title, String text, String primaryButtonText, String secondaryButtonText, z8.a_2 onConfirm, z8.a_2 onDismiss, boolean isLoading, T.l_2 composer, int changed) {
      t_2.i(title, "title");
      t_2.i(text, "text");
      t_2.i(primaryButtonText, "primaryButtonText");
      t_2.i(secondaryButtonText, "secondaryButtonText");
      t_2.i(onConfirm, "onConfirm");
      t_2.i(onDismiss, "onDismiss");
      T.l_2 restartComposer = composer.q(379866629);
      if ((changed & 1) == 0 && restartComposer.u()) {
         restartComposer.C();
      } else {
         if (o_2.H()) {
            o_2.Q(379866629, changed, -1, "com.example.app.compose.theme.model.Dialogs.DialogImpl (Dialogs.kt:69)");
         }
         if (o_2.H()) {
            o_2.P();
         }
      }
      X0_2 recomposeScope = restartComposer.z();
      if (recomposeScope != null) {
         recomposeScope.a((nextComposer, force) -> recomposeDialogImpl(this, title, text, primaryButtonText, secondaryButtonText, onConfirm, onDismiss, isLoading, changed, (T.l_2) nextComposer, (Integer) force));
      }
   }
}
