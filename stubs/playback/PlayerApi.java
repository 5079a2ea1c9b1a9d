package playback;

/** Stand-in for media3's ExoPlayer interface (the player is not rebuilt; see PlayerImpl). */
public interface PlayerApi {
}
