/*
 * Declares the binding for a status layout. It holds eleven final references to views and nested
 * bindings, all filled once by the constructor. It also holds three variables (resource, item and
 * controlled) that a subclass stores through the abstract setters and that the getters read back.
 * Screens set the variables and the subclass turns them into view updates, so this class holds no
 * update logic of its own.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.selnedor.asthmatuner.network.OldResource;
import viewmodel.StatusViewModel;

public abstract class ControlledStatusBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final Button actionButton;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final RelativeLayout headerLayout;
  @NonNull
  public final TipBinding controlledTipLayout;
  @NonNull
  public final TreatmentLevelBinding3 treatmentLayout;
  @NonNull
  public final LinearLayout tipContainer;
  @NonNull
  public final RelativeLayout secondaryLayout;
  @NonNull
  public final ToggleRowBinding partiallyControlledTipLayout;
  @NonNull
  public final TreatmentLevelBinding3 secondTreatmentLayout;
  @NonNull
  public final RelativeLayout footerLayout;
  @NonNull
  public final TreatmentLevelBinding3 thirdTreatmentLayout;

  /**
   * These fields are set only by the subclass setters, so each getter returns null until its
   * matching setter has run.
   */
  protected OldResource mResource;
  protected StatusViewModel mItem;
  /**
   * This is boxed, so it can be null as well as true or false; the subclass decides how null is
   * shown.
   */
  protected Boolean mControlled;

  /**
   * The views arrive already looked up. _localFieldCount sizes the base class's table of observed
   * fields, so it must cover every local field id the subclass registers.
   */
  protected ControlledStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton,
      TextView titleText, RelativeLayout headerLayout, TipBinding controlledTipLayout,
      TreatmentLevelBinding3 treatmentLayout, LinearLayout tipContainer,
      RelativeLayout secondaryLayout, ToggleRowBinding partiallyControlledTipLayout,
      TreatmentLevelBinding3 secondTreatmentLayout, RelativeLayout footerLayout,
      TreatmentLevelBinding3 thirdTreatmentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.headerLayout = headerLayout;
    this.controlledTipLayout = controlledTipLayout;
    this.treatmentLayout = treatmentLayout;
    this.tipContainer = tipContainer;
    this.secondaryLayout = secondaryLayout;
    this.partiallyControlledTipLayout = partiallyControlledTipLayout;
    this.secondTreatmentLayout = secondTreatmentLayout;
    this.footerLayout = footerLayout;
    this.thirdTreatmentLayout = thirdTreatmentLayout;
  }

  /**
   * All three setters accept null, and what a null value does to the views is left to the
   * subclass.
   */
  public abstract void setControlled(@Nullable Boolean controlled);

  public abstract void setItem(@Nullable StatusViewModel item);

  public abstract void setResource(@Nullable OldResource resource);

  // The getters that let Kotlin screens set these variables as properties.
  @Nullable
  public Boolean getControlled() { return mControlled; }

  @Nullable
  public StatusViewModel getItem() { return mItem; }

  @Nullable
  public OldResource getResource() { return mResource; }

}
