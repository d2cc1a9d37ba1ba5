/*
 * Builds the screen that lists a user's past COPD checks in Compose: a full-size Box holding a top
 * bar and, below it in the same Box, either an empty state or a paged list of checks.
 * CopdPastChecksScreen resolves CopdPastChecksViewModel, creates two states (the measured top bar
 * height and a month label) and collects the view model's paged checks, then picks the empty state
 * or PastChecksList. dateLabelState is shared across the whole screen: month headers in the list
 * write it as they move, and the top bar reads it as its title. getToolCardResults and
 * determineCheckType turn one check into the rows of its card and decide whether it opens a new
 * month.
 */
package app.copd.pastchecks;

import A8.Intrinsics;
import A8.Reflection;

import B.I_2;
import B.T_2;

import C.x_2;

import D0.F_2;

import F0.g_2;

import androidx.compose.ui.text.TextStyle;

import Q.D_2;

import T.Composer;
import T.E1_2;
import T.L0_2;
import T.X0_2;
import T.j_2;
import T.o1_2;
import T.q0_2;

import W3.i_2;

import Y0.h_2;

import Z2.c_2;

import Za.C_2;

import androidx.compose.foundation.layout.p_2;
import androidx.compose.ui.e_2;
import androidx.compose.ui.Modifier;
import app.compose.Interop;
import androidx.compose.ui.platform.h0_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.paging.LoadState;

import app.compose.components.AppBars;
import app.compose.components.BadgeSize;
import app.compose.components.Badges;
import app.compose.components.Buttons;
import app.compose.components.CardComponents;
import app.compose.components.OurTheme;

import db.SystemToolsKt;

import navigation.NavigatorKt;

import java.time.Month;
import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import l8.Unit;

import copd.ui.CopdSymptom;

import se.selnedor.asthmatuner.common.ActivityInterface;
import se.selnedor.asthmatuner.model.models.CopdSymptoms;
import se.selnedor.asthmatuner.model.models.CopdTreatmentLevel;
import se.selnedor.asthmatuner.model.models.PastCopdTreatmentCheck;
import se.selnedor.asthmatuner.utils.UIUtils;

import z8.Function0;
import z8.Function1;
import z8.Function2;

public abstract class CopdPastChecksScreenKt {

