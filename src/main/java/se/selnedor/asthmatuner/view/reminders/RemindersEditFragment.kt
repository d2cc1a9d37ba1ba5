/*
 * Shows the reminder draft from the activity-scoped view model and turns taps on its two rows into
 * view model requests, which RemindersActivity observes and turns into navigation. The binding is
 * inflated in onCreateView. The draft observer is tied to the view lifecycle, so bindReminder runs
 * only while the binding's views exist.
 */
package se.selnedor.asthmatuner.view.reminders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.binding.ReminderBindingBase
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.reminder.viewmodel.ReminderViewModel
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.model.models.Reminder

class RemindersEditFragment: Fragment() {
    /**
     * This is the same instance RemindersActivity holds, so the requests sent here reach the
     * activity's observers.
     */
    private val viewModel by activityViewModel<ReminderViewModel>()
    private lateinit var viewBinding: ReminderBindingBase

    private fun bindReminder(reminder: Reminder) {
        viewBinding.setReminder(reminder)
        // requireContext throws if the fragment is detached; the view-lifecycle observer keeps
        // this from being called after the view is gone.
        viewBinding.titleText.text = reminder.getRepeatingDaysText(requireContext())
    }

    private fun onAddTimeClicked(view: View) {
        viewModel.requestFinish()
    }

    private fun onRepeatDaysClicked(view: View) {
        viewModel.requestDismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_reminders_edit, container, false)

        // Using viewLifecycleOwner instead of the fragment stops observers from piling up each
        // time the view is recreated.
        viewModel.reminderDraft.observe(this@RemindersEditFragment.viewLifecycleOwner, ::bindReminder)

        viewBinding.timePicker.setIs24HourView(true)

        viewBinding.daysLayout.setOnClickListener(::onAddTimeClicked)
        viewBinding.timesLayout.setOnClickListener(::onRepeatDaysClicked)

        return viewBinding.root
    }
}
