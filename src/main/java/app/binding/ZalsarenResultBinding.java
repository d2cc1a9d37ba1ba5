/*
 * Shows one ZalsarenTest as a value line. The label gets the fvc text plus a unit string, or a
 * dash placeholder when there is no test, and the value and label are dimmed to 0.6 alpha without
 * a test. The highlighted flag is passed with the icon to showHideInvisible. setTest and
 * setHighlighted, also reached through setVariable ids 129 and 45, store their value, mark a bit
 * and request a rebind. executeBindings then chooses from those bits which branches to run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import se.selnedor.asthmatuner.common.BindingUtilKt;
import se.selnedor.asthmatuner.common.UIUtilsKt;
import se.selnedor.asthmatuner.model.models.ZalsarenTest;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Shows one zalsaren test's FVC with a unit label, dimmed when there is no test. Dirty bits: 0x1
 * means the test changed, 0x2 means highlighted changed and 0x4 means a full invalidate.
 */
public class ZalsarenResultBinding extends ZalsarenTestBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No id map, so all four slots come from tagged views.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public ZalsarenResultBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ZalsarenResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the base constructor: value from slot 1, icon from slot 3, label from
        // slot 2 and the container from slot 0.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
                , (RelativeLayout) bindings[0]
        );
        this.value.setTag(null);
        this.icon.setTag(null);
        this.label.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 129:
                setTest((ZalsarenTest) variable);
                return true;
            case 45:
                setHighlighted((Boolean) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    public void setHighlighted(Boolean highlighted) {
        this.highlighted = highlighted;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(45);
            super.requestRebind();
}
    public void setTest(ZalsarenTest test) {
        this.test = test;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(129);
            super.requestRebind();
}
    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ZalsarenTest test = this.test;
        Boolean highlighted = this.highlighted;
        boolean notHighlighted = false;
        boolean testJavaLangObjectNull = false;
        float testAlpha = 0;
        String testFvcUnboxedToStringJavaLangObjectNull = null;
        String unitLabelAndroidStringUnitLabelJavaLangObjectNull = null;

        // Mask 0x5 joins the test bit 0x1 and the invalidate bit 0x4. With a test the alpha is
        // 1.0; without one it is 0.6.
        if ((mDirtyFlags & 0x5L) != 0) {
            // read null != (test)
            testJavaLangObjectNull = null != (test);
            // Bits added here live only for this pass: 0x50 includes 0x40, which enables the fvc
            // text branch below, while 0x28 leaves it out, so an absent test skips that work.
            if((mDirtyFlags & 0x5L) != 0) {
                if(testJavaLangObjectNull) {
                    mDirtyFlags |= 0x50L;
                }
                else {
                    mDirtyFlags |= 0x28L;
                }
            }


            // read null != (test) ? 1.0f : 0.6f
            testAlpha = testJavaLangObjectNull ? 1.0f : 0.6f;
        }
        // Mask 0x6 joins the highlighted bit 0x2 and the invalidate bit 0x4. A null highlighted
        // unboxes to false, so notHighlighted is true, the same as for an explicit false.
        if ((mDirtyFlags & 0x6L) != 0) {
            // read (!(highlighted))
            notHighlighted = safeUnbox(!safeUnbox(highlighted));
        }
        // Runs only when a test is present. Example: a test with fvc 3.5 gives the toLocaleString
        // result for 3.5, a space, then the unit string.
        if ((mDirtyFlags & 0x40L) != 0) {
            // read (null != (test) ? test.fvc : 0f).toLocaleString()
            testFvcUnboxedToStringJavaLangObjectNull = UIUtilsKt.toLocaleString(test != null ? test.getFvc() : 0.0f);
            // read ((null != (test) ? test.fvc : 0f).toLocaleString() + " ")
            String testFvcUnboxedToStringJavaLangObjectNullString = testFvcUnboxedToStringJavaLangObjectNull + " ";
            unitLabelAndroidStringUnitLabelJavaLangObjectNull = testFvcUnboxedToStringJavaLangObjectNullString + label.getResources().getString(2131952564);
        }
        if ((mDirtyFlags & 0x5L) != 0) {
            // Without a test the text becomes "--- " followed by the same unit string.
            unitLabelAndroidStringUnitLabelJavaLangObjectNull = testJavaLangObjectNull ? (unitLabelAndroidStringUnitLabelJavaLangObjectNull) : (String.format("--- " + label.getResources().getString(2131952564)));
        }
        if ((mDirtyFlags & 0x5L) != 0) {
            // View.setAlpha exists from API level 11, so this guard keeps older platforms from
            // calling it.
            if(getBuildSdkInt() >= 11) {
                this.value.setAlpha(testAlpha);
                this.label.setAlpha(testAlpha);
            }
            // Only the label receives text; the value view gets just the alpha.
            TextViewBindingAdapter.setText(this.label, unitLabelAndroidStringUnitLabelJavaLangObjectNull);
        }
        if ((mDirtyFlags & 0x6L) != 0) {
            // Example: highlighted true gives false here, while highlighted false or null gives
            // true.
            BindingUtilKt.showHideInvisible(this.icon, notHighlighted);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites pending bits with 0x4, which passes the 0x5 and 0x6 checks, so one full
            // pass sets the text, the alpha and the icon.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
