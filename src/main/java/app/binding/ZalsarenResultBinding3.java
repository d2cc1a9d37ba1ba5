/*
 * Declares the binding for a result layout with fourteen final view references, all set once by
 * the constructor. They are two constraint guidelines, a placeholder, two PercentCircle views,
 * four text views and five icons. Two variables, a nullable Boolean loading flag and a subtitle
 * string, are stored by a subclass through the abstract setters. No getters exist, so only
 * subclasses read those variables back.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.constraintlayout.widget.Placeholder;

import se.selnedor.asthmatuner.common.views.PercentCircle;

public abstract class ZalsarenResultBinding3 extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final Guideline startGuideline;
  @NonNull
  public final Guideline endGuideline;
  @NonNull
  public final Placeholder placeholder;
  @NonNull
  public final PercentCircle primaryCircle;
  @NonNull
  public final TextView primaryValue;
  @NonNull
  public final TextView primaryLabel;
  @NonNull
  public final ImageView primaryIcon;
  @NonNull
  public final TextView secondaryValue;
  @NonNull
  public final PercentCircle secondaryCircle;
  @NonNull
  public final ImageView secondaryIcon;
  @NonNull
  public final ImageView statusIcon;
  @NonNull
  public final ImageView thirdIcon;
  @NonNull
  public final ImageView fourthIcon;
  @NonNull
  public final TextView footerText;

  /**
   * This is boxed, so null is a third state besides true and false, and what null shows is up to
   * the subclass.
   */
  protected Boolean mLoading;
  protected String mSubtitle;

  /**
   * Parameter order fixes which view each field holds. Several parameters share a type (two
   * guidelines, two circles, four texts, five images), so a swapped pair still compiles but wires
   * views to the wrong fields.
   */
  protected ZalsarenResultBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline startGuideline, Guideline endGuideline, Placeholder placeholder,
      PercentCircle primaryCircle, TextView primaryValue, TextView primaryLabel,
      ImageView primaryIcon, TextView secondaryValue, PercentCircle secondaryCircle,
      ImageView secondaryIcon, ImageView statusIcon, ImageView thirdIcon, ImageView fourthIcon,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.placeholder = placeholder;
    this.primaryCircle = primaryCircle;
    this.primaryValue = primaryValue;
    this.primaryLabel = primaryLabel;
    this.primaryIcon = primaryIcon;
    this.secondaryValue = secondaryValue;
    this.secondaryCircle = secondaryCircle;
    this.secondaryIcon = secondaryIcon;
    this.statusIcon = statusIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.footerText = footerText;
  }

  /**
   * Both setters accept null.
   */
  public abstract void setLoading(@Nullable Boolean loading);

  public abstract void setSubtitle(@Nullable String subtitle);

}
