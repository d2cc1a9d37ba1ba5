/*
 * Abstract binding for a form with an avatar, three text inputs, save and cancel buttons, and
 * error and status texts. It also holds resource and view model variables. Subclasses implement
 * the setters, and the getters return the stored fields unchanged.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import clinic.ClinicSuggestionViewModel;
import se.selnedor.asthmatuner.network.OldResource;

public abstract class ProfileFormBinding extends ViewDataBinding {
    public final ImageView avatarImage;
    public final Button cancelButton;
    public final TextView errorText;
    public final EditText nameInput;
    public final EditText emailInput;
    public final EditText phoneInput;
    public final Button saveButton;
    public final TextView statusText;

    /**
     * Assignment of these is left to subclasses; the getters below return whatever they hold, null
     * included.
     */
    protected OldResource resource;
    protected ClinicSuggestionViewModel mViewModel;

    /**
     * The positional order differs from the field order: the name input is second, the email and
     * phone inputs are fourth and fifth, and the cancel button is seventh, so callers must follow
     * this signature.
     */
    protected ProfileFormBinding(Object bindingComponent, View root, int localFieldCount, ImageView avatarImage, EditText nameInput, Button saveButton, EditText emailInput, EditText phoneInput, TextView errorText, Button cancelButton, TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.nameInput = nameInput;
        this.saveButton = saveButton;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.errorText = errorText;
        this.cancelButton = cancelButton;
        this.statusText = statusText;
    }

    /** The message field (SuggestClinicActivity's name for it). */
    public EditText getMessageInput() {
        return nameInput;
    }

    public OldResource getResource() {
        return resource;
    }

    public ClinicSuggestionViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setResource(OldResource resource);

    public abstract void setViewModel(ClinicSuggestionViewModel clinicSuggestionViewModel);
}
