/*
 * Abstract view binding that holds an icon image view and a title text view as public final
 * fields, plus a Reward that subclasses bind through setReward; the constructor takes the title
 * before the icon.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import se.selnedor.asthmatuner.model.models.Reward;

public abstract class RewardItemBinding extends androidx.databinding.ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatImageView icon;

  public final TextView title;

  protected Reward mReward;

  protected RewardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, AppCompatImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.icon = icon;
  }

  public abstract void setReward(Reward reward);

}
