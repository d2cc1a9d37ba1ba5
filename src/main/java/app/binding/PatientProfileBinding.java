/*
 * Fills a patient profile screen from three plain variables: a name string, a Boolean flag and a
 * nationality. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings then reads and clears the mask and updates only the view groups whose bits are
 * set. The name feeds four formatted texts, the flag drives the scroll view through showHide, and
 * the nationality picks the action button text. No observable fields are registered, so only the
 * setters or invalidateAll cause updates.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import se.selnedor.asthmatuner.common.BindingUtilKt;
import se.selnedor.asthmatuner.common.PatientNationality;
import se.selnedor.asthmatuner.common.UIUtilsKt;

public class PatientProfileBinding extends PatientInfoBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    
    // Dirty bits: 1 patient name, 2 asthmatic flag, 4 nationality, 8 full rebind
    private long mDirtyFlags;
    public PatientProfileBinding(DataBindingComponent bindingComponent, View v) {
        // 12 view slots are filled, from layout tags and the ids in sViewsWithIds.
        this(bindingComponent, v, ViewDataBinding.mapBindings(bindingComponent, v, 12, sIncludes, sViewsWithIds));
    }

    private PatientProfileBinding(DataBindingComponent bindingComponent, View v, Object[] objects) {
        // 0 observed-field slots are reserved, since none of the variables is observed.
        super(bindingComponent, v, 0, (TextView) objects[3], (TextView) objects[11],
                (ScrollView) objects[0], (ImageView) objects[8], (RelativeLayout) objects[6],
                (Button) objects[5], (TextView) objects[10], (ImageView) objects[9],
                (TextView) objects[2], (TextView) objects[1], (TextView) objects[7],
                (TextView) objects[4]);
        this.mDirtyFlags = -1;
        this.actionButton.setTag(null);
        titleView.setTag(null);
        this.scrollView.setTag(null);
        dateText.setTag(null);
        timeText.setTag(null);
        noteText.setTag(null);
        setRootTag(v);
        // Sets bit 8, which lies in masks 9, 10 and 12, so the first pass fills all three view
        // groups.
        invalidateAll();
    }

    @Override
    public void setSubtitle(String str) {
        this.subtitle = str;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setEnabledFlag(Boolean z) {
        this.enabled = z;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    public void setNationality(PatientNationality nationality) {
        this.nationality = nationality;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        String str;
        String str2;
        String str3;
        String str4;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Fields are read once after the mask is cleared; a setter running after this point sets a
        // fresh bit and requests another pass.
        String nameWithSAdded = this.subtitle;
        Boolean isAsthmatic = this.enabled;
        PatientNationality nationality = this.nationality;
        String nationalityText = null;
        // Example: after setSubtitle alone the mask is 1, so only this branch and the text block
        // at the end run, while the visibility and button branches are skipped.
        if ( ((j & 9) != 0) ) {
            Object[] objArr2 = new Object[1];
            // Only the title text gets the name passed through addSAfterName; the date, time and
            // note texts format the plain name.
            objArr2[0] = UIUtilsKt.addSAfterName(getRoot().getContext(), nameWithSAdded);
            str3 = String.format(dateText.getResources().getString(2131953551), nameWithSAdded);
            str4 = String.format(noteText.getResources().getString(2131953618), nameWithSAdded);
            str2 = String.format(titleView.getResources().getString(2131952770), objArr2);
            str = String.format(timeText.getResources().getString(2131952763), nameWithSAdded);
        } else {
            str2 = null;
            str3 = null;
            str4 = null;
            str = null;
        }
        // i is nonzero exactly when bit 2 or bit 8 is set, because the masked value can never be
        // negative.
        int i = ((j & 10) > 0L ? 1 : ((j & 10) == 0L ? 0 : -1));
        boolean isAsthmatic3 = false;
        if (i != 0) {
            // safeUnbox turns a null Boolean into false, so an unset flag counts as false.
            isAsthmatic3 = ViewDataBinding.safeUnbox(isAsthmatic);
        }
        if ( ((j & 12) > 0L ? 1 : ((j & 12) == 0L ? 0 : -1)) != 0) {
            // Any nationality other than NORWAY, null included, takes the second string.
            boolean equals = nationality == PatientNationality.NORWAY;
            if (((j & 12) > 0L ? 1 : ((j & 12) == 0L ? 0 : -1)) != 0) {
                // Bits 32 and 16 only record which branch was taken; nothing reads them
                // afterwards.
                j |= equals ? 32 : 16;
            }
            nationalityText = actionButton.getResources().getString(equals ? 2131952691 : 2131951766);
        }
        if ( ((j & 12) > 0L ? 1 : ((j & 12) == 0L ? 0 : -1)) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, nationalityText);
        }
        if ( ((j & 10) > 0L ? 1 : ((j & 10) == 0L ? 0 : -1)) != 0) {
            BindingUtilKt.showHide(this.scrollView, isAsthmatic3);
        }
        if ( ((j & 9) > 0L ? 1 : ((j & 9) == 0L ? 0 : -1)) != 0) {
            TextViewBindingAdapter.setText(titleView, str2);
            TextViewBindingAdapter.setText(dateText, str3);
            TextViewBindingAdapter.setText(timeText, str);
            TextViewBindingAdapter.setText(noteText, str4);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            long j = this.mDirtyFlags;
            return (j != 0) == true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // With no observed fields, no field change is ever handled.
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // 66, 152 and 67 are the ids the three setters announce; any other id returns false
        // without storing anything.
        if (66 == i) {
            setSubtitle((String) obj);
        } else if (152 == i) {
            setEnabledFlag((Boolean) obj);
        } else if (67 != i) {
            return false;
        } else {
            PatientNationality nationality = (PatientNationality) obj;
            setNationality(nationality);
        }
        return true;
    }

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362844, 6);
        sparseIntArray.put(2131363424, 7);
        sparseIntArray.put(2131362578, 8);
        sparseIntArray.put(2131363066, 9);
        sparseIntArray.put(2131363029, 10);
        sparseIntArray.put(2131362025, 11);
    }
}
