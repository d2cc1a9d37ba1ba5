/*
 * Binds a banner layout to a MonthlyReportViewModel item: the item's patientName LiveData is
 * observed and formatted into footerView, and on the first full pass the action button and title
 * get double-click prevention and the title is underlined. In mDirtyFlags, bit 0x1 marks a name
 * change, 0x2 a new or changed item and 0x4 a full rebind, and executeBindings takes and clears
 * them under the object lock to decide what it redoes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.monthlyreport.MonthlyReportViewModel;
import se.selnedor.asthmatuner.R;
import se.selnedor.asthmatuner.common.BindingUtilKt;

public class PatientBannerBinding extends AnimationBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mboundView0;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views 4, 5 and 6 are found by id; the animation view in slot 6 is passed to the base
        // class but not bound here.
        sViewsWithIds.put(R.id.topDivider, (4));
        sViewsWithIds.put(R.id.logoView, (5));
        sViewsWithIds.put(R.id.lottieView, (6));
    }

    public PatientBannerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, (7), sIncludes, sViewsWithIds));
    }

    private PatientBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 covers local field id 0, the name LiveData, and id 1, the item.
        super(bindingComponent, root, (2)
                , ((LottieAnimationView) bindings[(6)])
                , ((Button) bindings[(2)])
                , ((ImageView) bindings[(5)])
                , ((TextView) bindings[(3)])
                , ((TextView) bindings[(4)])
                , ((TextView) bindings[(1)])
        );
        this.mDirtyFlags = -(1L);
        this.actionButton.setTag(null);
        this.mboundView0 = ((RelativeLayout) bindings[(0)]);
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone drives both the one-time setup and the footer text, because the footer
            // mask 0x7 contains it.
            mDirtyFlags = 4;
        }
        requestRebind();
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

    private boolean onChangePatient(MonthlyReportViewModel Patient, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= (0x2L);
            }
            return true;
        }
        return false;
    }

    private boolean onChangePatientName(MutableLiveData<String> PatientName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= (0x1L);
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the name LiveData registered in executeBindings and id 1 the item
        // registered in setItem; in both handlers only fieldId 0 sets a bit.
        switch (localFieldId) {
            case 0:
                return onChangePatientName((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangePatient((MonthlyReportViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 149 is accepted; any other id returns false.
        if (149 == variableId) {
            setItem((MonthlyReportViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(MonthlyReportViewModel Item) {
        // Registering the item under local id 1 lets its notifications set bit 0x2 through
        // onChangePatient.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= (0x2L);
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MonthlyReportViewModel item = mItem;
        String footerText = null;
        LiveData<String> itemPatientName = null;

        // The name LiveData is fetched again whenever any bit is set, and registering null when
        // there is no item drops the old observation.
        if ((dirtyFlags & (0x7L)) != 0) {
            if (item != null) {

                itemPatientName = item.getPatientName();
            }
            updateLiveDataRegistration(0, itemPatientName);

            if (itemPatientName != null) {
                footerText = itemPatientName.getValue();
            }
            // The name, or null when there is no item or no value, is the single format argument,
            // so the footer still gets text without an item.
            footerText = String.format(footerView.getResources().getString(2131952529), footerText);
        }
        if ((dirtyFlags & (0x4L)) != 0) {
            // One-time setup that runs on the full rebind requested by invalidateAll.
            BindingUtilKt.preventDoubleClick(this.actionButton, true);
            BindingUtilKt.preventDoubleClick(this.titleView, true);
            BindingUtilKt.underlineText(this.titleView, true);
        }
        if ((dirtyFlags & (0x7L)) != 0) {
            TextViewBindingAdapter.setText(this.footerView, footerText);
        }
    }
}
