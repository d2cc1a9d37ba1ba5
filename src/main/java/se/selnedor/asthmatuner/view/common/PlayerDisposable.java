package se.selnedor.asthmatuner.view.common;

import androidx.compose.runtime.DisposableEffectResult;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * Stops the player and frees it when the effect leaves composition.
 */
public final class PlayerDisposable implements DisposableEffectResult {

  final ExoPlayer player;

  public PlayerDisposable(ExoPlayer player) {
    this.player = player;
  }

  @Override
  public void dispose() {
    // Playback is stopped before the player is freed.
    player.stop();
    player.release();
  }
}
