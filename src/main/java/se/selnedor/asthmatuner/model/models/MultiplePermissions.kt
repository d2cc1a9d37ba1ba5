package se.selnedor.asthmatuner.model.models

import com.google.accompanist.permissions.MultiplePermissionsState

/**
 * The names list is built once at construction, while the lambda calls the state on every launch.
 */
data class MultiplePermissions(
    val names: List<String>,
    val launchRequest: () -> Unit
) {
    // Takes the permission names and the request launcher from the permissions state
    constructor(multiplePermissionsState: MultiplePermissionsState) : this(
        multiplePermissionsState.permissions.map { it.permission },
        { multiplePermissionsState.launchMultiplePermissionRequest() })
}
