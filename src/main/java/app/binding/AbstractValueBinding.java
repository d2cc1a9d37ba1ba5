/*
 * Abstract data-binding base for a summary layout of three value texts, a label and a unit, driven
 * by a single SymptomSummaryViewModel. Subclasses supply the setter, and getViewModel returns
 * whatever the protected field holds, null before any model is set.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import onboarding3.SymptomSummaryViewModel;

public abstract class AbstractValueBinding extends ViewDataBinding {
    protected AbstractValueBinding(Object bindingComponent, View root, int localFieldCount, TextView valueView1, TextView valueView2, TextView valueView3, TextView labelView, TextView unitView) {
        super(bindingComponent, root, localFieldCount);
        this.valueView1 = valueView1;
        this.valueView2 = valueView2;
        this.valueView3 = valueView3;
        this.labelView = labelView;
        this.unitView = unitView;
    }

    @NonNull
    public final TextView valueView1;
    @NonNull
    public final TextView valueView2;
    @NonNull
    public final TextView valueView3;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final TextView unitView;

    /**
     * Protected so subclass binding code can read it when refreshing the five text views.
     */
    @Nullable
    protected SymptomSummaryViewModel viewModel;


    public abstract void setViewModel(@Nullable SymptomSummaryViewModel ViewModel);
    public SymptomSummaryViewModel getViewModel() {
        return viewModel;
    }
}
