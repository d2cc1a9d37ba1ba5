/*
 * Holds the views of a symptom form inside a ScrollView, together with three bound variables: an
 * exertion test view model, a resource and a symptom flag. The views are a title and subtitle,
 * eight labels, a text input, option, button, grid and footer layouts, a submit button and extra
 * text. Setters exist only for the view model and the flag, so the resource field is reached only
 * from subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import exertion.ExertionTestViewModel;
import se.selnedor.asthmatuner.network.OldResource;

public abstract class SymptomFormBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Boxed, so besides true and false it can be null.
     */
    protected Boolean mHasSymptoms;
    protected ExertionTestViewModel mViewModel;
    protected OldResource mResource;

    public final RelativeLayout formLayout;
    public final LinearLayout footerLayout;
    public final TextView footerText;
    public final TextView labelA;
    public final TextView labelB;
    public final TextView labelC;
    public final TextView labelD;
    public final TextView labelE;
    public final TextView labelF;
    public final TextView labelG;
    public final TextView labelH;
    public final TextView extraTextA;
    public final TextView extraTextB;
    public final LinearLayout extraLayout;
    /**
     * The only EditText among the views. No variable here carries its contents, so its text is not
     * held by any field of this binding.
     */
    public final EditText inputField;
    public final LinearLayout optionsLayout;
    public final LinearLayout buttonsLayout;
    public final Button submitButton;
    public final GridLayout gridLayout;
    public final ScrollView scrollView;
    public final TextView titleText;
    public final TextView subtitleText;

    public abstract void setViewModel(ExertionTestViewModel viewModel);

    public abstract void setHasSymptoms(Boolean hasSymptoms);

    /**
     * Accepts twenty-two views in an order unlike the field order and assigns each after the
     * ViewDataBinding base is set up. Many arguments share the TextView or LinearLayout type, so a
     * reordered call would still compile but wire the wrong views.
     */
    protected SymptomFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, TextView subtitleText, ScrollView scrollView, TextView labelA,
        TextView labelB, EditText inputField, TextView labelC, LinearLayout footerLayout,
        TextView labelD, TextView labelE, TextView labelF, TextView labelG, TextView labelH,
        Button submitButton, RelativeLayout formLayout, LinearLayout optionsLayout,
        GridLayout gridLayout, LinearLayout buttonsLayout, TextView footerText,
        LinearLayout extraLayout, TextView extraTextA, TextView extraTextB) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.scrollView = scrollView;
        this.labelA = labelA;
        this.labelB = labelB;
        this.inputField = inputField;
        this.labelC = labelC;
        this.footerLayout = footerLayout;
        this.labelD = labelD;
        this.labelE = labelE;
        this.labelF = labelF;
        this.labelG = labelG;
        this.labelH = labelH;
        this.submitButton = submitButton;
        this.formLayout = formLayout;
        this.optionsLayout = optionsLayout;
        this.gridLayout = gridLayout;
        this.buttonsLayout = buttonsLayout;
        this.footerText = footerText;
        this.extraLayout = extraLayout;
        this.extraTextA = extraTextA;
        this.extraTextB = extraTextB;
    }

}
