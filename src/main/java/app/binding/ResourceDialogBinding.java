/*
 * Abstract base for a dialog-style layout binding with a title, a loading animation, a message,
 * two buttons and a footer text. It also declares an abstract resource setter that a subclass
 * implements using the protected resource field.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import se.selnedor.asthmatuner.network.OldResource;

/**
 * Базовий клас ViewDataBinding
 */
public abstract class ResourceDialogBinding extends ViewDataBinding
{
  public final TextView titleText;

  public final LottieAnimationView loadingAnimation;

  public final TextView messageText;

  public final Button primaryButton;

  public final Button secondaryButton;

  public final TextView footerText;

  public abstract void setResource(
      OldResource resource_
  );

  protected ResourceDialogBinding(
      Object bindingComponent,
      View viewRoot,
      int localFieldCount,
      TextView titleText,
      LottieAnimationView loadingAnimation,
      TextView messageText,
      Button continueButton,
      Button stopButton,
      TextView alternativeText
  )
  {
    super(bindingComponent, viewRoot, localFieldCount);
    this.titleText = titleText;
    this.loadingAnimation = loadingAnimation;
    this.messageText = messageText;
    // continueButton becomes primaryButton, stopButton becomes secondaryButton and alternativeText
    // becomes footerText, so callers must pass the views in parameter order.
    this.primaryButton = continueButton;
    this.secondaryButton = stopButton;
    this.footerText = alternativeText;
  }

  protected OldResource resource;

    /** Inflates new_pb_popup, the mapper's layout for this binding, as generated bindings do. */
    public static ResourceDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate returns whatever binding the registered mapper creates for that
        // layout, so the result must be a subclass of this type or the implicit cast fails with
        // ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, se.selnedor.asthmatuner.R.layout.new_pb_popup, root, attachToRoot);
    }
}
