/*
 * Binds a screen of symptom questions to an ObtaRixViewModel and an OldResource: symptom states,
 * the submit-enabled flag and the loading status are pushed into a scroll layout with five
 * included sub-bindings. Setters and observable callbacks only OR a bit into the shared dirtyFlags
 * mask and request a rebind. executeBindings then takes and clears that mask under the lock and
 * updates only the views whose bits are set. Each observable read from the view model is
 * registered under a fixed local field index from 0 to 12, so onFieldChange can map a change back
 * to its bit. A click on the submit button is forwarded to the view model's submitSymptomAnswers.
 */
package app.binding;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import se.selnedor.asthmatuner.generated.callback.OnClickListener;
import se.selnedor.asthmatuner.common.BindingUtilKt;
import se.selnedor.asthmatuner.common.SymptomButtonState;
import se.selnedor.asthmatuner.common.UIUtilsKt;
import se.selnedor.asthmatuner.network.OldResource;
import se.selnedor.asthmatuner.view.obtarix.ObtaRixViewModel;

/**
 * Acts as its own OnClickListener.Listener, so the single click callback created in the
 * constructor routes clicks back into onClick.
 */
public class ObtaRixBinding extends AbstractObtaRixBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @Nullable
    private final View.OnClickListener clickCallback;
    private long dirtyFlags;
    @NonNull
    private final ProgressBar progressBar;
    @NonNull
    private final ScrollView scrollView;

    static {
        // Eleven bound views are tracked. View index 1 holds five included layouts whose bindings
        // land at array indices 6 to 10; the first four share one layout resource and the last
        // uses another.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[]{"symptom_question", "symptom_question", "symptom_question", "symptom_question", "symptoms_past_seven_days_layout"}, new int[]{6, 7, 8, 9, 10}, new int[]{2131558771, 2131558771, 2131558771, 2131558771, 2131558772});
        // With no id map, mapBindings can find views only through their data-binding tags and the
        // includes declared above.
        viewIdMap = null;
    }

    public ObtaRixBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        // mapBindings walks the view tree once and returns the bound views in an array laid out as
        // sIncludes describes; the private constructor then casts each slot.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, ObtaRixBinding.sIncludes, ObtaRixBinding.viewIdMap));
    }

    private ObtaRixBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view, @NonNull final Object[] array) {
        // Thirteen local fields are declared, matching indices 0 to 12 in onFieldChange. The array
        // slots cast here must line up with the base constructor's parameter order and with the
        // indices given in sIncludes.
        super(bindingComponent, view, 13, (SymptomButtonBinding) array[9], (SymptomButtonBinding) array[7], (TextView) array[2], (SymptomButtonBinding) array[8], (LottieButtonBinding) array[10], (SymptomButtonBinding) array[6], (Button) array[4], (RelativeLayout) array[1], (TextView) array[3]);
        // Starts with every bit set, but invalidateAll at the end narrows this to the single
        // 0x4000 bit, which every mask in executeBindings includes.
        this.dirtyFlags = -1L;
        // Each included binding is registered as contained, so this binding manages it and can run
        // its pending bindings from executeBindings.
        this.setContainedBinding(this.secondaryInput);
        this.setContainedBinding(this.tertiaryInput);
        // Tags were needed only so mapBindings could locate these views; clearing them leaves the
        // tag slot free.
        this.captionText.setTag(null);
        (this.scrollView = (ScrollView) array[0]).setTag(null);
        (this.progressBar = (ProgressBar) array[5]).setTag(null);
        this.setContainedBinding(this.primaryInput);
        this.setContainedBinding(this.dropdown);
        this.setContainedBinding(this.quaternaryInput);
        this.submitButton.setTag(null);
        this.containerLayout.setTag(null);
        this.footerText.setTag(null);
        this.setRootTag(view);
        // Id 1 is handed back to onClick, which ignores it because this is the only click
        // callback.
        this.clickCallback = new OnClickListener(this, 1);
        // Requests the first full bind before any variable is set.
        this.invalidateAll();
    }

    /**
     * Field 4 change handler. A property id of 0 means the whole object changed, and it sets bit
     * 0x10. Returning true makes the base class request a rebind; any other property id returns
     * false and nothing is marked.
     */
    private boolean onChangeSymptomItem4(@NonNull final SymptomButtonBinding symptomButtonBinding, final int n) {
        if (n == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 5 handler; sets bit 0x20 on a whole-object change.
     */
    private boolean onChangeSymptomItem5(@NonNull final SymptomButtonBinding symptomButtonBinding, final int n) {
        if (n == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 6 handler; sets bit 0x40 on a whole-object change.
     */
    private boolean onChangeSymptomItem6(@NonNull final SymptomButtonBinding symptomButtonBinding, final int n) {
        if (n == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 9 handler; sets bit 0x200 on a whole-object change.
     */
    private boolean onChangeSymptomItem9(@NonNull final SymptomButtonBinding symptomButtonBinding, final int n) {
        if (n == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 0 handler; sets bit 0x1 on a whole-object change.
     */
    private boolean onChangeSymptomsPastSevenDays(@NonNull final LottieButtonBinding lottieButtonBinding, final int n) {
        if (n == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 11 is the view model, registered by setViewModel. Its bit 0x800 is part of every
     * view-model-derived mask, so swapping or refreshing the model recomputes every LiveData
     * section.
     */
    private boolean onChangeViewModel(@NonNull final ObtaRixViewModel obtaRixViewModel, final int n) {
        if (n == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int n, @NonNull final Object o, final int n2) {
        switch (n) {
            default:
                return false;
            case 12:
                return this.onChangeLiveData12((LiveData) o, n2);
            case 11:
                return this.onChangeViewModel((ObtaRixViewModel) o, n2);
            case 10:
                return this.onChangeLiveData10((LiveData) o, n2);
            case 9:
                return this.onChangeSymptomItem9((SymptomButtonBinding) o, n2);
            case 8:
                return this.onChangeLiveData8((LiveData) o, n2);
            case 7:
                return this.onChangeLiveData7((LiveData) o, n2);
            case 6:
                return this.onChangeSymptomItem6((SymptomButtonBinding) o, n2);
            case 5:
                return this.onChangeSymptomItem5((SymptomButtonBinding) o, n2);
            case 4:
                return this.onChangeSymptomItem4((SymptomButtonBinding) o, n2);
            case 3:
                return this.onChangeLiveData3((LiveData) o, n2);
            case 2:
                return this.onChangeObservableBoolean((ObservableBoolean) o, n2);
            case 1:
                return this.onChangeLiveData1((LiveData) o, n2);
            case 0:
                return this.onChangeSymptomsPastSevenDays((LottieButtonBinding) o, n2);
        }
    }

    /**
     * Field 7 (the cough LiveData) sets bit 0x80.
     */
    private boolean onChangeLiveData7(@NonNull final LiveData liveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 8 (the chest-tight LiveData) sets bit 0x100.
     */
    private boolean onChangeLiveData8(@NonNull final LiveData liveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 1 (the breathless LiveData) sets bit 0x2.
     */
    private boolean onChangeLiveData1(@NonNull final LiveData liveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 2 (the save-enabled ObservableBoolean) sets bit 0x4.
     */
    private boolean onChangeObservableBoolean(@NonNull final ObservableBoolean observableBoolean, final int n) {
        if (n == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 12 sets bit 0x1000, which only the dropdown's retry setting depends on.
     */
    private boolean onChangeLiveData12(@NonNull final LiveData liveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 3 sets bit 0x8, which drives the selected state of the inputs and the fading views.
     */
    private boolean onChangeLiveData3(@NonNull final LiveData liveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 10 (the wheeze LiveData) sets bit 0x400.
     */
    private boolean onChangeLiveData10(@NonNull final LiveData liveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.quaternaryInput.setLifecycleOwner(lifecycleOwner);
        this.tertiaryInput.setLifecycleOwner(lifecycleOwner);
        this.primaryInput.setLifecycleOwner(lifecycleOwner);
        this.secondaryInput.setLifecycleOwner(lifecycleOwner);
        this.dropdown.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = true;
        if (82 == n) {
            this.setResource((OldResource) o);
        } else {
            if (149 != n) {
                b = false;
                return b;
            }
            this.setViewModel((ObtaRixViewModel) o);
        }
        return b;
    }

    @Override
    public void setResource(@Nullable final OldResource resource) {
        // The resource is stored directly rather than registered as an observable. Only bit 0x2000
        // marks the change, so later mutations inside the same object are not seen until it is set
        // again.
        this.resource = resource;
        synchronized (this) {
            dirtyFlags |= 8192L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public final void onClick(final int n, final View view) {
        // The field is read once into a local. With no view model set, the click is dropped.
        final ObtaRixViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.submitSymptomAnswers();
        }
    }

    @Override
    public void setViewModel(@Nullable final ObtaRixViewModel viewModel) {
        // Moves local field 11 to the new view model, so changes from the old one no longer reach
        // onFieldChange and changes from the new one set bit 0x800. A null model simply clears the
        // registration.
        updateRegistration(11, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2048L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final OldResource resource = this.resource;
        final ObtaRixViewModel viewModel = this.viewModel;
        // 0x6000 combines the resource bit 0x2000 with the invalidate-all bit 0x4000.
        long resourceFlags = dirtyFlags & 0x6000L;
        OldResource.Status status;
        boolean notLoading;
        String submitText;
        boolean loading;
        // Example: a LOADING resource gives loading true and notLoading false, so the progress bar
        // shows and the button cannot be clicked. A null resource leaves status null, which counts
        // as not loading.
        if (resourceFlags != 0L) {
            if (resource != null) {
                status = resource.getStatus();
            } else {
                status = null;
            }
            OldResource.Status loadingStatus = OldResource.Status.LOADING;
            loading = status == loadingStatus;
            notLoading = status != loadingStatus;
            if (resourceFlags != 0L) {
                // Bits 0x8000 through 0x40000 are set only in this local copy to record which
                // loading branch applies. Of these, only 0x10000 is read later, to decide
                // clickability.
                dirtyFlags |= loading ? 262144L : 131072L;
            }
            if ((dirtyFlags & 0x6000L) != 0L) {
                if (notLoading) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            // The button label is one of two string resources, chosen by whether the status is
            // LOADING.
            submitText = this.submitButton.getResources().getString(loading ? 2131952139 : 2131953111);
        } else {
            // These defaults never reach a view, because the resource block near the end is
            // skipped when the resource bits are clear.
            status = null;
            submitText = null;
            loading = false;
            notLoading = false;
        }
        boolean notSaved;
        boolean fadeFlag;
        SymptomButtonState wheezeState;
        SymptomButtonState breathlessState;
        Boolean symptomsSaved;
        Boolean sevenSaved;
        SymptomButtonState somethingElseState;
        SymptomButtonState coughState;
        boolean submitEnabled;
        // 0x5D8E is the union of the view-model bit, the invalidate bit and every LiveData or
        // ObservableBoolean bit read below. When none is set, every derived value keeps its
        // default and the matching view writes are skipped.
        if ((dirtyFlags & 0x5D8EL) != 0L) {
            // Each block fetches its LiveData from the current view model and re-registers it at
            // its field index, so a new model moves observation to its own LiveData. A null model
            // unregisters the field and yields a null state.
            if ((dirtyFlags & 0x4802L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getBreathlessState();
                } else {
                    liveData = null;
                }
                this.updateLiveDataRegistration(1, liveData);
                if (liveData != null) {
                    breathlessState = (SymptomButtonState) liveData.getValue();
                } else {
                    breathlessState = null;
                }
            } else {
                breathlessState = null;
            }
            if ((dirtyFlags & 0x4804L) != 0L) {
                ObservableBoolean submitEnabledField;
                if (viewModel != null) {
                    submitEnabledField = viewModel.getSaveEnabled();
                } else {
                    submitEnabledField = null;
                }
                // Registers the ObservableBoolean at field 2. A missing field reads as false,
                // which later disables the submit button.
                this.updateRegistration(2, submitEnabledField);
                if (submitEnabledField != null) {
                    submitEnabled = submitEnabledField.get();
                } else {
                    submitEnabled = false;
                }
            } else {
                submitEnabled = false;
            }
            if ((dirtyFlags & 0x4808L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getSymptomReminderNeeded();
                } else {
                    liveData = null;
                }
                this.updateLiveDataRegistration(3, liveData);
                if (liveData != null) {
                    // This is read from getSymptomReminderNeeded and is passed unchanged to the
                    // dropdown's setLoading below.
                    symptomsSaved = (Boolean) liveData.getValue();
                } else {
                    symptomsSaved = null;
                }
                // safeUnbox maps a null Boolean to false, so a missing value gives notSaved true.
                // fadeFlag always equals notSaved.
                notSaved = !ViewDataBinding.safeUnbox(symptomsSaved);
                fadeFlag = ViewDataBinding.safeUnbox(notSaved);
            } else {
                symptomsSaved = null;
                notSaved = false;
                fadeFlag = false;
            }
            if ((dirtyFlags & 0x4880L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getCoughState();
                } else {
                    liveData = null;
                }
                this.updateLiveDataRegistration(7, liveData);
                if (liveData != null) {
                    coughState = (SymptomButtonState) liveData.getValue();
                } else {
                    coughState = null;
                }
            } else {
                coughState = null;
            }
            if ((dirtyFlags & 0x4900L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getChestTightState();
                } else {
                    liveData = null;
                }
                this.updateLiveDataRegistration(8, liveData);
                if (liveData != null) {
                    somethingElseState = (SymptomButtonState) liveData.getValue();
                } else {
                    somethingElseState = null;
                }
            } else {
                somethingElseState = null;
            }
            if ((dirtyFlags & 0x4C00L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getWheezeState();
                } else {
                    liveData = null;
                }
                this.updateLiveDataRegistration(10, liveData);
                if (liveData != null) {
                    wheezeState = (SymptomButtonState) liveData.getValue();
                } else {
                    wheezeState = null;
                }
            } else {
                wheezeState = null;
            }
            // The same view-model getter is read a second time but registered under field 12 with
            // its own bit 0x1000. This copy feeds only setRetryEnabled.
            if ((dirtyFlags & 0x5800L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getSymptomReminderNeeded();
                } else {
                    liveData = null;
                }
                this.updateLiveDataRegistration(12, liveData);
                if (liveData != null) {
                    sevenSaved = (Boolean) liveData.getValue();
                } else {
                    sevenSaved = null;
                }
            } else {
                sevenSaved = null;
            }
        } else {
            // Nothing observable or view-model related is dirty, so these values go unused; every
            // write that depends on them is guarded by a mask that is also clear.
            breathlessState = null;
            coughState = null;
            somethingElseState = null;
            submitEnabled = false;
            sevenSaved = null;
            notSaved = false;
            fadeFlag = false;
            wheezeState = null;
            symptomsSaved = null;
        }
        // The submit button is clickable only while not loading and the status is not SUCCESS
        boolean submitClickable;
        if ((dirtyFlags & 0x10000L) != 0L && status != OldResource.Status.SUCCESS) {
            submitClickable = true;
        } else {
            submitClickable = false;
        }
        // Clickability needs the resource bits set and a non-LOADING status on top of the check
        // above. Example: ERROR or a null resource gives true; SUCCESS or LOADING gives false.
        long resourceChanged = dirtyFlags & 0x6000L;
        if (resourceChanged == 0L || !notLoading) {
            submitClickable = false;
        }
        // Each view is written only when its own mask hits, so a change in one LiveData leaves the
        // other inputs untouched.
        if ((dirtyFlags & 0x4802L) != 0L) {
            this.secondaryInput.setSymptomState(breathlessState);
        }
        // One flag drives the selected state of all four symptom inputs and fades the caption,
        // submit button and footer together.
        if ((dirtyFlags & 0x4808L) != 0L) {
            this.secondaryInput.setSelected(notSaved);
            this.tertiaryInput.setSelected(notSaved);
            BindingUtilKt.fadeLayout(this.captionText, fadeFlag);
            this.primaryInput.setSelected(notSaved);
            this.dropdown.setLoading(symptomsSaved);
            this.quaternaryInput.setSelected(notSaved);
            BindingUtilKt.fadeLayout(this.submitButton, fadeFlag);
            BindingUtilKt.fadeLayout(this.footerText, fadeFlag);
        }
        // Bit 0x4000 is set only by invalidateAll, so icons, labels and footer styling load once
        // per full invalidation, not on every data change.
        if ((0x4000L & dirtyFlags) != 0L) {
            this.secondaryInput.setSymptomIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), 2131231361));
            this.secondaryInput.setSymptomText(this.getRoot().getResources().getString(2131953269));
            this.tertiaryInput.setSymptomIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), 2131231366));
            this.tertiaryInput.setSymptomText(this.getRoot().getResources().getString(2131953271));
            this.primaryInput.setSymptomIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), 2131231371));
            this.primaryInput.setSymptomText(this.getRoot().getResources().getString(2131953274));
            this.quaternaryInput.setSymptomIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), 2131231376));
            this.quaternaryInput.setSymptomText(this.getRoot().getResources().getString(2131953277));
            BindingUtilKt.underlineText(this.footerText, true);
            final TextView footerText = this.footerText;
            // Line breaks are stripped from the footer string before it is set.
            TextViewBindingAdapter.setText(footerText, UIUtilsKt.removeLineBreaksFromString(footerText.getResources().getString(2131953593)));
        }
        if ((dirtyFlags & 0x4880L) != 0L) {
            this.tertiaryInput.setSymptomState(coughState);
        }
        // The progress bar, button label and click state are updated together from the same status
        // snapshot, so they always agree.
        if (resourceChanged != 0L) {
            BindingUtilKt.showHide(this.progressBar, loading);
            TextViewBindingAdapter.setText(this.submitButton, submitText);
            // Sets clickCallback as the listener and applies submitClickable as the button's
            // clickable state.
            ViewBindingAdapter.setClickListener(this.submitButton, this.clickCallback, submitClickable);
        }
        if ((dirtyFlags & 0x4900L) != 0L) {
            this.primaryInput.setSymptomState(somethingElseState);
        }
        if ((dirtyFlags & 0x5800L) != 0L) {
            this.dropdown.setRetryEnabled(sevenSaved);
        }
        if ((dirtyFlags & 0x4C00L) != 0L) {
            this.quaternaryInput.setSymptomState(wheezeState);
        }
        // The enabled state comes only from the view model's save-enabled flag, separately from
        // the clickable state set from the resource.
        if ((dirtyFlags & 0x4804L) != 0L) {
            this.submitButton.setEnabled(submitEnabled);
        }
        // Included bindings run last, so they bind against any values just set on them in this
        // pass.
        ViewDataBinding.executeBindingsOn(this.quaternaryInput);
        ViewDataBinding.executeBindingsOn(this.tertiaryInput);
        ViewDataBinding.executeBindingsOn(this.primaryInput);
        ViewDataBinding.executeBindingsOn(this.secondaryInput);
        ViewDataBinding.executeBindingsOn(this.dropdown);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending bindings exist if this binding has dirty bits or any included binding does. The
        // lock covers only the read of this binding's own flags.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.quaternaryInput.hasPendingBindings()) {
            return true;
        }
        if (this.tertiaryInput.hasPendingBindings()) {
            return true;
        }
        if (this.primaryInput.hasPendingBindings()) {
            return true;
        }
        if (this.secondaryInput.hasPendingBindings()) {
            return true;
        }
        if (this.dropdown.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags instead of OR-ing them. 0x4000 is in every mask, so the next
            // pass refreshes every view.
            dirtyFlags = 16384L;
        }
        // Each included binding is invalidated as well, so the full refresh reaches into the
        // included layouts.
        this.quaternaryInput.invalidateAll();
        this.tertiaryInput.invalidateAll();
        this.primaryInput.invalidateAll();
        this.secondaryInput.invalidateAll();
        this.dropdown.invalidateAll();
        this.requestRebind();
    }
}
