/*
 * Hosts the RepeatDays composable in a ComposeView inside AppTheme. It passes the activity-scoped
 * ReminderViewModel so the chosen days go to the same state as the other reminder screens.
 */
package se.selnedor.asthmatuner.view.reminders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.compose.components.AppTheme
import app.reminder.viewmodel.ReminderViewModel
import viewmodel.RepeatDays

class RemindersRepeatDaysFragment : Fragment() {

    private val viewModel: ReminderViewModel by activityViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view detaches from its window or is released from
            // a pool, rather than tying it to the fragment's lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
            setContent {
                AppTheme {
                    RepeatDays(viewModel)
                }
            }
        }
    }
}
