/*
 * Drives a location screen whose panels are faded or shown based on three variables: a
 * LocationResource, an OldResource and an AllergyViewModel stored as plan. Each setter marks one
 * dirty bit and requests a rebind. The plan is also registered as an observable, and each pass
 * registers its two Boolean LiveData, so later changes return through onFieldChange and mark bits
 * 4, 1 or 2. executeBindings snapshots the bits, derives the location status flags, a loading flag
 * and the two LiveData values, then touches only the views whose inputs are dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import se.selnedor.asthmatuner.common.BindingUtilKt;
import se.selnedor.asthmatuner.network.LocationResource;
import se.selnedor.asthmatuner.network.OldResource;
import viewmodel.AllergyViewModel;

public class LocationListBinding extends LocationScreenBinding {

    private static final ViewDataBinding.IncludedLayouts bindingComponent = null;

    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131362804, 12);
        viewIds.put(2131362803, 13);
        viewIds.put(2131362769, 14);
        viewIds.put(2131363093, 15);
        viewIds.put(2131362806, 16);
        viewIds.put(2131362805, 17);
        viewIds.put(2131362807, 18);
        viewIds.put(2131361999, 19);
        viewIds.put(2131362808, 20);
        viewIds.put(2131362158, 21);
        viewIds.put(2131362157, 22);
        viewIds.put(2131362475, 23);
        viewIds.put(2131362025, 24);
        viewIds.put(2131363413, 25);
        viewIds.put(2131363402, 26);
        viewIds.put(2131363403, 27);
        viewIds.put(2131363404, 28);
        viewIds.put(2131363405, 29);
        viewIds.put(2131363406, 30);
        viewIds.put(2131363407, 31);
        viewIds.put(2131363408, 32);
        viewIds.put(2131363409, 33);
        viewIds.put(2131363410, 34);
        viewIds.put(2131363411, 35);
        viewIds.put(2131363412, 36);
        viewIds.put(2131362026, 37);
        viewIds.put(2131362570, 38);
        viewIds.put(2131362884, 39);
        viewIds.put(2131362027, 40);
        viewIds.put(2131362941, 41);
    }

    private final TextView titleText;
    private final RelativeLayout emptyContainer;
    private final RelativeLayout errorContainer;
    private final RelativeLayout offlineContainer;
    private final RelativeLayout listContainer;

    // dirty bits: 1 = error live data, 2 = loading live data, 4 = plan, 8 = location, 16 = resource, 32 = full rebind
    private long dirtyFlags = -1L;

    public LocationListBinding(final DataBindingComponent bindingComponent, final View root) {
        // Forty-two slots: viewIds fills slots 12 to 41 from layout ids, and slots 0 to 11 come
        // from the layout's binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, LocationListBinding.bindingComponent, viewIds));
    }

    private LocationListBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 3 reserves three observer slots, which match local field ids 0, 1 and 2 used by
        // onFieldChange and the registration calls.
        super(bindingComponent, root, 3, (RecyclerView) bindings[4], (LottieAnimationView) bindings[19], (TextView) bindings[24], (TextView) bindings[37], (TextView) bindings[40], (TextView) bindings[22], (TextView) bindings[21], (RelativeLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[23], (Button) bindings[38], (RecyclerView) bindings[6], (LottieAnimationView) bindings[14], (ImageView) bindings[13], (RelativeLayout) bindings[12], (LottieAnimationView) bindings[17], (LottieAnimationView) bindings[16], (LottieAnimationView) bindings[18], (ImageView) bindings[20], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[5], (ProgressBar) bindings[39], (Button) bindings[41], (LottieAnimationView) bindings[15], (ImageView) bindings[26], (TextView) bindings[27], (TextView) bindings[28], (TextView) bindings[29], (ImageView) bindings[30], (TextView) bindings[31], (TextView) bindings[32], (TextView) bindings[33], (ImageView) bindings[34], (TextView) bindings[35], (TextView) bindings[36], (LinearLayout) bindings[25]);
        forecastList.setTag(null);
        headerLayout.setTag(null);
        dateView.setTag(null);
        this.listContainer = (RelativeLayout) bindings[0];
        this.listContainer.setTag(null);
        emptyContainer = (RelativeLayout) bindings[10];
        emptyContainer.setTag(null);
        errorContainer = (RelativeLayout) bindings[11];
        errorContainer.setTag(null);
        titleText = (TextView) bindings[3];
        titleText.setTag(null);
        offlineContainer = (RelativeLayout) bindings[9];
        offlineContainer.setTag(null);
        pollenList.setTag(null);
        alertTitle.setTag(null);
        alertText.setTag(null);
        alertAction.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean localFieldIdPlanEq1 = true;
        // Routes a change by local field id: 0 is the LiveData from getPollenUnavailable, 1 the
        // LiveData from getPollenAvailable, and 2 the plan. An unknown id returns false and marks
        // no bit.
        switch (localFieldId) {
            case 0:
                localFieldIdPlanEq1 = onErrorLiveDataChanged((androidx.lifecycle.LiveData) object, fieldId);
                break;
            case 1:
                localFieldIdPlanEq1 = onLoadingLiveDataChanged((androidx.lifecycle.LiveData) object, fieldId);
                break;
            case 2:
                localFieldIdPlanEq1 = onStatusViewModelChanged((AllergyViewModel) object, fieldId);
                break;
            default:
                localFieldIdPlanEq1 = false;
        }
        return localFieldIdPlanEq1;
    }

    private boolean onStatusViewModelChanged(AllergyViewModel PlanStatus, final int fieldId) {
        boolean statusViewModelChanged = true;
        // Only field id 0 marks bit 4; any other property id of the plan returns false and leaves
        // the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
        } else {
            statusViewModelChanged = false;
        }
        return statusViewModelChanged;
    }

    private boolean onLoadingLiveDataChanged(androidx.lifecycle.LiveData PlanLoadingLiveData, final int fieldId) {
        boolean loadingLiveDataChanged = true;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
        } else {
            loadingLiveDataChanged = false;
        }
        return loadingLiveDataChanged;
    }

    private boolean onErrorLiveDataChanged(androidx.lifecycle.LiveData PlanErrorLiveData, final int fieldId) {
        boolean errorLiveDataChanged = true;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
        } else {
            errorLiveDataChanged = false;
        }
        return errorLiveDataChanged;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variableValue) {
        boolean variableSet = true;
        // Ids 82, 87 and 149 select location, resource and plan; anything else stores nothing and
        // returns false.
        if (82 == variableId) {
            setLocation((LocationResource) variableValue);
        } else if (87 == variableId) {
            setResource((OldResource) variableValue);
        } else if (149 == variableId) {
            setPlan((AllergyViewModel) variableValue);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLocation(final LocationResource Location) {
        this.mLocation = Location;
        synchronized (this) {
            // Bit 8 reaches the header, error and offline panels through mask 40 and the empty
            // container through mask 56.
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setResource(final OldResource Resource) {
        this.mResource = Resource;
        synchronized (this) {
            // Bit 16 appears only in mask 56, so a new resource refreshes the empty container and
            // nothing else.
            dirtyFlags |= 16;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public void setPlan(final AllergyViewModel Plan) {
        // Registering before storing moves observer slot 2 to the new plan, so property changes of
        // the old plan stop marking bit 4.
        updateRegistration(2, Plan);
        this.mPlan = Plan;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Setters or observers that fire during the pass set new bits after this reset and so
            // schedule another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final LocationResource Location = this.mLocation;
        final OldResource Resource = this.mResource;
        final AllergyViewModel Plan = this.mPlan;
        boolean locationStatusIsError = false;
        boolean locationStatusIsLocationOff = false;
        boolean locationStatusIsSuccess = false;
        boolean locationStatusIsLoading = false;
        boolean planErrorLiveDataGetValueBoolean = false;
        boolean planLoadingLiveDataGetValueBoolean = false;
        boolean resourceStatusIsLoading = false;
        boolean isLoading = false;
        if ((dirtyFlags & 56L) != 0) {
            // Mask 56 is location, resource or full rebind. A null location gives a null status,
            // so every location status flag stays false.
            final LocationResource.LocationStatus LocationGetStatus = Location != null ? Location.getStatus() : null;
            // The three panel flags need only mask 40 (location or full). On a resource-only pass
            // they stay false but are not applied either, because their views use the same mask.
            if ((dirtyFlags & 40L) != 0) {
                locationStatusIsError = LocationGetStatus == LocationResource.LocationStatus.ERROR;
                locationStatusIsLocationOff = LocationGetStatus == LocationResource.LocationStatus.ERROR_LOCATION_OFF;
                locationStatusIsSuccess = LocationGetStatus == LocationResource.LocationStatus.SUCCESS;
            }
            locationStatusIsLoading = LocationGetStatus == LocationResource.LocationStatus.LOADING;
            if ((dirtyFlags & 56L) != 0) {
                // Bit 128 marks a loading location and bit 64 any other status, including null;
                // bit 64 decides below whether the resource status is read at all.
                if (locationStatusIsLoading) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }
        }
        if ((dirtyFlags & 39L) != 0) {
            if ((dirtyFlags & 37L) != 0) {
                // Mask 37 is the LiveData in slot 0, the plan, or a full rebind. Fetching through
                // the current plan and registering on each pass keeps slot 0 on whatever LiveData
                // that plan returns now.
                final LiveData PlanErrorLiveData = Plan != null ? Plan.getPollenUnavailable() : null;
                updateLiveDataRegistration(0, PlanErrorLiveData);
                // A null plan, null LiveData or null value unboxes to false, so the title text
                // stays hidden until the LiveData holds true.
                planErrorLiveDataGetValueBoolean = ViewDataBinding.safeUnbox(PlanErrorLiveData != null ? (Boolean) PlanErrorLiveData.getValue() : null);
            }
            if ((dirtyFlags & 38L) != 0) {
                // Mask 38 is the LiveData in slot 1, the plan, or a full rebind; that slot
                // observes the plan's getPollenAvailable LiveData.
                final LiveData PlanLoadingLiveData = Plan != null ? Plan.getPollenAvailable() : null;
                updateLiveDataRegistration(1, PlanLoadingLiveData);
                planLoadingLiveDataGetValueBoolean = ViewDataBinding.safeUnbox(PlanLoadingLiveData != null ? (Boolean) PlanLoadingLiveData.getValue() : null);
            }
        }
        // the resource state only counts while the location is not loading
        if ((dirtyFlags & 64L) != 0) {
            // Example: with location SUCCESS and resource LOADING, bit 64 is set, this reads true
            // and isLoading becomes true. With a LOADING location, bit 128 is set instead and the
            // resource is never read.
            resourceStatusIsLoading = (Resource != null ? Resource.getStatus() : null) == OldResource.Status.LOADING;
        }
        if ((dirtyFlags & 56L) != 0) {
            isLoading = locationStatusIsLoading ? true : resourceStatusIsLoading;
        }
        if ((dirtyFlags & 38L) != 0) {
            // All six forecast, date, pollen and alert views follow the one getPollenAvailable
            // value.
            BindingUtilKt.showHide(forecastList, planLoadingLiveDataGetValueBoolean);
            BindingUtilKt.showHide(dateView, planLoadingLiveDataGetValueBoolean);
            BindingUtilKt.showHide(pollenList, planLoadingLiveDataGetValueBoolean);
            BindingUtilKt.showHide(alertTitle, planLoadingLiveDataGetValueBoolean);
            BindingUtilKt.showHide(alertText, planLoadingLiveDataGetValueBoolean);
            BindingUtilKt.showHide(alertAction, planLoadingLiveDataGetValueBoolean);
        }
        if ((dirtyFlags & 40L) != 0) {
            // The status is a single value compared for equality, so at most one of header, error
            // and offline is faded in.
            BindingUtilKt.fadeLayout(headerLayout, locationStatusIsSuccess);
            BindingUtilKt.fadeLayout(errorContainer, locationStatusIsError);
            BindingUtilKt.fadeLayout(offlineContainer, locationStatusIsLocationOff);
        }
        if ((dirtyFlags & 56L) != 0) {
            BindingUtilKt.fadeLayout(emptyContainer, isLoading);
        }
        if ((dirtyFlags & 37L) != 0) {
            BindingUtilKt.showHide(titleText, planErrorLiveDataGetValueBoolean);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is in every mask tested directly (56, 40, 39, 37, 38), so a full rebind
            // recomputes every view; mask 64 lacks it but is reached through the derived bit set
            // in the first block.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

}
