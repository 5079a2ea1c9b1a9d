package media;

/** Stand-in for media3's BasePlayer: the player's media item and its released flag. */
public abstract class PlayerBase {
    public MediaEntry mediaEntry;
    public boolean released;

    public abstract void setMediaEntry(MediaEntry entry);

    public void markReleased() {
        released = true;
    }
}