   /**
    * Entry composable of the screen. It has no data parameters, so its body is skipped only when
    * changed is 0 and composer.u() holds. The order of steps matters: orientation, view model and
    * both states come first, then the Box with the top bar, and only then the empty state or the
    * list, so that both branches see the same heightState and dateLabelState.
    */
   public static final void CopdPastChecksScreen(Composer parentComposer, int changed) {
      Composer composer = parentComposer.q(-1630922141);
      if (changed == 0 && composer.u()) {
         composer.C();
      } else {
         if (T.o_2.H()) {
            T.o_2.Q(-1630922141, changed, -1, "se.selnedor.asthmatuner.view.copd.pastchecks.CopdPastChecksScreen (CopdPastChecksScreen.kt:83)");
         }
         // Forces portrait orientation each time the body runs.
         SystemToolsKt.ScreenOrientation(ActivityInterface.ScreenOrientation.PORTRAIT, composer, 6);
         composer.e(667488325);
         ViewModelStoreOwner viewModelStoreOwner = O1.a_2.a_5.a(composer, O1.a_2.c);
         // Without a ViewModelStoreOwner the view model cannot be stored, so the screen fails with
         // an IllegalStateException rather than continuing without one.
         if (viewModelStoreOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
         }
         androidx.lifecycle.viewmodel.CreationExtras creationExtras = Ba.a_2.a(viewModelStoreOwner, composer, 8);
         org.koin.core.scope.Scope koinScope = Fa.a_2.f(composer, 0);
         composer.e(-1614864554);
         // Resolves CopdPastChecksViewModel by its class from the owner's ViewModelStore, passing
         // the creation extras and the Koin scope obtained just above.
         ViewModel resolvedViewModel = Ca.a_2.b(Reflection.b(CopdPastChecksViewModel.class), viewModelStoreOwner.getViewModelStore(), null, creationExtras, null, koinScope, null);
         composer.P();
         composer.P();
         CopdPastChecksViewModel viewModel = (CopdPastChecksViewModel) resolvedViewModel;
         // Top bar height in dp, starting at 0. It goes to SystemToolsKt.measureHeight with the
         // top bar modifier, and its value is later passed to the list as navBarHeight, where it
         // sizes the list's leading spacer and the threshold for month headers.
         composer.T(-449760773);
         Object heightValue = composer.f();
         Composer.a_2 composerCompanion = Composer.a;
         if (heightValue == composerCompanion.a()) {
            heightValue = o1_2.i(h_2.j(h_2.o(0)), null, 2, null);
            composer.K(heightValue);
         }
         q0_2 heightState = (q0_2) heightValue;
         composer.J();
         // Month label used as the top bar title. It starts as an empty string and is written by
         // the month header callbacks in PastChecksItemsContent.
         composer.T(-449759175);
         Object dateLabelValue = composer.f();
         if (dateLabelValue == composerCompanion.a()) {
            dateLabelValue = o1_2.i("", null, 2, null);
            composer.K(dateLabelValue);
         }
         q0_2 dateLabelState = (q0_2) dateLabelValue;
         composer.J();
         // One paging items object is shared by the empty-state test below, PastChecksList and
         // every item's content, so all of them read the same loaded pages.
         Z2.b_2 lazyPagingItems = c_2.b(viewModel.getPastChecks(), null, composer, 0, 1);
         Modifier.Companion modifierCompanion = e_2.a_5;
         Modifier fillMaxSize = p_2.f(modifierCompanion, 0.0F, 1, null);
         OurTheme theme = OurTheme.INSTANCE;
         Modifier boxModifier = B.c0_2.b(androidx.compose.foundation.b_2.d(fillMaxSize, theme.getColors(composer, 6).getBackground(), null, 2, null));
         F_2 measurePolicy = androidx.compose.foundation.layout.b_2.h(g0.c_2.a.n(), false);
         int compositeKeyHash = j_2.a(composer, 0);
         T.x_2 localMap = composer.G();
         Modifier materializedModifier = androidx.compose.ui.c_2.f(composer, boxModifier);
         g_2.a_2 nodeCompanion = g_2.a_5;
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
         androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
         AppBars appBars = theme.getAppBars(composer, 6);
         Modifier topBarModifier = SystemToolsKt.measureHeight(modifierCompanion, heightState);
         String dateLabel = (String) dateLabelState.getValue();
         long contentColor = theme.getColors(composer, 6).getOnBackground();
         long backgroundColor = theme.getColors(composer, 6).getBackground();
         composer.T(-503565767);
         // The back lambda is rebuilt only when composer.m(viewModel) returns true or nothing is
         // stored yet; otherwise the stored lambda is handed to the top bar again.
         boolean viewModelChanged = composer.m(viewModel);
         Object backClick = composer.f();
         if (viewModelChanged || backClick == composerCompanion.a()) {
            backClick = (Function0) () -> onBackClicked(viewModel);
            composer.K(backClick);
         }
         Function0 onBack = (Function0) backClick;
         composer.J();
         // dateLabel is read from dateLabelState here, so the title follows whichever month header
         // last wrote the label.
         appBars.screenTopBar(topBarModifier, dateLabel, contentColor, backgroundColor, null, null, null, onBack, null, composer, 100663296, 112);
         // The empty state is shown once the first load has finished without any checks.
         if (!Intrinsics.d(lazyPagingItems.i().d(), LoadState.Loading.INSTANCE) && lazyPagingItems.g() == 0) {
            composer.T(1569508504);
            composer.T(-503558948);
            boolean viewModelChangedForAction = composer.m(viewModel);
            Object emptyStateAction = composer.f();
            if (viewModelChangedForAction || emptyStateAction == composerCompanion.a()) {
               emptyStateAction = (Function0) () -> onEmptyStateAction(viewModel);
               composer.K(emptyStateAction);
            }
            Function0 onEmptyStateClick = (Function0) emptyStateAction;
            composer.J();
            EmptyState(onEmptyStateClick, composer, 0);
            composer.J();
         } else {
            // While the first load is still running, this branch is taken even with zero checks,
            // so the list's own loading item is shown instead of the empty state. The height state
            // is unboxed to a plain dp float for navBarHeight.
            composer.T(1569598187);
            PastChecksList(dateLabelState, Interop.unbox((androidx.compose.ui.unit.Dp) heightState.getValue()), lazyPagingItems, composer, Z2.b_2.f << 6 | 6);
            composer.J();
         }
         composer.Q();
         if (T.o_2.H()) {
            T.o_2.P();
         }
      }

      X0_2 scope = composer.z();
      // A lambda is registered only when composer.z() returns a scope; it re-enters the screen
      // through restartCopdPastChecksScreen with the same changed value.
      if (scope != null) {
         scope.a((nextComposer, force) -> restartCopdPastChecksScreen(changed, (Composer) nextComposer, (Integer) force));
      }
   }

