/*
 * Concrete binding for the scrolling form that turns a name and two boolean flags into formatted
 * texts and a visibility. Each setter stores its value, sets its own dirty bit (0x1 completed
 * flag, 0x2 name, 0x4 continue flag) and requests a rebind, while invalidateAll sets 0x8 to force
 * everything. executeBindings then recomputes only the outputs whose input bits are dirty: four
 * texts from the name, one text chosen by the completed flag, and the scroll view's visibility
 * from the continue flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ScrollFormBindingImpl extends ScrollFormBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These entries place views by id into slots 6 to 11 of the twelve-entry bindings array. Slots
     * 0 to 5 come from binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363289, 6);
        sViewsWithIds.put(2131362796, 7);
        sViewsWithIds.put(2131362442, 8);
        sViewsWithIds.put(2131362966, 9);
        sViewsWithIds.put(2131362965, 10);
        sViewsWithIds.put(2131362134, 11);
    }

    public ScrollFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ScrollFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags on the six tagged views once they have been found.
        this.scrollView.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.secondaryButton.setTag(null);
        this.valueOne.setTag(null);
        this.valueTwo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 instead of OR-ing drops the all-ones starting value. Every mask in
                // executeBindings includes 0x8, so the first pass still sets every bound view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Ids 3, 66 and 152 map to the three setters. The casts throw ClassCastException if
            // the value is of another type.
            if (3 == variableId) {
                setCompletedFlag((java.lang.Boolean) variable);
            }
            else if (66 == variableId) {
                setName((java.lang.String) variable);
            }
            else if (152 == variableId) {
                setContinueFlag((java.lang.Boolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setCompletedFlag(Boolean CompletedFlag) {
        this.completedFlag = CompletedFlag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setName(String Name) {
        this.nameText = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setContinueFlag(Boolean ContinueFlag) {
        this.continueFlag = ContinueFlag;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock. Bits a setter sets during this pass survive for the
        // next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean completedFlag = this.completedFlag;
        java.lang.String nameText = this.nameText;
        java.lang.Boolean continueFlag = this.continueFlag;
        boolean boxCompletedFlag = false;
        java.lang.String valueTwoText = null;
        java.lang.String labelOneText = null;
        java.lang.String labelTwoText = null;
        java.lang.String secondaryButtonText = null;
        boolean boxContinueFlag = false;
        java.lang.String completedText = null;
        java.lang.String notCompletedText = null;
        java.lang.String valueOneText = null;

        // Mask 0xb covers the completed flag, the name and a full rebind, because valueOne depends
        // on both variables. The unboxed flag then adds helper bit 0x20 for true or 0x10 for
        // false, so only the needed format is built below.
        if ((dirtyFlags & 0xbL) != 0) {



                // read safe box completedFlag
                boxCompletedFlag = androidx.databinding.ViewDataBinding.safeUnbox(completedFlag);

            if((dirtyFlags & 0xbL) != 0) {
                if(boxCompletedFlag) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // Each resource string is formatted with the raw name. This block runs when the
                // name or a full rebind is dirty.
                valueTwoText = java.lang.String.format(valueTwo.getResources().getString(2131952448), nameText);
                labelOneText = java.lang.String.format(labelOne.getResources().getString(2131952388), nameText);
                labelTwoText = java.lang.String.format(labelTwo.getResources().getString(2131952449), nameText);
                secondaryButtonText = java.lang.String.format(secondaryButton.getResources().getString(2131952764), nameText);
        }
        if ((dirtyFlags & 0xcL) != 0) {


                // read safe box continueFlag
                boxContinueFlag = androidx.databinding.ViewDataBinding.safeUnbox(continueFlag);
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // Computed once here and shared by whichever of the completed or not-completed
                // formats the helper bits select.
                java.lang.String nameWithS = se.selnedor.asthmatuner.common.UIUtilsKt.addSAfterName(getRoot().getContext(), nameText);

            if((dirtyFlags & 0x20L) != 0) {
                completedText = java.lang.String.format(valueOne.getResources().getString(2131952572), nameWithS);
            }
            if((dirtyFlags & 0x10L) != 0) {
                notCompletedText = java.lang.String.format(valueOne.getResources().getString(2131952571), nameWithS);
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

                // Example: setName alone makes dirty 0x2. Since 0x2 & 0xb is nonzero, a null
                // completedFlag unboxes to false and bit 0x10 is added, so notCompletedText is
                // built and chosen. The scroll view is left alone because 0x2 & 0xc is 0.
                valueOneText = ((boxCompletedFlag) ? (completedText) : (notCompletedText));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // showHide receives false whenever continueFlag is null.
            se.selnedor.asthmatuner.common.BindingUtilKt.showHide(this.scrollView, boxContinueFlag);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.labelOne, labelOneText);
            TextViewBindingAdapter.setText(this.labelTwo, labelTwoText);
            TextViewBindingAdapter.setText(this.secondaryButton, secondaryButtonText);
            TextViewBindingAdapter.setText(this.valueTwo, valueTwoText);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.valueOne, valueOneText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
