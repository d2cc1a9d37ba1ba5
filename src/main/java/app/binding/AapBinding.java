/*
 * Keeps the view references that a subclass constructor passes in once, and leaves storing and
 * applying the item to that subclass's setAapItem.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import se.selnedor.asthmatuner.view.obtarix.aap.AapObtaRixViewModel;

/**
 * Base binding for a button, image, text and nested treatment level view, driven by an
 * AapObtaRixViewModel.
 */
public abstract class AapBinding extends ViewDataBinding {
  // views
  public final android.widget.Button button;
  public final ImageView image;
  public final android.widget.TextView text;
  public final android.widget.RelativeLayout layout;
  /**
   * This is a binding object, not a view, so the nested layout's content is driven through its own
   * setters such as setTreatmentLevel.
   */
  public final TreatmentLevelBinding3 treatmentPlanView;
  // variables
  protected AapObtaRixViewModel mAapItem;

  protected AapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.Button button, ImageView image,
      android.widget.TextView text, android.widget.RelativeLayout layout,
      TreatmentLevelBinding3 treatmentPlanView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.image = image;
    this.text = text;
    this.layout = layout;
    this.treatmentPlanView = treatmentPlanView;
  }
  public abstract void setAapItem(AapObtaRixViewModel aapItem);
  /**
   * Returns null until a subclass setter has written mAapItem.
   */
  public AapObtaRixViewModel getAapItem() { return mAapItem; }
}
