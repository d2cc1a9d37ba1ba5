package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import se.selnedor.asthmatuner.network.OldResource;
import se.selnedor.asthmatuner.view.common.FormFieldViewModel;

/**
 * Base of the SMS code form (sms_code_verification_layout): the code field, the back link, its
 * row and the submit button, bound to a form state, a loading flag and the request's resource.
 */
public abstract class BaseSmsCodeBinding extends androidx.databinding.ViewDataBinding {

    public final EditText editText;
    public final RelativeLayout backLayout;
    public final TextView backButton;
    public final Button submitButton;
    protected FormFieldViewModel mState;
    protected Boolean mLoading;
    protected OldResource mResource;

    protected BaseSmsCodeBinding(Object bindingComponent, View root, int localFieldCount,
                                 EditText editText, RelativeLayout backLayout, TextView backButton,
                                 Button submitButton) {
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.backLayout = backLayout;
        this.backButton = backButton;
        this.submitButton = submitButton;
    }

    public abstract void setState(FormFieldViewModel state);

    public abstract void setLoading(Boolean loading);

    public abstract void setResource(OldResource resource);
}
