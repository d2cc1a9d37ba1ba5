/*
 * Abstract binding that only exposes one recycler view, set once in the constructor. It has no
 * bound variables.
 */
package app.binding;

import android.view.View;

public abstract class RecyclerBinding2 extends androidx.databinding.ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    protected RecyclerBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
