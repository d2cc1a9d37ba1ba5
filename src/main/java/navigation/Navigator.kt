/*
 * NavigationHelper shortcuts: back, optionally up to a route, and a fresh start at the splash with
 * a fade.
 */
package navigation

import se.selnedor.asthmatuner.model.models.NavAnimation
import se.selnedor.asthmatuner.model.models.NavTarget

fun NavigationHelper.navigateBack(popUpTo: String? = null) = back(popUpTo)

fun NavigationHelper.navigateToStart() =
    navigate(NavTarget(NavDestinations.start(), null, clearBackStack = true, animation = NavAnimation.FADE))