   /**
    * Back action of the top bar. It goes through NavigatorKt.navigateBack on the navigator held by
    * the view model.
    */
   private static final Unit onBackClicked(CopdPastChecksViewModel viewModel) {
      NavigatorKt.navigateBack(viewModel.getNavigator(), null);
      return Unit.a;
   }

   /**
    * Action of the empty state's primary button. What it does is left to the view model.
    */
   private static final Unit onEmptyStateAction(CopdPastChecksViewModel viewModel) {
      viewModel.onEmptyStateButtonClicked();
      return Unit.a;
   }

   /**
    * Re-enters CopdPastChecksScreen with changed | 1 passed through L0_2.a. The force argument is
    * not used.
    */
   private static final Unit restartCopdPastChecksScreen(int changed, Composer composer, int force) {
      CopdPastChecksScreen(composer, L0_2.a(changed | 1));
      return Unit.a;
   }

   /**
    * Empty state: a Lottie animation, a headline and a body text centred in a column, plus a
    * primary button inside the bottom container built by C_2.t. onClick is the only parameter, so
    * dirty gets 4 when composer.m(onClick) returns true and 2 otherwise. When (dirty & 3) == 2,
    * for example dirty = 2, and composer.u() holds, the body is skipped.
    */
   private static final void EmptyState(Function0 onClick, Composer parentComposer, int changed) {
      int dirty = changed;
      Composer composer = parentComposer.q(-934742028);
      if ((changed & 6) == 0) {
         dirty = (composer.m(onClick) ? 4 : 2) | changed;
      }

      if ((dirty & 3) == 2 && composer.u()) {
         composer.C();
      } else {
         if (T.o_2.H()) {
            T.o_2.Q(-934742028, dirty, -1, "se.selnedor.asthmatuner.view.copd.pastchecks.EmptyState (CopdPastChecksScreen.kt:119)");
         }
         composer.T(-1738560362);
         // Height of the bottom container in dp, starting at 0. It is handed to C_2.t and read
         // again for the trailing spacer of the column.
         Object heightValue = composer.f();
         if (heightValue == Composer.a.a()) {
            heightValue = o1_2.i(h_2.j(h_2.o(0)), null, 2, null);
            composer.K(heightValue);
         }
         q0_2 heightState = (q0_2) heightValue;
         composer.J();
         // Loads the animation from a raw resource. The result object is unwrapped by
         // getLottieComposition each time it is drawn.
         i_2 lottieInProgress = W3.o_2.r(W3.k_2.a_2.a(W3.k_2.a_2.b(2131886081)), null, null, null, null, null, composer, 6, 62);
         Modifier.Companion modifierCompanion = e_2.a_5;
         Modifier fillMaxSize = p_2.f(modifierCompanion, 0.0F, 1, null);
         OurTheme theme = OurTheme.INSTANCE;
         // The column spans the full size with the theme's large spacing as side padding and
         // centres its children horizontally.
         Modifier columnModifier = androidx.compose.foundation.layout.m_2.k(fillMaxSize, theme.getSpacing(composer, 6).getLarge(), 0.0F, 2, null);
         g0.c_2.a_2 alignmentCompanion = g0.c_2.a;
         g0.c_2.b_2 horizontalAlignment = alignmentCompanion.g();
         F_2 measurePolicy = B.g_2.a(B.b_2.a.b(), horizontalAlignment, composer, 54);
         int compositeKeyHash = j_2.a(composer, 0);
         T.x_2 localMap = composer.G();
         Modifier materializedModifier = androidx.compose.ui.c_2.f(composer, columnModifier);
         g_2.a_2 nodeCompanion = g_2.a_5;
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
         B.j_2 columnScope = B.j_2.a;
         Modifier animationModifier = p_2.p(modifierCompanion, h_2.o(120));
         W3.e_2.b(getLottieComposition(lottieInProgress), animationModifier, false, false, null, 0.0F, Integer.MAX_VALUE, false, false, false, null, false, null, null, null, false, composer, 1572912, 0, 65468);
         // Title and body follow the same rule: top padding (large for the title, medium for the
         // body), a width capped at the theme's contentMaxWidth, and centred text.
         Modifier titleModifier = p_2.u(androidx.compose.foundation.layout.m_2.m(modifierCompanion, 0.0F, theme.getSpacing(composer, 6).getLarge(), 0.0F, 0.0F, 13, null), theme.getSpacing(composer, 6).getContentMaxWidth());
         String title = I0.g_2.a(2131953682, composer, 6);
         TextStyle titleStyle = theme.getTypography(composer, 6).getHeadline();
         long titleColor = theme.getColors(composer, 6).getOnBackground();
         X0.i_2.a_2 textAlignCompanion = X0.i_2.b;
         D_2.b(title, titleModifier, titleColor, 0L, null, null, null, 0L, null, X0.i_2.h(textAlignCompanion.a()), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65016);
         Modifier bodyModifier = p_2.u(androidx.compose.foundation.layout.m_2.m(modifierCompanion, 0.0F, theme.getSpacing(composer, 6).getMedium(), 0.0F, 0.0F, 13, null), theme.getSpacing(composer, 6).getContentMaxWidth());
         String body = I0.g_2.a(2131951688, composer, 6);
         TextStyle bodyStyle = theme.getTypography(composer, 6).getBody();
         D_2.b(body, bodyModifier, theme.getColors(composer, 6).getSecondaryText(), 0L, null, null, null, 0L, null, X0.i_2.h(textAlignCompanion.a()), 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65016);
         // Keeps the content clear of the bottom button, whose height is stored in heightState.
         T_2.a(p_2.i(modifierCompanion, h_2.o(Interop.unbox((androidx.compose.ui.unit.Dp) heightState.getValue()) + theme.getSpacing(composer, 6).getMedium())), composer, 0);
         composer.Q();
         // The bottom container gets the background colour, the alignment from
         // alignmentCompanion.b() and heightState, which ties it to the spacer above.
         C_2.t(null, theme.getColors(composer, 6).getBackground(), null, heightState, alignmentCompanion.b(), b0.c_2.e(-226986122, true, new Function2() {
            // Button content: a full-width primary button with large side padding, LARGE size and
            // onClick as its action. It skips itself under the same (buttonChanged & 3) == 2 rule
            // that EmptyState uses.
            public final void content(Composer buttonComposer, int buttonChanged) {
               if ((buttonChanged & 3) == 2 && buttonComposer.u()) {
                  buttonComposer.C();
               } else {
                  if (T.o_2.H()) {
                     T.o_2.Q(-226986122, buttonChanged, -1, "se.selnedor.asthmatuner.view.copd.pastchecks.EmptyState.<anonymous> (CopdPastChecksScreen.kt:165)");
                  }
                  OurTheme buttonTheme = OurTheme.INSTANCE;
                  Buttons buttons = buttonTheme.getButtons(buttonComposer, 6);
                  Modifier buttonModifier = androidx.compose.foundation.layout.m_2.k(p_2.h(e_2.a_5, 0.0F, 1, null), buttonTheme.getSpacing(buttonComposer, 6).getLarge(), 0.0F, 2, null);
                  String buttonText = I0.g_2.a(2131952789, buttonComposer, 6);
                  BadgeSize size = BadgeSize.LARGE;
                  buttons.primaryButton(buttonText, onClick, buttonModifier, null, size, null, null, false, false, buttonComposer, 24576, 488);
                  if (T.o_2.H()) {
                     T.o_2.P();
                  }
               }
            }

            @Override
            public Object invoke(Object o1, Object o2) {
               content((Composer) o1, ((Number) o2).intValue());
               return Unit.a;
            }
         }, composer, 54), composer, 224256, 5);
         if (T.o_2.H()) {
            T.o_2.P();
         }
      }

      X0_2 scope = composer.z();
      // A lambda is registered only when composer.z() returns a scope; it re-enters EmptyState
      // with the captured onClick and changed.
      if (scope != null) {
         scope.a((nextComposer, force) -> restartEmptyState(onClick, changed, (Composer) nextComposer, (Integer) force));
      }
   }

