package se.selnedor.asthmatuner.view.dashboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import app.compose.components.AppTheme
import app.compose.components.SecondaryButton
import app.compose.components.dimens
import org.koin.androidx.compose.koinViewModel
import se.selnedor.asthmatuner.common.getFirstName

/**
 * The customise-home-view screen of the side bar (and of the side menu's entry), raldetia's
 * RaldeTiaScreenKt.RaldeTia (decompiled Java), handed the composer as the wrapper it names.
 */
@Composable
fun RaldeTia() {
    raldetia.RaldeTiaScreenKt.RaldeTia(T.l_2.wrap(currentComposer) as T.Composer, 0)
}

/** The profiles the user follows, one button each, which opens that relative's asthma. */
@Composable
fun ProfileSelector() {
    val viewModel: DashboardViewModel = koinViewModel()
    val user by viewModel.user.observeAsState(null)
    val relations = user?.data?.relations.orEmpty()
    if (relations.isEmpty()) return
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = AppTheme.dimens.spacingMedium),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall),
    ) {
        relations.forEach { relation ->
            AppTheme.buttons.SecondaryButton(relation.name.getFirstName(), { viewModel.selectPatient(relation) })
        }
    }
}
