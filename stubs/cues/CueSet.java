package cues;

import shared.ImmutableItems;

/** Stand-in for media3's CueGroup: the subtitle cues on screen. */
public final class CueSet {
    public static final CueSet EMPTY = new CueSet(ImmutableItems.EMPTY);
    public final ImmutableItems cues;

    public CueSet(ImmutableItems cues) {
        this.cues = cues;
    }
}
