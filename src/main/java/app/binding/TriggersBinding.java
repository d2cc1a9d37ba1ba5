/*
 * Shows a trigger answer as a grid of nine trigger options, highlighting each trigger found in the
 * answer's list and dimming the rest. It also shows or hides the options grid according to a
 * Boolean flag. setTriggersAnswer (variable 143) sets dirty bit 0x1, setFlag (variable 152) sets
 * 0x2 and invalidateAll sets 0x4, and each one requests a rebind. executeBindings takes and clears
 * the flags under the lock, restyles every option when 0x1 or 0x4 is set, and updates the grid's
 * visibility when 0x2 or 0x4 is set. The parent owns the option layouts, texts, grid and the two
 * variables; this class keeps only the nine icons.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import se.selnedor.asthmatuner.common.BindingUtilKt;
import se.selnedor.asthmatuner.model.models.TriggerName;
import se.selnedor.asthmatuner.model.models.TriggersAnswer;

public class TriggersBinding extends TriggerAnswerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final ImageView coldIcon;
    @NonNull
    private final ImageView airQualityIcon;
    @NonNull
    private final ImageView smokeIcon;
    @NonNull
    private final ImageView pollenIcon;
    @NonNull
    private final ImageView dustIcon;
    @NonNull
    private final ImageView weatherIcon;
    @NonNull
    private final ImageView otherIcon;
    @NonNull
    private final ImageView animalsIcon;
    @NonNull
    private final ImageView exertionIcon;
    /**
     * Bit 0x1 marks a new answer, 0x2 a new flag and 0x4 a full invalidation. Any nonzero value
     * counts as pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        includes = null;
        // Both are null, so mapBindings fills the slots without an id map or included layouts.
        viewsWithIds = null;
    }

    public TriggersBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots, matching indexes 0 to 27 read by the constructor. The grid is slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, includes, viewsWithIds));
    }

    private TriggersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent arguments come mostly in layout and text pairs of the same types, so swapping two
        // RelativeLayout or two TextView arguments would still compile but style the wrong option.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[13]
                , (TextView) bindings[15]
                , (RelativeLayout) bindings[10]
                , (TextView) bindings[12]
                , (RelativeLayout) bindings[19]
                , (TextView) bindings[21]
                , (RelativeLayout) bindings[7]
                , (TextView) bindings[9]
                , (RelativeLayout) bindings[25]
                , (TextView) bindings[27]
                , (RelativeLayout) bindings[4]
                , (TextView) bindings[6]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[3]
                , (RelativeLayout) bindings[16]
                , (TextView) bindings[18]
                , (TextView) bindings[24]
                , (GridLayout) bindings[0]
                , (RelativeLayout) bindings[22]
        );
        this.option1Layout.setTag(null);
        this.option1Text.setTag(null);
        this.option2Layout.setTag(null);
        this.option2Text.setTag(null);
        this.option3Layout.setTag(null);
        this.option3Text.setTag(null);
        this.option4Layout.setTag(null);
        this.option4Text.setTag(null);
        // The nine icons stay private because only executeBindings changes them, through their
        // alpha.
        this.coldIcon = (ImageView) bindings[11];
        this.coldIcon.setTag(null);
        this.airQualityIcon = (ImageView) bindings[14];
        this.airQualityIcon.setTag(null);
        this.smokeIcon = (ImageView) bindings[17];
        this.smokeIcon.setTag(null);
        this.pollenIcon = (ImageView) bindings[2];
        this.pollenIcon.setTag(null);
        this.dustIcon = (ImageView) bindings[20];
        this.dustIcon.setTag(null);
        this.weatherIcon = (ImageView) bindings[23];
        this.weatherIcon.setTag(null);
        this.otherIcon = (ImageView) bindings[26];
        this.otherIcon.setTag(null);
        this.animalsIcon = (ImageView) bindings[5];
        this.animalsIcon.setTag(null);
        this.exertionIcon = (ImageView) bindings[8];
        this.exertionIcon.setTag(null);
        this.option5Layout.setTag(null);
        this.option5Text.setTag(null);
        this.option6Layout.setTag(null);
        this.option6Text.setTag(null);
        this.option7Layout.setTag(null);
        this.option7Text.setTag(null);
        this.option8Layout.setTag(null);
        this.option8Text.setTag(null);
        this.gridTitleText.setTag(null);
        this.optionsGrid.setTag(null);
        this.footerLayout.setTag(null);
        setRootTag(root);
        // The 0x4 set by invalidateAll matches both the 0x5 and 0x6 checks in executeBindings, so
        // the first bind styles every option and applies the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variables 143 and 152 are the only ones handled, and any other id returns false. A value
        // of the wrong type for either id fails at its cast with a ClassCastException.
        if (143 == variableId) {
            setTriggersAnswer((TriggersAnswer) variable);
        } else if (152 == variableId) {
            setFlag((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setTriggersAnswer(@Nullable TriggersAnswer triggersAnswer) {
        // Stores into the parent's field before marking bit 0x1, so the rebind that follows reads
        // the new answer.
        this.triggersAnswer = triggersAnswer;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 143 are told at once. The views change only when the scheduled
        // rebind runs executeBindings.
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    public void setFlag(@Nullable Boolean flag) {
        // A null flag is accepted; executeBindings unboxes it to false.
        this.flag = flag;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 152 before scheduling the rebind that applies the grid's
        // visibility.
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter called during this pass sets
        // fresh bits and requests another rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once into locals so the whole pass works on one snapshot.
        TriggersAnswer triggersAnswer = this.triggersAnswer;
        Boolean flag = this.flag;
        List<TriggerName> triggersAnswerTriggers = null;
        float exertionAlpha = 0f;
        int exertionTextColor = 0;
        Drawable exertionBackground = null;
        float pollenAlpha = 0f;
        int pollenTextColor = 0;
        Drawable pollenBackground = null;
        float otherAlpha = 0f;
        int otherTextColor = 0;
        Drawable otherBackground = null;
        float smokeAlpha = 0f;
        int smokeTextColor = 0;
        Drawable smokeBackground = null;
        float dustAlpha = 0f;
        int dustTextColor = 0;
        Drawable dustBackground = null;
        float weatherAlpha = 0f;
        int weatherTextColor = 0;
        Drawable weatherBackground = null;
        float animalsAlpha = 0f;
        int animalsTextColor = 0;
        Drawable animalsBackground = null;
        float airQualityAlpha = 0f;
        int airQualityTextColor = 0;
        Drawable airQualityBackground = null;
        float coldAlpha = 0f;
        int coldTextColor = 0;
        Drawable coldBackground = null;
        // These defaults only matter for branches that do not run. Every view write below is
        // guarded by the same mask as the code that computes its value, so the zeros never reach a
        // view.
        boolean flagValue = false;

        // Mask 0x5 matches a new answer or a full invalidation.
        if ((dirtyFlags & 0x5L) != 0) {
            if (triggersAnswer != null) {
                triggersAnswerTriggers = triggersAnswer.getTriggers();
            }
            boolean triggersAnswerTriggersExertion = false;
            boolean triggersAnswerTriggersPollen = false;
            boolean triggersAnswerTriggersOther = false;
            boolean triggersAnswerTriggersSmoke = false;
            boolean triggersAnswerTriggersDust = false;
            boolean triggersAnswerTriggersWeather = false;
            boolean triggersAnswerTriggersAnimals = false;
            boolean triggersAnswerTriggersAirquality = false;
            boolean triggersAnswerTriggersCold = false;
            // With a null answer or a null list, every trigger stays false, so all nine options
            // get their dimmed style.
            if (triggersAnswerTriggers != null) {
                triggersAnswerTriggersExertion = triggersAnswerTriggers.contains(TriggerName.EXERTION);
                triggersAnswerTriggersPollen = triggersAnswerTriggers.contains(TriggerName.POLLEN);
                triggersAnswerTriggersOther = triggersAnswerTriggers.contains(TriggerName.OTHER);
                triggersAnswerTriggersSmoke = triggersAnswerTriggers.contains(TriggerName.SMOKE_SCENT);
                triggersAnswerTriggersDust = triggersAnswerTriggers.contains(TriggerName.DUST);
                triggersAnswerTriggersWeather = triggersAnswerTriggers.contains(TriggerName.WEATHER);
                triggersAnswerTriggersAnimals = triggersAnswerTriggers.contains(TriggerName.ANIMALS);
                triggersAnswerTriggersAirquality = triggersAnswerTriggers.contains(TriggerName.AIRQUALITY);
                triggersAnswerTriggersCold = triggersAnswerTriggers.contains(TriggerName.COLD);
            }
            // mark the dirty bits of the expressions derived from each trigger
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= triggersAnswerTriggersExertion ? 5368971264L : 2684485632L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= triggersAnswerTriggersPollen ? 17200840704L : 8600420352L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= triggersAnswerTriggersOther ? 4503943224754176L : 2251971612377088L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= triggersAnswerTriggersSmoke ? 1052688L : 526344L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= triggersAnswerTriggersDust ? 17592454480128L : 8796227240064L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= triggersAnswerTriggersWeather ? 18018796556009472L : 9009398278004736L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= triggersAnswerTriggersAnimals ? 72057594037994496L : 36028797018997248L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= triggersAnswerTriggersAirquality ? 70368811286592L : 35184405643296L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= triggersAnswerTriggersCold ? 1408474395181056L : 704237197590528L;
            }

            // Each trigger picks between two values. When present it gets alpha 1.0 and the first
            // colour and drawable resource; when absent it gets alpha 0.45 and the second.
            // Example: a list holding only EXERTION and DUST highlights option4 and option3 and
            // leaves the other seven options at 0.45.
            exertionAlpha = triggersAnswerTriggersExertion ? 1.0f : 0.45f;
            // getColorFromResource resolves the colour through the given view's resources.
            exertionTextColor = getColorFromResource(option4Text, triggersAnswerTriggersExertion ? 2131099930 : 2131099771);
            exertionBackground = AppCompatResources.getDrawable(option4Layout.getContext(), triggersAnswerTriggersExertion ? 2131230830 : 2131231469);

            pollenAlpha = triggersAnswerTriggersPollen ? 1.0f : 0.45f;
            pollenBackground = AppCompatResources.getDrawable(option7Layout.getContext(), triggersAnswerTriggersPollen ? 2131230830 : 2131231469);
            pollenTextColor = getColorFromResource(option7Text, triggersAnswerTriggersPollen ? 2131099930 : 2131099771);

            otherAlpha = triggersAnswerTriggersOther ? 1.0f : 0.45f;
            otherBackground = AppCompatResources.getDrawable(option5Layout.getContext(), triggersAnswerTriggersOther ? 2131230830 : 2131231469);
            otherTextColor = getColorFromResource(option5Text, triggersAnswerTriggersOther ? 2131099930 : 2131099771);

            smokeBackground = AppCompatResources.getDrawable(option8Layout.getContext(), triggersAnswerTriggersSmoke ? 2131230830 : 2131231469);
            smokeAlpha = triggersAnswerTriggersSmoke ? 1.0f : 0.45f;
            smokeTextColor = getColorFromResource(option8Text, triggersAnswerTriggersSmoke ? 2131099930 : 2131099771);

            dustBackground = AppCompatResources.getDrawable(option3Layout.getContext(), triggersAnswerTriggersDust ? 2131230830 : 2131231469);
            dustAlpha = triggersAnswerTriggersDust ? 1.0f : 0.45f;
            dustTextColor = getColorFromResource(option3Text, triggersAnswerTriggersDust ? 2131099930 : 2131099771);

            weatherAlpha = triggersAnswerTriggersWeather ? 1.0f : 0.45f;
            // The weather trigger styles gridTitleText and footerLayout rather than a numbered
            // option pair. Its icon, from slot 23, gets the alpha.
            weatherTextColor = getColorFromResource(gridTitleText, triggersAnswerTriggersWeather ? 2131099930 : 2131099771);
            weatherBackground = AppCompatResources.getDrawable(footerLayout.getContext(), triggersAnswerTriggersWeather ? 2131230830 : 2131231469);

            animalsBackground = AppCompatResources.getDrawable(option6Layout.getContext(), triggersAnswerTriggersAnimals ? 2131230830 : 2131231469);
            animalsTextColor = getColorFromResource(option6Text, triggersAnswerTriggersAnimals ? 2131099930 : 2131099771);
            animalsAlpha = triggersAnswerTriggersAnimals ? 1.0f : 0.45f;

            airQualityTextColor = getColorFromResource(option1Text, triggersAnswerTriggersAirquality ? 2131099930 : 2131099771);
            airQualityAlpha = triggersAnswerTriggersAirquality ? 1.0f : 0.45f;
            airQualityBackground = AppCompatResources.getDrawable(option1Layout.getContext(), triggersAnswerTriggersAirquality ? 2131230830 : 2131231469);

            coldBackground = AppCompatResources.getDrawable(option2Layout.getContext(), triggersAnswerTriggersCold ? 2131230830 : 2131231469);
            coldTextColor = getColorFromResource(option2Text, triggersAnswerTriggersCold ? 2131099930 : 2131099771);
            coldAlpha = triggersAnswerTriggersCold ? 1.0f : 0.45f;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null flag into false.
            flagValue = ViewDataBinding.safeUnbox(flag);
        }
        // Writes backgrounds and text colours for all nine triggers in one pass, so a change to a
        // single trigger still rewrites every option.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapter.setBackground(this.option1Layout, airQualityBackground);
            this.option1Text.setTextColor(airQualityTextColor);
            ViewBindingAdapter.setBackground(this.option2Layout, coldBackground);
            this.option2Text.setTextColor(coldTextColor);
            ViewBindingAdapter.setBackground(this.option3Layout, dustBackground);
            this.option3Text.setTextColor(dustTextColor);
            ViewBindingAdapter.setBackground(this.option4Layout, exertionBackground);
            this.option4Text.setTextColor(exertionTextColor);
            ViewBindingAdapter.setBackground(this.option5Layout, otherBackground);
            this.option5Text.setTextColor(otherTextColor);
            ViewBindingAdapter.setBackground(this.option6Layout, animalsBackground);
            this.option6Text.setTextColor(animalsTextColor);
            ViewBindingAdapter.setBackground(this.option7Layout, pollenBackground);
            this.option7Text.setTextColor(pollenTextColor);
            ViewBindingAdapter.setBackground(this.option8Layout, smokeBackground);
            this.option8Text.setTextColor(smokeTextColor);
            this.gridTitleText.setTextColor(weatherTextColor);
            ViewBindingAdapter.setBackground(this.footerLayout, weatherBackground);
            // View.setAlpha exists only from API 11, hence the check. On older versions the icons
            // keep their current alpha.
            if (getBuildSdkInt() >= 11) {
                this.coldIcon.setAlpha(coldAlpha);
                this.airQualityIcon.setAlpha(airQualityAlpha);
                this.smokeIcon.setAlpha(smokeAlpha);
                this.pollenIcon.setAlpha(pollenAlpha);
                this.dustIcon.setAlpha(dustAlpha);
                this.weatherIcon.setAlpha(weatherAlpha);
                this.otherIcon.setAlpha(otherAlpha);
                this.animalsIcon.setAlpha(animalsAlpha);
                this.exertionIcon.setAlpha(exertionAlpha);
            }
        }
        // Mask 0x6 matches a new flag or a full invalidation. A new answer alone leaves the grid's
        // visibility unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingUtilKt.showHide(this.optionsGrid, flagValue);
        }
    }
}
