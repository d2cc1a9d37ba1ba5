/*
 * Shows a list of trigger names as icon rows, one per entry, reusing a recycled row view when one
 * is passed in. Each name is mapped to its drawable by a when expression with no else branch, so a
 * new TriggerName constant will not compile until it is given an icon here.
 */
package se.selnedor.asthmatuner.view.common

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView

import androidx.core.content.ContextCompat

import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.model.models.TriggerName

class TriggerIconAdapter(
    private val context: Context,
    private val triggers: List<TriggerName>
) : BaseAdapter() {

    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getItem(position: Int): TriggerName = triggers[position]

    override fun getCount(): Int = triggers.size

    /**
     * The id is just the position, so ids do not stay with an item if the list changes.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled view is used as is and is expected to come from the same layout.
        val view = convertView ?: inflater.inflate(R.layout.difficulty_list_item, parent, false)
        val icon = view.findViewById<ImageView>(R.id.difficulty_icon)
        val name = getItem(position)
        // ContextCompat.getDrawable returns a nullable Drawable, hence the nullable type.
        val drawable: Drawable? = when (name) {
            TriggerName.ANIMALS -> ContextCompat.getDrawable(context, R.drawable.pets)
            TriggerName.AIRQUALITY -> ContextCompat.getDrawable(context, R.drawable.airquality)
            TriggerName.COLD -> ContextCompat.getDrawable(context, R.drawable.coldweather)
            TriggerName.DUST -> ContextCompat.getDrawable(context, R.drawable.dust)
            TriggerName.POLLEN -> ContextCompat.getDrawable(context, R.drawable.pollen)
            TriggerName.WEATHER -> ContextCompat.getDrawable(context, R.drawable.weatherother)
            TriggerName.SMOKE_SCENT -> ContextCompat.getDrawable(context, R.drawable.smoke)
            TriggerName.EXERTION -> ContextCompat.getDrawable(context, R.drawable.exertion)
            TriggerName.OTHER -> ContextCompat.getDrawable(context, R.drawable.other)
        }
        icon.setImageDrawable(drawable)
        return view
    }
}
