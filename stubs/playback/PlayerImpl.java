package playback;

import analytics.Collector;
import analytics.DefaultCollector;

import android.media.AudioTrack;
import android.os.Looper;
import android.view.Surface;

import bandwidth.DefaultMeter;
import bandwidth.Meter;

import cues.CueSet;

import media.MediaEntry;
import media.PlayerBase;
import media.PlayerListener;

import mediautil.HandlerRef;
import mediautil.ListenerSet;

/**
 * Stand-in for the video player (media3's ExoPlayerImpl at the app's version is not served, and the
 * code drives its internals). It keeps the media item, the playback state (1 idle, 2 buffering,
 * 3 ready, 4 ended), play-when-ready and the listeners, and tells the listeners of each change. It
 * decodes nothing: a prepared item is ready as soon as the player's handler runs.
 */
public final class PlayerImpl extends PlayerBase implements PlayerApi {
    public final Looper looper = Looper.myLooper();
    public final ListenerSet listeners = new ListenerSet();
    public final HandlerRef updateHandler = new HandlerRef(looper);
    public final AudioFocus audioFocus = new AudioFocus();
    public final Meter bandwidthMeter = new DefaultMeter();
    public final Collector analytics = new DefaultCollector(new HandlerRef(looper));
    public final Part noisyMonitor = new Part();
    public final Part wakeLock = new Part();
    public final Part wifiLock = new Part();
    public final Part internalPlayer = new Part();
    public final Part trackSelector = new Part();
    public PlaybackSnapshot playbackInfo = new PlaybackSnapshot();
    public boolean playWhenReady;
    public CueSet cueGroup = CueSet.EMPTY;
    public AudioTrack sessionTrack;
    public Surface ownedSurface;

    public PlayerImpl() {
        ((DefaultMeter) bandwidthMeter).dispatcher.addListener(analytics);
    }

    public void addListener(PlayerListener listener) {
        listeners.add(listener);
    }

    public void removeListener(PlayerListener listener) {
        listeners.remove(listener);
    }

    public void verifyThread() {
        if (Looper.myLooper() != looper) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    public int getPlaybackState() {
        return playbackInfo.playbackState;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void setMediaEntry(MediaEntry entry) {
        verifyThread();
        mediaEntry = entry;
        // A new item is loaded from its start, as the first one is by prepare.
        if (getPlaybackState() != 1) {
            setState(2);
        }
    }

    public void prepare() {
        verifyThread();
        if (getPlaybackState() == 1) {
            setState(mediaEntry == null ? 4 : 2);
        }
    }

    public void updatePlayWhenReady(int playerCommand, int reason, boolean playWhenReady) {
        boolean play = playWhenReady && playerCommand != -1;
        if (play != this.playWhenReady) {
            this.playWhenReady = play;
            notifyState();
        }
    }

    public void stop() {
        verifyThread();
        stopInternal(null);
    }

    public void stopInternal(PlayerFailure error) {
        // error is ignored, whereas media3's stopInternal stores a non-null error in the playback
        // info.
        if (getPlaybackState() != 1) {
            setState(1);
        }
    }

    /** What the device does when playback fails: the player goes idle and reports the error. */
    public void reportError(PlayerFailure error) {
        playbackInfo = playbackInfo.withState(1);
        // Only onPlayerError is called; media3 also calls onPlayerErrorChanged.
        listeners.sendEvent(10, listener -> ((PlayerListener) listener).onPlayerError(error));
        notifyState();
    }

    public void removeSurfaceCallbacks() {
        // The placeholder view registers no surface callbacks.
    }

    public void resetAfterRelease() {
        // Nothing is registered with a priority task manager here.
    }

    private void setState(int state) {
        playbackInfo = playbackInfo.withState(state);
        notifyState();
        if (state == 2) {
            updateHandler.post(() -> {
                if (!released && getPlaybackState() == 2) {
                    setState(3);
                }
            });
        }
    }

    private void notifyState() {
        // Listeners get only onPlayerStateChanged; media3's player also calls
        // onPlaybackStateChanged, onPlayWhenReadyChanged and onIsPlayingChanged on such changes.
        int state = getPlaybackState();
        boolean play = playWhenReady;
        listeners.sendEvent(-1, listener -> ((PlayerListener) listener).onPlayerStateChanged(state, play));
    }

    /** A part the player switches on and off (noisy-audio monitor, locks, renderers, track selector). */
    public static final class Part {
        public boolean active = true;

        public void stop() {
            active = false;
        }

        public void setStayAwake(boolean stayAwake) {
            active = stayAwake;
        }

        public boolean release() {
            active = false;
            return true;
        }
    }
}
