/*
 * Concrete data binding for a resource panel with a checkbox, an action button, a progress bar and
 * a web view. The checkbox is two-way: checkListener writes each tick into the ToggleViewModel's
 * ObservableBoolean, and that change sets a dirty bit so the next executeBindings enables the
 * action button and re-syncs the box. The resource's loading status shows the progress bar, and
 * the collapsed flag shows or hides the web view. Each is refreshed only when its bits in
 * mDirtyFlags are set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import se.selnedor.asthmatuner.R;
import se.selnedor.asthmatuner.common.BindingUtilKt;
import se.selnedor.asthmatuner.network.OldResource;
import viewmodel.ToggleViewModel;

public class ResourceActionBinding extends ResourceDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray sViewsWithIds;
    static {
        includedLayouts = null;
        // Views with an id but no expression fill slots 6 to 9 of the 10-slot array. Slots 0 to 5
        // hold the views this class binds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 6);
        sViewsWithIds.put(R.id.statusText, 7);
        sViewsWithIds.put(R.id.detailText, 8);
        sViewsWithIds.put(R.id.titleText, 9);
    }
    // views
    private final RelativeLayout rootLayout;
    private final ProgressBar progressBar;
    // listeners
    // writes the checkbox state back into viewModel.checked
    private InverseBindingListener checkListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = checkBox.isChecked();
            ToggleViewModel viewModel = mViewModel;
            // Without a view model or its checked field, the tick is not written anywhere.
            if (viewModel != null) {
                ObservableBoolean viewModelChecked = viewModel.getChecked();
                if (viewModelChecked != null) {
                    // Setting the ObservableBoolean notifies slot 0, so onChangeChecked marks 0x1
                    // and the next pass enables or disables the action button to match.
                    viewModelChecked.set(checked);
                }
            }
        }
    };

    public ResourceActionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, sViewsWithIds));
    }
    private ResourceActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observable slots: 0 for viewModel.checked and 1 for the view model. The
        // array slots line up with the parent's parameters, for example slot 9 is titleText and
        // slot 1 is the web view.
        super(bindingComponent, root, 2
            , (TextView) bindings[9]
            , (Button) bindings[3]
            , (TextView) bindings[4]
            , (AppCompatCheckBox) bindings[2]
            , (TextView) bindings[7]
            , (ImageView) bindings[6]
            , (TextView) bindings[8]
            , (WebView) bindings[1]
            );
        this.actionButton.setTag(null);
        this.subtitleText.setTag(null);
        this.checkBox.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[5];
        this.progressBar.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x10 bit alone matches every mask in executeBindings (0x14, 0x18, 0x13,
                // 0x10), so a full invalidation refreshes all views and reattaches the one-time
                // listeners.
                mDirtyFlags = 0x10L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // These ids match those each setter passes to notifyPropertyChanged. Unknown ids return
        // false, and a value of the wrong type throws on the cast.
        if (82 == variableId) {
            setResource((OldResource) variable);
        }
        else if (24 == variableId) {
            setCollapsed((Boolean) variable);
        }
        else if (151 == variableId) {
            setViewModel((ToggleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResource(OldResource Resource) {
        // The resource is not registered for observation, so a status change inside the same
        // object shows only after setResource is called again.
        this.mResource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setCollapsed(Boolean Collapsed) {
        // A null value is allowed and is treated as not collapsed in executeBindings.
        this.mCollapsed = Collapsed;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setViewModel(ToggleViewModel ViewModel) {
        // Observes the view model in slot 1 in place of any earlier one, and its whole-object
        // changes mark 0x2.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler reacts only to fieldId 0, a change of the whole observed object, and
        // returns true so a rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeChecked((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((ToggleViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChecked(ObservableBoolean Checked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ToggleViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and reset under the lock, so changes made during the pass
            // trigger a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OldResource resource = mResource;
        Boolean collapsed = mCollapsed;
        ToggleViewModel viewModel = mViewModel;
        ObservableBoolean checked = null;
        OldResource.Status resourceStatus = null;
        boolean resourceStatusLoading = false;
        boolean notCollapsed = false;
        boolean checkedGet = false;
        // For example, a resource with status LOADING sets 0x4, and 0x4 & 0x14 is non-zero, so the
        // comparison yields true and the progress bar is shown. A null resource yields false.
        if ((dirtyFlags & 0x14L) != 0) {
                if (resource != null) {
                    // read resource.status
                    resourceStatus = resource.getStatus();
                }

                // read resource.status == OldResource.Status.LOADING
                resourceStatusLoading = (resourceStatus) == (OldResource.Status.LOADING);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // read !safeUnbox(collapsed)
                notCollapsed = safeUnbox(collapsed);
                // The variable first holds the unboxed collapsed value and is then inverted. Null
                // unboxes to false, so an unset flag makes the web view visible.
                notCollapsed = !notCollapsed;
        }
        if ((dirtyFlags & 0x13L) != 0) {
                if (viewModel != null) {
                    // read viewModel.checked
                    checked = viewModel.getChecked();
                }
            // Called even with null, so observation moves off an old ObservableBoolean when the
            // view model or its field changes.
            updateRegistration(0, checked);

            if (checked != null) {
                // read viewModel.checked.get()
                checkedGet = checked.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // These three calls depend on no variable, so they run only on full invalidation.
            BindingUtilKt.preventDoubleClick(this.actionButton, true);
            BindingUtilKt.underlineText(this.subtitleText, true);
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // The action button is enabled only while checked is true, and stays disabled when
            // there is no view model. The library's setChecked changes the box only when its state
            // differs, which keeps the inverse listener from looping.
            this.actionButton.setEnabled(checkedGet);
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checkedGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            BindingUtilKt.showHide(this.progressBar, resourceStatusLoading);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Collapsed true hides the web view through showHideInvisible, and false shows it.
            BindingUtilKt.showHideInvisible(this.webView, notCollapsed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.checked
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): resource
        flag 3 (0x8L): collapsed
        flag 4 (0x10L): null
    flag mapping end*/
}
