/*
 * Drives the dashboard's patient-notification popup and the notification-permission bottom sheets
 * through state flows the UI observes. On creation it subscribes to the cached user, keeps a local
 * queue of unread notifications and publishes the first one as the shown notification. Hiding the
 * popup or moving to the next one marks the shown notification read in the repository and drops
 * the head of the queue. This only works while the shown notification is the queue's first entry,
 * because removal takes the head rather than matching by id.
 */
package se.selnedor.asthmatuner.view.dashboard.notifications

import android.Manifest
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import se.selnedor.asthmatuner.model.data.LocalStorage
import se.selnedor.asthmatuner.model.data.MemoryCache
import se.selnedor.asthmatuner.model.models.CurrentPatientNotification
import se.selnedor.asthmatuner.model.models.PatientNotification
import se.selnedor.asthmatuner.model.models.Permission
import se.selnedor.asthmatuner.model.models.UpdatePatientNotification
import se.selnedor.asthmatuner.model.repository.UserRepository
import se.selnedor.asthmatuner.view.dashboard.DashboardInterface
import se.selnedor.asthmatuner.view.newview.BaseViewModel

class NotificationsViewModel(
    private val dispatcher: CoroutineDispatcher,
    private val memoryCache: MemoryCache,
    private val userRepo: UserRepository,
    private val dashboardInterface: DashboardInterface,
    private val localStorage: LocalStorage,
) : BaseViewModel() {
    private val _showNotificationPermissionBottomSheet = MutableStateFlow(false)
    val showNotificationPermissionBottomSheet: StateFlow<Boolean> = _showNotificationPermissionBottomSheet.asStateFlow()

    private val _showNotificationPermissionInfoBottomSheet = MutableStateFlow(false)
    val showNotificationPermissionInfoBottomSheet: StateFlow<Boolean> = _showNotificationPermissionInfoBottomSheet.asStateFlow()

    private val _showPatientNotification: MutableStateFlow<CurrentPatientNotification?> = MutableStateFlow(null)
    val showPatientNotification: StateFlow<CurrentPatientNotification?> = _showPatientNotification.asStateFlow()

    /**
     * Replaced wholesale on every user emission; its head is the notification currently shown.
     */
    private var unreadNotifications: MutableList<PatientNotification> = mutableListOf()
    /**
     * Kept so that notifications built later in showNextNotification carry the latest clinic name;
     * empty when the user or clinic info is missing.
     */
    private var clinicName: String = ""

    init {
        listenForUnreadNotifications()

        // Checked only once at construction, so later changes do not reopen the sheet.
        if (permissionsRepo.shouldShowPermissionPrompt(Manifest.permission.POST_NOTIFICATIONS, checkLocalStorage = true)) {
            _showNotificationPermissionBottomSheet.value = true
        }
    }

    private fun listenForUnreadNotifications() {
        viewModelScope.launch(dispatcher) {
            memoryCache.user.collect { user ->
                clinicName = user?.patient?.clinicInfo?.name ?: ""

                // A null list leaves the previous queue and shown notification as they were; an
                // empty list clears the queue but keeps the shown value, since firstOrNull yields
                // null.
                user?.patient?.unreadNotifications?.let { notifications ->
                    unreadNotifications = notifications.toMutableList()

                    notifications.firstOrNull()?.let { notification ->
                        _showPatientNotification.value = CurrentPatientNotification(
                            notification = notification,
                            moreAvailable = notifications.size > 1, // the first one is the one being shown
                            hasDeepLink = notification.deepLink != null,
                            clinicName = clinicName,
                        )
                    }
                }
            }
        }
    }

    /**
     * The local queue loses its head before the repository call runs, so the entry is gone even if
     * that call fails, and the removed entry is never compared with notificationId.
     */
    private fun markPatientNotificationAsRead(notificationId: String) {
        // the shown notification is always the first unread one
        unreadNotifications.removeFirstOrNull()
        // collect() with no action only runs the returned flow to completion; its values are
        // ignored.
        viewModelScope.launch(dispatcher) {
            userRepo.markNotificationAsRead(
                UpdatePatientNotification(
                    notificationId = notificationId,
                ),
            ).collect()
        }
    }

    fun allowNotifications(permission: Permission) {
        askForPermission(permission)
    }

    fun doesNotWantNotifications() {
        localStorage.setDoesNotWantNotifications()
    }

    fun hideNotificationPermissionBottomSheet() {
        _showNotificationPermissionBottomSheet.value = false
    }

    fun hideNotificationPermissionInfoBottomSheet() {
        _showNotificationPermissionInfoBottomSheet.value = false
    }

    fun hidePatientNotifications() {
        // Marks read before clearing, because clearing first would lose the id.
        _showPatientNotification.value?.notification?.id?.let { markPatientNotificationAsRead(it) }
        _showPatientNotification.value = null

        // ensure that the buttons update:

        dashboardInterface.highlightClinicButton()
        // Reflects the queue after removal: with two unread, hiding leaves one and the dot stays
        // visible.
        dashboardInterface.showUnreadPatientNotificationsDot(show = unreadNotifications.isNotEmpty())
    }

    /**
     * Iterates over a copy because each mark call removes the head of unreadNotifications; N calls
     * empty a queue of N. Dashboard buttons are not refreshed here.
     */
    fun markAllNotificationsAsRead() {
        unreadNotifications
            .toList()
            .forEach { notification -> markPatientNotificationAsRead(notification.id) }

        _showPatientNotification.value = null
    }

    fun notificationPermissionMoreInfo() {
        _showNotificationPermissionInfoBottomSheet.value = true
    }

    /**
     * With queue [A, B, C] showing A, this removes A and shows B with moreAvailable true; the next
     * call shows C with false, and the one after that sets null.
     */
    fun showNextNotification() {
        _showPatientNotification.value?.notification?.id?.let { markPatientNotificationAsRead(it) }

        val nextNotification = unreadNotifications.firstOrNull()
        _showPatientNotification.value = nextNotification?.let {
            CurrentPatientNotification(
                notification = it,
                moreAvailable = unreadNotifications.size > 1,
                hasDeepLink = nextNotification.deepLink != null,
                clinicName = clinicName,
            )
        }
    }
}
