package app.binding;

import android.view.View;
import android.widget.ImageButton;

/**
 * Base binding of an image button that shows the image at a URL (listitem_avatar, bound by
 * ImageUrlButtonBinding).
 */
public abstract class ImageButtonUrlBinding extends androidx.databinding.ViewDataBinding {
    public final ImageButton imageButton;
    protected String url;

    protected ImageButtonUrlBinding(Object bindingComponent, View root, int localFieldCount, ImageButton imageButton) {
        super(bindingComponent, root, localFieldCount);
        this.imageButton = imageButton;
    }

    public abstract void setUrl(String url);
}
