package se.selnedor.asthmatuner.model.models

import I4.a_2

/**
 * The names list is built once at construction, while the lambda calls the state on every launch.
 */
data class MultiplePermissions(
    val names: List<String>,
    val launchRequest: () -> Unit
) {
    // Takes the permission names and the request launcher from the permissions state
    constructor(multiplePermissionsState: a_2) : this(
        multiplePermissionsState.a().map { it.c() },
        { multiplePermissionsState.c() })
}
