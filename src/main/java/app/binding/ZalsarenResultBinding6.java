/*
 * Shows the best before-inhaler and after-inhaler tests from a tests container: the before test's
 * local timestamp as a date, and each test's FEV1 value with a unit string appended. setTests
 * stores the container, sets bit 1 and requests a rebind. executeBindings reads and clears the
 * mask under the lock and, on bit 1 or the full-rebind bit 2, recomputes all three texts together.
 * Nothing is observed, so changes inside the container appear only after setTests or
 * invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kotlinx.datetime.LocalDateTime;

import se.selnedor.asthmatuner.common.UIUtilsKt;
import se.selnedor.asthmatuner.model.models.ZalsarenTest;
import se.selnedor.asthmatuner.model.models.ZalsarenTestsContainer;
import se.selnedor.asthmatuner.utils.DateTimeUtils;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ZalsarenResultBinding6 extends ZalsarenBinding6 {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    
    // Dirty bits: 1 tests container, 2 full rebind
    private long mDirtyFlags;
    public ZalsarenResultBinding6(DataBindingComponent bindingComponent, View v) {
        // 7 view slots are filled, from layout tags and the three ids in sViewsWithIds.
        this(bindingComponent, v, ViewDataBinding.mapBindings(bindingComponent, v, 7, sIncludes, sViewsWithIds));
    }
    
    private ZalsarenResultBinding6(DataBindingComponent bindingComponent, View v, Object[] objects) {
        super(bindingComponent, v, 0, (RelativeLayout) objects[6],
                (RelativeLayout) objects[4], (TextView) objects[5],
                (TextView) objects[1], (TextView) objects[3],
                (TextView) objects[2], (RelativeLayout) objects[0]);
        this.mDirtyFlags = -1;
        this.footer.setTag(null);
        this.labelText.setTag(null);
        this.rangeText.setTag(null);
        this.unitText.setTag(null);
        setRootTag(v);
        invalidateAll();
    }
    
    @Override
    public void setTests(ZalsarenTestsContainer testsContainer2) {
        this.tests = testsContainer2;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String unit;
        String date;
        ZalsarenTest preGoodTest;
        ZalsarenTest bestGoodTest;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ZalsarenTestsContainer zalsarenTestsContainer = this.tests;
        String json = null;
        LocalDateTime time = null;
        if ( (j & 3) != 0) {
            // With a null container both tests are null, so both values fall back to 0.0f and the
            // timestamp stays null.
            if (zalsarenTestsContainer != null) {
                ZalsarenTest bestPostTest = zalsarenTestsContainer.getBestAfterInhalerTest();
                ZalsarenTest bestPreTest = zalsarenTestsContainer.getBestBeforeInhalerTest();
                preGoodTest = bestPreTest;
                bestGoodTest = bestPostTest;
            } else {
                preGoodTest = null;
                bestGoodTest = null;
            }
            // The after-inhaler test supplies the value shown in unitText.
            float postFev1 = bestGoodTest != null ? bestGoodTest.getFev1() : 0.0f;
            float preFev1 = 0.0f;
            // The date and the value in rangeText both come from the before-inhaler test; without
            // one, preFev1 is 0.0f and time is null.
            if (preGoodTest != null) {
                time = preGoodTest.getTimestamp_Local();
                preFev1 = preGoodTest.getFev1();
            }
            String measured = UIUtilsKt.toLocaleString(postFev1);
            date = DateTimeUtils.INSTANCE.localizedDateTimeFormat(time);
            String reference = UIUtilsKt.toLocaleString(preFev1);
            // Both value texts append the same string resource after a space; for example a
            // postFev1 of 2.5 becomes its toLocaleString form, then a space, then that string.
            unit = measured + " " + unitText.getResources().getString(2131952564) + "";
            json = reference + " " + rangeText.getResources().getString(2131952564) + "";
        } else {
            date = null;
            unit = null;
        }
        if ( (j & 3) != 0) {
            // labelText gets the date, unitText the after-inhaler value and rangeText the
            // before-inhaler value.
            TextViewBindingAdapter.setText(labelText, date);
            TextViewBindingAdapter.setText(unitText, unit);
            TextViewBindingAdapter.setText(rangeText, json);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int bindingComponent) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 18 is the id setTests announces; any other id returns false.
        if (18 != variableId) {
            return false;
        }
        setTests((ZalsarenTestsContainer) variable);
        return true;
    }
    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Maps three view ids to slots 4 to 6, which the constructor passes to the parent class.
        sparseIntArray.put(2131361954, 4);
        sparseIntArray.put(2131361958, 5);
        sparseIntArray.put(2131361887, 6);
    }
}
