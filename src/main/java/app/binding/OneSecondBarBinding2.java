/*
 * Abstract binding base for a screen built around a OneSecondBarAnimation. It exposes title,
 * subtitle, summary, value, unit, label, hint and score texts, a details layout, top and bottom
 * layouts and two buttons, all as public final views. Its three setters are abstract, so each
 * concrete subclass decides which views a loading flag, an OldResource and an ObtaRixViewModel
 * drive. None of the three stored fields has a getter here.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import se.selnedor.asthmatuner.network.OldResource;
import se.selnedor.asthmatuner.view.blowanimations.OneSecondBarAnimation;
import se.selnedor.asthmatuner.view.obtarix.ObtaRixViewModel;

/**
 * Holds the one-second bar views and three state fields. Subclasses implement the setters and are
 * the only writers of mLoaded, mResource and mObtaRixState.
 */
public abstract class OneSecondBarBinding2 extends ViewDataBinding {
  public final OneSecondBarAnimation barAnimation;
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView summaryText;
  public final LinearLayout detailsLayout;
  public final TextView valueText;
  public final TextView unitText;
  public final TextView labelText;
  public final TextView hintText;
  public final TextView scoreText;
  public final RelativeLayout topLayout;
  public final RelativeLayout bottomLayout;
  public final Button primaryButton;
  public final Button secondaryButton;
  /**
   * A primitive field that defaults to false until a subclass setter writes it.
   */
  protected boolean mLoaded;
  /**
   * This field starts null, so subclass binding code must handle a resource that was never set.
   */
  protected OldResource mResource;
  protected ObtaRixViewModel mObtaRixState;

  protected OneSecondBarBinding2(Object bindingComponent, View root, int localFieldCount
    , OneSecondBarAnimation barAnimation
    , TextView titleText
    , TextView subtitleText
    , TextView summaryText
    , LinearLayout detailsLayout
    , TextView valueText
    , TextView unitText
    , TextView labelText
    , TextView hintText
    , TextView scoreText
    , RelativeLayout topLayout
    , RelativeLayout bottomLayout
    , Button primaryButton
    , Button secondaryButton
    ) {
    // The root and the count of observed local fields go to the base class. The fourteen views are
    // then stored as given, so subclasses must pass them in this exact order.
    super(bindingComponent, root, localFieldCount);
    this.barAnimation = barAnimation;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.summaryText = summaryText;
    this.detailsLayout = detailsLayout;
    this.valueText = valueText;
    this.unitText = unitText;
    this.labelText = labelText;
    this.hintText = hintText;
    this.scoreText = scoreText;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }
  /**
   * This setter takes a primitive boolean, so a subclass never receives null for it, unlike the
   * two object setters below.
   */
  public abstract void setLoading(boolean Loading);
  public abstract void setResource(OldResource Resource);
  public abstract void setObtaRixState(ObtaRixViewModel ObtaRixState);
}
