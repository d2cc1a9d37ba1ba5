/*
 * Concrete binding for a session row that fills two TextViews from the best regular test of a
 * ZalsarenTestsContainer. setTests stores the container and marks it dirty. invalidateAll forces a
 * full rebind. Both then ask ViewDataBinding for a rebind. Later, executeBindings takes the flags
 * under the lock, clears them, and writes the formatted timestamp to title and the FEV1 text to
 * subtitle. No observable fields are tracked, so onFieldChange never triggers work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import se.selnedor.asthmatuner.common.UIUtilsKt;
import se.selnedor.asthmatuner.model.models.ZalsarenTest;
import se.selnedor.asthmatuner.model.models.ZalsarenTestsContainer;
import se.selnedor.asthmatuner.utils.DateTimeUtils;
import kotlinx.datetime.LocalDateTime;

/**
 * A regular session's row of the zalsaren list (listitem_zalsaren_test): the date and FEV1 of the
 * session's best test. Dirty bits: 0x1 tests changed, 0x2 full rebind.
 */
public class ZalsarenTestBinding4 extends ZalsarenTestsBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;

    public ZalsarenTestBinding4(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers three views into an array. The private constructor below reads that
        // array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ZalsarenTestBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 is title, 2 is subtitle and 0 is the root RelativeLayout container. A local
        // field count of 0 matches the lack of observed fields.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (RelativeLayout) bindings[0]
        );
        // -1 marks every bit dirty until invalidateAll, a few lines down, narrows it to 0x2.
        this.mDirtyFlags = -1L;
        // The layout tags that mapBindings used to find these views are cleared once the views are
        // held.
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the flags instead of ORing them, so a pending 0x1 is dropped. No
            // update is lost, because executeBindings treats 0x1 and 0x2 the same way.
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
        // Only variable id 18 is recognised. Any other id returns false so the caller knows this
        // binding does not own that variable.
        if (18 == variableId) {
            setTests((ZalsarenTestsContainer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTests(ZalsarenTestsContainer Tests) {
        this.mTests = Tests;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // It uses the same id 18 as setVariable, and observers are notified before the rebind is
        // requested.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking a snapshot and clearing under the lock means a setTests that arrives during
            // binding sets its bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ZalsarenTestsContainer tests = mTests;
        ZalsarenTest testsBestRegularTest = null;
        String timestampText = null;
        String fev1Text = null;
        float testsBestRegularTestFev1 = 0f;
        LocalDateTime testsBestRegularTestTimestampLocal = null;

        // If tests is null or has no best regular test, fev1 stays 0f and the timestamp stays
        // null. The title is then cleared and the subtitle shows the locale form of 0 followed by
        // the resource string.
        if ((dirtyFlags & 0x3L) != 0) {
            if (tests != null) {
                testsBestRegularTest = tests.getBestRegularTest();
            }
            if (testsBestRegularTest != null) {
                testsBestRegularTestFev1 = testsBestRegularTest.getFev1();
                testsBestRegularTestTimestampLocal = testsBestRegularTest.getTimestamp_Local();
            }
            if (testsBestRegularTestTimestampLocal != null) {
                timestampText = DateTimeUtils.INSTANCE.localizedDateTimeFormat(testsBestRegularTestTimestampLocal);
            }
            // The subtitle is always rebuilt when either flag is set. For example, a fev1 of 3.2
            // gives toLocaleString's text for 3.2, a space, then the text of string resource
            // 2131952564.
            fev1Text = UIUtilsKt.toLocaleString(testsBestRegularTestFev1) + " " + subtitle.getResources().getString(2131952564);
        }

        // This uses the same mask as the compute step above, so the views are only written when
        // their values were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.title, timestampText);
            TextViewBindingAdapter.setText(this.subtitle, fev1Text);
        }
    }
}
