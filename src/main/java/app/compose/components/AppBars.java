package app.compose.components;

import A.m_2;

import A8.t_2;

import T.E1_2;
import T.L0_2;
import T.X0_2;
import T.o_2;
import T.x_2;

import X0.i_2;

import androidx.compose.foundation.layout.b_2;
import androidx.compose.ui.e_2;

import l8.J_2;

import z8.p_2;

/**
 * Each composable below has a static recompose/restart pair. The pair calls the same instance
 * method again with the arguments captured at registration.
 */
public class AppBars {
   public static J_2 recomposeEndTextButton(AppBars appBars, String text, long color, z8.a_2 onClick, int changed, T.l_2 composer, int force) {
      return restartEndTextButton(appBars, text, color, onClick, changed, composer, force);
   }

   public static J_2 recomposeScreenTopBar(AppBars appBars, e_2 modifier, String text, long containerColor, long contentColor, p_2 navigationIcon, p_2 actions, p_2 bottomContent, z8.a_2 onNavigationClick, z8.a_2 onActionClick, int changed, int defaults, T.l_2 composer, int force) {
      return restartScreenTopBar(appBars, modifier, text, containerColor, contentColor, navigationIcon, actions, bottomContent, onNavigationClick, onActionClick, changed, defaults, composer, force);
   }

   public static J_2 recomposeScreenTopBarImpl(AppBars appBars, e_2 modifier, String text, long containerColor, long contentColor, p_2 navigationIcon, p_2 actions, p_2 bottomContent, z8.a_2 onNavigationClick, z8.a_2 onActionClick, int changed, T.l_2 composer, int force) {
      return restartScreenTopBarImpl(appBars, modifier, text, containerColor, contentColor, navigationIcon, actions, bottomContent, onNavigationClick, onActionClick, changed, composer, force);
   }

   /**
    * changed | 1 sets bit 0. Every skip test below needs bit 0 clear, so a restart always runs the
    * body again.
    */
   private static final J_2 restartEndTextButton(AppBars appBars, String text, long color, z8.a_2 onClick, int changed, T.l_2 composer, int force) {
      appBars.endTextButton(text, color, onClick, composer, L0_2.a(changed | 1));
      return J_2.a;
   }

   private static final J_2 restartScreenTopBarImpl(AppBars appBars, e_2 modifier, String text, long containerColor, long contentColor, p_2 navigationIcon, p_2 actions, p_2 bottomContent, z8.a_2 onNavigationClick, z8.a_2 onActionClick, int changed, T.l_2 composer, int force) {
      appBars.screenTopBarImpl(modifier, text, containerColor, contentColor, navigationIcon, actions, bottomContent, onNavigationClick, onActionClick, composer, L0_2.a(changed | 1));
      return J_2.a;
   }

   private static final J_2 restartScreenTopBar(AppBars appBars, e_2 modifier, String text, long containerColor, long contentColor, p_2 navigationIcon, p_2 actions, p_2 bottomContent, z8.a_2 onNavigationClick, z8.a_2 onActionClick, int changed, int defaults, T.l_2 composer, int force) {
      appBars.screenTopBar(modifier, text, containerColor, contentColor, navigationIcon, actions, bottomContent, onNavigationClick, onActionClick, composer, L0_2.a(changed | 1), defaults);
      return J_2.a;
   }

