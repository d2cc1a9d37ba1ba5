@file:JvmName("DrugItemCompose")

package app.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import se.selnedor.asthmatuner.model.models.Drug

/** The inhaler card ([DrugItemKt.DrugItem]) as the Kotlin screens call it. */
@Composable
fun DrugItem(modifier: Modifier = Modifier, drug: Drug, isSelected: Boolean = false, onClick: () -> Unit) =
    DrugItemKt.DrugItem(modifier, drug, isSelected, false, false, onClick, currentComposer, 0, 0b11000)
