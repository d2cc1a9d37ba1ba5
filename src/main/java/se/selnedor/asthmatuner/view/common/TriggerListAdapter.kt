/*
 * Shows each Trigger as a row with its localized name and its count, reusing a recycled row view
 * when one is passed in. The name comes from a when expression over the trigger's type with no
 * else branch, so a new TriggerName constant must get a string here before the code compiles.
 * Items and ids come straight from the list and its positions.
 */
package se.selnedor.asthmatuner.view.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.model.models.Trigger
import se.selnedor.asthmatuner.model.models.TriggerName

class TriggerListAdapter(
    private val context: Context,
    private val triggers: List<Trigger>
) : BaseAdapter() {

    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getItem(position: Int): Trigger = triggers[position]

    override fun getCount(): Int = triggers.size

    /**
     * Ids are positions, so they do not stay with an item when the list changes.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: inflater.inflate(R.layout.trigger_list_item, parent, false)

        val name = view.findViewById<TextView>(R.id.trigger_list_item_text)
        // Same element that getItem returns for this position.
        val trigger = triggers[position]
        name.text = when (trigger.type) {
            TriggerName.ANIMALS -> context.getString(R.string.animals)
            TriggerName.AIRQUALITY -> context.getString(R.string.airquality)
            TriggerName.COLD -> context.getString(R.string.cold)
            TriggerName.DUST -> context.getString(R.string.dust)
            TriggerName.POLLEN -> context.getString(R.string.flowers_pollen)
            TriggerName.WEATHER -> context.getString(R.string.weather)
            TriggerName.SMOKE_SCENT -> context.getString(R.string.smoke)
            TriggerName.EXERTION -> context.getString(R.string.exertion)
            TriggerName.OTHER -> context.getString(R.string.other)
        }
        val count = view.findViewById<TextView>(R.id.trigger_list_item_count)
        // The count is turned into text because the text property takes a CharSequence; a count of
        // 3 shows as "3".
        count.text = triggers[position].count.toString()

        return view
    }
}
