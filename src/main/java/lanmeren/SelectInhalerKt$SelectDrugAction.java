package lanmeren;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import se.selnedor.asthmatuner.model.models.Drug;

/**
 * Click action for one drug cell; captures the view model and the drug.
 */
final class SelectInhalerKt$SelectDrugAction implements Function0 {
    final InhalerTechniqueViewModel viewModel;
    final Drug drug;

    SelectInhalerKt$SelectDrugAction(InhalerTechniqueViewModel viewModel, Drug drug) {
        this.viewModel = viewModel;
        this.drug = drug;
    }

    /**
     * Each cell gets its own instance holding its drug, so a click selects that cell's drug and
     * not another.
     */
    public final void select() {
        this.viewModel.selectDrug(this.drug);
    }

    @Override
    public Object invoke() {
        this.select();
        return Unit.INSTANCE;
    }
}
