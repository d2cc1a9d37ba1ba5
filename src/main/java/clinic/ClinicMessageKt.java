/*
 * Renders clinic messages and patient notifications as themed UI. showMessageView shows the view
 * model's current clinic message with a heading, its notification card and a button that calls
 * onMessageButtonClicked. showMessageList shows the view model's paged notifications in a list,
 * with optional loading rows around the items. Both send each notification through
 * showNotificationCard, which shows a video card when the notification carries a video and
 * otherwise hands off to showMessageCard; either way, a WARNING alert card goes first when warning
 * text is present. Each of the four show functions works out dirty bits from its changed and
 * defaults flags, may skip its body, and then registers a lambda that calls a recompose helper
 * with the same arguments.
 */
package clinic;

import A8.t_2;

import B.I_2;
import B.O_2;
import B.Q_2;
import B.S_2;
import B.T_2;

import D3.i_2;

import G.g_2;

import T.E1_2;
import T.L0_2;
import T.X0_2;
import T.j_2;
import T.o1_2;
import T.o_2;
import T.x_2;
import T.z1_2;

import Y0.h_2;

import android.content.Context;
import android.content.Intent;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.paging.LoadState;

import app.compose.Interop;
import app.compose.components.BadgeSize;
import app.compose.components.Buttons;
import app.compose.components.CardComponents;
import app.compose.components.OurTheme;

import g0.c_2;

import k0.k_2;

import l8.J_2;

import se.selnedor.asthmatuner.model.models.PatientNotification;
import se.selnedor.asthmatuner.utils.DateTimeUtils;
import se.selnedor.asthmatuner.view.common.AppScreen;
import se.selnedor.asthmatuner.view.common.ComposeActivity;

import theme.AppThemeKt;

