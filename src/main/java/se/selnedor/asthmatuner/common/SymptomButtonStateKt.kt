/*
 * Extension helpers convert between SymptomButtonState, a 1/0 int and a Boolean, with a null state
 * read as false.
 */
@file:JvmName("SymptomButtonStateKt")

package se.selnedor.asthmatuner.common

fun SymptomButtonState.toInt() = if (this == SymptomButtonState.YES) 1 else 0

fun SymptomButtonState?.toBoolean() = this == SymptomButtonState.YES

fun Boolean.toSymptomButtonState() = if (this) SymptomButtonState.YES else SymptomButtonState.NO
