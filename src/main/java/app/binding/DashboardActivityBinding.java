/*
 * Exposes every view of the dashboard screen as a final field and declares three layout variables:
 * a resource, a loading flag and a view model. Construction is the only point where views are
 * wired in, so the concrete subclass must find them all before calling the constructor. The
 * variables live in protected fields behind abstract setters, which the subclass implements. Among
 * the views are a drawer with a navigation view, several Compose hosts, fragment containers,
 * Lottie animations and a progress bar.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.navigation.NavigationView;

import se.selnedor.asthmatuner.network.OldResource;
import se.selnedor.asthmatuner.view.dashboard.DashboardViewModel;

public abstract class DashboardActivityBinding extends ViewDataBinding {
  /**
   * The three protected variable fields are visible to the subclass that implements the setters
   * below; this constructor leaves each of them null.
   */
  protected OldResource mResource;

  /**
   * A boxed Boolean, so it can be null as well as true or false, and any reader must allow for
   * null before unboxing.
   */
  protected Boolean mLoading;

  protected DashboardViewModel mViewModel;

  public final ComposeView firstComposeView;

  public final ImageView firstImageView;

  public final LottieAnimationView firstAnimationView;

  public final ImageView secondImageView;

  /**
   * Holds a nested binding for an included layout rather than a plain View, so that layout's own
   * views are reached through this object.
   */
  public final CaregiverMessageBinding caregiverMessage;

  public final TextView firstTextView;

  public final ComposeView secondComposeView;

  public final ComposeView thirdComposeView;

  public final TextView secondTextView;

  public final FragmentContainerView firstFragmentContainer;

  public final ComposeView fourthComposeView;

  public final FragmentContainerView secondFragmentContainer;

  /**
   * The drawer and the navigation view further down make up the side menu; both are fixed at
   * construction like every other field.
   */
  public final DrawerLayout drawerLayout;

  public final RelativeLayout firstRelativeLayout;

  public final Button button;

  public final LottieAnimationView secondAnimationView;

  public final ComposeView fifthComposeView;

  public final NavigationView navigationView;

  public final ComposeView sixthComposeView;

  public final ComposeView seventhComposeView;

  public final ComposeView eighthComposeView;

  public final FragmentContainerView thirdFragmentContainer;

  public final ProgressBar progressBar;

  public final FrameLayout firstFrameLayout;

  public final AppCompatButton appCompatButton;

  public final RelativeLayout secondRelativeLayout;

  public final NestedScrollView scrollView;

  public final TextView thirdTextView;

  public final RelativeLayout thirdRelativeLayout;

  public final LinearLayout linearLayout;

  public final ComposeView ninthComposeView;

  public final RelativeLayout fourthRelativeLayout;

  public final FrameLayout secondFrameLayout;

  public final RelativeLayout fifthRelativeLayout;

  public final TextView fourthTextView;

  /**
   * Argument order must match the field order exactly. Many parameters share a type (nine
   * ComposeView, five RelativeLayout, four TextView, three FragmentContainerView), so a swapped
   * argument still compiles but wires the wrong view to a field.
   */
  protected DashboardActivityBinding(Object bindingComponent, View root, int localFieldCount, ComposeView firstComposeView, ImageView firstImageView, LottieAnimationView firstAnimationView, ImageView secondImageView, CaregiverMessageBinding caregiverMessage, TextView firstTextView, ComposeView secondComposeView, ComposeView thirdComposeView, TextView secondTextView, FragmentContainerView firstFragmentContainer, ComposeView fourthComposeView, FragmentContainerView secondFragmentContainer, DrawerLayout drawerLayout, RelativeLayout firstRelativeLayout, Button button, LottieAnimationView secondAnimationView, ComposeView fifthComposeView, NavigationView navigationView, ComposeView sixthComposeView, ComposeView seventhComposeView, ComposeView eighthComposeView, FragmentContainerView thirdFragmentContainer, ProgressBar progressBar, FrameLayout firstFrameLayout, AppCompatButton appCompatButton, RelativeLayout secondRelativeLayout, NestedScrollView scrollView, TextView thirdTextView, RelativeLayout thirdRelativeLayout, LinearLayout linearLayout, ComposeView ninthComposeView, RelativeLayout fourthRelativeLayout, FrameLayout secondFrameLayout, RelativeLayout fifthRelativeLayout, TextView fourthTextView) {
    // Java requires super to run first; ViewDataBinding receives the component, the root view and
    // the count of observed local fields it tracks.
    super(bindingComponent, root, localFieldCount);
    this.firstComposeView = firstComposeView;
    this.firstImageView = firstImageView;
    this.firstAnimationView = firstAnimationView;
    this.secondImageView = secondImageView;
    this.caregiverMessage = caregiverMessage;
    this.firstTextView = firstTextView;
    this.secondComposeView = secondComposeView;
    this.thirdComposeView = thirdComposeView;
    this.secondTextView = secondTextView;
    this.firstFragmentContainer = firstFragmentContainer;
    this.fourthComposeView = fourthComposeView;
    this.secondFragmentContainer = secondFragmentContainer;
    this.drawerLayout = drawerLayout;
    this.firstRelativeLayout = firstRelativeLayout;
    this.button = button;
    this.secondAnimationView = secondAnimationView;
    this.fifthComposeView = fifthComposeView;
    this.navigationView = navigationView;
    this.sixthComposeView = sixthComposeView;
    this.seventhComposeView = seventhComposeView;
    this.eighthComposeView = eighthComposeView;
    this.thirdFragmentContainer = thirdFragmentContainer;
    this.progressBar = progressBar;
    this.firstFrameLayout = firstFrameLayout;
    this.appCompatButton = appCompatButton;
    this.secondRelativeLayout = secondRelativeLayout;
    this.scrollView = scrollView;
    this.thirdTextView = thirdTextView;
    this.thirdRelativeLayout = thirdRelativeLayout;
    this.linearLayout = linearLayout;
    this.ninthComposeView = ninthComposeView;
    this.fourthRelativeLayout = fourthRelativeLayout;
    this.secondFrameLayout = secondFrameLayout;
    this.fifthRelativeLayout = fifthRelativeLayout;
    this.fourthTextView = fourthTextView;
  }
  
  /**
   * Callers change the layout variables through these abstract setters rather than by writing the
   * protected fields directly.
   */
  public abstract void setLoading(Boolean loading);
  
  public abstract void setResource(OldResource resource);
  
  public abstract void setViewModel(DashboardViewModel viewModel);
}
