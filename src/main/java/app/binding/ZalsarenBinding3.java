/*
 * Data binding for a screen with a continue button and a start-test button. setContinueEnabled
 * sets bit 0x1 and setConfig sets bit 0x2, while invalidateAll sets 0x4. executeBindings fades
 * rootLayout by continueEnabled and sets continueButton's visibility from the config's
 * showContinueButton. Only on a full pass does it add double-click guarding to both buttons and
 * underline continueButton.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the continue-enabled flag and a config. The config decides whether continueButton is
 * visible.
 */
public class ZalsarenBinding3 extends ZalsarenConfigBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362124, 3);
        sViewsWithIds.put(2131362123, 4);
        sViewsWithIds.put(2131363150, 5);
        sViewsWithIds.put(2131363149, 6);
    }
    @NonNull
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ZalsarenBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ZalsarenBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.Button) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[5]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.continueButton.setTag(null);
        this.startTestButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Both masks tested later, 0x5 and 0x6, include 0x4, so a full invalidation updates
            // every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 28 is cast to a primitive boolean, so a null value throws on unboxing. Ids other than
        // 28 and 17 return false.
        if (28 == variableId) {
            setContinueEnabled((boolean) variable);
        } else if (17 == variableId) {
            setConfig((se.selnedor.asthmatuner.model.models.ZalsarenConfig) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setConfig(@Nullable se.selnedor.asthmatuner.model.models.ZalsarenConfig Config) {
        this.config = Config;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setContinueEnabled(boolean ContinueEnabled) {
        this.continueEnabled = ContinueEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean continueEnabled = this.continueEnabled;
        se.selnedor.asthmatuner.model.models.ZalsarenConfig config = this.config;

        boolean configShowContinueButton = false;
        int continueButtonInt4 = 0;

        // Runs when the config changed or on a full pass. A null config leaves showContinueButton
        // false, which leads to the invisible value below.
        if ((dirtyFlags & 0x6L) != 0) {


                if (config != null) {
                    // read config.showContinueButton
                    configShowContinueButton = config.getShowContinueButton();
                }


            if((dirtyFlags & 0x6L) != 0) {
                if(configShowContinueButton) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read config.showContinueButton ? VISIBLE : INVISIBLE
                continueButtonInt4 = configShowContinueButton ? continueButtonInt4 : 4;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // continueEnabled is applied on its own bit 0x1 or on the full pass, independent of
            // the config.
            se.selnedor.asthmatuner.common.BindingUtilKt.fadeLayout(this.rootLayout,continueEnabled);
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // No setter sets 0x4, so guarding and underlining run once after construction and
                // again after any later invalidateAll.
                se.selnedor.asthmatuner.common.BindingUtilKt.preventDoubleClick(this.continueButton, true);
                se.selnedor.asthmatuner.common.BindingUtilKt.underlineText(this.continueButton, true);
                se.selnedor.asthmatuner.common.BindingUtilKt.preventDoubleClick(this.startTestButton, true);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // 0 is View.VISIBLE and 4 is View.INVISIBLE, so a hidden continue keeps its space in
            // the layout. For example, a null config gives 4.
            this.continueButton.setVisibility(continueButtonInt4);
        }
    }
}