   /**
    * Re-enters EmptyState with the captured onClick and changed | 1 passed through L0_2.a. The
    * force argument is ignored.
    */
   private static final Unit restartEmptyState(Function0 onClick, int changed, Composer composer, int force) {
      EmptyState(onClick, composer, L0_2.a(changed | 1));
      return Unit.a;
   }

   /**
    * Reads the current value of the result returned by W3.o_2.r at draw time, so the animation
    * gets whatever composition that result holds at that moment.
    */
   private static final com.airbnb.lottie.LottieComposition getLottieComposition(i_2 compositionResult) {
      return compositionResult.getValue();
   }

   /**
    * Paged list of checks in a full-size lazy column, with content padding taken from the theme's
    * medium and small spacing. dirty packs one field per parameter: dateLabelState gives 4 or 2,
    * navBarHeight 32 or 16 and lazyPagingItems 256 or 128, the higher value when that parameter's
    * composer check returns true. 0x93 masks the low values plus bit 1, so (dirty & 0x93) == 146
    * (2 + 16 + 128) means all three checks returned false. In that case, and with composer.u(),
    * the body is skipped.
    */
   private static final void PastChecksList(q0_2 dateLabelState, float navBarHeight, Z2.b_2 lazyPagingItems, Composer parentComposer, int changed) {
      int dirty = changed;
      Composer composer = parentComposer.q(1236628692);
      if ((changed & 6) == 0) {
         dirty = (composer.S(dateLabelState) ? 4 : 2) | changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.g(navBarHeight) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         // If bit 0x200 is set in changed, lazyPagingItems is checked with composer.m; otherwise
         // it is checked with composer.S.
         dirty |= ((changed & 0x200) == 0 ? composer.S(lazyPagingItems) : composer.m(lazyPagingItems)) ? 256 : 128;
      }

      if ((dirty & 0x93) == 146 && composer.u()) {
         composer.C();
      } else {
         if (T.o_2.H()) {
            T.o_2.Q(1236628692, dirty, -1, "se.selnedor.asthmatuner.view.copd.pastchecks.PastChecksList (CopdPastChecksScreen.kt:181)");
         }
         androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composer.s(h0_2.d());
         Modifier fillMaxSize = p_2.f(e_2.a_5, 0.0F, 1, null);
         OurTheme theme = OurTheme.INSTANCE;
         I_2 contentPadding = androidx.compose.foundation.layout.m_2.b(theme.getSpacing(composer, 6).getMedium(), theme.getSpacing(composer, 6).getSmall());
         composer.T(-185139593);
         // The content lambda captures navBarHeight, lazyPagingItems, density and dateLabelState.
         // It is rebuilt when any of their flags or checks says so, and otherwise the stored one
         // is reused.
         boolean invalid = (dirty & 0x70) == 32 | ((dirty & 0x380) == 256 || (dirty & 0x200) != 0 && composer.m(lazyPagingItems)) | composer.S(density)
               | (dirty & 0xe) == 4;
         Object content = composer.f();
         if (invalid || content == Composer.a.a()) {
            content = (Function1) listScope -> pastChecksListContent(lazyPagingItems, navBarHeight, density, dateLabelState, (x_2) listScope);
            composer.K(content);
         }
         Function1 listContent = (Function1) content;
         composer.J();
         C.b_2.a(fillMaxSize, null, contentPadding, false, null, null, null, false, listContent, composer, 6, 250);
         if (T.o_2.H()) {
            T.o_2.P();
         }
      }

      X0_2 scope = composer.z();
      if (scope != null) {
         // A lambda is registered only when composer.z() returns a scope; it re-enters the list
         // with the same three arguments and changed.
         scope.a((nextComposer, force) -> restartPastChecksList(dateLabelState, navBarHeight, lazyPagingItems, changed, (Composer) nextComposer, (Integer) force));
      }
   }

