package bottomsheet

import app.ui.composables.PanelState
import kotlinx.coroutines.flow.MutableStateFlow
import app.ui.composables.openSheet as open

/** The bottom sheets' open and close, as the view models call them (app.ui.composables.BottomSheetKt's). */
suspend fun MutableStateFlow<PanelState>.animateClose() = app.ui.composables.animateClose(this)

fun MutableStateFlow<PanelState>.openSheet() = open()
