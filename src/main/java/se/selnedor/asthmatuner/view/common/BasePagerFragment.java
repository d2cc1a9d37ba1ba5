/*
 * Base fragment for paged screens. onCreateView inflates a data-bound layout holding a ViewPager,
 * a row of page dots and several buttons, and wires each button either to a page move or to a
 * LiveData event. It then styles the pager and the dots by the PagerType given to the constructor.
 * Subclasses drive it once the view exists: they show or hide controls through binding flags, set
 * texts, build dots with addBottomDots and move the highlight with setActiveDot. They also observe
 * the event LiveData for back-from-first-page, finish, skip and cancel. Every helper that touches
 * binding, viewPager or dots throws if called before onCreateView has run, or, for dots, before
 * addBottomDots has run.
 */
package se.selnedor.asthmatuner.view.common;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import app.binding.OnboardingPagerBinding;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import se.selnedor.asthmatuner.R;
import se.selnedor.asthmatuner.common.Event;
import se.selnedor.asthmatuner.common.UIUtilsKt;
import se.selnedor.asthmatuner.network.OldResource;

/**
 * The event LiveData fields are made per instance and outlive any one view, while binding, the
 * drawables, dots and viewPager are replaced by each new onCreateView.
 */
public abstract class BasePagerFragment extends Fragment {

    public static final int $stable = 8;
    /**
     * Fixed at construction; onCreateView reads it to choose page spacing and dot drawables, and
     * passes it to the layout as its view state.
     */
    private final PagerType viewPagerType;
    /**
     * All four are created in the constructor, so subclasses can observe them before the view
     * exists. Each click posts a new Event wrapping Unit, because the clicks carry no data.
     */
    private MutableLiveData<Event<Unit>> firstPageArrowBack;
    private MutableLiveData<Event<Unit>> finishButtonClicked;
    private MutableLiveData<Event<Unit>> skipButtonClicked;
    private MutableLiveData<Event<Unit>> cancelButtonClicked;
    /**
     * Null until onCreateView assigns it. The helpers check it and throw an uninitialized-property
     * exception while it is still null.
     */
    private OnboardingPagerBinding binding;
    /**
     * Both are assigned in onCreateView according to the pager type, and are read again each time
     * a dot is painted.
     */
    private Drawable activeDrawable;
    private Drawable inactiveDrawable;
    /**
     * Allocated by addBottomDots with one slot per page. setActiveDot needs it to be set and
     * indexes into it.
     */
    private ImageView[] dots;
    /**
     * Assigned at the end of onCreateView from the binding's pager, and read through getViewPager,
     * which throws while it is unset.
     */
    protected ViewPager viewPager;

    /**
     * ROUNDED_PAGES_WITH_MARGIN adds a page margin and padding around the pager, while
     * FULL_SCREEN_PAGES leaves the pager's spacing as inflated; each uses its own pair of dot
     * drawables.
     */
    public enum PagerType {
        ROUNDED_PAGES_WITH_MARGIN,
        FULL_SCREEN_PAGES;

        private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    }

    /**
     * Rejects a null pager type and creates the four event LiveData objects up front.
     */
    public BasePagerFragment(PagerType viewPagerType) {
        super();
        Intrinsics.checkNotNullParameter(viewPagerType, "viewPagerType");
        this.viewPagerType = viewPagerType;
        this.firstPageArrowBack = new MutableLiveData();
        this.finishButtonClicked = new MutableLiveData();
        this.skipButtonClicked = new MutableLiveData();
        this.cancelButtonClicked = new MutableLiveData();
    }

    /**
     * On the first page there is no page to go back to, so it emits firstPageArrowBack for the
     * host to handle; otherwise it steps back one page. Example: current item 2 becomes 1, while
     * current item 0 leaves the pager alone and fires the event.
     */
    private final void goToPreviousPage() {
        if (getViewPager().getCurrentItem() == 0) {
            this.firstPageArrowBack.setValue(new Event(Unit.INSTANCE));
        } else {
            ViewPager viewPager = getViewPager();
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
        }
    }

