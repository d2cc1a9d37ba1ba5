@file:JvmName("TipCardComposeKt")

package app.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** CardsKt's TipCard (the Java composable), called with Kotlin's arguments. */
@Composable
fun TipCard(message: String, buttonText: String, modifier: Modifier, buttonOnClick: () -> Unit, dismissOnClick: () -> Unit) =
    CardsKt.TipCard(message, buttonText, modifier, buttonOnClick, dismissOnClick, currentComposer, 0, 0)
