package se.selnedor.asthmatuner.common

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.model.models.Allergy
import se.selnedor.asthmatuner.model.models.PollenAllergyForecast
import se.selnedor.asthmatuner.model.models.PollenForecast

fun getImageIdFromWeatherInt(context: Context, weatherInt: Int): Int? {
    val drawableName = "weather_$weatherInt"
    // Drawables are found by the name weather_<n> at runtime, so they must keep that pattern.
    // getIdentifier returns 0 when none exists.
    val drawableId = context.resources.getIdentifier(drawableName, "drawable", context.packageName)
    return if (drawableId == 0) null else drawableId
}

fun getStringFromWeatherInt(context: Context, weatherInt: Int) : String {
    // Codes not listed return an empty string, not an error.
    return when (weatherInt) {
        1, 16, 20 -> {
            context.getString(R.string.pollen_mostly_sunny)
        }
        2, 17, 21 -> {
            context.getString(R.string.pollen_cloudy)
        }
        3, 22 -> {
            context.getString(R.string.pollen_rainy)
        }
        4 -> {
            context.getString(R.string.pollen_thundery)
        }
        5, 9, 10, 18, 23 -> {
            context.getString(R.string.pollen_cloudy_sun_rainy)
        }
        6 -> {
            context.getString(R.string.pollen_cloudy_sun)
        }
        7, 12, 25 -> {
            context.getString(R.string.pollen_snowy)
        }
        8, 13, 19,  26 -> {
            context.getString(R.string.pollen_icy)
        }
        11, 24 -> {
            context.getString(R.string.pollen_clear_night)
        }
        14 -> {
            context.getString(R.string.pollen_partly_cloudy_and_sunny)
        }
        15 -> {
            context.getString(R.string.pollen_mostly_clear)
        }
        else -> {
            // No known icon for this weather
            ""
        }
    }
}

/**
 * Get the particle animation resource id for a pollen level
 */
fun getParticleAnimIdFromPollenLevel(context: Context, pollenLevel: Int): Int? {
    // The bands 1–2, 3–4 and 5–7 match getForecastDrawableFromPollenLevel and
    // getColorFromPollenLevel. 0, -1 and anything above 7 give null.
    val resourceId = when (pollenLevel) {
        1, 2 -> {
            context.resources.getIdentifier("green_particles", "raw", context.packageName)
        }
        3, 4 -> {
            context.resources.getIdentifier("yellow_particles", "raw", context.packageName)
        }
        5, 6, 7 -> {
            context.resources.getIdentifier("red_particles", "raw", context.packageName)
        }
        else -> {
            0
        }
    }

    return if (resourceId == 0) null else resourceId // getIdentifier returns 0 if there's no file
}

/**
 * Check if any of the pollen levels is set (not -1)
 */
fun checkIfPollenDataIsAvailable(forecast: List<PollenForecast>) : Boolean {
    // Any one level other than -1, on any of the three days, counts. An empty list gives false.
    for (pollen in forecast) {
        if (pollen.currentDayForecastLevel.level != -1 ||
            pollen.firstDayForecastLevel.level != -1 ||
            pollen.secondDayForecastLevel.level != -1
        ) {
            return true
        }
    }
    return false
}

/**
 * Filter the relevant pollen forecasts and sort them by level, highest first
 */
fun sortPollenListWithAllergies(forecast: List<PollenForecast>, allergies: List<Allergy>?): List<PollenForecast> {
    var mutablePollen = mutableListOf<PollenForecast>()

    // An empty allergy list is handled the same as null.
    if (allergies.isNullOrEmpty()) {
        // If allergies aren't set, add all and remove pollen that's 0 and below
        mutablePollen = forecast.toMutableList()
        mutablePollen.removeAll { it.currentDayForecastLevel.level < 1 }

    } else {
        // If a patient has pollen allergies, skip all that the patient isn't allergic to
        // and also skip that are 0 and below
        for (pollen in forecast) {
            for (allergy in allergies) {
                if (pollen.allergyId == allergy.id && pollen.currentDayForecastLevel.level > 0) {
                    mutablePollen.add(pollen)
                    // Stops at the first matching allergy so duplicate ids don't add the same
                    // forecast twice.
                    break
                }
            }
        }
    }
    // Only the current day's level is used. The sort is stable, so equal levels keep their input
    // order.
    return mutablePollen.sortedByDescending { it.currentDayForecastLevel.level }
}

