package app.targets;

/** Stand-in for Glide's Target (not on the class path). */
public interface DisplayTarget {
}
