/*
 * Binds a scrollable screen whose clickable title toggles the ObtaRixViewModel's expanded flag. A
 * click goes through mCallback to onClick, which calls toggleExpanded. The model's expanded
 * ObservableBoolean then picks the title's start drawable and, once the view stub is inflated,
 * becomes variable 152 of the stub's binding. The two included layout bindings also receive
 * invalidateAll, hasPendingBindings and setLifecycleOwner, and executeBindings runs them plus the
 * stub's binding when it exists. Observable slots 0 to 3 feed onFieldChange, which sets one dirty
 * bit per slot for executeBindings to read.
 */
package app.binding;

import androidx.appcompat.content.res.AppCompatResources;
import se.selnedor.asthmatuner.generated.callback.OnClickListener;

import se.selnedor.asthmatuner.BR;
import se.selnedor.asthmatuner.R;
import se.selnedor.asthmatuner.view.obtarix.ObtaRixViewModel;

public class ObtaRixBindingImpl extends ObtaRixBinding2 implements OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Declares that the view at index 1 holds two included layouts, placed at bindings indexes
        // 4 and 5, with their layout resources listed in the same order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1
                , new String[]{"treatment_layout", "lung_function_symptoms_layout"}
                , new int[]{4, 5}
                , new int[]{R.layout.treatment_layout, R.layout.lung_function_symptoms_layout});
        // View ids mapped here get indexes 3, 6, 7 and 8; index 3 is a ViewStub that the
        // constructor wraps in a ViewStubProxy.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.unitLabel, 3);
        sViewsWithIds.put(R.id.imageRight, 6);
        sViewsWithIds.put(R.id.summaryLabel, 7);
        sViewsWithIds.put(R.id.saveButton, 8);
    }

    // views
    private final android.widget.ScrollView rootLayout;

    public ObtaRixBindingImpl(androidx.databinding.DataBindingComponent bIndingComponent, android.view.View root) {
        this(bIndingComponent, root, mapBindings(bIndingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ObtaRixBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // There are four observable slots: 0 is the expanded flag, 1 and 2 are the included layout
        // bindings and 3 is the view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
                , (android.widget.TextView) bindings[2]
                , (android.widget.Button) bindings[8]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (app.binding.ZalsarenResultBinding3) bindings[5]
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
                , (android.widget.RelativeLayout) bindings[1]
                , (app.binding.TreatmentLevelBinding3) bindings[4]
        );
        this.titleView.setTag(null);
        this.rootLayout = (android.widget.ScrollView) bindings[0];
        this.rootLayout.setTag(null);
        // Registering the included bindings as contained ties them to this binding, so their
        // rebind requests and binding passes run through it.
        setContainedBinding(this.chartContainer);
        this.stubView.setContainingBinding(this);
        this.containerView.setTag(null);
        setContainedBinding(this.footerView);
        setRootTag(root);
        // Source id 1 is passed back to onClick, which does not read it because this is the only
        // callback.
        this.mCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Besides resetting this binding's own bits, invalidation is pushed to both included
            // bindings so they fully rebind too.
            mDirtyFlags = 0x10L;
        }
        this.footerView.invalidateAll();
        this.chartContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here; the stub's binding is
        // not checked.
        if (footerView.hasPendingBindings()) {
            return true;
        }
        if (chartContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (149 == variableId) {
            setViewModel((ObtaRixViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ObtaRixViewModel ViewModel) {
        // Moves observation of slot 3 to the new model, so its later whole-object changes reach
        // onChangeViewModel; passing null leaves the slot unobserved.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included bindings observe lifecycle-aware data with the
        // same owner as this binding.
        this.footerView.setLifecycleOwner(lifecycleOwner);
        this.chartContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDataValue((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeTreatmentLayout((app.binding.TreatmentLevelBinding3) object, fieldId);
            case 2:
                return onChangeSymptomsLayout((app.binding.ZalsarenResultBinding3) object, fieldId);
            case 3:
                return onChangeViewModel((ObtaRixViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataValue(androidx.databinding.ObservableBoolean dataValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTreatmentLayout(app.binding.TreatmentLevelBinding3 treatmentLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSymptomsLayout(app.binding.ZalsarenResultBinding3 symptomsLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(ObtaRixViewModel viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataValueGet = false;
        android.graphics.drawable.Drawable titleViewDrawable = null;
        androidx.databinding.ObservableBoolean dataValue = null;
        ObtaRixViewModel viewModel = mViewModel;


        // Mask 0x1b covers the expanded flag, the treatment layout, the view model and
        // invalidateAll. The inner 0x19 drops the layout bit, so a change from the treatment
        // layout alone recomputes nothing here.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.expanded
                    dataValue = viewModel.getExpanded();
                }
                // Re-registering on each pass moves slot 0 onto the current model's flag; a null
                // model or flag leaves the slot unobserved and dataValueGet false.
                updateRegistration(0, dataValue);


                if (dataValue != null) {
                    // read viewModel.expanded.get()
                    dataValueGet = dataValue.get();
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (dataValueGet) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }


                // pick the title's start drawable depending on viewModel.expanded.get()
                titleViewDrawable = AppCompatResources.getDrawable((titleView.getContext()), dataValueGet ? 2131231335 : 2131231336);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            se.selnedor.asthmatuner.common.BindingUtilKt.setDrawableStart(this.titleView, titleViewDrawable);
            // The stub's binding exists only after inflation, so until then the expanded value is
            // not pushed. It is sent on the first pass after inflation that has one of the 0x19
            // bits set.
            if (this.stubView.isInflated()) {
                stubView.getBinding().setVariable(152, dataValueGet);
            }
        }
        // These steps run only after invalidateAll: the click listener and the two footer flags
        // never change, so ordinary passes skip them.
        if ((dirtyFlags & 0x10L) != 0) {

            this.titleView.setOnClickListener(mCallback);
            this.footerView.setShowTop(true);
            this.footerView.setShowSecond(true);
        }
        // Included bindings run after this binding's own view updates; the stub's binding runs
        // only if it has been inflated.
        executeBindingsOn(footerView);
        executeBindingsOn(chartContainer);
        if ((stubView.getBinding()) != null) {
            executeBindingsOn(stubView.getBinding());
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback;

    @Override
    public final void onClick(final int sourceId, android.view.View callbackArg) {


        ObtaRixViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model, a click does nothing.
        if (viewModelJavaLangObjectNull) {

            viewModel.toggleExpanded();

        }
        return;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.expanded
        flag 1 (0x2L): treatment layout
        flag 2 (0x4L): symptoms layout
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): set by invalidateAll
        flag 5 (0x20L): viewModel.expanded.get() is false
        flag 6 (0x40L): viewModel.expanded.get() is true
    flag mapping end*/
}
