/*
 * Binds a reward row with four mapped views to a single Reward variable. setReward stores the
 * reward, sets dirty bit 0x1 and requests a rebind. executeBindings reads the earned amount and
 * the image URL once. It then sets the status icon drawable, the amount text and the URL image
 * together whenever a reward change or a full invalidate is pending. There are no included layouts
 * or observed fields, so onFieldChange always reports no change.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import se.selnedor.asthmatuner.common.BindingUtilKt;

public class RewardRowBinding extends RewardItemBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final AppCompatImageView mboundView3;

    public RewardRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // All four slots are bound views. With no id-only views and no includes, both lookup
        // tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RewardRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 1 go to the parent's title and icon fields, and slots 0 and 3 stay in this
        // class.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.title.setTag(null);
        this.icon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. It is part of mask 0x3, which gates every view
                // update below.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (86 == variableId) {
            setReward((se.selnedor.asthmatuner.model.models.Reward) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReward(@Nullable se.selnedor.asthmatuner.model.models.Reward Reward) {
        // Null is accepted. executeBindings then treats the amount as 0 and the URL as null.
        this.mReward = Reward;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/variable declarations
        java.lang.Number amountEarned = null;
        java.lang.String stringUrl = null;
        se.selnedor.asthmatuner.model.models.Reward reward = this.mReward;
        boolean amountGT0 = false;
        android.graphics.drawable.Drawable drawableMboundView3AndroidDrawableIcCheckPngAndroidDrawableIcCoinsPng = null;
        java.lang.String amountStr = null;
        java.lang.String amountText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // When the reward is null, amountEarned and stringUrl stay null. The amount then
            // counts as 0 in the comparison below.
            if (reward != null) {
                // read reward.amountEarned
                amountEarned = reward.getAmountEarned();
                // read reward.imageUrl
                stringUrl = reward.getImageUrl();
            }


            // read (reward.amountEarned) > (0)
            amountGT0 = (amountEarned != null ? amountEarned.intValue() : 0) > 0;
            // For example, an amountEarned of 5 makes amountGT0 true and adds bits 0x8 and 0x20. A
            // null amount or -2 makes it false and adds bits 0x4 and 0x10. Only bit 0x20 is tested
            // later, and it gates the string conversion.
            if((dirtyFlags & 0x3L) != 0) {
                if(amountGT0) {
                        dirtyFlags |= 0x8L | 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L | 0x10L;
                }
            }


            // the icon drawable is only shown while nothing has been earned
            drawableMboundView3AndroidDrawableIcCheckPngAndroidDrawableIcCoinsPng = amountGT0 ? null : AppCompatResources.getDrawable(mboundView3.getContext(), 2131231153);
        }



        // Runs only for a positive amount, so amountEarned is non-null inside this block.
        if ((dirtyFlags & 0x20L) != 0) {



                // For example, an Integer amount of 5 gives the text "5".
                if (amountEarned != null) {
                    // read reward.amountEarned.toString()
                    amountStr = amountEarned.toString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // the amount is only shown when it is greater than zero
            amountText = amountGT0 ? amountStr : null;
        }
        if ((0x3L & dirtyFlags) != 0) {

            // Passing null here clears the drawable and the text instead of leaving the previous
            // reward's values on the row.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, drawableMboundView3AndroidDrawableIcCheckPngAndroidDrawableIcCoinsPng);
            TextViewBindingAdapter.setText(this.title, amountText);
            // The icon gets the reward's image URL with no fallback drawable.
            BindingUtilKt.setImageFromUrl(this.icon, stringUrl, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reward
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L), flag 4 (0x10L): reward.amountEarned <= 0
        flag 3 (0x8L), flag 5 (0x20L): reward.amountEarned > 0
    flag mapping end*/
}
