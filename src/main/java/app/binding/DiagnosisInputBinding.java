/*
 * Abstract data binding base for a measurement input panel. Its views are an input field, a
 * percent bar with min and max labels, a hint, a result area, a unit text and cancel and save
 * buttons, all public final fields fixed in the constructor. Two Boolean flags and a
 * DiagnosisMeasurement are handed in through abstract setters, and only the measurement can be
 * read back.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import se.selnedor.asthmatuner.common.views.PercentBar;
import se.selnedor.asthmatuner.model.models.DiagnosisMeasurement;

public abstract class DiagnosisInputBinding extends ViewDataBinding {
  public final Button cancelButton;

  public final TextView valueLabel;

  public final EditText inputField;

  public final RelativeLayout inputLayout;

  /**
   * PercentBar is the app's own view, imported from its common views package.
   */
  public final PercentBar percentBar;

  public final TextView minLabel;

  public final TextView maxLabel;

  public final Button saveButton;

  public final LinearLayout buttonRow;

  public final TextView hintText;

  public final RelativeLayout resultLayout;

  public final TextView resultText;

  public final GridLayout gridLayout;

  public final TextView unitText;

  /**
   * Boxed, so both flags can be null until set, and unboxing one directly would throw.
   */
  protected Boolean mEnabledFlag;

  protected Boolean mVisibleFlag;

  protected DiagnosisMeasurement mMeasurement;

  /**
   * Subclasses must pass the fourteen views in exactly this order, because each parameter is
   * assigned to the field of the same name.
   */
  protected DiagnosisInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, TextView valueLabel, EditText inputField, RelativeLayout inputLayout,
      PercentBar percentBar, TextView minLabel, TextView maxLabel, Button saveButton,
      LinearLayout buttonRow, TextView hintText, RelativeLayout resultLayout, TextView resultText,
      GridLayout gridLayout, TextView unitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.valueLabel = valueLabel;
    this.inputField = inputField;
    this.inputLayout = inputLayout;
    this.percentBar = percentBar;
    this.minLabel = minLabel;
    this.maxLabel = maxLabel;
    this.saveButton = saveButton;
    this.buttonRow = buttonRow;
    this.hintText = hintText;
    this.resultLayout = resultLayout;
    this.resultText = resultText;
    this.gridLayout = gridLayout;
    this.unitText = unitText;
  }

  public abstract void setEnabledFlag(Boolean enabledFlag);

  public abstract void setVisibleFlag(Boolean visibleFlag);

  public abstract void setMeasurement(DiagnosisMeasurement measurement);
  /**
   * Returns the stored measurement, which is null until a subclass sets it.
   */
  public DiagnosisMeasurement getMeasurement() {
    return mMeasurement;
  }
}
