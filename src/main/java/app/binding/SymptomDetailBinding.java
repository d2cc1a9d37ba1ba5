/*
 * Binds a status panel of five icons, four labels and a symptom image to three boxed flags. The
 * first and second flags each dim one icon and label pair to alpha 0.6, and either of them dims
 * the last two pairs. The third flag sets label colors and, together with the first or second
 * flag, shows iconOne or the symptom image and swaps backgrounds and colors. Each setter marks one
 * dirty bit, and executeBindings clears the bits and recomputes only the outputs that depend on
 * them.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import se.selnedor.asthmatuner.common.BindingUtilKt;

public class SymptomDetailBinding extends StatusIconsBinding {

    private static final IncludedLayouts sIncludes = null;

    /**
     * No views are mapped by id, so every bound view is taken from its slot in the eleven-slot
     * array.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout mboundView0;

    private final ImageView symptomImage;

    /**
     * Starts with all bits set until invalidateAll in the constructor leaves only 0x8.
     */
    private long mDirtyFlags = -1L;

    public SymptomDetailBinding(
            @NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes,
                sViewsWithIds));
    }

    private SymptomDetailBinding(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Slots 2 to 10 go to the superclass, while the private fields keep slot 0, a
        // ConstraintLayout, and slot 1, the symptom image.
        super(bindingComponent, root, 0, (ImageView) bindings[8], (ImageView) bindings[9],
                (TextView) bindings[10], (ImageView) bindings[2], (TextView) bindings[3],
                (ImageView) bindings[4], (TextView) bindings[5], (ImageView) bindings[6],
                (TextView) bindings[7]);
        this.iconOne.setTag(null);
        this.iconTwo.setTag(null);
        this.labelOne.setTag(null);
        this.iconThree.setTag(null);
        this.labelTwo.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.symptomImage = (ImageView) bindings[1];
        this.symptomImage.setTag(null);
        this.iconFour.setTag(null);
        this.labelThree.setTag(null);
        this.iconFive.setTag(null);
        this.labelFour.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (41 == variableId) {
            setFirstFlag((Boolean) variable);
        } else if (42 == variableId) {
            setSecondFlag((Boolean) variable);
        } else if (46 == variableId) {
            setThirdFlag((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFirstFlag(@Nullable Boolean FirstFlag) {

        // All three setters keep the same order: store the value, set the bit under the lock,
        // notify with the setVariable id, then request a rebind.
        this.firstFlag = FirstFlag;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setSecondFlag(@Nullable Boolean SecondFlag) {

        this.secondFlag = SecondFlag;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setThirdFlag(@Nullable Boolean ThirdFlag) {

        this.thirdFlag = ThirdFlag;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Bits 0x1, 0x2 and 0x4 mark the first, second and third flag; 0x8 forces a full rebind.
        long dirtyFlags = 0;
        // Taking and clearing the flags under the setters' lock keeps a concurrent set from being
        // dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Boolean firstFlag = this.firstFlag;
        Boolean secondFlag = this.secondFlag;
        Boolean thirdFlag = this.thirdFlag;
        float fullAlpha = 1.0F;
        int defaultColor = 0;
        boolean firstFlagValue;
        float firstFlagAlpha;
        // Mask 0xb covers the first flag, the second flag and a full rebind. The first flag is
        // read whenever its own alpha or the combined dimming of the last two pairs may change.
        if ((dirtyFlags & 0xbL) != 0L) {
            firstFlagValue = safeUnbox(firstFlag);
            if ((dirtyFlags & 9L) != 0L) {
                if (firstFlagValue) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xbL) != 0L) {
                if (firstFlagValue) {
                    dirtyFlags |= 0x200000L;
                } else {
                    // Recording a false first flag here is what later makes the pass read the
                    // second flag at the 0x100000 check, because the combined dimming then depends
                    // on it.
                    dirtyFlags |= 0x100000L;
                }
            }
            // Example: a full rebind with the first flag true gives 0.6 for iconThree and
            // labelTwo, and false or null gives 1.0. When only the second flag changed, this value
            // stays 0.0, but it is never applied because the apply step also tests mask 9.
            firstFlagAlpha = (dirtyFlags & 9L) != 0L ? firstFlagValue ? 0.6F : 1.0F : 0.0F;
        } else {
            firstFlagAlpha = 0.0F;
            firstFlagValue = false;
        }
        long secondFlagDirty = dirtyFlags & 0xaL;
        boolean secondFlagValue;
        float secondFlagAlpha;
        if (secondFlagDirty != 0L) {
            secondFlagValue = safeUnbox(secondFlag);
            if (secondFlagDirty != 0L) {
                if (secondFlagValue) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            // Dims iconTwo and labelOne the same way: true gives 0.6, and false or null gives 1.0.
            secondFlagAlpha = secondFlagValue ? 0.6F : 1.0F;
        } else {
            secondFlagAlpha = 0.0F;
            secondFlagValue = false;
        }
        boolean thirdFlagValue;
        int textView2Color;
        int textView24Color;
        // Mask 0xf includes every bit, so the third flag is read whenever anything is dirty.
        if ((dirtyFlags & 0xfL) != 0L) {
            thirdFlagValue = safeUnbox(thirdFlag);
            if ((dirtyFlags & 0xcL) != 0L) {
                dirtyFlags |= thirdFlagValue ? 2147483680L : 1073741840L;
            }
            if ((dirtyFlags & 0x1000L) != 0L) {
                dirtyFlags |= thirdFlagValue ? 2048L : 1024L;
            }
            if ((dirtyFlags & 0x10000000L) != 0L) {
                dirtyFlags |= thirdFlagValue ? 32768L : 16384L;
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                // A true third flag sets 0x80000, so the second flag is read below even when it
                // did not change, because the combined third-and-second check needs its current
                // value.
                dirtyFlags |= thirdFlagValue ? 524288L : 262144L;
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                // Likewise, 0x8000000 forces a fresh read of the first flag. Example: only
                // setThirdFlag(true) is called, so the flags hold 0x4, the mask 0xb block was
                // skipped and the first flag looked false; this bit makes its real value count for
                // the iconOne check.
                dirtyFlags |= thirdFlagValue ? 134217728L : 67108864L;
            }
            // Labels three and four take color 2131099955 when the third flag is true and
            // 2131099929 otherwise.
            if ((dirtyFlags & 0xcL) != 0L) {
                TextView textView2 = this.labelThree;
                textView2Color = thirdFlagValue ? getColorFromResource(textView2, 2131099955)
                        : getColorFromResource(textView2, 2131099929);
                TextView textView24 = this.labelFour;
                textView24Color = thirdFlagValue ? getColorFromResource(textView24, 2131099955)
                        : getColorFromResource(textView24, 2131099929);
            } else {
                textView2Color = 0;
                textView24Color = 0;
            }
        } else {
            thirdFlagValue = false;
            textView2Color = 0;
            textView24Color = 0;
        }
        if ((dirtyFlags & 0x8000000L) != 0L) {
            firstFlagValue = safeUnbox(firstFlag);
            if ((dirtyFlags & 9L) != 0L) {
                if (firstFlagValue) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xbL) != 0L) {
                if (firstFlagValue) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        }
        if ((0x80000L & dirtyFlags) != 0L) {
            secondFlagValue = safeUnbox(secondFlag);
            if ((dirtyFlags & 0xaL) != 0L) {
                if (secondFlagValue) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
        }
        long thirdAndSecondDirty = dirtyFlags & 0xeL;
        Drawable icon1Right2Background = null;
        boolean thirdAndSecond;
        Drawable icon3RightBackground;
        if (thirdAndSecondDirty != 0L) {
            // The second flag counts only when the third flag is true. The result shows the
            // symptom image, puts drawable 2131231509 behind iconThree and recolors labelTwo.
            if (thirdFlagValue) {
                thirdAndSecond = secondFlagValue;
            } else {
                thirdAndSecond = false;
            }
            if (thirdAndSecondDirty != 0L) {
                // The false branch sets 0x10000000, which the labelTwo color step tests further
                // down, so that fallback color is computed only when it will be used.
                dirtyFlags |= thirdAndSecond ? 537001984L : 268500992L;
            }
            icon3RightBackground = thirdAndSecond
                    ? AppCompatResources.getDrawable(this.iconThree.getContext(), 2131231509) : null;
        } else {
            icon3RightBackground = null;
            thirdAndSecond = false;
        }
        long thirdAndFirstDirty = dirtyFlags & 0xdL;
        boolean thirdAndFirst;
        if (thirdAndFirstDirty != 0L) {
            if (thirdFlagValue) {
                thirdAndFirst = firstFlagValue;
            } else {
                thirdAndFirst = false;
            }
            if (thirdAndFirstDirty != 0L) {
                // The same scheme applies to labelOne: the false branch sets 0x1000, which selects
                // the fallback color based on the third flag.
                dirtyFlags |= thirdAndFirst ? 33562624L : 16781312L;
            }
            if (thirdAndFirst) {
                icon1Right2Background = AppCompatResources.getDrawable(this.iconTwo.getContext(), 2131231509);
            }
        } else {
            thirdAndFirst = false;
        }
        int icon2RightColor;
        if ((dirtyFlags & 0x1000L) != 0L) {
            TextView icon2Right = this.labelOne;
            icon2RightColor = thirdFlagValue ? getColorFromResource(icon2Right, 2131099955)
                    : getColorFromResource(icon2Right, 2131099929);
        } else {
            icon2RightColor = 0;
        }
        if ((dirtyFlags & 0x100000L) != 0L) {
            secondFlagValue = safeUnbox(secondFlag);
            if ((dirtyFlags & 0xaL) != 0L) {
                if (secondFlagValue) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
        }
        int label2RightColor;
        if ((0x10000000L & dirtyFlags) != 0L) {
            TextView label2Right = this.labelTwo;
            label2RightColor = thirdFlagValue ? getColorFromResource(label2Right, 2131099955)
                    : getColorFromResource(label2Right, 2131099929);
        } else {
            label2RightColor = 0;
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            // Example: with the third and first flags true, labelOne gets color 2131099964,
            // iconOne is shown and iconTwo gets the drawable. Otherwise labelOne keeps the
            // fallback, 2131099955 or 2131099929 depending on the third flag.
            if (thirdAndFirst) {
                icon2RightColor = getColorFromResource(this.labelOne, 2131099964);
            }
        } else {
            icon2RightColor = 0;
        }
        long firstOrSecondDirty = dirtyFlags & 0xbL;
        float combinedAlpha;
        if (firstOrSecondDirty != 0L) {
            // From here on the second flag value also holds when the first flag is set.
            if (firstFlagValue) {
                secondFlagValue = true;
            }
            if (firstOrSecondDirty != 0L) {
                dirtyFlags |= secondFlagValue ? 512L : 256L;
            }
            // This override must come after thirdAndSecond is computed, or a true first flag would
            // also show the symptom image. Example: first false and second true give 0.6 on the
            // last two pairs, and both false give 1.0.
            combinedAlpha = secondFlagValue ? 0.6F : fullAlpha;
        } else {
            combinedAlpha = 0.0F;
        }
        long label2RightDirty = dirtyFlags & 0xeL;
        // Example: third and second true give labelTwo color 2131099963, and otherwise it takes
        // the third-flag fallback from above. When no bit in mask 0xe is dirty, the color stays 0
        // and is not applied.
        int label2RightFinalColor = label2RightDirty != 0L ? thirdAndSecond
                ? getColorFromResource(this.labelTwo, 2131099963) : label2RightColor : defaultColor;
        if ((dirtyFlags & 0xdL) != 0L) {
            BindingUtilKt.showHide(this.iconOne, thirdAndFirst);
            ViewBindingAdapter.setBackground(this.iconTwo, icon1Right2Background);
            this.labelOne.setTextColor(icon2RightColor);
        }
        // setAlpha needs API 11, so on older builds these alpha updates are skipped.
        if ((dirtyFlags & 0xaL) != 0L && getBuildSdkInt() >= 11) {
            this.iconTwo.setAlpha(secondFlagAlpha);
            this.labelOne.setAlpha(secondFlagAlpha);
        }
        if ((dirtyFlags & 9L) != 0L && getBuildSdkInt() >= 11) {
            this.iconThree.setAlpha(firstFlagAlpha);
            this.labelTwo.setAlpha(firstFlagAlpha);
        }
        if (label2RightDirty != 0L) {
            ViewBindingAdapter.setBackground(this.iconThree, icon3RightBackground);
            this.labelTwo.setTextColor(label2RightFinalColor);
            BindingUtilKt.showHide(this.symptomImage, thirdAndSecond);
        }
        if ((0xbL & dirtyFlags) != 0L && getBuildSdkInt() >= 11) {
            this.iconFour.setAlpha(combinedAlpha);
            this.labelThree.setAlpha(combinedAlpha);
            this.iconFive.setAlpha(combinedAlpha);
            this.labelFour.setAlpha(combinedAlpha);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            this.labelThree.setTextColor(textView2Color);
            this.labelFour.setTextColor(textView24Color);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone suffices because every mask tested in executeBindings includes it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
