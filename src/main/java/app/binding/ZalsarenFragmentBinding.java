/*
 * Keeps the views of the zalsaren screen, among them a ComposeView, a PercentCircle, two buttons
 * and the loading and result layouts. A subclass constructor passes these views in once. Each of
 * the four variables has a getter that returns its field directly, so the getters yield null until
 * the matching subclass setter writes a value.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import se.selnedor.asthmatuner.common.views.PercentCircle;
import se.selnedor.asthmatuner.model.models.ZalsarenConfig;
import se.selnedor.asthmatuner.network.OldResource;
import se.selnedor.asthmatuner.network.SpirometerResource;

/**
 * Base binding for the zalsaren screen. View fields are set once in the constructor, and the
 * four protected variables hold what the subclass setters receive.
 */
public abstract class ZalsarenFragmentBinding extends ViewDataBinding {
  // views
  public final ImageView icon;
  public final android.widget.Button primaryButton;
  public final android.widget.TextView title;
  public final ImageView image;
  public final android.widget.RelativeLayout contentLayout;
  public final android.widget.TextView subtitle;
  /**
   * Being a ComposeView, it lets Compose UI sit inside this view-based layout.
   */
  public final androidx.compose.ui.platform.ComposeView composeView;
  public final android.widget.TextView detailText;
  public final android.widget.TextView footerText;
  public final android.widget.ProgressBar progressBar;
  public final android.widget.RelativeLayout loadingLayout;
  public final android.widget.TextView firstValue;
  public final android.widget.TextView secondValue;
  public final android.widget.RelativeLayout resultLayout;
  public final android.widget.TextView resultText;
  public final android.widget.Button secondaryButton;
  public final se.selnedor.asthmatuner.common.views.PercentCircle percentCircle;
  public final android.widget.TextView percentText;
  // variables
  protected ZalsarenConfig mZalsarenConfig;
  protected SpirometerResource mSpirometerResource;
  /**
   * Boxed, so getFlag can return null, and unboxing that null to boolean throws
   * NullPointerException.
   */
  protected Boolean mFlag;
  /**
   * Read back through getLoadingStatus, not through a getter named after setStatus.
   */
  protected OldResource.Status mStatus;

  /**
   * Eighteen views arrive in declaration order and are stored unchanged.
   */
  protected ZalsarenFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon,
      android.widget.Button primaryButton, android.widget.TextView title,
      ImageView image, android.widget.RelativeLayout contentLayout,
      android.widget.TextView subtitle,
      androidx.compose.ui.platform.ComposeView composeView,
      android.widget.TextView detailText, android.widget.TextView footerText,
      android.widget.ProgressBar progressBar,
      android.widget.RelativeLayout loadingLayout,
      android.widget.TextView firstValue, android.widget.TextView secondValue,
      android.widget.RelativeLayout resultLayout,
      android.widget.TextView resultText,
      android.widget.Button secondaryButton,
      PercentCircle percentCircle, android.widget.TextView percentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.primaryButton = primaryButton;
    this.title = title;
    this.image = image;
    this.contentLayout = contentLayout;
    this.subtitle = subtitle;
    this.composeView = composeView;
    this.detailText = detailText;
    this.footerText = footerText;
    this.progressBar = progressBar;
    this.loadingLayout = loadingLayout;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
    this.resultLayout = resultLayout;
    this.resultText = resultText;
    this.secondaryButton = secondaryButton;
    this.percentCircle = percentCircle;
    this.percentText = percentText;
  }
  /**
   * Abstract, so the subclass decides how a new value reaches the views and whether it schedules a
   * rebind.
   */
  public abstract void setZalsarenConfig(ZalsarenConfig zalsarenConfig);
  public abstract void setSpirometerResource(SpirometerResource spirometerResource);
  public abstract void setFlag(Boolean flag);
  public abstract void setStatus(OldResource.Status status);
  public OldResource.Status getLoadingStatus() { return mStatus; }
  public Boolean getFlag() { return mFlag; }
  public SpirometerResource getSpirometerResource() { return mSpirometerResource; }
  public ZalsarenConfig getZalsarenConfig() { return mZalsarenConfig; }
}