    /**
     * The click handlers are static and take the fragment explicitly; onCreateView attaches them
     * as lambdas, and each one either emits an event or moves the pager.
     */
    private static final void onCancelClick(BasePagerFragment basePagerFragment, View view) {
        basePagerFragment.cancelButtonClicked.setValue(new Event(Unit.INSTANCE));
    }

    private static final void onContinueClick(BasePagerFragment basePagerFragment, View view) {
        basePagerFragment.moveToNextScreen();
    }

    private static final void onFinishButtonClick(BasePagerFragment basePagerFragment, View view) {
        basePagerFragment.finishButtonClicked.setValue(new Event(Unit.INSTANCE));
    }

    /**
     * The finish text and the finish button emit the same finishButtonClicked event, so observers
     * cannot tell which one was tapped.
     */
    private static final void onFinishTextClick(BasePagerFragment basePagerFragment, View view) {
        basePagerFragment.finishButtonClicked.setValue(new Event(Unit.INSTANCE));
    }

    private static final void onNextArrowClick(BasePagerFragment basePagerFragment, View view) {
        basePagerFragment.moveToNextScreen();
    }

    private static final void onPreviousArrowClick(BasePagerFragment basePagerFragment, View view) {
        basePagerFragment.goToPreviousPage();
    }

    private static final void onSkipClick(BasePagerFragment basePagerFragment, View view) {
        basePagerFragment.skipButtonClicked.setValue(new Event(Unit.INSTANCE));
    }

    /**
     * Rebuilds the dot row for size pages. It clears buttonRow first, so a second call replaces
     * the dots instead of appending, then adds size ImageViews painted inactive and highlights the
     * first. size must be at least 1, because setActiveDot(0) indexes the first dot; size 0
     * empties the row and then throws an index exception. Example: size 3 leaves three dots with
     * dot 0 active.
     */
    protected final void addBottomDots(int size) {
        this.dots = new ImageView[size];
        // -2 is WRAP_CONTENT for both width and height, and this one params object is shared by
        // every dot.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        // 2 dp converted to pixels and used as both the left and right margin, so two neighbouring
        // dots sit 4 dp apart.
        int px_ENTITY_DOT_SIZE = UIUtilsKt.convertDpToPx(2);
        layoutParams.setMargins(px_ENTITY_DOT_SIZE, 0, px_ENTITY_DOT_SIZE, 0);
        OnboardingPagerBinding onboardingPagerBinding2 = this.binding;
        if (onboardingPagerBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            onboardingPagerBinding2 = null;
        }
        onboardingPagerBinding2.buttonRow.removeAllViews();
        ImageView[] dots = this.dots;
        if (dots == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dots");
            dots = null;
        }
        int length = dots.length;
        int i = 0;
        while (i < length) {
            ImageView[] imageViewArr = this.dots;
            if (imageViewArr == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dots");
                imageViewArr = null;
            }
            // Each dot is built from requireContext, so this throws if the fragment is not
            // attached.
            imageViewArr[i] = new ImageView(requireContext());
            ImageView[] imageViewArr2 = this.dots;
            if (imageViewArr2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dots");
                imageViewArr2 = null;
            }
            ImageView imageView = imageViewArr2[i];
            if (imageView != null) {
                imageView.setLayoutParams(layoutParams);
            }
            ImageView[] imageViewArr3 = this.dots;
            if (imageViewArr3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dots");
                imageViewArr3 = null;
            }
            ImageView imageView2 = imageViewArr3[i];
            if (imageView2 != null) {
                imageView2.setImageDrawable(this.inactiveDrawable);
            }
            OnboardingPagerBinding onboardingPagerBinding3 = this.binding;
            if (onboardingPagerBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                onboardingPagerBinding3 = null;
            }
            ViewGroup viewGroup = onboardingPagerBinding3.buttonRow;
            ImageView[] imageViewArr4 = this.dots;
            if (imageViewArr4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dots");
                imageViewArr4 = null;
            }
            viewGroup.addView(imageViewArr4[i]);
            i++;
        }
        setActiveDot(0);
    }

