/*
 * Draws one row of the paged notification list by looking up the notification at its index in the
 * shared paging items. When an entry is present, it shows showNotificationCard with itemGap as the
 * second padding value; a null entry draws nothing.
 */
package clinic;

import A8.t_2;

import C.c_2;

import T.o_2;

import Z2.b_2;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;

import app.compose.Interop;
import app.compose.components.OurTheme;

import l8.J_2;

import se.selnedor.asthmatuner.model.models.PatientNotification;

import z8.r_2;

// Item content of the paged clinic message list.
final class ClinicMessageListItem implements r_2 {
   /**
    * The same paging items the list was built from, read by index for each row.
    */
   final b_2 pagingItems;

   ClinicMessageListItem(b_2 pagingItems) {
      this.pagingItems = pagingItems;
   }

   public final void invoke(c_2 $this$items, int index, T.l_2 composer, int changed) {
      t_2.i($this$items, "$this$items");
      // Only index is compared: its slot becomes 32 or 16 from i(index) unless the caller set bits
      // in changed & 0x30.
      if ((changed & 0x30) == 0) {
         changed |= composer.i(index) ? 32 : 16;
      }
      // Skips when changed & 0x91 equals 144 (bits 0x80 and 0x10 set, bit 0x1 clear) and u()
      // returns true.
      if ((changed & 0x91) == 144 && composer.u()) {
         composer.C();
      } else {
         if (o_2.H()) {
            o_2.Q(638758205, changed, -1,
                  "se.selnedor.asthmatuner.view.clinic.ClinicMessageList.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ClinicMessage.kt:213)");
         }
         PatientNotification notification = (PatientNotification) pagingItems.f(index);
         if (notification != null) {
            ClinicMessageKt.showNotificationCard(Interop.padding(Modifier.Companion, 0.0F, OurTheme.INSTANCE.getSpacing(composer, 6).getItemGap(), 0.0F, 0.0F, 13, null),
                  notification, composer, 0, 0);
         }
         if (o_2.H()) {
            o_2.P();
         }
      }
   }

   @Override
   public Object invoke(Object scope, Object index, Object composer, Object changed) {
      invoke((c_2) scope, ((Number) index).intValue(), (T.l_2) composer, ((Number) changed).intValue());
      return J_2.a;
   }
}
