/*
 * Binds an ObtaRixViewModel and an OldResource to a trigger comment form. The form has an EditText
 * kept in two-way sync with the view model's triggerComment, a submit button, a progress bar, a
 * clickable title and an included header binding that receives the current TriggersAnswer. Setters
 * and observer callbacks only OR bits into dirtyFlags under the instance lock and request a
 * rebind. executeBindings later snapshots and clears those bits, re-reads just the affected
 * values, and pushes them to the views, finishing with the header. The view model's LiveData are
 * observed through registration slots 0, 2 and 3 and the view model itself through slot 4, while
 * the resource is only read again when it is set again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import se.selnedor.asthmatuner.R;
import se.selnedor.asthmatuner.common.BindingUtilKt;
import se.selnedor.asthmatuner.model.models.TriggersAnswer;
import se.selnedor.asthmatuner.network.OldResource;
import se.selnedor.asthmatuner.view.obtarix.ObtaRixViewModel;

/**
 * Binds a ObtaRixViewModel and an OldResource to the trigger comment form with an included
 * header. Dirty bits: 0x1 triggersValid, 0x2 header, 0x4 triggersAnswer, 0x8 triggerComment, 0x10
 * view model, 0x80 resource, 0x100 full rebind. Bits from 0x200 up appear only in the local copy
 * inside executeBindings, where they record which branch was taken.
 */
public class ObtaRixBinding3 extends ObtaRixTriggersBinding {

    /**
     * Include table for the eight binding slots: the view in slot 1 holds one included
     * triggers_layout whose binding lands in slot 6.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Views with an id but no binding expression; background_view is put in slot 7 so mapBindings
     * can hand it to the superclass constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(8);
        String[] layoutNames = new String[]{"triggers_layout"};
        int[] layoutIndexes = new int[]{6};
        int[] layoutIds = new int[]{R.layout.triggers_layout};
        sIncludes.setIncludes(1, layoutNames, layoutIndexes, layoutIds);
        sViewsWithIds = new SparseIntArray();
    }

    /**
     * Runs after the block above because static initializers run in textual order, so
     * sViewsWithIds already exists when it is filled here.
     */
    static
    {
        sViewsWithIds.put(R.id.background_view, 7);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the
     * full-rebind bit.
     */
    private long dirtyFlags = -1L;
    private final android.widget.RelativeLayout relativeLayout;
    private final ProgressBar progressBar;
    /**
     * Two-way path from the EditText back into the view model: each text change writes the current
     * text into triggerComment. With no view model bound, or no LiveData returned, the edit is
     * simply not stored.
     */
    private InverseBindingListener inputTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String input1 = TextViewBindingAdapter.getTextString(input);
            se.selnedor.asthmatuner.view.obtarix.ObtaRixViewModel viewModel = ObtaRixBinding3.this.mViewModel;
            // viewModel != null
            if (viewModel != null) {
                MutableLiveData<String> triggerComment = viewModel.getTriggerComment();
                if (triggerComment != null) {
                    triggerComment.setValue(input1);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills an eight-element array using the include and
     * id tables; the private constructor then unpacks it by index.
     */
    public ObtaRixBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                8, sIncludes, sViewsWithIds));
    }

    private ObtaRixBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observer slots, matching local field ids 0 to 4 handled in
        // onFieldChange.
        super(bindingComponent, root, 5,
                (EditText) bindings[2],
                (TextView) bindings[5],
                (Button) bindings[3],
                (TextView) bindings[7],
                (TriggerAnswerBinding) bindings[6],
                (ScrollView) bindings[0]);
        // Clears the tags on the bound views, which were only needed for mapBindings to find them.
        input.setTag(null);
        this.relativeLayout = (RelativeLayout) bindings[1];
        this.relativeLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.title.setTag(null);
        this.submitButton.setTag(null);
        // Registers the included header as a child binding; invalidateAll, hasPendingBindings and
        // executeBindings below also forward to it explicitly.
        this.setContainedBinding(headerBinding);
        scrollView.setTag(null);
        this.setRootTag(root);

