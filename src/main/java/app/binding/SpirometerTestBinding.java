/*
 * Binds the spirometer test screen, whose fourteen included flow and result layouts are child
 * bindings fed from seven variables. Each setter stores its value, ORs one bit into mDirtyFlags
 * under the lock and requests a rebind; the children and the view state, registered as local
 * fields 0 to 14, OR bits 1 to 16384 through onFieldChange. executeBindings snapshots and clears
 * the flags, derives display booleans from the config and the result status, pushes values only to
 * children whose mask bits are set, then runs every child's pending bindings. Bit 2097152, set by
 * invalidateAll, is in every mask, so a full invalidate refreshes everything.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import se.selnedor.asthmatuner.R;
import se.selnedor.asthmatuner.common.BindingUtilKt;
import se.selnedor.asthmatuner.model.models.ZalsarenConfig;
import se.selnedor.asthmatuner.network.OldResource;
import se.selnedor.asthmatuner.network.SpirometerResource;
import se.selnedor.asthmatuner.network.SpirometerResource.Status;
import se.selnedor.asthmatuner.view.common.BaseZalsarenViewModel;

public class SpirometerTestBinding extends ZalsarenFragmentBinding2 {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Begins with all bits set; the constructor's invalidateAll replaces it with exactly 2097152
     * before any pass runs.
     */
    private long mDirtyFlags = -1L;

    static {
        // 18 is the size of the bindings array; the three parallel arrays give each included
        // layout name its slot (2 to 15) and its layout resource, so they must stay the same
        // length and order.
        sIncludes = new IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[]{"spirometer_flow_searching", "spirometer_flow_connected", "spirometer_flow_connecting", "spirometer_flow_connection_failed", "spirometer_flow_disconnected", "spirometer_flow_connect", "spirometer_flow_quality_message", "spirometer_flow_timed_out", "spirometer_flow_three_circles", "spirometer_flow_rest", "fev1_layout", "aap_fev1_layout", "pef_layout", "exertion_layout"}, new int[]{2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15}, new int[]{2131558750, 2131558744, 2131558745, 2131558746, 2131558747, 2131558743, 2131558748, 2131558753, 2131558752, 2131558749, 2131558535, 2131558400, 2131558715, 2131558515});
        sViewsWithIds = new SparseIntArray();
        // Slots 16 and 17 hold the plain views looked up by id; slot 0 is the root and slot 1 the
        // content frame.
        sViewsWithIds.put(R.id.obtaRixChart, 16);
        sViewsWithIds.put(R.id.container, 17);
    }

    public SpirometerTestBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private SpirometerTestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of local fields observed, ids 0 to 14 as dispatched in onFieldChange;
        // the casts fix which slot becomes which child, so changing the include slots above means
        // changing these indexes too.
        super(bindingComponent, root, 15, (ObtaRixBinding4) bindings[13], (FrameLayout) bindings[1], (ZalsarenConfigBinding) bindings[7], (ZalsarenConfigBinding2) bindings[3], (ZalsarenBinding4) bindings[4], (ZalsarenConfigBinding4) bindings[5], (ZalsarenBinding5) bindings[6], (OneSecondBinding) bindings[15], (OneSecondBarBinding2) bindings[12], (ComposeView) bindings[17], (RelativeLayout) bindings[0], (ZalsarenTestBinding2) bindings[14], (ZalsarenConfigItemBinding) bindings[8], (ScrollableFormBinding) bindings[11], (ZalsarenConfigBinding7) bindings[2], (Button) bindings[16], (ThreeImagesBinding) bindings[10], (ZalsarenBindingBase) bindings[9]);
        // Each include is registered as contained so its rebind requests are driven through this
        // parent; the content frame and root keep no tag once captured.
        setContainedBinding(this.topBar);
        this.contentFrame.setTag(null);
        setContainedBinding(this.headerBlock);
        setContainedBinding(this.chartBlock);
        setContainedBinding(this.timelineBlock);
        setContainedBinding(this.statusBlock);
        setContainedBinding(this.footerBlock);
        setContainedBinding(this.controlsBlock);
        setContainedBinding(this.progressBlock);
        this.rootLayout.setTag(null);
        setContainedBinding(this.dialogBlock);
        setContainedBinding(this.resultsBlock);
        setContainedBinding(this.legendBlock);
        setContainedBinding(this.baseBlock);
        setContainedBinding(this.summaryBlock);
        setContainedBinding(this.detailBlock);
        setRootTag(root);
        // The first invalidateAll marks this binding and every child dirty, so the first
        // executeBindings pushes all values.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Own flags are checked first; children are then asked in a fixed order and the first
        // pending one ends the search, so true does not say which part is stale.
        if(this.baseBlock.hasPendingBindings()) {
            return true;
        } else if(this.chartBlock.hasPendingBindings()) {
            return true;
        } else if(this.timelineBlock.hasPendingBindings()) {
            return true;
        } else if(this.statusBlock.hasPendingBindings()) {
            return true;
        } else if(this.footerBlock.hasPendingBindings()) {
            return true;
        } else if(this.headerBlock.hasPendingBindings()) {
            return true;
        } else if(this.resultsBlock.hasPendingBindings()) {
            return true;
        } else if(this.detailBlock.hasPendingBindings()) {
            return true;
        } else if(this.summaryBlock.hasPendingBindings()) {
            return true;
        } else if(this.legendBlock.hasPendingBindings()) {
            return true;
        } else if(this.progressBlock.hasPendingBindings()) {
            return true;
        } else if(this.topBar.hasPendingBindings()) {
            return true;
        } else if(this.dialogBlock.hasPendingBindings()) {
            return true;
        } else {
            return this.controlsBlock.hasPendingBindings();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR drops earlier bits; no update is lost because 2097152 is
            // in every mask tested in executeBindings.
            this.mDirtyFlags = 2097152L;
        }

        this.baseBlock.invalidateAll();
        this.chartBlock.invalidateAll();
        this.timelineBlock.invalidateAll();
        this.statusBlock.invalidateAll();
        this.footerBlock.invalidateAll();
        this.headerBlock.invalidateAll();
        this.resultsBlock.invalidateAll();
        this.detailBlock.invalidateAll();
        this.summaryBlock.invalidateAll();
        this.legendBlock.invalidateAll();
        this.progressBlock.invalidateAll();
        this.topBar.invalidateAll();
        this.dialogBlock.invalidateAll();
        this.controlsBlock.invalidateAll();
        // Children are invalidated before requestRebind so the single pass that follows finds them
        // all pending when executeBindingsOn reaches them.
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is handed to every include so values observed inside them follow the same
        // lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        this.baseBlock.setLifecycleOwner(lifecycleOwner);
        this.chartBlock.setLifecycleOwner(lifecycleOwner);
        this.timelineBlock.setLifecycleOwner(lifecycleOwner);
        this.statusBlock.setLifecycleOwner(lifecycleOwner);
        this.footerBlock.setLifecycleOwner(lifecycleOwner);
        this.headerBlock.setLifecycleOwner(lifecycleOwner);
        this.resultsBlock.setLifecycleOwner(lifecycleOwner);
        this.detailBlock.setLifecycleOwner(lifecycleOwner);
        this.summaryBlock.setLifecycleOwner(lifecycleOwner);
        this.legendBlock.setLifecycleOwner(lifecycleOwner);
        this.progressBlock.setLifecycleOwner(lifecycleOwner);
        this.topBar.setLifecycleOwner(lifecycleOwner);
        this.dialogBlock.setLifecycleOwner(lifecycleOwner);
        this.controlsBlock.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the registered object: 0 to 13 are child bindings, 14 is the view
        // state registered by setViewState; each handler ORs a distinct power of two, from 1 for
        // id 0 up to 16384 for id 14.
        switch(localFieldId) {
            case 0:
                return this.onChangeFevLayout((ObtaRixBinding4) object, fieldId);
            case 1:
                return this.onChangeFlowConnect((ZalsarenConfigItemBinding) object, fieldId);
            case 2:
                return this.onChangeFlowHeader((ZalsarenConfigBinding) object, fieldId);
            case 3:
                return this.onChangeFlowQuality((ScrollableFormBinding) object, fieldId);
            case 4:
                return this.onChangePefLayout((OneSecondBinding) object, fieldId);
            case 5:
                return this.onChangeFlowThreeCircles((ZalsarenBindingBase) object, fieldId);
            case 6:
                return this.onChangeAapFevLayout((ZalsarenTestBinding2) object, fieldId);
            case 7:
                return this.onChangeFlowConnected((ZalsarenConfigBinding2) object, fieldId);
            case 8:
                return this.onChangeFlowDisconnected((ZalsarenBinding5) object, fieldId);
            case 9:
                return this.onChangeFlowConnectionFailed((ZalsarenConfigBinding4) object, fieldId);
            case 10:
                return this.onChangeFlowTimedOut((ThreeImagesBinding) object, fieldId);
            case 11:
                return this.onChangeFlowRest((ZalsarenConfigBinding7) object, fieldId);
            case 12:
                return this.onChangeExertionLayout((OneSecondBarBinding2) object, fieldId);
            case 13:
                return this.onChangeFlowConnecting((ZalsarenBinding4) object, fieldId);
            case 14:
                return this.onChangePresenter((BaseZalsarenViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeFevLayout(ObtaRixBinding4 FevLayout, int fieldId) {
        // Only fieldId 0 marks the binding dirty and returns true; any other field id is ignored
        // and reports false.
        if(fieldId == 0) {
            synchronized(this) {
                // Bits 1 to 8192 from child changes appear in none of the masks in
                // executeBindings; they only keep hasPendingBindings true and cause a pass whose
                // final executeBindingsOn calls refresh the children.
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeFlowConnect(ZalsarenConfigItemBinding FlowConnect, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeFlowHeader(ZalsarenConfigBinding FlowHeader, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeFlowQuality(ScrollableFormBinding FlowQuality, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangePefLayout(OneSecondBinding PefLayout, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeFlowThreeCircles(ZalsarenBindingBase FlowThreeCircles, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 32L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeAapFevLayout(ZalsarenTestBinding2 AapFevLayout, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 64L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeFlowConnected(ZalsarenConfigBinding2 FlowConnected, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 128L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeFlowDisconnected(ZalsarenBinding5 FlowDisconnected, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 256L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeFlowConnectionFailed(ZalsarenConfigBinding4 FlowConnectionFailed, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 512L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeFlowTimedOut(ThreeImagesBinding FlowTimedOut, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1024L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeFlowRest(ZalsarenConfigBinding7 FlowRest, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2048L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeExertionLayout(OneSecondBarBinding2 ExertionLayout, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4096L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeFlowConnecting(ZalsarenBinding4 FlowConnecting, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8192L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangePresenter(BaseZalsarenViewModel Presenter, int fieldId) {
        // Same bit as setViewState, so both a change inside the observed view state and a new view
        // state trigger the legendBlock and summaryBlock update guarded by 2113536.
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 16384L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged; an unknown id
        // returns false and changes nothing. For ids 118 and 84 a null variable throws
        // NullPointerException when the Boolean is unboxed into the primitive parameter.
        if(151 == variableId) {
            this.setViewState((BaseZalsarenViewModel)variable);
        } else if(82 == variableId) {
            this.setResource((OldResource)variable);
        } else if(124 == variableId) {
            this.setResult((SpirometerResource)variable);
        } else if(17 == variableId) {
            this.setConfig((ZalsarenConfig)variable);
        } else if(118 == variableId) {
            this.setFailed((Boolean)variable);
        } else if(84 == variableId) {
            this.setLoading((Boolean)variable);
        } else if(59 == variableId) {
            this.setShowContinueFlag((Boolean)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setConfig(@Nullable ZalsarenConfig ZalsarenConfig) {
        // The value is stored before the bit is set, so a pass that sees bit 65536 also reads the
        // new config; the bit is in both the config mask 2162688 and the derived-state mask
        // 2326528.
        this.config = ZalsarenConfig;
        synchronized(this) {
            this.mDirtyFlags |= 65536L;
        }

        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setShowContinueFlag(@Nullable Boolean ShowContinueFlag) {
        // Bit 262144 is tested only through mask 2359296 (2097152 | 262144), which passes the
        // possibly null flag to timelineBlock and baseBlock.
        this.showContinueFlag = ShowContinueFlag;
        synchronized(this) {
            this.mDirtyFlags |= 262144L;
        }

        this.notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setResource(@Nullable OldResource Resource) {
        // Bit 1048576 selects the block under mask 3145728 (2097152 | 1048576) that hands the
        // resource to four children.
        this.resource = Resource;
        synchronized(this) {
            this.mDirtyFlags |= 1048576L;
        }

        this.notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setLoading(boolean Loading) {
        // Bit 131072 is in mask 2228224 for legendBlock and in 2326528 for the circle and summary
        // state.
        this.failed = Loading;
        synchronized(this) {
            this.mDirtyFlags |= 131072L;
        }

        this.notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public void setFailed(boolean Failed) {
        // Bit 32768 is in mask 2129920 for fadeLayout and in 2326528 for the circle and summary
        // state.
        this.loading = Failed;
        synchronized(this) {
            this.mDirtyFlags |= 32768L;
        }

        this.notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public void setResult(@Nullable SpirometerResource Result) {
        // Bit 524288 triggers the status comparisons and child updates under mask 2621440 (2097152
        // | 524288).
        this.result = Result;
        synchronized(this) {
            this.mDirtyFlags |= 524288L;
        }

        this.notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setViewState(@Nullable BaseZalsarenViewModel ViewState) {
        // updateRegistration moves the observer from the previous view state to the new one under
        // local id 14, so only the current object reaches onChangePresenter; passing null just
        // removes the old registration.
        this.updateRegistration(14, ViewState);
        this.viewState = ViewState;
        synchronized(this) {
            this.mDirtyFlags |= 16384L;
        }

        this.notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear happen under the lock the setters use, so a setter running during
            // this pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // The locals read the fields crosswise: local failed holds the field setFailed writes, and
        // local loading holds the field setLoading writes.
        boolean failed = this.loading;
        ZalsarenConfig config = this.config;
        boolean loading = this.failed;
        Boolean showContinueFlag = this.showContinueFlag;
        SpirometerResource result = this.result;
        OldResource resource = this.resource;
        BaseZalsarenViewModel viewState = this.viewState;
        if((dirtyFlags & 2129920L) != 0L && (dirtyFlags & 33554432L) != 0L) {
            if(failed) {
                dirtyFlags |= 8388608L;
            } else {
                dirtyFlags |= 4194304L;
            }
        }

        // 2326528 = 2097152 | 131072 | 65536 | 32768: a full invalidate, setLoading,
        // setZalsarenConfig or setFailed all require showThreeCircles and the summary state to
        // be recomputed.
        long configFlags = dirtyFlags & 2326528L;
        // showThreeCircles stays false when config is null; it is computed whenever configFlags is
        // nonzero, and 2162688 is a subset of 2326528, so setHighlight below always gets a value
        // from this pass.
        boolean showThreeCircles = false;
        if(configFlags != 0L) {
            if(config != null) {
                showThreeCircles = config.getShowThreeCircles();
            }

            if(configFlags != 0L) {
                if(showThreeCircles) {
                    // Bit 33554432 is set only here, never by a setter or handler, so in later
                    // tests it means this pass found three circles enabled.
                    dirtyFlags |= 33554432L;
                } else {
                    dirtyFlags |= 16777216L;
                }
            }
        }

        boolean showLoading = false;
        boolean showTimedOut = false;
        boolean showConnectionFailed = false;
        boolean showSuccess = false;
        boolean showSearching = false;
        boolean showDisconnected = false;
        boolean circlesActive;
        Status status;
        // A null result gives a null status, so every show flag stays false; otherwise at most one
        // of the six is true. Example: ERROR_TEST_TIMEOUT sets only showTimedOut, which reaches
        // detailBlock.setLoading.
        if((dirtyFlags & 2621440L) != 0L) {
            if(result != null) {
                status = result.getStatus();
            } else {
                status = null;
            }

            boolean searching = status == Status.SEARCHING;
            boolean statusLoading = status == Status.LOADING;
            boolean disconnected = status == Status.ERROR_DEVICE_DISCONNECTED;
            boolean succeeded = status == Status.SUCCESS;
            showTimedOut = status == Status.ERROR_TEST_TIMEOUT;
            showConnectionFailed = status == Status.ERROR_DEVICE_CONNECTION_FAILED;
            showSuccess = succeeded;
            showLoading = statusLoading;
            showSearching = searching;
            showDisconnected = disconnected;
        }

        long maskedFlags = dirtyFlags & 33554432L;
        if(maskedFlags != 0L && maskedFlags != 0L) {
            if(failed) {
                dirtyFlags |= 8388608L;
            } else {
                dirtyFlags |= 4194304L;
            }
        }

        // circlesActive works out to failed or loading, and only when this pass set bit 33554432;
        // e.g. three circles on, failed false and loading true give true, while three circles off
        // give false whatever the flags.
        if((dirtyFlags & 33554432L) != 0L) {
            if(!failed) {
                circlesActive = loading;
            } else {
                circlesActive = true;
            }
        } else {
            circlesActive = false;
        }

        // The summary is only enabled while three circles are shown and the test failed or is loading.
        boolean summaryEnabled;
        // The labeled block lets the true case break out early; every other path falls through to
        // false, including passes where configFlags is zero, when summaryEnabled is never written
        // to a view.
        summaryCheck: {
            maskedFlags = dirtyFlags & 2326528L;
            if(maskedFlags != 0L) {
                summaryEnabled = circlesActive;
                if(showThreeCircles) {
                    break summaryCheck;
                }
            }

            summaryEnabled = false;
        }

        // These defaults are written only on a full invalidate, never when a single variable
        // changes.
        if((dirtyFlags & 2097152L) != 0L) {
            this.topBar.setVisible(false);
            this.headerBlock.setEnabled(false);
            this.controlsBlock.setShowCancel(Boolean.FALSE);
            this.progressBlock.setLoading(false);
            this.dialogBlock.setHasResult(Boolean.FALSE);
            this.resultsBlock.setShowLoading(false);
        }

        if((dirtyFlags & 3145728L) != 0L) {
            this.topBar.setResource(resource);
            this.controlsBlock.setResource(resource);
            this.progressBlock.setResource(resource);
            this.dialogBlock.setResource(resource);
        }

        if((dirtyFlags & 2129920L) != 0L) {
            // Runs on a full invalidate or setFailed (2129920 = 2097152 | 32768); setLoading alone
            // does not fade the frame again.
            BindingUtilKt.fadeLayout(this.contentFrame, failed);
        }

        if((dirtyFlags & 2162688L) != 0L) {
            // Mask 2162688 = 2097152 | 65536; detailBlock takes the config through
            // setZalsarenConfig rather than setConfig.
            this.headerBlock.setConfig(config);
            this.chartBlock.setConfig(config);
            this.timelineBlock.setConfig(config);
            this.statusBlock.setConfig(config);
            this.footerBlock.setConfig(config);
            this.controlsBlock.setHighlight(showThreeCircles);
            this.resultsBlock.setConfig(config);
            this.baseBlock.setConfig(config);
            this.detailBlock.setZalsarenConfig(config);
        }

        if((dirtyFlags & 2621440L) != 0L) {
            // Every child here is set on each result change, so the one tied to the previous
            // status is reset to false when the status moves on.
            this.chartBlock.setContinueEnabled(showSuccess);
            this.timelineBlock.setRunning(showLoading);
            this.statusBlock.setExpanded(showConnectionFailed);
            this.footerBlock.setLoading(showDisconnected);
            this.baseBlock.setFlag(showSearching);
            this.detailBlock.setLoading(showTimedOut);
        }

        if((dirtyFlags & 2359296L) != 0L) {
            // The boxed flag is passed as is, so a null showContinueFlag reaches both children
            // unchanged.
            this.timelineBlock.setFinished(showContinueFlag);
            this.baseBlock.setEnabled(showContinueFlag);
        }

        if((dirtyFlags & 2228224L) != 0L) {
            // Mask 2228224 = 2097152 | 131072, a full invalidate or setLoading.
            this.legendBlock.setExpanded(loading);
        }

        if((dirtyFlags & 2113536L) != 0L) {
            // Mask 2113536 = 2097152 | 16384 covers setViewState and changes reported by the
            // registered view state.
            this.legendBlock.setSection(viewState);
            this.summaryBlock.setItem(viewState);
        }

        if(configFlags != 0L) {
            // Guarded by configFlags, the mask under which summaryEnabled was derived, so only a
            // value computed in this pass is written.
            this.summaryBlock.setEnabled(summaryEnabled);
        }

        // Children run after every push above so they bind the values just set; these calls happen
        // on every pass, including ones caused only by child bits.
        ViewDataBinding.executeBindingsOn(this.baseBlock);
        ViewDataBinding.executeBindingsOn(this.chartBlock);
        ViewDataBinding.executeBindingsOn(this.timelineBlock);
        ViewDataBinding.executeBindingsOn(this.statusBlock);
        ViewDataBinding.executeBindingsOn(this.footerBlock);
        ViewDataBinding.executeBindingsOn(this.headerBlock);
        ViewDataBinding.executeBindingsOn(this.resultsBlock);
        ViewDataBinding.executeBindingsOn(this.detailBlock);
        ViewDataBinding.executeBindingsOn(this.summaryBlock);
        ViewDataBinding.executeBindingsOn(this.legendBlock);
        ViewDataBinding.executeBindingsOn(this.progressBlock);
        ViewDataBinding.executeBindingsOn(this.topBar);
        ViewDataBinding.executeBindingsOn(this.dialogBlock);
        ViewDataBinding.executeBindingsOn(this.controlsBlock);
    }
}
