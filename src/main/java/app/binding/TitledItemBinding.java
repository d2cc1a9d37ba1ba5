/*
 * Declares the abstract binding base for a titled row with two included InputBindingBase children,
 * left and right, and four variables: title, subtitle, highlighted and an error-state theme.
 * Subclasses implement the setters, and only title and subtitle have getters here.
 */
package app.binding;

import android.view.View;

import se.selnedor.asthmatuner.view.common.FormFieldViewModel;

public abstract class TitledItemBinding extends androidx.databinding.ViewDataBinding {

    protected String title;
    protected String subtitle;
    protected Boolean highlighted;
    protected FormFieldViewModel.ErrorState theme;
    public final InputBindingBase leftView;
    public final InputBindingBase rightView;

    /**
     * localFieldCount is passed unchanged to ViewDataBinding and sets how many observable fields a
     * subclass can register.
     */
    protected TitledItemBinding(Object bindingComponent, View root, int localFieldCount,
                                InputBindingBase leftView,
                                InputBindingBase rightView) {
        super(bindingComponent, root, localFieldCount);
        this.leftView = leftView;
        this.rightView = rightView;
    }
    public String getTitle() {
        return title;
    }

    public abstract void setTitle(String title);

    public String getSubtitle() {
        return subtitle;
    }

    public abstract void setSubtitle(String subtitle);

    public abstract void setHighlighted(Boolean highlighted);

    public abstract void setTheme(FormFieldViewModel.ErrorState theme);
}
