/*
 * Abstract data-binding base that stores six views in public final fields, set once by the
 * constructor. The views form two rows, each with an icon and a label.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeRowBinding extends ViewDataBinding {
    public final ImageView firstIcon;
    public final TextView firstLabel;
    public final LinearLayout firstRow;
    public final ImageView secondIcon;
    public final TextView secondLabel;
    public final LinearLayout secondRow;

    /**
     * The parameter order is firstIcon, secondIcon, firstRow, firstLabel, secondRow, secondLabel,
     * which is not field order; subclasses must follow it.
     */
    protected ThreeRowBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView firstIcon2, ImageView secondIcon2, LinearLayout firstRow2, TextView firstLabel2, LinearLayout secondRow2, TextView secondLabel2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstIcon = firstIcon2;
        this.secondIcon = secondIcon2;
        this.firstRow = firstRow2;
        this.firstLabel = firstLabel2;
        this.secondRow = secondRow2;
        this.secondLabel = secondLabel2;
    }
}
