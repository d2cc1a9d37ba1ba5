/*
 * Draws one past check inside the paged list: a medium spacer, a month header when the check opens
 * a new month, and a tool card with status, note, formatted date and result rows. An instance
 * captures the paging items, density, the top bar height as navBarHeight and the shared month
 * label state, and the lazy list calls it for each index through invoke. Each month header reports
 * its position to onMonthHeaderPositioned, which writes dateLabelState, the value that
 * CopdPastChecksScreen shows as its top bar title.
 */
package app.copd.pastchecks;

import A8.Intrinsics;

import B.O_2;
import B.S_2;
import B.T_2;

import C.c_2;

import D0.F_2;
import D0.s_2;

import Q.D_2;

import T.Composer;
import T.E1_2;
import T.j_2;
import T.q0_2;
import T.x_2;

import androidx.compose.ui.unit.Density;

import androidx.compose.foundation.layout.m_2;
import androidx.compose.foundation.layout.p_2;
import androidx.compose.ui.e_2;
import androidx.compose.ui.Modifier;

import app.compose.components.CardComponents;
import app.compose.components.OurTheme;

import kotlinx.datetime.LocalDate;

import java.time.format.TextStyle;
import java.util.Locale;

import l8.Unit;

import m0.g_2;

import se.selnedor.asthmatuner.model.models.PastCopdTreatmentCheck;
import se.selnedor.asthmatuner.utils.DateTimeUtils;
import se.selnedor.asthmatuner.utils.UIUtils;

import z8.Function0;
import z8.Function1;
import z8.Function2;
import z8.Function4;

final class PastChecksItemsContent implements Function4 {
   final Z2.b_2 $pagingItems;
   final Density $density;
   final float $navBarHeight;
   final q0_2 $dateLabelState;

   PastChecksItemsContent(Z2.b_2 pagingItems, Density density, float navBarHeight, q0_2 dateLabelState) {
      this.$pagingItems = pagingItems;
      this.$density = density;
      this.$navBarHeight = navBarHeight;
      this.$dateLabelState = dateLabelState;
   }

   // Shows the month of a header that has scrolled under the top bar; the first header clears it again when it is below.
   private static final Unit onMonthHeaderPositioned(Density density, q0_2 dateLabelState, LocalDate date, int index, float navBarHeight, s_2 coordinates) {
      Intrinsics.i(coordinates, "it");
      // The value of g_2.n(D0.t_2.f(coordinates)) is compared with navBarHeight, which
      // Interop.toPx converts to pixels using density. The label is the full month name in the
      // default locale, capitalized, then a space and the year. When the two values are equal,
      // neither branch runs and the label keeps its last value.
      if (g_2.n(D0.t_2.f(coordinates)) < app.compose.Interop.toPx(density, navBarHeight)) {
         UIUtils utils = UIUtils.INSTANCE;
         String displayName = date.getMonth().getDisplayName(TextStyle.FULL, Locale.getDefault());
         Intrinsics.h(displayName, "getDisplayName(...)");
         dateLabelState.setValue(utils.capitalized(displayName) + " " + date.getYear());
      }

      if (index == 0 && g_2.n(D0.t_2.f(coordinates)) > app.compose.Interop.toPx(density, navBarHeight)) {
         dateLabelState.setValue("");
      }

      return Unit.a;
   }