    /**
     * These return the live fields themselves, so a subclass posting to one has the same effect as
     * the matching click.
     */
    protected final MutableLiveData<Event<Unit>> getCancelButtonClicked() {
        return this.cancelButtonClicked;
    }

    protected final MutableLiveData<Event<Unit>> getFinishButtonClicked() {
        return this.finishButtonClicked;
    }

    protected final MutableLiveData<Event<Unit>> getFirstPageArrowBack() {
        return this.firstPageArrowBack;
    }

    protected final MutableLiveData<Event<Unit>> getSkipButtonClicked() {
        return this.skipButtonClicked;
    }

    /**
     * Throws an uninitialized-property exception until onCreateView has stored the pager.
     */
    protected final ViewPager getViewPager() {
        ViewPager viewPagerVar = this.viewPager;
        if (viewPagerVar != null) {
            return viewPagerVar;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewPager");
        return null;
    }

    /**
     * Controls are toggled through the layout's binding flags rather than through view visibility;
     * the continue button is driven by indicator B.
     */
    protected final void hideContinueButton() {
        OnboardingPagerBinding onboardingPagerBinding = this.binding;
        if (onboardingPagerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            onboardingPagerBinding = null;
        }
        onboardingPagerBinding.setShowIndicatorB(Boolean.FALSE);
    }

    /**
     * Sets the binding's loading flag to false, and showDots sets it back to true.
     */
    protected final void hideDots() {
        OnboardingPagerBinding onboardingPagerBinding = this.binding;
        if (onboardingPagerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            onboardingPagerBinding = null;
        }
        onboardingPagerBinding.setLoading(false);
    }

    /**
     * The finish button is driven by indicator C, the finish text by indicator D and the next
     * arrow by indicator E.
     */
    protected final void hideFinishButton() {
        OnboardingPagerBinding onboardingPagerBinding = this.binding;
        if (onboardingPagerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            onboardingPagerBinding = null;
        }
        onboardingPagerBinding.setShowIndicatorC(Boolean.FALSE);
    }

    protected final void hideFinishText() {
        OnboardingPagerBinding onboardingPagerBinding = this.binding;
        if (onboardingPagerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            onboardingPagerBinding = null;
        }
        onboardingPagerBinding.setShowIndicatorD(Boolean.FALSE);
    }

    protected final void hideNextArrow() {
        OnboardingPagerBinding onboardingPagerBinding = this.binding;
        if (onboardingPagerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            onboardingPagerBinding = null;
        }
        onboardingPagerBinding.setShowIndicatorE(Boolean.FALSE);
    }

    /**
     * The previous arrow follows the hasPrevious flag, and hideSkipButton below drives the skip
     * button through hasNext.
     */
    protected final void hidePreviousArrow() {
        OnboardingPagerBinding onboardingPagerBinding = this.binding;
        if (onboardingPagerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            onboardingPagerBinding = null;
        }
        onboardingPagerBinding.setHasPrevious(false);
    }

    protected final void hideSkipButton() {
        OnboardingPagerBinding onboardingPagerBinding = this.binding;
        if (onboardingPagerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            onboardingPagerBinding = null;
        }
        onboardingPagerBinding.setHasNext(Boolean.FALSE);
    }

    /**
     * Steps forward one page. The continue button and the next arrow both call this, so they
     * advance the pager identically.
     */
    protected final void moveToNextScreen() {
        ViewPager viewPager = getViewPager();
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
    }

    /**
     * Must run before any other view helper, because it creates binding, the dot drawables and
     * viewPager; a subclass overriding it needs to call it and return its view. The steps run in
     * this order: inflate and store the binding, pass the pager type to the layout, attach the
     * click listeners, pick drawables and spacing by type, then publish the pager.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to container, as a fragment's view must be; the fragment
        // manager adds it later.
        OnboardingPagerBinding onboardingPagerBinding = (OnboardingPagerBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_view_pager, container, false);
        this.binding = onboardingPagerBinding;
        OnboardingPagerBinding onboardingPagerBinding2 = null;
        if (onboardingPagerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            onboardingPagerBinding = null;
        }
        PagerType pagerType = this.viewPagerType;
        onboardingPagerBinding.setViewState(pagerType);
        OnboardingPagerBinding onboardingPagerBinding3 = this.binding;
        if (onboardingPagerBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            onboardingPagerBinding3 = null;
        }
        // As wired here, rightArrow goes back one page and leftArrow goes forward one page.
        onboardingPagerBinding3.rightArrow.setOnClickListener((View v) -> onPreviousArrowClick(this, v));
        OnboardingPagerBinding onboardingPagerBinding4 = this.binding;
        if (onboardingPagerBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            onboardingPagerBinding4 = null;
        }
        onboardingPagerBinding4.leftArrow.setOnClickListener((View v) -> onNextArrowClick(this, v));
        OnboardingPagerBinding onboardingPagerBinding5 = this.binding;
        if (onboardingPagerBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            onboardingPagerBinding5 = null;
        }
        // titleText and backButton both report finish, dotIcon reports cancel, nextButton advances
        // the pager and countText reports skip.
        onboardingPagerBinding5.titleText.setOnClickListener((View v) -> onFinishTextClick(this, v));
        OnboardingPagerBinding onboardingPagerBinding6 = this.binding;
        if (onboardingPagerBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            onboardingPagerBinding6 = null;
        }
        onboardingPagerBinding6.backButton.setOnClickListener((View v) -> onFinishButtonClick(this, v));
        OnboardingPagerBinding onboardingPagerBinding7 = this.binding;
        if (onboardingPagerBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            onboardingPagerBinding7 = null;
        }
        onboardingPagerBinding7.dotIcon.setOnClickListener((View v) -> onCancelClick(this, v));
        OnboardingPagerBinding onboardingPagerBinding8 = this.binding;
        if (onboardingPagerBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            onboardingPagerBinding8 = null;
        }
        onboardingPagerBinding8.nextButton.setOnClickListener((View v) -> onContinueClick(this, v));
        OnboardingPagerBinding onboardingPagerBinding9 = this.binding;
        if (onboardingPagerBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            onboardingPagerBinding9 = null;
        }
        onboardingPagerBinding9.countText.setOnClickListener((View v) -> onSkipClick(this, v));
        switch (pagerType) {
            case FULL_SCREEN_PAGES :
                // In full-screen mode the inactive dot drawable is referenced by a numeric
                // resource id, and no page margin or padding is added.
                this.inactiveDrawable = ContextCompat.getDrawable(requireContext(), 2131231190);
                this.activeDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.shapes_circle_background_green_12dp);
                break;
            case ROUNDED_PAGES_WITH_MARGIN :
                OnboardingPagerBinding onboardingPagerBinding10 = this.binding;
                if (onboardingPagerBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    onboardingPagerBinding10 = null;
                }
                // setPageMargin takes pixels, so this gap stays 40 px at every density, unlike the
                // dp-based padding below.
                onboardingPagerBinding10.pager.setPageMargin(40);
                this.inactiveDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.shapes_circle_background_12dp);
                this.activeDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.shapes_circle_background_green_bordered_12dp);
                OnboardingPagerBinding onboardingPagerBinding11 = this.binding;
                if (onboardingPagerBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    onboardingPagerBinding11 = null;
                }
                View pager = onboardingPagerBinding11.pager;
                Intrinsics.checkNotNullExpressionValue(pager, "viewPager");
                // 25 dp converted to pixels and applied to all four sides of the pager.
                int px_ENTITY_DOT_SIZE = UIUtilsKt.convertDpToPx(25);
                pager.setPadding(px_ENTITY_DOT_SIZE, px_ENTITY_DOT_SIZE, px_ENTITY_DOT_SIZE, px_ENTITY_DOT_SIZE);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        OnboardingPagerBinding onboardingPagerBinding12 = this.binding;
        if (onboardingPagerBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            onboardingPagerBinding12 = null;
        }
        ViewPager pager2 = onboardingPagerBinding12.pager;
        // The pager is published last, so getViewPager works only once this method has reached
        // this point; the returned view is the inflated layout's root.
        setViewPager(pager2);
        OnboardingPagerBinding onboardingPagerBinding13 = this.binding;
        if (onboardingPagerBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            onboardingPagerBinding2 = onboardingPagerBinding13;
        }
        View view = onboardingPagerBinding2.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        return view;
    }

    /**
     * Paints every dot inactive, then paints the dot at index active, so exactly one dot is
     * highlighted afterwards. index must lie between 0 and dots.length - 1, or the array access
     * throws. Example: with three dots, setActiveDot(2) leaves dots 0 and 1 inactive and dot 2
     * active.
     */
    protected final void setActiveDot(int index) {
        ImageView imageView;
        ImageView[] imageViewArr = this.dots;
        if (imageViewArr == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dots");
            imageViewArr = null;
        }
        int length = imageViewArr.length;
        for (int i = 0; i < length; i++) {
            ImageView[] imageViewArr2 = this.dots;
            if (imageViewArr2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dots");
                imageViewArr2 = null;
            }
            ImageView imageView2 = imageViewArr2[i];
            if (imageView2 != null) {
                imageView2.setImageDrawable(this.inactiveDrawable);
            }
        }
        ImageView[] imageViewArr3 = this.dots;
        if (imageViewArr3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dots");
            imageView = null;
        } else {
            imageView = imageViewArr3[index];
        }
        if (imageView != null) {
            imageView.setImageDrawable(this.activeDrawable);
        }
    }

    /**
     * Hands the resource to the layout, whose bindings read it; getBindingResource returns the
     * same value.
     */
    protected final void setBindingResource(OldResource<? extends Object> resource) {
        Intrinsics.checkNotNullParameter(resource, "resource");
        OnboardingPagerBinding onboardingPagerBinding = this.binding;
        if (onboardingPagerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            onboardingPagerBinding = null;
        }
        onboardingPagerBinding.setResource(resource);
    }

    /**
     * Replaces the event object. Click handlers read the field at click time, so later clicks go
     * to the new object and observers of the old one stop receiving them; the other three setters
     * behave the same way.
     */
    protected final void setCancelButtonClicked(MutableLiveData mutableLiveData) {
        Intrinsics.checkNotNullParameter(mutableLiveData, "<set-?>");
        this.cancelButtonClicked = mutableLiveData;
    }

    /**
     * The continue text goes on nextButton, the same button that advances the pager.
     */
    protected final void setContinueButtonText(String string) {
        Intrinsics.checkNotNullParameter(string, "text");
        OnboardingPagerBinding onboardingPagerBinding = this.binding;
        if (onboardingPagerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            onboardingPagerBinding = null;
        }
        onboardingPagerBinding.nextButton.setText(string);
    }

    protected final void setFinishButtonClicked(MutableLiveData mutableLiveData) {
        Intrinsics.checkNotNullParameter(mutableLiveData, "<set-?>");
        this.finishButtonClicked = mutableLiveData;
    }

    /**
     * The finish button text goes on backButton, which carries the finish listener.
     */
    protected final void setFinishButtonText(String string) {
        Intrinsics.checkNotNullParameter(string, "text");
        OnboardingPagerBinding onboardingPagerBinding = this.binding;
        if (onboardingPagerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            onboardingPagerBinding = null;
        }
        onboardingPagerBinding.backButton.setText(string);
    }

    /**
     * The finish text goes on titleText, which also reports finish when tapped.
     */
    protected final void setFinishText(String string) {
        Intrinsics.checkNotNullParameter(string, "text");
        OnboardingPagerBinding onboardingPagerBinding = this.binding;
        if (onboardingPagerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            onboardingPagerBinding = null;
        }
        onboardingPagerBinding.titleText.setText(string);
    }

    protected final void setFirstPageArrowBack(MutableLiveData mutableLiveData) {
        Intrinsics.checkNotNullParameter(mutableLiveData, "<set-?>");
        this.firstPageArrowBack = mutableLiveData;
    }

    protected final void setSkipButtonClicked(MutableLiveData mutableLiveData) {
        Intrinsics.checkNotNullParameter(mutableLiveData, "<set-?>");
        this.skipButtonClicked = mutableLiveData;
    }

    /**
     * The skip text goes on countText, which reports skip when tapped.
     */
    protected final void setSkipButtonText(String string) {
        Intrinsics.checkNotNullParameter(string, "text");
        OnboardingPagerBinding onboardingPagerBinding = this.binding;
        if (onboardingPagerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            onboardingPagerBinding = null;
        }
        onboardingPagerBinding.countText.setText(string);
    }

    // The texts and the resource as Kotlin subclasses set them, as properties (app/symptoms' OnboardingFragment).
    protected final String getContinueButtonText() { return binding.nextButton.getText().toString(); }

    /**
     * Like the other getters in this group, this reads binding directly, so calling it before
     * onCreateView throws a NullPointerException rather than the uninitialized-property exception
     * the other helpers give.
     */
    protected final String getFinishButtonText() { return binding.backButton.getText().toString(); }

    protected final String getFinishText() { return binding.titleText.getText().toString(); }

    protected final String getSkipButtonText() { return binding.countText.getText().toString(); }

    protected final OldResource<? extends Object> getBindingResource() { return binding.getResource(); }

    /**
     * The title is written to pageText.
     */
    protected final void setTitle(String string) {
        Intrinsics.checkNotNullParameter(string, "title");
        OnboardingPagerBinding onboardingPagerBinding = this.binding;
        if (onboardingPagerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            onboardingPagerBinding = null;
        }
        onboardingPagerBinding.pageText.setText(string);
    }

    /**
     * Replaces the pager that getViewPager, moveToNextScreen and goToPreviousPage act on;
     * onCreateView sets it to the binding's pager.
     */
    protected final void setViewPager(ViewPager viewPager) {
        Intrinsics.checkNotNullParameter(viewPager, "<set-?>");
        this.viewPager = viewPager;
    }

    /**
     * The cancel button is driven by indicator A, which this class only ever switches on.
     */
    protected final void showCancelButton() {
        OnboardingPagerBinding onboardingPagerBinding = this.binding;
        if (onboardingPagerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            onboardingPagerBinding = null;
        }
        onboardingPagerBinding.setShowIndicatorA(Boolean.TRUE);
    }

    protected final void showContinueButton() {
        OnboardingPagerBinding onboardingPagerBinding = this.binding;
        if (onboardingPagerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            onboardingPagerBinding = null;
        }
        onboardingPagerBinding.setShowIndicatorB(Boolean.TRUE);
    }

    protected final void showDots() {
        OnboardingPagerBinding onboardingPagerBinding = this.binding;
        if (onboardingPagerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            onboardingPagerBinding = null;
        }
        onboardingPagerBinding.setLoading(true);
    }

    /**
     * Clears indicator E, the next arrow, before setting indicator C to true.
     */
    protected final void showFinishButton() {
        hideNextArrow();
        OnboardingPagerBinding onboardingPagerBinding = this.binding;
        if (onboardingPagerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            onboardingPagerBinding = null;
        }
        onboardingPagerBinding.setShowIndicatorC(Boolean.TRUE);
    }

    /**
     * Like showFinishButton, this clears the next arrow before setting indicator D to true.
     */
    protected final void showFinishText() {
        hideNextArrow();
        OnboardingPagerBinding onboardingPagerBinding = this.binding;
        if (onboardingPagerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            onboardingPagerBinding = null;
        }
        onboardingPagerBinding.setShowIndicatorD(Boolean.TRUE);
    }

    /**
     * Sets indicator E to true; showFinishButton and showFinishText clear it again.
     */
    protected final void showNextArrow() {
        OnboardingPagerBinding onboardingPagerBinding = this.binding;
        if (onboardingPagerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            onboardingPagerBinding = null;
        }
        onboardingPagerBinding.setShowIndicatorE(Boolean.TRUE);
    }

    protected final void showPreviousArrow() {
        OnboardingPagerBinding onboardingPagerBinding = this.binding;
        if (onboardingPagerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            onboardingPagerBinding = null;
        }
        onboardingPagerBinding.setHasPrevious(true);
    }

    protected final void showSkipButton() {
        OnboardingPagerBinding onboardingPagerBinding = this.binding;
        if (onboardingPagerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            onboardingPagerBinding = null;
        }
        onboardingPagerBinding.setHasNext(Boolean.TRUE);
    }
}
