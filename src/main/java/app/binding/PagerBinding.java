/*
 * Base binding for a paging layout: a ViewPager, an indicator LinearLayout and a page label, plus
 * one OldResource variable. setResource is abstract, and getResource returns the protected field
 * as stored, which is null until something assigns it.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import se.selnedor.asthmatuner.network.OldResource;

public abstract class PagerBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout indicatorLayout;

    @NonNull
    public final TextView pageLabel;

    @NonNull
    public final ViewPager pager;

    @androidx.annotation.Nullable
    protected OldResource resource;
    /**
     * The views are stored as given; _localFieldCount passes through to ViewDataBinding.
     */
    protected PagerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout indicatorLayout, TextView pageLabel, ViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicatorLayout = indicatorLayout;
        this.pageLabel = pageLabel;
        this.pager = pager;
    }

    public abstract void setResource(@androidx.annotation.Nullable OldResource resource);
    public OldResource getResource() {
        return resource;
    }
}