   /**
    * Runs for each item index. The index field of changed becomes 32 or 16 depending on
    * composer.i(index), and (changed & 0x91) == 144 (128 + 16) together with composer.u() skips
    * the body. When f(index) returns null, nothing is drawn for that slot.
    */
   public final void content(c_2 $this$items, int index, Composer composer, int changed) {
      Intrinsics.i($this$items, "$this$items");
      if ((changed & 0x30) == 0) {
         changed |= composer.i(index) ? 32 : 16;
      }

      if ((changed & 0x91) == 144 && composer.u()) {
         composer.C();
      } else {
         if (T.o_2.H()) {
            T.o_2.Q(1727588759, changed, -1, "se.selnedor.asthmatuner.view.copd.pastchecks.PastChecksList.<anonymous>.<anonymous>.<anonymous> (CopdPastChecksScreen.kt:208)");
         }
         PastCopdTreatmentCheck check = (PastCopdTreatmentCheck) this.$pagingItems.f(index);
         if (check != null) {
            Z2.b_2 pagingItems = this.$pagingItems;
            Density density = this.$density;
            float navBarHeight = this.$navBarHeight;
            q0_2 dateLabelState = this.$dateLabelState;
            LocalDate date = check.getTimestampLocal().getDate();
            Modifier.Companion modifierCompanion = e_2.a_5;
            OurTheme theme = OurTheme.INSTANCE;
            T_2.a(p_2.i(modifierCompanion, theme.getSpacing(composer, 6).getMedium()), composer, 0);
            composer.T(942149100);
            // Decides the header by comparing with the check at index - 1, or with null at index
            // 0, which is the same rule that gives the item its content type.
            if (CopdPastChecksScreenKt.checkTypeFor(check, index == 0 ? null : (PastCopdTreatmentCheck) pagingItems.f(index - 1)) == CopdPastCheckType.PAST_CHECK_WITH_DATE) {
               Modifier headerPadding = m_2.k(modifierCompanion, 0.0F, theme.getSpacing(composer, 6).getMedium(), 1, null);
               composer.T(-406036656);
               // The position callback captures index, density, navBarHeight, dateLabelState and
               // date, so it is rebuilt whenever any of their checks returns true.
               boolean invalid = (changed & 0x70) == 32 | (composer.S(density) | composer.g(navBarHeight) | composer.S(dateLabelState) | composer.m(date));
               Object positioned = composer.f();
               if (invalid || positioned == Composer.a.a()) {
                  Function1 onPositioned = coordinates -> onMonthHeaderPositioned(density, dateLabelState, date, index, navBarHeight, (s_2) coordinates);
                  composer.K(onPositioned);
                  positioned = onPositioned;
               }

               Function1 onHeaderPositioned = (Function1) positioned;
               composer.J();
               Modifier headerModifier = androidx.compose.ui.layout.c_2.a(headerPadding, onHeaderPositioned);
               g0.c_2.c_3 verticalAlignment = g0.c_2.a.i();
               F_2 measurePolicy = O_2.b(B.b_2.a.f(), verticalAlignment, composer, 48);
               int compositeKeyHash = j_2.a(composer, 0);
               x_2 localMap = composer.G();
               Modifier materializedModifier = androidx.compose.ui.c_2.f(composer, headerModifier);
               F0.g_2.a_2 nodeCompanion = F0.g_2.a_5;
               Function0 constructor = nodeCompanion.a();
               if (composer.w() == null) {
                  j_2.c();
               }

               composer.t();
               if (composer.n()) {
                  composer.D(constructor);
               } else {
                  composer.I();
               }

               Composer updater = E1_2.a(composer);
               E1_2.b(updater, measurePolicy, nodeCompanion.e());
               E1_2.b(updater, localMap, nodeCompanion.g());
               Function2 setCompositeKeyHash = nodeCompanion.b();
               if (updater.n() || !Intrinsics.d(updater.f(), compositeKeyHash)) {
                  updater.K(compositeKeyHash);
                  updater.l(compositeKeyHash, setCompositeKeyHash);
               }

               E1_2.b(updater, materializedModifier, nodeCompanion.f());
               S_2 rowScope = S_2.a;
               UIUtils utils = UIUtils.INSTANCE;
               String displayName = date.getMonth().getDisplayName(TextStyle.FULL, Locale.getDefault());
               Intrinsics.h(displayName, "getDisplayName(...)");
               // The header text uses the same capitalized month-name-and-year format as the top
               // bar label, so the title matches the header that set it.
               D_2.b(utils.capitalized(displayName) + " " + date.getYear(), null, 0L, 0L, null, null, null, 0L, null,
                     null, 0L, 0, false, 0, 0, null, theme.getTypography(composer, 6).getSubtitle(), composer, 0, 0, 65534);
               composer.Q();
            }

            composer.J();
            CardComponents cards = theme.getCards(composer, 6);
            String copdStatus = check.getCopdStatus();
            String formattedDate = DateTimeUtils.INSTANCE.localizedDateTimeFormat(check.getTimestampLocal());
            // The card's result rows come from getToolCardResults, which builds a new list on
            // every pass.
            cards.toolCard(null, null, copdStatus, check.getNote(), null, formattedDate, null, CopdPastChecksScreenKt.getToolCardResults(check, composer, 0), null, false, null, composer,
                  0, 0, 1875);
         }

         if (T.o_2.H()) {
            T.o_2.P();
         }
      }
   }

   @Override
   public Object invoke(Object o1, Object o2, Object o3, Object o4) {
      content((c_2) o1, ((Number) o2).intValue(), (Composer) o3, ((Number) o4).intValue());
      return Unit.a;
   }
}