/**
 * Parse the pollen forecast list to a nicer object to be used by ui.
 */
fun parsePollen(pollenForecast: List<PollenForecast>, allergies: List<Allergy>?, isAvailableForCountry: Boolean): PollenAllergyForecast {
    // Empty when the forecast list is empty.
    val stationName =  pollenForecast.firstOrNull()?.measurementStationName ?: ""
    var otherAllergies: MutableList<PollenForecast> = mutableListOf()
    val patientsAllergies: MutableList<PollenForecast> = mutableListOf()

    if (!allergies.isNullOrEmpty()) {
        // Unlike sortPollenListWithAllergies, levels 0 and -1 are kept here. Each forecast lands
        // in exactly one of the two lists.
        pollenForecast.sortedByDescending {it.currentDayForecastLevel.level }.forEach { pollen ->
            if (allergies.any { allergy -> pollen.allergyId == allergy.id }) {
                patientsAllergies.add(pollen)
            } else {
                otherAllergies.add(pollen)
            }
        }
    } else {
        otherAllergies = pollenForecast.toMutableList()
        otherAllergies.sortByDescending { it.currentDayForecastLevel.level }
    }
    // highestPollenLevel uses the filtered list, so it is 0 when nothing above 0 matches.
    // available checks every entry regardless of allergies.
    return PollenAllergyForecast(
        pollenForecast = otherAllergies,
        allergiesPollenForecast = patientsAllergies,
        highestPollenLevel = getPollenLevel(pollenForecast, allergies),
        measurementStationName = stationName,
        supported = isAvailableForCountry,
        available = checkIfPollenDataIsAvailable(pollenForecast)
    )
}

fun pollenLevelPercentage(pollenLevel: Int): Float {
    // Each level is about a sixth: level 3 gives 3 * 16.67 / 100 = 0.5001, and level 6 gives
    // 1.0002.
    return pollenLevel * 16.67f / 100
}

fun getForecastDrawableFromPollenLevel(context: Context, pollenLevel: Int): Drawable? {
    return when (pollenLevel) {
        1, 2 -> {
            ContextCompat.getDrawable(context, R.drawable.pollen_level_low)
        }
        3, 4 -> {
            ContextCompat.getDrawable(context, R.drawable.pollen_level_med)
        }
        5, 6, 7 -> {
            ContextCompat.getDrawable(context, R.drawable.pollen_level_high)
        }
        // Level 0 has its own drawable here, unlike the particle and color helpers. Other unlisted
        // values give null.
        0 -> {
            ContextCompat.getDrawable(context, R.drawable.pollen_level_zero)
        }
        else -> null
    }
}

/**
 * Get the color for a pollen level.
 * [R.color.pollen_level_text] is used for levels without a color of their own.
 */
fun getColorFromPollenLevel(context: Context, pollenLevel: Int): Int {
    return when (pollenLevel) {
        1, 2 -> {
            ContextCompat.getColor(context, R.color.pollen_level_text_color_pale)
        }
        3, 4 -> {
            ContextCompat.getColor(context ,R.color.pollen_level_text_color_med_pale)
        }
        5, 6, 7 -> {
            ContextCompat.getColor(context, R.color.pollen_level_text_color_high_pale)
        }
        else -> ContextCompat.getColor(context, R.color.pollen_level_text)
    }

}

private fun getPollenLevel(forecast: List<PollenForecast>, allergies: List<Allergy>?): Int {
    val mostRelevantPollenForecast = sortPollenListWithAllergies(forecast, allergies)
    return if (mostRelevantPollenForecast.isNotEmpty()) {
        // The first entry has the highest level because the list is sorted descending.
        mostRelevantPollenForecast[0].currentDayForecastLevel.level
    } else {
        0
    }
}
