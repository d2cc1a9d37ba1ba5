/*
 * Renders one drug cell of the two-column grid. It takes the drug at the given index from the
 * captured list and picks padding by the cell's column. It marks the cell selected when the drug
 * equals the one in the shared selected-drug state, and gives DrugItem a cached SelectDrugAction
 * as its click handler. populateGrid passes the same list, view model and state to the grid's
 * other items. The lazy grid reaches renderItem through invoke.
 */
package lanmeren;

import B.PaddingKt;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import app.ui.composables.DrugItemKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import se.selnedor.asthmatuner.model.models.Drug;
import se.selnedor.asthmatuner.model.models.TaldaNixDrugInfo;

import app.compose.components.OurTheme;

/**
 * Grid cell for one drug; captures drugs, viewModel and the selected drug state,
 * and creates a SelectDrugAction per item.
 */
public final class SelectInhalerKt$DrugGridItem extends Lambda implements Function4 {
    /**
     * The same list whose size populateGrid gave the grid, so each index the grid passes lies
     * inside it.
     */
    final List drugs;
    final InhalerTechniqueViewModel viewModel;
    /**
     * Read through SelectInhalerKt.selectedDrug on every render, so the selected flag follows the
     * view model's current choice.
     */
    final State selectedDrug;

    public SelectInhalerKt$DrugGridItem(List drugs, InhalerTechniqueViewModel viewModel, State selectedDrug) {
        super(4);
        this.drugs = drugs;
        this.viewModel = viewModel;
        this.selectedDrug = selectedDrug;
    }

    public final void renderItem(LazyGridItemScope $this$itemsIndexed, int index, Composer $composer, int $changed) {
        int dirty;

        // Only when the caller's flags leave the scope's status open is the composer asked, and
        // the answer is recorded in dirty as changed or unchanged. The index is handled the same
        // way below.
        if (($changed & 6) == 0) {
            dirty = $changed;
            dirty |= $composer.changed($this$itemsIndexed) ? 4 : 2;
        } else {
            dirty = $changed;
        }

        if (($changed & 48) == 0) {
            dirty |= $composer.changed(index) ? 32 : 16;
        }

        // The cell is skipped only when the dirty bits show nothing changed and the composer
        // allows skipping. Every other case runs the whole body.
        if ((dirty & 147) != 146 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1229287273, dirty, -1, "androidx.compose.foundation.lazy.grid.itemsIndexed.<anonymous> (LazyGridDsl.kt:498)");
            }

            Drug drug = (Drug) this.drugs.get(index);
            $composer.startReplaceGroup(-1969716033);

            // Even cells get the screen padding on the start side, odd cells on the end side
            Modifier.Companion companion = Modifier.Companion;
            float startPad;
            // The warning and header each take a full row, so drug 0 opens a row and even indexes
            // sit in the first column. For index 4, startPad is the screen padding and endPad the
            // item padding; for index 5 the two swap.
            if (index % 2 == 0) {
                $composer.startReplaceGroup(-1171915037);
                startPad = OurTheme.INSTANCE.getDimens($composer, 6).getScreenPadding();
            } else {
                $composer.startReplaceGroup(-1171914429);
                startPad = OurTheme.INSTANCE.getDimens($composer, 6).getItemPadding();
            }
            // Closes whichever of the two branch groups was opened; their separate keys let the
            // composer tell the branches apart.
            $composer.endReplaceGroup();

            float endPad;
            if (index % 2 == 0) {
                $composer.startReplaceGroup(-1171912477);
                endPad = OurTheme.INSTANCE.getDimens($composer, 6).getItemPadding();
            } else {
                $composer.startReplaceGroup(-1171911869);
                endPad = OurTheme.INSTANCE.getDimens($composer, 6).getScreenPadding();
            }
            $composer.endReplaceGroup();

            Modifier itemMod = PaddingKt.l(
                    companion,
                    startPad,
                    OurTheme.INSTANCE.getDimens($composer, 6).getItemPadding(),
                    endPad,
                    OurTheme.INSTANCE.getDimens($composer, 6).getItemPadding());

            // The equality check accepts null, so with no drug selected no cell is marked.
            boolean isSelected = Intrinsics.areEqual(drug, SelectInhalerKt.selectedDrug(this.selectedDrug));
            boolean completed = false;

            // A drug without training info shows as not completed.
            TaldaNixDrugInfo trainingInfo = drug.getTaldaNixDrugInfo();
            if (trainingInfo != null) {
                completed = trainingInfo.isCompleted();
            }

            $composer.startReplaceGroup(-1171902181);
            // The callback is rebuilt only when the view model or drug instance changes. The
            // non-short-circuit | makes both checks run and store their values.
            boolean changeRef = $composer.changedInstance(this.viewModel) | $composer.changedInstance(drug);
            Object nextCache = $composer.rememberedValue();
            if (changeRef || nextCache == Composer.Companion.getEmpty()) {
                nextCache = (Function0) new SelectInhalerKt$SelectDrugAction(this.viewModel, drug);
                $composer.updateRememberedValue(nextCache);
            }
            Function0 selectAction = (Function0) nextCache;
            $composer.endReplaceGroup();

            DrugItemKt.DrugItem(itemMod, drug, isSelected, false, completed, selectAction, $composer, 0, 8);

            $composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        // The grid passes the index and flags boxed, and a non-Number argument throws
        // ClassCastException.
        this.renderItem((LazyGridItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
