/*
 * Abstract data-binding base for a screen made of four nested symptom-button bindings, a caption,
 * an optional Lottie dropdown binding, a submit button, a container and footer text, bound to a
 * resource and a view model. The constructor copies its positional arguments into the public final
 * fields once. The two bound values live in protected fields that subclass binding code reads, and
 * subclasses provide both setters.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.selnedor.asthmatuner.network.OldResource;
import se.selnedor.asthmatuner.view.obtarix.ObtaRixViewModel;

public abstract class AbstractObtaRixBinding extends ViewDataBinding {
    protected AbstractObtaRixBinding(Object bindingComponent, View root, int localFieldCount, SymptomButtonBinding primaryInput, SymptomButtonBinding secondaryInput, TextView captionText, SymptomButtonBinding tertiaryInput, LottieButtonBinding dropdown, SymptomButtonBinding quaternaryInput, Button submitButton, RelativeLayout containerLayout, TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.primaryInput = primaryInput;
        this.secondaryInput = secondaryInput;
        this.captionText = captionText;
        this.tertiaryInput = tertiaryInput;
        this.dropdown = dropdown;
        this.quaternaryInput = quaternaryInput;
        this.submitButton = submitButton;
        this.containerLayout = containerLayout;
        this.footerText = footerText;
    }

    @NonNull
    public final SymptomButtonBinding primaryInput;
    @NonNull
    public final SymptomButtonBinding secondaryInput;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final SymptomButtonBinding tertiaryInput;
    /**
     * The dropdown is the only view reference here annotated nullable, so callers must null-check
     * it before use.
     */
    @Nullable
    public final LottieButtonBinding dropdown;
    @NonNull
    public final SymptomButtonBinding quaternaryInput;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final TextView footerText;

    /**
     * Both bound values start null, and the setters accept null, so binding code must handle a
     * missing resource or view model.
     */
    @Nullable
    protected OldResource resource;
    @Nullable
    protected ObtaRixViewModel viewModel;


    public abstract void setResource(@Nullable OldResource Resource);

    public abstract void setViewModel(@Nullable ObtaRixViewModel ViewModel);
}
