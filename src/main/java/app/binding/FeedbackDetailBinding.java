/*
 * Concrete data binding for a feedback question screen with two included answer rows, a help
 * toggle and a continue toggle, driven by a TipQuestionViewModel. Setters and observed changes
 * only OR bits into mDirtyFlags and request a rebind. executeBindings later snapshots those bits
 * and updates just the views whose masks match. The view model's answer LiveData decides which row
 * is marked selected. Each pass ends by rebinding both included rows and the stub's binding once
 * it is inflated.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;

import app.monthlyreport.TipQuestionViewModel;
import androidx.appcompat.content.res.AppCompatResources;
import se.selnedor.asthmatuner.R;
import se.selnedor.asthmatuner.common.BindingUtilKt;

@SuppressWarnings("unchecked")
public class FeedbackDetailBinding extends LottieGuidelineBinding  {

    /**
     * Tells mapBindings that there are 9 slots in all, and that the view in slot 1 holds two
     * includes of the same alternative layout, placed in slots 2 and 3.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray sViewsWithIds;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(1, 
            new String[] {"feedback_alternative", "feedback_alternative"},
            new int[] {2, 3},
            new int[] {R.layout.feedback_alternative, R.layout.feedback_alternative});
        // These views have an id but no binding expression, and each is mapped to a fixed slot
        // from 4 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.helpImage, 4);
        sViewsWithIds.put(R.id.animationView, 5);
        sViewsWithIds.put(R.id.labelText, 6);
        sViewsWithIds.put(R.id.keyboardInput, 7);
        sViewsWithIds.put(R.id.guidelineStart, 8);
    }
    // views
    private final ScrollView scrollView;
    private final ConstraintLayout rootLayout;

    public FeedbackDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, sViewsWithIds));
    }
    private FeedbackDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 observable slots match localFieldId 0 to 3 in onFieldChange. The ViewStub in slot
        // 7 is wrapped in a proxy so its binding can be reached after inflation.
        super(bindingComponent, root, 4
            , (LottieAnimationView) bindings[5]
            , (Guideline) bindings[8]
            , (DrawableTextBinding2) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , new ViewStubProxy((ViewStub) bindings[7])
            , (DrawableTextBinding2) bindings[3]
            );
        this.scrollView = (ScrollView) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.scrollView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Makes both included rows children of this binding and points the stub proxy here, so
        // their rebind requests reach this binding.
        setContainedBinding(this.firstItem);
        this.checkBox.setContainingBinding(this);
        setContainedBinding(this.secondItem);
        setRootTag(root);
        // Replaces the all-ones initial flags with the single 0x40 bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is set, but every mask in executeBindings (0x50, 0x60, 0x4a, 0x40)
                // contains it, so a full invalidation refreshes every view, including the one-time
                // icon and title setup.
                mDirtyFlags = 0x40L;
        }
        firstItem.invalidateAll();
        secondItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either included row also counts, so this can return true while this
            // binding's own flags are 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstItem.hasPendingBindings()) {
            return true;
        }
        if (secondItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each id handled here is the same one its setter passes to notifyPropertyChanged. Any
        // other id changes nothing and returns false. A value of the wrong type throws on the
        // cast.
        if (110 == variableId) {
            setShowContinue((Boolean) variable);
        }
        else if (28 == variableId) {
            setShowHelp((Boolean) variable);
        }
        else if (149 == variableId) {
            setViewModel((TipQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowContinue(Boolean ShowContinue) {
        // This value is stored but not observed, so only another call to this setter refreshes the
        // rows. Bit 0x10 together with 0x40 forms the 0x50 mask.
        this.showContinue = ShowContinue;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    @Override
    public void setShowHelp(Boolean ShowHelp) {
        // Bit 0x20 feeds only the 0x60 block, which fades the scroll view.
        this.showHelp = ShowHelp;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setViewModel(TipQuestionViewModel ViewModel) {
        // Moves observation in slot 3 from any earlier view model to this one, and sets bit 0x8 so
        // the next pass re-reads its answer.
        updateRegistration(3, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included rows get the same owner. LiveData registered in executeBindings is observed
        // only while an owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        firstItem.setLifecycleOwner(lifecycleOwner);
        secondItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration. Each
        // handler sets its bit only for fieldId 0, a change of the whole object, and returns true
        // so a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstAlternative((DrawableTextBinding2) object, fieldId);
            case 1 :
                return onChangeLiveData((MutableLiveData<TipQuestionViewModel.Answer>) object, fieldId);
            case 2 :
                return onChangeSecondAlternative((DrawableTextBinding2) object, fieldId);
            case 3 :
                return onChangeViewModel((TipQuestionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstAlternative(DrawableTextBinding2 FirstItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveData(MutableLiveData<TipQuestionViewModel.Answer> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondAlternative(DrawableTextBinding2 SecondItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(TipQuestionViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed under the lock, so a setter running during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean showContinue = this.showContinue;
        Boolean showHelp = this.showHelp;
        boolean answerNotReallySelected = false;
        TipQuestionViewModel viewModel = this.viewModel;
        boolean showHelpBoolean = false;
        boolean showContinueBoolean = false;
        LiveData<TipQuestionViewModel.Answer> liveData = null;
        TipQuestionViewModel.Answer liveDataGetValue = null;
        boolean answerYesSelected = false;
        if ((dirtyFlags & 0x50L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset showContinue hides both rows,
            // and likewise an unset showHelp below.
            showContinueBoolean = safeUnbox(showContinue);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            showHelpBoolean = safeUnbox(showHelp);
        }
        // The 0x4a mask covers the view model (0x8), its answer (0x2) and full invalidation
        // (0x40). For example, if the answer becomes YES, onChangeLiveData sets 0x2, and 0x2 &
        // 0x4a = 0x2, so this block re-reads the value.
        if ((dirtyFlags & 0x4aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.answer
                    liveData = viewModel.getAnswer();
                }
            // Runs even with null, which removes the observation of a previous view model's
            // LiveData.
            updateLiveDataRegistration(1, liveData);

            // With no view model or no value yet, liveDataGetValue stays null, neither comparison
            // matches, and both rows end up unselected.
            if (liveData != null) {
                // read viewModel.answer.getValue()
                liveDataGetValue = liveData.getValue();
            }

                // read viewModel.answer.getValue() == TipQuestionViewModel.Answer.NOT_REALLY
                answerNotReallySelected = (liveDataGetValue) == (TipQuestionViewModel.Answer.NOT_REALLY);
                // read viewModel.answer.getValue() == TipQuestionViewModel.Answer.YES
                answerYesSelected = (liveDataGetValue) == (TipQuestionViewModel.Answer.YES);
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {
            BindingUtilKt.fadeLayout(this.scrollView, showHelpBoolean);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Both rows are shown or hidden together by the same flag.
            BindingUtilKt.showHide(this.firstItem.getRoot(), showContinueBoolean);
            BindingUtilKt.showHide(this.secondItem.getRoot(), showContinueBoolean);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Icons and titles come from fixed resources, so they are set only when 0x40 is
            // present, that is, after invalidateAll.
            this.firstItem.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.icon_answer_somewhat_correct));
            this.firstItem.setTitle(this.getRoot().getResources().getString(R.string.monthly_report_question_warning));
            this.secondItem.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.icon_answer_not_correct));
            this.secondItem.setTitle(this.getRoot().getResources().getString(R.string.monthly_report_question_none_warning));
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            // The first row is selected only for NOT_REALLY and the second only for YES.
            this.firstItem.setSelected(answerNotReallySelected);
            this.secondItem.setSelected(answerYesSelected);
        }
        // The children are rebound after their variables were set above, so the new icon, title
        // and selection appear in this same pass.
        executeBindingsOn(firstItem);
        executeBindingsOn(secondItem);
        // The stub has a binding only after it is inflated, and before that there is nothing to
        // rebind.
        if(this.checkBox.getBinding() != null) {
            executeBindingsOn(this.checkBox.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): firstItem
        flag 1 (0x2L): viewModel.answer
        flag 2 (0x4L): secondItem
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): showContinue
        flag 5 (0x20L): showHelp
        flag 6 (0x40L): null
    flag mapping end*/
}
