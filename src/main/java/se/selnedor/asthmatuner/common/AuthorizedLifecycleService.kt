/*
 * Base for services that refresh the auth token after a request is rejected as unauthorized. An
 * unauthorized event from authRepo pushes Unit into _refreshToken, and switchMap starts a new
 * oldRefreshToken() call. An error result shows a toast, while a success posts a one-time Event to
 * tokenRefreshed for subclasses to observe. START_NOT_STICKY means the system does not restart the
 * service after killing it.
 */
package se.selnedor.asthmatuner.common

import android.content.Intent
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import org.koin.android.ext.android.inject
import se.selnedor.asthmatuner.model.models.Token
import se.selnedor.asthmatuner.model.repository.AuthenticationRepository
import se.selnedor.asthmatuner.network.OldResource

abstract class AuthorizedLifecycleService : LifecycleService() {
  protected val tokenRefreshed = MutableLiveData<Event<Unit>>()

  private val _refreshToken = MutableLiveData<Unit>()
  /**
   * switchMap calls oldRefreshToken() only while refreshToken has an active observer, which
   * onCreate adds.
   */
  private val refreshToken: LiveData<OldResource<Token>> = _refreshToken.switchMap { authRepo.oldRefreshToken() }

  val authRepo: AuthenticationRepository by inject()

  override fun onCreate() {
    super.onCreate()

    // Observers are added once per service instance and live as long as this service's lifecycle.
    authRepo.oldUnAuthorizedRequestMade().observe(this) {
      if (it?.getContentIfNotHandled() != null) {
        _refreshToken.value = Unit
      }
    }

    refreshToken.observe(this) {
      when (it.status) {
        OldResource.Status.ERROR -> {
          showErrorToast(applicationContext, it.message)
        }
        OldResource.Status.SUCCESS -> tokenRefreshed.value = Event(Unit)
        else -> {
        }
      }
    }
  }

  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    super.onStartCommand(intent, flags, startId)

    return START_NOT_STICKY
  }
}
