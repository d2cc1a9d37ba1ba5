/*
 * Declares a binding for a test card with status and arrow icons, value, date and duration texts
 * and the card layout. It also holds one ZalsarenTest variable, which a subclass stores through
 * setZalsarenTest and getZalsarenTest reads back.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import se.selnedor.asthmatuner.model.models.ZalsarenTest;

/**
 * Holds six views and the ZalsarenTest they show. Every view field is final and is set only in
 * the constructor.
 */
public abstract class ZalsarenTestBinding5 extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView statusIcon;
  @NonNull
  public final TextView valueText;
  @NonNull
  public final ImageView arrowIcon;
  @NonNull
  public final ConstraintLayout cardLayout;
  @NonNull
  public final TextView dateText;
  @NonNull
  public final TextView durationText;

  protected ZalsarenTest mZalsarenTest;

  /**
   * This returns whatever the subclass last stored, and is null until a subclass stores a test.
   */
  public ZalsarenTest getZalsarenTest() { return mZalsarenTest; }

  /**
   * The three TextView parameters and the two ImageView parameters share types, so swapping two of
   * them still compiles but puts each view in the wrong field.
   */
  protected ZalsarenTestBinding5(Object _bindingComponent, View _root, int _localFieldCount, ImageView statusIcon,
      TextView valueText, ImageView arrowIcon, ConstraintLayout cardLayout, TextView dateText,
      TextView durationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusIcon = statusIcon;
    this.valueText = valueText;
    this.arrowIcon = arrowIcon;
    this.cardLayout = cardLayout;
    this.dateText = dateText;
    this.durationText = durationText;
  }

  public abstract void setZalsarenTest(@Nullable ZalsarenTest zalsarenTest);

}
