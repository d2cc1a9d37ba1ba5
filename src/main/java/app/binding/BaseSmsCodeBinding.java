package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import se.selnedor.asthmatuner.network.OldResource;
import se.selnedor.asthmatuner.view.common.FormFieldViewModel;

/**
 * Base binding of the SMS code form (sms_code_verification_layout, bound by SmsCodeBinding and
 * included by the add relative and profile screens): the code field, its submit button, and the
 * form's state, resource and loading flag.
 */
public abstract class BaseSmsCodeBinding extends androidx.databinding.ViewDataBinding {
    public final EditText editText;
    public final RelativeLayout smsCodeLayout;
    public final TextView smsCodeText;
    public final Button submitButton;
    protected Boolean mLoading;
    protected FormFieldViewModel mState;
    protected OldResource mResource;

    protected BaseSmsCodeBinding(Object bindingComponent, View root, int localFieldCount, EditText editText,
            RelativeLayout smsCodeLayout, TextView smsCodeText, Button submitButton) {
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.smsCodeLayout = smsCodeLayout;
        this.smsCodeText = smsCodeText;
        this.submitButton = submitButton;
    }

    public abstract void setLoading(Boolean loading);

    public abstract void setState(FormFieldViewModel state);

    public abstract void setResource(OldResource resource);
}
