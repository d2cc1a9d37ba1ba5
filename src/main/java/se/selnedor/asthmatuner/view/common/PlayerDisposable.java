package se.selnedor.asthmatuner.view.common;

import T.K_2;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * Stops the player and frees it when the effect leaves composition.
 */
public final class PlayerDisposable implements K_2 {

  final ExoPlayer player;

  public PlayerDisposable(ExoPlayer player) {
    this.player = player;
  }

  @Override
  public void c() {
    // Playback is stopped before the player is freed.
    player.stop();
    player.a();
  }
}
