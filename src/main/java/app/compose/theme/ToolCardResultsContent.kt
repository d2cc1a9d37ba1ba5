package app.compose.theme

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.compose.components.Badges
import app.compose.components.CardComponents
import app.compose.components.OurTheme

/** The results row of a tool card: one small badge per result, in its status colour. */
class ToolCardResultsContent(results: List<*>) : Function3<FlowRowScope, Composer, Int, Unit> {
    // A composable lambda is every FunctionN at once; Kotlin's checked cast to Function3 reads its
    // arity as 2 and refuses it, so the call goes through the lambda's own type.
    private val content = content(results) as Any as ComposableLambda

    override fun invoke(scope: FlowRowScope, composer: Composer, changed: Int) {
        content.invoke(scope, composer, changed)
    }
}

private fun content(results: List<*>): @Composable FlowRowScope.() -> Unit = {
    for (result in results) {
        result as CardComponents.ToolCardResult
        OurTheme.INSTANCE.getBadges(currentComposer, 0).Badge(
            Modifier, result.text, Badges.Size.SMALL, Badges.Type.DEFAULT, result.status,
            result.thumbnailComposable as Function2<Composer, Int, Unit>?, null, currentComposer, 0, 0,
        )
    }
}
