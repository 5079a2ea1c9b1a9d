package com.bumptech.glide;

import app.targets.DisplayTarget;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for Glide's RequestManager (not on the class path): the targets it tracks. */
public class n_2 {
    public final Set<DisplayTarget> targets = new HashSet<>();

    /** clear(target): stops tracking it. */
    public void a(DisplayTarget target) {
        targets.remove(target);
    }
}
