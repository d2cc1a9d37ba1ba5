/*
 * Abstract binding for a care-instruction layout. It exposes text, image, button and layout views
 * plus two nested bindings as public final fields. It keeps four nullable variables in protected
 * fields whose setters are left to a concrete subclass. Only expanded has a getter here; the other
 * three have none in this class.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.selnedor.asthmatuner.model.models.CareInstruction;

public abstract class CareInstructionBinding3 extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final android.widget.TextView detailView;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.TextView dateView;
    @NonNull
    public final android.widget.Button firstButton;
    @NonNull
    public final android.widget.Button secondButton;
    @NonNull
    public final android.widget.Button thirdButton;
    @NonNull
    public final android.widget.TextView summaryView;
    /**
     * Nested binding for an included layout; its own views are reached through this field rather
     * than through this class.
     */
    @NonNull
    public final TreeStreakBinding listItem;
    @NonNull
    public final android.widget.ImageView arrowView;
    @NonNull
    public final TreatmentLevelBinding3 footerItem;
    @NonNull
    public final android.widget.TextView footerView;
    /**
     * These stay null until the matching setter runs, so a subclass that unboxes expanded or
     * selected must handle null.
     */
    @Nullable
    protected Boolean expanded;
    @Nullable
    protected CareInstruction careInstruction;
    @Nullable
    protected String instructionText;
    @Nullable
    protected Boolean selected;

    /**
     * Arguments are stored in declared order; the three Buttons and several TextViews share types,
     * so a swapped argument compiles but wires the wrong view.
     */
    protected CareInstructionBinding3(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleView, RelativeLayout rootLayout, ImageButton closeButton, android.widget.TextView detailView, android.widget.ImageView iconView, android.widget.TextView dateView, android.widget.Button firstButton, android.widget.Button secondButton, android.widget.Button thirdButton, android.widget.TextView summaryView, TreeStreakBinding listItem, android.widget.ImageView arrowView, TreatmentLevelBinding3 footerItem, android.widget.TextView footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.detailView = detailView;
        this.iconView = iconView;
        this.dateView = dateView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.summaryView = summaryView;
        this.listItem = listItem;
        this.arrowView = arrowView;
        this.footerItem = footerItem;
        this.footerView = footerView;

    }

    public abstract void setExpanded(@Nullable Boolean expanded);

    /**
     * Returns the stored value as is, which is null before setExpanded is called or after it is
     * called with null.
     */
    @Nullable
    public Boolean isExpanded() {
        return expanded;
    }

    public abstract void setCareInstruction(@Nullable CareInstruction careInstruction);

    public abstract void setInstructionText(@Nullable String instructionText);

    public abstract void setSelected(@Nullable Boolean selected);

}
