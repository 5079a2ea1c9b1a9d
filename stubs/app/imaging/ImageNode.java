package app.imaging;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** Stand-in for Glide-Compose's GlideNode (not on the class path): request, load job, node scope. */
public class ImageNode {
    public com.bumptech.glide.RequestBuilder requestBuilder;
    public Job currentJob;
    public CoroutineScope scope;

    public CoroutineScope coroutineScope() {
        return scope;
    }
}
