/*
 * Binds a device list screen to one SpirometerResource. The constructor maps six views by id,
 * gives the ListView its empty view and requests a full rebind. setSpirometerResource stores the
 * resource and requests another rebind. executeBindings then derives noDeviceText's visibility
 * from the resource's status.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.selnedor.asthmatuner.R;
import se.selnedor.asthmatuner.model.models.ConnectedDevice;
import se.selnedor.asthmatuner.network.SpirometerResource;

/**
 * Binds the connect-a-spirometer screen. While the status is SEARCHING, noDeviceText shows in the
 * list's empty view, which the list shows only while no spirometer has been found.
 */
public class SpirometerListBindingImpl extends SpirometerResourceBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private final TextView noDeviceText;
    private long dirtyFlags = -1;

    public SpirometerListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root, and 1 to 5 come from the id table in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SpirometerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0, (ComposeView) objects[1], (ListView) objects[3], (TextView) objects[2]);
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag((Object) null);
        // The ListView switches to this view by itself whenever its adapter is missing or empty.
        this.devices.setEmptyView((View) objects[4]);
        this.noDeviceText = (TextView) objects[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 124 is the same id that setSpirometerResource reports through notifyPropertyChanged, so
        // the two must change together.
        if (124 == variableId) {
            setSpirometerResource((SpirometerResource<ConnectedDevice>) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSpirometerResource(SpirometerResource<ConnectedDevice> SpirometerResource) {
        this.spirometerResource = SpirometerResource;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Every rebind recomputes this whatever bits were set, since it depends on one value only.
        // Example: status SEARCHING gives VISIBLE; any other status, or a null resource, gives
        // GONE.
        boolean searching = spirometerResource != null && spirometerResource.getStatus() == SpirometerResource.Status.SEARCHING;
        this.noDeviceText.setVisibility(searching ? View.VISIBLE : View.GONE);
    }

    static {
        sIncludes = null;
        // There are no included layouts; each view id gets the slot number put here, and the
        // constructor casts the slots by the same numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.compose_view, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.devices, 3);
        sViewsWithIds.put(R.id.noDevices, 4);
        sViewsWithIds.put(R.id.noDeviceText, 5);
    }
}
