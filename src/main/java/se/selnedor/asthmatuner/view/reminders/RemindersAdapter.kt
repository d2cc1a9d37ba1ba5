/*
 * Feeds reminders into listitem_reminder rows. ListAdapter diffs each submitted list with
 * SameReminder. Each row's switch and click call the Listener with the reminder that was bound at
 * that moment.
 */
package se.selnedor.asthmatuner.view.reminders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ReminderItemBinding
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.model.models.Reminder

/**
 * The reminders list's rows (listitem_reminder): a tap edits the reminder, the switch turns it on or off.
 */
class RemindersAdapter(private val listener: Listener) : ListAdapter<Reminder, RemindersAdapter.ViewHolder>(SameReminder) {

    interface Listener {
        fun onToggle(reminder: Reminder, enabled: Boolean)
        fun onEdit(reminder: Reminder)
    }

    class ViewHolder(val binding: ReminderItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.listitem_reminder, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val reminder = getItem(position)
        /**
         * The old listener comes off before the new reminder is bound and flushed, so setting the
         * switch from a recycled row's data reports no toggle. The new listener goes on only after
         * executePendingBindings.
         */
        holder.binding.reminderSwitch.setOnCheckedChangeListener(null)
        holder.binding.setReminder(reminder)
        holder.binding.executePendingBindings()
        holder.binding.reminderSwitch.setOnCheckedChangeListener { _, checked -> listener.onToggle(reminder, checked) }
        holder.binding.root.setOnClickListener { listener.onEdit(reminder) }
    }

    /**
     * This is public so callers outside the adapter can read the reminder at a position.
     */
    public override fun getItem(position: Int): Reminder = super.getItem(position)

    private object SameReminder : DiffUtil.ItemCallback<Reminder>() {
        // Rows match by id, so a reminder whose fields change but whose id stays the same is
        // rebound in place rather than moved.
        override fun areItemsTheSame(oldItem: Reminder, newItem: Reminder) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Reminder, newItem: Reminder) = oldItem == newItem
    }
}
