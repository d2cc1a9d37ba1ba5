package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Base binding of a card with an icon, a title and a subtitle (theme_card_list_card, bound by
 * DrawableTextBinding). It names no views: the binding finds them by their tags.
 */
public abstract class BaseDrawableTextBinding extends androidx.databinding.ViewDataBinding {
    protected String mTitle;
    protected String mSubtitle;
    protected Drawable mIcon;

    protected BaseDrawableTextBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