   /**
    * Declares the lazy column's items in a fixed order: a leading spacer as tall as navBarHeight,
    * a loading item while i().d() is Loading, one item per check, and an append-loading item while
    * i().a() is Loading. For example, with 20 checks and only i().a() in Loading, the column holds
    * 1 spacer, 20 check items and 1 append item.
    */
   private static final Unit pastChecksListContent(Z2.b_2 lazyPagingItems, float navBarHeight, androidx.compose.ui.unit.Density density, q0_2 dateLabelState, x_2 listScope) {
      Intrinsics.i(listScope, "$this$LazyColumn");
      x_2.a(listScope, null, null, b0.c_2.c(-1982935872, true, new SpacerItemContent(navBarHeight)), 3, null);
      LoadState refreshState = lazyPagingItems.i().d();
      LoadState loading = LoadState.Loading.INSTANCE;
      if (Intrinsics.d(refreshState, loading)) {
         x_2.a(listScope, null, null, CopdPastChecksComposables.INSTANCE.getLoadingItem(), 3, null);
      }
      // Each check item is keyed by pastCheckKey and typed by pastCheckContentType.
      // PastChecksItemsContent draws it, so the item type and the drawn layout follow the same
      // header rule.
      listScope.h(lazyPagingItems.g(), Z2.a_2.a(lazyPagingItems, check -> pastCheckKey((PastCopdTreatmentCheck) check)),
            index -> pastCheckContentType(lazyPagingItems, (Integer) index),
            b0.c_2.c(1727588759, true, new PastChecksItemsContent(lazyPagingItems, density, navBarHeight, dateLabelState)));
      if (Intrinsics.d(lazyPagingItems.i().a(), loading)) {
         x_2.a(listScope, null, null, CopdPastChecksComposables.INSTANCE.getAppendLoadingItem(), 3, null);
      }
      return Unit.a;
   }

