/*
 * Abstract binding that holds the views of a relation layout and a bindable Relation. The views
 * cover a header, a row of icons with a label, a percent bar, a recycler view and a footer.
 * Subclasses implement setRelation to store the relation and push it into these views, while
 * getRelation reads the stored value back. Fields marked @Nullable must be null-checked before
 * use.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import se.selnedor.asthmatuner.common.views.PercentBar;
import se.selnedor.asthmatuner.model.models.Relation;

public abstract class RelationBinding extends ViewDataBinding {

    @Nullable
    public final TextView titleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final RelativeLayout headerLayout;
    @Nullable
    public final TextView subtitleText;
    @Nullable
    public final TextView valueText;
    @Nullable
    public final ImageView icon1;
    @NonNull
    public final ImageView icon2;
    @NonNull
    public final ImageView icon3;
    @NonNull
    public final ImageView icon4;
    @NonNull
    public final RelativeLayout rowLayout;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final RelativeLayout rowLayout2;
    @Nullable
    public final PercentBar percentBar;
    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    public final ImageView chevronIcon;
    /**
     * Carries no nullness annotation, so nothing in this class states whether it can be null.
     */
    public final RelativeLayout footerLayout;
    @Nullable
    public final TextView footerText;
    @Bindable
    protected Relation mRelation;

    /**
     * Assigns each view to its field in parameter order. Several parameters share a type, so a
     * subclass passing two of them swapped would still compile but wire the wrong views.
     */
    protected RelationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleText
            , ImageView iconImage
            , RelativeLayout headerLayout
            , TextView subtitleText
            , TextView valueText
            , ImageView icon1
            , ImageView icon2
            , ImageView icon3
            , ImageView icon4
            , RelativeLayout rowLayout
            , TextView labelText
            , RelativeLayout rowLayout2
            , PercentBar percentBar
            , RecyclerView recyclerView
            , ImageView chevronIcon
            , RelativeLayout footerLayout
            , TextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.headerLayout = headerLayout;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.rowLayout = rowLayout;
        this.labelText = labelText;
        this.rowLayout2 = rowLayout2;
        this.percentBar = percentBar;
        this.recyclerView = recyclerView;
        this.chevronIcon = chevronIcon;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
    }

    /**
     * Accepts null. What a null relation shows is decided by the implementing subclass.
     */
    public abstract void setRelation(@Nullable Relation Relation);

    @Nullable
    public Relation getRelation() {
        return mRelation;
    }
}
