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
class ToolCardResultsContent(private val results: List<*>) : Function3<FlowRowScope, Composer, Int, Unit> {
    // A composable lambda with a receiver is no Function3 at run time; one without is a Function2.
    override fun invoke(scope: FlowRowScope, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = content(results)
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

private fun content(results: List<*>): @Composable () -> Unit = {
    for (result in results) {
        result as CardComponents.ToolCardResult
        OurTheme.INSTANCE.getBadges(currentComposer, 0).Badge(
            Modifier, result.text, Badges.Size.SMALL, Badges.Type.DEFAULT, result.status,
            result.thumbnailComposable as Function2<Composer, Int, Unit>?, null, currentComposer, 0, 0,
        )
    }
}
