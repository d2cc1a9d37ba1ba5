/*
 * Binds a symptom question screen to a SymptomViewModel: record yes/no buttons, submit yes/no
 * buttons, a clear button and a status text. Clicks pass through four OnClickListener instances to
 * onClick, which writes YES or NO into the view model's record or submit state. The binding
 * observes the submit-state LiveData (local field 0), the record-state LiveData (field 1) and the
 * view model (field 2), and their changes set dirty bits 1, 2 and 4. setStatusInfo also sets bit
 * 4, and invalidateAll sets bit 8. executeBindings reads both states and from them enables the
 * buttons, sets the clear button's enabled state, and chooses the status text and whether it fades
 * in.
 */
package app.binding;

import se.selnedor.asthmatuner.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import exertion.SymptomViewModel;
import se.selnedor.asthmatuner.common.BindingUtilKt;
import se.selnedor.asthmatuner.common.SymptomButtonState;

public class SymptomButtonsBinding extends ButtonGroupBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private final RelativeLayout mRootLayout;
    private final Button mRecordYesButton;
    private final Button mRecordNoButton;
    private final Button mSubmitYesButton;
    private final Button mSubmitNoButton;
    private final TextView mStatusText;
    private final View.OnClickListener mSubmitNoListener;
    private final View.OnClickListener mRecordNoListener;
    private final View.OnClickListener mSubmitYesListener;
    private final View.OnClickListener mRecordYesListener;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Eight ids map to slots 8 to 15; slots 1 to 7 are views whose tags are cleared below, and
        // slot 0 is the root.
        sViewsWithIds.put(2131363289, 8);
        sViewsWithIds.put(2131362352, 9);
        sViewsWithIds.put(2131362350, 10);
        sViewsWithIds.put(2131362351, 11);
        sViewsWithIds.put(2131363192, 12);
        sViewsWithIds.put(2131361989, 13);
        sViewsWithIds.put(2131361988, 14);
        sViewsWithIds.put(2131362025, 15);
    }

    public SymptomButtonsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private SymptomButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed objects and matches local field ids 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3, (LinearLayout)bindings[14], (TextView)bindings[13], (TextView)bindings[7], (TextView)bindings[15], (Button)bindings[6], (LinearLayout)bindings[11], (RelativeLayout)bindings[9], (TextView)bindings[10], (RelativeLayout)bindings[12], (TextView)bindings[8]);
        this.mDirtyFlags = -1L;
        this.questionText.setTag((Object)null);
        this.clearButton.setTag((Object)null);
        this.mRootLayout = (RelativeLayout)bindings[0];
        this.mRootLayout.setTag((Object)null);
        this.mRecordYesButton = (Button)bindings[1];
        this.mRecordYesButton.setTag((Object)null);
        this.mRecordNoButton = (Button)bindings[2];
        this.mRecordNoButton.setTag((Object)null);
        this.mSubmitYesButton = (Button)bindings[3];
        this.mSubmitYesButton.setTag((Object)null);
        this.mSubmitNoButton = (Button)bindings[4];
        this.mSubmitNoButton.setTag((Object)null);
        this.mStatusText = (TextView)bindings[5];
        this.mStatusText.setTag((Object)null);
        this.setRootTag(root);
        // Each listener carries the source id that onClick switches on: 1 record yes, 2 record no,
        // 3 submit yes, 4 submit no. The listeners are created before invalidateAll, so the first
        // pass can attach them.
        this.mSubmitNoListener = new OnClickListener(this, 4);
        this.mRecordNoListener = new OnClickListener(this, 2);
        this.mSubmitYesListener = new OnClickListener(this, 3);
        this.mRecordYesListener = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    private boolean onViewModelFlagChanged(SymptomViewModel viewModel, int fieldId) {
        // Only field id 0 marks the binding dirty; any other id returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }

        return false;
    }

    private boolean onSymptomStateChanged(LiveData state, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }

        return false;
    }

    private boolean onSecondStateChanged(LiveData state, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }

        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch(localFieldId) {
            case 0:
                changed = this.onSymptomStateChanged((LiveData)object, fieldId);
                break;
            case 1:
                changed = this.onSecondStateChanged((LiveData)object, fieldId);
                break;
            case 2:
                changed = this.onViewModelFlagChanged((SymptomViewModel)object, fieldId);
        }

        return changed;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (149 == variableId) {
            this.setStatusInfo((SymptomViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setStatusInfo(SymptomViewModel statusInfo) {
        // Registering before storing moves the observer from the old view model to the new one; a
        // null argument leaves nothing observed in that slot.
        this.updateRegistration(2, statusInfo);
        this.statusInfo = statusInfo;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        switch(sourceId) {
            case 1:
                SymptomViewModel recordYesModel = this.statusInfo;
                if (recordYesModel != null) {
                    recordYesModel.setRecordState(SymptomButtonState.YES);
                }
                break;
            case 2:
                SymptomViewModel recordNoModel = this.statusInfo;
                if (recordNoModel != null) {
                    recordNoModel.setRecordState(SymptomButtonState.NO);
                }
                break;
            case 3:
                SymptomViewModel submitYesModel = this.statusInfo;
                if (submitYesModel != null) {
                    submitYesModel.setSubmitState(SymptomButtonState.YES);
                }
                break;
            case 4:
                SymptomViewModel submitNoModel = this.statusInfo;
                if (submitNoModel != null) {
                    submitNoModel.setSubmitState(SymptomButtonState.NO);
                }
        }

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SymptomViewModel statusInfo = this.statusInfo;
        // Mask 15 covers all four state bits: 1 for submit changed, 2 for record changed, 4 for
        // view model changed and 8 for a full rebind.
        long stateMask = dirtyFlags & 15L;
        boolean submitNotYes;
        boolean submitNotNo;
        boolean hasSubmitState;
        boolean submitIsNo;
        boolean submitIsYes;
        LiveData recordData;
        SymptomButtonState recordState;
        boolean recordNotYes;
        boolean recordNotNo;
        if (stateMask != 0L) {
            LiveData submitData = null;
            if (statusInfo != null) {
                submitData = statusInfo.getSubmitState();
            }

            // The registration is renewed on each pass so the observer follows whichever LiveData
            // the current view model returns; a null model registers null.
            this.updateLiveDataRegistration(0, submitData);
            SymptomButtonState submitState;
            if (submitData != null) {
                submitState = (SymptomButtonState) submitData.getValue();
            } else {
                submitState = null;
            }

            // Mask 13 leaves out bit 2, because a record change alone doesn't touch the submit
            // buttons. For example, submit YES disables submit yes and enables submit no, while
            // null enables both.
            if ((dirtyFlags & 13L) != 0L) {
                submitNotYes = submitState != SymptomButtonState.YES;
                submitNotNo = submitState != SymptomButtonState.NO;
            } else {
                submitNotYes = false;
                submitNotNo = false;
            }

            hasSubmitState = submitState != null;
            submitIsNo = submitState == SymptomButtonState.NO;
            submitIsYes = submitState == SymptomButtonState.YES;

            // Extra dirty bits select which conditional values are read from the second state below
            if (stateMask != 0L) {
                if (hasSubmitState) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }

            // Bit 32 is set when submit is NO and 16 otherwise; bit 2048 is set when submit is YES
            // and 1024 otherwise. These bits, together with 512 and 256, decide below which
            // record-based values are computed.
            if ((dirtyFlags & 15L) != 0L) {
                dirtyFlags |= submitIsNo ? 32L : 16L;
            }

            if ((dirtyFlags & 15L) != 0L) {
                dirtyFlags |= submitIsYes ? 2048L : 1024L;
            }

            // Mask 14 leaves out bit 1, so here record state is read only when it, the view model
            // or a full rebind is dirty.
            if ((dirtyFlags & 14L) != 0L) {
                if (statusInfo != null) {
                    recordData = statusInfo.getRecordState();
                } else {
                    recordData = null;
                }

                this.updateLiveDataRegistration(1, recordData);
                if (recordData != null) {
                    recordState = (SymptomButtonState) recordData.getValue();
                } else {
                    recordState = null;
                }

                recordNotYes = recordState != SymptomButtonState.YES;
                recordNotNo = recordState != SymptomButtonState.NO;
            } else {
                recordData = null;
                recordState = null;
                recordNotYes = false;
                recordNotNo = false;
            }
        } else {
            recordData = null;
            recordState = null;
            recordNotYes = false;
            submitIsYes = false;
            submitNotYes = false;
            submitNotNo = false;
            hasSubmitState = false;
            recordNotNo = false;
            submitIsNo = false;
        }

        boolean clearEnabled;
        boolean recordSet;
        boolean anyYes;
        // 1568 is 1024 + 512 + 32, so record state is read whenever submit is not YES, has a
        // value, or is NO. For example, submit null sets 256, 16 and 1024, and bit 1024 brings
        // record state in for anyYes.
        if ((dirtyFlags & 1568L) != 0L) {
            if (statusInfo != null) {
                recordData = statusInfo.getRecordState();
            }

            this.updateLiveDataRegistration(1, recordData);
            if (recordData != null) {
                recordState = (SymptomButtonState) recordData.getValue();
            }

            // anyYes here means record is YES while submit isn't YES, clearEnabled means record is
            // NO while submit is NO, and recordSet means record has a value while submit has one.
            anyYes = (dirtyFlags & 1024L) != 0L && recordState == SymptomButtonState.YES;
            clearEnabled = (dirtyFlags & 32L) != 0L && recordState == SymptomButtonState.NO;
            recordSet = (dirtyFlags & 512L) != 0L && recordState != null;
        } else {
            anyYes = false;
            clearEnabled = false;
            recordSet = false;
        }

        long textMask = dirtyFlags & 15L;
        String statusText;
        boolean statusVisible;
        if (textMask != 0L) {
            // The results combine so that clear is enabled only when both states are NO, status
            // shows only when both states are set, and anyYes holds when either state is YES. For
            // example, record NO with submit YES gives clear disabled, status visible and anyYes
            // true.
            if (!submitIsNo) {
                clearEnabled = false;
            }

            statusVisible = hasSubmitState ? recordSet : false;
            if (submitIsYes) {
                anyYes = true;
            }

            if (textMask != 0L) {
                dirtyFlags |= anyYes ? 128L : 64L;
            }

            // anyYes chooses between two string resources for the status text.
            statusText = this.mStatusText.getResources().getString(anyYes ? 2131951816 : 2131953065);
        } else {
            statusText = null;
            statusVisible = false;
            clearEnabled = false;
        }

        // Bit 8 comes only from invalidateAll, so underlining and listener attachment happen once
        // per full rebind.
        if ((dirtyFlags & 8L) != 0L) {
            BindingUtilKt.underlineText(this.questionText, true);
            this.mRecordYesButton.setOnClickListener(this.mRecordYesListener);
            this.mRecordNoButton.setOnClickListener(this.mRecordNoListener);
            this.mSubmitYesButton.setOnClickListener(this.mSubmitYesListener);
            this.mSubmitNoButton.setOnClickListener(this.mSubmitNoListener);
        }

        if ((15L & dirtyFlags) != 0L) {
            this.clearButton.setEnabled(clearEnabled);
            BindingUtilKt.fadeLayout(this.mStatusText, statusVisible);
            TextViewBindingAdapter.setText(this.mStatusText, statusText);
        }

        // Record buttons refresh on bits 2, 4 and 8, and submit buttons on bits 1, 4 and 8; in
        // each pair, the button for the value already chosen is disabled.
        if ((14L & dirtyFlags) != 0L) {
            this.mRecordYesButton.setEnabled(recordNotYes);
            this.mRecordNoButton.setEnabled(recordNotNo);
        }

        if ((13L & dirtyFlags) != 0L) {
            this.mSubmitYesButton.setEnabled(submitNotYes);
            this.mSubmitNoButton.setEnabled(submitNotNo);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        boolean pending;
        synchronized (this) {
            pending = this.mDirtyFlags != 0L;
        }

        return pending;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is included in every mask above, so it refreshes all views and attaches the
            // click listeners.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }
}
