/*
 * Data binding for a tree-streak screen of 28 views, driven by three variables: treesPlanted on
 * bit 0x1, testStreak on bit 0x2 and showHint on bit 0x4, with 0x8 meaning a full invalidation.
 * Each setter stores its value, sets its bit, notifies and requests a rebind. executeBindings
 * takes and clears the bits, then derives flags and strings from the streak in stages. Along the
 * way it sets internal bits from 0x10 to 0x2000 to record which branch applies. It then writes
 * only the views whose inputs changed.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TreesStreakBinding extends TreeStatsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362445, 9);
        sViewsWithIds.put(2131361949, 10);
        sViewsWithIds.put(2131362446, 11);
        sViewsWithIds.put(2131362056, 12);
        sViewsWithIds.put(2131362885, 13);
        sViewsWithIds.put(2131362850, 14);
        sViewsWithIds.put(2131362849, 15);
        sViewsWithIds.put(2131362106, 16);
        sViewsWithIds.put(2131362901, 17);
        sViewsWithIds.put(2131362347, 18);
        sViewsWithIds.put(2131362348, 19);
        sViewsWithIds.put(2131362485, 20);
        sViewsWithIds.put(2131363243, 21);
        sViewsWithIds.put(2131362486, 22);
        sViewsWithIds.put(2131363244, 23);
        sViewsWithIds.put(2131362487, 24);
        sViewsWithIds.put(2131363245, 25);
        sViewsWithIds.put(2131363289, 26);
        sViewsWithIds.put(2131362955, 27);
    }
    @NonNull
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    public TreesStreakBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private TreesStreakBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[10]
                , (android.widget.ImageView) bindings[12]
                , (se.selnedor.asthmatuner.common.views.TreeAnimationView) bindings[16]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.RelativeLayout) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[24]
                , (se.selnedor.asthmatuner.common.views.TreeAnimationView) bindings[15]
                , (android.widget.TextView) bindings[14]
                , (se.selnedor.asthmatuner.common.views.PercentCircle) bindings[13]
                , (com.airbnb.lottie.LottieAnimationView) bindings[17]
                , (androidx.recyclerview.widget.RecyclerView) bindings[27]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[26]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageButton) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.streakIcon.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.badgeIcon.setTag(null);
        this.badgeText.setTag(null);
        this.badgeLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.backButton.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The masks 0x9, 0xa and 0xe used in executeBindings all include 0x8, so this bit
            // alone refreshes every view group.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false, and a value of the wrong type fails its cast.
        if (140 == variableId) {
            setTreesPlanted((se.selnedor.asthmatuner.model.models.TreesPlanted) variable);
        } else if (127 == variableId) {
            setStreak((se.selnedor.asthmatuner.model.models.TestStreak) variable);
        } else if (114 == variableId) {
            setShowHint((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowHint(@Nullable java.lang.Boolean ShowHint) {
        this.showHint = ShowHint;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public void setStreak(@Nullable se.selnedor.asthmatuner.model.models.TestStreak Streak) {
        this.testStreak = Streak;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    public void setTreesPlanted(@Nullable se.selnedor.asthmatuner.model.models.TreesPlanted TreesPlanted) {
        this.treesPlanted = TreesPlanted;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        se.selnedor.asthmatuner.model.models.TreesPlanted treesPlanted = this.treesPlanted;
        se.selnedor.asthmatuner.model.models.TestStreak testStreak = this.testStreak;
        java.lang.Boolean showHint = this.showHint;

        boolean treePlantedIsNotEmpty = false;
        int trees = 0;
        java.lang.String treesPlantedToStringTreesPlanted = null;
        boolean testStreakFullyGrown = false;
        boolean testStreakStreakCompleted = false;
        boolean testStreakIsRewardPending = false;
        java.lang.String rewardString = null;
        boolean testStreakIsNotEmpty = false;
        java.lang.String footerString = null;
        boolean showHintBool = false;
        boolean testStreakIsPlanted = false;
        java.lang.String badgeString = null;

        if ((dirtyFlags & 0x9L) != 0) {
            // When treesPlanted is null, trees falls back to 0 and the title is still formatted,
            // but the four title-area views are then hidden.
            treePlantedIsNotEmpty = treesPlanted != null;
            trees = treesPlanted != null ? treesPlanted.getTreesPlanted() : 0;
            // The tree count is passed as the single argument to the format string read from
            // resources.
            treesPlantedToStringTreesPlanted = String.format(titleText.getResources().getString(2131953430),trees);
        }
        // 0xe covers a streak change, a showHint change or a full pass. The streak fields are
        // re-read only under 0xa, so a change to showHint alone leaves them false. In that case
        // only testStreakIsNotEmpty is recomputed below and used for the hint.
        if ((dirtyFlags & 0xeL) != 0) {

            if ((dirtyFlags & 0xaL) != 0) {
                // A null streak leaves all three flags false. That selects the reward-text branch,
                // with the not-pending string, and the footer string for a streak that is not
                // fully grown.
                if (testStreak != null) {
                    // read streak.streakCompleted
                    testStreakStreakCompleted = testStreak.getStreakCompleted();
                    // read streak.fullyGrown()
                    testStreakFullyGrown = testStreak.fullyGrown();
                    // read streak.isRewardPending()
                    testStreakIsRewardPending = testStreak.isRewardPending();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(testStreakStreakCompleted) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(testStreakFullyGrown) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x40L) != 0) {
                if(testStreakIsRewardPending) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                footerString = footerText.getResources().getString(testStreakFullyGrown ? 2131953613 : 2131952418);
            }
                // read streak != null
            testStreakIsNotEmpty = (testStreak) != (null);
            if((dirtyFlags & 0xeL) != 0) {
                if(testStreakIsNotEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // 0x80 is set only when the streak is completed, so isRealTree is read only for a
        // completed streak. A null result from it unboxes to false.
        if ((dirtyFlags & 0x80L) != 0) {

                // read streak.isRealTree()
                testStreakIsPlanted = ViewDataBinding.safeUnbox((testStreak) != null ? testStreak.isRealTree() : null);
                if((dirtyFlags & 0x80L) != 0) {
                    if(testStreakIsPlanted) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }
            // For a completed streak, the badge text depends on isRealTree: true takes the first
            // resource string and false the second.
            badgeString = testStreakIsPlanted ? badgeText.getResources().getString(2131953635) : badgeText.getResources().getString(2131952823);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            rewardString = badgeText.getResources().getString(testStreakIsRewardPending ? 2131953299 : 2131953318);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // showHint is unboxed only when a streak exists, and a null showHint counts as false.
            showHintBool = ViewDataBinding.safeUnbox(showHint);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Example: a completed streak keeps the tree-type badge chosen above. A streak that is
            // not completed uses rewardString, whose text depends on isRewardPending.
            badgeString = testStreakStreakCompleted ? badgeString : rewardString;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Without a streak, false goes to fadeLayout for badgeLayout whatever showHint holds.
            showHintBool = testStreakIsNotEmpty ? showHintBool : false;
        }

        if ((dirtyFlags & 0x9L) != 0) {
            // The four title-area views share one flag, so they are shown or hidden together when
            // treesPlanted changes.
            se.selnedor.asthmatuner.common.BindingUtilKt.showHide(this.streakIcon, treePlantedIsNotEmpty);
            se.selnedor.asthmatuner.common.BindingUtilKt.showHide(this.badgeIcon, treePlantedIsNotEmpty);
            se.selnedor.asthmatuner.common.BindingUtilKt.showHide(this.titleText, treePlantedIsNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, treesPlantedToStringTreesPlanted);
            se.selnedor.asthmatuner.common.BindingUtilKt.showHide(this.subtitleText, treePlantedIsNotEmpty);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeText, badgeString);
            // backButton is shown only while a reward is pending, which is never the case for a
            // null streak. footerText is shown whenever a streak is set.
            se.selnedor.asthmatuner.common.BindingUtilKt.showHide(this.backButton, testStreakIsRewardPending);
            se.selnedor.asthmatuner.common.BindingUtilKt.showHide(this.footerText, testStreakIsNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText,footerString);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            se.selnedor.asthmatuner.common.BindingUtilKt.fadeLayout(this.badgeLayout,showHintBool);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // No setter sets 0x8, so the footer is underlined only on a full invalidation.
            se.selnedor.asthmatuner.common.BindingUtilKt.underlineText(this.footerText, true);
        }
    }
}
