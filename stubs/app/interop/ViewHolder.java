package app.interop;

import android.content.Context;
import android.view.View;

/** Stand-in for compose's AndroidViewHolder: a view hosted in a layout node. */
public class ViewHolder extends View {
    public ViewHolder(Context context) {
        super(context);
    }
}
