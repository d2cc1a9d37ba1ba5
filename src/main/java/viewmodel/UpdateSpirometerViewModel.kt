package viewmodel

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import se.selnedor.asthmatuner.common.Event
import se.selnedor.asthmatuner.model.models.SpirometerCallbackType
import se.selnedor.asthmatuner.model.models.UpdateProgress
import se.selnedor.asthmatuner.model.models.ZalsarenConfig
import se.selnedor.asthmatuner.model.repository.OldSpirometerRepository
import se.selnedor.asthmatuner.view.common.BaseZalsarenViewModel

/**
 * UpdateSpirometerActivity's view model: connects the spirometer (BaseZalsarenViewModel) and, once
 * it is connected, sends it the firmware through the repository, reporting its progress.
 */
class UpdateSpirometerViewModel(spiroRepo: OldSpirometerRepository) :
    BaseZalsarenViewModel(SpirometerCallbackType.NONE, spiroRepo) {

    private var updateStarted = false

    val eventUpdateProgress: LiveData<Event<UpdateProgress>> = spiroRepo.oldGetUpdateProgress()

    /** The update's last status text, when it gives one. */
    val eventMessage: LiveData<String> = eventUpdateProgress.map { it.peekContent().msg ?: "" }

    /** Starts the update on the first connection; later connections of the same screen don't restart it. */
    fun onSpirometerConnected(activity: Activity) {
        if (!updateStarted) {
            updateStarted = true
            spiroRepo.oldUpdateSpirometer(activity)
        }
    }

    override fun startTest() {}

    override fun getConfig() = ZalsarenConfig(showContinueButton = false, showThreeCircles = false, playSound = false, showBarChart = false)
}
