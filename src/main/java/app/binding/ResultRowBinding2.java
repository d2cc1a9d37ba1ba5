/*
 * Holds nine views of a result row: texts for label, value, unit, minimum, maximum and note, and
 * images for icon, trend and flag. All nine are set once by the constructor and exposed as public
 * final fields. It declares no variables, so nothing here updates them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class ResultRowBinding2 extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView labelText;
  @NonNull
  public final ImageView iconView;
  @NonNull
  public final TextView valueText;
  @NonNull
  public final TextView unitText;
  @NonNull
  public final ImageView trendIcon;
  @NonNull
  public final TextView minText;
  @NonNull
  public final TextView maxText;
  @NonNull
  public final ImageView flagIcon;
  @NonNull
  public final TextView noteText;

  /**
   * The parameters share types in several places, so passing two TextViews or two ImageViews in
   * swapped order still compiles but wires them to the wrong fields.
   */
  protected ResultRowBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView labelText,
      ImageView iconView, TextView valueText, TextView unitText, ImageView trendIcon,
      TextView minText, TextView maxText, ImageView flagIcon, TextView noteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.iconView = iconView;
    this.valueText = valueText;
    this.unitText = unitText;
    this.trendIcon = trendIcon;
    this.minText = minText;
    this.maxText = maxText;
    this.flagIcon = flagIcon;
    this.noteText = noteText;
  }

}