   private static final Object pastCheckKey(PastCopdTreatmentCheck check) {
      Intrinsics.i(check, "it");
      return check.getCopdTreatmentCheckId();
   }

   /**
    * Content type for one index. It is null when f(index) yields no check yet. Otherwise it is the
    * header decision made against the check just before it. At index 0, previousCheck stays null,
    * so the first item is always PAST_CHECK_WITH_DATE. A neighbour that f returns as null is
    * treated the same way.
    */
   private static final Object pastCheckContentType(Z2.b_2 lazyPagingItems, int index) {
      PastCopdTreatmentCheck check = (PastCopdTreatmentCheck) lazyPagingItems.f(index);
      PastCopdTreatmentCheck previousCheck = null;
      Object contentType = null;
      if (check != null) {
         if (index != 0) {
            previousCheck = (PastCopdTreatmentCheck) lazyPagingItems.f(index - 1);
            contentType = previousCheck;
         }
         contentType = determineCheckType(check, previousCheck);
      }
      return contentType;
   }

   /**
    * Re-enters PastChecksList with the captured arguments and changed | 1 passed through L0_2.a.
    * The force argument is ignored.
    */
   private static final Unit restartPastChecksList(q0_2 dateLabelState, float navBarHeight, Z2.b_2 lazyPagingItems, int changed, Composer composer, int force) {
      PastChecksList(dateLabelState, navBarHeight, lazyPagingItems, composer, L0_2.a(changed | 1));
      return Unit.a;
   }

