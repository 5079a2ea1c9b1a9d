package player;

import playback.PlayerFailure;

/** Stand-in for the two media3 Player.Listener callbacks that the merged listener events call. */
public interface PlayerListener {
    void onFailure(PlayerFailure failure);

    void onRefresh();
}
