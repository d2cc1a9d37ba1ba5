/*
 * Abstract parent for a layout with title, icon, button, subtitle and a RecyclerView list. The
 * constructor forwards setup to ViewDataBinding and stores the five views, which subclasses must
 * pass in exactly this order.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import se.selnedor.asthmatuner.network.OldResource;

public abstract class ResourceListBinding extends ViewDataBinding {
    protected OldResource resource;
    public final TextView title;
    public final ImageView icon;
    public final Button button;
    public final TextView subtitle;
    public final RecyclerView list;

    protected ResourceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView title, ImageView icon, Button button, TextView subtitle,
                                  RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.icon = icon;
        this.button = button;
        this.subtitle = subtitle;
        this.list = list;
    }

    /**
     * Subclasses decide how a new OldResource is stored and whether it triggers a rebind.
     */
    public abstract void setResource(OldResource resource);
}
