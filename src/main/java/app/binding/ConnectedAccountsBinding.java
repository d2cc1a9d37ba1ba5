/*
 * Abstract binding for a form screen. A ScrollView holds a RelativeLayout with text fields, a
 * spinner, a submit button, a progress bar, and error and help text, plus four nested bindings for
 * included layouts. Three nullable variables, a RelativeAccountViewModel and two OldResource
 * values, sit in protected fields. They are set through abstract setters that a concrete subclass
 * implements.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;

import se.selnedor.asthmatuner.network.OldResource;
import se.selnedor.asthmatuner.view.connectedaccounts.RelativeAccountViewModel;

public abstract class ConnectedAccountsBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final RelativeLayout contentLayout;
    /**
     * headerItem and section1 to section3 are bindings of included layouts, each exposing its own
     * views.
     */
    @NonNull
    public final BaseSmsCodeBinding headerItem;
    /**
     * Five EditText fields share one type, so their constructor order decides which view each name
     * refers to.
     */
    @NonNull
    public final EditText emailField;
    @NonNull
    public final AppCompatSpinner spinner;
    @NonNull
    public final android.widget.Button submitButton;
    @NonNull
    public final EditText firstNameField;
    @NonNull
    public final EditText lastNameField;
    @NonNull
    public final EditText phoneField;
    @NonNull
    public final android.widget.TextView errorView;
    @NonNull
    public final android.widget.TextView helpView;
    @NonNull
    public final EditText noteField;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final PatientInfoBinding section1;
    @NonNull
    public final RelativeSuccessBinding section2;
    @NonNull
    public final ScrollFormBinding2 section3;
    /**
     * All three stay null until a subclass setter stores a value; profileResource and
     * accountResource are separate values of the same type.
     */
    @Nullable
    protected RelativeAccountViewModel viewModel;
    @Nullable
    protected OldResource profileResource;
    @Nullable
    protected OldResource accountResource;

    /**
     * Arguments are assigned in declared order; neighbouring EditText parameters such as
     * firstNameField, lastNameField and phoneField can be swapped without a compile error.
     */
    protected ConnectedAccountsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleView, android.widget.ScrollView scrollView, android.widget.RelativeLayout contentLayout, BaseSmsCodeBinding headerItem, EditText emailField, androidx.appcompat.widget.AppCompatSpinner spinner, android.widget.Button submitButton, EditText firstNameField, EditText lastNameField, EditText phoneField, android.widget.TextView errorView, android.widget.TextView helpView, EditText noteField, android.widget.ProgressBar progressBar, PatientInfoBinding section1, RelativeSuccessBinding section2, ScrollFormBinding2 section3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.headerItem = headerItem;
        this.emailField = emailField;
        this.spinner = spinner;
        this.submitButton = submitButton;
        this.firstNameField = firstNameField;
        this.lastNameField = lastNameField;
        this.phoneField = phoneField;
        this.errorView = errorView;
        this.helpView = helpView;
        this.noteField = noteField;
        this.progressBar = progressBar;
        this.section1 = section1;
        this.section2 = section2;
        this.section3 = section3;

    }

    /**
     * These setters are abstract, and this class has no getters for these variables, so a concrete
     * subclass decides how each value reaches the views.
     */
    public abstract void setProfileResource(@Nullable OldResource profileResource);

    public abstract void setAccountResource(@Nullable OldResource accountResource);

    public abstract void setViewModel(@Nullable RelativeAccountViewModel viewModel);

}
