/*
 * Declares the abstract binding for a relation list item. It holds the action button, title and
 * description views, along with the relation and RelativesViewModel variables that subclasses
 * bind, and leaves setRelation to the subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import connectedaccounts.RelativesViewModel;
import se.selnedor.asthmatuner.model.models.Relation;

/**
 * Subclasses pass the three views in this order after the local field count.
 */
public abstract class RelationItemBinding extends ViewDataBinding {
    public final ImageButton actionButton;
    public final TextView titleText;
    public final TextView descriptionText;
    protected Relation relation;
    protected RelativesViewModel viewModel;

    protected RelationItemBinding(Object bindingComponent, View root, int localFieldCount
            , ImageButton actionButton, TextView titleText
            , TextView descriptionText) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    public abstract void setRelation(Relation relation);
}
