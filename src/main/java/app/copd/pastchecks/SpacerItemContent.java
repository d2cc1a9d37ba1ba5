/*
 * Draws the leading spacer of the past checks list, using the height captured at construction,
 * which pastChecksListContent supplies as navBarHeight so that the first check starts one top bar
 * height down. content is skipped only when (changed & 0x11) == 16 and composer.u() holds. invoke
 * unpacks the lazy list's three arguments into content.
 */
package app.copd.pastchecks;

import A8.Intrinsics;

import B.T_2;

import C.c_2;

import T.Composer;

import androidx.compose.foundation.layout.p_2;
import androidx.compose.ui.e_2;

import l8.Unit;

import z8.Function3;

final class SpacerItemContent implements Function3 {
   final float $height;

   SpacerItemContent(float height) {
      this.$height = height;
   }

   public final void content(c_2 $this$item, Composer composer, int changed) {
      Intrinsics.i($this$item, "$this$item");
      if ((changed & 0x11) == 16 && composer.u()) {
         composer.C();
      } else {
         if (T.o_2.H()) {
            T.o_2.Q(-1982935872, changed, -1, "se.selnedor.asthmatuner.view.copd.pastchecks.PastChecksList.<anonymous>.<anonymous>.<anonymous> (CopdPastChecksScreen.kt:190)");
         }
         T_2.a(p_2.i(e_2.a_5, this.$height), composer, 0);
         if (T.o_2.H()) {
            T.o_2.P();
         }
      }
   }

   @Override
   public Object invoke(Object o, Object o1, Object o2) {
      content((c_2) o, (Composer) o1, ((Number) o2).intValue());
      return Unit.a;
   }
}
