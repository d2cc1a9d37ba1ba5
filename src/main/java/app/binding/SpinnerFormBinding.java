/*
 * Abstract binding for a form with a spinner, an icon, title and subtitle texts, two text inputs,
 * two buttons, a progress bar, and hint and footer texts. It also holds protected resource and
 * view model variables, whose setters subclasses must implement.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import connectedaccounts.DeviceViewModel;
import se.selnedor.asthmatuner.network.OldResource;

public abstract class SpinnerFormBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;
    public final Button primaryButton;
    public final ProgressBar progressBar;
    /**
     * A protected variable whose assignment is left to the abstract setResource below.
     */
    protected OldResource resource;
    public final Button submitButton;
    public final EditText nameInput;
    public final EditText valueInput;
    public final ImageView iconView;
    public final TextView hintText;
    public final TextView subtitleText;
    public final TextView footerText;

    protected DeviceViewModel viewModel;
    public final AppCompatSpinner spinner;
    public final TextView titleText;

    /**
     * Twelve views in positional order, which differs from the field order. For example, iconView
     * and spinner follow rootLayout, and footerText comes last, so callers must follow this
     * signature.
     */
    protected SpinnerFormBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout rootLayout, ImageView iconView, AppCompatSpinner spinner, Button primaryButton, TextView titleText, TextView subtitleText, EditText nameInput, TextView hintText, EditText valueInput, ProgressBar progressBar, Button submitButton, TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.spinner = spinner;
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.nameInput = nameInput;
        this.hintText = hintText;
        this.valueInput = valueInput;
        this.progressBar = progressBar;
        this.submitButton = submitButton;
        this.footerText = footerText;
    }

    public abstract void setResource(OldResource resource);

    public abstract void setViewModel(DeviceViewModel connectedAccountsViewModel);
}
