/*
 * Abstract base for a sign-in form binding. It holds the form's inputs, buttons, texts, progress
 * bar and root layout, and declares setters for a deep link, a resource and a login view model
 * that a concrete subclass must implement and back with the protected fields.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import se.selnedor.asthmatuner.model.models.DeepLink;
import se.selnedor.asthmatuner.network.OldResource;
import se.selnedor.asthmatuner.view.login.LoginViewModel;

/**
 * Базовий клас ViewDataBinding для екрана входу
 */
public abstract class LoginBinding extends ViewDataBinding
{
  public final TextView titleText;

  public final ImageButton backButton;

  public final EditText emailInput;

  public final EditText phoneInput;

  public final EditText passwordInput;

  public final EditText lastNameInput;

  public final EditText firstNameInput;

  public final TextView errorText;

  public final TextView  statusText;

  public final ProgressBar progressBar;

  public final TextView linkText;

  public final Button submitButton;

  public final TextView footerText;

  public final RelativeLayout rootLayout;

  protected LoginBinding(
      Object bindingComponent,
      View viewRoot,
      int localFieldCount,
      ImageButton sender,
      EditText sender1,
      TextView titleText,
      Button nextButton,
      EditText passwordInput,
      TextView errorText,
      EditText firstNameInput,
      EditText lastNameInput,
      EditText mobileNumText,
      TextView statusText,
      ProgressBar progressBar,
      RelativeLayout root,
      TextView linkText,
      TextView footerText
  )
  {
    super(bindingComponent, viewRoot, localFieldCount);
    // Parameter names differ from the fields: sender fills backButton, sender1 emailInput,
    // nextButton submitButton, mobileNumText phoneInput and root rootLayout. Callers must
    // therefore pass views in parameter order, not field order.
    this.backButton = sender;
    this.emailInput = sender1;
    this.titleText = titleText;
    this.submitButton = nextButton;
    this.passwordInput = passwordInput;
    this.errorText = errorText;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.phoneInput = mobileNumText;
    this.statusText = statusText;
    this.progressBar = progressBar;
    this.rootLayout = root;
    this.linkText = linkText;
    this.footerText = footerText;
  }

  public abstract void setDeepLink(
      DeepLink deepLink_
  );

  /**
   * Only one resource setter is declared while two resource fields exist below, and which field it
   * fills is left to the implementing subclass.
   */
  public abstract void setResource(
      OldResource resource_
  );

  public abstract void setLoginViewModel(
      LoginViewModel loginViewModel_
  );

  protected DeepLink deepLink;

  protected LoginViewModel loginViewModel;

  protected OldResource loginResource;

  protected OldResource registerResource;
}
