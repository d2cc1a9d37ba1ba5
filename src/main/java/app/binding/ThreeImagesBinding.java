/*
 * The protected constructor stores the three views once. The item and enabled variables live in
 * protected fields with abstract setters and no getters, so only a subclass reads them.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.selnedor.asthmatuner.view.common.BaseZalsarenViewModel;

/**
 * Base binding for a row of three icons, driven by a zalsaren item and a nullable enabled flag.
 */
public abstract class ThreeImagesBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView firstIcon;
    @NonNull
    public final android.widget.ImageView secondIcon;
    @NonNull
    public final android.widget.ImageView thirdIcon;
    @Nullable
    protected BaseZalsarenViewModel item;
    /**
     * Nullable, so a subclass that unboxes it must treat null separately.
     */
    @Nullable
    protected Boolean enabled;

    protected ThreeImagesBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView firstIcon, android.widget.ImageView secondIcon, android.widget.ImageView thirdIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;

    }

    /**
     * Both setters are abstract, leaving storage and rebinding to the concrete subclass.
     */
    public abstract void setEnabled(@Nullable Boolean enabled);

    public abstract void setItem(@Nullable BaseZalsarenViewModel item);

}
