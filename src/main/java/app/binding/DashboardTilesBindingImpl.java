/*
 * Binds the dashboard tile layout and loads images from URL strings into its two image buttons.
 * Each setter records its change as a bit in mDirtyFlags and requests a rebind. executeBindings
 * then copies and clears those bits under the lock and updates only the views whose bits are set.
 * The 0x20 bit, set by invalidateAll, marks a full refresh, which also applies outline clipping
 * and double-click prevention to both buttons.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import se.selnedor.asthmatuner.common.BindingUtilKt;
import se.selnedor.asthmatuner.network.OldResource;
import se.selnedor.asthmatuner.view.dashboard.DashboardViewModel;

public class DashboardTilesBindingImpl extends DashboardTilesBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids to slots in the nine-slot bindings array. Slots 0, 1 and 2 are not listed
     * here; they are the container and the two buttons, whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362072, 3);
        sViewsWithIds.put(2131362908, 4);
        sViewsWithIds.put(2131363305, 5);
        sViewsWithIds.put(2131363303, 6);
        sViewsWithIds.put(2131363304, 7);
        sViewsWithIds.put(2131362169, 8);
    }

    public DashboardTilesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DashboardTilesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, so slot 3 becomes tileIcon and
        // slot 2 becomes primaryButton. The 1 is the count of observed local fields, which
        // onFieldChange handles as field 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (ImageButton) bindings[2]
            , (TextView) bindings[8]
            , (RelativeLayout) bindings[0]
            , (ImageButton) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[5]
            );
        this.primaryButton.setTag(null);
        this.container.setTag(null);
        this.secondaryButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x20 still forces every update, because the icon and thumbnail
                // checks mask with 0x30 and 0x22, and both masks include 0x20.
                mDirtyFlags = 0x20L;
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
        // Each recognized id goes to its typed setter, and an unrecognized id returns false with
        // no state changed. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
            if (7 == variableId) {
                setThumbnailUrl((String) variable);
            }
            else if (82 == variableId) {
                setResource((OldResource) variable);
            }
            else if (25 == variableId) {
                setShowActions((Boolean) variable);
            }
            else if (15 == variableId) {
                setIconUrl((String) variable);
            }
            else if (151 == variableId) {
                setViewModel((DashboardViewModel) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setThumbnailUrl(String ThumbnailUrl) {
        this.thumbnailUrl = ThumbnailUrl;
        synchronized(this) {
            // Bit 0x2 is the thumbnail bit, which executeBindings tests through the 0x22 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setIconUrl(String IconUrl) {
        this.iconUrl = IconUrl;
        synchronized(this) {
            // Bit 0x10 is the icon bit, which executeBindings tests through the 0x30 mask.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Only stores the value; unlike the URL setters, it sets no dirty bit and requests no rebind.
     */
    public void setShowActions(Boolean ShowActions) {
        this.showActions = ShowActions;
    }
    public void setResource(OldResource Resource) {
        this.resource = Resource;
    }
    public void setViewModel(DashboardViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((DashboardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(DashboardViewModel ViewModel, int fieldId) {
        // Only field id 0 counts as a change: it sets bit 0x1 and returns true so a rebind is
        // scheduled. Any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so a setter that runs during
        // the view updates sets fresh bits for the next pass and they are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String thumbnailUrl = this.thumbnailUrl;
        java.lang.String iconUrl = this.iconUrl;
        // For example, after setThumbnailUrl alone the flags are 0x2, so the 0x22 mask gives
        // nonzero and the 0x30 mask gives zero, and only the secondary button reloads.
        long thumbnailUrlDirty = dirtyFlags & 0x22L;
        long iconUrlDirty = dirtyFlags & 0x30L;

        if ((dirtyFlags & 0x20L) != 0) {
                BindingUtilKt.setClipToOutline(this.primaryButton, true);
                BindingUtilKt.preventDoubleClick(this.primaryButton, true);
                BindingUtilKt.setClipToOutline(this.secondaryButton, true);
                BindingUtilKt.preventDoubleClick(this.secondaryButton, true);
        }
        if (iconUrlDirty != 0) {
                // The icon URL feeds primaryButton and the thumbnail URL feeds secondaryButton. On
                // each change a drawable is looked up from the button's context and passed to
                // setImageFromUrl together with the URL.
                BindingUtilKt.setImageFromUrl(this.primaryButton, iconUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.primaryButton.getContext(), 2131231267));
        }
        if (thumbnailUrlDirty != 0) {
                BindingUtilKt.setImageFromUrl(this.secondaryButton, thumbnailUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.secondaryButton.getContext(), 2131231097));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