   /**
    * Public entry to the header rule, used by PastChecksItemsContent so that the headers it draws
    * match the content types given to the list.
    */
   public static final CopdPastCheckType checkTypeFor(PastCopdTreatmentCheck check, PastCopdTreatmentCheck previousCheck) {
      return determineCheckType(check, previousCheck);
   }

   // A check gets a date header unless the previous check is from the same month and year.
   private static final CopdPastCheckType determineCheckType(PastCopdTreatmentCheck check, PastCopdTreatmentCheck previousCheck) {
      kotlinx.datetime.LocalDateTime previousTimestamp;
      Month previousMonth;
      // previousMonth stays null when there is no previous check or the previous check has no
      // local timestamp. The month comparison then fails, and the && stops before previousCheck is
      // dereferenced.
      if (previousCheck != null && (previousTimestamp = previousCheck.getTimestampLocal()) != null) {
         previousMonth = previousTimestamp.getMonth();
      } else {
         previousMonth = null;
      }
      // check itself must carry a local timestamp, because its month and year are read without a
      // null test. Example: a check from April after another from April of the same year is
      // PAST_CHECK; after April of the year before, or after March, it is PAST_CHECK_WITH_DATE.
      return previousMonth == check.getTimestampLocal().getMonth() && previousCheck.getTimestampLocal().getYear() == check.getTimestampLocal().getYear()
            ? CopdPastCheckType.PAST_CHECK : CopdPastCheckType.PAST_CHECK_WITH_DATE;
   }

