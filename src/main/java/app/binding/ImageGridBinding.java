/*
 * Holds typed references to nine icon views, a content layout and a button bar, plus protected
 * state that binding subclasses can read: a selected index, a highlight flag, an
 * ExertionTestViewModel and an OldResource. The constructor only stores the views it is given, so
 * subclasses must pass them in parameter order. setHighlighted and setImageModel are left for
 * subclasses to implement.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import exertion.ExertionTestViewModel;
import se.selnedor.asthmatuner.network.OldResource;

public abstract class ImageGridBinding extends ViewDataBinding {

    public final ImageView firstIcon;

    public final ImageView secondIcon;

    public final ImageView thirdIcon;

    public final ImageView fourthIcon;

    public final ImageView fifthIcon;

    public final ImageView sixthIcon;

    public final ImageView seventhIcon;

    public final ImageView eighthIcon;

    public final RelativeLayout contentLayout;

    public final ImageView ninthIcon;

    public final LinearLayout buttonBar;

    /**
     * Holds 0 until a subclass or same-package code assigns it; nothing here sets it.
     */
    protected int selectedIndex;

    protected boolean highlighted;

    protected ExertionTestViewModel imageModel;

    protected OldResource resource;

    protected ImageGridBinding(Object bindingComponent, View root, int localFieldCount, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, ImageView fourthIcon, ImageView fifthIcon, ImageView sixthIcon, ImageView seventhIcon, ImageView eighthIcon, RelativeLayout contentLayout, ImageView ninthIcon, LinearLayout buttonBar) {
        super(bindingComponent, root, localFieldCount);

        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.fifthIcon = fifthIcon;
        this.sixthIcon = sixthIcon;
        this.seventhIcon = seventhIcon;
        this.eighthIcon = eighthIcon;
        this.contentLayout = contentLayout;
        this.ninthIcon = ninthIcon;
        this.buttonBar = buttonBar;
    }

    public abstract void setHighlighted(boolean highlighted);

    public abstract void setImageModel(ExertionTestViewModel imageModel);
}
