/*
 * Keeps two lazy-list item bodies as stored lambdas, built once with the object and handed
 * unchanged to item slots; each draws a theme-styled heading padded on all sides.
 */
package alritra

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.compose.components.AppTheme as OurTheme
import app.ui.composables.showCantFindOrConnectListPublic
import se.selnedor.asthmatuner.R

/** The found spirometers list's fixed items (AlriTraScreen): the heading above the rows, the help below them. */
object AlriTraScreenSingletons {
    val listIntro: @Composable LazyItemScope.() -> Unit = {
        Text(stringResource(R.string.tuner_searching_heading_text), Modifier.padding(OurTheme.dimensions.spacingLarge), style = OurTheme.typography.heading)
    }

    /**
     * The heading and the help list share one item, so the help always sits directly under this
     * heading.
     */
    val listOutro: @Composable LazyItemScope.() -> Unit = {
        Text(stringResource(R.string.couldnt_find_list_heading_text), Modifier.padding(OurTheme.dimensions.spacingLarge), style = OurTheme.typography.heading)
        showCantFindOrConnectListPublic()
    }
}
