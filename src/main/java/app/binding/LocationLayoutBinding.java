/*
 * Abstract parent that exposes a RelativeLayout and keeps enabled and location as protected fields
 * that subclasses set and read during binding. The constructor forwards setup to ViewDataBinding
 * and stores the layout.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import se.selnedor.asthmatuner.network.LocationResource;

public abstract class LocationLayoutBinding extends ViewDataBinding {
    public final RelativeLayout layout;
    protected Boolean enabled;
    protected LocationResource location;

    protected LocationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    RelativeLayout layout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
    }
}
