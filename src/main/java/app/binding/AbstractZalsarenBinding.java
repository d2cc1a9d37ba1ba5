/*
 * Abstract data-binding base for a session screen with titles, an icon, paired labels, five value
 * texts, five detail texts, an action button, a thumbnail and a layout guideline. The constructor
 * only copies its positional arguments into the public final fields, so the argument order must
 * match the field order exactly. The bound session, label, care instruction, resource status and
 * boxed flag sit in protected fields that subclass binding code reads, each null until its setter
 * is called.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import se.selnedor.asthmatuner.model.models.CareInstruction;
import se.selnedor.asthmatuner.model.models.CurrentZalsarenSession;
import se.selnedor.asthmatuner.network.OldResource;

/**
 * Base binding for the zalsaren screen. The state lives in five settable values, and subclasses
 * implement the setters and the dirty tracking.
 */
public abstract class AbstractZalsarenBinding extends ViewDataBinding {
    protected AbstractZalsarenBinding(Object component, View view, int localFieldCount, TextView title, TextView subtitle, ImageView icon, TextView label1, TextView label2, Guideline guideline, TextView value1, TextView value2, TextView value3, TextView value4, TextView value5, Button actionButton, TextView detail1, TextView detail2, TextView detail3, TextView detail4, TextView detail5, ImageView thumbnail) {
        super(component, view, localFieldCount);
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.label1 = label1;
        this.label2 = label2;
        this.guideline = guideline;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.actionButton = actionButton;
        this.detail1 = detail1;
        this.detail2 = detail2;
        this.detail3 = detail3;
        this.detail4 = detail4;
        this.detail5 = detail5;
        this.thumbnail = thumbnail;
    }

    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView label1;
    @NonNull
    public final TextView label2;
    /**
     * Nullable, so callers must check the guideline before use, as with detail2 to detail5.
     */
    @Nullable
    public final Guideline guideline;
    @NonNull
    public final TextView value1;
    @NonNull
    public final TextView value2;
    @NonNull
    public final TextView value3;
    @NonNull
    public final TextView value4;
    @NonNull
    public final TextView value5;
    /**
     * actionButton and detail1 carry no nullness annotation, unlike the views around them.
     */
    public final Button actionButton;
    public final TextView detail1;
    @Nullable
    public final TextView detail2;
    @Nullable
    public final TextView detail3;
    @Nullable
    public final TextView detail4;
    @Nullable
    public final TextView detail5;
    @NonNull
    public final ImageView thumbnail;

    @Nullable
    protected CurrentZalsarenSession session;
    @Nullable
    protected String label;
    @Nullable
    protected CareInstruction instruction;
    /**
     * The setter accepts null, so binding code must also handle the case where no status has been
     * given.
     */
    @Nullable
    protected OldResource.Status status;
    /**
     * A boxed Boolean, so three states can reach the binding: true, false, and null before any
     * value is set. Code that unboxes it must handle null first.
     */
    @Nullable
    protected Boolean flag;


    public abstract void setInstruction(@Nullable CareInstruction Instruction);

    public abstract void setSession(@Nullable CurrentZalsarenSession Session);

    public abstract void setLabel(@Nullable String Label);

    public abstract void setStatus(@Nullable OldResource.Status Status);

    public abstract void setFlag(@Nullable Boolean Flag);
}
