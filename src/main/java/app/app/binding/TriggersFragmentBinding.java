/*
 * Binds a triggers result screen to a PefTestViewModel and an OldResource through the Android data
 * binding library. Setters and observer callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes all pending bits at once and updates only the views whose
 * inputs changed. Presses on the yes/no buttons, the four option tiles and the action button
 * return through onClick with a listener id and are forwarded to the view model. The view model's
 * LiveData and ObservableBoolean fields then notify onFieldChange, which closes the loop, while
 * typed comment text travels the other way through mEditTextCallback.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import se.selnedor.asthmatuner.generated.callback.OnClickListener;
import androidx.appcompat.content.res.AppCompatResources;
import se.selnedor.asthmatuner.BR;
import se.selnedor.asthmatuner.R;
import se.selnedor.asthmatuner.common.BindingUtilKt;
import se.selnedor.asthmatuner.common.SymptomButtonState;
import se.selnedor.asthmatuner.model.models.TriggersAnswer;
import se.selnedor.asthmatuner.network.OldResource;
import onboarding3.PefTestViewModel;

/**
 * Each bit of mDirtyFlags stands for one input: 0x1 first, 0x4 second and 0x80 third symptom
 * state, 0x2 comment, 0x8 breathlessness, 0x10 save enabled, 0x20 the included layout, 0x40 chest
 * tightness, 0x100 wheeze, 0x200 triggers answer, 0x400 cough, 0x800 the view model, 0x1000 the
 * resource and 0x2000 a full invalidation.
 */
