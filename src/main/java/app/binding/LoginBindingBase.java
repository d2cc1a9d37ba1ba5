/*
 * Abstract binding base exposing ten login-screen views plus a LoginViewModel and an OldResource
 * variable. The views are fixed at construction. This class never assigns mViewModel or mResource,
 * so the getters return null until subclass code sets them through its implementations of the
 * abstract setters.
 */
package app.binding;

import android.view.View;

import se.selnedor.asthmatuner.network.OldResource;
import se.selnedor.asthmatuner.view.login.LoginViewModel;

public abstract class LoginBindingBase extends androidx.databinding.ViewDataBinding {

    public final android.widget.ImageButton backButton;
    public final android.widget.Button loginButton;
    public final android.widget.RelativeLayout rootLayout;
    public final android.widget.ImageView logoView;
    public final android.widget.EditText inputField;
    public final android.widget.TextView statusView;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.TextView errorView;
    public final android.widget.TextView hintView;
    public final android.widget.TextView footerView;
    protected LoginViewModel mViewModel;
    protected OldResource mResource;
    /**
     * Argument order matters: statusView, errorView, hintView and footerView are all TextViews, so
     * a swapped argument still compiles but fills the wrong field.
     */
    protected LoginBindingBase(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageButton backButton
        , android.widget.Button loginButton
        , android.widget.RelativeLayout rootLayout
        , android.widget.ImageView logoView
        , android.widget.EditText inputField
        , android.widget.TextView statusView
        , android.widget.ProgressBar progressBar
        , android.widget.TextView errorView
        , android.widget.TextView hintView
        , android.widget.TextView footerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.loginButton = loginButton;
        this.rootLayout = rootLayout;
        this.logoView = logoView;
        this.inputField = inputField;
        this.statusView = statusView;
        this.progressBar = progressBar;
        this.errorView = errorView;
        this.hintView = hintView;
        this.footerView = footerView;
    }
    /** The id field, under the name BankIDLoginFragment reads. */
    public android.widget.EditText getInput() {
        return inputField;
    }

    /**
     * Returns the stored model as is, or null before a subclass stores one.
     */
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    public OldResource getResource() {
        return mResource;
    }

    /**
     * Each subclass decides how a change to either variable is queued for rebinding.
     */
    public abstract void setViewModel(LoginViewModel ViewModel);
    public abstract void setResource(OldResource Resource);
}
