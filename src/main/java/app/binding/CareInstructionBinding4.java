/*
 * Binds one care-instruction row from four settable values (selected, expanded, instructionText,
 * careInstruction) and two included child bindings. Each setter or child change sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings consumes those bits to update only the
 * affected views, then runs the children. The selected flag chooses between the unselected look
 * (own elevation and background, showHide false on the arrow) and the selected look. The expanded
 * flag chooses which buttons show, and whether the action-plan or the treatment ToolInstruction
 * supplies the title tip.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import se.selnedor.asthmatuner.BR;
import se.selnedor.asthmatuner.R;
import se.selnedor.asthmatuner.common.BindingUtilKt;
import se.selnedor.asthmatuner.model.models.CareInstruction;
import se.selnedor.asthmatuner.model.models.ToolInstruction;

public class CareInstructionBinding4 extends CareInstructionBinding3 {
    /**
     * Index 0 of the 14-slot binding array hosts two included layouts, which land at slots 8 and 9
     * as child bindings.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Views reached by id only, not bound to data; they take slots 10 to 13 after the bound ones.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 and 0x2 for the two child bindings, 0x4 selected, 0x8 instructionText, 0x10
     * careInstruction, 0x20 expanded, 0x40 full refresh. Bits above 0x40 are only set on the local
     * copy inside executeBindings, to record which branch a value took. The field starts at -1
     * until the constructor's invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;

    static  {
        sIncludes = new IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"treatment_layout", "dashboard_streak_count"}, new int[]{8, 9}, new int[]{R.layout.treatment_layout, R.layout.dashboard_streak_count});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.careInstructionInfoBarrier, 10);
        sViewsWithIds.put(R.id.btnActionPlan, 11);
        sViewsWithIds.put(R.id.btnAsthmaInfo, 12);
        sViewsWithIds.put(R.id.arrow, 13);
    }

    public CareInstructionBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the array in the slot order that the
        // private constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CareInstructionBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[0]
            , (ImageButton) bindings[12]
            , (TextView) bindings[11]
            , (ImageView) bindings[10]
            , (TextView) bindings[1]
            , (Button) bindings[4]
            , (Button) bindings[6]
            , (Button) bindings[5]
            , (TextView) bindings[13]
            , (TreeStreakBinding) bindings[9]
            , (ImageView) bindings[7]
            , (TreatmentLevelBinding3) bindings[8]
            , (TextView) bindings[2]
            );
        // mapBindings located these views through their tags; the tags are cleared once the views
        // are held in fields.
        this.dateView.setTag(null);
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.firstButton.setTag(null);
        this.thirdButton.setTag(null);
        this.secondButton.setTag(null);
        // Attaches the included binding to this one; its views are refreshed at the end of
        // executeBindings through executeBindingsOn.
        setContainedBinding(this.listItem);
        this.arrowView.setTag(null);
        setContainedBinding(this.footerItem);
        this.footerView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed. 0x40 appears in every mask built from
                // the input bits (0x44, 0x64, 0x68, 0x70, 0x74, 0x78), so this one bit triggers
                // all of them, and the higher branch bits are derived from it.
                mDirtyFlags = 0x40L;
        }
        // Children are invalidated too, so a full refresh also rebinds both included layouts.
        footerItem.invalidateAll();
        listItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock; the children are asked afterwards, outside it.
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        if (footerItem.hasPendingBindings()) {
            return true;
        }
        if (listItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The numeric ids are the same ones each setter passes to notifyPropertyChanged. Any
            // other id returns false, so the caller learns that the variable is not handled here.
            if (53 == variableId) {
                setSelected((Boolean) variable);
            }
            else if (71 == variableId) {
                setInstructionText((java.lang.String) variable);
            }
            else if (11 == variableId) {
                setCareInstruction((CareInstruction) variable);
            }
            else if (49 == variableId) {
                setExpanded((Boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, set its bit under the lock, notify
     * with its id, then request a rebind. The new value is only read later, when executeBindings
     * runs.
     */
    @Override
    public void setCareInstruction(@Nullable CareInstruction instruction) {
        this.careInstruction = instruction;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setExpanded(@Nullable Boolean aapFlag) {
        this.expanded = aapFlag;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable Boolean hasTreatment) {
        this.selected = hasTreatment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setInstructionText(@Nullable String notTreatmentText) {
        this.instructionText = notTreatmentText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    /**
     * Local field 0 is the treatment_layout child and 1 the streak child. Bits 0x1 and 0x2 appear
     * in no mask in executeBindings, so such a rebind only re-executes the children at its end.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInstructionState((TreatmentLevelBinding3) object, fieldId);
            case 1 :
                return onChangeTreatmentState((TreeStreakBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInstructionState(TreatmentLevelBinding3 instructionState, int fieldId) {
        // Only the whole-object notification counts; a specific property id returns false and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeTreatmentState(TreeStreakBinding treatmentState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during binding marks a
            // fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Fields are read once into locals so one pass works with consistent values.
        java.lang.Boolean hasTreatment = selected;
        java.lang.String notTreatmentText = instructionText;
        CareInstruction instruction = careInstruction;
        java.lang.Boolean aapFlag = expanded;
        float treatmentListItemElevationValue = 0.0F;
        boolean hasTreatment4;
        Drawable treatmentListItemBackgroundDrawableValue;

        // 0x74 means selected, careInstruction, expanded or a full refresh changed, and each of
        // these needs the unboxed selected flag; a null Boolean unboxes to false.
        if ((dirtyFlags & 0x74L) != 0L) {
            hasTreatment4 = safeUnbox(hasTreatment);
            if ((dirtyFlags & 0x44L) != 0L) {
                dirtyFlags |= hasTreatment4 ? 4352L : 2176L;
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                // 263168 is 0x40400 and 131584 is 0x20200. The 0x40000 and 0x400 bits set in the
                // selected case later open the button-visibility block through mask 0x140400.
                dirtyFlags |= hasTreatment4 ? 263168L : 131584L;
            }
            if ((dirtyFlags & 0x74L) != 0L) {
                // 0x100000 marks a selected row and gates the showTip lookup below; 0x80000 marks
                // the opposite.
                if (hasTreatment4) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x44L) != 0L) {
                // without a treatment the list item gets its own elevation and background
                if (!hasTreatment4) {
                    treatmentListItemElevationValue = rootLayout.getResources().getDimension(2131165670);
                }
                if (!hasTreatment4) {
                    treatmentListItemBackgroundDrawableValue = AppCompatResources.getDrawable(rootLayout.getContext(), 2131231517);
                } else {
                    treatmentListItemBackgroundDrawableValue = null;
                }
            } else {
                treatmentListItemBackgroundDrawableValue = null;
            }
        } else {
            // Defaults here are never written to views, since every view update that uses them is
            // gated by a mask inside 0x74.
            treatmentListItemBackgroundDrawableValue = null;
            hasTreatment4 = false;
        }

        boolean aapFlag2;
        if ((dirtyFlags & 0x78L) != 0L) {
            // Expanded unboxes the same way, so null counts as not expanded. 0x4000 or 0x2000
            // choose the action-plan or treatment tip, and, on a selected row, 0x10000 or 0x8000
            // choose which showTip is read.
            aapFlag2 = safeUnbox(aapFlag);
            if ((dirtyFlags & 0x70L) != 0L) {
                if (aapFlag2) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x100000L) != 0L) {
                if (aapFlag2) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        } else {
            aapFlag2 = false;
        }

        boolean showTreatmentButtons;
        // Reached when selected is true, because 0x40400 and 0x100000 were set above. Expanded and
        // its branch bits are computed again, so this block works even on a pass where 0x78 was
        // not dirty, such as one triggered only by selected.
        if ((dirtyFlags & 0x140400L) != 0L) {
            aapFlag2 = safeUnbox(aapFlag);
            if ((dirtyFlags & 0x70L) != 0L) {
                if (aapFlag2) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x100000L) != 0L) {
                if (aapFlag2) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x40000L) != 0L) {
                // Treatment buttons show only when the row is not expanded.
                showTreatmentButtons = !aapFlag2;
            } else {
                showTreatmentButtons = false;
            }
        } else {
            showTreatmentButtons = false;
        }

        long treatmentVisibilityFlags = dirtyFlags & 0x64L;
        boolean showActionPlanButton;
        if (treatmentVisibilityFlags != 0L) {
            // Example: selected TRUE with expanded TRUE gives showActionPlanButton true and
            // showTreatmentButtons false. Selected TRUE with expanded FALSE flips both, and
            // selected FALSE forces both to false.
            showActionPlanButton = hasTreatment4 ? aapFlag2 : false;
            if (!hasTreatment4) {
                showTreatmentButtons = false;
            }
        } else {
            showTreatmentButtons = false;
            showActionPlanButton = false;
        }

        java.lang.String actionPlanTip;
        java.lang.Boolean actionPlanShowTip;
        java.lang.String treatmentTip;
        java.lang.Boolean treatmentShowTip;
        // A null careInstruction or a null ToolInstruction leaves both tip and showTip null.
        if ((dirtyFlags & 0x1e000L) != 0L) {
            if ((dirtyFlags & 0x14000L) != 0L) {
                ToolInstruction actionPlanInstruction;
                if (instruction != null) {
                    actionPlanInstruction = instruction.getActionPlanInstruction();
                } else {
                    actionPlanInstruction = null;
                }
                // The tip is read on the expanded branch (0x4000), but showTip only when the row
                // is also selected (0x10000); otherwise each stays null.
                actionPlanTip = (dirtyFlags & 0x4000L) != 0L && actionPlanInstruction != null ? actionPlanInstruction.getTip() : null;
                actionPlanShowTip = (dirtyFlags & 0x10000L) != 0L && actionPlanInstruction != null ? actionPlanInstruction.getShowTip() : null;
            } else {
                actionPlanShowTip = null;
                actionPlanTip = null;
            }
            if ((dirtyFlags & 0xa000L) != 0L) {
                ToolInstruction treatmentInstruction;
                if (instruction != null) {
                    treatmentInstruction = instruction.getTreatmentInstruction();
                } else {
                    treatmentInstruction = null;
                }
                treatmentTip = (dirtyFlags & 0x2000L) != 0L && treatmentInstruction != null ? treatmentInstruction.getTip() : null;
                treatmentShowTip = (dirtyFlags & 0x8000L) != 0L && treatmentInstruction != null ? treatmentInstruction.getShowTip() : null;
            } else {
                treatmentShowTip = null;
                treatmentTip = null;
            }
        } else {
            treatmentShowTip = null;
            actionPlanShowTip = null;
            treatmentTip = null;
            actionPlanTip = null;
        }

        long instructionTextFlags = dirtyFlags & 0x70L;
        // Expanded decides whose tip becomes the title text; with no careInstruction the title is
        // set to null.
        java.lang.String instructionTip = instructionTextFlags != 0L ? (aapFlag2 ? actionPlanTip : treatmentTip) : null;
        // showTip is only read for a selected row, and a null showTip unboxes to false.
        boolean showTip = (dirtyFlags & 0x100000L) != 0L ? safeUnbox(aapFlag2 ? actionPlanShowTip : treatmentShowTip) : false;
        long instructionVisibilityFlags = dirtyFlags & 0x74L;
        // So the title is shown only for a selected row whose chosen instruction has showTip true.
        boolean showInstructionText = instructionVisibilityFlags != 0L && hasTreatment4 ? showTip : false;

        if (treatmentVisibilityFlags != 0L) {
            BindingUtilKt.showHide(this.dateView, showTreatmentButtons);
            BindingUtilKt.showHide(this.firstButton, showTreatmentButtons);
            BindingUtilKt.showHide(this.thirdButton, showActionPlanButton);
            BindingUtilKt.showHide(this.secondButton, showTreatmentButtons);
        }
        if ((dirtyFlags & 0x44L) != 0L) {
            // A selected row gets a null background and elevation 0, overwriting what an earlier
            // unselected bind applied.
            ViewBindingAdapter.setBackground(this.rootLayout, treatmentListItemBackgroundDrawableValue);
            // The child receives the raw Boolean, so a null selected is passed on as null rather
            // than false.
            this.listItem.setCompleted(hasTreatment);
            BindingUtilKt.showHide(this.arrowView, hasTreatment4);
            // setElevation exists only from API 21, so older platforms skip it.
            if (getBuildSdkInt() >= 21) {
                this.rootLayout.setElevation(treatmentListItemElevationValue);
            }
        }
        if (instructionVisibilityFlags != 0L) {
            BindingUtilKt.showHide(this.titleView, showInstructionText);
        }
        if (instructionTextFlags != 0L) {
            TextViewBindingAdapter.setText(this.titleView, instructionTip);
        }
        // Only a full refresh reaches this block, so these settings are applied once per
        // invalidation and not on partial rebinds.
        if ((dirtyFlags & 0x40L) != 0L) {
            BindingUtilKt.preventDoubleClick(this.firstButton, true);
            BindingUtilKt.preventDoubleClick(this.thirdButton, true);
            BindingUtilKt.preventDoubleClick(this.secondButton, true);
            this.footerItem.setShowTop(Boolean.TRUE);
            this.footerItem.setShowBottom(Boolean.FALSE);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            // aapFlag2 is always computed when this mask matches, because 0x68 lies inside 0x78.
            BindingUtilKt.setNotTreatmentPlanIsAAP(this.footerView, aapFlag2, notTreatmentText);
        }
        // Children bind after this row's own views, in the same pass.
        executeBindingsOn(footerItem);
        executeBindingsOn(listItem);
    }
}
