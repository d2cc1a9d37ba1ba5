/*
 * Binds a height entry split into feet and inches. It uses two included profile input field
 * bindings and a validation message. Theme and highlighted are pushed into both children, title
 * becomes the feet child's hint, and subtitle becomes the inches child's hint. Text typed into
 * each child flows back through inverse listeners into title or subtitle. executeBindings reads
 * and clears dirtyFlags, works out whether the field is in error focus, updates only the affected
 * views, and then runs both children's pending bindings. invalidateAll resets the children as well
 * as this binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import se.selnedor.asthmatuner.common.BindingUtilKt;
import se.selnedor.asthmatuner.view.common.FormFieldViewModel;

public class HeightInputBinding extends TitledItemBinding {
    /**
     * Five slots: the root, a container, the message text and the two included bindings.
     * setIncludes places both included layouts inside the view in slot 1 and fills slots 3 and 4.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray VIEWS_BY_ID = null;
    private final LinearLayout feetContainer;
    private final LinearLayout inchesContainer;
    private final TextView validationMessageView;
    /**
     * An inverse listener on child property 48. When the feet child reports a change, its current
     * text is copied into title through setTitle, which sets bit 8 and requests a rebind, so the
     * text then reaches the same child as its hint.
     */
    private ViewDataBinding.PropertyChangedInverseListener feetCallback =
            new ViewDataBinding.PropertyChangedInverseListener(48) {
        @Override
        public void onChange() {
            String textValue = leftView.getTextValue();
            final HeightInputBinding binder = HeightInputBinding.this;
            if (binder != null) {
                binder.setTitle(textValue);
            }
        }
    };
    /**
     * Works like the feet callback, but copies the inches child's text into subtitle, which sets
     * bit 32.
     */
    private ViewDataBinding.PropertyChangedInverseListener inchesCallback =
            new ViewDataBinding.PropertyChangedInverseListener(48) {
        @Override
        public void onChange() {
            String textValue = HeightInputBinding.this.rightView.getTextValue();
            HeightInputBinding binder = HeightInputBinding.this;
            if (binder != null) {
                binder.setSubtitle(textValue);
            }
        }
    };
    /**
     * Hold the listeners attached on the last full pass and are null before the first one. Each is
     * passed as the old listener to setBindingInverseListener when the callback is attached.
     */
    private InverseBindingListener feetChangedListener;
    private InverseBindingListener inchesChangedListener;
    /**
     * Bits: 1 feet child changed, 2 inches child changed, 4 theme, 8 title, 16 highlighted, 32
     * subtitle and 64 full invalidation. Bits 128 and 256 are added only to a local copy inside
     * executeBindings, to record whether the theme was ERROR_FOCUS.
     */
    private long dirtyFlags;
    static {
        INCLUDES.setIncludes(1, new String[] {"profile_input_field", "profile_input_field"},
                new int[]{3, 4}, new int[]{2131558732, 2131558732});
    }

   public HeightInputBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_BY_ID));
    }

    private HeightInputBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // localFieldCount is 2: local field 0 is the feet child (slot 3) and local field 1 is the
        // inches child (slot 4). setContainedBinding attaches each child to this parent.
        super(bindingComponent, root, 2, (InputBindingBase) objects[3], (InputBindingBase) objects[4]);
        dirtyFlags = -1;
        setContainedBinding(this.leftView);
        setContainedBinding(this.rightView);
        feetContainer = (LinearLayout) objects[0];
        feetContainer.setTag(null);
        inchesContainer = (LinearLayout) objects[1];
        inchesContainer.setTag(null);
        validationMessageView = (TextView) objects[2];
        validationMessageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * A change to field 0 of a child sets that child's bit, 1 for feet or 2 for inches, and
     * returns true. The bit makes hasPendingBindings true, and every pass ends by running both
     * children's bindings.
     */
    private boolean onInchesDirty(InputBindingBase sender, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onFeetDirty(InputBindingBase sender, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onFeetDirty((InputBindingBase) object, fieldId);
            case 1:
                return onInchesDirty((InputBindingBase) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded to both children so they observe with the same lifecycle owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.leftView.setLifecycleOwner(lifecycleOwner);
        this.rightView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 33, 31, 21 and 47 go to setTheme, setTitle, setHighlighted and setSubtitle; any
        // other id returns false.
        if (33 == variableId) {
            setTheme((FormFieldViewModel.ErrorState) variable);
        } else if (31 == variableId) {
            setTitle((String) variable);
        } else if (21 == variableId) {
            setHighlighted((Boolean) variable);
        } else if (47 != variableId) {
            return false;
        } else {
            setSubtitle((String) variable);
        }
        return true;
    }

    @Override
    public void setHighlighted(Boolean highlighted) {
        // Each setter stores its value, ORs in its own bit (16 here, 8 for title, 4 for theme, 32
        // for subtitle), notifies its variable id and requests a rebind.
        this.highlighted = highlighted;
        synchronized (this) {
            dirtyFlags |= 16;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setTheme(FormFieldViewModel.ErrorState theme) {
        this.theme = theme;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 32;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        FormFieldViewModel.ErrorState theme;
        String title;
        Boolean highlighted;
        String subtitle;
        boolean boxHighlightVisible;
        // Snapshot and clear under the lock. The local copy then gains bit 128 or 256, and neither
        // bit ever reaches the field.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        theme = this.theme;
        title = this.title;
        highlighted = this.highlighted;
        subtitle = this.subtitle;
        boolean ERROR_FOCUS;
        // The mask 84 is theme (4) plus highlighted (16) plus full (64), so error focus is
        // recomputed only when one of these changed.
        if ((dirtyFlags & 84) != 0) {
            if(theme == FormFieldViewModel.ErrorState.ERROR_FOCUS)
                ERROR_FOCUS =true;
            else
                ERROR_FOCUS=false;
            if ((dirtyFlags & 84) != 0) {
                if (ERROR_FOCUS) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
        } else {
            ERROR_FOCUS = false;
        }
        boolean isHighlighted;
        // Bit 256 means error focus. Only then is highlighted unboxed, and a null value becomes
        // false.
        if ((dirtyFlags & 256) != 0) {
            isHighlighted = ViewDataBinding.safeUnbox(highlighted);
        } else {
            isHighlighted =false;
        }
        // The validation message is only shown for a highlighted field in error focus
        if ((dirtyFlags & 84) == 0 || !ERROR_FOCUS) {
            boxHighlightVisible = false;
        } else {
            boxHighlightVisible = isHighlighted;
        }
        // The mask 80 is highlighted plus full. Both children receive the boxed value, including
        // null.
        if ((dirtyFlags & 80) != 0) {
            this.leftView.setEnabledFlag(highlighted);
            this.rightView.setEnabledFlag(highlighted);
        }
        // The mask 68 is theme plus full, and both children receive the same theme.
        if ((dirtyFlags & 68) != 0) {
            this.leftView.setModeValue(theme);
            this.rightView.setModeValue(theme);
        }
        // Runs once per full invalidation. It sets each child's field type and error flag, makes
        // the inches child visible, attaches the inverse listeners, seeds each child's text from a
        // string resource, and sets the validation text for the feet field type.
        if ((dirtyFlags & 64) != 0) {
            this.leftView.setTypeValue(FormFieldViewModel.FormField.HeightFeet);
            this.leftView.setErrorFlag(Boolean.valueOf(true));
            ViewDataBinding.setBindingInverseListener(this.leftView, this.feetChangedListener, this.feetCallback);
            this.leftView.setTextValue(getRoot().getResources().getString(2131952271));
            this.rightView.setTypeValue(FormFieldViewModel.FormField.HeightInches);
            this.rightView.setVisibleFlag(Boolean.valueOf(true));
            this.rightView.setErrorFlag(Boolean.valueOf(true));
            ViewDataBinding.setBindingInverseListener(this.rightView, this.inchesChangedListener, this.inchesCallback);
            this.rightView.setTextValue(getRoot().getResources().getString(2131952480));
            BindingUtilKt.setValidationMessageFromFieldType(this.validationMessageView, FormFieldViewModel.FormField.HeightFeet, false);
        }
        // The mask 72 is title plus full, and the mask 96 below is subtitle plus full. Each only
        // refreshes its own child's hint.
        if ((dirtyFlags & 72) != 0) {
            this.leftView.setHintValue(title);
        }
        if ((dirtyFlags & 96) != 0) {
            this.rightView.setHintValue(subtitle);
        }
        if ((dirtyFlags & 84) != 0) {
            // Example: with theme ERROR_FOCUS, calling setHighlighted(true) sets bit 16, which
            // matches mask 84. Bit 256 is then set and isHighlighted is true, so the message is
            // shown. With any other theme, bit 128 is set and the message is hidden.
            BindingUtilKt.showHide(this.validationMessageView, boxHighlightVisible);
        }
        if ((dirtyFlags & 64) != 0) {
            // Records the callbacks just attached, so the next full pass passes them in as the old
            // listeners.
            this.feetChangedListener = this.feetCallback;
            this.inchesChangedListener = this.inchesCallback;
        }
        // The children run after this binding has pushed values into them, so they bind with the
        // updated theme, hints and flags.
        executeBindingsOn(this.leftView);
        executeBindingsOn(this.rightView);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any bit set, or if either child reports pending work.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.leftView.hasPendingBindings()) {
            return true;
        }
        else if (this.rightView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // The children are invalidated too, so the next pass rebinds them fully along with bit 64
        // here.
        synchronized (this) {
            this.dirtyFlags = 64;
        }
        this.leftView.invalidateAll();
        this.rightView.invalidateAll();
        requestRebind();
    }
}
