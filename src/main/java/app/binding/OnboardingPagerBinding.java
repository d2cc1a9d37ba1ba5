/*
 * Keeps the views of a paged screen and the state that drives them. The views are a ViewPager with
 * back and next buttons, arrows, a dot icon and text labels; the state is a resource, a pager
 * type, navigation and loading flags and six indicator flags. Every setter is abstract, so a
 * subclass decides how each value reaches the views, and only the resource can be read back here.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import se.selnedor.asthmatuner.network.OldResource;
import se.selnedor.asthmatuner.view.common.BasePagerFragment;

public abstract class OnboardingPagerBinding extends androidx.databinding.ViewDataBinding {

    protected OldResource mResource;
    /**
     * The only getter in this class; the other variables are reachable only from subclasses.
     */
    public OldResource getResource() { return mResource; }
    protected BasePagerFragment.PagerType mViewState;
    protected boolean mHasPrevious;
    protected boolean mHasNext;
    protected boolean mLoading;
    /**
     * The six indicator flags are boxed Booleans, so unlike the primitive navigation and loading
     * flags they can hold null.
     */
    protected Boolean mShowIndicatorA;
    protected Boolean mShowIndicatorB;
    protected Boolean mShowIndicatorC;
    protected Boolean mShowIndicatorD;
    protected Boolean mShowIndicatorE;
    protected Boolean mShowIndicatorF;

    public final Button backButton;
    public final LinearLayout buttonRow;
    public final TextView countText;
    public final ImageView dotIcon;
    public final ImageView leftArrow;
    public final Button nextButton;
    public final TextView pageText;
    public final ViewPager pager;
    public final ImageView rightArrow;
    public final TextView titleText;

    public abstract void setShowIndicatorE(Boolean showIndicatorE);

    public abstract void setHasPrevious(boolean hasPrevious);

    public abstract void setHasNext(boolean hasNext);
    public abstract void setLoading(boolean loading);

    public abstract void setShowIndicatorC(Boolean showIndicatorC);

    public abstract void setShowIndicatorF(Boolean showIndicatorF);

    public abstract void setResource(OldResource resource);

    public abstract void setViewState(BasePagerFragment.PagerType viewState);

    public abstract void setShowIndicatorD(Boolean showIndicatorD);

    public abstract void setShowIndicatorA(Boolean showIndicatorA);

    public abstract void setShowIndicatorB(Boolean showIndicatorB);

    /**
     * The ten views arrive in an order that differs from the field declarations, so callers must
     * follow this parameter list. Several arguments share a type, such as the three ImageViews or
     * the two Buttons, so a swapped call would still compile but bind the wrong view.
     */
    protected OnboardingPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView dotIcon, ImageView leftArrow, ImageView rightArrow, Button backButton,
        Button nextButton, TextView countText, LinearLayout buttonRow, TextView pageText,
        TextView titleText, ViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dotIcon = dotIcon;
        this.leftArrow = leftArrow;
        this.rightArrow = rightArrow;
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.countText = countText;
        this.buttonRow = buttonRow;
        this.pageText = pageText;
        this.titleText = titleText;
        this.pager = pager;
    }

}
