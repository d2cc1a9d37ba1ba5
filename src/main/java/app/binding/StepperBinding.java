/*
 * Abstract, variable-free base that only holds twelve views of a layout in public final fields:
 * six ImageViews, five ConstraintLayouts and one TextView. It declares no setters or state, so any
 * change to these views is made by code using the fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * x
 */
public abstract class StepperBinding extends androidx.databinding.ViewDataBinding {
    public final ImageView view10;
    public final ConstraintLayout view9;
    public final ImageView view1;
    public final ImageView view6;
    public final ConstraintLayout view5;
    public final ImageView view8;
    public final ConstraintLayout view7;
    public final ImageView view4;
    public final ConstraintLayout view3;
    public final ImageView view12;
    public final ConstraintLayout view11;
    public final TextView view2;

    /**
     * The parameters follow neither the numbering nor a grouping by type, and each is stored under
     * its own name, so a subclass must pass views in exactly this sequence: view10, view9, view1
     * and so on.
     */
    protected StepperBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView view10
            , ConstraintLayout view9
            , ImageView view1
            , ImageView view6
            , ConstraintLayout view5
            , ImageView view8
            , ConstraintLayout view7
            , ImageView view4
            , ConstraintLayout view3
            , ImageView view12
            , ConstraintLayout view11
            , TextView view2) {
        super(bindingComponent, root, localFieldCount);
        this.view10 = view10;
        this.view9 = view9;
        this.view1 = view1;
        this.view6 = view6;
        this.view5 = view5;
        this.view8 = view8;
        this.view7 = view7;
        this.view4 = view4;
        this.view3 = view3;
        this.view12 = view12;
        this.view11 = view11;
        this.view2 = view2;
    }
}
