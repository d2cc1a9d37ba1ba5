package se.selnedor.asthmatuner.model.repository

import se.selnedor.asthmatuner.model.models.MultiplePermissions
import se.selnedor.asthmatuner.model.models.Permission

// ======= ANDROID PERMISSIONS ================================================
interface PermissionsRepository {
  /**
   * Permission names are strings here, while asking and denying take Permission or
   * MultiplePermissions objects.
   */
  fun hasGrantedPermission(permission: String): Boolean
  fun askForPermission(permission: Permission)
  fun shouldShowPermissionPrompt(permission: String, checkLocalStorage: Boolean): Boolean
  fun permissionRepeatDenied(permission: String): Boolean
  fun permissionDenied(permission: Permission)

  fun askForPermission(multiplePermissions: MultiplePermissions)
}
