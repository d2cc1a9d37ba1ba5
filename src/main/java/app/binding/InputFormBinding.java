/*
 * Binds a question-entry layout to a TipQuestionViewModel and an OldResource. The input text is
 * two-way bound to the model's question LiveData. The submit button's enabled state follows that
 * text, while its label, its clickability and the progress bar follow the resource status. Setters
 * and observer callbacks OR bits into dirtyFlags and request a rebind; executeBindings later takes
 * and clears those bits and updates only the views whose inputs changed. Bit 1 is the question
 * LiveData, 2 the view model, 8 the resource and 16 a full invalidate, so masks 19 and 24 select
 * the question views and the resource views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.monthlyreport.TipQuestionViewModel;

import se.selnedor.asthmatuner.R;
import se.selnedor.asthmatuner.common.BindingUtilKt;
import se.selnedor.asthmatuner.network.OldResource;

public class InputFormBinding extends ScrollFormBinding {

    /**
     * There are no included layouts; the three listed ids take slots 5 to 7 of the eight-slot
     * bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Holds the pending-change bits and is read and written only under synchronized(this). It
     * starts with every bit set, and the constructor's invalidateAll then replaces that with 16.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info_icon, 5);
        sViewsWithIds.put(R.id.close_icon, 6);
        sViewsWithIds.put(R.id.skip_question_button, 7);
    }

    /**
     * Two-way path: copies text typed into input back into viewModel.question. Nothing
     * happens if the view model or its question is null.
     */
    private InverseBindingListener inverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The typed text is written on every change, even when it equals the stored value. The
            // resulting LiveData emission returns through onFieldChange as bit 1.
            String callbackResult = TextViewBindingAdapter.getTextString(input);
            MutableLiveData tipQuestionViewModelQuestion = null;

            TipQuestionViewModel viewModel2 = mViewModel;

            if (viewModel2 != null) {
                // read viewModel.question
                tipQuestionViewModelQuestion = viewModel2.getQuestion();
                if (tipQuestionViewModelQuestion != null) {
                    tipQuestionViewModelQuestion.setValue(callbackResult);
                }
            }
        }
    };
    /**
     * Slot 0 of the bindings array, the layout root, which is not exposed to callers.
     */
    @Nullable
    private final RelativeLayout rootLayout;
    /**
     * Slot 3, shown only while the resource status is LOADING.
     */
    private final ProgressBar progressBar;

    public InputFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an eight-slot view array, which the private
        // constructor unpacks by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private InputFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 7 go to ScrollFormBinding in its parameter order. A localFieldCount of 2
        // reserves observer slot 0 for the question LiveData and slot 1 for the view model.
        super(bindingComponent, root, 2, (ImageView) bindings[6], (EditText) bindings[1],
                (ScrollView) bindings[5], (Button) bindings[2], (TextView) bindings[4],
                (TextView) bindings[7]);
        // Clearing the tags removes the markers that mapBindings used to find these views.
        input.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        progressBar = (ProgressBar) bindings[3];
        progressBar.setTag(null);
        submitButton.setTag(null);
        titleView.setTag(null);
        setRootTag(root);
        // Sets bit 16, so the first executeBindings runs every branch, including the one-time
        // setup.
        invalidateAll();
    }

    /**
     * field id: 0
     */
    private boolean onViewModelChanged(TipQuestionViewModel object, int fieldId) {
        // Only fieldId 0 marks the model dirty. Bit 2 makes the next pass re-read the question,
        // re-register its LiveData and refresh the input and the submit button; returning true
        // lets the base class schedule that pass.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * field id: 0
     */
    private boolean onLiveDataChanged(MutableLiveData object, int fieldId) {
        // Set when the observed question LiveData emits; it falls under mask 19 just like the view
        // model bit.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the question LiveData and 1 is the view model, matching the
        // registration slots used in executeBindings and setViewModel. Any other id is ignored.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onViewModelChanged((TipQuestionViewModel) object, fieldId);
        }
        return onLiveDataChanged((MutableLiveData) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes id 110 to allowSubmit, 149 to viewModel and 82 to resource. Any other id returns
        // false, telling the caller the variable is not part of this layout.
        boolean variableSet = true;
        if (110 == variableId) {
            setAllowSubmit((Boolean) variable);
        } else if (149 == variableId) {
            setViewModel((TipQuestionViewModel) variable);
        } else if (82 == variableId) {
            setResource((OldResource) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setResource(OldResource resource) {
        // Bit 8 makes the next pass recompute the progress bar, the button text and the
        // clickability.
        this.mResource = resource;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        this.notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setViewModel(TipQuestionViewModel viewModel) {
        // Observes the model in slot 1 so that its changes arrive through onFieldChange; passing
        // null drops the previous registration.
        this.updateRegistration(1, viewModel);

        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        this.notifyPropertyChanged(149);
        super.requestRebind();
    }

    public void setAllowSubmit(Boolean allowSubmit) {
        this.mValidFlag = allowSubmit;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the bits in one locked step, so a setter running during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        TipQuestionViewModel viewModel;
        OldResource resource;
        viewModel = this.mViewModel;
        resource = this.mResource;
        String questionGetValue = null;
        boolean questionGetValueNotNull = false;
        OldResource.Status resourceStatus = null;
        boolean resourceIsLoading = false;
        boolean resourceIsNotLoading = false;

        // check if viewModel.getQuestion().getValue() != null
        boolean dirty1 = (dirtyFlags & 19L) != 0;
        // Mask 19 (16|2|1) means a full invalidate, a new view model or a new question value.
        if (dirty1) {
            LiveData<?> viewModelQuestion = null;
            if (viewModel != null) {
                // read viewModel.question
                viewModelQuestion = viewModel.getQuestion();
            }
            // Replaces any earlier LiveData in slot 0, and null unregisters it, so the LiveData of
            // a swapped-out model no longer marks this binding dirty.
            this.updateLiveDataRegistration(0, viewModelQuestion);

            if (viewModelQuestion != null) {
                // read viewModel.question.value
                questionGetValue = (String) viewModelQuestion.getValue();
            }
            if (questionGetValue != null) {
                questionGetValueNotNull = true;
            }

            // Bits 64 and 32 go only into the local copy and record whether the question is
            // non-null; bit 64 gates the emptiness check below.
            if (dirty1) {
                if (questionGetValueNotNull) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
        }

        // button text
        String buttonText = null;
        // Mask 24 (16|8) means a full invalidate or a new resource. A null resource leaves the
        // status null, which counts as not loading.
        boolean dirty2 = (dirtyFlags & 24L) != 0;
        if (dirty2) {
            if (resource != null) {
                resourceStatus = resource.getStatus();
            }
            resourceIsLoading = resourceStatus == OldResource.Status.LOADING;
            resourceIsNotLoading = resourceStatus != OldResource.Status.LOADING;
            if (dirty2) {
                if (resourceIsLoading) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }

            if ((dirtyFlags & 24L) != 0) {
                if (resourceIsNotLoading) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }

            // A LOADING status gives the trying_again_wait text, while ERROR, SUCCESS or a null
            // status give after_a_while_it_says_retry.
            if (resourceIsLoading) {
                buttonText = this.submitButton.getResources().getString(
                        R.string.trying_again_wait
                );
            } else {
                buttonText = this.submitButton.getResources().getString(
                        R.string.after_a_while_it_says_retry
                );
            }
        }

        // clickable: only when the resource is neither loading nor successful
        boolean buttonClickable = false;
        // ERROR gives true, SUCCESS gives false, and a null resource gives true because null
        // differs from SUCCESS. LOADING leaves the value false.
        if ((dirtyFlags & 24L) != 0 && resourceIsNotLoading) {
            buttonClickable = (dirtyFlags & 256) != 0 && resourceStatus != OldResource.Status.SUCCESS;
        }

        // question text is not empty
        boolean fieldNotAutoGenerated = false;
        if ((dirtyFlags & 64) != 0) {
            // "abc" gives true and "" gives false. This runs only when bit 64 has marked the value
            // as non-null.
            fieldNotAutoGenerated = !(questionGetValue != null ? questionGetValue.isEmpty() : false);
        }

        // submit enabled: when the question has text
        boolean fieldEnabled = (dirtyFlags & 19L) != 0 &&
                questionGetValueNotNull && fieldNotAutoGenerated;

        // Apply changes //

        long bit4 = 16L & dirtyFlags;
        // Bit 16 comes only from invalidateAll, so this focus, watcher and underline setup runs on
        // the first pass rather than on every change.
        if (bit4 != 0) {
            BindingUtilKt.scrollToEditTextTopOnFocus(input, scrollView);
            // register the two-way text listener
            TextViewBindingAdapter.setTextWatcher(
                    input, null, null, null, inverseBindingListener
            );
            BindingUtilKt.underlineText(titleView, true);
        }

        // The submit button is enabled only when the question is non-null and non-empty: null or
        // "" disables it, while "abc" enables it.
        if ((dirtyFlags & 19L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // echoing a typed value back does not reset the cursor.
            TextViewBindingAdapter.setText(input, questionGetValue);
            this.submitButton.setEnabled(fieldEnabled);
        }

        if ((dirtyFlags & 24L) != 0) {
            BindingUtilKt.showHide(progressBar, resourceIsLoading);
            this.submitButton.setClickable(buttonClickable);
            TextViewBindingAdapter.setText(this.submitButton, buttonText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is pending, including the all-set value that exists before the
            // constructor's invalidateAll.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing; dropping the earlier bits is harmless because 16 already
            // satisfies both mask 19 and mask 24.
            dirtyFlags = 16L;
        }
        this.requestRebind();
    }
}
