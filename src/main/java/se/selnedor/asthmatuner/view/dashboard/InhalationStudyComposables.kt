/*
 * Defines two composable lambdas for an inhalation study: a 40 dp lung drawable for a top bar, and
 * the study card.
 */
package se.selnedor.asthmatuner.view.dashboard

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import se.selnedor.asthmatuner.R

val inhalationStudyTopBarComposable: @Composable () -> Unit = {
    Image(
        painter = painterResource(id = R.drawable.lung),
        contentDescription = null,
        modifier = Modifier.size(40.dp),
    )
}

/**
 * The card gets an empty click handler, so its button does nothing when tapped here.
 */
val inhalationStudyButtonComposable: @Composable () -> Unit = {
    InhalationStudyCard(buttonOnClick = {})
}
