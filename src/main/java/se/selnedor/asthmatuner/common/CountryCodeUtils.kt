package se.selnedor.asthmatuner.common

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import se.selnedor.asthmatuner.R
import java.util.Locale

/**
 * This class contains functions related to getting info about the supported countries.
 * Versions for convenient lookup in drop-down menus and for finding the correct data
 * for a patient is included.
 */

private val countries = Countries.values()
/**
 * Drop-down positions follow enum declaration order, so reordering Countries or PatientNationality
 * changes which item each position maps to.
 */
private val patientNationalities = PatientNationality.values()

// Sometimes the array index of a drop-down menu. Get the corresponding country
fun positionToCountry(position: Int) = if (countries.size > position) countries[position] else Countries.SV

// Sometimes the array index of a drop-down menu. Get the corresponding country code
fun positionToCountryCode(position: Int): String = if (countries.size > position) countries[position].countryCode else "+46"

// Get the array index for a country
fun countryToPosition(country: String) = countries.indexOfFirst { it.name == country }.let { if (it == -1) 5 else it }

// Get the PatientNationality in full text
fun getTextForNationality(nationality: PatientNationality) = when (nationality) {
    // An empty language with a country code gives a locale whose displayCountry is that country's
    // name in the device's default language.
    PatientNationality.SWEDEN -> Locale("", "SE").displayCountry
    PatientNationality.NORWAY -> Locale("", "NO").displayCountry
    PatientNationality.DENMARK -> Locale("", "DK").displayCountry
    PatientNationality.USA -> Locale("", "US").displayCountry
    PatientNationality.ICELAND -> Locale("", "IS").displayCountry
}

/**
 * The match is exact and case-sensitive, so "SE", lowercase codes and any unknown code all give
 * SWEDEN.
 */
fun iSO2ToNationality(ISO2: String) = when(ISO2) {
    "NO" -> PatientNationality.NORWAY
    "DK" -> PatientNationality.DENMARK
    "IS" -> PatientNationality.ICELAND
    "US" -> PatientNationality.USA
    else -> PatientNationality.SWEDEN
}

// Get the array index for a PatientNationality enum
fun patientNationalityToPosition(nationality: PatientNationality) = patientNationalities.indexOfFirst { it == nationality }.let { if (it == -1) 0 else it }

// Sometimes the array index of a drop-down menu. Get the corresponding PatientNationality
fun positionToPatientNationality(position: Int) = if (patientNationalities.size > position) patientNationalities[position] else PatientNationality.SWEDEN

// Country-specific function to get the PatientNationality according to person number
// TODO: Needs to at least differentiate between Sweden and Norway official person numbers
fun nationalIdToNationality(id: String) = when (id.length) {
    // Only the length is checked: any 11-character id gives NORWAY, and every other length,
    // including empty, gives SWEDEN.
    11 -> PatientNationality.NORWAY
    else -> PatientNationality.SWEDEN
}

// Get the Patient Nationality icon, context is needed to get the drawable from place other than xml file
fun getImageForNationality(nationality: PatientNationality, context: Context): Drawable? {
    // The when is exhaustive without an else, so a new PatientNationality value will not compile
    // until it is given a flag here.
    return when (nationality) {
        PatientNationality.SWEDEN -> ContextCompat.getDrawable(context, R.drawable.flag_se)
        PatientNationality.NORWAY -> ContextCompat.getDrawable(context, R.drawable.flag_no)
        PatientNationality.DENMARK -> ContextCompat.getDrawable(context, R.drawable.flag_dk)
        PatientNationality.USA -> ContextCompat.getDrawable(context, R.drawable.flag_us)
        PatientNationality.ICELAND -> ContextCompat.getDrawable(context, R.drawable.flag_is)
    }
}

// Sometimes the array index of a drop-down menu. Get the corresponding country flag
fun getImageForPos(pos: Int, context: Context): Drawable? {
    // Positions at or past the end of the array resolve to SV through positionToCountry, so they
    // show the Swedish flag.
    return when (positionToCountry(pos)) {
        Countries.SV -> ContextCompat.getDrawable(context, R.drawable.flag_se)
        Countries.NO -> ContextCompat.getDrawable(context, R.drawable.flag_no)
        Countries.DK -> ContextCompat.getDrawable(context, R.drawable.flag_dk)
        Countries.FI -> ContextCompat.getDrawable(context, R.drawable.flag_fi)
        Countries.DE -> ContextCompat.getDrawable(context, R.drawable.flag_de)
        Countries.UA -> ContextCompat.getDrawable(context, R.drawable.flag_ua)
        Countries.PL -> ContextCompat.getDrawable(context, R.drawable.flag_pl)
        Countries.US -> ContextCompat.getDrawable(context, R.drawable.flag_us)
        Countries.IS -> ContextCompat.getDrawable(context, R.drawable.flag_is)
    }
}
