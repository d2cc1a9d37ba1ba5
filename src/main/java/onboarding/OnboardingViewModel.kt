/*
 * Supplies the treatment-check video as a resource that starts loading when the view model is
 * created, and records that the onboarding was shown.
 */
package onboarding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import se.selnedor.asthmatuner.model.models.VideoTypes
import se.selnedor.asthmatuner.model.repository.InstructionsRepository
import se.selnedor.asthmatuner.model.repository.OpenDataRepository
import se.selnedor.asthmatuner.view.common.ObservableViewModel

class OnboardingViewModel(
    private val instructionsRepo: InstructionsRepository,
    openDataRepo: OpenDataRepository
) : ObservableViewModel() {

    private val videoTypeInput = MutableLiveData<VideoTypes>()
    /**
     * Calls oldGetVideo for each value written to videoTypeInput, and video follows the source
     * from the latest call.
     */
    val video = videoTypeInput.switchMap(openDataRepo::oldGetVideo)

    init {
        requestVideo()
    }

    fun requestVideo() {
        // Writing the same type again still triggers switchMap, so this also works as the retry.
        videoTypeInput.value = VideoTypes.TREATMENT_CHECK
    }

    fun markFev1OnboardingShown() {
        instructionsRepo.setFEV1OnBoardingShown()
    }
}
