/*
 * Shows or hides parts of a nationality screen from one variable: the code and country views for
 * most nationalities, and the title view for Denmark, USA and Iceland. setNationality stores the
 * value and sets bit 0x1. invalidateAll sets bit 0x2, which also installs the double-click guard
 * on the container. executeBindings derives two booleans through intermediate bits and writes all
 * three visibilities in one step.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import se.selnedor.asthmatuner.common.BindingUtilKt;
import se.selnedor.asthmatuner.common.PatientNationality;

public class PatientNationalityBinding2 extends PatientNationalityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Maps view resource ids to slots 5 to 13 of the 14-slot array that mapBindings fills; slot 0
     * is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362388, 5);
        sViewsWithIds.put(2131362690, 6);
        sViewsWithIds.put(2131363289, 7);
        sViewsWithIds.put(2131363295, 8);
        sViewsWithIds.put(2131363389, 9);
        sViewsWithIds.put(2131362539, 10);
        sViewsWithIds.put(2131362025, 11);
        sViewsWithIds.put(2131362151, 12);
        sViewsWithIds.put(2131362784, 13);
    }

    public PatientNationalityBinding2(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 14, sIncludes, sViewsWithIds));
    }

    private PatientNationalityBinding2(DataBindingComponent component, View root, Object[] objects) {
        // Passes thirteen slot views to the parent in its parameter order, with zero observable
        // local fields.
        super(component, root, 0
                , (TextView) objects[4]
                , (TextView) objects[11]
                , (RelativeLayout) objects[1]
                , (Button) objects[12]
                , (ImageView) objects[5]
                , (LinearLayout) objects[10]
                , (ImageView) objects[6]
                , (TextView) objects[13]
                , (TextView) objects[3]
                , (TextView) objects[2]
                , (TextView) objects[7]
                , (ImageView) objects[8]
                , (ViewPager) objects[9]
        );
        this.codeView.setTag(null);
        this.containerLayout.setTag(null);
        // Only the root layout is kept in this class; the other views live in parent fields.
        this.rootLayout = (RelativeLayout) objects[0];
        this.rootLayout.setTag(null);
        this.countryView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private final RelativeLayout rootLayout;
    /**
     * Bit 0x1 marks a nationality change and 0x2 a full refresh. The higher bits are set only
     * inside executeBindings, to record branch results.
     */
    private long mDirtyFlags = -1L;
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 67 is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (67 == variableId) {
            setNationality((PatientNationality) variable);
        } else
        {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNationality(@Nullable PatientNationality Nationality) {
        this.mNationality = Nationality;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    /**
     * Nothing is observed, so this returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock before reading the nationality, so a change
     * made during the pass schedules another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PatientNationality nationality = this.mNationality;
        long nationalityFlags = dirtyFlags & 0x3L;
        boolean codeVisible = false;
        boolean notDenmark;
        boolean isDenmark;
        if (nationalityFlags != 0L) {
            // Denmark is tested first, and a null nationality counts as not Denmark.
            PatientNationality denmark = PatientNationality.DENMARK;
            notDenmark = nationality != denmark;
            isDenmark = nationality == denmark;
            if (nationalityFlags != 0L) {
                if (notDenmark) {
                    // 0x20 records not-Denmark and 0x10 records Denmark; 0x40 and 0x80 below
                    // record the same test the other way round. The next lines use 0x20 and 0x40
                    // as guards.
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                if (isDenmark) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        } else {
            isDenmark = false;
            notDenmark = false;
        }
        // At this point the value is true only for USA, and Denmark is added further down.
        // Example: USA sets 0x40 and matches, giving true.
        boolean denmarkOrUsa = (dirtyFlags & 0x40L) != 0L && nationality == PatientNationality.USA;
        // True when the nationality is neither Denmark nor USA. Example: null sets 0x20 and
        // differs from USA, giving true.
        boolean neitherDenmarkNorUsa = (dirtyFlags & 0x20L) != 0L && nationality != PatientNationality.USA;
        long combinedFlags = dirtyFlags & 0x3L;
        if (combinedFlags != 0L) {
            // Forces the value false for Denmark, matching the 0x20 guard above.
            if (!notDenmark) {
                neitherDenmarkNorUsa = false;
            }
            // Adding Denmark makes this true for exactly Denmark and USA.
            if (isDenmark) {
                denmarkOrUsa = true;
            }
            if (combinedFlags != 0L) {
                if (neitherDenmarkNorUsa) {
                    // 0x8 marks the neither case and gates the Iceland test below. 0x200 and 0x100
                    // mark the Denmark-or-USA result, and 0x100 gates the title test.
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                if (denmarkOrUsa) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            denmarkOrUsa = false;
            neitherDenmarkNorUsa = false;
        }
        // Iceland falls in the neither group, so it is split out here: notIceland is true for
        // every nationality outside Denmark, USA and Iceland.
        boolean notIceland = (dirtyFlags & 0x8L) != 0L && nationality != PatientNationality.ICELAND;
        // Example: ICELAND gives neither true, notIceland false and titleVisible true, so code and
        // country are hidden and the title is shown.
        boolean titleVisible = (0x100L & dirtyFlags) != 0L && nationality == PatientNationality.ICELAND;
        long bindFlags = 0x3L & dirtyFlags;
        if (bindFlags != 0L) {
            // code and country only for nationalities other than Denmark, USA and Iceland; title for those three
            if (neitherDenmarkNorUsa) {
                codeVisible = notIceland;
            }
            if (denmarkOrUsa) {
                titleVisible = true;
            }
        } else {
            titleVisible = false;
        }
        if (bindFlags != 0L) {
            // Code and country always share one visibility.
            BindingUtilKt.showHideInvisible(this.codeView, codeVisible);
            BindingUtilKt.showHideInvisible(this.countryView, codeVisible);
            BindingUtilKt.showHideInvisible(this.titleView, titleVisible);
        }
        // The container's double-click guard is set only on a full refresh.
        if ((dirtyFlags & 0x2L) != 0L) {
            BindingUtilKt.preventDoubleClick(this.containerLayout, true);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-refresh bit. That bit is inside the 0x3 mask, so every view is
            // rewritten.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
