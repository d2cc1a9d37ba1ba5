package connectedaccounts

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import se.selnedor.asthmatuner.common.PatientNationality
import se.selnedor.asthmatuner.model.models.FollowingRelation
import se.selnedor.asthmatuner.model.models.User
import se.selnedor.asthmatuner.model.models.UserRelatives
import se.selnedor.asthmatuner.model.repository.AuthenticationRepository
import se.selnedor.asthmatuner.model.repository.UserRepository
import se.selnedor.asthmatuner.network.Resource
import se.selnedor.asthmatuner.view.newview.BaseViewModel

/**
 * Loads the signed-in user together with their following relations, and supports removing a
 * follower and stopping following a patient. Also holds a simple toggle flag.
 */
class RelativesViewModel(
    private val dispatcher: CoroutineDispatcher,
    private val userRepository: UserRepository,
    authRepo: AuthenticationRepository
) : BaseViewModel() {

  private val _toggleFlag = MutableStateFlow(false)
  val toggleFlagFlow = _toggleFlag.asStateFlow()

  /**
   * Stays null until the first load where both relations and user succeed.
   */
  private val _userRelatives = MutableStateFlow<UserRelatives?>(null)
  val userRelativesFlow = _userRelatives.asStateFlow()

  private val _busyFlag = MutableStateFlow(false)
  val busyFlagFlow = _busyFlag.asStateFlow()

  /** The names the screen reads them by. */
  val relativesFlow get() = userRelativesFlow
  val busyFlow get() = busyFlagFlow

  /** Current patient's nationality, defaulting to Sweden when unknown. */
  val nationality =
      userRepository.currentPatient.value?.currentProfile?.country ?: PatientNationality.SWEDEN
  /**
   * This and nationality are read once, at construction, and are not refreshed afterwards.
   */
  val bankIdLogin = authRepo.isBankIdLogin()

  init {
    // Loading starts as soon as the view model exists, so collectors receive data without asking
    // for it.
    loadRelatives()
  }

  /** Fetches the following relations and, once they are loaded, the user they belong to. */
  private fun loadRelatives() {
    viewModelScope.launch(dispatcher) {
      userRepository.getFollowingRelations().collect { userRelationsResult ->
        when (userRelationsResult.status) {
          Resource.Status.SUCCESS -> {
            // The user is fetched only after the relations succeed, and is collected again for
            // each successful relations emission.
            userRepository.getUser().collect { userResource ->
              when (userResource.status) {
                Resource.Status.SUCCESS -> {
                  combineRelatives(userRelationsResult, userResource)
                  _busyFlag.value = false
                }
                Resource.Status.ERROR -> {
                  appTriggers.showErrorToast(userResource.message)
                  _busyFlag.value = false
                }
                Resource.Status.LOADING -> _busyFlag.value = true
              }
            }
          }
          // Relation loading leaves the busy flag and relatives unchanged; an error is shown, as
          // the user's is, and clears the busy flag.
          Resource.Status.ERROR -> {
            appTriggers.showErrorToast(userRelationsResult.message)
            _busyFlag.value = false
          }
          Resource.Status.LOADING -> {}
        }
      }
    }
  }

  private suspend fun combineRelatives(
      userRelationsResult: Resource<List<FollowingRelation>>,
      userResource: Resource<User>
  ) {
    if (userRelationsResult.status == Resource.Status.ERROR ||
        userResource.status == Resource.Status.ERROR) {
      // The relations message is shown when present; otherwise the user message is shown.
      appTriggers.showErrorToast(userRelationsResult.message ?: userResource.message)
      return
    }
    if (userRelationsResult.status == Resource.Status.SUCCESS &&
        userResource.status == Resource.Status.SUCCESS) {
      // emit on a MutableStateFlow does not suspend. It replaces the current value, and a value
      // equal to the current one is not re-delivered.
      _userRelatives.emit(UserRelatives(userResource.data, userRelationsResult.data))
    } else _busyFlag.value = true
  }

  /** Inverts the toggle flag. */
  fun toggleFlag() {
    _toggleFlag.value = !_toggleFlag.value
  }

  /** Removes a user as a follower of the patient. */
  fun removeFollower(userId: String) {
    viewModelScope.launch(dispatcher) {
      userRepository.removeFollower(userId).collect { result ->
        when (result.status) {
          Resource.Status.SUCCESS -> {
            // This starts a fresh load in its own coroutine. The busy flag stays set until that
            // load's user result, or its relations error, clears it.
            loadRelatives()
          }
          Resource.Status.ERROR -> {
            _busyFlag.value = false
            appTriggers.showErrorToast(result.message)
          }
          Resource.Status.LOADING -> _busyFlag.value = true
        }
      }
    }
  }

  /** Stops the patient from following the given patient. */
  fun stopFollowing(patientId: String) {
    viewModelScope.launch(dispatcher) {
      userRepository.stopFollowing(patientId).collect { result ->
        when (result.status) {
          Resource.Status.SUCCESS -> {
            // As with removing a follower, the busy flag is cleared by the reload's user result
            // or relations error.
            loadRelatives()
          }
          Resource.Status.ERROR -> {
            _busyFlag.value = false
            appTriggers.showErrorToast(result.message)
          }
          Resource.Status.LOADING -> _busyFlag.value = true
        }
      }
    }
  }
}
