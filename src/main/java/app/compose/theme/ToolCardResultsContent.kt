package app.compose.theme

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.compose.components.Badges
import app.compose.components.CardComponents
import app.compose.components.OurTheme

/** The results row of a tool card: one small badge per result, in its status colour. */
@Suppress("UNCHECKED_CAST")
class ToolCardResultsContent(results: List<*>) :
    Function3<FlowRowScope, Composer, Int, Unit> by (content(results) as Function3<FlowRowScope, Composer, Int, Unit>)

private fun content(results: List<*>): @Composable FlowRowScope.() -> Unit = {
    for (result in results) {
        result as CardComponents.ToolCardResult
        OurTheme.INSTANCE.getBadges(currentComposer, 0).Badge(
            Modifier, result.text, Badges.Size.SMALL, Badges.Type.DEFAULT, result.status,
            result.thumbnailComposable as Function2<Composer, Int, Unit>?, null, currentComposer, 0, 0,
        )
    }
}
