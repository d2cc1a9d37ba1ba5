/*
 * Binds a streak card, spread over several root views, from a TestStreak and two Boolean flags,
 * showProgress and completed. Setters store the value, set a dirty bit and request a rebind.
 * executeBindings takes and clears the bits and updates only the views fed by changed inputs,
 * through BindingUtilKt helpers. Bit 0x1 is the streak, 0x2 showProgress, 0x4 completed and 0x8 a
 * full invalidation. Bits 0x10 to 0x80 are set within a pass to record which way showProgress
 * went.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.selnedor.asthmatuner.common.BindingUtilKt;
import se.selnedor.asthmatuner.model.models.TestStreak;

public class StreakCardBinding extends TreeStreakBinding  {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362025, 9);
        sViewsWithIds.put(2131362426, 10);
        sViewsWithIds.put(2131362476, 11);
        sViewsWithIds.put(2131362427, 12);
        sViewsWithIds.put(2131362056, 13);
        sViewsWithIds.put(2131362885, 14);
        sViewsWithIds.put(2131362849, 15);
    }
    
    // views
    private final ImageView iconView;
    private final TextView streakTitle;
    private final TextView completedLabel;
    private long mDirtyFlags = -1;

    public StreakCardBinding(DataBindingComponent bindingComponent, View[] roots) {
        // mapBindings walks all given roots into a 16-slot array, where slots 0 to 8 come from
        // tagged views and 9 to 15 from the id map.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 16, sIncludes, sViewsWithIds));
    }
    
    private StreakCardBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Only roots[0] becomes the binding's root view, while setRootTag(roots) below tags every
        // root with this binding.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (se.selnedor.asthmatuner.common.views.TreeAnimationView) bindings[15]
            , (se.selnedor.asthmatuner.common.views.PercentCircle) bindings[14]
            , (android.widget.TextView) bindings[0]
            );
        this.badgeIcon.setTag(null);
        this.flameIcon.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.streakTitle = (android.widget.TextView) bindings[5];
        this.streakTitle.setTag(null);
        this.completedLabel = (android.widget.TextView) bindings[6];
        this.completedLabel.setTag(null);
        this.rightIcon.setTag(null);
        this.leftPanel.setTag(null);
        this.rightPanel.setTag(null);
        this.percentText.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // 132 maps to streak, 69 to showProgress and 91 to completed, and unknown ids return
        // false.
        boolean variableSet = true;
        if (132 == variableId) {
            setStreak((TestStreak) variable);
        }
        else if (69 == variableId) {
            setShowProgress((Boolean) variable);
        }
        else if (91 == variableId) {
            setCompleted((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStreak(TestStreak Streak) {
        this.mStreak = Streak;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    public void setShowProgress(Boolean ShowProgress) {
        // showProgress is kept in mVisible and read back as visible2 in executeBindings.
        this.mVisible = ShowProgress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setCompleted(Boolean Completed) {
        // completed is kept in mCompleted and read back as enabled in executeBindings.
        this.mCompleted = Completed;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        TestStreak streak = this.mStreak;
        java.lang.Boolean visible2 = this.mVisible;
        java.lang.Boolean enabled = this.mCompleted;
        // values
        int streakRequiredProgress = 0;
        boolean streakFullyGrown = false;
        int streakCurrentProgress = 0;
        boolean visible2Boolean = false;
        boolean visible2Boolean1 = false;
        boolean visible2BooleanFalse = false;
        boolean visible2BooleanFalseEnabled = false;
        boolean enabledBoolean = false;
        boolean enabledBoolean1 = false;
        boolean streakStreakCompleted = false;
        boolean streakNotCompleted = false;

        // 0x9 is streak plus full invalidation. A null streak yields progress 0 of 0, not fully
        // grown and not completed, so the title is shown and the flame and completed label are
        // hidden.
        if ((dirtyFlags & 0x9L) != 0) {
            // read streak.getRequiredProgress()
            streakRequiredProgress = (streak != null ? streak.getRequiredProgress() : 0);
            // read streak.fullyGrown()
            streakFullyGrown = (streak != null ? streak.fullyGrown() : false);
            // read streak.getCurrentProgress()
            streakCurrentProgress = (streak != null ? streak.getCurrentProgress() : 0);
            // read streak.getStreakCompleted()
            streakStreakCompleted = (streak != null ? streak.getStreakCompleted() : false);

            // read !streak.getStreakCompleted()
            streakNotCompleted = !streakStreakCompleted;
        }
        // 0xe covers showProgress, completed and full invalidation, because the four panel and
        // icon visibilities depend on both flags.
        if ((dirtyFlags & 0xeL) != 0) {
            // read showProgress
            visible2Boolean = ViewDataBinding.safeUnbox(visible2);
            // Exactly one of 0x80 (showProgress true) or 0x40 (false) is added here. The next
            // block adds 0x20 when showProgress is false and 0x10 when it is true, so either way
            // one bit of 0xa0 ends up set.
            if((dirtyFlags & 0xeL) != 0) {
                if(visible2Boolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read !showProgress
            visible2BooleanFalse = !visible2Boolean;
            if((dirtyFlags & 0xeL) != 0) {
                if(visible2BooleanFalse) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // read completed
            enabledBoolean = ViewDataBinding.safeUnbox(enabled);
        }
        // 0xa0 is always set once the 0xe block has run, so completed is unboxed fresh here. The
        // else branch runs only when nothing in 0xe is dirty, and then no view below reads the
        // value.
        if ((dirtyFlags & 0xa0L) != 0) {
            // read completed
            enabledBoolean1 = ViewDataBinding.safeUnbox(enabled);
        }
        else {
            enabledBoolean1 = enabledBoolean;
        }
        // For example, showProgress true and completed true give visible2Boolean1 true and
        // visible2BooleanFalseEnabled false. showProgress false with completed true gives the
        // reverse, and completed false makes both false whatever showProgress is.
        if ((dirtyFlags & 0xeL) != 0) {
            // read !showProgress? completed : false
            visible2BooleanFalseEnabled = visible2BooleanFalse ? enabledBoolean1 : false;
            // read showProgress? completed : false
            visible2Boolean1 = visible2Boolean ? enabledBoolean1 : false;
        }
        // 0x8 is set only by invalidateAll, so double-click prevention is installed on the two
        // icons on the first pass and after later full invalidations, not on ordinary variable
        // changes.
        if ((dirtyFlags & 0x8L) != 0) {

            BindingUtilKt.preventDoubleClick(this.badgeIcon, true);
            BindingUtilKt.preventDoubleClick(this.rightIcon, true);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // When completed is true, badgeIcon and rightPanel appear if progress is shown, and
            // rightIcon and leftPanel appear if it is not. When completed is false, none of the
            // four appear.
            BindingUtilKt.showHide(this.badgeIcon, visible2Boolean1);
            BindingUtilKt.showHide(this.rightIcon, visible2BooleanFalseEnabled);
            BindingUtilKt.showHide(this.leftPanel, visible2BooleanFalseEnabled);
            BindingUtilKt.showHide(this.rightPanel, visible2Boolean1);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            BindingUtilKt.showHide(this.flameIcon, streakFullyGrown);
            BindingUtilKt.showHide(this.streakTitle, streakNotCompleted);
            BindingUtilKt.setStreakTitle(this.streakTitle, streakCurrentProgress, streakRequiredProgress);
            BindingUtilKt.showHide(this.completedLabel, streakStreakCompleted);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // 0xc lies inside 0xe, so whenever this block runs, enabledBoolean1 holds the freshly
            // read completed value.
            BindingUtilKt.showHide(this.iconView, enabledBoolean1);
            BindingUtilKt.showHide(this.percentText, enabledBoolean1);
        }
    }
}
