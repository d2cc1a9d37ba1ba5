/*
 * Declares a list screen's progress bar and recycler view, together with a resource and a list
 * model named adapter. A subclass supplies the setters and the binding logic, and the getters
 * return the stored values.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import onboarding3.MeasurementListViewModel;

import se.selnedor.asthmatuner.network.OldResource;

public abstract class ResultListBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    protected OldResource mResource;
    protected MeasurementListViewModel mAdapter;

    protected ResultListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBar
        , RecyclerView recyclerView
    ) {
        // Only stores the two views the subclass passes in.
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    public abstract void setResource(@Nullable OldResource Resource);

    public abstract void setAdapter(@Nullable MeasurementListViewModel Adapter);

    public OldResource getResource() {
        return mResource;
    }
    public MeasurementListViewModel getAdapter() {
        return mAdapter;
    }
}