   /**
    * Builds a new list of card rows for one check, in a fixed order: the flare-up status with a
    * badge chosen from the treatment level, then optional obtaRix, percent-of-baseline and CAT
    * score rows, then one row with an icon for each symptom flag that is true. That gives at most
    * 11 rows (1 + 3 + 7). Each optional part sits in its own composer group between T and J.
    */
   public static final List getToolCardResults(PastCopdTreatmentCheck check, Composer composer, int changed) {
      Intrinsics.i(check, "<this>");
      composer.T(209384138);
      if (T.o_2.H()) {
         T.o_2.Q(209384138, changed, -1, "se.selnedor.asthmatuner.view.copd.pastchecks.getToolCardResults (CopdPastChecksScreen.kt:262)");
      }

      List results = new ArrayList<>();
      String flareUpStatusText = check.getFlareUpStatusText();
      CopdTreatmentLevel copdTreatmentLevel = check.getCopdTreatmentLevel();
      Badges.Status status;
      // Both NOT_CONTROLLED levels map to CRITICAL. A level outside these four cases throws
      // NoWhenBranchMatchedException.
      switch (copdTreatmentLevel) {
         case CONTROLLED:
            status = Badges.Status.SUCCESS;
            break;
         case PARTIALLY_CONTROLLED:
            status = Badges.Status.WARNING;
            break;
         case NOT_CONTROLLED_CONTINUE_TREATMENT:
            status = Badges.Status.CRITICAL;
            break;
         case NOT_CONTROLLED_CONTACT_HEALTHCARE:
            status = Badges.Status.CRITICAL;
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }
      results.add(new CardComponents.ToolCardResult(flareUpStatusText, null, status, 2, null));
      Number obtaRixValue = check.getObtaRixValue();
      composer.T(-2056626244);
      if (obtaRixValue != null) {
         float floatValue = obtaRixValue.floatValue();
         // The text is the number formatted by UIUtils, a space, and a unit string from resources.
         String obtaRixText = UIUtils.INSTANCE.toLocaleString(floatValue) + " " + I0.g_2.a(2131952564, composer, 6);
         results.add(new CardComponents.ToolCardResult(obtaRixText, null, null, 6, null));
      }

      composer.J();
      Number percentBaseline = check.getPercentBaseline();
      if (percentBaseline != null) {
         // intValue truncates toward zero, so a baseline of 87.6 becomes "87%".
         String percentBaselineText = percentBaseline.intValue() + "%";
         results.add(new CardComponents.ToolCardResult(percentBaselineText, null, null, 6, null));
      }

      Number catScore = check.getCatScore();
      composer.T(-2056615444);
      if (catScore != null) {
         // The CAT score is truncated to an int and filled into a resource template.
         String catScoreText = I0.g_2.b(2131951860, new Object[]{catScore.intValue()}, composer, 6);
         results.add(new CardComponents.ToolCardResult(catScoreText, null, null, 6, null));
      }

      composer.J();
      CopdSymptoms copdSymptoms = check.getCopdSymptoms();
      // Symptom rows exist only when CopdSymptoms is set. The flags are tested in this order, and
      // each true one adds its text with the matching icon from CopdPastChecksComposables.
      if (copdSymptoms != null) {
         composer.T(-2056609049);
         if (copdSymptoms.getColdSymptoms()) {
            String text = CopdSymptom.COLD_SYMPTOMS.text(composer, 6);
            Function2 icon = CopdPastChecksComposables.INSTANCE.getColdSymptomsLambda();
            results.add(new CardComponents.ToolCardResult(text, icon, null, 4, null));
         }

         composer.J();
         composer.T(-2056600595);
         if (copdSymptoms.getIncreasedCough()) {
            String text = CopdSymptom.INCREASED_COUGH.text(composer, 6);
            Function2 icon = CopdPastChecksComposables.INSTANCE.getIncreasedCoughLambda();
            results.add(new CardComponents.ToolCardResult(text, icon, null, 4, null));
         }

         composer.J();
         composer.T(-2056591952);
         if (copdSymptoms.getHardToBreathe()) {
            String text = CopdSymptom.HARDER_TO_BREATHE.text(composer, 6);
            Function2 icon = CopdPastChecksComposables.INSTANCE.getHarderToBreatheLambda();
            results.add(new CardComponents.ToolCardResult(text, icon, null, 4, null));
         }

         composer.J();
         composer.T(-2056583217);
         if (copdSymptoms.getSickOrFeverish()) {
            String text = CopdSymptom.SICK_OR_FEVERISH.text(composer, 6);
            Function2 icon = CopdPastChecksComposables.INSTANCE.getSickOrFeverishLambda();
            results.add(new CardComponents.ToolCardResult(text, icon, null, 4, null));
         }

         composer.J();
         composer.T(-2056574492);
         if (copdSymptoms.getIncreasedPhlegm()) {
            String text = CopdSymptom.INCREASED_AMOUNT_OF_PHLEGM.text(composer, 6);
            Function2 icon = CopdPastChecksComposables.INSTANCE.getIncreasedPhlegmLambda();
            results.add(new CardComponents.ToolCardResult(text, icon, null, 4, null));
         }

         composer.J();
         composer.T(-2056565132);
         if (copdSymptoms.getDiscolouredPhlegm()) {
            String text = CopdSymptom.DISCOLORED_PHLEGM.text(composer, 6);
            Function2 icon = CopdPastChecksComposables.INSTANCE.getDiscolouredPhlegmLambda();
            results.add(new CardComponents.ToolCardResult(text, icon, null, 4, null));
         }

         composer.J();
         composer.T(-2056556256);
         if (copdSymptoms.getLessEffectOfInhaler()) {
            String text = CopdSymptom.LESS_EFFECT_OF_INHALER.text(composer, 6);
            Function2 icon = CopdPastChecksComposables.INSTANCE.getLessInhalerEffectLambda();
            results.add(new CardComponents.ToolCardResult(text, icon, null, 4, null));
         }

         composer.J();
      }

      if (T.o_2.H()) {
         T.o_2.P();
      }

      composer.J();
      return results;
   }
}
