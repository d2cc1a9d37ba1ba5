/*
 * Abstract binding for a layout showing a Treatment: icon, title, subtitle, date, dose and count
 * text, an arrow image and a RelativeLayout container. Four nullable variables live in m-prefixed
 * protected fields. Getters read these fields directly, while the abstract setters are left to a
 * concrete subclass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.selnedor.asthmatuner.model.models.Treatment;
import se.selnedor.asthmatuner.view.common.TreatmentListAdapter;

public abstract class TreatmentItemBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.TextView dateView;
    @NonNull
    public final android.widget.TextView doseView;
    @NonNull
    public final android.widget.ImageView arrowView;
    @NonNull
    public final android.widget.RelativeLayout itemLayout;
    @NonNull
    public final android.widget.TextView countView;
    /**
     * All four stay null until set, so each getter can return null.
     */
    @Nullable
    protected TreatmentListAdapter mViewModel;
    @Nullable
    protected Treatment mTreatment;
    @Nullable
    protected Boolean mExpanded;
    @Nullable
    protected Boolean mSelected;

    protected TreatmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView iconView, android.widget.TextView titleView, android.widget.TextView subtitleView, android.widget.TextView dateView, android.widget.TextView doseView, android.widget.ImageView arrowView, android.widget.RelativeLayout itemLayout, android.widget.TextView countView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.dateView = dateView;
        this.doseView = doseView;
        this.arrowView = arrowView;
        this.itemLayout = itemLayout;
        this.countView = countView;

    }

    /**
     * Returns the field as stored, with no default.
     */
    @Nullable
    public TreatmentListAdapter getViewModel() {
        return mViewModel;
    }

    @Nullable
    public Treatment getTreatment() {
        return mTreatment;
    }

    /**
     * Returns the boxed Boolean; unboxing it without a null check throws when expanded was never
     * set.
     */
    @Nullable
    public Boolean getExpanded() {
        return mExpanded;
    }

    @Nullable
    public Boolean getSelected() {
        return mSelected;
    }

    /**
     * Each abstract setter pairs with the getter above for the same field; a subclass must store
     * the value in that field for the getter to see it.
     */
    public abstract void setViewModel(@Nullable TreatmentListAdapter viewModel);

    public abstract void setTreatment(@Nullable Treatment treatment);

    public abstract void setExpanded(@Nullable Boolean expanded);

    public abstract void setSelected(@Nullable Boolean selected);

}
