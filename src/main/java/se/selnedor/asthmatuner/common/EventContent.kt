package se.selnedor.asthmatuner.common

/** getContentIfNotHandled as the screens read it, as a property. */
val <T> Event<T>.contentIfNotHandled: T? get() = getContentIfNotHandled()

/** The screens' call forms of toLocaleString and secondsIntToMinutesString. */
fun toLocaleString(number: Number): String = number.toLocaleString()

fun Int.secondsIntToMinutesString(): String = secondsIntToMinutesString(this)