public class TriggersFragmentBinding extends ResultScreenBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Thirty-four slots hold every view that mapBindings finds. The view in slot 1 contains an
        // include inflated from triggers_layout, and its binding lands in slot 26, which the
        // constructor casts to TriggerAnswerBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(1, new String[]{"triggers_layout"}, new int[]{26}, new int[]{R.layout.triggers_layout});
        // Views that have ids but no bound expressions get slots 27 to 33, so they are still
        // passed to the superclass and reachable as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 27);
        sViewsWithIds.put(R.id.spacer, 28);
        sViewsWithIds.put(R.id.second_no_button, 29);
        sViewsWithIds.put(R.id.second_yes_button, 30);
        sViewsWithIds.put(R.id.second_text_body, 31);
        sViewsWithIds.put(R.id.second_option_layout, 32);
        sViewsWithIds.put(R.id.question_text, 33);
    }

    // Pushes text typed into the comment field back to the view model.
    private InverseBindingListener mEditTextCallback = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Runs on each text change once the watcher is attached during a full invalidation.
            // The typed text is written into the comment LiveData, whose own change then marks bit
            // 0x2. With no view model or no comment LiveData, the text is dropped.
            String textcomment = TextViewBindingAdapter.getTextString(inputField);
            PefTestViewModel viewmodel = mWbItem;
            if (viewmodel != null) {
                MutableLiveData comment = viewmodel.getComment();
                if (comment != null) {
                    comment.setValue(textcomment);
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2000
     * before any pass runs. Every read and write happens under the lock on this, so a bit set
     * while a pass is running is kept for the next pass.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.RelativeLayout firstOptionLayout;
    private final android.widget.ImageView firstOptionIcon;
    private final android.widget.RelativeLayout secondOptionLayout;
    private final android.widget.ImageView secondOptionIcon;
    private final android.widget.RelativeLayout thirdOptionLayout;
    private final android.widget.ImageView thirdOptionIcon;
    private final android.widget.RelativeLayout fourthOptionLayout;
    private final android.widget.Button firstYesButton;
    private final android.widget.ImageView fourthOptionIcon;
    private final android.widget.Button firstNoButton;
    private final android.widget.Button secondYesButton;
    private final android.widget.Button secondNoButton;
    private final android.widget.Button thirdYesButton;
    private final android.widget.Button thirdNoButton;
    /**
     * Each listener carries an id from 1 to 11 that onClick switches on. They are built once in
     * the constructor and attached only during a full invalidation.
     */
    private final View.OnClickListener mFirstYesListener;
    private final View.OnClickListener mThirdYesListener;
    private final View.OnClickListener mSecondNoListener;
    private final View.OnClickListener mThirdNoListener;
    private final View.OnClickListener mSubmitListener;
    private final View.OnClickListener mFirstNoListener;
    private final View.OnClickListener mSecondYesListener;
    private final View.OnClickListener mThirdOptionListener;
    private final View.OnClickListener mFourthOptionListener;
    private final View.OnClickListener mFirstOptionListener;
    private final View.OnClickListener mSecondOptionListener;

    public TriggersFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills the 34-slot array in the order that
        // sIncludes and sViewsWithIds describe.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private TriggersFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of observer slots the library keeps, matching indices 0 to 11 used
        // by updateRegistration, updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 12
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.TextView) bindings[29]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[18]
                , (android.widget.EditText) bindings[23]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[21]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ScrollView) bindings[0]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[12]
                , (android.widget.ProgressBar) bindings[25]
                , (android.widget.Button) bindings[24]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.GridLayout) bindings[9]
                , (TriggerAnswerBinding) bindings[26]
                , (android.widget.TextView) bindings[22]
        );
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.descriptionText.setTag(null);
        this.inputField.setTag(null);
        this.errorText.setTag(null);
        this.hintText.setTag(null);
        this.firstOptionLayout = (android.widget.RelativeLayout) bindings[10];
        this.firstOptionLayout.setTag(null);
        this.firstOptionIcon = (android.widget.ImageView) bindings[11];
        this.firstOptionIcon.setTag(null);
        this.secondOptionLayout = (android.widget.RelativeLayout) bindings[13];
        this.secondOptionLayout.setTag(null);
        this.secondOptionIcon = (android.widget.ImageView) bindings[14];
        this.secondOptionIcon.setTag(null);
        this.thirdOptionLayout = (android.widget.RelativeLayout) bindings[16];
        this.thirdOptionLayout.setTag(null);
        this.thirdOptionIcon = (android.widget.ImageView) bindings[17];
        this.thirdOptionIcon.setTag(null);
        this.fourthOptionLayout = (android.widget.RelativeLayout) bindings[19];
        this.fourthOptionLayout.setTag(null);
        this.firstYesButton = (android.widget.Button) bindings[2];
        this.firstYesButton.setTag(null);
        this.fourthOptionIcon = (android.widget.ImageView) bindings[20];
        this.fourthOptionIcon.setTag(null);
        this.firstNoButton = (android.widget.Button) bindings[3];
        this.firstNoButton.setTag(null);
        this.secondYesButton = (android.widget.Button) bindings[4];
        this.secondYesButton.setTag(null);
        this.secondNoButton = (android.widget.Button) bindings[5];
        this.secondNoButton.setTag(null);
        this.thirdYesButton = (android.widget.Button) bindings[6];
        this.thirdYesButton.setTag(null);
        this.thirdNoButton = (android.widget.Button) bindings[7];
        this.thirdNoButton.setTag(null);
        this.scrollView.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        this.progressBar.setTag(null);
        this.actionButton.setTag(null);
        this.contentLayout.setTag(null);
        this.footerLayout.setTag(null);
        // Links the included binding to this one, so its rebind requests are routed through this
        // binding instead of being scheduled on their own.
        setContainedBinding(this.triggerAnswerLayout);
        this.buttonLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // The ids must match the onClick cases. For example, id 1 on firstYesButton sets the
        // second symptom state to YES.
        this.mFirstYesListener = new OnClickListener(this, 1);
        this.mThirdYesListener = new OnClickListener(this, 5);
        this.mSecondNoListener = new OnClickListener(this, 4);
        this.mThirdNoListener = new OnClickListener(this, 6);
        this.mSubmitListener = new OnClickListener(this, 11);
        this.mFirstNoListener = new OnClickListener(this, 2);
        this.mSecondYesListener = new OnClickListener(this, 3);
        this.mThirdOptionListener = new OnClickListener(this, 9);
        this.mFourthOptionListener = new OnClickListener(this, 10);
        this.mFirstOptionListener = new OnClickListener(this, 7);
        this.mSecondOptionListener = new OnClickListener(this, 8);
        // Sets the full-invalidation bit, so the first pass reads every input and attaches all
        // listeners.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycle) {
        // The included layout gets the same owner, so its LiveData observers follow the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycle);
        this.triggerAnswerLayout.setLifecycleOwner(lifecycle);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock lets changes that arrive during this pass
        // set fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Both variables are read once here, so a setter called during the pass takes effect only
        // on the following pass.
        OldResource resource = this.mResource;
        PefTestViewModel viewModel = this.mWbItem;
        // 0x3000 combines the resource bit 0x1000 with the full-invalidation bit 0x2000, so the
        // submit area is recomputed when either is set.
        long resourceDirtyFlags = dirtyFlags & 0x3000L;
        OldResource.Status status = null;
        boolean notLoading = false;
        boolean loading = false;
        String submitButtonText = null;
        if (resourceDirtyFlags != 0L) {
            if (resource != null) {
                // A null resource leaves status null, which counts as not loading: notLoading
                // becomes true and loading false.
                status = resource.getStatus();
            }
            notLoading = status != OldResource.Status.LOADING;
            loading = status == OldResource.Status.LOADING;
            if (resourceDirtyFlags != 0L) {
                if (notLoading) {
                    // Bit 0x8000 records that notLoading held in this pass, and the notSucceeded
                    // check below requires it before looking at SUCCESS.
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x3000L) != 0L) {
                dirtyFlags |= loading ? 2147483648L : 1073741824L;
            }
            // One of two string resources is chosen, depending on whether the resource is loading.
            submitButtonText = this.actionButton.getResources().getString(loading ? 2131952139 : 2131953111);
        }
        boolean triggersVisible = false;
        boolean thirdYesEnabled = false;
        boolean thirdNoEnabled = false;
        String commentText = null;
        boolean firstYesEnabled = false;
        boolean firstNoEnabled = false;
        float thirdOptionIconAlpha = 0.0F;
        int thirdOptionTextColor = 0;
        Drawable thirdOptionBackground = null;
        boolean saveEnabled = false;
        float fourthOptionIconAlpha = 0.0F;
        int fourthOptionTextColor = 0;
        Drawable fourthOptionBackground = null;
        boolean secondYesEnabled = false;
        boolean secondNoEnabled = false;
        float secondOptionIconAlpha = 0.0F;
        int secondOptionTextColor = 0;
        Drawable secondOptionBackground = null;
        TriggersAnswer triggersAnswer = null;
        float firstOptionIconAlpha = 0.0F;
        int firstOptionTextColor = 0;
        Drawable firstOptionBackground = null;
        // 0x2fdf covers the full-invalidation bit, the view-model bit and every observer bit
        // except 0x20. A pass triggered only by the resource or by the included layout therefore
        // skips every view-model read.
        if ((dirtyFlags & 0x2fdfL) != 0L) {
            // Each sub-block mask is 0x2800 (full invalidation or a new view model) plus the bit
            // of one observable. For example, 0x2801 re-reads the first symptom state when any of
            // those three bits is set.
            if ((dirtyFlags & 0x2801L) != 0L) {
                LiveData firstSymptomState = null;
                if (viewModel != null) {
                    firstSymptomState = viewModel.getFirstSymptomState();
                }
                // Registering at index 0 moves observation to the current LiveData, so a replaced
                // view model's old LiveData stops reporting here.
                updateLiveDataRegistration(0, firstSymptomState);
                SymptomButtonState state = null;
                if (firstSymptomState != null) {
                    state = (SymptomButtonState) firstSymptomState.getValue();
                }
                // The first symptom state drives the third yes/no pair and the trigger section.
                // YES makes triggersVisible true and disables thirdYesButton. NO disables only
                // thirdNoButton. Null leaves both buttons enabled and the section hidden.
                triggersVisible = state == SymptomButtonState.YES;
                thirdYesEnabled = state != SymptomButtonState.YES;
                thirdNoEnabled = state != SymptomButtonState.NO;
            }
            if ((dirtyFlags & 0x2802L) != 0L) {
                LiveData comment = null;
                if (viewModel != null) {
                    comment = viewModel.getComment();
                }
                // Slot 1 observes the comment LiveData, so edits made inside the view model also
                // reach the input field.
                updateLiveDataRegistration(1, comment);
                if (comment != null) {
                    commentText = (String) comment.getValue();
                }
            }
            if ((dirtyFlags & 0x2804L) != 0L) {
                LiveData secondSymptomState = null;
                if (viewModel != null) {
                    secondSymptomState = viewModel.getSecondSymptomState();
                }
                updateLiveDataRegistration(2, secondSymptomState);
                SymptomButtonState state = null;
                if (secondSymptomState != null) {
                    state = (SymptomButtonState) secondSymptomState.getValue();
                }
                // The second symptom state drives the first yes/no pair, so the button for the
                // answer already chosen is disabled. For example, YES disables firstYesButton but
                // leaves firstNoButton enabled.
                firstYesEnabled = state != SymptomButtonState.YES;
                firstNoEnabled = state != SymptomButtonState.NO;
            }
            long breathlessnessDirtyFlags = dirtyFlags & 0x2808L;
            if (breathlessnessDirtyFlags != 0L) {
                ObservableBoolean hasBreathlessness = null;
                if (viewModel != null) {
                    hasBreathlessness = viewModel.getHasBreathlessness();
                }
                updateRegistration(3, hasBreathlessness);
                // A missing ObservableBoolean counts as not selected, which gives the unselected
                // look.
                boolean selected = hasBreathlessness != null ? hasBreathlessness.get() : false;
                if (breathlessnessDirtyFlags != 0L) {
                    dirtyFlags |= selected ? 137573302272L : 68786651136L;
                }
                // A selected tile shows a fully opaque icon and an unselected one 0.45 alpha,
                // along with one of two colours and backgrounds. For example, hasBreathlessness
                // true gives thirdOptionIcon alpha 1.0, and its colour is applied to
                // descriptionText.
                thirdOptionIconAlpha = selected ? 1.0F : 0.45F;
                thirdOptionTextColor = ViewDataBinding.getColorFromResource(this.descriptionText, selected ? 2131099930 : 2131099771);
                thirdOptionBackground = AppCompatResources.getDrawable(this.thirdOptionLayout.getContext(), selected ? 2131230830 : 2131231469);
            }
            if ((dirtyFlags & 0x2810L) != 0L) {
                ObservableBoolean saveEnabledState = null;
                if (viewModel != null) {
                    saveEnabledState = viewModel.getSaveEnabled();
                }
                // When there is no view model or no ObservableBoolean, saveEnabled stays false and
                // the action button ends up disabled.
                updateRegistration(4, saveEnabledState);
                if (saveEnabledState != null) {
                    saveEnabled = saveEnabledState.get();
                }
            }
            long chestTightnessDirtyFlags = dirtyFlags & 0x2840L;
            if (chestTightnessDirtyFlags != 0L) {
                ObservableBoolean hasChestTightness = null;
                if (viewModel != null) {
                    hasChestTightness = viewModel.getHasChestTightness();
                }
                updateRegistration(6, hasChestTightness);
                // The chest tightness flag styles the fourth tile, and its colour is applied to
                // errorText.
                boolean selected = hasChestTightness != null ? hasChestTightness.get() : false;
                if (chestTightnessDirtyFlags != 0L) {
                    dirtyFlags |= selected ? 547356672L : 273678336L;
                }
                fourthOptionBackground = AppCompatResources.getDrawable(this.fourthOptionLayout.getContext(), selected ? 2131230830 : 2131231469);
                fourthOptionIconAlpha = selected ? 1.0F : 0.45F;
                fourthOptionTextColor = ViewDataBinding.getColorFromResource(this.errorText, selected ? 2131099930 : 2131099771);
            }
            if ((dirtyFlags & 0x2880L) != 0L) {
                LiveData thirdSymptomState = null;
                if (viewModel != null) {
                    thirdSymptomState = viewModel.getThirdSymptomState();
                }
                updateLiveDataRegistration(7, thirdSymptomState);
                SymptomButtonState state = null;
                if (thirdSymptomState != null) {
                    state = (SymptomButtonState) thirdSymptomState.getValue();
                }
                // The third symptom state drives the second yes/no pair in the same way as the
                // other pairs.
                secondYesEnabled = state != SymptomButtonState.YES;
                secondNoEnabled = state != SymptomButtonState.NO;
            }
            long wheezeDirtyFlags = dirtyFlags & 0x2900L;
            if (wheezeDirtyFlags != 0L) {
                ObservableBoolean hasWheeze = null;
                if (viewModel != null) {
                    hasWheeze = viewModel.getHasWheeze();
                }
                updateRegistration(8, hasWheeze);
                // The wheeze flag styles the second tile, and its colour is applied to thirdText.
                boolean selected = hasWheeze != null ? hasWheeze.get() : false;
                if (wheezeDirtyFlags != 0L) {
                    dirtyFlags |= selected ? 2241972928512L : 1120986464256L;
                }
                secondOptionTextColor = ViewDataBinding.getColorFromResource(this.thirdText, selected ? 2131099930 : 2131099771);
                secondOptionIconAlpha = selected ? 1.0F : 0.45F;
                secondOptionBackground = AppCompatResources.getDrawable(this.secondOptionLayout.getContext(), selected ? 2131230830 : 2131231469);
            }
            if ((dirtyFlags & 0x2a00L) != 0L) {
                LiveData triggersAnswerData = null;
                if (viewModel != null) {
                    triggersAnswerData = viewModel.getTriggersAnswer();
                }
                updateLiveDataRegistration(9, triggersAnswerData);
                if (triggersAnswerData != null) {
                    // triggersAnswer stays null when there is no view model or no value, and is
                    // handed on to the included layout as is.
                    triggersAnswer = (TriggersAnswer) triggersAnswerData.getValue();
                }
            }
            long coughDirtyFlags = dirtyFlags & 0x2c00L;
            if (coughDirtyFlags != 0L) {
                ObservableBoolean hasCough = null;
                if (viewModel != null) {
                    hasCough = viewModel.getHasCough();
                }
                updateRegistration(10, hasCough);
                // The cough flag styles the first tile, and its colour is applied to fourthText.
                boolean selected = hasCough != null ? hasCough.get() : false;
                if (coughDirtyFlags != 0L) {
                    dirtyFlags |= selected ? 549789892608L : 274894946304L;
                }
                firstOptionTextColor = ViewDataBinding.getColorFromResource(this.fourthText, selected ? 2131099930 : 2131099771);
                firstOptionBackground = AppCompatResources.getDrawable(this.firstOptionLayout.getContext(), selected ? 2131230830 : 2131231469);
                firstOptionIconAlpha = selected ? 1.0F : 0.45F;
            }
        }
        // Holds only when this pass found the resource not loading and its status is anything but
        // SUCCESS, including null.
        boolean notSucceeded = (dirtyFlags & 0x8000L) != 0L && status != OldResource.Status.SUCCESS;
        // For example, a null resource gives status null, so submitClickable is true. A LOADING
        // status makes it false and shows the progress bar instead.
        long submitDirtyFlags = dirtyFlags & 0x3000L;
        // the submit button is clickable only while not loading and not yet successful
        boolean submitClickable = submitDirtyFlags != 0L ? (notLoading ? notSucceeded : false) : false;
        // Each apply block uses the same mask as its read block, so a view is touched only when
        // its input was recomputed in this pass.
        if ((dirtyFlags & 0x2808L) != 0L) {
            this.descriptionText.setTextColor(thirdOptionTextColor);
            ViewBindingAdapter.setBackground(this.thirdOptionLayout, thirdOptionBackground);
            // View.setAlpha exists from API level 11, so older platforms keep the icon's default
            // alpha.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.thirdOptionIcon.setAlpha(thirdOptionIconAlpha);
            }
        }
        if ((dirtyFlags & 0x2802L) != 0L) {
            // Pushes the view model's comment into the field, which is the reverse of the
            // callback's direction.
            TextViewBindingAdapter.setText(this.inputField, commentText);
        }
        // Listeners and the text watcher depend on no data, so they are attached only on a full
        // invalidation, which the constructor triggers.
        if ((dirtyFlags & 0x2000L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.mEditTextCallback);
            this.firstOptionLayout.setOnClickListener(this.mFirstOptionListener);
            this.secondOptionLayout.setOnClickListener(this.mSecondOptionListener);
            this.thirdOptionLayout.setOnClickListener(this.mThirdOptionListener);
            this.fourthOptionLayout.setOnClickListener(this.mFourthOptionListener);
            this.firstYesButton.setOnClickListener(this.mFirstYesListener);
            this.firstNoButton.setOnClickListener(this.mFirstNoListener);
            this.secondYesButton.setOnClickListener(this.mSecondYesListener);
            this.secondNoButton.setOnClickListener(this.mSecondNoListener);
            this.thirdYesButton.setOnClickListener(this.mThirdYesListener);
            this.thirdNoButton.setOnClickListener(this.mThirdNoListener);
        }
        if ((dirtyFlags & 0x2840L) != 0L) {
            this.errorText.setTextColor(fourthOptionTextColor);
            ViewBindingAdapter.setBackground(this.fourthOptionLayout, fourthOptionBackground);
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.fourthOptionIcon.setAlpha(fourthOptionIconAlpha);
            }
        }
        if ((dirtyFlags & 0x2801L) != 0L) {
            // One flag shows or hides the hint, footer and button layout together and is also
            // passed to the included layout.
            BindingUtilKt.showHide(this.hintText, triggersVisible);
            this.thirdYesButton.setEnabled(thirdYesEnabled);
            this.thirdNoButton.setEnabled(thirdNoEnabled);
            BindingUtilKt.showHide(this.footerLayout, triggersVisible);
            this.triggerAnswerLayout.setFlag(triggersVisible);
            BindingUtilKt.showHide(this.buttonLayout, triggersVisible);
        }
        if ((dirtyFlags & 0x2c00L) != 0L) {
            ViewBindingAdapter.setBackground(this.firstOptionLayout, firstOptionBackground);
            this.fourthText.setTextColor(firstOptionTextColor);
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.firstOptionIcon.setAlpha(firstOptionIconAlpha);
            }
        }
        if ((dirtyFlags & 0x2900L) != 0L) {
            ViewBindingAdapter.setBackground(this.secondOptionLayout, secondOptionBackground);
            this.thirdText.setTextColor(secondOptionTextColor);
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.secondOptionIcon.setAlpha(secondOptionIconAlpha);
            }
        }
        if ((dirtyFlags & 0x2804L) != 0L) {
            // The first pair's enabled states come from the second symptom state computed above.
            this.firstYesButton.setEnabled(firstYesEnabled);
            this.firstNoButton.setEnabled(firstNoEnabled);
        }
        if ((dirtyFlags & 0x2880L) != 0L) {
            this.secondYesButton.setEnabled(secondYesEnabled);
            this.secondNoButton.setEnabled(secondNoEnabled);
        }
        if (submitDirtyFlags != 0L) {
            // The progress bar follows loading. setClickListener both attaches the submit listener
            // and sets the button's clickable state to submitClickable.
            BindingUtilKt.showHide(this.progressBar, loading);
            TextViewBindingAdapter.setText(this.actionButton, submitButtonText);
            ViewBindingAdapter.setClickListener(this.actionButton, this.mSubmitListener, submitClickable);
        }
        if ((dirtyFlags & 0x2810L) != 0L) {
            // Enabled state comes separately from saveEnabled. A disabled button ignores presses
            // even when it is clickable.
            this.actionButton.setEnabled(saveEnabled);
        }
        if ((dirtyFlags & 0x2a00L) != 0L) {
            this.triggerAnswerLayout.setTriggersAnswer(triggersAnswer);
        }
        // The included binding runs its own pending pass on every pass, after its flag and answer
        // were set above.
        ViewDataBinding.executeBindingsOn(this.triggerAnswerLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The two ids are the same ones the setters pass to notifyPropertyChanged. Any other id
        // returns false, so the caller knows this binding holds no such variable.
        if (82 == variableId) {
            setResource((OldResource) variable);
        } else if (149 == variableId) {
            setWbItem((PefTestViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setResource(OldResource resource) {
        // No observer is registered on the resource, so only a new call to this setter marks bit
        // 0x1000 and refreshes the submit area.
        this.mResource = resource;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        // Notifies outside listeners that the resource variable changed, then schedules a pass.
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public final void onClick(int flag, View view) {
        // The id chooses the view-model call. Every case does nothing when no view model is set,
        // so a press before binding is ignored.
        switch (flag) {
            case 1: {
                PefTestViewModel viewModel = this.mWbItem;
                if (viewModel != null) {
                    viewModel.setSecondSymptomState(SymptomButtonState.YES);
                }
                break;
            }
            case 2: {
                PefTestViewModel viewModel = this.mWbItem;
                if (viewModel != null) {
                    viewModel.setSecondSymptomState(SymptomButtonState.NO);
                }
                break;
            }
            case 3: {
                PefTestViewModel viewModel = this.mWbItem;
                if (viewModel != null) {
                    viewModel.setThirdSymptomState(SymptomButtonState.YES);
                }
                break;
            }
            case 4: {
                PefTestViewModel viewModel = this.mWbItem;
                if (viewModel != null) {
                    viewModel.setThirdSymptomState(SymptomButtonState.NO);
                }
                break;
            }
            case 5: {
                PefTestViewModel viewModel = this.mWbItem;
                if (viewModel != null) {
                    viewModel.setFirstSymptomState(SymptomButtonState.YES);
                }
                break;
            }
            case 6: {
                PefTestViewModel viewModel = this.mWbItem;
                if (viewModel != null) {
                    viewModel.setFirstSymptomState(SymptomButtonState.NO);
                }
                break;
            }
            case 7: {
                PefTestViewModel viewModel = this.mWbItem;
                if (viewModel != null) {
                    // The four tile ids, 7 to 10, toggle one flag each. The resulting
                    // ObservableBoolean change restyles the matching tile through onFieldChange.
                    viewModel.toggleCough();
                }
                break;
            }
            case 8: {
                PefTestViewModel viewModel = this.mWbItem;
                if (viewModel != null) {
                    viewModel.toggleWheeze();
                }
                break;
            }
            case 9: {
                PefTestViewModel viewModel = this.mWbItem;
                if (viewModel != null) {
                    viewModel.toggleBreathlessness();
                }
                break;
            }
            case 10: {
                PefTestViewModel viewModel = this.mWbItem;
                if (viewModel != null) {
                    viewModel.toggleChestTightness();
                }
                break;
            }
            case 11: {
                PefTestViewModel viewModel = this.mWbItem;
                if (viewModel != null) {
                    // Id 11 belongs to the action button, which reaches here only when it is
                    // enabled and clickable.
                    viewModel.saveMeasurement();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void setWbItem(PefTestViewModel viewModel) {
        // Registering at index 11 before storing lets whole-object notifications from the view
        // model mark bit 0x800 through onViewModelChanged.
        updateRegistration(11, viewModel);
        this.mWbItem = viewModel;
        synchronized (this) {
            // Bit 0x800 is part of every view-model mask, so the next pass re-reads and
            // re-registers every observable of the new view model.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in either this binding or the included one counts.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.triggerAnswerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because 0x2000 is part of every apply mask
            // and so forces every input to be re-read.
            this.mDirtyFlags = 8192L;
        }
        // The included layout is invalidated as well, so its own views refresh on its next pass.
        this.triggerAnswerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        // The index is the slot used at registration. Returning true tells the library that a bit
        // was marked and a rebind is needed, while an unknown index returns false.
        switch (index) {
            case 0:
                return onFirstSymptomStateChanged((MutableLiveData) localFieldObject, fieldId);
            case 1:
                return onCommentChanged((MutableLiveData) localFieldObject, fieldId);
            case 2:
                return onSecondSymptomStateChanged((MutableLiveData) localFieldObject, fieldId);
            case 3:
                return onHasBreathlessnessChanged((ObservableBoolean) localFieldObject, fieldId);
            case 4:
                return onSaveEnabledChanged((ObservableBoolean) localFieldObject, fieldId);
            case 5:
                return onTriggersLayoutChanged((TriggerAnswerBinding) localFieldObject, fieldId);
            case 6:
                return onHasChestTightnessChanged((ObservableBoolean) localFieldObject, fieldId);
            case 7:
                return onThirdSymptomStateChanged((MutableLiveData) localFieldObject, fieldId);
            case 8:
                return onHasWheezeChanged((ObservableBoolean) localFieldObject, fieldId);
            case 9:
                return onTriggersAnswerChanged((MutableLiveData) localFieldObject, fieldId);
            case 10:
                return onHasCoughChanged((ObservableBoolean) localFieldObject, fieldId);
            case 11:
                return onViewModelChanged((PefTestViewModel) localFieldObject, fieldId);
        }
        return false;
    }

    /**
     * Sets bit 0x20 for changes reported by the included layout.
     */
    private boolean onTriggersLayoutChanged(TriggerAnswerBinding triggersLayout, int fieldId) {
        // Only BR._all notifications count; any other field id returns false and leaves the flags
        // unchanged.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x800, the same bit setWbItem uses, so a whole-object notification re-reads every
     * view-model input.
     */
    private boolean onViewModelChanged(PefTestViewModel viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x10, which recomputes the action button's enabled state.
     */
    private boolean onSaveEnabledChanged(ObservableBoolean flag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x2, which rewrites the comment field from the LiveData.
     */
    private boolean onCommentChanged(MutableLiveData comment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x8, which restyles the third tile.
     */
    private boolean onHasBreathlessnessChanged(ObservableBoolean flag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x40, which restyles the fourth tile.
     */
    private boolean onHasChestTightnessChanged(ObservableBoolean flag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x400, which restyles the first tile.
     */
    private boolean onHasCoughChanged(ObservableBoolean flag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x100, which restyles the second tile.
     */
    private boolean onHasWheezeChanged(ObservableBoolean flag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x1, which refreshes the third yes/no pair and the trigger section's visibility.
     */
    private boolean onFirstSymptomStateChanged(MutableLiveData state, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x4, which refreshes the first yes/no pair.
     */
    private boolean onSecondSymptomStateChanged(MutableLiveData state, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x80, which refreshes the second yes/no pair.
     */
    private boolean onThirdSymptomStateChanged(MutableLiveData state, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x200, which hands the new answer to the included layout on the next pass.
     */
    private boolean onTriggersAnswerChanged(MutableLiveData answer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
}
