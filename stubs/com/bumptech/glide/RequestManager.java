package com.bumptech.glide;

import app.targets.DisplayTarget;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for Glide's RequestManager (not on the class path): the targets it tracks. */
public class RequestManager {
    public final Set<DisplayTarget> targets = new HashSet<>();

    /** Stops tracking the target. */
    public void clear(DisplayTarget target) {
        // This only drops the target from the set; Glide's clear also clears the target's request.
        targets.remove(target);
    }
}
