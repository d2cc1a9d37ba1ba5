/*
 * Abstract base for a layout with two optional text views and one bindable Boolean value.
 * Subclasses receive both views through the constructor and must implement setValue.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {
    @Nullable
    public final android.widget.TextView firstText;
    @Nullable
    public final android.widget.TextView secondText;
    /**
     * Protected and nullable, so subclasses read it directly and must treat null as a possible
     * value.
     */
    @Bindable
    protected java.lang.Boolean mValue;
    protected TextPairBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable android.widget.TextView firstText
        , @Nullable android.widget.TextView secondText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }
    public abstract void setValue(@Nullable java.lang.Boolean Value);

}
