/*
 * Abstract binding base that exposes the views of an evaluation layout as final fields, each set
 * once by the constructor from the mapped views. It also holds two values that subclasses bind: an
 * AsthmaEvaluationActivity reference and a loading flag. Reads of the flag go through isLoading,
 * while writes go through the subclass's setLoading.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import se.selnedor.asthmatuner.common.views.PercentBar;
import se.selnedor.asthmatuner.view.obtarix.AsthmaEvaluationActivity;

public abstract class EvaluationBindingBase extends androidx.databinding.ViewDataBinding {

    public final TextView titleText;
    public final TextView valueText;
    protected boolean isLoading;
    /**
     * Starts null; nothing in this base assigns it.
     */
    protected AsthmaEvaluationActivity evaluationActivity;

    public final ConstraintLayout contentLayout;
    public final ImageView iconImage;
    public final FrameLayout progressFrame;
    public final PercentBar percentBar;
    public final TextView percentText;
    public final RelativeLayout headerLayout;
    public final TextView footerText;

    protected EvaluationBindingBase(Object bindingComponent, View root, int fallbackLayoutsCount,
                                    TextView titleText, TextView valueText,
                                    ConstraintLayout contentLayout,
                                    ImageView iconImage,
                                    FrameLayout progressFrame,
                                    PercentBar percentBar,
                                    TextView percentText,
                                    RelativeLayout headerLayout,
                                    TextView footerText) {
        // The third argument goes straight to ViewDataBinding's constructor, where it sets the
        // number of observable slots.
        super(bindingComponent, root, fallbackLayoutsCount);
        this.titleText = titleText;
        this.valueText = valueText;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.progressFrame = progressFrame;
        this.percentBar = percentBar;
        this.percentText = percentText;
        this.headerLayout = headerLayout;
        this.footerText = footerText;
    }

    /**
     * Returns the stored field directly, so it reflects the last value written even if no binding
     * pass has applied it to the views yet.
     */
    public boolean isLoading() {
        return isLoading;
    }

    public abstract void setLoading(boolean value);

}
