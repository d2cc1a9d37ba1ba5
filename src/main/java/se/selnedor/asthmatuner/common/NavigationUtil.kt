package se.selnedor.asthmatuner.common

import androidx.navigation.NavController

object NavigationUtil {
    fun NavController.safeNav(destinationId: Int) {
        try {
            // Only IllegalArgumentException is swallowed; any other exception from navigate still
            // reaches the caller.
            navigate(destinationId)
        } catch (e: IllegalArgumentException){
            // The destination can't be reached from the current one; ignore.
        }
    }

    @JvmName("safeNavFrom")
    fun safeNav(navController: NavController, destinationId: Int) = navController.safeNav(destinationId)
}
