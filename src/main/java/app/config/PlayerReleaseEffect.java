/*
 * Holds what a disposable effect needs to undo: a lifecycle observer, and a player with its event
 * listener. dispose runs a fixed teardown. It stops observing the lifecycle, logs the release,
 * frees audio, locks and focus, and releases the internal player and listeners. It then resets the
 * playback snapshot to state 1, frees track selection and surfaces, marks the player released and
 * detaches the listener. It casts the player to PlayerImpl and PlayerBase, so other PlayerApi
 * types throw.
 */
package app.config;

import analytics.Collector;
import analytics.DefaultCollector;

import android.media.AudioTrack;
import android.view.Surface;

import androidx.compose.runtime.DisposableEffectResult;

import app.media.SwitchingHandler;

import bandwidth.DefaultMeter;
import bandwidth.Meter;

import cues.CueSet;

import java.util.HashSet;

import kotlin.jvm.internal.Intrinsics;

import media.ModuleRegistry;
import media.PlayerBase;

import mediautil.DeviceInfo;
import mediautil.HandlerRef;
import mediautil.MediaLog;

import playback.AudioFocus;
import playback.PlaybackSnapshot;
import playback.PlayerApi;
import playback.PlayerImpl;

import support.IndexedRunnable;
import support.LifecycleHandler;

public final class PlayerReleaseEffect implements DisposableEffectResult {
    public final androidx.lifecycle.LifecycleOwner lifecycleOwner;
    public final androidx.lifecycle.LifecycleObserver lifecycleObserver;
    public final PlayerApi player;
    public final PlayerEventListener listener;

    public PlayerReleaseEffect(androidx.lifecycle.LifecycleOwner lifecycleOwner, LifecycleHandler lifecycleObserver, PlayerApi player, PlayerEventListener playerEventListener) {
        this.lifecycleOwner = lifecycleOwner;
        this.lifecycleObserver = lifecycleObserver;
        this.player = player;
        this.listener = playerEventListener;
    }

    // Stops observing the lifecycle, releases the player and detaches the listener.
    @Override
    public final void dispose() {
        // Removing the observer first means no lifecycle event reaches it while the player is
        // being torn down.
        this.lifecycleOwner.getLifecycle().removeObserver(this.lifecycleObserver);
        PlayerApi player = this.player;
        PlayerImpl impl = (PlayerImpl) player;
        impl.getClass();
        // The log line carries the player's identity hash in hex, the device info and the
        // registered module names.
        StringBuilder builder = new StringBuilder("Release ").append(Integer.toHexString(System.identityHashCode(impl)))
                .append(" [AndroidXMedia3/1.3.1] [").append(DeviceInfo.debugInfo).append("] [");
        HashSet registered = ModuleRegistry.registered;
        String registeredNames;
        // registeredNames is read while holding the ModuleRegistry class lock.
        synchronized (ModuleRegistry.class) {
            registeredNames = ModuleRegistry.registeredNames;
        }
        MediaLog.info("ExoPlayerImpl", builder.append(registeredNames).append("]").toString());
        impl.verifyThread();
        // The session AudioTrack is released and cleared only below SDK 21.
        if (DeviceInfo.sdkInt < 21) {
            AudioTrack track = impl.sessionTrack;
            if (track != null) {
                track.release();
                impl.sessionTrack = null;
            }
        }
        impl.noisyMonitor.stop();
        impl.wakeLock.setStayAwake(false);
        impl.wifiLock.setStayAwake(false);
        AudioFocus audioFocus = impl.audioFocus;
        audioFocus.control = null;
        audioFocus.abandonFocus();
        // When the internal release reports false, event 10 is sent while listeners are still
        // attached, since they are released right after.
        if (!impl.internalPlayer.release()) {
            impl.listeners.sendEvent(10, new SwitchingHandler(5));
        }
        impl.listeners.release();
        // A null token removes every pending callback and message on the update handler.
        impl.updateHandler.handler.removeCallbacksAndMessages(null);
        Meter meter = impl.bandwidthMeter;
        Collector analytics = impl.analytics;
        ((DefaultMeter) meter).dispatcher.removeListener(analytics);
        PlaybackSnapshot current = impl.playbackInfo;
        // A sleeping snapshot is refreshed before the state change.
        if (current.sleeping) {
            impl.playbackInfo = current.refreshed();
        }
        // Sets state 1 and moves the loading period to the current period; then buffered position
        // is made equal to position and total buffered duration becomes 0.
        PlaybackSnapshot idle = impl.playbackInfo.withState(1);
        impl.playbackInfo = idle;
        PlaybackSnapshot reset = idle.withLoadingPeriod(idle.periodId);
        impl.playbackInfo = reset;
        reset.bufferedPositionUs = reset.positionUs;
        impl.playbackInfo.totalBufferedDurationUs = 0L;
        DefaultCollector collector = (DefaultCollector) impl.analytics;
        HandlerRef handler = collector.handler;
        // Throws if the analytics collector has no handler.
        Intrinsics.checkNotNull(handler);
        handler.post(new IndexedRunnable(9, collector));
        impl.trackSelector.release();
        impl.removeSurfaceCallbacks();
        Surface surface = impl.ownedSurface;
        if (surface != null) {
            surface.release();
            impl.ownedSurface = null;
        }
        impl.cueGroup = CueSet.EMPTY;
        ((PlayerBase) player).markReleased();
        impl.resetAfterRelease();
        // The listener is removed last, after the player is marked released.
        impl.removeListener(this.listener);
    }
}
