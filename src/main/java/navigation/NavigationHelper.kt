package navigation

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import se.selnedor.asthmatuner.model.models.NavTarget

/**
 * The view models' way to move between compose screens. One instance (Koin) is shared by every
 * view model; the ComposeActivity on screen collects [commands] and carries them out on its
 * NavController. A command sent while no screen collects is dropped.
 */
class NavigationHelper {

    sealed class Command {
        class To(val target: NavTarget) : Command()
        /** Back one screen, or back to [popUpTo] when it is given. */
        class Back(val popUpTo: String?) : Command()
    }

    private val _commands = MutableSharedFlow<Command>(extraBufferCapacity = 8)
    val commands: SharedFlow<Command> = _commands.asSharedFlow()

    fun navigate(route: String) = navigate(NavTarget(route, null, false))

    fun navigate(target: NavTarget) {
        _commands.tryEmit(Command.To(target))
    }

    internal fun back(popUpTo: String?) {
        _commands.tryEmit(Command.Back(popUpTo))
    }
}

/**
 * Routes that lead out of the compose screens.
 */
object NavDestinations {
    /** The program's start: the splash, which routes by login state again. */
    fun start() = "start"
}

/** The onboarding's ways out of its screen (onboarding2.OnboardingViewModel). */
object Destinations {
    /** The terms and conditions to read and accept (TermsConditionsActivity). */
    fun King() = "terms"

    /** The home overview: the splash, which now finds the onboarding done. */
    fun Overview() = NavDestinations.start()
}
