/*
 * Abstract binding for a scrollable form with an image, one EditText, a submit Button and title
 * and message TextViews. It keeps a TipQuestionViewModel and an OldResource as variables, with
 * abstract setters and plain getters. The getters return the protected fields exactly as
 * subclasses stored them, or null before any assignment.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.monthlyreport.TipQuestionViewModel;
import se.selnedor.asthmatuner.network.OldResource;

public abstract class ScrollFormBinding extends ViewDataBinding {
    // fields
    @NonNull
    public final ImageView image;
    @NonNull
    public final EditText input;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView messageView;
    // variables
    protected TipQuestionViewModel mViewModel;

    /**
     * Boxed Boolean with no accessor in this class, so it can hold null and only subclasses reach
     * it.
     */
    protected Boolean mValidFlag;
    protected OldResource mResource;

    /**
     * Views are assigned in argument order; titleView and messageView share a type, so swapping
     * them compiles unnoticed.
     */
    protected ScrollFormBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, EditText input, ScrollView scrollView, Button submitButton, TextView titleView, TextView messageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.input = input;
        this.scrollView = scrollView;
        this.submitButton = submitButton;
        this.titleView = titleView;
        this.messageView = messageView;
    }

    public abstract void setResource(@Nullable OldResource resource);

    public abstract void setViewModel(@Nullable TipQuestionViewModel viewModel);
    public TipQuestionViewModel getViewModel() {
        return mViewModel;
    }
    public OldResource getResource() {
        return mResource;
    }
}
