package se.selnedor.asthmatuner.view.common;

import A8.t_2;

import D0.F_2;

import R1.v_2;

import T.E1_2;
import T.K_2;
import T.L0_2;
import T.L_2;
import T.O_2;
import T.X0_2;
import T.j_2;
import T.l_2;
import T.o_2;
import T.x_2;

import android.content.Context;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import g0.c_2;

import l8.J_2;

import se.selnedor.asthmatuner.common.ActivityInterface;

import db.SystemToolsKt;

import app.compose.components.OurTheme;
import theme.ThemeIcons;

import z8.a_2;

public abstract class VideoScreenKt {

  /**
   * Full-screen video page for one URL, with a close button on top. The player lives as long as
   * the composition that created it. PlayerDisposable stops and frees it when the lifecycle effect
   * is disposed.
   */
  public static final void VideoScreen(
      final String videoUrl, l_2 composer, final int changed
  ) {
    int dirty = changed;
    t_2.i(videoUrl, "videoUrl");
    l_2 composer3 = composer.q(582776462);
    if ((changed & 6) == 0) {
      dirty = (composer3.S(videoUrl) ? 4 : 2) | changed;
    }
    if ((dirty & 3) == 2 && composer3.u()) {
      composer3.C();
    } else {
      if (o_2.H()) {
        o_2.Q(582776462, dirty, -1, "se.selnedor.asthmatuner.view.common.VideoScreen (VideoScreen.kt:46)");
      }
      Context context = (Context)composer3.s(AndroidCompositionLocals_androidKt.g());
      LifecycleOwner lifecycleOwner = (LifecycleOwner)composer3.s(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
      OnBackPressedDispatcherOwner dispatcherOwner = e.g_2.a_5.a(composer3, e.g_2.c);
      // The dispatcher may be absent, and the close button then does nothing.
      final OnBackPressedDispatcher onBackPressedDispatcher = dispatcherOwner != null ? dispatcherOwner.getOnBackPressedDispatcher() : null;
      SystemToolsKt.LockScreenOrientation(ActivityInterface.ScreenOrientation.ROTATION, composer3, 6);
      OurTheme ourTheme = OurTheme.INSTANCE;
      SystemToolsKt.SetStatusBarColor(ourTheme.getColors(composer3, 6).getStatusBarColor(), false, false, composer3, 384, 2);

      // The player is created once per context and kept across recompositions.
      composer3.T(970332474);
      boolean contextChanged = composer3.S(context);
      Object cachedPlayer = composer3.f();
      if (contextChanged || cachedPlayer == l_2.a.a()) {
        // The media item is set only when the player is created. Later passes reuse the cached
        // player and never reload videoUrl.
        ExoPlayer newPlayer = new ExoPlayer.Builder(context).e();
        cachedPlayer = newPlayer;
        v_2 mediaItem = v_2.b(videoUrl);
        t_2.h(mediaItem, "fromUri(...)");
        newPlayer.r(mediaItem);
        newPlayer.h();
        composer3.K(cachedPlayer);
      }
      ExoPlayer exoPlayer = (ExoPlayer)cachedPlayer;
      composer3.J();
      t_2.f(exoPlayer);
      composer3.T(970339925);
      boolean playerChanged = composer3.m(exoPlayer);
      Object cachedFactory = composer3.f();
      // The view factory is rebuilt only for a new player instance, so the PlayerView is always
      // bound to the current one.
      if (playerChanged || cachedFactory == l_2.a.a()) {
        cachedFactory = (z8.l_2) it -> createPlayerView(exoPlayer, (Context)it);
        composer3.K(cachedFactory);
      }
      z8.l_2 playerView = (z8.l_2)cachedFactory;
      composer3.J();
      Modifier modifier = Modifier.Companion;
      Modifier modifier2 = SizeKt.f(modifier, 0.0F, 1, null);
      n0.v0_2.a_2 color = n0.v0_2.b;
      AndroidView_androidKt.a(playerView, B.c0_2.b(BackgroundKt.d(modifier2, color.a(), null, 2, null)), null, composer3, 0, 4);
      Object localLifecycleOwner = composer3.s(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
      composer3.T(970348370);
      // Keyed on both the player and the lifecycle owner, so a change in either disposes the old
      // binding and rebinds the observer.
      boolean observerChanged = composer3.m(exoPlayer) | composer3.m(lifecycleOwner);
      Object cachedEffect = composer3.f();
      if (observerChanged || cachedEffect == l_2.a.a()) {
        cachedEffect = (z8.l_2) scope -> bindPlayerLifecycle(exoPlayer, lifecycleOwner, (L_2)scope);
        composer3.K(cachedEffect);
      }
      z8.l_2 playerEffect = (z8.l_2)cachedEffect;
      composer3.J();
      O_2.c(localLifecycleOwner, playerEffect, composer3, 0);
      Modifier modifier4 = SizeKt.f(modifier, 0.0F, 1, null);
      c_2.a_2 alignment = c_2.a;
      F_2 measurePolicy = BoxKt.h(alignment.n(), false);
      int compositeKeyHash = j_2.a(composer3, 0);
      x_2 cLM = composer3.G();
      Modifier modifier6 = ComposedModifierKt.f(composer3, modifier4);
      F0.g_2.a_2 uiNode = F0.g_2.a_5;
      final a_2 function03 = uiNode.a();
      if (composer3.w() == null) {
        j_2.c();
      }
      composer3.t();
      if (composer3.n()) {
        composer3.D(function03);
      } else {
        composer3.I();
      }
      l_2 composer5 = E1_2.a(composer3);
      E1_2.b(composer5, measurePolicy, uiNode.e());
      E1_2.b(composer5, cLM, uiNode.g());
      z8.p_2 setCompositeKeyHash = uiNode.b();
      if (composer5.n() || !t_2.d(composer5.f(), compositeKeyHash)) {
        composer5.K(compositeKeyHash);
        composer5.l(compositeKeyHash, setCompositeKeyHash);
      }
      E1_2.b(composer5, modifier6, uiNode.f());
      B.c_2 boxScope = BoxScopeInstance.INSTANCE;
      ThemeIcons icons = ourTheme.getIcons(composer3, 6);
      Modifier modifier3 = BackgroundKt.c(
          boxScope.a(modifier, alignment.m()),
          n0.v0_2.k(color.a(), 0.5F, 0.0F, 0.0F, 0.0F, 14, null),
          G.g_2.e());
      long iconColor = color.f();
      ThemeIcons.IconType iconType = ThemeIcons.IconType.CANCEL;
      ThemeIcons.IconSize iconSize = ThemeIcons.IconSize.MEDIUM;
      composer3.T(-916183907);
      // Keyed on the dispatcher so the click never calls a stale one.
      boolean dispatcherChanged = composer3.m(onBackPressedDispatcher);
      Object cachedOnClick = composer3.f();
      if (dispatcherChanged || cachedOnClick == l_2.a.a()) {
        cachedOnClick = (a_2) () -> dispatchBack(onBackPressedDispatcher);
        composer3.K(cachedOnClick);
      }
      a_2 onClick = (a_2)cachedOnClick;
      composer3.J();
      icons.IconButton(modifier3, iconColor, 0L, iconType, iconSize, onClick, composer3, 27696,
          4);
      composer3.Q();
      if (o_2.H()) {
        o_2.P();
      }
    }
    // The rerun lambda passes the original changed flags with the lowest bit set.
    X0_2 recomposeScope = composer3.z();
    if (recomposeScope != null) {
      recomposeScope.a((given0, given1) -> recomposeVideoScreen(videoUrl, changed, (l_2)given0, (Integer)given1));
    }
  }

  /**
   * With a null dispatcher this is a no-op.
   */
  private static final J_2 dispatchBack(OnBackPressedDispatcher onBackPressedDispatcher) {
    if (onBackPressedDispatcher != null) {
      onBackPressedDispatcher.l();
    }
    return J_2.a;
  }

  private static final J_2 recomposeVideoScreen(
      String string, int i, l_2 composer, int i2) {
    VideoScreen(string, composer, L0_2.a(i | 1));
    return J_2.a;
  }

  /**
   * This only attaches the shared player; the view neither creates nor releases it.
   */
  private static final PlayerView createPlayerView(ExoPlayer exoPlayer, Context context) {
    t_2.i(context, "it");
    PlayerView playerView = new PlayerView(context);
    playerView.setPlayer(exoPlayer);
    return playerView;
  }

  /**
   * Effect body. It registers the ON_PAUSE observer and hands player cleanup to the returned
   * PlayerDisposable.
   */
  private static final K_2 bindPlayerLifecycle(
      ExoPlayer exoPlayer, LifecycleOwner lifecycleOwner, L_2 disposableEffectScope) {
    t_2.i(disposableEffectScope, "$this$DisposableEffect");
    exoPlayer.i();
    LifecycleEventObserver lifecycleEventObserver = (source, evt) -> onLifecycleEvent(exoPlayer, source, evt);

    // The observer goes on lifecycleOwner, the same owner the effect is keyed on.
    lifecycleOwner.getLifecycle().a(lifecycleEventObserver);
    return new PlayerDisposable(exoPlayer);
  }

  private static final void onLifecycleEvent(
      ExoPlayer exoPlayer, LifecycleOwner unused, Lifecycle.Event event) {
    t_2.i(unused, "<unused var>");
    t_2.i(event, "event");
    // Only ON_PAUSE is handled; nothing here resumes playback on ON_RESUME.
    if (event == Lifecycle.Event.ON_PAUSE) {
      exoPlayer.e();
    }
  }
}
