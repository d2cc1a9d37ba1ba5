/*
 * Abstract holder for the popup's views, which a subclass passes in and which are stored once in
 * final fields, plus the bound SymptomViewModel. setStatusInfo is left to the subclass, which
 * decides how the model reaches the views; getStatusInfo only reads the field.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import exertion.SymptomViewModel;

/**
 * The new exertion test popup (new_exertion_test_popup): two yes/no questions answered into a
 * SymptomViewModel, a status text and the button that starts the test once both are answered no.
 */
public abstract class ButtonGroupBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout button;
    @NonNull
    public final TextView buttonText;
    @NonNull
    public final TextView questionText;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final Button clearButton;
    @NonNull
    public final LinearLayout answerLayout;
    @NonNull
    public final RelativeLayout recordLayout;
    @NonNull
    public final TextView recordText;
    @NonNull
    public final RelativeLayout submitLayout;
    @NonNull
    public final TextView titleText;
    @Bindable
    protected SymptomViewModel statusInfo;

    protected ButtonGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout button
            , TextView buttonText
            , TextView questionText
            , TextView infoText
            , Button clearButton
            , LinearLayout answerLayout
            , RelativeLayout recordLayout
            , TextView recordText
            , RelativeLayout submitLayout
            , TextView titleText
    ) {
        // The parent must be built before any field is assigned; the local field count is passed
        // on untouched.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.buttonText = buttonText;
        this.questionText = questionText;
        this.infoText = infoText;
        this.clearButton = clearButton;
        this.answerLayout = answerLayout;
        this.recordLayout = recordLayout;
        this.recordText = recordText;
        this.submitLayout = submitLayout;
        this.titleText = titleText;
    }

    public abstract void setStatusInfo(@Nullable SymptomViewModel statusInfo);

    /**
     * Null until setStatusInfo stores a model.
     */
    @Nullable
    public SymptomViewModel getStatusInfo() {
        return statusInfo;
    }
}
