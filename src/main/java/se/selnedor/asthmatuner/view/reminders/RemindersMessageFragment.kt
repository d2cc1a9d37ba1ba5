/*
 * Edits the text of the reminder draft held by the activity-scoped ReminderViewModel. The draft is
 * observed and bound to the layout, and the keyboard opens on the input right away. Pressing the
 * keyboard's done action acts like a back press.
 */
package se.selnedor.asthmatuner.view.reminders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.binding.ReminderEditBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.showKeyboard
import app.reminder.viewmodel.ReminderViewModel

class RemindersMessageFragment : Fragment() {

    private val viewModel: ReminderViewModel by activityViewModel()

    private lateinit var viewBinding: ReminderEditBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.reminder_edit, container, false)
        // Every new draft emission rebinds the layout so the input shows the current reminder.
        viewModel.reminderDraft.observe(viewLifecycleOwner) { viewBinding.setReminder(it) }
        viewBinding.input.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                requireActivity().onBackPressed()
            }
            // Returning false leaves the event unconsumed, so the editor's default handling still
            // runs after the back press.
            false
        }
        showKeyboard(viewBinding.input)
        return viewBinding.root
    }
}
