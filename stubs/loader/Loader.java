package loader;

/** Stand-in for Glide's ModelLoader (not on the class path). */
public interface Loader {
}
