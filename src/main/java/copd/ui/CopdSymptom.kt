package copd.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import se.selnedor.asthmatuner.R

/**
 * A symptom the COPD treatment check asks about, in the order the check lists them, with its
 * text and icon.
 */
enum class CopdSymptom(private val textId: Int, private val iconId: Int) {
    COLD_SYMPTOMS(R.string.copd_control_cold_symptoms, R.drawable.coldweather),
    INCREASED_COUGH(R.string.copd_control_increased_cough, R.drawable.ic_cough),
    HARDER_TO_BREATHE(R.string.copd_control_symptoms_hard_to_breathe, R.drawable.ic_tag_daytime_symptoms),
    SICK_OR_FEVERISH(R.string.copd_control_sick_or_feverish, R.drawable.ic_tag_nighttime_symptoms),
    DISCOLORED_PHLEGM(R.string.copd_control_discoloured_phlegm, R.drawable.ic_cough),
    INCREASED_AMOUNT_OF_PHLEGM(R.string.copd_control_increased_phlegm, R.drawable.ic_cough),
    LESS_EFFECT_OF_INHALER(R.string.copd_control_effect_of_inhaler, R.drawable.icon_inhaler);

    @Composable
    fun title(): String = stringResource(textId)

    @Composable
    fun text(): String = stringResource(textId)

    /** The info sheet's text about the symptom. */
    @Composable
    fun description(): String = stringResource(textId)

    /** The icon at [size] dp (Java passes the Dp's value). */
    @Composable
    fun icon(size: Float) = Image(painterResource(iconId), null, Modifier.size(Dp(size)))

    @Composable
    fun Icon(size: Float) = icon(size)

    companion object {
        @JvmStatic
        fun all(): List<CopdSymptom> = entries
    }
}