        // Queues the first pass with only the full-rebind bit, which every mask in executeBindings
        // includes, so all views get initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: 0x100 already covers the work of every other bit,
            // so earlier bits can be dropped.
            this.dirtyFlags = 0x100L;
        }
        // The header keeps its own dirty state, so it must be invalidated separately.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if any bit is set here or the header still has bindings to run; the
        // lock only guards the read of dirtyFlags.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (146 == variableId) {
            setResourceData((OldResource) variable);
        } else if (142 == variableId) {
            setTriggers((se.selnedor.asthmatuner.model.models.TriggersAnswer) variable);
        } else if (149 == variableId) {
            setViewModel((se.selnedor.asthmatuner.view.obtarix.ObtaRixViewModel) variable);
        } else if (82 == variableId) {
            setResource((OldResource) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setResource(OldResource resource) {
        // The resource is stored but not registered as an observable, so a status change inside
        // the same OldResource object does not trigger a rebind; only another setResource call
        // sets 0x80.
        this.mResource = resource;
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setViewModel(se.selnedor.asthmatuner.view.obtarix.ObtaRixViewModel viewModel) {
        // Registers the view model in slot 4 so its property notifications reach
        // onChangeObtaRixViewModel; passing null drops the earlier registration.
        updateRegistration(4, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x10 is part of the 0x191, 0x114 and 0x118 masks, so a new view model makes all
            // three LiveData be fetched and re-registered.
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    public void setTriggers(se.selnedor.asthmatuner.model.models.TriggersAnswer triggers) {
        this.triggersAnswer = triggers;
    }

    public void setResourceData(OldResource resourceData) {
        this.result = resourceData;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so the header's LiveData are observed with the same lifecycle owner as this
        // binding's.
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or updateRegistration; each
        // handler marks its bit only for field id 0 and returns true, which tells the library to
        // schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeTriggersValid((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeTriggersLayout((TriggerAnswerBinding) object, fieldId);
            case 2:
                return onChangeTriggersAnswer((MutableLiveData<TriggersAnswer>) object, fieldId);
            case 3:
                return onChangeTriggerComment((MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeObtaRixViewModel((ObtaRixViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTriggersLayout(TriggerAnswerBinding headerBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * A field id 0 change on the view model marks 0x10 just as a new setViewModel does, so all
     * three LiveData are fetched again.
     */
    private boolean onChangeObtaRixViewModel(ObtaRixViewModel obtaRixViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Marks 0x8; through mask 0x118 this re-reads triggerComment and rewrites the input text, the
     * other end of inputTextWatcher.
     */
    private boolean onChangeTriggerComment(MutableLiveData<String> triggerComment, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Marks 0x4, which only the 0x114 mask tests, so only the header's TriggersAnswer is re-read
     * and pushed.
     */
    private boolean onChangeTriggersAnswer(MutableLiveData<TriggersAnswer> triggersAnswer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Marks 0x1; the 0x191 mask then recomputes the whole submit-button chain, including a fresh
     * read of the resource status.
     */
    private boolean onChangeTriggersValid(LiveData<Boolean> triggersValid, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock: bits set while this pass runs stay for the next pass
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelTriggersValidGetValue = false;
        se.selnedor.asthmatuner.view.obtarix.ObtaRixViewModel viewModel = this.mViewModel;
        se.selnedor.asthmatuner.network.OldResource resource = this.mResource;
        java.lang.String viewModelTriggerComment = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelTriggersValid = null;
        se.selnedor.asthmatuner.model.models.TriggersAnswer viewModelTriggersAnswerGetValue = null;
        androidx.lifecycle.LiveData<se.selnedor.asthmatuner.model.models.TriggersAnswer> viewModelTriggersAnswer = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTriggerComment1 = null;
        OldResource.Status resourceStatus = null;
        boolean resourceStatusEqualsStatusLOADING = false;
        boolean resourceStatusNotEqualsStatusLOADING = false;
        java.lang.String submitButtonText = null;
        boolean triggersValidAndNotLoading = false;
        boolean resourceStatusNotEqualsStatusSUCCESS = false;
        boolean validNotLoadingAndNotSuccess = false;
        boolean submitReady = false;
        boolean notLoadingAndNotSuccess = false;


        if ((dirtyFlags & 0x19dL) != 0) {


            // 0x80 is in this mask because the submit button's enabled state combines
            // triggersValid with the resource status, so a new resource must re-read both.
            if ((dirtyFlags & 0x191L) != 0) {
                if (viewModel != null) {
                    // read viewModel.triggersValid
                    viewModelTriggersValid = viewModel.getTriggersValid();
                }
                // Keeps slot 0 observing whichever LiveData the current view model returns; a null
                // argument drops the old observer.
                updateLiveDataRegistration(0, viewModelTriggersValid);


                // safeUnbox turns a missing LiveData or a null value into false, so the submit
                // button stays disabled until triggersValid is true.
                androidDatabindingViewDataBindingSafeUnboxViewModelTriggersValidGetValue = safeUnbox(viewModelTriggersValid != null ? viewModelTriggersValid.getValue() : null);
                if ((dirtyFlags & 0x191L) != 0) {
                    if (androidDatabindingViewDataBindingSafeUnboxViewModelTriggersValidGetValue) {
                        // 0x10000 records that triggersValid is true; it triggers the status read
                        // below even when the resource itself is not dirty.
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            }
            if ((dirtyFlags & 0x114L) != 0) {
                if (viewModel != null) {
                    // read viewModel.triggersAnswer
                    viewModelTriggersAnswer = viewModel.getTriggersAnswer();
                }
                updateLiveDataRegistration(2, viewModelTriggersAnswer);


                if (viewModelTriggersAnswer != null) {
                    // read viewModel.triggersAnswer.getValue()
                    viewModelTriggersAnswerGetValue = viewModelTriggersAnswer.getValue();
                }
            }
            if ((dirtyFlags & 0x118L) != 0) {
                if (viewModel != null) {
                    // read viewModel.triggerComment
                    viewModelTriggerComment1 = viewModel.getTriggerComment();
                }
                updateLiveDataRegistration(3, viewModelTriggerComment1);


                if (viewModelTriggerComment1 != null) {
                    // read viewModel.triggerComment.getValue()
                    viewModelTriggerComment = viewModelTriggerComment1.getValue();
                }
            }
        }
        // With no resource the status stays null, which counts as neither LOADING nor SUCCESS in
        // the comparisons below.
        if ((dirtyFlags & 0x180L) != 0) {

            if (resource != null) {
                // read resource.status
                resourceStatus = resource.getStatus();
            }


            resourceStatusEqualsStatusLOADING = resourceStatus == OldResource.Status.LOADING;
            resourceStatusNotEqualsStatusLOADING = resourceStatus != OldResource.Status.LOADING;
            if ((dirtyFlags & 0x180L) != 0) {
                if (resourceStatusEqualsStatusLOADING) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x180L) != 0) {
                if (resourceStatusNotEqualsStatusLOADING) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }


            // The loading label is used only while the status is LOADING; any other status, null
            // included, shows the next-button text.
            submitButtonText = submitButton.getResources().getString(resourceStatusEqualsStatusLOADING ? R.string.activity_selnedor_fragment_trigger_save_button_loading : R.string.activity_selnedor_intro_next_button_text);
        }
        // When only triggersValid changed, 0x180 is clear and the status was not read above, so it
        // is read here; 0x10000 was set only if triggersValid is true.
        if ((dirtyFlags & 0x10000L) != 0) {
            if (resource != null) {
                // read resource.status
                resourceStatus = resource.getStatus();
            }


            resourceStatusNotEqualsStatusLOADING = resourceStatus != OldResource.Status.LOADING;
            if ((dirtyFlags & 0x180L) != 0) {
                if (resourceStatusNotEqualsStatusLOADING) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        }
        // Submit enabling is built in gated stages: valid and not LOADING, then also not SUCCESS,
        // then not LOADING again. Example: valid true with status ERROR gives true at each stage
        // and the button is enabled; with SUCCESS the second stage is false, so it ends disabled.
        if ((dirtyFlags & 0x191L) != 0) {
            if (androidDatabindingViewDataBindingSafeUnboxViewModelTriggersValidGetValue) {
                triggersValidAndNotLoading = resourceStatusNotEqualsStatusLOADING;
            } else {
                triggersValidAndNotLoading = false;
            }
            if ((dirtyFlags & 0x191L) != 0) {
                if (triggersValidAndNotLoading) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
        }
        // Reached only when the first stage held, so the status is read here if no earlier block
        // did it.
        if ((dirtyFlags & 0x40000L) != 0) {
            if (resource != null) {
                // read resource.status
                resourceStatus = resource.getStatus();
            }
            resourceStatusNotEqualsStatusSUCCESS = resourceStatus != OldResource.Status.SUCCESS;
        }
        if ((dirtyFlags & 0x191L) != 0) {
            if (triggersValidAndNotLoading) {
                validNotLoadingAndNotSuccess = resourceStatusNotEqualsStatusSUCCESS;
            } else {
                validNotLoadingAndNotSuccess = false;
            }
            if ((dirtyFlags & 0x191L) != 0) {
                if (validNotLoadingAndNotSuccess) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
        }
        if ((dirtyFlags & 0x400000L) != 0) {
            if (resource != null) {
                // read resource.status
                resourceStatus = resource.getStatus();
            }


            resourceStatusNotEqualsStatusLOADING = resourceStatus != OldResource.Status.LOADING;
            if ((dirtyFlags & 0x180L) != 0) {
                if (resourceStatusNotEqualsStatusLOADING) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        }
        if ((dirtyFlags & 0x191L) != 0) {
            if (validNotLoadingAndNotSuccess) {
                submitReady = resourceStatusNotEqualsStatusLOADING;
            } else {
                submitReady = false;
            }
            if ((dirtyFlags & 0x191L) != 0) {
                if (submitReady) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        }
        // 0x1000 is set on a resource pass when the status is not LOADING, and 0x100000 when
        // submitReady holds; both cases need the not-SUCCESS result used below.
        if ((dirtyFlags & 0x101000L) != 0) {
            if (resource != null) {
                // read resource.status
                resourceStatus = resource.getStatus();
            }


            resourceStatusNotEqualsStatusSUCCESS = resourceStatus != OldResource.Status.SUCCESS;
        }
        // Title clickability is true only when the status is neither LOADING nor SUCCESS, for
        // example ERROR or a null status.
        if ((dirtyFlags & 0x180L) != 0) {
            if (resourceStatusNotEqualsStatusLOADING) {
                notLoadingAndNotSuccess = resourceStatusNotEqualsStatusSUCCESS;
            } else {
                notLoadingAndNotSuccess = false;
            }
            if ((dirtyFlags & 0x180L) != 0) {
                if (notLoadingAndNotSuccess) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
        }
        // && binds tighter than ?:, so this reads (bits dirty and submitReady) ?
        // resourceStatusNotEqualsStatusSUCCESS : false.
        boolean submitButtonEnabled = (dirtyFlags & 0x191L) != 0 && submitReady ? resourceStatusNotEqualsStatusSUCCESS : false;
        if ((dirtyFlags & 0x180L) != 0) {
            // Reuses resourceStatusNotEqualsStatusLOADING to hold the title condition; this runs
            // after submitReady was computed, so the submit result is unaffected.
            if (!notLoadingAndNotSuccess) {
                resourceStatusNotEqualsStatusLOADING = false;
            }
            if ((dirtyFlags & 0x180L) != 0) {
                if (resourceStatusNotEqualsStatusLOADING) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            // Without a resource or full rebind, titleClickable ends false, but the title is only
            // updated when 0x180 is set, so this value is not applied.
            resourceStatusNotEqualsStatusLOADING = false;
        }
        if ((dirtyFlags & 0x400L) != 0) {
            resourceStatusNotEqualsStatusSUCCESS = resourceStatus != OldResource.Status.SUCCESS;
        }
        boolean titleClickable = (dirtyFlags & 0x180L) != 0 ? resourceStatusNotEqualsStatusLOADING ? resourceStatusNotEqualsStatusSUCCESS : false : false;
        if ((dirtyFlags & 0x118L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text already matches,
            // so the watcher's own write does not echo back into another edit.
            TextViewBindingAdapter.setText(this.input, viewModelTriggerComment);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // One-time wiring on the full-rebind pass: the text watcher, the title underline and
            // the header flag.
            TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, inputTextWatcher);
            BindingUtilKt.underlineText(this.title, true);
            this.headerBinding.setFlag(Boolean.TRUE);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The progress bar follows LOADING; the title and label use the status values worked
            // out above.
            BindingUtilKt.showHide(this.progressBar, resourceStatusEqualsStatusLOADING);
            this.title.setClickable(titleClickable);
            TextViewBindingAdapter.setText(this.submitButton, submitButtonText);
        }
        // Uses the 0x191 mask because the enabled state mixes triggersValid from the view model
        // with the resource status.
        if ((dirtyFlags & 0x191L) != 0) {

            submitButton.setEnabled(submitButtonEnabled);
        }
        if ((dirtyFlags & 0x114L) != 0) {

            // Pushes the current TriggersAnswer value, possibly null, into the header binding.
            this.headerBinding.setTriggersAnswer(viewModelTriggersAnswerGetValue);
        }
        // Runs the header's pending bindings after its input was set above, so it shows the new
        // TriggersAnswer in the same pass.
        executeBindingsOn(headerBinding);
    }
}
