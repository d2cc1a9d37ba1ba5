/*
 * Abstract parent for a layout with a title, an icon and a RecyclerView list. The constructor
 * forwards setup to ViewDataBinding and stores the three views as final public fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ResultsListBinding extends ViewDataBinding {
    public final TextView title;
    public final ImageView icon;
    public final RecyclerView list;

    protected ResultsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 TextView title, ImageView icon, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.icon = icon;
        this.list = list;
    }
}
