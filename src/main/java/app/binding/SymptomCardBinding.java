/*
 * Holds a symptom card's views, a title, footer text, status and arrow icons and left and right
 * panels, plus one boxed flag that controls whether details are shown.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class SymptomCardBinding extends androidx.databinding.ViewDataBinding {

    protected Boolean mShowDetails;

    public final TextView footerText;
    public final ImageView statusIcon;
    public final ImageView arrowIcon;
    public final RelativeLayout leftPanel;
    public final RelativeLayout rightPanel;
    public final TextView titleText;

    public abstract void setShowDetails(Boolean showDetails);

    /**
     * Hands the root to ViewDataBinding first, then stores the six views.
     */
    protected SymptomCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView footerText, ImageView statusIcon, ImageView arrowIcon, RelativeLayout leftPanel,
        RelativeLayout rightPanel, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footerText = footerText;
        this.statusIcon = statusIcon;
        this.arrowIcon = arrowIcon;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.titleText = titleText;
    }


    /**
     * Returns the field as stored, so it can be null until a subclass setter writes a value.
     */
    public Boolean getShowDetails() {
        return mShowDetails;
    }
}
