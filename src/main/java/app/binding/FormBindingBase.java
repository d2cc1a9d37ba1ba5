/*
 * Abstract binding base for a form layout: three EditTexts, a title, a label, a progress bar and
 * an error text inside a root RelativeLayout. Subclasses receive a PasswordViewModel and an
 * OldResource through the two abstract setters and keep them in the protected fields, which start
 * null.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import se.selnedor.asthmatuner.network.OldResource;
import viewmodel.PasswordViewModel;

public abstract class FormBindingBase extends androidx.databinding.ViewDataBinding {

    public final TextView titleText;
    public final EditText firstInput;
    public final TextView labelText;
    public final EditText secondInput;

    public final EditText thirdInput;
    public final ProgressBar progressBar;
    public final TextView errorText;
    protected PasswordViewModel formViewModel;
    protected OldResource resource;
    public final RelativeLayout rootLayout;

    protected FormBindingBase(Object bindingComponent, View root, int fallbackLayoutsCount,
                              RelativeLayout rootLayout,
                              TextView titleText, EditText firstInput,
                              TextView labelText, EditText secondInput,
                              EditText thirdInput, ProgressBar progressBar,
                              TextView errorText) {
        // Only stores the views; the count argument goes to ViewDataBinding as its observable slot
        // count.
        super(bindingComponent, root, fallbackLayoutsCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.firstInput = firstInput;
        this.labelText = labelText;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.progressBar = progressBar;
        this.errorText = errorText;
    }

    public abstract void setResource(OldResource resource);

    public abstract void setFormViewModel(PasswordViewModel formViewModel);

}
