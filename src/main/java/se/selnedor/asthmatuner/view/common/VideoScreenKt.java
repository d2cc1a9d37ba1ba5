/*
 * Shows a full-screen video for a URL in Compose. An ExoPlayer is built, given the URL and
 * prepared, then remembered, and a PlayerView bound to it is placed through AndroidView. A
 * DisposableEffect starts playback, pauses it on ON_PAUSE, and stops and releases the player when
 * the effect leaves. A Box emitted after the video holds a round close button in its top-end
 * corner whose click sends a back press to the composition's OnBackPressedDispatcher. Remembered
 * lambdas are rebuilt only when the values they capture change, and the restart scope re-runs
 * VideoScreen with the same URL when Compose recomposes it.
 */
package se.selnedor.asthmatuner.view.common;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.media3.common.MediaItem;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import android.content.Context;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import se.selnedor.asthmatuner.common.ActivityInterface;

import db.SystemToolsKt;

import app.compose.Interop;
import app.compose.components.Icons;
import app.compose.components.OurTheme;

public abstract class VideoScreenKt {

  /**
   * Composable entry point. changed carries the caller's per-parameter change bits, and the body
   * follows Compose's restart-group protocol, so it can be skipped or re-run on its own.
   */
  public static final void VideoScreen(
      final String videoUrl, Composer composer, final int changed
  ) {
    int dirty = changed;
    Intrinsics.checkNotNullParameter(videoUrl, "videoUrl");
    Composer composer3 = composer.startRestartGroup(582776462);
    // When the caller has not said whether videoUrl changed (bits 1 and 2 clear), it is compared
    // here: 4 means changed and 2 means unchanged.
    if ((changed & 6) == 0) {
      dirty = (composer3.changed(videoUrl) ? 4 : 2) | changed;
    }
    // The body is skipped only when videoUrl is known unchanged and Compose allows skipping.
    // Example: dirty 2 gives 2 & 3 == 2 and may skip, while dirty 4 gives 0 and runs the body.
    if ((dirty & 3) == 2 && composer3.getSkipping()) {
      composer3.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(582776462, dirty, -1, "se.selnedor.asthmatuner.view.common.VideoScreen (VideoScreen.kt:46)");
      }
      // The context, lifecycle owner and back dispatcher come from composition locals. The
      // dispatcher is null when no owner is provided, and dispatchBack allows for that.
      Context context = (Context)composer3.consume(AndroidCompositionLocals_androidKt.getLocalContext());
      LifecycleOwner lifecycleOwner = (LifecycleOwner)composer3.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
      OnBackPressedDispatcherOwner dispatcherOwner = LocalOnBackPressedDispatcherOwner.INSTANCE.getCurrent(composer3, LocalOnBackPressedDispatcherOwner.$stable);
      final OnBackPressedDispatcher onBackPressedDispatcher = dispatcherOwner != null ? dispatcherOwner.getOnBackPressedDispatcher() : null;
      // Before any content is drawn, this requests the ROTATION orientation mode and applies the
      // theme's status bar color.
      SystemToolsKt.ScreenOrientation(ActivityInterface.ScreenOrientation.ROTATION, composer3, 6);
      OurTheme ourTheme = OurTheme.INSTANCE;
      SystemToolsKt.StatusBar(ourTheme.getColors(composer3, 6).getStatusBarColor(), false, false, composer3, 384, 2);

      // The player is created once per context and kept across recompositions.
      composer3.startReplaceGroup(970332474);
      boolean contextChanged = composer3.changed(context);
      Object cachedPlayer = composer3.rememberedValue();
      if (contextChanged || cachedPlayer == Composer.Companion.getEmpty()) {
        // The media item and prepare are set only when the player is created, so recompositions
        // reuse the prepared player instead of loading the URL again.
        ExoPlayer newPlayer = new ExoPlayer.Builder(context).build();
        cachedPlayer = newPlayer;
        MediaItem mediaItem = MediaItem.fromUri(videoUrl);
        Intrinsics.checkNotNullExpressionValue(mediaItem, "fromUri(...)");
        newPlayer.setMediaItem(mediaItem);
        newPlayer.prepare();
        composer3.updateRememberedValue(cachedPlayer);
      }
      ExoPlayer exoPlayer = (ExoPlayer)cachedPlayer;
      composer3.endReplaceGroup();
      Intrinsics.checkNotNull(exoPlayer);
      composer3.startReplaceGroup(970339925);
      // The view factory is remembered per player instance, so AndroidView receives the same
      // lambda unless the player is rebuilt.
      boolean playerChanged = composer3.changedInstance(exoPlayer);
      Object cachedFactory = composer3.rememberedValue();
      if (playerChanged || cachedFactory == Composer.Companion.getEmpty()) {
        cachedFactory = (Function1) it -> createPlayerView(exoPlayer, (Context)it);
        composer3.updateRememberedValue(cachedFactory);
      }
      Function1 playerView = (Function1)cachedFactory;
      composer3.endReplaceGroup();
      Modifier modifier = Modifier.Companion;
      Modifier modifier2 = Interop.fillMaxSize(modifier, 0.0F, 1, null);
      long black = ColorKt.Color(0xFF000000L);
      // The player view fills the screen on an opaque black background (0xFF000000) and is padded
      // clear of the navigation bar.
      AndroidView_androidKt.AndroidView(playerView, WindowInsetsPadding_androidKt.navigationBarsPadding(Interop.background(modifier2, black, null, 2, null)), null, composer3, 0, 4);
      // The lifecycle owner is read again here to key the DisposableEffect, while the effect
      // lambda itself is keyed on the player and on the owner read earlier.
      Object localLifecycleOwner = composer3.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
      composer3.startReplaceGroup(970348370);
      boolean observerChanged = composer3.changedInstance(exoPlayer) | composer3.changedInstance(lifecycleOwner);
      Object cachedEffect = composer3.rememberedValue();
      if (observerChanged || cachedEffect == Composer.Companion.getEmpty()) {
        cachedEffect = (Function1) scope -> bindPlayerLifecycle(exoPlayer, lifecycleOwner, (DisposableEffectScope)scope);
        composer3.updateRememberedValue(cachedEffect);
      }
      Function1 playerEffect = (Function1)cachedEffect;
      composer3.endReplaceGroup();
      // When the key changes or the screen leaves composition, the previous effect's dispose runs
      // before any new effect body does.
      EffectsKt.DisposableEffect(localLifecycleOwner, playerEffect, composer3, 0);
      Modifier modifier4 = Interop.fillMaxSize(modifier, 0.0F, 1, null);
      Alignment.Companion alignment = Alignment.Companion;
      // The Box measures with top-start default alignment, and the close button overrides it with
      // its own top-end alignment.
      MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
      int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer3, 0);
      CompositionLocalMap cLM = composer3.getCurrentCompositionLocalMap();
      Modifier modifier6 = ComposedModifierKt.materializeModifier(composer3, modifier4);
      ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
      final Function0 function03 = uiNode.getConstructor();
      if (composer3.getApplier() == null) {
        ComposablesKt.invalidApplier();
      }
      // The Box layout node is created on first composition and reused afterwards; its measure
      // policy, composition locals and modifier are then pushed into it.
      composer3.startReusableNode();
      if (composer3.getInserting()) {
        composer3.createNode(function03);
      } else {
        composer3.useNode();
      }
      Composer composer5 = Interop.updater(composer3);
      Interop.set(composer5, measurePolicy, uiNode.getSetMeasurePolicy());
      Interop.set(composer5, cLM, uiNode.getSetResolvedCompositionLocals());
      Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
      // The key hash is reapplied only on insertion or when it differs from the remembered value,
      // which avoids redundant node updates.
      if (composer5.getInserting() || !Intrinsics.areEqual(composer5.rememberedValue(), compositeKeyHash)) {
        composer5.updateRememberedValue(compositeKeyHash);
        composer5.apply(compositeKeyHash, setCompositeKeyHash);
      }
      Interop.set(composer5, modifier6, uiNode.getSetModifier());
      BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
      Icons icons = ourTheme.getIcons(composer3, 6);
      // The close button sits top-end on a circle-shaped background derived from black with 0.5,
      // and shows a white (0xFFFFFFFF) cancel icon at medium size.
      Modifier modifier3 = Interop.background(
          boxScope.align(modifier, alignment.getTopEnd()),
          Interop.copy(black, 0.5F, 0.0F, 0.0F, 0.0F, 14, null),
          RoundedCornerShapeKt.getCircleShape());
      long iconColor = ColorKt.Color(0xFFFFFFFFL);
      Icons.IconType iconType = Icons.IconType.CANCEL;
      Icons.IconSize iconSize = Icons.IconSize.MEDIUM;
      composer3.startReplaceGroup(-916183907);
      // The click lambda is remembered per dispatcher instance, so it is rebuilt whenever the
      // dispatcher it targets changes.
      boolean dispatcherChanged = composer3.changedInstance(onBackPressedDispatcher);
      Object cachedOnClick = composer3.rememberedValue();
      if (dispatcherChanged || cachedOnClick == Composer.Companion.getEmpty()) {
        cachedOnClick = (Function0) () -> dispatchBack(onBackPressedDispatcher);
        composer3.updateRememberedValue(cachedOnClick);
      }
      Function0 onClick = (Function0)cachedOnClick;
      composer3.endReplaceGroup();
      icons.iconButton(modifier3, iconColor, 0L, iconType, iconSize, onClick, composer3, 27696,
          4);
      // Closes the Box node opened above; the AndroidView was emitted before it as a sibling, not
      // inside it.
      composer3.endNode();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
    ScopeUpdateScope recomposeScope = composer3.endRestartGroup();
    if (recomposeScope != null) {
      // The scope keeps this lambda so Compose can re-run VideoScreen with the same URL and the
      // original flags.
      recomposeScope.updateScope((given0, given1) -> recomposeVideoScreen(videoUrl, changed, (Composer)given0, (Integer)given1));
    }
  }

  private static final Unit dispatchBack(OnBackPressedDispatcher onBackPressedDispatcher) {
    // The dispatcher is null when no owner was found, which makes the click a no-op; returning
    // Unit lets the lambda serve as a Function0.
    if (onBackPressedDispatcher != null) {
      onBackPressedDispatcher.onBackPressed();
    }
    return Unit.INSTANCE;
  }

  private static final Unit recomposeVideoScreen(
      String string, int i, Composer composer, int i2) {
    // Bit 0 is ORed into the caller's flags before they pass through updateChangedFlags.
    VideoScreen(string, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
    return Unit.INSTANCE;
  }

  private static final PlayerView createPlayerView(ExoPlayer exoPlayer, Context context) {
    Intrinsics.checkNotNullParameter(context, "it");
    // AndroidView calls this with its own context; the view only displays the shared player, whose
    // release happens in the effect.
    PlayerView playerView = new PlayerView(context);
    playerView.setPlayer(exoPlayer);
    return playerView;
  }

  /**
   * Effect body. It registers the ON_PAUSE observer, removes it on dispose, and hands player
   * cleanup to PlayerDisposable.
   */
  private static final DisposableEffectResult bindPlayerLifecycle(
      ExoPlayer exoPlayer, LifecycleOwner lifecycleOwner, DisposableEffectScope disposableEffectScope) {
    Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
    // Playback starts as soon as the effect runs, before the observer is attached.
    exoPlayer.play();
    LifecycleEventObserver lifecycleEventObserver = (source, evt) -> onLifecycleEvent(exoPlayer, source, evt);

    lifecycleOwner.getLifecycle().addObserver(lifecycleEventObserver);
    final DisposableEffectResult playerDisposable = new PlayerDisposable(exoPlayer);
    return new DisposableEffectResult() {
      @Override
      public void dispose() {
        // The observer is removed before the player is stopped and released, so no late ON_PAUSE
        // can reach a released player.
        lifecycleOwner.getLifecycle().removeObserver(lifecycleEventObserver);
        playerDisposable.dispose();
      }
    };
  }

  private static final void onLifecycleEvent(
      ExoPlayer exoPlayer, LifecycleOwner unused, Lifecycle.Event event) {
    Intrinsics.checkNotNullParameter(unused, "<unused var>");
    Intrinsics.checkNotNullParameter(event, "event");
    // Every other event is ignored, so returning to the screen does not restart playback by
    // itself.
    if (event == Lifecycle.Event.ON_PAUSE) {
      exoPlayer.pause();
    }
  }
}
