/*
 * Click handler for one drug cell: invoke passes the captured drug to the captured view model's
 * selectDrug and returns EventPayload.INSTANCE; DrugItemRenderer creates one per drug.
 */
package app.pelrovio.prepareinhaler;

import base.EventPayload;

import functions.Function0;

import se.selnedor.asthmatuner.model.models.Drug;

final class DrugSelectAction implements Function0 {
    final InhalerTrainingViewModel viewModel;
    final Drug drug;

    public final void select() {
        this.viewModel.selectDrug(this.drug);
    }

    DrugSelectAction(InhalerTrainingViewModel inhalerTrainingViewModel, Drug drug) {
        this.viewModel = inhalerTrainingViewModel;
        this.drug = drug;
    }

    @Override
    public Object invoke() {
        select();
        return EventPayload.INSTANCE;
    }
}
