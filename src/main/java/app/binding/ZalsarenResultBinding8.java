/*
 * Fills a test result summary from a ZalsarenTestsContainer: the container's best before-inhaler
 * test supplies a local timestamp, formatted by DateTimeUtils, for summaryView and a fev1 value
 * with a resource suffix for footerView. The container is stored but not observed, so the views
 * change only when setTests is called again or the binding is invalidated; bit 0x1 marks a new
 * container and 0x2 a full rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import se.selnedor.asthmatuner.R;
import se.selnedor.asthmatuner.common.UIUtilsKt;
import se.selnedor.asthmatuner.model.models.ZalsarenTest;
import se.selnedor.asthmatuner.model.models.ZalsarenTestsContainer;
import se.selnedor.asthmatuner.utils.DateTimeUtils;
import kotlinx.datetime.LocalDateTime;

public class ZalsarenResultBinding8 extends ZalsarenResultBindingBase {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.summaryIconView, (3));
        sViewsWithIds.put(R.id.summaryTitleView, (4));
    }

    public ZalsarenResultBinding8(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, (5), sIncludes, sViewsWithIds));
    }

    private ZalsarenResultBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 local fields means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, (0)
                , ((RelativeLayout) bindings[(3)])
                , ((TextView) bindings[(4)])
                , ((TextView) bindings[(1)])
                , ((TextView) bindings[(2)])
                , ((RelativeLayout) bindings[(0)])
        );
        this.mDirtyFlags = -(1L);
        this.summaryView.setTag(null);
        this.footerView.setTag(null);
        this.footerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is inside the 0x3 mask, so a full rebind recomputes both texts.
            mDirtyFlags = 2;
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 18 is accepted; any other id returns false.
        if (18 == variableId) {
            setTests((ZalsarenTestsContainer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTests(ZalsarenTestsContainer Tests) {
        // The container is not registered, so later changes inside it do not mark the binding
        // dirty.
        this.mTests = Tests;
        synchronized (this) {
            mDirtyFlags |= (0x1L);
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ZalsarenTestsContainer tests = mTests;
        ZalsarenTest testsBestBeforeInhalerTest = null;
        String timestampText = null;
        String fev1Text = null;
        float testsBestBeforeInhalerTestFev1 = 0f;
        LocalDateTime testsBestBeforeInhalerTestTimestampLocal = null;

        // With a null container or no best test, fev1 stays 0f and the timestamp stays null, and
        // both still go through the formatters.
        if ((dirtyFlags & (0x3L)) != 0) {
            if (tests != null) {
                testsBestBeforeInhalerTest = tests.getBestBeforeInhalerTest();
            }
            if (testsBestBeforeInhalerTest != null) {
                testsBestBeforeInhalerTestFev1 = testsBestBeforeInhalerTest.getFev1();
                testsBestBeforeInhalerTestTimestampLocal = testsBestBeforeInhalerTest.getTimestamp_Local();
            }
            String fev1String = UIUtilsKt.toLocaleString(testsBestBeforeInhalerTestFev1);
            timestampText = DateTimeUtils.INSTANCE.localizedDateTimeFormat(testsBestBeforeInhalerTestTimestampLocal);
            // Example: a fev1 of 2.5f becomes its locale string from toLocaleString, followed by a
            // space and the resource suffix.
            fev1Text = fev1String + " " + footerView.getResources().getString(2131952564);
        }

        if ((dirtyFlags & (0x3L)) != 0) {
            // summaryView receives the timestamp text and footerView the fev1 text.
            TextViewBindingAdapter.setText(this.summaryView, timestampText);
            TextViewBindingAdapter.setText(this.footerView, fev1Text);
        }
    }
}
