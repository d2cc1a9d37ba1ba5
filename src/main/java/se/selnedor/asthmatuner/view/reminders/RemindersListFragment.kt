/*
 * Shows the stored reminders in a list where each row can be toggled, opened for editing or swiped
 * away. Every such action goes to a ReminderViewModel scoped to the activity, so the other
 * reminder screens in that activity share it. The view model's reminders LiveData flows back into
 * the adapter and the hint banner. On Android 13 and later the layout's compose view also hosts
 * AllowNotificationsBottomSheet. A SHOW_TIP extra on the launching intent can reveal a tip.
 */
package se.selnedor.asthmatuner.view.reminders

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RecyclerViewBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.swipeToDeleteItemTouchCallback
import se.selnedor.asthmatuner.model.models.Reminder
import viewmodel.AllowNotificationsBottomSheet
import app.reminder.viewmodel.ReminderViewModel

class RemindersListFragment : Fragment() {

    private val viewModel: ReminderViewModel by activityViewModel()

    /**
     * Set in onCreateView before the swipe callback or observer can run, both of which read it.
     */
    private lateinit var adapter: RemindersAdapter

    @Suppress("DEPRECATION")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val viewBinding = DataBindingUtil.inflate<RecyclerViewBinding>(inflater, R.layout.fragment_reminders_list, container, false)

        // The swipe callback passes the swiped row's position, which deleteReminderAt resolves
        // against the adapter's current list.
        ItemTouchHelper(
            swipeToDeleteItemTouchCallback(context = requireContext(), onSwiped = ::deleteReminderAt)
        ).attachToRecyclerView(viewBinding.recyclerView)

        adapter = RemindersAdapter(object : RemindersAdapter.Listener {
            override fun onToggle(reminder: Reminder, enabled: Boolean) {
                viewModel.setReminderEnabled(reminder, enabled)
            }

            override fun onEdit(reminder: Reminder) {
                viewModel.prepareReminder(reminder)
            }
        })
        // Stays false until the first reminders emission, after which updateReminders sets it.
        viewBinding.enabled = false
        viewBinding.recyclerView.adapter = adapter
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            viewBinding.composeView.setContent {
                AllowNotificationsBottomSheet(viewModel)
            }
        }

        // The tip views are shown for any SHOW_TIP value, and the three recognised names pick the
        // strings.
        activity?.intent?.extras?.getString("SHOW_TIP")?.let { tipName ->
            viewBinding.popupTipTitle.visibility = View.VISIBLE
            viewBinding.popupTipText.visibility = View.VISIBLE

            when (tipName) {
                "TREATMENT_TIP" -> {
                    // Fills the tip title's format placeholder with the title of the matching home
                    // screen section.
                    viewBinding.popupTipTitle.text = getString(R.string.reminder_list_tip_title).format(getString(
                        R.string.home_treat_asthma_title))
                    viewBinding.popupTipText.text = getString(R.string.reminder_list_tip_text)
                }
                "EVALUATION_TIP" -> {
                    viewBinding.popupTipTitle.text = getString(R.string.reminder_list_tip_title).format(getString(
                        R.string.home_evaluate_symptoms_title))
                    viewBinding.popupTipText.text = getString(R.string.reminder_list_tip_text_evaluation)
                }
                "ACTION_PLAN_TIP" -> {
                    viewBinding.popupTipTitle.text = getString(R.string.reminder_list_tip_title).format(getString(
                        R.string.home_action_plan_title))
                    viewBinding.popupTipText.text = getString(R.string.reminder_list_tip_text)
                }
            }
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so a stale
        // binding is never touched.
        viewModel.reminders.observe(viewLifecycleOwner) { updateReminders(viewBinding, it) }
        return viewBinding.root
    }

    private fun updateReminders(viewBinding: RecyclerViewBinding, reminders: List<Reminder>) {
        adapter.submitList(reminders)

        // Visible only for one to three reminders: 0 hides it, 2 shows it and 4 hides it.
        viewBinding.hintBanner.isVisible = reminders.size <= 3 && reminders.isNotEmpty()
        viewBinding.enabled = reminders.isEmpty()
    }

    /**
     * Deletes the reminder at that position in the list the adapter currently shows.
     */
    private fun deleteReminderAt(i: Int) {
        viewModel.deleteReminder(adapter.getItem(i))
    }
}
