@file:JvmName("NamesKt")

package se.selnedor.asthmatuner.common

/** The first name of this complete name, as [getFirstName] gives it; the screens call it on the name. */
fun String?.getFirstName(): String = getFirstName(this)