   /**
    * changed packs three bits per parameter, starting at bit 1: text in 6, color in 48, onClick in
    * 384. A slot the caller already filled is kept. An empty slot gets the lower flag (2, 16, 128)
    * or the higher one (4, 32, 256), depending on the composer check.
    */
   public final void endTextButton(final String text, final long color, final z8.a_2 onClick, T.l_2 composer, final int changed) {
      int dirty;
      t_2.i(text, "text");
      t_2.i(onClick, "onClick");
      T.l_2 restartComposer = composer.q(-1869176805);
      if ((changed & 6) == 0) {
         dirty = changed | (restartComposer.S(text) ? 4 : 2);
      } else {
         dirty = changed;
      }
      if ((changed & 48) == 0) {
         dirty |= restartComposer.j(color) ? 32 : 16;
      }
      if ((changed & 384) == 0) {
         dirty |= restartComposer.m(onClick) ? 256 : 128;
      }
      // 147 covers bit 0 plus the lower flag of each of the three slots. Equality with 146 needs
      // bit 0 clear and every lower flag set, e.g. 2 | 16 | 128 = 146. Only then, and only if the
      // composer agrees, is the body skipped.
      if ((dirty & 147) == 146 && restartComposer.u()) {
         restartComposer.C();
      } else {
         if (o_2.H()) {
            o_2.Q(-1869176805, dirty, -1, "com.example.app.compose.theme.model.AppBars.EndTextButton (AppBars.kt:46)");
         }
         // One interaction source is remembered so the label can dim while pressed.
         restartComposer.T(1263880979);
         // The instance is made and stored only when the slot holds the marker value. Later passes
         // reuse it, so the pressed state read by the label survives recomposition.
         Object cached = restartComposer.f();
         if (cached == T.l_2.a.a()) {
            cached = A.l_2.a();
            restartComposer.K(cached);
         }
         m_2 interactionSource = (m_2) cached;
         restartComposer.J();
         e_2.a_2 modifierCompanion = e_2.a_5;
         OurTheme ourTheme = OurTheme.INSTANCE;
         float buttonSize = ourTheme.getDimens(restartComposer, 6).getButtonSize();
         // Both size arguments come from getButtonSize(), so the clickable area is square.
         e_2 clickableModifier = androidx.compose.foundation.d_2.b(androidx.compose.foundation.layout.p_2.a(modifierCompanion, ourTheme.getDimens(restartComposer, 6).getButtonSize(), buttonSize), interactionSource, null, false, null, null, onClick, 28, null);
         D0.F_2 measurePolicy = b_2.h(g0.c_2.a.f(), false);
         int compositeKeyHash = T.j_2.a(restartComposer, 0);
         x_2 localMap = restartComposer.G();
         e_2 materializedModifier = androidx.compose.ui.c_2.f(restartComposer, clickableModifier);
         F0.g_2.a_2 nodeCompanion = F0.g_2.a_5;
         z8.a_2 nodeFactory = nodeCompanion.a();
         if (restartComposer.w() == null) {
            T.j_2.c();
         }
         restartComposer.t();
         if (restartComposer.n()) {
            restartComposer.D(nodeFactory);
         } else {
            restartComposer.I();
         }
         T.l_2 updater = E1_2.a(restartComposer);
         E1_2.b(updater, measurePolicy, nodeCompanion.e());
         E1_2.b(updater, localMap, nodeCompanion.g());
         p_2 setKeyHash = nodeCompanion.b();
         // The key hash is written only when the node is new or the stored value differs. An
         // unchanged hash causes no update.
         if (updater.n() || !t_2.d(updater.f(), Integer.valueOf(compositeKeyHash))) {
            updater.K(Integer.valueOf(compositeKeyHash));
            updater.l(Integer.valueOf(compositeKeyHash), setKeyHash);
         }
         E1_2.b(updater, materializedModifier, nodeCompanion.f());
         androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
         e_2 paddedModifier = androidx.compose.foundation.layout.m_2.k(modifierCompanion, ourTheme.getDimens(restartComposer, 6).getButtonPadding(), 0.0f, 2, null);
         // The label is dimmed only while the remembered interaction source reports true.
         // Otherwise color is used as given.
         long textColor = ColorsKt.dimColorIf(color, ((Boolean) A.p_2.a(interactionSource, restartComposer, 6).getValue()).booleanValue());
         M0.Q_2 textStyle = ourTheme.getTypography(restartComposer, 6).getButtonStyle();
         // dirty & 14 passes on only the text slot, because text is the first argument of this
         // call.
         Q.D_2.b(text, paddedModifier, textColor, 0L, null, null, null, 0L, null, i_2.h(i_2.b.b()), 0L, 0, false, 1, 0, null, textStyle, restartComposer, dirty & 14, 3072, 56824);
         restartComposer.Q();
         if (o_2.H()) {
            o_2.P();
         }
      }
      // This is registered after both the skip and run paths. It uses the original changed value,
      // not dirty, so a restart works out the flags again.
      X0_2 recomposeScope = restartComposer.z();
      if (recomposeScope != null) {
         recomposeScope.a((nextComposer, force) -> recomposeEndTextButton(this, text, color, onClick, changed, (T.l_2) nextComposer, (Integer) force));
      }
   }

