package viewmodel

import se.selnedor.asthmatuner.model.models.SpirometerCallbackType
import se.selnedor.asthmatuner.model.models.ZalsarenConfig
import se.selnedor.asthmatuner.model.repository.OldSpirometerRepository
import se.selnedor.asthmatuner.view.common.BaseZalsarenViewModel

/**
 * The view model AlriTraActivity lists and connects spirometers with: discovery, selection and
 * connection of BaseZalsarenViewModel, with no test of its own.
 */
class CopdTreatmentCheckViewModel(spiroRepo: OldSpirometerRepository) :
    BaseZalsarenViewModel(SpirometerCallbackType.NONE, spiroRepo) {

    override fun startTest() {}

    override fun getConfig() = ZalsarenConfig(showContinueButton = false, showThreeCircles = false, playSound = false, showBarChart = false)
}
