/*
 * Reacts to player callbacks by restarting playback and reporting through two callbacks. An error
 * stops the player, clears its cues and calls onFinished. State 1 prepares the player again and
 * starts it, states 2 and 4 pass TRUE to resultCallback, state 3 passes FALSE, and state 4 also
 * calls onFinished. Every other callback has an empty body. PlayerReleaseEffect removes this
 * listener from the player when the effect is disposed.
 */
package app.config;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import cues.CueSet;

import java.util.List;

import media.AudioSettings;
import media.CommandSet;
import media.DeviceDetails;
import media.MediaDetails;
import media.MediaEntry;
import media.MetadataEntries;
import media.PlayPosition;
import media.PlaybackSpeed;
import media.PlayerListener;
import media.TrackGroups;
import media.TrackParameters;
import media.VideoDimensions;

import playback.PlayerFailure;
import playback.PlayerImpl;

import shared.ImmutableItems;

public final class PlayerEventListener implements PlayerListener {
    /**
     * Cast to PlayerImpl in both handlers, so any other PlayerApi makes them throw
     * ClassCastException.
     */
    public final playback.PlayerApi player;
    /**
     * Receives TRUE for states 2 and 4 and FALSE for state 3; errors and state 1 never reach it.
     */
    public final Function1 resultCallback;
    /**
     * Called on error, and after state 4 has been reported.
     */
    public final Function0 onFinished;

    public PlayerEventListener(playback.PlayerApi player, Function1 resultCallback, Function0 onFinished) {
        this.player = player;
        this.resultCallback = resultCallback;
        this.onFinished = onFinished;
    }

    // On error: stop playback, clear the cues and report the end.
    @Override
    public final void onPlayerError(PlayerFailure error) {
        Intrinsics.checkNotNullParameter(error, "error");
        PlayerImpl impl = (PlayerImpl) this.player;
        impl.verifyThread();
        // Updates focus for state 1 with the current play-when-ready flag; the returned value is
        // not used.
        impl.audioFocus.updateFocus(1, impl.getPlayWhenReady());
        impl.stopInternal(null);
        Object empty = CueSet.EMPTY;
        ImmutableItems items = ImmutableItems.EMPTY;
        long position = impl.playbackInfo.positionUs;
        // The player's cue group becomes a new CueSet over the empty item list.
        impl.cueGroup = new CueSet(items);
        // Runs last, after the player is stopped and its cues are cleared.
        this.onFinished.invoke();
    }

    @Override
    public final void onPlayerStateChanged(int state, boolean playWhenReady) {
        // Idle: prepare again and resume playback.
        if (state == 1) {
            PlayerImpl impl = (PlayerImpl) this.player;
            // Prepare comes before the focus request, the same sequence ChannelSelectTask uses to
            // start a channel.
            impl.prepare();
            impl.verifyThread();
            int focus = impl.audioFocus.updateFocus(impl.getPlaybackState(), true);
            // updatePlayWhenReady gets 1 when focus returns 1 and 2 otherwise, with play requested
            // either way.
            impl.updatePlayWhenReady(focus, focus == 1 ? 1 : 2, true);
            return;
        }
        if (state == 2) {
            this.resultCallback.invoke(Boolean.TRUE);
            return;
        }
        // Any state other than 1 to 4 returns here without calling back.
        if (state != 3) {
            if (state != 4) {
                return;
            }
            // TRUE is reported before onFinished runs.
            this.resultCallback.invoke(Boolean.TRUE);
            this.onFinished.invoke();
            return;
        }
        this.resultCallback.invoke(Boolean.FALSE);
    }

    /**
     * This and the remaining callbacks have empty bodies, so those events change nothing.
     */
    @Override
    public final void onPlaybackStateChanged(int state) {
    }

    @Override
    public final void onIsLoadingChanged(boolean loading) {
    }

    @Override
    public final void onIsPlayingChanged(boolean playing) {
    }

    @Override
    public final void onPositionDiscontinuity(int reason, PlayPosition oldPosition, PlayPosition newPosition) {
    }

    @Override
    public final void onDeviceVolumeChanged(int volume, boolean muted) {
    }

    @Override
    public final void onCommandsChanged(CommandSet commands) {
    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {
    }

    @Override
    public final void onShuffleModeChanged(boolean enabled) {
    }

    @Override
    public final void onMediaDetailsChanged(MediaDetails details) {
    }

    @Override
    public final void onRepeatModeChanged(int mode) {
    }

    @Override
    public final void onPlaybackSuppressionChanged(int reason) {
    }

    @Override
    public final void onCueSet(CueSet cues) {
    }

    @Override
    public final void onRefresh() {
    }

    @Override
    public final void onMetadata(MetadataEntries metadata) {
    }

    @Override
    public final void onVideoDimensionsChanged(VideoDimensions dimensions) {
    }

    @Override
    public final void onDeviceDetailsChanged(DeviceDetails details) {
    }

    @Override
    public final void onSeekProcessed() {
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public final void onSkipSilenceChanged(boolean enabled) {
    }

    @Override
    public final void onAudioSessionIdChanged(int sessionId) {
    }

    @Override
    public final void onTrackParametersChanged(TrackParameters parameters) {
    }

    @Override
    public final void onCues(List cues) {
    }

    @Override
    public final void onTracksChanged(TrackGroups tracks) {
    }

    @Override
    public final void onAudioSettingsChanged(AudioSettings settings) {
    }

    @Override
    public final void onPlayerErrorChanged(PlayerFailure error) {
    }

    @Override
    public final void onPlaybackSpeedChanged(PlaybackSpeed speed) {
    }

    @Override
    public final void onMediaEntryTransition(MediaEntry entry, int reason) {
    }
}
