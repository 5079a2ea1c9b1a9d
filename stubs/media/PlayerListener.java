package media;

import cues.CueSet;

import java.util.List;

import playback.PlayerFailure;

/**
 * Stand-in for media3's Player.Listener (the callbacks the app's listener overrides). The merged
 * listener events (app.media.SwitchingHandler) call the same listener as player.PlayerListener,
 * where onPlayerError is named onFailure.
 */
public interface PlayerListener extends player.PlayerListener {
    @Override
    default void onFailure(PlayerFailure failure) {
        onPlayerError(failure);
    }

    /**
     * Unlike media3's Player.Listener, whose callbacks all have empty default bodies, every
     * callback here but onFailure is abstract, so an implementer must override each one.
     */
    void onPlayerError(PlayerFailure error);

    void onPlayerStateChanged(int state, boolean playWhenReady);

    void onPlaybackStateChanged(int state);

    void onIsLoadingChanged(boolean loading);

    void onIsPlayingChanged(boolean playing);

    void onPositionDiscontinuity(int reason, PlayPosition oldPosition, PlayPosition newPosition);

    void onDeviceVolumeChanged(int volume, boolean muted);

    void onCommandsChanged(CommandSet commands);

    void onSurfaceSizeChanged(int width, int height);

    void onShuffleModeChanged(boolean enabled);

    void onMediaDetailsChanged(MediaDetails details);

    void onRepeatModeChanged(int mode);

    void onPlaybackSuppressionChanged(int reason);

    void onCueSet(CueSet cues);

    void onMetadata(MetadataEntries metadata);

    void onVideoDimensionsChanged(VideoDimensions dimensions);

    void onDeviceDetailsChanged(DeviceDetails details);

    void onSeekProcessed();

    void onRenderedFirstFrame();

    void onSkipSilenceChanged(boolean enabled);

    void onAudioSessionIdChanged(int sessionId);

    void onTrackParametersChanged(TrackParameters parameters);

    void onCues(List cues);

    void onTracksChanged(TrackGroups tracks);

    void onAudioSettingsChanged(AudioSettings settings);

    void onPlayerErrorChanged(PlayerFailure error);

    void onPlaybackSpeedChanged(PlaybackSpeed speed);

    void onMediaEntryTransition(MediaEntry entry, int reason);
}
