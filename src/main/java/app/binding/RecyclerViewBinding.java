package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import se.selnedor.asthmatuner.common.BindingUtilKt;

/**
 * x
 */
public abstract class RecyclerViewBinding extends androidx.databinding.ViewDataBinding {
    public final ComposeView view7;
    public final ImageView view6;
    public final TextView view4;
    public final TextView view3;
    public final RecyclerView disabledView;
    public final RelativeLayout enabledView;
    public final TextView view5;
    protected boolean enabledFlag;

    protected RecyclerViewBinding(Object bindingComponent, View root, int localFieldCount
            , ComposeView view7
            , ImageView view6
            , TextView view4
            , TextView view3
            , RecyclerView disabledView
            , RelativeLayout enabledView
            , TextView view5) {
        super(bindingComponent, root, localFieldCount);
        this.view7 = view7;
        this.view6 = view6;
        this.view4 = view4;
        this.view3 = view3;
        this.disabledView = disabledView;
        this.enabledView = enabledView;
        this.view5 = view5;
    }

    public abstract void setEnabled(boolean enabled);
}