public abstract class ClinicMessageKt {
   /**
    * Draws a card for one notification: a row with the icon from getIconUrl and the creation date,
    * then the body text when getBody is not null. Bit 1 of defaults marks modifier as not
    * supplied, and bit 2 marks notification as not supplied. Being private, it is reached here
    * only from showNotificationCard with defaults 1, so the drawn card always falls back to
    * Modifier.Companion.
    */
   private static final void showMessageCard(Modifier modifier, PatientNotification notification, T.l_2 composer, int changed, int defaults) {
      // dirty starts as the caller's changed flags and gains two bits per argument: the 0x6 slot
      // for modifier and the 0x30 slot for notification.
      int dirty = changed;
      T.l_2 restartComposer = composer.q(1388329845);
      int modifierDefault = defaults & 1;
      Modifier actualModifier;
      // When modifier is defaulted its slot is forced to 6, so the value passed in is never
      // compared.
      if (modifierDefault != 0) {
         dirty = changed | 6;
         actualModifier = modifier;
      } else if ((changed & 6) == 0) {
         actualModifier = modifier;
         dirty = (restartComposer.S(modifier) ? 4 : 2) | changed;
      } else {
         actualModifier = modifier;
      }
      // The notification slot follows the same scheme one pair of bits higher: 0x30 when
      // defaulted, else 32 or 16 from m(notification) when the caller set no bits there.
      if ((2 & defaults) != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x30) == 0) {
         dirty |= restartComposer.m(notification) ? 32 : 16;
      }
      // The body is skipped only when dirty & 0x13 equals 18 (bits 0x10 and 0x2 set, bit 0x1
      // clear) and u() returns true. Example: changed 0, S gives 2 and m gives 16, so dirty is 18
      // and the skip path runs; if m gives 32, dirty is 34, 34 & 0x13 is 2, and the card is drawn.
      if ((dirty & 0x13) == 18 && restartComposer.u()) {
         restartComposer.C();
      } else {
         // The default modifier is applied only on the drawing path; on the skip path
         // actualModifier keeps the passed value, and the recompose lambda carries defaults along
         // so the fallback is applied again next time.
         if (modifierDefault != 0) {
            actualModifier = Modifier.Companion;
         }
         // The Q call with this key and label runs only when o_2.H() is true, and the same test
         // guards the matching o_2.P() at the end of this branch.
         if (o_2.H()) {
            o_2.Q(1388329845, dirty, -1,
                  "se.selnedor.asthmatuner.view.clinic.ClinicMessageCard (ClinicMessage.kt:88)");
         }
         // The card chain starts at full width, gives k_2.b the spacing elevation and
         // g_2.c(cornerRadius), then paints cardBackground with the same g_2.c(cornerRadius), so
         // both layers use one corner value.
         Modifier fullWidth = Interop.fillMaxWidth(actualModifier, 0.0F, 1, null);
         OurTheme theme = OurTheme.INSTANCE;
         Modifier cardModifier = Interop.background(k_2.b(fullWidth, theme.getSpacing(restartComposer, 6).getElevation(), g_2.c(theme.getSpacing(restartComposer, 6).getCornerRadius()), false, 0L, 0L, 28, null),
               theme.getColors(restartComposer, 6).getCardBackground(), g_2.c(theme.getSpacing(restartComposer, 6).getCornerRadius()));
         float contentPadding = theme.getSpacing(restartComposer, 6).getContentPadding();
         float sectionGap = theme.getSpacing(restartComposer, 6).getSectionGap();
         // Padding is uneven: cardPadding for the first and third values, contentPadding for the
         // second and sectionGap for the fourth.
         Modifier paddedModifier = Interop.padding(cardModifier, theme.getSpacing(restartComposer, 6).getCardPadding(), contentPadding, theme.getSpacing(restartComposer, 6).getCardPadding(), sectionGap);
         B.b_2 arrangement = B.b_2.a;
         B.b_2.m_2 verticalArrangement = arrangement.g();
         c_2.a_2 alignment = c_2.a;
         // The column's policy comes from vertical arrangement g() and alignment j(); the row
         // below uses the same arrangement and alignment objects with f() and k().
         D0.F_2 columnPolicy = B.g_2.a(verticalArrangement, alignment.j(), restartComposer, 0);
         int columnHash = j_2.a(restartComposer, 0);
         x_2 columnLocals = restartComposer.G();
         Modifier columnModifier = ComposedModifierKt.materializeModifier(restartComposer, paddedModifier);
         F0.g_2.a_2 node = F0.g_2.a_5;
         z8.a_2 columnFactory = node.a();
         // From here to the last E1_2.b call the column node is set up: j_2.c() runs when w() is
         // null, then D(columnFactory) when n() is true and I() otherwise, after which policy,
         // locals, hash and modifier are written through E1_2.a(restartComposer).
         if (restartComposer.w() == null) {
            j_2.c();
         }
         restartComposer.t();
         if (restartComposer.n()) {
            restartComposer.D(columnFactory);
         } else {
            restartComposer.I();
         }
         T.l_2 columnUpdater = E1_2.a(restartComposer);
         E1_2.b(columnUpdater, columnPolicy, node.e());
         E1_2.b(columnUpdater, columnLocals, node.g());
         z8.p_2 setColumnHash = node.b();
         // The hash is written only when n() is true or the value read back by f() differs from
         // columnHash, so an unchanged hash is left alone.
         if (columnUpdater.n() || !t_2.d(columnUpdater.f(), columnHash)) {
            columnUpdater.K(columnHash);
            columnUpdater.l(columnHash, setColumnHash);
         }
         E1_2.b(columnUpdater, columnModifier, node.f());
         B.j_2 columnScope = B.j_2.a;
         Modifier.Companion modifierCompanion = Modifier.Companion;
         // The row repeats the column's node setup sequence, nested inside the column, with the
         // bare Modifier.Companion as its modifier.
         D0.F_2 rowPolicy = O_2.b(arrangement.f(), alignment.k(), restartComposer, 0);
         int rowHash = j_2.a(restartComposer, 0);
         x_2 rowLocals = restartComposer.G();
         Modifier rowModifier = ComposedModifierKt.materializeModifier(restartComposer, modifierCompanion);
         z8.a_2 rowFactory = node.a();
         if (restartComposer.w() == null) {
            j_2.c();
         }
         restartComposer.t();
         if (restartComposer.n()) {
            restartComposer.D(rowFactory);
         } else {
            restartComposer.I();
         }
         T.l_2 rowUpdater = E1_2.a(restartComposer);
         E1_2.b(rowUpdater, rowPolicy, node.e());
         E1_2.b(rowUpdater, rowLocals, node.g());
         z8.p_2 setRowHash = node.b();
         if (rowUpdater.n() || !t_2.d(rowUpdater.f(), rowHash)) {
            rowUpdater.K(rowHash);
            rowUpdater.l(rowHash, setRowHash);
         }
         E1_2.b(rowUpdater, rowModifier, node.f());
         Q_2 rowScope = S_2.a;
         String iconUrl = notification.getIconUrl();
         // The icon modifier is sized by h_2.o(36), backed by iconBackground with shape g_2.e(),
         // then padded by h_2.o(6); i_2.a receives it together with the URL from getIconUrl.
         Modifier iconModifier = Interop.padding(Interop.background(Interop.size(modifierCompanion,
               h_2.o(36)), theme.getColors(restartComposer, 6).getIconBackground(), g_2.e()), h_2.o(6));
         i_2.a(iconUrl, null, iconModifier, null, null, null, null, 0.0F, null, 0, restartComposer, 48, 1016);
         DateTimeUtils dateTimeUtils = DateTimeUtils.INSTANCE;
         // The UTC creation timestamp is turned into a local date-time by
         // toLocalDateTimeSystemDefault and formatted by monthAndDay, the same expression the
         // video branch of showNotificationCard uses.
         String date = dateTimeUtils.monthAndDay(dateTimeUtils.toLocalDateTimeSystemDefault(notification.getCreatedTimestampUTC()));
         X0.i_2.a_2 textAlign = X0.i_2.b;
         int dateAlign = textAlign.b();
         // The date fills the rest of the row width through rowScope.b with alignment i(), and its
         // text alignment is textAlign.b() wrapped by X0.i_2.h.
         Modifier dateModifier = rowScope.b(Interop.fillMaxWidth(modifierCompanion, 0.0F, 1, null), alignment.i());
         long dateColor = theme.getColors(restartComposer, 6).getDateText();
         androidx.compose.ui.text.TextStyle dateStyle = theme.getTypography(restartComposer, 6).getCaption();
         O.S_2.b(date, dateModifier, dateColor, 0L, null, null, null, 0L, null, X0.i_2.h(dateAlign), 0L, 0, false, 0, 0, null, dateStyle, restartComposer, 0, 0,
               65016);
         restartComposer.Q();
         // A contentPadding gap separates the header row from the body.
         T_2.a(Interop.height(modifierCompanion, theme.getSpacing(restartComposer, 6).getContentPadding()), restartComposer, 0);
         String body = notification.getBody();
         // The T(950938342) and J() pair brackets the optional body and runs whether or not the
         // body is null.
         restartComposer.T(950938342);
         // A null body draws nothing, which leaves only the header row and the gap; otherwise the
         // text uses body typography, bodyText color and textAlign.f().
         if (body != null) {
            String bodyText = notification.getBody();
            androidx.compose.ui.text.TextStyle bodyStyle = theme.getTypography(restartComposer, 6).getBody();
            int bodyAlign = textAlign.f();
            O.S_2.b(bodyText, null, theme.getColors(restartComposer, 6).getBodyText(), 0L, null, null, null, 0L, null, X0.i_2.h(bodyAlign), 0L, 0, false, 0, 0,
                  null, bodyStyle, restartComposer, 0, 0, 65018);
         }
         restartComposer.J();
         restartComposer.Q();
         if (o_2.H()) {
            o_2.P();
         }
      }
      // When z() returns null no recompose lambda is registered. The lambda captures
      // actualModifier as decided above, plus the caller's changed and defaults rather than dirty,
      // so the next pass works out the dirty bits again.
      X0_2 scope = restartComposer.z();
      if (scope != null) {
         Modifier finalModifier = actualModifier;
         scope.a((nextComposer, force) -> recomposeMessageCard(finalModifier, notification, changed, defaults, (T.l_2) nextComposer, (Integer) force));
      }
   }

   // Called again by the recompose scope with the original arguments.
   private static final J_2 recomposeMessageCard(Modifier modifier, PatientNotification notification, int changed, int defaults, T.l_2 composer, int force) {
      // Bit 1 is OR-ed into changed before it passes through L0_2.a; defaults goes on unchanged,
      // so the modifier fallback still applies.
      showMessageCard(modifier, notification, composer, L0_2.a(changed | 1), defaults);
      return J_2.a;
   }

   /**
    * Only viewModel is compared: its slot in dirty is 4 or 2 from m(viewModel) unless the caller
    * already set bits in changed & 6. The body is skipped when dirty & 3 equals 2 and u() returns
    * true, for example changed 0 with m returning false.
    */
   public static final void showMessageList(ClinicInvitationViewModel viewModel, T.l_2 composer, int changed) {
      t_2.i(viewModel, "viewModel");
      T.l_2 restartComposer = composer.q(-1456979914);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (restartComposer.m(viewModel) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((dirty & 3) == 2 && restartComposer.u()) {
         restartComposer.C();
      } else {
         if (o_2.H()) {
            o_2.Q(-1456979914, dirty, -1,
                  "se.selnedor.asthmatuner.view.clinic.ClinicMessageList (ClinicMessage.kt:190)");
         }
         // pagingItems is built by Z2.c_2.b from getNotifications() on every pass that is not
         // skipped; the list content below reads counts, items and load states from it.
         Z2.b_2 pagingItems = Z2.c_2.b(viewModel.getNotifications(), null, restartComposer, 0, 1);
         // The list content is a lambda object under key -752284384, handed to AppTheme; it
         // captures this pass's pagingItems.
         AppThemeKt.AppTheme(b0.c_2.e(-752284384, true, new z8.p_2() {
            // Fills the list scope in a fixed order: optional loading header, one item per paged
            // notification, optional loading footer. The header depends on i().d() and the footer
            // on i().a(); each is compared with LoadState.Loading, so both rows can show at once,
            // and neither shows for any other state.
            private static final J_2 listContent(Z2.b_2 pagingItems, C.x_2 $this$LazyColumn) {
               t_2.i($this$LazyColumn, "$this$LazyColumn");
               LoadState refreshState = pagingItems.i().d();
               LoadState.Loading loading = LoadState.Loading.INSTANCE;
               if (t_2.d(refreshState, loading)) {
                  C.x_2.a($this$LazyColumn, null, null, ClinicMessageComposables.INSTANCE.getLoadingHeader(), 3, null);
               }
               // The item count is pagingItems.g(). Keys come from the notification id through
               // Z2.a_2.a, content types from notificationContentType, and each row is drawn by a
               // ClinicMessageListItem holding the same pagingItems.
               $this$LazyColumn.h(pagingItems.g(), Z2.a_2.a(pagingItems, notification -> notificationKey((PatientNotification) notification)),
                     index -> notificationContentType(pagingItems, (Integer) index), b0.c_2.c(638758205, true, new ClinicMessageListItem(pagingItems)));
               if (t_2.d(pagingItems.i().a(), loading)) {
                  C.x_2.a($this$LazyColumn, null, null, ClinicMessageComposables.INSTANCE.getLoadingFooter(), 3, null);
               }
               return J_2.a;
            }

            // Returns getId() as the key, so two notifications with the same id would get the same
            // key.
            private static final Object notificationKey(PatientNotification it) {
               t_2.i(it, "it");
               return it.getId();
            }

            // Looks the entry up with f(index). A null entry yields a null content type; otherwise
            // the result is getNotificationType, for example VIDEO_WITH_WARNING for a notification
            // that has both a video and warning text.
            private static final Object notificationContentType(Z2.b_2 pagingItems, int index) {
               PatientNotification notification = (PatientNotification) pagingItems.f(index);
               return notification != null ? ClinicMessageKt.getNotificationType(notification) : null;
            }

            public final void invoke(T.l_2 composer, int changed) {
               // Skips when changed & 3 equals 2 and u() returns true; otherwise builds a
               // full-size list padded by paddingValues(contentPadding, itemGap) through C.b_2.a.
               if ((changed & 3) == 2 && composer.u()) {
                  composer.C();
               } else {
                  if (o_2.H()) {
                     o_2.Q(-752284384, changed, -1,
                           "se.selnedor.asthmatuner.view.clinic.ClinicMessageList.<anonymous> (ClinicMessage.kt:194)");
                  }
                  Modifier fillSize = Interop.fillMaxSize(Modifier.Companion, 0.0F, 1, null);
                  OurTheme theme = OurTheme.INSTANCE;
                  androidx.compose.foundation.layout.PaddingValues contentPadding = Interop.paddingValues(theme.getSpacing(composer, 6).getContentPadding(), theme.getSpacing(composer, 6).getItemGap());
                  // The content lambda is kept in the slot read by f() and is rebuilt and stored
                  // through K only when m(pagingItems) is true or the slot holds T.l_2.a.a();
                  // otherwise the same lambda object is passed again.
                  composer.T(644339093);
                  boolean itemsChanged = composer.m(pagingItems);
                  Z2.b_2 items = pagingItems;
                  Object cached = composer.f();
                  if (itemsChanged || cached == T.l_2.a.a()) {
                     cached = (z8.l_2) scope -> listContent(items, (C.x_2) scope);
                     composer.K(cached);
                  }
                  z8.l_2 content = (z8.l_2) cached;
                  composer.J();
                  C.b_2.a(fillSize, null, contentPadding, false, null, null, null, false, content, composer, 6, 250);
                  if (o_2.H()) {
                     o_2.P();
                  }
               }
            }

            // Untyped entry point: unboxes changed to an int, forwards to the typed invoke and
            // returns J_2.a.
            @Override
            public Object invoke(Object composer, Object changed) {
               invoke((T.l_2) composer, ((Number) changed).intValue());
               return J_2.a;
            }
         }, restartComposer, 54), restartComposer, 6);
         if (o_2.H()) {
            o_2.P();
         }
      }
      // The lambda captures viewModel and the caller's changed, not dirty.
      X0_2 scope = restartComposer.z();
      if (scope != null) {
         scope.a((nextComposer, force) -> recomposeMessageList(viewModel, changed, (T.l_2) nextComposer, (Integer) force));
      }
   }

   // Called again by the recompose scope with the original arguments.
   private static final J_2 recomposeMessageList(ClinicInvitationViewModel viewModel, int changed, T.l_2 composer, int force) {
      // Bit 1 is OR-ed into changed before it passes through L0_2.a.
      showMessageList(viewModel, composer, L0_2.a(changed | 1));
      return J_2.a;
   }

   /**
    * The viewModel slot and skip rule match showMessageList: dirty & 3 equal to 2, with u() true,
    * skips the body.
    */
   public static final void showMessageView(ClinicInvitationViewModel viewModel, T.l_2 composer, int changed) {
      t_2.i(viewModel, "viewModel");
      T.l_2 restartComposer = composer.q(-643118915);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (restartComposer.m(viewModel) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((dirty & 3) == 2 && restartComposer.u()) {
         restartComposer.C();
      } else {
         if (o_2.H()) {
            o_2.Q(-643118915, dirty, -1,
                  "se.selnedor.asthmatuner.view.clinic.ClinicMessageView (ClinicMessage.kt:51)");
         }
         // The message is read through o1_2.a over getClinicMessage() and unwrapped with
         // unwrapState on each pass. A null value skips AppTheme entirely, but the recompose
         // lambda below is still registered.
         ClinicMessage clinicMessage = unwrapState(o1_2.a(viewModel.getClinicMessage(), null, null, restartComposer, 48, 2));
         if (clinicMessage != null) {
            AppThemeKt.AppTheme(b0.c_2.e(1570157121, true, new z8.p_2() {
               // Click body: forwards to onMessageButtonClicked and returns J_2.a.
               private static final J_2 acknowledge(ClinicInvitationViewModel model) {
                  model.onMessageButtonClicked();
                  return J_2.a;
               }

               public final void invoke(T.l_2 composer, int changed) {
                  if ((changed & 3) == 2 && composer.u()) {
                     composer.C();
                  } else {
                     if (o_2.H()) {
                        o_2.Q(1570157121, changed, -1,
                              "se.selnedor.asthmatuner.view.clinic.ClinicMessageView.<anonymous>.<anonymous> (ClinicMessage.kt:56)");
                     }
                     Modifier.Companion modifierCompanion = Modifier.Companion;
                     Modifier fullWidth = Interop.fillMaxWidth(modifierCompanion, 0.0F, 1, null);
                     OurTheme theme = OurTheme.INSTANCE;
                     // The column fills the width and passes contentPadding as the first padding
                     // value and 0 as the second.
                     Modifier paddedModifier = Interop.padding(fullWidth, theme.getSpacing(composer, 6).getContentPadding(), 0.0F, 2, null);
                     // Copied into locals so the cached click lambda and the card call use this
                     // pass's message and model.
                     ClinicMessage message = clinicMessage;
                     ClinicInvitationViewModel model = viewModel;
                     B.b_2.m_2 verticalArrangement = B.b_2.a.g();
                     c_2.a_2 alignment = c_2.a;
                     D0.F_2 columnPolicy = B.g_2.a(verticalArrangement, alignment.j(), composer, 0);
                     int columnHash = j_2.a(composer, 0);
                     x_2 columnLocals = composer.G();
                     Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                     F0.g_2.a_2 node = F0.g_2.a_5;
                     z8.a_2 columnFactory = node.a();
                     if (composer.w() == null) {
                        j_2.c();
                     }
                     composer.t();
                     if (composer.n()) {
                        composer.D(columnFactory);
                     } else {
                        composer.I();
                     }
                     T.l_2 columnUpdater = E1_2.a(composer);
                     E1_2.b(columnUpdater, columnPolicy, node.e());
                     E1_2.b(columnUpdater, columnLocals, node.g());
                     z8.p_2 setColumnHash = node.b();
                     if (columnUpdater.n() || !t_2.d(columnUpdater.f(), columnHash)) {
                        columnUpdater.K(columnHash);
                        columnUpdater.l(columnHash, setColumnHash);
                     }
                     E1_2.b(columnUpdater, columnModifier, node.f());
                     B.i_2 columnScope = B.j_2.a;
                     // The heading text comes from a string resource through I0.g_2.a and is
                     // styled with body typography and titleText color.
                     String headingText = I0.g_2.a(2131952537, composer, 6);
                     androidx.compose.ui.text.TextStyle headingStyle = theme.getTypography(composer, 6).getBody();
                     O.S_2.b(headingText, null, theme.getColors(composer, 6).getTitleText(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                           null, headingStyle, composer, 0, 0, 65530);
                     // itemGap spacers go before and after the card, and a sectionGap spacer
                     // follows the button.
                     T_2.a(Interop.height(modifierCompanion, theme.getSpacing(composer, 6).getItemGap()), composer, 0);
                     // The message is passed with changed 0 and defaults 1, so the card compares
                     // the notification itself and falls back to Modifier.Companion.
                     ClinicMessageKt.showNotificationCard(null, message.getMessage(), composer, 0, 1);
                     T_2.a(Interop.height(modifierCompanion, theme.getSpacing(composer, 6).getItemGap()), composer, 0);
                     Buttons buttons = theme.getButtons(composer, 6);
                     // The button is placed through columnScope.c with alignment g() instead of
                     // taking the column's default placement.
                     Modifier buttonModifier = columnScope.c(modifierCompanion, alignment.g());
                     String buttonText = I0.g_2.a(2131952565, composer, 6);
                     BadgeSize size = BadgeSize.LARGE;
                     // The click lambda captures model and is rebuilt only when m(model) is true
                     // or the slot holds T.l_2.a.a(); otherwise the stored lambda is reused.
                     composer.T(559781480);
                     boolean modelChanged = composer.m(model);
                     Object cached = composer.f();
                     if (modelChanged || cached == T.l_2.a.a()) {
                        cached = (z8.a_2) () -> acknowledge(model);
                        composer.K(cached);
                     }
                     z8.a_2 onClick = (z8.a_2) cached;
                     composer.J();
                     // The button receives the string-resource label, the cached onClick, size
                     // LARGE and the fixed flags false, false, true.
                     buttons.Button(buttonText, onClick, buttonModifier, size, false, false, true, null, null, composer, 1575936, 432);
                     T_2.a(Interop.height(modifierCompanion, theme.getSpacing(composer, 6).getSectionGap()), composer, 0);
                     composer.Q();
                     if (o_2.H()) {
                        o_2.P();
                     }
                  }
               }

               @Override
               public Object invoke(Object composer, Object changed) {
                  invoke((T.l_2) composer, ((Number) changed).intValue());
                  return J_2.a;
               }
            }, restartComposer, 54), restartComposer, 6);
         }
         if (o_2.H()) {
            o_2.P();
         }
      }
      X0_2 scope = restartComposer.z();
      if (scope != null) {
         scope.a((nextComposer, force) -> recomposeMessageView(viewModel, changed, (T.l_2) nextComposer, (Integer) force));
      }
   }

   /**
    * Reads getValue() from the state holder and casts it to ClinicMessage; a null value passes
    * through and is handled by the caller.
    */
   private static final ClinicMessage unwrapState(z1_2 $this$unwrapState) {
      return (ClinicMessage) $this$unwrapState.getValue();
   }

   // Called again by the recompose scope with the original arguments.
   private static final J_2 recomposeMessageView(ClinicInvitationViewModel viewModel, int changed, T.l_2 composer, int force) {
      // Bit 1 is OR-ed into changed before it passes through L0_2.a.
      showMessageView(viewModel, composer, L0_2.a(changed | 1));
      return J_2.a;
   }

   /**
    * Picks the card form from getVideo(): with a video, a video card that opens the video screen
    * on click; without one, showMessageCard. Either form is preceded by a WARNING AlertCard and an
    * itemGap spacer when getWarningText() is not null. Dirty bits follow the two-slot scheme of
    * showMessageCard.
    */
   public static final void showNotificationCard(Modifier modifier, PatientNotification notification, T.l_2 composer, int changed, int defaults) {
      int dirty = changed;
      t_2.i(notification, "notification");
      T.l_2 restartComposer = composer.q(-777794971);
      int modifierDefault = defaults & 1;
      Modifier actualModifier;
      if (modifierDefault != 0) {
         dirty = changed | 6;
         actualModifier = modifier;
      } else if ((changed & 6) == 0) {
         actualModifier = modifier;
         dirty = (restartComposer.S(modifier) ? 4 : 2) | changed;
      } else {
         actualModifier = modifier;
      }
      if ((2 & defaults) != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x30) == 0) {
         dirty |= restartComposer.m(notification) ? 32 : 16;
      }
      if ((dirty & 0x13) == 18 && restartComposer.u()) {
         restartComposer.C();
      } else {
         if (modifierDefault != 0) {
            actualModifier = Modifier.Companion;
         }
         if (o_2.H()) {
            o_2.Q(-777794971, dirty, -1,
                  "se.selnedor.asthmatuner.view.clinic.ClinicNotificationCard (ClinicMessage.kt:136)");
         }
         // The context is read once here and captured by the video click lambda.
         Context context = (Context) restartComposer.s(AndroidCompositionLocals_androidKt.getLocalContext());
         // The two branches open with different keys in T, and each builds its own full-width
         // column from actualModifier with the same node setup sequence as showMessageCard.
         if (notification.getVideo() != null) {
            restartComposer.T(-621061334);
            Modifier fullWidth = Interop.fillMaxWidth(actualModifier, 0.0F, 1, null);
            D0.F_2 columnPolicy = B.g_2.a(B.b_2.a.g(), c_2.a.j(), restartComposer, 0);
            int columnHash = j_2.a(restartComposer, 0);
            x_2 columnLocals = restartComposer.G();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(restartComposer, fullWidth);
            F0.g_2.a_2 node = F0.g_2.a_5;
            z8.a_2 columnFactory = node.a();
            if (restartComposer.w() == null) {
               j_2.c();
            }
            restartComposer.t();
            if (restartComposer.n()) {
               restartComposer.D(columnFactory);
            } else {
               restartComposer.I();
            }
            T.l_2 columnUpdater = E1_2.a(restartComposer);
            E1_2.b(columnUpdater, columnPolicy, node.e());
            E1_2.b(columnUpdater, columnLocals, node.g());
            z8.p_2 setColumnHash = node.b();
            if (columnUpdater.n() || !t_2.d(columnUpdater.f(), columnHash)) {
               columnUpdater.K(columnHash);
               columnUpdater.l(columnHash, setColumnHash);
            }
            E1_2.b(columnUpdater, columnModifier, node.f());
            B.j_2 columnScope = B.j_2.a;
            String warningText = notification.getWarningText();
            restartComposer.T(-1449584495);
            // The alert card receives warningText and severity WARNING; its other arguments are
            // fixed constants.
            if (warningText != null) {
               OurTheme theme = OurTheme.INSTANCE;
               CardComponents alertCards = theme.getCards(restartComposer, 6);
               CardComponents.Severity severity = CardComponents.Severity.WARNING;
               alertCards.AlertCard(null, null, warningText, null, true, severity, false, null, null, null, null, restartComposer, 221232, 0, 1993);
               T_2.a(Interop.height(Modifier.Companion, theme.getSpacing(restartComposer, 6).getItemGap()), restartComposer, 0);
            }
            restartComposer.J();
            CardComponents videoCards = OurTheme.INSTANCE.getCards(restartComposer, 6);
            String videoTitle = notification.getVideo().getTitle();
            DateTimeUtils dateTimeUtils = DateTimeUtils.INSTANCE;
            // Same date expression as in showMessageCard.
            String date = dateTimeUtils.monthAndDay(dateTimeUtils.toLocalDateTimeSystemDefault(notification.getCreatedTimestampUTC()));
            String body = notification.getBody();
            restartComposer.T(-1449566722);
            // Subtitle rule: the body when present, otherwise the video's durationString, computed
            // with the context read from LocalContext. Example: with a null body the card shows
            // the duration; with a body the duration is not used.
            String subtitle = body == null
                  ? notification.getVideo()
                  .durationString((Context) restartComposer.s(AndroidCompositionLocals_androidKt.getLocalContext())) : body;
            restartComposer.J();
            String placeholderUrl = notification.getVideo().getPlaceholderUrl();
            restartComposer.T(-1449558704);
            // Both m calls always run because | does not short-circuit; the click lambda is
            // rebuilt when either returns true or the slot holds T.l_2.a.a().
            boolean inputsChanged = restartComposer.m(context) | restartComposer.m(notification);
            Object cached = restartComposer.f();
            if (inputsChanged || cached == T.l_2.a.a()) {
               cached = (z8.a_2) () -> openVideo(context, notification);
               restartComposer.K(cached);
            }
            z8.a_2 onClick = (z8.a_2) cached;
            restartComposer.J();
            // VideoCard receives the video title, the date, the subtitle, the placeholder URL, a
            // true flag and the cached onClick.
            videoCards.VideoCard(null, videoTitle, date, subtitle, placeholderUrl, true, onClick, restartComposer, 196608, 1);
            restartComposer.Q();
            restartComposer.J();
         } else {
            restartComposer.T(-619739804);
            Modifier fullWidth = Interop.fillMaxWidth(actualModifier, 0.0F, 1, null);
            D0.F_2 columnPolicy = B.g_2.a(B.b_2.a.g(), c_2.a.j(), restartComposer, 0);
            int columnHash = j_2.a(restartComposer, 0);
            x_2 columnLocals = restartComposer.G();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(restartComposer, fullWidth);
            F0.g_2.a_2 node = F0.g_2.a_5;
            z8.a_2 columnFactory = node.a();
            if (restartComposer.w() == null) {
               j_2.c();
            }
            restartComposer.t();
            if (restartComposer.n()) {
               restartComposer.D(columnFactory);
            } else {
               restartComposer.I();
            }
            T.l_2 columnUpdater = E1_2.a(restartComposer);
            E1_2.b(columnUpdater, columnPolicy, node.e());
            E1_2.b(columnUpdater, columnLocals, node.g());
            z8.p_2 setColumnHash = node.b();
            if (columnUpdater.n() || !t_2.d(columnUpdater.f(), columnHash)) {
               columnUpdater.K(columnHash);
               columnUpdater.l(columnHash, setColumnHash);
            }
            E1_2.b(columnUpdater, columnModifier, node.f());
            B.j_2 columnScope = B.j_2.a;
            String warningText = notification.getWarningText();
            restartComposer.T(-1449541007);
            if (warningText != null) {
               OurTheme theme = OurTheme.INSTANCE;
               theme.getCards(restartComposer, 6)
                     .AlertCard(null, null, warningText, null, true, CardComponents.Severity.WARNING, false, null, null, null, null,
                     restartComposer, 221232, 0, 1993);
               T_2.a(Interop.height(Modifier.Companion, theme.getSpacing(restartComposer, 6).getItemGap()), restartComposer, 0);
            }
            restartComposer.J();
            // Only the notification bits of dirty (mask 0x70) go on as changed, and defaults 1
            // makes showMessageCard use Modifier.Companion; the caller's modifier therefore
            // reaches only the outer column.
            showMessageCard(null, notification, restartComposer, dirty & 0x70, 1);
            restartComposer.Q();
            restartComposer.J();
         }
         if (o_2.H()) {
            o_2.P();
         }
      }
      // The lambda captures the decided modifier plus the caller's changed and defaults, not
      // dirty.
      X0_2 scope = restartComposer.z();
      if (scope != null) {
         Modifier finalModifier = actualModifier;
         scope.a((nextComposer, force) -> recomposeNotificationCard(finalModifier, notification, changed, defaults, (T.l_2) nextComposer, (Integer) force));
      }
   }

   /**
    * Builds an intent for AppScreen.VIDEO through ComposeActivity.createIntent, adds the video URL
    * under the extra key "video_url" and starts it on the given context. getVideo() is read
    * without a check, so it depends on being reached only from the video branch.
    */
   private static final J_2 openVideo(Context context, PatientNotification notification) {
      Intent videoIntent = ComposeActivity.createIntent(context, AppScreen.VIDEO);
      videoIntent.putExtra("video_url", notification.getVideo().getVideoUrl());
      context.startActivity(videoIntent);
      return J_2.a;
   }

   // Called again by the recompose scope with the original arguments.
   private static final J_2 recomposeNotificationCard(Modifier modifier, PatientNotification notification, int changed, int defaults, T.l_2 composer, int force) {
      // Bit 1 is OR-ed into changed before it passes through L0_2.a; defaults goes on unchanged.
      showNotificationCard(modifier, notification, composer, L0_2.a(changed | 1), defaults);
      return J_2.a;
   }

   /**
    * Public entry used by the list for item content types; it delegates to
    * resolveNotificationType.
    */
   public static final ClinicMessageType getNotificationType(PatientNotification $this$notificationType) {
      return resolveNotificationType($this$notificationType);
   }

   /**
    * Video presence is tested first: video and warning give VIDEO_WITH_WARNING, video alone VIDEO,
    * warning alone MESSAGE_WITH_WARNING, and neither MESSAGE.
    */
   private static final ClinicMessageType resolveNotificationType(PatientNotification $this$notificationType) {
      return $this$notificationType.getVideo() != null && $this$notificationType.getWarningText() != null ? ClinicMessageType.VIDEO_WITH_WARNING
            : $this$notificationType.getVideo() != null ? ClinicMessageType.VIDEO
            : $this$notificationType.getWarningText() != null ? ClinicMessageType.MESSAGE_WITH_WARNING : ClinicMessageType.MESSAGE;
   }
}
