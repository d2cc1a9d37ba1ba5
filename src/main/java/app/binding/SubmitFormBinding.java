/*
 * Binds a submit screen to two variables: the ExertionTestViewModel receives the submit clicks,
 * and the OldResource status drives the loading state. Each setter marks its dirty bit and
 * requests a rebind. executeBindings reflects a LOADING status on the progress bar and the button.
 * On a full rebind it attaches one OnClickListener that routes clicks to onClick, which calls
 * buildSession on whatever view model is set at the moment of the click.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import exertion.ExertionTestViewModel;
import se.selnedor.asthmatuner.common.BindingUtilKt;
import se.selnedor.asthmatuner.generated.callback.OnClickListener;
import se.selnedor.asthmatuner.network.OldResource;

/**
 * Binds fragment_exertion_test_completed, the exertion test's last screen: the submit button sends
 * the session (the view model's buildSession) and, while the posted session is loading, the
 * progress bar shows and the button takes no clicks. The screen sets the view model and the posted
 * session's resource. Dirty bits: 0x1 viewModel, 0x2 resource, 0x4 full rebind.
 */
public class SubmitFormBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public final ProgressBar progressBar;
    public final Button submitButton;
    private final LinearLayout rootLayout;
    private final View.OnClickListener submitClickListener;
    protected ExertionTestViewModel mViewModel;
    protected OldResource mResource;
    private long mDirtyFlags = -1L;

    public SubmitFormBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots (root, progress bar and button) and no id table, so the views are found by
        // their binding tags alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    private SubmitFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.submitButton = (Button) bindings[2];
        this.submitButton.setTag(null);
        setRootTag(root);
        // Created once and reused; the id 1 comes back as sourceId, which onClick ignores.
        this.submitClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, Object variable) {
        // 149 and 82 match the ids the setters pass to notifyPropertyChanged; any other id returns
        // false.
        if (149 == variableId) {
            setViewModel((ExertionTestViewModel) variable);
        } else if (82 == variableId) {
            setResource((OldResource) variable);
        } else {
            return false;
        }
        return true;
    }

    public ExertionTestViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(ExertionTestViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    public OldResource getResource() {
        return mResource;
    }

    public void setResource(OldResource resource) {
        this.mResource = resource;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // The view model is read at click time, so a later setViewModel takes effect without a
        // rebind; with no view model the click does nothing.
        ExertionTestViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.buildSession();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x6 means a new resource or a full rebind, so a view model change alone (0x1)
        // leaves both views as they are. Example: status LOADING passes true to showHide and
        // disables the button, while a null resource or any other status passes false and enables
        // it.
        if ((dirtyFlags & 0x6L) != 0) {
            boolean loading = mResource != null && mResource.getStatus() == OldResource.Status.LOADING;
            BindingUtilKt.showHide(this.progressBar, loading);
            this.submitButton.setEnabled(!loading);
        }
        // Only a full rebind attaches the listener, and the listener object never changes, so
        // reattaching it is harmless.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingUtilKt.preventDoubleClickSafe(this.submitButton, true);
            this.submitButton.setOnClickListener(submitClickListener);
        }
    }
}
