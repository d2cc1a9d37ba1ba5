/*
 * Renders one drug cell of the two-column grid: the grid calls invoke with scope, drug index,
 * composer and flags, and renderItem takes the drug from the captured list, mirrors its side
 * paddings by index parity, marks it selected when its id equals the selected drug's id, and hands
 * DrugItem a remembered DrugSelectAction for clicks.
 */
package app.pelrovio.prepareinhaler;

import intrinsics.Intrinsics;
import intrinsics.Lambda;

import grid.LazyItemScope;

import runtime.Composer;
import runtime.ComposerTracing;
import runtime.State;

import app.ui.composables.DrugItemKt;

import B.PaddingKt;
import androidx.compose.ui.Modifier;

import app.compose.components.OurTheme;

import java.util.List;

import base.EventPayload;

import se.selnedor.asthmatuner.model.models.Drug;
import se.selnedor.asthmatuner.model.models.TaldaNixDrugInfo;

import functions.Function0;
import functions.Function4;

public final class DrugItemRenderer extends Lambda implements Function4 {
    final List drugs;
    final InhalerTrainingViewModel viewModel;
    final State selectedDrug;

    public DrugItemRenderer(List list, InhalerTrainingViewModel inhalerTrainingViewModel, State state) {
        super(4);
        this.drugs = list;
        this.viewModel = inhalerTrainingViewModel;
        this.selectedDrug = state;
    }

    /**
     * Unboxes the index and the flag word through Number before delegating to renderItem.
     */
    @Override
    public Object invoke(Object lazyItemScope, Object index, Object composer, Object changed) {
        renderItem((LazyItemScope) lazyItemScope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return EventPayload.INSTANCE;
    }

    public final void renderItem(LazyItemScope lazyItemScope, int i, Composer composer, int i2) {
        int i3;
        // Bits under masks 6 and 48 are filled only when the caller left them zero, first with 4
        // or 2, then with 32 or 16. With flags 0 and both checks false, i3 = 18; 18 & 147 is 18,
        // not 146, so the cell renders.
        if ((i2 & 6) == 0) {
            i3 = i2 | (composer.S(lazyItemScope) ? 4 : 2);
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= composer.i(i) ? 32 : 16;
        }
        if ((i3 & 147) != 146 || !composer.u()) {
            if (ComposerTracing.isTraceInProgress()) {
                // Key 1229287273 is the same key buildGridContent passes to ComposableLambdaKt.c
                // for this renderer.
                ComposerTracing.traceEventStart(1229287273, i3, -1, "androidx.compose.foundation.lazy.grid.itemsIndexed.<anonymous> (LazyGridDsl.kt:498)");
            }
            // The list is the one captured at construction; an index past its end throws
            // IndexOutOfBoundsException.
            Drug drug = (Drug) this.drugs.get(i);
            composer.T(-1763327752);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Items in the left and right column get mirrored side paddings
            int column = i % 2;
            float start;
            if (column == 0) {
                composer.T(-611068021);
                start = OurTheme.INSTANCE.getDimensions(composer, 6).getSideMargin();
            } else {
                composer.T(-611067413);
                start = OurTheme.INSTANCE.getDimensions(composer, 6).getItemSpacing();
            }
            composer.J();
            float end;
            if (column == 0) {
                composer.T(-611065461);
                end = OurTheme.INSTANCE.getDimensions(composer, 6).getItemSpacing();
            } else {
                composer.T(-611064853);
                end = OurTheme.INSTANCE.getDimensions(composer, 6).getSideMargin();
            }
            composer.J();
            OurTheme theme = OurTheme.INSTANCE;
            // Top and bottom both use the item spacing; index 3 is column 1, so start is the item
            // spacing and end is the side margin.
            Modifier padding = PaddingKt.l(modifierCompanion, start, theme.getDimensions(composer, 6).getItemSpacing(), end, theme.getDimensions(composer, 6).getItemSpacing());
            TaldaNixDrugInfo taldaNixDrugInfo = drug.getTaldaNixDrugInfo();
            Intrinsics.f(taldaNixDrugInfo);
            boolean completed = taldaNixDrugInfo.isCompleted();
            String id = drug.getId();
            Drug selected = SelectInhalerKt.access$getSelectedDrug(this.selectedDrug);
            // Selection compares ids, not objects; with nothing selected the second argument is
            // null.
            boolean isSelected = Intrinsics.d(id, selected != null ? selected.getId() : null);
            composer.T(-611055197);
            // A new DrugSelectAction is built when either check is true or the slot equals
            // Composer.a.a(); otherwise the stored one is reused.
            boolean changed = composer.m(this.viewModel) | composer.m(drug);
            Object remembered = composer.f();
            if (changed || remembered == Composer.a.a()) {
                remembered = new DrugSelectAction(this.viewModel, drug);
                composer.K(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.J();
            DrugItemKt.DrugItem(padding, drug, isSelected, false, completed, onClick, composer, 0, 8);
            composer.J();
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
                return;
            }
            return;
        }
        composer.C();
    }
}
