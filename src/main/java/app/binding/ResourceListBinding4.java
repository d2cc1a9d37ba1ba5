/*
 * Base binding for a layout with a single RecyclerView; it holds an OldResource variable, null at
 * first, that a concrete subclass stores through setResource.
 */
package app.binding;

import android.view.View;

public abstract class ResourceListBinding4 extends androidx.databinding.ViewDataBinding {
    // views
    public final androidx.recyclerview.widget.RecyclerView list;
    // variables
    protected se.selnedor.asthmatuner.network.OldResource resource;

    protected ResourceListBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView list
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }
    public abstract void setResource(se.selnedor.asthmatuner.network.OldResource resource);
}
