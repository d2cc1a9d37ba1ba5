/*
 * Declares the base binding for a login layout. It holds final references to a back button, a
 * login button, a login-ID view, an underlined image and a header layout. It also keeps a
 * keep-me-logged-in flag whose setter subclasses must implement, and offers static inflate methods
 * that build the concrete binding through the data-binding runtime.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LoginBinding3 extends ViewDataBinding {

    protected boolean mKeepMeLoggedIn;
    public final ImageView backButton;
    public final TextView loginButton;
    public final View loginIdField;
    public final ImageView underlinedText;
    public final RelativeLayout headerLayout;

    /**
     * The parameter order differs from the field order: underlinedText comes before headerLayout,
     * and loginIdField is last. Callers must pass views in this signature's order, not in the
     * order the fields are declared.
     */
    protected LoginBinding3(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, TextView loginButton, ImageView underlinedText, RelativeLayout headerLayout, View loginIdField) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.loginButton = loginButton;
        this.headerLayout = headerLayout;
        this.loginIdField=loginIdField;
        this.underlinedText = underlinedText;
    }

    public abstract void setKeepMeLoggedIn(boolean KeepMeLoggedIn);


    /**
     * Uses DataBindingUtil's default component, so a caller that has no component of its own can
     * still inflate.
     */
    public static LoginBinding3 inflate(LayoutInflater inflater) {
        // The default component is passed on as the component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    public static LoginBinding3 inflate(LayoutInflater inflater,
                                       Object component) {
        // Inflates the layout with this resource id with no parent and without attaching it. The
        // runtime's result is cast, so the layout must be one whose generated binding is this
        // type, or the cast throws.
        return (LoginBinding3) ViewDataBinding.inflateInternal(inflater, 2131558623, null, false, component);
    }
}
