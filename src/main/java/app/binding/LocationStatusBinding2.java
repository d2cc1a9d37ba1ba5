/*
 * Binds a location-status card from two inputs: a Boolean connected flag and a LocationResource.
 * Each setter stores its value, sets a bit in a shared dirty mask and requests a rebind.
 * executeBindings later takes and clears that mask under the object's lock, then updates only the
 * view groups whose inputs changed. The location status drives the fades of the status layouts and
 * whether thirdLayout is clickable. Connected chooses between iconImage and
 * percentCircle/valueText and sets the detail text. The constructor maps the views once, then
 * calls invalidateAll so the first pass sets every view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.selnedor.asthmatuner.R;
import se.selnedor.asthmatuner.common.BindingUtilKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LocationStatusBinding2 extends LocationStatusBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps each view id to its slot in the 20-entry array that mapBindings returns; the
     * constructor casts slots to fixed view types by position, so a slot changed here must match
     * the cast order in the super call.
     */
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        viewIdToIndex.put(R.id.envIcon2, 11);
        viewIdToIndex.put(R.id.errorIcon2, 12);
        viewIdToIndex.put(R.id.standbyPermissionIcon, 13);
        viewIdToIndex.put(R.id.errorPermissionIcon, 14);
        viewIdToIndex.put(R.id.locationNotEnabledHeader, 15);
        viewIdToIndex.put(R.id.locationOffIcon, 16);
        viewIdToIndex.put(R.id.locationLoadingImage2, 17);
        viewIdToIndex.put(R.id.locationNeedPermissionHeader, 18);
        viewIdToIndex.put(R.id.locationErrorImage2, 19);
    }
    /**
     * Held only by this subclass and not passed to the parent; it comes from slot 2 and fades in
     * only when the status is SUCCESS.
     */
    private final android.widget.ImageView statusIcon3;

    public LocationStatusBinding2(DataBindingComponent bindingComponent, View root) {
        // 20 is the slot count and must exceed the largest index used here, 19.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includes, viewIdToIndex));
    }
    private LocationStatusBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[17]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (se.selnedor.asthmatuner.common.views.PercentCircle) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags left on these views after mapping; setRootTag then tags the root with
        // this binding.
        this.containerLayout.setTag(null);
        this.iconImage.setTag(null);
        this.contentLayout.setTag(null);
        this.firstLayout.setTag(null);
        this.statusIcon3 = (android.widget.ImageView) bindings[2];
        this.statusIcon3.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);
        this.percentCircle.setTag(null);
        this.footerLayout.setTag(null);
        this.valueText.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        // Sets the initial-pass bit so the first executeBindings touches every bound view.
        invalidateAll();
    }

    /**
     * Overwrites the mask with 0x4 rather than ORing it in; that bit passes both the 0x5 and 0x6
     * tests in executeBindings, so every group is rebound, and it is the only bit that triggers
     * preventDoubleClick.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reads the mask under the same lock that the setters and executeBindings use, so it sees a
     * consistent value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case 107:
                setConnected((java.lang.Boolean) variable);
                break;
            case 82:
                setLocation((se.selnedor.asthmatuner.network.LocationResource) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    @Override
    public void setLocation(se.selnedor.asthmatuner.network.LocationResource Location) {
        this.location = Location;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setConnected(java.lang.Boolean Connected) {
        this.connected = Connected;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean androidXDatabindingViewDataBindingSafeUnboxConnected = false;
        java.lang.String detailTextString = null;
        boolean statusStatusSUCCESS = false;
        boolean androidXDatabindingViewDataBindingSafeUnboxConnected1 = false;
        boolean statusStatusERROR = false;
        boolean locationNullable1LocationGetStatusStatusLOADING = false;
        se.selnedor.asthmatuner.network.LocationResource.LocationStatus locationNullable1LocationGetStatus = null;
        boolean statusStatusERRORNEEDPERMISSION = false;
        boolean statusStatusERRORLOCATIONOFF = false;

        // Snapshot and reset under the lock; a setter that runs after this point sets fresh bits
        // and requests its own rebind, so no change is lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean connectedObj = this.connected;
        se.selnedor.asthmatuner.network.LocationResource locationObj = this.location;
        if ((dirtyFlags & 0x5L) != 0) {

            // safeUnbox turns a null connected into false, so a missing value is treated as
            // disconnected.
            androidXDatabindingViewDataBindingSafeUnboxConnected = ViewDataBinding.safeUnbox(connectedObj);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidXDatabindingViewDataBindingSafeUnboxConnected) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Picks one of two string resources by connected and looks it up through detailText's
            // resources.
            detailTextString = this.detailText.getResources().getString((androidXDatabindingViewDataBindingSafeUnboxConnected) ? 2131952978 : 2131953569);


            // The inverse of connected, used so that iconImage shows exactly when percentCircle
            // and valueText are hidden.
            androidXDatabindingViewDataBindingSafeUnboxConnected1 = ViewDataBinding.safeUnbox(!androidXDatabindingViewDataBindingSafeUnboxConnected);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null location the status stays null, so every status comparison below is
                // false: every layout gets false and thirdLayout becomes non-clickable.
                if (locationObj != null) {
                    // read location.getStatus()
                    locationNullable1LocationGetStatus = locationObj.getStatus();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(locationNullable1LocationGetStatus== se.selnedor.asthmatuner.network.LocationResource.LocationStatus.SUCCESS) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            statusStatusERROR = locationNullable1LocationGetStatus== se.selnedor.asthmatuner.network.LocationResource.LocationStatus.ERROR;
            statusStatusERRORNEEDPERMISSION = locationNullable1LocationGetStatus== se.selnedor.asthmatuner.network.LocationResource.LocationStatus.ERROR_NEED_PERMISSION;
            statusStatusERRORLOCATIONOFF = locationNullable1LocationGetStatus== se.selnedor.asthmatuner.network.LocationResource.LocationStatus.ERROR_LOCATION_OFF;
            locationNullable1LocationGetStatusStatusLOADING = locationNullable1LocationGetStatus== se.selnedor.asthmatuner.network.LocationResource.LocationStatus.LOADING;
            statusStatusSUCCESS = locationNullable1LocationGetStatus== se.selnedor.asthmatuner.network.LocationResource.LocationStatus.SUCCESS;
        }

        // Computed outside the dirty check but applied only inside it; thirdLayout is clickable
        // for SUCCESS or ERROR_NEED_PERMISSION, so a status of LOADING gives false.
        boolean thirdLayoutClickable1 = statusStatusSUCCESS || statusStatusERRORNEEDPERMISSION;

        if ((dirtyFlags & 0x6L) != 0) {

                // Each layout is tied to one status; for example, ERROR passes true only to
                // containerLayout, and every other call gets false. statusIcon3 uses fadeLayout
                // rather than fadeLayoutInvisible.
                BindingUtilKt.fadeLayoutInvisible(this.containerLayout, statusStatusERROR);
                BindingUtilKt.fadeLayoutInvisible(this.contentLayout, locationNullable1LocationGetStatusStatusLOADING);
                BindingUtilKt.fadeLayoutInvisible(this.firstLayout, statusStatusERRORLOCATIONOFF);
                BindingUtilKt.fadeLayout(this.statusIcon3, statusStatusSUCCESS);
                BindingUtilKt.fadeLayoutInvisible(this.secondLayout, statusStatusERRORNEEDPERMISSION);
                this.thirdLayout.setClickable(thirdLayoutClickable1);
                BindingUtilKt.fadeLayoutInvisible(this.footerLayout, statusStatusSUCCESS);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                BindingUtilKt.showHide(this.iconImage, androidXDatabindingViewDataBindingSafeUnboxConnected1);
                BindingUtilKt.showHide(this.percentCircle, androidXDatabindingViewDataBindingSafeUnboxConnected);
                BindingUtilKt.showHide(this.valueText, androidXDatabindingViewDataBindingSafeUnboxConnected);
            TextViewBindingAdapter.setText(this.detailText, detailTextString);
        }
        // Runs only on the constructor's pass or after invalidateAll, since only invalidateAll
        // sets 0x4.
        if ((dirtyFlags & 0x4L) != 0) {

                BindingUtilKt.preventDoubleClick(this.thirdLayout, true);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): connected
        flag 1 (0x2L): location
        flag 2 (0x4L): null
        flag 3 (0x8L): status != SUCCESS
        flag 4 (0x10L): status == SUCCESS
        flag 5 (0x20L): !connected
        flag 6 (0x40L): connected
    flag mapping end*/
}
