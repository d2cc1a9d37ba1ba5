/*
 * Supplies the onboarding screens with the current patient and a video resource, loaded by
 * switching on a requested video type. Nothing is fetched until getVideo sets that type, at which
 * point switchMap swaps to the repository's LiveData for it. setOnBoardingShown stores the flag
 * through the instructions repository and then emits an event.
 */
package se.selnedor.asthmatuner.view.zalsaren

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import se.selnedor.asthmatuner.common.Event
import se.selnedor.asthmatuner.model.models.Patient
import se.selnedor.asthmatuner.model.models.Video
import se.selnedor.asthmatuner.model.models.VideoTypes
import se.selnedor.asthmatuner.model.repository.InstructionsRepository
import se.selnedor.asthmatuner.model.repository.OpenDataRepository
import se.selnedor.asthmatuner.model.repository.UserRepository
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.view.common.ObservableViewModel

class ZalsarenOnBoardingViewModel(
    private val instructionsRepo: InstructionsRepository,
    userRepo: UserRepository,
    openDataRepo: OpenDataRepository
): ObservableViewModel() {

    val currentPatient: LiveData<Patient?> = userRepo.currentPatient
    val onBoardingShown = MutableLiveData<Event<Unit>>()
    private val _videoType = MutableLiveData<VideoTypes>()
    /**
     * switchMap re-queries the repository each time _videoType is set, dropping the previous
     * source, and it delivers only while video has an active observer.
     */
    val video: LiveData<OldResource<Video>> =
        _videoType.switchMap {
            openDataRepo.oldGetVideo(it)
        }

    /**
     * Assigning value requires the main thread, which applies to setOnBoardingShown as well.
     */
    fun getVideo(isReversibilityVideo: Boolean) {
        if (isReversibilityVideo) {
            _videoType.value = VideoTypes.ZALSAREN_REV_INTRO
        } else {
            _videoType.value = VideoTypes.ZALSAREN_INTRO
        }
    }

    fun setOnBoardingShown() {
        instructionsRepo.setFVCOnBoardingShown()
        onBoardingShown.value = Event(Unit)
    }
}
