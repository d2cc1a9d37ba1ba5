/*
 * Flattens an Accompanist PermissionState into a plain value holding the permission name, the
 * rationale flag and a request callback.
 */
package se.selnedor.asthmatuner.model.models

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.shouldShowRationale

data class Permission(
    val name: String,
    val shouldShowRationale: Boolean,
    val launchRequest: () -> Unit
) {
    /**
     * Status is read once here, so shouldShowRationale is a snapshot, while the lambda still calls
     * launchPermissionRequest on the live state.
     */
    @OptIn(ExperimentalPermissionsApi::class)
    constructor(permissionState: PermissionState) : this(
        name = permissionState.permission,
        shouldShowRationale = permissionState.status.shouldShowRationale,
        launchRequest = { permissionState.launchPermissionRequest() }
    )
}
