/*
 * Abstract base for an editing layout with two text inputs, a progress bar and a message view,
 * holding an edit view model and a resource as variables. Subclasses pass the already cast views
 * to the constructor and implement the two setters, which are the only writers of those variables
 * declared here.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import viewmodel.PasswordViewModel;
import se.selnedor.asthmatuner.network.OldResource;

public abstract class ResourceEditBinding extends androidx.databinding.ViewDataBinding {
    protected PasswordViewModel mEditViewModel;
    protected OldResource mResource;
    public final ProgressBar progressBar;
    public final RelativeLayout rootLayout;
    public final EditText secondInput;
    public final EditText firstInput;
    public final TextView messageText;

    protected ResourceEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout rootLayout, EditText firstInput, EditText secondInput,
        ProgressBar progressBar, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.progressBar = progressBar;
        this.messageText = messageText;
    }

    public abstract void setEditViewModel(PasswordViewModel editViewModel);

    public abstract void setResource(OldResource resource);
}
