/*
 * Holds the views of a treatment level layout, which a subclass constructor passes in once. They
 * include two PercentBars, an info button and several image and text pairs. Thirteen variables,
 * from a TreatmentLevel and a LocalDateTime down to show flags and two texts, reach the subclass
 * through abstract setters. Those setters decide how the values are stored and applied to the
 * views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import se.selnedor.asthmatuner.common.views.PercentBar;
import se.selnedor.asthmatuner.model.models.TreatmentLevel;
import kotlinx.datetime.LocalDateTime;

public abstract class TreatmentLevelBinding3 extends ViewDataBinding {
  // views
  public final android.widget.TextView firstLabel;
  public final ImageView firstImage;
  public final android.widget.TextView secondLabel;
  public final android.widget.TextView secondValue;
  public final LinearLayout container;
  public final ImageView topImage;
  public final ImageButton infoButton;
  public final android.widget.TextView topText;
  public final android.widget.TextView bottomText;
  public final ImageView bottomImage;
  public final PercentBar firstBar;
  public final PercentBar secondBar;
  public final android.widget.TextView percentText;
  public final ImageView percentImage;
  // variables
  protected TreatmentLevel mTreatmentLevel;
  /**
   * The show flags are boxed Boolean, so they start as null, and unboxing a null one to boolean
   * throws NullPointerException.
   */
  protected Boolean mShowFirst;
  protected Boolean mShowSecond;
  /**
   * mTextFirst, mTextSecond, mPercentBarItem, mShowBottom, mShowPercent and mShowIcon have no
   * getter in this class; only the other seven variables can be read back.
   */
  protected String mTextFirst;
  protected String mTextSecond;
  protected LocalDateTime mPercentBarItem;
  protected Boolean mShowTop;
  protected Boolean mShowBottom;
  protected Boolean mShowMiddle;
  protected Boolean mShowPercent;
  protected Boolean mShowLabel;
  protected Boolean mShowIcon;
  protected Boolean mShowDivider;

  /**
   * Takes fourteen views in declaration order and stores them unchanged, leaving every variable at
   * its default null.
   */
  protected TreatmentLevelBinding3(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.TextView firstLabel,
      ImageView firstImage, android.widget.TextView secondLabel,
      android.widget.TextView secondValue, LinearLayout container,
      ImageView topImage, ImageButton infoButton,
      android.widget.TextView topText, android.widget.TextView bottomText,
      ImageView bottomImage, PercentBar firstBar,
      PercentBar secondBar, android.widget.TextView percentText,
      ImageView percentImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLabel = firstLabel;
    this.firstImage = firstImage;
    this.secondLabel = secondLabel;
    this.secondValue = secondValue;
    this.container = container;
    this.topImage = topImage;
    this.infoButton = infoButton;
    this.topText = topText;
    this.bottomText = bottomText;
    this.bottomImage = bottomImage;
    this.firstBar = firstBar;
    this.secondBar = secondBar;
    this.percentText = percentText;
    this.percentImage = percentImage;
  }
  public abstract void setTreatmentLevel(TreatmentLevel treatmentLevel);
  public abstract void setShowFirst(Boolean showFirst);
  public abstract void setShowSecond(Boolean showSecond);
  public abstract void setTextFirst(String textFirst);
  public abstract void setTextSecond(String textSecond);
  public abstract void setPercentItem(LocalDateTime percentItem);
  public abstract void setShowTop(Boolean showTop);
  public abstract void setShowBottom(Boolean showBottom);
  public abstract void setShowMiddle(Boolean showMiddle);
  public abstract void setShowPercent(Boolean showPercent);
  public abstract void setShowLabel(Boolean showLabel);
  public abstract void setShowIcon(Boolean showIcon);
  public abstract void setShowDivider(Boolean showDivider);

  // The getters that let Kotlin screens read and write these variables as properties.
  public TreatmentLevel getTreatmentLevel() { return mTreatmentLevel; }
  /**
   * Returns the boxed field as it stands, so a caller can receive null if no value has been
   * written yet.
   */
  public Boolean isShowFirst() { return mShowFirst; }
  public Boolean isShowSecond() { return mShowSecond; }
  public Boolean isShowTop() { return mShowTop; }
  public Boolean isShowMiddle() { return mShowMiddle; }
  public Boolean isShowLabel() { return mShowLabel; }
  public Boolean isShowDivider() { return mShowDivider; }
}