   /**
    * Ten three-bit slots, from modifier at 6 up to this at 805306368. A defaults bit fills its
    * slot with both flags instead of comparing the value.
    */
   public final void screenTopBar(e_2 modifier, final String text, final long containerColor, final long contentColor, p_2 navigationIcon, p_2 actions, p_2 bottomContent, final z8.a_2 onNavigationClick, final z8.a_2 onActionClick, T.l_2 composer, final int changed, final int defaults) {
      p_2 navigationIconArg;
      p_2 actionsArg;
      final e_2 modifierArg;
      final p_2 bottomContentArg;
      int dirty;
      t_2.i(text, "text");
      T.l_2 restartComposer = composer.q(250410116);
      // Each bit of defaults marks a parameter left at its default value.
      int defaultModifier = defaults & 1;
      if (defaultModifier != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = changed | (restartComposer.S(modifier) ? 4 : 2);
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
         dirty |= restartComposer.j(containerColor) ? 256 : 128;
      }
      if ((defaults & 8) != 0) {
         dirty |= 3072;
      } else if ((changed & 3072) == 0) {
         dirty |= restartComposer.j(contentColor) ? 2048 : 1024;
      }
      int defaultNavigationIcon = defaults & 16;
      if (defaultNavigationIcon != 0) {
         dirty |= 24576;
         navigationIconArg = navigationIcon;
      } else {
         navigationIconArg = navigationIcon;
         if ((changed & 24576) == 0) {
            dirty |= restartComposer.m(navigationIconArg) ? 16384 : 8192;
         }
      }
      int defaultActions = defaults & 32;
      if (defaultActions != 0) {
         dirty |= 196608;
         actionsArg = actions;
      } else {
         actionsArg = actions;
         if ((changed & 196608) == 0) {
            dirty |= restartComposer.m(actionsArg) ? 131072 : 65536;
         }
      }
      int defaultBottomContent = defaults & 64;
      if (defaultBottomContent != 0) {
         dirty |= 1572864;
      } else if ((changed & 1572864) == 0) {
         dirty |= restartComposer.m(bottomContent) ? 1048576 : 524288;
      }
      if ((defaults & 128) != 0) {
         dirty |= 12582912;
      } else if ((changed & 12582912) == 0) {
         dirty |= restartComposer.m(onNavigationClick) ? 8388608 : 4194304;
      }
      if ((defaults & 256) != 0) {
         dirty |= 100663296;
      } else if ((changed & 100663296) == 0) {
         dirty |= restartComposer.m(onActionClick) ? 67108864 : 33554432;
      }
      if ((defaults & 512) != 0) {
         dirty |= 805306368;
      } else if ((changed & 805306368) == 0) {
         dirty |= restartComposer.S(this) ? 536870912 : 268435456;
      }
      // 306783379 is bit 0 plus the lower flag of all ten slots (2, 16, 128 … 268435456). A match
      // with 306783378 means every slot has its lower flag and no restart is forcing the body.
      if ((dirty & 306783379) == 306783378 && restartComposer.u()) {
         restartComposer.C();
         // The skip path keeps the arguments as passed. The restart below gets them with defaults
         // still unapplied, and it also gets defaults, so the next run applies them again.
         modifierArg = modifier;
         bottomContentArg = bottomContent;
      } else {
         // A defaulted modifier becomes e_2.a_5, and defaulted navigationIcon, actions and
         // bottomContent become null. Text, the colors and both callbacks are passed as given even
         // when their defaults bit is set.
         modifierArg = defaultModifier != 0 ? e_2.a_5 : modifier;
         if (defaultNavigationIcon != 0) {
            navigationIconArg = null;
         }
         if (defaultActions != 0) {
            actionsArg = null;
         }
         bottomContentArg = defaultBottomContent != 0 ? null : bottomContent;
         if (o_2.H()) {
            o_2.Q(250410116, dirty, -1, "com.example.app.compose.theme.model.AppBars.ScreenTopBar (AppBars.kt:31)");
         }
         // 2147483646 clears bit 0 (and bit 31), so screenTopBarImpl can skip unless a restart
         // sets bit 0 again.
         screenTopBarImpl(modifierArg, text, containerColor, contentColor, navigationIconArg, actionsArg, bottomContentArg, onNavigationClick, onActionClick, restartComposer, dirty & 2147483646);
         if (o_2.H()) {
            o_2.P();
         }
      }
      X0_2 recomposeScope = restartComposer.z();
      if (recomposeScope != null) {
         recomposeScope.a(new CardInvoker(this, modifierArg, text, containerColor, contentColor, navigationIconArg, actionsArg, bottomContentArg, onNavigationClick, onActionClick, changed, defaults));
      }
   }

   /**
    * The only decision here is the bit 0 test. The per-parameter slots in changed are never read,
    * and the body between the trace markers is empty.
    */
   protected void screenTopBarImpl(e_2 modifier, String text, long containerColor, long contentColor, p_2 navigationIcon, p_2 actions, p_2 bottomContent, z8.a_2 onNavigationClick, z8.a_2 onActionClick, T.l_2 composer, int changed) {
      t_2.i(modifier, "modifier");
      t_2.i(text, "text");
      T.l_2 restartComposer = composer.q(1688284868);
      if ((changed & 1) == 0 && restartComposer.u()) {
         restartComposer.C();
      } else {
         if (o_2.H()) {
            o_2.Q(1688284868, changed, -1, "com.example.app.compose.theme.model.AppBars.ScreenTopBarImpl (AppBars.kt:84)");
         }
         if (o_2.H()) {
            o_2.P();
         }
      }
      X0_2 recomposeScope = restartComposer.z();
      if (recomposeScope != null) {
         recomposeScope.a((nextComposer, force) -> recomposeScreenTopBarImpl(this, modifier, text, containerColor, contentColor, navigationIcon, actions, bottomContent, onNavigationClick, onActionClick, changed, (T.l_2) nextComposer, (Integer) force));
      }
   }
}
