/*
 * Drives a progress-style layout from a primitive running flag, a nullable finished flag and a
 * config object. Setters set the bits running 0x1, finished 0x2 and config 0x4, then schedule a
 * rebind. executeBindings copies and clears the bits and reruns only the groups whose mask (0x9,
 * 0xa or 0xc) overlaps them. The invalidate-all bit 0x8 is part of every mask and on its own gates
 * the one-time click guarding and underlining.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.selnedor.asthmatuner.R;

/**
 * Binds running, finished and a ZalsarenConfig. It fades the root while running, shows the label
 * and next button once finished, and sets the source selection button's visibility from the
 * config.
 */
public class ZalsarenConfigBinding3 extends ZalsarenBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 4 to 7 of the eight-slot array hold id-only views, which are handed to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_backgroundImage, 4);
        sViewsWithIds.put(R.id.img_arc_background, 5);
        sViewsWithIds.put(R.id.img_remove_source, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * Bit 0x4 feeds mask 0xc, which recomputes only percentText's visibility.
     */
    @Override
    public void setConfig(@Nullable se.selnedor.asthmatuner.model.models.ZalsarenConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public ZalsarenConfigBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent,  @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, sViewsWithIds));
    }
    /**
     * Seven views go to the base class by slot; the root at slot 0 is kept only here.
     */
    private ZalsarenConfigBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            );
        this.valueText.setTag(null);
        this.startButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.percentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x8 alone satisfies masks 0x9, 0xa and 0xc, so the first pass applies every binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Ids 28, 59 and 17 dispatch to running, finished and config. A null value for id 28 throws,
     * because the Boolean is unboxed into setRunning's primitive parameter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setRunning((Boolean) variable);
        }
        else if (59 == variableId) {
            setFinished((Boolean) variable);
        }
        else if (17 == variableId) {
            setConfig((se.selnedor.asthmatuner.model.models.ZalsarenConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }



    /**
     * running is a primitive, so it needs no safeUnbox and cannot be null.
     */
    @Override
    public void setRunning(boolean Running) {
        this.mRunning = Running;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * finished may be null; bit 0x2 triggers mask 0xa.
     */
    @Override
    public void setFinished(@Nullable Boolean Finished) {
        this.mFinished = Finished;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits in one locked step, so changes that arrive during the pass
     * are kept for the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean running = this.mRunning;
        java.lang.Boolean finished = this.mFinished;
        se.selnedor.asthmatuner.model.models.ZalsarenConfig config = this.mConfig;
        boolean androidxDatabindingViewDataBindingSafeUnboxFinished = false;
        boolean configShowContinueButtonShowContinueButtonConfigFalseConfigTrue = false;
        int nextBtnAndroidViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0xaL) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean)
                androidxDatabindingViewDataBindingSafeUnboxFinished = androidx.databinding.ViewDataBinding.safeUnbox(finished);
        }
        if ((dirtyFlags & 0xcL) != 0) {


            // A null config leaves the flag false, which ends with percentText set to INVISIBLE.
            if (config != null) {
                // read se.selnedor.asthmatuner.model.models.ZalsarenConfig.getShowContinueButton()
                configShowContinueButtonShowContinueButtonConfigFalseConfigTrue = config.getShowContinueButton();
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if(configShowContinueButtonShowContinueButtonConfigFalseConfigTrue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // fadeLayout is applied to the whole root and follows running directly.
            se.selnedor.asthmatuner.common.BindingUtilKt.fadeLayout(this.rootLayout, running);
        }
        // valueText and startButton share the finished flag, with null treated as false.
        if ((dirtyFlags & 0xaL) != 0) {

            se.selnedor.asthmatuner.common.BindingUtilKt.showHideInvisible(this.valueText, androidxDatabindingViewDataBindingSafeUnboxFinished);
            se.selnedor.asthmatuner.common.BindingUtilKt.showHideInvisible(this.startButton, androidxDatabindingViewDataBindingSafeUnboxFinished);
        }
        // startButton and percentText get the double-click guard, and percentText its underline,
        // only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            se.selnedor.asthmatuner.common.BindingUtilKt.preventDoubleClick(this.startButton,true);
            se.selnedor.asthmatuner.common.BindingUtilKt.preventDoubleClick(this.percentText,true);
            se.selnedor.asthmatuner.common.BindingUtilKt.underlineText(this.percentText, true);
        }
        // INVISIBLE, unlike GONE, keeps percentText's space in the layout when the config hides
        // it.
        if ((dirtyFlags & 0xcL) != 0) {

                    // read se.selnedor.asthmatuner.model.models.ZalsarenConfig.getShowContinueButton() ? View.VISIBLE : View.INVISIBLE
                    nextBtnAndroidViewVISIBLEViewINVISIBLE = ((configShowContinueButtonShowContinueButtonConfigFalseConfigTrue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.percentText.setVisibility(nextBtnAndroidViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): running
        flag 1 (0x2L): finished
        flag 2 (0x4L): config
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
