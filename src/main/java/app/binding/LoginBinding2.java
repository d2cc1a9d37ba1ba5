/*
 * Holds the twelve views of the SMS login screen and three bound values: one resource for each
 * step, plus the LoginViewModel. The constructor stores each view argument in its final field in
 * parameter order and passes localFieldCount on to ViewDataBinding. The three setters are
 * abstract, so how each value reaches the views is left to the subclass.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import se.selnedor.asthmatuner.network.OldResource;
import se.selnedor.asthmatuner.view.login.LoginViewModel;

/**
 * Base binding of the SMS login screen (fragment_sms_login, bound by LoginBindingImpl): the login
 * id step (emailInput, passwordInput, registerButton) and the SMS code step (hostInput,
 * loginButton). The login id step's resource is emailResource, the SMS code step's
 * passwordResource.
 */
public abstract class LoginBinding2 extends androidx.databinding.ViewDataBinding {
    public final ImageButton backButton;
    public final Button loginButton;
    public final TextView errorText;
    public final RelativeLayout loginIdLayout;
    public final EditText emailInput;
    public final RelativeLayout smsCodeLayout;
    public final EditText passwordInput;
    public final TextView forgotText;
    public final ProgressBar loadingBar;
    public final TextView registerText;
    public final EditText hostInput;
    public final Button registerButton;
    /**
     * Both resource fields stay null until set, and the base reads neither.
     */
    protected OldResource emailResource;
    protected OldResource passwordResource;
    protected LoginViewModel viewModel;

    /**
     * Arguments must come in this order; several share a type, so a swap still compiles. Each is
     * kept as passed, with no check for null.
     */
    protected LoginBinding2(Object bindingComponent, View root, int localFieldCount, ImageButton backButton,
            Button loginButton, TextView errorText, RelativeLayout loginIdLayout, EditText emailInput,
            RelativeLayout smsCodeLayout, EditText passwordInput, TextView forgotText, ProgressBar loadingBar,
            TextView registerText, EditText hostInput, Button registerButton) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.loginButton = loginButton;
        this.errorText = errorText;
        this.loginIdLayout = loginIdLayout;
        this.emailInput = emailInput;
        this.smsCodeLayout = smsCodeLayout;
        this.passwordInput = passwordInput;
        this.forgotText = forgotText;
        this.loadingBar = loadingBar;
        this.registerText = registerText;
        this.hostInput = hostInput;
        this.registerButton = registerButton;
    }

    public abstract void setEmailResource(OldResource emailResource);

    public abstract void setPasswordResource(OldResource passwordResource);

    /**
     * Declared here so callers holding this base type can bind the view model without knowing the
     * subclass.
     */
    public abstract void setViewModel(LoginViewModel viewModel);
}
