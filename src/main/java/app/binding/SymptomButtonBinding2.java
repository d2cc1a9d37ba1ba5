/*
 * Binds a symptom button made of an icon, a title and subtitle pair, a text label and a root
 * layout that fades, all driven by four variables. Each setter stores its value, marks one dirty
 * bit under the object lock and asks for a rebind. executeBindings later takes and clears those
 * bits in one locked step and updates only the views whose inputs changed. The state variable
 * decides which of title and subtitle gets the first color and background pair, and how opaque the
 * icon is.
 */
package app.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import se.selnedor.asthmatuner.R;
import se.selnedor.asthmatuner.common.BindingUtilKt;
import se.selnedor.asthmatuner.common.SymptomButtonState;

public class SymptomButtonBinding2 extends SymptomButtonBinding {

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the linearLayout2 id to slot 5 of the bindings array, which the constructor passes
        // to the superclass as its LinearLayout.
        sViewsWithIds.put(R.id.linearLayout2, 5);
    }

    private final ConstraintLayout mboundView0;

    private final TextView mboundView2;

    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with only the
     * full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public SymptomButtonBinding2(
            @NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings gathers the root's views into a six-slot array, which the private
        // constructor casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes,
                sViewsWithIds));
    }

    private SymptomButtonBinding2(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[5], (ImageView) bindings[1],
                (TextView) bindings[4], (TextView) bindings[3]);
        this.icon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (44 == variableId) {
            setSymptomIcon((Drawable) variable);
        } else if (9 == variableId) {
            setSymptomState((SymptomButtonState) variable);
        } else if (133 == variableId) {
            setSymptomText((String) variable);
        } else if (29 == variableId) {
            setSelected((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSymptomState(@Nullable SymptomButtonState SymptomState) {

        // Every setter keeps this order: store the field, set its bit inside the lock that
        // executeBindings also takes, notify observers with the id setVariable uses for it, then
        // schedule a rebind.
        this.symptomState = SymptomState;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable Boolean Selected) {

        this.isSelected = Selected;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setSymptomIcon(@Nullable Drawable SymptomIcon) {

        this.symptomIcon = SymptomIcon;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setSymptomText(@Nullable String SymptomText) {

        this.symptomText = SymptomText;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Bits 0x1 icon, 0x2 state, 0x4 text, 0x8 selected; 0x10 forces a full rebind.
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter running during the pass sets
        // a fresh bit and requests another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Drawable symptomIcon = this.symptomIcon;
        SymptomButtonState symptomState = this.symptomState;
        String symptomText = this.symptomText;
        Boolean selected = this.isSelected;
        // Combines the state bit and the full-rebind bit. The value step and the later view
        // updates test this same mask, so the zero placeholders in the else branch are never
        // written to views.
        long stateDirty = dirtyFlags & 0x12L;
        int textView15Color;
        Drawable textView15Background;
        float iconAlpha;
        int titleColor;
        Drawable titleBackground;
        if (stateDirty != 0L) {
            // Example: YES gives icon alpha 1.0 and puts color 2131099929 and drawable 2131231310
            // on the subtitle, while the title gets 2131099930 and 2131230830. NO swaps the pairs
            // and gives alpha 0.7. A null state matches neither, so alpha is 0.7 and both texts
            // get the second pair.
            boolean isYes = symptomState == SymptomButtonState.YES;
            boolean isNo = symptomState == SymptomButtonState.NO;
            if (stateDirty != 0L) {
                dirtyFlags |= isYes ? 20736L : 10368L;
            }
            if ((dirtyFlags & 0x12L) != 0L) {
                dirtyFlags |= isNo ? 1088L : 544L;
            }
            TextView textView15 = this.subtitle;
            textView15Color = isYes ? getColorFromResource(textView15, 2131099929)
                    : getColorFromResource(textView15, 2131099930);
            Context context = this.subtitle.getContext();
            textView15Background = isYes ? AppCompatResources.getDrawable(context, 2131231310)
                    : AppCompatResources.getDrawable(context, 2131230830);
            iconAlpha = isYes ? 1.0F : 0.7F;
            titleColor = isNo ? getColorFromResource(this.title, 2131099929)
                    : getColorFromResource(this.title, 2131099930);
            titleBackground = isNo ? AppCompatResources.getDrawable(this.title.getContext(), 2131231310)
                    : AppCompatResources.getDrawable(this.title.getContext(), 2131230830);
        } else {
            textView15Background = null;
            iconAlpha = 0.0F;
            titleBackground = null;
            titleColor = 0;
            textView15Color = 0;
        }
        long textDirty = 0x14L & dirtyFlags;
        long selectedDirty = dirtyFlags & 0x18L;
        // safeUnbox turns a null Boolean into false, so an unset selected value passes false to
        // fadeLayout.
        boolean selectedValue = selectedDirty != 0L ? safeUnbox(selected) : false;
        if ((dirtyFlags & 0x12L) != 0L) {
            // View.setAlpha exists only from API 11, hence the guard.
            if (getBuildSdkInt() >= 11) {
                this.icon.setAlpha(iconAlpha);
            }
            ViewBindingAdapter.setBackground(this.title, titleBackground);
            this.title.setTextColor(titleColor);
            ViewBindingAdapter.setBackground(this.subtitle, textView15Background);
            this.subtitle.setTextColor(textView15Color);
        }
        if ((dirtyFlags & 0x11L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.icon, symptomIcon);
        }
        if (selectedDirty != 0L) {
            BindingUtilKt.fadeLayout(this.mboundView0, selectedValue);
        }
        // Example: calling only setSymptomText leaves 0x4, which matches only this mask, so the
        // label text is the one view touched in that pass.
        if (textDirty != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, symptomText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them; 0x10 alone is enough because every mask
            // in executeBindings includes it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
