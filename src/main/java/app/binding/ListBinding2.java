/*
 * Abstract binding that holds a RecyclerView and an empty-state text view as public final fields.
 * The constructor takes the list before the text view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding2 extends ViewDataBinding {
    public final TextView emptyText;
    public final RecyclerView itemList;

    protected ListBinding2(Object bindingComponent, View root, int localFieldCount, RecyclerView itemList, TextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.itemList = itemList;
        this.emptyText = emptyText;
    }
}
