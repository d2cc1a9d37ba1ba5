/*
 * Holds the container chosen for the detail screen in LiveData, so observers such as
 * ZalsarenDetailsFragment get each new selection, and get the latest one again after view
 * recreation.
 */
package se.selnedor.asthmatuner.view.zalsaren

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import se.selnedor.asthmatuner.model.models.ZalsarenTestsContainer
import se.selnedor.asthmatuner.model.repository.AsthmaRepository
import se.selnedor.asthmatuner.model.repository.OldSpirometerRepository
import se.selnedor.asthmatuner.model.repository.UserRepository
import se.selnedor.asthmatuner.view.common.ObservableViewModel

/**
 * Holds the zalsaren container selected for the detail screen.
 */
class ZalsarenDetailsViewModel(
    private val asthmaRepo: AsthmaRepository,
    userRepo: UserRepository,
    val spiro: OldSpirometerRepository
) : ObservableViewModel() {

    private val _selectedZalsaren = MutableLiveData<ZalsarenTestsContainer>()
    val zalsaren: LiveData<ZalsarenTestsContainer> = _selectedZalsaren

    fun selectZalsaren(zalsarenTestsContainer: ZalsarenTestsContainer) {
        // Setting value must happen on the main thread; each call notifies active observers, even
        // with the same container.
        _selectedZalsaren.value = zalsarenTestsContainer
    }
}
