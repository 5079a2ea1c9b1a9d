package audio;

import shared.EventDispatcher;

/** Stand-in for media3's MediaCodecAudioRenderer (not served): its event dispatcher. */
public final class AudioRenderer {
    public final EventDispatcher eventDispatcher = new EventDispatcher();
}
