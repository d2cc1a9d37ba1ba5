/*
 * Holds the onboarding video request and the write of the completion flag. Setting
 * videoTypeRequest makes switchMap fetch the action-plan video from the repository, exposed as
 * video. The init block asks once, and requestVideo repeats the request for retries.
 * markOnboardingShown saves completion in local storage.
 */
package app.symptoms

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import se.selnedor.asthmatuner.model.data.LocalStorage
import se.selnedor.asthmatuner.model.models.VideoTypes
import se.selnedor.asthmatuner.model.repository.OpenDataRepository
import se.selnedor.asthmatuner.view.common.ObservableViewModel

/**
 * ViewModel for the onboarding screens shown when Advanced Action Plan is opened for the first time.
 */
class OnboardingViewModel(
    private val localStorage: LocalStorage,
    openDataRepo: OpenDataRepository,
) : ObservableViewModel() {

    private val videoTypeRequest = MutableLiveData<VideoTypes>()
    val video = videoTypeRequest.switchMap {
        openDataRepo.oldGetVideo(it)
    }

    init {
        requestVideo()
    }

    fun requestVideo() {
        videoTypeRequest.value = VideoTypes.ACTION_PLAN
    }

    fun markOnboardingShown() {
        localStorage.setAapOnboardingShown()
    }
}
